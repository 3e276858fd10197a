/*
 * Checks the buy tab of MainActivity: the region it filters by, opening a request, the mark button
 * with its count of newer items, and the paged hall with its strip of featured growers. buyTab
 * puts the user's region on the server and builds MainActivity through a controller kept in
 * screen, so a test can pause and resume it. It then waits for the home tab to store the area
 * before switching to the buy tab. NANJING and HANGZHOU are six-item arrays of province, city and
 * area ids and names, posted as a profile's or a request's region.
 */
package com.example.flowerstreespeople.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.example.flowerstreespeople.MainActivity;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.RequestsTestBase;
import com.example.flowerstreespeople.activity.home.DemandDetailsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import apiserver.ApiServer;

public class BuyFragmentTest extends RequestsTestBase {
    /**
     * Static so that a test can pause and resume the same activity; each buyTab call replaces it.
     */
    private static ActivityController<MainActivity> screen;

    /** The buy tab of a user without a region sign, whose profile lies in Nanjing's Xuanwu district. */
    private static MainActivity buyTab() {
        post("/api/member/perfectUserinfo", "token", token(), "nickname", "花木人", "province_id", NANJING[0], "province_name",
                NANJING[1], "city_id", NANJING[2], "city_name", NANJING[3], "area_id", NANJING[4], "area_name", NANJING[5]);
        // setup() runs create, start and resume and makes the activity visible, so the first loads
        // begin here.
        screen = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainActivity a = screen.get();
        // The buy tab falls back to the region that the home tab stores from the user's info.
        waitFor(() -> NANJING[4].equals(SPUtils.getInstance().getString("area_id")));
        click(a.findViewById(R.id.tv_main_buy));
        // The profile's area name labels the tab until a region is chosen.
        waitFor(() -> "玄武区".equals(text(a, R.id.tv_buy_fragment_diqu)));
        return a;
    }

    /**
     * Waits for the row showing a request's details text and returns it.
     */
    private static View row(MainActivity a, String details) {
        return shown(a, details);
    }

    @Test
    public void listFollowsTheChosenRegionAndOpensARequest() {
        signIn(OTHER);
        publish("求购南京雪松", NANJING);
        // The Hangzhou request gives no packing: its row still shows the quality and opens.
        post("/api/Wanttobuy/createWantToBuyInformation", "token", token(), "details", "求购杭州桂花", "price", "12",
                "quality", "2", "province_id", HANGZHOU[0], "province_name", HANGZHOU[1], "city_id", HANGZHOU[2],
                "city_name", HANGZHOU[3], "area_id", HANGZHOU[4], "area_name", HANGZHOU[5]);
        String hangzhou = mine("getMyInformation").getJSONObject(0).getString("id");
        signIn(ME);
        MainActivity a = buyTab();
        row(a, "求购南京雪松");
        // At first only the Nanjing row is listed; the Hangzhou one is filtered out.
        waitFor(() -> find(a, "求购杭州桂花") == null);

        click(a.findViewById(R.id.tv_buy_fragment_diqu));
        // Choosing the province and then the city, and confirming, filters by city, so the label
        // shows the city.
        tap(a, "浙江省");
        tap(a, "杭州市");
        click(a.findViewById(R.id.tv_select_area_attachpop_queding));
        waitFor(() -> "杭州市".equals(text(a, R.id.tv_buy_fragment_diqu)));
        View row = row(a, "求购杭州桂花");
        assertEquals("一级树", text((View) row.getParent(), R.id.tv_buy_message_adapter_pinzhi));
        click(row);
        // Under the Hangzhou filter the Nanjing row is gone.
        assertEquals(null, find(a, "求购南京雪松"));
        Intent detail = next(a);
        assertEquals(DemandDetailsActivity.class.getName() + "|2|" + hangzhou, detail.getComponent().getClassName() + "|"
                + detail.getIntExtra("who", 0) + "|" + detail.getStringExtra("id"));

        click(a.findViewById(R.id.tv_buy_fragment_diqu));
        // The nationwide option clears the filter, so both rows come back.
        click(a.findViewById(R.id.tv_select_area_attachpop_quanguo));
        click(a.findViewById(R.id.tv_select_area_attachpop_queding));
        waitFor(() -> "全国".equals(text(a, R.id.tv_buy_fragment_diqu)));
        row(a, "求购南京雪松");
        row(a, "求购杭州桂花");
    }

