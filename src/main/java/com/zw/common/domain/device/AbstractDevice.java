/*
 * Holds the state of one device connection: the attributes the access protocol reports, the Netty
 * channel used to push commands, and a MonitorInfo snapshot that the delegating getters read.
 * Outbound messages pass through writeAndFlush, which drops them when the channel is absent,
 * inactive or not writable. closeChannel also detaches the channel, so any later send is a no-op.
 * Equality and hashing use only the channel and the MonitorInfo, so changing either while an
 * instance sits in a hash-based collection puts it in a different bucket.
 */
package com.zw.common.domain.device;

import com.zw.common.domain.MonitorInfo;

import io.netty.channel.Channel;

import java.util.Objects;

public abstract class AbstractDevice {
    /**
     * 设备标识 是接入协议上报的标识。比如识别JT809 、 YUTONG290 、 JT808设备
     */
    protected String identification;
    /** 设备类型 id，port 端口设备类型 */
    protected String deviceType;

    /** port 端口生产厂商ID */
    protected String manufacturerId;
    /** port 设备型号 */
    protected String deviceModelNumber;

    /** port 地区省 */
    protected int provinceId;
    /** port 地区市 */
    protected int cityId;

    /** port 808协议协议版本号 标识符 */
    private Integer version;

    /** port 端口链接 */
    protected Channel channel;
    /** port最后一次更新时间 */
    protected Long lastTime = 0L;
    protected boolean checkYuTong = Boolean.FALSE;

    /** 固定不变的属性 */
    protected MonitorInfo monitorInfo;

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getManufacturerId() {
        return manufacturerId;
    }

    public void setManufacturerId(String manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public String getDeviceModelNumber() {
        return deviceModelNumber;
    }

    public void setDeviceModelNumber(String deviceModelNumber) {
        this.deviceModelNumber = deviceModelNumber;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Channel getChannel() {
        return channel;
    }

    public void setChannel(Channel channel) {
        this.channel = channel;
    }

    public Long getLastTime() {
        return lastTime;
    }

    public void setLastTime(Long lastTime) {
        this.lastTime = lastTime;
    }

    public boolean isCheckYuTong() {
        return checkYuTong;
    }

    public void setCheckYuTong(boolean checkYuTong) {
        this.checkYuTong = checkYuTong;
    }

    public MonitorInfo getMonitorInfo() {
        return monitorInfo;
    }

    public void setMonitorInfo(MonitorInfo monitorInfo) {
        this.monitorInfo = monitorInfo;
    }

    /**
     * This getter and the five after it return null when no MonitorInfo has been attached, so
     * callers must handle null before one is set.
     */
    public String getDeviceId() {
        if (monitorInfo == null) {
            return null;
        }
        return monitorInfo.getDeviceId();
    }

    public String getDeviceNumber() {
        if (monitorInfo == null) {
            return null;
        }
        return monitorInfo.getDeviceNumber();
    }

    public String getSimcardNumber() {
        if (monitorInfo == null) {
            return null;
        }
        return monitorInfo.getSimcardNumber();
    }

    public String getMonitorId() {
        if (monitorInfo == null) {
            return null;
        }
        return monitorInfo.getMonitorId();
    }

    public String getMonitorName() {
        if (monitorInfo == null) {
            return null;
        }
        return monitorInfo.getMonitorName();
    }

    public Integer getMonitorType() {
        if (monitorInfo == null) {
            return null;
        }
        return monitorInfo.getMonitorType();
    }

    /**
     * The colour is stored as a string and parsed here, so a non-numeric value makes
     * Integer.parseInt throw NumberFormatException. For example "1" gives 1, while a missing
     * MonitorInfo or a null colour gives the default 2.
     */
    public int getPlateColor() {
        if (Objects.nonNull(monitorInfo) && Objects.nonNull(monitorInfo.getPlateColor())) {
            return Integer.parseInt(monitorInfo.getPlateColor());
        }
        // 未设置车牌颜色时的默认值
        return 2;
    }

    /**
     * Same as writeAndFlush, with the same silent-drop rules.
     */
    public void sendMsg(Object message) {
        writeAndFlush(message);
    }

    /**
     * 下发指令
     */
    public void writeAndFlush(Object message) {
        // A null or inactive channel makes the call return without sending and without any error.
        if (channel == null || !channel.isActive()) {
            return;
        }
        // 如果此缓冲区忙,而且高一个高水位标记此缓冲区启动写入(写),直到就是补充了缓冲区值得重要性。
        if (this.channel.isWritable()) {
            // voidPromise hands the caller no future, so it cannot see whether this write
            // succeeded or failed.
            channel.writeAndFlush(message, channel.voidPromise());
        }

    }

    public void closeChannel() {
        if (Objects.isNull(channel)) {
            return;
        }
        // close() starts the close, and the field is then cleared at once, so later writeAndFlush
        // calls return early without waiting for the close to finish.
        channel.close();
        channel = null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        AbstractDevice that = (AbstractDevice)o;

        // The channel is compared first, so two instances holding equal MonitorInfo objects on
        // different channels are not equal.
        if (!Objects.equals(channel, that.channel))
            return false;
        return Objects.equals(monitorInfo, that.monitorInfo);
    }

    @Override
    public int hashCode() {
        // Combines the same two fields as equals, so equal objects get equal hashes.
        int result = channel != null ? channel.hashCode() : 0;
        result = 31 * result + Objects.hashCode(monitorInfo);
        return result;
    }
}
