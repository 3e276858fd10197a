package com.example.flowerstreespeople.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

/** Steps the sign-in tests share. */
public class SignInSteps {

    /** Taps a view and lets the main looper run, which also re-arms ButterKnife's one-tap-at-a-time guard. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a button guarded by CheckClick, which ignores a tap within a second of the last one. */
    public static void clickLater(Activity activity, int id) throws InterruptedException {
        Thread.sleep(1000);
        click(activity, id);
    }

    /** The text of the latest toast, also when ToastUtils shows it in its own view. */
    public static String shown() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
