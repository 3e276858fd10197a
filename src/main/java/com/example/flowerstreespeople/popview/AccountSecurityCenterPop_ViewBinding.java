/*
 * Binds AccountSecurityCenterPop's two buttons into its fields and sends both buttons' clicks to
 * its onClick(View) through debounced listeners. The click views are kept here so unbind() can
 * remove their listeners after the popup's fields are nulled. Lookups are required: a missing id
 * or a view of the wrong type stops binding with an error that names the field.
 */
package com.example.flowerstreespeople.popview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class AccountSecurityCenterPop_ViewBinding implements Unbinder {
  private AccountSecurityCenterPop target;

  private View laterClickView;

  private View lookdetailsClickView;

  @UiThread
  public AccountSecurityCenterPop_ViewBinding(AccountSecurityCenterPop target) {
    // The popup is itself a View, so it serves as both the target and the root to search.
    this(target, target);
  }

  @UiThread
  public AccountSecurityCenterPop_ViewBinding(final AccountSecurityCenterPop target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_account_security_center_pop_later, "field 'tvAccountSecurityCenterPopLater' and method 'onClick'");
    target.tvAccountSecurityCenterPopLater = Utils.castView(view, R.id.tv_account_security_center_pop_later, "field 'tvAccountSecurityCenterPopLater'", TextView.class);
    laterClickView = view;
    // The listener captures the final target, so the button keeps the popup reachable until
    // unbind() clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_security_center_pop_lookdetails, "field 'tvAccountSecurityCenterPopLookdetails' and method 'onClick'");
    target.tvAccountSecurityCenterPopLookdetails = Utils.castView(view, R.id.tv_account_security_center_pop_lookdetails, "field 'tvAccountSecurityCenterPopLookdetails'", TextView.class);
    lookdetailsClickView = view;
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
    AccountSecurityCenterPop target = this.target;
    // Throws on a second call, since target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccountSecurityCenterPopLater = null;
    target.tvAccountSecurityCenterPopLookdetails = null;

    // Detaching both listeners lets the buttons stop holding the popup through the captured
    // target.
    laterClickView.setOnClickListener(null);
    laterClickView = null;
    lookdetailsClickView.setOnClickListener(null);
    lookdetailsClickView = null;
  }
}
