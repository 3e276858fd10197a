/*
 * Connects CertificationGuaranteesActivity to its layout: the constructor looks up every annotated
 * view under a root view, stores each one in the activity's field and, for the six tappable views,
 * attaches a debouncing click listener that forwards to the activity's onClick. Each tappable view
 * is also kept in a private field of its own so unbind can remove its listener later. unbind nulls
 * the activity's view fields and these references and may run only once; a second call throws.
 */
package com.example.flowerstreespeople.perfect;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class CertificationGuaranteesActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which is how a repeated unbind is detected.
   */
  private CertificationGuaranteesActivity target;

  /**
   * Keeps the toolbar back arrow so unbind can remove its listener after the activity field is
   * cleared.
   */
  private View view7f080152;

  /**
   * Keeps the Xiehui row for listener removal in unbind.
   */
  private View view7f08017b;

  /**
   * Keeps the Shiming row for listener removal in unbind.
   */
  private View view7f080179;

  /**
   * Keeps the Gongsi row for listener removal in unbind.
   */
  private View view7f080175;

  /**
   * Keeps the Huiyuan row for listener removal in unbind.
   */
  private View view7f080177;

  /**
   * Keeps the skip label for listener removal in unbind.
   */
  private View view7f08033e;

  /**
   * Uses the activity's decor view as the lookup root, so it works only once the activity's layout
   * has been set; before that the required lookups fail.
   */
  public CertificationGuaranteesActivity_ViewBinding(CertificationGuaranteesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can call target.onClick; the listeners hold the
   * activity directly, so unbind must detach them rather than rely on the target field being
   * cleared.
   */
  public CertificationGuaranteesActivity_ViewBinding(final CertificationGuaranteesActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing, and castView then
    // checks that the found view is an ImageView before it is assigned.
    view = Utils.findRequiredView(source, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish' and method 'onClick'");
    target.ivToobarActivityFinish = Utils.castView(view, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish'", ImageView.class);
    view7f080152 = view;
    // The debouncing listener hands the tap to doClick, which forwards the clicked view; onClick
    // then branches on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only views are looked up and type-checked in one call and get no listener or stored
    // reference.
    target.tvToobarActivityTitile = Utils.findRequiredViewAsType(source, R.id.tv_toobar_activity_titile, "field 'tvToobarActivityTitile'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Same steps as for the back arrow: look up, cast, remember for unbind, attach a forwarding
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_certification_guarantees_xiehui, "field 'llCertificationGuaranteesXiehui' and method 'onClick'");
    target.llCertificationGuaranteesXiehui = Utils.castView(view, R.id.ll_certification_guarantees_xiehui, "field 'llCertificationGuaranteesXiehui'", LinearLayout.class);
    view7f08017b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_certification_guarantees_shiming, "field 'llCertificationGuaranteesShiming' and method 'onClick'");
    target.llCertificationGuaranteesShiming = Utils.castView(view, R.id.ll_certification_guarantees_shiming, "field 'llCertificationGuaranteesShiming'", LinearLayout.class);
    view7f080179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_certification_guarantees_gongsi, "field 'llCertificationGuaranteesGongsi' and method 'onClick'");
    target.llCertificationGuaranteesGongsi = Utils.castView(view, R.id.ll_certification_guarantees_gongsi, "field 'llCertificationGuaranteesGongsi'", LinearLayout.class);
    view7f080175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_certification_guarantees_huiyuan, "field 'llCertificationGuaranteesHuiyuan' and method 'onClick'");
    target.llCertificationGuaranteesHuiyuan = Utils.castView(view, R.id.ll_certification_guarantees_huiyuan, "field 'llCertificationGuaranteesHuiyuan'", LinearLayout.class);
    view7f080177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The skip label is the sixth and last tappable view, routed to the same onClick as the
    // others.
    view = Utils.findRequiredView(source, R.id.tv_certification_guarantees_skip, "field 'tvCertificationGuaranteesSkip' and method 'onClick'");
    target.tvCertificationGuaranteesSkip = Utils.castView(view, R.id.tv_certification_guarantees_skip, "field 'tvCertificationGuaranteesSkip'", TextView.class);
    view7f08033e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The twelve status views, an image, a label and a container for each of the four rows, are
    // display-only; the activity restyles them after each profile fetch.
    target.ivCertificationGuaranteesXiehuitype = Utils.findRequiredViewAsType(source, R.id.iv_certification_guarantees_xiehuitype, "field 'ivCertificationGuaranteesXiehuitype'", ImageView.class);
    target.tvCertificationGuaranteesXiehuitype = Utils.findRequiredViewAsType(source, R.id.tv_certification_guarantees_xiehuitype, "field 'tvCertificationGuaranteesXiehuitype'", TextView.class);
    target.llCertificationGuaranteesXiehuitype = Utils.findRequiredViewAsType(source, R.id.ll_certification_guarantees_xiehuitype, "field 'llCertificationGuaranteesXiehuitype'", LinearLayout.class);
    target.ivCertificationGuaranteesShimingtype = Utils.findRequiredViewAsType(source, R.id.iv_certification_guarantees_shimingtype, "field 'ivCertificationGuaranteesShimingtype'", ImageView.class);
    target.tvCertificationGuaranteesShimingtype = Utils.findRequiredViewAsType(source, R.id.tv_certification_guarantees_shimingtype, "field 'tvCertificationGuaranteesShimingtype'", TextView.class);
    target.llCertificationGuaranteesShimingtype = Utils.findRequiredViewAsType(source, R.id.ll_certification_guarantees_shimingtype, "field 'llCertificationGuaranteesShimingtype'", LinearLayout.class);
    target.ivCertificationGuaranteesGongsitype = Utils.findRequiredViewAsType(source, R.id.iv_certification_guarantees_gongsitype, "field 'ivCertificationGuaranteesGongsitype'", ImageView.class);
    target.tvCertificationGuaranteesGongsitype = Utils.findRequiredViewAsType(source, R.id.tv_certification_guarantees_gongsitype, "field 'tvCertificationGuaranteesGongsitype'", TextView.class);
    target.llCertificationGuaranteesGongsitype = Utils.findRequiredViewAsType(source, R.id.ll_certification_guarantees_gongsitype, "field 'llCertificationGuaranteesGongsitype'", LinearLayout.class);
    target.ivCertificationGuaranteesHuiyuantype = Utils.findRequiredViewAsType(source, R.id.iv_certification_guarantees_huiyuantype, "field 'ivCertificationGuaranteesHuiyuantype'", ImageView.class);
    target.tvCertificationGuaranteesHuiyuantype = Utils.findRequiredViewAsType(source, R.id.tv_certification_guarantees_huiyuantype, "field 'tvCertificationGuaranteesHuiyuantype'", TextView.class);
    target.llCertificationGuaranteesHuiyuantype = Utils.findRequiredViewAsType(source, R.id.ll_certification_guarantees_huiyuantype, "field 'llCertificationGuaranteesHuiyuantype'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target field is cleared before the remaining work, so any later unbind call hits the
    // check above and throws.
    CertificationGuaranteesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled the activity must not touch its bound views, since each field
    // now holds null.
    target.ivToobarActivityFinish = null;
    target.tvToobarActivityTitile = null;
    target.toolbar = null;
    target.llCertificationGuaranteesXiehui = null;
    target.llCertificationGuaranteesShiming = null;
    target.llCertificationGuaranteesGongsi = null;
    target.llCertificationGuaranteesHuiyuan = null;
    target.tvCertificationGuaranteesSkip = null;
    target.ivCertificationGuaranteesXiehuitype = null;
    target.tvCertificationGuaranteesXiehuitype = null;
    target.llCertificationGuaranteesXiehuitype = null;
    target.ivCertificationGuaranteesShimingtype = null;
    target.tvCertificationGuaranteesShimingtype = null;
    target.llCertificationGuaranteesShimingtype = null;
    target.ivCertificationGuaranteesGongsitype = null;
    target.tvCertificationGuaranteesGongsitype = null;
    target.llCertificationGuaranteesGongsitype = null;
    target.ivCertificationGuaranteesHuiyuantype = null;
    target.tvCertificationGuaranteesHuiyuantype = null;
    target.llCertificationGuaranteesHuiyuantype = null;

    // The remembered views still exist after the activity's fields are cleared, so their
    // listeners, which hold the activity, are removed here before the references are dropped.
    view7f080152.setOnClickListener(null);
    view7f080152 = null;
    view7f08017b.setOnClickListener(null);
    view7f08017b = null;
    view7f080179.setOnClickListener(null);
    view7f080179 = null;
    view7f080175.setOnClickListener(null);
    view7f080175 = null;
    view7f080177.setOnClickListener(null);
    view7f080177 = null;
    view7f08033e.setOnClickListener(null);
    view7f08033e = null;
  }
}
