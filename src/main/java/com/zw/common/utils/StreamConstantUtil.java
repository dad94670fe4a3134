/*
 * Message ID constants for streamed data and attachment uploads, plus a byte-length limit. Several
 * IDs come in pairs that differ only by 0x1000, such as 0x1210 and its _SX variant 0x210, or
 * 0x9212 and 0x8212.
 */
package com.zw.common.utils;

public class StreamConstantUtil {
    /**
     * 512 * 1024 is 524288 bytes.
     */
    public static final int STREAM_MAX_BYTE_LEN = 512 * 1024;

    /**
     * 实时音视频传输请求
     */
    public static final int T808_STREAMING_DATA = 0xFF01;

    /**
     * 附件上传指令JTT2013
     */
    public static final int T808_STREAMING_ATTACH_MESSAGE = 0x1210;

    public static final int T808_STREAMING_ATTACH_MESSAGE_SX = 0x210;
    /**
     * 附件上传指令JTT2019
     */
    public static final int T808_STREAMING_ATTACH_UPLOAD = 0x1211;

    public static final int T808_STREAMING_ATTACH_UPLOAD_SX = 0x211;

    /**
     * 附件上传完成消息
     */
    public static final int T808_STREAMING_ATTACH_UPLOAD_FINISH = 0x1212;
    public static final int T808_STREAMING_ATTACH_UPLOAD_FINISH_SX = 0x0212;

    public static final int T808_STREAMING_ATTACH_UPLOAD_FINISH_BJ = 0x1503;

    public static final int T808_STREAMING_ATTACH_UPLOAD_ACK_BJ = 0x9503;

    // 上传完成指令应答
    public static final int T808_STREAMING_ATTACH_UPLOAD_FINISH_ACK = 0x9212;
    public static final int T808_STREAMING_ATTACH_UPLOAD_FINISH_ACK_SX = 0x8212;
    /**
     * 平台通用应答
     */
    public static final int T808_PLANT_GE_ACK = 0x8001;
}
