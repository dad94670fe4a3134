/*
 * Static helpers that check a report's GPS time and copy several device-specific position messages
 * into the common LocationInfo and LocationStromInfo records. The clickReissue overloads compare
 * the report time with the wall clock. They reject reports that are too far in the future or have
 * no usable time, and they mark late reports as reissued on the object passed in. Each
 * get*Location method builds a new record from one message type plus the MonitorInfo, filling in
 * defaults where the source has no value. The LocationToStrom and T808GpsInfoToStrom methods then
 * copy a LocationInfo into a LocationStromInfo through a JSON round trip and add fields that only
 * the raw 808 message carries.
 */
package com.zw.common.domain.message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zw.common.domain.MonitorInfo;
import com.zw.common.domain.bd.body.BdGpsInfo;
import com.zw.common.domain.bsj.GpsInfo;
import com.zw.common.domain.device.t808.T808Status;
import com.zw.common.domain.gv.GvLocationMsgBody;
import com.zw.common.domain.kks.EnclosureAlarm;
import com.zw.common.domain.kks.KksGpsInfo;
import com.zw.common.domain.t808.body.T808GpsInfo;
import com.zw.common.domain.t808.body.f3.LbsData;
import com.zw.common.domain.t808.body.f3.WifisData;
import com.zw.common.domain.th.body.ThLocation;
import com.zw.common.utils.ConverUtil;
import com.zw.common.utils.DateTimeUtil;
import com.zw.common.utils.JttProtocolTypeEnum;
import com.zw.common.utils.JttProtocolTypeEnumUtil;
import com.zw.common.utils.ProtocolTypeUtil;
import com.zw.common.utils.SignalStrengthUtil;

import lombok.Data;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.springframework.util.StringUtils;

/**
 * Every member is static, so callers use the class directly and never need an instance.
 */
@Data
public class  LocationInfoUtil{

    /*GPS时间早于系统时间超过该秒数时标记为补发*/
    public static final Integer THAN_SYSTEM_TIME_REISSUE = 60 * 2 + 30;


    /**
     * Returns false when the time cannot be converted, when it lies more than 600 seconds after
     * now, or when it is below 1. Otherwise it returns true, and first sets reissue to 1 if the
     * report is more than THAN_SYSTEM_TIME_REISSUE (150) seconds old. Example: with now at 10000,
     * a GPS time of 9800 is 200 seconds behind, so it is kept and marked reissued. A GPS time of
     * 10601 is 601 seconds ahead, so it is rejected. Both comparisons are strict, so exactly 600
     * ahead passes and exactly 150 behind is not marked.
     */
    public static boolean clickReissue(T808GpsInfo gpsInfo){
        // The arithmetic below assumes this value and the converted GPS time are seconds on the
        // same scale.
        long systemTime = DateTimeUtil.getNowSecondTimestamp();
        long gpsTime;

        try {
            // Any exception raised while converting the time rejects the report instead of
            // propagating to the caller.
            gpsTime = DateTimeUtil.getSecondTime(gpsInfo.getTime());
        } catch (Exception e) {
            return Boolean.FALSE;
        }
        long different = gpsTime - systemTime;
        //大于system_time+10min 剔除
        if(different > (60*10) || gpsTime < 1){
            return Boolean.FALSE;
        }
        //如果不是补发，而且实际时间比系统时间早于阈值，标记成补发
        if(!Objects.equals(gpsInfo.getReissue(), 1)){
            // Only runs when reissue is not already 1, and a null reissue counts as not reissued.
            // An existing flag is never cleared, and the argument is changed in place.
            if((systemTime - gpsTime) > THAN_SYSTEM_TIME_REISSUE){
                gpsInfo.setReissue(1);
            }
        }

        return Boolean.TRUE;
    }
    /**
     * Applies the same accept, reject and reissue rules as the T808GpsInfo overload, but reads the
     * time from getGpsTime on a LocationStromInfo.
     */
    public static boolean clickReissue(LocationStromInfo gpsInfo){
        long systemTime = DateTimeUtil.getNowSecondTimestamp();
        long gpsTime;

        try {
            gpsTime = DateTimeUtil.getSecondTime(gpsInfo.getGpsTime());
        } catch (Exception e) {
            return Boolean.FALSE;
        }
        long different = gpsTime - systemTime;
        //大于system_time+10min 剔除
        if(different > (60*10) || gpsTime < 1){
            return Boolean.FALSE;
        }
        //如果不是补发，而且实际时间比系统时间早于阈值，标记成补发
        if(!Objects.equals(gpsInfo.getReissue(), 1)){
            if((systemTime - gpsTime) > THAN_SYSTEM_TIME_REISSUE){
                gpsInfo.setReissue(1);
            }
        }

        return Boolean.TRUE;
    }

