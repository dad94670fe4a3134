package com.zw.common.domain.t808.body;

import com.zw.common.domain.t808.T808MsgBody;

/**
 * 文件上传消息基类
 */
public class UpFlieBase implements T808MsgBody {
}
