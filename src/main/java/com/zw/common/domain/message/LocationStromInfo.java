/*
 * Extends the standard position record with the raw attach items, cell and Wi-Fi lists, and
 * further pass-through data for the stream-processing side.
 */
package com.zw.common.domain.message;

import com.alibaba.fastjson.JSONArray;
import com.zw.common.domain.t808.body.f3.LbsData;
import com.zw.common.domain.t808.body.f3.WifisData;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 推送给storm的定位数据
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class LocationStromInfo extends LocationInfo {
    /**
     * Same attach items as the source report; the test expects all nine of its fixture items here,
     * unfiltered.
     */
    private JSONArray gpsAttachInfoList;
    private List<LbsData> lbsData;
    private List<WifisData> wifisData;
    /** 以下只做传递 */
    private Object driveWarning;
    private Object unusualDriveWarning;
    private Object positiveNegative;
    private Object simCrad;
    private Object temperatureSensor;
    private Object temphumiditySensor;
    /**
     * Filled from the source report's electricityCheck value.
     */
    private Object elecData;
    private Object terminalcheck;
    private Object tyreInfos;
    private Object vinData;
    private Object workHourSensor;
    private Object rfidList;
    private Object cirIoCheckData;
    private Object liquidMass;
}
