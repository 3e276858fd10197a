/*
 * Walks the profile-completion screen and the certification choice that follows it. Gallery
 * answers are played by calling the picker's static result listener directly. That only works
 * after the screen has opened the picker, so every pick follows a click on the avatar row or a
 * grid cell. Location tests grant a permission and simulate a fix before the screen starts,
 * because the region is filled from the location the screen receives. Results are checked in two
 * places: on screen, and through getUserinfo for the saved profile.
 */
package com.example.flowerstreespeople.perfect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.flowerstreespeople.AppTestBase;
import com.example.flowerstreespeople.MainActivity;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.activity.certification.AssociationCompanyActivity;
import com.example.flowerstreespeople.activity.certification.CompanyCertificationActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import apiserver.ApiServer;

public class PerfectPnformationActivityTest extends AppTestBase {

    /**
     * Reads the text of a view by id from the whole window, so views inside popups are found too.
     */
    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Plays the gallery: the user picks a small PNG, which the picker hands back cropped and compressed. */
    public static void pickImage(String name) {
        // The result is wrapped in a mutable ArrayList, the same type the multi-pick path passes.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(picked(name))));
    }

    /** Plays the gallery opened again: the grid's pictures come back preselected, with one more picked. */
    static void pickAnother(PerfectPnformationActivity a, String name) {
        // Copies the adapter's list, so the list handed back is new and the adapter's own data is
        // not changed.
        List<LocalMedia> all = new ArrayList<>(a.mAdapter.getData());
        all.add(picked(name));
        PictureSelectionConfig.listener.onResult(all);
    }

    /**
     * Writes a real 8×8 PNG into the cache directory, so an upload finds a file.
     */
    private static LocalMedia picked(String name) {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        LocalMedia media = new LocalMedia();
        // The original, cropped and compressed paths all point at that one file, so whichever path
        // the screen uploads exists.
        media.setPath(f.getPath());
        media.setCutPath(f.getPath());
        media.setCompressPath(f.getPath());
        return media;
    }

    /**
     * Fills the shared bottom edit popup and saves it; the same popup serves both the name row and
     * the phone row.
     */
    static void typeInPopup(Activity a, String value) {
        ((EditText) a.findViewById(R.id.et_editor_bottom_pop)).setText(value);
        click(a, R.id.tv_editor_bottom_pop_save);
    }

    private static void pickFirstRow(Activity a, int list) {
        RecyclerView rv = a.findViewById(list);
        // The area lists load asynchronously, so the wait lasts until the adapter is set and at
        // least one row is laid out.
        waitFor(() -> rv.getAdapter() != null && rv.getChildCount() > 0);
        click(rv.getChildAt(0));
    }

