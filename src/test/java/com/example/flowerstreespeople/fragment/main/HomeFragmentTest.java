/*
 * Exercises the home tab of the main screen. seed and me create accounts and data on the test
 * ApiServer through post. home grants location, starts MainActivity and waits until every home
 * section has loaded. The tests then check banners, notices, request lists, growers, weather and
 * stored preferences, plus the taps that open other screens. Tests that seed call me after it, and
 * the checks on stored names expect the app to show the account from me.
 */
package com.example.flowerstreespeople.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.example.flowerstreespeople.AppTestBase;
import com.example.flowerstreespeople.MainActivity;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.activity.advertising.AdvertisingUrlActivity;
import com.example.flowerstreespeople.activity.buy.AddTreeActivity;
import com.example.flowerstreespeople.activity.famous.FamousArtistsActivity;
import com.example.flowerstreespeople.activity.famous.FamousDetailsActivity;
import com.example.flowerstreespeople.activity.home.DemandDetailsActivity;
import com.example.flowerstreespeople.activity.home.ReleaseBuyActivity;
import com.example.flowerstreespeople.activity.message.MessageActivity;
import com.example.flowerstreespeople.activity.search.SearchActivity;
import com.example.flowerstreespeople.utils.ConstantUtils;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import apiserver.ApiServer;

public class HomeFragmentTest extends AppTestBase {
    /**
     * Token of the second account, set only by seed; in tests that never call seed it stays null.
     */
    String grower;

    /** Another user, 老王苗圃, runs two home banners and a featured-grower ad and asks for two trees. */
    private void seed() {
        grower = signIn("13800000002");
        post("/api/member/perfectUserinfo", "token", grower, "nickname", "老王苗圃", "province_id", "32", "city_id", "3201");
        // Two orders of type 1 and one of type 2. Each href_url ends with its type, so both type-1
        // ads share one URL.
        for (String type : new String[]{"1", "1", "2"}) {
            // The response's order_id is the key the two server calls below need.
            int id = JSON.parseObject(post("/api/ad/createAdBuyOrder", "token", grower, "type_id", type,
                    "img_url", "/static/ad.png", "href_url", "http://shop.example/ad" + type)).getIntValue("order_id");
            // The order is moved to state 1 and marked paid so the server serves the ad. The two
            // type-1 orders are what make the home banner hold 2 pages.
            ApiServer.setAdOrderState(id, 1);
            ApiServer.setPaid(id);
        }
        // Posted in this order, so the "电议" request is the newer one and comes first in the
        // recommend list.
        want(grower, "银杏10公分", "120");
        want(grower, "樱花8公分", "电议");
    }

    /**
     * Packing, quality and number are fixed. The price may be a number or text: a number is shown
     * with 元 appended, and text is shown as given.
     */
    private static void want(String token, String details, String price) {
        post("/api/Wanttobuy/createWantToBuyInformation", "token", token, "details", details, "price", price,
                "packing", "1", "quality", "2", "number", "10");
    }

    /**
     * Signs in the account the app is then used as. The nickname and area given here are what the
     * home screen stores in SPUtils.
     */
    private static String me() {
        String me = signIn("13800000001");
        post("/api/member/perfectUserinfo", "token", me, "nickname", "小李", "province_id", "32", "city_id", "3201",
                "area_name", "玄武区");
        return me;
    }

    private static MainActivity home() {
        // Granted before start so the location request is answered at once and the weather view
        // can show.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = start(MainActivity.class, new Intent());
        // Waits until every section has finished loading: vip is stored, the people count is
        // filled, both banners have adapters, each list has an adapter or its placeholder shows,
        // and the own-requests list has an adapter or is hidden. Asserting earlier would race the
        // network answers.
        waitFor(() -> SPUtils.getInstance().contains("vip") && text(main.findViewById(R.id.fl_main), R.id.tv_home_renshu).length() > 0
                && ((Banner) main.findViewById(R.id.banner_home)).getAdapter() != null
                && ((Banner) main.findViewById(R.id.banner_gonggao)).getAdapter() != null
                && loaded(main, R.id.rv_home_all, R.id.ll_home_mingjia) && loaded(main, R.id.rv_home_tuijian, R.id.ll_home_tuijian)
                && (list(main, R.id.rv_home_fabu).getAdapter() != null || list(main, R.id.rv_home_fabu).getVisibility() == View.GONE));
        return main;
    }

    /** A list is loaded once it has its adapter or its placeholder shows. */
    private static boolean loaded(Activity a, int list, int placeholder) {
        return list(a, list).getAdapter() != null || a.findViewById(placeholder).getVisibility() == View.VISIBLE;
    }

    private static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    private static View page(Activity a, int bannerId) {
        // Banner keeps its pages in a ViewPager2 whose first child is its inner list. That list's
        // first child is the page laid out now, so a tap on the returned view reaches the shown
        // banner page.
        return ((ViewGroup) ((Banner) a.findViewById(bannerId)).getViewPager2().getChildAt(0)).getChildAt(0);
    }

