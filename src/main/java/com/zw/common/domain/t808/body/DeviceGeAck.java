/*
 * Data holder for a device query reply: acknowledged serial number, message ID and result, each
 * defaulting to 0, plus file and attachment details.
 */
package com.zw.common.domain.t808.body;

import com.zw.common.domain.t808.T808MsgBody;

import lombok.Data;

/**
 *
 * 设备查询-回复
 */
@Data
public class DeviceGeAck implements T808MsgBody {
    private Integer msgSNACK=0;
    private Integer answerIDACK=0;
    private Integer result=0;
    private String  fileName;
    private Long    fileSize;
    private String  resourceUrl;
    private Integer fileType;
    private String  alarmNumber;
    private String attachId;

}
