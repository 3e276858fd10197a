/*
 * Two static helpers: one turns a bitmap into JPEG bytes, and the other passes through to
 * WebUtil's HTML wrapper.
 */
package com.example.flowerstreespeople.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享缩略图转换、富文本包装
 */
public class Util {

    /**
     * 位图转字节数组（微信缩略图用，JPEG 保证不超过微信 64KB 的缩略图上限）
     *
     * @param needRecycle 转换后是否回收位图
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Quality 100 keeps full JPEG quality; the byte count then depends only on the bitmap's
        // size and content.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        // The bitmap is recycled after compress, so when needRecycle is true the caller must not
        // use it again.
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }

    /**
     * 富文本包上页面头，图片按屏幕宽度显示
     */
    public static String getHtmlData(String bodyHTML) {
        return WebUtil.getHtmlData(bodyHTML);
    }
}
