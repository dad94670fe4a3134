/*
 * Encodes and decodes the 2019 GPS block of T809 messages on Netty ByteBufs, and parses
 * vehicle-info strings made of "key:=value;" pairs into passenger or goods vehicle objects.
 * setVesion2019Gps writes the fields in a fixed order. getVesion2019Gps reads them back in that
 * same order: it copies the GNSS block into a temporary buffer, reads its fixed fields and then
 * its ID/length attachments through setGpsAttachInfoValue, and finally reads three platform
 * id/alarm pairs from the source buffer. getVehicleInfo picks the passenger or the goods parser by
 * transport code, and both parsers use getAttrValue to cut each value at its first semicolon. The
 * only shared state is the logger.
 */
package com.zw.common.utils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zw.common.domain.t809.T809PlatformParam;
import com.zw.common.domain.t809.body.module.GoodsVanInfo;
import com.zw.common.domain.t809.body.module.PassengerCar;
import com.zw.common.domain.t809.body.module.VehicleGps;
import com.zw.common.domain.t809.body.module.VehicleInfo;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
* <p>Title: T809EnMsgUtils.java</p>
* <p>Description:处理809报文的工具 </p>
 */
public class T809EnMsgUtils {

    /**
     * Used only to log decode failures in getVesion2019Gps.
     */
    private static final Logger log = LoggerFactory.getLogger(T809EnMsgUtils.class);


	/**
	 * 
	* @Title: setVesion2019Gps
	* @Description: 封装gps信息
	* @param gps
	* @param body
	* @param param
	 */
	public static void setVesion2019Gps(VehicleGps gps, ByteBuf body, T809PlatformParam param) {
		// The write order must mirror getVesion2019Gps: flag byte, 4-byte GNSS length, GNSS bytes,
		// then three pairs of an 11-byte platform id and a 4-byte alarm.
		body.writeByte(gps.getExcrypt());	//加密标识
		// Null GNSS data is written as length 0 with no payload, so the decoder then reads zero
		// GNSS bytes.
		body.writeInt(gps.getGnssData() == null ? 0:gps.getGnssData().length);//北斗定位数据长度
		if(gps.getGnssData() != null) {
			body.writeBytes(gps.getGnssData());
		}
		// Each platform id is passed to ASCIIToBytesByLen with length 11, the same width the
		// decoder reads with readCharSequence(11). Alarm1 to Alarm3 must be non-null, because
		// intValue is called on them and nothing here catches the exception.
		body.writeBytes(CoderUtil.ASCIIToBytesByLen(param.getPlatformId(), 11));//监控平台1
		body.writeInt(gps.getAlarm1().intValue());//监控平台1报警标识
		body.writeBytes(CoderUtil.ASCIIToBytesByLen(param.getPlatformId2(), 11));//监控平台2
		body.writeInt(gps.getAlarm2().intValue());//监控平台2报警标识
		body.writeBytes(CoderUtil.ASCIIToBytesByLen(param.getPlatformId3(), 11));//监控平台3
		body.writeInt(gps.getAlarm3().intValue());//监控平台3报警标识
	}

