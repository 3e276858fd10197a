/*
 * Binds option rows from BaoZhuangBean items, but only those whose getWho is "包装"; other items get
 * no text, colour, visibility or click set. When getXuan is 1, the text turns green and the icon
 * view shows while the other layout is hidden. Any other value gives dark text and the opposite
 * visibility. Tapping a row passes its content string to the ItemClick listener.
 */
package com.example.flowerstreespeople.adapter.release;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.bean.BaoZhuangBean;

import java.util.List;

public class PackagingAdapter extends BaseQuickAdapter<BaoZhuangBean, BaseViewHolder> {
    ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public PackagingAdapter(@Nullable List<BaoZhuangBean> data) {
        super(R.layout.release_buy_new_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BaoZhuangBean baoZhuangBean) {

        if ("包装".equals(baoZhuangBean.getWho())){
            if (baoZhuangBean.getXuan()==1){
                holder.setTextColorRes(R.id.tv_release_buy_new,R.color.green_039274);

                holder.getView(R.id.ll_release_buy_new).setVisibility(View.GONE);
                holder.getView(R.id.iv_release_buy_new).setVisibility(View.VISIBLE);
            }else {
                holder.setTextColorRes(R.id.tv_release_buy_new,R.color.black_333);
                holder.getView(R.id.ll_release_buy_new).setVisibility(View.VISIBLE);
                holder.getView(R.id.iv_release_buy_new).setVisibility(View.GONE);
            }

            holder.setText(R.id.tv_release_buy_new,baoZhuangBean.getContent());

            // setItemClick must be called before a row is tapped, because the listener is used
            // without a null check.
            holder.getView(R.id.ll_release_buy_new_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick.ItemClick(baoZhuangBean.getContent());
                }
            });
        }
    }

    public interface ItemClick{
        void ItemClick(String content);
    }
}
