/*
 * GPS message from an OBD device. It holds stream items split into two lists by their 0x01 and
 * 0x80 markers, a flag saying whether location data is present, and the parsed positions. Each
 * list starts empty, so the getters return a list, not null, unless a setter stores null. The
 * setters replace the list reference rather than copying it. The class does not keep the location
 * flag in step with the contents of gpsInfos.
 */
package com.zw.common.domain.obd.hangzhou;

import com.zw.common.domain.t808.body.T808GpsInfo;
import com.zw.common.domain.t808.body.f3.StreamObd;

import java.util.ArrayList;
import java.util.List;

/**
 * @description gps信息
 */
public class ObdGpsInfo extends HangZouObdBase {
    /** 过滤掉所有0x01 的流ID */
    private List<StreamObd> sign01 = new ArrayList<>();
    /** 过滤掉所有0x80 的流ID */
    private List<StreamObd> sign80 = new ArrayList<>();
    /** 是否携带有位置数据 */
    private boolean isLocation = Boolean.FALSE;
    /**
     * Positions carried by this message, starting as an empty list.
     */
    private List<T808GpsInfo> gpsInfos = new ArrayList<>();

    public List<StreamObd> getSign01() {
        return sign01;
    }

    public void setSign01(List<StreamObd> sign01) {
        this.sign01 = sign01;
    }

    public List<StreamObd> getSign80() {
        return sign80;
    }

    public void setSign80(List<StreamObd> sign80) {
        this.sign80 = sign80;
    }

    public boolean isLocation() {
        return isLocation;
    }

    public void setLocation(boolean location) {
        isLocation = location;
    }

    public List<T808GpsInfo> getGpsInfos() {
        return gpsInfos;
    }

    public void setGpsInfos(List<T808GpsInfo> gpsInfos) {
        this.gpsInfos = gpsInfos;
    }
}
