/*
 * Shows a paged list of permission notices in a RecyclerView inside a SmartRefreshLayout, and
 * reloads it from the first page each time the activity resumes. autoRefresh fires the refresh
 * listener. That listener resets page to 1, installs a fresh adapter and calls getRuleNoticeList,
 * while a pull-up raises page and calls the same method. One callback finishes whichever gesture
 * is running, then replaces the list for page 1 or appends for later pages. It steps page back
 * when a later page fails. The page field is the state that both listeners and the callback share.
 */
package com.example.flowerstreespeople.activity.message;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.adapter.message.PermissionsAdapter;
import com.example.flowerstreespeople.base.BaseActivity;
import com.example.flowerstreespeople.bean.SystemBean;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.example.flowerstreespeople.utils.PopupViewUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class PermissionsActivity extends BaseActivity {
    @BindView(R.id.iv_toobar_activity_finish)
    ImageView ivToobarActivityFinish;
    @BindView(R.id.tv_toobar_activity_titile)
    TextView tvToobarActivityTitile;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_permissions)
    RecyclerView rvPermissions;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page number sent with each request, starting at 1. A refresh sets it back to 1 and each
     * load-more raises it before the request and steps it back if the request fails.
     */
    int page = 1;
    /**
     * Replaced with a new instance on every refresh, so items from earlier pages are dropped
     * without clearing them by hand.
     */
    PermissionsAdapter permissionsAdapter;
    /**
     * Holds the last parsed response. Only the data of the request that just finished is read from
     * it.
     */
    SystemBean systemBean;

    @Override
    protected int getLayoutId() {
        return R.layout.permissions_activity;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fires the refresh listener set in initData, so coming back to this screen always reloads
        // the list from page 1.
        refreshLayout.autoRefresh();
    }


    @Override
    protected void initData() {
        tvToobarActivityTitile.setText("权限消息");
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));//设置下拉刷新
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));//设置上拉加载
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                rvPermissions.setLayoutManager(new LinearLayoutManager(PermissionsActivity.this));
                permissionsAdapter = new PermissionsAdapter();
                rvPermissions.setAdapter(permissionsAdapter);
                getRuleNoticeList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so the callback knows which page it asked for. For
                // example, after page 1 the first pull-up requests page 2, and its up to 20 items
                // are appended after the first 20.
                page = page + 1;
                getRuleNoticeList();
            }
        });
        refreshLayout.setEnableScrollContentWhenRefreshed(true);
    }

    // 系统权限列表
    private void getRuleNoticeList() {
        // The page number is sent as a string, with a fixed page size of 20.
        MyUrl.getRuleNoticeList("" + page, "20", new CustomCallback() {
            @Override
            protected void success(int code, String msg, String response) {
                Logger.e("系统权限列表----" + response);
                // Both finish calls are made because the same callback serves a refresh and a
                // load-more and cannot tell which one started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                systemBean = new Gson().fromJson(response, SystemBean.class);
                // An empty page ends paging. The footer is put into its no-more-data state and
                // stops loading further pages.
                if (systemBean.getData().size() == 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // Page 1 replaces the adapter's whole list, and any later page is added to its
                    // end.
                    if (page == 1) {
                        permissionsAdapter.setList(systemBean.getData());
                    } else {
                        permissionsAdapter.addData(systemBean.getData());
                    }
                }
                // Set again after every successful response because each refresh creates a new
                // adapter without a listener. An item click then reloads the whole list from page
                // 1.
                permissionsAdapter.setItemClick(new PermissionsAdapter.ItemClick() {
                    @Override
                    public void Item() {
                        refreshLayout.autoRefresh();
                    }
                });
            }

            @Override
            protected void failure(int code, String msg, String response) {
                // Passing false tells the refresh layout that the refresh or load-more failed. A
                // failed later page is asked for again on the next load-more.
                if (page > 1) {
                    page--;
                }
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
            }

            @Override
            protected void error(int code, String msg) {
                if (page > 1) {
                    page--;
                }
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
            }
        });
    }


    @OnClick(R.id.iv_toobar_activity_finish)
    public void onClick() {
        // Closes the screen when the toolbar's back icon is tapped.
        finish();
    }

    @Override
    public void getMessage(String string) {
        // Passes the received message string to the shared popup helper, with this activity as the
        // context.
        PopupViewUtils.getMessagesReceived(PermissionsActivity.this, string);
    }
}
