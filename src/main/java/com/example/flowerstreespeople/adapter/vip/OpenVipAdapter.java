/*
 * Shows VIP packages as selectable cards built from the OtherVipBean list passed to the
 * constructor. Each card's look depends on the bean's xuan value. A tap hands the package id and
 * the real price to the ItemClick set through setItemClick.
 */
package com.example.flowerstreespeople.adapter.vip;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.bean.GetVipPackageListBean;

import java.util.List;

public class OpenVipAdapter extends BaseQuickAdapter<GetVipPackageListBean.OtherVipBean, BaseViewHolder> {
    ItemClick itemClick;
    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }
    public OpenVipAdapter(List<GetVipPackageListBean.OtherVipBean> data) {
        super(R.layout.open_vip_adapter,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GetVipPackageListBean.OtherVipBean getVipPackageListBean) {
        // Only xuan equal to 1 draws the selected background with white text, and any other value
        // gets the unselected background with green text. Setting all three colors in both
        // branches stops a recycled card from keeping its old look. convert only reads xuan, so
        // the highlight moves only when the owner changes the beans and the rows are bound again.
        if (getVipPackageListBean.getXuan() == 1) {
            holder.setBackgroundResource(R.id.ll_open_vip_adapter,R.mipmap.huiyuanbg_xuanzhong);
            holder.setTextColorRes(R.id.tv_open_vip_adapter_title,R.color.white);
            holder.setTextColorRes(R.id.tv_open_vip_adapter_money,R.color.white);
            holder.setTextColorRes(R.id.tv_open_vip_adapter_intmoney,R.color.white);
        } else {
            holder.setBackgroundResource(R.id.ll_open_vip_adapter,R.mipmap.huiyuanbg_weixuanzhong);
            holder.setTextColorRes(R.id.tv_open_vip_adapter_title,R.color.green_039274);
            holder.setTextColorRes(R.id.tv_open_vip_adapter_money,R.color.green_039274);
            holder.setTextColorRes(R.id.tv_open_vip_adapter_intmoney,R.color.green_039274);
        }
        holder.setText(R.id.tv_open_vip_adapter_title,getVipPackageListBean.getTitle());
        holder.setText(R.id.tv_open_vip_adapter_intmoney,getVipPackageListBean.getReal_price());
        TextView textView=holder.getView(R.id.tv_open_vip_adapter_yuanjia);
        // The list price is struck through and prefixed with ¥, while the real price fills the
        // main money text.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        textView.setText("¥"+getVipPackageListBean.getPrice());
        holder.getView(R.id.ll_open_vip_adapter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is sent as text, and the real price is sent exactly as the bean holds it,
                // so the receiver gets the real price and not the struck-through one.
                itemClick.Item(getVipPackageListBean.getVip_id()+"",getVipPackageListBean.getReal_price());
            }
        });
    }
    public interface ItemClick {
        void Item(String id,String money);
    }
}
