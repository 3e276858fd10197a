/*
 * Connects a MyBuyAttachPop to its bianji and shanchu text views, found by id in a source view and
 * stored in the popup's fields. Debounced taps on either view go to the shared onClick(View),
 * which chooses the code by view id. unbind() nulls both fields and removes both listeners, and it
 * can succeed only once per binding object.
 */
package com.example.flowerstreespeople.popview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class MyBuyAttachPop_ViewBinding implements Unbinder {
  private MyBuyAttachPop target;

  /**
   * Holds the bianji view so its listener can be removed after the popup's field is nulled.
   */
  private View view2131231702;

  /**
   * Holds the shanchu view for the same reason.
   */
  private View view2131231703;

  public MyBuyAttachPop_ViewBinding(MyBuyAttachPop target) {
    this(target, target);
  }

  public MyBuyAttachPop_ViewBinding(final MyBuyAttachPop target, View source) {
    this.target = target;

    View view;
    // Throws at binding time, naming the field and method, if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.tv_my_buy_position_pop_bianji, "field 'tvMyBuyPositionPopBianji' and method 'onClick'");
    target.tvMyBuyPositionPopBianji = Utils.castView(view, R.id.tv_my_buy_position_pop_bianji, "field 'tvMyBuyPositionPopBianji'", TextView.class);
    view2131231702 = view;
    // Ignores repeat taps that arrive before the first has been handled, so a double tap sends one
    // code.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_buy_position_pop_shanchu, "field 'tvMyBuyPositionPopShanchu' and method 'onClick'");
    target.tvMyBuyPositionPopShanchu = Utils.castView(view, R.id.tv_my_buy_position_pop_shanchu, "field 'tvMyBuyPositionPopShanchu'", TextView.class);
    view2131231703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyBuyAttachPop target = this.target;
    // Calling unbind() again throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyBuyPositionPopBianji = null;
    target.tvMyBuyPositionPopShanchu = null;

    // The stored views let the listeners be removed even though the popup's fields are already
    // null.
    view2131231702.setOnClickListener(null);
    view2131231702 = null;
    view2131231703.setOnClickListener(null);
    view2131231703 = null;
  }
}
