/*
 * A ViewHolder whose item view is itself the TextView, exposed through a public field for the
 * adapter to fill.
 */
package com.example.flowerstreespeople.viewholder;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Banner文字条目，布局banner_title的根就是这个TextView
 */
public class TitleHolder extends RecyclerView.ViewHolder {
    public TextView textView;

    public TitleHolder(@NonNull TextView view) {
        super(view);
        this.textView = view;
    }
}
