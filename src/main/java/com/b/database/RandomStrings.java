/*
 * Builds random strings from 62 letters and digits using SecureRandom; generateKey sets the length
 * to 24.
 */
package com.b.database;

import java.security.SecureRandom;
import java.util.Random;

public class RandomStrings
{
    private static final String ALPHA_DIGITS = "0123456789qwertyuiopasdfghjklzxcvbnm" + // digits and lowercase
            "QWERTYUIOPASDFGHJKLZXCVBNM";
    private static Random random = new SecureRandom();

    public static String generateKey()
    {
        return generateString(24);
    }
    public static String generateString(final int keyLength)
    {
        StringBuilder sb = new StringBuilder(keyLength);
        for(int k = 0; k < keyLength; k++)
            sb.append(ALPHA_DIGITS.charAt(random.nextInt(ALPHA_DIGITS.length())));
        return sb.toString();
    }
}
