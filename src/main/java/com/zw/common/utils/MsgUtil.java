/*
 * Builds the Message envelopes that pair a MsgDesc descriptor with a T808Message or T809Message
 * payload, and reads peer addresses from Netty channels. messageType is 1 beside T808 data and 2
 * beside T809 data, except that getToDeviceMessage sets none. Several T809 builders also set a
 * send direction, TO_CLBS or TO_DEVICE. Some builders copy monitor and device fields into a fresh
 * descriptor, while others reuse or modify objects the caller passes in, as noted at each method.
 * Only getT808Message with a mobile argument is an instance method; @Component lets Spring provide
 * the instance.
 */
package com.zw.common.utils;

import com.zw.common.domain.MonitorInfo;
import com.zw.common.domain.device.OnlineDevice;
import com.zw.common.domain.message.LocationStromInfo;
import com.zw.common.domain.message.Message;
import com.zw.common.domain.message.MsgDesc;
import com.zw.common.domain.t808.T808Message;
import com.zw.common.domain.t808.T808MsgBody;
import com.zw.common.domain.t808.T808MsgHead;
import com.zw.common.domain.t809.T809Message;
import com.zw.common.domain.t809.T809MsgBody;
import com.zw.common.domain.t809.T809MsgHead;
import com.zw.common.paasenum.MessageSendTypeEnum;

import io.netty.channel.Channel;

import java.net.InetSocketAddress;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

/**
 * 消息
 */
@Component
public class MsgUtil {

    public static String getIpByChannel(Channel channel) {
        InetSocketAddress socketAddress = (InetSocketAddress) channel.remoteAddress();
        if (socketAddress == null) {
            return "0.0.0.0";
        }
        // getHostAddress gives the IP literal, never a resolved name.
        return socketAddress.getAddress().getHostAddress();
    }

    public static String getDomainNameByChannel(Channel channel) {
        InetSocketAddress inetSocketAddress = (InetSocketAddress) channel.remoteAddress();
        if (inetSocketAddress == null) {
            return "0.0.0.0";
        }
        // getHostName may perform a reverse DNS lookup and block; if it yields an empty name, the
        // literal IP is returned instead.
        String hostName = inetSocketAddress.getHostName();

        if (StringUtils.isNotEmpty(hostName)) {
            return hostName;
        }
        return inetSocketAddress.getAddress().getHostAddress();
    }

    /**
     * 构建存储用的808消息，并将监控对象信息写入808消息
     *
     * @param t808Message  对象
     * @param monitorInfo 监控对象信息
     * @return Message
     */
    public static Message getStorageMsg(T808Message t808Message, MonitorInfo monitorInfo) {
        Message message = new Message();
        MsgDesc messageDesc = new MsgDesc();
        messageDesc.setMsgID(t808Message.getMsgHead().getMsgID());

        messageDesc.setDeviceId(monitorInfo.getDeviceId());
        messageDesc.setMonitorId(monitorInfo.getMonitorId());
        messageDesc.setMonitorName(monitorInfo.getMonitorName());
        messageDesc.setDeviceNumber(monitorInfo.getDeviceNumber());
        messageDesc.setMonitorType(monitorInfo.getMonitorType());
        messageDesc.setGroupId(monitorInfo.getGroupId());

        messageDesc.setMessageType(1);

        message.setDesc(messageDesc);
        // Unlike getMsg, this also writes the monitor info into the passed T808Message, modifying
        // the caller's object.
        t808Message.setMonitorInfo(monitorInfo);
        message.setData(t808Message);
        return message;
    }

    /**
     * Builds the same descriptor as getStorageMsg, groupId included, but leaves the T808Message
     * untouched.
     */
    public static Message getMsg(T808Message t808Message, MonitorInfo monitorInfo) {
        Message message = new Message();
        MsgDesc messageDesc = new MsgDesc();

        messageDesc.setMsgID(t808Message.getMsgHead().getMsgID());
        messageDesc.setDeviceId(monitorInfo.getDeviceId());
        messageDesc.setMonitorId(monitorInfo.getMonitorId());
        messageDesc.setMonitorName(monitorInfo.getMonitorName());
        messageDesc.setDeviceNumber(monitorInfo.getDeviceNumber());
        messageDesc.setMonitorType(monitorInfo.getMonitorType());
        messageDesc.setGroupId(monitorInfo.getGroupId());
        messageDesc.setMessageType(1);
        message.setDesc(messageDesc);
        message.setData(t808Message);
        return message;
    }

