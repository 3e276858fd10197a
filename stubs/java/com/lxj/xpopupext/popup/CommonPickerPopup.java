// Stand-in for XPopupExt, which no registry serves: a bottom popup listing the picker data; tapping a row
// selects it (it starts on setCurrentItem), "确定" hands the selected item to the listener and closes,
// "取消" just closes.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.CommonPickerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the choices as tappable rows in a scroll view, not as XPopupExt's scrolling wheel. A
 * choice is made by tapping a row; the listener still hears of it only through the confirm button.
 */
public class CommonPickerPopup extends BottomPopupView {
    private List<String> data = new ArrayList<>();
    private int currentItem;
    private CommonPickerListener listener;
    private final List<TextView> rows = new ArrayList<>();

    public CommonPickerPopup(Context context) {
        super(context);
    }

    public CommonPickerPopup setPickerData(List<String> data) {
        this.data = data;
        return this;
    }

    public CommonPickerPopup setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        return this;
    }

    public CommonPickerPopup setCommonPickerListener(CommonPickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected View createImplView() {
        int dp = (int) getResources().getDisplayMetrics().density;
        currentItem = Math.max(0, Math.min(currentItem, data.size() - 1));
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(getContext());
        TextView cancel = button("取消", 0xFF999999, dp);
        TextView confirm = button("确定", 0xFF00A582, dp);
        bar.addView(cancel);
        bar.addView(new View(getContext()), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(confirm);
        box.addView(bar);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && !data.isEmpty()) {
                    listener.onItemSelected(currentItem, data.get(currentItem));
                }
                dismiss();
            }
        });

        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        rows.clear();
        for (int i = 0; i < data.size(); i++) {
            final int index = i;
            TextView row = new TextView(getContext());
            row.setText(data.get(i));
            row.setTextSize(16);
            row.setGravity(Gravity.CENTER);
            row.setPadding(0, 10 * dp, 0, 10 * dp);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentItem = index;
                    markCurrent();
                }
            });
            rows.add(row);
            list.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        markCurrent();
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(list);
        box.addView(scroll);
        return box;
    }

    private void markCurrent() {
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).setSelected(i == currentItem);
            rows.get(i).setTextColor(i == currentItem ? Color.BLACK : 0xFFAAAAAA);
        }
    }

    private TextView button(String text, int color, int dp) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(color);
        view.setPadding(16 * dp, 12 * dp, 16 * dp, 12 * dp);
        return view;
    }
}
