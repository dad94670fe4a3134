/*
 * Carries one position report with every value kept as text, so the converter must parse each
 * string; the test shows an unreadable latitude turning into 0.0.
 */
package com.zw.common.domain.bd.body;

import lombok.Data;

/**
 * 北斗天地位置信息
 */
@Data
public class BdGpsInfo {
    private String latitude;
    private String longitude;
    private String vtime;
    private String batteryVoltage;
    private String signalStrength;
    private String locationType;
    private String satellitesNumber;
    private String altitude;
    private String bearing;
    private String speed;
    private String userCode;
    private String message;
}
