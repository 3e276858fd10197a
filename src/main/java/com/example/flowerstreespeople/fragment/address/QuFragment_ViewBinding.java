/*
 * Copies the rv_address RecyclerView from the inflated view into QuFragment.rvAddress, and clears
 * it on unbind.
 */
package com.example.flowerstreespeople.fragment.address;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class QuFragment_ViewBinding implements Unbinder {
  private QuFragment target;

  public QuFragment_ViewBinding(QuFragment target, View source) {
    this.target = target;

    // Throws if rv_address is missing from source or is not a RecyclerView, naming the field.
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddress = null;
  }
}
