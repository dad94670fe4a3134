/*
 * Feeds hand-built, already unescaped frames to DeCodeHead and checks each parsed head field. Each
 * frame is a hex string from 0x7e to 0x7e, and the second constructor argument is either a
 * JttProtocolTypeEnum or a device type string. The cases cover the 2013 head, sub-package fields
 * with the body size check, the 2019 version flag with its ten-byte mobile, and a truncated frame.
 */
package com.zw.common.protocol.t808.decode;

import com.zw.common.utils.JttProtocolTypeEnum;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DeCodeHeadTest {

    /**
     * Wraps the decoded hex bytes in a buffer without copying them.
     */
    private static ByteBuf frame(String hex) {
        return Unpooled.wrappedBuffer(ByteBufUtil.decodeHexDump(hex));
    }

    @Test
    void decodes2013Head() {
        // 0x0200，消息体属性 0x0403：RSA 加密，消息体 3 字节
        DeCodeHead head = new DeCodeHead(frame("7e" + "0200" + "0403" + "013800138000" + "0007" + "aabbcc" + "00" + "7e"),
                JttProtocolTypeEnum.BASE_2013);
        assertEquals(0x0200, head.getMsgID());
        assertEquals("0x0200", head.getMsgIdHex());
        // 0x0403 is 0x0400 | 3: bit 10 sets encrypt to 1, and the low ten bits give a body size of
        // 3.
        assertEquals(3, head.getBodySize());
        assertEquals(1, head.getEncrypt());
        assertEquals(0, head.getSubPackage());
        // The six BCD bytes 013800138000 read as 13800138000, with the leading zero digit dropped.
        assertEquals("13800138000", head.getMobile());
        assertEquals(7, head.getMsgSN());
        // The BASE_2013 type gives device type "1".
        assertEquals("1", head.getDeviceType());
        assertEquals(JttProtocolTypeEnum.BASE_2013, head.getProtocolType());
        assertTrue(head.isValidity());
    }

    @Test
    void readsSubPackageAndChecksBodySize() {
        // 分包，声明消息体 5 字节，实际只有 2 字节
        DeCodeHead head = new DeCodeHead(frame("7e" + "0801" + "2005" + "013800138000" + "0001" + "0003" + "0002" + "aabb" + "00" + "7e"),
                JttProtocolTypeEnum.BASE_2013);
        // Property 0x2005 sets bit 13 (0x2000) for sub-packaging and declares a size of 5. The two
        // fields after the serial number are the package total 3 and the package number 2.
        assertEquals(1, head.getSubPackage());
        assertEquals(3, head.getPackageSum());
        assertEquals(2, head.getPackageNO());
        assertEquals(5, head.getBodySize());
        // Only aabb sits between the package fields and the check byte, so the declared size 5
        // does not match.
        assertFalse(head.isValidity());
    }

    @Test
    void versionFlagSwitchesTo2019TypeAndReadsTenByteMobile() {
        // Each registered 2013 type must become its 2019 counterpart when the version flag is set.
        Map<JttProtocolTypeEnum, JttProtocolTypeEnum> switched = Map.of(
                JttProtocolTypeEnum.OLD_F3_2013, JttProtocolTypeEnum.BASE_2019,
                JttProtocolTypeEnum.BASE_2013, JttProtocolTypeEnum.BASE_2019,
                JttProtocolTypeEnum.SI_CHUAN_2013, JttProtocolTypeEnum.SI_CHUAN_2019,
                JttProtocolTypeEnum.RECV_2013, JttProtocolTypeEnum.RECV_2019);
        switched.forEach((registered, expected) -> {
            // Property 0x4000 sets bit 14, the version flag. A version byte 01 then follows the
            // message id and properties, and the mobile becomes ten BCD bytes whose leading zeros
            // are dropped.
            DeCodeHead head = new DeCodeHead(frame("7e" + "0002" + "4000" + "01" + "00000000013800138000" + "0002" + "00" + "7e"), registered);
            assertEquals(expected, head.getProtocolType());
            assertEquals(expected.getType(), head.getDeviceType());
            assertEquals(1, head.getVersion());
            assertEquals("13800138000", head.getMobile());
            assertEquals(2, head.getMsgSN());
            assertTrue(head.isValidity());
        });
    }

    @Test
    void truncatedMobileIsInvalid() {
        // Only two of the six mobile bytes are present, so the mobile stays null and the head is
        // invalid.
        DeCodeHead head = new DeCodeHead(frame("7e" + "0002" + "0000" + "0138"), JttProtocolTypeEnum.BASE_2013);
        assertNull(head.getMobile());
        assertFalse(head.isValidity());
    }

    @Test
    void decodesHeadForRegisteredDeviceType() {
        // Device type "12" selects SI_CHUAN_2013.
        DeCodeHead head = new DeCodeHead(frame("7e" + "0002" + "0000" + "013800138000" + "0009" + "00" + "7e"), "12");
        assertEquals(JttProtocolTypeEnum.SI_CHUAN_2013, head.getProtocolType());
        assertEquals("12", head.getDeviceType());
        assertEquals("13800138000", head.getMobile());
        assertEquals(9, head.getMsgSN());
        assertTrue(head.isValidity());
    }

    @Test
    void decodes2019HeadForRegisteredDeviceType() {
        // 0x6000 sets both the version flag and sub-packaging. So the package total and number
        // follow the serial number after the ten-byte mobile.
        DeCodeHead head = new DeCodeHead(frame("7e" + "0002" + "6000" + "01" + "00000000013800138000" + "0004" + "0002" + "0001" + "00" + "7e"), "13");
        assertEquals("13", head.getDeviceType());
        assertEquals(1, head.getVersion());
        assertEquals("13800138000", head.getMobile());
        assertEquals(4, head.getMsgSN());
        assertEquals(2, head.getPackageSum());
        assertEquals(1, head.getPackageNO());
        assertTrue(head.isValidity());
    }
}
