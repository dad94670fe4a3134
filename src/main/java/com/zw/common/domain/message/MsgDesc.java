/*
 * Routing and identity data for one message: the monitored object and device it concerns, its
 * protocol, its message ID and its direction.
 */
package com.zw.common.domain.message;

import lombok.Data;

/**
 * 消息描述
 */
@Data
public class MsgDesc {
    private Integer msgID;
    private Integer monitorType;
    private Integer messageType;//1-808消息，2-809消息
    private Integer sendType;
    private String deviceId;
    private String monitorId;
    private String monitorName;
    private String deviceNumber;
    private String groupId;
    private String protocol;
    private String t809PlatId;
}
