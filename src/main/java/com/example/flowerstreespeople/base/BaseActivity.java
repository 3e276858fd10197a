/*
 * Base for the app's activities: onCreate inflates the subclass layout, applies the status-bar
 * styling, binds views and then calls the two initData hooks. It also keeps a static reference to
 * the latest created activity and registers with BusUtils only while the activity is started. It
 * offers a shared loading popup and pins the font scale to the default through getResources.
 */
package com.example.flowerstreespeople.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.example.flowerstreespeople.R;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

public abstract class BaseActivity extends AppCompatActivity {
    public static final String limit="20";
    private static BaseActivity baseActivity;
    protected abstract int getLayoutId();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holds the most recently created activity. onDestroy clears it if it is still this one.
        baseActivity = this;
        ImmersionBar.with(this).init();
        // The layout must be set before initImmersionBar, which looks up R.id.toolbar, and before
        // ButterKnife.bind, which needs the inflated views. Subclasses then get initData(Bundle)
        // followed by initData().
        setContentView(getLayoutId());
        initImmersionBar();
        ButterKnife.bind(this);
        initData(savedInstanceState);
        initData();
        KeyboardUtils.clickBlankArea2HideSoftInput();

    }

    protected void setNavigationBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * 返回在onCreate()中保存的最近创建的Activity
     */
    public static BaseActivity getBaseActivity() {
        return baseActivity;
    }


    /**
     * 回调传参数
     * @param savedInstanceState
     */
    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * 回调不传参数
     */
    protected void initData(){
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Example: A is created, then B, so the field holds B. When A is destroyed the check fails
        // and B stays, while B's own destruction sets the field to null.
        if (baseActivity == this) {
            baseActivity = null;
        }
    }


    /**
     * 初始化沉浸式
     */
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true,0.2f)
                .navigationBarColor(R.color.white)
                .init();
    }




    @Override
    public void onStart() {
        super.onStart();
        //注册
        BusUtils.register(this);
    }


    @Override
    public void onStop() {
        super.onStop();
        //反注册
        BusUtils.unregister(this);
    }

    BasePopupView popupView;
    public void show(){
        // Touching outside cannot close the popup, but the back key can. Each call builds a new
        // popup and replaces the field.
        popupView =  new XPopup.Builder(this)

                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .asLoading("正在加载中");

        popupView.show();
    }

    public void dismiss(){
        // Closes the popup from the most recent show() after 300 ms, so show() must have run
        // first. A popup that a second show() replaced is not closed here.
        popupView.delayDismiss(300);

    }
    public void getMessage(String msg){
        Log.e("hui", msg);
        }

    //切换字体大小过程中字体大小固定不动
    @Override
    public Resources getResources() {//还原字体大小
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        // setToDefaults resets every field, including a font scale of 1, and updateConfiguration
        // applies it on each call. As a result, the system font size setting does not scale this
        // activity's text.
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }
}
