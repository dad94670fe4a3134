/*
 * Static vehicle, operator, owner and driver data held entirely as text; the freight and passenger
 * variants extend it with their own fields.
 */
package com.zw.common.domain.t809.body.module;

import lombok.Data;

/**
 * 车辆静态信息（道路运输证IC卡信息）
 */
@Data
public class VehicleInfo {
    /** 无法解析时的原始信息 */
    private String info;
    private String transType;
    private String vin;
    private String vehicleNationality;
    private String vehicleType;
    private String rtpn;
    private String operatorName;
    private String operatorTel;
    private String owersName;
    private String owersOrigId;
    private String owersTel;
    private String rtoln;
    private String vehicleMode;
    private String vehicleColor;
    private String vehicleOrigId;
    /**
     * Driver details are kept as a single text value rather than split into fields.
     */
    private String driverInfo;
    private String businessScopeCode;
}
