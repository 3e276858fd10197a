/*
 * Callback for a long-press on a RecyclerView item, giving its holder, position and pressed view.
 */
package com.example.flowerstreespeople.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {
    //自定义item长按接口，用来回调item长按事件
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View view);
}
