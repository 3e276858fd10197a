/*
 * Drives the my-releases screen against ApiServer. Each test publishes requests as the signed-in
 * user, starts MyReleaseActivity, then polls its on-shelf and off-shelf RecyclerViews until they
 * hold an expected row count before any row is read or clicked. The list and row helpers wrap that
 * polling, so assertions run only after the asynchronous loads and layout have landed. Each test
 * checks what the screen shows and also, through mine, what the server now holds. A change that
 * updates only the view, or only the server, therefore fails.
 */
package com.example.flowerstreespeople.activity.release;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.RequestsTestBase;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.Duration;

import apiserver.ApiServer;

public class MyReleaseActivityTest extends RequestsTestBase {

    /**
     * Waits until the adapter exists and reports exactly rows items, then returns the list. With
     * rows set to 0 it still needs a non-null adapter, so the same call also confirms that the
     * last row has gone.
     */
    private static RecyclerView list(MyReleaseActivity a, int id, int rows) {
        RecyclerView list = a.findViewById(id);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    /**
     * Waits until more than position children are attached, because getChildAt counts laid-out
     * views, not adapter positions. The position is therefore relative to the first visible row,
     * and matches the adapter position only while the list sits at its top.
     */
    private static View row(RecyclerView list, int position, int id) {
        waitFor(() -> list.getChildCount() > position);
        return list.getChildAt(position).findViewById(id);
    }

    @Test
    public void takenDownMovesOffShelfAndComesBack() {
        signIn(ME);
        publish("求购紫薇", NANJING);
        String last = publish("求购海棠", HANGZHOU);
        MyReleaseActivity a = start(MyReleaseActivity.class, new Intent());
        // Rows come newest first, so the request published last is at row 0.
        RecyclerView shelf = list(a, R.id.rv_shelves_fragment, 2);
        assertEquals("求购海棠", ((android.widget.TextView) row(shelf, 0, R.id.tv_shelves_adapter_content)).getText().toString());
        click(row(shelf, 0, R.id.tv_shelves_adapter_xiajia));
        waitFor(() -> "下架成功".equals(toast()));
        // Waiting for one row left shows that the item leaves the on-shelf list on this same
        // screen, without a restart.
        list(a, R.id.rv_shelves_fragment, 1);

        // A fresh start reloads both lists, so the off-shelf row checked next comes from the
        // server's stored state and not from the first screen's memory.
        MyReleaseActivity again = start(MyReleaseActivity.class, new Intent());
        // Opens the off-shelf tab before its list is looked up.
        click(again.findViewById(R.id.rl_my_release_xiajia));
        RecyclerView off = list(again, R.id.rv_undercarriage_fragment, 1);
        assertEquals("已下架", ((android.widget.TextView) row(off, 0, R.id.tv_undercarriage_adapter_type)).getText().toString());
        click(row(off, 0, R.id.tv_undercarriage_adapter_shangjia));
        waitFor(() -> "上架成功".equals(toast()));
        list(again, R.id.rv_undercarriage_fragment, 0);
        // The item put back is first again in the server's on-shelf list, with the same id it had
        // before it was taken down.
        assertEquals(last, mine("getMyInformation").getJSONObject(0).getString("id"));
    }

    @Test
    public void violationShowsItsReasonAndOffShelfRowIsDeleted() {
        signIn(ME);
        String id = publish("求购国槐", NANJING);
        // Takes the item down on the server with a reason and a remedy, bypassing the screen, so
        // the off-shelf row carries the violation label instead of the plain one.
        ApiServer.offForViolation(Integer.parseInt(id), "虚假信息", "修改后重新上架");
        MyReleaseActivity a = start(MyReleaseActivity.class, new Intent());
        RecyclerView off = list(a, R.id.rv_undercarriage_fragment, 1);
        assertEquals("违规下架", ((android.widget.TextView) row(off, 0, R.id.tv_undercarriage_adapter_type)).getText().toString());
        click(row(off, 0, R.id.tv_undercarriage_adapter_weigui));
        // The click only queues an intent; starting it by hand opens the reason screen for this
        // row.
        ShelvesBecauseActivity because = start(ShelvesBecauseActivity.class, next(a));
        // Joining both texts with a bar checks the reason and the remedy in one assertion and
        // shows both on a failure.
        assertEquals("虚假信息|修改后重新上架", text(because, R.id.tv_shelves_because_because) + "|" + text(because, R.id.tv_shelves_because_way));

        click(row(off, 0, R.id.tv_undercarriage_adapter_shanchu));
        waitFor(() -> "删除成功".equals(toast()));
        // The delete must reach the server: the user's off-shelf list there is empty afterwards.
        assertEquals(0, mine("getMyEndInformation").size());
    }

    /**
     * Text of the on-shelf row at a visible position, read through row so it waits for layout
     * first.
     */
    private static String content(RecyclerView shelf, int position) {
        return ((android.widget.TextView) row(shelf, position, R.id.tv_shelves_adapter_content)).getText().toString();
    }

    /**
     * Four rows, newest first: 国槐, 海棠, 紫薇, 女贞.
     */
    @Test
    @Config(qualifiers = "h2000dp") // every row on screen
    public void twoRowsActedOnQuicklyLeaveTheRightOnes() throws Exception {
        signIn(ME);
        publish("求购女贞", NANJING);
        publish("求购紫薇", NANJING);
        publish("求购海棠", HANGZHOU);
        publish("求购国槐", HANGZHOU);
        MyReleaseActivity a = start(MyReleaseActivity.class, new Intent());
        list(a, R.id.rv_shelves_fragment, 4);
        // Idling and then waiting for every call lets all initial loads finish, so no late page
        // replaces the adapter during the quick clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> callsAnswered());
        // Checked again after settling, so a second load that ended with a different count fails
        // here, before any click.
        RecyclerView shelf = list(a, R.id.rv_shelves_fragment, 4);

        // The newest row is deleted and the next one taken down before the delete shows.
        oneAfterTheOther(row(shelf, 0, R.id.tv_shelves_adapter_shanchu), row(shelf, 1, R.id.tv_shelves_adapter_xiajia));
        // Only the later action's toast is the latest. Two rows gone leaves the two oldest, 紫薇
        // then 女贞, which proves each click acted on the row it was bound to and not on the row
        // that slid into its place.
        assertEquals("下架成功", toast());
        assertEquals(2, shelf.getAdapter().getItemCount());
        assertEquals("求购紫薇|求购女贞", content(shelf, 0) + "|" + content(shelf, 1));

        // Then the other way round: taken down, and the next one deleted before that shows.
        oneAfterTheOther(row(shelf, 0, R.id.tv_shelves_adapter_xiajia), row(shelf, 1, R.id.tv_shelves_adapter_shanchu));
        assertEquals("删除成功", toast());
        // Both remaining rows are gone on screen and also on the server.
        assertEquals(0, shelf.getAdapter().getItemCount());
        assertEquals(0, mine("getMyInformation").size());
    }

    @Test
    public void failedLoadMoreIsAskedForAgain() {
        signIn(ME);
        // Twenty-one requests fill a first page of 20, with one left over for the second page.
        for (int i = 1; i <= 21; i++) {
            publish("求购红枫" + i, NANJING);
        }
        MyReleaseActivity a = start(MyReleaseActivity.class, new Intent());
        RecyclerView shelf = list(a, R.id.rv_shelves_fragment, 20);
        waitFor(() -> callsAnswered());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The refresh layout is the list's direct parent, so load-more is driven through it.
        SmartRefreshLayout layout = (SmartRefreshLayout) shelf.getParent();
        // Only the next page request fails, so the load-more just below gets an error.
        ApiServer.failNext("/api/Wanttobuy/getMyInformation");
        layout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> callsAnswered());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The failed page adds nothing, and the count stays at 20.
        assertEquals(20, shelf.getAdapter().getItemCount());
        // Asking again must fetch the same second page rather than skip past it, so the 21st row
        // appears.
        layout.autoLoadMore();
        list(a, R.id.rv_shelves_fragment, 21);
    }
}
