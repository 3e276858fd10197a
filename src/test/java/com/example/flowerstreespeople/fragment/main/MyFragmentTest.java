/*
 * Checks the "my" tab of the main screen. Once a profile is filled on the test ApiServer, the
 * fragment tagged "main3" shows the name, masked phone and integrity level, and each entry opens
 * its screen with its "who" extra. A second test closes the activity while the profile request
 * made on resume is still open, and passes when nothing is thrown during teardown.
 */
package com.example.flowerstreespeople.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.example.flowerstreespeople.AppTestBase;
import com.example.flowerstreespeople.MainActivity;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.activity.account.AccountSecurityActivity;
import com.example.flowerstreespeople.activity.advertising.AdvertisingActivity;
import com.example.flowerstreespeople.activity.buy.MyBuyActivity;
import com.example.flowerstreespeople.activity.certification.AssociationCompanyActivity;
import com.example.flowerstreespeople.activity.certification.CompanyCertificationActivity;
import com.example.flowerstreespeople.activity.famous.FamousDetailsActivity;
import com.example.flowerstreespeople.activity.message.MessageActivity;
import com.example.flowerstreespeople.activity.release.MyReleaseActivity;
import com.example.flowerstreespeople.activity.set.SetActivity;
import com.example.flowerstreespeople.activity.vip.OpenVipActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MyFragmentTest extends AppTestBase {

    @Test
    public void myTabShowsProfileAndOpensEachEntry() {
        post("/api/member/perfectUserinfo", "token", signIn("13800000041"), "nickname", "李四", "gender", "1",
                "phone", "13800000041");
        MainActivity a = start(MainActivity.class, new Intent());
        click(a, R.id.tv_main_my);
        View my = a.getSupportFragmentManager().findFragmentByTag("main3").getView();
        // The profile arrives after the view, so the name is polled before the other fields are
        // read.
        waitFor(() -> "李四".equals(text(my, R.id.tv_my_fragment_name)));
        // The eleven-digit number keeps its first three and last three digits, with four stars in
        // between.
        assertEquals("138****041", text(my, R.id.tv_my_fragment_phone));
        assertEquals("1级诚信", text(my, R.id.tv_my_fragment_chengxin));

        // entry, the screen it opens, the "who" it passes (0: none)
        Object[][] entries = {
                {R.id.rl_main_toolbar_xiaoxi, MessageActivity.class, 0},
                {R.id.ll_buy_fragment_advertising, AdvertisingActivity.class, 0},
                {R.id.ll_my_fragment_release, MyReleaseActivity.class, 0},
                {R.id.ll_my_fragment_selling, MyBuyActivity.class, 0},
                {R.id.ll_buy_fragment_set, SetActivity.class, 0},
                {R.id.ll_my_fragment_account, AccountSecurityActivity.class, 0},
                {R.id.rl_my_fragment_openvip, OpenVipActivity.class, 0},
                {R.id.ll_my_fragment_members, OpenVipActivity.class, 0},
                {R.id.ll_my_fragment_personalInformation, FamousDetailsActivity.class, 1},
                {R.id.ll_my_fragment_realname, CompanyCertificationActivity.class, 2},
                {R.id.ll_my_fragment_association, AssociationCompanyActivity.class, 1},
                {R.id.ll_my_fragment_company, AssociationCompanyActivity.class, 2},
        };
        // Each row is tapped, and the intent it starts is checked for class and "who". A missing
        // extra reads as 0, so the zero rows also pass when no "who" is sent.
        for (Object[] e : entries) {
            click(my.findViewById((Integer) e[0]));
            Intent i = next(a);
            assertEquals(((Class<?>) e[1]).getName(), i.getComponent().getClassName());
            assertEquals(e[2], i.getIntExtra("who", 0));
        }

        click(my.findViewById(R.id.iv_my_fragment_chengxin));
        // The rules popup belongs to the window, not to the fragment's view, so its text is read
        // from the decor view.
        waitFor(() -> a.findViewById(R.id.tv_guize) != null && text(a.getWindow().getDecorView(), R.id.tv_guize).startsWith("诚信等级依据实名认证"));
        click(a, R.id.tv_good_faith_rule_center_pop_know);
        // The know button dismisses the popup, which takes tv_guize out of the view tree.
        assertNull(a.findViewById(R.id.tv_guize));
    }

    @Test
    public void closingBeforeTheProfileAnswersIsQuiet() {
        signIn("13800000041");
        // The controller keeps the activity so resume and destroy can be run on this same
        // instance.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        click(screen.get().findViewById(R.id.tv_main_my));
        waitFor(() -> callsAnswered());
        // Back on the tab, the profile is asked for again; the user closes the app before it answers.
        screen.pause().resume();
        // Destroyed before the second profile answer arrives. The last wait lets that answer land
        // on a destroyed screen, and the test fails only if something is thrown.
        screen.pause().stop().destroy();
        waitFor(() -> callsAnswered());
    }
}
