/*
 * Reads two fields from a Netty buffer for decoder subclasses: a six-byte time as a twelve-digit
 * string, and a satellite count from the low four bits of one byte.
 */
package com.zw.common.utils;

import io.netty.buffer.ByteBuf;

public abstract class AbstractDeCoder {
    protected static String getTime(ByteBuf in, int agreement) {
        StringBuilder time = new StringBuilder(12);
        try {
            for (int i = 0; i < 6; i++) {
                Integer btime = CoderUtil.getByte(in);
                // Each byte is zero-padded to two digits, so 5 becomes "05". Any exception returns
                // the current time instead.
                if(btime < 10){
                    time.append("0");
                }
                time.append(btime);
            }
            if(agreement > 0){
                return DateTimeUtil.utcToGMT8(time.toString());
            }else{
                return time.toString();
            }
        } catch (Exception ex) {
            return DateTimeUtil.getNowTimeToyymmddhhmmss();
        }
    }

    /**
     * 获取卫星编号
     */
    protected static int getSatelliteNumber(ByteBuf in) {
        return in.readByte() & 0x0f;
    }
}
