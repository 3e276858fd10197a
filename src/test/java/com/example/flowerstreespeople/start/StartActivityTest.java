/*
 * Checks the launch screen's privacy popup and where it leads. Accepting stores a flag, so later
 * launches skip the popup. After a delay, the screen opens login or home depending on whether a
 * token is stored. Refusing finishes the screen and nothing opens.
 */
package com.example.flowerstreespeople.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.example.flowerstreespeople.AppTestBase;
import com.example.flowerstreespeople.MainActivity;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.login.OauthActivity;

import org.junit.Test;

import java.time.Duration;

public class StartActivityTest extends AppTestBase {

    private StartActivity launch() {
        return start(StartActivity.class, new Intent());
    }

    private Intent afterTwoSeconds(StartActivity activity) {
        // Advances the main looper clock by 2000 ms so the delayed navigation runs. It then
        // returns the started Intent, or null if nothing started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        return next(activity);
    }

    @Test
    public void acceptWithoutTokenOpensLoginAndLaterLaunchSkipsPopup() {
        StartActivity activity = launch();
        // a tap outside the popup leaves it up, so a choice is still made
        View screen = activity.getWindow().getDecorView();
        // Touches at (1, 1), a point outside the popup's content.
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findViewById(R.id.tv_agree));
        activity.findViewById(R.id.tv_agree).performClick();
        // The stored "first" flag is what makes the second launch show no popup.
        assertTrue(SPUtils.getInstance().getBoolean("first"));
        assertEquals(OauthActivity.class.getName(), afterTwoSeconds(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());

        StartActivity again = launch();
        assertNull(again.findViewById(R.id.tv_agree));
        assertEquals(OauthActivity.class.getName(), afterTwoSeconds(again).getComponent().getClassName());
    }

    @Test
    public void acceptWithTokenOpensHome() {
        // A stored token sends the accepted launch to home instead of login.
        signIn("13800000001");
        StartActivity activity = launch();
        activity.findViewById(R.id.tv_agree).performClick();
        assertEquals(MainActivity.class.getName(), afterTwoSeconds(activity).getComponent().getClassName());
    }

    @Test
    public void refuseClosesTheApp() {
        StartActivity activity = launch();
        assertNotNull(activity.findViewById(R.id.tv_close));
        activity.findViewById(R.id.tv_close).performClick();
        assertTrue(activity.isFinishing());
        // Even after the delay, nothing starts once the user has refused.
        assertNull(afterTwoSeconds(activity));
    }
}
