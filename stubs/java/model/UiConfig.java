// Stand-in for UpdateAppUtils, which no registry serves: the look of the update dialog. With uiType
// "CUSTOM" the layout customLayoutId is the whole dialog.
package model;

public class UiConfig {
    private String uiType = "SIMPLE";
    private int customLayoutId;

    public String getUiType() {
        return uiType;
    }

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    public int getCustomLayoutId() {
        return customLayoutId;
    }

    public void setCustomLayoutId(int customLayoutId) {
        this.customLayoutId = customLayoutId;
    }
}
