// Stand-in for XPopup, which no registry serves: a popup placed next to the builder's atView, below it
// (or above it with PopupPosition.Top, or when there is no room below), lined up with the anchor's nearer edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeImplView(FrameLayout.LayoutParams lp) {
        lp.gravity = Gravity.TOP | Gravity.START;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (popupInfo.atView != null && getChildCount() > 0) {
            int[] at = new int[2];
            int[] own = new int[2];
            popupInfo.atView.getLocationInWindow(at);
            getLocationInWindow(own);
            int x = at[0] - own[0];
            int y = at[1] - own[1];
            positionImplView(getChildAt(0), new Rect(x, y, x + popupInfo.atView.getWidth(), y + popupInfo.atView.getHeight()));
        }
    }

    /** Lays the popup's view out against the anchor's rectangle (in this view's coordinates). */
    protected void positionImplView(View content, Rect anchor) {
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        boolean above = popupInfo.popupPosition == PopupPosition.Top
                || (popupInfo.popupPosition == null && anchor.bottom + h > getHeight() && anchor.top >= h);
        int y = above ? anchor.top - h : anchor.bottom;
        int x = anchor.centerX() < getWidth() / 2 ? anchor.left : anchor.right - w;
        x = Math.max(0, Math.min(x, getWidth() - w));
        content.layout(x, y, x + w, y + h);
    }
}
