/*
 * Lists region strings, each with its own icon. Tapping the icon passes the row's text and
 * position to the listener set through setItemClick.
 */
package com.example.flowerstreespeople.adapter.release;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.flowerstreespeople.R;

import java.util.List;

public class BuyRegionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    ItemClickShanChu itemClick;

    public void setItemClick(ItemClickShanChu itemClick) {
        this.itemClick = itemClick;
    }

    public BuyRegionAdapter(@Nullable List<String> data) {
        super(R.layout.buy_region_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {

        holder.setText(R.id.tv_buy_region,item);

        // The listener must be set before any icon is tapped, since it is called without a null
        // check. getLayoutPosition is read at tap time, so it gives the row's current place even
        // after items have shifted.
        holder.getView(R.id.iv_buy_region).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.ItemDefault(item,holder.getLayoutPosition());
            }
        });
    }

    public interface ItemClickShanChu{
        void ItemDefault(String content,int p);
    }
}
