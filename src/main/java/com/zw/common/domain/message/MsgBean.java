package com.zw.common.domain.message;

/**
 * 消息标记接口（消息头、消息）
 */
public interface MsgBean {
}
