/*
 * Base for the OBD messages, holding the time the data was collected and the message serial. It
 * implements T808MsgBody so its subclasses can travel as T808 message bodies.
 */
package com.zw.common.domain.obd.hangzhou;

import com.zw.common.domain.t808.T808MsgBody;

/**
 * 杭州obd 消息流基具类
 */
public class HangZouObdBase implements T808MsgBody {
    /** 创建信息时间 */
    protected String collectTime;
    /** 消息流水号 */
    protected Integer msgSn;

    public HangZouObdBase() {
    }

    public String getCollectTime() {
        return this.collectTime;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }

    public Integer getMsgSn() {
        return this.msgSn;
    }

    public void setMsgSn(Integer msgSn) {
        this.msgSn = msgSn;
    }
}
