/*
 * Connects SelectAreaPartShadowPop's annotated fields and click method to the views of its layout,
 * and releases them again. The constructor looks up each view by id in the source view and assigns
 * it to the target's field. For the three buttons it also installs a listener that forwards clicks
 * to target.onClick. References to those button views are kept so that unbind can detach their
 * listeners, null every field, and refuse a second call.
 */
package com.example.flowerstreespeople.popview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class SelectAreaPartShadowPop_ViewBinding implements Unbinder {
  private SelectAreaPartShadowPop target;

  private View view7f0801c8;

  private View view7f080437;

  private View view7f080436;

  public SelectAreaPartShadowPop_ViewBinding(SelectAreaPartShadowPop target) {
    // The popup is itself a View, so it also serves as the root searched for child views.
    this(target, target);
  }

  public SelectAreaPartShadowPop_ViewBinding(final SelectAreaPartShadowPop target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id or the view has another type; the quoted text names the
    // field in that error.
    target.rvSelectAreaAttachpopShi = Utils.findRequiredViewAsType(source, R.id.rv_select_area_attachpop_shi, "field 'rvSelectAreaAttachpopShi'", RecyclerView.class);
    target.rvSelectAreaAttachpopQu = Utils.findRequiredViewAsType(source, R.id.rv_select_area_attachpop_qu, "field 'rvSelectAreaAttachpopQu'", RecyclerView.class);
    target.rvSelectAreaAttachpopCun = Utils.findRequiredViewAsType(source, R.id.rv_select_area_attachpop_cun, "field 'rvSelectAreaAttachpopCun'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_area_attachpop_chongzhi, "field 'llSelectAreaAttachpopChongzhi' and method 'onClick'");
    target.llSelectAreaAttachpopChongzhi = Utils.castView(view, R.id.ll_select_area_attachpop_chongzhi, "field 'llSelectAreaAttachpopChongzhi'", LinearLayout.class);
    // Kept so unbind can detach this reset view's listener.
    view7f0801c8 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_area_attachpop_queding, "field 'tvSelectAreaAttachpopQueding' and method 'onClick'");
    target.tvSelectAreaAttachpopQueding = Utils.castView(view, R.id.tv_select_area_attachpop_queding, "field 'tvSelectAreaAttachpopQueding'", TextView.class);
    // Same lookup and wiring for the confirm text view.
    view7f080437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same again for the "全国" text view.
    view = Utils.findRequiredView(source, R.id.tv_select_area_attachpop_quanguo, "field 'tvSelectAreaAttachpopQuanguo' and method 'onClick'");
    target.tvSelectAreaAttachpopQuanguo = Utils.castView(view, R.id.tv_select_area_attachpop_quanguo, "field 'tvSelectAreaAttachpopQuanguo'", TextView.class);
    view7f080436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectAreaPartShadowPop target = this.target;
    // target doubles as the bound flag, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectAreaAttachpopShi = null;
    target.rvSelectAreaAttachpopQu = null;
    target.rvSelectAreaAttachpopCun = null;
    target.llSelectAreaAttachpopChongzhi = null;
    target.tvSelectAreaAttachpopQueding = null;
    target.tvSelectAreaAttachpopQuanguo = null;

    // Clearing listeners stops the views from keeping references to the popup after unbinding.
    view7f0801c8.setOnClickListener(null);
    view7f0801c8 = null;
    view7f080437.setOnClickListener(null);
    view7f080437 = null;
    view7f080436.setOnClickListener(null);
    view7f080436 = null;
  }
}
