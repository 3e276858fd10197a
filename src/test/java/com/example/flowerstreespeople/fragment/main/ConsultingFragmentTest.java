/*
 * Drives the consulting tab of the main screen against the test ApiServer. Each test signs in,
 * taps the tab, waits for the fragment tagged "main2" and its news list, and then checks the rows,
 * the intents their taps start, and what a pull and a pause/resume leave in the list. Every step
 * waits on a condition rather than a fixed delay, because the list fills from network answers. The
 * second test also advances the main looper so the refresh can run before the next step.
 */
package com.example.flowerstreespeople.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.flowerstreespeople.AppTestBase;
import com.example.flowerstreespeople.MainActivity;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.activity.consulting.ConsultingDetailsActivity;
import com.example.flowerstreespeople.activity.consulting.ContributeActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import apiserver.ApiServer;

public class ConsultingFragmentTest extends AppTestBase {

    /**
     * Returns the bound row's root view. findViewHolderForAdapterPosition gives null for a
     * position that is not laid out, so this only serves rows already on screen, as the first rows
     * of a freshly filled list are.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void newsByDayOpenDetailsAndContribute() {
        signIn("13800000001");
        MainActivity main = start(MainActivity.class, new Intent());
        click(main.findViewById(R.id.tv_main_consulting));
        // The fragment exists only after the tab click is handled, so the lookup by tag must wait;
        // calling getView on the lookup any earlier would hit null.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("main2") != null);
        View page = main.getSupportFragmentManager().findFragmentByTag("main2").getView();
        RecyclerView list = page.findViewById(R.id.rv_consulting);
        // Three adapter items are expected from the seeded news, and rows 0 and 1 are read below,
        // so the list must be filled first.
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        // One day with two articles: the first as the main row, the rest in the nested list.
        View day = row(list, 0);
        assertEquals("2024-05-20", text(day, R.id.tv_consulting_duo_time));
        assertEquals("春季苗木行情回暖", text(day, R.id.tv_consulting_duo_title));
        RecyclerView others = day.findViewById(R.id.rv_consulting_duo_item);
        assertEquals(1, others.getAdapter().getItemCount());
        click(others.getChildAt(0).findViewById(R.id.ll_consulting_other_item));
        // next(main) hands back the intent the activity started; the nested row holds the day's
        // second article, so its id is "2".
        assertEquals("2", next(main).getStringExtra("newsId"));
        View single = row(list, 1);
        assertEquals("容器苗种植技术要点", text(single, R.id.tv_consulting_dan_content));
        click(single.findViewById(R.id.ll_consulting_dan_item));
        Intent details = next(main);
        assertEquals(ConsultingDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("3", details.getStringExtra("newsId"));

        // On this page the toolbar's message button opens the contribute screen, as the component
        // check below shows.
        click(page.findViewById(R.id.rl_main_toolbar_xiaoxi));
        Intent contribute = next(main);
        assertEquals(ContributeActivity.class.getName(), contribute.getComponent().getClassName());
        ContributeActivity c = start(ContributeActivity.class, contribute);
        // The contribute page fills its WebView through loadDataWithBaseURL once its content
        // arrives, so the test polls until the shadow records a call. The WebView is found by a
        // search because it sits somewhere inside R.id.ll.
        waitFor(() -> shadowOf(findWeb(c.findViewById(R.id.ll))).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(findWeb(c.findViewById(R.id.ll))).getLastLoadDataWithBaseURL().data
                .contains("<body><p>投稿请将稿件发送至"));
    }

    @Test
    public void olderNewsFromAPullStaysOnceAfterComingBack() {
        signIn("13800000001");
        // Built through an ActivityController instead of start, so pause and resume can later be
        // driven on this same instance.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainActivity main = screen.get();
        click(main.findViewById(R.id.tv_main_consulting));
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("main2") != null);
        View page = main.getSupportFragmentManager().findFragmentByTag("main2").getView();
        RecyclerView list = page.findViewById(R.id.rv_consulting);
        // callsAnswered must hold as well, so that no request from the first load is still open
        // when the refresh adds to the list.
        waitFor(() -> list.getAdapter().getItemCount() == 3 && callsAnswered());

        // An older article comes in; pulling brings the days before the oldest one shown.
        ApiServer.publishNews("2024-05-10", "去年冬季苗木越冬总结");
        ((SmartRefreshLayout) page.findViewById(R.id.refreshLayout)).autoRefresh();
        // Idling the looper for a second lets the refresh layout run and call its listener. The
        // second idle, after the count reaches 4, lets the refresh finish before the screen is
        // paused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> list.getAdapter().getItemCount() == 4 && callsAnswered());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Leaving and coming back reloads the news, each day once.
        screen.pause().resume();
        waitFor(() -> callsAnswered());
        // Four items after resume means the reload did not append the same days again, and the
        // older day brought in by the pull is still there.
        assertEquals(4, list.getAdapter().getItemCount());
    }

    /**
     * Depth-first search that returns the first WebView met, or null when the subtree holds none;
     * a view that is neither a WebView nor a ViewGroup ends that branch.
     */
    private static WebView findWeb(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView w = findWeb(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
