/*
 * Tests adding a tree species. The confirm button checks name, end time and quantity one at a
 * time, in that order, each with its own toast, and then saves the entry. The saved entry shows in
 * the user's own list, and after a nickname is set it shows on the user's details page. tapText
 * and pickEndTime are package-visible helpers that pick an option from the end-time popup.
 */
package com.example.flowerstreespeople.activity.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.flowerstreespeople.AppTestBase;
import com.example.flowerstreespeople.R;
import com.example.flowerstreespeople.activity.famous.FamousDetailsActivity;

import org.junit.Test;

import java.util.ArrayList;

public class AddTreeActivityTest extends AppTestBase {

    static void tapText(Activity a, String label) {
        ArrayList<View> found = new ArrayList<>();
        // Collects every view whose text matches the label and takes the last one, which for a
        // popup drawn over the form is the popup's option.
        a.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // If nothing matches, get(-1) throws IndexOutOfBoundsException.
        click(found.get(found.size() - 1));
    }

    static void pickEndTime(Activity a, String label) {
        click(a.findViewById(R.id.tv_add_tree_endtime));
        tapText(a, label);
        // The pick only counts once the popup's confirm button is tapped.
        tapText(a, "确定");
    }

    @Test
    public void addChecksFieldsThenShowsInMyListAndOnMyPage() {
        String token = signIn("13800000001");
        AddTreeActivity add = start(AddTreeActivity.class, new Intent());
        assertEquals("确认添加", text(add.getWindow().getDecorView(), R.id.tv_add_tree_confirm));
        View confirm = add.findViewById(R.id.tv_add_tree_confirm);
        click(confirm);
        assertEquals("请输入树种名称", toast());
        ((EditText) add.findViewById(R.id.et_add_tree_treename)).setText("红枫");
        click(confirm);
        assertEquals("请选择到期时间", toast());
        pickEndTime(add, "两年");
        click(confirm);
        assertEquals("请输入苗木数量", toast());
        ((EditText) add.findViewById(R.id.et_add_tree_num)).setText("40");
        ((EditText) add.findViewById(R.id.et_add_tree_gaodu)).setText("300");
        click(confirm);
        waitFor(add::isFinishing);
        assertEquals("添加成功，苗木规格未完善", toast());

        MyBuyActivity mine = MyBuyActivityTest.open();
        RecyclerView list = mine.findViewById(R.id.rv_my_buy);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("红枫", text(row, R.id.tv_my_buy_adapter_threename));
        assertEquals("两年", text(row, R.id.tv_my_buy_adapter_time));
        // INVISIBLE hides the diameter but keeps its space, so the row layout does not shift.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.tv_my_buy_adapter_dijing).getVisibility());

        post("/api/member/perfectUserInfo", "token", token, "nickname", "老李");
        Bundle extras = new Bundle();
        extras.putInt("who", 1);
        FamousDetailsActivity page = start(FamousDetailsActivity.class, new Intent().putExtras(extras));
        RecyclerView varieties = page.findViewById(R.id.rv_famous_details_varieties);
        waitFor(() -> varieties.getAdapter() != null && varieties.getChildCount() == 1);
        assertEquals("红枫", text(varieties.getChildAt(0), R.id.tv_famous_varieties_adapter_pinzhong));
        // The height entered in the form is what the details page shows.
        assertEquals("300", text(varieties.getChildAt(0), R.id.tv_famous_varieties_adapter_gaodu));
        assertTrue(page.findViewById(R.id.ll_famous_details_pinzhong).isShown());
    }
}
