/*
 * OBD login message carrying the SIM number. Lombok's equals and hashCode here leave out the base
 * class's time and serial.
 */
package com.zw.common.domain.obd.hangzhou;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * obd设备登陆消息
 *
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class LoginInfo extends HangZouObdBase {
    private String simNo;

}
