/*
 * Connects AboutActivity to its layout. The constructor looks up each required view by id, stores
 * it in the activity's fields, and attaches a debounced listener to the back icon that calls the
 * activity's onClick. unbind reverses this by nulling the fields and removing the listener, and it
 * may run only once per binding.
 */
package com.example.flowerstreespeople.activity.set;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind runs; a null value afterwards marks the binding as
   * cleared.
   */
  private AboutActivity target;

  /**
   * Kept separately so that unbind can detach the listener after the activity's field for the same
   * view has been nulled.
   */
  private View ivToobarActivityFinishView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // Fails with this description if the layout lacks the id. castView then checks the view's type
    // before it is assigned.
    view = Utils.findRequiredView(source, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish' and method 'onClick'");
    target.ivToobarActivityFinish = Utils.castView(view, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish'", ImageView.class);
    ivToobarActivityFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.tvToobarActivityTitile = Utils.findRequiredViewAsType(source, R.id.tv_toobar_activity_titile, "field 'tvToobarActivityTitile'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.wvAbou = Utils.findRequiredViewAsType(source, R.id.wv_abou, "field 'wvAbou'", WebView.class);
    target.tvAboutWangzhi = Utils.findRequiredViewAsType(source, R.id.tv_about_wangzhi, "field 'tvAboutWangzhi'", TextView.class);
    target.tvAboutDianhua = Utils.findRequiredViewAsType(source, R.id.tv_about_dianhua, "field 'tvAboutDianhua'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivToobarActivityFinish = null;
    target.tvToobarActivityTitile = null;
    target.toolbar = null;
    target.wvAbou = null;
    target.tvAboutWangzhi = null;
    target.tvAboutDianhua = null;

    ivToobarActivityFinishView.setOnClickListener(null);
    ivToobarActivityFinishView = null;
  }
}
