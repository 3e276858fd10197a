/*
 * Binds the fields of a MyBuyActivity to views found under a root view, and sends clicks on the
 * close icon and on tv_my_buy to the activity's one onClick(View) handler. Each lookup throws if
 * the id is missing or has the wrong type, so the layout must already be in place when the
 * constructor runs. unbind() clears every field and listener and may run once; a second call
 * throws.
 */
package com.example.flowerstreespeople.activity.buy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyBuyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() sets it to null, so a null here means the bindings are already
   * cleared.
   */
  private MyBuyActivity target;

  /**
   * Kept only so unbind() can detach the click listener from this view.
   */
  private View ivToobarActivityFinishView;

  private View tvMyBuyView;

  @UiThread
  public MyBuyActivity_ViewBinding(MyBuyActivity target) {
    // Searches from the window's decor view, so the whole content of the activity is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBuyActivity_ViewBinding(final MyBuyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish' and method 'onClick'");
    target.ivToobarActivityFinish = Utils.castView(view, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish'", ImageView.class);
    ivToobarActivityFinishView = view;
    // ButterKnife's debouncing listener drops a second tap that arrives before the first is
    // handled, so onClick runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvToobarActivityTitile = Utils.findRequiredViewAsType(source, R.id.tv_toobar_activity_titile, "field 'tvToobarActivityTitile'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvMyBuy = Utils.findRequiredViewAsType(source, R.id.rv_my_buy, "field 'rvMyBuy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_buy, "field 'tvMyBuy' and method 'onClick'");
    target.tvMyBuy = Utils.castView(view, R.id.tv_my_buy, "field 'tvMyBuy'", TextView.class);
    tvMyBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBuyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind() hits the check above instead of silently
    // running twice.
    this.target = null;

    target.ivToobarActivityFinish = null;
    target.tvToobarActivityTitile = null;
    target.toolbar = null;
    target.rvMyBuy = null;
    target.tvMyBuy = null;
    target.refreshLayout = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous classes.
    ivToobarActivityFinishView.setOnClickListener(null);
    ivToobarActivityFinishView = null;
    tvMyBuyView.setOnClickListener(null);
    tvMyBuyView = null;
  }
}
