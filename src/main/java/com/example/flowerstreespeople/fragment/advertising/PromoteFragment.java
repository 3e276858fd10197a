/*
 * Lists the promotions returned by getMyBanner, twenty per page, with pull-to-refresh and
 * load-more. Every refresh, including the one onResume starts, installs a fresh PromoteNewAdapter
 * and fetches page 1; load-more fetches the next page and appends it. Responses are parsed with
 * Gson into GetMyBannerBean rows, an empty page stops further load-more, and failures show the
 * server's message.
 */
package com.example.flowerstreespeople.fragment.advertising;

import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.adapter.advertising.PromoteAdapter;
import com.example.flowerstreespeople.adapter.advertising.PromoteNewAdapter;
import com.example.flowerstreespeople.base.BaseFragment;
import com.example.flowerstreespeople.bean.GetMyBannerBean;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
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

/**
 * 推广
 */

public class PromoteFragment extends BaseFragment {


    @BindView(R.id.rv_promote_fragment)
    RecyclerView rvPromoteFragment;
    /**
     * Holds only the page most recently returned; newAdapter holds every loaded row.
     */
    List<GetMyBannerBean> myBannerBeanList;
    /**
     * Next page to request. A refresh sets it to 1, load-more increments it, and a failed request
     * steps it back but never below 1.
     */
    int page = 1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    PromoteAdapter promoteAdapter;
    /**
     * The adapter the list shows. Each refresh replaces it, and getMyBanner's success writes into
     * it, so a refresh must run before the first response arrives.
     */
    PromoteNewAdapter newAdapter;

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.promote_fragment;
    }

    @Override
    protected void initData() {


        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;

                // A new layout manager and an empty adapter on every refresh drop rows from
                // earlier pages before page 1 loads.
                rvPromoteFragment.setLayoutManager(new LinearLayoutManager(getContext()));
                newAdapter = new PromoteNewAdapter();
                rvPromoteFragment.setAdapter(newAdapter);

                getMyBanner();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; failure and error undo it.
                page++;
                getMyBanner();
            }
        });
        refreshLayout.setEnableScrollContentWhenRefreshed(true);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen runs onRefresh, which also gives newAdapter its first value.
        refreshLayout.autoRefresh();
    }

    //拿到我的推广信息
    private void getMyBanner() {
        // Asks for 20 rows of the current page, with both numbers sent as strings.
        MyUrl.getMyBanner(page + "", "20", new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Logger.e("广告推广中----" + data);
                refreshLayout.finishRefresh();
                // Both indicators are ended because either gesture may have started this request.
                refreshLayout.finishLoadMore();
                myBannerBeanList = new Gson().fromJson(data, new TypeToken<List<GetMyBannerBean>>() {
                }.getType());
                // An empty page stops further load-more. On page 1 the fresh adapter simply stays
                // empty.
                if (myBannerBeanList.size() == 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    if (page == 1) {
                        // Page 1 replaces the rows and any later page is appended, so after pages
                        // 1 and 2 the list holds up to 40 rows.
                        newAdapter.setList(myBannerBeanList);
                    } else {
                        newAdapter.addData(myBannerBeanList);
                    }
                }
            }

            @Override
            protected void failure(int code, String msg, String data) {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                // Passing false shows the refresh and load-more as failed; a failed load-more
                // steps page back, so the next one asks for the same page.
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
}
