/*
 * Card list of recommended GetIndexFamousRecommendBean users. Each card shows the avatar, built
 * from a fixed host prefix plus the bean's path, along with a gender icon, nickname, sincerity
 * level, company and trees. Tapping a card opens FamousDetailsActivity for that user.
 */
package com.example.flowerstreespeople.adapter.famous;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.activity.famous.FamousDetailsActivity;
import com.example.flowerstreespeople.bean.GetIndexFamousRecommendBean;
import com.example.flowerstreespeople.utils.glide.GlideUtils;

import java.util.List;

public class FamousArtistsAdapter extends BaseQuickAdapter<GetIndexFamousRecommendBean, BaseViewHolder> {
    public FamousArtistsAdapter(@Nullable List<GetIndexFamousRecommendBean> data) {
        super(R.layout.famous_artists_new_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetIndexFamousRecommendBean item) {
        // getAvatarurl() holds only a path that is appended to the fixed prefix; the same full
        // string is put into the Intent below so the detail screen gets the same image address.
        GlideUtils.Glideyuanjiao(getContext(), "http://images.example" + item.getAvatarurl(), helper.getView(R.id.iv_famous_artists_new), 30);
        // Gender 1 picks one icon; every other value, including 0, gets the other.
        if (item.getGender() == 1) {
            helper.setImageResource(R.id.iv_famous_artists_item_xingbie, R.mipmap.shouyemingjiajieshao_icon_nanxingbiaoshi);
        } else {
            helper.setImageResource(R.id.iv_famous_artists_item_xingbie, R.mipmap.shouyemingjiajieshao_icon_nvxingbiaoshi);

        }
        helper.setText(R.id.tv_famous_artists_new_name, item.getNickname());
        // The level number is followed by a fixed suffix, so a level of 3 becomes "3级诚信".
        helper.setText(R.id.tv_famous_artists_new_chengxin, item.getSincerity_level() + "级诚信");
        helper.setText(R.id.tv_famous_artists_new_gongsi, item.getCompany_name());
        helper.setText(R.id.tv_famous_artists_new_shuzhong, item.getMy_tree());
        helper.getView(R.id.ll_famous_artists_new).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), FamousDetailsActivity.class);
                Bundle bundle = new Bundle();
                // who is always 2 here, the same value ConsultingDetailsAdapter passes for rows
                // that do not match the stored user name; user_id is sent as a string.
                bundle.putInt("who", 2);
                bundle.putString("avatarurl", "http://images.example" + item.getAvatarurl());
                bundle.putString("user_id", item.getUser_id() + "");
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
        });
    }
}
