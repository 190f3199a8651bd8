package com.talronia.helpers;

import android.text.TextUtils;
import android.util.Patterns;

public class InputValidator {

    private static final int MIN_PASSWORD_LENGTH = 6;

    /**
     * True for a non-empty run of digits only.
     */
    public static boolean isNumeric(String text) {
        return !TextUtils.isEmpty(text) && TextUtils.isDigitsOnly(text);
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidPasswordLength(String password) {
        return password != null && password.length() >= MIN_PASSWORD_LENGTH;
    }
}
