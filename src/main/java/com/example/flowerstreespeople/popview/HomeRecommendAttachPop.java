/*
 * Attached popup with three text actions, each mapped to an int code for the ItemClick callback:
 * bianji sends 1, xiajia sends 2 and shanchu sends 3. Unlike the bottom popups, it does not
 * dismiss itself after a tap, so whoever receives the code decides whether to close it. onCreate
 * binds the three views, and setItemClick must be called before any of them is tapped.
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

public class HomeRecommendAttachPop extends AttachPopupView {
    Context context;
    ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick {
        /**
         * The int is an action code: 1, 2 or 3, as mapped in onClick.
         */
        public void Item(int Default);
    }

    public HomeRecommendAttachPop(Context context) {
        super(context);
        this.context = context;
    }

    @BindView(R.id.tv_home_recommend_position_pop_bianji)
    TextView tvHomeRecommendPositionPopBianji;
    @BindView(R.id.tv_home_recommend_position_pop_shanchu)
    TextView tvHomeRecommendPositionPopShanchu;
    @BindView(R.id.tv_home_recommend_position_pop_xiajia)
    TextView tvHomeRecommendPositionPopXiajia;

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_home_recommend_position_pop_bianji, R.id.tv_home_recommend_position_pop_shanchu, R.id.tv_home_recommend_position_pop_xiajia})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_home_recommend_position_pop_bianji:
                // The popup stays open after sending the code; nothing here calls dismiss().
                itemClick.Item(1);
                break;
            case R.id.tv_home_recommend_position_pop_shanchu:
                // The codes do not follow the order the views are declared in: shanchu sends 3 and
                // xiajia sends 2.
                itemClick.Item(3);
                break;
            case R.id.tv_home_recommend_position_pop_xiajia:
                itemClick.Item(2);

                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.home_recommend_position_pop;
    }
}
