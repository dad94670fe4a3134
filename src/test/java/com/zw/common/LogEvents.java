/*
 * Collects a class's log events in memory so that tests can assert on them.
 */
package com.zw.common;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

import org.slf4j.LoggerFactory;

/**
 * 测试辅助：收集某个类的日志事件
 */
public class LogEvents {

    /**
     * The cast requires Logback as the SLF4J binding; the appender stays attached and keeps
     * recording after the call returns.
     */
    public static ListAppender<ILoggingEvent> capture(Class<?> type) {
        ListAppender<ILoggingEvent> appender = new ListAppender<>();
        appender.start();
        ((Logger) LoggerFactory.getLogger(type)).addAppender(appender);
        return appender;
    }
}
