/*
 * Lists finished ad promotions page by page and lets the user delete one or pay to promote it
 * again. Each resume starts a pull-to-refresh, which installs a fresh FinishNewAdapter and fetches
 * page 1; load-more fetches later pages into that same adapter. Row clicks reach the click hook
 * set after each successful load: delete calls the server and then refreshes, while promote-again
 * records the row's price in money, creates an order and opens a bottom sheet offering Alipay or
 * WeChat Pay. Alipay runs on a worker thread and reports back through mHandler; WeChat Pay hands a
 * signed request to the WeChat SDK.
 */
package com.example.flowerstreespeople.fragment.advertising;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.adapter.advertising.FinishAdapter;
import com.example.flowerstreespeople.adapter.advertising.FinishNewAdapter;
import com.example.flowerstreespeople.base.BaseFragment;
import com.example.flowerstreespeople.bean.GetMyEndBannerBean;
import com.example.flowerstreespeople.bean.WxPayBean;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.example.flowerstreespeople.popview.OpenVipBottomPop;
import com.example.flowerstreespeople.utils.ConstantUtils;
import com.example.flowerstreespeople.utils.PayResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

public class FinishFragment extends BaseFragment {

    @BindView(R.id.rv_finish_fragment)
    RecyclerView rvFinishFragment;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Next page to request. A refresh resets it to 1, load-more increments it and a failed
     * load-more steps it back. Page 1 replaces the list and later pages are appended.
     */
    int page = 1;
    FinishAdapter finishAdapter;
    /**
     * The adapter the list actually shows. Each refresh replaces it with an empty one, and
     * getMyEndBanner's success writes into it, so a refresh must run before the first response
     * arrives.
     */
    FinishNewAdapter newAdapter;


    /**
     * Holds only the page most recently returned by the server. The promote-again price lookup
     * searches the adapter's rows, every page loaded.
     */
    List<GetMyEndBannerBean> myEndBannerBeanList;
    /**
     * Price of the row chosen for promote-again, kept as text. It is set just before
     * againBuyBanner and read by initOpenVip for the payment sheet. It starts at "0" and keeps the
     * last chosen price until another lookup overwrites it.
     */
    String money ="0";

