/*
 * Position record in the 2019 platform-exchange layout, with the time split into separate
 * year-to-second fields, four alarm words that default to zero, and per-platform identifiers.
 */
package com.zw.common.domain.t809.body.module;

import com.alibaba.fastjson.JSONArray;

import lombok.Data;

/**
 * 809 2019版车辆定位信息
 */
@Data
public class VehicleGps {
    /** 加密标识 */
    private Integer excrypt = 0;
    private Integer altitude;
    private Integer vec1;
    private Integer direction;
    private Integer year;
    private Integer month;
    private Integer day;
    private Integer hour;
    private Integer minute;
    private Integer second;
    /** 北斗定位数据 */
    private byte[] gnssData;
    private Long alarm = 0L;
    private Long alarm1 = 0L;
    private Long alarm2 = 0L;
    private Long alarm3 = 0L;
    private Long state;
    private Double lon;
    private Double lat;
    private JSONArray gpsAttachInfoList;
    private String platFormId1;
    private String platFormId2;
    private String platFormId3;
    /**
     * Time text held alongside the split date fields; nothing here keeps the two in step.
     */
    private String GPSTime;
}
