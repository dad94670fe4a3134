/*
 * Keeps one position report entirely as strings; the test shows empty or unreadable values
 * becoming 0.0 and a 14-digit time losing its first two digits on conversion.
 */
package com.zw.common.domain.gv;

import lombok.Data;

/**
 * GV320 位置信息
 */
@Data
public class GvLocationMsgBody {
    private String latitude;
    private String longitude;
    private String originalLongitude;
    private String originalLatitude;
    private String altitude;
    private String mileage;
    private String speed;
    private String direction;
    private String time;
    private String uploadTime;
    private String locationType;
    private String batteryElectricity;
    private String batteryVoltage;
    private String terminalVersion;
    private String signalStrength;
}