	/**
	 * 
	* @Title: getVesion2019Gps
	* @Description: 解析gps信息
	* @param in
	* @return
	 */
	public static VehicleGps getVesion2019Gps(ByteBuf in) {
		// Holds only the GNSS block, so its fixed fields and attachments are read without moving
		// the position of in. It must be released on both the success and the failure path.
		ByteBuf buf = Unpooled.buffer();
		VehicleGps gps = new VehicleGps();
		try {
			JSONArray gpsAttachInfoList = new JSONArray();
			gps.setExcrypt(CoderUtil.getByte(in));// 加密标识
			int bodySize = CoderUtil.getInt(in).intValue();// 北斗定位数据长度
			// A negative length, or one larger than what remains, throws here and is caught below,
			// so the caller gets a gps with only the encryption flag set.
			if (bodySize < 0 || bodySize > in.readableBytes()) {
				throw new IndexOutOfBoundsException("gnss data length " + bodySize + " exceeds readable bytes " + in.readableBytes());
			}
			byte[] bytes = new byte[bodySize];
			in.readBytes(bytes);
			buf.writeBytes(bytes);
			// Fixed part of the GNSS block: alarm, state, lat and lon take 4 bytes each; altitude,
			// vec1 and direction take 2 bytes each; the six BCD time fields take 1 byte each. That
			// is 28 bytes in total.
			gps.setAlarm(CoderUtil.getInt(buf));
			gps.setState(CoderUtil.getInt(buf));
			// Coordinates are integers in millionths of a degree, so a raw value of 39904200
			// becomes 39.9042.
			gps.setLat(CoderUtil.getInt(buf)/1000000d);
			gps.setLon(CoderUtil.getInt(buf)/1000000d);
			gps.setAltitude(CoderUtil.getShort(buf));
			gps.setVec1(CoderUtil.getShort(buf));
			gps.setDirection(CoderUtil.getShort(buf));
			// Each time part goes through Integer.parseInt, so a non-digit BCD string throws
			// NumberFormatException and ends the decode through the catch.
			gps.setYear(Integer.parseInt(CoderUtil.getBcdString(buf,1)));
			gps.setMonth(Integer.parseInt(CoderUtil.getBcdString(buf,1)));
			gps.setDay(Integer.parseInt(CoderUtil.getBcdString(buf,1)));
			gps.setHour(Integer.parseInt(CoderUtil.getBcdString(buf,1)));
			gps.setMinute(Integer.parseInt(CoderUtil.getBcdString(buf,1)));
			gps.setSecond(Integer.parseInt(CoderUtil.getBcdString(buf,1)));
			// sum starts at the 28 bytes already read and grows by 2 plus each item's length.
			// Example: bodySize 34 with one mileage item (id 0x01, length 4) gives sum 28+6=34, so
			// the loop stops. The loop also requires in to have more than 3 readable bytes.
			int sum = buf.readerIndex();
			while (sum < bodySize && in.readableBytes() > 3) {
				JSONObject attachInfo = new JSONObject();
				// Each attachment is a one-byte ID, then a one-byte length, then the value.
				Integer gpsAttachInfoID = CoderUtil.getByte(buf);//gps附加信息ID
				Integer gpsAttachInfoLen = CoderUtil.getByte(buf);
				sum = sum + 1 + 1 + gpsAttachInfoLen; //信息ID+信息长度+信息值
				attachInfo.put("gpsAttachInfoID", gpsAttachInfoID);
				attachInfo.put("gpsAttachInfoLen", gpsAttachInfoLen);
				//解析数据体
				setGpsAttachInfoValue(attachInfo,gpsAttachInfoID, gpsAttachInfoLen, buf);
				gpsAttachInfoList.add(attachInfo);
			}
			// Released before the platform fields are read. The catch checks refCnt so a failure
			// after this point does not release the buffer twice.
			buf.release();
			gps.setGpsAttachInfoList(gpsAttachInfoList);
			// The platform fields come from in, straight after the GNSS block; each is 11 ASCII
			// characters with surrounding whitespace trimmed.
			gps.setPlatFormId1(in.readCharSequence(11, StandardCharsets.US_ASCII).toString().trim());
			gps.setAlarm1(CoderUtil.getInt(in));
			gps.setPlatFormId2(in.readCharSequence(11, StandardCharsets.US_ASCII).toString().trim());
			gps.setAlarm2(CoderUtil.getInt(in));
			gps.setPlatFormId3(in.readCharSequence(11, StandardCharsets.US_ASCII).toString().trim());
			gps.setAlarm3(CoderUtil.getInt(in));
			// Built from plain ints with no zero padding, so a month of 5 prints as 5, not 05.
			gps.setGPSTime(gps.getYear() + "-" + gps.getMonth() + "-" + gps.getDay() + " " + gps.getHour() + ":" + gps.getMinute()
					+ ":" + gps.getSecond());
		} catch (Exception e) {
			// The error is not rethrown. The caller receives the fields set so far, so it must
			// expect a partly filled object.
			log.error("解析位置信息异常", e);
			if (buf.refCnt() > 0) {
				buf.release();
			}
		}
		return gps;
		
	}
	

