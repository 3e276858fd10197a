/*
 * Binds the RecyclerView rv_promote_fragment and the SmartRefreshLayout refreshLayout from the
 * inflated view into AuditSuccessFragment, and nulls both fields again on unbind.
 */
package com.example.flowerstreespeople.fragment.advertising;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AuditSuccessFragment_ViewBinding implements Unbinder {
  private AuditSuccessFragment target;

  public AuditSuccessFragment_ViewBinding(AuditSuccessFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or has another view type, naming the
    // field it was meant for.
    target.rvPromoteFragment = Utils.findRequiredViewAsType(source, R.id.rv_promote_fragment, "field 'rvPromoteFragment'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AuditSuccessFragment target = this.target;
    // The first unbind drops the target reference, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPromoteFragment = null;
    target.refreshLayout = null;
  }
}
