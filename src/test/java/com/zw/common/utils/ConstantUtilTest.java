/*
 * Checks that ConstantUtil.linkErrorColse picks its log message by exception type. The three cases
 * are a forced close by the remote host, a SocketException reported as a server connection error,
 * and anything else reported as an unknown error. Only the unknown case carries the throwable.
 */
package com.zw.common.utils;

import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

import com.zw.common.LogEvents;

import java.io.IOException;
import java.net.SocketException;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

class ConstantUtilTest {

    @Test
    void linkErrorsAreLoggedApart() {
        ListAppender<ILoggingEvent> log = LogEvents.capture(ConstantUtil.class);
        ConstantUtil.linkErrorColse("808", "link", new IOException("远程主机强迫关闭了一个现有的连接。"));
        // A SocketException is logged with its message text only, and no stack trace is attached.
        ConstantUtil.linkErrorColse("808", "link", new SocketException("Connection reset"));
        ConstantUtil.linkErrorColse("808", "link", new IllegalStateException());
        assertEquals("{}|{}-远程主机强迫关闭了一个现有的连接:{}", log.list.get(0).getMessage());
        assertEquals("{}|{}-服务器连接异常:{}", log.list.get(1).getMessage());
        assertEquals("{}|{}-服务器未知异常:{}", log.list.get(2).getMessage());
        // The formatted message puts the second argument first, so link comes before 808.
        assertEquals("link|808-服务器连接异常:Connection reset", log.list.get(1).getFormattedMessage());
        assertNull(log.list.get(1).getThrowableProxy());
        assertNotNull(log.list.get(2).getThrowableProxy());
    }
}
