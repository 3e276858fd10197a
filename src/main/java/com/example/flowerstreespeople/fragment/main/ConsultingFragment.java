/*
 * Shows a news list in a RecyclerView with pull-to-refresh and handles clicks on two toolbar
 * views. getNewsList is the one fetch path: it asks MyUrl.getNewsList for 20 items using page and
 * first_time, then replaces the adapter's list on page 1 or appends to it on later pages. onResume
 * resets to page 1, refetches and updates the horizon view through WeatherUtils. Each pull-down
 * moves to the next page and uses next_time, taken from the last item of the previous response, as
 * the new first_time. Failures step page back so the same page is requested again.
 */
package com.example.flowerstreespeople.fragment.main;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.activity.consulting.ContributeActivity;
import com.example.flowerstreespeople.adapter.consulting.ConsultingAdapter;
import com.example.flowerstreespeople.adapter.consulting.ConsultingNewAdapter;
import com.example.flowerstreespeople.base.BaseFragment;
import com.example.flowerstreespeople.bean.GetNewsListBean;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.example.flowerstreespeople.utils.CheckClick;
import com.example.flowerstreespeople.utils.IntentActivityUtils;
import com.example.flowerstreespeople.utils.TimeUtils;
import com.example.flowerstreespeople.utils.WeatherUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.qweather.plugin.view.HorizonView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ConsultingFragment extends BaseFragment {
    @BindView(R.id.iv_main_toolbar_tianqi)
    ImageView ivMainToolbarTianqi;
    @BindView(R.id.tv_main_toolbar_tianqi)
    TextView tvMainToolbarTianqi;
    @BindView(R.id.ll_main_toolbar_sousuo)
    LinearLayout llMainToolbarSousuo;
    @BindView(R.id.rl_main_toolbar_xiaoxi)
    RelativeLayout rlMainToolbarXiaoxi;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_consulting)
    RecyclerView rvConsulting;
    @BindView(R.id.ll_main_toolba_tianqi)
    LinearLayout llMainToolbaTianqi;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.horizon_view)
    HorizonView horizonView;


    ConsultingAdapter consultingAdapter;

    ConsultingNewAdapter newAdapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * page and first_time together form the request cursor. next_time holds the cursor taken from
     * the latest successful response until a refresh copies it into first_time.
     */
    List<GetNewsListBean> newsListBeanList;
    int page = 1;
    String first_time = "";
    String next_time = "";

    @Override
    protected int getLayoutId() {
        return R.layout.consulting_fragment;
    }

    @Override
    protected void initView() {
        getNewsList();
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Load-more is turned off, so later pages arrive only through the pull-down refresh
        // handler below.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableScrollContentWhenRefreshed(true);

        newAdapter = new ConsultingNewAdapter();
        // reverseLayout is true, so the first list item sits at the bottom and appended items
        // appear above the older rows, nearest the refresh header.
        linearLayoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, true);
        rvConsulting.setLayoutManager(linearLayoutManager);
        rvConsulting.setAdapter(newAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Example: after the first load, page is 1 and next_time was set from that
                // response. This pull then asks for page 2 with first_time equal to that
                // next_time, and a successful response is appended instead of replacing the list.
                page++;
                first_time = next_time;
                getNewsList();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Goes back to page 1 with an empty first_time, so the fetch replaces the list instead of
        // appending the current page again.
        page = 1;
        first_time = "";
        getNewsList();

        WeatherUtils.setWeather(getContext(), horizonView);
    }


    private void getNewsList() {
        MyUrl.getNewsList(first_time, "" + page, "20", new CustomCallback() {
            @Override
            protected void success(int code, String message, String data) {
                Logger.e("咨询列表----" + data);
                newsListBeanList = new Gson().fromJson(data, new TypeToken<List<GetNewsListBean>>() {
                }.getType());
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // An empty page ends refreshing and marks that there is no more data. next_time
                // and the adapter stay as they were, so the following pull repeats the same
                // first_time with a higher page.
                if (newsListBeanList.size() == 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    GetNewsListBean lastNews = newsListBeanList.get(newsListBeanList.size() - 1);
                    String editTime = lastNews.getTime();
                    // next_time comes from the last item's time passed through
                    // TimeUtils.getYesterday with the pattern yyyy-MM-dd. It is only used once a
                    // refresh copies it into first_time.
                    next_time = TimeUtils.getYesterday(editTime, "yyyy-MM-dd");
                    // page 1 means a fresh load from initView or onResume, so the list is
                    // replaced; higher pages are added to the existing rows.
                    if (page == 1) {
                        newAdapter.setList(newsListBeanList);
                    } else {
                        newAdapter.addData(newsListBeanList);
                    }
                }
            }

            @Override
            protected void failure(int code, String message, String data) {
                // Passing false ends the spinner as failed. A failed later page is stepped back, so
                // the next refresh asks for it again; first_time is set from next_time again then.
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
                if (page > 1) {
                    page--;
                }
            }

            // Handled the same way as failure: both spinners end as failed and a later page is
            // stepped back. For example, page 2 returns to 1, so the next pull asks for page 2
            // again.
            @Override
            protected void error(int code, String message) {
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    private void initConsulting() {
    }

    @OnClick({R.id.ll_main_toolbar_sousuo, R.id.rl_main_toolbar_xiaoxi})
    public void onClick(View view) {
        // Returns early when CheckClick.isClickEvent() reports false, so such a click opens
        // nothing.
        if (!CheckClick.isClickEvent()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_main_toolbar_sousuo:
                IntentActivityUtils.goSearch(getContext());
                break;
            case R.id.rl_main_toolbar_xiaoxi:
                startActivity(new Intent(requireContext(), ContributeActivity.class));
                break;
        }
    }


}
