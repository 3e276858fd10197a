/*
 * Connects a HomeFragment's view fields to the views in a laid-out tree, and routes clicks on five
 * of those views to the fragment's onClick. The constructor looks up every view by id, casts it to
 * its field's type and stores it on the fragment. The five clickable views are also kept in this
 * object so that unbind can remove their listeners later. unbind clears the fragment's fields and
 * then those listeners. It may run only once, because a second call throws.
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
import com.example.flowerstreespeople.view.AutoPollRecyclerView;
import com.qweather.plugin.view.HorizonView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is also how a repeated unbind
   * is detected.
   */
  private HomeFragment target;

  /**
   * The five View fields hold the clickable views themselves, so unbind can still reach them after
   * the fragment's own fields have been nulled.
   */
  private View llMainToolbarSousuoView;

  private View rlMainToolbarXiaoxiView;

  private View tvHomeFabuView;

  private View rlHomeAddtreeView;

  private View tvHomeAllView;

  /**
   * source is the root that every id is looked up in. Each lookup is required, so a layout missing
   * any of these ids throws here, and the quoted field description names the culprit in the
   * exception message.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.ivMainToolbarTianqi = Utils.findRequiredViewAsType(source, R.id.iv_main_toolbar_tianqi, "field 'ivMainToolbarTianqi'", ImageView.class);
    target.tvMainToolbarTianqi = Utils.findRequiredViewAsType(source, R.id.tv_main_toolbar_tianqi, "field 'tvMainToolbarTianqi'", TextView.class);
    // Scratch holder reused for each clickable view: it is found as a plain View, cast to the
    // field's type, remembered in a private field, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_main_toolbar_sousuo, "field 'llMainToolbarSousuo' and method 'onClick'");
    target.llMainToolbarSousuo = Utils.castView(view, R.id.ll_main_toolbar_sousuo, "field 'llMainToolbarSousuo'", LinearLayout.class);
    llMainToolbarSousuoView = view;
    // Forwards the clicked view to the fragment's single onClick, which tells the five sources
    // apart by view. The debouncing base class drops repeated clicks that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Kept as a plain View, so no type cast is needed.
    target.viewMainToolbar = Utils.findRequiredView(source, R.id.view_main_toolbar, "field 'viewMainToolbar'");
    view = Utils.findRequiredView(source, R.id.rl_main_toolbar_xiaoxi, "field 'rlMainToolbarXiaoxi' and method 'onClick'");
    target.rlMainToolbarXiaoxi = Utils.castView(view, R.id.rl_main_toolbar_xiaoxi, "field 'rlMainToolbarXiaoxi'", RelativeLayout.class);
    rlMainToolbarXiaoxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", Banner.class);
    target.tvHomeGonggao = Utils.findRequiredViewAsType(source, R.id.tv_home_gonggao, "field 'tvHomeGonggao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_home_fabu, "field 'tvHomeFabu' and method 'onClick'");
    target.tvHomeFabu = Utils.castView(view, R.id.tv_home_fabu, "field 'tvHomeFabu'", TextView.class);
    tvHomeFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHomeRenshu = Utils.findRequiredViewAsType(source, R.id.tv_home_renshu, "field 'tvHomeRenshu'", TextView.class);
    target.rvHomeFabu = Utils.findRequiredViewAsType(source, R.id.rv_home_fabu, "field 'rvHomeFabu'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_home_addtree, "field 'rlHomeAddtree' and method 'onClick'");
    target.rlHomeAddtree = Utils.castView(view, R.id.rl_home_addtree, "field 'rlHomeAddtree'", RelativeLayout.class);
    rlHomeAddtreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvHomeTuijian = Utils.findRequiredViewAsType(source, R.id.rv_home_tuijian, "field 'rvHomeTuijian'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_home_all, "field 'tvHomeAll' and method 'onClick'");
    target.tvHomeAll = Utils.castView(view, R.id.tv_home_all, "field 'tvHomeAll'", TextView.class);
    tvHomeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are only stored on the fragment and get no click handling.
    target.indicatorHome = Utils.findRequiredViewAsType(source, R.id.indicator_home, "field 'indicatorHome'", RectangleIndicator.class);
    target.llMainToolbaTianqi = Utils.findRequiredViewAsType(source, R.id.ll_main_toolba_tianqi, "field 'llMainToolbaTianqi'", LinearLayout.class);
    target.llHomeTuijian = Utils.findRequiredViewAsType(source, R.id.ll_home_tuijian, "field 'llHomeTuijian'", LinearLayout.class);
    target.llHomeMingjia = Utils.findRequiredViewAsType(source, R.id.ll_home_mingjia, "field 'llHomeMingjia'", LinearLayout.class);
    target.horizonView = Utils.findRequiredViewAsType(source, R.id.horizon_view, "field 'horizonView'", HorizonView.class);
    target.bannerGonggao = Utils.findRequiredViewAsType(source, R.id.banner_gonggao, "field 'bannerGonggao'", Banner.class);
    target.indicatorGonggao = Utils.findRequiredViewAsType(source, R.id.indicator_gonggao, "field 'indicatorGonggao'", RectangleIndicator.class);
    target.rvHomeAll = Utils.findRequiredViewAsType(source, R.id.rv_home_all, "field 'rvHomeAll'", AutoPollRecyclerView.class);
  }

  /**
   * Copies target to a local and clears the field before releasing anything, so a second call hits
   * the null check and throws instead of touching views again.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set by the constructor is nulled, so the fragment keeps no reference to the
    // views after unbinding.
    target.ivMainToolbarTianqi = null;
    target.tvMainToolbarTianqi = null;
    target.llMainToolbarSousuo = null;
    target.viewMainToolbar = null;
    target.rlMainToolbarXiaoxi = null;
    target.toolbar = null;
    target.bannerHome = null;
    target.tvHomeGonggao = null;
    target.tvHomeFabu = null;
    target.tvHomeRenshu = null;
    target.rvHomeFabu = null;
    target.rlHomeAddtree = null;
    target.rvHomeTuijian = null;
    target.tvHomeAll = null;
    target.indicatorHome = null;
    target.llMainToolbaTianqi = null;
    target.llHomeTuijian = null;
    target.llHomeMingjia = null;
    target.horizonView = null;
    target.bannerGonggao = null;
    target.indicatorGonggao = null;
    target.rvHomeAll = null;

    // Detaching each listener stops the view from holding the anonymous listener, which in turn
    // holds the fragment. The field is then cleared as well.
    llMainToolbarSousuoView.setOnClickListener(null);
    llMainToolbarSousuoView = null;
    rlMainToolbarXiaoxiView.setOnClickListener(null);
    rlMainToolbarXiaoxiView = null;
    tvHomeFabuView.setOnClickListener(null);
    tvHomeFabuView = null;
    rlHomeAddtreeView.setOnClickListener(null);
    rlHomeAddtreeView = null;
    tvHomeAllView.setOnClickListener(null);
    tvHomeAllView = null;
  }
}
