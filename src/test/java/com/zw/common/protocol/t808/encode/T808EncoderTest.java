/*
 * Round-trips heads and bodies through T808Encoder and back through T808Decoder and DeCodeHead.
 * The encoder must produce a frame with 0x7e only at its two ends. Unescaping that frame must pass
 * the check code and give back the message id, mobile, serial number, package fields and body
 * bytes. A last case escapes a complete frame that is already built but not escaped.
 */
package com.zw.common.protocol.t808.encode;

import com.zw.common.domain.t808.T808MsgHead;
import com.zw.common.protocol.t808.decode.DeCodeHead;
import com.zw.common.protocol.t808.decode.T808Decoder;
import com.zw.common.utils.JttProtocolTypeEnum;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class T808EncoderTest {

    /**
     * Builds a 0x8001 head for mobile 13800138000 with serial number 5; the device type decides
     * the head layout.
     */
    private static T808MsgHead head(String deviceType, int bodySize) {
        T808MsgHead head = new T808MsgHead();
        head.setMsgID(0x8001);
        head.setMobile("13800138000");
        head.setMsgSN(5);
        head.setBodySize(bodySize);
        head.setDeviceType(deviceType);
        return head;
    }

    private static byte[] bytes(ByteBuf buf) {
        return ByteBufUtil.getBytes(buf);
    }

    @Test
    void encoded2013FrameIsEscapedAndDecodesBack() {
        // The body holds both bytes that need escaping, 0x7e and 0x7d.
        byte[] body = {0x7e, 0x7d, 0x01};
        byte[] frame = bytes(T808Encoder.getMsgBuf(T808Encoder.getHeadBuf(head("1", body.length)), Unpooled.wrappedBuffer(body)));
        assertEquals(0x7e, frame[0]);
        assertEquals(0x7e, frame[frame.length - 1]);
        for (int i = 1; i < frame.length - 1; i++) {
            // Only the two tags may be 0x7e; every 0x7e or 0x7d inside must have been escaped.
            assertNotEquals(0x7e, frame[i]);
        }

        ByteBuf unescaped = T808Decoder.getEscapeBytes(frame);
        DeCodeHead decoded = new DeCodeHead(unescaped, JttProtocolTypeEnum.BASE_2013);
        assertEquals(0x8001, decoded.getMsgID());
        assertEquals("13800138000", decoded.getMobile());
        assertEquals(5, decoded.getMsgSN());
        assertTrue(decoded.isValidity());
        byte[] read = new byte[body.length];
        // Once the head is read, the reader sits at the start of the body, so body.length bytes
        // must match the original body.
        unescaped.readBytes(read);
        assertArrayEquals(body, read);
    }

    @Test
    void encoded2019SubPackageHeadDecodesBack() {
        // Device type "11" gives the 2019 layout. Property 0x6001 carries the version bit, the
        // sub-package bit and body size 1, a version byte 01 follows, and the mobile is padded to
        // ten BCD bytes.
        T808MsgHead head = head("11", 1);
        head.setPackageSum(2);
        head.setPackageNO(1);
        ByteBuf headBuf = T808Encoder.getHeadBuf(head);
        assertEquals("8001" + "6001" + "01" + "00000000013800138000" + "0005" + "0002" + "0001", ByteBufUtil.hexDump(headBuf));

        // Decoding with BASE_2013 still gives BASE_2019, because the version flag in the encoded
        // head switches the type.
        DeCodeHead decoded = new DeCodeHead(T808Decoder.getEscapeBytes(bytes(T808Encoder.getMsgBuf(headBuf, Unpooled.wrappedBuffer(new byte[]{9})))),
                JttProtocolTypeEnum.BASE_2013);
        assertEquals(JttProtocolTypeEnum.BASE_2019, decoded.getProtocolType());
        assertEquals("13800138000", decoded.getMobile());
        assertEquals(2, decoded.getPackageSum());
        assertEquals(1, decoded.getPackageNO());
        assertTrue(decoded.isValidity());
    }

    @Test
    void escapesUnescapedFrameAgain() {
        String unescaped = "7e000200020138001380000001" + "7e7d" + "a8" + "7e";
        // This overload takes a whole unescaped frame, tags included, and escapes only the bytes
        // between the tags.
        ByteBuf escaped = T808Encoder.getMsgBuf(ByteBufUtil.decodeHexDump(unescaped));
        assertEquals("7e000200020138001380000001" + "7d027d01" + "a8" + "7e", ByteBufUtil.hexDump(escaped));
    }
}
