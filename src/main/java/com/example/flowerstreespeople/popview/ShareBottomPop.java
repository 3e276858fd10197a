/*
 * Bottom popup that fills a profile card from one of two network requests, then draws that card
 * into a bitmap to send as an image to WeChat (chat or timeline) or to save to the photo album.
 * onCreate binds the views and picks the request by whether who is empty; each success callback
 * writes the text, gender icon, image grid, variety list and QR code into the card. Each button
 * click first redraws the card into drawingCache, which wXShare and the album branch then read;
 * wXShare recycles it after making the thumbnail. Every button path ends by dismissing the popup.
 */
package com.example.flowerstreespeople.popview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.adapter.famous.FamousIntroduceAdapter;
import com.example.flowerstreespeople.adapter.famous.FamousVarietiesAdapter;
import com.example.flowerstreespeople.adapter.famous.FamousVarietiesNewAdapter;
import com.example.flowerstreespeople.bean.GetFamousRecommendBean;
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

import java.util.List;

/**
 * 分享底部弹窗
 */
public class ShareBottomPop extends BottomPopupView {

    @BindView(R.id.ll_share_bottom_pop_friends)
    LinearLayout llShareBottomPopFriends;
    @BindView(R.id.ll_share_bottom_pop_friendsCircle)
    LinearLayout llShareBottomPopFriendsCircle;
    @BindView(R.id.ll_share_bottom_pop_photoAlbum)
    LinearLayout llShareBottomPopPhotoAlbum;
    @BindView(R.id.iv_fenxiang_jietu_touxiang)
    ImageView ivFenxiangJietuTouxiang;
    @BindView(R.id.tv_fenxiang_jietu_name)
    TextView tvFenxiangJietuName;
    @BindView(R.id.tv_fenxiang_jietu_gongsi)
    TextView tvFenxiangJietuGongsi;
    @BindView(R.id.tv_fenxiang_jietu_jianjie)
    TextView tvFenxiangJietuJianjie;
    @BindView(R.id.rv_fenxiang_jietu_img)
    RecyclerView rvFenxiangJietuImg;
    @BindView(R.id.rv_fenxiang_jietu_varieties)
    RecyclerView rvFenxiangJietuVarieties;
    @BindView(R.id.tv_fenxiang_jietu_chengxin)
    TextView tvFenxiangJietuChengxin;
    @BindView(R.id.tv_fenxiang_jietu_dizhi)
    TextView tvFenxiangJietuDizhi;
    @BindView(R.id.tv_fenxiang_jietu_dianhua)
    TextView tvFenxiangJietuDianhua;
    @BindView(R.id.tv_fenxiang_jietu_xiehui)
    TextView tvFenxiangJietuXiehui;
    @BindView(R.id.ll_fenxiang_jietu)
    LinearLayout llFenxiangJietu;
    @BindView(R.id.iv_fenxiang_jietu_xingbie)
    ImageView ivFenxiangJietuXingbie;
    @BindView(R.id.tv_fenxiang_jietu_pinzhong)
    TextView tvFenxiangJietuPinzhong;
    @BindView(R.id.iv_fenxiang_jietu_qrcode)
    ImageView ivFenxiangJietuQrcode;
    /**
     * These two values are passed to wXShare as its type argument and end up in req.scene, which
     * selects the WeChat destination.
     */
    private int chumShare = SendMessageToWX.Req.WXSceneSession;//分享到好友会话
    private int circleFriendsShare = SendMessageToWX.Req.WXSceneTimeline;//朋友圈
    IWXAPI api;
    View viewImg;
    /**
     * Edge length in pixels of the square thumbnail; createScaledBitmap stretches the snapshot to
     * 150x150 whatever its aspect ratio, so a 1080x2000 card also becomes 150x150.
     */
    private static final int THUMB_SIZE = 150;
    /**
     * Latest snapshot of llFenxiangJietu, replaced on each click by testViewSnapshot and recycled
     * inside wXShare, so it must be rebuilt before any further use.
     */
    Bitmap drawingCache;
    Context context;
    //传过来的工匠id
    String who;
    //个人详情对象
    GetUserDetailBean userDetailBean;
    //名家推荐主页详情对象
    GetFamousRecommendBean famousRecommendBean;
    //图片分类对象
    FamousIntroduceAdapter introduceAdapter;
    //品种对象
    FamousVarietiesAdapter varietiesAdapter;
    //新的品种adapter
    FamousVarietiesNewAdapter varietiesNewAdapter;

    /**
     * who selects the data source in onCreate: an empty string loads the user detail, and any
     * other value is passed as the id to the famous-recommend request.
     */
    public ShareBottomPop(@NonNull Context context,String who) {
        super(context);
        this.context = context;
        this.who = who;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.share_bottom_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before either request, because the callbacks write straight into the
        // bound view fields.
        ButterKnife.bind(this);
        // A null who is not equal to "" and so takes the famous-recommend branch.
        if ("".equals(who)){
            //调用个人详情接口
            getUserDetail();
        }else {
            //调用名家推荐主页详情接口
            getFamousRecommend();
        }
    }

