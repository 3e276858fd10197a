// Stand-in for FlowLayout (com.zhy), which no registry serves: a FlowLayout filled from a TagAdapter;
// tapping a tag marks it selected (and no other) and tells the adapter's onSelected.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {
    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        fill(adapter);
    }

    private <T> void fill(final TagAdapter<T> adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tag = adapter.getView(this, i, adapter.getItem(i));
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only one tag stays selected, even when tapped again; com.zhy's TagFlowLayout
                    // allows several by default, and a second tap unselects.
                    for (int j = 0; j < getChildCount(); j++) {
                        getChildAt(j).setSelected(getChildAt(j) == tag);
                    }
                    adapter.onSelected(position, tag);
                }
            });
            addView(tag);
        }
    }
}
