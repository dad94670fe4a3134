/*
 * Maps each type code string to a protocol year and a flag for 2013 active-safety handling; the
 * tests show code "12" keeping the speed-limit and road attach items that code "11" drops.
 */
package com.zw.common.utils;

/**
 * JT/T 808 协议类型
 */
public enum JttProtocolTypeEnum {
    /**
     * Type codes are strings, so "1" and "11" are distinct keys.
     */
    OLD_F3_2013("0", 2013, false),
    BASE_2013("1", 2013, false),
    BASE_2019("11", 2019, false),
    /** 四川主动安全标准 */
    SI_CHUAN_2013("12", 2013, true),
    SI_CHUAN_2019("13", 2019, false),
    RECV_2013("14", 2013, false),
    RECV_2019("15", 2019, false);

    /** 设备类型 */
    private final String type;
    /** 协议版本 */
    private final int version;
    /** 是否2013版主动安全 */
    private final boolean safety;

    JttProtocolTypeEnum(String type, int version, boolean safety) {
        this.type = type;
        this.version = version;
        this.safety = safety;
    }

    public String getType() {
        return type;
    }

    public int getVersion() {
        return version;
    }

    public boolean isSafety() {
        return safety;
    }
}
