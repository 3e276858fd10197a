/*
 * Shows either the promotion fee rules or the service agreement in a WebView, chosen by the
 * integer extra "who" in the launching intent. initData sets the toolbar title and starts one
 * network request. The success callback reads one string field from the JSON result, wraps it as
 * HTML with WebUtil and loads it into the WebView.
 */
package com.example.flowerstreespeople.activity.advertising;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.base.BaseActivity;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.example.flowerstreespeople.utils.PopupViewUtils;
import com.example.flowerstreespeople.utils.WebUtil;
import com.orhanobut.logger.Logger;

public class ProtocolRuleActivity extends BaseActivity {

    @BindView(R.id.iv_toobar_activity_finish)
    ImageView ivToobarActivityFinish;
    @BindView(R.id.tv_toobar_activity_titile)
    TextView tvToobarActivityTitile;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.wv_protocol_rule)
    WebView wvProtocolRule;


    Bundle bundle;
    String rule = "";
    /**
     * Stays 0 when the intent has no extras; getInt also returns 0 when the key is missing.
     */
    int who;

    @Override
    protected int getLayoutId() {
        return R.layout.protocol_rule_activity;
    }

    @Override
    protected void initData() {
        bundle = getIntent().getExtras();
        if (bundle != null) {
            who = bundle.getInt("who");
        }
        // Only 1 and 2 are handled. Any other value, including 0, leaves the title as the layout
        // sets it and loads nothing.
        if (who == 1) {//广告
            tvToobarActivityTitile.setText("收费和推广规则");
            getAdRule();
        } else if (who == 2) {//协议
            tvToobarActivityTitile.setText("服务协议");
            getPrivacy();
        }
    }
    //隐私政策
    private void getPrivacy() {
        MyUrl.getPrivacy(new CustomCallback() {
            @Override
            protected void success(int code, String msg, String resultStr) {
                Logger.e("隐私政策----"+resultStr);
                // Reads the "service" field of the response object; the WebView then shows
                // whatever WebUtil.getHtmlData builds from it.
                String ret = JSON.parseObject(resultStr).getString("service");
                // A null base URL with the "text/html" type and UTF-8 encoding renders the string
                // directly as a page instead of fetching one.
                wvProtocolRule.loadDataWithBaseURL(null, WebUtil.getHtmlData(ret), "text/html", "UTF-8", null);
            }

            @Override
            protected void failure(int code, String msg, String resultStr) {
            }

            @Override
            protected void error(int code, String errorStr) {

            }
        });
    }

    // 获取条款
    private void getAdRule() {
        MyUrl.getAdRule(new CustomCallback() {
            @Override
            protected void success(int code, String msg, String resultStr) {
                Logger.e("获取广告购买规则---"+resultStr);
                // Keeps the rule text in the field as well as loading it into the WebView.
                rule = JSON.parseObject(resultStr).getString("rule");
                wvProtocolRule.loadDataWithBaseURL(null, WebUtil.getHtmlData(rule), "text/html", "UTF-8", null);
            }

            @Override
            protected void failure(int code, String msg, String resultStr) {
            }

            @Override
            protected void error(int code, String errorStr) {

            }
        });
    }

    @OnClick(R.id.iv_toobar_activity_finish)
    public void onClick() {
        // Closes the screen when the toolbar finish icon is clicked; the binding class calls this
        // with no arguments.
        finish();
    }

    @Override
    public void getMessage(String msg) {
        // Passes incoming messages to PopupViewUtils with this activity as context.
        PopupViewUtils.getMessagesReceived(this, msg);
    }
}
