/*
 * Reports WeChat payment results with a toast and then closes. onCreate and onNewIntent pass each
 * intent to the same IWXAPI, which calls onResp; requests are ignored.
 */
package com.sytanix.flowerandwoodman.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.example.flowerstreespeople.utils.ConstantUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        IWXAPI createWXAPI = WXAPIFactory.createWXAPI(this, ConstantUtils.wxAppId);
        this.api = createWXAPI;
        // Unlike WXEntryActivity, there is no try/catch here, so a failure propagates out of
        // onCreate.
        createWXAPI.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        this.api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Payment result
        if (baseResp.getType() == 5) {
            // errCode -1, 0 and -2 each get their own toast, with durations 1 and 0 being
            // LENGTH_LONG and LENGTH_SHORT; any other code shows nothing.
            if (baseResp.errCode == -1) {
                Toast.makeText(this, "支付失败", 1).show();
                overridePendingTransition(0, 0);
            } else if (baseResp.errCode == 0) {
                Toast.makeText(this, "支付成功", 0).show();
                finish();
                overridePendingTransition(0, 0);
            } else if (baseResp.errCode == -2) {
                Toast.makeText(this, "取消支付", 1).show();
                overridePendingTransition(0, 0);
            }
            // Every type 5 response ends the activity here; responses of any other type leave it
            // running.
            finish();
        }
    }
}
