/*
 * Connects OpenVipActivity's annotated view fields and its onClick method to the inflated layout.
 * The constructor looks up each required view by id under a root view, casts it to the field's
 * type, and stores it in the activity. For the finish, buy and open-now views, it installs a
 * debounced listener that forwards the click to target.onClick. unbind undoes all of this once: it
 * clears the fields and removes the three listeners.
 */
package com.example.flowerstreespeople.activity.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class OpenVipActivity_ViewBinding implements Unbinder {
  private OpenVipActivity target;

  /**
   * These three views are kept so that unbind can remove the click listeners it attached.
   */
  private View viewFinish;
  private View viewBuy;
  private View viewImmediately;

  public OpenVipActivity_ViewBinding(OpenVipActivity target) {
    // Uses the window's decor view as the root, so it must be called after the layout has been
    // set; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public OpenVipActivity_ViewBinding(final OpenVipActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and ButterKnife uses it in the
    // exception thrown when the view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_toobar_vip_finish, "field 'ivToobarVipFinish' and method 'onClick'");
    target.ivToobarVipFinish = Utils.castView(view, R.id.iv_toobar_vip_finish, "field 'ivToobarVipFinish'", ImageView.class);
    viewFinish = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap does not open two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click binding are looked up and cast in a single call.
    target.tvOpenVipDazhem = Utils.findRequiredViewAsType(source, R.id.tv_open_vip_dazhem, "field 'tvOpenVipDazhem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open_vip_buy, "field 'tvOpenVipBuy' and method 'onClick'");
    target.tvOpenVipBuy = Utils.castView(view, R.id.tv_open_vip_buy, "field 'tvOpenVipBuy'", TextView.class);
    viewBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvOpenVip = Utils.findRequiredViewAsType(source, R.id.rv_open_vip, "field 'rvOpenVip'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_open_vip_immediately, "field 'tvOpenVipImmediately' and method 'onClick'");
    target.tvOpenVipImmediately = Utils.castView(view, R.id.tv_open_vip_immediately, "field 'tvOpenVipImmediately'", TextView.class);
    viewImmediately = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivOpenVipTouxiang = Utils.findRequiredViewAsType(source, R.id.iv_open_vip_touxiang, "field 'ivOpenVipTouxiang'", ImageView.class);
    target.tvOpenVipName = Utils.findRequiredViewAsType(source, R.id.tv_open_vip_name, "field 'tvOpenVipName'", TextView.class);
    target.tvOpenVipYuanjia = Utils.findRequiredViewAsType(source, R.id.tv_open_vip_yuanjia, "field 'tvOpenVipYuanjia'", TextView.class);
    target.tvOpenVipDaoqi = Utils.findRequiredViewAsType(source, R.id.tv_open_vip_daoqi, "field 'tvOpenVipDaoqi'", TextView.class);
    target.tvOpenVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_open_vip_title, "field 'tvOpenVipTitle'", TextView.class);
    target.tvOpenVipLijian = Utils.findRequiredViewAsType(source, R.id.tv_open_vip_lijian, "field 'tvOpenVipLijian'", TextView.class);
    target.rlOpenVipTaocan = Utils.findRequiredViewAsType(source, R.id.rl_open_vip_taocan, "field 'rlOpenVipTaocan'", RelativeLayout.class);
    target.llOpenVipQianggou = Utils.findRequiredViewAsType(source, R.id.ll_open_vip_qianggou, "field 'llOpenVipQianggou'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OpenVipActivity target = this.target;
    // Clearing target first makes unbind one-shot: a second call finds null and throws instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivToobarVipFinish = null;
    target.tvOpenVipDazhem = null;
    target.tvOpenVipBuy = null;
    target.toolbar = null;
    target.rvOpenVip = null;
    target.tvOpenVipImmediately = null;
    target.ivOpenVipTouxiang = null;
    target.tvOpenVipName = null;
    target.tvOpenVipYuanjia = null;
    target.tvOpenVipDaoqi = null;
    target.tvOpenVipTitle = null;
    target.tvOpenVipLijian = null;
    target.rlOpenVipTaocan = null;
    target.llOpenVipQianggou = null;

    // Removing the listeners drops the views' references to the activity that the anonymous
    // listeners held.
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
    viewImmediately.setOnClickListener(null);
    viewImmediately = null;
  }
}
