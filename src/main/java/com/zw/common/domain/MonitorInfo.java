/*
 * Holds the identity of one monitored object together with its device, SIM card, group and plate
 * colour, through Lombok-generated accessors.
 */
package com.zw.common.domain;

import lombok.Data;

/**
 * 监控对象信息
 */
@Data
public class MonitorInfo {
    private String deviceId;
    private String deviceNumber;
    private String simcardNumber;
    private String monitorId;
    private String monitorName;
    private String plateColor;
    private String groupId;
    private String deviceType;
    private Integer monitorType;
}
