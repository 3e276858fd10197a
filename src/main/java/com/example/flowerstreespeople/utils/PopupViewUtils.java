/*
 * Opens ReceivedBuyCenterPop for a goods id through XPopup, using the builder's default dismissal
 * settings.
 */
package com.example.flowerstreespeople.utils;

import android.content.Context;

import com.example.flowerstreespeople.popview.ReceivedBuyCenterPop;
import com.lxj.xpopup.XPopup;

public class PopupViewUtils {

    public static void getMessagesReceived(Context context, String goods_id) {
        new XPopup.Builder(context)
                .asCustom(new ReceivedBuyCenterPop(context, goods_id))
                .show();
    }

}
