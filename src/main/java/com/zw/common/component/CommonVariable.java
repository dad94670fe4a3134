/*
 * Holds process-wide static state: a mutable receive level meant to be compared against the three
 * level constants, and a concurrent per-id reconnect-check counter. An id's counter is started at
 * 0, incremented, read, tested for presence and removed.
 */
package com.zw.common.component;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CommonVariable {
    //是否允许接收数据，0-接收所有、1-接收部分协议，2-不接收
    public static Integer ALLOW_RECEIVE_LEVEL = 0;
    public static final int ALLOW_RECEIVE_ALL = 0;
    public static final int ALLOW_RECEIVE_PART = 1;//只接收部分协议
    public static final int ALLOW_RECEIVE_NO = 2;

    private final static Map<String, Integer> CHECK_RECONNECT_LIST = new ConcurrentHashMap<>();//重连检查计数，最大为10

    public static void setCheckReconnectList(String onlyId) {
        int count = CHECK_RECONNECT_LIST.getOrDefault(onlyId, 0);
        // Clamping to 9 before the increment caps the stored count at 10. For example, a stored 10
        // becomes 9, then 10 again.
        count = Math.min(count, 9);
        CHECK_RECONNECT_LIST.put(onlyId, ++count);
    }

    public static void sartCheckReconnectList(String onlyId) {
        CHECK_RECONNECT_LIST.put(onlyId, 0);
    }

    /**
     * Returns 0 both for an unknown id and for an id that was just started.
     */
    public static Integer getCheckReconnecCount(String onlyId) {
        if (CHECK_RECONNECT_LIST.containsKey(onlyId)) {
            return CHECK_RECONNECT_LIST.get(onlyId);
        }
        return 0;
    }

    public static boolean checkReconnec(String onlyId) {
        return CHECK_RECONNECT_LIST.containsKey(onlyId);
    }

    public static void removeCheckReconnec(String onlyId) {
        CHECK_RECONNECT_LIST.remove(onlyId);
    }

}