    /**
     * @description 808GPS信息转换成标准GPS格式信息 (定位信息 - 从808GPS格式转换)
     *
     * @param  gpsInfo 808定位数据
     * @return com.zw.common.domain.message.LocationInfo 标准定位数据
     */
    public static LocationInfo getT808Location(T808GpsInfo gpsInfo, MonitorInfo monitorInfo) {
        LocationInfo locationInfo = new LocationInfo();
        //数据类型
        locationInfo.setMsgId(gpsInfo.getMsgId());
        //补发标识
        if (gpsInfo.getReissue() != null) {
            locationInfo.setReissue(gpsInfo.getReissue());
        }
        //有效性
        locationInfo.setInvalid(gpsInfo.getInvalid());
        //报警位
        locationInfo.setAlarm(gpsInfo.getAlarm());
        //GPS速度
        locationInfo.setGpsSpeed(gpsInfo.getSpeed());
        // GPS时间
        locationInfo.setGpsTime(gpsInfo.getTime());
        //纬度
        locationInfo.setLatitude(gpsInfo.getLatitude());
        //经度
        locationInfo.setLongitude(gpsInfo.getLongitude());
        //定位方式
        locationInfo.setLocationPattern(gpsInfo.getLocationPattern());
        //上报时间
        locationInfo.setUploadtime(gpsInfo.getUploadtime());
        //设备类型
        locationInfo.setProtocolType(gpsInfo.getProtocolType());
        //海拔高度
        locationInfo.setAltitude((double) gpsInfo.getAltitude());
        //空压机状态
        locationInfo.setAirCompStatus(gpsInfo.getAirCompStatus());
        //电瓶电量
        locationInfo.setBatteryElec(gpsInfo.getBatteryElectricity());
        //原始数据
        locationInfo.setOriginal(gpsInfo.getOriginal());
        //信号强度类型
        locationInfo.setSignalType(gpsInfo.getSignalType());
        //GPS信号强度
        locationInfo.setSignalStrength(SignalStrengthUtil.getCsqToLocationLevel(gpsInfo.getSignalStrength()));
        //WiFi信号强度
        locationInfo.setWifiSignalStrength(SignalStrengthUtil.getCsqToLocationLevel(gpsInfo.getWifiSignalStrength()));
        //流水号
        locationInfo.setSwiftNumber(gpsInfo.getSwiftNumber());
        //状态
        locationInfo.setStatus(gpsInfo.getStatus());
        //方向
        locationInfo.setDirection((double) gpsInfo.getDirection());
        //时长时间
        locationInfo.setDurationTime(gpsInfo.getDurationTime());
        //电瓶电压
        locationInfo.setBatteryVoltage((double) gpsInfo.getBatteryVoltage().intValue());
        //终端版本号
        locationInfo.setTerminalVersion(gpsInfo.getTerminalVersion());
        //定位方式
        locationInfo.setLocationType(gpsInfo.getLocationType());
        // The push-alarm set, IO data, sensor data and platform list are passed across as the same
        // references, not rebuilt.
        locationInfo.setAllPushAlarmSet(gpsInfo.getAllPushAlarmSet());
        //IO信号状态扩展数据
        locationInfo.setIoSignalData(gpsInfo.getIoSignalData());
        //里程传感器
        locationInfo.setMileageSensor(gpsInfo.getMileageSensor());
        //油耗扩展数据
        locationInfo.setOilExpend(gpsInfo.getOilExpend());
        //智能硬件（9个模拟量）
        locationInfo.setLoadInfos(gpsInfo.getLoadInfos());
        locationInfo.setT809PlatList(gpsInfo.getT809PlatList());
        //油量
        locationInfo.setOilMass(gpsInfo.getOilMass());
        //OBD信息
        locationInfo.setObd(gpsInfo.getObd());
        //车辆信息
        locationInfo.setMonitorInfo(monitorInfo);
        //安全防护终端
        locationInfo.setSafety(gpsInfo.getSafety());
        locationInfo.setHodometer(gpsInfo.getHodometer());

        //其余值处理
        if (gpsInfo.getGpsAttachInfoList() != null && gpsInfo.getGpsAttachInfoList().size() != 0) {
            // Looked up once before the loop. It may be null, which the check near the end of the
            // loop allows for.
            JttProtocolTypeEnum enumByDeviceType = JttProtocolTypeEnumUtil.getEnumByDeviceType(locationInfo.getProtocolType());
            for (Object object : gpsInfo.getGpsAttachInfoList()) {
                JSONObject parseObject = JSON.parseObject(JSON.toJSONString(object));
                // fastjson's getIntValue returns 0 when the key is missing, so such an entry
                // matches none of the IDs tested below.
                int gpsInfoID = parseObject.getIntValue("gpsAttachInfoID");
                if (gpsInfoID == 1 && locationInfo.getGpsMileage() == null) {
                    //拓展里程
                    locationInfo.setGpsMileage(parseObject.getDoubleValue("mileage"));
                    continue;
                }
                // The continue statements end processing of an entry once one field has taken it,
                // so a single entry never fills two unrelated fields.
                if (gpsInfoID == 2 && (locationInfo.getGpsOil() == null || locationInfo.getGpsOil() < 1.0)) {
                    //拓展油量
                    locationInfo.setGpsOil(parseObject.getDoubleValue("oil"));
                    continue;
                }
                //行车记录仪谏度
                if (gpsInfoID == 3 && locationInfo.getGrapherSpeed() == null) {
                    locationInfo.setGrapherSpeed(parseObject.getDoubleValue("speed"));
                    continue;
                }
                // Tyre and temperature entries are read only for protocol types that
                // isCheckVersion2019ByType accepts. These two have no null guard, so a later
                // matching entry overwrites an earlier one.
                if (JttProtocolTypeEnumUtil.isCheckVersion2019ByType(locationInfo.getProtocolType())) {
                    //胎压信息2019及四川
                    if (gpsInfoID == 5 && parseObject.containsKey("tireList")) {
                        // The tyre list is stored as its JSON text, not as a parsed structure.
                        locationInfo.setTireList(parseObject.get("tireList").toString());
                        continue;
                    }
                    //温度
                    if (gpsInfoID == 6 && parseObject.containsKey("temperature")) {
                        // getInteger can yield null when the value is absent, which leaves the
                        // temperature unset.
                        locationInfo.setTemperature(parseObject.getInteger("temperature"));
                        continue;
                    }
                }
                // 0x25 is ID 37 and 0x31 further down is ID 49. Both keep the first value found,
                // because they are guarded by a null check.
                if(gpsInfoID == 0x25 && locationInfo.getSignalState() == null){
                    //北斗状态标识
                    locationInfo.setSignalState(parseObject.getLong("signalState"));
                    continue;
                }
                if(gpsInfoID == 0x31 && locationInfo.getSatellitesNumber() == null){
                    //卫星数
                    locationInfo.setSatellitesNumber(parseObject.getInteger("GNSSNumber"));
                    continue;
                }
                // Only the two SI_CHUAN types are handled here. For any other type, and when the
                // enum is null, IDs 0x32 and 0x33 are ignored.
                if(Objects.nonNull(enumByDeviceType)){
                    switch (enumByDeviceType) {
                        case SI_CHUAN_2013:
                        case SI_CHUAN_2019:
                            // ID 0x32 (50) sets the limit speed. ID 0x33 (51) sets both road type
                            // and road limit speed from the same entry, guarded only by road type
                            // being unset.
                            if(gpsInfoID == 0x32 && locationInfo.getLimitSpeed() == null){
                                //四川 区域超速报警
                                locationInfo.setLimitSpeed(parseObject.getInteger("limitSpeed"));
                            }else if(gpsInfoID == 0x33 && locationInfo.getRoadType() == null){
                                //四川 道路标识
                                locationInfo.setRoadType(parseObject.getInteger("roadType"));
                                locationInfo.setRoadLimitSpeed(parseObject.getInteger("roadLimitSpeed"));
                            }
                            break;
                    }
                }
            }
        }
        // Fields with no source here, such as original coordinates, LBS data and WiFi data, stay
        // unset. The LocationToStrom overloads add those later.
        return locationInfo;
    }

