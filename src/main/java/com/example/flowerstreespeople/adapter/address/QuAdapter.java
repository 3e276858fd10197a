/*
 * Binds a list of area records to rows of one shared layout, showing each area's name and a marker
 * view that depends on getXuan(). A tap on a row hands that area's id and name to the ItemClick
 * registered through setItemClick. That callback must be set before any row is tapped, because the
 * click handler calls it directly.
 */
package com.example.flowerstreespeople.adapter.address;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.bean.GetAddressBean;

import java.util.List;

public class QuAdapter extends BaseQuickAdapter<GetAddressBean, BaseViewHolder> {
    public QuAdapter(List<GetAddressBean> data) {
        super( R.layout.address_adapter,data );
    }

    @Override
    protected void convert(BaseViewHolder holder, final GetAddressBean getAddressBean) {
        holder.setText( R.id.tv_address_adapter,getAddressBean.getAreaname() );

        // A getXuan() of 0 hides the marker with INVISIBLE, so the row keeps its height; any other
        // value shows it.
        if (getAddressBean.getXuan() == 0){
            holder.getView( R.id.view_address_adapter ).setVisibility( View.INVISIBLE );
        }else {
            holder.getView( R.id.view_address_adapter ).setVisibility( View.VISIBLE );
        }

        holder.getView( R.id.ll_address_adapter ).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The numeric id becomes a String by concatenation, e.g. areaid 110 is passed as
                // "110".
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
