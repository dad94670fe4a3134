/*
 * Upload-file request body that adds a token and an AlarmSign to what UpFlieBase carries.
 */
package com.zw.common.domain.t808.body.version19.beijing;

import com.zw.common.domain.t808.adas.AlarmSign;
import com.zw.common.domain.t808.body.UpFlieBase;

/**
 * 上传文件请求
 */
public class AlarmFileReq extends UpFlieBase {

    /**
     * Stored exactly as given; the setter does no checking or trimming.
     */
    private String token;

    /**
     * Held by reference, so later changes to the passed AlarmSign show through here.
     */
    private AlarmSign alarmSign;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public AlarmSign getAlarmSign() {
        return alarmSign;
    }

    public void setAlarmSign(AlarmSign alarmSign) {
        this.alarmSign = alarmSign;
    }
}
