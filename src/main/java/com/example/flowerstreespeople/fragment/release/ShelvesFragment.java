/*
 * Shows entries from MyUrl.getMyInformation in a paged RecyclerView, 20 per request, with
 * pull-to-refresh and load-more driven by the SmartRefreshLayout. A refresh resets page to 1 and
 * attaches a new ShelvesAdapter before fetching. Load-more raises page and fetches again, and the
 * shared success handler replaces the list for page 1 and appends for later pages. Each row has
 * three buttons: take down and delete call the server and drop the row on success, while edit
 * opens ReleaseBuyActivity with the row id. Every onResume calls autoRefresh again.
 */
package com.example.flowerstreespeople.fragment.release;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.activity.home.ReleaseBuyActivity;
import com.example.flowerstreespeople.adapter.shelves.ShelvesAdapter;
import com.example.flowerstreespeople.base.BaseFragment;
import com.example.flowerstreespeople.bean.GetMyInformationBean;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.example.flowerstreespeople.utils.CheckClick;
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

public class ShelvesFragment extends BaseFragment {


    @BindView(R.id.rv_shelves_fragment)
    RecyclerView rvShelvesFragment;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * A new instance replaces this on every refresh. Response handlers and row actions read this
     * field, so they act on whichever adapter is attached at that moment.
     */
    ShelvesAdapter shelvesAdapter;
    /**
     * Page number of the last request: 1 after a refresh, raised by load-more and lowered again
     * when a later page fails. The success handler reads it to choose between replacing and
     * appending.
     */
    int page;
    /**
     * Holds only the most recently parsed page; the adapter keeps the accumulated rows.
     */
    List<GetMyInformationBean> getMyInformationBeanList;

    @Override
    protected int getLayoutId() {
        return R.layout.shelves_fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Touches on the list are blocked while a refresh or load-more runs, so row buttons can't
        // be tapped on rows that are about to be replaced.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // The chained autoRefresh starts the first load through this listener, so the adapter
        // exists before any request is sent.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // A fresh adapter starts empty, so after a refresh the page-1 result set by
                // setList is the only content, and an empty response leaves the list empty.
                shelvesAdapter = new ShelvesAdapter();
                rvShelvesFragment.setLayoutManager(new LinearLayoutManager(getContext()));
                rvShelvesFragment.setAdapter(shelvesAdapter);
                getMyInformation();
            }
        }).autoRefresh();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getMyInformation();
            }
        });
        refreshLayout.setEnableScrollContentWhenRefreshed(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so coming back from ReleaseBuyActivity
        // reloads the list from page 1.
        refreshLayout.autoRefresh();
    }

    private void getMyInformation() {
        // The page and the fixed size are passed as strings, e.g. "3" and "20" on the second
        // load-more after a refresh.
        MyUrl.getMyInformation("" + page, "20", new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Logger.e("已上架求购---" + data);
                // The same handler serves both refresh and load-more, so both finish calls are
                // made to end whichever one started this request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                getMyInformationBeanList = new Gson().fromJson(data, new TypeToken<List<GetMyInformationBean>>() {
                }.getType());
                // An empty page only marks the footer as out of data and leaves the list as it is.
                // Otherwise page 1 replaces the rows and later pages are appended, e.g. 20 rows
                // plus a second page of 20 gives 40.
                if (getMyInformationBeanList.size() == 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    if (page == 1) {
                        shelvesAdapter.setList(getMyInformationBeanList);
                    } else {
                        shelvesAdapter.addData(getMyInformationBeanList);
                    }
                }

                // Set again after every successful response. It reads the adapter's data at click
                // time, so position is matched against the list as currently shown.
                shelvesAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        List<GetMyInformationBean> data = (List<GetMyInformationBean>) adapter.getData();
                        // Clicks for which CheckClick.isClickEvent() returns false are dropped
                        // before any action.
                        if (!CheckClick.isClickEvent()) {
                            return;
                        }
                        switch (view.getId()) {
                            case R.id.tv_shelves_adapter_xiajia:
                                offMyInformation("" + data.get(position).getId(), position);
                                break;
                            case R.id.tv_shelves_adapter_bianji:
                                Intent intent = new Intent(getContext(), ReleaseBuyActivity.class);
                                Bundle bundle = new Bundle();
                                // The edit screen receives "who" set to 2 and the row id as a
                                // string.
                                bundle.putInt("who", 2);
                                bundle.putString("id", "" + data.get(position).getId());
                                intent.putExtras(bundle);
                                startActivity(intent);
                                break;
                            case R.id.tv_shelves_adapter_shanchu:
                                deleteMyInformation("" + data.get(position).getId(), position);
                                break;
                        }
                    }
                });
            }

            @Override
            protected void failure(int code, String msg, String data) {
                // A failed later page is stepped back, so the next load-more asks for it again.
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
                if (page > 1) {
                    page--;
                }
            }

            // Same recovery as failure; no message is shown to the user here.
            @Override
            protected void error(int code, String msg) {
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    /**
     * Takes an entry down on the server. The row at position is removed only after success, found
     * again then, as other removals or a refresh may have moved it meanwhile. On failure or error
     * the list stays as it is and the server message is shown.
     */
    protected void offMyInformation(String id, int position) {
        // Read before the request, while position still points at the tapped row, and kept for the
        // success handler.
        GetMyInformationBean row = shelvesAdapter.getData().get(position);
        MyUrl.offMyInformation(id, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                shelvesAdapter.remove(row);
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
     * Deletes an entry on the server. The row is removed only after success, found again then as
     * in offMyInformation, and on failure or error the list stays unchanged and the message is
     * shown.
     */
    protected void deleteMyInformation(String id, int position) {
        GetMyInformationBean row = shelvesAdapter.getData().get(position);
        MyUrl.deleteMyInformation(id, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                shelvesAdapter.remove(row);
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
}
