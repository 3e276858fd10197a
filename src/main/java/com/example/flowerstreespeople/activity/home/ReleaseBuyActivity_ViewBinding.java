/*
 * Binds ReleaseBuyActivity's toolbar, text inputs, three RecyclerViews and four clickable views
 * into the activity's fields. The constructor resolves each view by id under a root view and sends
 * clicks from the four clickable ones to the activity's single onClick method. Those four views
 * are also kept here so that unbind can detach their listeners. unbind clears every bound field
 * and listener and fails if called a second time.
 */
package com.example.flowerstreespeople.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class ReleaseBuyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards.
     */
    private ReleaseBuyActivity target;

    /**
     * The four views that carry click listeners, kept only so unbind can remove those listeners
     * again.
     */
    private View view7f080152;
    private View view7f0801c2;
    private View view7f0801c3;
    private View view7f08042f;

    /**
     * Uses the window's decor view as the root, so the layout must already be inflated into the
     * activity when this is called.
     */
    public ReleaseBuyActivity_ViewBinding(ReleaseBuyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any id that is absent from source, or any view whose class does not match its field, raises
     * an exception, and binding stops there.
     */
    public ReleaseBuyActivity_ViewBinding(final ReleaseBuyActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish' and method 'onClick'");
        target.ivToobarActivityFinish = Utils.castView(view, R.id.iv_toobar_activity_finish, "field 'ivToobarActivityFinish'", ImageView.class);
        view7f080152 = view;
        // The listener holds the final target parameter, so it keeps the activity alive until
        // unbind sets the listener to null.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvToobarActivityTitile = Utils.findRequiredViewAsType(source, R.id.tv_toobar_activity_titile, "field 'tvToobarActivityTitile'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etReleaseBuyDetails = Utils.findRequiredViewAsType(source, R.id.et_release_buy_details, "field 'etReleaseBuyDetails'", EditText.class);
        // The RecyclerViews are only assigned to fields; adapters and layout managers are not set
        // here.
        target.rvReleaseBuyBaozhuang = Utils.findRequiredViewAsType(source, R.id.rv_release_buy_baozhuang, "field 'rvReleaseBuyBaozhuang'", RecyclerView.class);
        target.rvReleaseBuyZhiliang = Utils.findRequiredViewAsType(source, R.id.rv_release_buy_zhiliang, "field 'rvReleaseBuyZhiliang'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_release_buy_adddiqu, "field 'llReleaseBuyAdddiqu' and method 'onClick'");
        target.llReleaseBuyAdddiqu = Utils.castView(view, R.id.ll_release_buy_adddiqu, "field 'llReleaseBuyAdddiqu'", LinearLayout.class);
        view7f0801c2 = view;
        // Both LinearLayouts and the release TextView forward to the same onClick as the toolbar
        // icon, so that handler must distinguish its four callers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvReleaseBuyDiqu = Utils.findRequiredViewAsType(source, R.id.rv_release_buy_diqu, "field 'rvReleaseBuyDiqu'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_release_buy_jiezhi, "field 'llReleaseBuyJiezhi' and method 'onClick'");
        target.llReleaseBuyJiezhi = Utils.castView(view, R.id.ll_release_buy_jiezhi, "field 'llReleaseBuyJiezhi'", LinearLayout.class);
        view7f0801c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_release_buy_release, "field 'tvReleaseBuyRelease' and method 'onClick'");
        target.tvReleaseBuyRelease = Utils.castView(view, R.id.tv_release_buy_release, "field 'tvReleaseBuyRelease'", TextView.class);
        view7f08042f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvReleaseBuyJiezhi = Utils.findRequiredViewAsType(source, R.id.tv_release_buy_jiezhi, "field 'tvReleaseBuyJiezhi'", TextView.class);
        target.tvReleaseBuyDiqu = Utils.findRequiredViewAsType(source, R.id.tv_release_buy_diqu, "field 'tvReleaseBuyDiqu'", TextView.class);
        target.etReleaseBuyNum = Utils.findRequiredViewAsType(source, R.id.et_release_buy_num, "field 'etReleaseBuyNum'", EditText.class);
        target.etReleaseBuyMoney = Utils.findRequiredViewAsType(source, R.id.et_release_buy_money, "field 'etReleaseBuyMoney'", EditText.class);
    }

    @Override
    public void unbind() {
        // The target field is nulled before any field is cleared, which makes a repeated call
        // throw IllegalStateException rather than repeat the work.
        ReleaseBuyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivToobarActivityFinish = null;
        target.tvToobarActivityTitile = null;
        target.toolbar = null;
        target.etReleaseBuyDetails = null;
        target.rvReleaseBuyBaozhuang = null;
        target.rvReleaseBuyZhiliang = null;
        target.llReleaseBuyAdddiqu = null;
        target.rvReleaseBuyDiqu = null;
        target.llReleaseBuyJiezhi = null;
        target.tvReleaseBuyRelease = null;
        target.tvReleaseBuyJiezhi = null;
        target.tvReleaseBuyDiqu = null;
        target.etReleaseBuyNum = null;
        target.etReleaseBuyMoney = null;

        // Removing each listener breaks its reference to the activity; the stored view is then
        // nulled so this binding holds nothing.
        view7f080152.setOnClickListener(null);
        view7f080152 = null;
        view7f0801c2.setOnClickListener(null);
        view7f0801c2 = null;
        view7f0801c3.setOnClickListener(null);
        view7f0801c3 = null;
        view7f08042f.setOnClickListener(null);
        view7f08042f = null;
    }
}
