/*
 * Attached popup with two text actions that report int codes through the ItemClick callback:
 * bianji sends 1 and shanchu sends 2. The popup does not dismiss itself after a tap, so the
 * receiver decides whether to close it. onCreate binds both views, and setItemClick must be called
 * before either is tapped.
 */
package com.example.flowerstreespeople.popview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.flowerstreespeople.R;
import com.lxj.xpopup.core.AttachPopupView;

public class MyBuyAttachPop extends AttachPopupView {
    Context context;
    ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick {
        /**
         * Receives 1 for bianji or 2 for shanchu.
         */
        public void Item(int Default);
    }

    public MyBuyAttachPop(Context context) {
        super(context);
        this.context = context;
    }

    @BindView(R.id.tv_my_buy_position_pop_bianji)
    TextView tvMyBuyPositionPopBianji;
    @BindView(R.id.tv_my_buy_position_pop_shanchu)
    TextView tvMyBuyPositionPopShanchu;

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_my_buy_position_pop_bianji, R.id.tv_my_buy_position_pop_shanchu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_my_buy_position_pop_bianji:
                // No dismiss() follows, so the popup stays showing after the code is sent.
                itemClick.Item(1);
                break;
            case R.id.tv_my_buy_position_pop_shanchu:
                itemClick.Item(2);
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.my_buy_position_pop;
    }
}
