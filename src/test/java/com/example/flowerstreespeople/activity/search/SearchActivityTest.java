/*
 * Checks the search screen against ApiServer. Another user posts two requests, then the signed-in
 * user searches, and the test follows the rows shown, the news tab, the intents the rows queue and
 * the server-side search log. Each step builds on the state left by the previous search, so all of
 * it runs in order within one test.
 */
package com.example.flowerstreespeople.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.RequestsTestBase;
import com.example.flowerstreespeople.activity.home.DemandDetailsActivity;

import org.junit.Test;

import java.time.Duration;

public class SearchActivityTest extends RequestsTestBase {

    @Test
    public void searchShowsRequestsAndNewsAndKeepsTheWord() {
        signIn(OTHER);
        // The first request gives no packing, the second no quality: each row still shows what it has and opens.
        post("/api/Wanttobuy/createWantToBuyInformation", "token", token(), "details", "求购银杏 胸径12公分", "price", "12",
                "quality", "2");
        // mine lists the poster's own requests newest first, so element 0 is the one just posted.
        String ginkgo = mine("getMyInformation").getJSONObject(0).getString("id");
        post("/api/Wanttobuy/createWantToBuyInformation", "token", token(), "details", "求购樱花", "price", "12", "packing", "3");
        String cherry = mine("getMyInformation").getJSONObject(0).getString("id");
        signIn(ME);
        SearchActivity a = start(SearchActivity.class, new Intent());
        click(a.findViewById(R.id.tv_search));
        // An empty search only shows a toast: the results stay hidden and nothing is logged.
        assertEquals("请输入搜索内容", toast());
        assertEquals(View.GONE, a.findViewById(R.id.ll_search_result).getVisibility());
        assertEquals("[]", post("/api/member/getMySearchLog", "token", token()));

        ((EditText) a.findViewById(R.id.et_search)).setText("银杏");
        click(a.findViewById(R.id.tv_search));
        View row = shown(a, "求购银杏 胸径12公分");
        // Quality 2 appears as its label in a sibling of the matched row, even though the request
        // has no packing.
        assertEquals("一级树", text((View) row.getParent(), R.id.tv_purchasing_information_quality));
        click(row);
        // The other request does not match the word, so it must not appear in any row.
        assertNull(find(a, "求购樱花"));
        Intent detail = next(a);
        // The detail screen gets who set to 2 and the id of the request that was tapped.
        assertEquals(DemandDetailsActivity.class.getName() + "|2|" + ginkgo, detail.getComponent().getClassName() + "|"
                + detail.getIntExtra("who", 0) + "|" + detail.getStringExtra("id"));
        click(a.findViewById(R.id.rl_search_consultancy));
        shown(a, "银杏大规格苗供不应求");
        assertNull(find(a, "花卉市场月度报告"));
        // A second word, once the lists have settled, refreshes both result pages through the sticky "sousuo" post.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) a.findViewById(R.id.et_search)).setText("花");
        click(a.findViewById(R.id.tv_search));
        shown(a, "花卉市场月度报告");
        click(shown(a, "求购樱花"));
        assertEquals(cherry, next(a).getStringExtra("id"));
        // The new word replaces both result lists, so the first word's rows are gone.
        assertNull(find(a, "银杏大规格苗供不应求"));
        assertNull(find(a, "求购银杏 胸径12公分"));

        ((EditText) a.findViewById(R.id.et_search)).setText("");
        // With the box empty, tapping a logged word from the history runs that search again and
        // shows the results.
        click(shown(a, "银杏"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_search_result).getVisibility());
        ((EditText) a.findViewById(R.id.et_search)).setText("");
        shown(a, "银杏");
        // The delete icon clears the history on screen and on the server.
        click(a.findViewById(R.id.iv_search_delete));
        waitFor(() -> find(a, "银杏") == null);
        assertEquals("[]", post("/api/member/getMySearchLog", "token", token()));
    }
}
