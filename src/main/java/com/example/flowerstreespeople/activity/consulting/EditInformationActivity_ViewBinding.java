/*
 * Binds the eleven view fields of an EditInformationActivity to views found under a root view, and
 * attaches click listeners to the seven views listed in its @OnClick. Each clickable view is
 * looked up once, cast into its field, stored in a private field and given a debouncing listener
 * that forwards the clicked view to onClick. The other four views are only found and cast. unbind
 * clears every field on the activity, then removes each stored listener, and it may run only once
 * per binding.
 */
package com.example.flowerstreespeople.activity.consulting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class EditInformationActivity_ViewBinding implements Unbinder {
    private EditInformationActivity target;

    /**
     * Each field keeps one clickable view so unbind can remove its listener. The seven cover
     * close, address, avatar, name, phone, image and save.
     */
    private View view7f080152;
    private View view7f080189;
    private View view7f08018c;
    private View view7f08018a;
    private View view7f08018b;
    private View view7f080126;
    private View view7f080377;

    /**
     * Uses the window's decor view as the root, so views are looked up anywhere in the activity's
     * content.
     */
    public EditInformationActivity_ViewBinding(EditInformationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every required lookup throws if its id is missing or the view has the wrong type, so a
     * layout mismatch fails when the activity binds instead of later as a null field.
     */
    public EditInformationActivity_ViewBinding(final EditInformationActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish' and method 'onClick'");
        target.ivToobarActivityFinish = Utils.castView(view, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish'", ImageView.class);
        view7f080152 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing the clicked view lets the activity's single switch tell the seven
                // sources apart by id.
                target.onClick(p0);
            }
        });
        // The title and toolbar have no click handler, so a typed lookup is enough and no listener
        // is stored for them.
        target.tvToobarActivityTitile = Utils.findRequiredViewAsType(source, R.id.tv_toobar_activity_titile, "field 'tvToobarActivityTitile'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The address row uses the same steps as the close icon: find, cast, store and attach a
        // listener. Each clickable view below repeats this pattern.
        view = Utils.findRequiredView(source, R.id.ll_edit_information_dizhi, "field 'llEditInformationDizhi' and method 'onClick'");
        target.llEditInformationDizhi = Utils.castView(view, R.id.ll_edit_information_dizhi, "field 'llEditInformationDizhi'", LinearLayout.class);
        view7f080189 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_edit_information_touxiang, "field 'llEditInformationTouxiang' and method 'onClick'");
        target.llEditInformationTouxiang = Utils.castView(view, R.id.ll_edit_information_touxiang, "field 'llEditInformationTouxiang'", LinearLayout.class);
        view7f08018c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_edit_information_name, "field 'llEditInformationName' and method 'onClick'");
        target.llEditInformationName = Utils.castView(view, R.id.ll_edit_information_name, "field 'llEditInformationName'", LinearLayout.class);
        view7f08018a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_edit_information_phone, "field 'llEditInformationPhone' and method 'onClick'");
        target.llEditInformationPhone = Utils.castView(view, R.id.ll_edit_information_phone, "field 'llEditInformationPhone'", LinearLayout.class);
        view7f08018b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_edit_information_img, "field 'ivEditInformationImg' and method 'onClick'");
        target.ivEditInformationImg = Utils.castView(view, R.id.iv_edit_information_img, "field 'ivEditInformationImg'", ImageView.class);
        view7f080126 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit_information_save, "field 'tvEditInformationSave' and method 'onClick'");
        target.tvEditInformationSave = Utils.castView(view, R.id.tv_edit_information_save, "field 'tvEditInformationSave'", TextView.class);
        view7f080377 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The name and phone TextViews only display text, so they are bound without listeners.
        target.tvEditInformationName = Utils.findRequiredViewAsType(source, R.id.tv_edit_information_name, "field 'tvEditInformationName'", TextView.class);
        target.tvEditInformationPhone = Utils.findRequiredViewAsType(source, R.id.tv_edit_information_phone, "field 'tvEditInformationPhone'", TextView.class);
    }

    @Override
    public void unbind() {
        EditInformationActivity target = this.target;
        // A null target means unbind already ran, and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are cleared before the listeners are detached, and the stored
        // views still point at the real widgets during that step.
        target.ivToobarActivityFinish = null;
        target.tvToobarActivityTitile = null;
        target.toolbar = null;
        target.llEditInformationDizhi = null;
        target.llEditInformationTouxiang = null;
        target.llEditInformationName = null;
        target.llEditInformationPhone = null;
        target.ivEditInformationImg = null;
        target.tvEditInformationSave = null;
        target.tvEditInformationName = null;
        target.tvEditInformationPhone = null;

        // Setting each listener to null breaks the chain from the widget back to the activity.
        // Each stored view is then nulled as well.
        view7f080152.setOnClickListener(null);
        view7f080152 = null;
        view7f080189.setOnClickListener(null);
        view7f080189 = null;
        view7f08018c.setOnClickListener(null);
        view7f08018c = null;
        view7f08018a.setOnClickListener(null);
        view7f08018a = null;
        view7f08018b.setOnClickListener(null);
        view7f08018b = null;
        view7f080126.setOnClickListener(null);
        view7f080126 = null;
        view7f080377.setOnClickListener(null);
        view7f080377 = null;
    }
}
