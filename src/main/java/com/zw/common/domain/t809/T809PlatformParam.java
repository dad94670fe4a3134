package com.zw.common.domain.t809;

import lombok.Data;

/**
 * 809监控平台参数
 */
@Data
public class T809PlatformParam {
    /** 监控平台1唯一编码 */
    private String platformId;
    /** 监控平台2唯一编码 */
    private String platformId2;
    /** 监控平台3唯一编码 */
    private String platformId3;
}
