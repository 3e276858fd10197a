/*
 * Generated ButterKnife binder that assigns the fragment's RecyclerView and SmartRefreshLayout
 * fields from the inflated view by id, and nulls them on unbind.
 */
package com.example.flowerstreespeople.fragment.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PurchasingInformationFragment_ViewBinding implements Unbinder {
  private PurchasingInformationFragment target;

  public PurchasingInformationFragment_ViewBinding(PurchasingInformationFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not of the requested
    // type.
    target.rvPurchasingInformationFragment = Utils.findRequiredViewAsType(source, R.id.rv_purchasing_information_fragment, "field 'rvPurchasingInformationFragment'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PurchasingInformationFragment target = this.target;
    // Guards against a second unbind, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first, so the binder no longer refers to the fragment once its views are released.
    this.target = null;

    target.rvPurchasingInformationFragment = null;
    target.refreshLayout = null;
  }
}
