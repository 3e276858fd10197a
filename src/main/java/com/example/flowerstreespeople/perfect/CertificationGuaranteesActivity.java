/*
 * Shows a screen with four certification rows, each paired with a status block, and fills those
 * blocks from the user profile fetched over the network. Each time the activity resumes,
 * getUserinfo asks MyUrl for the profile, parses the JSON into GetUserinfoBean and, for each 0/1
 * flag in turn, restyles the matching status block's background, label, text colour and icon.
 * onClick sends taps on the rows to the association/company, certification or VIP screens, passing
 * a "who" number where needed, or leaves the flow for MainActivity. Views reach this class through
 * the @BindView fields, so they can be used only after binding has run.
 */
package com.example.flowerstreespeople.perfect;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.example.flowerstreespeople.MainActivity;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.activity.certification.AssociationCompanyActivity;
import com.example.flowerstreespeople.activity.certification.CompanyCertificationActivity;
import com.example.flowerstreespeople.activity.vip.OpenVipActivity;
import com.example.flowerstreespeople.base.BaseActivity;
import com.example.flowerstreespeople.bean.GetUserinfoBean;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

/**
 * Only the four rows, the skip label and the back arrow take taps; the matching ...type views are
 * for display only and change only through getUserinfo.
 */
public class CertificationGuaranteesActivity extends BaseActivity {


