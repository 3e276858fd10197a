// Plain stand-in for the JPush (极光推送) Android SDK, which no registry here serves: the push service is a host that
// is not rebuilt. It holds only what the app's start and its push receiver use. There is no push server behind it: a
// run plays the service's part by sending the app the broadcast that the SDK would deliver (README).
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    /** A custom message arrived; its content is in EXTRA_MESSAGE. */
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    /** The user opened a notification; its extras, a JSON object, are in EXTRA_EXTRA. */
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private JPushInterface() {
    }

    /** Starts the push service for the app; the stand-in has no service to connect to. */
    public static void init(Context context) {
    }
}
