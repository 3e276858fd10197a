/*
 * Connects the popup's number view to ContactBottomPop. It looks the view up, stores it in the
 * popup's field and routes its clicks to the popup's onClick. unbind reverses this once, clearing
 * both the field and the listener.
 */
package com.example.flowerstreespeople.popview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class ContactBottomPop_ViewBinding implements Unbinder {
  private ContactBottomPop target;

  private View view7f080353;

  public ContactBottomPop_ViewBinding(ContactBottomPop target) {
    // With one argument, the popup itself is the root searched for the view.
    this(target, target);
  }

  public ContactBottomPop_ViewBinding(final ContactBottomPop target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method if the layout has no view with this
    // id.
    view = Utils.findRequiredView(source, R.id.tv_contact_bottom_pop, "field 'tvContactBottomPop' and method 'onClick'");
    target.tvContactBottomPop = Utils.castView(view, R.id.tv_contact_bottom_pop, "field 'tvContactBottomPop'", TextView.class);
    view7f080353 = view;
    // Rapid repeat taps are filtered out before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ContactBottomPop target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContactBottomPop = null;

    view7f080353.setOnClickListener(null);
    view7f080353 = null;
  }
}
