/*
 * Decimal math on numeric strings; divide("2", "3", 2) rounds half up to "0.67", and a zero
 * divisor or non-numeric text throws.
 */
package calc;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BigDecimalUtils {
    public static String divide(String a, String b, int scale) {
        return new BigDecimal(a).divide(new BigDecimal(b), scale, RoundingMode.HALF_UP).toString();
    }

    public static boolean isGreater(String a, String b) {
        return new BigDecimal(a).compareTo(new BigDecimal(b)) > 0;
    }
}
