/*
 * Connects a BuyFragment to the views inside a given root view: the constructor looks up each view
 * by id, stores it in the matching fragment field and attaches click listeners to six of them, and
 * unbind later reverses both steps. Every listener forwards the clicked view to the fragment's
 * single onClick method. The class keeps its own references to the six clickable views so that
 * unbind can still detach their listeners after the fragment's fields are cleared. unbind is meant
 * to run once after construction, and a second call throws.
 */
package com.example.flowerstreespeople.fragment.main;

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
import com.qweather.plugin.view.HorizonView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BuyFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs and null afterwards, which is how a repeated unbind is detected.
   */
  private BuyFragment target;

  /**
   * Each of these six fields keeps one clickable view so unbind can remove its listener. The
   * fragment's own fields are set to null first, so they cannot be used for that.
   */
  private View view7f08032e;

  private View view7f08032d;

  private View view7f0801a1;

  private View view7f08032f;

  private View view7f08025e;

  private View view7f080264;

  /**
   * Each lookup fails with an exception when the id is missing from source or, for typed lookups,
   * when the view has a different class. The quoted text names the field, and the method where
   * there is one, in that message.
   */
  public BuyFragment_ViewBinding(final BuyFragment target, View source) {
    this.target = target;

    View view;
    target.ivMainToolbarTianqi = Utils.findRequiredViewAsType(source, R.id.iv_main_toolbar_tianqi, "field 'ivMainToolbarTianqi'", ImageView.class);
    target.tvMainToolbarTianqi = Utils.findRequiredViewAsType(source, R.id.tv_main_toolbar_tianqi, "field 'tvMainToolbarTianqi'", TextView.class);
    // The view is first found untyped so that the same object can be cast into the fragment's
    // field, saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_main_toolbar_sousuo, "field 'llMainToolbarSousuo' and method 'onClick'");
    target.llMainToolbarSousuo = Utils.castView(view, R.id.ll_main_toolbar_sousuo, "field 'llMainToolbarSousuo'", LinearLayout.class);
    view7f0801a1 = view;
    // DebouncingOnClickListener ignores repeated clicks that come in quick succession. doClick
    // passes the pressed view on, so the fragment's one onClick receives which view was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Kept as a plain View with no type check, so any view class with this id is accepted.
    target.viewMainToolbar = Utils.findRequiredView(source, R.id.view_main_toolbar, "field 'viewMainToolbar'");
    view = Utils.findRequiredView(source, R.id.rl_main_toolbar_xiaoxi, "field 'rlMainToolbarXiaoxi' and method 'onClick'");
    target.rlMainToolbarXiaoxi = Utils.castView(view, R.id.rl_main_toolbar_xiaoxi, "field 'rlMainToolbarXiaoxi'", RelativeLayout.class);
    view7f080264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_buy_fragment_diqu, "field 'tvBuyFragmentDiqu' and method 'onClick'");
    target.tvBuyFragmentDiqu = Utils.castView(view, R.id.tv_buy_fragment_diqu, "field 'tvBuyFragmentDiqu'", TextView.class);
    view7f08032e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_buy_fragment_biaoji, "field 'rlBuyFragmentBiaoji' and method 'onClick'");
    target.rlBuyFragmentBiaoji = Utils.castView(view, R.id.rl_buy_fragment_biaoji, "field 'rlBuyFragmentBiaoji'", RelativeLayout.class);
    view7f08025e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_fragment_before, "field 'tvBuyFragmentBefore' and method 'onClick'");
    target.tvBuyFragmentBefore = Utils.castView(view, R.id.tv_buy_fragment_before, "field 'tvBuyFragmentBefore'", TextView.class);
    view7f08032d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_fragment_message, "field 'tvBuyFragmentMessage' and method 'onClick'");
    target.tvBuyFragmentMessage = Utils.castView(view, R.id.tv_buy_fragment_message, "field 'tvBuyFragmentMessage'", TextView.class);
    view7f08032f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views take no clicks, so they are only looked up and type-checked.
    target.rvBuyFragment = Utils.findRequiredViewAsType(source, R.id.rv_buy_fragment, "field 'rvBuyFragment'", RecyclerView.class);
    target.rlBuyFragment = Utils.findRequiredViewAsType(source, R.id.rl_buy_fragment, "field 'rlBuyFragment'", RelativeLayout.class);
    target.llMainToolbaTianqi = Utils.findRequiredViewAsType(source, R.id.ll_main_toolba_tianqi, "field 'llMainToolbaTianqi'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.horizonView = Utils.findRequiredViewAsType(source, R.id.horizon_view, "field 'horizonView'", HorizonView.class);
    target.classicsheader = Utils.findRequiredViewAsType(source, R.id.classicsheader, "field 'classicsheader'", ClassicsHeader.class);
  }

  @Override
  public void unbind() {
    BuyFragment target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws instead of
    // working on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding on to views of a layout that may already
    // be gone.
    target.ivMainToolbarTianqi = null;
    target.tvMainToolbarTianqi = null;
    target.llMainToolbarSousuo = null;
    target.viewMainToolbar = null;
    target.rlMainToolbarXiaoxi = null;
    target.toolbar = null;
    target.tvBuyFragmentDiqu = null;
    target.rlBuyFragmentBiaoji = null;
    target.tvBuyFragmentBefore = null;
    target.tvBuyFragmentMessage = null;
    target.rvBuyFragment = null;
    target.rlBuyFragment = null;
    target.llMainToolbaTianqi = null;
    target.refreshLayout = null;
    target.horizonView = null;
    target.classicsheader = null;

    // Each anonymous listener captures target, so a view that outlives the fragment would
    // otherwise keep it reachable; removing the listeners breaks that link.
    view7f0801a1.setOnClickListener(null);
    view7f0801a1 = null;
    view7f080264.setOnClickListener(null);
    view7f080264 = null;
    view7f08032e.setOnClickListener(null);
    view7f08032e = null;
    view7f08025e.setOnClickListener(null);
    view7f08025e = null;
    view7f08032d.setOnClickListener(null);
    view7f08032d = null;
    view7f08032f.setOnClickListener(null);
    view7f08032f = null;
  }
}
