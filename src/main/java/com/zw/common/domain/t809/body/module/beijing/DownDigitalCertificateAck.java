/*
 * Carries a certificate acknowledgement body on top of MainModule: the source data type and source
 * message serial number, an int result and a certificate string. Each field has a plain getter and
 * setter that store values unchecked.
 */
package com.zw.common.domain.t809.body.module.beijing;

import com.zw.common.domain.t809.body.module.MainModule;

public class DownDigitalCertificateAck extends MainModule {
    private int sourceDataType;
    private int sourceMsgSN;
    private int result;
    private String cert;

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

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getCert() {
        return cert;
    }

    public void setCert(String cert) {
        this.cert = cert;
    }
}
