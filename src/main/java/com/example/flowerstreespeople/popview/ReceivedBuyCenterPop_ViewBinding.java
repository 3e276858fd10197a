/*
 * Connects ReceivedBuyCenterPop to its layout. ButterKnife.bind creates this class, and the
 * constructor finds each view by id inside the source view, casts it to the field's type and
 * stores it in the popup's field. The two button views also get debounced click listeners that
 * forward to the popup's onClick. They are kept in fields so that unbind can later null every
 * field and detach both listeners.
 */
package com.example.flowerstreespeople.popview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class ReceivedBuyCenterPop_ViewBinding implements Unbinder {
  /**
   * The popup whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ReceivedBuyCenterPop target;

  /**
   * The two clickable views are held only so that unbind can remove their listeners.
   */
  private View view7f080417;

  private View view7f080418;

  public ReceivedBuyCenterPop_ViewBinding(ReceivedBuyCenterPop target) {
    // The popup is itself a View, so it serves as both the target and the view searched for ids.
    this(target, target);
  }

  public ReceivedBuyCenterPop_ViewBinding(final ReceivedBuyCenterPop target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_received_buy_center_pop_later, "field 'tvReceivedBuyCenterPopLater' and method 'onClick'");
    target.tvReceivedBuyCenterPopLater = Utils.castView(view, R.id.tv_received_buy_center_pop_later, "field 'tvReceivedBuyCenterPopLater'", TextView.class);
    view7f080417 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_received_buy_center_pop_lookdetails, "field 'tvReceivedBuyCenterPopLookdetails' and method 'onClick'");
    target.tvReceivedBuyCenterPopLookdetails = Utils.castView(view, R.id.tv_received_buy_center_pop_lookdetails, "field 'tvReceivedBuyCenterPopLookdetails'", TextView.class);
    view7f080418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views need no listener, so findRequiredViewAsType finds and casts each of them
    // in one call.
    target.ivReceivedBuyCenterPop = Utils.findRequiredViewAsType(source, R.id.iv_received_buy_center_pop, "field 'ivReceivedBuyCenterPop'", ImageView.class);
    target.tvReceivedBuyCenterPopDizhi = Utils.findRequiredViewAsType(source, R.id.tv_received_buy_center_pop_dizhi, "field 'tvReceivedBuyCenterPopDizhi'", TextView.class);
    target.tvReceivedBuyCenterPopNeirong = Utils.findRequiredViewAsType(source, R.id.tv_received_buy_center_pop_neirong, "field 'tvReceivedBuyCenterPopNeirong'", TextView.class);
    target.tvReceivedBuyCenterPopName = Utils.findRequiredViewAsType(source, R.id.tv_received_buy_center_pop_name, "field 'tvReceivedBuyCenterPopName'", TextView.class);
    target.tvReceivedBuyCenterPopPhone = Utils.findRequiredViewAsType(source, R.id.tv_received_buy_center_pop_phone, "field 'tvReceivedBuyCenterPopPhone'", TextView.class);
    target.tvTvReceivedBuyCenterPopQuality = Utils.findRequiredViewAsType(source, R.id.tv_tv_received_buy_center_pop_quality, "field 'tvTvReceivedBuyCenterPopQuality'", TextView.class);
    target.tvReceivedBuyCenterPopPacking = Utils.findRequiredViewAsType(source, R.id.tv_received_buy_center_pop_packing, "field 'tvReceivedBuyCenterPopPacking'", TextView.class);
    target.tvReceivedBuyCenterPopMoney = Utils.findRequiredViewAsType(source, R.id.tv_received_buy_center_pop_money, "field 'tvReceivedBuyCenterPopMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceivedBuyCenterPop target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReceivedBuyCenterPopLater = null;
    target.tvReceivedBuyCenterPopLookdetails = null;
    target.ivReceivedBuyCenterPop = null;
    target.tvReceivedBuyCenterPopDizhi = null;
    target.tvReceivedBuyCenterPopNeirong = null;
    target.tvReceivedBuyCenterPopName = null;
    target.tvReceivedBuyCenterPopPhone = null;
    target.tvTvReceivedBuyCenterPopQuality = null;
    target.tvReceivedBuyCenterPopPacking = null;
    target.tvReceivedBuyCenterPopMoney = null;

    // Detaching the listeners means the views no longer reach the popup through them once it is
    // unbound.
    view7f080417.setOnClickListener(null);
    view7f080417 = null;
    view7f080418.setOnClickListener(null);
    view7f080418 = null;
  }
}
