/*
 * Binds the sub-entries of a news group as simple rows, used as the nested list inside the MORE
 * layout of IndustryConsultancyNewAdapter. Each row shows the entry's title and cover image.
 * Tapping a row opens the details screen for that entry's own news id, not for the group's first
 * entry.
 */
package com.example.flowerstreespeople.adapter.search;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.bean.SearchNewsListBean;
import com.example.flowerstreespeople.utils.IntentActivityUtils;
import com.example.flowerstreespeople.utils.glide.GlideUtils;

import java.util.List;

public class SearchOtherAdapter extends BaseQuickAdapter<SearchNewsListBean.ListBean, BaseViewHolder> {
    public SearchOtherAdapter(@Nullable List<SearchNewsListBean.ListBean> data) {
        super(R.layout.consulting_other_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchNewsListBean.ListBean item) {

        holder.setText(R.id.tv_consulting_other,item.getTitle());

        GlideUtils.Glideputong(getContext(),item.getCover_img_url(),
                holder.getView(R.id.iv_consulting_other));

        holder.getView(R.id.ll_consulting_other_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The numeric news id is turned into a string with +"" before it is passed on.
                IntentActivityUtils.goConsultingDetails(getContext(),item.getNews_id()+"");
            }
        });

    }
}
