package com.zw.common.domain.t809.body.module;

import com.zw.common.domain.t809.T809MsgBody;

/**
 * 809消息体模块基类
 */
public class MainModule implements T809MsgBody {
}
