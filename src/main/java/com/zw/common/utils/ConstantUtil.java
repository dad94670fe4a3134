/*
 * Collects the numeric message ids, bit masks, length limits, charset and frame characters shared
 * by the program's protocol handling. They are grouped by protocol: T808 terminal and platform
 * messages, WebSocket business ids, base-station and vendor device commands, locator protocols and
 * video commands. Every value is a static final, fixed once the class is initialized. Request and
 * reply ids often come in pairs that differ only in their high bits, such as 0x8201 and 0x0201.
 * The one method logs a connection exception, choosing its wording by matching the exception text
 * against two known phrases.
 */
package com.zw.common.utils;

import java.nio.charset.Charset;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds only static members; the logger below is the only object it keeps, and nothing else
 * carries state between calls.
 */
public class ConstantUtil {

    /**
     * Used only by linkErrorColse; no other member here logs.
     */
    private static final Logger logger = LoggerFactory.getLogger(ConstantUtil.class);

    /**
     * These masks widen signed Java values to unsigned ones. A byte read as -1 becomes 255 after &
     * BYTE, and a short of -1 becomes 65535 after & SHORT.
     */
    public static final int BYTE = 0xff;
    public static final int SHORT = 0xffff;
    /**
     * A long literal, so masking an int with it widens the int to long first and keeps the top bit
     * as a positive value: -1 & INT gives 4294967295, not -1.
     */
    public static final long INT = 0xffffffffL;

    //808转译标识
    public static final byte T808_ESCAPE_TAG = 0x7d;
    //808转译位一个字节
    public static final byte T808_ESCAPE_FILLING_BYTE_7E = 0x02;
    //808转译位一个字节
    public static final byte T808_ESCAPE_FILLING_BYTE_7D = 0x01;

    //808定向符
    public static final byte T808_MEG_TAG = 0x7e;

    public static final int T808_VIDEO_ID = 0xc01;

    /**
     * Covers the low ten bits of the T808 properties word, so the body length read through it
     * ranges from 0 to 1023. For properties 0x2405 it yields 5.
     */
    public static final int T808_MSG_BODY_SIZE_BIT = 0x03ff;

    /**
     * Bit 13 alone. For properties 0x2405, masking gives 0x2000, which is nonzero, so the
     * subpackage flag named here counts as set.
     */
    public static final int T808_MSG_SUB_FLAG_BIT = 0x2000;

    /**
     * Bit 14 alone. Masking yields either 0 or 0x4000, so a caller tests for nonzero rather than
     * for equality with 1.
     */
    public static final int T808_MSG_VERSION_BIT = 0x4000;

    /**
     * Bit 7 of a single byte. A byte value of 0x85 masked with it gives 0x80, while 0x05 gives 0.
     */
    public static final int T808_MSG_F3_IMPORTANT_BIT = 0x80;

    /**
     * Spans bits 10 to 12, the three bits just above the body-size mask. Masking leaves the bits
     * in place, so 0x0400 & 0x1c00 is 0x0400, and shifting right by 10 turns that into 1.
     */
    public static final int T808_MSG_ENCODE_MOD_BIT = 0x1c00;

    /**
     * 补传分包请求指令id
     */
    public static final int T808_REISSUE_SUBPACKAGE = 0x8003;

    /**
     * 终端分包请求
     */
    public static final int T808_DEVICE_SUBPACKAGE = 0x05;

    public static final int T808_VIDEO_CAPTURE = 0x8b30;

    /**
     * At 8000 it is larger than both T808_MAX_PAG_LEN (1012) and the 1023 that the body-size mask
     * can express.
     */
    public static final int T808_BUFF_ITEM_MAX_LEN = 8000;

    /**
     * Fifteen lies well inside the 0 to 1023 range the body-size mask allows, and below
     * T808_MAX_PAG_LEN.
     */
    public static final int T808_MSG_BODY_MIN_LEN = 15;

    public static final int WEB_QUEUE_MAX_SIZE = 20000;

    //分页最大长度
    public static final int T808_MAX_PAG_LEN = 1012;

    public static final String T808_WEBSOCKET_SIGN = "/t808Msg";

    /**
     * 编码
     */
    public static final Charset T808_STRING_CODE = Charset.forName("GBK");

