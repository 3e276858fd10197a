/*
 * Bottom popup with one tappable photo row. After onCreate binds the row, a tap on it sends code 2
 * through ItemClickChoose.ItemDefault and then dismisses the popup. setItemClick must be called
 * before the row can be tapped.
 */
package com.example.flowerstreespeople.popview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.flowerstreespeople.R;
import com.lxj.xpopup.core.BottomPopupView;

public class HeadPortraitBottom extends BottomPopupView {
    Context context;
    ItemClickChoose itemClick;

    public void setItemClick(ItemClickChoose itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClickChoose {
        /**
         * Receives an int code for the tapped row; this popup only ever sends 2.
         */
        public void ItemDefault(int Default);
    }

    public HeadPortraitBottom(Context context) {
        super(context);
        this.context = context;
    }

    @BindView(R.id.ll_head_portrait_bottom_photo)
    LinearLayout llHeadPortraitBottomPhoto;

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
    }

    @OnClick(R.id.ll_head_portrait_bottom_photo)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_head_portrait_bottom_photo:
                // The callback runs before dismiss(), so the receiver handles the tap while the
                // popup is still showing.
                itemClick.ItemDefault(2);
                dismiss();
                break;
            // Only the photo row is wired to onClick, so this branch is never taken.
            default:
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.head_portrait_bottom_layout;
    }
}
