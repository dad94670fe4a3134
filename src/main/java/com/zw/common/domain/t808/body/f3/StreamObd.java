package com.zw.common.domain.t808.body.f3;

/**
 * OBD 数据流
 */
public class StreamObd {
}