    /**
     * 设备终端升级进度
     */
    public static final int DEVICE_UP_UPGRADE_PROGRESS = 0x1fc4;
    /**
     * 视频远程回放(终端发送)
     */
    public static final int VIDEO_MORE_REMOTE_PLAYBACK = 0x9261;
    /**
     * 远程回放控制
     */
    public static final int VIDEO_MORE_REMOTE_PLAYBACK_CONTROL = 0x9262;

    /**
     * 月资源查询
     */
    public static final int VIDEO_RESOURCES_MONTH_REQ = 0x9508;
    /**
     * 月资源响应
     */
    public static final int VIDEO_RESOURCES_MONTH_RSP = 0x1508;

    public static final int EXPAND_BUSINESS_FUNCTIONS_AUTO = 0x1f60;


    /**
     * 机场：下发身份对比结果
     */
    public static final int DRIVER_IDENTITY_COMPARISON_RESULT = 0x8E20;
    /**
     * 机场：发送发起识别请求（F202）
     */
    public static final int DRIVER_IDENTITY_8E21 = 0x8E21;
    /**
     * 手机：回复终端设备的采集信息数据
     */
    public static final int DRIVER_IDENTITY_0E21 = 0xE21;
    /**
     * 机场：FF发起查找云端 8E22（页面上有个按钮）
     */
    public static final int DRIVER_IDENTITY_MSG_FIND_8E22 = 0x8E22;
    /**
     * 手机：手机执行查找 0E22 返回 合否正常
     */
    public static final int DRIVER_IDENTITY_MSG_FIND_0E22_ACK = 0xE22;


    /**
     * 836音视频资源
     */
    public static final int T808_ALARM_MEDIA_STORAGE_REQ_9218 = 0x9218;




    //=================808协议=================//
    /**
     * 终端通用应答
     */
    public static final int T808_DEVICE_GE_ACK = 0x01;
    /**
     * 平台通用应答
     */
    public static final int T808_PLANT_GE_ACK = 0x8001;
    /**
     * 设备心跳
     */
    public static final int T808_DEVICE_HEART = 0x02;
    /**
     * 终端注册
     */
    public static final int T808_REGISTER = 0x0100;
    /**
     * 平台注册应答
     */
    public static final int T808_REGISTER_ACK = 0x8100;
    /**
     * 设备注销ID
     */
    public static final int T808_DEVICE_LOGOUT = 0x03;
    /**
     * 设备对时请求
     */
    public static final int T808_DEVICE_SERVER_TIME_REQ = 0x04;
    /**
     * 平台对时答复
     */
    public static final int T808_DEVICE_SERVER_TIME_ACK = 0x8004;
    /**
     * 终端通用鉴权id
     */
    public static final int T808_AUTH = 0x0102;
    /**
     * 终端设置参数id
     */
    public static final int T808_SET_PARAM = 0x8103;
    /**
     * 设备终端参数命令
     */
    public static final int T808_DEVICE_PARAMETER_COMMAND = 0x8104;
    /**
     * 平台参数应答
     */
    public static final int T808_PARAM_ACK = 0x0104;
    /**
     * 终端控制消息
     */
    public static final int T808_DEVICE_CONTROLLER = 0x8105;
    /**
     * 查询参数
     */
    public static final int T808_QUERY_PARAMS = 0x8106;
    /**
     * 设备终端查询请求
     */
    public static final int T808_DEVICE_PROPERTY_QUERY = 0x8107;
    /**
     * 查询终端属性应答
     */
    public static final int T808_ATTR_ACK = 0x0107;
    /**
     * 设备终端上传设备
     */
    public static final int T808_DEVICE_UPLOAD = 0x8108;
    /**
     * 查询设备上传结果
     */
    public static final int T808_UPLOAD_ACK = 0x0108;

