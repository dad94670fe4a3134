/*
 * Driver identity request whose accessors, equals, hashCode and toString are generated by Lombok's
 * @Data from the field names. By Lombok's default, equals and hashCode here ignore fields
 * inherited from MainModule.
 */
package com.zw.common.domain.t809.body.module;

import lombok.Data;

/**
 * 驾驶员身份识别请求
 */
@Data
public class T809DriverInfo extends MainModule {
    private Integer sourceDataType;         //源信息类别
    private Integer sourceMsgSn;            //源信息序号
    private String driverName;              //驾驶员姓名
    private String driverId;                //驾驶员身份证号
    private String licence;                 //从业资格证号
    private String orgName;                 //发证机构名称
    private Long validDate;                 //发证日期
    /**
     * The generated accessors follow this field name as written: getDrilerFace and setDrilerFace.
     */
    private Integer drilerFace;             //是否已采集驾驶员人脸
    private String mobile;                  //本车电话号码
}
