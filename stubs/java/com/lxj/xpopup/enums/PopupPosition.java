// Stand-in for XPopup, which no registry serves: the side of the anchor view an attached popup opens on.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    /**
     * There are only Top and Bottom here, while XPopup's PopupPosition also has Left and Right.
     */
    Top, Bottom
}