    /**
     * 2019北京808位置信息查询请求消息 ID
     */
    public static final int T808_2019_BEI_JING_CERT_REQ = 0x1501;
    /**
     * 2019北京808报警查询请求消息
     */
    public static final int T808_2019_BEI_JING_ALARM_FILE_RSP = 0x1502;
    /**
     * 2019北京808报警经过上传请求包
     */
    public static final int T808_2019_BEI_JING_ALARM_FILE_RESULT = 0x1503;
    /**
     * 2019北京808报警文件上传
     */
    public static final int T808_2019_BEI_JING_ALARM_FILE_UPLOAD = 0x1504;
    /**
     * 2019北京808报警文件上传完成应答
     */
    public static final int T808_2019_BEI_JING_UPLOAD_ACK = 0x1505;
    /**
     * 2019北京证件照片请求
     */
    public static final int T808_2019_BEI_JING_ID_PHOTO_REQ = 0x1507;

    /**
     * 终端位置上报
     */
    public static final int T808_GPS_INFO = 0x0200;

    /**
     * 客户端向服务器发送查询指定终端位置信息命令
     */
    public static final int T808_CLIENT_SEND_QUERY_LOCATION_COMMAND = 0x8201;

    /**
     * 位置信息查询应答
     */
    public static final int T808_GPS_INFO_ACK = 0x0201;
    /**
     * 临时位置跟踪控制
     */
    public static final int T808_INTERIM_TRACE = 0x8202;
    /**
     * 事件设置
     */
    public static final int T808_SET_EVENT = 0x8301;
    /**
     * 事件报告
     */
    public static final int T808_E_REPORT = 0x0301;
    /**
     * 提问下发
     */
    public static final int T808_SEND_QUIZ = 0x8302;
    /**
     * 提问应答
     */
    public static final int T808_ANSWER = 0x0302;
    /**
     * 信息点播菜单设置
     */
    public static final int T808_SET_INFO_MENU = 0x8303;
    /**
     * 信息点播/取消
     */
    public static final int T808_INFO_MANAGER = 0x0303;
    /**
     * 信息服务
     */
    public static final int T808_INFO_MSG = 0x8304;
    /**
     * 电话回拨
     */
    public static final int T808_CALL_BACK = 0x8400;
    /**
     * 设置电话本
     */
    public static final int T808_SET_PHONE_BOOK = 0x8401;
    /**
     * 车辆控制
     */
    public static final int T808_VEHICLE_CONTROLLER = 0x8500;
    /**
     * 车辆控制应答
     */
    public static final int T808_VEHICLE_CONTROL_ACK = 0x0500;
    /**
     * 设置圆形区域
     */
    public static final int T808_SET_CIRCULAR_AREA = 0x8600;
    /**
     * 删除圆形区域
     */
    public static final int T808_DELETE_ROUND_AREA = 0x8601;
    /**
     * 设置矩形区域
     */
    public static final int T808_SET_RECTANGLE_AREA = 0x8602;
    /**
     * 删除矩形区域
     */
    public static final int T808_DELETE_RECTANGLE_AREA = 0x8603;
    /**
     * 设置多边形区域
     */
    public static final int T808_SET_POLYGON_AREA = 0x8604;
    /**
     * 删除多边形区域
     */
    public static final int T808_DELETE_POLYGON_AREA = 0x8605;
    /**
     * 设置路线
     */
    public static final int T808_SET_LINE = 0x8606;
    /**
     * 删除路线
     */
    public static final int T808_DELETE_LINE = 0x8607;
    /**
     * 查询区域或线路
     */
    public static final int T808_QUERY_AREA_LINE = 0x8608;

    /**
     * 区域查询应答
     */
    public static final int T808_QUERY_AREA_LINE_ACK = 0x0608;

    /**
     * 行驶记录数据采集命令
     */
    public static final int T808_TRAVEL_RECORD_COLLECT = 0x8700;
    /**
     * 行驶记录数据上传
     */
    public static final int T808_DRIVER_RECORD_UPLOAD = 0x0700;
    /**
     * 行驶记录参数下传
     */
    public static final int T808_TRAVEL_RECORD_DOWN = 0x8701;
    /**
     * 电子运单
     */
    public static final int T808_E_AWB = 0x0701;
    /**
     * 驾驶员身份信息请求
     */
    public static final int T808_DRIVER_INFO_REQ = 0x8702;
    /**
     * 驾驶员身份信息采集上报
     */
    public static final int T808_DRIVER_INFO = 0x0702;

    /**
     * 驾驶员身份对比结果
     */
    public static final int T808_DRIVER_COMPARISON_RESULTS = 0x0706;

    public static final int T808_DEVICE_REPAIR_AUTO = 0x0710;

