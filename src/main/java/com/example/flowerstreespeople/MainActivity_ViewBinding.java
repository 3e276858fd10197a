/*
 * Binds MainActivity's frame and four tab views from a root view and routes taps on the tabs to
 * its onClick. The one-argument constructor uses the window's decor view as that root. unbind
 * first nulls the activity's fields. It then clears each tab's listener through the view
 * references kept here, because the activity's own fields are already gone by then. A second
 * unbind throws.
 */
package com.example.flowerstreespeople;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 首页
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still reach the views to detach their
   * listeners after nulling those fields.
   */
  private View viewMainHome;

  private View viewMainBuy;

  private View viewMainConsulting;

  private View viewMainMy;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at once, with the quoted field name in the message, if the layout
    // lacks the id or the view has another type.
    target.flMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'flMain'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_main_home, "field 'tvMainHome' and method 'onClick'");
    target.tvMainHome = Utils.castView(view, R.id.tv_main_home, "field 'tvMainHome'", TextView.class);
    viewMainHome = view;
    // Debouncing wrapper: a further tap that arrives before the previous one has been handled is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_buy, "field 'tvMainBuy' and method 'onClick'");
    target.tvMainBuy = Utils.castView(view, R.id.tv_main_buy, "field 'tvMainBuy'", TextView.class);
    viewMainBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_consulting, "field 'tvMainConsulting' and method 'onClick'");
    target.tvMainConsulting = Utils.castView(view, R.id.tv_main_consulting, "field 'tvMainConsulting'", TextView.class);
    viewMainConsulting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_my, "field 'tvMainMy' and method 'onClick'");
    target.tvMainMy = Utils.castView(view, R.id.tv_main_my, "field 'tvMainMy'", TextView.class);
    viewMainMy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a double unbind. target is nulled right after, so this check trips on any
    // later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flMain = null;
    target.tvMainHome = null;
    target.tvMainBuy = null;
    target.tvMainConsulting = null;
    target.tvMainMy = null;

    viewMainHome.setOnClickListener(null);
    viewMainHome = null;
    viewMainBuy.setOnClickListener(null);
    viewMainBuy = null;
    viewMainConsulting.setOnClickListener(null);
    viewMainConsulting = null;
    viewMainMy.setOnClickListener(null);
    viewMainMy = null;
  }
}
