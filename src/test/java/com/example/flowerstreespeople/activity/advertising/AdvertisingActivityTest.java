/*
 * Tests the my-ads screen's five tabs against ad orders that ApiServer has put into each state.
 * The tab and pull helpers advance the main looper and wait until every call has answered before
 * reading the adapter, because lists load asynchronously and a tab can load more than once.
 * laidOut forces a 1080 by 1920 layout so rows exist as child views that can be tapped. The tests
 * cover deleting from each tab, two quick deletes, paying, paging past a failed page, a refresh
 * after orders vanish, and the ad page following links.
 */
package com.example.flowerstreespeople.activity.advertising;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.flowerstreespeople.AppTestBase;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.bean.GetMyBannerBean;
import com.example.flowerstreespeople.bean.GetMyEndBannerBean;
import com.example.flowerstreespeople.bean.MyAdOrderBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import apiserver.ApiServer;

public class AdvertisingActivityTest extends AppTestBase {
    /**
     * Indexed like activity.fragments: 0 shows paid running banners, 1 orders in review (state 0),
     * 2 approved unpaid ones (state 1), 3 rejected ones (state 2) and 4 ended banners.
     */
    private static final int[] TABS = {R.id.tv_advertising_promote, R.id.tv_advertising_in_review,
            R.id.tv_advertising_audit_success, R.id.tv_advertising_failure_audit, R.id.tv_advertising_finish};

    /** An ad order the user applied for (type 3: news banner, 150 yuan), then reviewed and paid outside the app. */
    private static int order(String token, int state, boolean paid) {
        int id = JSON.parseObject(post("/api/ad/createAdBuyOrder", "token", token, "type_id", "3", "timing", "30",
                "price", "150", "img_url", "/uploads/ad.png", "href_url", "http://shop.example/" + state + paid)).getIntValue("order_id");
        // State 0, 1 or 2 places the order on tab 1, 2 or 3; state 1 together with setPaid makes
        // it a running banner on tab 0.
        ApiServer.setAdOrderState(id, state);
        if (paid) {
            ApiServer.setPaid(id);
        }
        return id;
    }