    /**
     * This request and its reply 0x720 differ by 0x9000. The video pairs further down, such as
     * 0x9205 and 0x1205, differ by 0x8000 instead.
     */
    public static final int T808_PLATFORM_INSPECTION_REQ = 0x9720;

    public static final int T808_PLATFORM_INSPECTION_RSP = 0x720;

    /**
     * 驾驶员身份信息对比请求 F206
     */
    public static final int T808_DRIVER_COMPARISON_RESULTS_REQ = 0x9706;

    /**
     * 报警应答
     */
    public static final int T808_ALARM_ACK = 0x8203;

    /**
     * 设备终端时间应答(补传)
     */
    public static final int T808_DEVICE_SERVER_TIME_RSP = 0x8204;

    /**
     * 文本信息下发
     */
    public static final int T808_SEND_TXT = 0x8300;

    /**
     * 批量上传
     */
    public static final int T808_BATCH_GPS_INFO = 0x704;

    /**
     * can总线数据上传
     */
    public static final int T808_CAN_DATA_UPLOAD = 0x705;

    /**
     * 多媒体事件信息上传
     */
    public static final int T808_MULTIMEDIA_EVENT = 0x0800;

    /**
     * 多媒体信息上传
     */
    public static final int T808_MULTIMEDIA_DATA = 0x0801;

    /**
     * 多媒体逆应答
     */
    public static final int T808_MULTIMEDIA_ACK = 0x8800;

    /**
     * 立即拍照
     */
    public static final int T808_PHOTOGRAPH = 0x8801;

    /**
     * 立即拍照逆应答
     */
    public static final int T808_CAMERA_ACK = 0x0805;

    /**
     * 存储多媒体数据检索
     */
    public static final int T808_MULTIMEDIA_SEARCH = 0x8802;
    /**
     * 存储多媒体检索应答
     */
    public static final int T808_MULTIMEDIA_SEARCH_ACK = 0x802;
    /**
     * 存储多媒体数据上传命令
     */
    public static final int T808_MULTIMEDIA_UPLOAD = 0x8803;
    /**
     * 录音开始命令
     */
    public static final int T808_RECORD_COMMAND = 0x8804;

    /**
     * 单条存储多媒体数据上传
     */
    public static final int T808_ONE_MULTIMEDIA_UP = 0x8805;

    /**
     * 数据下行透明传输
     */
    public static final int T808_PENETRATE_DOWN = 0x8900;
    /**
     * 驾驶员信息下发
     */
    public static final int T808_DRIVER_INFO_DOWN = 0x8901;

    /**
     * 2019北京808位置信息查询应答消息 ID
     */
    public static final int T808_2019_BEI_JING_CERT_ACK = 0x9501;
    /**
     * 2019北京808报警查询消息
     */
    public static final int T808_2019_BEI_JING_ALARM_FILE_REQ = 0x9502;
    /**
     * 2019北京808报警消息
     */
    public static final int T808_2019_BEI_JING_ALARM_MESSAGE = 0x9504;

    /**
     * 报警文件上传指令
     */
    public static final int T808_2019_BEI_JING_SEND_ALARM_INFO = 0x9505;
    /**
     * 2019北京证件照片通知
     */
    public static final int T808_2019_BEI_JING_ID_PHOTO_NOTICE = 0x9506;
    /**
     * 2019北京图片回复
     */
    public static final int T808_2019_BEI_JING_ID_PHOTO_RSP = 0x9507;

    /**
     * 扩展指令ID
     */
    public static final int ASO_EXTENDED_COMMAND_ID = 0x8020;

    /**
     * 设置上传频率(定位策略和定位类型)
     */
    public static final int ASO_UPLOAD_FREQUENCY_SETTING_LOCATION_TYPE_RUNTIME = 0x218;

    /**
     * 系统校时和定点上报
     */
    public static final int ASO_SYSTEMTIMING_AND_POINT_TIME = 0x219;

    /**
     * 透传控制指令(APN和IP)
     */
    public static final int ASO_TRANSMIT_CONTROL_INSTRUCTION = 0x20A;

    /**
     * 远程重新启动
     */
    public static final int ASO_REMOTE_RESET = 0x21A;


