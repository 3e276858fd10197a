/*
 * Connects AccountSecurityActivity's annotated fields to views found by id, and routes clicks on
 * the close icon, phone row, cancellation row and logout text to the activity's onClick, which
 * tells them apart by view id. The four clickable views are also kept in this object's own fields,
 * so unbind can detach their listeners after it has nulled the activity's fields. unbind can
 * succeed only once; a second call throws.
 */
package com.example.flowerstreespeople.activity.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value afterwards marks the bindings as already cleared.
     */
    private AccountSecurityActivity target;

    /**
     * Each of these four fields keeps one clickable view so its listener can still be removed in
     * unbind.
     */
    private View view7f080152;
    private View view7f08025b;
    private View view7f08025a;
    private View view7f080315;

    public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, naming the field and method in its message,
        // so a layout that lacks the view fails at bind time rather than on first use.
        view = Utils.findRequiredView(source, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish' and method 'onClick'");
        target.ivToobarActivityFinish = Utils.castView(view, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish'", ImageView.class);
        view7f080152 = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been handled, then passes the view on to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvToobarActivityTitile = Utils.findRequiredViewAsType(source, R.id.tv_toobar_activity_titile, "field 'tvToobarActivityTitile'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.rl_account_security_phonenumber, "field 'rlAccountSecurityPhonenumber' and method 'onClick'");
        target.rlAccountSecurityPhonenumber = Utils.castView(view, R.id.rl_account_security_phonenumber, "field 'rlAccountSecurityPhonenumber'", RelativeLayout.class);
        view7f08025b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound as a plain View, so no cast to a narrower type is needed.
        target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
        view = Utils.findRequiredView(source, R.id.rl_account_security_cancellation, "field 'rlAccountSecurityCancellation' and method 'onClick'");
        target.rlAccountSecurityCancellation = Utils.castView(view, R.id.rl_account_security_cancellation, "field 'rlAccountSecurityCancellation'", RelativeLayout.class);
        view7f08025a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_account_security_exitlogin, "field 'tvAccountSecurityExitlogin' and method 'onClick'");
        target.tvAccountSecurityExitlogin = Utils.castView(view, R.id.tv_account_security_exitlogin, "field 'tvAccountSecurityExitlogin'", TextView.class);
        view7f080315 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AccountSecurityActivity target = this.target;
        // A second call finds this.target already null and stops here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Releases the activity's references to its views.
        target.ivToobarActivityFinish = null;
        target.tvToobarActivityTitile = null;
        target.toolbar = null;
        target.rlAccountSecurityPhonenumber = null;
        target.view1 = null;
        target.rlAccountSecurityCancellation = null;
        target.tvAccountSecurityExitlogin = null;

        // Listeners are detached through the views kept in this object, because the activity's
        // fields have just been set to null.
        view7f080152.setOnClickListener(null);
        view7f080152 = null;
        view7f08025b.setOnClickListener(null);
        view7f08025b = null;
        view7f08025a.setOnClickListener(null);
        view7f08025a = null;
        view7f080315.setOnClickListener(null);
        view7f080315 = null;
    }
}
