/*
 * Connects ApplyActivity's view fields to the views in its layout and sends clicks on six of them
 * to the activity's onClick(View). The constructor looks up each view under the given root, casts
 * it to the field's type and stores it in the activity. For each clickable view it also keeps the
 * view in a private field and attaches a debouncing listener. unbind() reverses both steps, so it
 * relies on the constructor having run and may be called only once per instance.
 */
package com.example.flowerstreespeople.activity.advertising;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class ApplyActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind() sets this to null, which is how a second
   * unbind call is detected.
   */
  private ApplyActivity target;

  /**
   * Each of these six fields holds a view that got a click listener, so unbind can remove that
   * listener later.
   */
  private View view7f080152;

  private View view7f08010c;

  private View view7f080323;

  private View view7f080325;

  private View view7f08010b;

  private View view7f080322;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise required views are not found and the lookup throws.
   */
  public ApplyActivity_ViewBinding(ApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyActivity_ViewBinding(final ApplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws rather than returning null when the id is absent under the root, and
    // the description text names the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish' and method 'onClick'");
    target.ivToobarActivityFinish = Utils.castView(view, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish'", ImageView.class);
    view7f080152 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view, so the single onClick method must tell the six sources apart by
        // the view it receives.
        target.onClick(v);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept in a private
    // field, because there is no listener to remove.
    target.tvToobarActivityTitile = Utils.findRequiredViewAsType(source, R.id.tv_toobar_activity_titile, "field 'tvToobarActivityTitile'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvApply = Utils.findRequiredViewAsType(source, R.id.rv_apply, "field 'rvApply'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_apply_upload, "field 'ivApplyUpload' and method 'onClick'");
    target.ivApplyUpload = Utils.castView(view, R.id.iv_apply_upload, "field 'ivApplyUpload'", ImageView.class);
    view7f08010c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llApplyNoadd = Utils.findRequiredViewAsType(source, R.id.ll_apply_noadd, "field 'llApplyNoadd'", LinearLayout.class);
    target.tvApplyWeizhi = Utils.findRequiredViewAsType(source, R.id.tv_apply_weizhi, "field 'tvApplyWeizhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_buy, "field 'tvApplyBuy' and method 'onClick'");
    target.tvApplyBuy = Utils.castView(view, R.id.tv_apply_buy, "field 'tvApplyBuy'", TextView.class);
    view7f080323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etApplyWeizhi = Utils.findRequiredViewAsType(source, R.id.et_apply_weizhi, "field 'etApplyWeizhi'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_rules, "field 'tvApplyRules' and method 'onClick'");
    target.tvApplyRules = Utils.castView(view, R.id.tv_apply_rules, "field 'tvApplyRules'", TextView.class);
    view7f080325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_apply_agree, "field 'ivApplyAgree' and method 'onClick'");
    target.ivApplyAgree = Utils.castView(view, R.id.iv_apply_agree, "field 'ivApplyAgree'", ImageView.class);
    view7f08010b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_agree, "field 'tvApplyAgree' and method 'onClick'");
    target.tvApplyAgree = Utils.castView(view, R.id.tv_apply_agree, "field 'tvApplyAgree'", TextView.class);
    view7f080322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvApplyTypemoney = Utils.findRequiredViewAsType(source, R.id.tv_apply_typemoney, "field 'tvApplyTypemoney'", TextView.class);
    target.tvApplyMoney = Utils.findRequiredViewAsType(source, R.id.tv_apply_money, "field 'tvApplyMoney'", TextView.class);
    target.llApplyNolink = Utils.findRequiredViewAsType(source, R.id.ll_apply_nolink, "field 'llApplyNolink'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyActivity target = this.target;
    // A second call finds target already null and fails here, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the bound views.
    target.ivToobarActivityFinish = null;
    target.tvToobarActivityTitile = null;
    target.toolbar = null;
    target.rvApply = null;
    target.ivApplyUpload = null;
    target.llApplyNoadd = null;
    target.tvApplyWeizhi = null;
    target.tvApplyBuy = null;
    target.etApplyWeizhi = null;
    target.tvApplyRules = null;
    target.ivApplyAgree = null;
    target.tvApplyAgree = null;
    target.tvApplyTime = null;
    target.tvApplyTypemoney = null;
    target.tvApplyMoney = null;
    target.llApplyNolink = null;
    target.tvPhone = null;

    // Removing each listener breaks the link from the view back to the activity, because the
    // anonymous listener captures target.
    view7f080152.setOnClickListener(null);
    view7f080152 = null;
    view7f08010c.setOnClickListener(null);
    view7f08010c = null;
    view7f080323.setOnClickListener(null);
    view7f080323 = null;
    view7f080325.setOnClickListener(null);
    view7f080325 = null;
    view7f08010b.setOnClickListener(null);
    view7f08010b = null;
    view7f080322.setOnClickListener(null);
    view7f080322 = null;
  }
}
