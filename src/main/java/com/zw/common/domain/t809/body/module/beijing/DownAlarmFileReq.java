/*
 * Carries a request body on top of MainModule made of an int type code and a file id string, each
 * stored exactly as set with no validation.
 */
package com.zw.common.domain.t809.body.module.beijing;

import com.zw.common.domain.t809.body.module.MainModule;

public class DownAlarmFileReq extends MainModule {
    private int typeCode;
    private String fileId;

    public int getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
}
