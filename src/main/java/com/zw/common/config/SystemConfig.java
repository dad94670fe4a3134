/*
 * Binds properties under the system.config prefix into a Spring configuration bean, with Lombok
 * generating the accessors. Unset properties keep the field initialisers: false for the booleans,
 * null for the string, and 1023, 20479 and 255 for the alarm sizes.
 */
package com.zw.common.config;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Data
@Configuration
@ConfigurationProperties(prefix = "system.config")
public class SystemConfig {
    private boolean storage809Cache;//是否缓存809数据
    private boolean initVehicleStatus;//是否初始化车辆状态
    private int alarmSize = 1023;//所有报警的size，默认为1023
    private int maxAlarmSize = 20479;//单个所有报警的最大字节数,默认为20479
    private Integer minAlarmSize = 255;//单个所有报警的最小字节数,默认为255
    private boolean multiConnctionEnable;//是否开启多链接
    private boolean noticStatusEnable;
    private boolean yuTongEnable;
    private boolean calcelValidityEnable;//是否取消有效性校验
    private boolean showLogDetailsEnable;//是否开启打印日志详情
    private boolean saveInstructEnable;//是否保存指令
    private String instructUrl;
}
