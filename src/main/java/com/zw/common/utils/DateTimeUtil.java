/*
 * Converts between epoch timestamps and text times, mostly read or written at the fixed +08:00
 * offset in zone. The 12-digit yyMMddHHmmss form is produced by formatSecondsToBCD, normalToBCD
 * and utcToGMT8, and parsed back by convertToSecondTimestamp, getSecondTime and isToday(String).
 * The formatters are immutable, so the shared static fields can be used from any thread.
 */
package com.zw.common.utils;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;

import org.springframework.util.Assert;

public class DateTimeUtil {

    /**
     * A fixed offset rather than a region zone, so no daylight-saving shifts apply.
     */
    private static final ZoneOffset zone = ZoneOffset.ofHours(8);

    private static final DateTimeFormatter FORMATTER_NORMAL = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Two-digit years parse with base year 2000, so "99" means 2099.
     */
    private static final DateTimeFormatter FORMATTER_BCD = DateTimeFormatter.ofPattern("yyMMddHHmmss");

    /**
     * A date-only pattern. Without the three parseDefaulting calls, LocalDateTime.parse would
     * reject the input because it has no time fields; they fill the time with 00:00:00.
     */
    private static final DateTimeFormatter FORMATTER_DATE = new DateTimeFormatterBuilder().append(DateTimeFormatter.ofPattern("yyyyMMdd"))
            .parseDefaulting(ChronoField.HOUR_OF_DAY, 0L)
            .parseDefaulting(ChronoField.MINUTE_OF_HOUR, 0L)
            .parseDefaulting(ChronoField.SECOND_OF_MINUTE, 0L)
            .toFormatter();

    /**
     * 时间格式：MM-dd HH:mm:ss..
     */
    private static final DateTimeFormatter MM_DD_HH_MM_SS_DTF = DateTimeFormatter.ofPattern("MM-dd HH:mm:ss");


    public static String formatSecondsToBCD(long seconds) {
        Instant instant = Instant.ofEpochSecond(seconds);
        return LocalDateTime.ofInstant(instant, zone).format(FORMATTER_BCD);
    }


    public static String nowToUTC() {
        return OffsetDateTime.now(ZoneOffset.UTC).format(FORMATTER_BCD);
    }

    public static String getNowTimeToyymmddhhmmss() {
        return LocalDateTime.now(zone).format(FORMATTER_BCD);
    }

    /**
     * 获取当前时间：MM-dd HH:mm:ss
     *
     * @return
     */
    public static String getNowTimeTommddhhmmss() {
        // Uses the JVM default zone, not the +08:00 offset the other methods use.
        return LocalDateTime.now().format(MM_DD_HH_MM_SS_DTF);
    }


    /**
     * 将日期转换为当天 "0:0:00" 的秒级时间戳
     *
     * @param time "20191218"
     * @return
     */
    public static Long convertTimeyyyymmddToLong(String time) {
        try {
            Assert.notNull(time, "time is null");
            // Midnight at +08:00 is 16:00 UTC of the previous day, so the result is 28800 seconds
            // less than UTC midnight of the same date. Null or unparsable input returns 0.
            return LocalDateTime.parse(time, FORMATTER_DATE).toEpochSecond(zone);
        } catch (Exception ex) {
            return 0L;
        }
    }

    public static Long convertToSecondTimestamp(String time) {
        try {
            Assert.notNull(time, "time is null");
            return LocalDateTime.parse(time, FORMATTER_BCD).toEpochSecond(zone);
        } catch (Exception ex) {
            return 0L;
        }
    }


    public static Long getNowSecondTimestamp() {
        return System.currentTimeMillis() / 1000;
    }

    public static Long getNowTimestamp() {
        return System.currentTimeMillis();
    }

    public static long getSecondTime(String time) {
        // Unlike convertToSecondTimestamp, this method lets parse errors propagate instead of
        // returning 0.
        return LocalDateTime.parse(time, FORMATTER_BCD).toEpochSecond(zone);
    }

    public static boolean isToday(Long time) {
        // Takes epoch milliseconds, not seconds; a null argument throws on unboxing.
        return Instant.ofEpochMilli(time)
                .atZone(zone)
                .toLocalDate()
                .isEqual(LocalDate.now(zone));
    }

    public static boolean isToday(String time) {
        try {
            return LocalDateTime.parse(time, FORMATTER_BCD)
                    .toLocalDate()
                    .isEqual(LocalDate.now(zone));
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * 今天开始时间
     *
     * @return
     */
    public static Long getTodayFirstTime() {
        return LocalDate.now(zone).atStartOfDay().toEpochSecond(zone);
    }


    public static String normalToBCD(String normalTime) {
        return LocalDateTime.parse(normalTime, FORMATTER_NORMAL).format(FORMATTER_BCD);
    }

    public static String utcToGMT8(String utcTime) {
        // Reads the input as UTC and shifts it eight hours ahead, so a time part of 163000 becomes
        // 003000 on the next day.
        return LocalDateTime.parse(utcTime, FORMATTER_BCD)
                .atOffset(ZoneOffset.UTC)
                .atZoneSameInstant(zone)
                .format(FORMATTER_BCD);
    }

}
