package com.example.flowerstreespeople.activity.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

/**
 * Connects MessageActivity's fields to views in the layout and sends clicks on five of them to
 * target.onClick(View). unbind() undoes both.
 */
public class MessageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind is detected.
   */
  private MessageActivity target;

  /**
   * The clickable views are kept here so unbind() can remove their listeners.
   */
  private View view7f080152;

  private View view7f080256;

  private View view7f0801a4;

  private View view7f0801a3;

  private View view7f080254;

  public MessageActivity_ViewBinding(MessageActivity target) {
    // The decor view is the search root, so the layout must already be in the window.
    // findRequiredView throws if an id cannot be found.
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish' and method 'onClick'");
    target.ivToobarActivityFinish = Utils.castView(view, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish'", ImageView.class);
    view7f080152 = view;
    // The debouncing listener lets quick repeat taps through to onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvToobarActivityTitile = Utils.findRequiredViewAsType(source, R.id.tv_toobar_activity_titile, "field 'tvToobarActivityTitile'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ll_message_system, "field 'llMessageSystem' and method 'onClick'");
    target.llMessageSystem = Utils.castView(view, R.id.ll_message_system, "field 'llMessageSystem'", LinearLayout.class);
    view7f0801a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message_permissions, "field 'llMessagePermissions' and method 'onClick'");
    target.llMessagePermissions = Utils.castView(view, R.id.ll_message_permissions, "field 'llMessagePermissions'", LinearLayout.class);
    view7f0801a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no cast; the activity only changes its visibility.
    target.viewMessageNotice = Utils.findRequiredView(source, R.id.view_message_notice, "field 'viewMessageNotice'");
    target.tvMessageNoticeTime = Utils.findRequiredViewAsType(source, R.id.tv_message_notice_time, "field 'tvMessageNoticeTime'", TextView.class);
    target.tvMessageNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_message_notice_content, "field 'tvMessageNoticeContent'", TextView.class);
    target.viewMessageRule = Utils.findRequiredView(source, R.id.view_message_rule, "field 'viewMessageRule'");
    target.tvMessageRuleTime = Utils.findRequiredViewAsType(source, R.id.tv_message_rule_time, "field 'tvMessageRuleTime'", TextView.class);
    target.tvMessageRuleContent = Utils.findRequiredViewAsType(source, R.id.tv_message_rule_content, "field 'tvMessageRuleContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_xitong, "field 'rightXitong' and method 'onClick'");
    target.rightXitong = Utils.castView(view, R.id.right_xitong, "field 'rightXitong'", LinearLayout.class);
    view7f080256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.esmlMessageXitong = Utils.findRequiredViewAsType(source, R.id.esml_message_xitong, "field 'esmlMessageXitong'", EasySwipeMenuLayout.class);
    view = Utils.findRequiredView(source, R.id.right_quanxian, "field 'rightQuanxian' and method 'onClick'");
    target.rightQuanxian = Utils.castView(view, R.id.right_quanxian, "field 'rightQuanxian'", LinearLayout.class);
    view7f080254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.esmlMessageQuanxian = Utils.findRequiredViewAsType(source, R.id.esml_message_quanxian, "field 'esmlMessageQuanxian'", EasySwipeMenuLayout.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fields are cleared, so the activity keeps no view references after unbind.
    target.ivToobarActivityFinish = null;
    target.tvToobarActivityTitile = null;
    target.toolbar = null;
    target.llMessageSystem = null;
    target.llMessagePermissions = null;
    target.viewMessageNotice = null;
    target.tvMessageNoticeTime = null;
    target.tvMessageNoticeContent = null;
    target.viewMessageRule = null;
    target.tvMessageRuleTime = null;
    target.tvMessageRuleContent = null;
    target.rightXitong = null;
    target.esmlMessageXitong = null;
    target.rightQuanxian = null;
    target.esmlMessageQuanxian = null;

    // Removing each listener drops the reference it held to target.
    view7f080152.setOnClickListener(null);
    view7f080152 = null;
    view7f0801a4.setOnClickListener(null);
    view7f0801a4 = null;
    view7f0801a3.setOnClickListener(null);
    view7f0801a3 = null;
    view7f080256.setOnClickListener(null);
    view7f080256 = null;
    view7f080254.setOnClickListener(null);
    view7f080254 = null;
  }
}
