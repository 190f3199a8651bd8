/*
 * Masks text in a view by showing every character as '*' while keeping the source's length. The
 * wrapper holds the given source rather than a copy, so later edits to it change the masked
 * length.
 */
package com.talronia.helpers;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class PasswordMaskTransformation extends PasswordTransformationMethod {
    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new MaskedCharSequence(source);
    }

    private class MaskedCharSequence implements CharSequence {
        private CharSequence text;

        public MaskedCharSequence(CharSequence text) {
            this.text = text;
        }

        @Override
        public char charAt(int i) {
            return '*';
        }

        @Override
        public int length() {
            return text.length();
        }

        /**
         * Returns the source's own characters for the range, unmasked.
         */
        @Override
        public CharSequence subSequence(int i, int i1) {
            return text.subSequence(i, i1);
        }
    }
}
