/*
 * Binds the fields of an AssociationCompanyActivity to views found under a root view. Clicks on
 * the close icon, the complete button and the add-image area are all sent to the activity's
 * onClick(View), which tells them apart by view id. Every lookup is required and throws on a
 * missing id or a wrong type. unbind() nulls the fields, detaches the three listeners, and throws
 * if called again.
 */
package com.example.flowerstreespeople.activity.certification;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class AssociationCompanyActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); the check there relies on this.
   */
  private AssociationCompanyActivity target;

  /**
   * This field and the next two keep the clickable views only so unbind() can remove their
   * listeners.
   */
  private View ivToobarActivityFinishView;

  private View tvAssociationCompanyCompleteView;

  private View rvAssociationCompanyAddimgView;

  @UiThread
  public AssociationCompanyActivity_ViewBinding(AssociationCompanyActivity target) {
    // The decor view is used as the search root, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssociationCompanyActivity_ViewBinding(final AssociationCompanyActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish' and method 'onClick'");
    target.ivToobarActivityFinish = Utils.castView(view, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish'", ImageView.class);
    ivToobarActivityFinishView = view;
    // The debouncing wrapper ignores a repeat tap that arrives before the first is handled, which
    // keeps one burst from running photo() or the submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvToobarActivityTitile = Utils.findRequiredViewAsType(source, R.id.tv_toobar_activity_titile, "field 'tvToobarActivityTitile'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAssociationCompany = Utils.findRequiredViewAsType(source, R.id.tv_association_company, "field 'tvAssociationCompany'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_association_company_complete, "field 'tvAssociationCompanyComplete' and method 'onClick'");
    target.tvAssociationCompanyComplete = Utils.castView(view, R.id.tv_association_company_complete, "field 'tvAssociationCompanyComplete'", TextView.class);
    tvAssociationCompanyCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_association_company_addimg, "field 'rvAssociationCompanyAddimg' and method 'onClick'");
    // The add-image target is bound as a RelativeLayout; the cast throws if the layout uses
    // another view type for this id.
    target.rvAssociationCompanyAddimg = Utils.castView(view, R.id.rv_association_company_addimg, "field 'rvAssociationCompanyAddimg'", RelativeLayout.class);
    rvAssociationCompanyAddimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivAssociationCompanyAddimg = Utils.findRequiredViewAsType(source, R.id.iv_association_company_addimg, "field 'ivAssociationCompanyAddimg'", ImageView.class);
    target.etAssociationCompanyName = Utils.findRequiredViewAsType(source, R.id.et_association_company_name, "field 'etAssociationCompanyName'", EditText.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssociationCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this first makes a second unbind() throw at the check above.
    this.target = null;

    target.ivToobarActivityFinish = null;
    target.tvToobarActivityTitile = null;
    target.toolbar = null;
    target.tvAssociationCompany = null;
    target.ll1 = null;
    target.tvAssociationCompanyComplete = null;
    target.rvAssociationCompanyAddimg = null;
    target.ivAssociationCompanyAddimg = null;
    target.etAssociationCompanyName = null;
    target.tvTishi = null;

    // Detaching the listeners breaks the link from each view back to the activity held by the
    // anonymous listeners.
    ivToobarActivityFinishView.setOnClickListener(null);
    ivToobarActivityFinishView = null;
    tvAssociationCompanyCompleteView.setOnClickListener(null);
    tvAssociationCompanyCompleteView = null;
    rvAssociationCompanyAddimgView.setOnClickListener(null);
    rvAssociationCompanyAddimgView = null;
  }
}
