/*
 * Nested vertical list for the extra articles of one news entry. Each GetNewsListBean.ListBean row
 * shows its title and cover, and a tap opens the consulting details for that article's news id.
 */
package com.example.flowerstreespeople.adapter.consulting;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.bean.GetNewsListBean;
import com.example.flowerstreespeople.utils.IntentActivityUtils;
import com.example.flowerstreespeople.utils.glide.GlideUtils;

import java.util.List;

public class ConsultingOtherAdapter extends BaseQuickAdapter<GetNewsListBean.ListBean,BaseViewHolder> {

    /**
     * data is the list passed in by the parent row and becomes this adapter's data source.
     */
    public ConsultingOtherAdapter(@Nullable List<GetNewsListBean.ListBean> data) {
        super(R.layout.consulting_other_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetNewsListBean.ListBean listBean) {
        holder.setText(R.id.tv_consulting_other,listBean.getTitle());

        GlideUtils.Glideputong(getContext(),listBean.getCover_img_url(),holder.getView(R.id.iv_consulting_other));
        holder.getView(R.id.ll_consulting_other_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is turned into a string by concatenation, the same form the parent rows
                // pass to goConsultingDetails.
                IntentActivityUtils.goConsultingDetails(getContext(),listBean.getNews_id()+"");
            }
        });
    }
}
