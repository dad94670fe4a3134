/*
 * Checks the lookups that map a device-type string, optionally with a protocol year, to a
 * JttProtocolTypeEnum constant, a version year, or a yes/no protocol check. Each assertion pairs
 * one input with its expected answer, including the unknown type "99" to show the fallback
 * results.
 */
package com.zw.common.utils;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class JttProtocolTypeEnumUtilTest {

    @Test
    void looksUpByTypeAndVersion() {
        assertEquals(JttProtocolTypeEnum.SI_CHUAN_2013, JttProtocolTypeEnumUtil.getEnumByDeviceType("12"));
        // A protocol constant outside the enum's table yields null rather than throwing.
        assertNull(JttProtocolTypeEnumUtil.getEnumByDeviceType(ProtocolTypeUtil.T808_GV320));
        assertEquals(JttProtocolTypeEnum.SI_CHUAN_2019, JttProtocolTypeEnumUtil.getEnumByDeviceType("13", 2019));
        // The two-argument form also matches the year, so "13", found under 2019, gives null under
        // 2013.
        assertNull(JttProtocolTypeEnumUtil.getEnumByDeviceType("13", 2013));
        assertEquals(2019, JttProtocolTypeEnumUtil.getDeviceVersionByDeviceType("15"));
        assertEquals(2013, JttProtocolTypeEnumUtil.getDeviceVersionByDeviceType("0"));
        // An unknown type gives version 0, not an exception.
        assertEquals(0, JttProtocolTypeEnumUtil.getDeviceVersionByDeviceType("99"));
    }

    @Test
    void versionAndSafetyChecks() {
        assertTrue(JttProtocolTypeEnumUtil.isCheckVersion2019ByType("11"));
        assertFalse(JttProtocolTypeEnumUtil.isCheckVersion2019ByType("14"));
        assertFalse(JttProtocolTypeEnumUtil.isCheckVersion2019ByType("99"));
        // The 2019 check also accepts an enum constant directly.
        assertTrue(JttProtocolTypeEnumUtil.isCheckVersion2019ByType(JttProtocolTypeEnum.RECV_2019));
        assertFalse(JttProtocolTypeEnumUtil.isCheckVersion2019ByType(JttProtocolTypeEnum.OLD_F3_2013));
        assertTrue(JttProtocolTypeEnumUtil.isJT808ProtocolType("1"));
        assertFalse(JttProtocolTypeEnumUtil.isJT808ProtocolType(ProtocolTypeUtil.T808_BDTD));
        assertTrue(JttProtocolTypeEnumUtil.isCheckVersion2013SafetyByType("12"));
        assertFalse(JttProtocolTypeEnumUtil.isCheckVersion2013SafetyByType("1"));
        // "13" is a 2019 type, so the 2013 safety check rejects it.
        assertFalse(JttProtocolTypeEnumUtil.isCheckVersion2013SafetyByType("13"));
    }
}
