/*
 * Bottom sheet that loads a news item by id, shows its title, author, source and content in a
 * card, and lets the user send that card as an image to a WeChat chat or moments, or save it to
 * the photo album. onCreate creates the WeChat API handle, binds the views and starts the request.
 * A successful response fills the card; a failure or error shows the message in a toast. Each
 * share click first draws the card into drawingCache, and wXShare then wraps that bitmap and a
 * thumbnail in a SendMessageToWX request. Every click path ends by dismissing the popup.
 */
package com.example.flowerstreespeople.popview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ImageUtils;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.bean.GetNewsDeatilBean;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.example.flowerstreespeople.utils.ConstantUtils;
import com.example.flowerstreespeople.utils.Util;
import com.example.flowerstreespeople.utils.WebUtil;
import com.example.flowerstreespeople.utils.glide.GlideUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ConsultingDetailsShareBottomPop extends BottomPopupView {

    /**
     * Side length in pixels of the square thumbnail. A card that is not square gets stretched to
     * fit: for example, a 1080x1920 snapshot becomes 150x150.
     */
    private static final int THUMB_SIZE = 150;
    @BindView(R.id.tv_consulting_details_title)
    TextView tvConsultingDetailsTitle;
    @BindView(R.id.tv_consulting_details_name)
    TextView tvConsultingDetailsName;
    @BindView(R.id.tv_consulting_details_time)
    TextView tvConsultingDetailsTime;
    @BindView(R.id.tv_consulting_details_content)
    TextView tvConsultingDetailsContent;
    @BindView(R.id.iv_consulting_details_touxiang)
    ImageView ivConsultingDetailsTouxiang;
    @BindView(R.id.wv_consulting_details_content)
    WebView wvConsultingDetailsContent;
    @BindView(R.id.ll_share_bottom_pop_friends)
    LinearLayout llShareBottomPopFriends;
    @BindView(R.id.ll_share_bottom_pop_friendsCircle)
    LinearLayout llShareBottomPopFriendsCircle;
    @BindView(R.id.ll_share_bottom_pop_photoAlbum)
    LinearLayout llShareBottomPopPhotoAlbum;
    @BindView(R.id.ll_consulting_details_share_bottom_pop)
    LinearLayout llConsultingDetailsShareBottomPop;

    //IWXAPI是第三方app和微信通信的openapi接口
    IWXAPI api;
    Context context;
    /**
     * The two share targets; wXShare copies the chosen one into req.scene.
     */
    private int chumShare = SendMessageToWX.Req.WXSceneSession;
    private int circleFriendsShare = SendMessageToWX.Req.WXSceneTimeline;
    private Handler mHandler = new Handler();
    // 关闭再开启绘制缓存，以刷新缓存内容
    private Runnable mResetCache = new Runnable() {
        @Override
        public void run() {
            llConsultingDetailsShareBottomPop.setDrawingCacheEnabled(false);
            llConsultingDetailsShareBottomPop.setDrawingCacheEnabled(true);
        }
    };
    String newId;
    /**
     * Replaced by a new snapshot on every click and recycled inside wXShare.
     */
    Bitmap drawingCache;
    GetNewsDeatilBean getNewsDeatilBean;

    public ConsultingDetailsShareBottomPop(@NonNull Context context, String newId) {
        super(context);
        this.context = context;
        this.newId = newId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must exist before any click, because wXShare sends through it.
        api = WXAPIFactory.createWXAPI(context, ConstantUtils.wxAppId);
        ButterKnife.bind(this);
        GlideUtils.Glidebenyuanxing(context, R.mipmap.fenxiangimg, ivConsultingDetailsTouxiang);
        getNewsDeatil();
    }

    private void getNewsDeatil() {
        MyUrl.getNewsDeatil(newId, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Logger.e("获取资讯详情---" + data);
                // The parsed bean is read right away to fill the four text views and the WebView.
                getNewsDeatilBean = new Gson().fromJson(data, GetNewsDeatilBean.class);
                tvConsultingDetailsTitle.setText(getNewsDeatilBean.getTitle());
                tvConsultingDetailsName.setText(getNewsDeatilBean.getAuthor());
                tvConsultingDetailsTime.setText(getNewsDeatilBean.getSource());
                tvConsultingDetailsContent.setText(getNewsDeatilBean.getContent());
                String content = getNewsDeatilBean.getContent();
                // The content is shown twice: as raw text in the TextView, and as HTML in the
                // WebView after WebUtil wraps it. The base URL is null.
                wvConsultingDetailsContent.loadDataWithBaseURL(null, WebUtil.getHtmlData(content), "text/html", "UTF-8", null);

            }

            @Override
            protected void failure(int code, String msg, String data) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String msg) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.consulting_details_share_bottom_pop;
    }

    @OnClick({R.id.ll_share_bottom_pop_friends, R.id.ll_share_bottom_pop_friendsCircle, R.id.ll_share_bottom_pop_photoAlbum})
    public void onClick(View view) {
        // The snapshot is taken before the switch, so every branch uses the card as it is drawn
        // now, including any details that have loaded. The card must already be measured, because
        // its measured size sets the bitmap size.
        testViewSnapshot(llConsultingDetailsShareBottomPop);
        switch (view.getId()) {
            case R.id.ll_share_bottom_pop_friends:
                if (drawingCache != null) {
                    // 打开会话发送到微信
                    wXShare(chumShare);
                } else {
                    dismiss();
                    Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_bottom_pop_friendsCircle:
                if (drawingCache != null) {
                    //发送到朋友圈
                    wXShare(circleFriendsShare);
                } else {
                    dismiss();
                    Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_bottom_pop_photoAlbum:
                if (drawingCache != null) {
                    //保存到相册
                    if (ImageUtils.save2Album(drawingCache, Bitmap.CompressFormat.JPEG) != null) {
                        Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
                }
                // The album branch dismisses whether or not the save worked, unlike the share
                // branches, which dismiss only on the paths shown.
                dismiss();
                break;
        }
    }


    private void testViewSnapshot(View view) {
        // Allocates 4 bytes per pixel: a 1080x1920 card takes 1080*1920*4 = 8,294,400 bytes.
        drawingCache = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(drawingCache);
        // Draws the card's whole view tree, WebView included, into the new bitmap without showing
        // anything on screen.
        view.draw(canvas);
    }

    private void wXShare(int scene) {
        //初始化一个WXImageObject对象，填充整张截图
        WXImageObject imageObject = new WXImageObject(drawingCache);
        // 初始化WXMediaMessage对象，传递WXXXObject实例
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        // The thumbnail is scaled from the full snapshot and passed on as bytes in msg.thumbData.
        Bitmap bmp = Bitmap.createScaledBitmap(drawingCache, THUMB_SIZE, THUMB_SIZE, true);
        // Recycled only after the image data and the thumbnail are taken from it. It must not be
        // drawn again until the next snapshot replaces it.
        drawingCache.recycle();
        msg.thumbData = Util.bmpToByteArray(bmp, true);


        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Builds the transaction id as the type followed by the current milliseconds, so a clock
        // reading of 12345 gives "img12345".
        req.transaction = buildTransaction("img"); // transaction字段用于唯一标识一个请求
        req.message = msg;
        req.scene = scene;
        req.userOpenId = ConstantUtils.wxAppId;
        // 调用api接口，发送数据到微信
        api.sendReq(req);
        // Dismisses right after handing off the request; the code does not wait for a reply.
        dismiss();
    }

    private String buildTransaction(final String type) {
        // A null type gives the milliseconds alone, with no prefix.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
