/*
 * Covers the purchase-request detail screen from both sides. With "who" 1, the owner's menu edits,
 * takes down or deletes the request. With "who" 2, another reader must hold a VIP before a full
 * slide of the bar dials the poster. That reader can also report the request and share it to
 * WeChat. The last two tests cover a card too tall to snapshot and a slide made while the reader's
 * own info never loaded.
 */
package com.example.flowerstreespeople.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.SeekBar;

import com.alibaba.fastjson.JSON;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.RequestsTestBase;
import com.example.flowerstreespeople.WeChatApp;
import com.example.flowerstreespeople.activity.vip.OpenVipActivity;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;

import org.junit.Test;

import apiserver.ApiServer;

public class DemandDetailsActivityTest extends RequestsTestBase {

    /**
     * Waits for the content text because it is filled only after the detail call returns.
     */
    private static DemandDetailsActivity open(String id, int who) {
        DemandDetailsActivity a = start(DemandDetailsActivity.class, new Intent().putExtra("who", who).putExtra("id", id));
        waitFor(() -> text(a, R.id.tv_demand_details_content).length() > 0);
        return a;
    }

    @Test
    public void ownRequestIsEditedTakenDownAndDeleted() {
        signIn(ME);
        // Two requests are published, so one can be taken down and the other deleted.
        String id = publish("求购桂花", NANJING);
        String other = publish("求购红枫", HANGZHOU);
        DemandDetailsActivity a = open(id, 1);
        // The five fields are joined with bars, so a single assert shows every mismatch at once.
        assertEquals("求购桂花|营养杯|一级树|采购地址：江苏省南京市玄武区|12/株", text(a, R.id.tv_demand_details_content) + "|"
                + text(a, R.id.tv_demand_details_packing) + "|" + text(a, R.id.tv_demand_details_quality) + "|"
                + text(a, R.id.tv_demand_details_areaName) + "|" + text(a, R.id.tv_demand_details_money));
        // For the owner this button opens the action menu.
        click(a.findViewById(R.id.tv_demand_details_buy));
        click(a.findViewById(R.id.ll_demand_details_bottom_pop_bianji));
        Intent edit = next(a);
        // The edit entry hands the same id to the release form with "who" 2.
        assertEquals(ReleaseBuyActivity.class.getName() + "|2|" + id, edit.getComponent().getClassName() + "|"
                + edit.getIntExtra("who", 0) + "|" + edit.getStringExtra("id"));

        click(a.findViewById(R.id.tv_demand_details_buy));
        click(a.findViewById(R.id.ll_demand_details_bottom_pop_xiajia));
        waitFor(a::isFinishing);
        assertEquals("下架成功", toast());
        // A taken-down request moves to the ended list.
        assertEquals(id, mine("getMyEndInformation").getJSONObject(0).getString("id"));

        DemandDetailsActivity b = open(other, 1);
        click(b.findViewById(R.id.tv_demand_details_buy));
        click(b.findViewById(R.id.ll_demand_details_bottom_pop_shanchu));
        waitFor(b::isFinishing);
        assertEquals("删除成功", toast());
        // The active list is empty because one request was taken down and the other deleted.
        assertEquals(0, mine("getMyInformation").size());
    }

    @Test
    public void anothersRequestIsCalledReportedAndShared() {
        signIn(OTHER);
        String id = publish("求购香樟", NANJING);
        signIn(ME);
        DemandDetailsActivity a = open(id, 2);
        // A reader without VIP sees the open-VIP label instead of a phone number.
        waitFor(() -> "开通会员".equals(text(a, R.id.tv_demand_details_call)));
        SeekBar slider = a.findViewById(R.id.sb_demand_details_progress);
        slider.setProgress(slider.getMax());
        // setProgress does not end a drag, so the listener's stop callback is called directly, as
        // releasing the thumb would.
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        // Without VIP, a full slide opens the VIP screen instead of dialing.
        assertEquals(OpenVipActivity.class.getName(), next(a).getComponent().getClassName());

        // Buys and pays VIP package 1 for the current token.
        String order = JSON.parseObject(post("/api/vip/createVipPackageOrder", "token", token(), "vip_id", "1")).getString("order_id");
        ApiServer.setPaid(Integer.parseInt(order));
        // Reopened so the screen reads the new VIP state.
        DemandDetailsActivity vip = open(id, 2);
        waitFor(() -> OTHER.equals(text(vip, R.id.tv_demand_details_dianhua)));
        slider = vip.findViewById(R.id.sb_demand_details_progress);
        slider.setProgress(slider.getMax());
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        // slider was reassigned above, so an effectively final copy is made for the lambda.
        SeekBar released = slider;
        // After a full slide the bar springs back to 0.
        waitFor(() -> released.getProgress() == 0);
        Intent dial = next(vip);
        assertEquals(Intent.ACTION_DIAL + " tel:" + OTHER, dial.getAction() + " " + dial.getData());

        click(vip.findViewById(R.id.rl_demand_details_jubao));
        // A reason is picked before confirming, then the report is sent.
        tap(vip, "诽谤诋毁他人言论");
        tap(vip, "确定");
        waitFor(() -> "举报成功".equals(toast()));

        click(vip.findViewById(R.id.tv_demand_details_toolbarshare));
        waitFor(() -> "求购香樟".equals(text(vip, R.id.tv_demand_share_bottom_content)));
        assertEquals("采购地址：江苏省南京市玄武区", text(vip, R.id.tv_demand_share_bottom_areaName));
        // WeChat is made present only after the share card is filled, just before a target is
        // chosen.
        WeChatApp.install();
        click(vip.findViewById(R.id.ll_share_bottom_pop_friends));
        SendMessageToWX.Req req = WeChatApp.lastShare(vip);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertTrue(((WXImageObject) req.message.mediaObject).imageData.length > 0);
    }

    @Test
    public void aCardTooTallToSnapshotSaysSharingFailed() {
        signIn(OTHER);
        StringBuilder details = new StringBuilder("求购香樟");
        for (int i = 1; i <= 80; i++) {
            // Eighty extra lines make the card very tall. Line i reads i号地块 胸径 (10 + i % 5) 公分, so
            // i = 1 gives 11 and i = 5 gives 10.
            details.append("\n").append(i).append("号地块 胸径").append(10 + i % 5).append("公分");
        }
        String id = publish(details.toString(), NANJING);
        signIn(ME);
        DemandDetailsActivity a = open(id, 2);
        click(a.findViewById(R.id.tv_demand_details_toolbarshare));
        waitFor(() -> details.toString().equals(text(a, R.id.tv_demand_share_bottom_content)));
        WeChatApp.install();
        click(a.findViewById(R.id.ll_share_bottom_pop_friends));
        // The card cannot be snapshotted, so nothing is sent and a failure toast shows.
        assertEquals("分享失败", toast());
    }

    @Test
    public void slidingWhileTheUserInfoIsMissingSnapsBack() {
        signIn(OTHER);
        String id = publish("求购银杏", NANJING);
        signIn(ME);
        // The server is busy each of the three times the screen asks for the reader's own info.
        for (int i = 0; i < 3; i++) {
            ApiServer.failNext("/api/member/getUserinfo");
        }
        DemandDetailsActivity a = open(id, 2);
        // Waits until every call has been answered, so all three failed user-info calls are done
        // before sliding.
        waitFor(() -> callsAnswered());

        SeekBar slider = a.findViewById(R.id.sb_demand_details_progress);
        slider.setProgress(slider.getMax());
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        // With no user info the bar snaps back to 0 and no screen is started.
        assertEquals(0, slider.getProgress());
        assertNull(next(a));
    }
}
