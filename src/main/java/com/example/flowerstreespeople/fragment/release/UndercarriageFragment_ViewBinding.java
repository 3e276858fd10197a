/*
 * Binds UndercarriageFragment's list and refresh layout fields to views in the inflated layout by
 * id, and clears both on unbind.
 */
package com.example.flowerstreespeople.fragment.release;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UndercarriageFragment_ViewBinding implements Unbinder {
  private UndercarriageFragment target;

  @UiThread
  public UndercarriageFragment_ViewBinding(UndercarriageFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name goes into the message.
    target.rvUndercarriageFragment = Utils.findRequiredViewAsType(source, R.id.rv_undercarriage_fragment, "field 'rvUndercarriageFragment'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UndercarriageFragment target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUndercarriageFragment = null;
    target.refreshLayout = null;
  }
}
