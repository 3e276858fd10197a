/*
 * Shows the VIP purchase screen: each time it resumes it loads the user's profile and the VIP
 * package list from the server, fills in the recommended offer, and lists the other packages in a
 * horizontal list where one is always marked as selected. The selected package id and money, and
 * the recommended package's taoCanId and price, are fields that the loading callbacks and the list
 * click handler write and that onClick reads. A buy button opens a bottom popup with one package
 * id and price. The pay type chosen there starts either an Alipay order, whose result returns
 * through mHandler, or a WeChat order, which is handed to msgApi.
 */
package com.example.flowerstreespeople.activity.vip;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.adapter.vip.OpenVipAdapter;
import com.example.flowerstreespeople.base.BaseActivity;
import com.example.flowerstreespeople.bean.GetUserinfoBean;
import com.example.flowerstreespeople.bean.GetVipPackageListBean;
import com.example.flowerstreespeople.bean.WxPayBean;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.example.flowerstreespeople.popview.OpenVipBottomPop;
import com.example.flowerstreespeople.utils.ConstantUtils;
import com.example.flowerstreespeople.utils.PayResult;
import com.example.flowerstreespeople.utils.PopupViewUtils;
import com.example.flowerstreespeople.utils.glide.GlideUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 开通VIP
 */
