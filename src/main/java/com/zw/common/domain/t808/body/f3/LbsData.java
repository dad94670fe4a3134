package com.zw.common.domain.t808.body.f3;

/**
 * 基站信息
 */
public class LbsData {
}
