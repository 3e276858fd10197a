/*
 * Banner page adapter that inflates banner_image as an ImageView for each page and has Glide load
 * that page's data item into it.
 */
package com.example.flowerstreespeople.adapter.other;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.viewholder.ImageHolder;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * 类说明：Banner轮播图
 */
public class ImageAdapter extends BannerAdapter<Object, ImageHolder> {
    int radius = 20;

    public ImageAdapter(List<Object> mDatas) {
        super(mDatas);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The cast needs the root view of banner_image to be an ImageView.
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, Object data, int position, int size) {
        // Glide is bound to the item view's lifecycle, and data is passed on as it is, so any
        // model Glide can load works as a list entry.
        Glide.with(holder.itemView)
                .load(data)
                .into(holder.imageView);
    }
}
