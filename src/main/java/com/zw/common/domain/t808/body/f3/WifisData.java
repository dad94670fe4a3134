package com.zw.common.domain.t808.body.f3;

/**
 * wifi 信息
 */
public class WifisData {
}
