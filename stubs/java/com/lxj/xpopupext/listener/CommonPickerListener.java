// Stand-in for XPopupExt, which no registry serves: receives the item chosen in a CommonPickerPopup.
package com.lxj.xpopupext.listener;

public interface CommonPickerListener {
    void onItemSelected(int index, String data);
}
