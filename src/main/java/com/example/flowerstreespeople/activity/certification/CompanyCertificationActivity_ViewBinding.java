/*
 * Binds the views of CompanyCertificationActivity to its fields and routes clicks to its onClick.
 * The routed views are the finish icon, the two side panels and the complete button. The
 * constructor looks up each view under the given root, failing if a required one is missing. It
 * keeps the four clickable views so unbind can detach their listeners. unbind clears every field
 * and listener, and a second call throws.
 */
package com.example.flowerstreespeople.activity.certification;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class CompanyCertificationActivity_ViewBinding implements Unbinder {
  private CompanyCertificationActivity target;

  private View view7f080152;

  private View view7f08017e;

  private View view7f08017d;

  private View view7f080341;

  public CompanyCertificationActivity_ViewBinding(CompanyCertificationActivity target) {
    // Uses the activity's window decor view as the root, so the content view must already be set
    // for the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyCertificationActivity_ViewBinding(final CompanyCertificationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each clickable view is kept in its own field as well as in target's field, because unbind
    // still needs it after target's fields are cleared.
    view = Utils.findRequiredView(source, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish' and method 'onClick'");
    target.ivToobarActivityFinish = Utils.castView(view, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish'", ImageView.class);
    view7f080152 = view;
    // Each doClick passes on the clicked view, so the shared onClick tells the sources apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without a handler are found and type-checked in one step, and no extra reference to
    // them is kept.
    target.tvToobarActivityTitile = Utils.findRequiredViewAsType(source, R.id.tv_toobar_activity_titile, "field 'tvToobarActivityTitile'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ll_company_certification_zhengmian, "field 'llCompanyCertificationZhengmian' and method 'onClick'");
    target.llCompanyCertificationZhengmian = Utils.castView(view, R.id.ll_company_certification_zhengmian, "field 'llCompanyCertificationZhengmian'", LinearLayout.class);
    view7f08017e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_company_certification_fanmian, "field 'llCompanyCertificationFanmian' and method 'onClick'");
    target.llCompanyCertificationFanmian = Utils.castView(view, R.id.ll_company_certification_fanmian, "field 'llCompanyCertificationFanmian'", LinearLayout.class);
    view7f08017d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_certification_complete, "field 'tvCompanyCertificationComplete' and method 'onClick'");
    target.tvCompanyCertificationComplete = Utils.castView(view, R.id.tv_company_certification_complete, "field 'tvCompanyCertificationComplete'", TextView.class);
    view7f080341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivCompanyCertificationZhengmian = Utils.findRequiredViewAsType(source, R.id.iv_company_certification_zhengmian, "field 'ivCompanyCertificationZhengmian'", ImageView.class);
    target.ivCompanyCertificationFanmian = Utils.findRequiredViewAsType(source, R.id.iv_company_certification_fanmian, "field 'ivCompanyCertificationFanmian'", ImageView.class);
    target.tvRenxiangShangchuan = Utils.findRequiredViewAsType(source, R.id.tv_renxiang_shangchuan, "field 'tvRenxiangShangchuan'", TextView.class);
    target.tvRenxiangMian = Utils.findRequiredViewAsType(source, R.id.tv_renxiang_mian, "field 'tvRenxiangMian'", TextView.class);
    target.tvGuihuiShangchuan = Utils.findRequiredViewAsType(source, R.id.tv_guihui_shangchuan, "field 'tvGuihuiShangchuan'", TextView.class);
    target.tvGuohuiMian = Utils.findRequiredViewAsType(source, R.id.tv_guohui_mian, "field 'tvGuohuiMian'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is read into a local and nulled first, so a repeated call finds null and throws
    // instead of clearing twice.
    CompanyCertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivToobarActivityFinish = null;
    target.tvToobarActivityTitile = null;
    target.toolbar = null;
    target.llCompanyCertificationZhengmian = null;
    target.llCompanyCertificationFanmian = null;
    target.tvCompanyCertificationComplete = null;
    target.ivCompanyCertificationZhengmian = null;
    target.ivCompanyCertificationFanmian = null;
    target.tvRenxiangShangchuan = null;
    target.tvRenxiangMian = null;
    target.tvGuihuiShangchuan = null;
    target.tvGuohuiMian = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    view7f080152.setOnClickListener(null);
    view7f080152 = null;
    view7f08017e.setOnClickListener(null);
    view7f08017e = null;
    view7f08017d.setOnClickListener(null);
    view7f08017d = null;
    view7f080341.setOnClickListener(null);
    view7f080341 = null;
  }
}
