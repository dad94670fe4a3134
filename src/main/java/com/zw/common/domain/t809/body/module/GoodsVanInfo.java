/*
 * Freight variant of the vehicle record, adding trailer, escort, tonnage, cargo and route fields
 * as text; equality also compares the inherited vehicle fields.
 */
package com.zw.common.domain.t809.body.module;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 货运车辆信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GoodsVanInfo extends VehicleInfo {
    private String traction;
    private String trailerVin;
    private String guardsInfo;
    private String approvedTonnage;
    private String cargoName;
    private String cargoTonnage;
    private String transportOrigin;
    private String transportDes;
    private String tssl;
}