    /**
     * The alarm is forced to 0, and the protocol type comes from the monitor's device type, so
     * monitorInfo must be non-null. The speed is cut to a whole number before widening, for
     * example 45.8 becomes 45.0. A missing mileage becomes 1.0.
     */
    public static LocationStromInfo getKksLocation(KksGpsInfo gpsInfo, MonitorInfo monitorInfo) {
        LocationStromInfo locationInfo = new LocationStromInfo();
        locationInfo.setAlarm(0L);
        locationInfo.setGpsSpeed(gpsInfo.getSpeed().intValue() * 1.0);
        locationInfo.setGpsTime(gpsInfo.getTime());
        locationInfo.setLatitude(gpsInfo.getLatitude());
        locationInfo.setLongitude(gpsInfo.getLongitude());
        locationInfo.setOriginalLongitude(gpsInfo.getOriginalLongitude());
        locationInfo.setOriginalLatitude(gpsInfo.getOriginalLatitude());
        locationInfo.setUploadtime(gpsInfo.getUploadTime());
        locationInfo.setProtocolType(monitorInfo.getDeviceType());
        locationInfo.setStatus(gpsInfo.getStatus());
        locationInfo.setDirection(gpsInfo.getDirection());
        locationInfo.setLocationType(gpsInfo.getLocationType());
        locationInfo.setSignalStrength(SignalStrengthUtil.getCsqToLocationLevel(gpsInfo.getSignalStrength()));
        locationInfo.setMonitorInfo(monitorInfo);
        // The 1.0 fallback matches the placeholder mileage used by most converters in this class.
        locationInfo.setGpsMileage(gpsInfo.getMileage() == null ? 1.0 : gpsInfo.getMileage().doubleValue());
        return locationInfo;
    }

    /**
     * Differs from the KksGpsInfo overload in a few ways. The alarm comes from the message. The
     * upload time is the current time, not a device value. No signal strength is set. The mileage
     * is cut to a whole number through longValue.
     */
    public static LocationStromInfo getKksLocation(EnclosureAlarm gpsInfo, MonitorInfo monitorInfo) {
        LocationStromInfo locationInfo = new LocationStromInfo();
        locationInfo.setAlarm(gpsInfo.getAlarm().longValue());
        locationInfo.setGpsSpeed(gpsInfo.getSpeed().intValue() * 1.0);
        locationInfo.setGpsTime(gpsInfo.getTime());
        locationInfo.setLatitude(gpsInfo.getLatitude());
        locationInfo.setOriginalLongitude(gpsInfo.getOriginalLongitude());
        locationInfo.setOriginalLatitude(gpsInfo.getOriginalLatitude());
        locationInfo.setLongitude(gpsInfo.getLongitude());
        // Stamped with the server's current time, because this message's upload time is not read.
        locationInfo.setUploadtime(DateTimeUtil.getNowTimeToyymmddhhmmss());
        locationInfo.setProtocolType(monitorInfo.getDeviceType());
        locationInfo.setStatus(gpsInfo.getStatus());
        locationInfo.setDirection(gpsInfo.getDirection());
        locationInfo.setLocationType(gpsInfo.getLocationType());
        locationInfo.setMonitorInfo(monitorInfo);
        locationInfo.setGpsMileage(gpsInfo.getMileage() == null ? 1.0 : (double) gpsInfo.getMileage().longValue());
        return locationInfo;
    }


