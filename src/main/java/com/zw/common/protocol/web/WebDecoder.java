/*
 * A Netty inbound decoder that splits frames by a 4-byte length prefix, reads the payload as GBK
 * text and parses it as JSON into a Message. A frame that cannot be parsed is logged and yields
 * null, so it is dropped.
 */
package com.zw.common.protocol.web;

import com.alibaba.fastjson.JSON;
import com.zw.common.domain.message.Message;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.util.ReferenceCountUtil;

import java.nio.charset.Charset;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WebDecoder extends LengthFieldBasedFrameDecoder {

    private static final Logger log = LoggerFactory.getLogger(WebDecoder.class);

    /**
     * @param maxFrameLength
     *         帧的最大长度
     */
    public WebDecoder(int maxFrameLength) {
        // Uses length field offset 0, length 4, adjustment 0 and 4 bytes stripped, so the prefix
        // counts only the payload; for example, 00 00 00 0A is followed by 10 payload bytes.
        super(maxFrameLength, 0, 4, 0, 4);
    }

    @Override
    protected Object decode(ChannelHandlerContext ctx, ByteBuf in) {
        String jsonStr = null;
        ByteBuf frame = null;
        try {
            frame = (ByteBuf) super.decode(ctx, in);
            if (frame == null) {
                return null;
            }
            byte[] bytes = new byte[frame.readableBytes()];
            frame.readBytes(bytes);
            jsonStr = new String(bytes, Charset.forName("GBK"));
            log.info("({})平台下发消息:{}", ctx.channel().remoteAddress(), jsonStr);
            return JSON.parseObject(jsonStr, Message.class);
        } catch (Exception e) {
            log.error("无法解析此数据:{}|{}", jsonStr, e.getMessage(), e);
        } finally {
            // The frame is released whether parsing succeeds or not; it is null when no full frame
            // is ready, and release accepts null.
            ReferenceCountUtil.release(frame);
        }
        return null;
    }
}
