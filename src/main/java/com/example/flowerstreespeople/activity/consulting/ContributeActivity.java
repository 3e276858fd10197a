/*
 * Fetches HTML content from the server and shows it in an AgentWeb browser placed inside the ll
 * container. initData builds the browser first and only then calls getContribution, because the
 * success callback loads the page through mAgentWeb. The close icon finishes the activity.
 */
package com.example.flowerstreespeople.activity.consulting;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.base.BaseActivity;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.example.flowerstreespeople.utils.MyWebSettings;
import com.example.flowerstreespeople.utils.Util;
import com.just.agentweb.AgentWeb;

/**
 * 投稿界面
 */
public class ContributeActivity extends BaseActivity {


    @BindView(R.id.iv_toobar_activity_finish)
    ImageView ivToobarActivityFinish;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Set in initData before any request is sent; getContribution's callback depends on it.
     */
    AgentWeb mAgentWeb;
    @BindView(R.id.ll)
    LinearLayout ll;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contribute;
    }

    @Override
    protected void initData() {
        // AgentWeb puts its web view inside ll and fills it (MATCH_PARENT), with a green
        // progress indicator of height 1.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(ll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(getResources().getColor(R.color.green_35D8B5), 1)
                .setAgentWebWebSettings(new MyWebSettings())
                .createAgentWeb()
                .ready()
                .get();
        getContribution();
    }

    /**
     * Expects data to be a JSON object whose "content" field holds HTML. Util.getHtmlData wraps
     * that HTML, and it is loaded with a null base URL.
     */
    public void getContribution(){
        MyUrl.getContribution(new CustomCallback() {
            @Override
            protected void success(int code, String msg, String data) {
                JSONObject jsonObject = JSON.parseObject(data);
                mAgentWeb.getUrlLoader().loadDataWithBaseURL(null,  Util.getHtmlData(jsonObject.getString("content")), "text/html", "utf-8", null);
            }

            @Override
            protected void failure(int code, String msg, String data) {

            }

            @Override
            protected void error(int code, String msg) {

            }
        });
    }

    /**
     * The close icon's only effect is to finish the activity.
     */
    @OnClick(R.id.iv_toobar_activity_finish)
    public void onClick() {
        finish();
    }
}
