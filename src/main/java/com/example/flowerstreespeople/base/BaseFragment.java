/*
 * Base for the app's fragments: the root view is inflated once and reused when the view is
 * recreated, views are bound, and the shared status-bar styling is applied. Two hooks run at
 * different times: initData runs on every onCreateView before the status-bar fit, and initView
 * runs on the first onResume only. It also registers with BusUtils and offers the same loading
 * popup as the activity base.
 */
package com.example.flowerstreespeople.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.example.flowerstreespeople.R;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionFragment;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

public abstract class BaseFragment extends SimpleImmersionFragment {
    public static final String limit="20";
    protected View mRootView;
    private Unbinder unbinder;
    protected Toolbar toolbar;

    /**
     *  状态栏占位View，为空时使用toolbar适配状态栏
     */
    protected View statusBarView;
    protected abstract int getLayoutId();//获取layoutId方法


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a later onCreateView, the kept view may still be attached to its old container.
        // Removing it first lets the framework add it to the new one, since a view can have only
        // one parent.
        if (mRootView == null) {
            mRootView = inflater.inflate(getLayoutId(), container, false);
        } else {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        }
        // Binding runs on each onCreateView against the same kept root view.
        unbinder = ButterKnife.bind(this, mRootView);
        KeyboardUtils.clickBlankArea2HideSoftInput();
        //注册
        BusUtils.register(this);
        toolbar=mRootView.findViewById(R.id.toolbar);
        initData();
        // Runs after initData, so a subclass can assign statusBarView there to take the
        // placeholder path.
        fitsLayoutOverlap();
        return mRootView;
    }

    boolean isFirstLoad = true;//第一次
    @Override
    public void onDestroy() {//Fragment销毁将状态改为第一次
        super.onDestroy();
        // Reset to true so that the next onResume after this point counts as the first one again.
        isFirstLoad = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // initView runs once, on the first resume, and not on each return to the foreground.
        if (isFirstLoad) {//第一次走初始化方法
            initView();
            isFirstLoad = false;
        }
    }

    int space;

    //UI设置
    @Override
    public void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true,0.2f)
                .navigationBarColor(R.color.white)
                .init();
    }





    /**
     * 设置让布局向上移来显示状态栏
     */
    private void fitsLayoutOverlap() {
        // With a placeholder view set, the library sizes it for the status bar. Otherwise it
        // adjusts toolbar, the view found by R.id.toolbar in onCreateView.
        if (statusBarView != null) {
            ImmersionBar.setStatusBarView(this, statusBarView);
        } else {
            ImmersionBar.setTitleBar(this, toolbar);
        }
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
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    /**
     * 初始化数据，在onCreateView中调用
     */
    protected void initData() {
    }

    protected abstract void initView();//Fragment第一次显示的时候调用

    public void getMessage(String msg) {
    }

    BasePopupView popupView;
    public void show(){
        popupView =  new XPopup.Builder(getContext())

                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .asLoading("正在加载中");

        popupView.show();
    }

    public void dismiss(){
        // Closes the popup from the latest show() after 300 ms, so show() must have been called
        // first.
        popupView.delayDismiss(300);

    }

}
