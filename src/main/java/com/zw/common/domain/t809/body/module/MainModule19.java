/*
 * Attachment-upload request wrapper. It names the vehicle and carries a sub-packet whose type,
 * length and body are stored side by side.
 */
package com.zw.common.domain.t809.body.module;

/**
 * 附件上传请求消息基
 */
public class MainModule19 extends MainModule {
    private String vehicleNo;                               //车牌号
    /**
     * Boxed Integer here, so an unset colour is null rather than 0.
     */
    private Integer vehicleColor;                           //车牌颜色
    private Integer dataType;                               //子包数据类型
    /**
     * Not derived from data: changing the body leaves this length as it was, so the caller keeps
     * type, length and body consistent.
     */
    private Integer dataLength;                             //子包数据长度
    /**
     * Typed as MainModule, so any subclass, such as the module types in this package, can be
     * nested here as the sub-packet body.
     */
    private MainModule data;                                //子包数据内容

    public String getVehicleNo() {
        return vehicleNo;
    }

    public Integer getVehicleColor() {
        return vehicleColor;
    }

    public Integer getDataType() {
        return dataType;
    }

    public Integer getDataLength() {
        return dataLength;
    }

    public MainModule getData() {
        return data;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public void setVehicleColor(Integer vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    public void setDataLength(Integer dataLength) {
        this.dataLength = dataLength;
    }

    public void setData(MainModule data) {
        this.data = data;
    }
}
