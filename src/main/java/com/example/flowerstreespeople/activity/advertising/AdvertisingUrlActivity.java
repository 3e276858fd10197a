/*
 * Shows an advertisement's web page inside a WebView and reports one view of that banner to the
 * server. initData reads the page address and banner id from the launching intent's extras, sends
 * the view count, then configures and loads the WebView. The page title the WebView receives is
 * copied into the toolbar, and tapping the toolbar's back image closes the screen.
 */
package com.example.flowerstreespeople.activity.advertising;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.base.BaseActivity;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.example.flowerstreespeople.utils.PopupViewUtils;
import com.orhanobut.logger.Logger;

public class AdvertisingUrlActivity extends BaseActivity
{

    @BindView(R.id.wb_advertising_url)
    WebView wbAdvertisingUrl;
    @BindView(R.id.iv_toobar_activity_finish)
    ImageView ivToobarActivityFinish;
    @BindView(R.id.tv_toobar_activity_titile)
    TextView tvToobarActivityTitile;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    Bundle bundle;
    String webUrl = "";
    String banner_id = "";

    @Override
    protected int getLayoutId()
    {
        return R.layout.advertising_url_activity;
    }

    @Override
    protected void initData()
    {
        bundle = this.getIntent().getExtras();
        if (bundle != null)
        {
            // getString returns null for an absent key, so a bundle without these keys replaces
            // the empty defaults with null.
            webUrl = bundle.getString("webUrl");
            banner_id = bundle.getString("banner_id");
        }

        // The view count is sent before the page is set up, and its outcome never holds up the
        // page, because every callback only logs.
        setBannerHits();

        initWebUrl();
    }

    /**
     * Reports one view of the banner. Success, failure and error are all just logged, so the
     * screen behaves the same whichever comes back.
     */
    private void setBannerHits()
    {
        MyUrl.setBannerHits(banner_id, new CustomCallback()
        {
            @Override
            protected void success(int iCode, String message, String data)
            {
                Logger.e("添加广告浏览次数---message==" + message);
            }

            @Override
            protected void failure(int iCode, String message, String data)
            {
                Logger.e("添加广告浏览次数---message==" + message);
            }

            @Override
            protected void error(int iCode, String message)
            {
                Logger.e("添加广告浏览次数---message==" + message);
            }
        });

    }

    private void initWebUrl()
    {
        wbAdvertisingUrl.loadUrl(webUrl);
        // The page contents can be inspected from a desktop debugger only when the app is marked
        // debuggable; otherwise inspection is turned off.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        wbAdvertisingUrl.requestFocus();
        wbAdvertisingUrl.setHorizontalScrollBarEnabled(false);
        wbAdvertisingUrl.setVerticalScrollBarEnabled(false);
        //垂直滚动条可以覆盖
        wbAdvertisingUrl.setVerticalScrollbarOverlay(true);
        wbAdvertisingUrl.setWebViewClient(new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // 页面内的跳转在本页打开所跳转的地址
                view.loadUrl(url);
                // Returning true tells the WebView that the host handled the navigation. Together
                // with the loadUrl above, every link followed in the page stays in this view.
                return true;
            }
        });
        wbAdvertisingUrl.setWebChromeClient(new WebChromeClient()
        {

            @Override
            public void onReceivedTitle(WebView view, String title)
            {
                super.onReceivedTitle(view, title);
                // The toolbar title follows the page's own title and updates each time the WebView
                // reports one.
                tvToobarActivityTitile.setText(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress)
            {
            }
        });

        WebSettings webSettings = wbAdvertisingUrl.getSettings();
        // With JavaScript on, the ad page's scripts run. The three flags below stop the WebView
        // from reading file: URLs and stop file pages from reaching other files or origins.
        webSettings.setJavaScriptEnabled(true);

        //不允许加载本地文件html  file协议
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        // 缩放操作
        webSettings.setBuiltInZoomControls(true);//支持缩放
        webSettings.setSupportZoom(true); //支持缩放
        //扩大比例的缩放
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。
        webSettings.setLoadWithOverviewMode(true);

        // 设置编码格式:
        webSettings.setDefaultTextEncodingName("utf-8");
        //自动加载图片
        webSettings.setLoadsImagesAutomatically(true);

        // LOAD_DEFAULT uses a cached resource when its HTTP cache headers allow and fetches from
        // the network otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        //开启 database storage API 功能
        webSettings.setDatabaseEnabled(true);
        //开启 Application Caches 功能
        webSettings.setAppCacheEnabled(true);

        //设置 Application Caches 缓存目录
        String appCachePath = getFilesDir().getAbsolutePath() + "/cache/";
        webSettings.setAppCachePath(appCachePath);

        // setMixedContentMode exists only from API 21. Compatibility mode lets an https page load
        // some http content, such as images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            //https和http混合
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    @OnClick(R.id.iv_toobar_activity_finish)
    public void onClick()
    {
        finish();
    }

    /**
     * Messages passed to this BaseActivity hook are shown through PopupViewUtils, with this
     * activity as the host.
     */
    @Override
    public void getMessage(String normalMessage)
    {
        PopupViewUtils.getMessagesReceived(this, normalMessage);
    }

}