    /**
     * @description 北斗信息转换成标准GPS格式信息
     *
     * @param  gpsInfo 北斗定位数据
     * @return com.zw.common.domain.message.LocationInfo 标准定位数据
     */
    public static LocationInfo getBDLocation(BdGpsInfo gpsInfo, MonitorInfo monitorInfo) {
        // A new formatter is created on each call because SimpleDateFormat is not thread-safe. The
        // pattern yields twelve digits with a two-digit year first.
        SimpleDateFormat startformatter = new SimpleDateFormat("yyMMddHHmmss");
        // Coordinates stay 0.0 if parsing fails. If latitude parses but longitude does not,
        // latitude keeps its parsed value, longitude stays 0.0, and the location flag stays 0.
        double latitude = 0.0;
        double longitude = 0.0;
        T808Status status = new T808Status();
        status.setAcc(1);
        status.setLocation(0);
        try {
            latitude = Double.parseDouble(gpsInfo.getLatitude());
            longitude = Double.parseDouble(gpsInfo.getLongitude());
            // A fix is marked located when either coordinate exceeds 1. For example, latitude 0.5
            // with longitude 120.3 counts as located, while two zeros do not. Negative coordinates
            // never set the flag by themselves.
            if (latitude > 1 || longitude > 1) {
                status.setLocation(1);
            }
        } catch (Exception e) {
        }
        // The bdLocation flag is set whether or not the coordinates parsed.
        status.setBdLocation(1);
        LocationInfo locationInfo = new LocationInfo();
        locationInfo.setGpsTime(gpsInfo.getVtime());
        // Mileage is a fixed 1.0 because the message carries no mileage value.
        locationInfo.setGpsMileage(1.0);
        locationInfo.setUploadtime(startformatter.format(new Date()));
        locationInfo.setLatitude(latitude);
        locationInfo.setLongitude(longitude);
        // 电压值
        locationInfo.setBatteryVoltage(StringUtils.isEmpty(gpsInfo.getBatteryVoltage()) ? 0.0
            : Double.parseDouble(gpsInfo.getBatteryVoltage()));
        locationInfo.setSignalStrength(StringUtils.isEmpty(gpsInfo.getSignalStrength()) ? 0
            : Integer.parseInt(gpsInfo.getSignalStrength()));
        // A missing location type defaults to 1 here, while the GV converter defaults it to 0.
        locationInfo.setLocationType(
            StringUtils.isEmpty(gpsInfo.getLocationType()) ? 1 : Integer.parseInt(gpsInfo.getLocationType()));
        locationInfo.setSatellitesNumber(StringUtils.isEmpty(gpsInfo.getSatellitesNumber()) ? 0
            : Integer.parseInt(gpsInfo.getSatellitesNumber()));
        locationInfo
            .setAltitude(StringUtils.isEmpty(gpsInfo.getAltitude()) ? 0.0 : Double.parseDouble(gpsInfo.getAltitude()));
        locationInfo
            .setDirection(StringUtils.isEmpty(gpsInfo.getBearing()) ? 0.0 : Double.parseDouble(gpsInfo.getBearing()));
        // The status integer comes from the T808Status built above, carrying ACC on, the location
        // flag and the bdLocation flag.
        locationInfo.setStatus(status.getStatus());
        locationInfo
            .setGpsSpeed(StringUtils.isEmpty(gpsInfo.getSpeed()) ? 0.0 : Double.parseDouble(gpsInfo.getSpeed()));
        // The protocol type is fixed for this message type rather than taken from the monitor, and
        // the alarm is always 0.
        locationInfo.setProtocolType(ProtocolTypeUtil.T808_BDTD);
        locationInfo.setMonitorInfo(monitorInfo);
        locationInfo.setAlarm(0L);
        locationInfo.setUserCode(gpsInfo.getUserCode());
        locationInfo.setMessage(gpsInfo.getMessage());
        return locationInfo;
    }

    /**
     *
     * @description aso位置信息转换
     *
     * @param gpsInfo
     *            指令包
     * @param  monitorInfo
     *            车辆信息
     * @return com.zw.common.domain.message.LocationInfo
     *
     */
    public static LocationInfo getASOLocation(T808GpsInfo gpsInfo, MonitorInfo monitorInfo) {
        // Copies only a subset of the 808 fields. Message ID, reissue flag, extra data lists and
        // WiFi strength are not set. Unlike getT808Location, the battery voltage keeps its
        // fraction through doubleValue.
        LocationInfo locationInfo = new LocationInfo();
        // 报警位
        locationInfo.setAlarm(gpsInfo.getAlarm());
        // 上报时间
        locationInfo.setUploadtime(gpsInfo.getUploadtime());
        // 纬度
        locationInfo.setLatitude(gpsInfo.getLatitude());
        // 经度
        locationInfo.setLongitude(gpsInfo.getLongitude());
        // 高
        locationInfo.setAltitude((double) gpsInfo.getAltitude());
        // GPS速度
        locationInfo.setGpsSpeed(gpsInfo.getSpeed());
        // 方向
        locationInfo.setDirection((double) gpsInfo.getDirection());
        // 电瓶电压
        locationInfo.setBatteryVoltage(gpsInfo.getBatteryVoltage().doubleValue());
        // GPS信号强度
        locationInfo.setSignalStrength(SignalStrengthUtil.getCsqToLocationLevel(gpsInfo.getSignalStrength()));
        // 电瓶电量
        locationInfo.setBatteryElec(gpsInfo.getBatteryElectricity());
        // GPS时间
        locationInfo.setGpsTime(gpsInfo.getTime());
        // 状态
        locationInfo.setStatus(gpsInfo.getStatus());
        // 里程
        locationInfo.setGpsMileage(1.0);
        // 定位类型
        locationInfo.setLocationType(gpsInfo.getLocationType());
        // 全推送报警集合
        locationInfo.setAllPushAlarmSet(gpsInfo.getAllPushAlarmSet());
        // The monitor and a fixed protocol type are set last. Mileage was already fixed at the 1.0
        // placeholder above.
        locationInfo.setMonitorInfo(monitorInfo);
        locationInfo.setProtocolType(ProtocolTypeUtil.T808_ASO_CD);
        return locationInfo;
    }

