/*
 * Binds want-to-buy listings from SearchWantToBuyListBean. Each row gets a background from the
 * browse flag, the time, nickname, details, address and price, and labels decoded from the packing
 * and quality codes. Every condition sets the views it touches in both of its outcomes, so a
 * recycled row carries nothing over from its previous item. Tapping a row opens
 * DemandDetailsActivity for that listing.
 */
package com.example.flowerstreespeople.adapter.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.activity.home.DemandDetailsActivity;
import com.example.flowerstreespeople.bean.SearchWantToBuyListBean;

public class PurchasingInformationAdapter extends BaseQuickAdapter<SearchWantToBuyListBean, BaseViewHolder> {
    public PurchasingInformationAdapter() {
        super(R.layout.purchasing_information_adapter);
    }
    @Override
    protected void convert(BaseViewHolder holder, SearchWantToBuyListBean searchWantToBuyListBean) {
        // An is_browse of 0 gives the green background, and any other value gives the white one.
        if (searchWantToBuyListBean.getIs_browse()==0){
            holder.setBackgroundResource(R.id.ll_purchasing_information_item,R.drawable.green_def1ed_6dp_bg);
        }else {
            holder.setBackgroundResource(R.id.ll_purchasing_information_item,R.drawable.white_6dp_bg);
        }

        holder.setText(R.id.tv_purchasing_information_time,searchWantToBuyListBean.getCreate_time());

        holder.setText(R.id.tv_purchasing_information_name,searchWantToBuyListBean.getNickname());

        holder.setText(R.id.tv_purchasing_information_content,searchWantToBuyListBean.getDetails());

        // Only an exactly empty address is replaced with "全国"; any other string, including one
        // made of spaces, is shown as it is.
        if ("".equals(searchWantToBuyListBean.getAddress())){
            holder.setText(R.id.tv_purchasing_information_dizhi,"全国");
        }else {
            holder.setText(R.id.tv_purchasing_information_dizhi,searchWantToBuyListBean.getAddress());
        }


        // When the price is "电议", the currency mark is hidden and the text is shown alone. Any
        // other price keeps the mark and gets "/株" appended, so a price of "120" is displayed as
        // "120/株".
        if ("电议".equals(searchWantToBuyListBean.getPrice())){
            holder.getView(R.id.tv_purchasing_information_fuhao).setVisibility(View.GONE);
            holder.setText(R.id.tv_purchasing_information_money,searchWantToBuyListBean.getPrice());
        }else {
            holder.getView(R.id.tv_purchasing_information_fuhao).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_purchasing_information_money,searchWantToBuyListBean.getPrice()+"/株");
        }

        // Packing codes 1 to 4 map to labels. Any other code clears the text, so a recycled row
        // shows no earlier item's label.
        switch (searchWantToBuyListBean.getPacking()){
            case 1:
                holder.setText(R.id.tv_purchasing_information_packing,"土球");
                break;
            case 2:
                holder.setText(R.id.tv_purchasing_information_packing,"裸根");
                break;
            case 3:
                holder.setText(R.id.tv_purchasing_information_packing,"营养杯");
                break;
            case 4:
                holder.setText(R.id.tv_purchasing_information_packing,"假植苗");
                break;
            default:
                holder.setText(R.id.tv_purchasing_information_packing,"");
                break;
        }

        // Quality codes 1 to 4 map to labels, any other code clears the text. The click listener
        // below is attached for every row.
        switch (searchWantToBuyListBean.getQuality()){
            case 1:
                holder.setText(R.id.tv_purchasing_information_quality,"精品");
                break;
            case 2:
                holder.setText(R.id.tv_purchasing_information_quality,"一级树");
                break;
            case 3:
                holder.setText(R.id.tv_purchasing_information_quality,"二级树");
                break;
            case 4:
                holder.setText(R.id.tv_purchasing_information_quality,"三级树");
                break;
            default:
                holder.setText(R.id.tv_purchasing_information_quality,"");
                break;
        }

        //跳转到求购详情页面
        holder.getView(R.id.ll_purchasing_information_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras carry "who", always 2 here, and "id", which is the listing id turned
                // into a string with +"".
                Intent intent=new Intent(getContext(), DemandDetailsActivity.class);
                Bundle bundle=new Bundle();
                bundle.putInt("who",2);
                bundle.putString("id",searchWantToBuyListBean.getId()+"");
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
        });

    }

}
