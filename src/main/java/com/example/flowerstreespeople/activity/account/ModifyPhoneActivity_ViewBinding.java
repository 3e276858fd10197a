/*
 * Connects ModifyPhoneActivity's annotated fields to views found by id, and routes clicks on the
 * close icon, code button and confirm button to the activity's onClick. Those three views are also
 * kept here so unbind can remove their listeners; the two text inputs are bound without listeners.
 * unbind nulls every bound field and can succeed only once.
 */
package com.example.flowerstreespeople.activity.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class ModifyPhoneActivity_ViewBinding implements Unbinder {
    private ModifyPhoneActivity target;

    private View view7f080152;
    private View view7f0803c7;
    private View view7f0803c6;

    public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target) {
        // Searches from the window's decor view, so ids are resolved against the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public ModifyPhoneActivity_ViewBinding(final ModifyPhoneActivity target, View source) {
        this.target = target;

        View view;
        // Throws at bind time if the id is missing from the layout, naming the field and method in
        // the message.
        view = Utils.findRequiredView(source, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish' and method 'onClick'");
        target.ivToobarActivityFinish = Utils.castView(view, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish'", ImageView.class);
        view7f080152 = view;
        // Drops a repeat click that arrives before the previous one has been handled, then hands
        // the view to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvToobarActivityTitile = Utils.findRequiredViewAsType(source, R.id.tv_toobar_activity_titile, "field 'tvToobarActivityTitile'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.tv_modify_phone_verificationCode, "field 'tvModifyPhoneVerificationCode' and method 'onClick'");
        target.tvModifyPhoneVerificationCode = Utils.castView(view, R.id.tv_modify_phone_verificationCode, "field 'tvModifyPhoneVerificationCode'", TextView.class);
        view7f0803c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_modify_phone_confirm, "field 'tvModifyPhoneConfirm' and method 'onClick'");
        target.tvModifyPhoneConfirm = Utils.castView(view, R.id.tv_modify_phone_confirm, "field 'tvModifyPhoneConfirm'", TextView.class);
        view7f0803c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The inputs need no listener, because the activity reads their text only when a button is
        // clicked.
        target.etModifyPhonePhone = Utils.findRequiredViewAsType(source, R.id.et_modify_phone_phone, "field 'etModifyPhonePhone'", EditText.class);
        target.etModifyPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_modify_phone_code, "field 'etModifyPhoneCode'", EditText.class);
    }

    @Override
    public void unbind() {
        ModifyPhoneActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Releases the activity's references to its views and inputs.
        target.ivToobarActivityFinish = null;
        target.tvToobarActivityTitile = null;
        target.toolbar = null;
        target.tvModifyPhoneVerificationCode = null;
        target.tvModifyPhoneConfirm = null;
        target.etModifyPhonePhone = null;
        target.etModifyPhoneCode = null;

        // Listeners are detached through the views kept here, because the activity's matching
        // fields were just set to null.
        view7f080152.setOnClickListener(null);
        view7f080152 = null;
        view7f0803c7.setOnClickListener(null);
        view7f0803c7 = null;
        view7f0803c6.setOnClickListener(null);
        view7f0803c6 = null;
    }
}
