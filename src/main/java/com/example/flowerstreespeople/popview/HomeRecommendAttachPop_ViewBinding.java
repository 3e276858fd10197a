/*
 * Connects a HomeRecommendAttachPop to its bianji, xiajia and shanchu text views, found by id in a
 * source view and written into the popup's fields. All three get debouncing listeners that call
 * the same onClick(View), which maps each view id to an action code. unbind() nulls the three
 * fields and then removes the three listeners through the stored views. It throws if called again
 * after the first time.
 */
package com.example.flowerstreespeople.popview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class HomeRecommendAttachPop_ViewBinding implements Unbinder {
  private HomeRecommendAttachPop target;

  /**
   * Each of these three fields holds one of the bound views, so unbind() can reach the listener
   * after the popup's field is nulled; this one is bianji.
   */
  private View view2131231668;

  /**
   * Holds the xiajia view, which is bound second.
   */
  private View view2131231670;

  /**
   * Holds the shanchu view, which is bound third.
   */
  private View view2131231669;

  public HomeRecommendAttachPop_ViewBinding(HomeRecommendAttachPop target) {
    // Uses the popup itself as the view tree to search.
    this(target, target);
  }

  public HomeRecommendAttachPop_ViewBinding(final HomeRecommendAttachPop target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field and onClick, if its id is missing from the
    // layout; the first missing one stops binding.
    view = Utils.findRequiredView(source, R.id.tv_home_recommend_position_pop_bianji, "field 'tvHomeRecommendPositionPopBianji' and method 'onClick'");
    target.tvHomeRecommendPositionPopBianji = Utils.castView(view, R.id.tv_home_recommend_position_pop_bianji, "field 'tvHomeRecommendPositionPopBianji'", TextView.class);
    view2131231668 = view;
    // Repeat taps are ignored until the first has been handled, so one quick double tap sends a
    // single action code.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views are bound in the order bianji, xiajia, shanchu; the popup's onClick switches on view
    // id, so this order does not affect which code is sent.
    view = Utils.findRequiredView(source, R.id.tv_home_recommend_position_pop_xiajia, "field 'tvHomeRecommendPositionPopXiajia' and method 'onClick'");
    target.tvHomeRecommendPositionPopXiajia = Utils.castView(view, R.id.tv_home_recommend_position_pop_xiajia, "field 'tvHomeRecommendPositionPopXiajia'", TextView.class);
    view2131231670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_recommend_position_pop_shanchu, "field 'tvHomeRecommendPositionPopShanchu' and method 'onClick'");
    target.tvHomeRecommendPositionPopShanchu = Utils.castView(view, R.id.tv_home_recommend_position_pop_shanchu, "field 'tvHomeRecommendPositionPopShanchu'", TextView.class);
    view2131231669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeRecommendAttachPop target = this.target;
    // The first call nulls target, so a later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHomeRecommendPositionPopBianji = null;
    target.tvHomeRecommendPositionPopXiajia = null;
    target.tvHomeRecommendPositionPopShanchu = null;

    // Listeners are removed in the same order the views were bound.
    view2131231668.setOnClickListener(null);
    view2131231668 = null;
    view2131231670.setOnClickListener(null);
    view2131231670 = null;
    view2131231669.setOnClickListener(null);
    view2131231669 = null;
  }
}
