/*
 * Static navigation helpers. Each one starts a single screen from the given Context and passes its
 * arguments as intent extras. goWx instead sends a WeChat login authorization request.
 */
package com.example.flowerstreespeople.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.example.flowerstreespeople.activity.advertising.AdvertisingUrlActivity;
import com.example.flowerstreespeople.activity.consulting.ConsultingDetailsActivity;
import com.example.flowerstreespeople.activity.message.MessageActivity;
import com.example.flowerstreespeople.activity.search.SearchActivity;
import com.example.flowerstreespeople.activity.set.PrivacyPolicyActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class IntentActivityUtils {
    /**
     * 跳转搜索界面
     *
     * @param context
     */
    public static void goSearch(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转消息界面
     *
     * @param context
     */
    public static void goMessage(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        context.startActivity(intent);
    }

    /**
     * Creates the WeChat API with the configured app id and requests the snsapi_userinfo scope.
     * The state string is echoed back in WeChat's response, so the receiving side can match the
     * reply to this request.
     */
    public static void goWx(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, ConstantUtils.wxAppId);
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wx_buildbettercorps_login";
        api.sendReq(req);
    }

    /**
     * 跳转资讯详情界面
     *
     * @param context
     * @param newsId
     */
    public static void goConsultingDetails(Context context, String newsId) {
        Intent intent = new Intent(context, ConsultingDetailsActivity.class);
        Bundle bundle = new Bundle();
        // The extra key "newsId" must match the key the details screen reads; a null id is stored
        // as null.
        bundle.putString("newsId", newsId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void goAdvertisingUrl(Context context, String url, String bannerId) {
        Intent advertisingurl = new Intent(context, AdvertisingUrlActivity.class);
        Bundle bundle = new Bundle();
        // Both the URL and the banner id go under fixed keys, "webUrl" and "banner_id", which the
        // target screen must read by the same names.
        bundle.putString("webUrl", url);
        bundle.putString("banner_id", bannerId);
        advertisingurl.putExtras(bundle);
        context.startActivity(advertisingurl);
    }

    public static void goPrivacy(Context context) {
        Intent intent = new Intent(context, PrivacyPolicyActivity.class);
        // The title is fixed to the privacy policy label and is not taken from the caller.
        intent.putExtra("title", "隐私政策");
        context.startActivity(intent);
    }

}
