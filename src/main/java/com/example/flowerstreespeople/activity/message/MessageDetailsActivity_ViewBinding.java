package com.example.flowerstreespeople.activity.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

/**
 * Connects five MessageDetailsActivity fields. Only the back icon gets a listener, and it calls
 * the no-argument onClick().
 */
public class MessageDetailsActivity_ViewBinding implements Unbinder {
  private MessageDetailsActivity target;

  private View view7f080152;

  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target) {
    // Uses the decor view as root, so the layout must already be set; each required lookup throws
    // if its id is not found.
    this(target, target.getWindow().getDecorView());
  }

  public MessageDetailsActivity_ViewBinding(final MessageDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish' and method 'onClick'");
    target.ivToobarActivityFinish = Utils.castView(view, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish'", ImageView.class);
    view7f080152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvToobarActivityTitile = Utils.findRequiredViewAsType(source, R.id.tv_toobar_activity_titile, "field 'tvToobarActivityTitile'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvMessageDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_details_title, "field 'tvMessageDetailsTitle'", TextView.class);
    target.tvMessageDetailsContent = Utils.findRequiredViewAsType(source, R.id.tv_message_details_content, "field 'tvMessageDetailsContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageDetailsActivity target = this.target;
    // Calling unbind() twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared so the activity holds no views after unbind.
    target.ivToobarActivityFinish = null;
    target.tvToobarActivityTitile = null;
    target.toolbar = null;
    target.tvMessageDetailsTitle = null;
    target.tvMessageDetailsContent = null;

    // Removing the listener drops its reference to the activity.
    view7f080152.setOnClickListener(null);
    view7f080152 = null;
  }
}
