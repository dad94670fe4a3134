/*
 * Holds one electronic waybill report as plain fields with a getter and setter each, and no logic
 * of its own. The first four fields describe the carried waybill package: its source message and
 * its length next to the package content. The other fields are the same waybill flattened into
 * readable values: carrier, vehicle, trailer and tank, driver and escort, shipper, receiver,
 * loader, start time, route and goods. Nothing in the class links the two groups, so whoever fills
 * the object decides which of them carry data and keeps them in agreement.
 */
package com.zw.common.domain.t809.body.module;

/**
 * 上报电子运单
 */
public class ElectronicWaybill extends MainModule {
    /**
     * Boxed Integer, so it stays null until set; readers must handle null before unboxing.
     */
    private Integer sourceDataType;                 //源信息类别
    private Integer sourceMsgSn;                    //源信息序号
    /**
     * Not computed from ewaybillInfo: setting the package content leaves this length unchanged, so
     * the caller sets both and keeps them matching.
     */
    private Integer ewaybillLength;                 //电子运单数据包长度
    /**
     * Kept as a String even though it holds a zip package; the class does no encoding or decoding,
     * so the form of this text is fixed by whoever sets it.
     */
    private String ewaybillInfo;                    //电子运单数据包（zip）

    private String carrierName;                     //道路运输车辆经营者名称
    private String carrierPhone;                    //道路运输车辆经营者联系方式
    private String carrierLicense;                  //道路运输经营许可证号
    private String vehicleNo;                       //车牌号
    /**
     * Primitive int, unlike the boxed fields, so an unset colour reads as 0 rather than null.
     */
    private int vehicleColor;                       //车牌颜色
    private String vehicleLicense;                  //车辆行驶证号
    private String trailerNo;                       //挂车车牌号
    private String trailerLicense;                  //挂车行驶证号
    private String tankerNo;                        //罐号
    /**
     * Stored as text rather than a number, so no unit or numeric range is enforced here.
     */
    private String tankerVolume;                    //罐容
    private String driverName;                      //驾驶员姓名
    private String driverLicense;                   //从业资格证号
    private String driverPhone;                     //联系方式
    private String superCargoName;                  //押运员姓名
    private String superCargoLicense;               //从业资格证号
    private String superCargoPhone;                 //联系方式
    private String shipperName;                     //发货人信息-姓名
    private String shipperPhone;                    //发货人信息-联系方式
    private String receiverName;                    //收货人人信息-姓名
    private String receiverPhone;                   //收货人信息-联系方式
    private String loaderName;                      //装货人信息-姓名
    private String loaderPhone;                     //装货人信息-联系方式
    /**
     * Starts at 0L instead of null, so getStartTime returns 0 until it is set. setStartTime
     * accepts null, however, and after setStartTime(null) the getter returns null.
     */
    private Long startTime = 0L;                   //启运时间(UTC时间)
    private String startAddress;                    //启运地点
    private String destination;                     //目的地
    /**
     * Free text with no structure enforced by this class.
     */
    private String goodsInfo;                       //货运信息（以工单为准）

    public Integer getSourceDataType() {
        return sourceDataType;
    }

    public Integer getSourceMsgSn() {
        return sourceMsgSn;
    }

    public Integer getEwaybillLength() {
        return ewaybillLength;
    }

    public String getEwaybillInfo() {
        return ewaybillInfo;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public String getCarrierPhone() {
        return carrierPhone;
    }

    public String getCarrierLicense() {
        return carrierLicense;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public int getVehicleColor() {
        return vehicleColor;
    }

    public String getVehicleLicense() {
        return vehicleLicense;
    }

    public String getTrailerNo() {
        return trailerNo;
    }

    public String getTrailerLicense() {
        return trailerLicense;
    }

    public String getTankerNo() {
        return tankerNo;
    }

    public String getTankerVolume() {
        return tankerVolume;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverLicense() {
        return driverLicense;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getSuperCargoName() {
        return superCargoName;
    }

    public String getSuperCargoLicense() {
        return superCargoLicense;
    }

    public String getSuperCargoPhone() {
        return superCargoPhone;
    }

    public String getShipperName() {
        return shipperName;
    }

    public String getShipperPhone() {
        return shipperPhone;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getLoaderName() {
        return loaderName;
    }

    public String getLoaderPhone() {
        return loaderPhone;
    }

    /**
     * Boxed Long: auto-unboxing the result into a long throws NullPointerException if null was set
     * earlier.
     */
    public Long getStartTime() {
        return startTime;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getDestination() {
        return destination;
    }

    public String getGoodsInfo() {
        return goodsInfo;
    }

    public void setSourceDataType(Integer sourceDataType) {
        this.sourceDataType = sourceDataType;
    }

    public void setSourceMsgSn(Integer sourceMsgSn) {
        this.sourceMsgSn = sourceMsgSn;
    }

    public void setEwaybillLength(Integer ewaybillLength) {
        this.ewaybillLength = ewaybillLength;
    }

    public void setEwaybillInfo(String ewaybillInfo) {
        this.ewaybillInfo = ewaybillInfo;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public void setCarrierPhone(String carrierPhone) {
        this.carrierPhone = carrierPhone;
    }

    public void setCarrierLicense(String carrierLicense) {
        this.carrierLicense = carrierLicense;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    /**
     * Takes a primitive, so a missing colour cannot be passed as null; callers map a missing value
     * to a number themselves.
     */
    public void setVehicleColor(int vehicleColor) {
        this.vehicleColor = vehicleColor;
    }

    public void setVehicleLicense(String vehicleLicense) {
        this.vehicleLicense = vehicleLicense;
    }

    public void setTrailerNo(String trailerNo) {
        this.trailerNo = trailerNo;
    }

    public void setTrailerLicense(String trailerLicense) {
        this.trailerLicense = trailerLicense;
    }

    public void setTankerNo(String tankerNo) {
        this.tankerNo = tankerNo;
    }

    public void setTankerVolume(String tankerVolume) {
        this.tankerVolume = tankerVolume;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverLicense(String driverLicense) {
        this.driverLicense = driverLicense;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setSuperCargoName(String superCargoName) {
        this.superCargoName = superCargoName;
    }

    public void setSuperCargoLicense(String superCargoLicense) {
        this.superCargoLicense = superCargoLicense;
    }

    public void setSuperCargoPhone(String superCargoPhone) {
        this.superCargoPhone = superCargoPhone;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public void setShipperPhone(String shipperPhone) {
        this.shipperPhone = shipperPhone;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setLoaderName(String loaderName) {
        this.loaderName = loaderName;
    }

    public void setLoaderPhone(String loaderPhone) {
        this.loaderPhone = loaderPhone;
    }

    /**
     * Overwrites the 0L default with whatever is passed, null included.
     */
    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }
}
