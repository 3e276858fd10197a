/*
 * ButterKnife view binding for PermissionPopup. It stores the title, close and agree views in the
 * popup's fields and gives the close and agree views debouncing listeners that forward to
 * target.onClick. unbind clears the fields and listeners once, and throws on a second call.
 */
package com.example.flowerstreespeople.popview;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class PermissionPopup_ViewBinding implements Unbinder {
  private PermissionPopup target;

  /**
   * Kept apart from the target's fields so unbind can detach listeners after those fields are
   * nulled.
   */
  private View tvCloseView;
  private View tvAgreeView;

  public PermissionPopup_ViewBinding(PermissionPopup target) {
    this(target, target);
  }

  public PermissionPopup_ViewBinding(final PermissionPopup target, View source) {
    this.target = target;

    View view;
    // tvTitle has no click handler, so it is found and cast in one call and not kept in this
    // binding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    // Throws if the layout lacks tv_close; the message names the field and method.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClick'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onClick'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    tvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PermissionPopup target = this.target;
    // target is nulled on the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvClose = null;
    target.tvAgree = null;

    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
  }
}
