/*
 * Lists area entries for the Shi level in the shared picker layout. xuan 0 gives white_F8 and any
 * other value white. A tap passes the area name and the id as a string to Shi on the listener set
 * through setItemClick.
 */
package com.example.flowerstreespeople.adapter.buy;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.bean.GetAddressBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SelectAreaShiAdapter extends BaseQuickAdapter<GetAddressBean, BaseViewHolder> {
    public SelectAreaShiAdapter( List<GetAddressBean> data) {
        super(R.layout.select_area_shi_adapter, data);

    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, GetAddressBean getAddressBean) {
        if (getAddressBean.getXuan() == 0) {
            // The unselected shade, white_F8, is the same shade the Sheng list uses for a selected
            // row.
            holder.setBackgroundResource(R.id.tv_select_area_item, R.color.white_F8);
        } else {
            holder.setBackgroundResource(R.id.tv_select_area_item, R.color.white);
        }
        holder.setText(R.id.tv_select_area_item, getAddressBean.getAreaname());
        // The listener is replaced on each bind so it captures this bind's bean; appending ""
        // turns an id like 1101 into "1101".
        holder.getView(R.id.tv_select_area_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.Shi(getAddressBean.getAreaname(), getAddressBean.getAreaid() + "");
            }
        });
    }

    /**
     * Read when a tap happens rather than at bind time, so it can be set after the list is shown.
     */
    SelectAreaShiAdapter.ItemClick itemClick;

    public void setItemClick( SelectAreaShiAdapter.ItemClick  itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick {
        void Shi(String name,String id);
    }
}
