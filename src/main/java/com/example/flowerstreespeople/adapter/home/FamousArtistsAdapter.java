/*
 * Binds each recommended-artist bean into a famous_artists_adapter row through BaseQuickAdapter's
 * convert callback, and opens FamousDetailsActivity with that artist's data when the row is
 * tapped.
 */
package com.example.flowerstreespeople.adapter.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.activity.famous.FamousDetailsActivity;
import com.example.flowerstreespeople.bean.GetIndexFamousRecommendBean;
import com.example.flowerstreespeople.utils.glide.GlideUtils;

import java.util.List;

public class FamousArtistsAdapter extends BaseQuickAdapter<GetIndexFamousRecommendBean, BaseViewHolder> {

    public FamousArtistsAdapter(List<GetIndexFamousRecommendBean> famousRecommendBeanList) {
        // The library inflates famous_artists_adapter for each row and keeps the passed list as
        // its data, so convert below only fills views.
        super(R.layout.famous_artists_adapter, famousRecommendBeanList);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetIndexFamousRecommendBean getIndexFamousRecommendBean1) {
        // The avatar path from the bean is appended to the fixed media host prefix; the click
        // handler below builds the same full string, so the two must change together.
        GlideUtils.Glideyuanjiao(getContext(), "http://media.example"+getIndexFamousRecommendBean1.getAvatarurl(), holder.getView(R.id.iv_famous_artists_item_touxiang),30);
        holder.setText(R.id.tv_famous_artists_name,getIndexFamousRecommendBean1.getNickname());
        // The level number becomes text by concatenation with the "级诚信" suffix, so level 3 shows
        // as "3级诚信".
        holder.setText(R.id.tv_famous_artists_chengxin,getIndexFamousRecommendBean1.getSincerity_level()+"级诚信");
        holder.setText(R.id.tv_famous_artists_gongsi,getIndexFamousRecommendBean1.getCompany_name());
        holder.setText(R.id.tv_famous_artists_shu,getIndexFamousRecommendBean1.getMy_tree());
        holder.getView(R.id.rl_famous_artists).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is replaced on every bind and captures the current bean, so a
                // recycled row always opens the artist it now shows; the extras are "who" set to
                // 2, the full avatar URL and user_id as a string.
                Intent intent1 =new Intent(getContext(), FamousDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("who",2);
                bundle.putString("avatarurl","http://media.example"+getIndexFamousRecommendBean1.getAvatarurl());
                bundle.putString("user_id",getIndexFamousRecommendBean1.getUser_id()+"");
                intent1.putExtras(bundle);
                getContext().startActivity(intent1);
            }
        });
    }
}