    /**
     *
     * @description 获取f3的数据转换
     *
     * @param gpsInfo
     *            指令包
     * @param  monitorInfo
     *            车辆信息
     * @return com.zw.common.domain.message.LocationInfo
     *
     */
    public static LocationInfo getF3Location(T808GpsInfo gpsInfo, MonitorInfo monitorInfo) {
        // Like getASOLocation, but the alarm is forced to 0 and signal type, WiFi strength and
        // location pattern are also copied.
        LocationInfo locationInfo = new LocationInfo();
        // 报警位
        locationInfo.setAlarm(0L);
        // 上报时间
        locationInfo.setUploadtime(gpsInfo.getUploadtime());
        // 纬度
        locationInfo.setLatitude(gpsInfo.getLatitude());
        // 经度
        locationInfo.setLongitude(gpsInfo.getLongitude());
        // 高
        locationInfo.setAltitude((double) gpsInfo.getAltitude());
        // GPS速度
        locationInfo.setGpsSpeed(gpsInfo.getSpeed());
        // 电瓶电压
        locationInfo.setBatteryVoltage(gpsInfo.getBatteryVoltage().doubleValue());
        // 电瓶电量
        locationInfo.setBatteryElec(gpsInfo.getBatteryElectricity());
        // 信号类型 4G 3G
        locationInfo.setSignalType(gpsInfo.getSignalType());
        // GPS信号强度
        locationInfo.setSignalStrength(SignalStrengthUtil.getCsqToLocationLevel(gpsInfo.getSignalStrength()));
        // wifi信号强度
        locationInfo.setWifiSignalStrength(SignalStrengthUtil.getCsqToLocationLevel(gpsInfo.getWifiSignalStrength()));
        // 方向
        locationInfo.setDirection((double) gpsInfo.getDirection());
        // GPS时间
        locationInfo.setGpsTime(gpsInfo.getTime());
        // 状态
        locationInfo.setStatus(gpsInfo.getStatus());
        // 定位类型
        locationInfo.setLocationType(gpsInfo.getLocationType());
        // 上次GPS定位模式
        locationInfo.setLocationPattern(gpsInfo.getLocationPattern());
        // 里程
        locationInfo.setGpsMileage(1.0);
        // 全推送报警集合
        locationInfo.setAllPushAlarmSet(gpsInfo.getAllPushAlarmSet());

        // The protocol type is fixed to T808_F3_CD whatever type the incoming message reported.
        locationInfo.setMonitorInfo(monitorInfo);
        locationInfo.setProtocolType(ProtocolTypeUtil.T808_F3_CD);
        return locationInfo;
    }

    /**
     *
     * @description 北斗小强获取gps数据
     *
     * @param  gpsInfo
     *            指令包
     * @param monitorInfo
     *            车辆信息
     * @return com.zw.common.domain.message.LocationInfo
     *
     */
    public static LocationInfo getBSJLocation(GpsInfo gpsInfo, MonitorInfo monitorInfo) {
        // Three flags are read from the antenna value with ConverUtil.binaryIntegerWithOne at
        // positions 7, 3 and 4. These give the location, ACC and oil flags.
        Integer antenna = gpsInfo.getAntenna();
        Integer location = ConverUtil.binaryIntegerWithOne(antenna, 7);
        Integer acc = ConverUtil.binaryIntegerWithOne(antenna, 3);
        Integer oil = ConverUtil.binaryIntegerWithOne(antenna, 4);
        // ACC is reported as on only when both the ACC and oil flags are 1, which forms the string
        // "11". A combination such as 1 and 0 forms "10" and gives 0.
        String accstr = acc + "" + oil;
        if ("11".equals(accstr)) {
            accstr = "1";
        } else {
            accstr = "0";
        }
        T808Status status = new T808Status();
        // The status word passed on is the one packed by T808Status from these two flags, not any
        // status value from the message.
        status.setAcc(Integer.parseInt(accstr));
        status.setLocation(location);
        LocationInfo locationInfo = new LocationInfo();
        locationInfo.setStatus(status.getStatus());
        locationInfo.setLatitude(gpsInfo.getLatitude());
        locationInfo.setLongitude(gpsInfo.getLongitude());
        locationInfo.setGpsSpeed((double) gpsInfo.getSpeed().intValue());
        locationInfo.setDirection(gpsInfo.getStatus().doubleValue());
        locationInfo.setGpsTime(gpsInfo.getTime());
        locationInfo.setUploadtime(gpsInfo.getUploadtime());
        // A missing mileage becomes the usual 1.0 placeholder. Missing charge level and voltage
        // become 0, and the voltage is cut to a whole number.
        locationInfo.setGpsMileage(null == gpsInfo.getMileage() ? 1.0 : gpsInfo.getMileage().doubleValue());
        locationInfo.setAlarm(0L);
        // 原始经纬度
        locationInfo.setOriginalLatitude(gpsInfo.getOriginalLatitude());
        locationInfo.setOriginalLongitude(gpsInfo.getOriginalLongitude());
        locationInfo.setBatteryElec(null == gpsInfo.getElectricity() ? 0 : gpsInfo.getElectricity().intValue());
        locationInfo.setBatteryVoltage(null == gpsInfo.getBatteryVoltage() ? 0.0 : (double) gpsInfo.getBatteryVoltage().intValue());
        // GPS信号强度
        locationInfo.setSignalStrength(SignalStrengthUtil.getCsqToLocationLevel(gpsInfo.getSignalStrength()));
        /** 小强主机型号 **/
        locationInfo.setTerminalVersion(StringUtils.isEmpty(gpsInfo.getHostType()) ? "" : gpsInfo.getHostType());
        // The protocol type is fixed to T808_BSJ_A5 and the alarm to 0, whatever the message
        // contains.
        locationInfo.setLocationType(gpsInfo.getLocationType());
        locationInfo.setProtocolType(ProtocolTypeUtil.T808_BSJ_A5);
        locationInfo.setMonitorInfo(monitorInfo);
        return locationInfo;
    }

