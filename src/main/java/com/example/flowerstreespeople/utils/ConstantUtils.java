/*
 * String constants shared across the app, mostly preference keys and fixed labels. StartActivity
 * reads the login token under token, and IntentActivityUtils.goWx passes wxAppId to the WeChat
 * API.
 */
package com.example.flowerstreespeople.utils;

public class ConstantUtils {
    /**
     * These fields are not final, so any code can reassign them, and every reader then sees the
     * new value.
     */
    public static String token = "token";
    public static String loginWho= "loginwho";
    public static String dengLu= "登录";
    public static String shouQuan= "授权";
    public static String xiaoxi ="xiaoxi";
    public static String permissions ="quanxian";
    public static String wxAppId ="YOUR_WX_APP_ID";
    public static String wxSecret ="YOUR_WX_APP_SECRET";
    /*震动*/
    public static final String zhendong = "zhendong";
    /*声音*/
    public static final String shengyin = "shengyin";
    /*弹窗*/
    public static final String tanchuang = "tanchuang";
    public static final String keywork = "keywork";
    /*极光跳转标识*/
    public static final String jiguangtiaozhuan = "jiguangtiaozhuan";
    /*第一次登录*/
    public static final String oneLogin = "diyici";
    //轮播位置标识
    public static final String lunbo = "轮播位置";
    //搜索标识
    public static final String sousuo = "sousuo";
    //电议价格标识
    public static final String jiage = "电议";
    //登录
    public static final String login = "login";
}
