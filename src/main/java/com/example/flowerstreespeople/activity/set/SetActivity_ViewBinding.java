/*
 * Connects SetActivity's view fields and click handling to the layout that is showing. The
 * constructor finds each required view by id, casts it to the field's type and assigns it on the
 * target. For the eight tappable views it also installs a debouncing listener that forwards to
 * target.onClick. Each tappable view is kept in its own field so unbind can remove its listener
 * later. unbind clears every target field and listener, and it may run only once.
 */
package com.example.flowerstreespeople.activity.set;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SetActivity target;

  /**
   * This field and the seven below each hold one tappable view, so unbind can detach its listener
   * without another lookup.
   */
  private View view7f080152;

  private View view7f0801ca;

  private View view7f0801ce;

  private View view7f0801cd;

  private View view7f0801cb;

  private View view7f0801c9;

  private View view7f0801cc;

  private View view7f0801b2;

  public SetActivity_ViewBinding(SetActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set; otherwise findRequiredView throws for the missing ids.
    this(target, target.getWindow().getDecorView());
  }

  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // The description text is used in the exception message if the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish' and method 'onClick'");
    target.ivToobarActivityFinish = Utils.castView(view, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish'", ImageView.class);
    view7f080152 = view;
    // The debouncing listener ignores a click that comes right after another before it is
    // re-enabled. This keeps a rapid double tap from running onClick twice, for example starting
    // two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title and toolbar have no click handler, so they are looked up and cast in one step and
    // no view reference is kept.
    target.tvToobarActivityTitile = Utils.findRequiredViewAsType(source, R.id.tv_toobar_activity_titile, "field 'tvToobarActivityTitile'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ll_set_cache, "field 'llSetCache' and method 'onClick'");
    target.llSetCache = Utils.castView(view, R.id.ll_set_cache, "field 'llSetCache'", LinearLayout.class);
    view7f0801ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_update, "field 'llSetUpdate' and method 'onClick'");
    target.llSetUpdate = Utils.castView(view, R.id.ll_set_update, "field 'llSetUpdate'", LinearLayout.class);
    view7f0801ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_push, "field 'llSetPush' and method 'onClick'");
    target.llSetPush = Utils.castView(view, R.id.ll_set_push, "field 'llSetPush'", LinearLayout.class);
    view7f0801cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_contact, "field 'llSetContact' and method 'onClick'");
    target.llSetContact = Utils.castView(view, R.id.ll_set_contact, "field 'llSetContact'", LinearLayout.class);
    view7f0801cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_about, "field 'llSetAbout' and method 'onClick'");
    target.llSetAbout = Utils.castView(view, R.id.ll_set_about, "field 'llSetAbout'", LinearLayout.class);
    view7f0801c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_privacy, "field 'llSetPrivacy' and method 'onClick'");
    target.llSetPrivacy = Utils.castView(view, R.id.ll_set_privacy, "field 'llSetPrivacy'", LinearLayout.class);
    view7f0801cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_oauth_privacy, "field 'll_oauth_privacy' and method 'onClick'");
    target.ll_oauth_privacy = Utils.castView(view, R.id.ll_oauth_privacy, "field 'll_oauth_privacy'", LinearLayout.class);
    view7f0801b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The phone label is not tappable, so it is only looked up and cast.
    view = Utils.findRequiredView(source, R.id.tv_set_phone, "field 'tvSetPhone'");
    target.tvSetPhone = Utils.castView(view, R.id.tv_set_phone, "field 'tvSetPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer holds the views after unbinding.
    target.ivToobarActivityFinish = null;
    target.tvToobarActivityTitile = null;
    target.toolbar = null;
    target.llSetCache = null;
    target.llSetUpdate = null;
    target.llSetPush = null;
    target.llSetContact = null;
    target.llSetAbout = null;
    target.llSetPrivacy = null;
    target.ll_oauth_privacy = null;
    target.tvSetPhone = null;

    // Removing each listener drops the view's reference to the listener, which refers back to the
    // target.
    view7f080152.setOnClickListener(null);
    view7f080152 = null;
    view7f0801ca.setOnClickListener(null);
    view7f0801ca = null;
    view7f0801ce.setOnClickListener(null);
    view7f0801ce = null;
    view7f0801cd.setOnClickListener(null);
    view7f0801cd = null;
    view7f0801cb.setOnClickListener(null);
    view7f0801cb = null;
    view7f0801c9.setOnClickListener(null);
    view7f0801c9 = null;
    view7f0801cc.setOnClickListener(null);
    view7f0801cc = null;
    view7f0801b2.setOnClickListener(null);
    view7f0801b2 = null;
  }
}
