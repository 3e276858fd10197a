/*
 * Connects a HeadPortraitBottom to its photo row, found by id in a source view and stored as a
 * LinearLayout. Debounced taps on the row go to the popup's onClick(View). unbind() nulls the
 * field and removes the listener, and it throws if called a second time.
 */
package com.example.flowerstreespeople.popview;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class HeadPortraitBottom_ViewBinding implements Unbinder {
  private HeadPortraitBottom target;

  /**
   * Keeps the photo row so its listener can be cleared once the popup's field is null.
   */
  private View view2131231128;

  public HeadPortraitBottom_ViewBinding(HeadPortraitBottom target) {
    this(target, target);
  }

  public HeadPortraitBottom_ViewBinding(final HeadPortraitBottom target, View source) {
    this.target = target;

    View view;
    // Fails at binding time, naming the field and method, if the id is absent.
    view = Utils.findRequiredView(source, R.id.ll_head_portrait_bottom_photo, "field 'llHeadPortraitBottomPhoto' and method 'onClick'");
    // castView checks that the found view is a LinearLayout, to match the field's type.
    target.llHeadPortraitBottomPhoto = Utils.castView(view, R.id.ll_head_portrait_bottom_photo, "field 'llHeadPortraitBottomPhoto'", LinearLayout.class);
    view2131231128 = view;
    // Repeat taps arriving before the first has been handled are dropped, so the callback gets
    // code 2 once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HeadPortraitBottom target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeadPortraitBottomPhoto = null;

    view2131231128.setOnClickListener(null);
    view2131231128 = null;
  }
}