    /**
     *  数据上行透传
     */
    public static final int T808_PENETRATE_UP = 0x0900;

    /**
     * 数据压缩上报
     */
    public static final int T808_COMPRESS = 0x0901;

    /**
     * 平台公钥传送数据
     */
    public static final int T808_PLANT_FORM_RSA_KEY = 0x8A00;

    /**
     * 终端上传公钥
     */
    public static final int T808_DEVICE_RSA_KEY = 0x0A00;

    //ics协议
    public static final int T808_ACCESS_PLATFORM_OPEN = 0x20AA;
    /**
     * Paired with the open id above: 0x20AA and 0x20BB share the high byte 0x20 and differ only in
     * the low byte.
     */
    public static final int T808_ACCESS_PLATFORM_CLOSE = 0x20BB;

    // WebSocket业务
    /**
     * 809上级平台添加
     */
    public static final int WEB_809_SUPERIOR_ADD = 0x0c0b;

    /**
     * Add and delete ids in this block share their low byte and differ in the leading digit, 0xc
     * for add and 0xd for delete. Here 0x0c0b adds and 0x0d0b deletes.
     */
    public static final int WEB_809_SUPERIOR_DEL = 0x0d0b;

    /**
     * The same c/d split repeats for the per-device form: 0x0c0c adds and 0x0d0c deletes.
     */
    public static final int WEB_809_SUPERIOR_DEVICE_ADD = 0x0c0c;

    public static final int WEB_809_SUPERIOR_DEVICE_DEL = 0x0d0c;

    /**
     * 设备离线ID
     */
    public static final int WEB_DEVICE_OFF_LINE = 0xd09;
    /**
     * 设备上线ID
     */
    public static final int WEB_DEVICE_ON_LINE = 0xc09;

    /**
     * Follows the same pattern: 0xc04 adds and 0xd04 removes, and 0xc05 and 0xd05 repeat it for
     * the per-device form.
     */
    public static final int WEB_808_TRANSMIT_ADD = 0xc04;

    public static final int WEB_808_TRANSMIT_DEL = 0xd04;

    public static final int WEB_808_TRANSMIT_DEVICE_ADD = 0xc05;

    public static final int WEB_808_TRANSMIT_DEVICE_DEL = 0xd05;

    /**
     * Its reply, WEB_809_CHECK_SERVER_STATUS_RSP, is 0xd06. Here the c/d split marks request and
     * response rather than add and delete.
     */
    public static final int WEB_809_CHECK_SERVER_STATUS_REQ = 0xc06;

    public static final int WEB_INFORM_CLIENT_ID = 0xc07;
    /**
     * 订阅或删除消息标识
     */
    public static final int WEB_SUBSCRIPTION_ADD = 0xc08;

    /**
     * 0xd08 here and 0xd0a below are the removal ids paired with 0xc08 and 0xc0a.
     */
    public static final int WEB_SUBSCRIPTION_REMOVE = 0xd08;
    /**
     * 报警订阅或删除标识
     */
    public static final int WEB_ALARM_ADD = 0xc0a;

    public static final int WEB_ALARM_REMOVE = 0xd0a;

    /**
     * 解绑用户车辆
     */
    public static final int WEB_DEVICE_UNBOUND = 0xdff;
    /**
     * 绑定用户车辆
     */
    public static final int WEB_DEVICE_BOUND = 0xcff;

    /**
     * 批量绑定
     */
    public static final int WEB_BATCH_DEVICE_BOUND = 0xccff;

    /**
     * 批量解绑用户车辆
     */
    public static final int WEB_BATCH_DEVICE_UNBOUND = 0xfff;
    /**
     * 清除用户车辆信息
     */
    public static final int WEB_CLEAN_DEVICE_UN_REGISTER_INFO = 0xffe;

    /**
     * 报警数据
     */
    public static final int WEB_ALARM_DATA = 0xc10;

    /**
     * 接入809系列
     */
    public static final int WEB_809_CHECK_START = 0x0c03;
    /**
     * Ends the check that 0x0c03 starts, keeping the c/d pattern of the other WebSocket pairs.
     */
    public static final int WEB_809_CHECK_END = 0x0d03;
    /**
     * F003无效端口过滤 正 FFF反
     */
    public static final int WEB_809_INVALID_FILTER = 0xF01;
    /**
     * 809服务状态检查应答
     */
    public static final int WEB_809_CHECK_SERVER_STATUS_RSP = 0xd06;

