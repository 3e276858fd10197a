/*
 * Shows a person's profile page in one of two modes chosen by the "who" extra. When "who" is 1,
 * the page loads through MyUrl.getUserDetail with no id, reloads on every resume and offers an
 * edit button. Otherwise it loads the profile for the user_id extra once through
 * MyUrl.getFamousRecommend and offers a contact button. Both loaders parse the JSON payload with
 * Gson into their own bean and fill the same counters, texts, intro-image grid, species list and
 * four-entry certification grid. Each loader keeps its bean in a field that the share buttons
 * check before acting. A non-empty banner_id extra triggers one hit-count request. Contact first
 * records a call log on the server, and only on success opens the dialer.
 */
package com.example.flowerstreespeople.activity.famous;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.adapter.famous.CertificationAdapter;
import com.example.flowerstreespeople.adapter.famous.FamousIntroduceAdapter;
import com.example.flowerstreespeople.adapter.famous.FamousVarietiesAdapter;
import com.example.flowerstreespeople.adapter.famous.FamousVarietiesNewAdapter;
import com.example.flowerstreespeople.base.BaseActivity;
import com.example.flowerstreespeople.bean.CertificationBean;
import com.example.flowerstreespeople.bean.GetFamousRecommendBean;
import com.example.flowerstreespeople.bean.GetUserDetailBean;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.example.flowerstreespeople.perfect.PerfectPnformationActivity;
import com.example.flowerstreespeople.popview.ShareBottomPop;
import com.example.flowerstreespeople.utils.CheckClick;
import com.example.flowerstreespeople.utils.PopupViewUtils;
import com.example.flowerstreespeople.utils.glide.GlideUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class FamousDetailsActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_toobar_activity_finish)
    ImageView ivToobarActivityFinish;
    @BindView(R.id.iv_toobar_touxiang)
    ImageView ivToobarTouxiang;
    @BindView(R.id.tv_toobar_share)
    TextView tvToobarShare;
    @BindView(R.id.tv_toobar_sharewx)
    TextView tvToobarSharewx;
    @BindView(R.id.tv_famous_details_fangke)
    TextView tvFamousDetailsFangke;
    @BindView(R.id.tv_famous_details_goutong)
    TextView tvFamousDetailsGoutong;
    @BindView(R.id.tv_famous_details_jingying)
    TextView tvFamousDetailsJingying;
    @BindView(R.id.tv_famous_details_name)
    TextView tvFamousDetailsName;
    @BindView(R.id.tv_famous_details_weizhi)
    TextView tvFamousDetailsWeizhi;
    @BindView(R.id.iv_famous_details_huiyuan)
    ImageView ivFamousDetailsHuiyuan;
    @BindView(R.id.iv_famous_artists_xingbie)
    ImageView ivFamousArtistsXingbie;
    @BindView(R.id.ll_famous_details_huiyuan)
    LinearLayout llFamousDetailsHuiyuan;
    @BindView(R.id.ll_famous_details_xinxi)
    LinearLayout llFamousDetailsXinxi;
    @BindView(R.id.tv_famous_details_xiehui)
    TextView tvFamousDetailsXiehui;
    @BindView(R.id.ll_famous_details_xiehui)
    LinearLayout llFamousDetailsXiehui;
    @BindView(R.id.tv_famous_details_gongsi)
    TextView tvFamousDetailsGongsi;
    @BindView(R.id.ll_famous_details_gongsi)
    LinearLayout llFamousDetailsGongsi;
    @BindView(R.id.ll_famous_details_shiming)
    LinearLayout llFamousDetailsShiming;
    @BindView(R.id.tv_famous_details_dizhi)
    TextView tvFamousDetailsDizhi;
    @BindView(R.id.tv_famous_details_jianjie)
    TextView tvFamousDetailsJianjie;
    @BindView(R.id.rv_famous_details_img)
    RecyclerView rvFamousDetailsImg;
    @BindView(R.id.tv_famous_details_call)
    TextView tvFamousDetailsCall;
    @BindView(R.id.rv_famous_details_call)
    RecyclerView rvFamousDetailsCall;
    @BindView(R.id.rv_famous_details_varieties)
    RecyclerView rvFamousDetailsVarieties;
    @BindView(R.id.tv_famous_details_chengxin)
    TextView tvFamousDetailsChengxin;
    @BindView(R.id.ll_famous_details_renzheng)
    LinearLayout llFamousDetailsRenzheng;
    @BindView(R.id.ll_famous_details_pinzhong)
    LinearLayout llFamousDetailsPinzhong;

    Bundle bundle;
    /**
     * Mode switch read from the extras: 1 selects self mode in initData, onResume and the call
     * button label. Any other value, including the 0 that getInt returns when the key is absent,
     * selects contact mode.
     */
    int who;
    String avatarurl;
    /**
     * Id sent to getFamousRecommend and createCallLogNew, and handed to the share popup. It stays
     * null when the extras lack it or the bundle is missing.
     */
    String user_id;
    /**
     * Set only by getFamousRecommend's success callback; onClick treats non-null as proof that
     * contact-mode data has arrived and can be shared.
     */
    GetFamousRecommendBean famousRecommendBean;
    /**
     * Set only by getUserDetail's success callback; the self-mode share button stays inert until
     * this is non-null.
     */
    GetUserDetailBean userDetailBean;
    FamousIntroduceAdapter introduceAdapter;
    /**
     * Replaced by a new list on every certification call, so entries never pile up across reloads
     * in self mode.
     */
    List<CertificationBean> certificationBeanList;
    CertificationBean certificationBean;
    FamousVarietiesAdapter varietiesAdapter;
    FamousVarietiesNewAdapter varietiesNewAdapter;
    /**
     * Filled only from the getFamousRecommend payload, so in self mode it stays null;
     * createCallLogNew appends it to "tel:" when dialing.
     */
    String phone;
    /**
     * Starts as "", and stays so when the extras carry no banner id, so that such an opening skips
     * the banner hit count.
     */
    String  banner_id="";

    /**
     * Reads the extras first because the mode and ids decide which toolbar button hides, which
     * label the call button gets and which request runs. With no extras at all, who is 0 and
     * user_id is null, so the contact path runs with a null id.
     */
    @Override
    protected void initData() {
        super.initData();
        bundle = getIntent().getExtras();
        if (bundle != null) {
            who = bundle.getInt("who");
            avatarurl = bundle.getString("avatarurl");
            user_id = bundle.getString("user_id");
            // Bundle.getString with a default also returns the default when the key maps to null,
            // so banner_id is never null and the check below needs no null test.
            banner_id = bundle.getString("banner_id", "");
        }
        // Self mode issues no request here. onResume does the loading, so changes saved on the
        // edit screen show up when the user comes back.
        if (who==1){
            tvToobarShare.setVisibility(View.GONE);
            tvFamousDetailsCall.setText("编辑资料");
        }else {
            tvToobarSharewx.setVisibility(View.GONE);
            tvFamousDetailsCall.setText("立即联系他");
            // Contact mode loads exactly once per creation; returning to this page does not
            // refresh it.
            getFamousRecommend();
        }

        if (!"".equals(banner_id)){
            setBannerHits();
        }

        // The toolbar avatar is set only from the extra; neither loader touches ivToobarTouxiang.
        if (avatarurl!=null){
            GlideUtils.Glideyuanxing(this,avatarurl,ivToobarTouxiang);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on each resume, including the first one after creation, so self mode always
        // shows current data. It depends on initData having set who before the first resume.
        if (who==1){
            getUserDetail();
        }
    }

    //添加广告浏览次数
    private void setBannerHits() {
        // The hit request does not block the page. Only a success message is logged, and error or
        // failure responses are dropped without notice.
        MyUrl.setBannerHits(banner_id, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Logger.e("添加广告浏览次数---"+msg);
            }

            @Override
            protected void error(int code, String msg) {

            }

            @Override
            protected void failure(int code, String msg, String data) {

            }
        });
    }

    private void getFamousRecommend() {
        // Runs the contact-mode load. All view updates happen inside success, so any field left
        // unfilled on failure keeps its layout default.
        MyUrl.getFamousRecommend(user_id, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Logger.e("名家推荐主页详情---" + data);
                // The payload is read from data, not msg, and parsed as the whole bean.
                famousRecommendBean = new Gson().fromJson(data, GetFamousRecommendBean.class);
                // Any gender value other than 1 picks the second icon, so an unknown or missing
                // gender shows the same as the non-1 case.
                if (famousRecommendBean.getGender()==1){
                    ivFamousArtistsXingbie.setImageResource(R.mipmap.wodeyemian_icon_nanxingbiaoshi);
                }else {
                    ivFamousArtistsXingbie.setImageResource(R.mipmap.wodeyemian_icon_nvxingbiaoshi);
                }
                // Appending "" turns the count into a String, so setText shows the number instead
                // of treating an int as a resource id.
                tvFamousDetailsFangke.setText(famousRecommendBean.getVisitor_count() + "");
                tvFamousDetailsGoutong.setText(famousRecommendBean.getContact_count() + "");
                tvFamousDetailsJingying.setText(famousRecommendBean.getManagement_today() + "天");
                tvFamousDetailsWeizhi.setText(famousRecommendBean.getNickname());
                tvFamousDetailsName.setText(famousRecommendBean.getNickname());
                // Kept for the dial step; it is the only place the number is taken from.
                phone = famousRecommendBean.getPhone();
                // An empty association name shows the fixed not-certified label. Any other value,
                // including null, goes straight to setText.
                if ("".equals(famousRecommendBean.getMechanism_name())) {
                    tvFamousDetailsXiehui.setText("暂未认证");
                } else {
                    tvFamousDetailsXiehui.setText(famousRecommendBean.getMechanism_name());
                }
                if ("".equals(famousRecommendBean.getCompany_name())) {
                    tvFamousDetailsGongsi.setText("暂未认证");
                } else {
                    tvFamousDetailsGongsi.setText(famousRecommendBean.getCompany_name());
                }
                tvFamousDetailsDizhi.setText(famousRecommendBean.getAddress());
                tvFamousDetailsChengxin.setText(famousRecommendBean.getSincerity_level() + "级诚信");
                tvFamousDetailsJianjie.setText(famousRecommendBean.getContent());
                initImg(famousRecommendBean.getIntroduction_img());
                // An empty species list hides both the section header and the list; otherwise both
                // are shown again, because a later load may follow a hidden state.
                if (famousRecommendBean.getTree_species().size() == 0) {
                    llFamousDetailsPinzhong.setVisibility(View.GONE);
                    rvFamousDetailsVarieties.setVisibility(View.GONE);
                } else {
                    llFamousDetailsPinzhong.setVisibility(View.VISIBLE);
                    rvFamousDetailsVarieties.setVisibility(View.VISIBLE);
                    // Uses the recommend bean's species type, which needs
                    // FamousVarietiesNewAdapter rather than the one used by initVarieties.
                    initUserDetail(famousRecommendBean.getTree_species());
                }
                // Passes the four status flags in the fixed order real-name, association, company,
                // member, which certification relies on.
                certification(famousRecommendBean.getIs_real(), famousRecommendBean.getIs_mechanism(), famousRecommendBean.getIs_company(), famousRecommendBean.getIs_vip());
            }

            @Override
            protected void failure(int code, String msg, String data) {
                Toast.makeText(FamousDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String msg) {
                // Both error paths show the server message as a toast, unlike getUserDetail, which
                // stays silent on error.
                Toast.makeText(FamousDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getUserDetail() {
        // Fills the same views as getFamousRecommend, field by field. It sends no user id, leaves
        // phone unset and builds the species list through initVarieties.
        MyUrl.getUserDetail(new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Logger.e("个人信息详情====" + data);
                userDetailBean = new Gson().fromJson(data, GetUserDetailBean.class);
                if (userDetailBean.getGender()==1){
                    ivFamousArtistsXingbie.setImageResource(R.mipmap.wodeyemian_icon_nanxingbiaoshi);
                }else {
                    ivFamousArtistsXingbie.setImageResource(R.mipmap.wodeyemian_icon_nvxingbiaoshi);
                }
                tvFamousDetailsFangke.setText(userDetailBean.getVisitor_count() + "");
                tvFamousDetailsGoutong.setText(userDetailBean.getContact_count() + "");
                tvFamousDetailsJingying.setText(userDetailBean.getManagement_today() + "天");
                tvFamousDetailsWeizhi.setText(userDetailBean.getNickname());
                tvFamousDetailsName.setText(userDetailBean.getNickname());
                if ("".equals(userDetailBean.getMechanism_name())) {
                    tvFamousDetailsXiehui.setText("暂未认证");
                } else {
                    tvFamousDetailsXiehui.setText(userDetailBean.getMechanism_name());
                }
                if ("".equals(userDetailBean.getCompany_name())) {
                    tvFamousDetailsGongsi.setText("暂未认证");
                } else {
                    tvFamousDetailsGongsi.setText(userDetailBean.getCompany_name());
                }
                tvFamousDetailsDizhi.setText(userDetailBean.getAddress());
                tvFamousDetailsChengxin.setText(userDetailBean.getSincerity_level() + "级诚信");
                tvFamousDetailsJianjie.setText(userDetailBean.getContent());
                initImg(userDetailBean.getIntroduction_img());
                if (userDetailBean.getTree_species().size() == 0) {
                    llFamousDetailsPinzhong.setVisibility(View.GONE);
                    rvFamousDetailsVarieties.setVisibility(View.GONE);
                } else {
                    llFamousDetailsPinzhong.setVisibility(View.VISIBLE);
                    rvFamousDetailsVarieties.setVisibility(View.VISIBLE);
                    initVarieties(userDetailBean.getTree_species());
                }
                certification(userDetailBean.getIs_real(), userDetailBean.getIs_mechanism(), userDetailBean.getIs_company(), userDetailBean.getIs_vip());
            }

            @Override
            protected void failure(int code, String msg, String data) {
                Toast.makeText(FamousDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String msg) {

            }
        });
    }

    /**
     * Builds the certification grid from four status flags. A flag of 0 gives type 0, and any
     * other value gives type 1. Example: flags (1, 0, 2, 0) give types 1, 0, 1, 0 for real-name,
     * association, company and member, in that order.
     */
    private void certification(int shiming, int xiehui, int gongsi, int huiyuan) {

        // A new list on each call, so a self-mode reload on resume replaces the grid instead of
        // appending four more entries.
        certificationBeanList = new ArrayList<>();

        certificationBean = new CertificationBean();
        if (shiming == 0) {
            certificationBean.setTitle("实名认证");
            certificationBean.setType(0);
        } else {
            certificationBean.setTitle("实名认证");
            certificationBean.setType(1);
        }
        certificationBeanList.add(certificationBean);

        certificationBean = new CertificationBean();
        if (xiehui == 0) {
            certificationBean.setTitle("协会认证");
            certificationBean.setType(0);
        } else {
            certificationBean.setTitle("协会认证");
            certificationBean.setType(1);
        }
        certificationBeanList.add(certificationBean);

        certificationBean = new CertificationBean();
        if (gongsi == 0) {
            certificationBean.setTitle("公司认证");
            certificationBean.setType(0);
        } else {
            certificationBean.setTitle("公司认证");
            certificationBean.setType(1);
        }
        certificationBeanList.add(certificationBean);

        certificationBean = new CertificationBean();
        if (huiyuan == 0) {
            certificationBean.setTitle("会员认证");
            certificationBean.setType(0);
        } else {
            certificationBean.setTitle("会员认证");
            certificationBean.setType(1);
        }
        certificationBeanList.add(certificationBean);

        if (certificationBeanList.size() == 0) {
            llFamousDetailsRenzheng.setVisibility(View.GONE);
            rvFamousDetailsCall.setVisibility(View.GONE);
        } else {
            llFamousDetailsRenzheng.setVisibility(View.VISIBLE);
            rvFamousDetailsCall.setVisibility(View.VISIBLE);
            // A new adapter is attached on each call, discarding the previous one along with its
            // list.
            CertificationAdapter adapter = new CertificationAdapter(certificationBeanList);
            // Four columns match the four entries, so the statuses sit in a single row.
            rvFamousDetailsCall.setLayoutManager(new GridLayoutManager(this, 4));
            rvFamousDetailsCall.setAdapter(adapter);
        }
    }

    /**
     * Self-mode species list, one item per row; a new adapter replaces any earlier one on reload.
     */
    private void initVarieties(List<GetUserDetailBean.TreeSpeciesBean> names) {
        varietiesAdapter = new FamousVarietiesAdapter(names);
        rvFamousDetailsVarieties.setLayoutManager(new LinearLayoutManager(this));
        rvFamousDetailsVarieties.setAdapter(varietiesAdapter);
    }

    /**
     * Contact-mode species list, one item per row, built from the recommend bean's species type.
     */
    private void initUserDetail(List<GetFamousRecommendBean.TreeSpeciesBean> names) {
        varietiesNewAdapter = new FamousVarietiesNewAdapter(names);
        rvFamousDetailsVarieties.setLayoutManager(new LinearLayoutManager(this));
        rvFamousDetailsVarieties.setAdapter(varietiesNewAdapter);
    }

    /**
     * Intro images in a three-column grid. For example, seven URLs fill two full rows and one cell
     * of a third. The adapter is rebuilt on each load.
     */
    private void initImg(List<String> names) {
        introduceAdapter = new FamousIntroduceAdapter(names);
        rvFamousDetailsImg.setLayoutManager(new GridLayoutManager(this, 3));
        rvFamousDetailsImg.setAdapter(introduceAdapter);
    }

    private void share(String id) {
        // The popup receives whatever id the caller passes; onClick passes the viewed user's id or
        // "".
        ShareBottomPop popupView = new ShareBottomPop(this,id);
        // isDestroyOnDismiss(true) lets the popup be torn down after it closes, so each tap builds
        // a fresh one.
        new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popupView).show();
    }

    //点击联系用户并创建记录
    private void createCallLogNew() {
        // Logs the contact on the server before dialing. When the request errors or fails, nothing
        // happens and the user gets no feedback.
        MyUrl.createCallLogNew(user_id, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                // ACTION_DIAL only opens the dialer with the number filled in and places no call.
                // With phone still null, the URI becomes "tel:null".
                Intent phoneintent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + phone));
                startActivity(phoneintent);
            }

            @Override
            protected void error(int code, String msg) {

            }

            @Override
            protected void failure(int code, String msg, String data) {

            }
        });
    }


    @Override
    protected int getLayoutId() {
        // Layout inflated for this screen; its view ids must match the @BindView and @OnClick ids
        // in this class.
        return R.layout.famous_details_activity;
    }


    @Override
    public void getMessage(String msg) {
        // Hands incoming messages to PopupViewUtils, which shows them over this activity.
        PopupViewUtils.getMessagesReceived(this,msg);
    }

    /**
     * One handler for the five toolbar and call-button ids; the view id picks the branch.
     */
    @OnClick({R.id.iv_toobar_activity_finish, R.id.iv_toobar_touxiang,R.id.tv_toobar_share,R.id.tv_toobar_sharewx,R.id.tv_famous_details_call})
    public void onClick(View view) {
        // When CheckClick.isClickEvent() returns false, the handler exits before any branch, so no
        // action runs for that tap.
        if (!CheckClick.isClickEvent()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_toobar_activity_finish:
                finish();
                break;
            case R.id.iv_toobar_touxiang:
                if (who == 1) {

                } else {

                }
                break;
            case R.id.tv_toobar_share:
                // Shares only after the contact-mode profile has loaded, passing the viewed user's
                // id to the popup.
                if (famousRecommendBean != null) {
                    share(user_id);
                }
                break;
            case R.id.tv_toobar_sharewx:
                // Self-mode share waits for getUserDetail to succeed, then passes an empty id.
                if (userDetailBean != null) {
                    share("");
                }
                break;
            case R.id.tv_famous_details_call:
                // The action is chosen by the button's current label, which initData set from who,
                // rather than by who itself.
                if ("编辑资料".equals(tvFamousDetailsCall.getText().toString())){
                    Intent intent1=new Intent(this, PerfectPnformationActivity.class);
                    Bundle bundle = new Bundle();
                    // Opens the edit screen with who set to 2.
                    bundle.putInt("who", 2);
                    intent1.putExtras(bundle);
                    startActivity(intent1);
                }else {
                    createCallLogNew();
                }

                break;
        }
    }
}