	/**
	 * 
	* @Title: setGpsAttachInfoValue
	* @Description: 解析gps附加信息的值
	* @param json
	* @param id
	* @param len
	* @param in
	 */
	private static void setGpsAttachInfoValue(JSONObject json, int id, int len, ByteBuf in) {
		
		// A zero-length item returns without reading anything, which matches the caller's sum
		// adding nothing for its value.
		if(len == 0) {
			return;
		}
		
		// Known IDs read a fixed width whatever len says, so len must equal that width for later
		// attachments to stay aligned. Unknown IDs skip exactly len bytes.
		switch (id) {
		case 0x01:
			// The value is in tenths: raw 12345 gives 1234.5, which is then passed to
			// MathUtil.formatDouble with 3.
			json.put("mileage", MathUtil.formatDouble(CoderUtil.getInt(in) / 10.0 , 3));
			break;
		case 0x02:
			json.put("oil", MathUtil.formatDouble(CoderUtil.getShort(in).intValue() / 10.0, 3));
			break;
		case 0x03:
			json.put("speed", MathUtil.formatDouble(CoderUtil.getShort(in).intValue() / 10.0, 3));
			break;
		case 0x04:
			json.put("alarmAffirm", CoderUtil.getShort(in));
			break;
		case 0x05:
			// Always reads 30 single-byte tire values.
			Integer[] tireList = new Integer[30];
			for(int i = 0; i < 30; i ++ ) {
				tireList[i] = CoderUtil.getByte(in);
			}
			json.put("tireList", tireList);
			break;
		case 0x06:
			Integer temperature = CoderUtil.getShort(in);
			// Bit 15 is a sign flag over a 15-bit magnitude: raw 0x8019 becomes -25, while raw
			// 0x0019 stays 25.
			if(ConverUtil.binaryIntegerWithOne(temperature, 15) == 1) {
				temperature = -(temperature & 0x7fff);
			}
			json.put("temperature", temperature);
			break;
		case 0x11:
			JSONObject speedAlarm = new JSONObject();
			speedAlarm.put("type", CoderUtil.getByte(in));
			// lineID is read only when the length is 5, meaning a type byte plus a 4-byte id;
			// otherwise only the type is read.
			if(len == 0x05) {
				speedAlarm.put("lineID", CoderUtil.getInt(in));
			}
			json.put("speedAlarm", speedAlarm);
			break;
		case 0x12:
			JSONObject lineOutAlarm = new JSONObject();
			// Reads 6 bytes: a type byte, a 4-byte line id and a direction byte.
			lineOutAlarm.put("type", CoderUtil.getByte(in));
			lineOutAlarm.put("lineID", CoderUtil.getInt(in));
			lineOutAlarm.put("direction", CoderUtil.getByte(in));
			json.put("lineOutAlarm", lineOutAlarm);
			break;
		case 0x13:
			JSONObject timeOutAlarm = new JSONObject();
			// Reads 7 bytes: a 4-byte line id, a 2-byte travel time and a 1-byte result.
			timeOutAlarm.put("lineID", CoderUtil.getInt(in));
			timeOutAlarm.put("travelTime", CoderUtil.getShort(in));
			timeOutAlarm.put("result", CoderUtil.getByte(in));
			json.put("timeOutAlarm", timeOutAlarm);
			break;
		case 0x25:
			json.put("signalState", CoderUtil.getInt(in));
			break;
		case 0x2A:
			// The 2-byte value is widened to long before it is stored.
			long ioResult = CoderUtil.getShort(in);
			json.put("IOState", ioResult);
			break;
		case 0x2B:
			json.put("analogQuantity", CoderUtil.getInt(in));
			break;
		case 0x30:
			json.put("signalIntensity", CoderUtil.getByte(in));
			break;
		case 0x31:
			json.put("GNSSNumber", CoderUtil.getByte(in));
			break;
		default:
			// Unrecognised values are read and discarded so the next attachment starts at the
			// right place.
			byte[] bts = new byte[len];
			in.readBytes(bts);
			break;
		}
	}



