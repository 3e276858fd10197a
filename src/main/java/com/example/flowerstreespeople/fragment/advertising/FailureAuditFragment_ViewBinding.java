/*
 * Binds rv_promote_fragment and refreshLayout from the inflated view into the matching
 * FailureAuditFragment fields, and sets both back to null when unbind is called.
 */
package com.example.flowerstreespeople.fragment.advertising;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FailureAuditFragment_ViewBinding implements Unbinder {
  private FailureAuditFragment target;

  public FailureAuditFragment_ViewBinding(FailureAuditFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, with the target field named
    // in the message.
    target.rvPromoteFragment = Utils.findRequiredViewAsType(source, R.id.rv_promote_fragment, "field 'rvPromoteFragment'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FailureAuditFragment target = this.target;
    // target is cleared on the first unbind, so any later call throws instead of touching the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPromoteFragment = null;
    target.refreshLayout = null;
  }
}
