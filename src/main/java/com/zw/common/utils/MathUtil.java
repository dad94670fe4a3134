/*
 * Rounds a double to a fixed number of decimals.
 */
package com.zw.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数学工具
 */
public class MathUtil {

    /**
     * 四舍五入保留 scale 位小数
     */
    public static Double formatDouble(double value, int scale) {
        // Rounds HALF_UP on the decimal text of the double, so 2.345 at scale 2 gives 2.35.
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }
}
