/*
 * Gives the current time as a 14-digit yyyyMMddHHmmss string in the JVM default zone, and the
 * current epoch seconds, truncated. The private constructor prevents instantiation.
 */
package com.zw.common.utils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * 本地时间格式化工具类
 */
public class SystemTimeClock {

    private SystemTimeClock() {
    }

    private static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    /**
     * 获取本地时间并格式化为指定形式的字符串
     *
     * @return 格式化后的时间字符串
     */
    public static String getNowTime() {
        return LocalDateTime.now().format(formatter);
    }

    /**
     * 自1970年1月1日（UTC）以来的秒数
     *
     * @return UTC
     */
    public static long nowSecondTimestamp() {
        return System.currentTimeMillis() / 1000;
    }
}
