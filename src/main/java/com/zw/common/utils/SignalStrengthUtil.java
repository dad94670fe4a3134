/*
 * Reduces a modem signal value to a five-step level.
 */
package com.zw.common.utils;

/**
 * 信号强度工具
 */
public class SignalStrengthUtil {

    /**
     * 模块CSQ值(0~31，99未知)转为0~4的信号等级
     */
    public static Integer getCsqToLocationLevel(Integer csq) {
        // Null, unknown 99 and anything up to 2 give 0; then 3–4 give 1, 5–7 give 2, 8–11 give 3,
        // and anything higher gives 4, so 20 gives 4.
        if (csq == null || csq == 99 || csq <= 2) {
            return 0;
        }
        if (csq <= 4) {
            return 1;
        }
        if (csq <= 7) {
            return 2;
        }
        if (csq <= 11) {
            return 3;
        }
        return 4;
    }
}
