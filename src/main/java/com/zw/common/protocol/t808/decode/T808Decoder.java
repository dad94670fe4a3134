/*
 * Static helpers for the receive side: they find frame boundaries in a Netty buffer, undo byte
 * escaping inside a frame and verify its XOR check code. findHeadTag and find1078Tag move the
 * reader index past what they find, while findTailTag only reports a position, so a caller can
 * locate the head and then search onward for the tail. getEscapeBytes runs checkCode itself and
 * returns a buffer rewound to its start.
 */
package com.zw.common.protocol.t808.decode;

import com.zw.common.utils.ConstantUtil;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.util.ByteProcessor;
import io.netty.util.ReferenceCountUtil;

import java.util.function.Supplier;

public class T808Decoder {

    private static final byte[] TAG_1078 = new byte[]{0x30, 0x31, 0x63, 0x64};

    private static final ByteProcessor TAG_808_FINDER = new ByteProcessor.IndexOfProcessor(ConstantUtil.T808_MEG_TAG);

    /**
     * A supplier is used because the processor keeps its match progress in index; each search gets
     * a fresh instance, so progress from an earlier buffer cannot carry over.
     */
    private static final Supplier<ByteProcessor> TAG_1078_FINDER = () -> new ByteProcessor() {

        private int index = 0;

        @Override
        public boolean process(byte value) {
            // On the fourth matching byte it returns false, so forEachByte stops and returns that
            // byte's index, which is the last byte of the sequence.
            if (index == 3 && value == TAG_1078[index]) {
                index = 0;
                return false;
            }

            if (value == TAG_1078[index++]) {
                return true;
            } else {
                // On a mismatch, matching restarts, but the current byte counts as a first match
                // if it equals the sequence's first byte.
                index = value == TAG_1078[0] ? 1 : 0;
                return true;
            }
        }
    };

    /**
     * Expects an array whose first and last entries are frame tags. It writes its own tags and
     * unescapes the interior: an escape byte plus a filling byte becomes one byte, while an escape
     * byte followed by anything else is copied alone. If the check code fails, the buffer is
     * released and null is returned.
     */
    public static ByteBuf getEscapeBytes(byte[] bytes) {
        ByteBuf buf = Unpooled.buffer(bytes.length);
        int n = bytes.length - 1;
        buf.writeByte(ConstantUtil.T808_MEG_TAG);
        for (int i = 1; i < n; i++) {
            if (bytes[i] == ConstantUtil.T808_ESCAPE_TAG) {
                switch (bytes[i + 1]) {
                    case ConstantUtil.T808_ESCAPE_FILLING_BYTE_7D:
                        buf.writeByte(ConstantUtil.T808_ESCAPE_TAG);
                        i++;
                        break;
                    case ConstantUtil.T808_ESCAPE_FILLING_BYTE_7E:
                        buf.writeByte(ConstantUtil.T808_MEG_TAG);
                        i++;
                        break;
                    default:
                        buf.writeByte(bytes[i]);
                        break;
                }
            } else {
                buf.writeByte(bytes[i]);
            }
        }
        buf.writeByte(ConstantUtil.T808_MEG_TAG);
        if (!checkCode(buf)) {
            ReferenceCountUtil.release(buf);
            return null;
        }
        // checkCode consumed the reader index, so it is rewound for the caller.
        buf.readerIndex(0);
        return buf;
    }

    /**
     * @Description 检验码检验
     */
    public static boolean checkCode(ByteBuf in) {
        // Skips the first byte and copies everything but the last readable byte; the final copied
        // byte is the received code, and the XOR of the rest must equal it. At least four bytes
        // are needed, for example 01 02 04 07: 01^02^04 = 07, so the result is true. The reader
        // index is consumed.
        in.readByte();
        byte[] bytes = new byte[in.readableBytes() - 1];
        in.readBytes(bytes);
        int n = bytes.length - 1;
        if (n < 3)
            return false;
        byte checkCode = bytes[n];
        byte b = bytes[0];
        for (int i = 1; i < n; i++) {
            b ^= bytes[i];
        }
        return b == checkCode;
    }

    /**
     * @Description 获取检验码
     */
    public static byte[] getCheckCode(ByteBuf in) {
        // Uses the same layout as checkCode but returns both values: index 0 holds the received
        // code and index 1 the computed one.
        in.readByte();
        byte[] bytes = new byte[in.readableBytes() - 1];
        in.readBytes(bytes);
        int n = bytes.length - 1;
        byte checkCode = bytes[n];
        byte b = bytes[0];
        for (int i = 1; i < n; i++) {
            b ^= bytes[i];
        }
        byte[] codes = new byte[2];
        codes[1] = b;
        codes[0] = checkCode;
        return codes;
    }

    public static int findHeadTag(ByteBuf buf) {
        // The returned index is absolute within the buffer; on -1 the reader index is left
        // unchanged.
        int index = buf.forEachByte(TAG_808_FINDER);
        if (index == -1) {
            return index;
        }
        buf.readerIndex(index + 1);
        return index;
    }

    public static int findTailTag(ByteBuf buf) {
        return buf.forEachByte(TAG_808_FINDER);
    }

    public static int find1078Tag(ByteBuf buf) {
        // Returns the index of the sequence's first byte (last index minus 3) and places the
        // reader just past the sequence.
        int index = buf.forEachByte(TAG_1078_FINDER.get());
        if (index == -1) {
            return index;
        }
        buf.readerIndex(index + 1);
        return index - 3;
    }
}
