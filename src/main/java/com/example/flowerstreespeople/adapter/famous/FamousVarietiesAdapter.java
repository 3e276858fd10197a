/*
 * Table of a user's tree species from GetUserDetailBean. Each row fills name, ground diameter,
 * chest diameter, height, quantity and end type, and only the first row shows the
 * ll_famous_varieties_shang block.
 */
package com.example.flowerstreespeople.adapter.famous;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.bean.GetUserDetailBean;

import java.util.List;

public class FamousVarietiesAdapter extends BaseQuickAdapter<GetUserDetailBean.TreeSpeciesBean, BaseViewHolder> {
    public FamousVarietiesAdapter(@Nullable List<GetUserDetailBean.TreeSpeciesBean> data) {
        super(R.layout.famous_varieties_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetUserDetailBean.TreeSpeciesBean item) {
        // Visibility is set in both branches because holders are recycled; without the GONE
        // branch, a holder reused from position 0 would keep the block visible at later positions.
        if (helper.getLayoutPosition() == 0) {
            helper.getView(R.id.ll_famous_varieties_shang).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_famous_varieties_shang).setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_famous_varieties_adapter_pinzhong, item.getName());
        helper.setText(R.id.tv_famous_varieties_adapter_dijing, item.getGround_diameter());
        helper.setText(R.id.tv_famous_varieties_adapter_xiongjing, item.getChest_diameter());
        helper.setText(R.id.tv_famous_varieties_adapter_gaodu, item.getHeigth());
        // Concatenating with an empty string gives quantity's text form before it is set.
        helper.setText(R.id.tv_famous_varieties_adapter_num, item.getQuantity() + "");
        // The end type is shown exactly as returned, with no formatting.
        helper.setText(R.id.tv_famous_varieties_adapter_time, item.getEnd_type());
    }
}
