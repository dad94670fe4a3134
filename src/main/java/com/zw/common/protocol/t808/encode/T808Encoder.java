/*
 * Builds outgoing T808 frames. getHeadBuf writes a bare header, and getMsgBuf(head, body) appends
 * the body, adds the XOR check code, escapes tag bytes and wraps the result in frame tags. The
 * byte-array getMsgBuf instead takes an already built frame, drops its first and last bytes and
 * re-escapes the interior without computing a check code. setEscape releases the buffer it is
 * given, so buffers passed into these paths must not be used afterwards.
 */
package com.zw.common.protocol.t808.encode;

import com.zw.common.domain.t808.T808MsgHead;
import com.zw.common.utils.CoderUtil;
import com.zw.common.utils.ConstantUtil;
import com.zw.common.utils.JttProtocolTypeEnumUtil;
import com.zw.common.utils.StringUtil;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class T808Encoder {

    /**
     * Writes the property word as the body size, plus the sub-package flag when packageSum is
     * nonzero and the version flag for 2019 types; 2019 types also get a version byte of 1 before
     * the number, which is the layout DeCodeHead reads back.
     */
    public static ByteBuf getHeadBuf(T808MsgHead head) {
        ByteBuf buf = Unpooled.buffer();
        buf.writeShort(head.getMsgID());
        int bodySize = head.getBodySize();
        if (head.getPackageSum() != 0)
            bodySize = bodySize | ConstantUtil.T808_MSG_SUB_FLAG_BIT;
        boolean isVersion2019 = JttProtocolTypeEnumUtil.isCheckVersion2019ByType(head.getDeviceType());
        if (isVersion2019) {
            bodySize = bodySize | ConstantUtil.T808_MSG_VERSION_BIT;
            buf.writeShort(bodySize);
            buf.writeByte(1);
        } else {
            buf.writeShort(bodySize);
        }
        // The number is formatted for the version before BCD encoding.
        String mobile = StringUtil.getSimcard(head.getMobile(), isVersion2019);
        buf.writeBytes(CoderUtil.stringToBcd(mobile));
        Integer msgSn = head.getMsgSN();
        // A missing serial number defaults to 1.
        if (msgSn == null) {
            msgSn = 1;
        }
        buf.writeShort(msgSn);
        if (head.getPackageSum() != 0) {
            buf.writeShort(head.getPackageSum());
            buf.writeShort(head.getPackageNO());
        }
        return buf;
    }

    public static ByteBuf getMsgBuf(byte[] body) {
        ByteBuf message = Unpooled.buffer(body.length);
        message.writeBytes(body);
        // copy drops the first and last bytes and yields an independent buffer.
        message = message.copy(1, message.readableBytes() - 2);
        // 需要转义
        ByteBuf checkCodeBuf = setEscape(message);
        ByteBuf buf = Unpooled.buffer(message.readableBytes() + 2);
        buf.writeByte(ConstantUtil.T808_MEG_TAG);
        buf.writeBytes(checkCodeBuf);
        buf.writeByte(ConstantUtil.T808_MEG_TAG);
        checkCodeBuf.release();
        // setEscape has already released message, so its count is zero and this release is
        // skipped.
        if (message.refCnt() > 0) {
            message.release();
        }
        return buf;
    }

    /**
     * head becomes the whole frame and is released through setCheckCode, and body is released
     * here, so the caller hands over ownership of both.
     */
    public static ByteBuf getMsgBuf(ByteBuf head, ByteBuf body) {

        if (body != null) {
            head.writeBytes(body);
        }

        ByteBuf checkCodeBuf = setCheckCode(head);
        ByteBuf buf = Unpooled.buffer(head.readableBytes() + 2);
        buf.writeByte(ConstantUtil.T808_MEG_TAG);
        buf.writeBytes(checkCodeBuf);
        buf.writeByte(ConstantUtil.T808_MEG_TAG);
        checkCodeBuf.release();
        if (body != null) {
            body.release();
        }
        return buf;
    }

    /**
     * 追加异或校验码，含0x7e/0x7d时转义
     */
    private static ByteBuf setCheckCode(ByteBuf buf) {
        // The XOR starts from the first byte and folds in the rest, for example 01 02 03 gives 00,
        // which is appended. The later readerIndex(0) assumes the content started at index 0.
        byte result = buf.readByte();
        boolean flag = false;
        int n = buf.readableBytes();
        for (int i = 0; i < n; i++) {
            byte b = buf.readByte();
            if (!flag && (b == ConstantUtil.T808_MEG_TAG || b == ConstantUtil.T808_ESCAPE_TAG))
                flag = true;
            result ^= b;
        }
        buf.writeByte(result);
        buf.readerIndex(0);
        // Escaping is needed if any content byte, or the check code itself, equals either tag.
        if (flag)
            return setEscape(buf);
        // The check code byte is widened with & 0xffff before it is compared with the tags.
        int checkCode = result & 0xffff;
        flag = flag || checkCode == ConstantUtil.T808_MEG_TAG || checkCode == ConstantUtil.T808_ESCAPE_TAG;
        if (flag)
            return setEscape(buf);
        return buf;
    }

    /**
     * Replaces each frame tag with the escape byte plus the 7E filling byte, and each escape byte
     * with the escape byte plus the 7D filling byte. The output grows past its starting capacity
     * as needed, and the input is released.
     */
    private static ByteBuf setEscape(ByteBuf buf) {
        ByteBuf buff = Unpooled.buffer(buf.readableBytes());
        int n = buf.readableBytes();
        for (int i = 0; i < n; i++) {
            byte b = buf.readByte();
            if (b == ConstantUtil.T808_MEG_TAG) {
                buff.writeByte(ConstantUtil.T808_ESCAPE_TAG);
                buff.writeByte(ConstantUtil.T808_ESCAPE_FILLING_BYTE_7E);
                continue;
            }
            if (b == ConstantUtil.T808_ESCAPE_TAG) {
                buff.writeByte(ConstantUtil.T808_ESCAPE_TAG);
                buff.writeByte(ConstantUtil.T808_ESCAPE_FILLING_BYTE_7D);
                continue;
            }
            buff.writeByte(b);
        }
        buf.release();
        return buff;
    }

}
