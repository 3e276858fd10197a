/*
 * Shows want-to-buy search results for the keyword saved under "sousuo" in SPUtils, 20 items per
 * page, in a RecyclerView inside a SmartRefreshLayout. Pull-down, every onResume and getJiGuang
 * all start a refresh. A refresh resets the page to 1, installs a new adapter and fetches.
 * Load-more increments the page and fetches the next one. Each success is parsed with Gson and
 * either replaces or extends the list. Failures show the message, finish the spinner as failed and
 * undo the page increment.
 */
package com.example.flowerstreespeople.fragment.search;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.adapter.search.PurchasingInformationAdapter;
import com.example.flowerstreespeople.base.BaseFragment;
import com.example.flowerstreespeople.bean.PurchasingInformationBean;
import com.example.flowerstreespeople.bean.SearchWantToBuyListBean;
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

public class PurchasingInformationFragment extends BaseFragment {


    /**
     * Assigned by PurchasingInformationFragment_ViewBinding from the inflated layout.
     */
    @BindView(R.id.rv_purchasing_information_fragment)
    RecyclerView rvPurchasingInformationFragment;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Recreated on each refresh; searchWantToBuyList fills whichever instance is current.
     */
    PurchasingInformationAdapter purchasingInformationAdapter;
    PurchasingInformationBean purchasingInformationBean;
    /**
     * One-based page number sent as a string. Refresh sets it to 1, load-more raises it first, and
     * a failed later page lowers it again.
     */
    int page = 1;
    String keywork="";
    /**
     * Holds only the most recently parsed page.
     */
    List<SearchWantToBuyListBean> wantToBuyListBeanList;
    @Override
    protected int getLayoutId() {
        return R.layout.purchasing_information_fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                // A new adapter on each refresh clears the previous results before page 1 is
                // shown.
                rvPurchasingInformationFragment.setLayoutManager(new LinearLayoutManager(getContext()));
                purchasingInformationAdapter = new PurchasingInformationAdapter();
                rvPurchasingInformationFragment.setAdapter(purchasingInformationAdapter);
                searchWantToBuyList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request, so a successful response for page 2 or above is
                // appended rather than replacing the list.
                page++;
                searchWantToBuyList();
            }
        });
        // Set once here, after the listeners, rather than inside each refresh.
        refreshLayout.setEnableScrollContentWhenRefreshed(true);
    }
    /**
     * The argument is ignored; calling it just starts a refresh.
     */
    public void getJiGuang(String string){
        refreshLayout.autoRefresh();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up a keyword changed on another screen.
        refreshLayout.autoRefresh();
    }

    private void searchWantToBuyList() {
        // Read on every request, so the current saved term is always the one sent.
        keywork = SPUtils.getInstance().getString("sousuo");
        MyUrl.searchWantToBuyList(keywork,page+"",20+"", new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                Logger.e("搜索求购信息---"+data);
                // The same callback ends both refresh and load-more, so both finishers are called.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                wantToBuyListBeanList = new Gson().fromJson(data, new TypeToken<List<SearchWantToBuyListBean>>() {
                }.getType());
                // An empty page leaves the list as it is and shows the no-more-data footer.
                if (wantToBuyListBeanList.size()==0){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    // Page 1 replaces the adapter's rows, and any later page is added after them.
                    if (page==1){
                        purchasingInformationAdapter.setList(wantToBuyListBeanList);
                    }else {
                        purchasingInformationAdapter.addData(wantToBuyListBeanList);
                    }

                }
            }

            @Override
            protected void failure(int code, String msg, String data) {
                // The toast text is the callback's message.
                Toast.makeText(getContext(),msg,Toast.LENGTH_SHORT).show();
                // Passing false marks the operation as failed. A failed later page is stepped back,
                // so the next load-more asks for it again.
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
                if (page > 1) {
                    page--;
                }
            }

            @Override
            protected void error(int code, String msg) {
                // Same handling as failure, for the callback that has no data argument.
                Toast.makeText(getContext(),msg,Toast.LENGTH_SHORT).show();
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
                if (page > 1) {
                    page--;
                }
            }
        });
    }
}
