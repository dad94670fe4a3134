/*
 * Runs a Spring Boot app that opens a TCP server for 808 terminals and splits the incoming stream
 * into frames bounded by 0x7e. It parses each frame's head and answers with a platform general
 * ack. Inbound bytes go through FrameDecoder, which emits a DeCodeHead, and then through
 * HeadHandler, which logs it and calls T808Util.commonAck on the channel. AckEncoder encodes
 * outbound T808Message objects, reading each body as a PlantGeAck and turning it into an escaped
 * frame.
 */
package com.zw.common.example;

import com.zw.common.config.SystemConfig;
import com.zw.common.config.VedioConfig;
import com.zw.common.domain.t808.T808Message;
import com.zw.common.domain.t808.T808MsgHead;
import com.zw.common.domain.t808.body.PlantGeAck;
import com.zw.common.executor.TCPServerExecutor;
import com.zw.common.protocol.t808.decode.DeCodeHead;
import com.zw.common.protocol.t808.decode.T808Decoder;
import com.zw.common.protocol.t808.encode.T808Encoder;
import com.zw.common.utils.JttProtocolTypeEnum;
import com.zw.common.utils.T808Util;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.codec.ByteToMessageDecoder;
import io.netty.handler.codec.MessageToByteEncoder;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 示例：808 终端接入，解析消息头并回复平台通用应答 0x8001
 */
@SpringBootApplication(scanBasePackages = "com.zw.common")
public class T808ExampleApplication implements CommandLineRunner {

    private static final Logger log = LoggerFactory.getLogger(T808ExampleApplication.class);

    private final SystemConfig systemConfig;
    private final VedioConfig vedioConfig;

    /**
     * Listening port, taken from example.port and set to 6808 when the property is absent.
     */
    @Value("${example.port:6808}")
    private int port;

    public T808ExampleApplication(SystemConfig systemConfig, VedioConfig vedioConfig) {
        this.systemConfig = systemConfig;
        this.vedioConfig = vedioConfig;
    }

    public static void main(String[] args) {
        SpringApplication.run(T808ExampleApplication.class, args);
    }

    @Override
    public void run(String... args) {
        // Both configs are only logged here; of the settings, only the port is passed to the
        // server.
        log.info("{}", systemConfig);
        log.info("{}", vedioConfig);
        new TCPServerExecutor().start(port, 64, 64, new ChannelInitializer<SocketChannel>() {
            @Override
            protected void initChannel(SocketChannel ch) {
                // A reply written on the channel passes through the whole outbound pipeline from
                // its tail. So AckEncoder is reached even though it sits before HeadHandler.
                ch.pipeline().addLast(new FrameDecoder(), new AckEncoder(), new HeadHandler());
            }
        });
    }

    /**
     * 按 0x7e 切帧，反转义并校验，解析消息头
     */
    static class FrameDecoder extends ByteToMessageDecoder {
        @Override
        protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) {
            // findHeadTag returns the index of the head 0x7e or a negative value. Without a head,
            // every buffered byte is discarded.
            int head = T808Decoder.findHeadTag(in);
            if (head < 0) {
                in.skipBytes(in.readableBytes());
                return;
            }
            int tail = T808Decoder.findTailTag(in);
            if (tail < 0) {
                // A head was found but no tail yet, so the reader goes back to the head. The
                // partial frame is then seen again once more bytes arrive.
                in.readerIndex(head);
                return;
            }
            // The reader stops on the tail. For two adjacent 0x7e bytes, the second one stays
            // unread so it can be the head of the next frame.
            in.readerIndex(tail);
            if (tail == head + 1) {
                return;
            }
            // The copy spans head to tail inclusive; for example, head 0 and tail 15 give 16
            // bytes. The following skip then consumes the tail itself.
            byte[] frame = new byte[tail - head + 1];
            in.getBytes(head, frame);
            in.skipBytes(1);
            // getEscapeBytes undoes the escaping and gives null on a check code mismatch or a
            // frame too short to hold a head. Such a frame is dropped.
            ByteBuf buf = T808Decoder.getEscapeBytes(frame);
            if (buf == null) {
                log.warn("校验码错误，丢弃");
                return;
            }
            // The head is parsed with BASE_2013 as the registered type; a version flag in the
            // frame can switch it to a 2019 type.
            out.add(new DeCodeHead(buf, JttProtocolTypeEnum.BASE_2013));
            buf.release();
        }
    }

    /**
     * 记录消息头并回复通用应答：有效 0，否则 2（消息有误）
     */
    static class HeadHandler extends SimpleChannelInboundHandler<DeCodeHead> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, DeCodeHead head) {
            log.info("msgId={} mobile={} sn={} valid={}", head.getMsgIdHex(), head.getMobile(), head.getMsgSN(), head.isValidity());
            // isValidity is false when, for example, the declared body size disagrees with the
            // bytes present or the mobile is cut short. Such frames get result 2.
            T808Util.commonAck(ctx.channel(), head, head.isValidity() ? 0 : 2);
        }
    }

    /**
     * 平台通用应答编码：应答流水号、应答ID、结果
     */
    static class AckEncoder extends MessageToByteEncoder<T808Message> {
        @Override
        protected void encode(ChannelHandlerContext ctx, T808Message msg, ByteBuf out) {
            PlantGeAck ack = (PlantGeAck) msg.getMsgBody();
            // The body is five bytes: a two-byte ack serial number, a two-byte ack id and a
            // one-byte result.
            ByteBuf body = Unpooled.buffer(5).writeShort(ack.getMsgSNACK()).writeShort(ack.getMsgIDACK()).writeByte(ack.getRegRet());
            T808MsgHead head = msg.getMsgHead();
            // The body size has to be set on the head before getHeadBuf, so the encoded properties
            // field describes this body.
            head.setBodySize(body.readableBytes());
            // getMsgBuf joins the head and the body, adds the check code, escapes the content and
            // wraps it in 0x7e. The result is copied into out and then released.
            ByteBuf frame = T808Encoder.getMsgBuf(T808Encoder.getHeadBuf(head), body);
            out.writeBytes(frame);
            frame.release();
        }
    }
}
