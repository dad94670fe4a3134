/*
 * Binds a Netty TCP server on a given port, blocking the caller until the bind finishes, and keeps
 * the bound channel for status checks and shutdown. start does nothing when already bound;
 * otherwise it runs the bind on a one-off thread and waits on its Future. Bind errors are logged,
 * not thrown. Every instance shares the static boss and worker groups, and shutdownServer closes
 * only the channel, so those groups keep serving other instances.
 */
package com.zw.common.executor;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.PooledByteBufAllocator;
import io.netty.channel.AdaptiveRecvByteBufAllocator;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.WriteBufferWaterMark;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.logging.LogLevel;
import io.netty.handler.logging.LoggingHandler;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TCPServerExecutor {

    private static final Logger LOG = LoggerFactory.getLogger(TCPServerExecutor.class);
    /**
     * Set only after a bind succeeds; started() reads it to tell whether the server is up.
     */
    private Channel channel;
    private static final EventLoopGroup bossGroup = new NioEventLoopGroup(1);
    /**
     * Twice the core count with a floor of 2 cores, so 8 cores give 16 threads and 1 core gives 4.
     */
    private static final EventLoopGroup workerGroup = new NioEventLoopGroup(2 * Math.max(2, Runtime.getRuntime().availableProcessors()));

    public Channel getChannel() {
        return channel;
    }


    public TCPServerExecutor() {
    }

    /**
     * 建立TCP服务绑定端口
     */
    public TCPServerExecutor start(int port, int soSndbuf, int soRcvbuf, ChannelInitializer<SocketChannel> channelInitializer) {
        // Returns this in every case so the call can be chained; whether the bind worked is
        // visible only through started().
        if (started()) return this;
        try {
            executor(port, soSndbuf, soRcvbuf, channelInitializer);
            LOG.info("TCP server started, port={}", port);
        } catch (Exception ex) {
            LOG.error("TCP server started, Fail port=" + port + ";Exception:" + ex.getMessage(), ex);
        }
        return this;
    }

    /**
     * 可阻塞执行绑定，start 等待绑定结果
     */
    private void executor(int port, int soSndbuf, int soRcvbuf, ChannelInitializer<SocketChannel> channelInitializer) throws InterruptedException, ExecutionException {
        // Calling shutdown right after submit still lets the queued bind run before the thread
        // exits. bind.get() blocks until that bind finishes and rethrows a failure wrapped in
        // ExecutionException.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Future<?> bind = executor.submit(() -> {
            try {
                ServerBootstrap server = new ServerBootstrap();
                // Buffer sizes arrive in KiB, so soRcvbuf 64 becomes 65536 bytes, with soSndbuf
                // scaled the same way for each accepted connection. A connection turns unwritable
                // once more than 64 KiB of writes are pending and writable again below 32 KiB.
                server.group(bossGroup, workerGroup)
                        .channel(NioServerSocketChannel.class)
                        .option(ChannelOption.SO_BACKLOG, 128)
                        .option(ChannelOption.SO_RCVBUF, soRcvbuf * 1024)
                        .option(ChannelOption.RCVBUF_ALLOCATOR, new AdaptiveRecvByteBufAllocator())
                        .option(ChannelOption.ALLOCATOR, PooledByteBufAllocator.DEFAULT)
                        .handler(new LoggingHandler(LogLevel.INFO))
                        .childHandler(channelInitializer)
                        .childOption(ChannelOption.TCP_NODELAY, Boolean.TRUE)
                        .childOption(ChannelOption.SO_KEEPALIVE, Boolean.TRUE)
                        .childOption(ChannelOption.SO_SNDBUF, soSndbuf * 1024)
                        .childOption(ChannelOption.ALLOCATOR, PooledByteBufAllocator.DEFAULT)
                        .childOption(ChannelOption.WRITE_BUFFER_WATER_MARK, new WriteBufferWaterMark(32 * 1024, 64 * 1024));
                ChannelFuture channelFuture = server.bind(port).sync();
                // Assigned on the executor thread; the caller sees it because Future.get()
                // establishes happens-before with the task.
                channel = channelFuture.channel();
                LOG.info("Server has started with port={} successfully", port);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; get() then returns normally and channel stays null.
                Thread.currentThread().interrupt();
                LOG.error("Server bind interrupted.");
            }
        });
        executor.shutdown();
        bind.get();
    }

    /**
     * 检测是否开启了服务
     */
    public boolean started() {
        return channel != null && channel.isActive();
    }

    /**
     * 关闭服务
     */
    public void shutdownServer() throws InterruptedException {
        // close() is not awaited; the field keeps the closed channel, and once it is inactive
        // started() is false and start can bind again.
        if (channel != null) channel.close();
    }
}
