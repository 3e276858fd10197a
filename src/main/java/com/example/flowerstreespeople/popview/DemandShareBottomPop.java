/*
 * Bottom popup that lays out a card for one demand plus the current user's QR code, then shares
 * that card as an image to WeChat or saves it to the album. On creation it binds the views and
 * starts two requests. The user-detail request only fills the QR image. The demand-detail request,
 * keyed by the who string, writes its parsed fields into the card. A tap on any of the three
 * action rows first copies the card layout into the drawingCache field. The chosen branch then
 * sends that bitmap through wXShare, saves it, or reports failure, and every branch ends by
 * dismissing the popup.
 */
package com.example.flowerstreespeople.popview;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ImageUtils;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.bean.GetMyInformationDetailBean;
import com.example.flowerstreespeople.bean.GetUserDetailBean;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.example.flowerstreespeople.utils.ConstantUtils;
import com.example.flowerstreespeople.utils.Util;
import com.example.flowerstreespeople.utils.glide.GlideUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

//需求分享自定义popwindow
public class DemandShareBottomPop extends BottomPopupView {
    @BindView(R.id.tv_demand_share_bottom_time)
    TextView tvDemandShareBottomTime;//需求发布时间
    @BindView(R.id.tv_demand_share_bottom_content)
    TextView tvDemandShareBottomContent;//需求描述
    @BindView(R.id.tv_demand_share_bottom_packing)
    TextView tvDemandShareBottomPacking;//包装方式
    @BindView(R.id.tv_demand_share_bottom_quality)
    TextView tvDemandShareBottomQuality;//需求品质
    @BindView(R.id.tv_demand_share_bottom_areaName)
    TextView tvDemandShareBottomAreaName;//地址
    @BindView(R.id.tv_demand_share_bottom_endTime)
    TextView tvDemandShareBottomEndTime;//截止时间
    @BindView(R.id.iv_demand_share_bottom_touxiang)
    ImageView ivDemandShareBottomTouxiang;//头像
    @BindView(R.id.tv_demand_share_bottom_name)
    TextView tvDemandShareBottomName;//用户名
    @BindView(R.id.iv_demand_share_bottom_xingbie)
    ImageView ivDemandShareBottomXingbie;//性别
    @BindView(R.id.tv_demand_share_bottom_gongsi)
    TextView tvDemandShareBottomGongsi;//公司
    @BindView(R.id.tv_demand_share_bottom_xiehui)
    TextView tvDemandShareBottomXiehui;//协会
    @BindView(R.id.tv_demand_share_bottom_dianhua)
    TextView tvDemandShareBottomDianhua;//电话
    @BindView(R.id.tv_demand_share_bottom_dizhi)
    TextView tvDemandShareBottomDizhi;//地址
    @BindView(R.id.tv_demand_share_bottom_hits)
    TextView tvDemandShareBottomHits;//浏览次数
    @BindView(R.id.ll_share_bottom_pop_friends)
    LinearLayout llShareBottomPopFriends;//分享到微信好友
    @BindView(R.id.ll_share_bottom_pop_friendsCircle)
    LinearLayout llShareBottomPopFriendsCircle;//分享到微信朋友圈
    @BindView(R.id.ll_share_bottom_pop_photoAlbum)
    LinearLayout llShareBottomPopPhotoAlbum;//保存图片到相册
    /**
     * Root of the card that testViewSnapshot turns into the shared or saved bitmap; whatever it
     * shows at tap time, including fields no callback has filled yet, is what gets captured.
     */
    @BindView(R.id.ll_demand_details_bottom_pop)
    LinearLayout llDemandDetailsBottomPop;
    @BindView(R.id.tv_demand_details_xiehui)
    TextView tvDemandDetailsXiehui;//截屏分享需求协会
    @BindView(R.id.iv_fenxiang_jietu_qrcode)
    ImageView ivFenxiangJietuQrcode;//二维码

    /**
     * Parsed demand detail; stays null until the demand request succeeds and is only read inside
     * that success callback.
     */
    GetMyInformationDetailBean getMyInformationDetailBean;
    Context context;
    /**
     * Identifier passed unchanged to the demand-detail request; the popup uses it for nothing
     * else.
     */
    String who;
    /**
     * Created anew on every call to wXShare rather than once per popup.
     */
    IWXAPI api;
    /**
     * Edge length in pixels of the square WeChat thumbnail; the card is scaled to 150 by 150
     * whatever its aspect ratio, so a tall card is squashed.
     */
    private static final int THUMB_SIZE = 150;
    View viewImg;
    /**
     * Copy of the card taken on the latest tap. It is null when the layout produced no drawing
     * cache, and wXShare recycles it after cutting the thumbnail.
     */
    Bitmap drawingCache;

