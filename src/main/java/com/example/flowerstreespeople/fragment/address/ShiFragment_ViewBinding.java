/*
 * Puts the rv_address RecyclerView from the inflated view into ShiFragment.rvAddress and sets that
 * field back to null on unbind.
 */
package com.example.flowerstreespeople.fragment.address;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class ShiFragment_ViewBinding implements Unbinder {
  private ShiFragment target;

  public ShiFragment_ViewBinding(ShiFragment target, View source) {
    this.target = target;

    // Throws when rv_address cannot be found in source or is not a RecyclerView, naming the field.
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShiFragment target = this.target;
    // Because target is nulled below, only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddress = null;
  }
}
