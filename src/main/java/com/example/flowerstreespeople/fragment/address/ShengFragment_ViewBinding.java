/*
 * Fills ShengFragment.rvAddress with the rv_address RecyclerView found in the inflated view, and
 * nulls it again on unbind.
 */
package com.example.flowerstreespeople.fragment.address;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class ShengFragment_ViewBinding implements Unbinder {
  private ShengFragment target;

  public ShengFragment_ViewBinding(ShengFragment target, View source) {
    this.target = target;

    // The lookup throws when rv_address is absent or not a RecyclerView; the message names the
    // field.
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShengFragment target = this.target;
    // The first unbind clears target, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddress = null;
  }
}
