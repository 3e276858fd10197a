/*
 * Shows one purchase request, fetched by the "id" extra, with its poster's profile, packing and
 * quality labels, price and contact phone. The "who" extra picks a layout: 1 shows the manage
 * button, and 2 shows the slide-to-call bar and the report row and logs a browse. On every resume
 * the screen requests the user info and the details again; their callbacks can finish in either
 * order, so each one checks whether the other's bean is set before filling the phone field. A call
 * needs a full slide, a loaded phone, user info and a successful call log; reporting, sharing and
 * managing go through XPopup popups.
 */
package com.example.flowerstreespeople.activity.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.SPUtils;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.activity.famous.FamousDetailsActivity;
import com.example.flowerstreespeople.activity.vip.OpenVipActivity;
import com.example.flowerstreespeople.base.BaseActivity;
import com.example.flowerstreespeople.bean.GetMyInformationDetailBean;
import com.example.flowerstreespeople.bean.GetUserinfoBean;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.example.flowerstreespeople.popview.DemandDetailsBottomPop;
import com.example.flowerstreespeople.popview.DemandShareBottomPop;
import com.example.flowerstreespeople.utils.ConstantUtils;
import com.example.flowerstreespeople.utils.LittleUtils;
import com.example.flowerstreespeople.utils.PopupViewUtils;
import com.example.flowerstreespeople.utils.glide.GlideUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.CommonPickerListener;
import com.lxj.xpopupext.popup.CommonPickerPopup;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class DemandDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_demand_details_toolbarfish)
    ImageView ivDemandDetailsToolbarfish;
    @BindView(R.id.tv_demand_details_toolbarshare)
    TextView tvDemandDetailsToolbarshare;
    @BindView(R.id.tv_demand_details_toolbartitle)
    TextView tvDemandDetailsToolbartitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sb_demand_details_progress)
    SeekBar sbDemandDetailsProgress;
    @BindView(R.id.rl_demand_details_jubao)
    RelativeLayout rlDemandDetailsJubao;
    @BindView(R.id.iv_demand_details_xingbie)
    ImageView ivDemandDetailsXingbie;
    @BindView(R.id.tv_demand_details_time)
    TextView tvDemandDetailsTime;
    @BindView(R.id.tv_demand_details_packing)
    TextView tvDemandDetailsPacking;
    @BindView(R.id.tv_demand_details_quality)
    TextView tvDemandDetailsQuality;
    @BindView(R.id.tv_demand_details_areaName)
    TextView tvDemandDetailsAreaName;
    @BindView(R.id.tv_demand_details_endTime)
    TextView tvDemandDetailsEndTime;
    @BindView(R.id.tv_demand_details_content)
    TextView tvDemandDetailsContent;
    @BindView(R.id.iv_demand_details_touxiang)
    ImageView ivDemandDetailsTouxiang;
    @BindView(R.id.tv_demand_details_name)
    TextView tvDemandDetailsName;
    @BindView(R.id.tv_demand_details_gongsi)
    TextView tvDemandDetailsGongsi;
    @BindView(R.id.tv_demand_details_xiehui)
    TextView tvDemandDetailsXiehui;
    @BindView(R.id.tv_demand_details_dianhua)
    TextView tvDemandDetailsDianhua;
    @BindView(R.id.tv_demand_details_dizhi)
    TextView tvDemandDetailsDizhi;
    @BindView(R.id.tv_demand_details_hits)
    TextView tvDemandDetailsHits;
    @BindView(R.id.tv_demand_details_fuhao)
    TextView tvDemandDetailsFuhao;
    @BindView(R.id.tv_demand_details_money)
    TextView tvDemandDetailsMoney;
    @BindView(R.id.tv_demand_details_buy)
    TextView tvDemandDetailsBuy;

    @BindView(R.id.tv_demand_details_call)
    TextView tvDemandDetailsCall;


    /**
     * Stays 0 when the intent has no extras; then neither layout branch in initData runs and the
     * views keep their layout-file visibility. It is also forwarded to FamousDetailsActivity.
     */
    int who;
    Bundle bundle;
    /**
     * Starts as "" so the slider check treats the number as not loaded until the details callback
     * assigns it.
     */
    String phone = "";

    /**
     * Null until the first details response; the share, report and avatar taps and the slider call
     * path all check it before using it.
     */
    GetMyInformationDetailBean getMyInformationDetailBean;
    DemandDetailsBottomPop demandDetailsBottomPop;
    /**
     * Key for the details, browse-log, report, take-off and delete requests; set from the extras
     * or by getJiGuang.
     */
    String id;
    String user_id = "";

    /**
     * Null until a user-info response arrives; the slider refuses to call while it is null.
     */
    GetUserinfoBean getUserinfoBean;

    @Override
    protected void initData() {
        super.initData();
        // The user-info request does not use id, so it can start before the extras are read.
        getUserinfo();
        bundle = this.getIntent().getExtras();
        if (bundle != null) {
            who = bundle.getInt("who");
            id = bundle.getString("id");
        }

        // who 1 shows the manage button and hides the call bar and report row; who 2 does the
        // reverse. Any other value leaves every one of these views untouched.
        if (who == 1) {
            tvDemandDetailsBuy.setVisibility(View.VISIBLE);
            tvDemandDetailsCall.setVisibility(View.GONE);
            sbDemandDetailsProgress.setVisibility(View.GONE);
            rlDemandDetailsJubao.setVisibility(View.GONE);
        } else if (who == 2) {
            tvDemandDetailsBuy.setVisibility(View.GONE);
            tvDemandDetailsCall.setVisibility(View.VISIBLE);
            sbDemandDetailsProgress.setVisibility(View.VISIBLE);
            rlDemandDetailsJubao.setVisibility(View.VISIBLE);
            // Sent from initData, not onResume, so it is logged once per creation rather than on
            // every return to the screen.
            createBrowseLog();
        }
        sbDemandDetailsProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Sliding all the way to the end starts the call; otherwise the slider snaps back
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The call proceeds only when the thumb is released exactly at getMax() and both a
                // phone number and the user info have been loaded. Any shorter slide, or a release
                // before the details response sets phone or while the user info is missing, snaps
                // the slider back to 0.
                if (seekBar.getProgress() != seekBar.getMax() || "".equals(phone) || getUserinfoBean == null) {
                    // Resetting here also covers a release at the max before the details or user
                    // info have loaded.
                    seekBar.setProgress(0);
                } else {
                    // If the details bean is still null, no branch below runs and the progress is
                    // left where it was.
                    if (getMyInformationDetailBean != null) {

                        // Two membership checks: first the cached "vip" string in SPUtils, then
                        // the server's is_vip flag. Either one sends the user to OpenVipActivity
                        // instead of calling; the slider is reset by onResume on return.
                        if ("非会员".equals(SPUtils.getInstance().getString("vip"))) {
                            ActivityUtils.startActivity(OpenVipActivity.class);
                        } else if (getUserinfoBean.getIs_vip() == 0) {
                            ActivityUtils.startActivity(OpenVipActivity.class);
                            sbDemandDetailsProgress.setProgress(0);
                        } else {
                            // Only users who pass both checks reach the call log; the seekBar is
                            // passed so every outcome can reset it.
                            createCallLog(seekBar);
                        }
                    }
                }

            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.demand_details_activity;
    }


    @Override
    protected void onResume() {
        // Every resume refetches both beans, so coming back from OpenVipActivity or
        // ReleaseBuyActivity shows the current membership and details.
        super.onResume();
        getUserinfo();
        getMyInformationDetail();
        // Clears any progress left from a slide that left the screen, such as the redirect to
        // OpenVipActivity.
        sbDemandDetailsProgress.setProgress(0);

    }

    private void createBrowseLog() {
        // Uses the id field at the time of the call, so getJiGuang must assign it before calling
        // this. Both outcomes are only logged.
        MyUrl.createBrowseLog(id, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Logger.e("添加浏览记录---message==" + msg + "----result=" + data);

            }

            @Override
            protected void failure(int code, String msg, String data) {
                Logger.e("添加浏览记录---message==" + msg + "----result=" + data);

            }

            @Override
            protected void error(int code, String msg) {

            }
        });
    }

    private void createCallLog(SeekBar seekBar) {
        // Takes the id from the loaded details bean, not the id field. The dialer opens only after
        // the server accepts the log.
        MyUrl.createCallLog(getMyInformationDetailBean.getId() + "", new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                // ACTION_DIAL opens the dialer with the number filled in; the user still has to
                // press call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
                // Each of the three outcomes returns the slider to 0 so the next call needs a new
                // full slide.
                seekBar.setProgress(0);
            }

            @Override
            protected void failure(int code, String msg, String data) {
                Toast.makeText(DemandDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
                seekBar.setProgress(0);
            }

            @Override
            protected void error(int code, String msg) {
                Toast.makeText(DemandDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
                seekBar.setProgress(0);
            }
        });
    }

    private void getUserinfo() {
        // Stores the response, then fills the phone field if the details have already arrived;
        // otherwise the details callback does it.
        MyUrl.getUserinfo(new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                getUserinfoBean = new Gson().fromJson(data, GetUserinfoBean.class);
                // The details may not have arrived yet; their callback fills the phone in then
                if (getMyInformationDetailBean == null) {
                    return;
                }
                // Non-members (is_vip 0) see the mobile1 value passed through
                // LittleUtils.subString and a changed call-button label; members see the full
                // mobile.
                if (getUserinfoBean.getIs_vip() == 0) {
                    tvDemandDetailsDianhua.setText(LittleUtils.subString(getMyInformationDetailBean.getUserinfo().getMobile1()));
                    tvDemandDetailsCall.setText("开通会员");
                } else {
                    tvDemandDetailsDianhua.setText(getMyInformationDetailBean.getUserinfo().getMobile());
                }
            }

            @Override
            protected void error(int code, String msg) {

            }

            @Override
            protected void failure(int code, String msg, String data) {

            }
        });
    }

    private void getMyInformationDetail() {
        // Fills every detail view from the response. It runs on each resume, so views are
        // overwritten with the latest data.
        MyUrl.getMyInformationDetail(id, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Logger.e("需求详情==result----" + data);
                getMyInformationDetailBean = new Gson().fromJson(data, GetMyInformationDetailBean.class);
                user_id = "" + getMyInformationDetailBean.getUser_id();
                // Gender 1 picks one icon; any other value, including 0, picks the other.
                if (getMyInformationDetailBean.getUserinfo().getGender() == 1) {
                    ivDemandDetailsXingbie.setImageResource(R.mipmap.wodeyemian_icon_nanxingbiaoshi);
                } else {
                    ivDemandDetailsXingbie.setImageResource(R.mipmap.wodeyemian_icon_nvxingbiaoshi);
                }
                tvDemandDetailsTime.setText(getMyInformationDetailBean.getCreate_time());
                tvDemandDetailsContent.setText(getMyInformationDetailBean.getDetails());

                // Packing codes 1 to 4 map to fixed labels; any other code leaves the text as it
                // was, which is the layout text on the first load.
                switch (getMyInformationDetailBean.getPacking()) {
                    case 1:
                        tvDemandDetailsPacking.setText("土球");
                        break;
                    case 2:
                        tvDemandDetailsPacking.setText("裸根");
                        break;
                    case 3:
                        tvDemandDetailsPacking.setText("营养杯");
                        break;
                    case 4:
                        tvDemandDetailsPacking.setText("假植苗");
                        break;
                }
                // Quality codes 1 to 4 map to fixed labels in the same way; other codes leave the
                // text unchanged.
                switch (getMyInformationDetailBean.getQuality()) {
                    case 1:
                        tvDemandDetailsQuality.setText("精品");
                        break;
                    case 2:
                        tvDemandDetailsQuality.setText("一级树");
                        break;
                    case 3:
                        tvDemandDetailsQuality.setText("二级树");
                        break;
                    case 4:
                        tvDemandDetailsQuality.setText("三级树");
                        break;
                }

                tvDemandDetailsAreaName.setText("采购地址：" + getMyInformationDetailBean.getArea_name());
                tvDemandDetailsEndTime.setText(getMyInformationDetailBean.getEnd_time() + "日截止");
                GlideUtils.Glideputong(DemandDetailsActivity.this, getMyInformationDetailBean.getUserinfo().getAvatarurl(), ivDemandDetailsTouxiang);
                tvDemandDetailsName.setText(getMyInformationDetailBean.getUserinfo().getNickname());
                // Only an empty string shows the fallback label; a null company does not match and
                // goes to the else branch.
                if ("".equals(getMyInformationDetailBean.getUserinfo().getCompany())) {
                    tvDemandDetailsGongsi.setText("未认证公司");
                } else {
                    tvDemandDetailsGongsi.setText(getMyInformationDetailBean.getUserinfo().getCompany());
                }
                if ("".equals(getMyInformationDetailBean.getUserinfo().getMechanism())) {
                    tvDemandDetailsXiehui.setText("未认证协会");
                } else {
                    tvDemandDetailsXiehui.setText(getMyInformationDetailBean.getUserinfo().getMechanism());
                }

                // If user info is already here, the phone field is filled now; otherwise user info
                // is requested again, and its callback fills the field because the details bean is
                // now set.
                if (getUserinfoBean != null) {
                    if (getUserinfoBean.getIs_vip() == 0) {
                        tvDemandDetailsDianhua.setText(LittleUtils.subString(getMyInformationDetailBean.getUserinfo().getMobile1()));
                        tvDemandDetailsCall.setText("开通会员");
                    } else {
                        tvDemandDetailsDianhua.setText(getMyInformationDetailBean.getUserinfo().getMobile());
                    }
                } else {
                    getUserinfo();
                }
                // An empty address shows the fixed nationwide label; otherwise the poster's
                // address is shown.
                if ("".equals(getMyInformationDetailBean.getUserinfo().getAddress())) {
                    tvDemandDetailsDizhi.setText("全国");
                } else {
                    tvDemandDetailsDizhi.setText(getMyInformationDetailBean.getUserinfo().getAddress());
                }
                tvDemandDetailsHits.setText(getMyInformationDetailBean.getHits() + "人已联系");
                // When the price equals the fixed marker string, the currency symbol is hidden and
                // the price is shown as is. Any other price shows the symbol and gets a per-plant
                // suffix; for example "12" is shown as "12/株".
                if ("电议".equals(getMyInformationDetailBean.getPrice())) {
                    tvDemandDetailsFuhao.setVisibility(View.GONE);
                    tvDemandDetailsMoney.setText(getMyInformationDetailBean.getPrice());
                } else {
                    tvDemandDetailsFuhao.setVisibility(View.VISIBLE);
                    tvDemandDetailsMoney.setText(getMyInformationDetailBean.getPrice() + "/株");
                }
                // Set last and always to the full mobile, whatever the membership. The slider
                // check reads this, so the call path stays closed until this line has run.
                phone = getMyInformationDetailBean.getUserinfo().getMobile();
            }

            @Override
            protected void failure(int code, String msg, String data) {
                Toast.makeText(DemandDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String msg) {
                Toast.makeText(DemandDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initReport() {
        // Kept in the field so addWantToBuyReport's success callback can dismiss the same popup.
        popup = new CommonPickerPopup(this);
        List<String> mList = new ArrayList<>();
        mList.add("非法集资，收取钱财");
        mList.add("诽谤诋毁他人言论");
        mList.add("发布内容涉黄、涉暴");
        // Three fixed reasons, with the first one preselected; the selected text itself is sent as
        // the report reason.
        popup.setPickerData(mList).setCurrentItem(0);
        popup.setCommonPickerListener(new CommonPickerListener() {
            @Override
            public void onItemSelected(int position, String pickerValue) {
                addWantToBuyReport(pickerValue);
            }
        });
        new XPopup.Builder(this)
                .asCustom(popup)
                .show();
    }

    CommonPickerPopup popup;

    private void addWantToBuyReport(String reason_details) {
        // Reports the request in the id field with the picker text as its reason.
        MyUrl.addWantToBuyReport(id, reason_details, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                // The popup is dismissed only on success; on failure or error it stays open with a
                // toast, so the user can choose again.
                popup.dismiss();
                Toast.makeText(DemandDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void failure(int code, String msg, String data) {
                Toast.makeText(DemandDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String msg) {
                Toast.makeText(DemandDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });

    }


    private void initBuy() {
        // Positions 1, 2 and 3 mean edit, take off and delete; any other position does nothing.
        demandDetailsBottomPop = new DemandDetailsBottomPop(this);
        demandDetailsBottomPop.setItemClick(new DemandDetailsBottomPop.ItemClick() {
            @Override
            public void ItemManagement(int position) {
                switch (position) {
                    case 1:
                        Intent intent = new Intent(DemandDetailsActivity.this, ReleaseBuyActivity.class);
                        Bundle bundle = new Bundle();
                        // Opens the release screen in mode 2 with this request's id, so it edits
                        // this request instead of making a new one.
                        bundle.putInt("who", 2);
                        bundle.putString("id", id);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        // Only the edit choice dismisses the popup here; take-off and delete close
                        // the whole activity once they succeed.
                        demandDetailsBottomPop.dismiss();
                        break;
                    case 2:
                        offMyInformation();
                        break;
                    case 3:
                        deleteMyInformation();
                        break;
                }
            }
        });
        new XPopup.Builder(this)
                .asCustom(demandDetailsBottomPop)
                .show();
    }

    protected void offMyInformation() {
        // On success the activity finishes, because the request it shows has been taken off; on
        // failure it stays open with a toast.
        MyUrl.offMyInformation(id, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Toast.makeText(DemandDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();

                finish();
            }

            @Override
            protected void failure(int code, String msg, String data) {
                Toast.makeText(DemandDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String msg) {
                Toast.makeText(DemandDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });

    }

    protected void deleteMyInformation() {
        // Same flow as offMyInformation: a toast, then finish on success; only a toast on failure
        // or error.
        MyUrl.deleteMyInformation(id, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Toast.makeText(DemandDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            protected void failure(int code, String msg, String data) {
                Toast.makeText(DemandDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String msg) {
                Toast.makeText(DemandDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * The parameter hides the id field; every caller passes that same field.
     */
    private void share(String id) {
        DemandShareBottomPop demandShareBottomPop = new DemandShareBottomPop(this, id);
        new XPopup.Builder(this)
                .asCustom(demandShareBottomPop)
                .show();
    }

    @OnClick({R.id.iv_demand_details_toolbarfish, R.id.tv_demand_details_toolbarshare, R.id.rl_demand_details_jubao, R.id.iv_demand_details_touxiang, R.id.tv_demand_details_buy})
    public void onClick(View view) {
        // Share, report and avatar taps do nothing until the details have loaded.
        switch (view.getId()) {
            case R.id.iv_demand_details_toolbarfish:
                finish();
                break;
            case R.id.tv_demand_details_toolbarshare:
                if (getMyInformationDetailBean != null) {
                    share(id);
                }
                break;
            case R.id.rl_demand_details_jubao:
                if (getMyInformationDetailBean != null) {
                    initReport();
                }
                break;
            case R.id.iv_demand_details_touxiang:
                if (getMyInformationDetailBean == null) {
                    break;
                }
                Intent intent = new Intent(DemandDetailsActivity.this, FamousDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The current who value and the poster's avatar and user id are forwarded;
                // banner_id is always empty from this screen.
                bundle.putInt("who", who);
                bundle.putString("avatarurl", getMyInformationDetailBean.getUserinfo().getAvatarurl());
                bundle.putString("user_id", "" + getMyInformationDetailBean.getUser_id());
                bundle.putString("banner_id", "");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_demand_details_buy:
                // The manage popup opens only when the button shows this fixed label; any other
                // text makes the tap do nothing.
                if ("管理求购信息".equals(tvDemandDetailsBuy.getText().toString())) {
                    initBuy();
                }
                break;
        }
    }


    /**
     * Switches to the same visible layout as who == 2, stores the given id in the field and sends
     * a browse log for it. The sticky post is taken, so later detail screens keep their own layout.
     */
    public void getJiGuang(String id) {
        BusUtils.removeSticky(ConstantUtils.jiguangtiaozhuan);
        tvDemandDetailsBuy.setVisibility(View.GONE);
        tvDemandDetailsCall.setVisibility(View.VISIBLE);
        sbDemandDetailsProgress.setVisibility(View.VISIBLE);
        rlDemandDetailsJubao.setVisibility(View.VISIBLE);
        // Assigned before createBrowseLog because that request reads the field; the details are
        // not reloaded here, only on the next onResume.
        this.id = id;
        createBrowseLog();

    }

    /**
     * Incoming messages are handed to PopupViewUtils with this activity as the host.
     */
    @Override
    public void getMessage(String msg) {
        PopupViewUtils.getMessagesReceived(this, msg);
    }
}
