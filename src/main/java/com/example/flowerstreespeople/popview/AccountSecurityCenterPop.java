/*
 * Centered popup with two text buttons. "Later" dismisses it; "look details" calls the ItemClick
 * callback and leaves the popup open. Views are bound in onCreate. setItemClick supplies the
 * callback that onClick calls.
 */
package com.example.flowerstreespeople.popview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.flowerstreespeople.R;
import com.lxj.xpopup.core.CenterPopupView;

public class AccountSecurityCenterPop extends CenterPopupView {

    @BindView(R.id.tv_account_security_center_pop_later)
    TextView tvAccountSecurityCenterPopLater;
    @BindView(R.id.tv_account_security_center_pop_lookdetails)
    TextView tvAccountSecurityCenterPopLookdetails;

    Context context;
    /**
     * Whatever object is set here decides what happens after "look details" is tapped, including
     * whether the popup closes.
     */
    ItemClick itemClick;
    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public AccountSecurityCenterPop(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding happens here and not in the constructor, so the bound fields and click handlers
        // are only usable once the popup has been created.
        ButterKnife.bind(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.account_security_center_pop;
    }





    @OnClick({R.id.tv_account_security_center_pop_later, R.id.tv_account_security_center_pop_lookdetails})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_account_security_center_pop_later:
                dismiss();
                break;
            case R.id.tv_account_security_center_pop_lookdetails:
                // The popup does not dismiss itself on this path.
                itemClick.Item();
                break;
        }
    }


    public interface ItemClick{
        void Item();
    }
}
