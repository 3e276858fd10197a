/*
 * Same row layout and binding as FamousVarietiesAdapter, but fed with
 * GetFamousRecommendBean.TreeSpeciesBean items. Each row fills name, diameters, height, quantity
 * and end type from its bean, and only the row at position 0 shows the ll_famous_varieties_shang
 * block.
 */
package com.example.flowerstreespeople.adapter.famous;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.bean.GetFamousRecommendBean;

import java.util.List;

public class FamousVarietiesNewAdapter extends BaseQuickAdapter<GetFamousRecommendBean.TreeSpeciesBean, BaseViewHolder> {
    public FamousVarietiesNewAdapter(@Nullable List<GetFamousRecommendBean.TreeSpeciesBean> data) {
        super(R.layout.famous_varieties_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetFamousRecommendBean.TreeSpeciesBean item) {
        // Both branches set visibility so that a recycled holder never carries the first row's
        // block into other positions.
        if (helper.getLayoutPosition() == 0) {
            helper.getView(R.id.ll_famous_varieties_shang).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_famous_varieties_shang).setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_famous_varieties_adapter_pinzhong, item.getName());
        helper.setText(R.id.tv_famous_varieties_adapter_dijing, item.getGround_diameter());
        helper.setText(R.id.tv_famous_varieties_adapter_xiongjing, item.getChest_diameter());
        helper.setText(R.id.tv_famous_varieties_adapter_gaodu, item.getHeigth());
        // Quantity is turned into text by concatenating it with an empty string.
        helper.setText(R.id.tv_famous_varieties_adapter_num, item.getQuantity() + "");
        helper.setText(R.id.tv_famous_varieties_adapter_time, item.getEnd_type());
    }
}
