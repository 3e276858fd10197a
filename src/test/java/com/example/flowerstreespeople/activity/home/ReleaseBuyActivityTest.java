/*
 * Drives the purchase-request form twice: as a new request reached from the releases screen, and
 * as an edit of an existing one. The first test submits after each field is filled, to check that
 * refusals come in order (details, region, deadline) and that nothing reaches the server until
 * every check passes. The second loads a request with "who" 2 and checks that an empty region
 * blocks saving. It also checks that the region picker drops the lower levels when a higher one
 * changes.
 */
package com.example.flowerstreespeople.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.RequestsTestBase;
import com.example.flowerstreespeople.activity.release.MyReleaseActivity;

import org.junit.Test;

public class ReleaseBuyActivityTest extends RequestsTestBase {

    @Test
    public void publishRefusesEachMissingFieldThenSends() {
        signIn(ME);
        // Reaching the form through the releases screen also checks that this entry launches
        // ReleaseBuyActivity.
        MyReleaseActivity releases = start(MyReleaseActivity.class, new Intent());
        click(releases.findViewById(R.id.ll_my_release));
        ReleaseBuyActivity a = start(ReleaseBuyActivity.class, next(releases));

        click(a.findViewById(R.id.tv_release_buy_release));
        assertEquals("请填写求购详情", toast());
        ((EditText) a.findViewById(R.id.et_release_buy_details)).setText("求购银杏 胸径15公分");
        ((EditText) a.findViewById(R.id.et_release_buy_money)).setText("电议");
        click(a.findViewById(R.id.tv_release_buy_release));
        assertEquals("请选择区域", toast());
        click(a.findViewById(R.id.ll_release_buy_adddiqu));
        tap(a, "江苏省");
        tap(a, "南京市");
        tap(a, "玄武区");
        // Confirming joins the chosen province, city and district into one region cell.
        click(a.findViewById(R.id.tv_select_area_queding));
        assertEquals("江苏省南京市玄武区", text(a.findViewById(R.id.rv_release_buy_diqu), R.id.tv_buy_region));
        click(a.findViewById(R.id.tv_release_buy_release));
        assertEquals("请选择截止时间", toast());
        // None of the refused submits created a request.
        assertEquals(0, mine("getMyInformation").size());

        // Packing and quality are chosen by tapping their labels and are stored below as the
        // numbers 2 and 3.
        tap(a, "裸根");
        tap(a, "二级树");
        click(a.findViewById(R.id.ll_release_buy_jiezhi));
        tap(a, "3天");
        tap(a, "确定");
        assertEquals("3天", text(a, R.id.tv_release_buy_jiezhi));
        click(a.findViewById(R.id.tv_release_buy_release));
        waitFor(a::isFinishing);
        assertEquals("发布成功", toast());
        JSONObject row = mine("getMyInformation").getJSONObject(0);
        assertEquals("求购银杏 胸径15公分|电议|2|3|江苏省南京市玄武区", row.getString("details") + "|" + row.getString("price")
                + "|" + row.get("packing") + "|" + row.get("quality") + "|" + row.getString("address"));
    }

    @Test
    public void editLoadsTheRequestAndSavesIt() {
        signIn(ME);
        String id = publish("求购樱花", HANGZHOU);
        Intent intent = new Intent().putExtra("who", 2).putExtra("id", id);
        ReleaseBuyActivity a = start(ReleaseBuyActivity.class, intent);
        waitFor(() -> "求购樱花".equals(text(a, R.id.et_release_buy_details)));
        // As loaded for editing, the region cell shows only the district, and the submit button
        // reads 保存.
        assertEquals("50|12|5天|西湖区|保存", text(a, R.id.et_release_buy_num) + "|" + text(a, R.id.et_release_buy_money) + "|"
                + text(a, R.id.tv_release_buy_jiezhi) + "|" + text(a, R.id.tv_buy_region) + "|" + text(a, R.id.tv_release_buy_release));

        // The region's remove icon clears it, leaving the form with no region.
        click(a.findViewById(R.id.iv_buy_region));
        click(a.findViewById(R.id.tv_release_buy_release));
        // In edit mode the missing-region message differs from the new form's.
        assertEquals("请选择地区", toast());
        // The refused save left the stored details unchanged.
        assertEquals("求购樱花", mine("getMyInformation").getJSONObject(0).getString("details"));

        // A new city drops the district picked under the old one.
        click(a.findViewById(R.id.ll_release_buy_adddiqu));
        tap(a, "江苏省");
        tap(a, "南京市");
        tap(a, "玄武区");
        // Choosing a different city after a district was chosen.
        tap(a, "苏州市");
        click(a.findViewById(R.id.tv_select_area_queding));
        assertEquals("江苏省苏州市", text(a, R.id.tv_buy_region));
        click(a.findViewById(R.id.iv_buy_region));
        // A new province drops the city and district picked under the old one.
        click(a.findViewById(R.id.ll_release_buy_adddiqu));
        tap(a, "浙江省");
        tap(a, "杭州市");
        tap(a, "西湖区");
        tap(a, "江苏省");
        click(a.findViewById(R.id.tv_select_area_queding));
        // Only the province is left after it changes, and saving accepts it.
        assertEquals("江苏省", text(a, R.id.tv_buy_region));
        ((EditText) a.findViewById(R.id.et_release_buy_details)).setText("求购樱花 地径8公分");
        click(a.findViewById(R.id.tv_release_buy_release));
        waitFor(a::isFinishing);
        assertEquals("修改成功", toast());
        JSONArray rows = mine("getMyInformation");
        // Saving an edit updates the existing row rather than adding a second one.
        assertEquals(1, rows.size());
        assertEquals("求购樱花 地径8公分|江苏省", rows.getJSONObject(0).getString("details") + "|" + rows.getJSONObject(0).getString("address"));
    }
}
