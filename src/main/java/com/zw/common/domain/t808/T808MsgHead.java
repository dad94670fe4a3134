/*
 * Adds the decoded JT/T 808 header fields to the base head, including packet splitting, encryption
 * and the protocol type that selects version-specific handling.
 */
package com.zw.common.domain.t808;

import com.zw.common.domain.message.MsgHead;
import com.zw.common.utils.JttProtocolTypeEnum;

import lombok.Getter;
import lombok.Setter;

/**
 * 808消息头
 */
@Getter
@Setter
public class T808MsgHead extends MsgHead {
    /** 消息体长度 */
    protected int bodySize;
    /** 加密方式 */
    protected int encrypt;
    /** 是否分包 */
    protected int subPackage;
    /** 版本标识 */
    protected int type;
    /** 分包总数 */
    protected int packageSum;
    /** 包序号 */
    protected int packageNO;
    /** 协议版本号 */
    protected Integer version;
    /**
     * Supplies the protocol year and the safety flag for this message; see the enum for each type
     * code.
     */
    protected JttProtocolTypeEnum protocolType;
    protected String deviceType;
    /** 终端手机号 */
    protected String mobile;
}
