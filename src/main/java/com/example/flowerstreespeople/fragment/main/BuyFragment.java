/*
 * Shows a paged list of want-to-buy entries for a chosen region and lets the user mark one entry.
 * On start it reads the user's saved region sign from the server and turns it into a region type
 * and id. It then loads page 1 and the count of new entries; choosing another region in the popup
 * saves that region and repeats the read. Each list response is stored as one outer item in
 * wantToBuyListBeanList and passed to BuyWaiAdapter, while page, type and area_id are state shared
 * by every request. Marking is a two-step mode held in biaji: the mark button switches it on, a
 * tapped entry is flagged and sent to the server, and success switches the mode off again.
 */
package com.example.flowerstreespeople.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.blankj.utilcode.util.SPUtils;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.activity.home.DemandDetailsActivity;
import com.example.flowerstreespeople.adapter.buy.BuyAdapter;
import com.example.flowerstreespeople.adapter.buy.BuyWaiAdapter;
import com.example.flowerstreespeople.base.BaseFragment;
import com.example.flowerstreespeople.bean.BuyBean;
import com.example.flowerstreespeople.bean.GetAddressBean;
import com.example.flowerstreespeople.bean.GetAreaSignBean;
import com.example.flowerstreespeople.bean.GetWantToBuyListBean;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.example.flowerstreespeople.popview.SelectAreaPartShadowPop;
import com.example.flowerstreespeople.utils.CheckClick;
import com.example.flowerstreespeople.utils.ConstantUtils;
import com.example.flowerstreespeople.utils.IntentActivityUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.orhanobut.logger.Logger;
import com.qweather.plugin.view.HorizonView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class BuyFragment extends BaseFragment {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.horizon_view)
    HorizonView horizonView;
    @BindView(R.id.iv_main_toolbar_tianqi)
    ImageView ivMainToolbarTianqi;
    @BindView(R.id.tv_main_toolbar_tianqi)
    TextView tvMainToolbarTianqi;
    @BindView(R.id.ll_main_toolba_tianqi)
    LinearLayout llMainToolbaTianqi;
    @BindView(R.id.tv_buy_fragment_message)
    TextView tvBuyFragmentMessage;
    @BindView(R.id.view_main_toolbar)
    View viewMainToolbar;
    @BindView(R.id.rl_main_toolbar_xiaoxi)
    RelativeLayout rlMainToolbarXiaoxi;
    @BindView(R.id.ll_main_toolbar_sousuo)
    LinearLayout llMainToolbarSousuo;
    @BindView(R.id.rl_buy_fragment)
    RelativeLayout rlBuyFragment;
    @BindView(R.id.tv_buy_fragment_diqu)
    TextView tvBuyFragmentDiqu;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_buy_fragment)
    RecyclerView rvBuyFragment;
    @BindView(R.id.classicsheader)
    ClassicsHeader classicsheader;
    @BindView(R.id.rl_buy_fragment_biaoji)
    RelativeLayout rlBuyFragmentBiaoji;
    @BindView(R.id.tv_buy_fragment_before)
    TextView tvBuyFragmentBefore;
    List<GetAddressBean> addressBeanList;
    List<BuyBean> buyBeanList;
    BuyBean buyBean;
    BuyAdapter buyAdapter;
    BuyWaiAdapter waiAdapter;

    String area_id, area_name;
    GetWantToBuyListBean wantToBuyListBean;
    /**
     * Holds one entry per loaded page response. A page 1 response with entries clears it, later
     * pages are appended, and the mark loops walk the data of every entry.
     */
    List<GetWantToBuyListBean> wantToBuyListBeanList = new ArrayList<>();
    SelectAreaPartShadowPop selectAreaPartShadowPop;
    /**
     * Mode flag compared against its initial text. While it holds that value, a tapped entry opens
     * its details; with any other value, the tap marks the entry.
     */
    String biaji = "确认标记";
    /**
     * 1-based page number sent with each list request. Load-more raises it, initAdapter and
     * onResume reset it to 1, and a failed later page steps it back.
     */
    int page = 1;
    /**
     * Id of the last tapped entry; createWantToBuySign sends it.
     */
    String buy_id = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.buy_fragment;
    }

    @Override
    protected void initView() {

        // The toolbar view is hidden when the int stored under ConstantUtils.xiaoxi is 0 and shown
        // for any other value.
        if (SPUtils.getInstance().getInt(ConstantUtils.xiaoxi) == 0) {
            viewMainToolbar.setVisibility(View.GONE);
        } else {
            viewMainToolbar.setVisibility(View.VISIBLE);
        }
        llMainToolbaTianqi.setVisibility(View.GONE);
        horizonView.setVisibility(View.GONE);
        // Pull-down refresh is off, so new data comes only from load-more, onResume, region
        // changes and the previous-sign button.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        waiAdapter = new BuyWaiAdapter();
        rvBuyFragment.setLayoutManager(new LinearLayoutManager(getContext()));
        rvBuyFragment.setAdapter(waiAdapter);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Page is raised before the request so that the response falls into the append
                // branch. No code in this class reassigns sign_id, so load-more asks with its "0"
                // value.
                page++;
                initRecvcler(sign_id);
            }
        });
        refreshLayout.setEnableScrollContentWhenRefreshed(true);
        // This first count request runs before getAreaSign sets area_id, so it sends whatever
        // area_id holds at that moment (null on a first start). getAreaSign asks again once
        // area_id is known.
        getNewWantToBuyNumber();
        getAreaSign();
    }

    /**
     * Reads the region sign saved on the server and derives type and area_id from it. It then
     * restarts the list from page 1 on a fresh adapter and asks for the new-entry count again.
     */
    private void getAreaSign() {
        MyUrl.getAreaSign(new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Logger.e("获取用户搜索区域标记----" + data);
                // The most specific nonzero id wins. Province 5 with city 0 gives type "1" and
                // area_id "5"; city 7 with area 0 gives type "2" and "7"; any nonzero area id
                // gives type "3". If no branch matches, type and area_id keep their earlier
                // values.
                GetAreaSignBean getAreaSignBean = new Gson().fromJson(data, GetAreaSignBean.class);


                // type: 1 省 2 市 3 区县 4 全国
                if (getAreaSignBean.getProvince_id() != 0 && getAreaSignBean.getCity_id() == 0) {
                    type = "1";
                    area_id = getAreaSignBean.getProvince_id() + "";
                } else if (getAreaSignBean.getCity_id() != 0 && getAreaSignBean.getArea_id() == 0) {
                    type = "2";
                    area_id = getAreaSignBean.getCity_id() + "";
                } else if (getAreaSignBean.getArea_id() != 0) {
                    type = "3";
                    area_id = getAreaSignBean.getArea_id() + "";
                } else if (getAreaSignBean.getIs_whole_country() != 0) {
                    // Reached only when the province, city and area ids are all 0 and the
                    // whole-country flag is set; area_id is then sent as "0" together with type
                    // "4".
                    type = "4";
                    area_id = "0";
                }
                tvBuyFragmentDiqu.setText(getAreaSignBean.getAddress());
                // initAdapter must run first so that page is 1 and the response replaces the list
                // on a new adapter rather than being appended.
                initAdapter();
                initRecvcler(sign_id);
                getNewWantToBuyNumber();
            }

            @Override
            protected void failure(int code, String msg, String data) {
                Logger.e("获取用户搜索区域标记----" + msg);
                // Only this one failure message falls back to the region id and name stored
                // locally under area_id and area_name, and type keeps its current value. Any other
                // failure leaves the screen unchanged.
                if ("暂无标记".equals(msg)) {
                    area_id = SPUtils.getInstance().getString("area_id");
                    area_name = SPUtils.getInstance().getString("area_name");
                    tvBuyFragmentDiqu.setText(area_name);
                    initAdapter();
                    initRecvcler(sign_id);
                    getNewWantToBuyNumber();
                }
            }

            @Override
            protected void error(int code, String msg) {

            }
        });
    }

    /**
     * Swaps in a new empty adapter and resets page, so the next initRecvcler response is handled
     * as a first page. The old adapter's click listener is not carried over; initRecvcler sets a
     * listener on each response.
     */
    private void initAdapter() {
        waiAdapter = new BuyWaiAdapter();
        rvBuyFragment.setLayoutManager(new LinearLayoutManager(getContext()));
        rvBuyFragment.setAdapter(waiAdapter);
        page = 1;
    }

    private void getNewWantToBuyNumber() {
        MyUrl.getNewWantToBuyNumber(area_id, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Logger.e("求购大厅新信息数量----" + data);
                JSONObject jsonObject = JSON.parseObject(data);
                // The server's number field controls the banner: 0 hides it, and any other value
                // shows it with that count, for example 3 new entries.
                int number = jsonObject.getInteger("number");
                if (number == 0) {
                    tvBuyFragmentMessage.setVisibility(View.GONE);
                } else {
                    tvBuyFragmentMessage.setVisibility(View.VISIBLE);
                    tvBuyFragmentMessage.setText("有" + number + "条新信息");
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

    String sign_id = "0";
    String biaoji_id = "0";

    /**
     * Requests one page of 5 entries for area_id and type, filtered by the given sign id, and
     * passes the result to waiAdapter. Callers pass sign_id for the normal list, or biaoji_id for
     * the list of the last sign received.
     */
    private void initRecvcler(String sign) {
        // Page and size are sent as strings. For example, after a fresh start and three
        // load-mores, the request sends page "4" with size "5".
        MyUrl.getWantToBuyList(area_id, page + "", "5", sign, type, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Logger.e("求购大厅数据----" + data);
                //完成刷新
                refreshLayout.finishRefresh();
                //完成加载
                refreshLayout.finishLoadMore();
                wantToBuyListBean = new Gson().fromJson(data, GetWantToBuyListBean.class);
                // A nonzero sign_id in the response is kept in biaoji_id and shows the
                // previous-sign button. A value of 0 hides the button and leaves biaoji_id
                // unchanged.
                if (wantToBuyListBean.getSign_id() == 0) {
                    tvBuyFragmentBefore.setVisibility(View.GONE);
                } else {
                    biaoji_id = wantToBuyListBean.getSign_id() + "";
                    tvBuyFragmentBefore.setVisibility(View.VISIBLE);
                }
                // An empty page stops the footer and leaves the current content on screen; an empty
                // first page hides the mark button, and a page with entries shows it.
                if (wantToBuyListBean.getData().size() == 0) {
                    refreshLayout.finishLoadMore();
                    if (page == 1) {
                        rlBuyFragmentBiaoji.setVisibility(View.GONE);
                    }
                } else {
                    rlBuyFragmentBiaoji.setVisibility(View.VISIBLE);
                    // Each response becomes a single outer item. Page 1 replaces the adapter's
                    // list; later pages are appended, so this field holds every page shown.
                    if (page == 1) {
                        if (wantToBuyListBeanList.size() != 0) {
                            wantToBuyListBeanList.clear();
                        }
                        wantToBuyListBeanList.add(wantToBuyListBean);
                        waiAdapter.setList(wantToBuyListBeanList);
                    } else {
                        wantToBuyListBeanList.add(wantToBuyListBean);
                        waiAdapter.addData(wantToBuyListBean);
                    }
                }


                // The listener is set again on every response, empty pages included, so it stays
                // attached to whichever adapter initAdapter created last.
                waiAdapter.setItemClick(new BuyWaiAdapter.ItemClick() {
                    @Override
                    public void Item(int item, int id) {
                        // Returns early when CheckClick.isClickEvent() is false, so such taps do
                        // nothing.
                        if (!CheckClick.isClickEvent()) {
                            return;
                        }
                        buy_id = id + "";
                        if ("确认标记".equals(biaji)) {
                            Intent intent = new Intent(getContext(), DemandDetailsActivity.class);
                            Bundle bundle = new Bundle();
                            // The details screen receives who = 2 and the entry id as a string.
                            bundle.putInt("who", 2);
                            bundle.putString("id", id + "");
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);
                        } else {
                            // mark only the clicked entry, then save the mark
                            for (int i = 0; i < wantToBuyListBeanList.size(); i++) {
                                // The id is compared across every stored page, so a flag left on
                                // an entry from an earlier page is cleared too.
                                for (int j = 0; j < wantToBuyListBeanList.get(i).getData().size(); j++) {
                                    if (id == wantToBuyListBeanList.get(i).getData().get(j).getId()) {
                                        wantToBuyListBeanList.get(i).getData().get(j).setBiaoji(1);
                                    } else {
                                        wantToBuyListBeanList.get(i).getData().get(j).setBiaoji(0);
                                    }
                                }
                            }
                            // The list is redrawn with the new flags before the save request, so
                            // the flag stays on screen even if the request fails, because failure
                            // does nothing.
                            waiAdapter.notifyDataSetChanged();
                            createWantToBuySign();
                        }
                    }
                });

            }

            @Override
            protected void failure(int code, String msg, String data) {
                // Passing false reports failure to the layout so the refresh and load-more
                // indicators stop. A failed later page is stepped back so the next load-more asks
                // for it again.
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
                if (page > 1) {
                    page--;
                }

            }

            @Override
            protected void error(int code, String msg) {
                // Same recovery as failure: both indicators are stopped as failed, and a later
                // page is stepped back.
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so the reload replaces the list instead of
        // appending to it.
        page = 1;
        initRecvcler(sign_id);
    }

    @Override
    protected void initData() {
        // This load uses whatever area_id and type hold when it runs. The reload in getAreaSign
        // replaces it once the region sign arrives.
        initRecvcler(sign_id);
    }

    /**
     * Region level sent with each list request, using the codes 1 to 4 set in getAreaSign. It is
     * "3" until a sign is read.
     */
    String type = "3";    //判断在搜索那类参数的时候使用

    @OnClick({R.id.ll_main_toolbar_sousuo, R.id.rl_main_toolbar_xiaoxi, R.id.tv_buy_fragment_diqu, R.id.tv_buy_fragment_before,//上一次标记
            R.id.rl_buy_fragment_biaoji,//标记
            R.id.tv_buy_fragment_message//消息
    })
    public void onClick(View view) {
        // Taps that CheckClick.isClickEvent() rejects are ignored for every button.
        if (!CheckClick.isClickEvent()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_main_toolbar_sousuo:
                IntentActivityUtils.goSearch(getContext());
                break;
            case R.id.rl_main_toolbar_xiaoxi:
                IntentActivityUtils.goMessage(getContext());
                break;
            case R.id.tv_buy_fragment_diqu:
                selectArea();
                break;
            case R.id.rl_buy_fragment_biaoji:
                // The first tap only switches biaji, which enters mark mode. A second tap before
                // any entry is marked leaves the mode through queRenBiaoJi, which clears all
                // flags.
                if ("确认标记".equals(biaji)) {
                    biaji = "取消标记";
                } else {
                    queRenBiaoJi();
                }
                break;
            case R.id.tv_buy_fragment_before:
                // Starts a fresh adapter at page 1 and loads the list for the last sign id
                // received, biaoji_id.
                initAdapter();
                initRecvcler(biaoji_id);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the region popup anchored at rlBuyFragment. The chosen region is saved on the server,
     * and the sign and list are then reloaded.
     */
    private void selectArea() {
        selectAreaPartShadowPop = new SelectAreaPartShadowPop(getContext());
        selectAreaPartShadowPop.setItemClick(new SelectAreaPartShadowPop.ItemClick() {
            @Override
            public void Region(String provinceId, String cityId, String areaId, String streetId, String region) {
                selectAreaPartShadowPop.dismiss();
                // Choosing the whole-country entry sends three "0" ids with the whole-country flag
                // "1". Any other choice sends the province, city and area ids with the flag "0";
                // the street id is not sent.
                switch (region) {
                    case "全国":
                        setAreaSign("0", "0", "0", "1");
                        break;
                    default:
                        setAreaSign(provinceId, cityId, areaId, "0");
                        break;
                }
            }
        });

        new XPopup.Builder(getContext())
                .atView(rlBuyFragment)
                .isClickThrough(true) //点击透传
                .autoOpenSoftInput(true)
                .asCustom(selectAreaPartShadowPop)
                .show();
    }

    /**
     * Saves the region sign. On success, getAreaSign reads it back, which restarts the list and
     * refreshes the count; on failure, the server message is shown in a toast.
     */
    private void setAreaSign(String province_id, String city_id, String area_id, String is_whole_country) {
        MyUrl.setAreaSign(province_id, city_id, area_id, is_whole_country, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Logger.e("记录用户搜索区域----" + msg);
                getAreaSign();
            }

            @Override
            protected void failure(int code, String msg, String data) {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String msg) {

            }
        });
    }

    /**
     * Sends the tapped entry buy_id with the current area_id as the saved mark. On success, mark
     * mode is closed and all flags are cleared before a centered custom toast appears. Failure and
     * error do nothing, so the local flag and mark mode both stay on.
     */
    private void createWantToBuySign() {
        MyUrl.createWantToBuySign(area_id, buy_id, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                queRenBiaoJi();
                Toast toast = new Toast(getContext());
                View view = LayoutInflater.from(getContext()).inflate(R.layout.toast_custom_layout, null);
                //设置吐司图片
                ImageView imageView = view.findViewById(R.id.iv_img);
                //设置吐司文本
                TextView textView = view.findViewById(R.id.tv_msg);
                imageView.setImageResource(R.mipmap.biaojichenggong);
                textView.setText("标记成功");
                toast.setView(view);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();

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
     * Leaves mark mode by restoring the initial value of biaji and sets the biaoji flag of every
     * stored entry to 0. The list is redrawn only when at least one page is stored.
     */
    private void queRenBiaoJi() {
        biaji = "确认标记";
        if (wantToBuyListBeanList.size() != 0) {
            for (int i = 0; i < wantToBuyListBeanList.size(); i++) {
                for (int j = 0; j < wantToBuyListBeanList.get(i).getData().size(); j++) {
                    wantToBuyListBeanList.get(i).getData().get(j).setBiaoji(0);
                }
            }
            waiAdapter.notifyDataSetChanged();
        }
    }


}
