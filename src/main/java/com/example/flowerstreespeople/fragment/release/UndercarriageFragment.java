/*
 * Shows entries from MyUrl.getMyEndInformation in a paged RecyclerView, 20 per request, with
 * pull-to-refresh and load-more from the SmartRefreshLayout. A refresh sets page to 1 and attaches
 * a new UndercarriageAdapter before fetching. Load-more raises page, and the success handler
 * replaces the list on page 1 and appends on later pages. The adapter reports row actions through
 * its ItemClick callback: type 1 puts the entry back up and type 2 deletes it, and each drops the
 * row after the server confirms. Failures show the server message, and every onResume calls
 * autoRefresh again.
 */
package com.example.flowerstreespeople.fragment.release;

import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.adapter.shelves.UndercarriageAdapter;
import com.example.flowerstreespeople.base.BaseFragment;
import com.example.flowerstreespeople.bean.GetMyEndInformationBean;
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

public class UndercarriageFragment extends BaseFragment {


    @BindView(R.id.rv_undercarriage_fragment)
    RecyclerView rvUndercarriageFragment;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * A new instance replaces this on every refresh. Handlers read this field, so they act on the
     * adapter that is attached now.
     */
    UndercarriageAdapter undercarriageAdapter;
    /**
     * Page of the last request, 1 after a refresh. The success handler uses it to choose between
     * setList and addData.
     */
    int page;
    List<GetMyEndInformationBean> getMyEndInformationBeanList;

    @Override
    protected int getLayoutId() {
        return R.layout.undercarriage_fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Touching the list is blocked while a request runs, so an action can't be started on a
        // row that is about to be replaced.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The new adapter stays empty until the page-1 response arrives, so an empty first
                // page leaves an empty list.
                page = 1;
                undercarriageAdapter = new UndercarriageAdapter();
                rvUndercarriageFragment.setLayoutManager(new LinearLayoutManager(getContext()));
                rvUndercarriageFragment.setAdapter(undercarriageAdapter);
                getMyEndInformation();
            }
        }).autoRefresh();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after one refresh and two load-mores, page is 3 and the request sends
                // "3" and "20".
                page++;
                getMyEndInformation();
            }
        });
        refreshLayout.setEnableScrollContentWhenRefreshed(true);
    }

    private void getMyEndInformation() {
        MyUrl.getMyEndInformation("" + page, "20", new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Logger.e("已下架求购---" + data);
                // The same handler ends whichever of refresh or load-more started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                getMyEndInformationBeanList = new Gson().fromJson(data, new TypeToken<List<GetMyEndInformationBean>>() {
                }.getType());
                // An empty page only marks the footer as out of data. Otherwise page 1 replaces
                // the rows and later pages append, e.g. 20 + 20 = 40 rows after one load-more.
                if (getMyEndInformationBeanList.size() == 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    if (page == 1) {
                        undercarriageAdapter.setList(getMyEndInformationBeanList);
                    } else {
                        undercarriageAdapter.addData(getMyEndInformationBeanList);
                    }
                }
                // Attached again after each successful response. Type and id come from the
                // adapter, and any type other than 1 or 2 does nothing.
                undercarriageAdapter.setItemClick(new UndercarriageAdapter.ItemClick() {
                    @Override
                    public void Item(int type, String id, int position) {
                        // Calls for which CheckClick.isClickEvent() returns false are ignored.
                        if (!CheckClick.isClickEvent()) {
                            return;
                        }
                        if (type == 1) {
                            upMyInformation(id, position);
                        } else if (type == 2) {
                            deleteMyInformation(id, position);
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
                // The server message is shown once the page has been stepped back.
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            }

            // Same recovery as failure, with the message from the error callback.
            @Override
            protected void error(int code, String msg) {
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
                if (page > 1) {
                    page--;
                }
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Puts an entry back up on the server. The row leaves this list only after success, found
     * again then, as other removals or a refresh may have moved it meanwhile; on failure or error
     * the list stays unchanged and the message is shown.
     */
    protected void upMyInformation(String id, int position) {
        // Read before the request, while position still points at the tapped row; the success
        // handler removes this object.
        GetMyEndInformationBean row = undercarriageAdapter.getData().get(position);
        MyUrl.upMyInformation(id, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                undercarriageAdapter.remove(row);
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

    protected void deleteMyInformation(String id, int position) {
        // The row is removed only after the server reports success, found again then as in
        // upMyInformation. Otherwise the list stays as it is and the message is shown.
        GetMyEndInformationBean row = undercarriageAdapter.getData().get(position);
        MyUrl.deleteMyInformation(id, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                undercarriageAdapter.remove(row);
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


    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, so the list is rebuilt whenever the fragment comes back
        // into view.
        refreshLayout.autoRefresh();
    }
}
