/*
 * Binds the views of a BindingPhoneActivity to its fields and routes clicks on the back icon, code
 * label, confirm button and privacy row to its onClick. The constructor finds each view by id
 * under a source view and casts it, throwing if a view is missing or has the wrong type. For the
 * four clickable views it keeps the raw View so unbind can detach the listener. unbind nulls the
 * activity's nine view fields and those listeners, and may run only once.
 */
package com.example.flowerstreespeople.perfect;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class BindingPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks for null to catch a repeated call.
   */
  private BindingPhoneActivity target;

  private View ivToobarActivityFinishView;

  private View tvBindingPhoneVerificationCodeView;

  private View tvBindingPhoneConfirmView;

  private View llBindingPhonePrivacyView;

  /**
   * Searches the whole window decor, so the activity's layout must already be set.
   */
  public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindingPhoneActivity_ViewBinding(final BindingPhoneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish' and method 'onClick'");
    target.ivToobarActivityFinish = Utils.castView(view, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish'", ImageView.class);
    ivToobarActivityFinishView = view;
    // With this debounced listener, a repeat tap that comes before the main thread re-enables
    // clicks is dropped, so a double tap on confirm sends a single bind request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvToobarActivityTitile = Utils.findRequiredViewAsType(source, R.id.tv_toobar_activity_titile, "field 'tvToobarActivityTitile'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_binding_phone_verificationCode, "field 'tvBindingPhoneVerificationCode' and method 'onClick'");
    target.tvBindingPhoneVerificationCode = Utils.castView(view, R.id.tv_binding_phone_verificationCode, "field 'tvBindingPhoneVerificationCode'", TextView.class);
    tvBindingPhoneVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_binding_phone_confirm, "field 'tvBindingPhoneConfirm' and method 'onClick'");
    target.tvBindingPhoneConfirm = Utils.castView(view, R.id.tv_binding_phone_confirm, "field 'tvBindingPhoneConfirm'", TextView.class);
    tvBindingPhoneConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound by type only; ll1 has no handler, so no View is kept for it.
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_binding_phone_privacy, "field 'llBindingPhonePrivacy' and method 'onClick'");
    target.llBindingPhonePrivacy = Utils.castView(view, R.id.ll_binding_phone_privacy, "field 'llBindingPhonePrivacy'", LinearLayout.class);
    llBindingPhonePrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // onClick reads both inputs, so a missing id fails here at bind time instead of surfacing
    // later as a null field.
    target.etBindingPhonePhone = Utils.findRequiredViewAsType(source, R.id.et_binding_phone_phone, "field 'etBindingPhonePhone'", EditText.class);
    target.etBindingPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_binding_phone_code, "field 'etBindingPhoneCode'", EditText.class);
  }

  @Override
  public void unbind() {
    BindingPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivToobarActivityFinish = null;
    target.tvToobarActivityTitile = null;
    target.toolbar = null;
    target.tvBindingPhoneVerificationCode = null;
    target.tvBindingPhoneConfirm = null;
    target.ll1 = null;
    target.llBindingPhonePrivacy = null;
    target.etBindingPhonePhone = null;
    target.etBindingPhoneCode = null;

    // Clearing the listeners drops the anonymous objects that hold the activity, so the views no
    // longer keep it reachable.
    ivToobarActivityFinishView.setOnClickListener(null);
    ivToobarActivityFinishView = null;
    tvBindingPhoneVerificationCodeView.setOnClickListener(null);
    tvBindingPhoneVerificationCodeView = null;
    tvBindingPhoneConfirmView.setOnClickListener(null);
    tvBindingPhoneConfirmView = null;
    llBindingPhonePrivacyView.setOnClickListener(null);
    llBindingPhonePrivacyView = null;
  }
}
