/*
 * Covers buying a membership. The screen loads its packages and the user's status, a package is
 * chosen, the bottom pop creates an order, and payment goes through Alipay's PayTask or WeChat.
 * PayTask.paidForTest decides what the Alipay call reports; it is static, so unpay resets it after
 * every test. pay waits for the order before clicking, because the order arrives asynchronously.
 * The membership shows as active only after ApiServer.setPaid marks the order, which is checked by
 * reopening the screen.
 */
package com.example.flowerstreespeople.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.example.flowerstreespeople.AppTestBase;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.WeChatApp;
import com.sytanix.flowerandwoodman.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;

import java.lang.reflect.Field;

import apiserver.ApiServer;

public class OpenVipActivityTest extends AppTestBase {

    @After
    public void unpay() {
        PayTask.paidForTest = false;
    }

    private static OpenVipActivity open() {
        signIn("13800000011");
        OpenVipActivity activity = start(OpenVipActivity.class, new Intent());
        // The default package price and the no-membership text together show that both server
        // answers have arrived.
        waitFor(() -> text(activity.findViewById(android.R.id.content), R.id.tv_open_vip_daoqi).equals("您暂未开通会员")
                && text(activity.findViewById(android.R.id.content), R.id.tv_open_vip_immediately).equals("¥19.9 立即开通"));
        return activity;
    }

    private static String orderId(OpenVipActivity activity) {
        try {
            // The order id lives in a private field of the pop, so it is read by reflection.
            Field f = activity.openVipBottomPop.getClass().getDeclaredField("orderId");
            f.setAccessible(true);
            return (String) f.get(activity.openVipBottomPop);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails the test instead of yielding null.
            throw new AssertionError(e);
        }
    }

    private static String pay(OpenVipActivity activity) {
        // Waits until the pop holds an order id, then pays, and returns the id the click used.
        waitFor(() -> orderId(activity) != null);
        click(activity, R.id.ll_open_vip_bottom_pop_open);
        return orderId(activity);
    }

    @Test
    public void alipayAnswersUnpaidUntilTheOrderIsPaid() {
        OpenVipActivity activity = open();
        RecyclerView rv = activity.findViewById(R.id.rv_open_vip);
        // Picks the second package, which changes the price on the open button.
        rv.getChildAt(1).findViewById(R.id.ll_open_vip_adapter).performClick();
        assertEquals("¥49.9 立即开通", text(activity.findViewById(android.R.id.content), R.id.tv_open_vip_immediately));
        click(activity, R.id.tv_open_vip_immediately);
        assertEquals("49.9元", text(activity.findViewById(android.R.id.content), R.id.tv_open_vip_bottom_pop_open));
        String order = pay(activity);
        waitFor(() -> toast() != null);
        // With paidForTest false, the Alipay call reports an unpaid result.
        assertEquals("支付失败", toast());

        PayTask.paidForTest = true;
        click(activity, R.id.tv_open_vip_immediately);
        // The second payment makes its own order; the first order's id is the one marked paid
        // below.
        pay(activity);
        waitFor(() -> "支付成功".equals(toast()));

        // Membership follows the server's paid state, so only a fresh screen shows the member
        // text.
        ApiServer.setPaid(Integer.parseInt(order));
        OpenVipActivity again = start(OpenVipActivity.class, new Intent());
        waitFor(() -> text(again.findViewById(android.R.id.content), R.id.tv_open_vip_daoqi).startsWith("您的花木人体验会员"));
    }

    /** WeChat hands its pay answer to the app's pay entry through the SDK's own channel. */
    private static WXPayEntryActivity answer(int errCode) {
        // errCode uses WeChat's codes: 0 for success, -1 for failure, -2 for cancel, matching the
        // toasts checked below.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        return start(WXPayEntryActivity.class, WeChatApp.answers(resp, WXPayEntryActivity.class.getName()));
    }

    @Test
    public void wechatGetsThePayRequestAndItsAnswerIsShown() {
        // Makes WeChat appear installed, so the screen sends the pay request to it.
        WeChatApp.install();
        OpenVipActivity activity = open();
        click(activity, R.id.tv_open_vip_buy);
        // The buy button opens the pop with another package at its own price.
        assertEquals("168元", text(activity.findViewById(android.R.id.content), R.id.tv_open_vip_bottom_pop_open));
        click(activity, R.id.ll_open_vip_bottom_pop_weixin);
        assertEquals("微信支付", text(activity.findViewById(android.R.id.content), R.id.tv_open_vip_bottom_pop_type));
        String order = pay(activity);
        waitFor(() -> shadowOf(activity.getApplication()).peekNextStartedActivity() != null);
        Intent toWeChat = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // The prepay id is the order id with a prefix, carried to WeChat in the SDK's extra.
        assertEquals("prepay-" + order, toWeChat.getStringExtra("_wxapi_payreq_prepayid"));

        // Each answer finishes the entry screen and toasts the result.
        assertTrue(answer(-2).isFinishing());
        assertEquals("取消支付", toast());
        assertTrue(answer(-1).isFinishing());
        assertEquals("支付失败", toast());
        assertTrue(answer(0).isFinishing());
        assertEquals("支付成功", toast());
    }

    @Test
    public void openNowDoesNothingWhileThePackagesAreMissing() {
        signIn("13800000012");
        ApiServer.failNext("/api/vip/getVipPackageList");
        OpenVipActivity activity = start(OpenVipActivity.class, new Intent());
        waitFor(() -> callsAnswered() && text(activity.findViewById(android.R.id.content), R.id.tv_open_vip_daoqi).equals("您暂未开通会员"));
        click(activity, R.id.tv_open_vip_immediately);
        // Without packages the open button never creates the pop, so the field stays null.
        assertNull(activity.openVipBottomPop);
    }
}
