/*
 * Lists area entries for the Qu level in the shared select_area_shi_adapter layout. xuan 0 gives a
 * white background and any other value white_F0. A tap passes the area name, and the area id as a
 * string, to the listener set through setItemClick. The id is turned into a string by appending
 * "", so 1101 becomes "1101".
 */
package com.example.flowerstreespeople.adapter.buy;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.bean.GetAddressBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SelectAreaQuAdapter extends BaseQuickAdapter<GetAddressBean, BaseViewHolder> {
    public SelectAreaQuAdapter(List<GetAddressBean> data) {
        super(R.layout.select_area_shi_adapter, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, GetAddressBean quBean) {
        if (quBean.getXuan() == 0) {
            // A color resource id works here because colors are valid background drawables.
            holder.setBackgroundResource(R.id.tv_select_area_item, R.color.white);
        } else {
            holder.setBackgroundResource(R.id.tv_select_area_item, R.color.white_F0);
        }
        holder.setText(R.id.tv_select_area_item, quBean.getAreaname());
        // The listener is replaced on each bind so it captures this bind's quBean.
        holder.getView(R.id.tv_select_area_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.Qu(quBean.getAreaname(), quBean.getAreaid() + "");
            }
        });
    }

    /**
     * Read when a tap happens, so it has to be set before the first tap.
     */
    SelectAreaQuAdapter.ItemClick itemClick;

    public void setItemClick(SelectAreaQuAdapter.ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick {
        void Qu(String name, String id);
    }
}
