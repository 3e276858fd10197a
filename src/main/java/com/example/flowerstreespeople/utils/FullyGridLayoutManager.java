/*
 * A GridLayoutManager subclass that only forwards its four-argument constructor and adds no layout
 * behaviour of its own.
 */
package com.example.flowerstreespeople.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 嵌在滚动布局里的网格（高度为wrap_content时随内容展开）
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