    /**
     * Every id below must exist in the layout from getLayoutId, because the binder looks each one
     * up with findRequiredView and fails on a missing id.
     */
    @BindView(R.id.iv_toobar_activity_finish)
    ImageView ivToobarActivityFinish;
    @BindView(R.id.tv_toobar_activity_titile)
    TextView tvToobarActivityTitile;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_certification_guarantees_xiehui)
    LinearLayout llCertificationGuaranteesXiehui;
    @BindView(R.id.ll_certification_guarantees_shiming)
    LinearLayout llCertificationGuaranteesShiming;
    @BindView(R.id.ll_certification_guarantees_gongsi)
    LinearLayout llCertificationGuaranteesGongsi;
    @BindView(R.id.ll_certification_guarantees_huiyuan)
    LinearLayout llCertificationGuaranteesHuiyuan;
    @BindView(R.id.tv_certification_guarantees_skip)
    TextView tvCertificationGuaranteesSkip;
    /**
     * Status block for the Xiehui row: image, label and container are restyled together, and the
     * same three views exist for the Shiming, Gongsi and Huiyuan rows.
     */
    @BindView(R.id.iv_certification_guarantees_xiehuitype)
    ImageView ivCertificationGuaranteesXiehuitype;
    @BindView(R.id.tv_certification_guarantees_xiehuitype)
    TextView tvCertificationGuaranteesXiehuitype;
    @BindView(R.id.ll_certification_guarantees_xiehuitype)
    LinearLayout llCertificationGuaranteesXiehuitype;
    @BindView(R.id.iv_certification_guarantees_shimingtype)
    ImageView ivCertificationGuaranteesShimingtype;
    @BindView(R.id.tv_certification_guarantees_shimingtype)
    TextView tvCertificationGuaranteesShimingtype;
    @BindView(R.id.ll_certification_guarantees_shimingtype)
    LinearLayout llCertificationGuaranteesShimingtype;
    @BindView(R.id.iv_certification_guarantees_gongsitype)
    ImageView ivCertificationGuaranteesGongsitype;
    @BindView(R.id.tv_certification_guarantees_gongsitype)
    TextView tvCertificationGuaranteesGongsitype;
    @BindView(R.id.ll_certification_guarantees_gongsitype)
    LinearLayout llCertificationGuaranteesGongsitype;
    @BindView(R.id.iv_certification_guarantees_huiyuantype)
    ImageView ivCertificationGuaranteesHuiyuantype;
    @BindView(R.id.tv_certification_guarantees_huiyuantype)
    TextView tvCertificationGuaranteesHuiyuantype;
    @BindView(R.id.ll_certification_guarantees_huiyuantype)
    LinearLayout llCertificationGuaranteesHuiyuantype;

    @Override
    protected int getLayoutId() {
        return R.layout.certification_guarantees_activity;
    }

    /**
     * Scratch objects reused by onClick; each tap that uses them builds a new Bundle, so no extra
     * from an earlier tap carries over.
     */
    Intent intent;
    Bundle bundle;

    @Override
    protected void initData() {

        // Only the toolbar title is set here; the status blocks are filled from onResume, so they
        // are current on every return to this screen.
        tvToobarActivityTitile.setText("认证担保");

    }


    @Override
    protected void onResume() {
        // The platform requires the super call; the refetch that follows refreshes the status
        // blocks whenever the screen comes back to the foreground, for example after one of the
        // screens opened from onClick is closed.
        super.onResume();
        getUserinfo();
    }


    /**
     * Last parsed profile; replaced on every successful fetch and read only inside the success
     * callback.
     */
    GetUserinfoBean getUserinfoBean;

    /**
     * The request is asynchronous and its result arrives in one of three callbacks: success
     * updates the status blocks, while failure and error leave them as they were.
     */
    private void getUserinfo(){

        MyUrl.getUserinfo(new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Logger.e("获取个人信息==="+data);
                // The data string is mapped onto GetUserinfoBean, and each of the four flags read
                // below changes its block only when it is 0 or 1.
                getUserinfoBean=new Gson().fromJson(data,GetUserinfoBean.class);
                // An unknown status stops updating the remaining rows
                switch (getUserinfoBean.getIs_mechanism()){
                    // Flag 1 gives the wanshan_yi_bg background, label "已完成" in white and the
                    // renzhengyemian_yirenzheng icon; flag 0 gives wanshan_wei_bg, "未完成" in
                    // green_039274 and the renzhengjiemian_weiwancheng icon.
                    case 1:
                        llCertificationGuaranteesXiehuitype.setBackgroundResource(R.drawable.wanshan_yi_bg);
                        tvCertificationGuaranteesXiehuitype.setText("已完成");
                        tvCertificationGuaranteesXiehuitype.setTextColor(getResources().getColor(R.color.white));
                        ivCertificationGuaranteesXiehuitype.setImageResource(R.mipmap.renzhengyemian_yirenzheng);
                        break;
                    case 0:
                        llCertificationGuaranteesXiehuitype.setBackgroundResource(R.drawable.wanshan_wei_bg);
                        tvCertificationGuaranteesXiehuitype.setText("未完成");
                        tvCertificationGuaranteesXiehuitype.setTextColor(getResources().getColor(R.color.green_039274));
                        ivCertificationGuaranteesXiehuitype.setImageResource(R.mipmap.renzhengjiemian_weiwancheng);
                        break;
                    // For example, is_mechanism 2 returns here, so the Shiming, Gongsi and Huiyuan
                    // blocks keep their earlier look even when their own flags are 0 or 1.
                    default:
                        return;
                }

                // Same 0/1 mapping for the Shiming block, read from is_real; reached only when
                // is_mechanism was 0 or 1.
                switch (getUserinfoBean.getIs_real()){
                    case 1:
                        llCertificationGuaranteesShimingtype.setBackgroundResource(R.drawable.wanshan_yi_bg);
                        tvCertificationGuaranteesShimingtype.setText("已完成");
                        tvCertificationGuaranteesShimingtype.setTextColor(getResources().getColor(R.color.white));
                        ivCertificationGuaranteesShimingtype.setImageResource(R.mipmap.renzhengyemian_yirenzheng);
                        break;
                    case 0:
                        llCertificationGuaranteesShimingtype.setBackgroundResource(R.drawable.wanshan_wei_bg);
                        tvCertificationGuaranteesShimingtype.setText("未完成");
                        tvCertificationGuaranteesShimingtype.setTextColor(getResources().getColor(R.color.green_039274));
                        ivCertificationGuaranteesShimingtype.setImageResource(R.mipmap.renzhengjiemian_weiwancheng);
                        break;
                    default:
                        return;
                }
                // Company status from is_company; reached only when both earlier flags were 0 or
                // 1.
                switch (getUserinfoBean.getIs_company()){
                    case 1:
                        llCertificationGuaranteesGongsitype.setBackgroundResource(R.drawable.wanshan_yi_bg);
                        tvCertificationGuaranteesGongsitype.setText("已完成");
                        tvCertificationGuaranteesGongsitype.setTextColor(getResources().getColor(R.color.white));
                        ivCertificationGuaranteesGongsitype.setImageResource(R.mipmap.renzhengyemian_yirenzheng);
                        break;
                    case 0:
                        llCertificationGuaranteesGongsitype.setBackgroundResource(R.drawable.wanshan_wei_bg);
                        tvCertificationGuaranteesGongsitype.setText("未完成");
                        tvCertificationGuaranteesGongsitype.setTextColor(getResources().getColor(R.color.green_039274));
                        ivCertificationGuaranteesGongsitype.setImageResource(R.mipmap.renzhengjiemian_weiwancheng);
                        break;
                    default:
                        return;
                }
                // VIP status from is_vip; this switch has no default branch, so a value other than
                // 0 or 1 leaves the Huiyuan block unchanged and the callback simply ends.
                switch (getUserinfoBean.getIs_vip()){
                    case 1:
                        llCertificationGuaranteesHuiyuantype.setBackgroundResource(R.drawable.wanshan_yi_bg);
                        tvCertificationGuaranteesHuiyuantype.setText("已完成");
                        tvCertificationGuaranteesHuiyuantype.setTextColor(getResources().getColor(R.color.white));
                        ivCertificationGuaranteesHuiyuantype.setImageResource(R.mipmap.renzhengyemian_yirenzheng);
                        break;
                    case 0:
                        llCertificationGuaranteesHuiyuantype.setBackgroundResource(R.drawable.wanshan_wei_bg);
                        tvCertificationGuaranteesHuiyuantype.setText("未完成");
                        tvCertificationGuaranteesHuiyuantype.setTextColor(getResources().getColor(R.color.green_039274));
                        ivCertificationGuaranteesHuiyuantype.setImageResource(R.mipmap.renzhengjiemian_weiwancheng);
                        break;
                }
            }

            // Shows the message passed to the callback; the data argument is not read.
            @Override
            protected void failure(int code, String msg, String data) {
                Toast.makeText(CertificationGuaranteesActivity.this,msg,Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String msg) {
                Toast.makeText(CertificationGuaranteesActivity.this,msg,Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick({R.id.iv_toobar_activity_finish, R.id.ll_certification_guarantees_xiehui, R.id.ll_certification_guarantees_shiming, R.id.ll_certification_guarantees_gongsi, R.id.ll_certification_guarantees_huiyuan,R.id.tv_certification_guarantees_skip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_toobar_activity_finish:
                // Back arrow: closes only this screen and returns to whatever opened it.
                finish();
                break;
            case R.id.tv_certification_guarantees_skip:
                // Skip: MainActivity is requested first, then the activities ActivityUtils keeps
                // track of are finished, closing this screen and those stacked beneath it.
                ActivityUtils.startActivity(MainActivity.class);
                ActivityUtils.finishAllActivities();
                break;
            case R.id.ll_certification_guarantees_xiehui://协会入驻

                // The Xiehui and Gongsi rows both open AssociationCompanyActivity and differ only
                // in the "who" extra: 1 here, 2 for the Gongsi row.
                intent = new Intent(this, AssociationCompanyActivity.class);
                bundle = new Bundle();
                bundle.putInt("who", 1);
                intent.putExtras(bundle);
                startActivity(intent);

                break;
            case R.id.ll_certification_guarantees_shiming://实名认证

                // Started through ActivityUtils with the bundle as extras instead of a hand-built
                // Intent; CompanyCertificationActivity receives "who" set to 1.
                bundle = new Bundle();
                bundle.putInt("who",1);
                ActivityUtils.startActivity(bundle,CompanyCertificationActivity.class);
                break;
            case R.id.ll_certification_guarantees_gongsi://企业入驻

                intent = new Intent(this, AssociationCompanyActivity.class);
                bundle = new Bundle();
                bundle.putInt("who", 2);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.ll_certification_guarantees_huiyuan://购买会员

                // OpenVipActivity is opened with no extras.
                ActivityUtils.startActivity(OpenVipActivity.class);
                break;
        }
    }


}
