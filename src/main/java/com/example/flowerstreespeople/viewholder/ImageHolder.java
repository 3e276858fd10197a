/*
 * A ViewHolder whose item view is itself the ImageView, exposed through a public field for the
 * adapter to fill.
 */
package com.example.flowerstreespeople.viewholder;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Banner图片条目，布局banner_image的根就是这个ImageView
 */
public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageHolder(@NonNull ImageView view) {
        super(view);
        this.imageView = view;
    }
}
