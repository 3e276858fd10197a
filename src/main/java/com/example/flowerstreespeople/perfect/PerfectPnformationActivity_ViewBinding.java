/*
 * Finds the views of PerfectPnformationActivity's layout by id, stores each one in the matching
 * activity field, and sends clicks on eight of them to the activity's single onClick(View). The
 * constructor needs the activity's content to be present already. Every lookup is required: a
 * missing id or a view of the wrong type stops binding with an error that names the field. Each
 * clickable view is also kept in a private field here, so unbind() can still detach its listener
 * after the activity's fields are cleared. unbind() works once; it releases both the field
 * references and the listeners that hold the activity.
 */
package com.example.flowerstreespeople.perfect;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

/**
 * One instance serves one activity: the constructor fills the fields and unbind() empties them.
 */
public class PerfectPnformationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected.
   */
  private PerfectPnformationActivity target;

  /**
   * Kept apart from the activity's fields because unbind() nulls those before it removes the
   * listeners.
   */
  private View ivToobarActivityFinishClickView;

  private View llPerfectPnformationDizhiClickView;

  private View llPerfectPnformationTouxiangClickView;

  private View llPerfectPnformationNameClickView;

  private View llPerfectPnformationPhoneClickView;

  private View ivPerfectPnformationImgClickView;

  private View tvPerfectPnformationNextClickView;

  private View llPerfectPnformationXingbieClickView;

  @UiThread
  public PerfectPnformationActivity_ViewBinding(PerfectPnformationActivity target) {
    // Uses the window's decor view as the search root, so an id can be found anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectPnformationActivity_ViewBinding(final PerfectPnformationActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only ends up in the error message when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish' and method 'onClick'");
    target.ivToobarActivityFinish = Utils.castView(view, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish'", ImageView.class);
    ivToobarActivityFinishClickView = view;
    // The anonymous listener captures the final target, so this view keeps the activity reachable
    // until unbind() clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight clickable views call the same method; the activity has to tell them apart from
        // the view passed as p0.
        target.onClick(p0);
      }
    });
    // Views bound without a listener need no private click field, because unbind() only has to
    // null the activity's field.
    target.tvToobarActivityTitile = Utils.findRequiredViewAsType(source, R.id.tv_toobar_activity_titile, "field 'tvToobarActivityTitile'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ll_perfect_pnformation_dizhi, "field 'llPerfectPnformationDizhi' and method 'onClick'");
    target.llPerfectPnformationDizhi = Utils.castView(view, R.id.ll_perfect_pnformation_dizhi, "field 'llPerfectPnformationDizhi'", LinearLayout.class);
    llPerfectPnformationDizhiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_perfect_pnformation_touxiang, "field 'llPerfectPnformationTouxiang' and method 'onClick'");
    target.llPerfectPnformationTouxiang = Utils.castView(view, R.id.ll_perfect_pnformation_touxiang, "field 'llPerfectPnformationTouxiang'", LinearLayout.class);
    llPerfectPnformationTouxiangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_perfect_pnformation_name, "field 'llPerfectPnformationName' and method 'onClick'");
    target.llPerfectPnformationName = Utils.castView(view, R.id.ll_perfect_pnformation_name, "field 'llPerfectPnformationName'", LinearLayout.class);
    llPerfectPnformationNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_perfect_pnformation_phone, "field 'llPerfectPnformationPhone' and method 'onClick'");
    target.llPerfectPnformationPhone = Utils.castView(view, R.id.ll_perfect_pnformation_phone, "field 'llPerfectPnformationPhone'", LinearLayout.class);
    llPerfectPnformationPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_perfect_pnformation_img, "field 'ivPerfectPnformationImg' and method 'onClick'");
    target.ivPerfectPnformationImg = Utils.castView(view, R.id.iv_perfect_pnformation_img, "field 'ivPerfectPnformationImg'", ImageView.class);
    ivPerfectPnformationImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_perfect_pnformation_next, "field 'tvPerfectPnformationNext' and method 'onClick'");
    target.tvPerfectPnformationNext = Utils.castView(view, R.id.tv_perfect_pnformation_next, "field 'tvPerfectPnformationNext'", TextView.class);
    tvPerfectPnformationNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Twelve views in all are bound as fields only: these ten and the two toolbar views above.
    target.ivPerfectPnformationTouxiang = Utils.findRequiredViewAsType(source, R.id.iv_perfect_pnformation_touxiang, "field 'ivPerfectPnformationTouxiang'", ImageView.class);
    target.tvPerfectPnformationName = Utils.findRequiredViewAsType(source, R.id.tv_perfect_pnformation_name, "field 'tvPerfectPnformationName'", TextView.class);
    target.tvPerfectPnformationPhone = Utils.findRequiredViewAsType(source, R.id.tv_perfect_pnformation_phone, "field 'tvPerfectPnformationPhone'", TextView.class);
    target.tvPerfectPnformationDizhi = Utils.findRequiredViewAsType(source, R.id.tv_perfect_pnformation_dizhi, "field 'tvPerfectPnformationDizhi'", TextView.class);
    target.rvPerfectPnformationImg = Utils.findRequiredViewAsType(source, R.id.rv_perfect_pnformation_img, "field 'rvPerfectPnformationImg'", RecyclerView.class);
    target.etPerfectPnformationJianjie = Utils.findRequiredViewAsType(source, R.id.et_perfect_pnformation_jianjie, "field 'etPerfectPnformationJianjie'", EditText.class);
    target.tvPerfectPnformationHi = Utils.findRequiredViewAsType(source, R.id.tv_perfect_pnformation_hi, "field 'tvPerfectPnformationHi'", TextView.class);
    target.tvPerfectPnformationHuanying = Utils.findRequiredViewAsType(source, R.id.tv_perfect_pnformation_huanying, "field 'tvPerfectPnformationHuanying'", TextView.class);
    target.tvPerfectPnformationGender = Utils.findRequiredViewAsType(source, R.id.tv_perfect_pnformation_gender, "field 'tvPerfectPnformationGender'", TextView.class);
    target.evPerfectPnformationXiangdidizhi = Utils.findRequiredViewAsType(source, R.id.ev_perfect_pnformation_xiangdidizhi, "field 'evPerfectPnformationXiangdidizhi'", EditText.class);
    // Xingbie is bound in the same way as the other clickable views; each lookup stands on its
    // own, so its place in the order does not change the result.
    view = Utils.findRequiredView(source, R.id.ll_perfect_pnformation_xingbie, "field 'llPerfectPnformationXingbie' and method 'onClick'");
    target.llPerfectPnformationXingbie = Utils.castView(view, R.id.ll_perfect_pnformation_xingbie, "field 'llPerfectPnformationXingbie'", LinearLayout.class);
    llPerfectPnformationXingbieClickView = view;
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
    PerfectPnformationActivity target = this.target;
    // A second unbind() fails here instead of calling setOnClickListener on click-view fields that
    // were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so the object counts as unbound even if a later step
    // throws.
    this.target = null;

    // Nulls all twenty activity fields: the eight clickable views and the twelve field-only views.
    target.ivToobarActivityFinish = null;
    target.tvToobarActivityTitile = null;
    target.toolbar = null;
    target.llPerfectPnformationDizhi = null;
    target.llPerfectPnformationTouxiang = null;
    target.llPerfectPnformationName = null;
    target.llPerfectPnformationPhone = null;
    target.ivPerfectPnformationImg = null;
    target.tvPerfectPnformationNext = null;
    target.ivPerfectPnformationTouxiang = null;
    target.tvPerfectPnformationName = null;
    target.tvPerfectPnformationPhone = null;
    target.tvPerfectPnformationDizhi = null;
    target.rvPerfectPnformationImg = null;
    target.etPerfectPnformationJianjie = null;
    target.tvPerfectPnformationHi = null;
    target.tvPerfectPnformationHuanying = null;
    target.tvPerfectPnformationGender = null;
    target.evPerfectPnformationXiangdidizhi = null;
    target.llPerfectPnformationXingbie = null;

    // Removing each listener drops the reference to the activity held by the view. The field is
    // then nulled so this object stops holding the view.
    ivToobarActivityFinishClickView.setOnClickListener(null);
    ivToobarActivityFinishClickView = null;
    llPerfectPnformationDizhiClickView.setOnClickListener(null);
    llPerfectPnformationDizhiClickView = null;
    llPerfectPnformationTouxiangClickView.setOnClickListener(null);
    llPerfectPnformationTouxiangClickView = null;
    llPerfectPnformationNameClickView.setOnClickListener(null);
    llPerfectPnformationNameClickView = null;
    llPerfectPnformationPhoneClickView.setOnClickListener(null);
    llPerfectPnformationPhoneClickView = null;
    ivPerfectPnformationImgClickView.setOnClickListener(null);
    ivPerfectPnformationImgClickView = null;
    tvPerfectPnformationNextClickView.setOnClickListener(null);
    tvPerfectPnformationNextClickView = null;
    llPerfectPnformationXingbieClickView.setOnClickListener(null);
    llPerfectPnformationXingbieClickView = null;
  }
}
