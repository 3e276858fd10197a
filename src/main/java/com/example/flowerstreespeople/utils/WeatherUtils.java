/*
 * Makes the given HorizonView visible and nothing more; whatever it displays comes from the view
 * itself.
 */
package com.example.flowerstreespeople.utils;

import android.content.Context;
import android.view.View;

import com.qweather.plugin.view.HorizonView;

/**
 * 顶部天气插件
 */
public class WeatherUtils {

    /**
     * 显示天气插件，天气内容由插件自己加载
     */
    public static void setWeather(Context context, HorizonView horizonView) {
        horizonView.setVisibility(View.VISIBLE);
    }
}
