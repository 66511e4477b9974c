package com.obridor.baselib.utils;

/**
 * 输入工具
 */
public class EditUtil {
    /** True when the text holds an emoji: a supplementary code point or a symbol/dingbat char. */
    public static boolean containsEmoji(String source) {
        if (source == null) return false;
        for (int i = 0; i < source.length(); ) {
            int cp = source.codePointAt(i);
            if (Character.isSupplementaryCodePoint(cp) || (cp >= 0x2100 && cp <= 0x27BF)
                    || (cp >= 0x2B00 && cp <= 0x2BFF) || cp == 0x200D || (cp >= 0xFE00 && cp <= 0xFE0F)) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }
}
