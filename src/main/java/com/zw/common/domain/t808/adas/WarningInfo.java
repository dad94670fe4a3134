/*
 * Describes one alarm by its time, its type and the sensor that raised it.
 */
package com.zw.common.domain.t808.adas;

import lombok.Data;

/**
 * 告警信息
 */
@Data
public class WarningInfo {
    /** 报警时间 BCD yyMMddHHmmss */
    private String warmTime;
    private Integer type;
    private Integer sensorId;
}
