/*
 * Shows the ad orders that MyUrl.getMyAdOrder returns for 2 as first argument, paged the same way
 * as AuditSuccessFragment: refresh and load-more both call getMyBanner, whose callbacks use the
 * shared page field to replace or extend the FailureAuditAdapter list. The only row action is the
 * tv_shanchu button, which deletes the order on the server and then drops its row from the
 * adapter.
 */
package com.example.flowerstreespeople.fragment.advertising;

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
import com.example.flowerstreespeople.adapter.advertising.FailureAuditAdapter;
import com.example.flowerstreespeople.base.BaseFragment;
import com.example.flowerstreespeople.bean.MyAdOrderBean;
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

public class FailureAuditFragment extends BaseFragment {

    @BindView(R.id.rv_promote_fragment)
    RecyclerView rvPromoteFragment;
    /**
     * Created in initView and fed by getMyBanner; AdOrderDel removes single rows.
     */
    FailureAuditAdapter failureAuditAdapter;
    /**
     * The page index starts at 1. Refresh sets it to 1 and load-more raises it before the request,
     * a failed load-more steps it back; page 1 replaces the list and later pages append to it.
     */
    int page = 1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Last page parsed by getMyBanner, kept after the call.
     */
    List<MyAdOrderBean> myAdOrderBeanList;

    @Override
    protected void initView() {
        rvPromoteFragment.setLayoutManager(new LinearLayoutManager(getContext()));
        failureAuditAdapter = new FailureAuditAdapter();
        rvPromoteFragment.setAdapter(failureAuditAdapter);
        // The header and footer give the pull-to-refresh and load-more indicators that
        // getMyBanner's callbacks finish.
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Worked case: pulling down after pages 1 to 3 have loaded sets page to 1, so the
                // response replaces all three pages with a fresh first page.
                page = 1;
                getMyBanner();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request, so the response handler sees the page being asked
                // for; after page 2 this asks for page 3.
                page++;
                getMyBanner();
            }
        });
        refreshLayout.setEnableScrollContentWhenRefreshed(true);

        failureAuditAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are cast to MyAdOrderBean, the type getMyBanner puts into the adapter.
                List allData = adapter.getData();
                switch (view.getId()) {
                    case R.id.tv_shanchu:
                        // Converts the order id to a String by concatenation and passes position
                        // so AdOrderDel can take the row before the request.
                        AdOrderDel(((MyAdOrderBean) allData.get(position)).getOrder_id() + "", position);
                        break;
                }
            }
        });
        // The first load runs after the listeners are attached; onResume reloads from page 1
        // through the refresh.
        getMyBanner();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume fires the refresh listener, so coming back to this screen restarts the list
        // at page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_failure_audit;
    }

    private void getMyBanner() {
        // Passing 2 as first argument is what separates this list from AuditSuccessFragment's,
        // which passes 1; the callbacks read page as it is when they run.
        MyUrl.getMyAdOrder(2, page, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Logger.e("广告推广中----" + data);
                refreshLayout.finishRefresh();
                // Both indicators are finished, whichever one started the request.
                refreshLayout.finishLoadMore();
                Gson gson = new Gson();
                // data must be a JSON array of order objects; the whole page lands in
                // myAdOrderBeanList.
                myAdOrderBeanList = gson.fromJson(data, new TypeToken<List<MyAdOrderBean>>() {
                }.getType());
                // An empty page marks that there is no more data; an empty page 1 also empties the
                // list.
                if (myAdOrderBeanList.size() == 0) {
                    if (page == 1) failureAuditAdapter.setList(myAdOrderBeanList);
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    if (page == 1) {
                        failureAuditAdapter.setList(myAdOrderBeanList);
                    } else {
                        failureAuditAdapter.addData(myAdOrderBeanList);
                    }
                }
            }

            @Override
            protected void failure(int code, String msg, String data) {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                // A failure ends both indicators as failed and shows the server message; a failed
                // load-more steps page back.
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
                if (page > 1) page--;
            }

            @Override
            protected void error(int code, String msg) {
                // error takes the same steps as failure, but its callback has no data argument.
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
        // Taken at once, before the request, while position still matches the list the click was
        // made on.
        MyAdOrderBean row = failureAuditAdapter.getData().get(position);
        // The list changes only on success; failure and error only show the message.
        MyUrl.AdOrderDel(order_id, new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                ToastUtils.showLong(msg);
                // The row removed is the one at the position captured when tv_shanchu was clicked,
                // found again now, as other removals or a refresh may have moved it meanwhile.
                failureAuditAdapter.remove(row);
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
