/*
 * Shows an about screen. initData takes the content, phone and url strings from the launching
 * Intent's extras. It puts the phone and url under fixed labels in two text views and renders
 * content as HTML in a WebView. The back icon closes the screen, and getMessage hands messages to
 * PopupViewUtils.
 */
package com.example.flowerstreespeople.activity.set;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.base.BaseActivity;
import com.example.flowerstreespeople.utils.PopupViewUtils;
import com.example.flowerstreespeople.utils.WebUtil;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.iv_toobar_activity_finish)
    ImageView ivToobarActivityFinish;
    @BindView(R.id.tv_toobar_activity_titile)
    TextView tvToobarActivityTitile;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.wv_abou)
    WebView wvAbou;
    /**
     * These empty defaults remain only when the Intent has no extras. If a Bundle is present but
     * lacks a key, getString sets that field to null.
     */
    String content = "";
    String phone = "";
    String url = "";
    @BindView(R.id.tv_about_wangzhi)
    TextView tvAboutWangzhi;
    @BindView(R.id.tv_about_dianhua)
    TextView tvAboutDianhua;
    Bundle bundle;

    @Override
    protected void initData() {
        bundle = this.getIntent().getExtras();
        //判断Bundle不为空
        if (bundle != null) {
            content = bundle.getString("content");
            phone = bundle.getString("phone");
            url = bundle.getString("url");
        }
        tvToobarActivityTitile.setText("关于我们");

        tvAboutDianhua.setText("客服电话：" + phone);
        tvAboutWangzhi.setText("官方网址：" + url);
        wvAbou.loadDataWithBaseURL(null, WebUtil.getHtmlData(content), "text/html", "UTF-8", null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.about_activity;
    }

    /**
     * AboutActivity_ViewBinding attaches this handler to the toolbar's back icon, so tapping it
     * closes the screen.
     */
    @OnClick(R.id.iv_toobar_activity_finish)
    public void onClick() {
        finish();
    }

    @Override
    public void getMessage(String msg) {
        PopupViewUtils.getMessagesReceived(AboutActivity.this, msg);
    }

}
