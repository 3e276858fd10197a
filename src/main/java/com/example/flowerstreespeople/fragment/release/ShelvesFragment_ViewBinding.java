/*
 * Binds ShelvesFragment's list and refresh layout fields to views in the inflated layout by id,
 * and sets both back to null on unbind.
 */
package com.example.flowerstreespeople.fragment.release;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShelvesFragment_ViewBinding implements Unbinder {
  private ShelvesFragment target;

  @UiThread
  public ShelvesFragment_ViewBinding(ShelvesFragment target, View source) {
    this.target = target;

    // A missing view, or one of another type, makes this lookup throw with the quoted field name
    // in the message.
    target.rvShelvesFragment = Utils.findRequiredViewAsType(source, R.id.rv_shelves_fragment, "field 'rvShelvesFragment'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShelvesFragment target = this.target;
    // A second unbind throws, since target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShelvesFragment = null;
    target.refreshLayout = null;
  }
}
