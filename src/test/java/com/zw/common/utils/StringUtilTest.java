package com.zw.common.utils;

import com.alibaba.fastjson.JSONObject;
import com.zw.common.domain.db.WifiInfo;

import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

class StringUtilTest {

    @Test
    void simcardFor2013And2019Heads() {
        // Without the 2019 head the result is 12 digits: an 11-digit number gets one leading zero,
        // and a 14-digit number keeps its first 12.
        assertEquals("013800138000", StringUtil.getSimcard("13800138000", false));
        assertEquals("014812345678", StringUtil.getSimcard("1064812345678", false));
        assertEquals("123456789012", StringUtil.getSimcard("12345678901234", false));
        // With the 2019 head the width is 20: shorter numbers are left-padded with zeros, and
        // longer ones keep their first 20 digits.
        assertEquals("00000000013800138000", StringUtil.getSimcard("13800138000", true));
        assertEquals("12345678901234567890", StringUtil.getSimcard("1234567890123456789012345", true));
    }

    @Test
    void cutsOrPadsToLength() {
        assertEquals("345", StringUtil.substringLast("12345", 3));
        // Shorter input is left-padded with zeros, and null gives all zeros.
        assertEquals("0012", StringUtil.substringLast("12", 4));
        assertEquals("000", StringUtil.substringLast(null, 3));
        assertEquals("000", StringUtil.getStringByLen(null, 3));
        // Unlike substringLast, this keeps the leading characters when trimming.
        assertEquals("abc", StringUtil.getStringByLen("abcdef", 3));
        assertEquals("0ab", StringUtil.getStringByLen("ab", 3));
    }

    @Test
    void md5() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Helper.encrypt32("abc"));
        // The 16-character form is the middle of the 32-character digest, characters 8 through 23.
        assertEquals("3cd24fb0d6963f7d", Md5Helper.encrypt16("abc"));
    }

    @Test
    void jsonToObject() {
        WifiInfo wifi = JsonUtil.stringToOjbect(Map.of("mac", "aa:bb", "rssi", 60), WifiInfo.class);
        assertEquals("aa:bb,-60", wifi.toString());
        assertEquals(wifi, JsonUtil.cast(new JSONObject(Map.of("mac", "aa:bb", "rssi", 60)), WifiInfo.class));
        // An object that is already of the target class comes back as the same instance.
        assertSame(wifi, JsonUtil.cast(wifi, WifiInfo.class));
    }
}
