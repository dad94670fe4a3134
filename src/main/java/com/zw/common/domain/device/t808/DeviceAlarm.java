package com.zw.common.domain.device.t808;

/**
 * 设备预警计数
 */
public class DeviceAlarm {
}
