/*
 * Exercises a connected device's message serial counter, its guarded channel writes, the fields it
 * reads from its monitor record, and its equality when no monitor is set.
 */
package com.zw.common.domain.device;

import com.zw.common.domain.MonitorInfo;

import io.netty.buffer.Unpooled;
import io.netty.channel.WriteBufferWaterMark;
import io.netty.channel.embedded.EmbeddedChannel;

import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class OnlineDeviceTest {

    @Test
    void msgSnWrapsFrom65535ToOne() {
        OnlineDevice device = new OnlineDevice();
        // The first serial handed out is 2.
        assertEquals(2, device.getMsgSn());
        // Consumes every serial from 3 to 65535, so the next call must wrap.
        for (int sn = 3; sn <= 65535; sn++) {
            device.getMsgSn();
        }
        // After 65535 the counter restarts at 1 and skips 0.
        assertEquals(1, device.getMsgSn());
        assertEquals(2, device.getMsgSn());
    }

    @Test
    void sendMsgWritesOnlyToActiveWritableChannel() {
        OnlineDevice device = new OnlineDevice();
        // With no channel set, this must return without throwing.
        device.sendMsg("no channel");
        EmbeddedChannel channel = new EmbeddedChannel();
        device.setChannel(channel);
        device.sendMsg("first");
        assertEquals("first", channel.readOutbound());

        channel.config().setWriteBufferWaterMark(new WriteBufferWaterMark(1, 2));
        // With watermarks of 1 and 2 bytes, eight unflushed bytes push the channel past the high
        // mark, so it reports not writable.
        channel.write(Unpooled.buffer().writeZero(8));
        assertFalse(channel.isWritable());
        // Sent while the channel is unwritable, so it must be dropped rather than queued.
        device.sendMsg("dropped");
        channel.flush();
        // Only the 8-byte buffer was queued, so after releasing it nothing remains, showing that
        // "dropped" never reached the outbound queue.
        assertTrue(channel.releaseOutbound());
        assertNull(channel.readOutbound());

        // Closing also clears the stored channel; the second close must then be harmless.
        device.closeChannel();
        assertFalse(channel.isOpen());
        assertNull(device.getChannel());
        device.closeChannel();
    }

    @Test
    void monitorFieldsAndPlateColor() {
        OnlineDevice device = new OnlineDevice();
        assertNull(device.getDeviceId());
        // Without a monitor the plate colour falls back to 2, and it stays 2 while the monitor's
        // colour is unset.
        assertEquals(2, device.getPlateColor());
        MonitorInfo monitor = new MonitorInfo();
        monitor.setDeviceId("d1");
        monitor.setSimcardNumber("13800138000");
        monitor.setMonitorType(1);
        device.setMonitorInfo(monitor);
        assertEquals(2, device.getPlateColor());
        monitor.setPlateColor("1");
        // The monitor object is read live, so setting its colour after attaching it still takes
        // effect.
        assertEquals(1, device.getPlateColor());
        assertEquals("d1", device.getDeviceId());
        assertEquals("13800138000", device.getSimcardNumber());
        assertEquals(1, device.getMonitorType());
    }

    @Test
    void devicesWithoutMonitorInfoCompareAndHash() {
        OnlineDevice first = new OnlineDevice();
        OnlineDevice second = new OnlineDevice();
        // Two devices without monitors collapse to one entry in a set, so they are equal and hash
        // alike.
        assertEquals(1, new HashSet<>(List.of(first, second)).size());
        second.setMonitorInfo(new MonitorInfo());
        // A monitor on only one side makes them unequal in both directions.
        assertNotEquals(first, second);
        assertNotEquals(second, first);
    }
}
