/*
 * Update record for a safety terminal fitted to a vehicle. It holds the terminal's identity,
 * model, serial and version numbers, its manufacture, inspection and install times, the installer,
 * the transport enterprise with its contact details, the access requirement and the vehicle
 * identification number. Every field is a plain value with a getter and setter, and no field is
 * derived from another.
 */
package com.zw.common.domain.t809.body.module;

/**
 * 安全防控终端相关信息的更新
 */
public class SafetyTerminal extends MainModule {

    /**
     * Plain String with no format check.
     */
    private String platformId;                  //视频通道的虚拟端口ID
    private String producer;                    //终端生产厂家
    private String terminalModel;               //终端型号
    private String terminalId;                  //终端ID
    /**
     * Kept as text, so leading zeros or letters are kept exactly as set.
     */
    private String terminalSerialNumber;        //终端串号
    /**
     * Version numbers are stored as text, so they are never compared or parsed here.
     */
    private String hardwareVersionNumber;       //终端硬件版本号
    private String softwareVersionNumber;       //终端固件版本号
    /**
     * This and the next two times are boxed Longs, null until set, and the class does not check
     * their order.
     */
    private Long manufactureTime;                //终端生产时间
    private Long inspectionTime;                 //终端检测时间
    private Long installTime;                   //安装时间
    private String installCompany;              //安装单位
    private String transportationEnterprises;   //运输企业
    private String telephone;                   //联系电话
    private String contacts;                    //联系人
    /**
     * Boxed Integer, null until set; the setter accepts any value, not only the codes listed in
     * the field comment.
     */
    private Integer complianceRequirements;     //安全接入需求    0x10=行驶记录数据采集上传装置行业版; 0x20=智能视频808网络版; 0x30=1+2融合版
    /**
     * Plain String; length and characters are not checked.
     */
    private String vin;                         //车辆识别码

    public String getPlatformId() {
        return platformId;
    }

    public String getProducer() {
        return producer;
    }

    public String getTerminalModel() {
        return terminalModel;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getTerminalSerialNumber() {
        return terminalSerialNumber;
    }

    public String getHardwareVersionNumber() {
        return hardwareVersionNumber;
    }

    public String getSoftwareVersionNumber() {
        return softwareVersionNumber;
    }

    public Long getManufactureTime() {
        return manufactureTime;
    }

    public Long getInspectionTime() {
        return inspectionTime;
    }

    public Long getInstallTime() {
        return installTime;
    }

    public String getInstallCompany() {
        return installCompany;
    }

    public String getTransportationEnterprises() {
        return transportationEnterprises;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getContacts() {
        return contacts;
    }

    public Integer getComplianceRequirements() {
        return complianceRequirements;
    }

    public String getVin() {
        return vin;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setProducer(String producer) {
        this.producer = producer;
    }

    public void setTerminalModel(String terminalModel) {
        this.terminalModel = terminalModel;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setTerminalSerialNumber(String terminalSerialNumber) {
        this.terminalSerialNumber = terminalSerialNumber;
    }

    public void setHardwareVersionNumber(String hardwareVersionNumber) {
        this.hardwareVersionNumber = hardwareVersionNumber;
    }

    public void setSoftwareVersionNumber(String softwareVersionNumber) {
        this.softwareVersionNumber = softwareVersionNumber;
    }

    public void setManufactureTime(Long manufactureTime) {
        this.manufactureTime = manufactureTime;
    }

    public void setInspectionTime(Long inspectionTime) {
        this.inspectionTime = inspectionTime;
    }

    public void setInstallTime(Long installTime) {
        this.installTime = installTime;
    }

    public void setInstallCompany(String installCompany) {
        this.installCompany = installCompany;
    }

    public void setTransportationEnterprises(String transportationEnterprises) {
        this.transportationEnterprises = transportationEnterprises;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    /**
     * Stores the value as given, with no mapping onto the listed codes.
     */
    public void setComplianceRequirements(Integer complianceRequirements) {
        this.complianceRequirements = complianceRequirements;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
