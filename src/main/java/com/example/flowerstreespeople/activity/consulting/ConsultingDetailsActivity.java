/*
 * Shows one news article, picked by the "newsId" intent extra, with a ranked list of users who
 * liked it, and lets the reader like or unlike it, share it and open a banner link. initData reads
 * the id and sends two independent requests. The detail request fills the title, author, source,
 * HTML body, like icon and banner. The rank request fills the RecyclerView adapter. A like or
 * unlike sends its request and, on success, repeats both loads, so the icon and list are redrawn
 * from server data rather than toggled locally. The detail callback stores getNewsDeatilBean,
 * webUrl and bannerId, which the click handler reads later.
 */
package com.example.flowerstreespeople.activity.consulting;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.adapter.consulting.ConsultingDetailsAdapter;
import com.example.flowerstreespeople.base.BaseActivity;
import com.example.flowerstreespeople.bean.FabulousRankNewBean;
import com.example.flowerstreespeople.bean.GetFabulousRankBean;
import com.example.flowerstreespeople.bean.GetNewsDeatilBean;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.example.flowerstreespeople.popview.ConsultingDetailsShareBottomPop;
import com.example.flowerstreespeople.utils.IntentActivityUtils;
import com.example.flowerstreespeople.utils.PopupViewUtils;
import com.example.flowerstreespeople.utils.RuntimeRationale;
import com.example.flowerstreespeople.utils.WebUtil;
import com.example.flowerstreespeople.utils.glide.GlideUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.orhanobut.logger.Logger;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

public class ConsultingDetailsActivity extends BaseActivity {


