/*
 * Tests that MainActivity shows one fragment per bottom tab and that it sends incomplete accounts
 * to another page. main(who) grants location permissions and starts the activity with a who extra.
 * The first test uses an account with a nickname; the second uses accounts without a nickname or
 * without a phone and checks which page is opened before the activity finishes.
 */
package com.example.flowerstreespeople;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.example.flowerstreespeople.fragment.main.BuyFragment;
import com.example.flowerstreespeople.fragment.main.ConsultingFragment;
import com.example.flowerstreespeople.fragment.main.HomeFragment;
import com.example.flowerstreespeople.fragment.main.MyFragment;
import com.example.flowerstreespeople.perfect.BindingPhoneActivity;
import com.example.flowerstreespeople.perfect.PerfectPnformationActivity;
import com.example.flowerstreespeople.utils.ConstantUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MainActivityTest extends AppTestBase {

    private static MainActivity main(int who) {
        // Granted before the start, so the activity finds them already held during setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        return start(MainActivity.class, new Intent().putExtra("who", who));
    }

    @Test
    public void tabsShowTheirFragments() {
        String token = signIn("13800000001");
        // The nickname is set on the server first; the second test shows that without one the
        // activity redirects and finishes.
        post("/api/member/perfectUserinfo", "token", token, "nickname", "小李");
        MainActivity main = main(2);
        int[] tabs = {R.id.tv_main_home, R.id.tv_main_buy, R.id.tv_main_consulting, R.id.tv_main_my};
        Class<?>[] types = {HomeFragment.class, BuyFragment.class, ConsultingFragment.class, MyFragment.class};
        // The order 1, 2, 3, 0 visits every tab and ends on home, so each switch hides a fragment
        // that was visible before.
        for (int tab : new int[]{1, 2, 3, 0}) {
            click(main, tabs[tab]);
            FragmentManager manager = main.getSupportFragmentManager();
            // Fragments are tagged "main" plus the tab index, so "main2" must hold
            // ConsultingFragment.
            assertEquals(types[tab], manager.findFragmentByTag("main" + tab).getClass());
            for (int t = 0; t < tabs.length; t++) {
                Fragment fragment = manager.findFragmentByTag("main" + t);
                // Only the selected tab's fragment may be visible; each of the others is either
                // absent or hidden.
                assertEquals(t == tab, fragment != null && fragment.isVisible());
            }
        }
        // Because the loop ends on home, the home label is green and the other labels are gray.
        assertEquals(main.getResources().getColor(R.color.green_039274), main.tvMainHome.getCurrentTextColor());
        assertEquals(main.getResources().getColor(R.color.gray_999), main.tvMainMy.getCurrentTextColor());
        // A complete account stays on MainActivity and opens nothing else.
        assertEquals(null, next(main));
    }

    @Test
    public void signInWithoutNicknameOrWeChatWithoutPhoneIsSentOn() {
        signIn("13800000001");
        MainActivity phone = main(2);
        // The redirect follows a server reply, so the test waits for finishing instead of checking
        // at once.
        waitFor(phone::isFinishing);
        Intent perfect = next(phone);
        assertEquals(PerfectPnformationActivity.class.getName(), perfect.getComponent().getClassName());
        // The forwarded intent carries who 1, even though main was started with 2.
        assertEquals(1, perfect.getIntExtra("who", 0));

        // Replaces the stored token with one from a WeChat login by openid alone, so this account
        // has no phone bound.
        SPUtils.getInstance().put(ConstantUtils.token, JSON.parseObject(post("/api/login/wxLogin", "openid", "wx-1")).getString("token"));
        MainActivity weChat = main(3);
        waitFor(weChat::isFinishing);
        assertEquals(BindingPhoneActivity.class.getName(), next(weChat).getComponent().getClassName());
        assertTrue(weChat.isFinishing());
    }
}