    @Test
    public void markedRequestCountsTheNewerOnes() {
        signIn(OTHER);
        publish("求购玉兰", NANJING);
        signIn(ME);
        MainActivity a = buyTab();
        row(a, "求购玉兰");
        waitFor(() -> callsAnswered());
        // The mark button shows once the list has answered.
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_buy_fragment_biaoji).getVisibility());
        // In mark mode, tapping a row marks it instead of opening it, so no intent is queued.
        click(a.findViewById(R.id.rl_buy_fragment_biaoji));
        click(row(a, "求购玉兰"));
        // The toast uses a custom view, so its text is read from tv_msg.
        waitFor(() -> next(a) == null && org.robolectric.shadows.ShadowToast.getLatestToast() != null
                && ((android.widget.TextView) org.robolectric.shadows.ShadowToast.getLatestToast()
                .getView().findViewById(R.id.tv_msg)).getText().toString().equals("标记成功"));

        signIn(OTHER);
        // Two newer requests, one of them in Hangzhou: only the one in the user's Nanjing area
        // counts, so the banner reports one.
        publish("求购石楠", NANJING);
        publish("求购杭州石楠", HANGZHOU);
        signIn(ME);
        MainActivity again = buyTab();
        waitFor(() -> again.findViewById(R.id.tv_buy_fragment_message).getVisibility() == View.VISIBLE);
        assertEquals("有1条新信息", text(again, R.id.tv_buy_fragment_message));
    }

    @Test
    public void laterPagesShowTheFeaturedGrowers() {
        signIn(OTHER);
        post("/api/member/perfectUserinfo", "token", token(), "nickname", "老王苗圃");
        // An ad order of type 4, moved to state 1 and paid, gives OTHER a grower entry for the
        // strip.
        int ad = JSON.parseObject(post("/api/ad/createAdBuyOrder", "token", token(), "type_id", "4",
                "img_url", "/static/ad.png", "href_url", "http://shop.example/ad")).getIntValue("order_id");
        ApiServer.setAdOrderState(ad, 1);
        ApiServer.setPaid(ad);
        // Twenty-one requests, enough for the first page of the hall to hold more than one page's
        // worth of rows.
        for (int i = 1; i <= 21; i++) {
            publish("求购红枫" + i, NANJING);
        }
        signIn(ME);
        MainActivity a = buyTab();
        row(a, "求购红枫21");
        // The tab loads its first page twice (first view, then resume): let both answer and settle before scrolling on.
        waitFor(() -> callsAnswered());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The first page's row hides the strip; each later page's row shows that page's growers.
        RecyclerView hall = a.findViewById(R.id.rv_buy_fragment);
        // Each loaded page adds one row to the hall, so after page n the adapter holds n rows.
        for (int pages = 2; pages <= 5; pages++) {
            ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoLoadMore();
            int rows = pages;
            waitFor(() -> hall.getAdapter().getItemCount() == rows);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // Past the last page the hall stays as it is, and so does the mark button.
        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> callsAnswered());
        assertEquals(5, hall.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_buy_fragment_biaoji).getVisibility());
        // Row 1 is the second page's row, whose strip lists the grower.
        hall.scrollToPosition(1);
        waitFor(() -> hall.findViewHolderForAdapterPosition(1) != null);
        RecyclerView strip = hall.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv_buy_wai_famous);
        waitFor(() -> strip.getChildCount() == 1);
        assertEquals("老王苗圃", text(strip.getChildAt(0), R.id.tv_famous_new_adapter_name));
        // Scrolling on down, the last row is bound to a recycled row, the first page's among them, and still shows its strip.
        for (int i = 0; i < 500 && hall.findViewHolderForAdapterPosition(4) == null; i++) {
            hall.scrollBy(0, 50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, hall.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.rv_buy_wai_famous).getVisibility());

        // Leaving and coming back reloads the hall from its first page.
        screen.pause().resume();
        waitFor(() -> callsAnswered());
        // Only the first page's row remains after the reload.
        assertEquals(1, hall.getAdapter().getItemCount());
    }
}
