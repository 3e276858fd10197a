/*
 * Checks the featured-grower list and detail page. grower() prepares a second account with a
 * profile, one species and a paid ad order set to state 1, after which that account appears first
 * in the list. The main test then signs in as a different user, follows the first row to the
 * detail page, and checks the visitor count, the dial intent, the contact counter, and sharing to
 * a WeChat chat. Without a sign-in, the list shows its expired-login toast.
 */
package com.example.flowerstreespeople.activity.famous;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.flowerstreespeople.AppTestBase;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.WeChatApp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;

import apiserver.ApiServer;

public class FamousArtistsActivityTest extends AppTestBase {

    /** Another user who grows a species and has bought a live featured-grower ad; answers the ad order id. */
    static int grower(String token) {
        post("/api/member/perfectUserInfo", "token", token, "nickname", "王园艺", "gender", "1", "content", "专营银杏");
        // The end_type sent here is what the detail page later shows as 三年 in the varieties list.
        post("/api/Tree_species/addTreeSpecies", "token", token, "name", "银杏", "ground_diameter", "12",
                "chest_diameter", "10", "heigth", "500", "quantity", "30", "end_type", "3");
        // The ad order id comes from the order_id field of the response.
        int id = JSON.parseObject(post("/api/ad/createAdBuyOrder", "token", token, "type_id", "2",
                "img_url", "/uploads/ad.png")).getIntValue("order_id");
        // The order gets both its state and its paid mark before the list is opened.
        ApiServer.setAdOrderState(id, 1);
        ApiServer.setPaid(id);
        return id;
    }

    @Test
    public void growerListOpensHisPageToCallAndShare() {
        String growerToken = signIn("13800000002");
        grower(growerToken);
        // Signing in again makes the viewer the current user, so the grower's page is seen by
        // someone else.
        signIn("13800000001");
        WeChatApp.install();
        FamousArtistsActivity list = start(FamousArtistsActivity.class, new Intent());
        // The adapter is set only once the list call has returned.
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.rv_famous_artists)).getAdapter() != null);
        View row = ((RecyclerView) list.findViewById(R.id.rv_famous_artists)).getChildAt(0);
        assertEquals("王园艺", text(row, R.id.tv_famous_artists_new_name));
        assertEquals("银杏", text(row, R.id.tv_famous_artists_new_shuzhong));
        click(row.findViewById(R.id.ll_famous_artists_new));

        FamousDetailsActivity page = start(FamousDetailsActivity.class, next(list));
        View root = page.getWindow().getDecorView();
        waitFor(() -> "王园艺".equals(text(root, R.id.tv_famous_details_name)));
        // This single visit raises the visitor count to 1.
        assertEquals("1", text(root, R.id.tv_famous_details_fangke));
        assertEquals("立即联系他", text(root, R.id.tv_famous_details_call));
        RecyclerView varieties = page.findViewById(R.id.rv_famous_details_varieties);
        assertEquals("三年", text(varieties.getChildAt(0), R.id.tv_famous_varieties_adapter_time));

        click(page.findViewById(R.id.tv_famous_details_call));
        // A one-element array lets the lambda keep the intent it found, since locals a lambda
        // captures must be effectively final.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = next(page)) != null);
        // The contact count is raised on the server before the dial intent is started.
        assertEquals(1, JSON.parseObject(post("/api/member/getUserDetail", "token", growerToken)).getIntValue("contact_count"));
        Intent dial = next[0];
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial number is the grower's sign-in phone.
        assertEquals("tel:13800000002", dial.getDataString());

        click(page.findViewById(R.id.tv_toobar_share));
        // The share card is filled with the grower's name before a target is chosen.
        waitFor(() -> "王园艺".equals(text(page.findViewById(R.id.ll_fenxiang_jietu), R.id.tv_fenxiang_jietu_name)));
        click(page.findViewById(R.id.ll_share_bottom_pop_friends));
        assertEquals(SendMessageToWX.Req.WXSceneSession, WeChatApp.lastShare(page).scene);
    }

    @Test
    public void signedOutListSaysWhy() {
        // No signIn call, so requests carry no valid token.
        start(FamousArtistsActivity.class, new Intent());
        waitFor(() -> "名家介绍---登录已失效，请重新登录".equals(toast()));
    }
}
