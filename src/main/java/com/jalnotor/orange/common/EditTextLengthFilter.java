/*
 * Caps an input field by the GBK byte length of the text it would hold. An edit that would go over
 * the maximum is rejected and a toast is shown.
 */
package com.jalnotor.orange.common;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;

import com.obridor.baselib.utils.CToast;

/**
 * 文本输入控制过滤器：按GBK字节长度限制输入
 */
public class EditTextLengthFilter implements InputFilter {
    private Context context;
    /**
     * Constructor
     *
     * @param max 输入框最大长度
     */
    public EditTextLengthFilter(Context context, int max) {
        mMax = max;
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text as it would be after the edit: the kept prefix, then the inserted part,
        // then the kept suffix.
        String s = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        int len = getStringGBKByteLen(s);
        int remaining = mMax - len;
        Log.d("EditTextLengthFilter", "len =" + len + "..source = " + s);
        // Returning "" drops the whole insertion and null accepts it. In GBK a Chinese character
        // takes two bytes and an ASCII character one, so with max 10, four Chinese characters (8
        // bytes) plus "abc" come to 11 and are refused.
        if (remaining < 0) {
            CToast.showShort(context, "请控制输入的文字长度");
            return "";
        }
        return null;
    }

    /**
     * Return maximum length.
     *
     * @return Maximum length
     */
    public int getMax() {
        return mMax;
    }

    /**
     * 返回字符串按GBK编码的字节长度，编码失败时返回0
     */
    private int getStringGBKByteLen(String s) {
        // If GBK encoding fails the length counts as 0, so the edit is accepted.
        try {
            int length = s.getBytes("GBK").length;
            //结果为大于等于 "0"
            return length;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }

    private final int mMax;
}