    /** Opens a tab and answers the rows its list holds once loaded. */
    private static List<?> tab(AdvertisingActivity activity, int tab, int rows) {
        activity.findViewById(TABS[tab]).performClick();
        // Two seconds of main-looper time let the tap's posted and delayed work run before the
        // test waits on calls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A tab loads its list twice (first view, then resume): let both answer before counting rows.
        waitFor(() -> callsAnswered());
        RecyclerView rv = list(activity, tab);
        // Waits for the exact row count, so an expected count that is never reached keeps this
        // waiting instead of passing on a half-loaded list.
        waitFor(() -> rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == rows);
        laidOut(activity, tab);
        // The refresh settles before the next tap, whose reload it would otherwise turn away.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    /** A tab's list: the ended tab has its own. */
    private static RecyclerView list(AdvertisingActivity activity, int tab) {
        // The fragment at the tab's index holds the list; tab 4 uses rv_finish_fragment and the
        // others use rv_promote_fragment.
        return activity.fragments.get(tab).getView().findViewById(tab == 4 ? R.id.rv_finish_fragment : R.id.rv_promote_fragment);
    }

    /** A tab's list with its rows laid out now, so that a late answer's relayout leaves none unplaced. */
    private static RecyclerView laidOut(AdvertisingActivity activity, int tab) {
        RecyclerView rv = list(activity, tab);
        // Exact specs give the list a size with no real screen, so it binds and places enough rows
        // for getChildAt(0) and getChildAt(1).
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** Pulls a tab's list up for more (or down to refresh) and answers its rows once the call has answered and settled. */
    private static List<?> pull(AdvertisingActivity activity, int tab, boolean more) {
        SmartRefreshLayout layout = activity.fragments.get(tab).getView().findViewById(R.id.refreshLayout);
        if (more) {
            // autoLoadMore and autoRefresh start the same callbacks as a user pulling up or
            // pulling down.
            layout.autoLoadMore();
        } else {
            layout.autoRefresh();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> callsAnswered());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return ((BaseQuickAdapter<?, ?>) list(activity, tab).getAdapter()).getData();
    }

    private static void tap(AdvertisingActivity activity, int tab, int id) {
        // Always taps the view with this id in the first laid-out row.
        click(laidOut(activity, tab).getChildAt(0).findViewById(id));
    }

    @Test
    public void eachTabShowsTheOrdersInItsStateAndDeletes() {
        String token = signIn("13800000021");
        // Paid, in state 1 and never ended, this order is the only row on tab 0.
        order(token, 1, true);
        int review = order(token, 0, false), approved = order(token, 1, false),
                rejected = order(token, 2, false), ended = order(token, 1, true);
        // Ending a paid banner moves it to tab 4, which is why tab 0 still shows just one row.
        ApiServer.endBanner(ended);
        AdvertisingActivity activity = start(AdvertisingActivity.class, new Intent());
        assertEquals("我的广告", text(activity.findViewById(android.R.id.content), R.id.tv_toobar_activity_titile));

        // Tab 0's rows are banner beans with no order id, so the href 1true identifies the first
        // order.
        assertEquals("http://shop.example/1true", ((GetMyBannerBean) tab(activity, 0, 1).get(0)).getHref_url());
        assertEquals(review, ((MyAdOrderBean) tab(activity, 1, 1).get(0)).getOrder_id());
        assertEquals(approved, ((MyAdOrderBean) tab(activity, 2, 1).get(0)).getOrder_id());
        assertEquals(rejected, ((MyAdOrderBean) tab(activity, 3, 1).get(0)).getOrder_id());
        assertEquals(ended, ((GetMyEndBannerBean) tab(activity, 4, 1).get(0)).getBanner_id());

        // After each action the same tab is reloaded to see it empty, then the next tab is opened
        // so its row is laid out: an ended banner is deleted, a rejected order deleted, an
        // in-review order ended and an approved one cancelled.
        tap(activity, 4, R.id.tv_finish_other_adapter_shanchu);
        tab(activity, 4, 0);
        tab(activity, 3, 1);
        tap(activity, 3, R.id.tv_shanchu);
        tab(activity, 3, 0);
        tab(activity, 1, 1);
        tap(activity, 1, R.id.tv_promote_other_adapter_end);
        tab(activity, 1, 0);
        tab(activity, 2, 1);
        tap(activity, 2, R.id.tv_quxiao);
        tab(activity, 2, 0);
    }

    @Test
    public void twoOrdersDeletedQuicklyLeaveTheRightOnes() throws Exception {
        String token = signIn("13800000025");
        // Three orders in each of states 0, 1 and 2 give tabs 1 to 3 three rows apiece.
        for (int i = 0; i < 3; i++) {
            order(token, 0, false);
            order(token, 1, false);
            order(token, 2, false);
        }
        AdvertisingActivity activity = start(AdvertisingActivity.class, new Intent());
        int[] ends = {R.id.tv_promote_other_adapter_end, R.id.tv_quxiao, R.id.tv_shanchu};
        for (int tab = 1; tab <= 3; tab++) {
            // The third row is kept to check that it alone is left after rows 0 and 1 go.
            Object last = tab(activity, tab, 3).get(2);
            RecyclerView rv = laidOut(activity, tab);
            // The first row is deleted and the next one before the first delete shows.
            oneAfterTheOther(rv.getChildAt(0).findViewById(ends[tab - 1]), rv.getChildAt(1).findViewById(ends[tab - 1]));
            // Comparing with a one-element list checks both that one row is left and that it is
            // the third order.
            assertEquals(List.of(last), ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData());
        }
    }

    @Test
    public void approvedAndEndedOrdersPayUnpaid() {
        String token = signIn("13800000022");
        // One approved unpaid order for tab 2; the 21 ended banners make a first page of 20 on tab
        // 4 and one row on the next page.
        order(token, 1, false);
        for (int i = 0; i < 21; i++) {
            ApiServer.endBanner(order(token, 1, true));
        }
        AdvertisingActivity activity = start(AdvertisingActivity.class, new Intent());

        tab(activity, 2, 1);
        tap(activity, 2, R.id.tv_zhifu);
        // The pay popup shows the 150 that order() sent as the price.
        assertEquals("150元", text(activity.findViewById(android.R.id.content), R.id.tv_open_vip_bottom_pop_open));
        activity.findViewById(R.id.ll_open_vip_bottom_pop_open).performClick();
        waitFor(() -> toast() != null);
        // The failure toast is all the test can see of the payment attempt.
        assertEquals("支付失败", toast());

        // Promoted again from the first page once the second has loaded, a banner keeps its price.
        tab(activity, 4, 20);
        // Loading more adds the 21st banner, and the tap then promotes the first row of the first
        // page.
        assertEquals(21, pull(activity, 4, true).size());
        tap(activity, 4, R.id.tv_finish_other_adapter_tuiguang);
        waitFor(() -> activity.findViewById(R.id.tv_open_vip_bottom_pop_open) != null);
        assertEquals("150元", text(activity.findViewById(android.R.id.content), R.id.tv_open_vip_bottom_pop_open));
        // Clears the earlier toast so waitFor sees only the one this payment raises.
        ShadowToast.reset();
        activity.findViewById(R.id.ll_open_vip_bottom_pop_open).performClick();
        waitFor(() -> toast() != null);
        assertEquals("支付失败", toast());
    }

    @Test
    public void aFailedLoadMoreIsAskedAgainAndComingBackShowsNoRowTwice() {
        String token = signIn("13800000023");
        // 21 orders for each of tabs 0 to 3 give each a full first page of 20 plus one row on the
        // second page.
        for (int i = 0; i < 21; i++) {
            order(token, 1, true);
            order(token, 0, false);
            order(token, 1, false);
            order(token, 2, false);
        }
        AdvertisingActivity activity = start(AdvertisingActivity.class, new Intent());
        // Tab 4 is not visited, since no banner was ended in this test.
        for (int tab = 0; tab < 4; tab++) {
            tab(activity, tab, 20);
            // Only tabs 0 to 2 get a refused page first; tab 3 loads its second page directly.
            if (tab < 3) {
                // The busy server turns the second page away once; the next pull-up asks for it again.
                ApiServer.failNext(tab == 0 ? "/api/ad/getMyBanner" : "/api/ad/getMyAdOrder");
                // The refused pull leaves the 20 rows as they were.
                assertEquals(20, pull(activity, tab, true).size());
                assertEquals("服务器繁忙", toast());
            }
            assertEquals(21, pull(activity, tab, true).size());
            // Away to another tab and back: the list reloads without showing any order twice.
            tab(activity, tab == 0 ? 1 : 0, 20);
            List<?> rows = tab(activity, tab, 20);
            if (tab > 0) {
                // Twenty distinct order ids among twenty rows mean no order is listed twice; tab 0
                // is skipped because its banner beans carry no order id.
                assertEquals(20, rows.stream().map(r -> ((MyAdOrderBean) r).getOrder_id()).collect(Collectors.toSet()).size());
            }
        }
    }

    @Test
    public void aRefreshOnceTheOrdersAreGoneEmptiesTheList() {
        String token = signIn("13800000024");
        int review = order(token, 0, false), approved = order(token, 1, false);
        AdvertisingActivity activity = start(AdvertisingActivity.class, new Intent());
        tab(activity, 1, 1);
        tab(activity, 2, 1);
        // Each order is deleted on another phone while its tab shows it; a pull-down there shows none.
        post("/api/ad/AdOrderDel", "token", token, "order_id", approved + "");
        // The refresh answers an empty list, and the assertion requires the list to drop the row
        // it was showing.
        assertEquals(0, pull(activity, 2, false).size());
        // Goes back to tab 1 while it still shows its order, before that order is deleted.
        tab(activity, 1, 1);
        post("/api/ad/AdOrderDel", "token", token, "order_id", review + "");
        assertEquals(0, pull(activity, 1, false).size());
    }

    @Test
    public void adPageFollowsItsLinks() {
        AdvertisingUrlActivity page = start(AdvertisingUrlActivity.class,
                new Intent().putExtra("webUrl", "http://shop.example/ad1").putExtra("banner_id", "1"));
        WebView web = page.findViewById(R.id.wb_advertising_url);
        // The page loads its webUrl extra as soon as it opens.
        assertEquals("http://shop.example/ad1", shadowOf(web).getLastLoadedUrl());
        // A link tapped in the page, or a redirect the server answers, opens its own address.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://shop.example/item2");
        // The client loads the tapped link in the same WebView, so the link becomes the last
        // loaded address.
        assertEquals("http://shop.example/item2", shadowOf(web).getLastLoadedUrl());
    }
}
