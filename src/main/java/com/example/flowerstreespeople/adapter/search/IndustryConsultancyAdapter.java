/*
 * Shows one row per string in the list, but binding never reads the string. Every row loads the
 * same bundled drawable through GlideUtils, so the size of the list alone decides how many rows
 * appear.
 */
package com.example.flowerstreespeople.adapter.search;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.utils.glide.GlideUtils;

import java.util.List;

public class IndustryConsultancyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public IndustryConsultancyAdapter(@Nullable List<String> data) {
        super(R.layout.industry_consultancy_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        GlideUtils.Glideyuanjiaoshangben(getContext(), R.mipmap.bnner,
                holder.getView(R.id.iv_industry_consultancy_item), 20);

        holder.getView(R.id.ll_industry_consultancy_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
