/*
 * Binds system.vedio properties into a Spring bean with Lombok accessors; each field stays null
 * unless its property is set.
 */
package com.zw.common.config;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * 视频配置
 */

@Data
@Configuration
@ConfigurationProperties(prefix = "system.vedio")
public class VedioConfig {
    private String checkServerHost;//检测服务地址
    private Integer checkPort;
    private String checkResourceHost;//检测录像资源地址
    private Integer checkResourcePort;
}