    @Test
    public void newUserCompletesProfileThenChoosesCertification() {
        signIn("13800000021");
        PerfectPnformationActivity a = start(PerfectPnformationActivity.class, new Intent().putExtra("who", 1));
        assertEquals("完善信息", text(a, R.id.tv_toobar_activity_titile));
        // Required fields are checked in a fixed order. Each section below fills only the field
        // whose toast just appeared, then confirms that the next toast follows.
        click(a, R.id.tv_perfect_pnformation_next);
        assertEquals("请选择接受服务的城市", toast());

        click(a, R.id.ll_perfect_pnformation_dizhi);
        click(a, R.id.tv_select_area_queding);
        // Confirming with no province chosen is refused, so a province must be picked first.
        assertEquals("请选择省", toast());
        pickFirstRow(a, R.id.rv_select_area_sheng);
        pickFirstRow(a, R.id.rv_select_area_shi);
        pickFirstRow(a, R.id.rv_select_area_qu);
        click(a, R.id.tv_select_area_queding);
        // The three first rows give province, city and district joined by spaces.
        assertEquals("江苏省 南京市 玄武区", text(a, R.id.tv_perfect_pnformation_dizhi));
        click(a, R.id.tv_perfect_pnformation_next);
        assertEquals("请选择头像", toast());

        click(a, R.id.ll_perfect_pnformation_touxiang);
        // Opening the avatar row starts the picker screen, which is what registers the listener
        // that pickImage calls.
        assertEquals(PictureSelectorActivity.class.getName(), next(a).getComponent().getClassName());
        pickImage("avatar.png");
        // The avatar uploads asynchronously; the check is passed only once an upload URL is
        // stored.
        waitFor(() -> !a.touXiangUrl.isEmpty());
        click(a, R.id.tv_perfect_pnformation_next);
        assertEquals("请填写姓名", toast());

        click(a, R.id.ll_perfect_pnformation_name);
        typeInPopup(a, "张三");
        click(a, R.id.ll_perfect_pnformation_phone);
        typeInPopup(a, "12800000000");
        // A number starting with 12 is refused with a format toast and leaves the field unchanged,
        // so a valid number is typed next.
        assertEquals("手机号格式不正确", toast());
        typeInPopup(a, "13900000021");
        assertEquals("13900000021", text(a, R.id.tv_perfect_pnformation_phone));
        ((EditText) a.findViewById(R.id.et_perfect_pnformation_jianjie)).setText("苗木种植");
        click(a, R.id.tv_perfect_pnformation_next);
        assertEquals("请添加简介图片", toast());

        // The grid shows one cell per picture plus a trailing add cell, so its child count is
        // pictures plus one: 1 with none, 2 with one.
        RecyclerView grid = a.findViewById(R.id.rv_perfect_pnformation_img);
        click(grid.getChildAt(0).findViewById(R.id.fiv));
        pickImage("intro1.png");
        // imageList holds upload URLs in grid order. The entry exists once the upload answers, and
        // the grid has grown by then.
        waitFor(() -> a.imageList.size() == 1 && a.imageList.get(0) != null && grid.getChildCount() == 2);
        // Deleting the only picture empties both the grid and imageList, so the intro-image check
        // fails again.
        click(grid.getChildAt(0).findViewById(R.id.iv_del));
        waitFor(() -> grid.getChildCount() == 1);
        click(a, R.id.tv_perfect_pnformation_next);
        assertEquals("请添加简介图片", toast());
        click(grid.getChildAt(0).findViewById(R.id.fiv));
        pickImage("intro2.png");
        waitFor(() -> a.imageList.size() == 1 && a.imageList.get(0) != null);
        String first = a.imageList.get(0);
        // the gallery opened again hands back the grid's picture along with a new one
        click(grid.getChildAt(1).findViewById(R.id.fiv));
        pickAnother(a, "intro3.png");
        waitFor(() -> callsAnswered() && grid.getChildCount() == 3);
        assertEquals(2, a.imageList.size());
        // The preselected picture keeps its existing URL in first place, and only the new one adds
        // an entry: 2 URLs, 3 cells.
        assertEquals(first, a.imageList.get(0));
        assertNotNull(a.imageList.get(1));
        // a new picture whose upload fails is deleted again
        ApiServer.failNext("/api/upload/image");
        click(grid.getChildAt(2).findViewById(R.id.fiv));
        pickAnother(a, "intro4.png");
        // After the failed upload the grid shows 3 pictures plus the add cell, while imageList
        // still has 2 URLs.
        waitFor(() -> callsAnswered() && grid.getChildCount() == 4);
        // Removing the third picture, which has no URL, must leave both stored URLs in place.
        click(grid.getChildAt(2).findViewById(R.id.iv_del));
        waitFor(() -> grid.getChildCount() == 3);
        assertEquals(2, a.imageList.size());
        assertEquals(first, a.imageList.get(0));
        click(a, R.id.tv_perfect_pnformation_next);
        assertEquals("请输入性别", toast());

        click(a, R.id.ll_perfect_pnformation_xingbie);
        // The gender popup takes a choice and then its confirm button; choosing 女 is stored on the
        // server as gender 2.
        click(withText(a.getWindow().getDecorView(), "女"));
        click(withText(a.getWindow().getDecorView(), "确定"));
        ((EditText) a.findViewById(R.id.ev_perfect_pnformation_xiangdidizhi)).setText("花木大道1号");
        click(a, R.id.tv_perfect_pnformation_next);
        // A complete form saves asynchronously, then closes the screen and opens the certification
        // choice.
        waitFor(a::isFinishing);
        assertEquals(CertificationGuaranteesActivity.class.getName(), next(a).getComponent().getClassName());

        // The profile is read by signing in as the number typed in the phone popup, not as the
        // number the test began with.
        JSONObject me = JSON.parseObject(post("/api/member/getUserinfo", "token", signIn("13900000021")));
        assertEquals("张三", me.getString("nickname"));
        assertEquals(2, me.getIntValue("gender"));
        // area_name stores only the district, even though the row shows all three names.
        assertEquals("玄武区", me.getString("area_name"));
        assertEquals("花木大道1号", me.getString("address"));
        assertTrue(me.getString("avatarurl").startsWith("/uploads/"));
        assertEquals(2, me.getJSONArray("introduction_img").size());
    }

