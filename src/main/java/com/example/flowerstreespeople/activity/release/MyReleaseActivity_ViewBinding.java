/*
 * Connects MyReleaseActivity to its layout. The constructor looks up each bound id under the
 * source view, casts it to the field's type and assigns it. For the four clickable ids it also
 * attaches a debouncing listener that forwards the clicked view to target.onClick(View), which
 * switches on its id. Those four views are kept in their own fields so unbind can remove their
 * listeners. unbind nulls every field and listener and may run only once.
 */
package com.example.flowerstreespeople.activity.release;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

/**
 * 我的发布
 */
public class MyReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to detect a repeated call.
   */
  private MyReleaseActivity target;

  /**
   * These four fields hold the finish button, the two tab headers and the release button, in the
   * order they are bound below.
   */
  private View view7f0900c2;

  private View view7f0903c7;

  private View view7f0903c8;

  private View view7f090126;

  @UiThread
  public MyReleaseActivity_ViewBinding(MyReleaseActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReleaseActivity_ViewBinding(final MyReleaseActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, so a layout missing this
    // id fails with a message that says what needed it.
    view = Utils.findRequiredView(source, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish' and method 'onClick'");
    target.ivToobarActivityFinish = Utils.castView(view, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish'", ImageView.class);
    view7f0900c2 = view;
    // The debouncing listener drops a click that arrives while an earlier click is still pending,
    // so a fast double tap cannot, for example, call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvToobarActivityTitile = Utils.findRequiredViewAsType(source, R.id.tv_toobar_activity_titile, "field 'tvToobarActivityTitile'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvMyReleaseShangjia = Utils.findRequiredViewAsType(source, R.id.tv_my_release_shangjia, "field 'tvMyReleaseShangjia'", TextView.class);
    // The underline indicators are plain Views, so no cast is needed.
    target.viewMyReleaseShangjia = Utils.findRequiredView(source, R.id.view_my_release_shangjia, "field 'viewMyReleaseShangjia'");
    view = Utils.findRequiredView(source, R.id.rl_my_release_shangjia, "field 'rlMyReleaseShangjia' and method 'onClick'");
    target.rlMyReleaseShangjia = Utils.castView(view, R.id.rl_my_release_shangjia, "field 'rlMyReleaseShangjia'", RelativeLayout.class);
    view7f0903c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMyReleaseXiajia = Utils.findRequiredViewAsType(source, R.id.tv_my_release_xiajia, "field 'tvMyReleaseXiajia'", TextView.class);
    target.viewMyReleaseXiajia = Utils.findRequiredView(source, R.id.view_my_release_xiajia, "field 'viewMyReleaseXiajia'");
    view = Utils.findRequiredView(source, R.id.rl_my_release_xiajia, "field 'rlMyReleaseXiajia' and method 'onClick'");
    target.rlMyReleaseXiajia = Utils.castView(view, R.id.rl_my_release_xiajia, "field 'rlMyReleaseXiajia'", RelativeLayout.class);
    view7f0903c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vpMyRelease = Utils.findRequiredViewAsType(source, R.id.vp_my_release, "field 'vpMyRelease'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_my_release, "field 'llMyRelease' and method 'onClick'");
    target.llMyRelease = Utils.castView(view, R.id.ll_my_release, "field 'llMyRelease'", LinearLayout.class);
    view7f090126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReleaseActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so any later call hits the check above.
    this.target = null;

    target.ivToobarActivityFinish = null;
    target.tvToobarActivityTitile = null;
    target.toolbar = null;
    target.tvMyReleaseShangjia = null;
    target.viewMyReleaseShangjia = null;
    target.rlMyReleaseShangjia = null;
    target.tvMyReleaseXiajia = null;
    target.viewMyReleaseXiajia = null;
    target.rlMyReleaseXiajia = null;
    target.vpMyRelease = null;
    target.llMyRelease = null;

    // Removing the listeners means the views no longer reference the anonymous listener objects,
    // which hold the activity.
    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
    view7f0903c7.setOnClickListener(null);
    view7f0903c7 = null;
    view7f0903c8.setOnClickListener(null);
    view7f0903c8 = null;
    view7f090126.setOnClickListener(null);
    view7f090126 = null;
  }
}
