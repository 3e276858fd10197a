/*
 * Tests applying for an ad. open() starts ApplyActivity from the my-ads apply button and waits for
 * its price and phone number to load before anything is tapped. The main test passes the agreement
 * and image checks in order and supplies an image by calling the picture library's result listener
 * directly. It then submits and verifies both the dial intent and the order the server stored. The
 * second test opens the rule and agreement pages and checks the HTML each one loads.
 */
package com.example.flowerstreespeople.activity.advertising;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.flowerstreespeople.AppTestBase;
import com.example.flowerstreespeople.R;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;

public class ApplyActivityTest extends AppTestBase {

    private static ApplyActivity open() {
        AdvertisingActivity ads = start(AdvertisingActivity.class, new Intent());
        ads.findViewById(R.id.tv_advertising_apply).performClick();
        ApplyActivity activity = start(ApplyActivity.class, next(ads));
        // Both texts fill in asynchronously, so waiting on them keeps a tap from reaching a screen
        // that has not loaded.
        waitFor(() -> text(activity.findViewById(android.R.id.content), R.id.tv_apply_money).equals("￥300")
                && text(activity.findViewById(android.R.id.content), R.id.tv_phone).equals("400-000-0000"));
        return activity;
    }

    @Test
    public void applyNeedsAgreementAndImageThenOrderWaitsForReview() throws IOException {
        String token = signIn("13800000031");
        ApplyActivity activity = open();
        // With nothing done, the agreement check fires first; once iv_apply_agree is tapped, the
        // image check is the one that fires.
        click(activity, R.id.tv_apply_buy);
        assertEquals("请同意服务协议", toast());
        click(activity, R.id.iv_apply_agree);
        click(activity, R.id.tv_apply_buy);
        assertEquals("请选择营销图片", toast());

        click(activity, R.id.iv_apply_upload);
        // The upload button opens the picture library's own activity, and only its package prefix
        // is checked.
        assertTrue(next(activity).getComponent().getClassName().startsWith("com.luck.picture.lib."));
        File image = File.createTempFile("adimage", ".png");
        // A few header bytes under a .png name are enough, since the server side is only checked
        // for a path ending in .png.
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        // The image is marked as cut and its cut path is the same file, so whichever path the
        // activity reads points at the image.
        media.setCut(true);
        media.setCutPath(image.getPath());
        // Calls the library's static listener as a user's pick would; imgUrl stays empty until the
        // activity has handled the result.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        waitFor(() -> !activity.imgUrl.isEmpty());

        ((EditText) activity.findViewById(R.id.et_apply_weizhi)).setText("http://shop.example/flowers");
        click(activity, R.id.tv_apply_buy);
        waitFor(activity::isFinishing);
        // Once the order is placed, the activity finishes and starts a dial to the phone number it
        // showed when it opened.
        Intent dial = next(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());

        // State 0 lists orders still in review; this user's only order is there, so it is row 0.
        JSONObject order = JSON.parseArray(post("/api/ad/getMyAdOrder", "token", token, "state", "0")).getJSONObject(0);
        // This screen submits type 1, unlike the type 3 used in AdvertisingActivityTest's orders.
        assertEquals(1, order.getIntValue("type_id"));
        assertEquals("http://shop.example/flowers", order.getString("href_url"));
        assertTrue(order.getString("img_url").endsWith(".png"));
    }

    @Test
    public void ruleAndAgreementLinksOpenTheirTexts() {
        signIn("13800000032");
        ApplyActivity activity = open();
        click(activity, R.id.tv_apply_rules);
        ProtocolRuleActivity rule = start(ProtocolRuleActivity.class, next(activity));
        // The page's text arrives through loadDataWithBaseURL, whose record stays null until that
        // call has been made.
        waitFor(() -> shadowOf(rule.wvProtocolRule).getLastLoadDataWithBaseURL() != null);
        assertEquals("收费和推广规则", text(rule.findViewById(android.R.id.content), R.id.tv_toobar_activity_titile));
        assertTrue(shadowOf(rule.wvProtocolRule).getLastLoadDataWithBaseURL().data.contains("审核通过后支付即可上线"));

        click(activity, R.id.tv_apply_agree);
        ProtocolRuleActivity agreement = start(ProtocolRuleActivity.class, next(activity));
        waitFor(() -> shadowOf(agreement.wvProtocolRule).getLastLoadDataWithBaseURL() != null);
        assertEquals("服务协议", text(agreement.findViewById(android.R.id.content), R.id.tv_toobar_activity_titile));
        assertTrue(shadowOf(agreement.wvProtocolRule).getLastLoadDataWithBaseURL().data.contains("用户服务协议"));
    }
}
