/*
 * ButterKnife view binding for OpenVipBottomPop. The constructor looks up each bound id in source,
 * casts it to the field's type and stores it in the popup's package-private fields. The four
 * clickable views get debouncing listeners that forward to target.onClick, whose switch on view id
 * tells them apart. unbind reverses both steps once and refuses a second call.
 */
package com.example.flowerstreespeople.popview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class OpenVipBottomPop_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private OpenVipBottomPop target;

  /**
   * The clickable views are kept here, apart from the target's fields, so unbind can still remove
   * their listeners after clearing those fields.
   */
  private View ivOpenVipBottomPopView;
  private View llZhifubaoView;
  private View llWeixinView;
  private View llOpenView;

  public OpenVipBottomPop_ViewBinding(OpenVipBottomPop target) {
    // The popup itself is the root view searched for the bound ids.
    this(target, target);
  }

  public OpenVipBottomPop_ViewBinding(final OpenVipBottomPop target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_open_vip_bottom_pop, "field 'ivOpenVipBottomPop' and method 'onClick'");
    // castView checks that the found view is an ImageView before storing it in the field.
    target.ivOpenVipBottomPop = Utils.castView(view, R.id.iv_open_vip_bottom_pop, "field 'ivOpenVipBottomPop'", ImageView.class);
    ivOpenVipBottomPopView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the click to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without click handlers use the combined find-and-cast call and keep no extra
    // reference.
    target.ivOpenVipBottomPopZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_open_vip_bottom_pop_zhifubao, "field 'ivOpenVipBottomPopZhifubao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_open_vip_bottom_pop_zhifubao, "field 'llOpenVipBottomPopZhifubao' and method 'onClick'");
    target.llOpenVipBottomPopZhifubao = Utils.castView(view, R.id.ll_open_vip_bottom_pop_zhifubao, "field 'llOpenVipBottomPopZhifubao'", LinearLayout.class);
    llZhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivOpenVipBottomPopWeixin = Utils.findRequiredViewAsType(source, R.id.iv_open_vip_bottom_pop_weixin, "field 'ivOpenVipBottomPopWeixin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_open_vip_bottom_pop_weixin, "field 'llOpenVipBottomPopWeixin' and method 'onClick'");
    target.llOpenVipBottomPopWeixin = Utils.castView(view, R.id.ll_open_vip_bottom_pop_weixin, "field 'llOpenVipBottomPopWeixin'", LinearLayout.class);
    llWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvOpenVipBottomPopOpen = Utils.findRequiredViewAsType(source, R.id.tv_open_vip_bottom_pop_open, "field 'tvOpenVipBottomPopOpen'", TextView.class);
    target.tvOpenVipBottomPopType = Utils.findRequiredViewAsType(source, R.id.tv_open_vip_bottom_pop_type, "field 'tvOpenVipBottomPopType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_open_vip_bottom_pop_open, "field 'llOpenVipBottomPopOpen' and method 'onClick'");
    target.llOpenVipBottomPopOpen = Utils.castView(view, R.id.ll_open_vip_bottom_pop_open, "field 'llOpenVipBottomPopOpen'", LinearLayout.class);
    llOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OpenVipBottomPop target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the popup no longer holds its views.
    target.ivOpenVipBottomPop = null;
    target.ivOpenVipBottomPopZhifubao = null;
    target.llOpenVipBottomPopZhifubao = null;
    target.ivOpenVipBottomPopWeixin = null;
    target.llOpenVipBottomPopWeixin = null;
    target.tvOpenVipBottomPopOpen = null;
    target.tvOpenVipBottomPopType = null;
    target.llOpenVipBottomPopOpen = null;

    // Listeners are removed so the views stop forwarding clicks to the released target.
    ivOpenVipBottomPopView.setOnClickListener(null);
    ivOpenVipBottomPopView = null;
    llZhifubaoView.setOnClickListener(null);
    llZhifubaoView = null;
    llWeixinView.setOnClickListener(null);
    llWeixinView = null;
    llOpenView.setOnClickListener(null);
    llOpenView = null;
  }
}
