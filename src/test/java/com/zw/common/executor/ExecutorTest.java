/*
 * Exercises the TCP server, TCP client and UDP server executors over real loopback sockets. Tests
 * bind port 0, a busy port or a port just freed, and read the actual port from the bound channel.
 * The await helper polls for state that changes on Netty threads. The cases cover client connect
 * and reconnect, a server that cannot bind, a client with nothing to reach, and a datagram
 * reaching its handler.
 */
package com.zw.common.executor;

import com.zw.common.LogEvents;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.socket.DatagramChannel;
import io.netty.channel.socket.DatagramPacket;
import io.netty.channel.socket.SocketChannel;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ExecutorTest {

    /**
     * Checks the condition every 50 ms, up to 100 times, which is about five seconds. It returns
     * the final value so the caller can assert on it.
     */
    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    /**
     * Initializer that adds no handlers, for tests that only need the connection itself.
     */
    private static ChannelInitializer<SocketChannel> noHandler() {
        return new ChannelInitializer<SocketChannel>() {
            @Override
            protected void initChannel(SocketChannel ch) {
            }
        };
    }

    @Test
    void tcpClientConnectsToTcpServer() throws Exception {
        // The queue holds one channel. A second accept before the first channel is polled would
        // make add throw inside initChannel.
        BlockingQueue<SocketChannel> accepted = new ArrayBlockingQueue<>(1);
        TCPServerExecutor server = new TCPServerExecutor().start(0, 64, 64, new ChannelInitializer<SocketChannel>() {
            @Override
            protected void initChannel(SocketChannel ch) {
                accepted.add(ch);
            }
        });
        assertTrue(await(server::started));
        // Port 0 lets the OS choose a free port; the real port is read from the server channel's
        // local address.
        int port = ((InetSocketAddress) server.getChannel().localAddress()).getPort();

        TCPClientExecutor client = new TCPClientExecutor("c1", "127.0.0.1", port, noHandler());
        client.start();
        assertTrue(await(client::isRunning));
        // Closing the server end of the connection must make the client report not running.
        // Calling start again must then reconnect it.
        accepted.poll(5, TimeUnit.SECONDS).close().sync();
        assertTrue(await(() -> !client.isRunning()));
        client.start();
        assertTrue(await(client::isRunning));
        accepted.poll(5, TimeUnit.SECONDS).close().sync();

        // The server is shut down at the end and must report not started.
        server.shutdownServer();
        assertTrue(await(() -> !server.started()));
    }

    @Test
    void tcpServerOnBusyPortLogsFailure() throws Exception {
        ListAppender<ILoggingEvent> log = LogEvents.capture(TCPServerExecutor.class);
        // The open ServerSocket keeps the port taken while the executor tries to bind it.
        try (ServerSocket busy = new ServerSocket(0)) {
            TCPServerExecutor server = new TCPServerExecutor().start(busy.getLocalPort(), 64, 64, noHandler());
            assertFalse(server.started());
        }
        // The bind failure must show up at ERROR level, and no INFO line may appear.
        assertTrue(log.list.stream().anyMatch(event -> event.getLevel() == Level.ERROR));
        assertFalse(log.list.stream().anyMatch(event -> event.getLevel() == Level.INFO));
    }

    @Test
    void tcpClientStaysNotRunningWhenNothingListens() throws Exception {
        int port;
        // Binding and then closing a socket gives a port that nothing listens on, so the client's
        // connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        TCPClientExecutor client = new TCPClientExecutor("c2", "127.0.0.1", port, noHandler());
        client.start();
        // A fixed wait is used because there is no state change to poll for.
        Thread.sleep(500);
        assertFalse(client.isRunning());
    }

    @Test
    void udpServerReceivesDatagram() throws Exception {
        BlockingQueue<String> received = new ArrayBlockingQueue<>(1);
        UDPServerExecutor server = new UDPServerExecutor();
        server.start(0, new ChannelInitializer<DatagramChannel>() {
            @Override
            protected void initChannel(DatagramChannel ch) {
                ch.pipeline().addLast(new SimpleChannelInboundHandler<DatagramPacket>() {
                    @Override
                    protected void channelRead0(ChannelHandlerContext ctx, DatagramPacket packet) {
                        // The payload is decoded as ASCII, and the single expected datagram lands
                        // in the queue.
                        received.add(packet.content().toString(StandardCharsets.US_ASCII));
                    }
                });
            }
        });
        // started() is asserted right after start, without polling.
        assertTrue(server.started());
        int port = ((InetSocketAddress) server.getChannel().localAddress()).getPort();
        try (DatagramSocket socket = new DatagramSocket()) {
            byte[] data = "ping".getBytes(StandardCharsets.US_ASCII);
            socket.send(new java.net.DatagramPacket(data, data.length, InetAddress.getLoopbackAddress(), port));
        }
        assertEquals("ping", received.poll(5, TimeUnit.SECONDS));
        // After close, started() must turn false within the await window.
        server.close();
        assertTrue(await(() -> !server.started()));
    }
}
