/*
 * Adds per-session tracking to AbstractDevice for a terminal that is online: a rolling message
 * serial number, login, last-location and duration times, alarm counting and an authorisation
 * flag. It declares its own lastTime that hides the parent's field. The overridden getter and
 * setter touch only this copy, so code inside AbstractDevice that reads the field directly still
 * sees the parent's initial 0.
 */
package com.zw.common.domain.device;

import com.zw.common.domain.device.t808.DeviceAlarm;

/**
 * 在线设备相关信息
 * 
 */
public class OnlineDevice extends AbstractDevice {
    /** 消息流水 */
    private Integer msgSN = 1;
    /** 终端登陆时间 */
    private Long lastTime = 0L;
    private Integer runType;
    /** 设备最后一次收到位置消息时间，判定是否有位置数据在线 */
    private Long lastLocationTime = 0L;
    /** 统计一辆车在线的时长 */
    private Long durationTime = 0L;
    /** 准备预警的计数开始 */
    private DeviceAlarm alarm;
    /** 该设备是否已被授权 */
    private boolean auth = false;

    /**
     * Synchronized so that concurrent callers each get a distinct serial. The counter advances
     * before it is returned, so the first call returns 2, and after 65535 it wraps to 1, keeping
     * results in 1..65535 and never 0.
     */
    public synchronized int getMsgSn() {
        if (this.msgSN == 65535) {
            this.msgSN = 1;
        } else {
            this.msgSN++;
        }
        return this.msgSN;
    }

    /**
     * Delegates to the parent, so runType, auth, alarm and the timestamps play no part in
     * equality.
     */
    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public Long getLastTime() {
        return lastTime;
    }

    @Override
    public void setLastTime(Long lastTime) {
        this.lastTime = lastTime;
    }

    public Integer getRunType() {
        return runType;
    }

    public void setRunType(Integer runType) {
        this.runType = runType;
    }

    public Long getLastLocationTime() {
        return lastLocationTime;
    }

    public void setLastLocationTime(Long lastLocationTime) {
        this.lastLocationTime = lastLocationTime;
    }

    public Long getDurationTime() {
        return durationTime;
    }

    public void setDurationTime(Long durationTime) {
        this.durationTime = durationTime;
    }

    public DeviceAlarm getAlarm() {
        return alarm;
    }

    public void setAlarm(DeviceAlarm alarm) {
        this.alarm = alarm;
    }

    public boolean isAuth() {
        return auth;
    }

    public void setAuth(boolean auth) {
        this.auth = auth;
    }
}
