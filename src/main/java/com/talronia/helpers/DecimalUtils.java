/*
 * Rounds a double to one decimal place half-up: 2.25 becomes 2.3, 2.24 becomes 2.2.
 */
package com.talronia.helpers;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DecimalUtils {

    public static double roundToOneDecimal(double decimalToRound) {
        return BigDecimal.valueOf(decimalToRound)
                .setScale(1, RoundingMode.HALF_UP).doubleValue();
    }

}
