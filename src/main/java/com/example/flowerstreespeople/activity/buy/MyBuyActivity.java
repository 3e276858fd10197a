/*
 * Lists the species the user is selling, 20 per page, in a pull-to-refresh list that also loads
 * more pages. Each return to the screen starts a refresh, which builds a new adapter and fetches
 * page 1; load-more raises page and appends the results. Tapping a child view in a row opens a
 * menu above it. Its edit entry opens AddTreeActivity with the row's id; its delete entry asks the
 * server to delete and then refreshes. The add button opens AddTreeActivity with an empty id to
 * create a species.
 */
package com.example.flowerstreespeople.activity.buy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.adapter.buy.MyBuyAdapter;
import com.example.flowerstreespeople.base.BaseActivity;
import com.example.flowerstreespeople.bean.GetMyTreeSpeciesBean;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.example.flowerstreespeople.popview.MyBuyAttachPop;
import com.example.flowerstreespeople.utils.PopupViewUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 我在卖的树种
 */
public class MyBuyActivity extends BaseActivity {

    @BindView(R.id.iv_toobar_activity_finish)
    ImageView ivToobarActivityFinish;
    @BindView(R.id.tv_toobar_activity_titile)
    TextView tvToobarActivityTitile;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_my_buy)
    TextView tvMyBuy;
    @BindView(R.id.rv_my_buy)
    RecyclerView rvMyBuy;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 1-based number of the page last requested; a refresh resets it to 1.
     */
    int page = 1;
    MyBuyAdapter myBuyAdapter;
    Intent intent;
    Bundle bundle;
    List<GetMyTreeSpeciesBean> myTreeSpeciesBeanList;
    /**
     * Menu of the row last tapped; a successful delete dismisses it through this field.
     */
    MyBuyAttachPop myBuyAttachPop;

    @Override
    protected void initData() {
        super.initData();
        tvToobarActivityTitile.setText("我在卖的树种");
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // A refresh replaces the adapter, so the child-click listener is attached again on each
        // successful load.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                rvMyBuy.setLayoutManager(new LinearLayoutManager(MyBuyActivity.this));
                myBuyAdapter = new MyBuyAdapter();
                rvMyBuy.setAdapter(myBuyAdapter);
                getMyTreeSpecies();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is stepped back when the load fails, so the next pull asks for the same
                // page again. An empty page keeps it; the no-more-data state stops further loads.
                page++;
                getMyTreeSpecies();
            }
        });
        // Lets the list scroll as soon as a refresh finishes.
        refreshLayout.setEnableScrollContentWhenRefreshed(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh runs onRefresh, which creates the adapter before any response uses it.
        // Returning from AddTreeActivity therefore reloads the list with any edit or new species.
        refreshLayout.autoRefresh();
    }

    //获取我在卖的树种
    private void getMyTreeSpecies() {
        // The page size is fixed at 20 and sent as text, like the page number.
        MyUrl.getMyTreeSpecies(page + "", "20", new CustomCallback() {
            @Override
            protected void success(int code, String message, String result) {
                Logger.e("我在卖的树种===" + result);
                // Both finish calls are made because the same callback serves refresh and
                // load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Holds only the rows of the latest response; the menu reads its row from the
                // adapter, which holds every loaded page.
                myTreeSpeciesBeanList = new Gson().fromJson(result, new TypeToken<List<GetMyTreeSpeciesBean>>() {
                }.getType());
                // An empty response ends paging; on page 1 it leaves the freshly built adapter
                // empty.
                if (myTreeSpeciesBeanList.size() == 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // Page 1 replaces the rows and later pages append; for example, page 3 adds
                    // rows 41 to 60.
                    if (page == 1) {
                        myBuyAdapter.setList(myTreeSpeciesBeanList);
                    } else {
                        myBuyAdapter.addData(myTreeSpeciesBeanList);
                    }
                }
                // The row is looked up from the adapter by position at click time, so it matches
                // what is shown.
                myBuyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        myBuyAttachPop = new MyBuyAttachPop(MyBuyActivity.this);
                        myBuyAttachPop.setItemClick(new MyBuyAttachPop.ItemClick() {
                            @Override
                            public void Item(int po) {
                                // The menu reports 1 for edit and 2 for delete.
                                switch (po) {
                                    case 1://编辑
                                        intent = new Intent(MyBuyActivity.this, AddTreeActivity.class);
                                        bundle = new Bundle();
                                        bundle.putString("treeId", myBuyAdapter.getItem(position).getTree_species_id() + "");
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                        // Edit closes the menu at once; delete leaves it open
                                        // until the server confirms.
                                        myBuyAttachPop.dismiss();
                                        break;
                                    case 2://删除
                                        deleteTreeSpecies(myBuyAdapter.getItem(position).getTree_species_id() + "");
                                        break;
                                }
                            }
                        });
                        // Anchors the menu to the tapped view and shows it above without a dimmed
                        // background. isDestroyOnDismiss destroys it on close, so each tap builds
                        // a new one.
                        new XPopup.Builder(MyBuyActivity.this)
                                .atView(view)
                                .isDestroyOnDismiss(true)
                                .hasShadowBg(false)
                                .popupPosition(PopupPosition.Top)
                                .asCustom(myBuyAttachPop)
                                .show();
                    }
                });
            }

            @Override
            protected void failure(int code, String message, String result) {
                // Passing false marks the refresh and load-more as failed and does not flag the
                // end of the data. A failed later page is asked for again on the next pull.
                if (page > 1) {
                    page--;
                }
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
            }

            @Override
            protected void error(int code, String message) {
                // Same handling as failure: step the page back and report both loads as failed.
                if (page > 1) {
                    page--;
                }
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
            }
        });
    }

    //删除我在卖的树种
    private void deleteTreeSpecies(String treeSpeciesId) {
        MyUrl.deleteTreeSpecies(treeSpeciesId, new CustomCallback() {
            @Override
            protected void success(int code, String message, String result) {
                Toast.makeText(MyBuyActivity.this, message, Toast.LENGTH_SHORT).show();
                // A refresh reloads from page 1, so the deleted row disappears from the list.
                refreshLayout.autoRefresh();
                myBuyAttachPop.dismiss();
            }

            @Override
            protected void failure(int code, String message, String result) {
                // On failure the menu stays open, so the user can try again or dismiss it.
                Toast.makeText(MyBuyActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void error(int code, String message) {
                Toast.makeText(MyBuyActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void getMessage(String message) {
        PopupViewUtils.getMessagesReceived(this, message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_buy_activity;
    }

    @OnClick({R.id.iv_toobar_activity_finish, R.id.tv_my_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_toobar_activity_finish:
                finish();
                break;
            case R.id.tv_my_buy:
                intent = new Intent(MyBuyActivity.this, AddTreeActivity.class);
                bundle = new Bundle();
                // An empty id puts AddTreeActivity in add mode.
                bundle.putString("treeId", "");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }
}
