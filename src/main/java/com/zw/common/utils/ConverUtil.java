package com.zw.common.utils;

/**
 * 数值转换工具
 */
public class ConverUtil {

    /**
     * 取 value 的第 bit 位：置位返回1，否则返回0
     */
    public static Integer binaryIntegerWithOne(Integer value, int bit) {
        // Java masks int shift distances to 0..31, so bit 32 reads bit 0; e.g. value 6, bit 1
        // gives 1.
        return (value >> bit) & 1;
    }
}
