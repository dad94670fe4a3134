/*
 * Holds the fields of an alarm or multimedia-event identifier and builds its alarm ID string from
 * them. Both getDefaultAlarmId forms write the terminal ID, a time and three single bytes into a
 * temporary Netty buffer, then turn those bytes into a string through CoderUtil and release the
 * buffer. The overload taking a WarningInfo uses that object's time, type and sensor ID in place
 * of this object's values.
 */
package com.zw.common.domain.t808.adas;

import com.alibaba.fastjson.annotation.JSONField;
import com.zw.common.domain.t808.T808MsgBody;
import com.zw.common.utils.CoderUtil;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.util.ReferenceCountUtil;

import lombok.Data;

import java.util.Objects;

/**
 * 报警标识号 多媒体事件
 */
@Data
public class AlarmSign implements T808MsgBody {
    private String alarmId;/* 报警/事件ID*/
    private Integer alarmType;
// 15  (alarm_type=1:表示ADAS报警；alarm_type=2:表示DSM报警；alarm_type=3:表示BSD报警；alarm_type=4:表示胎压报警；alarm_type=5:表示BSD 接近报警；alarm_type=6:表示盲区（入侵）报警)；
    private String id; /*终端ID 可以变长度5 6 7 范围内 alarm_id=终端ID+时间+序号+附件数量+报警序号在上传附件里面固定，可以相互关联 */
    private String time;/*时间(BCD[6])*/
    /**
     * Starts at 1, so a new instance reports type 1 until it is set.
     */
    private int mediaType = 1;
// 命令  (0：图像; 1：音频; 2：视频) ;  视频 进行流转发  音频 文件转发 且是开始命令
    private int offset = 0;
        /* 文件偏移量 命令 偏移量为0
         当重传包分为多包接收时，此字段表示当前重传数据包的包起始字节在文件中的偏移量};*/
    private int fileDataLen = 0;
        /*文件数据长度 命令 长度为 0 进行回复
        (包长度=整个包-7字节) 还剩 下多少数据 */
    private Integer serialNumber;
// 12 本次事件中同一个通道同一个报警类型抓拍的重传多媒体信息序号;
    private Integer count;/*多媒体总包数*/
    private Integer reserve = 0;
    // 用于多媒体事件信息上传专用 且此时 多媒体ID使用该值赋值
    private int channel = 0;                              /*通道ID字节0000H：视频 文件所属通道号*/
    private byte[] sign = null;                            /*签名*/

    /**
     * @return ID(ASCII[7])+time(BCD[6])+序号(BYTE[1])+附件数量(BYTE[1])+预留(BYTE[1])
     */
    @JSONField(serialize = false)
    public String getDefaultAlarmId() {
        ByteBuf temp = null;
        try {
            temp = Unpooled.buffer();
            temp.writeBytes(CoderUtil.asciioPreBytesByLen(id, 7));
            temp.writeBytes(CoderUtil.stringToBcd(time));
            temp.writeByte(getSerialNumber());
            temp.writeByte(getCount());
            temp.writeByte(getReserve());
            // The return value is computed before the finally block releases the buffer, so the
            // released bytes are never read.
            return CoderUtil.getBcdString(temp, 16);
        } finally {
            // Releasing in finally frees the buffer even when an encoder call throws; the refCnt
            // check skips a buffer that is already freed.
            if (Objects.nonNull(temp) && temp.refCnt() > 0) {
                ReferenceCountUtil.release(temp);
            }
        }
    }

    @JSONField(serialize = false)
    public String getDefaultAlarmId(WarningInfo info) {
        ByteBuf temp = null;
        try {
            temp = Unpooled.buffer();

            temp.writeBytes(CoderUtil.asciioPreBytesByLen(id, 7));
            temp.writeBytes(CoderUtil.stringToBcd(info.getWarmTime()));
            // When info has no type, this object's serial number fills that byte instead.
            temp.writeByte(Objects.isNull(info.getType()) ? serialNumber : info.getType());
            temp.writeByte(getCount());
            // The sensor ID fills the last byte, which the no-argument form fills from reserve.
            temp.writeByte(info.getSensorId());
            return CoderUtil.getBcdString(temp, 16);
        } finally {
            if (Objects.nonNull(temp) && temp.refCnt() > 0) {
                ReferenceCountUtil.release(temp);
            }
        }
    }
}