    /**
     * 加入黑名单
     */
    public static final int WEB_BLACKLIST_ADD = 0xc0d;

    /**
     * 从黑名单去除
     */
    public static final int WEB_BLACKLIST_REMOVE = 0xd0d;

    //=================CLBS协议（基站定位）==================//
    public static final int F3_CLBS_SET_PARAM = 0xf38103; //参数设置
    /**
     * Both F3 ids place 0xf3 above a T808 id held in the low 16 bits. 0xf38103 ends in
     * T808_SET_PARAM's 0x8103, and 0xf38202 ends in T808_INTERIM_TRACE's 0x8202.
     */
    public static final int F3_CLBS_SET_TRACE = 0xf38202; //设置临时跟踪

    /**
     * 工单协议04
     */
    public static final int ASO_CLBS_FIXED_POINT = 0xA89219;//定点上报
    /**
     * The low 12 bits of each ASO_CLBS id match an ASO id above. For this one, 0xA8920A & 0xfff is
     * 0x20A, the value of ASO_TRANSMIT_CONTROL_INSTRUCTION, and 0xA89219 likewise ends in 0x219.
     */
    public static final int ASO_CLBS_TRANSPARENT = 0xA8920A;//透传控制指令
    /**
     * 0xA89218 & 0xfff is 0x218, the value of ASO_UPLOAD_FREQUENCY_SETTING_LOCATION_TYPE_RUNTIME.
     */
    public static final int ASO_CLBS_FREQUENCY = 0xA89218;//位置信息上报频率设置
    /**
     * 0xA8921A & 0xfff is 0x21A, matching ASO_REMOTE_RESET.
     */
    public static final int ASO_CLBS_RESTART = 0xA8921A;//重启控制指令

    //=================BSJ设备==================//
    public static final int BSJ_CLBS_SET_PARAM = 0xB538103; //参数设置

    /**
     * 参数设置
     */
    public static final int BSJ_PARAME_SETTING = 0xD8;
    /**
     * 位置信息汇报
     */
    public static final int BSJ_POSITION = 0x80;
    /**
     * 位置信息汇报
     */
    public static final int BSJ_CONFIG_POSITION = 0x85;
    /**
     * 盲区补报
     */
    public static final int BSJ_BLIND_POSITION = 0x8E;
    /**
     * 点名应答
     */
    public static final int BSJ_ROLL_CALL_POSITION = 0x81;

    /**
     * 终端校时
     */
    public static final int BSJ_TERMINAL_CALIBRATION = 0xD6;


    //=================KKS协议==================//
    public static final int KKS_LOGIN = 0x01;//登陆认证
    /**
     * Counting KKS_LOGIN above, every KKS id here fits in a single byte, ranging from 0x01 to
     * 0x28.
     */
    public static final int KKS_HEART = 0x13;//心跳
    public static final int KKS_GPS_POSITION = 0x22;//GPS位置上传
    public static final int KKS_GPS_POSITION_OLD = 0x12;//GPS位置上传 终端老协议 的报警与定位是连在一起的

    public static final int KKS_LBS_EXTEND = 0x28;//LBS组包数据上传
    public static final int KKS_SINGLE_ENCLOSURE_LBS_ALARM = 0x19;//单个围栏LBS报警
    public static final int KKS_SINGLE_ENCLOSURE_GPS_ALARM = 0x26;//单个围栏GPS报警
    public static final int KKS_MULTIPLE_ENCLOSURE_GPS_ALARM = 0x27;//多个围栏GPS报警

    //=================BDTD北斗指令单兵定位==================//
    /**
     * 设备心跳
     */
    public static final int BDTD_DEVICE_HEART = 0xb0;
    /**
     * 基本信息
     */
    public static final int BDTD_BASIC_LOCATION = 0xb3;

    /**
     * SOS报警
     */
    public static final int BDTD_SOS_ALARM = 0xb4;

    /**
     * 补充消息
     */
    public static final int BDTD_SUPPLEMENTS_MESSAGE = 0xb5;

    /**
     * 参数设置
     */
    public static final int BDTD_PARAMETER_SETTING = 0xb6;

