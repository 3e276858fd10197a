/*
 * Lets the purchase-request tests act on the screen by visible text and set up data through the
 * API. Text lookups walk the window's decor view depth-first, visiting children from last to
 * first, so a view drawn on top wins. click then climbs from the found view to the nearest
 * ancestor that has a click listener. publish and mine send the token kept in SPUtils, so a user
 * has to be signed in before either is called.
 */
package com.example.flowerstreespeople;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.SPUtils;
import com.example.flowerstreespeople.utils.ConstantUtils;

/** Steps the purchase-request tests share: a user's tap, rows found by their text, requests made through the API. */
public abstract class RequestsTestBase extends AppTestBase {
    protected static final String ME = "13800000001", OTHER = "13800000002";
    /**
     * Each region holds id and name pairs for province, city and area, in that order, which is the
     * order publish reads them by index.
     */
    protected static final String[] NANJING = {"32", "江苏省", "3201", "南京市", "320102", "玄武区"},
            HANGZHOU = {"33", "浙江省", "3301", "杭州市", "330106", "西湖区"};

    /** A user's tap on the view or the row that holds it. */
    protected static void click(View v) {
        // Climbs until a view with a listener is found; if none has one, the loop stops at the
        // root, whose parent is not a View, and the root gets the click.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        AppTestBase.click(v);
    }

    protected static void tap(Activity a, String text) {
        click(shown(a, text));
    }

    /** Waits for a shown text in the window (the topmost one: popups lie over the screen). */
    protected static View shown(Activity a, String text) {
        View root = a.getWindow().getDecorView();
        // Polls until the text appears, then looks it up once more, because the condition only
        // answers true or false and not the view.
        waitFor(() -> find(root, text) != null);
        return find(root, text);
    }

    /** A shown text in the window now, or null. */
    protected static View find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    private static View find(View v, String text) {
        // Only shown views match, so a hidden copy of the same label is passed over.
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        // Walks children from last to first, so a later sibling such as a popup over the screen is
        // found before an earlier one; for a view that is not a group the start index is -1 and
        // the loop does not run.
        for (int i = v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() - 1 : -1; i >= 0; i--) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Publishes a request in a region as the signed-in user; answers its id. */
    protected static String publish(String details, String[] region) {
        post("/api/Wanttobuy/createWantToBuyInformation", "token", token(), "details", details, "number", "50",
                "price", "12", "packing", "3", "quality", "2", "province_id", region[0], "province_name", region[1],
                "city_id", region[2], "city_name", region[3], "area_id", region[4], "area_name", region[5], "timing", "5");
        // Answers the id of row 0 of the on-shelf list, which is taken to be the request just
        // published.
        return mine("getMyInformation").getJSONObject(0).getString("id");
    }

    /** The signed-in user's requests on shelf (getMyInformation) or off shelf (getMyEndInformation). */
    protected static JSONArray mine(String list) {
        return JSON.parseArray(post("/api/Wanttobuy/" + list, "token", token()));
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static String token() {
        return SPUtils.getInstance().getString(ConstantUtils.token);
    }
}