    /**
     * 
    * @Title: getVehicleInfo
    * @Description: 按运输行业编码解析车辆信息
    * @param infoStr
    * @return
     */
    public static VehicleInfo getVehicleInfo(String infoStr) {
        try {
            // The transport code is the text between the first ":=" and the next ";". For example,
            // "T:=01101;V:=X" gives 01101, which selects the passenger parser. Any code not
            // listed, including an empty one, goes to the goods parser.
            String transType = infoStr.split(":=")[1].split(";")[0];
            switch (transType) {
                case "01000":
                case "01100":
                case "01101":
                case "01102":
                case "01103":
                case "01104":
                case "01200":
                case "01201":
                case "01202":
                case "01203":
                case "01204":
                case "01300":
                case "01301":
                case "01302":
                case "01303":
                case "01304":
                case "01400":
                case "01401":
                case "01402":
                case "01403":
                case "01404":
                    return getPassengerTransport(infoStr);
                default:
                    return getGoodsVanInfo(infoStr);
            }
        } catch (Exception e) {
            // Any exception lands here: null input, no ":=", or a failure inside either parser.
            // The result is then a plain VehicleInfo carrying the raw string.
            VehicleInfo info = new VehicleInfo();
            info.setInfo(infoStr);
            return info;
        }
    }

    /**
     * 对应道路运输证IC卡信息
     * 
    * @Title: getPassengerTransport
    * @param infoStr
    * @return
     */
    private static PassengerCar getPassengerTransport(String infoStr) {
        // Splitting on ":=" leaves each value at the start of the next element, followed by the
        // next key. For "A:=01101;B:=VIN1" the array is ["A","01101;B","VIN1"], and arr[0] holds
        // only the first key.
        String[] arr = infoStr.split(":=");
        PassengerCar pc = new PassengerCar();
        // Values are assigned by position, not by key name, so they must arrive in this fixed
        // order. Positions past 22 are ignored, and missing trailing positions leave their fields
        // unset.
        for(int i = 1, n = arr.length; i < n; i ++ ) {
            switch (i) {
                case 1: 
                    pc.setTransType(getAttrValue(arr[1]));
                    break;
                case 2: 
                    pc.setVin(getAttrValue(arr[2]));
                    break;
                case 3: 
                    pc.setVehicleNationality(getAttrValue(arr[3]));
                    break;
                case 4: 
                    pc.setVehicleType(getAttrValue(arr[4]));
                    break;
                case 5:
                    pc.setRtpn(getAttrValue(arr[5]));
                    break;
                case 6:
                    pc.setOperatorName(getAttrValue(arr[6]));
                    break;
                case 7:
                    pc.setOperatorTel(getAttrValue(arr[7]));
                    break;
                case 8: 
                    pc.setOwersName(getAttrValue(arr[8]));
                    break;
                case 9:
                    pc.setOwersOrigId(getAttrValue(arr[9]));
                    break;
                case 10:
                    pc.setOwersTel(getAttrValue(arr[10]));
                    break;
                case 11: 
                    pc.setRtoln(getAttrValue(arr[11]));
                    break;
                case 12: 
                    pc.setVehicleMode(getAttrValue(arr[12]));
                    break;
                case 13:
                    pc.setVehicleColor(getAttrValue(arr[13]));
                    break;
                case 14:
                    pc.setVehicleOrigId(getAttrValue(arr[14]));
                    break;
                case 15:
                    pc.setDriverInfo(getAttrValue(arr[15]));
                    break;
                    
                case 16:
                    pc.setBussinessArea(getAttrValue(arr[16]));
                    break;
                case 17:
                    pc.setBusinessScopeCode(getAttrValue(arr[17]));
                    break;
                case 18:
                    pc.setApprovedSeats(getAttrValue(arr[18]));
                    break;
                case 19: 
                    pc.setOrigin(getAttrValue(arr[19]));
                    break;
                case 20: 
                    pc.setDestination(getAttrValue(arr[20]));
                    break;
                case 21:
                    pc.setDepartureSt(getAttrValue(arr[21]));
                    break;
                case 22:
                    pc.setDesSt(getAttrValue(arr[22]));
                    break;
                    
                default: 
                    break;
            }
        }
        return pc;
    }

