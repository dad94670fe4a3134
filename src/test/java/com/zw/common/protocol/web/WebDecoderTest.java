/*
 * Runs WebDecoder in an EmbeddedChannel. Frames are a four-byte length followed by GBK-encoded
 * JSON with desc and data, and each decodes to a Message. The cases cover several frames in one
 * buffer, a frame split across two writes, and a bad frame that is skipped and logged while the
 * next frame still decodes.
 */
package com.zw.common.protocol.web;

import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

import com.zw.common.LogEvents;
import com.zw.common.domain.message.Message;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;

import java.nio.charset.Charset;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class WebDecoderTest {

    /**
     * The prefix is the GBK byte count, not the character count, so multi-byte characters are
     * counted correctly.
     */
    private static ByteBuf frame(String json) {
        byte[] bytes = json.getBytes(Charset.forName("GBK"));
        return Unpooled.buffer().writeInt(bytes.length).writeBytes(bytes);
    }

    @Test
    void decodesLengthPrefixedGbkJsonFrames() {
        EmbeddedChannel channel = new EmbeddedChannel(new WebDecoder(1024));
        ByteBuf third = frame("{\"desc\":{\"msgID\":3},\"data\":\"三\"}");
        // Only the first six bytes of the third frame go in now: its length prefix and two JSON
        // bytes. So that frame must wait for more input.
        channel.writeInbound(Unpooled.wrappedBuffer(
                frame("{\"desc\":{\"msgID\":33027,\"monitorName\":\"京A12345\"},\"data\":{\"k\":\"v\"}}"),
                frame("{\"desc\":{\"msgID\":2}}"),
                third.readRetainedSlice(6)));

        Message first = channel.readInbound();
        // The msgID 33027 in the JSON is 0x8103.
        assertEquals(0x8103, first.getDesc().getMsgID());
        assertEquals("京A12345", first.getDesc().getMonitorName());
        // An object in data comes back as a value whose toString is the compact JSON text.
        assertEquals("{\"k\":\"v\"}", first.getData().toString());
        assertEquals(2, ((Message) channel.readInbound()).getDesc().getMsgID());
        // The incomplete third frame must produce nothing yet.
        assertNull(channel.readInbound());

        // The reader of third already moved past the six sliced bytes, so only the rest of the
        // frame is written here.
        channel.writeInbound(third);
        Message last = channel.readInbound();
        assertEquals(3, last.getDesc().getMsgID());
        // A string in data stays a plain string.
        assertEquals("三", last.getData());
        channel.finishAndReleaseAll();
    }

    @Test
    void badJsonGivesNothingAndIsLogged() {
        ListAppender<ILoggingEvent> log = LogEvents.capture(WebDecoder.class);
        EmbeddedChannel channel = new EmbeddedChannel(new WebDecoder(1024));
        channel.writeInbound(Unpooled.wrappedBuffer(frame("{bad"), frame("{\"desc\":{\"msgID\":1}}")));
        assertEquals(1, ((Message) channel.readInbound()).getDesc().getMsgID());
        assertNull(channel.readInbound());
        // The bad frame is logged under the parse-failure message and produces no Message.
        assertTrue(log.list.stream().anyMatch(event -> event.getMessage().equals("无法解析此数据:{}|{}")));
        channel.finishAndReleaseAll();
    }
}
