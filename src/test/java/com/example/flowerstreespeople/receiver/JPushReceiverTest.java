/*
 * Delivers push broadcasts to the app's receiver, as the push SDK would, and checks what follows.
 * A pushed message carries a request id and shows a popup over whichever screen is in front.
 * Whether the phone vibrates depends on the zhendong setting. An opened notification starts the
 * details screen for that request. Requests are published by another account first, so the
 * signed-in user sees them as someone else's.
 */
package com.example.flowerstreespeople.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.example.flowerstreespeople.MainActivity;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.RequestsTestBase;
import com.example.flowerstreespeople.activity.home.DemandDetailsActivity;
import com.example.flowerstreespeople.utils.ConstantUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

public class JPushReceiverTest extends RequestsTestBase {

    /** Plays the push service: delivers to the app the broadcast that the SDK would. */
    private static void push(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        // Setting the package limits the broadcast to the app's own receivers.
        app.sendBroadcast(intent.setPackage(app.getPackageName()));
        // Idling the main looper runs the receiver before the assertions look at its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean vibrating() {
        // Reads the shadow vibrator's state just after a push, so it reflects that push.
        return shadowOf((Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE)).isVibrating();
    }

    /** The content of the shown 收到新的求购 popup, or null while none is shown. */
    private static String alert(Activity screen) {
        TextView content = screen.findViewById(R.id.tv_received_buy_center_pop_neirong);
        // The popup's content view exists only while the popup is shown, so a null lookup means no
        // popup.
        return content == null ? null : content.getText().toString();
    }

    @Test
    public void pushedRequestAlertsOnTheHomeTabAndOpensItsDetails() {
        signIn(OTHER);
        // OTHER publishes the request and ME receives it, so the request is never the signed-in
        // user's own.
        String id = publish("求购紫薇", NANJING);
        signIn(ME);
        MainActivity main = start(MainActivity.class, new Intent());
        // The message body is the request id alone; the popup fetches the request by it.
        Intent pushed = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_MESSAGE, id);

        SPUtils.getInstance().put(ConstantUtils.zhendong, "1");
        push(pushed);
        // With zhendong set to "1", a push shows the popup without vibrating; "2" below makes it
        // vibrate.
        assertFalse(vibrating());
        waitFor(() -> "求购紫薇".equals(alert(main)));
        // The later button closes the popup.
        click(main, R.id.tv_received_buy_center_pop_later);
        assertNull(alert(main));

        SPUtils.getInstance().put(ConstantUtils.zhendong, "2");
        push(pushed);
        assertTrue(vibrating());
        waitFor(() -> "求购紫薇".equals(alert(main)));
        assertEquals("12/株", text(main, R.id.tv_received_buy_center_pop_money));
        click(main, R.id.tv_received_buy_center_pop_lookdetails);
        Intent details = next(main);
        // All three values are joined into one string, so a mismatch shows the class, who and id
        // together.
        assertEquals(DemandDetailsActivity.class.getName() + "|2|" + id, details.getComponent().getClassName() + "|"
                + details.getIntExtra("who", 0) + "|" + details.getStringExtra("id"));

        DemandDetailsActivity front = start(DemandDetailsActivity.class, details);
        // The popup also appears over the details screen, not only on home.
        push(pushed);
        waitFor(() -> "求购紫薇".equals(alert(front)));
    }

    @Test
    public void openedNotificationShowsTheRequestAsAnothers() {
        signIn(OTHER);
        String id = publish("求购红叶石楠", NANJING);
        signIn(ME);
        // An opened notification carries the id inside the JSON extra, not in the message.
        push(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA, "{\"id\":\"" + id + "\"}"));
        // The receiver starts the screen itself, so the Intent is taken from the application, not
        // from an activity.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DemandDetailsActivity.class.getName(), started.getComponent().getClassName());
        DemandDetailsActivity a = start(DemandDetailsActivity.class, started);
        waitFor(() -> "求购红叶石楠".equals(text(a, R.id.tv_demand_details_content)));
        // The buy button is hidden for another account's request.
        assertEquals(View.GONE, a.findViewById(R.id.tv_demand_details_buy).getVisibility());
        // as in the who == 2 layout, the visit is logged: the request shows as browsed to me
        waitFor(() -> JSON.parseArray(post("/api/Wanttobuy/getIndexRecommendInformation", "token", token()))
                .getJSONObject(0).getIntValue("is_browse") == 1);

        // the push's id is taken once: my own request still opens as mine
        String mine = publish("求购桂花", NANJING);
        // Opened with who 1 and the user's own id, the buy button is shown.
        DemandDetailsActivity own = start(DemandDetailsActivity.class, new Intent().putExtra("who", 1).putExtra("id", mine));
        waitFor(() -> "求购桂花".equals(text(own, R.id.tv_demand_details_content)));
        assertEquals(View.VISIBLE, own.findViewById(R.id.tv_demand_details_buy).getVisibility());
    }
}
