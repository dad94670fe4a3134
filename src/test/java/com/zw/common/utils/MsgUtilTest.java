package com.zw.common.utils;

import com.zw.common.domain.MonitorInfo;
import com.zw.common.domain.device.OnlineDevice;
import com.zw.common.domain.message.LocationStromInfo;
import com.zw.common.domain.message.Message;
import com.zw.common.domain.message.MsgDesc;
import com.zw.common.domain.t808.T808Message;
import com.zw.common.domain.t808.T808MsgHead;
import com.zw.common.domain.t808.body.PlantGeAck;
import com.zw.common.domain.t809.T809Message;
import com.zw.common.domain.t809.body.module.T809DriverInfo;
import com.zw.common.paasenum.MessageSendTypeEnum;

import io.netty.channel.socket.nio.NioSocketChannel;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.channels.SocketChannel;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

class MsgUtilTest {

    /**
     * Returns a new instance on each call, so comparisons against it rely on equals, not identity.
     */
    private static MonitorInfo monitor() {
        MonitorInfo monitor = new MonitorInfo();
        monitor.setDeviceId("d1");
        monitor.setMonitorId("m1");
        monitor.setMonitorName("京A12345");
        monitor.setDeviceNumber("n1");
        monitor.setSimcardNumber("13800138000");
        monitor.setMonitorType(0);
        monitor.setGroupId("g1");
        return monitor;
    }

    private static void assertMonitorDesc(MsgDesc desc) {
        assertEquals("d1", desc.getDeviceId());
        assertEquals("m1", desc.getMonitorId());
        assertEquals("京A12345", desc.getMonitorName());
        assertEquals("n1", desc.getDeviceNumber());
        assertEquals(0, desc.getMonitorType());
        // Message type 1 marks descriptions built from 808 data; the 809 test expects 2.
        assertEquals(1, desc.getMessageType());
    }

    @Test
    void storageAndWebMessagesOf808() {
        T808Message t808Message = MsgUtil.getT808Msg(0x0200, 3, "13800138000", new PlantGeAck());
        Message web = MsgUtil.getMsg(t808Message, monitor());
        assertMonitorDesc(web.getDesc());
        assertEquals("g1", web.getDesc().getGroupId());
        // Building the web message leaves the 808 message itself without monitor info.
        assertNull(t808Message.getMonitorInfo());

        // Unlike getMsg, the storage variant attaches the monitor to the message itself and copies
        // the message id into the description.
        Message storage = MsgUtil.getStorageMsg(t808Message, monitor());
        assertMonitorDesc(storage.getDesc());
        assertEquals(0x0200, storage.getDesc().getMsgID());
        assertSame(t808Message, storage.getData());
        // monitor() makes a fresh object, so this passes only through value equality.
        assertEquals(monitor(), t808Message.getMonitorInfo());
    }

    @Test
    void locationMessageToWeb() {
        LocationStromInfo location = new LocationStromInfo();
        location.setProtocolType("1");
        location.setMonitorInfo(monitor());
        T808MsgHead head = MsgUtil.getGpsMsgHead(7);
        // The location object becomes the body of a new T808Message under the given head, and the
        // protocol is taken from its protocolType.
        Message message = MsgUtil.getZMQLocationMessage(head, location);
        assertMonitorDesc(message.getDesc());
        assertEquals("1", message.getDesc().getProtocol());
        assertSame(location, ((T808Message) message.getData()).getMsgBody());
        assertEquals(7, head.getMsgSN());
        // The no-argument head uses message id 0x0200, rendered as hex text.
        assertEquals("0x0200", MsgUtil.getGpsMsgHead().getMsgIdHex());

        location.setMonitorInfo(null);
        // With no monitor info the web message still builds, and its device id is null.
        assertNull(MsgUtil.getLocationToWebMsg(location, head).getDesc().getDeviceId());
    }