    public DemandShareBottomPop(Context context, String who) {
        super(context);
        this.context = context;
        this.who = who;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.demand_share_bottom_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // The QR request starts before the demand request, but each callback fills only its own
        // views, so neither depends on the other finishing first.
        getUserDetail();

        // Turns caching on early. testViewSnapshot sets the flag again before reading and switches
        // it off afterwards, so after the first tap the flag is off between taps.
        llDemandDetailsBottomPop.setDrawingCacheEnabled(true);
        getMyInformationDetail();
    }

    /**
     * 需求详情
     */
    private void getMyInformationDetail() {
        // The who value selects which demand is loaded; on failure or error only a toast with the
        // message is shown and the card keeps its layout defaults.
        MyUrl.getMyInformationDetail(who, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String result) {
                Logger.e("需求详情==result----" + result);
                // Gson maps the JSON text straight onto the bean; every getter read below comes
                // from this one object, including the nested userinfo.
                getMyInformationDetailBean = new Gson().fromJson(result,
                        GetMyInformationDetailBean.class);
                // Gender 1 selects the first icon; every other value, including unexpected ones,
                // gets the second.
                if (getMyInformationDetailBean.getUserinfo().getGender() == 1) {
                    ivDemandShareBottomXingbie.setImageResource(R.mipmap.wodeyemian_icon_nanxingbiaoshi);
                } else {
                    ivDemandShareBottomXingbie.setImageResource(R.mipmap.wodeyemian_icon_nvxingbiaoshi);
                }
                tvDemandShareBottomTime.setText(getMyInformationDetailBean.getCreate_time());
                tvDemandShareBottomContent.setText(getMyInformationDetailBean.getDetails());


                // Packing codes 1 to 4 each map to a fixed label; any other code matches no case
                // and leaves the text view as the layout set it.
                switch (getMyInformationDetailBean.getPacking()) {
                    case 1:
                        tvDemandShareBottomPacking.setText("土球");
                        break;
                    case 2:
                        tvDemandShareBottomPacking.setText("裸根");
                        break;
                    case 3:
                        tvDemandShareBottomPacking.setText("营养杯");
                        break;
                    case 4:
                        tvDemandShareBottomPacking.setText("假植苗");
                        break;
                }

                // Quality follows the same 1 to 4 mapping, with the same fall-through for unknown
                // codes.
                switch (getMyInformationDetailBean.getQuality()) {
                    case 1:
                        tvDemandShareBottomQuality.setText("精品");
                        break;
                    case 2:
                        tvDemandShareBottomQuality.setText("一级树");
                        break;
                    case 3:
                        tvDemandShareBottomQuality.setText("二级树");
                        break;
                    case 4:
                        tvDemandShareBottomQuality.setText("三级树");
                        break;
                }

                tvDemandShareBottomAreaName.setText("采购地址：" + getMyInformationDetailBean.getArea_name());
                tvDemandShareBottomEndTime.setText(getMyInformationDetailBean.getEnd_time() + "日截止");
                GlideUtils.Glideputong(context, getMyInformationDetailBean.getUserinfo().getAvatarurl(),
                        ivDemandShareBottomTouxiang);
                tvDemandShareBottomName.setText(getMyInformationDetailBean.getUserinfo().getNickname());
                // Only an exactly empty company string gets the placeholder text; a value made of
                // spaces is shown as it is.
                if ("".equals(getMyInformationDetailBean.getUserinfo().getCompany())) {
                    tvDemandShareBottomGongsi.setText("未认证公司");
                } else {
                    tvDemandShareBottomGongsi.setText(getMyInformationDetailBean.getUserinfo().getCompany());
                }
                // Same exact-empty rule for the association field.
                if ("".equals(getMyInformationDetailBean.getUserinfo().getMechanism())) {
                    tvDemandShareBottomXiehui.setText("未认证协会");
                } else {
                    tvDemandShareBottomXiehui.setText(getMyInformationDetailBean.getUserinfo().getMechanism());
                }
                tvDemandShareBottomDianhua.setText(getMyInformationDetailBean.getUserinfo().getMobile());
                tvDemandShareBottomDizhi.setText(getMyInformationDetailBean.getUserinfo().getAddress());
                // The hit count is concatenated ahead of the label, so 12 is shown as 12 followed
                // by the label text.
                tvDemandShareBottomHits.setText(getMyInformationDetailBean.getHits() + "人已联系");
            }


            @Override
            protected void failure(int code, String msg, String result) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String msg) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 获取截屏
     * @param v 要截图的View
     */
    private void testViewSnapshot(View v) {
        // Caching must be on for getDrawingCache to return the rendered view; it yields null when
        // no cache could be built, and the caller treats that as failure. The bitmap is copied
        // because disabling the cache releases the cached one, and only the independent copy is
        // stored in the field.
        v.setDrawingCacheEnabled(true);
        // 1.得到View的截图（位图）
        Bitmap bitmap = v.getDrawingCache();
        // 2.根据位图创建新的位图（可以直接使用上面的位图，但有可能改变原图）
        Bitmap newBmp = bitmap == null ? null : Bitmap.createBitmap(bitmap);
        // 3.释放屏幕截图
        v.setDrawingCacheEnabled(false);
        // 4.保存截图
        drawingCache=newBmp;
    }

