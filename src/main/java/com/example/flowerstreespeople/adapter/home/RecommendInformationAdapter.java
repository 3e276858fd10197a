/*
 * Fills recommended-information rows from GetIndexRecommendInformationBean through
 * BaseQuickAdapter's convert: background by browse flag, then time, name, details, address, price,
 * and packing and quality labels, and a tap opens DemandDetailsActivity for that item. Each view
 * is set on both branches of every condition because the library recycles rows, so nothing from an
 * earlier bean can linger.
 */
package com.example.flowerstreespeople.adapter.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.activity.home.DemandDetailsActivity;
import com.example.flowerstreespeople.bean.GetIndexRecommendInformationBean;

import java.util.List;

public class RecommendInformationAdapter extends BaseQuickAdapter<GetIndexRecommendInformationBean, BaseViewHolder> {

    public RecommendInformationAdapter(List<GetIndexRecommendInformationBean> bean) {
        // The library inflates recommend_information_adapter for each row and keeps the passed
        // list as its data.
        super(R.layout.recommend_information_adapter, bean);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetIndexRecommendInformationBean getIndexRecommendInformationBean) {
        // An is_browse value of 0 gets the green background and any other value white; setting a
        // colour in both branches resets recycled rows.
        if(getIndexRecommendInformationBean.getIs_browse()==0){
            holder.setBackgroundResource(R.id.ll_recommend_information_item, R.color.green_DEF1ED);
        }else {
            holder.setBackgroundResource(R.id.ll_recommend_information_item, R.color.white);
        }
        holder.setText(R.id.tv_release_buy_item_time,getIndexRecommendInformationBean.getCreate_time());
        holder.setText(R.id.tv_recommend_information_name,getIndexRecommendInformationBean.getNickname());
        holder.setText(R.id.tv_recommend_information_neirong,getIndexRecommendInformationBean.getDetails());
        // Only an exact empty string falls back to "全国"; any other address text is shown as given.
        if("".equals(getIndexRecommendInformationBean.getAddress())) {
            holder.setText(R.id.tv_recommend_information_address, "全国");
        }else {
            holder.setText(R.id.tv_recommend_information_address, getIndexRecommendInformationBean.getAddress());
        }
        // The price "电议" hides the symbol view and is shown alone; any other price keeps the
        // symbol visible and gets "元" appended, so "120" shows as "120元". Visibility is set in
        // both branches so a recycled row does not keep the symbol hidden.
        if("电议".equals(getIndexRecommendInformationBean.getPrice())){
            holder.getView(R.id.tv_recommend_information_fuhao).setVisibility(View.GONE);
            holder.setText(R.id.tv_recommend_information_price,getIndexRecommendInformationBean.getPrice());
        }else {
        holder.getView(R.id.tv_recommend_information_fuhao).setVisibility(View.VISIBLE);
        holder.setText(R.id.tv_recommend_information_price,getIndexRecommendInformationBean.getPrice()+"元");
        }
        // Packing outside 1–4 clears the text, so a recycled row shows no earlier item's label.
        switch (getIndexRecommendInformationBean.getPacking()){
            case 1:
                holder.setText(R.id.tv_recommend_information_packing,"土球");
                break;
            case 2:
                holder.setText(R.id.tv_recommend_information_packing,"裸根");
                break;
            case 3:
                holder.setText(R.id.tv_recommend_information_packing,"营养杯");
                break;
            case 4:
                holder.setText(R.id.tv_recommend_information_packing,"假植苗");
                break;
            default:
                holder.setText(R.id.tv_recommend_information_packing,"");
                break;
        }
        // The same for quality; the click listener below is attached for every row.
        switch (getIndexRecommendInformationBean.getQuality()){
            case 1:
                holder.setText(R.id.tv_recommend_information_quality,"精品");
                break;
            case 2:
                holder.setText(R.id.tv_recommend_information_quality,"一级树");
                break;
            case 3:
                holder.setText(R.id.tv_recommend_information_quality,"二级树");
                break;
            case 4:
                holder.setText(R.id.tv_recommend_information_quality,"三级树");
                break;
            default:
                holder.setText(R.id.tv_recommend_information_quality,"");
                break;
        }
        // The listener is replaced on each bind and captures this bean, so the row opens the item
        // it currently shows; the extras are "who" set to 2 and the id as a string.
        holder.getView(R.id.ll_recommend_information_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), DemandDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("who",2);
                bundle.putString("id",getIndexRecommendInformationBean.getId()+"");
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
        });
    }

}
