/*
 * File-upload reply body holding the serial number of the message being answered and a result
 * code, both plain ints that default to 0.
 */
package com.zw.common.domain.t808.body.version19.beijing;

import com.zw.common.domain.t808.T808MsgBody;

/**
 * 文件上传应答
 */
public class AlarmFileRsp implements T808MsgBody {

    //应答流水号
    private int msgSN;

    //结果
    private int result;

    public int getMsgSN() {
        return msgSN;
    }

    public void setMsgSN(int msgSN) {
        this.msgSN = msgSN;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
