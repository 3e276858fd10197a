/*
 * Bottom popup with one text field that edits either a name or a phone number, chosen by the who
 * code passed in. onCreate sets the title and hint, and for names it adds a six-character input
 * limit. The save row hands the trimmed text to the ItemClick callback, while the finish row just
 * dismisses. Save does not close the popup itself, so the callback owner decides when to dismiss.
 */
package com.example.flowerstreespeople.popview;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.flowerstreespeople.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditorBottomPop extends BottomPopupView {
    @BindView(R.id.tv_editor_bottom_pop_finish)
    TextView tvEditorBottomPopFinish;

    /**
     * Receiver of the saved text; it must be set through setItemClick before save is tapped with
     * non-empty input, since it is called without a null check.
     */
    ItemClick itemClick;
    Context context;
    /**
     * 1 means name editing; any other value is treated as phone editing throughout.
     */
    int who;


    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @BindView(R.id.tv_editor_bottom_pop_save)
    TextView tvEditorBottomPopSave;
    @BindView(R.id.tv_editor_bottom_pop_title)
    TextView tvEditorBottomPopTitle;
    @BindView(R.id.et_editor_bottom_pop)
    EditText etEditorBottomPop;

    public EditorBottomPop(Context context, int who) {
        super(context);
        this.context = context;
        this.who = who;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.editor_bottom_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        if (who == 1) {
            tvEditorBottomPopTitle.setText("编辑姓名");
            etEditorBottomPop.setHint("请输入您的姓名");
            // LengthFilter caps the name at 6 characters while typing; phone mode gets no filter
            // at all.
            InputFilter[] filters = {new InputFilter.LengthFilter(6)};
            etEditorBottomPop.setFilters(filters);
        } else {
            tvEditorBottomPopTitle.setText("编辑手机号");
            etEditorBottomPop.setHint("请输入您的手机号");
        }
    }

    @OnClick({R.id.tv_editor_bottom_pop_finish, R.id.tv_editor_bottom_pop_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_editor_bottom_pop_finish:
                dismiss();
                break;
            case R.id.tv_editor_bottom_pop_save:
                // Input made only of spaces counts as empty; other input is passed on trimmed,
                // e.g. " ab " arrives as "ab".
                if ("".equals(etEditorBottomPop.getText().toString().trim())) {
                    if (who == 1) {
                        Toast.makeText(context, "请输入姓名", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    itemClick.ItemName(etEditorBottomPop.getText().toString().trim());
                }
                break;
        }
    }

    /**
     * 是否是手机号
     */
    public boolean isMobileNO(String mobiles) {
        // Accepts exactly 11 digits starting with 13x, 15x except 154, or 18x; inside the
        // brackets, ^4,\\D excludes 4, the comma and non-digits. For example, 13800000000 matches
        // and 15400000000 does not.
        Pattern p = Pattern.compile("^((13[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    /**
     * itemRe点击事件
     */
    public interface ItemClick {

        /**
         * Called with the trimmed, non-empty text when save is tapped.
         */
        void ItemName(String name);
    }
}
