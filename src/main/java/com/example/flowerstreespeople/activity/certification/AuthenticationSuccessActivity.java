/*
 * Shows a screen titled for a successful certification, reads the "who" extra, and closes when the
 * close icon is tapped.
 */
package com.example.flowerstreespeople.activity.certification;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.base.BaseActivity;
import com.example.flowerstreespeople.utils.PopupViewUtils;

public class AuthenticationSuccessActivity extends BaseActivity {

    @BindView(R.id.tv_toobar_activity_titile)
    TextView tvToobarActivityTitile;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_toobar_activity_finish)
    ImageView ivToobarActivityFinish;
    Bundle bundle;
    /**
     * Stays 0 when the intent has no extras or no "who" key.
     */
    int who;

    @Override
    protected void initData() {
        // The title is fixed, whatever the value of who.
        tvToobarActivityTitile.setText("认证成功");
        bundle = getIntent().getExtras();
        if (bundle != null) {
            who = bundle.getInt("who");
        }
    }


    @OnClick(R.id.iv_toobar_activity_finish)
    public void onClick() {
        finish();

    }

    @Override
    public void getMessage(String string) {
PopupViewUtils.getMessagesReceived(this,string);    }

    @Override
    protected int getLayoutId() {
        return R.layout.authentication_success_activity;
    }
}
