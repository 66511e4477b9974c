/*
 * Builds a spannable string that colours every match of a search keyword in text, ignoring case.
 */
package com.obridor.baselib.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * 搜索关键字高亮
 */
public class KeyUtils {
    /** Colours every occurrence of keyword in text (case-insensitive). */
    public static SpannableString matcherSearchTitle(int color, String text, String keyword) {
        SpannableString s = new SpannableString(text == null ? "" : text);
        // A null text gives an empty string, and an empty keyword leaves the text uncoloured.
        if (TextUtils.isEmpty(keyword) || text == null) return s;
        String lower = text.toLowerCase(), key = keyword.toLowerCase();
        // Each search resumes after the previous match, so matches never overlap: "aaa" with key
        // "aa" colours only 0–2.
        for (int i = lower.indexOf(key); i >= 0; i = lower.indexOf(key, i + key.length())) {
            s.setSpan(new ForegroundColorSpan(color), i, i + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }
}
