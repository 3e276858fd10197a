/*
 * Shows each string as an image row with the add layout hidden, so, unlike the other adapter over
 * the same layout, there is no trailing add slot.
 */
package com.example.flowerstreespeople.adapter.perfect;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.flowerstreespeople.R;

public class PerfectPnformationNewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PerfectPnformationNewAdapter() {
        super(R.layout.perfect_pnformation_adapter);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.getView(R.id.rl_img).setVisibility(View.VISIBLE);
        holder.getView(R.id.rl_add).setVisibility(View.GONE);
        // The item is appended directly to a fixed host prefix, so each item has to be the rest of
        // the image address after that prefix.
        Glide.with(getContext()).load("http://media.example"+item).into((ImageView) holder.getView(R.id.fiv));
    }
}
