/*
 * Binds a Netty UDP channel with broadcast enabled on a given port, giving each start its own
 * event loop group that is shut down when the channel closes. Unlike the TCP server, bind errors
 * propagate to the caller as exceptions.
 */
package com.zw.common.executor;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.DatagramChannel;
import io.netty.channel.socket.nio.NioDatagramChannel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UDPServerExecutor {

    private static final Logger LOG = LoggerFactory.getLogger(UDPServerExecutor.class);
    private Channel channel;

    public Channel getChannel() {
        return channel;
    }

    public void start(int port, ChannelInitializer<DatagramChannel> channelInitializer) throws Exception {
        if (started()) return;
        executor(port, channelInitializer);
        LOG.info("UDP server started, port={}", port);

    }

    private void executor(int port, ChannelInitializer<DatagramChannel> channelInitializer) throws InterruptedException {
        Bootstrap b = new Bootstrap();
        // Built per call with Netty's default thread count, so each bound port runs on separate
        // threads.
        EventLoopGroup group = new NioEventLoopGroup();
        b.group(group)
                .channel(NioDatagramChannel.class)
                .option(ChannelOption.SO_BROADCAST, true)
                .handler(channelInitializer);

        ChannelFuture channelFuture = b.bind(port);
        // Registered before sync so the group's graceful shutdown is attached even when the bind
        // then throws.
        channelFuture.channel().closeFuture().addListener(future -> group.shutdownGracefully());
        channelFuture.sync();

        // Reached only after sync succeeds, so a failed bind leaves the previous channel value in
        // place.
        channel = channelFuture.channel();
    }

    /**
     * 检测是否开启了服务
     */
    public boolean started() {
        return channel != null && channel.isActive();
    }

    public void close() {
        if (channel != null && channel.isActive()) {
            channel.close();
        }
    }
}
