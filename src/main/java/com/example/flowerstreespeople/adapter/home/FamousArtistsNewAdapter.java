/*
 * Shows the same recommended-artist rows as a plain RecyclerView adapter, but reports
 * Integer.MAX_VALUE items so the list seems to scroll without end. Each bind maps the adapter
 * position back onto the real list with position % size, fills the holder's cached views from that
 * bean, and sets a click listener that opens FamousDetailsActivity. getItemCount guards the null
 * and empty cases so the modulo never divides by zero.
 */
package com.example.flowerstreespeople.adapter.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.activity.famous.FamousDetailsActivity;
import com.example.flowerstreespeople.bean.GetIndexFamousRecommendBean;
import com.example.flowerstreespeople.utils.glide.GlideUtils;

import java.util.List;

public class FamousArtistsNewAdapter extends RecyclerView.Adapter<FamousArtistsNewAdapter.BaseViewHolder> {

    /**
     * The list is kept by reference, so every modulo in binding and in the click handler uses its
     * size at that moment.
     */
    List<GetIndexFamousRecommendBean> famousRecommendBeanList;
    /**
     * Used to inflate rows, to load avatars and to start the details activity.
     */
    private final Context mContext;

    public FamousArtistsNewAdapter(Context context, List<GetIndexFamousRecommendBean> famousRecommendBeanList) {
        this.mContext = context;
        this.famousRecommendBeanList = famousRecommendBeanList;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //加载名家条目视图
        @SuppressLint("InflateParams") View itemView = LayoutInflater.from(mContext).inflate(R.layout.famous_artists_adapter,parent,false);
        return new BaseViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        //position 对列表长度取余，实现无限循环滚动
        holder.tvFamousArtistsName.setText(famousRecommendBeanList.get(position%famousRecommendBeanList.size()).getNickname());
        // Each field repeats the same wrapped lookup; with 3 beans, position 7 reads index 7 % 3 =
        // 1, the second bean, and positions 0, 3 and 6 all show the first.
        holder.tvFamousArtistsChengxin.setText(famousRecommendBeanList.get(position%famousRecommendBeanList.size()).getSincerity_level()+"级诚信");
        holder.tvFamousArtistsGongsi.setText(famousRecommendBeanList.get(position%famousRecommendBeanList.size()).getCompany_name());
        holder.tvFamousArtistsShu.setText(famousRecommendBeanList.get(position%famousRecommendBeanList.size()).getMy_tree());
        // The avatar URL is the media host prefix plus the bean's path, the same string the click
        // handler passes on.
        GlideUtils.Glideyuanjiao(mContext, "http://media.example"+famousRecommendBeanList.get(position%famousRecommendBeanList.size()).getAvatarurl(), holder.ivFamousArtistsItemTouxiang,30);
        holder.rlFamousArtists.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When tapped, the handler recomputes the index from the captured final position;
                // the extras match the other artist adapter: "who" set to 2, the full avatar URL
                // and user_id as a string.
                Intent intent1 =new Intent(mContext, FamousDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("who",2);
                bundle.putString("avatarurl","http://media.example"+famousRecommendBeanList.get(position%famousRecommendBeanList.size()).getAvatarurl());
                bundle.putString("user_id",famousRecommendBeanList.get(position%famousRecommendBeanList.size()).getUser_id()+"");
                intent1.putExtras(bundle);
                mContext.startActivity(intent1);
            }
        });
    }

    @Override
    public int getItemCount() {
        //空列表时不能取余，返回 0
        if (famousRecommendBeanList == null || famousRecommendBeanList.isEmpty()) {
            // A null list lands here too, so neither size() nor the modulo is reached; with 0
            // items RecyclerView never calls onBindViewHolder, which is what keeps position % size
            // from throwing ArithmeticException.
            return 0;
        }
        // Every position up to this count is valid, because binding wraps it back into the list
        // with the modulo.
        return Integer.MAX_VALUE;
    }

    /**
     * 自定义viewholder  相当于getView中的viewholder
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlFamousArtists;
        TextView tvFamousArtistsGongsi;
        TextView tvFamousArtistsShu;
        ImageView ivFamousArtistsItemTouxiang;
        TextView tvFamousArtistsName;

        TextView tvFamousArtistsChengxin;
        /**
         * Each child view is looked up once when the holder is created, so binding only sets
         * values instead of searching the view tree on every scroll.
         */
        public BaseViewHolder(View inflate) {
            super(inflate);
            rlFamousArtists= inflate.findViewById(R.id.rl_famous_artists);
            tvFamousArtistsGongsi= inflate.findViewById(R.id.tv_famous_artists_gongsi);
            tvFamousArtistsShu= inflate.findViewById(R.id.tv_famous_artists_shu);
            ivFamousArtistsItemTouxiang= inflate.findViewById(R.id.iv_famous_artists_item_touxiang);
            tvFamousArtistsName= inflate.findViewById(R.id.tv_famous_artists_name);
            tvFamousArtistsChengxin= inflate.findViewById(R.id.tv_famous_artists_chengxin);
        }
    }
}
