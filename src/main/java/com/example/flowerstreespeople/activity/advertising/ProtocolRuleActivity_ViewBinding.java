/*
 * Connects ProtocolRuleActivity's four view fields to its layout and sends clicks on the toolbar
 * finish icon to the activity's no-argument onClick. Only that icon gets a listener, so only its
 * view is kept for unbind(). unbind() clears the fields, removes the listener and throws if it
 * runs twice.
 */
package com.example.flowerstreespeople.activity.advertising;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class ProtocolRuleActivity_ViewBinding implements Unbinder {
  private ProtocolRuleActivity target;

  private View view7f080152;

  public ProtocolRuleActivity_ViewBinding(ProtocolRuleActivity target) {
    // Looks up views under the window's decor view, so the activity's layout must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  public ProtocolRuleActivity_ViewBinding(final ProtocolRuleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish' and method 'onClick'");
    target.ivToobarActivityFinish = Utils.castView(view, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish'", ImageView.class);
    view7f080152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the parameterless onClick to match the activity's method signature, so the clicked
        // view is not passed on.
        target.onClick();
      }
    });
    target.tvToobarActivityTitile = Utils.findRequiredViewAsType(source, R.id.tv_toobar_activity_titile, "field 'tvToobarActivityTitile'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.wvProtocolRule = Utils.findRequiredViewAsType(source, R.id.wv_protocol_rule, "field 'wvProtocolRule'", WebView.class);
  }

  @Override
  public void unbind() {
    ProtocolRuleActivity target = this.target;
    // A null target means unbind has already run, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivToobarActivityFinish = null;
    target.tvToobarActivityTitile = null;
    target.toolbar = null;
    target.wvProtocolRule = null;

    view7f080152.setOnClickListener(null);
    view7f080152 = null;
  }
}
