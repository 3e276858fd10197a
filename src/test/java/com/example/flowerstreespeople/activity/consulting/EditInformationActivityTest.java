/*
 * Checks that the name and phone rows each open the same bottom editor, titled after the row. An
 * empty name is refused. Saving writes the typed text into the row and dismisses the editor.
 */
package com.example.flowerstreespeople.activity.consulting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import com.example.flowerstreespeople.AppTestBase;
import com.example.flowerstreespeople.R;

import org.junit.Test;

public class EditInformationActivityTest extends AppTestBase {

    @Test
    public void nameAndPhoneRowsTakeTheEditorsValue() {
        // Started with no extras, so the rows begin without values.
        EditInformationActivity a = start(EditInformationActivity.class, null);
        View root = a.getWindow().getDecorView();
        assertEquals("编辑信息", text(root, R.id.tv_toobar_activity_titile));
        click(a, R.id.ll_edit_information_name);
        assertEquals("编辑姓名", text(root, R.id.tv_editor_bottom_pop_title));
        click(a, R.id.tv_editor_bottom_pop_save);
        assertEquals("请输入姓名", toast());
        ((EditText) a.findViewById(R.id.et_editor_bottom_pop)).setText("王五");
        click(a, R.id.tv_editor_bottom_pop_save);
        assertEquals("王五", text(root, R.id.tv_edit_information_name));
        // After saving, the editor's views are gone, so the lookup returns null.
        assertNull(a.findViewById(R.id.et_editor_bottom_pop));

        click(a, R.id.ll_edit_information_phone);
        assertEquals("编辑手机号", text(root, R.id.tv_editor_bottom_pop_title));
        ((EditText) a.findViewById(R.id.et_editor_bottom_pop)).setText("13800000071");
        click(a, R.id.tv_editor_bottom_pop_save);
        assertEquals("13800000071", text(root, R.id.tv_edit_information_phone));
    }
}
