/*
 * Base class for Robolectric tests that drive the app against a local ApiServer started once per
 * test JVM. Its static block points the api.host and wx.api settings at that server and routes
 * plain HTTP through it before any test runs. Each test starts with reset server data, no
 * jverify.number property and empty SPUtils storage, and afterwards waits up to 30 s for OkGo
 * calls to drain. The helpers sign users in, call the server directly, run the main looper, tap
 * views past their debounce guards and read toasts.
 */
package com.example.flowerstreespeople;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.example.flowerstreespeople.utils.CheckClick;
import com.example.flowerstreespeople.utils.ConstantUtils;
import com.luck.picture.lib.tools.DoubleUtils;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import butterknife.internal.DebouncingOnClickListener;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs each test against one API stand-in on this machine: the settings point MyUrl.HOST, WeChat's
 * token address and the code's fixed image hosts at it before any app class loads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final ApiServer server;

    static {
        try {
            // Port 0 lets the OS pick a free port, so test JVMs running in parallel do not clash;
            // the actual port is read back below.
            server = ApiServer.start(0);
        } catch (IOException e) {
            // A static initializer cannot throw checked exceptions, so the IOException is wrapped
            // and the class then fails to load.
            throw new UncheckedIOException(e);
        }
        String base = server.baseUrl();
        System.setProperty("api.host", base);
        System.setProperty("wx.api", base);
        // Uses the standard JVM proxy properties, so HTTP clients that follow the default proxy
        // selector send every plain HTTP request to the local server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @Before
    public void resetState() {
        ApiServer.reset();
        System.clearProperty("jverify.number");
        // Clearing SPUtils removes the token that signIn stores, so each test starts signed out.
        SPUtils.getInstance().clear();
    }

    /** Lets this test's app calls answer before Robolectric resets, so no answer lands in the next test. */
    @After
    public void letCallsAnswer() throws InterruptedException {
        // Polls every 20 ms for at most 30 s; if calls are still open after that, the test ends
        // anyway without failing.
        long end = System.currentTimeMillis() + 30000;
        while (!callsAnswered() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
    }

    /** Whether every call the app sent through OkGo has answered. */
    protected static boolean callsAnswered() {
        // Both running and queued calls count, so a request still waiting for a free slot keeps
        // the wait going.
        return OkGo.getClient().dispatcher().runningCallsCount() + OkGo.getClient().dispatcher().queuedCallsCount() == 0;
    }

    /** Signs a user in on the stand-in by SMS code and stores the token as the app does. */
    protected static String signIn(String phone) {
        post("/api/Verification/sendCode", "phone", phone);
        // The code just sent is read back from the server, so the login uses exactly the code it
        // issued.
        String data = post("/api/login/code_login", "phone", phone, "code", ApiServer.lastCode(phone));
        String token = JSON.parseObject(data).getString("token");
        // Stored under the key the app reads, so activities started afterwards see the user as
        // signed in.
        SPUtils.getInstance().put(ConstantUtils.token, token);
        return token;
    }

    /** Calls the stand-in directly, as another user or the outside world would; answers the reply's data. */
    protected static String post(String path, String... params) {
        FormBody.Builder form = new FormBody.Builder();
        // params alternate name and value; an odd count makes params[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        // A fresh OkHttpClient rather than OkGo's, so these calls are not counted by callsAnswered
        // and do not wait on the app's own requests.
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(server.baseUrl() + path).post(form.build()).build()).execute()) {
            JSONObject reply = JSON.parseObject(response.body().string());
            // Any code other than 1 fails the test, with the server's msg as the failure message.
            assertEquals(reply.getString("msg"), 1, reply.getIntValue("code"));
            // data is returned as raw text; an object comes back as JSON for the caller to parse.
            return reply.getString("data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Lets the main looper run until the condition holds, while the stand-in answers on its own threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            // Checked before each round, so a condition that never holds fails with "timed out"
            // after about 30 s.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Idling runs queued main-thread work, such as callbacks posted there; the sleep gives
            // the server's threads time to answer.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // One last idle runs any work posted as the condition became true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // setup() drives the activity through create, start, post-create, resume and visible, so
        // the returned activity is fully laid out.
        return controller.setup().get();
    }

    /** The next activity that the given one started, or null. */
    protected static Intent next(Activity activity) {
        // Each call removes the intent from Robolectric's queue, so a second call returns the
        // following start or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Taps a view as a person would, some time after any earlier tap, and lets the main looper run. The code's tap
     * guards (ButterKnife's debounce, CheckClick, the picker's DoubleUtils) keep static state that the test clock,
     * reset for every test, cannot age.
     */
    protected static void click(View view) {
        try {
            // Setting these statics to zero makes the last tap look long past, so each guard lets
            // this tap through.
            java.lang.reflect.Field last = CheckClick.class.getDeclaredField("mOldClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
            java.lang.reflect.Field picker = DoubleUtils.class.getDeclaredField("lastClickTime");
            picker.setAccessible(true);
            picker.setLong(null, 0L);
            // ButterKnife's listener turns enabled off after a click and back on from a posted
            // task; forcing it true skips waiting for that task.
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // If a field name changes in any of these libraries, the test fails here instead of
            // having taps silently ignored.
            throw new AssertionError(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the first view, lets its answer come in (not yet shown), then taps the second. */
    protected static void oneAfterTheOther(View first, View second) throws Exception {
        // Only CheckClick's time is reset before the first tap.
        java.lang.reflect.Field last = CheckClick.class.getDeclaredField("mOldClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        first.performClick();
        // Waits only on the network and does not idle the looper, so the first reply's main-thread
        // callback is still queued when the second tap happens.
        while (!callsAnswered()) {
            Thread.sleep(20);
        }
        click(second);
        waitFor(() -> callsAnswered());
        // Advances the main looper's clock by one second, so work posted with a delay of up to a
        // second also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The first view under v that shows this text, or null. */
    protected static View withText(View v, String s) {
        // Depth-first in child order, so the first match in layout order wins.
        if (v instanceof TextView && s.equals(((TextView) v).getText().toString())) {
            return v;
        }
        // The instanceof check in the loop condition means a leaf view skips the loop and returns
        // null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), s);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** The text of the latest toast, also when ToastUtils shows it in its own view. */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Without a custom view the shadow keeps the text itself; otherwise the text sits in the
        // view's android.R.id.message TextView.
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
