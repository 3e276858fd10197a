/*
 * Connects the fields of a SelectAreaBottomPop to views in its inflated layout, routes three tap
 * targets to its onClick, and undoes all of it on unbind. The constructor looks up each id under a
 * source view and assigns the matching field. For the tappable views, it also keeps the view so
 * unbind can later clear its listener. unbind may run only once; it nulls the target's bound
 * fields and the kept views.
 */
package com.example.flowerstreespeople.popview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class SelectAreaBottomPop_ViewBinding implements Unbinder {
    /**
     * Held until unbind, after which null marks the binding as cleared.
     */
    private SelectAreaBottomPop target;

    /**
     * Kept only so unbind can remove the click listeners these three views received.
     */
    private View quxiaoView;
    private View quedingView;
    private View rlQuanguoShangView;

    /**
     * Uses the popup itself as the search root, so every lookup runs in the popup's own view tree.
     */
    public SelectAreaBottomPop_ViewBinding(SelectAreaBottomPop target) {
        this(target, target);
    }

    public SelectAreaBottomPop_ViewBinding(final SelectAreaBottomPop target, View source) {
        this.target = target;

        // These lookups are required: a missing id or a view of another class makes the
        // constructor throw, with the field named in the message.
        target.tvSelectAreaSheng = Utils.findRequiredViewAsType(source, R.id.tv_select_area_sheng, "field 'tvSelectAreaSheng'", TextView.class);
        target.viewSelectAreaSheng = Utils.findRequiredView(source, R.id.view_select_area_sheng, "field 'viewSelectAreaSheng'");
        target.rlSelectAreaSheng = Utils.findRequiredViewAsType(source, R.id.rl_select_area_sheng, "field 'rlSelectAreaSheng'", RelativeLayout.class);
        target.tvSelectAreaShi = Utils.findRequiredViewAsType(source, R.id.tv_select_area_shi, "field 'tvSelectAreaShi'", TextView.class);
        target.viewSelectAreaShi = Utils.findRequiredView(source, R.id.view_select_area_shi, "field 'viewSelectAreaShi'");
        target.rlSelectAreaShi = Utils.findRequiredViewAsType(source, R.id.rl_select_area_shi, "field 'rlSelectAreaShi'", RelativeLayout.class);
        target.tvSelectAreaQu = Utils.findRequiredViewAsType(source, R.id.tv_select_area_qu, "field 'tvSelectAreaQu'", TextView.class);
        target.viewSelectAreaQu = Utils.findRequiredView(source, R.id.view_select_area_qu, "field 'viewSelectAreaQu'");
        target.rlSelectAreaQu = Utils.findRequiredViewAsType(source, R.id.rl_select_area_qu, "field 'rlSelectAreaQu'", RelativeLayout.class);
        target.rvSelectAreaSheng = Utils.findRequiredViewAsType(source, R.id.rv_select_area_sheng, "field 'rvSelectAreaSheng'", RecyclerView.class);
        target.rvSelectAreaShi = Utils.findRequiredViewAsType(source, R.id.rv_select_area_shi, "field 'rvSelectAreaShi'", RecyclerView.class);
        target.rvSelectAreaQu = Utils.findRequiredViewAsType(source, R.id.rv_select_area_qu, "field 'rvSelectAreaQu'", RecyclerView.class);
        View view;
        // A view that is both a field and a click target is found once, cast for the field,
        // remembered for unbind, and given a listener that forwards to onClick.
        view = Utils.findRequiredView(source, R.id.tv_select_area_quxiao, "field 'tvSelectAreaQuxiao' and method 'onClick'");
        target.tvSelectAreaQuxiao = Utils.castView(view, R.id.tv_select_area_quxiao, "field 'tvSelectAreaQuxiao'", TextView.class);
        quxiaoView = view;
        // DebouncingOnClickListener ignores further taps until the main thread has handled the
        // first, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_area_queding, "field 'tvSelectAreaQueding' and method 'onClick'");
        target.tvSelectAreaQueding = Utils.castView(view, R.id.tv_select_area_queding, "field 'tvSelectAreaQueding'", TextView.class);
        quedingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These fields sit inside the tappable row above and are bound as plain lookups without
        // listeners.
        target.tvSelectAreaQuanguoShang = Utils.findRequiredViewAsType(source, R.id.tv_select_area_quanguoShang, "field 'tvSelectAreaQuanguoShang'", TextView.class);
        target.viewSelectAreaQuanguoShang = Utils.findRequiredView(source, R.id.view_select_area_quanguoShang, "field 'viewSelectAreaQuanguoShang'");
        view = Utils.findRequiredView(source, R.id.rl_select_area_quanguoShang, "field 'rlSelectAreaQuanguoShang' and method 'onClick'");
        target.rlSelectAreaQuanguoShang = Utils.castView(view, R.id.rl_select_area_quanguoShang, "field 'rlSelectAreaQuanguoShang'", RelativeLayout.class);
        rlQuanguoShangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvSelectAreaQuanguo = Utils.findRequiredViewAsType(source, R.id.tv_select_area_quanguo, "field 'tvSelectAreaQuanguo'", TextView.class);
        target.viewSelectAreaQuanguo = Utils.findRequiredView(source, R.id.view_select_area_quanguo, "field 'viewSelectAreaQuanguo'");
        // llQuanguo is the container that onCreate hides or shows together with the tappable row,
        // depending on who.
        target.llQuanguo = Utils.findRequiredViewAsType(source, R.id.ll_quanguo, "field 'llQuanguo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SelectAreaBottomPop target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's fields releases its views, so any later use of them inside the
        // popup would hit null.
        target.tvSelectAreaSheng = null;
        target.viewSelectAreaSheng = null;
        target.rlSelectAreaSheng = null;
        target.tvSelectAreaShi = null;
        target.viewSelectAreaShi = null;
        target.rlSelectAreaShi = null;
        target.tvSelectAreaQu = null;
        target.viewSelectAreaQu = null;
        target.rlSelectAreaQu = null;
        target.rvSelectAreaSheng = null;
        target.rvSelectAreaShi = null;
        target.rvSelectAreaQu = null;
        target.tvSelectAreaQuxiao = null;
        target.tvSelectAreaQueding = null;
        target.tvSelectAreaQuanguoShang = null;
        target.viewSelectAreaQuanguoShang = null;
        target.rlSelectAreaQuanguoShang = null;
        target.tvSelectAreaQuanguo = null;
        target.viewSelectAreaQuanguo = null;
        target.llQuanguo = null;

        // Listeners are removed before the kept references are dropped, so these views no longer
        // call back into the popup.
        quxiaoView.setOnClickListener(null);
        quxiaoView = null;
        quedingView.setOnClickListener(null);
        quedingView = null;
        rlQuanguoShangView.setOnClickListener(null);
        rlQuanguoShangView = null;
    }
}
