/*
 * Holds one position report with numeric speed, coordinates, status and mileage; the converter
 * treats a missing mileage as 1.0 and reduces the raw signal value to a 0–4 level.
 */
package com.zw.common.domain.kks;

import lombok.Data;

/**
 * 康凯斯位置信息
 */
@Data
public class KksGpsInfo {
    private Integer speed;
    private Integer locationType;
    private Integer signalStrength;
    private String time;
    private String uploadTime;
    private Double latitude;
    private Double longitude;
    private Double originalLongitude;
    private Double originalLatitude;
    private Double direction;
    private Long status;
    private Long mileage;
}
