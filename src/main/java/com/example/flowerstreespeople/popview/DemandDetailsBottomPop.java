/*
 * Offers four tappable rows in a bottom popup. Three of them report a numeric code to a listener
 * the caller supplies, and the fourth only closes the popup. The caller has to set the listener
 * with setItemClick before any of those three rows is tapped, because onClick calls it directly.
 * The coded taps leave the popup open, so callers dismiss it themselves if needed.
 */
package com.example.flowerstreespeople.popview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.flowerstreespeople.R;
import com.lxj.xpopup.core.BottomPopupView;

public class DemandDetailsBottomPop extends BottomPopupView {
    @BindView(R.id.ll_demand_details_bottom_pop_bianji)
    LinearLayout llDemandDetailsBottomPopBianji;
    @BindView(R.id.ll_demand_details_bottom_pop_xiajia)
    LinearLayout llDemandDetailsBottomPopXiajia;
    @BindView(R.id.tv_demand_details_bottom_pop_quxiao)
    TextView tvDemandDetailsBottomPopQuxiao;
    @BindView(R.id.ll_demand_details_bottom_pop_shanchu)
    LinearLayout llDemandDetailsBottomPopShanchu;

    Context context;
    /**
     * Receives the tapped row's code, 1, 2 or 3, as mapped in onClick.
     */
    public interface ItemClick {
        void ItemManagement(int type);
    }
    ItemClick itemClick;
    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }
    public DemandDetailsBottomPop(Context context) {
        super(context);
        this.context=context;
    }



    @Override
    protected void onCreate() {
        super.onCreate();
        // The bound fields stay null until this runs.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_demand_details_bottom_pop_bianji,R.id.ll_demand_details_bottom_pop_xiajia,R.id.tv_demand_details_bottom_pop_quxiao,R.id.ll_demand_details_bottom_pop_shanchu})
    public void onClick(View view) {
        // Each id maps to a fixed code. For example, tapping ll_demand_details_bottom_pop_xiajia
        // calls ItemManagement(2), while tv_demand_details_bottom_pop_quxiao sends no code and
        // just dismisses.
        switch (view.getId()) {
            case R.id.ll_demand_details_bottom_pop_bianji:
                itemClick.ItemManagement(1);
                break;
            case R.id.ll_demand_details_bottom_pop_xiajia:
                itemClick.ItemManagement(2);
                break;
            case R.id.tv_demand_details_bottom_pop_quxiao:
                dismiss();
                break;
            case R.id.ll_demand_details_bottom_pop_shanchu:
                itemClick.ItemManagement(3);
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.demand_details_bottom_pop;
    }

}
