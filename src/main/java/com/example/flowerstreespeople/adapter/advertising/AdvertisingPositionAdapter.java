/*
 * Shows each ad price option as a tappable label whose background and text color follow getXuan(),
 * and reports taps by row position to the ItemClick set through setItemClick. The listener must be
 * set before the first tap, since the handler calls it directly.
 */
package com.example.flowerstreespeople.adapter.advertising;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.bean.GetAdPriceBean;

import java.util.List;

public class AdvertisingPositionAdapter extends BaseQuickAdapter<GetAdPriceBean, BaseViewHolder> {
    public AdvertisingPositionAdapter(List<GetAdPriceBean> data) {
        super( R.layout.advertising_position_adapter,data );
    }

    @Override
    protected void convert(final BaseViewHolder holder, GetAdPriceBean getAdPriceBean) {
        // Here a getXuan() of 0 selects the highlighted background with green text; any other
        // value gets the gray border with dark text.
        if (getAdPriceBean.getXuan() == 0){
            holder.setBackgroundResource( R.id.tv_advertising_position_adapter,R.drawable.guanggao_xuanzhong_bg );
            holder.setTextColorRes( R.id.tv_advertising_position_adapter,R.color.green_039274 );
        }else {
            holder.setBackgroundResource( R.id.tv_advertising_position_adapter,R.drawable.gray_999_4dp_kuang );
            holder.setTextColorRes( R.id.tv_advertising_position_adapter,R.color.black_333 );
        }

        holder.setText( R.id.tv_advertising_position_adapter,getAdPriceBean.getName() );
        holder.getView( R.id.tv_advertising_position_adapter ).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, not captured at bind time, so it
                // stays correct after rows above are inserted or removed.
                itemClick.Item(holder.getLayoutPosition());
            }
        } );


    }

    ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick{
        void Item(int position);
    }
}
