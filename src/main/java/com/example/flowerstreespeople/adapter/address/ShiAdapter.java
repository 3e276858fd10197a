/*
 * Binds a list of area records to rows of one shared layout, showing each area's name and a marker
 * view that depends on getXuan(). A tap reports the tapped area's id and name to the ItemClick
 * given to setItemClick. That listener has to be set before rows are tapped, since the handler
 * invokes it directly.
 */
package com.example.flowerstreespeople.adapter.address;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.bean.GetAddressBean;

import java.util.List;

public class ShiAdapter extends BaseQuickAdapter<GetAddressBean, BaseViewHolder> {
    public ShiAdapter(List<GetAddressBean> data) {
        super( R.layout.address_adapter,data );
    }

    @Override
    protected void convert(BaseViewHolder holder, final GetAddressBean getAddressBean) {
        holder.setText( R.id.tv_address_adapter,getAddressBean.getAreaname() );

        // 0 hides the marker but leaves its space reserved, because INVISIBLE is used rather than
        // GONE; any nonzero value shows it.
        if (getAddressBean.getXuan() == 0){
            holder.getView( R.id.view_address_adapter ).setVisibility( View.INVISIBLE );
        }else {
            holder.getView( R.id.view_address_adapter ).setVisibility( View.VISIBLE );
        }

        holder.getView( R.id.ll_address_adapter ).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Concatenating with an empty string turns the numeric id into text, e.g. 4201
                // becomes "4201".
                itemClick.ItemXuan( getAddressBean.getAreaid()+"",getAddressBean.getAreaname() );
            }
        } );
    }

    ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick{
        void ItemXuan(String areaid, String Name);
    }
}
