/*
 * Groups typed digits in blocks of four separated by spaces; for example, "12345678" becomes "1234
 * 5678".
 */
package com.talronia.helpers;

import android.text.Editable;
import android.text.TextWatcher;

public class SeparatorTextWatcher implements TextWatcher {
    private char separator = ' ';

    @Override
    public void afterTextChanged(Editable s) {
        // The first pass removes each space that is not at a group boundary (index 4, 9, 14 ...)
        // and any space at the very end; i-- rechecks the character that shifted into place.
        int i = 0;
        while (i < s.length()) {
            if (separator == s.charAt(i)) {
                if ((i + 1) % 5 != 0 || (i + 1) == s.length()) {
                    s.delete(i, i + 1);
                    i--;
                }
            }
            i++;
        }

        /* Insert char where needed.*/
        i = 4;
        while (i < s.length()) {
            // Only if its a digit where there should be separator we
            // insert separator space
            if ("0123456789".indexOf(s.charAt(i)) >= 0) {
                s.insert(i, separator + "");
            }
            i += 5;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
