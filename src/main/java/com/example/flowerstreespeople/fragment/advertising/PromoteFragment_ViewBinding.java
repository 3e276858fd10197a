/*
 * Looks up the fragment's RecyclerView and SmartRefreshLayout in the given root view and stores
 * them in the fragment's fields; unbind sets those fields back to null and drops the fragment
 * reference.
 */
package com.example.flowerstreespeople.fragment.advertising;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PromoteFragment_ViewBinding implements Unbinder {
  private PromoteFragment target;

  public PromoteFragment_ViewBinding(PromoteFragment target, View source) {
    this.target = target;

    target.rvPromoteFragment = Utils.findRequiredViewAsType(source, R.id.rv_promote_fragment, "field 'rvPromoteFragment'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PromoteFragment target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPromoteFragment = null;
    target.refreshLayout = null;
  }
}
