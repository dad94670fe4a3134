/*
 * The payload is untyped, so a reader must know from the description which type to cast it to.
 */
package com.zw.common.domain.message;

import lombok.Data;

/**
 * 与web端交互的消息：描述 + 数据
 */
@Data
public class Message {
    private MsgDesc desc;
    private Object data;
}
