/*
 * Sets up the application in two stages. The static block runs when the class loads, before any
 * activity: it sets the default refresh header and footer and registers BusUtils receivers by tag.
 * onCreate then stores the instance and initialises the utility library, Logger and JPush.
 */
package com.example.flowerstreespeople.base;

import android.app.Application;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.Utils;
import com.example.flowerstreespeople.activity.home.DemandDetailsActivity;
import com.example.flowerstreespeople.fragment.search.IndustryConsultancyFragment;
import com.example.flowerstreespeople.fragment.search.PurchasingInformationFragment;
import com.example.flowerstreespeople.login.NoteActivity;
import com.example.flowerstreespeople.login.OauthActivity;
import com.example.flowerstreespeople.utils.ConstantUtils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.reflect.Method;

import cn.jpush.android.api.JPushInterface;

/**
 * 应用入口：保存实例，初始化工具类、日志和下拉刷新默认样式
 */
public class MyApplication extends Application {
    /**
     * Null until onCreate runs; getsInstance returns it unchanged.
     */
    private static MyApplication sInstance;

    static {
        //没有设置头部、尾部的刷新控件使用经典样式
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
        //BusUtils 的接收方法（BusUtils 的 Gradle 插件本会在构建时登记它们）：搜索页的两个结果页接收粘性的 "sousuo"
        registerBus("sousuo", true, PurchasingInformationFragment.class, "getJiGuang", String.class);
        registerBus("sousuo", true, IndustryConsultancyFragment.class, "getJiGuang", String.class);
        //微信登录成功后关闭登录页
        registerBus(ConstantUtils.login, false, OauthActivity.class, "getLogin");
        registerBus(ConstantUtils.login, false, NoteActivity.class, "getLogin");
        //推送：收到的求购 id 交给前台页面弹窗；点开的通知按别人的求购显示详情
        registerBus(ConstantUtils.tanchuang, false, BaseActivity.class, "getMessage", String.class);
        registerBus(ConstantUtils.tanchuang, false, BaseFragment.class, "getMessage", String.class);
        registerBus(ConstantUtils.jiguangtiaozhuan, true, DemandDetailsActivity.class, "getJiGuang", String.class);
    }

    /**
     * 登记一个在主线程运行的 BusUtils 方法（不带参数，或带一个参数），同插件写进 BusUtils 的登记一样
     */
    private static void registerBus(String tag, boolean sticky, Class<?> receiver, String method, Class<?>... param) {
        try {
            Method register = BusUtils.class.getDeclaredMethod("registerBus4Test", String.class, String.class,
                    String.class, String.class, String.class, boolean.class, String.class, int.class);
            register.setAccessible(true);
            // Passes the receiver's class name and method name, the parameter type name or empty
            // when there is none, and "string" as the parameter name. It also passes the sticky
            // flag, "MAIN" as the thread and priority 0.
            register.invoke(null, tag, receiver.getName(), method, param.length == 0 ? "" : param[0].getName(),
                    param.length == 0 ? "" : "string", sticky, "MAIN", 0);
        } catch (ReflectiveOperationException e) {
            // Thrown inside the static block, this makes the class fail to load, so the app cannot
            // start if registerBus4Test cannot be found or called.
            throw new IllegalStateException(e);
        }
    }

    public static MyApplication getsInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Utils.init(this);
        // Logger prints only through its added adapters, so log calls made before this line print
        // nothing.
        Logger.addLogAdapter(new AndroidLogAdapter());
        JPushInterface.init(this);
    }
}
