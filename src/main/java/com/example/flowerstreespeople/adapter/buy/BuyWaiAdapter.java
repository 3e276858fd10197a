/*
 * The outer list of the want-to-buy screen. Each row holds a horizontal strip of recommended users
 * and a vertical list of entries, both built from one GetWantToBuyListBean. convert creates new
 * inner adapters on every bind and connects the message list's click to itemClick, adding the
 * outer row position. The inner message list cannot scroll, so vertical scrolling is left to the
 * outer list.
 */
package com.example.flowerstreespeople.adapter.buy;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.bean.GetWantToBuyListBean;

import org.jetbrains.annotations.NotNull;

public class BuyWaiAdapter extends BaseQuickAdapter<GetWantToBuyListBean, BaseViewHolder> {
    /**
     * These fields hold only the adapters made in the latest bind; each row's RecyclerView keeps
     * its own adapter through setAdapter.
     */
    BuyFamousAdapter famousAdapter;
    BayMessageAdapter messageAdapter;

    public BuyWaiAdapter() {
        super(R.layout.buy_wai_adapter);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, GetWantToBuyListBean getWantToBuyListBean) {
        RecyclerView recyclerView = baseViewHolder.getView(R.id.rv_buy_wai_famous);
        // The first row hides the banner strip. Every other row shows it again, as its holder may
        // have been the first row's, and builds a new inner adapter on each bind.
        if (baseViewHolder.getLayoutPosition() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            famousAdapter = new BuyFamousAdapter(getWantToBuyListBean.getBanner());
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            recyclerView.setAdapter(famousAdapter);
        }

        RecyclerView messageRecyclerView = baseViewHolder.getView(R.id.rv_buy_wai_message);
        messageAdapter = new BayMessageAdapter();
        // Returning false from canScrollVertically makes the inner list ignore vertical drags, so
        // they go to the outer list.
        messageRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            // 禁止滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        messageRecyclerView.setAdapter(messageAdapter);
        // setList gives the entries to the new inner adapter after it is attached.
        messageAdapter.setList(getWantToBuyListBean.getData());

        messageAdapter.setItemClick(new BayMessageAdapter.ItemClick() {
            @Override
            public void Item(int position) {
                // getLayoutPosition is read at tap time, so it gives the row's position at that
                // moment. The second value is the entry id that BayMessageAdapter passes.
                itemClick.Item(baseViewHolder.getLayoutPosition(), position);
            }
        });
    }

    ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * bigposition is the outer row's position, and position is the id of the tapped entry.
     */
    public interface ItemClick {
        void Item(int bigposition, int position);
    }
}
