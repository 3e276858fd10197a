/*
 * An InputFilter that strips code points in the listed emoji and symbol ranges from text typed or
 * pasted into an EditText. emojiFilter appends one instance after the field's existing filters, so
 * limits such as maximum length keep applying.
 */
package com.example.flowerstreespeople.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

/**
 * 输入框禁止输入表情
 */
public class EmojiFilter implements InputFilter {

    /**
     * 给输入框加上表情过滤，保留已有的过滤（如最大长度）
     */
    public static void emojiFilter(EditText editText) {
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new EmojiFilter();
        editText.setFilters(filters);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Created lazily and stays null while nothing has been removed, so input with no emoji
        // needs no copy.
        StringBuilder builder = null;
        int i = start;
        while (i < end) {
            // Walks by code point, not by char, so a surrogate pair such as U+1F600 is tested and
            // skipped as one unit.
            int codePoint = Character.codePointAt(source, i);
            int count = Character.charCount(codePoint);
            if (isEmoji(codePoint)) {
                if (builder == null) {
                    // On the first emoji it copies everything before it; kept code points after
                    // that are appended one by one, so "a😀b" becomes "a" and then "ab".
                    builder = new StringBuilder(source.subSequence(start, i));
                }
            } else if (builder != null) {
                builder.appendCodePoint(codePoint);
            }
            i += count;
        }
        //null表示原样接受
        return builder == null ? null : builder.toString();
    }

    private static boolean isEmoji(int codePoint) {
        // Every code point from U+1F000 upward counts, including all higher planes, not only emoji
        // blocks.
        return codePoint >= 0x1F000                                   // 表情、符号、国旗等
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)        // 杂项符号、装饰符号
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)        // 箭头、星形
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)        // 变体选择符
                || codePoint == 0x200D || codePoint == 0x20E3;         // 连接符、键帽
    }
}