    /**
     * @description 获取天衡定位信息
     *
     * @param  gpsInfo
     *            指令包
     * @param  monitorInfo
     *            车辆信息
     * @return com.zw.common.domain.message.LocationInfo
     *
     */
    public static LocationInfo getTHLocation(ThLocation gpsInfo, MonitorInfo monitorInfo) {
        // Uses the same rule as the BD converter: ACC is always on, and the fix is marked located
        // when either coordinate exceeds 1.
        T808Status status = new T808Status();
        status.setAcc(1);
        status.setLocation(0);
        if (gpsInfo.getLatitude() > 1 || gpsInfo.getLongitude() > 1) {
            status.setLocation(1);
        }

        LocationInfo locationInfo = new LocationInfo();
        locationInfo.setAlarm(0L);
        locationInfo.setLatitude(gpsInfo.getLatitude());
        locationInfo.setLongitude(gpsInfo.getLongitude());
        // The mileage also goes into message as text. It is "0" there when absent, while
        // gpsMileage below uses 1.0 for the same case.
        locationInfo.setMessage(null == gpsInfo.getMileage() ? "0" : gpsInfo.getMileage().toString());
        locationInfo.setGpsSpeed(gpsInfo.getSpeed());
        // The direction is cut to a whole number before it is stored as a double.
        locationInfo.setDirection((double) gpsInfo.getDirection().intValue());
        locationInfo.setGpsTime(gpsInfo.getTime());
        locationInfo.setUploadtime(gpsInfo.getUploadTime());
        locationInfo.setStatus(status.getStatus());
        locationInfo.setLocationType(gpsInfo.getLocationType());
        locationInfo.setMonitorInfo(monitorInfo);
        locationInfo.setGpsMileage(gpsInfo.getMileage() == null ? 1.0 : gpsInfo.getMileage().doubleValue());
        locationInfo.setProtocolType(ProtocolTypeUtil.T808_TH);
        return locationInfo;
    }

