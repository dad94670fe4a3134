/*
 * Answers T808 devices with a platform general acknowledgement: a PlantGeAck that echoes the
 * received message's serial number and ID together with a result code. The channel is either left
 * open or closed after the write. The reply's own serial number is 0, and it carries the mobile
 * and device type from the received head.
 */
package com.zw.common.utils;

import com.zw.common.domain.message.Message;
import com.zw.common.domain.message.MsgDesc;
import com.zw.common.domain.t808.T808Message;
import com.zw.common.domain.t808.T808MsgBody;
import com.zw.common.domain.t808.T808MsgHead;
import com.zw.common.domain.t808.body.PlantGeAck;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;

public class T808Util {
    public static void commonAck(Channel channel, T808MsgHead head, Integer result) {
        // An incoming T808_DEVICE_GE_ACK gets no reply, so an acknowledgement is never itself
        // acknowledged.
        if (head.getMsgID() == ConstantUtil.T808_DEVICE_GE_ACK) {
            return;
        }
        PlantGeAck ack = new PlantGeAck();
        ack.setMsgSNACK(head.getMsgSN());
        ack.setMsgIDACK(head.getMsgID());
        ack.setRegRet(result);

        T808Message message = getT808Msg(ConstantUtil.T808_PLANT_GE_ACK, 0, head.getMobile(), ack);

        // If the channel is null or inactive, the ack is dropped without error.
        if (channel != null && channel.isActive()) {
            message.getMsgHead().setDeviceType(head.getDeviceType());
            channel.writeAndFlush(message);
        }
    }

    /**
     * 平台通用应答,并关闭 channel
     *
     * @param head   消息头
     * @param result 消息结果 0：成功/确认；1：失败；2：消息有误；3：消息不支持；4：报警处理确认；
     */
    public static void commonAckAndClose(ChannelHandlerContext ctx, T808MsgHead head, int result) {
        PlantGeAck ack = new PlantGeAck();
        ack.setMsgSNACK(head.getMsgSN());
        ack.setMsgIDACK(head.getMsgID());
        ack.setRegRet(result);

        T808Message message = getT808Msg(ConstantUtil.T808_PLANT_GE_ACK, 0, head.getMobile(), ack);
        message.getMsgHead().setDeviceType(head.getDeviceType());
        // Writing through ctx starts the message at this handler's place in the pipeline. The
        // CLOSE listener closes the channel once the write completes, whether it succeeded or
        // failed.
        ctx.writeAndFlush(message).addListener(ChannelFutureListener.CLOSE);
    }

    public static T808Message getT808Msg(Integer msgId, Integer msgSn, String mobile,
                                          T808MsgBody body) {
        T808MsgHead t808MsgHead = new T808MsgHead();
        t808MsgHead.setMsgID(msgId);
        t808MsgHead.setMsgSN(msgSn);
        t808MsgHead.setMobile(mobile);

        T808Message t808Message = new T808Message();
        t808Message.setMsgHead(t808MsgHead);
        t808Message.setMsgBody(body);
        return t808Message;
    }

    /**
     * The descriptor holds only msgID; head and body go into the new message as given, not copied.
     */
    public static Message getToClbsT808Msg(T808MsgHead head, T808MsgBody body) {

        Message message = new Message();
        T808Message t808Message = new T808Message();
        t808Message.setMsgHead(head);
        t808Message.setMsgBody(body);
        message.setData(t808Message);

        MsgDesc desc = new MsgDesc();
        desc.setMsgID(head.getMsgID());
        message.setDesc(desc);
        return message;
    }
}
