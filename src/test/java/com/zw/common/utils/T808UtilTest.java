package com.zw.common.utils;

import com.zw.common.domain.message.Message;
import com.zw.common.domain.t808.T808Message;
import com.zw.common.domain.t808.T808MsgHead;
import com.zw.common.domain.t808.body.PlantGeAck;

import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.embedded.EmbeddedChannel;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

class T808UtilTest {

    private static T808MsgHead head(int msgId) {
        T808MsgHead head = new T808MsgHead();
        head.setMsgID(msgId);
        head.setMsgSN(9);
        head.setMobile("13800138000");
        head.setDeviceType("11");
        return head;
    }

    /**
     * The ack body refers back to the incoming message: serial 9 and id 0x0002 come from
     * head(0x0002).
     */
    private static void assertAck(T808Message message, int result) {
        assertEquals(0x8001, message.getMsgHead().getMsgID());
        assertEquals("13800138000", message.getMsgHead().getMobile());
        assertEquals("11", message.getMsgHead().getDeviceType());
        PlantGeAck ack = (PlantGeAck) message.getMsgBody();
        assertEquals(9, ack.getMsgSNACK());
        assertEquals(0x0002, ack.getMsgIDACK());
        assertEquals(result, ack.getRegRet());
    }

    @Test
    void commonAckWritesPlatformGeneralAck() {
        EmbeddedChannel channel = new EmbeddedChannel();
        T808Util.commonAck(channel, head(0x0002), 0);
        // EmbeddedChannel keeps written messages in its outbound queue, so readOutbound returns
        // the ack directly.
        assertAck(channel.readOutbound(), 0);
    }

    @Test
    void noAckForTerminalGeneralAckOrInactiveChannel() {
        EmbeddedChannel channel = new EmbeddedChannel();
        // A terminal general ack (0x0001) gets no reply, so nothing is queued.
        T808Util.commonAck(channel, head(0x0001), 0);
        assertNull(channel.readOutbound());
        channel.close();
        T808Util.commonAck(channel, head(0x0002), 0);
        assertNull(channel.readOutbound());
        // A null channel must be ignored without throwing, because any exception fails the test.
        T808Util.commonAck(null, head(0x0002), 0);
    }

    @Test
    void commonAckAndCloseClosesAfterAck() {
        EmbeddedChannel channel = new EmbeddedChannel(new ChannelInboundHandlerAdapter());
        // firstContext belongs to the added handler, which is why the channel is built with one.
        T808Util.commonAckAndClose(channel.pipeline().firstContext(), head(0x0002), 2);
        // Runs tasks queued on the channel's event loop so the write and close finish before the
        // checks.
        channel.runPendingTasks();
        assertAck(channel.readOutbound(), 2);
        assertFalse(channel.isOpen());
    }

    @Test
    void toClbsMessageCarriesHeadAndBody() {
        T808MsgHead head = head(0x0002);
        PlantGeAck body = new PlantGeAck();
        // The message keeps the same head and body instances and takes its id from the head.
        Message message = T808Util.getToClbsT808Msg(head, body);
        assertEquals(0x0002, message.getDesc().getMsgID());
        assertSame(head, ((T808Message) message.getData()).getMsgHead());
        assertSame(body, ((T808Message) message.getData()).getMsgBody());
    }
}
