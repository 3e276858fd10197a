// Stand-in for JVerification (carrier one-tap sign-in), which no registry serves: the look of the
// sign-in page, collected by its Builder (values by name, plus the custom views to add). The stand-in
// shows no sign-in page (see JVerificationInterface), so these settings are only kept.
package cn.jiguang.verifysdk.api;

import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JVerifyUIConfig {
    final Map<String, Object> values = new LinkedHashMap<>();
    final List<View> customViews = new ArrayList<>();

    public static class Builder {
        private final JVerifyUIConfig config = new JVerifyUIConfig();

        private Builder put(String name, Object value) {
            config.values.put(name, value);
            return this;
        }

        public Builder setDialogTheme(int width, int height, int offsetX, int offsetY, boolean isBottom) {
            return put("dialogWidth", width).put("dialogHeight", height).put("dialogOffsetX", offsetX)
                    .put("dialogOffsetY", offsetY).put("dialogBottom", isBottom);
        }

        public Builder setLogoHidden(boolean hidden) {
            return put("logoHidden", hidden);
        }

        public Builder setNumFieldOffsetY(int y) {
            return put("numFieldOffsetY", y);
        }

        public Builder setNumberColor(int color) {
            return put("numberColor", color);
        }

        public Builder setNumberSize(int size) {
            return put("numberSize", size);
        }

        public Builder setSloganOffsetY(int y) {
            return put("sloganOffsetY", y);
        }

        public Builder setSloganTextColor(int color) {
            return put("sloganTextColor", color);
        }

        public Builder setLogBtnOffsetY(int y) {
            return put("logBtnOffsetY", y);
        }

        public Builder setLogBtnImgPath(String drawableName) {
            return put("logBtnImgPath", drawableName);
        }

        public Builder setLogBtnText(String text) {
            return put("logBtnText", text);
        }

        public Builder setLogBtnHeight(int height) {
            return put("logBtnHeight", height);
        }

        public Builder setLogBtnWidth(int width) {
            return put("logBtnWidth", width);
        }

        public Builder setPrivacyOffsetY(int y) {
            return put("privacyOffsetY", y);
        }

        public Builder setCheckedImgPath(String drawableName) {
            return put("checkedImgPath", drawableName);
        }

        public Builder setUncheckedImgPath(String drawableName) {
            return put("uncheckedImgPath", drawableName);
        }

        public Builder setPrivacyState(boolean checked) {
            return put("privacyState", checked);
        }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            return put("privacyBaseColor", baseColor).put("privacyLinkColor", linkColor);
        }

        public Builder setPrivacyText(String start, String and1, String and2, String end) {
            return put("privacyText", new String[]{start, and1, and2, end});
        }

        public Builder setPrivacyCheckboxHidden(boolean hidden) {
            return put("privacyCheckboxHidden", hidden);
        }

        public Builder setPrivacyTextCenterGravity(boolean center) {
            return put("privacyTextCenter", center);
        }

        public Builder setPrivacyTextSize(int size) {
            return put("privacyTextSize", size);
        }

        /**
         * Only the view is kept: finishFlag and onClick are ignored, so clicking the view neither
         * runs the listener nor closes the sign-in page, as JVerification's custom views do.
         */
        public Builder addCustomView(View view, boolean finishFlag, View.OnClickListener onClick) {
            config.customViews.add(view);
            return this;
        }

        public JVerifyUIConfig build() {
            return config;
        }
    }
}
