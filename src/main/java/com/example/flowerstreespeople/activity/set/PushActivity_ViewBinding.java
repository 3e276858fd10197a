/*
 * Binds PushActivity's views by id. Clicks on three views, the back icon and the two setting rows,
 * pass through debounced listeners to the single onClick(View), which branches on the clicked
 * view's id. Each clickable view is also kept in its own field so that unbind can remove its
 * listener after the activity's fields are nulled. unbind may run only once.
 */
package com.example.flowerstreespeople.activity.set;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class PushActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it to mark the binding as cleared.
   */
  private PushActivity target;

  private View ivToobarActivityFinishView;

  private View rlPushShengyinView;

  private View rlPushZhendongView;

  @UiThread
  public PushActivity_ViewBinding(PushActivity target) {
    // Binds against the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushActivity_ViewBinding(final PushActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish' and method 'onClick'");
    target.ivToobarActivityFinish = Utils.castView(view, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish'", ImageView.class);
    ivToobarActivityFinishView = view;
    // Passes the clicked view through, so the activity can tell the back icon from the two rows by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvToobarActivityTitile = Utils.findRequiredViewAsType(source, R.id.tv_toobar_activity_titile, "field 'tvToobarActivityTitile'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Reuses the local view for the next clickable row. A missing id fails with the description
    // given here.
    view = Utils.findRequiredView(source, R.id.rl_push_shengyin, "field 'rlPushShengyin' and method 'onClick'");
    target.rlPushShengyin = Utils.castView(view, R.id.rl_push_shengyin, "field 'rlPushShengyin'", RelativeLayout.class);
    rlPushShengyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_push_zhendong, "field 'rlPushZhendong' and method 'onClick'");
    target.rlPushZhendong = Utils.castView(view, R.id.rl_push_zhendong, "field 'rlPushZhendong'", RelativeLayout.class);
    rlPushZhendongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The switch images only display state and get no listener; taps are handled by the rows bound
    // above.
    target.ivPushShengyin = Utils.findRequiredViewAsType(source, R.id.iv_push_shengyin, "field 'ivPushShengyin'", ImageView.class);
    target.ivPushZhendong = Utils.findRequiredViewAsType(source, R.id.iv_push_zhendong, "field 'ivPushZhendong'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushActivity target = this.target;
    // A second unbind fails here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivToobarActivityFinish = null;
    target.tvToobarActivityTitile = null;
    target.toolbar = null;
    target.rlPushShengyin = null;
    target.rlPushZhendong = null;
    target.ivPushShengyin = null;
    target.ivPushZhendong = null;

    // Listeners are removed through the kept references, because the activity's matching fields
    // were just nulled.
    ivToobarActivityFinishView.setOnClickListener(null);
    ivToobarActivityFinishView = null;
    rlPushShengyinView.setOnClickListener(null);
    rlPushShengyinView = null;
    rlPushZhendongView.setOnClickListener(null);
    rlPushZhendongView = null;
  }
}
