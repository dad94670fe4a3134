/*
 * Parses a T808 message header from a Netty buffer positioned at the frame's leading byte, fills
 * the inherited header fields and judges whether the frame is well formed. Both constructors read,
 * in order, the lead byte, the message ID, the property word, an optional protocol version with a
 * longer phone number or the short number, the serial number and, for split messages, the package
 * total and index. Flag bits in the property word decide which optional parts are read, and the
 * 2019-version path may switch the protocol type to a matching 2019 type. The frame counts as
 * valid only when the declared body size matches the bytes left.
 */
package com.zw.common.protocol.t808.decode;

import com.alibaba.fastjson.annotation.JSONField;
import com.zw.common.domain.t808.T808MsgHead;
import com.zw.common.utils.CoderUtil;
import com.zw.common.utils.ConstantUtil;
import com.zw.common.utils.JttProtocolTypeEnum;
import com.zw.common.utils.JttProtocolTypeEnumUtil;

import io.netty.buffer.ByteBuf;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description 消息头
 */
public class DeCodeHead extends T808MsgHead {

    private static final Logger logger = LoggerFactory.getLogger(DeCodeHead.class);

    /**
     * Starts false and stays false if parsing throws or no phone number is read; it is excluded
     * from JSON output.
     */
    @JSONField(serialize = false)
    private boolean validity;

    /* 标识位/msgId/消息体属性/sim卡号/流水号
     字节：1/2/2/6/2 */

    public DeCodeHead(ByteBuf in, String registerDeviceType) {
        // Takes the device type as a string and resolves the protocol enum through
        // JttProtocolTypeEnumUtil after reading the property word; otherwise it follows the same
        // steps as the enum constructor.
        try {
            in.readByte();
            msgID = CoderUtil.getShort(in);
            setMsgIdHex(String.format("0x%04X", msgID));
            //消息体属性
            int msgProperty = CoderUtil.getShort(in);
            String msgBinProp = Integer.toBinaryString(msgProperty);
            bodySize = msgProperty;
            // A binary form longer than ten digits means some bit above the low ten is set, so the
            // word is split by masks; for example 0x0010 gives "10000", five digits, so bodySize
            // stays 16 and encrypt, subPackage and type keep their earlier values.
            if (msgBinProp.length() > 10) {
                bodySize = (msgProperty & ConstantUtil.T808_MSG_BODY_SIZE_BIT);
                encrypt = (msgProperty & ConstantUtil.T808_MSG_ENCODE_MOD_BIT) >> 10;
                subPackage = (msgProperty & ConstantUtil.T808_MSG_SUB_FLAG_BIT) == 0 ? 0 : 1;
                type = (msgProperty & ConstantUtil.T808_MSG_VERSION_BIT) == 0 ? 0 : 1;
            }
            protocolType = JttProtocolTypeEnumUtil.getEnumByDeviceType(registerDeviceType);
            deviceType = registerDeviceType;
            // The version flag selects a version byte followed by a 10-byte number; otherwise the
            // number is 6 BCD bytes.
            if (type == 1) {
                deMobileByVersion(in, protocolType);
            } else {
                mobile = CoderUtil.getTrimmedBcdString(in, 6);
            }
            // A null number ends parsing early with the frame marked invalid, for example when the
            // version path returned without reading one.
            if (Objects.isNull(mobile)) {
                validity = false;
                return;
            }
            //消息流水号
            msgSN = CoderUtil.getShort(in);
            if (subPackage != 0) {
                packageSum = CoderUtil.getShort(in);
                packageNO = CoderUtil.getShort(in);
            }
            // The final two readable bytes are left out of the body count; for example, bodySize 5
            // with 7 bytes remaining is valid.
            int size = in.readableBytes() - 2;
            validity = bodySize == size;
        } catch (Exception ex) {
            logger.error("T808解析头信息异常:{}", ex.getMessage(), ex);
        }
    }

    public DeCodeHead(ByteBuf in, JttProtocolTypeEnum registerDeviceType) {
        try {
            in.readByte();
            protocolType = registerDeviceType;
            msgID = CoderUtil.getShort(in);
            setMsgIdHex(String.format("0x%04X", msgID));
            //消息体属性
            int msgProperty = CoderUtil.getShort(in);
            String msgBinProp = Integer.toBinaryString(msgProperty);
            bodySize = msgProperty;
            if (msgBinProp.length() > 10) {
                bodySize = (msgProperty & ConstantUtil.T808_MSG_BODY_SIZE_BIT);
                encrypt = (msgProperty & ConstantUtil.T808_MSG_ENCODE_MOD_BIT) >> 10;
                subPackage = (msgProperty & ConstantUtil.T808_MSG_SUB_FLAG_BIT) == 0 ? 0 : 1;
                type = (msgProperty & ConstantUtil.T808_MSG_VERSION_BIT) == 0 ? 0 : 1;
            }
            deviceType = registerDeviceType.getType();
            // 版本标识
            if (type == 1) {
                deMobileByVersion(in, registerDeviceType);
            } else {
                mobile = CoderUtil.getTrimmedBcdString(in, 6);
            }
            if (Objects.isNull(mobile)) {
                validity = false;
                return;
            }
            //消息流水号
            msgSN = CoderUtil.getShort(in);
            if (subPackage != 0) {
                packageSum = CoderUtil.getShort(in);
                packageNO = CoderUtil.getShort(in);
            }
            int size = in.readableBytes() - 2;
            validity = bodySize == size;
        } catch (Exception ex) {
            logger.error("T808解析头信息异常:{}", ex.getMessage(), ex);
        }
    }

    /**
     * Reads the version byte and handles only version 1: it maps the three 2013 types to their
     * 2019 counterparts and leaves other types unchanged. If the resulting type is not a
     * 2019-check type, it returns without reading a number, leaving mobile untouched.
     */
    private void deMobileByVersion(ByteBuf in, JttProtocolTypeEnum registerDeviceType) {
        version = CoderUtil.getByte(in);
        if (version == 1) {
            switch (registerDeviceType) {
                case OLD_F3_2013:
                case BASE_2013:
                    protocolType = JttProtocolTypeEnum.BASE_2019;
                    break;
                case SI_CHUAN_2013:
                    protocolType = JttProtocolTypeEnum.SI_CHUAN_2019;
                    break;
                case RECV_2013:
                    protocolType = JttProtocolTypeEnum.RECV_2019;
                    break;
            }
            deviceType = protocolType.getType();
            if (!JttProtocolTypeEnumUtil.isCheckVersion2019ByType(deviceType)) {
                return;
            }
            mobile = CoderUtil.getTrimmedBcdString(in, 10);
        }
    }

    public boolean isValidity() {
        return validity;
    }

}
