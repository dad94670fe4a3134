/*
 * Checks reconnect counting per key: counts stop at ten, a start resets the count and marks the
 * key, and removal clears both.
 */
package com.zw.common.component;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CommonVariableTest {

    @Test
    void countsReconnectsUpToTen() {
        // The counters are reached through static calls, so this first check needs "a" to be
        // unused by any earlier test.
        assertEquals(0, CommonVariable.getCheckReconnecCount("a"));
        // Twelve calls are made, yet the count read back is ten, so counting stops at ten.
        for (int i = 0; i < 12; i++) {
            CommonVariable.setCheckReconnectList("a");
        }
        CommonVariable.setCheckReconnectList("b");
        assertEquals(10, CommonVariable.getCheckReconnecCount("a"));
        assertEquals(1, CommonVariable.getCheckReconnecCount("b"));

        CommonVariable.sartCheckReconnectList("a");
        assertEquals(0, CommonVariable.getCheckReconnecCount("a"));
        assertTrue(CommonVariable.checkReconnec("a"));
        CommonVariable.removeCheckReconnec("a");
        assertFalse(CommonVariable.checkReconnec("a"));
        assertEquals(0, CommonVariable.getCheckReconnecCount("a"));
    }
}
