/*
 * Shows one of two fixed web pages in an AgentWeb web view, chosen by the title extra of the
 * launching Intent. initData first builds AgentWeb into the wvPrivacyPolicy container with a green
 * progress indicator and MyWebSettings. It then sets the toolbar title and loads the page whose
 * case matches that title. The back icon finishes the activity, and getMessage forwards messages
 * to PopupViewUtils.
 */
package com.example.flowerstreespeople.activity.set;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.base.BaseActivity;
import com.example.flowerstreespeople.utils.MyWebSettings;
import com.example.flowerstreespeople.utils.PopupViewUtils;
import com.just.agentweb.AgentWeb;

public class PrivacyPolicyActivity extends BaseActivity {
    @BindView(R.id.iv_toobar_activity_finish)
    ImageView ivToobarActivityFinish;
    @BindView(R.id.tv_toobar_activity_titile)
    TextView tvToobarActivityTitile;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * A plain container rather than a WebView; AgentWeb adds its own web view inside it.
     */
    @BindView(R.id.wv_privacy_policy)
    LinearLayout wvPrivacyPolicy;
    /**
     * Created at the start of initData and used there to load the chosen URL.
     */
    AgentWeb mAgentWeb;

    @Override
    protected void initData() {
        // MATCH_PARENT for both sizes makes the web view fill wvPrivacyPolicy. AgentWeb must
        // be built here before any URL is loaded below.
        mAgentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(wvPrivacyPolicy, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件
                .useDefaultIndicator(getResources().getColor(R.color.green_00A582), 1)// 设置进度条颜色与高度
                .setAgentWebWebSettings(new MyWebSettings())//设置 WebSettings
                .createAgentWeb()
                .ready()
                .get();
        Bundle bundle = this.getIntent().getExtras();
        //判断Bundle不为空
        if (bundle != null) {
            tvToobarActivityTitile.setText(bundle.getString("title"));
            // When a Bundle is present, the title extra must exist, because a switch on a null
            // String throws NullPointerException. A title that matches neither case loads no page,
            // leaving the web view empty.
            switch (bundle.getString("title")) {
                case "隐私政策":
                    mAgentWeb.getUrlLoader().loadUrl("https://app.example/privacy.html");
                    break;
                case "用户协议":
                    mAgentWeb.getUrlLoader().loadUrl("https://app.example/useragreement.html");
                    break;
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.privacy_policy_activity;
    }


    @OnClick(R.id.iv_toobar_activity_finish)
    public void onClick() {
        finish();
    }

    @Override
    public void getMessage(String msg) {
        PopupViewUtils.getMessagesReceived(PrivacyPolicyActivity.this, msg);
    }
}