    /**
     * 对应道路运输证IC卡信息
     * 
    * @Title: getGoodsVanInfo
    * @param infoStr
    * @return
     */
    private static GoodsVanInfo getGoodsVanInfo(String infoStr) {
        // Uses the same positional scheme with 25 positions. Traction and trailer VIN at positions
        // 3 and 4 push nationality and the fields after it two places later than in the passenger
        // layout.
        String[] arr = infoStr.split(":=");
        GoodsVanInfo gv = new GoodsVanInfo();
        for(int i = 1, n = arr.length; i < n; i ++ ) {
            switch (i) {
                case 1: 
                    gv.setTransType(getAttrValue(arr[1]));
                    break;
                case 2: 
                    gv.setVin(getAttrValue(arr[2]));
                    break;
                case 3: 
                    gv.setTraction(getAttrValue(arr[3]));
                    break;
                case 4: 
                    gv.setTrailerVin(getAttrValue(arr[4]));
                    break;
                case 5:
                    gv.setVehicleNationality(getAttrValue(arr[5]));
                    break;
                case 6:
                    gv.setVehicleType(getAttrValue(arr[6]));
                    break;
                case 7:
                    gv.setRtpn(getAttrValue(arr[7]));
                    break;
                case 8: 
                    gv.setOperatorName(getAttrValue(arr[8]));
                    break;
                case 9:
                    gv.setOperatorTel(getAttrValue(arr[9]));
                    break;
                case 10:
                    gv.setOwersName(getAttrValue(arr[10]));
                    break;
                case 11: 
                    gv.setOwersOrigId(getAttrValue(arr[11]));
                    break;
                case 12: 
                    gv.setOwersTel(getAttrValue(arr[12]));
                    break;
                case 13:
                    gv.setRtoln(getAttrValue(arr[13]));
                    break;
                case 14:
                    gv.setVehicleMode(getAttrValue(arr[14]));
                    break;
                    
                case 15:
                    gv.setVehicleColor(getAttrValue(arr[15]));
                    break;
                case 16:
                    gv.setVehicleOrigId(getAttrValue(arr[16]));
                    break;
                case 17:
                    gv.setDriverInfo(getAttrValue(arr[17]));
                    break;
                case 18:
                    gv.setGuardsInfo(getAttrValue(arr[18]));
                    break;
                case 19:
                    gv.setApprovedTonnage(getAttrValue(arr[19]));
                    break;
                case 20:
                    gv.setBusinessScopeCode(getAttrValue(arr[20]));
                    break;
                case 21:
                    gv.setCargoName(getAttrValue(arr[21]));
                    break;
                case 22:
                    gv.setCargoTonnage(getAttrValue(arr[22]));
                    break;
                    
                case 23:
                    gv.setTransportOrigin(getAttrValue(arr[23]));
                    break;
                case 24:
                    gv.setTransportDes(getAttrValue(arr[24]));
                    break;
                case 25:
                    gv.setTssl(getAttrValue(arr[25]));
                    break;
                    
                default: 
                    break;
            }
        }
        return gv;
    }


    /**
     * 
    * @Title: getAttrValue
    * @Description: 获取属性值
    * @param segment
    * @return
     */
    private static String getAttrValue(String segment) {
        // Returns the trimmed text before the first ";", so "01101;B" gives "01101" and "VIN1"
        // gives "VIN1". String.split drops trailing empty strings, so a segment made only of
        // semicolons yields an empty array and the whole trimmed segment is returned.
        String[] attrs = segment.split(";");
        if (attrs.length > 0) {
            return attrs[0].trim();
        } else {
            return segment.trim();
        }
    }

}
