/*
 * Static helpers that read big-endian unsigned numbers and BCD digits from a Netty buffer, and
 * build fixed-length BCD or ASCII byte arrays for encoding.
 */
package com.zw.common.utils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;

import java.nio.charset.StandardCharsets;

/**
 * 808/809 字节编解码工具（大端）
 */
public class CoderUtil {

    /**
     * 读取无符号字节
     */
    public static Integer getByte(ByteBuf in) {
        // Widened to int so that values 128 to 255 stay positive.
        return (int) in.readUnsignedByte();
    }

    /**
     * 读取无符号 WORD
     */
    public static Integer getShort(ByteBuf in) {
        return in.readUnsignedShort();
    }

    /**
     * 读取无符号 DWORD
     */
    public static Long getInt(ByteBuf in) {
        // Returned as long because a DWORD above 2^31−1 would not fit in a signed int.
        return in.readUnsignedInt();
    }

    /**
     * 读取 len 个字节的BCD码，每字节两位，高半字节在前
     */
    public static String getBcdString(ByteBuf in, int len) {
        // Consumes len bytes and renders each as two hex digits, so 0x19 0x12 gives "1912";
        // readSlice throws if fewer than len bytes remain.
        return ByteBufUtil.hexDump(in.readSlice(len)).toUpperCase();
    }

    /**
     * 读取BCD码并去掉前导0，可读字节不足 len 时返回 null
     */
    public static String getTrimmedBcdString(ByteBuf in, int len) {
        // Checked first so that a short buffer yields null instead of the exception from
        // readSlice.
        if (in.readableBytes() < len) {
            return null;
        }
        // Strips only leading zeros, so "000123" becomes "123" and an all-zero field becomes an
        // empty string.
        return getBcdString(in, len).replaceFirst("^0+", "");
    }

    /**
     * 字符串转BCD码，奇数长度时前补0
     */
    public static byte[] stringToBcd(String str) {
        // Pads an odd length at the front, so "123" becomes "0123" and then the bytes 0x01 0x23.
        return ByteBufUtil.decodeHexDump(str.length() % 2 == 0 ? str : "0" + str);
    }

    /**
     * ASCII字节右对齐到 len 字节，前补0x00，超长截取
     */
    public static byte[] asciioPreBytesByLen(String str, int len) {
        byte[] src = str.getBytes(StandardCharsets.US_ASCII);
        byte[] bytes = new byte[len];
        int n = Math.min(src.length, len);
        // Copies the first n bytes to the end of the array, so "AB" with len 4 gives 00 00 41 42,
        // and longer text keeps its leading characters.
        System.arraycopy(src, 0, bytes, len - n, n);
        return bytes;
    }

    /**
     * ASCII字节左对齐到 len 字节，后补0x00，超长截取；null 时全为0x00
     */
    public static byte[] ASCIIToBytesByLen(String str, int len) {
        byte[] bytes = new byte[len];
        if (str != null) {
            byte[] src = str.getBytes(StandardCharsets.US_ASCII);
            // Copies to the front, so "AB" with len 4 gives 41 42 00 00.
            System.arraycopy(src, 0, bytes, 0, Math.min(src.length, len));
        }
        return bytes;
    }
}
