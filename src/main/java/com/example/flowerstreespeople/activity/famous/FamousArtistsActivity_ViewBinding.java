/*
 * Binds a FamousArtistsActivity's four view fields under a root view and sends clicks on the close
 * icon to the activity's no-argument onClick. The first constructor takes the window's decor view
 * as the root. The second does the required lookups, each of which throws if its id is absent.
 * unbind clears the fields and the listener, and it can run only once.
 */
package com.example.flowerstreespeople.activity.famous;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class FamousArtistsActivity_ViewBinding implements Unbinder {
    private FamousArtistsActivity target;

    /**
     * Kept so unbind can remove the close icon's listener.
     */
    private View view7f080152;

    public FamousArtistsActivity_ViewBinding(FamousArtistsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FamousArtistsActivity_ViewBinding(final FamousArtistsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish' and method 'onClick'");
        target.ivToobarActivityFinish = Utils.castView(view, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish'", ImageView.class);
        view7f080152 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not forwarded, because the activity's handler takes no
                // arguments.
                target.onClick();
            }
        });
        target.tvToobarActivityTitile = Utils.findRequiredViewAsType(source, R.id.tv_toobar_activity_titile, "field 'tvToobarActivityTitile'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The RecyclerView is bound here, but its adapter is set later, when the activity's
        // network callback succeeds.
        target.rvFamousArtists = Utils.findRequiredViewAsType(source, R.id.rv_famous_artists, "field 'rvFamousArtists'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FamousArtistsActivity target = this.target;
        // Once target is null, a repeat unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivToobarActivityFinish = null;
        target.tvToobarActivityTitile = null;
        target.toolbar = null;
        target.rvFamousArtists = null;

        // Detaching the listener drops the anonymous class's hold on the activity.
        view7f080152.setOnClickListener(null);
        view7f080152 = null;
    }
}
