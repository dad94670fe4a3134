/*
 * Vehicle online notice that holds a status code, the online time and the driver's name, ID number
 * and licence number, with no logic beyond getters and setters.
 */
package com.zw.common.domain.t809.body.module;

/**
 * 车辆上线通知
 */
public class OnlineNotification extends MainModule {

    /**
     * Primitive int, so an unset status reads as 0.
     */
    private int status;                         //车辆状态
    /**
     * Boxed Long, null until set; no time unit is applied here.
     */
    private Long onlineTime;                    //上线时间
    private String driverName;                  //驾驶员姓名
    private String driverId;                    //身份证号
    private String license;                     //从业资格证号

    public int getStatus() {
        return status;
    }

    public Long getOnlineTime() {
        return onlineTime;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getLicense() {
        return license;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setOnlineTime(Long onlineTime) {
        this.onlineTime = onlineTime;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setLicense(String license) {
        this.license = license;
    }
}