    /**
     * WeChat SDK handle, created and registered in initData and used by initWeiXin to send the pay
     * request.
     */
    IWXAPI msgApi;
    /**
     * Holds what registerApp returned, which is true when registration succeeded.
     */
    boolean wxapi;
    /**
     * Sheet opened by the latest initOpenVip. Both payment success paths dismiss it, so it must be
     * set before either payment call returns.
     */
    OpenVipBottomPop openVipBottomPop;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.finish_fragment;
    }

    @Override
    protected void initData() {
        // Created without an app id; the next line registers the id before any pay request can be
        // sent.
        msgApi = WXAPIFactory.createWXAPI(getContext(), null);
        wxapi = msgApi.registerApp(ConstantUtils.wxAppId);

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;

                // A new layout manager and an empty adapter are installed on every refresh, so
                // rows from earlier pages are dropped before page 1 loads.
                rvFinishFragment.setLayoutManager(new LinearLayoutManager(getContext()));
                newAdapter = new FinishNewAdapter();
                rvFinishFragment.setAdapter(newAdapter);

                getMyEndBanner();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request goes out; failure and error step it back.
                page++;
                getMyEndBanner();
            }
        });
        refreshLayout.setEnableScrollContentWhenRefreshed(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen runs onRefresh, which also gives newAdapter its first value
        // before any load-more can use it.
        refreshLayout.autoRefresh();
    }

    /**
     * 广告 推广 结束
     */
    private void getMyEndBanner() {

        // Asks for 20 rows of the current page, with both numbers sent as strings.
        MyUrl.getMyEndBanner(page + "", "20", new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Logger.e("广告推广结束---" + data);
                // Both indicators are ended because the callback cannot tell whether a refresh or
                // a load-more started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                myEndBannerBeanList = new Gson().fromJson(data, new TypeToken<List<GetMyEndBannerBean>>() {
                }.getType());
                // An empty page stops further load-more. On page 1 the adapter that onRefresh
                // installed simply stays empty.
                if (myEndBannerBeanList.size() == 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    if (page == 1) {
                        newAdapter.setList(myEndBannerBeanList);
                    } else {
                        newAdapter.addData(myEndBannerBeanList);
                    }
                }

                // The hook is set again after every successful load, on whichever adapter is
                // current. Type 1 deletes, type 2 promotes again, and any other type does nothing.
                newAdapter.setItemClick(new FinishNewAdapter.ItemClick() {
                    @Override
                    public void Item(int type, String banner_id) {
                        switch (type) {
                            case 1://删除
                                deleteMyBanner(banner_id);
                                break;
                            case 2://再次推广
                                // Scans every loaded row, not only the last page. If the rows have
                                // ids 5 and 9 and 9 is tapped, money takes row 9's price. When ids
                                // repeat the last match wins, and when none matches money keeps
                                // its old value.
                                for (int i = 0; i < newAdapter.getData().size(); i++) {
                                    if (banner_id.equals("" + newAdapter.getData().get(i).getBanner_id())) {
                                        money = newAdapter.getData().get(i).getPrice();
                                    }
                                }
                                // money has to be set before this call, because its success opens
                                // the payment sheet with that price.
                                againBuyBanner(banner_id);
                                break;
                        }
                    }
                });
            }

            @Override
            protected void failure(int code, String msg, String data) {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                // Passing false shows the refresh and load-more as failed instead of finished; a
                // failed load-more steps page back, so the next one asks for the same page.
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
                if (page > 1) page--;
            }

            @Override
            protected void error(int code, String msg) {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
                if (page > 1) page--;
            }
        });
    }

    /**
     * 删除推广
     */
    private void deleteMyBanner(String banner_id) {
        MyUrl.deleteMyBanner(banner_id, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Logger.e("删除推广----" + data);
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                // Reloads from page 1 so the deleted row leaves the list.
                refreshLayout.autoRefresh();
            }

            @Override
            protected void failure(int code, String msg, String data) {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String msg) {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 再次推广
     */
    private void againBuyBanner(String banner_id) {
        MyUrl.againBuyBanner(banner_id, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Logger.e("再次推广----" + data);

                // The response is a JSON object whose order_id is passed to the payment sheet.
                JSONObject jsonObject = JSON.parseObject(data);
                String order_id = jsonObject.getString("order_id");

                initOpenVip("再次推广",order_id);
            }

            @Override
            protected void failure(int code, String msg, String data) {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String msg) {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * 弹出关于开通vip的弹窗
     */
    private void initOpenVip(String title,String order_id) {

        // Reads money as set by the promote-again lookup.
        openVipBottomPop = new OpenVipBottomPop(getContext(),title,order_id,money);

        new XPopup.Builder(getContext()).asCustom(openVipBottomPop).show();

        // The listener is attached after show. Id 1 means Alipay and 2 means WeChat Pay, and the
        // sheet passes the order id back.
        openVipBottomPop.setItemClick(new OpenVipBottomPop.ItemClick() {
            @Override
            public void Item(int id, String order_id) {
                switch (id) {
                    //支付宝支付
                    case 1:
                        initZhiFuBao(order_id);
                        break;
                    //微信支付
                    case 2:
                        initWeiXin(order_id);
                        break;
                }
            }
        });
    }


    /**
     * 微信支付
     */
    private void initWeiXin(String order_id) {
        MyUrl.AdBuyOrderWxPay(order_id, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Logger.e("微信支付result---" + data);

                // The pay parameters sit under "data". fastjson reads that field as text, and Gson
                // then maps the text onto WxPayBean.
                JSONObject jsonObject = JSON.parseObject(data);
                String results = jsonObject.getString("data");

                // The sheet is closed before control moves to WeChat.
                openVipBottomPop.dismiss();

                WxPayBean wxPayBean = new Gson().fromJson(results, WxPayBean.class);

                PayReq request = new PayReq();
                request.appId = wxPayBean.getAppid();
                request.partnerId = wxPayBean.getPartnerid();
                request.prepayId = wxPayBean.getPrepayid();
                // Only packageValue is fixed here. Every other field, sign included, is copied
                // from the server's reply without change.
                request.packageValue = "Sign=WXPay";
                request.nonceStr = wxPayBean.getNoncestr();
                request.timeStamp = wxPayBean.getTimestamp();
                request.sign = wxPayBean.getSign();
                // Hands the request to the WeChat app. No payment result is handled in this
                // fragment.
                msgApi.sendReq(request);

                Log.e("weixinzhifu", "接口" + data);
                Log.e("weixinzhifu", "回调---appId=" + request.appId +
                        "partnerId" + request.partnerId +
                        "prepayId" + request.prepayId +
                        "packageValue" + request.packageValue +
                        "nonceStr" + request.nonceStr +
                        "timeStamp" + request.timeStamp +
                        "sign" + request.sign);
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
     * 支付宝支付
     */
    private void initZhiFuBao(String order_id) {

        MyUrl.AdBuyOrderAliPay(order_id, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Logger.e("支付宝支付----result==" + data);

                // The sheet is closed before the Alipay flow opens.
                openVipBottomPop.dismiss();

                // payV2 blocks until the Alipay flow ends, so it runs on a new thread. data is the
                // order string passed as received, and true asks Alipay to show its loading view.
                Runnable payRunnable = () -> {
                    PayTask alipay = new PayTask(getActivity());
                    Map<String, String> result = alipay.payV2(data, true);
                    Log.i("msp", result.toString());
                    // The result map is posted to mHandler with the SDK_PAY_FLAG tag, so the toast
                    // is shown on the handler's thread instead of the worker.
                    Message message = new Message();
                    message.what = SDK_PAY_FLAG;
                    message.obj = result;
                    mHandler.sendMessage(message);
                };
                // 在子线程中发起支付
                Thread payThread = new Thread(payRunnable);
                payThread.start();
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
     * Tag that marks Alipay results in mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    Log.e("zhifubaozhifu", "payResult----" + payResult);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(getContext(), "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        // Any other status, or a missing one, shows failure.
                        Toast.makeText(getContext(), "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            }
        }
    };


}
