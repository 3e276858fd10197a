/*
 * Connects a ContributeActivity's layout views to the activity's fields and routes clicks on the
 * toolbar close icon to its no-argument onClick. The one-argument constructor uses the window's
 * decor view as the root for the lookups. The two-argument constructor does the lookups, and
 * unbind reverses them, so each binding object serves one bind and one unbind.
 */
package com.example.flowerstreespeople.activity.consulting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class ContributeActivity_ViewBinding implements Unbinder {
    private ContributeActivity target;

    /**
     * Holds the close icon view so unbind can detach its click listener after the activity's field
     * has been cleared.
     */
    private View view7f080152;

    public ContributeActivity_ViewBinding(ContributeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ContributeActivity_ViewBinding(final ContributeActivity target, View source) {
        this.target = target;

        View view;
        // The lookup fails with an exception if the layout lacks this id, so a missing view shows
        // up at bind time, not on first use.
        view = Utils.findRequiredView(source, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish' and method 'onClick'");
        target.ivToobarActivityFinish = Utils.castView(view, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish'", ImageView.class);
        view7f080152 = view;
        // The debouncing listener ignores a second click that arrives before the first one has
        // been handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ContributeActivity target = this.target;
        // Clearing target first makes a second unbind call throw instead of silently clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivToobarActivityFinish = null;
        target.toolbar = null;
        target.ll = null;

        // Removing the listener drops the inner class's reference to the activity.
        view7f080152.setOnClickListener(null);
        view7f080152 = null;
    }
}
