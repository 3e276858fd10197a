/*
 * Shows the signed-in user's profile page. On every resume it sets the toolbar message dot from a
 * stored preference, requests the user's details from the server and refreshes the weather view. A
 * successful response fills in the name, sincerity level, phone, gift days and gender icon, and
 * styles four certification badges as certified or not. The four status values are kept in fields
 * and later passed as the "type" extra when the matching badge is tapped. The parsed response
 * stays null until the first success, and some taps are ignored until then. All bound clicks go
 * through one onClick switch that opens other screens or shows a popup.
 */
package com.example.flowerstreespeople.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.activity.account.AccountSecurityActivity;
import com.example.flowerstreespeople.activity.advertising.AdvertisingActivity;
import com.example.flowerstreespeople.activity.buy.MyBuyActivity;
import com.example.flowerstreespeople.activity.certification.AssociationCompanyActivity;
import com.example.flowerstreespeople.activity.certification.CompanyCertificationActivity;
import com.example.flowerstreespeople.activity.famous.FamousDetailsActivity;
import com.example.flowerstreespeople.activity.release.MyReleaseActivity;
import com.example.flowerstreespeople.activity.set.SetActivity;
import com.example.flowerstreespeople.activity.vip.OpenVipActivity;
import com.example.flowerstreespeople.base.BaseFragment;
import com.example.flowerstreespeople.bean.GetUserinfoBean;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.example.flowerstreespeople.popview.GoodFaithRuleCenterPop;
import com.example.flowerstreespeople.utils.ConstantUtils;
import com.example.flowerstreespeople.utils.IntentActivityUtils;
import com.example.flowerstreespeople.utils.LittleUtils;
import com.example.flowerstreespeople.utils.WeatherUtils;
import com.example.flowerstreespeople.utils.glide.GlideUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.orhanobut.logger.Logger;
import com.qweather.plugin.view.HorizonView;

public class MyFragment extends BaseFragment {
    /**
     * Last parsed profile response. It is null until the first successful request, and onClick
     * checks it before opening the VIP and personal-information screens.
     */
    GetUserinfoBean getUserinfoBean;
    /**
     * Reused scratch holders. Each navigation branch overwrites them, so they carry nothing
     * between clicks.
     */
    Bundle bundle;
    Intent intent;
    /**
     * Status flags copied from the response: 0 means not certified, and any other value counts as
     * certified. They start at 0, so a badge tapped before the first response sends type 0.
     */
    int shiMingType = 0;
    int xieHuiType = 0;
    int gongSiType = 0;
    int huiYuanType = 0;

