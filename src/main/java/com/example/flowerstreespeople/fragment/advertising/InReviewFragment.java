/*
 * Lists the user's ad orders page by page and lets a row be deleted. initView builds the adapter
 * once, wires pull-to-refresh (page 1, replacing the rows) and load-more (next page, appended),
 * and starts a first load; each onResume refreshes again. A delete calls the server and, on
 * success, removes the tapped row locally without reloading.
 */
package com.example.flowerstreespeople.fragment.advertising;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.adapter.advertising.InReviewAdapter;
import com.example.flowerstreespeople.base.BaseFragment;
import com.example.flowerstreespeople.bean.MyAdOrderBean;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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

public class InReviewFragment extends BaseFragment {


    @BindView(R.id.rv_promote_fragment)
    RecyclerView rvPromoteFragment;
    /**
     * Holds only the page most recently returned; the adapter holds every loaded row.
     */
    List<MyAdOrderBean> myAdOrderBeanList;
    /**
     * Next page to request. A refresh sets it to 1, load-more increments it before the request,
     * and a failed request steps it back but never below 1.
     */
    int page = 1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created once in initView and kept for the fragment's life; a refresh only replaces its rows.
     */
    InReviewAdapter inReviewAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_in_review;
    }

    @Override
    protected void initView() {

        rvPromoteFragment.setLayoutManager(new LinearLayoutManager(getContext()));
        inReviewAdapter = new InReviewAdapter();
        rvPromoteFragment.setAdapter(inReviewAdapter);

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
                // Incremented before the request; failure and error undo it.
                page++;
                getMyBanner();
            }
        });
        refreshLayout.setEnableScrollContentWhenRefreshed(true);

        // Initial load. onResume also reloads page 1 through the refresh, so opening the screen can
        // send two requests for it.
        getMyBanner();


        // Only taps on a row's end button delete, and position indexes the adapter's current rows.
        inReviewAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<MyAdOrderBean> data = adapter.getData();
                if (view.getId() == R.id.tv_promote_other_adapter_end) {
                    AdOrderDel(data.get(position).getOrder_id() + "", position);
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return runs onRefresh, which reloads from page 1 and replaces the list.
        refreshLayout.autoRefresh();
    }

    //拿到我的推广信息
    private void getMyBanner() {
        // page is sent as an int, with no page size alongside it.
        MyUrl.getMyAdOrder(0, page, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Log.e("hui", data);
                // Both indicators are ended because either gesture may have started this request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                myAdOrderBeanList = new Gson().fromJson(data, new TypeToken<List<MyAdOrderBean>>() {
                }.getType());
                // An empty page ends paging; an empty page 1 also empties the list.
                if (myAdOrderBeanList.size() == 0) {
                    if (page == 1) inReviewAdapter.setList(myAdOrderBeanList);
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    if (page == 1) {
                        inReviewAdapter.setList(myAdOrderBeanList);
                    } else {
                        inReviewAdapter.addData(myAdOrderBeanList);
                    }
                }
            }

            @Override
            protected void failure(int code, String msg, String data) {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
                // A failed load-more of page 3 sets page back to 2, so the next scroll asks for 3
                // again.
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

    //数据删除
    public void AdOrderDel(String order_id, int position) {
        // Captured now, while position still points at the tapped row.
        MyAdOrderBean row = inReviewAdapter.getData().get(position);
        MyUrl.AdOrderDel(order_id, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                ToastUtils.showLong(msg);
                // The row tapped is removed locally rather than by reloading, found again now, as
                // other removals or a refresh may have moved it meanwhile.
                inReviewAdapter.remove(row);
            }

            @Override
            protected void failure(int code, String msg, String data) {
                // On failure or error the row stays in the list.
                ToastUtils.showLong(msg);
            }

            @Override
            protected void error(int code, String msg) {
                ToastUtils.showLong(msg);
            }
        });
    }
}
