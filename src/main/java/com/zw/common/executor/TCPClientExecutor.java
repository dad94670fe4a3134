/*
 * Opens one outbound TCP connection per instance to a fixed host and port with Netty, using the
 * pipeline from the caller's ChannelInitializer. start hands the connect to a short-lived
 * background thread and returns at once. The outcome arrives through future listeners, which set
 * the running flag true on success and false when the channel closes. All instances share one
 * static event loop group.
 */
package com.zw.common.executor;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.PooledByteBufAllocator;
import io.netty.channel.AdaptiveRecvByteBufAllocator;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 非线程安全，严禁多线程执行TCPClientExecutor方法
 */
public class TCPClientExecutor {
    private static final Logger LOG = LoggerFactory.getLogger(TCPClientExecutor.class);
    /**
     * Shared by every client; the thread count is cores divided by 3, so 8 cores give 2 threads,
     * and under 3 cores it is 0, which Netty treats as its default count.
     */
    private static final EventLoopGroup group = new NioEventLoopGroup(Runtime.getRuntime().availableProcessors() / 3);
    private final String id;
    private final String host;
    private final int port;
    private final ChannelInitializer<SocketChannel> channelInitializer;
    /**
     * Written by the Netty listeners and read by start; true only between a successful connect and
     * the channel closing.
     */
    private boolean running = false;

    public TCPClientExecutor(String id, String host, int port, ChannelInitializer<SocketChannel> channelInitializer) {
        this.id = id;
        this.host = host;
        this.port = port;
        this.channelInitializer = channelInitializer;
    }

    public String getHost() {
        return host;
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        // running turns true only once a connect succeeds, so a call made while an earlier connect
        // is still pending starts another attempt.
        if (isRunning()) return;
        connect();
    }

    /**
     * 可阻塞执行connect，不影响其他线程
     */
    private void connect() {
        // A fresh single-thread executor per call keeps the caller from waiting, and the task
        // shuts it down at the end so its thread exits.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(() -> {
            try {
                Bootstrap client = new Bootstrap();
                client.group(group)
                        .channel(NioSocketChannel.class)
                        .option(ChannelOption.SO_SNDBUF, 64 * 1024)
                        .option(ChannelOption.SO_RCVBUF, 64 * 1024)
                        .option(ChannelOption.RCVBUF_ALLOCATOR, new AdaptiveRecvByteBufAllocator())
                        .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 10 * 1000)
                        .option(ChannelOption.ALLOCATOR, PooledByteBufAllocator.DEFAULT)
                        .handler(channelInitializer)
                ;
                // The close listener is attached to the new channel right away rather than after
                // the connect result, and it resets running whenever that channel closes.
                client.connect(host, port)
                        .addListener((ChannelFutureListener) future -> {
                            // A failed connect only logs; running stays false, so a later start
                            // can try again.
                            if (!future.isSuccess()) {
                                LOG.info("客户端建立连接([{}:{}] {})失败", host, port, id);
                                return;
                            }
                            running = true;
                            LOG.info("客户端建立连接([{}:{}] {})成功.", host, port, id);
                        })
                        .channel().closeFuture()
                        .addListener((ChannelFutureListener) future -> {
                            running = false;
                            LOG.info("客户端连接([{}:{}] {})断开.", host, port, id);
                        });
            } catch (Exception e) {
                LOG.error("客户端建立连接异常", e);
            }
            executor.shutdown();
        });
    }
}
