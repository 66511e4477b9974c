/*
 * Masks password text with asterisks by replacing the platform transformation with a wrapper
 * sequence that reports the source's length but returns '*' for every character. Because the
 * wrapper reads the length live, edits to the field show up immediately.
 */
package com.obridor.baselib.widget.edittext;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Password masking with '*' instead of '•'.
 */
public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {
    private static AsteriskPasswordTransformationMethod sInstance;

    /**
     * A lazily created shared instance, mirroring how the platform password transformation is
     * obtained.
     */
    public static AsteriskPasswordTransformationMethod getInstance() {
        if (sInstance == null) sInstance = new AsteriskPasswordTransformationMethod();
        return sInstance;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // Wraps rather than copies the source, so the masked length follows later edits to the
        // field.
        return new Masked(source);
    }

    private static class Masked implements CharSequence {
        private final CharSequence source;

        Masked(CharSequence source) {
            this.source = source;
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public char charAt(int index) {
            return '*';
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // Sub-sequences stay masked and keep the length of the matching slice of the source.
            return new Masked(source.subSequence(start, end));
        }

        @Override
        public String toString() {
            // Builds a string of asterisks as long as the source, so the real characters never
            // appear through toString either.
            char[] c = new char[length()];
            java.util.Arrays.fill(c, '*');
            return new String(c);
        }
    }
}
