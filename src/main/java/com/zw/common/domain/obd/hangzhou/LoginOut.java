package com.zw.common.domain.obd.hangzhou;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 登出相关
 *
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class LoginOut extends HangZouObdBase {

}