    public static final int BDTD_PARAMETER_SETTING_ACK = 0xb06;

    /**
     * 短消息
     */
    public static final int BDTD_SHORT_MESSAGE = 0xb7;

    //=================TH同和V2.0单兵定位==================//
    /**
     * 同和V2.0 位置信息
     */
    public static final int TH_LOCATION = 0x3060;

    /**
     * 同和V2.0 登录
     */
    public static final int TH_LOGIN = 0x3001;

    //=================GV协议==================//
    public static final int GV_LOCATION = 0x1043;//定位上报

    public static final int GV_BC_LOCATION = 0x1107;//盲区补报

    //定位类型
    public static final Integer LOCATION_TYPE_GPS = 1;

    /**
     * These are boxed Integers, like LOCATION_TYPE_GPS, so compare them with equals. == happens to
     * match for 1 to 3 only because Integer.valueOf caches small values.
     */
    public static final Integer LOCATION_TYPE_LBS = 2;

    public static final Integer LOCATION_TYPE_LBS_WIFI = 3;
    //=================同和V1.0单兵定位==================//

    public static final char TH_V1_HEAD_TAG = '*';

    /**
     * As char constants they widen to their code values in numeric comparisons: '*' is 42, '#' is
     * 35 and '$' is 36, all within one byte.
     */
    public static final char TH_V1_TAIL_TAG = '#';

    public static final char TH_COMMON_TAIL_TAG = '$';

    public static final char TH_X_TAIL_TAG = 'X';

    public static final char TH_Y_TAIL_TAG = 'Y';

    public static final char TH_Z_TAIL_TAG = 'Z';

    /**
     * Together with TH_MSG_MIN_LEN below, it bounds a TH message length between 32 and 300.
     */
    public static final int TH_MSG_MAX_LEN = 300;

    public static final int TH_MSG_MIN_LEN = 32;


    /**
     * 云台改变旋转
     */
    public static final int VIDEO_CLOUD_CHANGE_ROTATE = 0x9301;
    /**
     * 云台调整焦距
     */
    public static final int VIDEO_CLOUD_CHANGE_FOCUS = 0x9302;
    /**
     * 云台调整光圈
     */
    public static final int VIDEO_CLOUD_CHANGE_APERTURE = 0x9303;
    /**
     * 云台控制雨刷
     */
    public static final int VIDEO_CLOUD_CHANGE_WIPER = 0x9304;

    /**
     * 红外补光
     */
    public static final int VIDEO_CLOUD_CHANGE_INFRARED_LIGHT = 0x9305;

    /**
     * 倍数控制
     */
    public static final int VIDEO_CLOUD_CHANGE_MULTIPLE = 0x9306;


    /**
     * 视频上传控制
     */
    public static final int VIDEO_FILE_UPLOAD_CONTROL = 0x9207;

    /**
     * 远程回放控制
     */
    public static final int VIDEO_REMOTE_PLAYBACK_CONTROL = 0x9202;

    /**
     * Sits one below VIDEO_REMOTE_PLAYBACK_CONTROL (0x9202), in the same order as
     * VIDEO_MORE_REMOTE_PLAYBACK (0x9261) and its control id 0x9262.
     */
    public static final int VIDEO_REMOTE_PLAYBACK = 0x9201;

    /**
     * 请求音视频资源上报FTP
     */
    public static final int T808_REQ_MEDIA_STORAGE_FTP_9206 = 0x9206;

    /**
     * 请求音视频文件录像 F208
     */
    public static final int T808_REQ_MEDIA_STORAGE_FTP_9208 = 0x9208;

    /**
     * 存储多媒体检索
     */
    public static final int T808_REQ_MEDIA_STORAGE_FTP_8208 = 0x8208;

    /**
     * 请求音视频文件录像 FTP上传
     */
    public static final int T808_RSP_MEDIA_STORAGE_FTP_1206 = 0x1206;

    /**
     * 音频媒体文件上传
     */
    public static final int T808_RSP_MEDIA_STORAGE_FTP_1208 = 0x1208;


    /**
     * 请求音视频文件录像 F209
     */
    public static final int VIDEO_REQ_DEVICE_UPLOAD_VIDEO_RESOURCES = 0x9205;
    /**
     * 响应音视频文件录像 F208
     */
    public static final int VIDEO_RSP_DEVICE_UPLOAD_VIDEO_RESOURCES = 0x1205;


