/*
 * Tests the converters that turn each device family's report into the standard position record,
 * using one 808 fixture whose protocol type string selects the version-specific attach items, plus
 * the reissue check and the signal-level mapping.
 */
package com.zw.common.domain.message;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zw.common.domain.MonitorInfo;
import com.zw.common.domain.bd.body.BdGpsInfo;
import com.zw.common.domain.bsj.GpsInfo;
import com.zw.common.domain.gv.GvLocationMsgBody;
import com.zw.common.domain.kks.EnclosureAlarm;
import com.zw.common.domain.kks.KksGpsInfo;
import com.zw.common.domain.t808.body.T808GpsInfo;
import com.zw.common.domain.t808.body.f3.LbsData;
import com.zw.common.domain.t808.body.f3.WifisData;
import com.zw.common.domain.th.body.ThLocation;
import com.zw.common.utils.DateTimeUtil;

import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LocationInfoUtilTest {

    /** ACC 开 | 定位 | 北斗定位 */
    private static final long ACC_LOCATED_BD = 1 | 2 | 1 << 19;

    /**
     * Shared by every test; the converters keep it by reference.
     */
    private static final MonitorInfo MONITOR = new MonitorInfo();

    static {
        MONITOR.setDeviceType("6");
    }

    /**
     * Builds one attach item in the form the converters read: a gpsAttachInfoID plus one named
     * value.
     */
    private static JSONObject item(int id, String key, Object value) {
        JSONObject item = new JSONObject();
        item.put("gpsAttachInfoID", id);
        item.put(key, value);
        return item;
    }

    /**
     * Fixture report whose attach list holds nine items: mileage, oil, speed, tyres, temperature,
     * signal state, satellite count, and the speed-limit and road items. The protocol type passed
     * in decides which of them the converter keeps.
     */
    private static T808GpsInfo gpsInfo(String protocolType) {
        T808GpsInfo gpsInfo = new T808GpsInfo();
        gpsInfo.setProtocolType(protocolType);
        gpsInfo.setMsgId(0x0200);
        gpsInfo.setSpeed(60.5);
        gpsInfo.setLatitude(39.9);
        gpsInfo.setLongitude(116.4);
        gpsInfo.setAltitude(50);
        gpsInfo.setDirection(90);
        gpsInfo.setBatteryVoltage(12);
        gpsInfo.setStatus(3L);
        // Twelve BCD digits, yyMMddHHmmss.
        gpsInfo.setTime("191218102030");
        gpsInfo.setOriginalLongitude(116.3);
        // Raw signal 20, which the converter turns into level 4.
        gpsInfo.setSignalStrength(20);
        JSONArray items = new JSONArray();
        // ID 0x01 supplies the mileage, which is copied to gpsMileage.
        items.add(item(0x01, "mileage", 123.4));
        items.add(item(0x02, "oil", 30.2));
        items.add(item(0x03, "speed", 58.0));
        // Given as an int array and expected back as the JSON text "[1,2]".
        items.add(item(0x05, "tireList", new int[]{1, 2}));
        items.add(item(0x06, "temperature", -5));
        items.add(item(0x25, "signalState", 3L));
        items.add(item(0x31, "GNSSNumber", 12));
        items.add(item(0x32, "limitSpeed", 80));
        // The road item carries two values, roadType and roadLimitSpeed, in one object.
        JSONObject road = item(0x33, "roadType", 2);
        road.put("roadLimitSpeed", 100);
        items.add(road);
        gpsInfo.setGpsAttachInfoList(items);
        return gpsInfo;
    }

    @Test
    void t808LocationCarriesFieldsAndAttachItems() {
        // Protocol "11" is the 2019 base type, which keeps tyres and temperature but not the
        // Sichuan items.
        LocationInfo location = LocationInfoUtil.getT808Location(gpsInfo("11"), MONITOR);
        assertEquals(0x0200, location.getMsgId());
        assertEquals(60.5, location.getGpsSpeed());
        assertEquals(39.9, location.getLatitude());
        // Integer fixture values come back as doubles, so 50 becomes 50.0.
        assertEquals(50.0, location.getAltitude());
        assertEquals(90.0, location.getDirection());
        assertEquals(12.0, location.getBatteryVoltage());
        assertEquals(3L, location.getStatus());
        assertEquals("191218102030", location.getGpsTime());
        assertEquals(4, location.getSignalStrength());
        // The fixture sets no Wi-Fi signal, yet the result is 0 rather than null.
        assertEquals(0, location.getWifiSignalStrength());
        assertSame(MONITOR, location.getMonitorInfo());
        assertEquals(123.4, location.getGpsMileage());
        assertEquals(30.2, location.getGpsOil());
        assertEquals(58.0, location.getGrapherSpeed());
        assertEquals("[1,2]", location.getTireList());
        assertEquals(-5, location.getTemperature());
        assertEquals(3L, location.getSignalState());
        assertEquals(12, location.getSatellitesNumber());
        // Null because "11" is not a Sichuan type, so the 0x32 speed-limit item is skipped.
        assertNull(location.getLimitSpeed());
    }

    @Test
    void siChuanItemsOnlyForSiChuanAndTyresOnlyFor2019() {
        // Protocol "12", the 2013 Sichuan type with the safety flag, keeps the 0x32 and 0x33
        // items.
        LocationInfo siChuan2013 = LocationInfoUtil.getT808Location(gpsInfo("12"), MONITOR);
        assertEquals(80, siChuan2013.getLimitSpeed());
        assertEquals(2, siChuan2013.getRoadType());
        assertEquals(100, siChuan2013.getRoadLimitSpeed());
        // Tyres and temperature are absent for this 2013 type, while mileage still arrives.
        assertNull(siChuan2013.getTireList());
        assertNull(siChuan2013.getTemperature());
        assertEquals(123.4, siChuan2013.getGpsMileage());
    }

    @Test
    void csqBecomesSignalLevel() {
        // Pairs of raw value and expected level, covering both sides of each boundary (2/3, 4/5,
        // 7/8 and 11/12) plus null and 99.
        Integer[][] levels = {{null, 0}, {99, 0}, {2, 0}, {3, 1}, {4, 1}, {5, 2}, {7, 2}, {8, 3}, {11, 3}, {12, 4}, {31, 4}};
        for (Integer[] level : levels) {
            T808GpsInfo gpsInfo = new T808GpsInfo();
            gpsInfo.setSignalStrength(level[0]);
            // A bare report with only the signal set must still convert, so every other field must
            // tolerate its default or null.
            assertEquals(level[1], LocationInfoUtil.getT808Location(gpsInfo, MONITOR).getSignalStrength(), "csq " + level[0]);
        }
    }

    @Test
    void clickReissueRefusesFutureAndMarksOld() {
        // Times are built relative to now, so the checks hold whenever the test runs.
        long now = DateTimeUtil.getNowSecondTimestamp();
        T808GpsInfo gpsInfo = new T808GpsInfo();
        // A time eleven minutes ahead is refused.
        gpsInfo.setTime(DateTimeUtil.formatSecondsToBCD(now + 11 * 60));
        assertFalse(LocationInfoUtil.clickReissue(gpsInfo));
        // An unparseable time is also refused rather than throwing.
        gpsInfo.setTime("bad");
        assertFalse(LocationInfoUtil.clickReissue(gpsInfo));
        // A time 100 seconds old is accepted but not marked as reissued.
        gpsInfo.setTime(DateTimeUtil.formatSecondsToBCD(now - 100));
        assertTrue(LocationInfoUtil.clickReissue(gpsInfo));
        assertEquals(0, gpsInfo.getReissue());
        // A time 200 seconds old is accepted and marked 1, so the threshold lies between 100 and
        // 200 seconds.
        gpsInfo.setTime(DateTimeUtil.formatSecondsToBCD(now - 200));
        assertTrue(LocationInfoUtil.clickReissue(gpsInfo));
        assertEquals(1, gpsInfo.getReissue());
        // A null reissue flag is replaced rather than left null.
        gpsInfo.setReissue(null);
        assertTrue(LocationInfoUtil.clickReissue(gpsInfo));
        assertEquals(1, gpsInfo.getReissue());

        // The same check applied to the standard stream record reads gpsTime instead of time.
        LocationStromInfo strom = new LocationStromInfo();
        strom.setGpsTime(DateTimeUtil.formatSecondsToBCD(now + 11 * 60));
        assertFalse(LocationInfoUtil.clickReissue(strom));
        strom.setGpsTime(DateTimeUtil.formatSecondsToBCD(now - 200));
        assertTrue(LocationInfoUtil.clickReissue(strom));
        assertEquals(1, strom.getReissue());
    }

    @Test
    void stromConversionsCarryPassedOnData() {
        // Protocol "1" is the 2013 base type.
        T808GpsInfo gpsInfo = gpsInfo("1");
        gpsInfo.setElectricityCheck("elec");
        gpsInfo.setLbsData(List.of(new LbsData()));
        LocationInfo location = LocationInfoUtil.getT808Location(gpsInfo, MONITOR);

        // Copies the converted record together with the source report's pass-through fields.
        LocationStromInfo strom = LocationInfoUtil.T808GpsInfoToStrom(location, gpsInfo);
        assertEquals(39.9, strom.getLatitude());
        // The source's electricityCheck value lands in elecData.
        assertEquals("elec", strom.getElecData());
        // All nine fixture items are kept; the version filter does not apply to this list.
        assertEquals(9, strom.getGpsAttachInfoList().size());
        // The original longitude, 116.3, comes from the source report.
        assertEquals(116.3, strom.getOriginalLongitude());
        assertEquals(1, strom.getLbsData().size());

        List<WifisData> wifis = List.of(new WifisData());
        // This overload takes the two original coordinates directly, with the expected latitude
        // 2.0 passed second, followed by two lists, the last of which is the Wi-Fi list kept by
        // reference.
        strom = LocationInfoUtil.LocationToStrom(location, 1.0, 2.0, null, wifis);
        assertSame(wifis, strom.getWifisData());
        assertEquals(2.0, strom.getOriginalLatitude());
        // The two-argument form takes the original coordinates from the report.
        assertEquals(116.3, LocationInfoUtil.LocationToStrom(location, gpsInfo).getOriginalLongitude());
        // The one-argument form keeps what the record already holds, including mileage 123.4.
        assertEquals(123.4, LocationInfoUtil.LocationToStrom(location).getGpsMileage());
    }

    @Test
    void hzObdLocationTakesMileageItem() {
        // The protocol string passes through unchanged, "99" here.
        LocationStromInfo obd = LocationInfoUtil.getHzObdLocation(gpsInfo("99"), MONITOR);
        assertEquals(123.4, obd.getGpsMileage());
        // Alarm comes out 0, and the next line expects location type 1 even though the fixture
        // never sets one.
        assertEquals(0L, obd.getAlarm());
        assertEquals(1, obd.getLocationType());
        assertEquals("99", obd.getProtocolType());
        // A new report's empty attach list gives mileage 0.0.
        assertEquals(0.0, LocationInfoUtil.getHzObdLocation(new T808GpsInfo(), MONITOR).getGpsMileage());
        T808GpsInfo noItems = new T808GpsInfo();
        noItems.setGpsAttachInfoList(null);
        // A null attach list also gives 0.0 instead of failing.
        assertEquals(0.0, LocationInfoUtil.getHzObdLocation(noItems, MONITOR).getGpsMileage());
    }

    @Test
    void kksLocations() {
        // Speed 40 becomes 40.0, alarm defaults to 0, missing mileage becomes 1.0, and raw signal
        // 9 becomes level 3.
        KksGpsInfo kks = new KksGpsInfo();
        kks.setSpeed(40);
        kks.setStatus(3L);
        kks.setSignalStrength(9);
        LocationStromInfo location = LocationInfoUtil.getKksLocation(kks, MONITOR);
        assertEquals("6", location.getProtocolType());
        assertEquals(40.0, location.getGpsSpeed());
        assertEquals(0L, location.getAlarm());
        assertEquals(1.0, location.getGpsMileage());
        assertEquals(3, location.getSignalStrength());

        // The fence-alarm subtype goes through the same method and contributes its alarm, 5, and
        // its mileage, 88, as 88.0.
        EnclosureAlarm alarm = new EnclosureAlarm();
        alarm.setSpeed(0);
        alarm.setAlarm(5);
        alarm.setMileage(88L);
        location = LocationInfoUtil.getKksLocation(alarm, MONITOR);
        assertEquals(5L, location.getAlarm());
        assertEquals(88.0, location.getGpsMileage());
    }

    @Test
    void bdLocationParsesTextAndSetsStatus() {
        // Beidou text values are parsed to numbers; a valid latitude sets the located bit, giving
        // status 524291.
        BdGpsInfo bd = new BdGpsInfo();
        bd.setLatitude("39.9");
        bd.setLongitude("116.4");
        bd.setSpeed("35.5");
        bd.setLocationType("2");
        LocationInfo location = LocationInfoUtil.getBDLocation(bd, MONITOR);
        assertEquals("5", location.getProtocolType());
        assertEquals(ACC_LOCATED_BD, location.getStatus());
        assertEquals(35.5, location.getGpsSpeed());
        assertEquals(2, location.getLocationType());
        // Unset battery voltage and satellite count come out as zero, not null.
        assertEquals(0.0, location.getBatteryVoltage());
        assertEquals(0, location.getSatellitesNumber());

        // An unreadable latitude clears bit 1, leaving 524289 (ACC and Beidou), and the latitude
        // becomes 0.0.
        bd.setLatitude("x");
        location = LocationInfoUtil.getBDLocation(bd, MONITOR);
        assertEquals(1 | 1 << 19, location.getStatus());
        assertEquals(0.0, location.getLatitude());
    }

    @Test
    void asoAndF3Locations() {
        T808GpsInfo gpsInfo = gpsInfo("1");
        // With alarm 4 on the source, the ASO form keeps it while the F3 form returns 0.
        gpsInfo.setAlarm(4L);
        LocationInfo aso = LocationInfoUtil.getASOLocation(gpsInfo, MONITOR);
        assertEquals("9", aso.getProtocolType());
        assertEquals(4L, aso.getAlarm());
        // Mileage is 1.0 even though the attach list holds 123.4, so these two forms do not read
        // the attach items.
        assertEquals(1.0, aso.getGpsMileage());
        assertEquals(4, aso.getSignalStrength());
        LocationInfo f3 = LocationInfoUtil.getF3Location(gpsInfo, MONITOR);
        assertEquals("10", f3.getProtocolType());
        assertEquals(0L, f3.getAlarm());
        assertEquals(1.0, f3.getGpsMileage());
    }

    @Test
    void bsjLocationTakesAccFromAccAndOilBits() {
        GpsInfo bsj = new GpsInfo();
        bsj.setAntenna(0x98);
        bsj.setSpeed(30);
        bsj.setStatus(180);
        LocationInfo location = LocationInfoUtil.getBSJLocation(bsj, MONITOR);
        assertEquals("8", location.getProtocolType());
        // Antenna 0x98 with status 180 yields 3, meaning ACC and located.
        assertEquals(3L, location.getStatus());
        assertEquals(1.0, location.getGpsMileage());
        // Missing battery values become 0, and the terminal version becomes an empty string.
        assertEquals(0, location.getBatteryElec());
        assertEquals(0.0, location.getBatteryVoltage());
        assertEquals("", location.getTerminalVersion());
        // Changing only the antenna to 0x88, one bit 0x10 less, clears the ACC bit and gives 2.
        bsj.setAntenna(0x88);
        assertEquals(2L, LocationInfoUtil.getBSJLocation(bsj, MONITOR).getStatus());
    }

    @Test
    void thLocation() {
        ThLocation th = new ThLocation();
        th.setLatitude(0.0);
        th.setLongitude(0.0);
        th.setDirection(45);
        LocationInfo location = LocationInfoUtil.getTHLocation(th, MONITOR);
        assertEquals("3", location.getProtocolType());
        // Zero coordinates count as not located: status 1 and message "0".
        assertEquals(1L, location.getStatus());
        assertEquals("0", location.getMessage());
        assertEquals(1.0, location.getGpsMileage());
        th.setLatitude(39.9);
        th.setMileage(12.5);
        location = LocationInfoUtil.getTHLocation(th, MONITOR);
        // A non-zero latitude sets the located bit, giving status 3, and the given mileage
        // replaces 1.0.
        assertEquals(3L, location.getStatus());
        assertEquals(12.5, location.getGpsMileage());
    }

    @Test
    void gvLocation() {
        GvLocationMsgBody gv = new GvLocationMsgBody();
        // The unreadable latitude and the empty altitude and direction all fall back to zero.
        gv.setLatitude("bad");
        gv.setAltitude("");
        gv.setDirection("");
        gv.setSpeed("20");
        gv.setTime("20191218102030");
        gv.setSignalStrength("6");
        LocationInfo location = LocationInfoUtil.getGVLocation(gv, MONITOR);
        assertEquals("2", location.getProtocolType());
        // Status 1 without the located bit, because the position could not be read.
        assertEquals(1L, location.getStatus());
        // The unset original longitude comes out as 0.0.
        assertEquals(0.0, location.getOriginalLongitude());
        assertEquals(0.0, location.getAltitude());
        // The 14-digit time drops its first two digits to fit the twelve-digit form.
        assertEquals("191218102030", location.getGpsTime());
        assertEquals(1.0, location.getGpsMileage());
        assertEquals(0, location.getLocationType());
        assertEquals(0, location.getBatteryElec());
        assertEquals("", location.getTerminalVersion());
        // Raw signal 6 maps to level 2.
        assertEquals(2, location.getSignalStrength());
    }
}
