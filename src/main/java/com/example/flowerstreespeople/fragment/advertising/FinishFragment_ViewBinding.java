/*
 * Connects FinishFragment's list and refresh-layout fields to views in an inflated layout, and
 * clears them again. The constructor looks each id up under source and fails when a view is
 * missing or has another type. unbind nulls both fields and drops the target, so a second unbind
 * throws.
 */
package com.example.flowerstreespeople.fragment.advertising;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FinishFragment_ViewBinding implements Unbinder {
  private FinishFragment target;

  @UiThread
  public FinishFragment_ViewBinding(FinishFragment target, View source) {
    this.target = target;

    target.rvFinishFragment = Utils.findRequiredViewAsType(source, R.id.rv_finish_fragment, "field 'rvFinishFragment'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFinishFragment = null;
    target.refreshLayout = null;
  }
}
