/*
 * Binds the views of an OauthActivity to its fields and routes clicks on seven of them to the
 * activity's onClick. The constructor looks up each view by id under a source view, casts it to
 * the field's type and assigns it. For each clickable view it also keeps the View in a private
 * field so unbind can later detach the listener. unbind may run only once: it nulls the activity's
 * view fields and clears every stored listener, cutting the links between the views and the
 * activity.
 */
package com.example.flowerstreespeople.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

/**
 * Holds the activity only from construction until unbind; a null target means the bindings are
 * already cleared.
 */
public class OauthActivity_ViewBinding implements Unbinder {
  private OauthActivity target;

  /**
   * Each *View field keeps a clickable view as found, uncast, so unbind can remove its listener
   * after the activity's typed field has been nulled.
   */
  private View ivToobarActivityFinishView;

  private View tvOauthLoginView;

  private View llOauthPrivacyView;

  private View llOauthDuanxinView;

  private View llOauthWeixinView;

  private View tvOauthPrivacyView;

  private View tvOauthAgreementView;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's content can be
   * found; the layout must already be set when this runs.
   */
  public OauthActivity_ViewBinding(OauthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OauthActivity_ViewBinding(final OauthActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its message quotes this description so it
    // names the field and method that needed the view; castView likewise throws if the view is not
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish' and method 'onClick'");
    target.ivToobarActivityFinish = Utils.castView(view, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish'", ImageView.class);
    ivToobarActivityFinishView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks after the previous one, so a rapid double tap reaches onClick once. All seven
    // listeners call the same onClick, which tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call and get no stored View field,
    // since unbind has no listener to clear on them.
    target.tvToobarActivityTitile = Utils.findRequiredViewAsType(source, R.id.tv_toobar_activity_titile, "field 'tvToobarActivityTitile'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_oauth_login, "field 'tvOauthLogin' and method 'onClick'");
    target.tvOauthLogin = Utils.castView(view, R.id.tv_oauth_login, "field 'tvOauthLogin'", TextView.class);
    tvOauthLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_oauth_privacy, "field 'llOauthPrivacy' and method 'onClick'");
    target.llOauthPrivacy = Utils.castView(view, R.id.ll_oauth_privacy, "field 'llOauthPrivacy'", LinearLayout.class);
    llOauthPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_oauth_duanxin, "field 'llOauthDuanxin' and method 'onClick'");
    target.llOauthDuanxin = Utils.castView(view, R.id.ll_oauth_duanxin, "field 'llOauthDuanxin'", LinearLayout.class);
    llOauthDuanxinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_oauth_weixin, "field 'llOauthWeixin' and method 'onClick'");
    target.llOauthWeixin = Utils.castView(view, R.id.ll_oauth_weixin, "field 'llOauthWeixin'", LinearLayout.class);
    llOauthWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOauthPhone = Utils.findRequiredViewAsType(source, R.id.tv_oauth_phone, "field 'tvOauthPhone'", TextView.class);
    target.ivOauthPrivacy = Utils.findRequiredViewAsType(source, R.id.iv_oauth_privacy, "field 'ivOauthPrivacy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_oauth_privacy, "field 'tvOauthPrivacy' and method 'onClick'");
    target.tvOauthPrivacy = Utils.castView(view, R.id.tv_oauth_privacy, "field 'tvOauthPrivacy'", TextView.class);
    tvOauthPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_oauth_agreement, "field 'tvOauthAgreement' and method 'onClick'");
    target.tvOauthAgreement = Utils.castView(view, R.id.tv_oauth_agreement, "field 'tvOauthAgreement'", TextView.class);
    tvOauthAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OauthActivity target = this.target;
    // A second call throws, because target and the stored views are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivToobarActivityFinish = null;
    target.tvToobarActivityTitile = null;
    target.toolbar = null;
    target.tvOauthLogin = null;
    target.llOauthPrivacy = null;
    target.ll1 = null;
    target.llOauthDuanxin = null;
    target.llOauthWeixin = null;
    target.tvOauthPhone = null;
    target.ivOauthPrivacy = null;
    target.tvOauthPrivacy = null;
    target.tvOauthAgreement = null;

    // Listeners are cleared after the activity's fields, using the views kept here; each anonymous
    // listener holds the activity, so a listener left in place would keep the activity reachable
    // from its view.
    ivToobarActivityFinishView.setOnClickListener(null);
    ivToobarActivityFinishView = null;
    tvOauthLoginView.setOnClickListener(null);
    tvOauthLoginView = null;
    llOauthPrivacyView.setOnClickListener(null);
    llOauthPrivacyView = null;
    llOauthDuanxinView.setOnClickListener(null);
    llOauthDuanxinView = null;
    llOauthWeixinView.setOnClickListener(null);
    llOauthWeixinView = null;
    tvOauthPrivacyView.setOnClickListener(null);
    tvOauthPrivacyView = null;
    tvOauthAgreementView.setOnClickListener(null);
    tvOauthAgreementView = null;
  }
}
