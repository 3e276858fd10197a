/*
 * Ranked list of GetFabulousRankBean users built on BaseQuickAdapter. Each row shows a 1-based
 * rank, avatar, nickname, company and address, and tapping the row opens FamousDetailsActivity.
 * getDefItemCount caps the visible rows at five until setShow(true) is called, which redraws the
 * list with every item.
 */
package com.example.flowerstreespeople.adapter.consulting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.activity.famous.FamousDetailsActivity;
import com.example.flowerstreespeople.bean.GetFabulousRankBean;
import com.example.flowerstreespeople.utils.glide.GlideUtils;

public class ConsultingDetailsAdapter extends BaseQuickAdapter<GetFabulousRankBean, BaseViewHolder> {

//限制显示五条

    //表示是否显示全部数据，默认为false，此时最多显示五条
    boolean show = false;

    public ConsultingDetailsAdapter() {
        super(R.layout.consulting_details_adapter);
    }


    /**
     * notifyDataSetChanged is needed because the item count itself changes when the flag flips,
     * not just the row contents.
     */
    public void setShow(boolean show) {
        this.show = show;
        notifyDataSetChanged();

    }

    @Override
    protected void convert(BaseViewHolder holder, GetFabulousRankBean getFabulousRankBean) {
        // The rank comes from the layout position plus one, so the first row reads 1; it follows
        // list order, not a field of the bean.
        holder.setText(R.id.tv_consulting_details_adapter, "" + (holder.getLayoutPosition() + 1));

        GlideUtils.Glideyuanjiao(getContext(), getFabulousRankBean.getAvatarurl(), holder.getView(R.id.iv_consulting_details_item), 10);
        holder.setText(R.id.tv_consulting_details_adapter_name, getFabulousRankBean.getNickname());
        // Only an exactly empty company name gets the fixed placeholder text; a null name falls
        // through to the else branch.
        if ("".equals(getFabulousRankBean.getCompany_name())) {
            holder.setText(R.id.tv_consulting_details_adapter_gongsi, "未认证公司");
        } else {
            holder.setText(R.id.tv_consulting_details_adapter_gongsi, getFabulousRankBean.getCompany_name());

        }
        holder.setText(R.id.tv_consulting_details_adapter_dizhi, getFabulousRankBean.getAddress());
        holder.getView(R.id.ll_consulting_details_adapter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The stored "user_name" preference is compared with the row's nickname: a match
                // passes who=1 to goInfoDetails, any other row passes who=2.
                if (SPUtils.getInstance().getString("user_name").equals(getFabulousRankBean.getNickname())) {
                    goInfoDetails(1, getFabulousRankBean.getUser_id() + "", getFabulousRankBean.getAvatarurl());
                } else
                    goInfoDetails(2, getFabulousRankBean.getUser_id() + "", getFabulousRankBean.getAvatarurl());
            }
        });
    }

    @Override
    public int getDefItemCount() {
        //重写该函数，修改默认返回的数量

        return getData().size() > 5 ? (show ? getData().size() : 5) : getData().size();
    }

    /**
     * Packs who, avatarurl and user_id (already a string) into a Bundle under those keys and
     * starts FamousDetailsActivity from the adapter's context.
     */
    private void goInfoDetails(int who,String user_id,String avatarurl) {
        Intent intent = new Intent(getContext(), FamousDetailsActivity.class);
        Bundle bundle=new Bundle();

        bundle.putInt("who", who);
        bundle.putString("avatarurl", avatarurl);
        bundle.putString("user_id", user_id);
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }
}
