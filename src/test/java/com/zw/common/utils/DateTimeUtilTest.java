/*
 * Pins DateTimeUtil conversions between second timestamps, yyMMddHHmmss strings and other formats
 * to GMT+8, and checks the now and today helpers. One test moves the JVM default zone to both
 * extremes to show the results do not depend on it. The last test covers AbstractDeCoder reading a
 * six-byte time, with an optional UTC shift, and a satellite count.
 */
package com.zw.common.utils;

import io.netty.buffer.Unpooled;

import java.util.TimeZone;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DateTimeUtilTest {

    @Test
    void convertsBcdTimeInGmt8() {
        // 1576635010 is 2019-12-18 02:10:10 UTC, which is 10:10:10 in GMT+8.
        assertEquals("191218101010", DateTimeUtil.formatSecondsToBCD(1576635010L));
        assertEquals(1576635010L, DateTimeUtil.convertToSecondTimestamp("191218101010"));
        assertEquals(1576635010L, DateTimeUtil.getSecondTime("191218101010"));
        // Unparseable or null input gives 0 instead of an exception.
        assertEquals(0L, DateTimeUtil.convertToSecondTimestamp("bad"));
        assertEquals(0L, DateTimeUtil.convertToSecondTimestamp(null));
        // Adding eight hours moves 16:00 on the 18th to midnight on the 19th.
        assertEquals("191219000000", DateTimeUtil.utcToGMT8("191218160000"));
        assertEquals("191218101010", DateTimeUtil.normalToBCD("2019-12-18 10:10:10"));
        // Midnight of 2 January 1970 in GMT+8 is 86400 - 8 * 3600 = 57600 seconds.
        assertEquals(57600L, DateTimeUtil.convertTimeyyyymmddToLong("19700102"));
        assertEquals(0L, DateTimeUtil.convertTimeyyyymmddToLong(null));
    }

    @Test
    void nowAndToday() {
        assertTrue(DateTimeUtil.isToday(DateTimeUtil.getNowTimeToyymmddhhmmss()));
        assertFalse(DateTimeUtil.isToday("191218101010"));
        assertFalse(DateTimeUtil.isToday("bad"));
        assertTrue(DateTimeUtil.getTodayFirstTime() <= DateTimeUtil.getNowSecondTimestamp() + 8 * 3600);
        // The two clocks must agree to within one second.
        assertEquals(DateTimeUtil.getNowTimestamp() / 1000, DateTimeUtil.getNowSecondTimestamp(), 1);
        assertEquals(SystemTimeClock.nowSecondTimestamp(), DateTimeUtil.getNowSecondTimestamp(), 1);
        assertTrue(SystemTimeClock.getNowTime().matches("\\d{14}"));
        assertTrue(DateTimeUtil.nowToUTC().matches("\\d{12}"));
        assertTrue(DateTimeUtil.getNowTimeTommddhhmmss().matches("\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
    }

    @Test
    void todayAndNowAreTakenInGmt8WhateverTheServerZone() {
        TimeZone server = TimeZone.getDefault();
        try {
            // In Etc naming the sign is inverted, so these zones are UTC-12 and UTC+14, the two
            // ends of the zone range.
            for (String zone : new String[]{"Etc/GMT+12", "Etc/GMT-14"}) {
                TimeZone.setDefault(TimeZone.getTimeZone(zone));
                long now = DateTimeUtil.getNowSecondTimestamp();
                long first = DateTimeUtil.getTodayFirstTime();
                // The day start must be at or before now and less than 24 hours earlier, whatever
                // the default zone is.
                assertTrue(first <= now && now < first + 24 * 3600, zone);
                assertTrue(DateTimeUtil.isToday(DateTimeUtil.getNowTimestamp()), zone);
                assertTrue(DateTimeUtil.isToday(DateTimeUtil.formatSecondsToBCD(now)), zone);
                assertEquals(now, DateTimeUtil.getSecondTime(DateTimeUtil.getNowTimeToyymmddhhmmss()), 1, zone);
            }
        } finally {
            // Restores the original default zone so later tests are not affected.
            TimeZone.setDefault(server);
        }
    }

    @Test
    void decoderReadsTimeAndSatelliteNumber() {
        // Each byte is read as a plain number, so 19, 12, 18, 16, 0, 5 give 191218160005.
        byte[] time = {19, 12, 18, 16, 0, 5};
        assertEquals("191218160005", AbstractDeCoder.getTime(Unpooled.wrappedBuffer(time), 0));
        // Flag 1 adds eight hours, moving 16:00:05 on the 18th to 00:00:05 on the 19th.
        assertEquals("191219000005", AbstractDeCoder.getTime(Unpooled.wrappedBuffer(time), 1));
        byte[] badMonth = {19, 13, 18, 16, 0, 5};
        // An impossible month 13 still gives a twelve-digit string rather than an exception.
        assertTrue(AbstractDeCoder.getTime(Unpooled.wrappedBuffer(badMonth), 1).matches("\\d{12}"));
        // The result 10 equals the low four bits of 0x3a (binary 0011 1010).
        assertEquals(10, AbstractDeCoder.getSatelliteNumber(Unpooled.wrappedBuffer(new byte[]{0x3a})));
    }
}
