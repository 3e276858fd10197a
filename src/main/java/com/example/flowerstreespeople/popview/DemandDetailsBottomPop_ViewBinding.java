/*
 * Binds the four row views of DemandDetailsBottomPop and sends each one's clicks to its onClick
 * with the clicked view, so onClick can tell the rows apart by id. Each view is also kept in its
 * own field so unbind can detach its listener later. All four ids must be present in the popup's
 * layout, and unbind may run only once.
 */
package com.example.flowerstreespeople.popview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class DemandDetailsBottomPop_ViewBinding implements Unbinder {
  private DemandDetailsBottomPop target;

  /**
   * Holds the ll_demand_details_bottom_pop_bianji view; the next three fields hold the xiajia,
   * quxiao and shanchu views, in the same order they are bound below.
   */
  private View view7f080186;

  private View view7f080188;

  private View view7f080356;

  private View view7f080187;

  public DemandDetailsBottomPop_ViewBinding(DemandDetailsBottomPop target) {
    this(target, target);
  }

  /**
   * source is the view searched for the ids; the one-argument constructor passes the popup itself.
   */
  public DemandDetailsBottomPop_ViewBinding(final DemandDetailsBottomPop target, View source) {
    this.target = target;

    View view;
    // Lookup throws IllegalStateException naming the field and method if the id is absent, and
    // castView fails if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_demand_details_bottom_pop_bianji, "field 'llDemandDetailsBottomPopBianji' and method 'onClick'");
    target.llDemandDetailsBottomPopBianji = Utils.castView(view, R.id.ll_demand_details_bottom_pop_bianji, "field 'llDemandDetailsBottomPopBianji'", LinearLayout.class);
    view7f080186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 instead of a fixed view is what lets onClick switch on the id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_demand_details_bottom_pop_xiajia, "field 'llDemandDetailsBottomPopXiajia' and method 'onClick'");
    target.llDemandDetailsBottomPopXiajia = Utils.castView(view, R.id.ll_demand_details_bottom_pop_xiajia, "field 'llDemandDetailsBottomPopXiajia'", LinearLayout.class);
    view7f080188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is cast to TextView, matching the field's type, unlike the three LinearLayout
    // rows.
    view = Utils.findRequiredView(source, R.id.tv_demand_details_bottom_pop_quxiao, "field 'tvDemandDetailsBottomPopQuxiao' and method 'onClick'");
    target.tvDemandDetailsBottomPopQuxiao = Utils.castView(view, R.id.tv_demand_details_bottom_pop_quxiao, "field 'tvDemandDetailsBottomPopQuxiao'", TextView.class);
    view7f080356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_demand_details_bottom_pop_shanchu, "field 'llDemandDetailsBottomPopShanchu' and method 'onClick'");
    target.llDemandDetailsBottomPopShanchu = Utils.castView(view, R.id.ll_demand_details_bottom_pop_shanchu, "field 'llDemandDetailsBottomPopShanchu'", LinearLayout.class);
    view7f080187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DemandDetailsBottomPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw at the check above.
    this.target = null;

    target.llDemandDetailsBottomPopBianji = null;
    target.llDemandDetailsBottomPopXiajia = null;
    target.tvDemandDetailsBottomPopQuxiao = null;
    target.llDemandDetailsBottomPopShanchu = null;

    // Removing each listener drops the anonymous class's reference to the popup.
    view7f080186.setOnClickListener(null);
    view7f080186 = null;
    view7f080188.setOnClickListener(null);
    view7f080188 = null;
    view7f080356.setOnClickListener(null);
    view7f080356 = null;
    view7f080187.setOnClickListener(null);
    view7f080187 = null;
  }
}
