/*
 * Describes one file to be uploaded as a T808MsgBody: its terminal, attachment, channel, media
 * type, byte length and packet count. The setters only assign, so the ints stay 0 and the strings
 * stay null until set.
 */
package com.zw.common.domain.t808.body.version19.beijing;

import com.zw.common.domain.t808.T808MsgBody;

/**
 * 文件上传
 */
public class AlarmFileUpload implements T808MsgBody {

    //终端编号
    private String deviceId;

    //附件编号
    private String attachId;

    //逻辑通道号
    private int channel;

    //类型 0:图片 1:音频 2:视频 3:其他
    private int type;

    //文件长度
    private int dataLen;

    //包总数
    private int packCount;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getAttachId() {
        return attachId;
    }

    public void setAttachId(String attachId) {
        this.attachId = attachId;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    /**
     * Returns the raw code; nothing here rejects values outside 0 to 3.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDataLen() {
        return dataLen;
    }

    public void setDataLen(int dataLen) {
        this.dataLen = dataLen;
    }

    /**
     * Stored as given and never derived from dataLen, so a caller must keep the two consistent.
     */
    public int getPackCount() {
        return packCount;
    }

    public void setPackCount(int packCount) {
        this.packCount = packCount;
    }
}
