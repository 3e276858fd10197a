package com.example.flowerstreespeople.activity.release;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.RequestsTestBase;

import org.junit.Test;

import apiserver.ApiServer;

public class MyReleaseActivityTest extends RequestsTestBase {

    private static RecyclerView list(MyReleaseActivity a, int id, int rows) {
        RecyclerView list = a.findViewById(id);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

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
        RecyclerView shelf = list(a, R.id.rv_shelves_fragment, 2);
        assertEquals("求购海棠", ((android.widget.TextView) row(shelf, 0, R.id.tv_shelves_adapter_content)).getText().toString());
        click(row(shelf, 0, R.id.tv_shelves_adapter_xiajia));
        waitFor(() -> "下架成功".equals(toast()));
        list(a, R.id.rv_shelves_fragment, 1);

        MyReleaseActivity again = start(MyReleaseActivity.class, new Intent());
        click(again.findViewById(R.id.rl_my_release_xiajia));
        RecyclerView off = list(again, R.id.rv_undercarriage_fragment, 1);
        assertEquals("已下架", ((android.widget.TextView) row(off, 0, R.id.tv_undercarriage_adapter_type)).getText().toString());
        click(row(off, 0, R.id.tv_undercarriage_adapter_shangjia));
        waitFor(() -> "上架成功".equals(toast()));
        list(again, R.id.rv_undercarriage_fragment, 0);
        assertEquals(last, mine("getMyInformation").getJSONObject(0).getString("id"));
    }

    @Test
    public void violationShowsItsReasonAndOffShelfRowIsDeleted() {
        signIn(ME);
        String id = publish("求购国槐", NANJING);
        ApiServer.offForViolation(Integer.parseInt(id), "虚假信息", "修改后重新上架");
        MyReleaseActivity a = start(MyReleaseActivity.class, new Intent());
        RecyclerView off = list(a, R.id.rv_undercarriage_fragment, 1);
        assertEquals("违规下架", ((android.widget.TextView) row(off, 0, R.id.tv_undercarriage_adapter_type)).getText().toString());
        click(row(off, 0, R.id.tv_undercarriage_adapter_weigui));
        ShelvesBecauseActivity because = start(ShelvesBecauseActivity.class, next(a));
        assertEquals("虚假信息|修改后重新上架", text(because, R.id.tv_shelves_because_because) + "|" + text(because, R.id.tv_shelves_because_way));

        click(row(off, 0, R.id.tv_undercarriage_adapter_shanchu));
        waitFor(() -> "删除成功".equals(toast()));
        assertEquals(0, mine("getMyEndInformation").size());
    }
}