    /** Grants the location permission and puts the device in Suzhou's Wuzhong district, as the provider reports it. */
    private static LocationManager deviceAt(String permission, String provider) {
        // Must run before the screen starts, because the screen reads the location while it
        // starts.
        Context app = RuntimeEnvironment.getApplication();
        // The permission is granted on the application, so the screen's permission check sees it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        Location here = new Location(provider);
        here.setLatitude(31.3);
        here.setLongitude(120.6);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The simulated fix is reported under the provider that was passed in: GPS in one test,
        // network in the other.
        shadowOf(locations).simulateLocation(here);
        return locations;
    }

    @Test
    public void deviceLocationFillsRegion() {
        signIn("13800000022");
        deviceAt(Manifest.permission.ACCESS_FINE_LOCATION, LocationManager.GPS_PROVIDER);
        PerfectPnformationActivity a = start(PerfectPnformationActivity.class, new Intent().putExtra("who", 1));
        waitFor(() -> !text(a, R.id.tv_perfect_pnformation_dizhi).isEmpty());
        assertEquals("江苏省 苏州市 吴中区", text(a, R.id.tv_perfect_pnformation_dizhi));
    }

    @Test
    public void approximateLocationFillsRegionAndLeavingStopsUpdates() {
        signIn("13800000024");
        LocationManager locations = deviceAt(Manifest.permission.ACCESS_COARSE_LOCATION, LocationManager.NETWORK_PROVIDER);
        // Built through a controller instead of start, so the test can drive pause, stop and
        // destroy itself.
        ActivityController<PerfectPnformationActivity> screen = Robolectric.buildActivity(PerfectPnformationActivity.class, new Intent().putExtra("who", 1)).setup();
        PerfectPnformationActivity a = screen.get();
        waitFor(() -> !text(a, R.id.tv_perfect_pnformation_dizhi).isEmpty());
        assertEquals("江苏省 苏州市 吴中区", text(a, R.id.tv_perfect_pnformation_dizhi));
        // a device refuses GPS updates without fine location
        assertTrue(shadowOf(locations).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());

        click(a, R.id.iv_toobar_activity_finish);
        // The back click only finishes the screen; the lifecycle has to be driven to destroy
        // before listeners can be expected to be gone.
        screen.pause().stop().destroy();
        // After destroy, no provider may still hold a location listener.
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void certificationChoiceOpensItsScreens() {
        signIn("13800000023");
        CertificationGuaranteesActivity a = start(CertificationGuaranteesActivity.class, new Intent());
        // The certification status loads from the server; the wait lasts until it shows before any
        // row is tapped.
        waitFor(() -> "未完成".equals(text(a, R.id.tv_certification_guarantees_shimingtype)));
        click(a, R.id.ll_certification_guarantees_shiming);
        Intent i = next(a);
        assertEquals(CompanyCertificationActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(1, i.getIntExtra("who", 0));
        click(a, R.id.ll_certification_guarantees_xiehui);
        i = next(a);
        assertEquals(AssociationCompanyActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(1, i.getIntExtra("who", 0));
        click(a, R.id.ll_certification_guarantees_gongsi);
        // The third row starts a screen with who set to 2; which class it opens is not checked.
        assertEquals(2, next(a).getIntExtra("who", 0));
        click(a, R.id.tv_certification_guarantees_skip);
        // Skipping goes home and also finishes this screen.
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
