package com.zw.common.domain.t809.body.module;

/**
 * 信息交换消息基类
 */
public class ExchangeDetail extends MainModule {
}