    /**
     * Layout resource for this fragment, returned to BaseFragment.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.my_fragment;
    }
    /**
     * Filled by ButterKnife when the fragment is bound. Each id must exist in my_fragment with a
     * matching view type.
     */
    @BindView(R.id.iv_main_toolbar_tianqi)
    ImageView ivMainToolbarTianqi;
    @BindView(R.id.tv_main_toolbar_tianqi)
    TextView tvMainToolbarTianqi;
    @BindView(R.id.ll_main_toolba_tianqi)
    LinearLayout llMainToolbaTianqi;
    @BindView(R.id.ll_main_toolbar_sousuo)
    LinearLayout llMainToolbarSousuo;
    @BindView(R.id.horizon_view)
    HorizonView horizonView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.view_main_toolbar)
    View viewMainToolbar;
    @BindView(R.id.rl_main_toolbar_xiaoxi)
    RelativeLayout rlMainToolbarXiaoxi;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.iv_my_fragment_chengxin)
    ImageView ivMyFragmentChengxin;
    @BindView(R.id.iv_my_fragment_touxiang)
    ImageView ivMyFragmentTouxiang;
    @BindView(R.id.tv_my_fragment_name)
    TextView tvMyFragmentName;
    @BindView(R.id.tv_my_fragment_chengxin)
    TextView tvMyFragmentChengxin;
    @BindView(R.id.iv_my_fragment_xingbie)
    ImageView ivMyFragmentXingbie;
    @BindView(R.id.tv_my_fragment_phone)
    TextView tvMyFragmentPhone;
    @BindView(R.id.ll_my_fragment_release)
    LinearLayout llMyFragmentRelease;
    @BindView(R.id.ll_my_fragment_selling)
    LinearLayout llMyFragmentSelling;
    @BindView(R.id.ll_my_fragment_personalInformation)
    LinearLayout llMyFragmentPersonalInformation;
    @BindView(R.id.ll_buy_fragment_advertising)
    LinearLayout llBuyFragmentAdvertising;
    @BindView(R.id.ll_buy_fragment_set)
    LinearLayout llBuyFragmentSet;
    @BindView(R.id.ll_my_fragment_account)
    LinearLayout llMyFragmentAccount;
    @BindView(R.id.iv_my_fragment_realname)
    ImageView ivMyFragmentRealname;
    @BindView(R.id.tv_my_fragment_realname)
    TextView tvMyFragmentRealname;
    @BindView(R.id.ll_my_fragment_realname)
    LinearLayout llMyFragmentRealname;
    @BindView(R.id.iv_my_fragment_association)
    ImageView ivMyFragmentAssociation;
    @BindView(R.id.tv_my_fragment_association)
    TextView tvMyFragmentAssociation;
    @BindView(R.id.ll_my_fragment_association)
    LinearLayout llMyFragmentAssociation;
    @BindView(R.id.iv_my_fragment_company)
    ImageView ivMyFragmentCompany;
    @BindView(R.id.tv_my_fragment_company)
    TextView tvMyFragmentCompany;
    @BindView(R.id.ll_my_fragment_company)
    LinearLayout llMyFragmentCompany;
    @BindView(R.id.iv_my_fragment_members)
    ImageView ivMyFragmentMembers;
    @BindView(R.id.tv_my_fragment_members)
    TextView tvMyFragmentMembers;
    @BindView(R.id.ll_my_fragment_members)
    LinearLayout llMyFragmentMembers;
    @BindView(R.id.tv_my_fragment_day)
    TextView tvMyFragmentDay;
    @BindView(R.id.rl_my_fragment_openvip)
    RelativeLayout rlMyFragmentOpenvip;

    /**
     * INVISIBLE rather than GONE, so the hidden search box still takes up its space and the
     * toolbar layout does not shift.
     */
    @Override
    protected void initView() {
        llMainToolbarSousuo.setVisibility(View.INVISIBLE);
    }

    /**
     * Runs on each return to this screen, so the profile and weather are fetched again every time,
     * which picks up changes made on other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Only a stored value of exactly 0 hides the message dot; any other value shows it.
        if (SPUtils.getInstance().getInt(ConstantUtils.xiaoxi) == 0) {
            viewMainToolbar.setVisibility(View.GONE);
        } else {
            viewMainToolbar.setVisibility(View.VISIBLE);
        }
        getUserinfo();
        WeatherUtils.setWeather(getContext(), horizonView);
    }

    /**
     * Starts an asynchronous request. The callback methods run later, after the request finishes,
     * and only they touch the views.
     */
    private void getUserinfo() {
        MyUrl.getUserinfo(new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                // Logs the raw response before the attachment check, so it is recorded even when
                // it is not shown.
                Logger.e("获取个人信息===" + data);
                // The screen may have been closed while the request ran; there is nothing to show
                // it on then.
                if (!isAdded()) {
                    return;
                }
                // Replaces any earlier bean, so the null checks in onClick pass from the first
                // success onward.
                getUserinfoBean = new Gson().fromJson(data, GetUserinfoBean.class);
                // The response carries a relative avatar path, which is appended to a fixed host
                // to form the full image URL. The same URL is built again for the
                // personal-information screen.
                GlideUtils.Glideyuanxing(getContext(), "http://app-server.example" + getUserinfoBean.getAvatarurl(), ivMyFragmentTouxiang);
                tvMyFragmentName.setText(getUserinfoBean.getNickname());
                // Suffixes are appended to the raw numbers, for example a sincerity level of 3
                // shows "3级诚信" and 7 gift days show "7天".
                tvMyFragmentChengxin.setText(getUserinfoBean.getSincerity_level() + "级诚信");
                tvMyFragmentPhone.setText(LittleUtils.subString(getUserinfoBean.getPhone()));
                tvMyFragmentDay.setText(getUserinfoBean.getNew_user_give_vip_num() + "天");
                // Only a gender value of 1 gets the male icon; 0 or any unexpected value gets the
                // female one.
                if (getUserinfoBean.getGender() == 1) {
                    //男性
                    ivMyFragmentXingbie.setImageResource(R.mipmap.wodeyemian_icon_nanxingbiaoshi);
                } else {
                    //女性
                    ivMyFragmentXingbie.setImageResource(R.mipmap.wodeyemian_icon_nvxingbiaoshi);
                }
                //实名认证
                shiMingType = getUserinfoBean.getIs_real();
                // Each of the four badge blocks follows the same pattern: a stored status of 0
                // gets the gray background, gray text and the "no" image, and any other value gets
                // the coloured versions.
                if (shiMingType == 0) {
                    //未实名认证
                    llMyFragmentRealname.setBackgroundResource(R.drawable.gray_4dp_bg);
                    tvMyFragmentRealname.setTextColor(getContext().getResources().getColor(R.color.white_D7DDDB));
                    GlideUtils.Glidebendi(getContext(), R.mipmap.shimingrenzheng_no_bg, ivMyFragmentRealname);
                } else {
                    //已实名认证
                    llMyFragmentRealname.setBackgroundResource(R.drawable.green_4dp_bg);
                    tvMyFragmentRealname.setTextColor(getContext().getResources().getColor(R.color.green_00A582));
                    GlideUtils.Glidebendi(getContext(), R.mipmap.shimingrenzheng_bg, ivMyFragmentRealname);
                }
                //协会认证
                xieHuiType = getUserinfoBean.getIs_mechanism();
                // Association badge; uses the red background and orange text when certified.
                if (xieHuiType == 0) {
                    //未认证
                    llMyFragmentAssociation.setBackgroundResource(R.drawable.gray_4dp_bg);
                    tvMyFragmentAssociation.setTextColor(getContext().getResources().getColor(R.color.white_D7DDDB));
                    GlideUtils.Glidebendi(getContext(), R.mipmap.jigourenzheng_no_bg, ivMyFragmentAssociation);
                } else {
                    //已认证
                    llMyFragmentAssociation.setBackgroundResource(R.drawable.redfce5df_4dp_bg);
                    tvMyFragmentAssociation.setTextColor(getContext().getResources().getColor(R.color.orange_FE572E));
                    GlideUtils.Glidebendi(getContext(), R.mipmap.jigourenzheng_bg, ivMyFragmentAssociation);
                }
                //公司认证
                gongSiType = getUserinfoBean.getIs_company();
                // Company badge; the stored value goes with who=2 to AssociationCompanyActivity.
                if (gongSiType == 0) {
                    //未认证
                    llMyFragmentCompany.setBackgroundResource(R.drawable.gray_4dp_bg);
                    tvMyFragmentCompany.setTextColor(getContext().getResources().getColor(R.color.white_D7DDDB));
                    GlideUtils.Glidebendi(getContext(), R.mipmap.gongsijigourenzheng_no_bg, ivMyFragmentCompany);
                } else {
                    //已认证
                    llMyFragmentCompany.setBackgroundResource(R.drawable.orang_fcf6df_4dp_bg);
                    tvMyFragmentCompany.setTextColor(getContext().getResources().getColor(R.color.orange_FFAC3E));
                    GlideUtils.Glidebendi(getContext(), R.mipmap.gongsijigourenzheng_bg, ivMyFragmentCompany);
                }
                //花木人会员
                huiYuanType = getUserinfoBean.getIs_vip();
                // Membership badge. The stored value is set here, but the members click ignores it
                // and opens the VIP screen either way.
                if (huiYuanType == 0) {
                    //非会员
                    llMyFragmentMembers.setBackgroundResource(R.drawable.gray_4dp_bg);
                    tvMyFragmentMembers.setTextColor(getContext().getResources().getColor(R.color.white_D7DDDB));
                    GlideUtils.Glidebendi(getContext(), R.mipmap.huiyuan_no_bj, ivMyFragmentMembers);
                } else {
                    //是会员
                    llMyFragmentMembers.setBackgroundResource(R.drawable.orang_fcf0df_4dp_bg);
                    tvMyFragmentMembers.setTextColor(getContext().getResources().getColor(R.color.orange_FF7744));
                    GlideUtils.Glidebendi(getContext(), R.mipmap.huamuhuiyuanrenzheng_xiehui, ivMyFragmentMembers);
                }
            }

            // Shows the message as a toast. The attachment check comes first because getContext
            // returns null once the fragment is detached, and the toast needs a context.
            @Override
            protected void failure(int code, String msg, String data) {
                if (!isAdded()) {
                    return;
                }
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                Logger.e("个人消息详情---" + msg);
            }

            // Same handling as failure, including the attachment guard, since this callback can
            // also arrive after the screen has closed.
            @Override
            protected void error(int code, String msg) {
                if (!isAdded()) {
                    return;
                }
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                Logger.e("个人消息详情---" + msg);
            }
        });
    }

    /**
     * Adds nothing to the base behaviour; the profile is loaded in onResume so that it refreshes
     * on every visit.
     */
    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * ButterKnife routes clicks on every listed id to this method, and the switch below picks the
     * screen by the clicked view's id.
     */
    @OnClick({R.id.rl_main_toolbar_xiaoxi, R.id.rl_my_fragment_openvip, R.id.ll_my_fragment_release,
            R.id.ll_my_fragment_selling, R.id.ll_my_fragment_personalInformation, R.id.ll_buy_fragment_advertising,
            R.id.ll_buy_fragment_set, R.id.ll_my_fragment_account, R.id.ll_my_fragment_realname,
            R.id.ll_my_fragment_association, R.id.ll_my_fragment_company, R.id.ll_my_fragment_members, R.id.iv_my_fragment_chengxin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_main_toolbar_xiaoxi:
                // The message icon opens the message screen through a shared helper.
                IntentActivityUtils.goMessage(getContext());
                break;
            case R.id.ll_buy_fragment_advertising:
                intent = new Intent(getContext(), AdvertisingActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_my_fragment_release:
                intent = new Intent(getContext(), MyReleaseActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_my_fragment_selling:
                intent = new Intent(getContext(), MyBuyActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_buy_fragment_set:
                intent = new Intent(getContext(), SetActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_my_fragment_account:
                // Opened through ActivityUtils without extras, unlike the branches around it that
                // build an Intent from this fragment's context.
                ActivityUtils.startActivity(AccountSecurityActivity.class);
                break;
            case R.id.rl_my_fragment_openvip:
                // Tapping before the first successful response does nothing, because
                // getUserinfoBean is still null.
                if (getUserinfoBean != null) {
                    intent = new Intent(getContext(), OpenVipActivity.class);
                    startActivity(intent);
                }
                break;
            // Passes who=2 and the real-name status. For example, a user whose is_real came back
            // as 1 sends type 1 to CompanyCertificationActivity.
            case R.id.ll_my_fragment_realname:
                bundle = new Bundle();
                bundle.putInt("who", 2);
                bundle.putInt("type", shiMingType);
                ActivityUtils.startActivity(bundle, CompanyCertificationActivity.class);
                break;
            // Association and company both open AssociationCompanyActivity and are told apart only
            // by who: 1 for association with xieHuiType, 2 for company with gongSiType.
            case R.id.ll_my_fragment_association:
                intent = new Intent(getContext(), AssociationCompanyActivity.class);
                bundle = new Bundle();
                bundle.putInt("who", 1);
                bundle.putInt("type", xieHuiType);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.ll_my_fragment_company:
                intent = new Intent(getContext(), AssociationCompanyActivity.class);
                bundle = new Bundle();
                bundle.putInt("who", 2);
                bundle.putInt("type", gongSiType);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            // Same target and same null guard as the open-VIP banner, regardless of the stored
            // membership status.
            case R.id.ll_my_fragment_members:
                if (getUserinfoBean != null) {
                    intent = new Intent(getContext(), OpenVipActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_my_fragment_chengxin:
                // A new rule popup is created on each tap and shown through XPopup's custom
                // builder.
                GoodFaithRuleCenterPop goodFaithRuleCenterPop = new GoodFaithRuleCenterPop(getContext());
                new XPopup.Builder(getContext()).asCustom(goodFaithRuleCenterPop).show();
                break;
            // Requires a loaded profile, because the extras include the full avatar URL built from
            // the response. banner_id is sent as an empty string.
            case R.id.ll_my_fragment_personalInformation:
                if (getUserinfoBean != null) {
                    intent = new Intent(getContext(), FamousDetailsActivity.class);
                    bundle = new Bundle();
                    bundle.putInt("who", 1);
                    bundle.putString("avatarurl", "http://app-server.example" + getUserinfoBean.getAvatarurl());
                    bundle.putString("banner_id", "");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
        }
    }
}
