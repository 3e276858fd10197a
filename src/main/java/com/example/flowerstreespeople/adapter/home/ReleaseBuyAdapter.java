/*
 * Binds GetMyCreateInformationBean entries into release_buy_adapter rows, following the same
 * address, price, packing and quality rules as the recommended-information list. Unlike that
 * adapter it attaches no click listener in convert; instead it registers two child views as
 * clickable in the constructor, so taps go to the library's item-child click listener with the row
 * position.
 */
package com.example.flowerstreespeople.adapter.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.bean.GetMyCreateInformationBean;

import java.util.List;

public class ReleaseBuyAdapter extends BaseQuickAdapter<GetMyCreateInformationBean, BaseViewHolder> {

    public ReleaseBuyAdapter(List<GetMyCreateInformationBean> bean) {
        super(R.layout.release_buy_adapter, bean);
        // Registering these ids makes BaseQuickAdapter handle clicks on those views in each row
        // and forward them to whatever OnItemChildClickListener is set on the adapter.
        addChildClickViewIds(R.id.ll_elease_buy_item);
        addChildClickViewIds(R.id.iv_elease_buy);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetMyCreateInformationBean getMyCreateInformationBean) {
        // No background or name is set here, so rows show only time, details, address, price and
        // the two labels.
        holder.setText(R.id.tv_release_buy_item_time,getMyCreateInformationBean.getCreate_time());
        holder.setText(R.id.tv_release_buy_neirong,getMyCreateInformationBean.getDetails());
        // Only an exact empty address falls back to "全国"; any other text is shown as given.
        if("".equals(getMyCreateInformationBean.getAddress())) {
            holder.setText(R.id.tv_release_buy_item_address, "全国");
        }else {
            holder.setText(R.id.tv_release_buy_item_address, getMyCreateInformationBean.getAddress());
        }
        // "电议" hides the symbol view and is shown alone; otherwise the symbol is shown and "元" is
        // appended, so "80" becomes "80元". Both branches set visibility because rows are recycled.
        if("电议".equals(getMyCreateInformationBean.getPrice())){
            holder.getView(R.id.tv_release_buy_fuhao).setVisibility(View.GONE);
            holder.setText(R.id.tv_release_buy_price,getMyCreateInformationBean.getPrice());
        }else {
            holder.getView(R.id.tv_release_buy_fuhao).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_release_buy_price,getMyCreateInformationBean.getPrice()+"元");
        }
        // Packing outside 1–4 clears the text, so a recycled row shows no earlier item's label.
        switch (getMyCreateInformationBean.getPacking()){
            case 1:
                holder.setText(R.id.tv_release_buy_packing,"土球");
                break;
            case 2:
                holder.setText(R.id.tv_release_buy_packing,"裸根");
                break;
            case 3:
                holder.setText(R.id.tv_release_buy_packing,"营养杯");
                break;
            case 4:
                holder.setText(R.id.tv_release_buy_packing,"假植苗");
                break;
            default:
                holder.setText(R.id.tv_release_buy_packing,"");
                break;
        }
        // The same for quality.
        switch (getMyCreateInformationBean.getQuality()){
            case 1:
                holder.setText(R.id.tv_release_buy_quality,"精品");
                break;
            case 2:
                holder.setText(R.id.tv_release_buy_quality,"一级树");
                break;
            case 3:
                holder.setText(R.id.tv_release_buy_quality,"二级树");
                break;
            case 4:
                holder.setText(R.id.tv_release_buy_quality,"三级树");
                break;
            default:
                holder.setText(R.id.tv_release_buy_quality,"");
                break;
        }
    }

}