    /**
     * @description 得到gv的定位信息
     *
     * @param  gpsInfo
     *            指令包
     * @param  monitorInfo
     *            车辆信息
     * @return com.zw.common.domain.message.LocationInfo
     *
     */
    public static LocationInfo getGVLocation(GvLocationMsgBody gpsInfo, MonitorInfo monitorInfo) {

        // On a parse failure, the caller's message object is changed: its original coordinates are
        // set to "0.0" so that the Double.valueOf calls below do not fail. Example: a latitude of
        // "abc" leaves both coordinates 0 and both originals "0.0".
        double latitude = 0;
        double longitude = 0;
        T808Status status = new T808Status();
        status.setAcc(1);
        status.setLocation(0);
        try {
            latitude = Double.parseDouble(gpsInfo.getLatitude());
            longitude = Double.parseDouble(gpsInfo.getLongitude());
            if (latitude > 1 || longitude > 1) {
                status.setLocation(1);
            }
        } catch (Exception e) {
            gpsInfo.setOriginalLongitude("0.0");
            gpsInfo.setOriginalLatitude("0.0");
        }

        LocationInfo locationInfo = new LocationInfo();
        locationInfo.setAlarm(0L);
        locationInfo.setLatitude(latitude);
        locationInfo.setLongitude(longitude);
        // These read the original coordinates after any reset done in the catch block, so the
        // order of the two blocks matters.
        locationInfo.setOriginalLongitude(Double.valueOf(gpsInfo.getOriginalLongitude()));
        locationInfo.setOriginalLatitude(Double.valueOf(gpsInfo.getOriginalLatitude()));
        // Only an exact empty string counts as missing altitude or direction. Any other
        // non-numeric text throws.
        locationInfo.setAltitude("".equals(gpsInfo.getAltitude()) ? 0.0 : Double.parseDouble(gpsInfo.getAltitude()));
        locationInfo.setMessage(gpsInfo.getMileage());
        locationInfo.setGpsSpeed(Double.valueOf(gpsInfo.getSpeed()));
        locationInfo
            .setDirection("".equals(gpsInfo.getDirection()) ? 0.0 : Double.parseDouble(gpsInfo.getDirection()));
        // Drops the first two characters of the device time. A value shorter than two characters
        // makes substring throw.
        String time = gpsInfo.getTime();
        time = time.substring(2);
        locationInfo.setGpsTime(time);
        locationInfo.setUploadtime(gpsInfo.getUploadTime());
        locationInfo.setStatus(status.getStatus());
        // A null location type becomes 0, but an empty string is passed to parseInt and throws.
        locationInfo
            .setLocationType(null == gpsInfo.getLocationType() ? 0 : Integer.parseInt(gpsInfo.getLocationType()));
        locationInfo.setMonitorInfo(monitorInfo);
        locationInfo.setProtocolType(ProtocolTypeUtil.T808_GV320);
        // An empty or null mileage gives the 1.0 placeholder, while message above holds the raw
        // text.
        locationInfo
            .setGpsMileage(StringUtils.isEmpty(gpsInfo.getMileage()) ? 1.0 : Double.parseDouble(gpsInfo.getMileage()));
        // Null charge, voltage and version get defaults. Non-numeric charge or voltage text still
        // throws.
        locationInfo.setBatteryElec(null == gpsInfo.getBatteryElectricity() ? 0
            : Integer.parseInt(gpsInfo.getBatteryElectricity()));
        locationInfo
            .setBatteryVoltage(null == gpsInfo.getBatteryVoltage() ? 0.0 : Double.parseDouble(gpsInfo.getBatteryVoltage()));
        locationInfo.setTerminalVersion(null == gpsInfo.getTerminalVersion() ? "" : gpsInfo.getTerminalVersion());
        // The signal strength must be numeric text, because Integer.valueOf runs before the level
        // conversion.
        locationInfo.setSignalStrength(SignalStrengthUtil.getCsqToLocationLevel(Integer.valueOf(gpsInfo.getSignalStrength())));
        return locationInfo;
    }

    /**
     * @description 主动安全数据与定位信息拼接，转换成strom格式数据
     *
     * @param locationInfo 主动安全数据转标准信息
     * @param gpsInfo      808定位数据
     * @return com.zw.common.domain.message.LocationStromInfo
     */
    public static LocationStromInfo T808GpsInfoToStrom(LocationInfo locationInfo, T808GpsInfo gpsInfo) {
        // The JSON round trip copies every property serialised from locationInfo that
        // LocationStromInfo also declares. The lines that follow then set fields taken only from
        // the raw 808 message.
        LocationStromInfo locationStromInfo = JSON.parseObject(JSON.toJSONString(locationInfo), LocationStromInfo.class);
        //tpms数据
        locationStromInfo.setGpsAttachInfoList(gpsInfo.getGpsAttachInfoList());
        //驾驶行为报警信息
        locationStromInfo.setDriveWarning(gpsInfo.getDriveWarning());
        //异常驾驶行为报警信息
        locationStromInfo.setUnusualDriveWarning(gpsInfo.getUnusualDriveWarning());
        //lbs 数据
        locationStromInfo.setLbsData(gpsInfo.getLbsData());
        //wifi 数据
        locationStromInfo.setWifisData(gpsInfo.getWifisData());
        //油量
        locationStromInfo.setOilMass(gpsInfo.getOilMass());
        //里程传感器
        locationStromInfo.setMileageSensor(gpsInfo.getMileageSensor());
        //油耗扩展数据
        locationStromInfo.setOilExpend(gpsInfo.getOilExpend());
        //正负压数据
        locationStromInfo.setPositiveNegative(gpsInfo.getPositiveNegative());
        //SIM卡数据
        locationStromInfo.setSimCrad(gpsInfo.getSimCrad());
        //温度传感器
        locationStromInfo.setTemperatureSensor(gpsInfo.getTemperatureSensor());
        //温湿度传感器
        locationStromInfo.setTemphumiditySensor(gpsInfo.getTemphumiditySensor());
        //电量 数据
        locationStromInfo.setElecData(gpsInfo.getElectricityCheck());
        //三方主体检测数据
        locationStromInfo.setTerminalcheck(gpsInfo.getTerminalcheck());
        //试压信息
        locationStromInfo.setTyreInfos(gpsInfo.getTyreInfos());
        // vin信息
        locationStromInfo.setVinData(gpsInfo.getVinData());
        //全推送信息集合
        locationStromInfo.setAllPushAlarmSet(gpsInfo.getAllPushAlarmSet());
        //工时信息
        locationStromInfo.setWorkHourSensor(gpsInfo.getWorkHourSensor());
        //rfid
        locationStromInfo.setRfidList(gpsInfo.getRfidList());
        //通信 IO状态量数据
        locationStromInfo.setCirIoCheckData(gpsInfo.getCirIoCheckData());
        // Original coordinates come from gpsInfo and replace any values copied from locationInfo.
        locationStromInfo.setLiquidMass(gpsInfo.getLiquidMass());
        //原始经纬度
        locationStromInfo.setOriginalLongitude(gpsInfo.getOriginalLongitude());
        locationStromInfo.setOriginalLatitude(gpsInfo.getOriginalLatitude());
        //  OBD信息转换
        locationStromInfo.setObd(gpsInfo.getObd());
        // The lists and objects taken from gpsInfo are shared references, not copies.
        return locationStromInfo;
    }

