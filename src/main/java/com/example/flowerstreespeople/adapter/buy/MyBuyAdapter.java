/*
 * Shows one tree-species request per row: its name, ground diameter, chest diameter and height,
 * each with a unit view, then quantity and end type. An empty measure makes both its value and its
 * unit invisible. The image view is registered as a child click target, so taps on it go to the
 * base adapter's child-click listener.
 */
package com.example.flowerstreespeople.adapter.buy;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.bean.GetMyTreeSpeciesBean;

import org.jetbrains.annotations.NotNull;

public class MyBuyAdapter extends BaseQuickAdapter<GetMyTreeSpeciesBean, BaseViewHolder> {
    public MyBuyAdapter() {
        super(R.layout.my_buy_adapter);
        // Registering the id here is what lets the base adapter's child-click listener receive
        // taps on this view, along with the row position.
        addChildClickViewIds(R.id.iv_my_buy_adapter);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, GetMyTreeSpeciesBean shuBean) {
        holder.setText(R.id.tv_my_buy_adapter_threename, shuBean.getName());
        // Only an exactly empty string hides the value; null goes to the else branch. INVISIBLE
        // hides the views but keeps their space, and the VISIBLE branch shows both again on a
        // reused row.
        if ("".equals(shuBean.getGround_diameter())) {
            holder.getView(R.id.tv_my_buy_adapter_dijing).setVisibility(View.INVISIBLE);
            holder.getView(R.id.tv_my_buy_adapter_dijingCm).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.tv_my_buy_adapter_dijing).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_my_buy_adapter_dijingCm).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_my_buy_adapter_dijing, shuBean.getGround_diameter());
        }

        // Same rule for chest diameter: empty hides the value and its unit, and anything else
        // shows both.
        if ("".equals(shuBean.getChest_diameter())) {
            holder.getView(R.id.tv_my_buy_adapter_xiongjing).setVisibility(View.INVISIBLE);
            holder.getView(R.id.tv_my_buy_adapter_xiongjingCm).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.tv_my_buy_adapter_xiongjing).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_my_buy_adapter_xiongjingCm).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_my_buy_adapter_xiongjing, shuBean.getChest_diameter());
        }

        // Same rule for height, read through getHeigth.
        if ("".equals(shuBean.getHeigth())) {
            holder.getView(R.id.tv_my_buy_adapter_gaodu).setVisibility(View.INVISIBLE);
            holder.getView(R.id.tv_my_buy_adapter_gaoduCm).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.tv_my_buy_adapter_gaodu).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_my_buy_adapter_gaoduCm).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_my_buy_adapter_gaodu, shuBean.getHeigth());
        }


        // Appending "" turns the quantity into text. If quantity is an int, passing it directly
        // would pick the setText overload that treats the int as a string resource id.
        holder.setText(R.id.tv_my_buy_adapter_threenum, shuBean.getQuantity() + "");
        holder.setText(R.id.tv_my_buy_adapter_time, shuBean.getEnd_type());
    }
}
