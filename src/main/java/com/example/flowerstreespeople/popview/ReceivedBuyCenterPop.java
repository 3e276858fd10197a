/*
 * Shows a centered popup for one received purchase request, identified by the id given to the
 * constructor. When the popup is created it binds its views and then requests that request's
 * details from the server. On success the JSON result is parsed and written into the area,
 * description, avatar, name, phone, packing, quality and price views. On failure or error it only
 * shows a toast with the message. The two buttons either dismiss the popup, or open
 * DemandDetailsActivity for the same id and then dismiss it.
 */
package com.example.flowerstreespeople.popview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.activity.home.DemandDetailsActivity;
import com.example.flowerstreespeople.bean.GetMyInformationDetailBean;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.example.flowerstreespeople.utils.glide.GlideUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.core.CenterPopupView;
import com.orhanobut.logger.Logger;

/**
 * 中心弹出框(收到购买)
 */

public class ReceivedBuyCenterPop extends CenterPopupView {

    /**
     * Kept for the toasts, the avatar image load and the Intent started by the details button.
     */
    Context context;
    /**
     * Id of the request, used both for the detail request and as the "id" extra handed to the
     * details screen.
     */
    String id;
    /**
     * Holds the last parsed response; it is set only in the success callback, so it stays null if
     * the request fails or errors.
     */
    GetMyInformationDetailBean getMyInformationDetailBean;

    @BindView(R.id.tv_received_buy_center_pop_later)
    TextView tvReceivedBuyCenterPopLater;
    @BindView(R.id.tv_received_buy_center_pop_lookdetails)
    TextView tvReceivedBuyCenterPopLookdetails;
    @BindView(R.id.iv_received_buy_center_pop)
    ImageView ivReceivedBuyCenterPop;
    @BindView(R.id.tv_received_buy_center_pop_dizhi)
    TextView tvReceivedBuyCenterPopDizhi;
    @BindView(R.id.tv_received_buy_center_pop_neirong)
    TextView tvReceivedBuyCenterPopNeirong;
    @BindView(R.id.tv_received_buy_center_pop_name)
    TextView tvReceivedBuyCenterPopName;
    @BindView(R.id.tv_received_buy_center_pop_phone)
    TextView tvReceivedBuyCenterPopPhone;
    @BindView(R.id.tv_tv_received_buy_center_pop_quality)
    TextView tvTvReceivedBuyCenterPopQuality;
    @BindView(R.id.tv_received_buy_center_pop_packing)
    TextView tvReceivedBuyCenterPopPacking;
    @BindView(R.id.tv_received_buy_center_pop_money)
    TextView tvReceivedBuyCenterPopMoney;

    /**
     * Only stores its arguments; nothing is loaded or bound until onCreate runs.
     */
    public ReceivedBuyCenterPop(Context context,String id) {
        super(context);
        this.context=context;
        this.id = id;
    }

    @Override
    protected int getImplLayoutId() {
        //将弹窗的布局id传出，
        return R.layout.received_buy_center_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before the request, because the success callback writes straight into
        // the bound view fields.
        ButterKnife.bind(this);
        getMyInformationDetail();
    }

    private void getMyInformationDetail() {
        MyUrl.getMyInformationDetail(id, new CustomCallback() {
            @Override
            protected void success(int errorNum, String errorMsg, String result) {
                Logger.e("需求详情==result----" + result);
                // The bean is parsed from the result string alone; errorNum and errorMsg are not
                // looked at on this path.
                getMyInformationDetailBean = new Gson().fromJson(result, GetMyInformationDetailBean.class);


                // An empty area name is shown as 全国; any other value, null included, goes to the
                // else branch and is shown as it is.
                if ("".equals(getMyInformationDetailBean.getArea_name())) {
                    tvReceivedBuyCenterPopDizhi.setText("全国");
                } else {
                    tvReceivedBuyCenterPopDizhi.setText(getMyInformationDetailBean.getArea_name());
                }
                tvReceivedBuyCenterPopNeirong.setText(getMyInformationDetailBean.getDetails());
                GlideUtils.Glideyuanjiao(context, getMyInformationDetailBean.getUserinfo().getAvatarurl(), ivReceivedBuyCenterPop);
                tvReceivedBuyCenterPopName.setText(getMyInformationDetailBean.getUserinfo().getNickname());
                tvReceivedBuyCenterPopPhone.setText(getMyInformationDetailBean.getUserinfo().getMobile());

                // Packing codes 1 to 4 each pick a fixed label; any other code matches no case and
                // leaves the packing text as the layout set it.
                switch (getMyInformationDetailBean.getPacking()) {
                    case 1:
                        tvReceivedBuyCenterPopPacking.setText("土球");
                        break;
                    case 2:
                        tvReceivedBuyCenterPopPacking.setText("裸根");
                        break;
                    case 3:
                        tvReceivedBuyCenterPopPacking.setText("营养杯");
                        break;
                    case 4:
                        tvReceivedBuyCenterPopPacking.setText("假植苗");
                        break;
                }

                // Quality uses the same scheme: codes 1 to 4 pick a label, and any other code
                // leaves the text unchanged.
                switch (getMyInformationDetailBean.getQuality()) {
                    case 1:
                        tvTvReceivedBuyCenterPopQuality.setText("精品");
                        break;
                    case 2:
                        tvTvReceivedBuyCenterPopQuality.setText("一级树");
                        break;
                    case 3:
                        tvTvReceivedBuyCenterPopQuality.setText("二级树");
                        break;
                    case 4:
                        tvTvReceivedBuyCenterPopQuality.setText("三级树");
                        break;
                }
                // The 电议 price is shown bare; every other price gets a per-plant suffix, so a
                // price of 120 is shown as 120/株.
                if ("电议".equals(getMyInformationDetailBean.getPrice())) {
                    tvReceivedBuyCenterPopMoney.setText(getMyInformationDetailBean.getPrice());
                } else {
                    tvReceivedBuyCenterPopMoney.setText(getMyInformationDetailBean.getPrice() + "/株");
                }


            }

            @Override
            protected void failure(int errorNum, String errorMsg, String result) {
                // Failure and error both show only the message, so the views keep the text from
                // the layout.
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String errorMsg) {
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick({R.id.tv_received_buy_center_pop_later, R.id.tv_received_buy_center_pop_lookdetails})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_received_buy_center_pop_later:
                dismiss();
                break;
            case R.id.tv_received_buy_center_pop_lookdetails:
                Intent intent = new Intent(context, DemandDetailsActivity.class);
                //跳转时传递数据
                Bundle bundle = new Bundle();
                // The details screen receives who = 2 together with the same id that was used for
                // the request here.
                bundle.putInt("who", 2);
                bundle.putString("id", id);
                intent.putExtras(bundle);
                context.startActivity(intent);
                // The popup is closed in both branches; here this happens after the details screen
                // has been started.
                dismiss();
                break;
        }
    }
}
