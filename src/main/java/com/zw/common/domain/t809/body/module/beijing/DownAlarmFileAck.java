/*
 * Carries an acknowledgement body on top of MainModule made of three ints: a source data type, a
 * source message serial number and a status. Each has a plain getter and setter that store values
 * unchecked.
 */
package com.zw.common.domain.t809.body.module.beijing;

import com.zw.common.domain.t809.body.module.MainModule;

public class DownAlarmFileAck extends MainModule {
    private int sourceDataType;
    private int sourceMsgSN;
    private int status;

    public int getSourceDataType() {
        return sourceDataType;
    }

    public void setSourceDataType(int sourceDataType) {
        this.sourceDataType = sourceDataType;
    }

    public int getSourceMsgSN() {
        return sourceMsgSN;
    }

    public void setSourceMsgSN(int sourceMsgSN) {
        this.sourceMsgSN = sourceMsgSN;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