    public static Message getMsg(T809Message t809Message, MsgDesc msgDesc) {
        Message message = new Message();
        // Overwrites msgID and messageType on the caller's descriptor instead of copying it, so a
        // MsgDesc shared between messages shows the last call's values.
        msgDesc.setMsgID(t809Message.getMsgHead().getMsgID());
        msgDesc.setMessageType(2);
        message.setData(t809Message);
        message.setDesc(msgDesc);
        return message;
    }

    public static Message getLocationToWebMsg(LocationStromInfo locationInfo, T808MsgHead t808MsgHead) {
        // 整合消息
        Message message = new Message();
        MsgDesc msgDesc = new MsgDesc();
        MonitorInfo monitorInfo = locationInfo.getMonitorInfo();
        msgDesc.setMsgID(t808MsgHead.getMsgID());
        // Without monitor info only msgID and messageType are set. Protocol is copied only
        // together with the monitor fields, and groupId is never copied here.
        if (Objects.nonNull(monitorInfo)) {
            msgDesc.setDeviceId(monitorInfo.getDeviceId());
            msgDesc.setMonitorId(monitorInfo.getMonitorId());
            msgDesc.setMonitorName(monitorInfo.getMonitorName());
            msgDesc.setDeviceNumber(monitorInfo.getDeviceNumber());
            msgDesc.setMonitorType(monitorInfo.getMonitorType());
            msgDesc.setProtocol(locationInfo.getProtocolType());
        }
        msgDesc.setMessageType(1);

        message.setDesc(msgDesc);

        // The location info becomes the body of a new T808Message under the caller's head object,
        // which is shared, not copied.
        T808Message t808Message = new T808Message();
        t808Message.setMsgBody(locationInfo);
        t808Message.setMsgHead(t808MsgHead);
        message.setData(t808Message);
        return message;
    }


    public static Message getZMQLocationMessage(T808MsgHead t808MsgHead,
                                                LocationStromInfo locationStromInfo) {
        // Same result as getLocationToWebMsg, with the arguments in the opposite order.
        return MsgUtil.getLocationToWebMsg(locationStromInfo, t808MsgHead);
    }


    /**
     * Fills only the descriptor, from the device's own fields, with protocol taken from the device
     * type; no data is attached.
     */
    public static Message getMsg(Integer msgID, OnlineDevice device) {
        String deviceId = device.getDeviceId();
        Message message = new Message();
        MsgDesc msgDesc = new MsgDesc();
        msgDesc.setMsgID(msgID);
        msgDesc.setDeviceId(deviceId);
        msgDesc.setMonitorId(device.getMonitorId());
        msgDesc.setDeviceNumber(device.getDeviceNumber());
        msgDesc.setProtocol(device.getDeviceType());
        msgDesc.setMonitorType(device.getMonitorType());
        msgDesc.setMonitorName(device.getMonitorName());
        msgDesc.setMessageType(1);
        message.setDesc(msgDesc);
        return message;
    }

    /**
     * 构建T808消息
     *
     * @param msgID  消息ID
     * @param body   消息体
     * @param device 对象
     * @return
     */
    public static T808Message getT808Message(Integer msgID, Object body, OnlineDevice device) {
        T808Message t808Message = new T808Message();
        T808MsgHead t808MsgHead = new T808MsgHead();
        t808MsgHead.setMsgID(msgID);
        // The head's mobile is the device's SIM card number, and its serial number is the one the
        // device currently holds.
        t808MsgHead.setMobile(device.getSimcardNumber());
        t808MsgHead.setMsgSN(device.getMsgSn());
        t808Message.setMsgHead(t808MsgHead);
        t808Message.setMsgBody(body);
        return t808Message;
    }

    /**
     * Nests another whole T808Message as the body; no serial number is set on the new head.
     */
    public T808Message getT808Message(Integer msgID, T808Message msg, String mobile) {
        T808Message t808Message = new T808Message();
        T808MsgHead t808MsgHead = new T808MsgHead();
        t808MsgHead.setMsgID(msgID);
        t808MsgHead.setMobile(mobile);
        t808Message.setMsgHead(t808MsgHead);
        t808Message.setMsgBody(msg);
        return t808Message;
    }

    /**
     * Head-and-body builder with an explicit serial number; T808Util.getT808Msg builds the same
     * structure.
     */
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


    // /**************************** T809 相关的 Message start ************************/

