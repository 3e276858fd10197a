/*
 * Connects NoteActivity's view fields and click handler to a view tree, and later undoes that
 * connection. The constructor looks up each required view by id under the source view, which is
 * the window's decor view in the single-argument form, and casts it into the matching target
 * field. For the seven views named in @OnClick it also keeps the view and sets a debouncing
 * listener that forwards to target.onClick. unbind clears those fields and listeners, and it may
 * run only once per binding.
 */
package com.example.flowerstreespeople.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class NoteActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value marks the bindings as already
   * cleared.
   */
  private NoteActivity target;

  /**
   * These seven fields hold the clickable views so that unbind can remove their listeners later.
   */
  private View view7f080152;

  private View view7f0803e3;

  private View view7f0803e2;

  private View view7f0801b0;

  private View view7f0801af;

  private View view7f0803e7;

  private View view7f0803e4;

  public NoteActivity_ViewBinding(NoteActivity target) {
    // The decor view is the root of the whole window, so every id in the content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public NoteActivity_ViewBinding(final NoteActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error that is thrown when this id
    // is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish' and method 'onClick'");
    target.ivToobarActivityFinish = Utils.castView(view, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish'", ImageView.class);
    view7f080152 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that comes too soon after an earlier
    // one, then calls doClick. Every clickable view here routes into the same onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click binding use findRequiredViewAsType, which finds and casts in one step
    // and keeps no extra reference.
    target.tvToobarActivityTitile = Utils.findRequiredViewAsType(source, R.id.tv_toobar_activity_titile, "field 'tvToobarActivityTitile'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_note_verificationCode, "field 'tvNoteVerificationCode' and method 'onClick'");
    target.tvNoteVerificationCode = Utils.castView(view, R.id.tv_note_verificationCode, "field 'tvNoteVerificationCode'", TextView.class);
    view7f0803e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_note_login, "field 'tvNoteLogin' and method 'onClick'");
    target.tvNoteLogin = Utils.castView(view, R.id.tv_note_login, "field 'tvNoteLogin'", TextView.class);
    view7f0803e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_note_weixin, "field 'llNoteWeixin' and method 'onClick'");
    target.llNoteWeixin = Utils.castView(view, R.id.ll_note_weixin, "field 'llNoteWeixin'", LinearLayout.class);
    view7f0801b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_note_privacy, "field 'llNotePrivacy' and method 'onClick'");
    target.llNotePrivacy = Utils.castView(view, R.id.ll_note_privacy, "field 'llNotePrivacy'", LinearLayout.class);
    view7f0801af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etNotePhone = Utils.findRequiredViewAsType(source, R.id.et_note_phone, "field 'etNotePhone'", EditText.class);
    target.etNoteCode = Utils.findRequiredViewAsType(source, R.id.et_note_code, "field 'etNoteCode'", EditText.class);
    target.ivOauthPrivacy = Utils.findRequiredViewAsType(source, R.id.iv_oauth_privacy, "field 'ivOauthPrivacy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_oauth_privacy, "field 'tvOauthPrivacy' and method 'onClick'");
    target.tvOauthPrivacy = Utils.castView(view, R.id.tv_oauth_privacy, "field 'tvOauthPrivacy'", TextView.class);
    view7f0803e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_oauth_agreement, "field 'tvOauthAgreement' and method 'onClick'");
    target.tvOauthAgreement = Utils.castView(view, R.id.tv_oauth_agreement, "field 'tvOauthAgreement'", TextView.class);
    view7f0803e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoteActivity target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call is caught by the check above and
    // does no further work.
    this.target = null;

    target.ivToobarActivityFinish = null;
    target.tvToobarActivityTitile = null;
    target.toolbar = null;
    target.tvNoteVerificationCode = null;
    target.tvNoteLogin = null;
    target.ll1 = null;
    target.llNoteWeixin = null;
    target.llNotePrivacy = null;
    target.etNotePhone = null;
    target.etNoteCode = null;
    target.ivOauthPrivacy = null;
    target.tvOauthPrivacy = null;
    target.tvOauthAgreement = null;

    // Removing the listeners stops these views from calling back into an activity whose fields are
    // now null.
    view7f080152.setOnClickListener(null);
    view7f080152 = null;
    view7f0803e3.setOnClickListener(null);
    view7f0803e3 = null;
    view7f0803e2.setOnClickListener(null);
    view7f0803e2 = null;
    view7f0801b0.setOnClickListener(null);
    view7f0801b0 = null;
    view7f0801af.setOnClickListener(null);
    view7f0801af = null;
    view7f0803e7.setOnClickListener(null);
    view7f0803e7 = null;
    view7f0803e4.setOnClickListener(null);
    view7f0803e4 = null;
  }
}
