/*
 * Connects AdvertisingActivity's ten view fields to views found under a root view. Taps on the
 * back icon, the five tabs and the apply button all go to its single onClick. The title, toolbar
 * and pager are bound as fields only, with no listener. Each clickable view is also kept in a
 * private field, so unbind can still detach its listener after nulling the activity's fields.
 * Calling unbind twice throws.
 */
package com.example.flowerstreespeople.activity.advertising;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

/**
 * 我的广告
 */
public class AdvertisingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; it is the flag that unbind checks.
   */
  private AdvertisingActivity target;

  /**
   * Seven clickable views, one per onClick id, held only so unbind can remove their listeners.
   */
  private View viewIvToobarActivityFinish;
  private View viewTvAdvertisingPromote;
  private View viewTvAdvertisingInReview;
  private View viewTvAdvertisingAuditSuccess;
  private View viewTvAdvertisingFailureAudit;
  private View viewTvAdvertisingFinish;
  private View viewTvAdvertisingApply;

  @UiThread
  public AdvertisingActivity_ViewBinding(AdvertisingActivity target) {
    // The default root is the window's decor view, so every id must appear somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisingActivity_ViewBinding(final AdvertisingActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing id, or a view of another type, fails here with a message naming
    // the field and onClick.
    view = Utils.findRequiredView(source, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish' and method 'onClick'");
    target.ivToobarActivityFinish = Utils.castView(view, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish'", ImageView.class);
    viewIvToobarActivityFinish = view;
    // All seven listeners call the same target.onClick, which branches on the view id. Repeat taps
    // in quick succession are dropped by the debouncing wrapper.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener, because onClick lists neither the title id nor the toolbar id.
    target.tvToobarActivityTitile = Utils.findRequiredViewAsType(source, R.id.tv_toobar_activity_titile, "field 'tvToobarActivityTitile'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_advertising_promote, "field 'tvAdvertisingPromote' and method 'onClick'");
    target.tvAdvertisingPromote = Utils.castView(view, R.id.tv_advertising_promote, "field 'tvAdvertisingPromote'", TextView.class);
    viewTvAdvertisingPromote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_advertising_in_review, "field 'tvAdvertisingInReview' and method 'onClick'");
    target.tvAdvertisingInReview = Utils.castView(view, R.id.tv_advertising_in_review, "field 'tvAdvertisingInReview'", TextView.class);
    viewTvAdvertisingInReview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_advertising_audit_success, "field 'tvAdvertisingAuditSuccess' and method 'onClick'");
    target.tvAdvertisingAuditSuccess = Utils.castView(view, R.id.tv_advertising_audit_success, "field 'tvAdvertisingAuditSuccess'", TextView.class);
    viewTvAdvertisingAuditSuccess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_advertising_failure_audit, "field 'tvAdvertisingFailureAudit' and method 'onClick'");
    target.tvAdvertisingFailureAudit = Utils.castView(view, R.id.tv_advertising_failure_audit, "field 'tvAdvertisingFailureAudit'", TextView.class);
    viewTvAdvertisingFailureAudit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_advertising_finish, "field 'tvAdvertisingFinish' and method 'onClick'");
    target.tvAdvertisingFinish = Utils.castView(view, R.id.tv_advertising_finish, "field 'tvAdvertisingFinish'", TextView.class);
    viewTvAdvertisingFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager is bound as a field only; AdvertisingActivity adds its own page-change listener.
    target.vpAdvertising = Utils.findRequiredViewAsType(source, R.id.vp_advertising, "field 'vpAdvertising'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_advertising_apply, "field 'tvAdvertisingApply' and method 'onClick'");
    target.tvAdvertisingApply = Utils.castView(view, R.id.tv_advertising_apply, "field 'tvAdvertisingApply'", TextView.class);
    viewTvAdvertisingApply = view;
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
    AdvertisingActivity target = this.target;
    // A second call fails because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before the listeners; after this the activity can no longer reach its
    // views through these fields.
    target.ivToobarActivityFinish = null;
    target.tvToobarActivityTitile = null;
    target.toolbar = null;
    target.tvAdvertisingPromote = null;
    target.tvAdvertisingInReview = null;
    target.tvAdvertisingAuditSuccess = null;
    target.tvAdvertisingFailureAudit = null;
    target.tvAdvertisingFinish = null;
    target.vpAdvertising = null;
    target.tvAdvertisingApply = null;

    // Removing each listener drops the anonymous listener that captured target, so the views no
    // longer keep the activity reachable.
    viewIvToobarActivityFinish.setOnClickListener(null);
    viewIvToobarActivityFinish = null;
    viewTvAdvertisingPromote.setOnClickListener(null);
    viewTvAdvertisingPromote = null;
    viewTvAdvertisingInReview.setOnClickListener(null);
    viewTvAdvertisingInReview = null;
    viewTvAdvertisingAuditSuccess.setOnClickListener(null);
    viewTvAdvertisingAuditSuccess = null;
    viewTvAdvertisingFailureAudit.setOnClickListener(null);
    viewTvAdvertisingFailureAudit = null;
    viewTvAdvertisingFinish.setOnClickListener(null);
    viewTvAdvertisingFinish = null;
    viewTvAdvertisingApply.setOnClickListener(null);
    viewTvAdvertisingApply = null;
  }
}
