package com.zw.common.utils;

import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

import com.alibaba.fastjson.JSONArray;
import com.zw.common.LogEvents;
import com.zw.common.domain.t809.T809PlatformParam;
import com.zw.common.domain.t809.body.module.GoodsVanInfo;
import com.zw.common.domain.t809.body.module.PassengerCar;
import com.zw.common.domain.t809.body.module.VehicleGps;
import com.zw.common.domain.t809.body.module.VehicleInfo;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class T809EnMsgUtilsTest {

    /** 808位置基本信息 28 字节：报警、状态、纬度、经度、高程、速度、方向、时间 */
    private static final String GNSS_BASE = "00000004" + "00000003" + "026113ef" + "06f01448" + "0032" + "003c" + "005a" + "191218102030";

    /**
     * Sets alarm, alarm2 and alarm3 but not alarm1; the decoded alarm comes from the GNSS bytes,
     * not from setAlarm.
     */
    private static VehicleGps roundTrip(VehicleGps gps, String gnssHex) {
        gps.setExcrypt(1);
        gps.setGnssData(ByteBufUtil.decodeHexDump(gnssHex));
        gps.setAlarm(1L);
        gps.setAlarm2(2L);
        gps.setAlarm3(3L);
        T809PlatformParam param = new T809PlatformParam();
        param.setPlatformId("12345678901");
        // The second platform id is left unset and decodes as an empty string.
        param.setPlatformId3("abc");
        ByteBuf body = Unpooled.buffer();
        T809EnMsgUtils.setVesion2019Gps(gps, body, param);
        // Expected size is 1 encrypt byte, a 4-byte GNSS length, the GNSS bytes, then three
        // platform entries of an 11-byte id and a 4-byte alarm each; for the first test that is 1
        // + 4 + 38 + 45 = 88.
        assertEquals(1 + 4 + gnssHex.length() / 2 + 3 * (11 + 4), body.readableBytes());
        return T809EnMsgUtils.getVesion2019Gps(body);
    }

    @Test
    void writesAndReads2019PositionWithAttachItems() {
        // 0x01 里程 1234 -> 123.4 km；0x06 温度 0x8005 -> -5 ℃
        VehicleGps gps = roundTrip(new VehicleGps(), GNSS_BASE + "01" + "04" + "000004d2" + "06" + "02" + "8005");
        assertEquals(1, gps.getExcrypt());
        assertEquals(4L, gps.getAlarm());
        assertEquals(3L, gps.getState());
        // Coordinates are scaled integers: latitude 0x026113ef is 39916527, which divided by 10^6
        // gives 39.916527.
        assertEquals(116.397128, gps.getLon());
        assertEquals(39.916527, gps.getLat());
        assertEquals(50, gps.getAltitude());
        assertEquals(60, gps.getVec1());
        assertEquals(90, gps.getDirection());
        // The six time bytes are BCD digits, grouped in pairs with separators.
        assertEquals("19-12-18 10:20:30", gps.getGPSTime());
        JSONArray items = gps.getGpsAttachInfoList();
        assertEquals(2, items.size());
        // Item 0x01 carries 4 bytes, and 0x000004d2 = 1234, scaled by 0.1, gives 123.4 km.
        assertEquals(123.4, items.getJSONObject(0).getDoubleValue("mileage"));
        // In the 0x06 item the top bit is the sign: 0x8005 gives -5, while 0x0015 in the next test
        // gives 21.
        assertEquals(-5, items.getJSONObject(1).getIntValue("temperature"));
        assertEquals("12345678901", gps.getPlatFormId1());
        // alarm1 was never set, so it is written and read back as 0.
        assertEquals(0L, gps.getAlarm1());
        assertEquals("", gps.getPlatFormId2());
        assertEquals(2L, gps.getAlarm2());
        assertEquals("abc", gps.getPlatFormId3());
        assertEquals(3L, gps.getAlarm3());
    }

    @Test
    void readsEveryAttachItemOfLongGnssData() {
        // 0x05 胎压 30 字节、未知的 0xEE 跳过、0x06 正温度：共 75 字节
        VehicleGps sent = new VehicleGps();
        sent.setAlarm1(0x11L);
        // Every item is a one-byte id, a one-byte length and that many value bytes; 28 base bytes
        // plus 6, 32, 5 and 4 item bytes make 75.
        VehicleGps gps = roundTrip(sent, GNSS_BASE + "01" + "04" + "0000000a" + "05" + "1e" + "07".repeat(30)
                + "ee" + "03" + "010203" + "06" + "02" + "0015");
        JSONArray items = gps.getGpsAttachInfoList();
        assertEquals(4, items.size());
        // The 30 tire bytes become an Integer array, so its last entry is 7.
        assertEquals(7, ((Integer[]) items.getJSONObject(1).get("tireList"))[29]);
        // An unknown id still yields an item holding only its id, and its 3 value bytes are
        // skipped by length.
        assertEquals(0xee, items.getJSONObject(2).getIntValue("gpsAttachInfoID"));
        assertEquals(21, items.getJSONObject(3).getIntValue("temperature"));
        assertEquals(0x11L, gps.getAlarm1());
    }

    @Test
    void gnssLengthPastReadableBytesIsLogged() {
        ListAppender<ILoggingEvent> log = LogEvents.capture(T809EnMsgUtils.class);
        // Encrypt byte 1 is followed by a declared GNSS length of 0x64 (100) with only 2 bytes
        // left, so decoding fails partway.
        VehicleGps gps = T809EnMsgUtils.getVesion2019Gps(Unpooled.wrappedBuffer(ByteBufUtil.decodeHexDump("01" + "00000064" + "0000")));
        assertEquals(1, gps.getExcrypt());
        assertNull(gps.getLon());
        // Fields after the failure stay null, while the encrypt flag read before it is kept.
        assertNull(gps.getGpsAttachInfoList());
        assertEquals("解析位置信息异常", log.list.get(0).getMessage());
    }

    @Test
    void vehicleInfoByTransportType() {
        // Input is KEY:=value pairs separated by semicolons, and this transport type gives a
        // PassengerCar.
        VehicleInfo passenger = T809EnMsgUtils.getVehicleInfo("TRANS_TYPE:=01100;VIN:=京A12345;VEHICLE_NATIONALITY:=110000");
        assertEquals(PassengerCar.class, passenger.getClass());
        assertEquals("01100", passenger.getTransType());
        assertEquals("京A12345", passenger.getVin());
        assertEquals("110000", passenger.getVehicleNationality());

        VehicleInfo goods = T809EnMsgUtils.getVehicleInfo("TRANS_TYPE:=02000;VIN:=京B00001;TRACTION:=京B00002");
        assertEquals(GoodsVanInfo.class, goods.getClass());
        assertEquals("京B00002", ((GoodsVanInfo) goods).getTraction());

        // Text without the pairs falls back to a plain VehicleInfo that keeps the raw text in
        // info.
        VehicleInfo unknown = T809EnMsgUtils.getVehicleInfo("无法解析");
        assertEquals(VehicleInfo.class, unknown.getClass());
        assertEquals("无法解析", unknown.getInfo());
    }
}
