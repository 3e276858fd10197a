/*
 * Shows news search results for the keyword saved under "sousuo" in SPUtils, 20 items per page, in
 * a RecyclerView inside a SmartRefreshLayout. A refresh resets the page number and date cursor,
 * installs a new adapter and fetches page 1. Refreshes are started by pull-down, by every onResume
 * and by getJiGuang. Load-more increments the page and fetches again. Each success is parsed with
 * Gson, and the last item's date, moved back one day, becomes first_time for the next request.
 * Failures show the message, finish the spinner as failed and undo the page increment.
 */
package com.example.flowerstreespeople.fragment.search;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.adapter.search.IndustryConsultancyAdapter;
import com.example.flowerstreespeople.adapter.search.IndustryConsultancyNewAdapter;
import com.example.flowerstreespeople.base.BaseFragment;
import com.example.flowerstreespeople.bean.SearchNewsListBean;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.example.flowerstreespeople.utils.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class IndustryConsultancyFragment extends BaseFragment {


    /**
     * Filled in by IndustryConsultancyFragment_ViewBinding from the inflated layout, so it is
     * usable only after binding.
     */
    @BindView(R.id.rv_industry_consultancy_fragment)
    RecyclerView rvIndustryConsultancyFragment;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    IndustryConsultancyAdapter industryConsultancyAdapter;
    /**
     * Replaced on every refresh; searchNewsList writes each successful page into whichever
     * instance is current.
     */
    IndustryConsultancyNewAdapter newAdapter;
    /**
     * One-based page number sent as a string. Refresh resets it to 1, load-more raises it before
     * the request, and a failed later page lowers it again.
     */
    int page = 1;
    String keywork="";
    /**
     * Date cursor in yyyy-MM-dd form sent with each request. It is empty for page 1 and set from
     * the last item of each non-empty page.
     */
    String first_time="";
    /**
     * Holds only the most recently parsed page, not the accumulated list.
     */
    List<SearchNewsListBean> searchNewsListBeanList;
    @Override
    protected int getLayoutId() {
        return R.layout.industry_consultancy_fragment;
    }

    @Override
    protected void initData() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Both page and cursor are reset, so page 1 is not limited by a date left over
                // from an earlier scroll.
                page = 1;
                first_time = "";
                refreshLayout.setEnableScrollContentWhenRefreshed(true);
                // A fresh adapter drops the old rows before page 1 arrives.
                rvIndustryConsultancyFragment.setLayoutManager(new LinearLayoutManager(getContext()));
                newAdapter = new IndustryConsultancyNewAdapter();
                rvIndustryConsultancyFragment.setAdapter(newAdapter);
                searchNewsList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; the failure and error callbacks step it back if the
                // page does not load.
                page++;
                searchNewsList();
            }
        });
    }

    @Override
    protected void initView() {

    }
    /**
     * The argument is not used; any call simply starts a refresh.
     */
    public void getJiGuang(String string){
        refreshLayout.autoRefresh();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen reloads from page 1 with the latest saved keyword.
        refreshLayout.autoRefresh();
    }

    private void searchNewsList() {
        // Read on each request, so a changed search term takes effect without rebuilding the
        // fragment.
        keywork = SPUtils.getInstance().getString("sousuo");
        MyUrl.searchNewsList(keywork,first_time,page+"",20+"", new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Logger.e("行业资讯---"+data);
                // One callback serves both refresh and load-more, so both finishers are called
                // whichever started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                searchNewsListBeanList = new Gson().fromJson(data, new TypeToken<List<SearchNewsListBean>>() {
                }.getType());
                // An empty page leaves the adapter and first_time unchanged and turns the footer
                // into its no-more-data state.
                if (searchNewsListBeanList.size()==0){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    // next page starts from the day before the last item's date
                    String time = searchNewsListBeanList.get(searchNewsListBeanList.size()-1).getTime();
                    // Kept for the next load-more; a refresh clears it again.
                    first_time = TimeUtils.getYesterday(time,"yyyy-MM-dd");
                    Logger.e("时间==="+time+"---前一天==="+first_time);
                    // Page 1 replaces the adapter's rows, and later pages are appended after them.
                    if (page==1){
                        newAdapter.setList(searchNewsListBeanList);
                    }else {
                        newAdapter.addData(searchNewsListBeanList);
                    }
                }
            }

            @Override
            protected void failure(int code, String msg, String data) {
                // The toast shows the message passed to the callback; the data argument is not
                // used here.
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                // Passing false marks the refresh or load-more as failed. A failed later page is
                // stepped back, so the next load-more asks for it again.
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
                if (page > 1) {
                    page--;
                }
            }

            @Override
            protected void error(int code, String msg) {
                // Mirrors failure: it shows the message, finishes both operations as failed and
                // steps a later page back.
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
                if (page > 1) {
                    page--;
                }
            }
        });
    }
}
