/*
 * Lists area entries for the Sheng level in the same layout the Qu and Shi lists use. xuan 0 gives
 * white_F0 and any other value white_F8. A tap passes the area name and the id as a string to
 * Sheng on the listener.
 */
package com.example.flowerstreespeople.adapter.buy;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.bean.GetAddressBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SelectAreaShengAdapter extends BaseQuickAdapter<GetAddressBean, BaseViewHolder> {
    public SelectAreaShengAdapter( List<GetAddressBean> data) {
        super(R.layout.select_area_shi_adapter, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, GetAddressBean shengBean) {
        if (shengBean.getXuan() == 0) {
            // The pairs shift by one step across the three lists: Sheng uses white_F0/white_F8,
            // Shi white_F8/white, and Qu white/white_F0.
            holder.setBackgroundResource(R.id.tv_select_area_item, R.color.white_F0);
        } else {
            holder.setBackgroundResource(R.id.tv_select_area_item, R.color.white_F8);
        }
        holder.setText(R.id.tv_select_area_item, shengBean.getAreaname());
        // The listener is replaced on each bind so it captures this bind's shengBean; the id is
        // sent as text, so 11 becomes "11".
        holder.getView(R.id.tv_select_area_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.Sheng(shengBean.getAreaname(), shengBean.getAreaid() + "");
            }
        });
    }

    /**
     * Read at tap time and set through setItemClick.
     */
    SelectAreaShengAdapter.ItemClick itemClick;

    public void setItemClick(SelectAreaShengAdapter.ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick {
        void Sheng(String name, String id);
    }
}