    @BindView(R.id.tv_toobar_activity_titile)
    TextView tvToobarActivityTitile;
    @BindView(R.id.iv_toobar_activity_finish)
    ImageView ivToobarActivityFinish;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_consulting_details_givelike)
    TextView tvConsultingDetailsGivelike;
    @BindView(R.id.rv_consulting_details)
    RecyclerView rvConsultingDetails;
    @BindView(R.id.tv_consulting_details_lookall)
    TextView tvConsultingDetailsLookall;
    @BindView(R.id.iv_consulting_details_touxiang)
    ImageView ivConsultingDetailsTouxiang;
    @BindView(R.id.tv_consulting_details_title)
    TextView tvConsultingDetailsTitle;
    @BindView(R.id.tv_consulting_details_name)
    TextView tvConsultingDetailsName;
    @BindView(R.id.tv_consulting_details_time)
    TextView tvConsultingDetailsTime;
    @BindView(R.id.iv_consulting_details_banner)
    ImageView ivConsultingDetailsBanner;
    @BindView(R.id.tv_consulting_details_content)
    TextView tvConsultingDetailsContent;
    @BindView(R.id.iv_consulting_details_givelike)
    ImageView ivConsultingDetailsGivelike;
    @BindView(R.id.ll_consulting_details_givelike)
    LinearLayout llConsultingDetailsGivelike;
    @BindView(R.id.wv_consulting_details_content)
    WebView wvConsultingDetailsContent;
    @BindView(R.id.tv_consulting_details_toolbarshare)
    TextView tvConsultingDetailsToolbarshare;
    @BindView(R.id.iv_consulting_details_lookall)
    ImageView ivConsultingDetailsLookall;
    @BindView(R.id.ll_consulting_details_lookall)
    LinearLayout llConsultingDetailsLookall;
    Bundle bundle;
    /**
     * Starts empty and is replaced by the launching intent's "newsId" extra; every request and the
     * share popup in this class use it.
     */
    String newsId = "";
    /**
     * Null until the first detail response arrives; onClick checks it before liking or sharing, so
     * those taps do nothing until the article has loaded.
     */
    GetNewsDeatilBean getNewsDeatilBean;
    ConsultingDetailsAdapter consultingDetailsAdapter;
    List<FabulousRankNewBean> newBeanList;
    FabulousRankNewBean newBean;
    /**
     * Kept in a field so the confirm and cancel listeners of the settings dialog can dismiss the
     * same popup they belong to.
     */
    BasePopupView popupView;
    List<GetFabulousRankBean> fabulousRankBeanList;
    /**
     * Banner link and id copied from the detail response; while webUrl is empty a banner tap does
     * not navigate.
     */
    String webUrl = "";
    String bannerId = "";
    /**
     * Request code handed to AndPermission when the app's permission settings screen is opened.
     */
    private static final int REQUEST_CODE_SETTING=1;
    /**
     * Expanded state of the rank list, starting false; the look-all row flips it and passes the
     * new value to the adapter.
     */
    boolean isShow = false;

    @Override
    protected int getLayoutId() {
        return R.layout.consulting_details_activity;
    }

    @Override
    protected void initData() {
        tvToobarActivityTitile.setText("花木资讯");
        bundle = getIntent().getExtras();
        // Without extras, newsId stays empty and both requests below are sent with an empty id.
        if (bundle != null) {
            newsId = bundle.getString("newsId");
        }
        GlideUtils.Glidebenyuanxing(this,R.mipmap.fenxiangimg,ivConsultingDetailsTouxiang);
        getNewsDeatil();
        // The adapter must exist before getFabulousRank is called, because that request's success
        // callback writes into consultingDetailsAdapter.
        rvConsultingDetails.setLayoutManager(new LinearLayoutManager(this));
        consultingDetailsAdapter = new ConsultingDetailsAdapter();
        rvConsultingDetails.setAdapter(consultingDetailsAdapter);
        getFabulousRank();

    }

    /**
     * Fetches the article and redraws every detail view from it. It also runs after each like or
     * unlike, so the icon follows the server's is_fabulous value.
     */
    private void getNewsDeatil(){
        MyUrl.getNewsDeatil(newsId, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Logger.e("获取资讯详情---"+data);
                getNewsDeatilBean = new Gson().fromJson(data, GetNewsDeatilBean.class);
                tvConsultingDetailsTitle.setText(getNewsDeatilBean.getTitle());
                tvConsultingDetailsName.setText("作者："+getNewsDeatilBean.getAuthor());
                tvConsultingDetailsTime.setText("来源："+getNewsDeatilBean.getSource());
                tvConsultingDetailsContent.setText(getNewsDeatilBean.getContent());
                String content = getNewsDeatilBean.getContent();
                // The body goes into the TextView as raw text and, wrapped by WebUtil.getHtmlData,
                // into the WebView; with a null base URL the WebView uses about:blank as the page
                // origin.
                wvConsultingDetailsContent.loadDataWithBaseURL(null, WebUtil.getHtmlData(content), "text/html", "UTF-8", null);
                // A value of 1 shows the liked icon and any other value shows the not-liked one;
                // onClick repeats the same test to choose between cancel and like.
                if (getNewsDeatilBean.getIs_fabulous() == 1){
                    ivConsultingDetailsGivelike.setImageResource(R.mipmap.dianzanyizan);
                }else {
                    ivConsultingDetailsGivelike.setImageResource(R.mipmap.dianzanweizan);
                }
                webUrl = getNewsDeatilBean.getBanner().getHref_url();
                // Concatenating with "" turns the numeric id into text, e.g. 12 becomes "12",
                // which goAdvertisingUrl later receives.
                bannerId = getNewsDeatilBean.getBanner().getBanner_id()+"";

                // The banner hides only when the image URL is the empty string; any other value,
                // including null, is handed to Glide and the banner is shown.
                if ("".equals(getNewsDeatilBean.getBanner().getImg_url())){
                    ivConsultingDetailsBanner.setVisibility(View.GONE);
                }else {
                    ivConsultingDetailsBanner.setVisibility(View.VISIBLE);
                    GlideUtils.Glideputong(ConsultingDetailsActivity.this,getNewsDeatilBean.getBanner().getImg_url(),ivConsultingDetailsBanner);
                }
            }

            // Both server-side failure and transport error show the message as a short toast; the
            // views keep whatever they showed before.
            @Override
            protected void failure(int code, String msg, String data) {
                Toast.makeText(ConsultingDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String msg) {
                Toast.makeText(ConsultingDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getFabulousRank(){
        MyUrl.getFabulousRank(newsId, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Logger.e("点赞排行---"+data);
                // The response is a JSON array. The TypeToken keeps the element type, which a
                // plain List.class would lose to erasure, so Gson builds GetFabulousRankBean
                // objects instead of generic maps.
                fabulousRankBeanList = new Gson().fromJson(data,new TypeToken<List<GetFabulousRankBean>>(){}.getType());
                consultingDetailsAdapter.setList(fabulousRankBeanList);

              // The look-all row appears only when more than five entries come back: with 5 it
              // stays hidden, with 6 it shows.
              if (consultingDetailsAdapter.getData().size() > 5){
                  llConsultingDetailsLookall.setVisibility(View.VISIBLE);
              }else {
                  llConsultingDetailsLookall.setVisibility(View.GONE);
              }
            }

            @Override
            protected void failure(int code, String msg, String data) {

            }

            @Override
            protected void error(int code, String msg) {

            }
        });
    }

    /**
     * Sends a like. On success it reloads the detail (for the icon) and the ranking (which can now
     * include this user) as two separate requests whose replies may arrive in either order.
     */
    private void fabulous(){
        MyUrl.fabulous(newsId, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Toast.makeText(ConsultingDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
                getNewsDeatil();
                getFabulousRank();
            }

            @Override
            protected void failure(int code, String msg, String data) {
                Toast.makeText(ConsultingDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String msg) {
                Toast.makeText(ConsultingDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Removes the like, with the same toast and the same reload of detail and ranking on success
     * as fabulous.
     */
    private void cancelFabulous(){
        MyUrl.cancelFabulous(newsId, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Toast.makeText(ConsultingDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
                getNewsDeatil();
                getFabulousRank();
            }

            @Override
            protected void failure(int code, String msg, String data) {
                Toast.makeText(ConsultingDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String msg) {
                Toast.makeText(ConsultingDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Opens the share bottom sheet for the given news id inside an XPopup.
     */
    private void share(String id) {
        ConsultingDetailsShareBottomPop popView
                = new ConsultingDetailsShareBottomPop(this,id);
        new XPopup.Builder(this)
                .asCustom(popView)
                .show();
    }

    @OnClick({R.id.iv_toobar_activity_finish, R.id.tv_consulting_details_toolbarshare,
                R.id.ll_consulting_details_givelike,R.id.ll_consulting_details_lookall,
            R.id.iv_consulting_details_banner})
    public void onClick(View view) {
        // Single handler for the five bound click targets, dispatched on view id.
        switch (view.getId()) {
            case R.id.iv_toobar_activity_finish:
                finish();
                break;
            case R.id.tv_consulting_details_toolbarshare:
                // Sharing asks for both storage permissions first; on grant it opens the share
                // popup only if the detail has loaded, otherwise the tap has no effect.
                AndPermission.with(this)
                        .runtime()
                        .permission(Permission.WRITE_EXTERNAL_STORAGE,Permission.READ_EXTERNAL_STORAGE)
                        .rationale(new RuntimeRationale())
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                Log.e("hui",AndPermission.hasAlwaysDeniedPermission(ConsultingDetailsActivity.this, permissions)+"====");
                                if (getNewsDeatilBean != null){
                                    share(newsId);
                                }

                            }
                        }).onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        Log.e("hui",AndPermission.hasAlwaysDeniedPermission(ConsultingDetailsActivity.this, permissions)+"====");
                        // A permanent denial offers the settings dialog, the only way left to
                        // grant; one that is not permanent only shows a long toast listing the
                        // permissions.
                        if (AndPermission.hasAlwaysDeniedPermission(ConsultingDetailsActivity.this, permissions)) {
                            showSettingDialog(ConsultingDetailsActivity.this, permissions);
                        } else {
                            List<String> permissionNames =
                                    Permission.transformText(ConsultingDetailsActivity.this, permissions);
                            String message = getString(R.string.message_permission_always_failed,
                                    TextUtils.join("\n", permissionNames));
                            ToastUtils.showLong(message);
                        }
                    }
                }).start();

                break;
            case R.id.ll_consulting_details_givelike:
                // The request is chosen from the last loaded is_fabulous, not from a local flag,
                // so the choice always matches the most recent detail response.
                if (getNewsDeatilBean != null){
                    if (getNewsDeatilBean.getIs_fabulous() == 1){
                        cancelFabulous();
                    }else {
                        fabulous();
                    }
                }

                break;
            case R.id.ll_consulting_details_lookall:
                // The arrow turns to -180 when the list expands and back to 0 when it collapses;
                // the flag flips after the rotation test and then goes to the adapter.
                if (!isShow){
                    ivConsultingDetailsLookall.setRotation(-180);
                }else {
                    ivConsultingDetailsLookall.setRotation(0);
                }
                isShow = !isShow;
                consultingDetailsAdapter.setShow(isShow);
                break;
            case R.id.iv_consulting_details_banner:
                // A banner tap navigates only when the detail response supplied a non-empty link.
                if (!"".equals(webUrl)){
                    IntentActivityUtils.goAdvertisingUrl(this,webUrl,bannerId);
                }
                break;
        }
    }

    /**
     * Forwards messages delivered through the BaseActivity hook to PopupViewUtils, with this
     * activity as context.
     */
    @Override
    public void getMessage(String message) {
        PopupViewUtils.getMessagesReceived(this,message);
    }

    /**
     * Builds a confirm popup that lists the denied permissions by readable name, one per line;
     * touching outside does not close it, but the back key does. Confirm closes it and opens the
     * permission settings screen; cancel only closes it. Since it is destroyed on dismiss, each
     * call builds a new popup and overwrites popupView.
     */
    public void showSettingDialog(Context context, final List<String> permissions) {
        String message = context.getString(R.string.message_permission_always_failed,
                TextUtils.join("\n", Permission.transformText(context, permissions)));

        popupView= new XPopup.Builder(context).isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .asConfirm("温馨提示", message,
                        context.getString(R.string.cancel),
                        context.getString(R.string.setting),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                popupView.dismiss();
                                setPermission();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                popupView.dismiss();
                            }
                        }, false);
        popupView.show();

    }

    /**
     * Opens the app's permission settings screen through AndPermission, under
     * REQUEST_CODE_SETTING.
     */
    private void setPermission(){
        AndPermission.with(this)
                .runtime()
                .setting()
                .start(REQUEST_CODE_SETTING);
    }
}
