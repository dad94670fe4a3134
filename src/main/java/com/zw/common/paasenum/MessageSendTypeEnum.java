/*
 * Direction of a message, with each constant carrying a numeric code.
 */
package com.zw.common.paasenum;

/**
 * 消息发送方向
 */
public enum MessageSendTypeEnum {
    /** 发往平台(CLBS) */
    TO_CLBS(1),
    /** 发往设备 */
    TO_DEVICE(2);

    /**
     * Fixed code, 1 or 2, read directly because there is no getter.
     */
    public final int value;

    MessageSendTypeEnum(int value) {
        this.value = value;
    }
}