public class OpenVipActivity extends BaseActivity {
    @BindView(R.id.iv_toobar_vip_finish)
    ImageView ivToobarVipFinish;
    @BindView(R.id.tv_open_vip_dazhem)
    TextView tvOpenVipDazhem;
    @BindView(R.id.tv_open_vip_buy)
    TextView tvOpenVipBuy;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_open_vip)
    RecyclerView rvOpenVip;
    @BindView(R.id.tv_open_vip_immediately)
    TextView tvOpenVipImmediately;
    @BindView(R.id.iv_open_vip_touxiang)
    ImageView ivOpenVipTouxiang;
    @BindView(R.id.tv_open_vip_name)
    TextView tvOpenVipName;
    @BindView(R.id.tv_open_vip_yuanjia)
    TextView tvOpenVipYuanjia;
    @BindView(R.id.tv_open_vip_daoqi)
    TextView tvOpenVipDaoqi;
    @BindView(R.id.tv_open_vip_title)
    TextView tvOpenVipTitle;
    @BindView(R.id.tv_open_vip_lijian)
    TextView tvOpenVipLijian;
    @BindView(R.id.rl_open_vip_taocan)
    RelativeLayout rlOpenVipTaocan;
    @BindView(R.id.ll_open_vip_qianggou)
    LinearLayout llOpenVipQianggou;
    /**
     * id and money track the currently selected package in the horizontal list, and price holds
     * the recommended package's real price; they are written by the package-list callback and the
     * item click, and read when a buy button is tapped.
     */
    String name, price, id, money, endtime;
    OpenVipAdapter openVipAdapter;
    GetUserinfoBean getUserinfoBean;
    GetVipPackageListBean vipPackageListBean;
    String taoCanId;//推荐套餐的id
    /**
     * Kept as a field so that the order request callbacks can dismiss the popup that started them;
     * each initOpenVip call replaces it.
     */
    OpenVipBottomPop openVipBottomPop;
    String imgurl;


    //支付
    IWXAPI msgApi;//微信支付
    /**
     * Result of registering the app with WeChat in initData; when false, choosing WeChat in the
     * popup does nothing.
     */
    boolean wxapi;
    /**
     * Tags messages posted from the Alipay worker thread so that handleMessage can tell them
     * apart.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Runs the one-time setup: creates the WeChat API object that initWeiXin later uses to send
     * pay requests.
     */
    @Override
    protected void initData() {
        //微信支付
        msgApi = WXAPIFactory.createWXAPI(this, null);
        wxapi = msgApi.registerApp(ConstantUtils.wxAppId);
        tvOpenVipDazhem.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//文字添加删除线
    }

    @Override
    protected void onResume() {
        // Both requests run on every resume, not only on first start, so the expiry text and the
        // package list are reloaded when the user comes back from another app such as a payment
        // app.
        super.onResume();
        getVipPackageList();
        getUserinfo();
    }

    /**
     * 获取用户信息
     */
    private void getUserinfo() {
        MyUrl.getUserinfo(new CustomCallback() {
            @Override
            protected void success(int code, String message, String result) {
                Logger.e("获取个人信息===" + result);
                // The whole response body is parsed as the profile bean; the avatar path is
                // appended to a fixed host before Glide loads it.
                getUserinfoBean = new Gson().fromJson(result, GetUserinfoBean.class);
                GlideUtils.Glideyuanxing(OpenVipActivity.this, "http://app.example" + getUserinfoBean.getAvatarurl(), ivOpenVipTouxiang);
                tvOpenVipName.setText(getUserinfoBean.getNickname());
                // An empty end time shows the not-yet-member text; any other value, including
                // null, because "".equals(null) is false, goes into the expiry sentence.
                if ("".equals(getUserinfoBean.getVip_end_time())) {
                    tvOpenVipDaoqi.setText("您暂未开通会员");
                } else {
                    tvOpenVipDaoqi.setText("您的花木人体验会员" + getUserinfoBean.getVip_end_time() + "到期");
                }

            }

            @Override
            protected void failure(int code, String message, String result) {
                Toast.makeText(OpenVipActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String message) {
                Toast.makeText(OpenVipActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 获取会员套餐
     */
    private void getVipPackageList() {
        MyUrl.getVipPackageList(new CustomCallback() {
            @Override
            protected void success(int code, String message, String result) {
                Logger.e("会员套餐====" + result);
                vipPackageListBean = new Gson().fromJson(result, GetVipPackageListBean.class);
                // The recommended block is shown only when its title is non-empty; only in that
                // branch are taoCanId and price set, and these are the values the tv_open_vip_buy
                // button passes to the popup.
                if ("".equals(vipPackageListBean.getRecommend().getTitle())) {
                    llOpenVipQianggou.setVisibility(View.GONE);
                    tvOpenVipTitle.setVisibility(View.GONE);
                } else {
                    llOpenVipQianggou.setVisibility(View.VISIBLE);
                    tvOpenVipTitle.setVisibility(View.VISIBLE);
                    taoCanId = vipPackageListBean.getRecommend().getVip_id() + "";
                    price = vipPackageListBean.getRecommend().getReal_price();
                    tvOpenVipTitle.setText(vipPackageListBean.getRecommend().getTitle());
                    tvOpenVipYuanjia.setText(price);
                    tvOpenVipDazhem.setText("￥" + vipPackageListBean.getRecommend().getPrice());
                    tvOpenVipLijian.setText("立省" + vipPackageListBean.getRecommend().getEconomize()+"元");
                }
                //默认选中第一个
                if (vipPackageListBean.getOther_vip().size() > 0) {
                    id = vipPackageListBean.getOther_vip().get(0).getVip_id() + "";
                    money = vipPackageListBean.getOther_vip().get(0).getReal_price();
                    tvOpenVipImmediately.setText("¥" + money + " 立即开通");
                }
                // xuan is the selection flag read by the adapter: 1 on index 0 and 0 on all
                // others, so exactly one item is marked when the list is non-empty.
                for (int i = 0; i < vipPackageListBean.getOther_vip().size(); i++) {
                    if (i == 0) {
                        vipPackageListBean.getOther_vip().get(i).setXuan(1);
                    } else {
                        vipPackageListBean.getOther_vip().get(i).setXuan(0);
                    }
                }
                // The adapter and layout manager are rebuilt on every load, so each resume resets
                // the selection to the first package.
                openVipAdapter = new OpenVipAdapter(vipPackageListBean.getOther_vip());
                rvOpenVip.setLayoutManager(new LinearLayoutManager(OpenVipActivity.this, RecyclerView.HORIZONTAL, false));
                rvOpenVip.setAdapter(openVipAdapter);
                openVipAdapter.setItemClick(new OpenVipAdapter.ItemClick() {
                    @Override
                    public void Item(String ids, String moneys) {
                        id = ids;
                        money = moneys;
                        for (int i = 0; i < vipPackageListBean.getOther_vip().size(); i++) {
                            if (ids.equals(String.valueOf(vipPackageListBean.getOther_vip().get(i).getVip_id()))) {
                                vipPackageListBean.getOther_vip().get(i).setXuan(1);
                            } else {
                                vipPackageListBean.getOther_vip().get(i).setXuan(0);
                            }
                        }
                        openVipAdapter.notifyDataSetChanged();
                        tvOpenVipImmediately.setText("¥" + money + " 立即开通");
                    }
                });
            }

            @Override
            protected void failure(int code, String message, String result) {
                Toast.makeText(OpenVipActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String message) {
                Toast.makeText(OpenVipActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 显示弹框
     */
    private void initOpenVip(String t, String id, String money) {
        // Creates a new popup on each call with the title, package id and price to display; the
        // listener is attached after show and is reached when the user picks a payment method.
        openVipBottomPop = new OpenVipBottomPop(this, t, id, money);
        new XPopup.Builder(this).asCustom(openVipBottomPop).show();
        openVipBottomPop.setItemClick(new OpenVipBottomPop.ItemClick() {
            @Override
            public void Item(int payType, String id) {
                // Pay type 1 starts Alipay and 2 starts WeChat; any other value is ignored.
                switch (payType) {
                    case 1:
                        initZhiFuBao(id);
                        break;
                    case 2:
                        if (wxapi) {
                            initWeiXin(id);
                        }
                        break;
                }
            }
        });
    }

    /**
     * 微信支付
     */
    private void initWeiXin(String id) {
        // Asks the server to create a WeChat order for the package; on success, the body's "data"
        // object is read with fastjson and then mapped with Gson onto WxPayBean.
        MyUrl.vipPackageOrderWxPay(id, new CustomCallback() {
            @Override
            protected void success(int code, String message, String result) {
                Logger.e("微信支付success--result==" + result);
                //拿到data
                JSONObject parseObject = JSON.parseObject(result);
                String data = parseObject.getString("data");
                // The popup is dismissed before WeChat is opened, so it is not left on screen when
                // the user returns.
                openVipBottomPop.dismiss();
                //开始支付
                WxPayBean wxPayBean = new Gson().fromJson(data, WxPayBean.class);
                PayReq req = new PayReq();
                req.appId = wxPayBean.getAppid();
                req.partnerId = wxPayBean.getPartnerid();
                req.prepayId = wxPayBean.getPrepayid();
                // The package field is the fixed value used for WeChat app payments, while the
                // other fields come from the server's signed order.
                req.packageValue = "Sign=WXPay";
                req.nonceStr = wxPayBean.getNoncestr();
                req.timeStamp = wxPayBean.getTimestamp();
                req.sign = wxPayBean.getSign();
                msgApi.sendReq(req);//跳转微信进行支付
            }

            @Override
            protected void failure(int code, String message, String result) {
                Logger.e("微信支付failure--message==" + message);
                Toast.makeText(OpenVipActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String message) {
                Logger.e("微信支付error--message==" + message);
                Toast.makeText(OpenVipActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 支付宝支付
     */
    private void initZhiFuBao(String id) {
        // On success, the whole response string is used as the Alipay order info that is passed to
        // payV2.
        MyUrl.vipPackageOrderAlipay(id, new CustomCallback() {
            @Override
            protected void success(int code, String message, String result) {
                Logger.e("支付宝支付----result==" + result);
                //关闭弹框
                openVipBottomPop.dismiss();
                // payV2 blocks until the user finishes in Alipay, so it runs on a new thread, and
                // its result map is posted to mHandler so that the toast is shown on the main
                // thread.
                Runnable payRunnable = () -> {
                    PayTask alipay = new PayTask(OpenVipActivity.this);
                    Map<String, String> result1 = alipay.payV2(result, true);
                    Log.e("zhifubaozhifu", result1.toString());
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result1;
                    mHandler.sendMessage(msg);
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }

            @Override
            protected void failure(int code, String message, String result) {

            }

            @Override
            protected void error(int code, String message) {

            }
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Log.e("zhifubaozhifu", "payResult----" + payResult);
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(OpenVipActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(OpenVipActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.open_vip_activity;
    }

    /**
     * All three bound clickable views send their clicks here, through the listeners set up by
     * OpenVipActivity_ViewBinding.
     */
    @OnClick({R.id.iv_toobar_vip_finish, R.id.tv_open_vip_buy, R.id.tv_open_vip_immediately})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_toobar_vip_finish:
                finish();
                break;
            case R.id.tv_open_vip_buy:
                // The top buy button always sells the recommended package, using taoCanId and
                // price from the package-list response.
                initOpenVip("VIP", taoCanId, price);
                break;
            case R.id.tv_open_vip_immediately:
                // Without packages, or before the list has loaded, id and money were never set, so
                // the popup is not opened.
                if (vipPackageListBean == null || vipPackageListBean.getOther_vip().size() == 0) {
                    return;
                }
                // Opens the popup for whichever package is currently selected in the list.
                initOpenVip("VIP", id, money);
                break;
        }
    }

    @Override
    public void getMessage(String value) {
        // Any message value delivered to this activity is passed to PopupViewUtils, with this
        // activity as the context.
        PopupViewUtils.getMessagesReceived(this, value);
    }
}
