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
        String ginkgo = publish("求购银杏 胸径12公分", NANJING);
        publish("求购樱花", HANGZHOU);
        signIn(ME);
        SearchActivity a = start(SearchActivity.class, new Intent());
        click(a.findViewById(R.id.tv_search));
        assertEquals("请输入搜索内容", toast());
        assertEquals(View.GONE, a.findViewById(R.id.ll_search_result).getVisibility());
        assertEquals("[]", post("/api/member/getMySearchLog", "token", token()));

        ((EditText) a.findViewById(R.id.et_search)).setText("银杏");
        click(a.findViewById(R.id.tv_search));
        click(shown(a, "求购银杏 胸径12公分"));
        assertNull(find(a, "求购樱花"));
        Intent detail = next(a);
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
        shown(a, "求购樱花");
        assertNull(find(a, "银杏大规格苗供不应求"));
        assertNull(find(a, "求购银杏 胸径12公分"));

        ((EditText) a.findViewById(R.id.et_search)).setText("");
        click(shown(a, "银杏"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_search_result).getVisibility());
        ((EditText) a.findViewById(R.id.et_search)).setText("");
        shown(a, "银杏");
        click(a.findViewById(R.id.iv_search_delete));
        waitFor(() -> find(a, "银杏") == null);
        assertEquals("[]", post("/api/member/getMySearchLog", "token", token()));
    }
}
