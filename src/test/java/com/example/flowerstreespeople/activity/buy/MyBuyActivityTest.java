/*
 * Tests the user's own tree-species list. Editing an entry through its row menu keeps its end
 * time, and deleting it empties the list. After a refused page load is asked for again, a row from
 * the second page opens its own entry for editing. Entries are created through the API beforehand,
 * and open() lets the list's delayed refresh run before rows are read.
 */
package com.example.flowerstreespeople.activity.buy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.flowerstreespeople.AppTestBase;
import com.example.flowerstreespeople.R;

import org.junit.Test;

import java.time.Duration;

import apiserver.ApiServer;

public class MyBuyActivityTest extends AppTestBase {

    /** Opens the list as the app does on return; its pull-to-refresh starts a moment later. */
    static MyBuyActivity open() {
        MyBuyActivity a = start(MyBuyActivity.class, new Intent());
        // One second of looper time lets the refresh that starts shortly after opening run and
        // post its load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return a;
    }

    private static View onlyRow(MyBuyActivity a, String name) {
        RecyclerView list = a.findViewById(R.id.rv_my_buy);
        // Waits for exactly one row carrying this name, so a row left over from before an edit
        // does not satisfy it.
        waitFor(() -> list.getChildCount() == 1 && name.equals(text(list.getChildAt(0), R.id.tv_my_buy_adapter_threename)));
        return list.getChildAt(0);
    }

    @Test
    public void editKeepsTheEndTimeAndDeleteEmptiesTheList() {
        String token = signIn("13800000001");
        // The end_type sent here is what both the edit screen and the row later show as the end
        // time asserted below.
        post("/api/Tree_species/addTreeSpecies", "token", token, "name", "银杏", "ground_diameter", "12",
                "chest_diameter", "10", "heigth", "500", "quantity", "30", "end_type", "3");
        MyBuyActivity mine = open();
        // The row's icon opens a popup, and its edit and delete items are then found through the
        // activity.
        click(onlyRow(mine, "银杏").findViewById(R.id.iv_my_buy_adapter));
        click(mine.findViewById(R.id.tv_my_buy_position_pop_bianji));

        AddTreeActivity edit = start(AddTreeActivity.class, next(mine));
        EditText name = edit.findViewById(R.id.et_add_tree_treename);
        waitFor(() -> "银杏".equals(name.getText().toString()));
        // The edit screen shows the saved end time, and saving without touching it keeps that
        // time.
        assertEquals("三年", text(edit.getWindow().getDecorView(), R.id.tv_add_tree_endtime));
        name.setText("金叶银杏");
        click(edit.findViewById(R.id.tv_add_tree_confirm));
        waitFor(edit::isFinishing);
        assertEquals("修改成功", toast());

        MyBuyActivity back = open();
        View row = onlyRow(back, "金叶银杏");
        assertEquals("三年", text(row, R.id.tv_my_buy_adapter_time));
        click(row.findViewById(R.id.iv_my_buy_adapter));
        click(back.findViewById(R.id.tv_my_buy_position_pop_shanchu));
        waitFor(() -> "删除成功".equals(toast()));
        // Deletion is done once the list has no rows, and by then the popup is gone as well.
        waitFor(() -> ((RecyclerView) back.findViewById(R.id.rv_my_buy)).getChildCount() == 0);
        assertEquals(null, back.findViewById(R.id.tv_my_buy_position_pop_shanchu));
    }

    /** Pulls up for the next page and lets its answer and the footer settle. */
    private static void loadMore(MyBuyActivity a) {
        a.refreshLayout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The first idle lets the load start; after the calls answer, the second idle lets the
        // footer finish so the next pull is not ignored.
        waitFor(() -> callsAnswered());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aSecondPageRowOpensItsOwnSpecies() {
        String token = signIn("13800000002");
        // 21 entries make a first page of 20 plus one row on the second page.
        for (int i = 1; i <= 21; i++) {
            post("/api/Tree_species/addTreeSpecies", "token", token, "name", "树" + i, "ground_diameter", "12",
                    "chest_diameter", "10", "heigth", "500", "quantity", "30", "end_type", "1");
        }
        MyBuyActivity mine = open();
        RecyclerView list = mine.findViewById(R.id.rv_my_buy);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
        // A busy server turns the second page away; the next pull asks for it again.
        ApiServer.failNext("/api/Tree_species/getMyTreeSpecies");
        // The first pull is refused and adds nothing, and the second brings in the 21st row.
        loadMore(mine);
        loadMore(mine);
        assertEquals(21, list.getAdapter().getItemCount());

        // Scrolls to the last position and then forces a layout, so position 20 gets a view
        // holder; without a layout the lookup below could answer null.
        list.scrollToPosition(20);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(20).itemView;
        assertEquals("树21", text(row, R.id.tv_my_buy_adapter_threename));
        click(row.findViewById(R.id.iv_my_buy_adapter));
        click(mine.findViewById(R.id.tv_my_buy_position_pop_bianji));
        AddTreeActivity edit = start(AddTreeActivity.class, next(mine));
        EditText name = edit.findViewById(R.id.et_add_tree_treename);
        // The edit screen loading 树21 shows that the popup acted on the tapped second-page row,
        // not on a first-page one.
        waitFor(() -> "树21".equals(name.getText().toString()));
    }
}
