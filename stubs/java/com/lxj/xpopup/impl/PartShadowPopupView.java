// Stand-in for XPopup, which no registry serves: a full-width popup that drops down from under the
// builder's atView; only the screen below the anchor is shaded.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.AttachPopupView;

public class PartShadowPopupView extends AttachPopupView {
    private int anchorBottom;

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeImplView(FrameLayout.LayoutParams lp) {
        lp.gravity = Gravity.TOP;
        lp.width = LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void positionImplView(View content, Rect anchor) {
        int h = Math.min(content.getMeasuredHeight(), Math.max(0, getHeight() - anchor.bottom));
        if (h != content.getMeasuredHeight()) {
            content.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
        // Always opens below the anchor; XPopup's version opens above it when the anchor lies in
        // the screen's lower half.
        content.layout(0, anchor.bottom, getWidth(), anchor.bottom + h);
        if (anchorBottom != anchor.bottom) {
            anchorBottom = anchor.bottom;
            invalidate();
        }
    }

    @Override
    protected int shadowTop() {
        return anchorBottom;
    }
}