    /**
     * 名家推荐主页详情
     */
    private void getFamousRecommend() {
        // success parses data into famousRecommendBean and fills the card; failure and error only
        // show the server message in a toast.
        MyUrl.getFamousRecommend(who, new CustomCallback() {
            @Override
            protected void success(int code, String message, String data) {
                Logger.e("名家推荐主页详情---"+data);
                famousRecommendBean = new Gson().fromJson(data, GetFamousRecommendBean.class);
                //1是男0是女
                if (famousRecommendBean.getGender() == 1){
                    ivFenxiangJietuXingbie.setImageResource(R.mipmap.wodeyemian_icon_nanxingbiaoshi);
                }else {
                    ivFenxiangJietuXingbie.setImageResource(R.mipmap.wodeyemian_icon_nvxingbiaoshi);
                }
                tvFenxiangJietuName.setText(famousRecommendBean.getNickname());
                // The sincerity level is joined with the 级诚信 suffix, so a level of 3 displays as
                // 3级诚信.
                tvFenxiangJietuChengxin.setText(famousRecommendBean.getSincerity_level()+"级诚信");
                tvFenxiangJietuDizhi.setText(famousRecommendBean.getAddress());
                tvFenxiangJietuDianhua.setText(famousRecommendBean.getPhone());
                // Only an exact empty string shows the 暂未认证 placeholder; any other value is shown
                // as given.
                if ("".equals(famousRecommendBean.getMechanism_name())){
                    tvFenxiangJietuXiehui.setText("暂未认证");
                }else {
                    tvFenxiangJietuXiehui.setText(famousRecommendBean.getMechanism_name());
                }
                if ("".equals(famousRecommendBean.getCompany_name())){
                    tvFenxiangJietuGongsi.setText("暂未认证");
                }else {
                    tvFenxiangJietuGongsi.setText(famousRecommendBean.getCompany_name());
                }
                tvFenxiangJietuJianjie.setText(famousRecommendBean.getContent());
                // Unlike the user-detail branch, this path neither loads an avatar nor hides the
                // variety section when the list is empty.
                initImg(famousRecommendBean.getIntroduction_img());
                initUserDetail(famousRecommendBean.getTree_species());
                GlideUtils.Glideputong(context,famousRecommendBean.getQrcode(),ivFenxiangJietuQrcode);

            }
            @Override
            protected void failure(int code, String message, String data) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
            @Override
            protected void error(int code, String message) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fills the variety list for the famous-recommend branch, using FamousVarietiesNewAdapter in a
     * vertical LinearLayoutManager.
     */
    private void initUserDetail(List<GetFamousRecommendBean.TreeSpeciesBean> tree_species) {
        varietiesNewAdapter = new FamousVarietiesNewAdapter(tree_species);
        rvFenxiangJietuVarieties.setLayoutManager(new LinearLayoutManager(context));
        rvFenxiangJietuVarieties.setAdapter(varietiesNewAdapter);
    }

    /**
     * 个人详情接口
     */
    private void getUserDetail() {
        // This request takes no id; success fills userDetailBean and then the same card views as
        // the famous-recommend branch.
        MyUrl.getUserDetail(new CustomCallback() {
            @Override
            protected void success(int code, String message, String data) {
                userDetailBean = new Gson().fromJson(data, GetUserDetailBean.class);
                //1是男0是女
                if (userDetailBean.getGender() == 1){
                    ivFenxiangJietuXingbie.setImageResource(R.mipmap.wodeyemian_icon_nanxingbiaoshi);
                }else {
                    ivFenxiangJietuXingbie.setImageResource(R.mipmap.wodeyemian_icon_nvxingbiaoshi);
                }
                // The avatar is loaded through Glide with a circle-crop transform, using the
                // popup's getContext() rather than the stored context field.
                Glide.with(getContext())
                        .load(userDetailBean.getAvatarurl())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(ivFenxiangJietuTouxiang);
                tvFenxiangJietuName.setText(userDetailBean.getNickname());
                tvFenxiangJietuChengxin.setText(userDetailBean.getSincerity_level()+"级诚信");
                tvFenxiangJietuDizhi.setText(userDetailBean.getAddress());
                tvFenxiangJietuDianhua.setText(userDetailBean.getPhone());
                if ("".equals(userDetailBean.getMechanism_name())){
                    tvFenxiangJietuXiehui.setText("暂未认证");
                }else {
                    tvFenxiangJietuXiehui.setText(userDetailBean.getMechanism_name());
                }
                if ("".equals(userDetailBean.getCompany_name())){
                    tvFenxiangJietuGongsi.setText("暂未认证");
                }else {
                    tvFenxiangJietuGongsi.setText(userDetailBean.getCompany_name());
                }
                tvFenxiangJietuJianjie.setText(userDetailBean.getContent());
                initImg(userDetailBean.getIntroduction_img());
                // An empty variety list hides both the heading and the RecyclerView, so the
                // snapshot carries no empty section; otherwise the adapter is built.
                if (userDetailBean.getTree_species().size() == 0){
                    tvFenxiangJietuPinzhong.setVisibility(View.GONE);
                    rvFenxiangJietuVarieties.setVisibility(View.GONE);
                }else {
                    initVarieties(userDetailBean.getTree_species());
                }
                GlideUtils.Glideputong(context,userDetailBean.getQrcode(),ivFenxiangJietuQrcode);
            }
            @Override
            protected void error(int code, String message) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
            @Override
            protected void failure(int code, String message, String data) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Variety list for the user-detail branch, shown with FamousVarietiesAdapter in a vertical
     * LinearLayoutManager.
     */
    private void initVarieties(List<GetUserDetailBean.TreeSpeciesBean> tree_species) {
        varietiesAdapter = new FamousVarietiesAdapter(tree_species);
        rvFenxiangJietuVarieties.setLayoutManager(new LinearLayoutManager(context));
        rvFenxiangJietuVarieties.setAdapter(varietiesAdapter);
    }

    private void initImg(List<String> introduction_img) {
        introduceAdapter = new FamousIntroduceAdapter(introduction_img);
        // Intro images are laid out three per row, so 7 images fill rows of 3, 3 and 1.
        rvFenxiangJietuImg.setLayoutManager(new GridLayoutManager(context,3));
        rvFenxiangJietuImg.setAdapter(introduceAdapter);
    }

    /**
     * Renders the view at its current laid-out size into a new ARGB_8888 bitmap stored in
     * drawingCache; filling with white first makes transparent areas come out white in the shared
     * or saved image.
     */
    private void testViewSnapshot(View viewImg) {
        drawingCache = Bitmap.createBitmap(viewImg.getWidth(),
                viewImg.getHeight(),Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(drawingCache);
        canvas.drawColor(Color.WHITE);
        viewImg.draw(canvas);

    }

    /**
     * Builds a WeChat image message from drawingCache: the full bitmap as the media object and a
     * 150x150 thumbnail turned into bytes by Util.bmpToByteArray, then sends it to the scene given
     * by type and closes the popup.
     */
    private void wXShare(int type) {
        api = WXAPIFactory.createWXAPI(context, ConstantUtils.wxAppId);
        WXImageObject imageObject = new WXImageObject(drawingCache);
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = imageObject;

        //缩略图的操作
        Bitmap bitmap = Bitmap.createScaledBitmap(drawingCache, THUMB_SIZE, THUMB_SIZE, true);
        // The snapshot is recycled only after the image object and the scaled thumbnail have both
        // been made from it; moving this line earlier would leave createScaledBitmap reading a
        // recycled bitmap.
        drawingCache.recycle();
        wxMediaMessage.thumbData = Util.bmpToByteArray(bitmap, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id becomes img followed by the current time in milliseconds.
        req.transaction = buildTransaction("img");
        req.message = wxMediaMessage;
        req.scene = type;//选择分享目标
        req.userOpenId = ConstantUtils.wxAppId;//选填
        api.sendReq(req);
        dismiss();
    }

    /**
     * A null type yields only the millisecond digits; otherwise the type is used as a prefix.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * All three buttons take the snapshot first, so the capture shows whatever the callbacks have
     * loaded by the time of the click.
     */
    @OnClick({R.id.ll_share_bottom_pop_friends, R.id.ll_share_bottom_pop_friendsCircle, R.id.ll_share_bottom_pop_photoAlbum})
    public void onClick(View view) {
        //进行截图
        testViewSnapshot(llFenxiangJietu);
        switch (view.getId()) {
            //微信好友
            case R.id.ll_share_bottom_pop_friends:
                if (drawingCache != null){
                    wXShare(chumShare);
                }else {
                    dismiss();
                    Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
                }
                break;
            //朋友圈
            case R.id.ll_share_bottom_pop_friendsCircle:
                if (drawingCache != null){
                    wXShare(circleFriendsShare);
                }else {
                    dismiss();
                    Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
                }
                break;
            //相册
            case R.id.ll_share_bottom_pop_photoAlbum:
                if (drawingCache != null){
                    // A null result from save2Album is treated as failure; any non-null result
                    // counts as saved.
                    if (ImageUtils.save2Album(drawingCache, Bitmap.CompressFormat.JPEG) != null){
                        Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
                }
                // Unlike the WeChat branches, the album branch dismisses after its toast in every
                // outcome.
                dismiss();
                break;
        }
    }

}
