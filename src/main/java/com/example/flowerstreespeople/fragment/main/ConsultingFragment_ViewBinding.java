/*
 * Connects a ConsultingFragment to the views under a root view. The constructor assigns each id's
 * view to the matching fragment field and routes clicks on the two toolbar views to the fragment's
 * onClick, and unbind undoes both. The two clickable views are also kept here so their listeners
 * can be removed after the fragment's fields are set to null. A second unbind throws because
 * target is already null.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ConsultingFragment_ViewBinding implements Unbinder {
  private ConsultingFragment target;

  /**
   * These two fields are the only references unbind uses to detach the listeners.
   */
  private View view7f0801a1;

  private View view7f080264;

  /**
   * Any missing id, or a view of the wrong class, stops binding with an exception whose text names
   * the field.
   */
  public ConsultingFragment_ViewBinding(final ConsultingFragment target, View source) {
    this.target = target;

    View view;
    target.ivMainToolbarTianqi = Utils.findRequiredViewAsType(source, R.id.iv_main_toolbar_tianqi, "field 'ivMainToolbarTianqi'", ImageView.class);
    target.tvMainToolbarTianqi = Utils.findRequiredViewAsType(source, R.id.tv_main_toolbar_tianqi, "field 'tvMainToolbarTianqi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_main_toolbar_sousuo, "field 'llMainToolbarSousuo' and method 'onClick'");
    target.llMainToolbarSousuo = Utils.castView(view, R.id.ll_main_toolbar_sousuo, "field 'llMainToolbarSousuo'", LinearLayout.class);
    view7f0801a1 = view;
    // Clicks are debounced first. The clicked view then goes to onClick, whose switch on the view
    // id chooses between IntentActivityUtils.goSearch and starting ContributeActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_toolbar_xiaoxi, "field 'rlMainToolbarXiaoxi' and method 'onClick'");
    target.rlMainToolbarXiaoxi = Utils.castView(view, R.id.rl_main_toolbar_xiaoxi, "field 'rlMainToolbarXiaoxi'", RelativeLayout.class);
    view7f080264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here on are bound without listeners.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvConsulting = Utils.findRequiredViewAsType(source, R.id.rv_consulting, "field 'rvConsulting'", RecyclerView.class);
    target.llMainToolbaTianqi = Utils.findRequiredViewAsType(source, R.id.ll_main_toolba_tianqi, "field 'llMainToolbaTianqi'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.horizonView = Utils.findRequiredViewAsType(source, R.id.horizon_view, "field 'horizonView'", HorizonView.class);
  }

  @Override
  public void unbind() {
    ConsultingFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMainToolbarTianqi = null;
    target.tvMainToolbarTianqi = null;
    target.llMainToolbarSousuo = null;
    target.rlMainToolbarXiaoxi = null;
    target.toolbar = null;
    target.rvConsulting = null;
    target.llMainToolbaTianqi = null;
    target.refreshLayout = null;
    target.horizonView = null;

    // Detaching the listeners removes the views' references to the fragment, which the anonymous
    // listeners hold.
    view7f0801a1.setOnClickListener(null);
    view7f0801a1 = null;
    view7f080264.setOnClickListener(null);
    view7f080264 = null;
  }
}
