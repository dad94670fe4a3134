/*
 * Decoded 808 position report that the converters turn into the standard record. Several numeric
 * fields default to zero rather than null, and the Object fields are only carried along.
 */
package com.zw.common.domain.t808.body;

import com.alibaba.fastjson.JSONArray;
import com.zw.common.domain.t808.T808MsgBody;
import com.zw.common.domain.t808.body.f3.LbsData;
import com.zw.common.domain.t808.body.f3.WifisData;

import lombok.Data;

import java.util.List;

/**
 * 808位置信息
 */
@Data
public class T808GpsInfo implements T808MsgBody {
    /**
     * Device time as twelve BCD digits yyMMddHHmmss; the reissue check compares it with the
     * current time.
     */
    private String time;
    private String uploadtime;
    /**
     * Type code string matched against the protocol-type enum, for example "11" for the 2019 base
     * protocol and "12" for the 2013 Sichuan one.
     */
    private String protocolType;
    private String original;
    private String terminalVersion;
    /** 补发标识 */
    private Integer reissue = 0;
    private Integer altitude = 0;
    private Integer direction = 0;
    private Integer batteryVoltage = 0;
    private Integer msgId;
    private Integer invalid;
    private Integer locationPattern;
    private Integer airCompStatus;
    private Integer batteryElectricity;
    private Integer signalType;
    /**
     * Raw modem value, 0 to 31 or 99 for unknown, which is reduced to a 0–4 level on conversion.
     */
    private Integer signalStrength;
    private Integer wifiSignalStrength;
    private Integer swiftNumber;
    private Integer locationType;
    private Long alarm = 0L;
    private Long status = 0L;
    private Long durationTime;
    private Double speed = 0.0;
    private Double latitude;
    private Double longitude;
    private Double originalLongitude;
    private Double originalLatitude;
    /** 附加信息 */
    private JSONArray gpsAttachInfoList = new JSONArray();
    private List<LbsData> lbsData;
    private List<WifisData> wifisData;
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
    private Object driveWarning;
    private Object unusualDriveWarning;
    private Object positiveNegative;
    private Object simCrad;
    private Object temperatureSensor;
    private Object temphumiditySensor;
    private Object electricityCheck;
    private Object terminalcheck;
    private Object tyreInfos;
    private Object vinData;
    private Object workHourSensor;
    private Object rfidList;
    private Object cirIoCheckData;
    private Object liquidMass;
}