    private static View popupText(Activity a, String label) {
        // A popup is added as the last child of the content frame, so the search starts there.
        // withText gives null when no view carries the label.
        ViewGroup content = a.findViewById(android.R.id.content);
        return withText(content.getChildAt(content.getChildCount() - 1), label);
    }

    @Test
    public void homeShowsAdsNoticesRequestsGrowersCountAndWeather() {
        seed();
        want(me(), "桂花6公分", "80");
        // Stored before the screen starts, so the home screen reads it on its first load.
        SPUtils.getInstance().put(ConstantUtils.xiaoxi, 1);
        MainActivity main = home();

        assertEquals(2, ((Banner) main.findViewById(R.id.banner_home)).getRealCount());
        assertEquals(5, ((Banner) main.findViewById(R.id.banner_gonggao)).getRealCount());
        RecyclerView recommend = list(main, R.id.rv_home_tuijian);
        // Only the grower's two requests are recommended; the current user's own request appears
        // in rv_home_fabu instead.
        assertEquals(2, recommend.getAdapter().getItemCount());
        assertEquals("樱花8公分", text(recommend.getChildAt(0), R.id.tv_recommend_information_neirong));
        assertEquals("电议", text(recommend.getChildAt(0), R.id.tv_recommend_information_price));
        assertEquals("120元", text(recommend.getChildAt(1), R.id.tv_recommend_information_price));
        assertEquals("桂花6公分", text(list(main, R.id.rv_home_fabu).getChildAt(0), R.id.tv_release_buy_neirong));
        RecyclerView growers = list(main, R.id.rv_home_all);
        assertEquals("老王苗圃", text(growers.getChildAt(0), R.id.tv_famous_artists_name));
        // Advancing the clock 200 ms lets the growers list start scrolling by itself, which the
        // offset check then sees.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(growers.computeHorizontalScrollOffset() > 0);
        // The grower set the same province and city ids as the current user, and the count reads
        // one.
        assertEquals("附近有1位花木人等待接单", text(main.findViewById(R.id.fl_main), R.id.tv_home_renshu));
        assertEquals(View.VISIBLE, main.findViewById(R.id.view_main_toolbar).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.horizon_view).getVisibility());
        assertEquals("小李", SPUtils.getInstance().getString("user_name"));
        assertEquals("玄武区", SPUtils.getInstance().getString("area_name"));
        assertEquals("非会员", SPUtils.getInstance().getString("vip"));
    }

    @Test
    public void bannerTapOpensTheAdPageAndCountsTheHit() {
        seed();
        me();
        MainActivity main = home();
        // Both type-1 ads share one URL, so the check on webUrl holds whichever of them is the
        // first page.
        page(main, R.id.banner_home).performClick();
        Intent ad = next(main);
        assertEquals(AdvertisingUrlActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("http://shop.example/ad1", ad.getStringExtra("webUrl"));

        AdvertisingUrlActivity page = start(AdvertisingUrlActivity.class, ad);
        assertEquals("http://shop.example/ad1", shadowOf((android.webkit.WebView) page.findViewById(R.id.wb_advertising_url)).getLastLoadedUrl());
        // The hit is counted asynchronously, so the test polls the grower's banner list until it
        // reports one.
        waitFor(() -> post("/api/ad/getMyBanner", "token", grower).contains("\"hits\":1"));
    }

    @Test
    public void myRequestMenuEditsTakesDownAndDeletes() throws Exception {
        String me = me();
        want(me, "桂花6公分", "80");
        want(me, "红枫5公分", "60");
        MainActivity main = home();
        RecyclerView mine = list(main, R.id.rv_home_fabu);
        // Index 0 of the server list is the newer request, the one shown in the first row.
        String newest = JSON.parseArray(post("/api/Wanttobuy/getMyCreateInformation", "token", me)).getJSONObject(0).getString("id");

        // Each tap on the row's icon opens the menu whose edit, take-down and delete items are
        // clicked next; the menu is reopened before every action.
        mine.getChildAt(0).findViewById(R.id.iv_elease_buy).performClick();
        click(main.findViewById(R.id.tv_home_recommend_position_pop_bianji));
        Intent edit = next(main);
        assertEquals(ReleaseBuyActivity.class.getName(), edit.getComponent().getClassName());
        // Editing passes who 2 and the request's id, while the release button below passes 1.
        assertEquals(2, edit.getIntExtra("who", 0));
        assertEquals(newest, edit.getStringExtra("id"));

        mine.getChildAt(0).findViewById(R.id.iv_elease_buy).performClick();
        click(main.findViewById(R.id.tv_home_recommend_position_pop_xiajia));
        waitFor(() -> "下架成功".equals(toast()) && mine.getAdapter().getItemCount() == 1);
        assertEquals("桂花6公分", text(mine.getChildAt(0), R.id.tv_release_buy_neirong));
        // The taken-down request moves to the server's ended list instead of being deleted.
        assertTrue(post("/api/Wanttobuy/getMyEndInformation", "token", me).contains("红枫5公分"));

        mine.getChildAt(0).findViewById(R.id.iv_elease_buy).performClick();
        click(main.findViewById(R.id.tv_home_recommend_position_pop_shanchu));
        // Deleting the last request hides the list instead of leaving it empty.
        waitFor(() -> "删除成功".equals(toast()) && mine.getVisibility() == View.GONE);
        assertEquals("[]", post("/api/Wanttobuy/getMyInformation", "token", me));
    }

    @Test
    public void buttonsAndRowsOpenTheirScreens() throws Exception {
        seed();
        // The newest request gives no packing: its row still shows the quality and opens on a tap.
        post("/api/Wanttobuy/createWantToBuyInformation", "token", grower, "details", "石楠5公分", "price", "50",
                "quality", "2", "number", "10");
        me();
        MainActivity main = home();
        // Quality "2" is shown as "一级树".
        assertEquals("一级树", text(list(main, R.id.rv_home_tuijian).getChildAt(0), R.id.tv_recommend_information_quality));
        int[] buttons = {R.id.tv_home_fabu, R.id.tv_home_all, R.id.ll_main_toolbar_sousuo, R.id.rl_main_toolbar_xiaoxi, R.id.rl_home_addtree};
        Class<?>[] screens = {ReleaseBuyActivity.class, FamousArtistsActivity.class, SearchActivity.class, MessageActivity.class,
                AddTreeActivity.class};
        // Buttons and screens are paired by index. Each click must start exactly the matching
        // screen, since next takes only one intent per step.
        for (int i = 0; i < buttons.length; i++) {
            click(main.findViewById(buttons[i]));
            Intent intent = next(main);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Only the release button passes who 1; the others pass nothing, which reads as the
            // default 0.
            assertEquals(i == 0 ? 1 : 0, intent.getIntExtra("who", 0));
        }
        list(main, R.id.rv_home_tuijian).getChildAt(0).findViewById(R.id.ll_recommend_information_item).performClick();
        Intent request = next(main);
        assertEquals(DemandDetailsActivity.class.getName(), request.getComponent().getClassName());
        // The details screen receives the id of the grower's newest request, which is row 0.
        assertEquals(JSON.parseArray(post("/api/Wanttobuy/getMyCreateInformation", "token", grower)).getJSONObject(0).getString("id"),
                request.getStringExtra("id"));
        list(main, R.id.rv_home_all).getChildAt(0).findViewById(R.id.rl_famous_artists).performClick();
        // This local Intent named grower hides the field, so the token below is read through
        // this.grower.
        Intent grower = next(main);
        assertEquals(FamousDetailsActivity.class.getName(), grower.getComponent().getClassName());
        assertEquals(JSON.parseObject(post("/api/member/getUserinfo", "token", this.grower)).getString("user_id"),
                grower.getStringExtra("user_id"));
    }

    @Test
    public void nothingToShowGivesPlaceholdersAndMemberIsStored() {
        String me = me();
        // A vip package order that is paid makes the server report the user as a member, which the
        // home screen stores as "是会员".
        String order = JSON.parseObject(post("/api/vip/createVipPackageOrder", "token", me, "vip_id", "1")).getString("order_id");
        ApiServer.setPaid(Integer.parseInt(order));
        MainActivity main = home();
        // With no ad orders the home banner still holds one page, and tapping it starts nothing.
        assertEquals(1, ((Banner) main.findViewById(R.id.banner_home)).getRealCount());
        page(main, R.id.banner_home).performClick();
        assertNull(next(main));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_home_tuijian).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_home_mingjia).getVisibility());
        // With no requests of their own, the user's list is hidden rather than given a
        // placeholder.
        assertEquals(View.GONE, main.findViewById(R.id.rv_home_fabu).getVisibility());
        assertEquals("是会员", SPUtils.getInstance().getString("vip"));
    }

    @Test
    public void locationOffAsksForSettingsAndShowsWeatherOnlyWhenTurnedOn() {
        me();
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // With GPS off before start, the home screen shows a popup whose "确定" button opens the
        // location settings for a result.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        MainActivity main = start(MainActivity.class, new Intent());
        popupText(main, "确定").performClick();
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        // The weather view stays hidden while location is off.
        assertEquals(View.GONE, main.findViewById(R.id.horizon_view).getVisibility());
        // The settings screen answers RESULT_CANCELED whether or not location was turned on there.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        // The view follows the provider state on return, not the result code.
        assertEquals(View.VISIBLE, main.findViewById(R.id.horizon_view).getVisibility());
    }

    @Test
    public void locationDeniedOnceOnlyToasts() {
        me();
        // Denied before but still askable: the reason is shown first, and the user declines it. Only a
        // permission denied for good (the system asks no more) needs the way to the settings.
        for (String p : new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}) {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
        }
        MainActivity main = start(MainActivity.class, new Intent());
        // The reason popup comes up only after the permission flow starts, so the test waits for
        // its cancel button.
        waitFor(() -> popupText(main, "取消") != null);
        popupText(main, "取消").performClick();
        waitFor(() -> toast() != null && toast().startsWith("以下权限已被拒绝"));
        // Declining the reason gives only the toast, and no popup offering the settings.
        assertNull(popupText(main, "设置"));
    }
}
