/*
 * Connects PermissionsActivity's annotated view fields to views found under a root view and routes
 * taps on the toolbar's finish icon to its onClick. Each required lookup fails at once if the
 * layout lacks the id or the view has the wrong type. unbind reverses all of this, nulling the
 * fields and detaching the click listener, and may run only once.
 */
package com.example.flowerstreespeople.activity.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PermissionsActivity_ViewBinding implements Unbinder {
  private PermissionsActivity target;

  private View finishView;

  @UiThread
  public PermissionsActivity_ViewBinding(PermissionsActivity target) {
    // With no root given, the window's decor view is searched, so the whole activity layout is
    // covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionsActivity_ViewBinding(final PermissionsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish' and method 'onClick'");
    target.ivToobarActivityFinish = Utils.castView(view, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish'", ImageView.class);
    // Kept so unbind can remove the click listener from this same view later.
    finishView = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, so a double tap
    // does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvToobarActivityTitile = Utils.findRequiredViewAsType(source, R.id.tv_toobar_activity_titile, "field 'tvToobarActivityTitile'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvPermissions = Utils.findRequiredViewAsType(source, R.id.rv_permissions, "field 'rvPermissions'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionsActivity target = this.target;
    // A second unbind call throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivToobarActivityFinish = null;
    target.tvToobarActivityTitile = null;
    target.toolbar = null;
    target.rvPermissions = null;
    target.refreshLayout = null;

    // Removing the listener drops the view's hold on the anonymous class that points at the
    // activity.
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
