/*
 * Shows a price. The exact string "电议" is shown as is and the second view is hidden. Any other
 * value gets "/株" appended and the second view shown.
 */
package com.example.flowerstreespeople.utils;

import android.view.View;
import android.widget.TextView;

public class ReleaseMoneyUtils {
    public static void setView(String money, TextView textView, TextView textView1) {
        if ("电议".equals(money)) {
            textView1.setVisibility(View.GONE);
            textView.setText(money);
        } else {
            textView1.setVisibility(View.VISIBLE);
            textView.setText(money+"/株");
        }
    }
}