    /**
     * @param locationInfo 标准定位数据
     * @param originalLongitude 原始经度
     * @param originalLatitude 原始纬度
     * @param lbsMsgs 基站信息
     * @param wiFiMsgs wifi信息
     * @return com.zw.common.domain.message.LocationStromInfo
     * @description LocationInfo 转为locationStromInfo 格式
     */
    public static LocationStromInfo LocationToStrom(LocationInfo locationInfo, Double originalLongitude, Double originalLatitude, List<LbsData> lbsMsgs, List<WifisData> wiFiMsgs) {
        // The supplied lists and coordinates replace whatever the round trip produced, including
        // with null if null is passed.
        LocationStromInfo locationStromInfo = JSON.parseObject(JSON.toJSONString(locationInfo), LocationStromInfo.class);
        locationStromInfo.setLbsData(lbsMsgs);
        locationStromInfo.setWifisData(wiFiMsgs);
        // 原始经纬度
        locationStromInfo.setOriginalLongitude(originalLongitude);
        locationStromInfo.setOriginalLatitude(originalLatitude);
        return locationStromInfo;
    }

    /**
     * @param locationInfo 标准定位数据
     * @param gpsInfo 808定位数据
     * @return com.zw.common.domain.message.LocationStromInfo
     * @description LocationInfo 转为locationStromInfo 格式
     */
    public static LocationStromInfo LocationToStrom(LocationInfo locationInfo, T808GpsInfo gpsInfo) {
        // Like the five-argument overload, but reads LBS data, WiFi data and original coordinates
        // from gpsInfo, and also carries over its push-alarm set.
        LocationStromInfo locationStromInfo = JSON.parseObject(JSON.toJSONString(locationInfo), LocationStromInfo.class);
        locationStromInfo.setLbsData(gpsInfo.getLbsData());
        locationStromInfo.setWifisData(gpsInfo.getWifisData());
        // 原始经纬度
        locationStromInfo.setOriginalLongitude(gpsInfo.getOriginalLongitude());
        locationStromInfo.setOriginalLatitude(gpsInfo.getOriginalLatitude());
        locationStromInfo.setAllPushAlarmSet(gpsInfo.getAllPushAlarmSet());
        return locationStromInfo;
    }

    /**
     * @param locationInfo 标准定位数据
     * @return com.zw.common.domain.message.LocationStromInfo
     * @description LocationInfo 转为locationStromInfo 格式
     */
    public static LocationStromInfo LocationToStrom(LocationInfo locationInfo) {
        // A plain property copy with nothing added. Fields missing from LocationInfo stay at
        // LocationStromInfo's defaults.
        LocationStromInfo locationStromInfo = JSON.parseObject(JSON.toJSONString(locationInfo), LocationStromInfo.class);
        return locationStromInfo;
    }

    /**
     * @description OBD808协议数据转OBD从808协议自定义数据
     * @param info 808定位数据
     * @param monitorInfo 车辆信息
     * @return com.zw.common.domain.message.LocationStromInfo
     */
    public static LocationStromInfo getHzObdLocation(T808GpsInfo info, MonitorInfo monitorInfo) {
        // Fills fixed defaults: alarm, altitude and direction are 0, location type is 1, and
        // charge and voltage are 0. Only the position, speed, times, status, protocol type and OBD
        // data come from the message.
        LocationStromInfo locationInfo = new LocationStromInfo();
        locationInfo.setLatitude(info.getLatitude());
        locationInfo.setLongitude(info.getLongitude());
        locationInfo.setOriginalLongitude(info.getOriginalLongitude());
        locationInfo.setOriginalLatitude(info.getOriginalLatitude());
        locationInfo.setGpsSpeed(info.getSpeed());
        locationInfo.setAlarm(0L);
        locationInfo.setAltitude(0.0);
        locationInfo.setDirection(0.0);
        locationInfo.setGpsTime(info.getTime());
        // The upload time is the current server time, not a value from the device.
        locationInfo.setUploadtime(DateTimeUtil.getNowTimeToyymmddhhmmss());
        locationInfo.setStatus(info.getStatus());
        locationInfo.setLocationType(1);
        locationInfo.setMonitorInfo(monitorInfo);
        locationInfo.setProtocolType(info.getProtocolType());
        // Mileage starts at 0.0 here, not at the 1.0 placeholder the other converters use, and
        // only an ID 1 entry below changes it.
        locationInfo.setGpsMileage(0.0);
        locationInfo.setBatteryElec(0);
        locationInfo.setBatteryVoltage(0.0);
        locationInfo.setTerminalVersion("");
        locationInfo.setObd(info.getObd());
        //其余值处理
        for (Object object : Objects.requireNonNullElse(info.getGpsAttachInfoList(), new JSONArray())) {
            JSONObject parseObject = JSON.parseObject(JSON.toJSONString(object));
            int gpsInfoID = parseObject.getIntValue("gpsAttachInfoID");
            // There is no null guard, so each ID 1 entry overwrites the last and the final one
            // wins. Entries with 10 then 25 leave 25.
            if(gpsInfoID == 1){
                locationInfo.setGpsMileage(parseObject.getDoubleValue("mileage"));
            }
        }
        return locationInfo;
    }
}
