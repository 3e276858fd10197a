/*
 * Shows a horizontal strip of recommended users from the want-to-buy banner list. Each item gets a
 * round avatar, a nickname and its tree text, and a tap opens FamousDetailsActivity with that
 * user's details. The list goes to the base adapter through the constructor.
 */
package com.example.flowerstreespeople.adapter.buy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.activity.famous.FamousDetailsActivity;
import com.example.flowerstreespeople.bean.GetWantToBuyListBean;
import com.example.flowerstreespeople.utils.glide.GlideUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class BuyFamousAdapter extends BaseQuickAdapter<GetWantToBuyListBean.BannerBean, BaseViewHolder> {

    public BuyFamousAdapter(List<GetWantToBuyListBean.BannerBean> data) {
        super(R.layout.buy_famous_new_adapter, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, GetWantToBuyListBean.BannerBean bannerBean) {
        // The avatar address is the fixed host prefix plus avatarurl, which is the same string put
        // into the bundle on tap.
        GlideUtils.Glideyuanxing(getContext(), "http://shop.example" + bannerBean.getAvatarurl(), baseViewHolder.getView(R.id.iv_buy_famous_new));
        baseViewHolder.setText(R.id.tv_famous_new_adapter_name, bannerBean.getNickname());
        baseViewHolder.setText(R.id.tv_famous_new_adapter_shu, bannerBean.getMy_tree());

        // The listener is reset on each bind, so it captures this bind's bannerBean.
        baseViewHolder.getView(R.id.ll_buy_famous_new).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), FamousDetailsActivity.class);
                Bundle bundle = new Bundle();
                // "who" is set to 2. user_id and banner_id become strings by prefixing "", so an
                // id of 15 is sent as "15", and the receiving screen has to read them as strings.
                bundle.putInt("who", 2);
                bundle.putString("avatarurl", "http://shop.example" + bannerBean.getAvatarurl());
                bundle.putString("user_id", "" + bannerBean.getUser_id());
                bundle.putString("banner_id", "" + bannerBean.getBanner_id());
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
        });
    }
}
