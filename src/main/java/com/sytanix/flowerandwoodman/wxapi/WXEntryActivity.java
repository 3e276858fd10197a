/*
 * Turns a WeChat login authorization into an app login. Each incoming intent goes to the SDK,
 * which calls onResp. onResp shows result toasts and, for an OK SendAuth response, passes the code
 * to initWeiXin. That call exchanges the code for an openid. initWxLogin then logs in with it, and
 * on success saves the token and opens MainActivity. MyHandler separately stores tokens parsed
 * from a result message.
 */
package com.sytanix.flowerandwoodman.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.sytanix.flowerandwoodman.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.example.flowerstreespeople.MainActivity;
import com.example.flowerstreespeople.bean.WeiXinBean;
import com.example.flowerstreespeople.http.CustomCallback;
import com.example.flowerstreespeople.http.MyUrl;
import com.example.flowerstreespeople.utils.ConstantUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static String TAG = "MicroMsg.WXEntryActivity";
    private IWXAPI api;
    private MyHandler handler;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Built with the app id from ConstantUtils; onNewIntent reuses this instance, so it must
        // exist before any later intent arrives.
        this.api = WXAPIFactory.createWXAPI(this, ConstantUtils.wxAppId, false);
        this.handler = new MyHandler(this);
        // handleIntent dispatches the launching intent to onReq or onResp; an exception is only
        // printed, and the activity then stays open because only onResp finishes it.
        try {
            this.api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newer intent; unlike onCreate, an exception from
        // handleIntent here is not caught.
        setIntent(intent);
        this.api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.d("BaseResp", baseResp.errCode);
        // Nested conditionals map errCode to a message: unsupported, denied, cancel and OK each
        // have one, and any other code falls to errcode_unknown. Shown for every response type.
        Toast.makeText(this, getString(baseResp.errCode == BaseResp.ErrCode.ERR_UNSUPPORT ? R.string.errcode_unsupported : baseResp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED ? R.string.errcode_deny : baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? R.string.errcode_cancel : baseResp.errCode == BaseResp.ErrCode.ERR_OK ? R.string.errcode_success : R.string.errcode_unknown), Toast.LENGTH_SHORT).show();
        // Each cast relies on getType naming the concrete response class, so at most one of these
        // blocks matches.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SUBSCRIBE_MESSAGE) {
            SubscribeMessage.Resp resp = (SubscribeMessage.Resp) baseResp;
            Toast.makeText(this, String.format("openid=%s\ntemplate_id=%s\nscene=%d\naction=%s\nreserved=%s", resp.openId, resp.templateID, resp.scene, resp.action, resp.reserved), Toast.LENGTH_LONG).show();
        }
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp resp = (WXLaunchMiniProgram.Resp) baseResp;
            Toast.makeText(this, String.format("openid=%s\nextMsg=%s\nerrStr=%s", resp.openId, resp.extMsg, resp.errStr), Toast.LENGTH_LONG).show();
        }
        if (baseResp.getType() == ConstantsAPI.COMMAND_OPEN_BUSINESS_VIEW) {
            WXOpenBusinessView.Resp resp = (WXOpenBusinessView.Resp) baseResp;
            Toast.makeText(this, String.format("openid=%s\nextMsg=%s\nerrStr=%s\nbusinessType=%s", resp.openId, resp.extMsg, resp.errStr, resp.businessType), Toast.LENGTH_LONG).show();
        }
        if (baseResp.getType() == ConstantsAPI.COMMAND_OPEN_BUSINESS_WEBVIEW) {
            WXOpenBusinessWebview.Resp resp = (WXOpenBusinessWebview.Resp) baseResp;
            Toast.makeText(this, String.format("businessType=%d\nresultInfo=%s\nret=%d", resp.businessType, resp.resultInfo, resp.errCode), Toast.LENGTH_LONG).show();
        }
        // Login authorization: exchange the returned code for an openid. A cancelled or denied
        // authorization (nonzero errCode) carries no code, so nothing is exchanged.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The exchange is asynchronous; its callbacks reach this instance later through
            // WXEntryActivity.this.
            initWeiXin(((SendAuth.Resp) baseResp).code);
        }
        // Runs for every response, without waiting for the login requests started above.
        finish();
    }

    /**
     * Static and holding only a WeakReference, so queued messages do not keep a finished activity
     * alive.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<WXEntryActivity> wxEntryActivityWeakReference;

        public MyHandler(WXEntryActivity activity) {
            this.wxEntryActivityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message message) {
            // Only what == 1 is handled, with a JSON string expected under the bundle key result.
            if (message.what != 1) {
                return;
            }
            Bundle data = message.getData();
            try {
                JSONObject object = new JSONObject(data.getString("result"));
                LogUtils.d("GET_TOKEN", object.optString("openid"));
                // All four getString calls run before any put, so a result lacking openid,
                // access_token, refresh_token or scope throws and stores nothing; the error is
                // only logged.
                object.getString("openid");
                String accessToken = object.getString("access_token");
                String refreshToken = object.getString("refresh_token");
                String scope = object.getString("scope");
                SPUtils.getInstance().put("accessToken", accessToken, true);
                SPUtils.getInstance().put("refreshToken", refreshToken, true);
                SPUtils.getInstance().put("scope", scope, true);
            } catch (JSONException e) {
                Log.e(WXEntryActivity.TAG, e.getMessage());
            }
        }
    }

    private void initWeiXin(String code) {
        // GET to the OAuth access_token path with appid, code, secret and
        // grant_type=authorization_code; the host comes from the wx.api system property when set,
        // else the default WeChat API host.
        OkGo.<String>get(System.getProperty("wx.api", "https://api.weixin.qq.com") + "/sns/oauth2/access_token").params("appid", ConstantUtils.wxAppId).params("code", code).params("secret", ConstantUtils.wxSecret).params("grant_type", "authorization_code").execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("weixinshouquan", String.valueOf(JSON.parseObject(response.body()).getString("openid")));
                // Parsed twice: fastjson for the log line, Gson into WeiXinBean whose openid feeds
                // initWxLogin.
                WXEntryActivity.this.initWxLogin(new Gson().fromJson(response.body(), WeiXinBean.class).getOpenid());
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed request is only logged; no login follows.
                Log.e("weixinshouquan", String.valueOf(response.body()));
            }
        });
    }

    private void initWxLogin(String openid) {
        MyUrl.wxLogin(openid, new CustomCallback() {

            @Override
            protected void error(int code, String msg) {
            }

            @Override
            protected void failure(int code, String msg, String data) {
            }

            @Override
            protected void success(int code, String msg, String data) {
                Logger.e("微信登录---" + code);
                // On success: post the login bus event, save data's token field, mark the login
                // kind as shouQuan, then open MainActivity with who=3 and finish.
                BusUtils.post("login");
                SPUtils.getInstance().put(ConstantUtils.token, JSON.parseObject(data).getString("token"));
                SPUtils.getInstance().put(ConstantUtils.loginWho, ConstantUtils.shouQuan);
                Bundle bundle = new Bundle();
                bundle.putInt("who", 3);
                ActivityUtils.startActivity(bundle, MainActivity.class);
                WXEntryActivity.this.finish();
            }
        });
    }
}
