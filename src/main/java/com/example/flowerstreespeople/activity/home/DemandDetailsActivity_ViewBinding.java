/*
 * Binds DemandDetailsActivity's views into the activity's fields and routes clicks on five of them
 * to the activity's onClick method. The constructor looks up every view by resource id in the
 * given root, casts it to its field type and stores it on the target. Clickable views are also
 * kept in this object's own fields so that unbind can detach their listeners later. unbind then
 * clears every target field and listener, and can run only once per binding.
 */
package com.example.flowerstreespeople.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.flowerstreespeople.R;

public class DemandDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null value marks this binding as already cleared.
     */
    private DemandDetailsActivity target;

    /**
     * These five fields hold only the views that got a click listener, so unbind can remove those
     * listeners; views without a handler are never stored here.
     */
    private View view7f080120;
    private View view7f080365;
    private View view7f080260;
    private View view7f080357;
    private View view7f080121;

    /**
     * Searches the window's whole decor view, so the activity's content view must already be set
     * before this runs, or the first required lookup fails.
     */
    public DemandDetailsActivity_ViewBinding(DemandDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is missing from source or the view is not of the declared
     * class. The quoted description only feeds that error message. A failure stops binding at that
     * point, leaving earlier target fields already assigned.
     */
    public DemandDetailsActivity_ViewBinding(final DemandDetailsActivity target, View source) {
        this.target = target;

        View view;
        // For clickable views the plain View is fetched first and cast separately, because the
        // untyped reference is also needed for the stored field and the listener.
        view = Utils.findRequiredView(source, R.id.iv_demand_details_toolbarfish, "field 'ivDemandDetailsToolbarfish' and method 'onClick'");
        target.ivDemandDetailsToolbarfish = Utils.castView(view, R.id.iv_demand_details_toolbarfish, "field 'ivDemandDetailsToolbarfish'", ImageView.class);
        view7f080120 = view;
        // The anonymous listener captures the final target parameter, not this.target, so it keeps
        // the activity reachable until unbind removes it. DebouncingOnClickListener drops repeated
        // clicks that arrive before the previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // A view with no click handler is fetched and cast in one call and is not kept in this
        // object.
        target.tvDemandDetailsToolbartitle = Utils.findRequiredViewAsType(source, R.id.tv_demand_details_toolbartitle, "field 'tvDemandDetailsToolbartitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_demand_details_toolbarshare, "field 'tvDemandDetailsToolbarshare' and method 'onClick'");
        target.tvDemandDetailsToolbarshare = Utils.castView(view, R.id.tv_demand_details_toolbarshare, "field 'tvDemandDetailsToolbarshare'", TextView.class);
        view7f080365 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Every clickable view forwards to the same target.onClick, so that method must tell the
        // five apart, for example by the view's id.
        view = Utils.findRequiredView(source, R.id.rl_demand_details_jubao, "field 'rlDemandDetailsJubao' and method 'onClick'");
        target.rlDemandDetailsJubao = Utils.castView(view, R.id.rl_demand_details_jubao, "field 'rlDemandDetailsJubao'", RelativeLayout.class);
        view7f080260 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_demand_details_buy, "field 'tvDemandDetailsBuy' and method 'onClick'");
        target.tvDemandDetailsBuy = Utils.castView(view, R.id.tv_demand_details_buy, "field 'tvDemandDetailsBuy'", TextView.class);
        view7f080357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The SeekBar is only bound here; no listener of any kind is attached to it.
        target.sbDemandDetailsProgress = Utils.findRequiredViewAsType(source, R.id.sb_demand_details_progress, "field 'sbDemandDetailsProgress'", SeekBar.class);
        target.tvDemandDetailsCall = Utils.findRequiredViewAsType(source, R.id.tv_demand_details_call, "field 'tvDemandDetailsCall'", TextView.class);
        target.tvDemandDetailsTime = Utils.findRequiredViewAsType(source, R.id.tv_demand_details_time, "field 'tvDemandDetailsTime'", TextView.class);
        target.tvDemandDetailsContent = Utils.findRequiredViewAsType(source, R.id.tv_demand_details_content, "field 'tvDemandDetailsContent'", TextView.class);
        target.tvDemandDetailsPacking = Utils.findRequiredViewAsType(source, R.id.tv_demand_details_packing, "field 'tvDemandDetailsPacking'", TextView.class);
        target.tvDemandDetailsQuality = Utils.findRequiredViewAsType(source, R.id.tv_demand_details_quality, "field 'tvDemandDetailsQuality'", TextView.class);
        target.tvDemandDetailsAreaName = Utils.findRequiredViewAsType(source, R.id.tv_demand_details_areaName, "field 'tvDemandDetailsAreaName'", TextView.class);
        target.tvDemandDetailsEndTime = Utils.findRequiredViewAsType(source, R.id.tv_demand_details_endTime, "field 'tvDemandDetailsEndTime'", TextView.class);
        target.tvDemandDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_demand_details_name, "field 'tvDemandDetailsName'", TextView.class);
        target.tvDemandDetailsGongsi = Utils.findRequiredViewAsType(source, R.id.tv_demand_details_gongsi, "field 'tvDemandDetailsGongsi'", TextView.class);
        target.tvDemandDetailsXiehui = Utils.findRequiredViewAsType(source, R.id.tv_demand_details_xiehui, "field 'tvDemandDetailsXiehui'", TextView.class);
        target.tvDemandDetailsDianhua = Utils.findRequiredViewAsType(source, R.id.tv_demand_details_dianhua, "field 'tvDemandDetailsDianhua'", TextView.class);
        target.tvDemandDetailsDizhi = Utils.findRequiredViewAsType(source, R.id.tv_demand_details_dizhi, "field 'tvDemandDetailsDizhi'", TextView.class);
        target.tvDemandDetailsHits = Utils.findRequiredViewAsType(source, R.id.tv_demand_details_hits, "field 'tvDemandDetailsHits'", TextView.class);
        target.tvDemandDetailsMoney = Utils.findRequiredViewAsType(source, R.id.tv_demand_details_money, "field 'tvDemandDetailsMoney'", TextView.class);
        // The last clickable view follows the same find, cast, store and listen order as the four
        // above.
        view = Utils.findRequiredView(source, R.id.iv_demand_details_touxiang, "field 'ivDemandDetailsTouxiang' and method 'onClick'");
        target.ivDemandDetailsTouxiang = Utils.castView(view, R.id.iv_demand_details_touxiang, "field 'ivDemandDetailsTouxiang'", ImageView.class);
        view7f080121 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivDemandDetailsXingbie = Utils.findRequiredViewAsType(source, R.id.iv_demand_details_xingbie, "field 'ivDemandDetailsXingbie'", ImageView.class);
        target.tvDemandDetailsFuhao = Utils.findRequiredViewAsType(source, R.id.tv_demand_details_fuhao, "field 'tvDemandDetailsFuhao'", TextView.class);
    }

    /**
     * Copies target to a local and nulls the field before doing anything else, so a second call
     * hits the null check and throws IllegalStateException instead of clearing twice.
     */
    @Override
    public void unbind() {
        DemandDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to the view hierarchy, and any
        // use of these fields afterwards sees null.
        target.ivDemandDetailsToolbarfish = null;
        target.tvDemandDetailsToolbartitle = null;
        target.tvDemandDetailsToolbarshare = null;
        target.toolbar = null;
        target.rlDemandDetailsJubao = null;
        target.tvDemandDetailsBuy = null;
        target.sbDemandDetailsProgress = null;
        target.tvDemandDetailsCall = null;
        target.tvDemandDetailsTime = null;
        target.tvDemandDetailsContent = null;
        target.tvDemandDetailsPacking = null;
        target.tvDemandDetailsQuality = null;
        target.tvDemandDetailsAreaName = null;
        target.tvDemandDetailsEndTime = null;
        target.tvDemandDetailsName = null;
        target.tvDemandDetailsGongsi = null;
        target.tvDemandDetailsXiehui = null;
        target.tvDemandDetailsDianhua = null;
        target.tvDemandDetailsDizhi = null;
        target.tvDemandDetailsHits = null;
        target.tvDemandDetailsMoney = null;
        target.ivDemandDetailsTouxiang = null;
        target.ivDemandDetailsXingbie = null;
        target.tvDemandDetailsFuhao = null;

        // Listeners are removed explicitly because each one still references the activity through
        // its captured target; nulling the stored view afterwards releases this object's hold on
        // the view too.
        view7f080120.setOnClickListener(null);
        view7f080120 = null;
        view7f080365.setOnClickListener(null);
        view7f080365 = null;
        view7f080260.setOnClickListener(null);
        view7f080260 = null;
        view7f080357.setOnClickListener(null);
        view7f080357 = null;
        view7f080121.setOnClickListener(null);
        view7f080121 = null;
    }
}
