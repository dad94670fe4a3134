/*
 * Groups a parsed head, an untyped body and the monitored object that the message belongs to.
 */
package com.zw.common.domain.t808;

import com.zw.common.domain.MonitorInfo;
import com.zw.common.domain.message.MsgBean;

import lombok.Data;

/**
 * 808消息
 */
@Data
public class T808Message implements MsgBean {
    private T808MsgHead msgHead;
    private Object msgBody;
    private MonitorInfo monitorInfo;
}
