/*
 * Binds the close icon, title and toolbar of an AuthenticationSuccessActivity, and wires the close
 * icon to the activity's no-argument onClick. Lookups throw on a missing id or a wrong type, so
 * the layout must be set first. unbind() clears the fields and the listener, and throws if called
 * a second time.
 */
package com.example.flowerstreespeople.activity.certification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class AuthenticationSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run, which marks the bindings as cleared.
   */
  private AuthenticationSuccessActivity target;

  /**
   * Kept only so unbind() can remove the click listener.
   */
  private View ivToobarActivityFinishView;

  @UiThread
  public AuthenticationSuccessActivity_ViewBinding(AuthenticationSuccessActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationSuccessActivity_ViewBinding(final AuthenticationSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish' and method 'onClick'");
    target.ivToobarActivityFinish = Utils.castView(view, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish'", ImageView.class);
    ivToobarActivityFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped because the target's onClick takes no argument.
        target.onClick();
      }
    });
    target.tvToobarActivityTitile = Utils.findRequiredViewAsType(source, R.id.tv_toobar_activity_titile, "field 'tvToobarActivityTitile'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind() throws instead of running twice.
    this.target = null;

    target.ivToobarActivityFinish = null;
    target.tvToobarActivityTitile = null;
    target.toolbar = null;

    // Removing the listener stops the icon from keeping a reference to the activity after
    // unbinding.
    ivToobarActivityFinishView.setOnClickListener(null);
    ivToobarActivityFinishView = null;
  }
}
