/*
 * Runs a first launch as a new user would: it builds StartActivity, accepts the first-launch
 * popup, then follows each intent by hand. Under Robolectric a started activity is only recorded,
 * so every next screen is built from the intent the previous one asked for. The WeChat sign-in
 * answer comes from starting WXEntryActivity with prepared answers. The test then waits for the
 * application to start the home screen and, after it, the phone-binding screen, and prints the
 * visible texts of each screen.
 */
package com.example.flowerstreespeople;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.flowerstreespeople.login.OauthActivity;
import com.example.flowerstreespeople.perfect.BindingPhoneActivity;
import com.example.flowerstreespeople.start.StartActivity;
import com.sytanix.flowerandwoodman.wxapi.WXEntryActivity;
import com.sytanix.flowerandwoodman.wxapi.WXEntryActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The README's start command (mvn test -Dtest=StartRun): launches StartActivity under Robolectric as a
 * phone would, against the API stand-in, goes on as a new user would and prints what each screen shows.
 */
public class StartRun extends AppTestBase {

    @Test
    public void run() {
        System.out.println("API stand-in at " + server.baseUrl());
        Activity start = Robolectric.buildActivity(StartActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        show(start);
        System.out.println("-> accepting the first-launch popup");
        start.findViewById(R.id.tv_agree).performClick();
        // Moves the main looper's clock on by two seconds, so work the tap posted with a delay
        // runs before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // Reading the intent also consumes it, so later reads on this activity see only intents
        // started after this one.
        Intent intent = shadowOf(start).getNextStartedActivity();
        assertEquals(OauthActivity.class.getName(), intent.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(OauthActivity.class, intent).setup().get();
        waitFor(() -> true);
        show(login);

        System.out.println("-> agreeing to the terms and signing in with WeChat (the WeChat app's answer is played here)");
        login.findViewById(R.id.ll_oauth_privacy).performClick();
        waitFor(() -> true);
        login.findViewById(R.id.ll_oauth_weixin).performClick();
        start(WXEntryActivity.class, WXEntryActivityTest.weChatAnswers("run"));
        // The one-element array lets the lambda store the intent it polls for, since a captured
        // local must be effectively final.
        Intent[] home = new Intent[1];
        // Polls the application's record of started activities; each read consumes an intent, and
        // one without a component is passed over.
        waitFor(() -> (home[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && home[0].getComponent() != null);
        Activity main = start(MainActivity.class, home[0]);
        show(main);
        Intent[] bind = new Intent[1];
        waitFor(() -> (bind[0] = next(main)) != null);
        show(start(BindingPhoneActivity.class, bind[0]));
    }

    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // An INVISIBLE or GONE view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only non-empty texts are printed, and children are visited in order, so the output
        // follows the layout from top to bottom.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
