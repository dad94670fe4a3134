/*
 * Driver face photo record with the driver's name, ID number, qualification code, a photo type
 * code and the raw image bytes, held in plain fields with accessors.
 */
package com.zw.common.domain.t809.body.module;

/**
 * 驾驶员人脸照片自动采集
 */
public class FacePhotoAuto extends MainModule{

    private String driver;                  //驾驶员姓名
    private String driverNo;                //驾驶员身份证号码
    private String qualificationCode;       //资格证编码
    /**
     * Primitive int, so an unset type reads as 0.
     */
    private int photoType;                  //照片类型
    /**
     * getPhoto returns and setPhoto stores this same array reference with no copy, so changes made
     * through either side show up in the other.
     */
    private byte[] photo;                   //照片

    public String getDriver() {
        return driver;
    }

    public String getDriverNo() {
        return driverNo;
    }

    public String getQualificationCode() {
        return qualificationCode;
    }

    public int getPhotoType() {
        return photoType;
    }

    public byte[] getPhoto() {
        return photo;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public void setDriverNo(String driverNo) {
        this.driverNo = driverNo;
    }

    public void setQualificationCode(String qualificationCode) {
        this.qualificationCode = qualificationCode;
    }

    public void setPhotoType(int photoType) {
        this.photoType = photoType;
    }

    public void setPhoto(byte[] photo) {
        this.photo = photo;
    }
}
