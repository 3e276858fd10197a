/*
 * Generated ButterKnife binder that looks up the fragment's RecyclerView and SmartRefreshLayout by
 * id in the inflated view and assigns them to its fields. unbind clears those fields again.
 */
package com.example.flowerstreespeople.fragment.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IndustryConsultancyFragment_ViewBinding implements Unbinder {
  private IndustryConsultancyFragment target;

  public IndustryConsultancyFragment_ViewBinding(IndustryConsultancyFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, so a
    // layout mismatch fails at bind time.
    target.rvIndustryConsultancyFragment = Utils.findRequiredViewAsType(source, R.id.rv_industry_consultancy_fragment, "field 'rvIndustryConsultancyFragment'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IndustryConsultancyFragment target = this.target;
    // A second unbind throws, because the reference was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binder keeps no reference to the fragment afterwards.
    this.target = null;

    target.rvIndustryConsultancyFragment = null;
    target.refreshLayout = null;
  }
}
