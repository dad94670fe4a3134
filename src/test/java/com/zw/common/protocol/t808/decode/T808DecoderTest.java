/*
 * Covers T808Decoder's frame helpers. They unescape a frame and verify its check code, return the
 * carried and computed check codes, and find 0x7e tags and the 1078 marker in a stream. The tests
 * also check where each search leaves the reader index.
 */
package com.zw.common.protocol.t808.decode;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class T808DecoderTest {

    /** 0x0002 心跳，消息体为 7e 7d，转义后传输 */
    private static final String ESCAPED = "7e000200020138001380000001" + "7d027d01" + "a8" + "7e";
    /**
     * The same frame unescaped: 7d 02 becomes 7e, 7d 01 becomes 7d, and a8 is the check code over
     * the unescaped content.
     */
    private static final String UNESCAPED = "7e000200020138001380000001" + "7e7d" + "a8" + "7e";

    @Test
    void unescapesFrameAndVerifiesCheckCode() {
        ByteBuf buf = T808Decoder.getEscapeBytes(ByteBufUtil.decodeHexDump(ESCAPED));
        assertEquals(UNESCAPED, ByteBufUtil.hexDump(buf));
        // The result keeps the whole frame, tags included, with its reader at 0.
        assertEquals(0, buf.readerIndex());
        assertTrue(T808Decoder.checkCode(buf));
    }

    @Test
    void badCheckCodeOrTooShortFrameGivesNull() {
        // Changing only the check byte to a9 gives null, and so does a five-byte frame too short
        // to hold a head.
        assertNull(T808Decoder.getEscapeBytes(ByteBufUtil.decodeHexDump(ESCAPED.replace("a87e", "a97e"))));
        assertNull(T808Decoder.getEscapeBytes(ByteBufUtil.decodeHexDump("7e0102037e")));
    }

    @Test
    void getCheckCodeGivesFrameCodeThenComputedCode() {
        byte[] codes = T808Decoder.getCheckCode(Unpooled.wrappedBuffer(ByteBufUtil.decodeHexDump(UNESCAPED.replace("a87e", "117e"))));
        // Element 0 is the code carried in the frame (0x11 here), and element 1 is the code
        // computed from the content (0xa8).
        assertArrayEquals(new byte[]{0x11, (byte) 0xa8}, codes);
    }

    @Test
    void findsHeadAndTailTagsInStream() {
        ByteBuf stream = Unpooled.wrappedBuffer(ByteBufUtil.decodeHexDump("0102" + ESCAPED));
        // After two junk bytes the head is at index 2, and the reader moves just past it to 3.
        // findTailTag then gives the absolute index of the closing tag: 2 + 19 - 1 = 20.
        assertEquals(2, T808Decoder.findHeadTag(stream));
        assertEquals(3, stream.readerIndex());
        assertEquals(2 + ESCAPED.length() / 2 - 1, T808Decoder.findTailTag(stream));
        ByteBuf noHead = Unpooled.wrappedBuffer(ByteBufUtil.decodeHexDump("010203")).skipBytes(1);
        // With no 0x7e in the stream, the result is -1 and the reader stays where it was.
        assertEquals(-1, T808Decoder.findHeadTag(noHead));
        assertEquals(1, noHead.readerIndex());
    }

    @Test
    void finds1078Tag() {
        ByteBuf stream = Unpooled.wrappedBuffer(ByteBufUtil.decodeHexDump("001130316364" + "81"));
        // The marker starts at index 2, and the reader ends just past its fourth byte, at 6. The
        // 81 after it is not consumed.
        assertEquals(2, T808Decoder.find1078Tag(stream));
        assertEquals(6, stream.readerIndex());
        // A marker cut short gives -1.
        assertEquals(-1, T808Decoder.find1078Tag(Unpooled.wrappedBuffer(ByteBufUtil.decodeHexDump("0030316301"))));
    }

    @Test
    void find1078TagRestartsOnBrokenMatchAndOnEachSearch() {
        // When a partial match breaks, matching restarts at the failing byte, so the marker
        // starting at index 1 is still found.
        assertEquals(1, T808Decoder.find1078Tag(Unpooled.wrappedBuffer(ByteBufUtil.decodeHexDump("3030316364"))));
        // A marker truncated at the end, and a lone final marker byte, each give -1. A match does
        // not carry over from an earlier call.
        assertEquals(-1, T808Decoder.find1078Tag(Unpooled.wrappedBuffer(ByteBufUtil.decodeHexDump("303163"))));
        assertEquals(-1, T808Decoder.find1078Tag(Unpooled.wrappedBuffer(ByteBufUtil.decodeHexDump("6400"))));
    }
}