    /**
     * 音视频终端休眠唤醒
     */
    public static final int VIDEO_TERMINAL_SLEEP_WAKE_UP = 0x9401;

    /**
     * 月资源查询
     */
    public static final int VIDEO_REQ_DEVICE_UPLOAD_VIDEO_RESOURCES_MONTH = 0x920F;


    /**
     * 月资源响应
     */
    public static final int VIDEO_RSP_DEVICE_UPLOAD_VIDEO_RESOURCES_MONTH = 0x120F;


    /**
     * 状态变化通知
     */
    public static final int VIDEO_REQ_STATE_NOTICE = 0x9105;

    /**
     * 视频实时传输请求
     */
    public static final int VIDEO_REAL_TRANSMISSION = 0x9101;

    /**
     * 视频实时传输控制
     */
    public static final int VIDEO_REAL_TRANSMISSION_CONTROL = 0x9102;


    /**
     * 终端音视频属性
     */
    public static final int VIDEO_RSP_VIDEO_ATTRIBUTE = 0x1003;

    /**
     * 查询终端音视频属性
     */
    public static final int VIDEO_REQ_VIDEO_ATTRIBUTE = 0x9003;

    /**
     * 实时上传乘客流量
     */
    public static final int VIDEO_PASSENGER_FLOW = 0x1005;


    /**
     * 身份识别全自动推送记录信息
     */
    public static final int DRIVER_IDENTITY_MSG =0x8E11;

    /**
     * Each reply id here is the request id with bit 15 cleared: 0x8E11 & 0x7fff is 0xE11. The same
     * holds for 0x8E12 and 0xE12, 0x8E21 and 0xE21, and 0x8E22 and 0xE22.
     */
    public static final int DRIVER_IDENTITY_MSG_ACK =0xE11;

    public static final int DRIVER_IDENTITY_MSG_FIND =0x8E12;

    public static final int DRIVER_IDENTITY_MSG_FIND_ACK =0xE12;

    /**
     * 手机：发送E10
     * 服务器：收到之后回复E10
     */
    public static final int DRIVER_IDENTITY_MSG_DISCERN =0xE10;


    /**
     * 手机：收到之后回复810
     * 服务器：收到之后回复E10
     */
    public static final int DRIVER_IDENTITY_MSG_DISCERN_ACK =0x8E10;

    /**
     * Matched as a substring of the exception message in linkErrorColse, not compared for
     * equality, so a longer message that contains this text still matches.
     */
    public static final String LINK_ERROR_COLSE_MESSAGE_1 = "远程主机强迫关闭了一个现有的连接";
    /**
     * Checked only when the first phrase is absent, so a message holding both phrases is logged
     * under the first branch.
     */
    public static final String LINK_ERROR_COLSE_MESSAGE_2 = "Connection reset";

    /**
     * Logs a connection exception at error level with the link and protocol labels, choosing the
     * wording by which known phrase the message contains. The cause must be non-null, because
     * getMessage is called on it directly.
     */
    public static void linkErrorColse(String protocol, String link, Throwable cause){
        // The message itself can be null, so each branch tests for null before contains. A null
        // message falls through to the last branch.
        String message = cause.getMessage();
        if(message != null && message.contains(LINK_ERROR_COLSE_MESSAGE_1)){
            // Placeholders are filled in argument order, so the log line shows the link before the
            // protocol even though the method takes protocol first.
            logger.error("{}|{}-远程主机强迫关闭了一个现有的连接:{}", link, protocol, message);
        } else if(message != null && message.contains(LINK_ERROR_COLSE_MESSAGE_2)){
            // Reached for messages that contain "Connection reset" but not the first phrase. It is
            // logged as a server connection error without a stack trace.
            logger.error("{}|{}-服务器连接异常:{}", link, protocol, message);
        } else {
            // Only this branch passes cause after the three placeholder values. SLF4J treats a
            // trailing Throwable as the exception and prints its stack trace, while the first two
            // branches log the message text alone.
            logger.error("{}|{}-服务器未知异常:{}", link, protocol, message, cause);
        }
    }

}