    // 回复状态
    public static Message getT809StatusMsg(String platformId) {
        // A WEB_809_CHECK_SERVER_STATUS_RSP reply with no body, routed TO_CLBS for the given
        // platform. getT809ToPlateStatusMsg builds an identical message.
        T809Message statusMsg = new T809Message();
        T809MsgHead msgHead = new T809MsgHead();
        msgHead.setMsgID(ConstantUtil.WEB_809_CHECK_SERVER_STATUS_RSP);
        statusMsg.setMsgHead(msgHead);
        Message message = new Message();

        MsgDesc msgDesc = new MsgDesc();
        msgDesc.setT809PlatId(platformId);
        msgDesc.setMsgID(statusMsg.getMsgHead().getMsgID());
        msgDesc.setMessageType(2);
        msgDesc.setSendType(MessageSendTypeEnum.TO_CLBS.value);

        message.setData(statusMsg);
        message.setDesc(msgDesc);
        return message;
    }

    /**
     * 构建T809消息
     *
     * @param msgId           消息ID
     * @param msgGNSSCenterId 转发中心ID
     * @param body            消息体
     * @return
     */
    public static T809Message getT809Message(Integer msgId, Integer msgGNSSCenterId, T809MsgBody body) {
        // Sets only ID and center ID on the head, plus the body; the two overloads below pass
        // center ID 0 or a null body.
        T809Message t809Message = new T809Message();
        T809MsgHead msgHead = new T809MsgHead();
        msgHead.setMsgID(msgId);
        msgHead.setMsgGNSSCenterId(msgGNSSCenterId);
        t809Message.setMsgHead(msgHead);
        t809Message.setMsgBody(body);
        return t809Message;
    }

    public static T809Message getT809Message(Integer msgId, T809MsgBody body) {
        return getT809Message(msgId, 0, body);
    }

    public static T809Message getT809Message(Integer msgID, Integer msgGNSSCenterId) {
        return getT809Message(msgID, msgGNSSCenterId, null);
    }

    /**
     * Wraps an already built T809Message for the platform platId, with messageType 2 and TO_CLBS
     * routing.
     */
    public static Message getToPlateMsg(T809Message t809Message, String platId) {
        Message message = new Message();
        MsgDesc msgDesc = new MsgDesc();
        msgDesc.setMsgID(t809Message.getMsgHead().getMsgID());
        msgDesc.setMessageType(2);
        msgDesc.setSendType(MessageSendTypeEnum.TO_CLBS.value);
        msgDesc.setT809PlatId(platId);
        message.setData(t809Message);
        message.setDesc(msgDesc);

        return message;
    }

    /**
     * Sets no msgID or messageType on the descriptor, only the platform ID and TO_DEVICE routing.
     */
    public static Message getToDeviceMessage(T809Message body, String platformId) {
        Message message = new Message();
        message.setData(body);
        MsgDesc msgDesc = new MsgDesc();
        msgDesc.setT809PlatId(platformId);
        msgDesc.setSendType(MessageSendTypeEnum.TO_DEVICE.value);
        message.setDesc(msgDesc);
        return message;
    }

    public static Message getT809ToPlateStatusMsg(String plateId) {
        T809Message statusMsg = new T809Message();
        T809MsgHead msgHead = new T809MsgHead();
        msgHead.setMsgID(ConstantUtil.WEB_809_CHECK_SERVER_STATUS_RSP);
        statusMsg.setMsgHead(msgHead);
        Message message = new Message();

        MsgDesc msgDesc = new MsgDesc();
        msgDesc.setMsgID(statusMsg.getMsgHead().getMsgID());
        msgDesc.setMessageType(2);
        msgDesc.setT809PlatId(plateId);
        msgDesc.setSendType(MessageSendTypeEnum.TO_CLBS.value);

        message.setData(statusMsg);
        message.setDesc(msgDesc);
        return message;
    }

    // /**************************** T809 相关的 Message end ************************/


    public static T808MsgHead getGpsMsgHead() {
        // Head for a T808_GPS_INFO message with serial 0 and no mobile; the overload below takes
        // the serial as an argument.
        T808MsgHead msgHead = new T808MsgHead();
        msgHead.setMsgID(ConstantUtil.T808_GPS_INFO);
        msgHead.setMsgSN(0);
        return msgHead;
    }

    public static T808MsgHead getGpsMsgHead(int msgSn) {
        T808MsgHead msgHead = new T808MsgHead();
        msgHead.setMsgID(ConstantUtil.T808_GPS_INFO);
        msgHead.setMsgSN(msgSn);
        return msgHead;
    }
}
