/*
 * Holds one position report as numbers, keeping both the shifted and the original coordinates; the
 * tests show the converter building the standard status word from antenna together with status.
 */
package com.zw.common.domain.bsj;

import lombok.Data;

/**
 * 博实结位置信息
 */
@Data
public class GpsInfo {
    private Integer antenna;
    private Integer speed;
    private Integer status;
    private Integer electricity;
    private Integer batteryVoltage;
    private Integer signalStrength;
    private Integer locationType;
    private Double latitude;
    private Double longitude;
    private Double originalLatitude;
    private Double originalLongitude;
    private Long mileage;
    private String time;
    private String uploadtime;
    private String hostType;
}