    @Test
    void deviceMessages() {
        OnlineDevice device = new OnlineDevice();
        device.setMonitorInfo(monitor());
        device.setDeviceType("11");
        Message message = MsgUtil.getMsg(0x8103, device);
        assertMonitorDesc(message.getDesc());
        // For device messages the protocol comes from the device type, not from the monitor.
        assertEquals("11", message.getDesc().getProtocol());

        T808Message t808Message = MsgUtil.getT808Message(0x8103, "body", device);
        assertEquals("13800138000", t808Message.getMsgHead().getMobile());
        // The mobile comes from the monitor's SIM card number, and the test expects serial number
        // 2 for this device.
        assertEquals(2, t808Message.getMsgHead().getMsgSN());
        assertEquals("body", t808Message.getMsgBody());

        // This instance method wraps a whole 808 message as the body of another one addressed to a
        // different mobile.
        T808Message wrapped = new MsgUtil().getT808Message(0x8900, t808Message, "13900139000");
        assertEquals("13900139000", wrapped.getMsgHead().getMobile());
        assertSame(t808Message, wrapped.getMsgBody());
    }

    @Test
    void t809Messages() {
        T809DriverInfo driver = new T809DriverInfo();
        T809Message t809Message = MsgUtil.getT809Message(0x1200, 88, driver);
        assertEquals(88, t809Message.getMsgHead().getMsgGNSSCenterId());
        assertSame(driver, t809Message.getMsgBody());
        // Without a center id argument, the head's GNSS center id defaults to 0.
        assertEquals(0, MsgUtil.getT809Message(0x1200, driver).getMsgHead().getMsgGNSSCenterId());
        // The overload that takes only a center id leaves the body null.
        assertNull(MsgUtil.getT809Message(0x1200, 88).getMsgBody());

        Message message = MsgUtil.getMsg(t809Message, new MsgDesc());
        assertEquals(0x1200, message.getDesc().getMsgID());
        assertEquals(2, message.getDesc().getMessageType());

        // Both status helpers give the same description: id 0x0D06, the platform id and send type
        // TO_CLBS.
        for (Message status : new Message[]{MsgUtil.getT809StatusMsg("p1"), MsgUtil.getT809ToPlateStatusMsg("p1")}) {
            assertEquals(0x0D06, status.getDesc().getMsgID());
            assertEquals("p1", status.getDesc().getT809PlatId());
            assertEquals(MessageSendTypeEnum.TO_CLBS.value, status.getDesc().getSendType());
        }
        // The to-plate message is also sent as TO_CLBS and keeps the 809 message id.
        Message toPlate = MsgUtil.getToPlateMsg(t809Message, "p2");
        assertEquals(MessageSendTypeEnum.TO_CLBS.value, toPlate.getDesc().getSendType());
        assertEquals(0x1200, toPlate.getDesc().getMsgID());
        Message toDevice = MsgUtil.getToDeviceMessage(t809Message, "p2");
        assertEquals(MessageSendTypeEnum.TO_DEVICE.value, toDevice.getDesc().getSendType());
    }

    @Test
    void addressOfChannel() throws Exception {
        assertEquals("0.0.0.0", MsgUtil.getIpByChannel(new NioSocketChannel()));
        assertEquals("0.0.0.0", MsgUtil.getDomainNameByChannel(new NioSocketChannel()));
        // Port 0 lets the system pick a free port, so the test does not clash with other
        // listeners.
        try (ServerSocket server = new ServerSocket(0)) {
            NioSocketChannel channel = new NioSocketChannel(SocketChannel.open(new InetSocketAddress("localhost", server.getLocalPort())));
            assertEquals("127.0.0.1", MsgUtil.getIpByChannel(channel));
            assertEquals("localhost", MsgUtil.getDomainNameByChannel(channel));
            // The client socket is closed forcibly before try-with-resources closes the server.
            channel.unsafe().closeForcibly();
        }
    }
}
