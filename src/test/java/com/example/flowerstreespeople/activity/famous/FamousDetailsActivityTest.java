/*
 * Opens the grower detail page directly with the extras other screens pass. "who" 2 with a user_id
 * and a banner_id counts a hit on that grower's banner. "who" 1 shows the signed-in user's own
 * page, where the call button becomes an edit entry leading to the profile screen.
 */
package com.example.flowerstreespeople.activity.famous;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.example.flowerstreespeople.AppTestBase;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.perfect.PerfectPnformationActivity;

import org.junit.Test;

public class FamousDetailsActivityTest extends AppTestBase {

    @Test
    public void bannerHitIsCountedWhenOpenedFromABanner() {
        String growerToken = signIn("13800000002");
        int banner = FamousArtistsActivityTest.grower(growerToken);
        signIn("13800000001");
        Bundle extras = new Bundle();
        extras.putInt("who", 2);
        // The grower's user_id is read with the grower's token, even though the viewer is now
        // signed in.
        extras.putString("user_id", JSON.parseObject(post("/api/member/getUserDetail", "token", growerToken)).getString("user_id"));
        // The banner id is the ad order id returned by grower(), passed as a string.
        extras.putString("banner_id", "" + banner);
        FamousDetailsActivity page = start(FamousDetailsActivity.class, new Intent().putExtras(extras));
        waitFor(() -> "王园艺".equals(text(page.getWindow().getDecorView(), R.id.tv_famous_details_name)));
        // The hit is recorded by a call that finishes after the name shows, so the count is
        // polled.
        waitFor(() -> JSON.parseArray(post("/api/ad/getMyBanner", "token", growerToken)).getJSONObject(0).getIntValue("hits") == 1);
    }

    @Test
    public void myPageHasTheEditEntry() {
        String token = signIn("13800000001");
        post("/api/member/perfectUserInfo", "token", token, "nickname", "老李");
        Bundle extras = new Bundle();
        extras.putInt("who", 1);
        // An empty banner_id records no banner hit.
        extras.putString("banner_id", "");
        FamousDetailsActivity page = start(FamousDetailsActivity.class, new Intent().putExtras(extras));
        waitFor(() -> "老李".equals(text(page.getWindow().getDecorView(), R.id.tv_famous_details_name)));
        assertEquals("编辑资料", text(page.getWindow().getDecorView(), R.id.tv_famous_details_call));
        click(page.findViewById(R.id.tv_famous_details_call));
        Intent edit = next(page);
        assertEquals(PerfectPnformationActivity.class.getName(), edit.getComponent().getClassName());
        // The edit entry opens the profile screen with "who" 2.
        assertEquals(2, edit.getIntExtra("who", 0));
    }
}
