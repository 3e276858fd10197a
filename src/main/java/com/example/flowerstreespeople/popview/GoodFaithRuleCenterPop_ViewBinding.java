/*
 * Connects a GoodFaithRuleCenterPop to its know view and rule text view, found by id in a source
 * view. Debounced taps on the know view go to the popup's no-argument onClick(). unbind() nulls
 * both fields and removes the listener, and it may run only once per binding object.
 */
package com.example.flowerstreespeople.popview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class GoodFaithRuleCenterPop_ViewBinding implements Unbinder {
  private GoodFaithRuleCenterPop target;

  /**
   * Holds the know view so unbind() can take its listener off.
   */
  private View view2131231661;

  public GoodFaithRuleCenterPop_ViewBinding(GoodFaithRuleCenterPop target) {
    this(target, target);
  }

  public GoodFaithRuleCenterPop_ViewBinding(final GoodFaithRuleCenterPop target, View source) {
    this.target = target;

    View view;
    // Throws at binding time, naming the field and method, if the layout has no know view.
    view = Utils.findRequiredView(source, R.id.tv_good_faith_rule_center_pop_know, "field 'tvGoodFaithRuleCenterPopKnow' and method 'onClick'");
    target.tvGoodFaithRuleCenterPopKnow = Utils.castView(view, R.id.tv_good_faith_rule_center_pop_know, "field 'tvGoodFaithRuleCenterPopKnow'", TextView.class);
    view2131231661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The popup's onClick takes no view, so the clicked view is not passed on.
        target.onClick();
      }
    });
    // The rule text view only needs to be found, so it gets no listener.
    target.tvGuize = Utils.findRequiredViewAsType(source, R.id.tv_guize, "field 'tvGuize'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodFaithRuleCenterPop target = this.target;
    // A second call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodFaithRuleCenterPopKnow = null;
    target.tvGuize = null;

    view2131231661.setOnClickListener(null);
    view2131231661 = null;
  }
}
