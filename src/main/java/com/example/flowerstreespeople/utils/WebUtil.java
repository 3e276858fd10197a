/*
 * Wraps an HTML fragment in a full page whose head sets a device-width viewport without zoom and
 * limits images to the page width.
 */
package com.example.flowerstreespeople.utils;

/**
 * WebView加载富文本
 */
public class WebUtil {

    /**
     * 富文本包上页面头，图片按屏幕宽度显示
     */
    public static String getHtmlData(String bodyHTML) {
        String head = "<head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>img{max-width: 100%; width:auto; height:auto;}</style>"
                + "</head>";
        // bodyHTML is inserted as is, with no escaping.
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }
}
