/*
 * Lists the user's ad orders fetched by MyUrl.getMyAdOrder with 1 as first argument, paged through
 * a SmartRefreshLayout, and lets each row be cancelled or paid. Refresh and load-more both go
 * through getMyBanner, whose callbacks use the shared page field to decide whether a response
 * replaces or extends the adapter list. Tapping pay opens an OpenVipBottomPop for that order; the
 * shared payClick handler then starts either Alipay, whose blocking SDK call runs on a worker
 * thread and reports back through mHandler, or WeChat Pay, which depends on the app registration
 * made in onResume.
 */
package com.example.flowerstreespeople.fragment.advertising;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.adapter.advertising.AuditSuccessAdapter;
import com.example.flowerstreespeople.base.BaseFragment;
import com.example.flowerstreespeople.bean.MyAdOrderBean;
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

public class AuditSuccessFragment extends BaseFragment {
    @BindView(R.id.rv_promote_fragment)
    RecyclerView rvPromoteFragment;
    /**
     * Created in initView; getMyBanner fills it and AdOrderDel removes rows from it.
     */
    AuditSuccessAdapter auditSuccessAdapter;
    /**
     * Replaced by a new popup on each pay tap, so the pay callbacks dismiss whichever popup was
     * opened last.
     */
    OpenVipBottomPop openVipBottomPop;
    /**
     * Assigned at the end of initView and attached to every popup opened afterwards, so all of
     * them route choices to one handler.
     */
    OpenVipBottomPop.ItemClick payClick;
    /**
     * The page index starts at 1. Refresh resets it to 1 and load-more raises it before the
     * request, a failed load-more steps it back; page 1 replaces the adapter list and later pages
     * append.
     */
    int page = 1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    List<MyAdOrderBean> myAdOrderBeanList;
    /**
     * what code marking messages that carry an Alipay result map; handleMessage ignores other
     * codes.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Built in the field initializer, so it delivers on the looper of the thread that constructs
     * the fragment; the Alipay worker thread posts its result here so the Toast is not shown from
     * the worker.
     */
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
                        Toast.makeText(requireContext(), "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(requireContext(), "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void initView() {
        // Created without price or order id so payClick can be attached to it at the end of
        // initView; the first pay tap replaces it.
        openVipBottomPop = new OpenVipBottomPop(requireContext(), "广告", "", "",
                "", "", "", "");
        rvPromoteFragment.setLayoutManager(new LinearLayoutManager(getContext()));
        auditSuccessAdapter = new AuditSuccessAdapter();
        rvPromoteFragment.setAdapter(auditSuccessAdapter);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getMyBanner();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Worked case: after page 3 has loaded this asks for page 4; if that fails, the
                // callback puts page back to 3.
                page++;
                getMyBanner();
            }
        });
        refreshLayout.setEnableScrollContentWhenRefreshed(true);
        // This is the first load; onResume reloads from page 1 through the refresh.
        getMyBanner();
        auditSuccessAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, whose items are the MyAdOrderBean
                // objects set by getMyBanner.
                List allData = adapter.getData();
                switch (view.getId()) {
                    case R.id.tv_quxiao:
                        // The id becomes a String by concatenation; position goes along so
                        // AdOrderDel can take the row before its request.
                        AdOrderDel(((MyAdOrderBean) allData.get(position)).getOrder_id() + "", position);
                        break;
                    case R.id.tv_zhifu:
                        // Each tap builds a fresh popup with the tapped order's price and id, so
                        // the shared handler has to be attached again on the next line.
                        openVipBottomPop = new OpenVipBottomPop(requireContext(), "广告", "", "",
                                ((MyAdOrderBean) allData.get(position)).getPrice(), "", "", ((MyAdOrderBean) allData.get(position)).getOrder_id() + "");
                        openVipBottomPop.setItemClick(payClick);
                        new XPopup.Builder(requireContext())
                                .asCustom(openVipBottomPop)
                                .show();
                        break;
                }
            }
        });

        // payClick is assigned inside this setter call; the item listener above reads it only on a
        // pay tap, after initView has returned.
        openVipBottomPop.setItemClick(payClick = new OpenVipBottomPop.ItemClick() {
            @Override
            public void Item(int position, String order_id) {
                // Position 1 starts Alipay and 2 starts WeChat Pay; other positions do nothing.
                switch (position) {
                    case 1:
                        initZhiFuBao(order_id);
                        break;
                    case 2:
                        // wxapi holds the registerApp result from onResume; when it is false, the
                        // WeChat choice does nothing.
                        if (wxapi) {
                            initWeiXin(order_id);
                        }
                        break;
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Fires the refresh listener, which resets page to 1 and reloads on every resume.
        refreshLayout.autoRefresh();
        // Created and registered again on every resume; initWeiXin sends its request through
        // msgApi.
        msgApi = WXAPIFactory.createWXAPI(requireContext(), null);
        wxapi = msgApi.registerApp(ConstantUtils.wxAppId);
    }

    private void initZhiFuBao(String advertising_id_order_num) {
        // data from the server is handed unchanged to payV2 as the order string.
        MyUrl.AdBuyOrderAliPay(advertising_id_order_num, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Logger.e("支付宝支付----result==" +data);
                // Dismissed before the Alipay screen opens.
                openVipBottomPop.dismiss();
                // payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its
                // result map goes back to mHandler under SDK_PAY_FLAG.
                Runnable payRunnable = () -> {
                    PayTask alipay = new PayTask(requireActivity());
                    Map<String, String> result = alipay.payV2(data, true);
                    Log.i("msp", result.toString());
                    Message msg1 = new Message();
                    msg1.what = SDK_PAY_FLAG;
                    msg1.obj = result;
                    mHandler.sendMessage(msg1);
                };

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
     * Both are set in onResume: msgApi sends WeChat pay requests and wxapi records whether
     * registerApp succeeded.
     */
    IWXAPI msgApi;
    boolean wxapi;


    private void initWeiXin(String advertising_id_order_num) {
        MyUrl.AdBuyOrderWxPay(advertising_id_order_num, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Logger.e("微信支付---" + data);
                // The callback's data is itself a JSON object whose data member holds the WeChat
                // pay parameters.
                JSONObject jsonObject = JSON.parseObject(data);
                String result = jsonObject.getString("data");
                Logger.e("微信支付data---" + result);
                openVipBottomPop.dismiss();
                Gson gson = new Gson();
                WxPayBean wxPayBean = gson.fromJson(result, WxPayBean.class);
                PayReq req = new PayReq();
                req.appId = wxPayBean.getAppid();
                req.partnerId = wxPayBean.getPartnerid();
                req.prepayId = wxPayBean.getPrepayid();
                // Every other field is copied one to one from WxPayBean; packageValue is the fixed
                // Sign=WXPay value that WeChat app pay expects.
                req.packageValue = "Sign=WXPay";
                req.nonceStr = wxPayBean.getNoncestr();
                req.timeStamp = wxPayBean.getTimestamp();
                req.sign = wxPayBean.getSign();
                // Hands the signed request to the WeChat app through the API registered in
                // onResume.
                msgApi.sendReq(req);
            }

            @Override
            protected void failure(int code, String msg, String data) {

            }

            @Override
            protected void error(int code, String msg) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_audit_success;
    }

    private void getMyBanner() {
        // The first argument is 1 here and 2 in FailureAuditFragment; the callbacks read page as
        // it is when they run, not the value that was sent.
        MyUrl.getMyAdOrder(1, page, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                Gson gson = new Gson();
                // data must be a JSON array of order objects.
                myAdOrderBeanList = gson.fromJson(data, new TypeToken<List<MyAdOrderBean>>() {
                }.getType());
                // An empty page marks that there is no more data; an empty page 1 also empties the
                // list.
                if (myAdOrderBeanList.size() == 0) {
                    if (page == 1) auditSuccessAdapter.setList(myAdOrderBeanList);
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    if (page == 1) {
                        auditSuccessAdapter.setList(myAdOrderBeanList);
                    } else {
                        auditSuccessAdapter.addData(myAdOrderBeanList);
                    }
                }
            }

            @Override
            protected void failure(int code, String msg, String data) {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                // Passing false ends the indicators as failed; a failed load-more steps page back,
                // so the next one asks for the same page.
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
     * 删除订单
     */
    public void AdOrderDel(String order_id, int position) {
        // Read now, while position still matches the list the click came from.
        MyAdOrderBean row = auditSuccessAdapter.getData().get(position);
        // The adapter changes only on success; failure and error just show the server message.
        MyUrl.AdOrderDel(order_id, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                ToastUtils.showLong(msg);
                // The row tapped is removed, found again now, as other removals or a refresh may
                // have moved it meanwhile.
                auditSuccessAdapter.remove(row);
            }

            @Override
            protected void failure(int code, String msg, String data) {
                ToastUtils.showLong(msg);
            }

            @Override
            protected void error(int code, String msg) {
                ToastUtils.showLong(msg);
            }
        });
    }
}