    /**
     * 分享到微信
     */
    private void wXShare(int flag) {
        // Builds the WeChat message from the current snapshot: the full bitmap becomes the image
        // object and a scaled copy becomes the thumbnail. It then sends the message to the scene
        // given in flag and closes the popup.
        api = WXAPIFactory.createWXAPI(context, ConstantUtils.wxAppId);
        WXImageObject imageObject = new WXImageObject(drawingCache);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        // The thumbnail must be cut before drawingCache is recycled on the next line, because a
        // recycled bitmap can no longer be read; for the same reason onClick retakes the snapshot
        // on every tap.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(drawingCache, THUMB_SIZE, THUMB_SIZE, true);
        drawingCache.recycle();
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        // flag is one of the two scene constants declared below: chat session or timeline.
        req.scene = flag;
        req.userOpenId = ConstantUtils.wxAppId;
        api.sendReq(req);
        // The popup closes as soon as the request is handed to the SDK, without waiting for any
        // result from WeChat.
        dismiss();
    }

    /**
     * Scene values passed as flag to wXShare by the two share rows.
     */
    private int chumShare = SendMessageToWX.Req.WXSceneSession;
    private int circleFriendsShare = SendMessageToWX.Req.WXSceneTimeline;

    private String buildTransaction(final String type) {
        // A null type yields just the millisecond time; otherwise type is prefixed, e.g. "img" at
        // time 1000 gives "img1000", so two sends in the same millisecond get the same id.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Single handler for all three action rows, wired up by the generated binding.
     */
    @OnClick({R.id.ll_share_bottom_pop_friends, R.id.ll_share_bottom_pop_friendsCircle,
            R.id.ll_share_bottom_pop_photoAlbum})
    public void onClick(View view) {
        // The snapshot is taken before branching so that each action works on a fresh bitmap,
        // since a previous share may have recycled the old one.
        testViewSnapshot(llDemandDetailsBottomPop);
        switch (view.getId()) {
            case R.id.ll_share_bottom_pop_friends://微信
                // A null snapshot means the card could not be captured; the popup closes and a
                // failure toast is shown instead of sending.
                if(drawingCache!=null){
                    wXShare(chumShare);
                }else {
                    dismiss();
                    Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_bottom_pop_friendsCircle://朋友圈
                if(drawingCache!=null){
                    wXShare(circleFriendsShare);
                }else {
                    dismiss();
                    Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_bottom_pop_photoAlbum://保存相册
                if(drawingCache!=null){
                    // save2Album writes the bitmap as JPEG and returns the saved file, or null if
                    // saving failed, and that result decides which toast appears.
                    File file= ImageUtils.save2Album(drawingCache, Bitmap.CompressFormat.JPEG);
                    if(file!=null){
                        Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
                }
                // Closes the popup in every album case, whether saving worked or not.
                dismiss();
                break;
        }
    }

    /**
     * 获取用户二维码（也就是个人二维码）
     */
    private void getUserDetail() {
        // Loads the current user's detail only for its QR code image; the failure and error
        // callbacks are empty, so on any problem the QR view silently stays blank.
        MyUrl.getUserDetail(new CustomCallback() {
            @Override
            protected void success(int code, String msg, String result) {
                GetUserDetailBean getUserDetailBean = new Gson().fromJson(result, GetUserDetailBean.class);

                GlideUtils.Glideputong(context, getUserDetailBean.getQrcode(), ivFenxiangJietuQrcode);

            }

            @Override
            protected void failure(int code, String msg, String result) {

            }

            @Override
            protected void error(int code, String msg) {

            }
        });
    }
}
