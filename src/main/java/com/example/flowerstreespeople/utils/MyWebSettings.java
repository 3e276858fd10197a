/*
 * AgentWeb settings hook. After the library's defaults are applied, it turns on JavaScript, DOM
 * storage, file access, zoom with visible controls, a wide viewport and overview layout. On newer
 * API levels it also sets mixed-content compatibility and text autosizing. bindAgentWebSupport
 * only keeps the AgentWeb instance.
 */
package com.example.flowerstreespeople.utils;

import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;

public class MyWebSettings extends AbsAgentWebSettings {
    AgentWeb agentWeb;


    @Override
    protected void bindAgentWebSupport(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }


    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        // Runs first so the library defaults are in place before the overrides below replace them.
        super.toSetting(webView);
        // The check is strictly greater than LOLLIPOP, so API 21 itself keeps its default
        // mixed-content mode.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            getWebSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        getWebSettings().setBlockNetworkImage(false);//解决图片不显示

        getWebSettings().setAllowFileAccess(true); //设置可以访问文件
        getWebSettings().setSupportZoom(true);
        getWebSettings().setBuiltInZoomControls(true); // 设置显示缩放按钮
        getWebSettings().setDisplayZoomControls(true);
        getWebSettings().setUseWideViewPort(true);
        getWebSettings().setLoadWithOverviewMode(true);
        getWebSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getWebSettings().setJavaScriptEnabled(true);
        // TEXT_AUTOSIZING exists only from KITKAT, so older releases fall back to NORMAL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWebSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            getWebSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        getWebSettings().setUseWideViewPort(true); //将图片调整到适合webview的大小
        getWebSettings().setDomStorageEnabled(true); //存储对象
        return this;
    }
}
