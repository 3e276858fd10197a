/*
 * Connects ShelvesBecauseActivity to its layout. The constructor finds and casts the toolbar views
 * and the three detail TextViews. The finish button gets a debouncing listener that calls
 * target.onClick() with no view argument. unbind nulls every field, removes that one listener and
 * throws if it is called a second time.
 */
package com.example.flowerstreespeople.activity.release;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

/**
 * 上架记录  违规原因
 */
public class ShelvesBecauseActivity_ViewBinding implements Unbinder {
  private ShelvesBecauseActivity target;

  /**
   * Only the finish button is kept, because it is the only view whose listener unbind has to
   * remove.
   */
  private View view7f0900c2;

  @UiThread
  public ShelvesBecauseActivity_ViewBinding(ShelvesBecauseActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShelvesBecauseActivity_ViewBinding(final ShelvesBecauseActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails at once with a message naming the field and the click method.
    view = Utils.findRequiredView(source, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish' and method 'onClick'");
    target.ivToobarActivityFinish = Utils.castView(view, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish'", ImageView.class);
    view7f0900c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click is forwarded without the view, matching the no-argument onClick.
        target.onClick();
      }
    });
    target.tvToobarActivityTitile = Utils.findRequiredViewAsType(source, R.id.tv_toobar_activity_titile, "field 'tvToobarActivityTitile'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Each findRequiredViewAsType both finds the view and checks that it is a TextView, so a wrong
    // widget type in the layout fails here rather than later.
    target.tvShelvesBecauseTime = Utils.findRequiredViewAsType(source, R.id.tv_shelves_because_time, "field 'tvShelvesBecauseTime'", TextView.class);
    target.tvShelvesBecauseBecause = Utils.findRequiredViewAsType(source, R.id.tv_shelves_because_because, "field 'tvShelvesBecauseBecause'", TextView.class);
    target.tvShelvesBecauseWay = Utils.findRequiredViewAsType(source, R.id.tv_shelves_because_way, "field 'tvShelvesBecauseWay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShelvesBecauseActivity target = this.target;
    // Guards against a double unbind: target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivToobarActivityFinish = null;
    target.tvToobarActivityTitile = null;
    target.toolbar = null;
    target.tvShelvesBecauseTime = null;
    target.tvShelvesBecauseBecause = null;
    target.tvShelvesBecauseWay = null;

    // Detaching the listener stops the button from keeping a reference to the activity through the
    // anonymous listener.
    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
  }
}
