/*
 * Standard position record that each device-specific report is converted into before being passed
 * on; the typed fields are filled by the converters, while the Object fields at the end are
 * carried along unchanged.
 */
package com.zw.common.domain.message;

import com.zw.common.domain.MonitorInfo;

import lombok.Data;

/**
 * 标准定位数据
 */
@Data
public class LocationInfo {
    private Integer msgId;
    private Integer reissue;
    private Integer invalid;
    private Integer locationPattern;
    private Integer airCompStatus;
    private Integer batteryElec;
    private Integer signalType;
    /**
     * Signal level 0 to 4 derived from the raw modem value; for example, a raw 20 is stored as 4.
     */
    private Integer signalStrength;
    private Integer wifiSignalStrength;
    private Integer swiftNumber;
    private Integer locationType;
    private Integer temperature;
    private Integer satellitesNumber;
    private Integer limitSpeed;
    private Integer roadType;
    private Integer roadLimitSpeed;
    private Long alarm;
    private Long status;
    private Long durationTime;
    private Long signalState;
    private Double gpsSpeed;
    private Double latitude;
    private Double longitude;
    private Double altitude;
    private Double direction;
    private Double batteryVoltage;
    private Double gpsMileage;
    private Double gpsOil;
    private Double grapherSpeed;
    private Double originalLongitude;
    private Double originalLatitude;
    /**
     * Time as twelve BCD digits yyMMddHHmmss, such as "191218102030".
     */
    private String gpsTime;
    private String uploadtime;
    private String protocolType;
    private String original;
    private String terminalVersion;
    /**
     * Tyre data kept as JSON text, for example "[1,2]".
     */
    private String tireList;
    private String userCode;
    private String message;
    /**
     * The converters store the caller's object itself rather than a copy, as the tests check with
     * assertSame.
     */
    private MonitorInfo monitorInfo;
    /** 以下只做传递 */
    private Object allPushAlarmSet;
    private Object ioSignalData;
    private Object mileageSensor;
    private Object oilExpend;
    private Object loadInfos;
    private Object t809PlatList;
    private Object oilMass;
    private Object obd;
    private Object safety;
    private Object hodometer;
}
