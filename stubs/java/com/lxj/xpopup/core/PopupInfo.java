// Stand-in for XPopup, which no registry serves: the settings XPopup.Builder hands to a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss;
    public boolean isClickThrough;
    public boolean autoOpenSoftInput;
    public View atView;
    public PopupPosition popupPosition;
}
