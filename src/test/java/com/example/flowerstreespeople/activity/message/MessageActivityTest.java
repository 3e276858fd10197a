/*
 * Tests the message centre and its two lists, system notices and rule notices. The main screen
 * shows the newest notice of each kind with an unread dot and stores an unread count for the tab
 * icon. The list screens page through notices with a refresh layout, delete rows with a row
 * button, and open a detail screen. The refresh layout starts its loads after a delay, so the
 * helpers keep idling the main looper while they wait.
 */
package com.example.flowerstreespeople.activity.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.example.flowerstreespeople.AppTestBase;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.utils.ConstantUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import apiserver.ApiServer;

public class MessageActivityTest extends AppTestBase {

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Lets the refresh layout's delayed refresh run until the list holds n rows. */
    private static RecyclerView rows(Activity activity, int list, int n) {
        RecyclerView rv = activity.findViewById(list);
        waitFor(() -> {
            // Each poll advances the main looper by 500 ms, so the layout's delayed refresh gets
            // to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // Also requires laid-out children, because callers read rows through getChildAt.
            return rv.getAdapter() != null && rv.getAdapter().getItemCount() == n && rv.getChildCount() > 0;
        });
        return rv;
    }

    /** Pulls up for the next page and lets its answer and the footer settle. */
    private static void loadMore(SmartRefreshLayout layout) {
        layout.autoLoadMore();
        // The first idle lets the load start; after every call is answered, the second lets the
        // footer finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> callsAnswered());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void firstNoticesUnreadMarksFollowOpenedAndDeleteAll() {
        signIn("13800000011");
        // The controller is kept so pause and resume can later make the screen reload.
        ActivityController<MessageActivity> controller = Robolectric.buildActivity(MessageActivity.class, new Intent()).setup();
        MessageActivity activity = controller.get();
        waitFor(() -> "信息发布规则".equals(text(root(activity), R.id.tv_message_rule_content)));
        // The system section shows the newest system notice.
        assertEquals("注册成功", text(root(activity), R.id.tv_message_notice_content));
        waitFor(() -> activity.findViewById(R.id.view_message_notice).getVisibility() == View.VISIBLE
                && activity.findViewById(R.id.view_message_rule).getVisibility() == View.VISIBLE);

        activity.findViewById(R.id.ll_message_system).performClick();
        SystemActivity system = start(SystemActivity.class, next(activity));
        // This account has two system notices, and the first still shows its unread dot.
        RecyclerView rv = rows(system, R.id.rv_system, 2);
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.view_system_adapter).getVisibility());
        // The row's delete button removes the second notice.
        rv.getChildAt(1).findViewById(R.id.right).performClick();
        rv = rows(system, R.id.rv_system, 1);
        assertEquals("删除成功", toast());
        rv.getChildAt(0).findViewById(R.id.ll_ll_permissions_adapter).performClick();
        MessageDetailsActivity details = start(MessageDetailsActivity.class, next(system));
        waitFor(() -> "注册成功".equals(text(root(details), R.id.tv_message_details_title)));
        assertEquals("系统消息详情", text(root(details), R.id.tv_toobar_activity_titile));
        assertEquals("欢迎加入，完善资料后即可发布求购信息。", text(root(details), R.id.tv_message_details_content));

        // Back on the message screen: the only system notice left has been read, the rule ones not.
        controller.pause().resume();
        // Resuming reloads the notices, and opening the detail has marked the remaining system
        // notice read.
        waitFor(() -> activity.findViewById(R.id.view_message_notice).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_message_rule).getVisibility());
        // Unread rule notices alone still mark the tabs' message icon.
        assertEquals(1, SPUtils.getInstance().getInt(ConstantUtils.xiaoxi));

        // Deletes every rule notice, which hides the rule section and resets its text.
        activity.findViewById(R.id.right_quanxian).performClick();
        waitFor(() -> activity.findViewById(R.id.esml_message_quanxian).getVisibility() == View.GONE);
        assertEquals("暂无消息", text(root(activity), R.id.tv_message_rule_content));
        // The system section stays visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.esml_message_xitong).getVisibility());
    }

    @Test
    public void systemListPagesAndStopsWhenEmpty() {
        String token = signIn("13800000012");
        int order = JSON.parseObject(post("/api/ad/createAdBuyOrder", "token", token, "type_id", "1")).getIntValue("order_id");
        // The state is set 20 times, and afterwards the list spans more than one page: 20 rows
        // first, then 22 after the second page.
        for (int i = 0; i < 20; i++) {
            ApiServer.setAdOrderState(order, 2);
        }
        SystemActivity system = start(SystemActivity.class, new Intent());
        rows(system, R.id.rv_system, 20);
        // A busy server turns the second page away; the next pull asks for it again.
        ApiServer.failNext("/api/notice/getNoticeList");
        system.refreshLayout.autoLoadMore();
        waitFor(() -> "服务器繁忙".equals(toast()));
        // Lets the failed load's footer finish before pulling again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        system.refreshLayout.autoLoadMore();
        // The retry loads the second page, adding 2 rows for 22 in all.
        rows(system, R.id.rv_system, 22);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        system.refreshLayout.autoLoadMore();
        // The third page comes back empty, so the count stays at 22.
        waitFor(() -> system.page == 3 && system.systemBean.getData().isEmpty());
        assertEquals(22, ((RecyclerView) system.findViewById(R.id.rv_system)).getAdapter().getItemCount());
    }

    @Test
    public void ruleNoticeDeleteOneOpenOtherAndMissingDetail() {
        signIn("13800000013");
        PermissionsActivity rules = start(PermissionsActivity.class, new Intent());
        // This account starts with two rule notices.
        RecyclerView rv = rows(rules, R.id.rv_permissions, 2);
        assertEquals("信息发布规则", text(rv.getChildAt(0), R.id.tv_permissions_adapter_title));
        // A load-more the server turns away is asked for again, as page 2, on the next pull.
        ApiServer.failNext("/api/notice/getRuleNoticeList");
        // The first pull is refused; the second asks again for page 2, which is empty.
        loadMore(rules.refreshLayout);
        loadMore(rules.refreshLayout);
        // The refused pull did not move the page past 2.
        assertEquals(2, rules.page);
        assertEquals(0, rules.systemBean.getData().size());
        rv.getChildAt(0).findViewById(R.id.right).performClick();
        rv = rows(rules, R.id.rv_permissions, 1);
        // Opens the notice left after the delete.
        rv.getChildAt(0).findViewById(R.id.ll_permissions_adapter).performClick();
        Intent open = next(rules);
        MessageDetailsActivity details = start(MessageDetailsActivity.class, open);
        waitFor(() -> "诚信经营公约".equals(text(root(details), R.id.tv_message_details_title)));
        assertEquals("权限信息详情", text(root(details), R.id.tv_toobar_activity_titile));

        // A deleted notice is gone for its reader.
        open.putExtra("notice_id", "" + (Integer.parseInt(open.getStringExtra("notice_id")) - 1));
        start(MessageDetailsActivity.class, open);
        waitFor(() -> "消息不存在".equals(toast()));
    }
}
