/*
 * Passenger variant of the vehicle record, adding area, seat count, route and stations as text;
 * equality includes the inherited fields.
 */
package com.zw.common.domain.t809.body.module;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 客运车辆信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PassengerCar extends VehicleInfo {
    private String bussinessArea;
    private String approvedSeats;
    private String origin;
    private String destination;
    private String departureSt;
    private String desSt;
}
