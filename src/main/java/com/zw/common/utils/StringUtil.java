/*
 * Fits strings to fixed widths by cutting them or left-padding them with '0'. getSimcard applies
 * this to a mobile number, using width 20 for the 2019 version and 12 otherwise.
 */
package com.zw.common.utils;

import org.apache.commons.lang3.StringUtils;

public class StringUtil {

    /**
     * 字符拼接
     *
     * @param str  字符
     * @param start 开始位置
     * @param size 结束
     * @return
     */
    private static String append(String str, int start, int size) {
        // Prepends size - start zeros, and none when start is not below size.
        StringBuilder sb = new StringBuilder();
        for (int index = start; index < size; index++) {
            sb.append("0");
        }
        sb.append(str);
        return sb.toString();
    }

    /**
     * 字符截取，保留尾部指定长度，不足时左补0
     *
     * @param str    字符
     * @param subLen 保留尾部的长度
     * @return
     */
    public static String substringLast(String str, int subLen) {
        // Null or blank input counts as length 0, so null with subLen 3 gives "000". ("12345", 3)
        // gives "345", and ("7", 3) gives "007".
        int length = StringUtils.isNotBlank(str) ? str.length() : 0;
        if (length < subLen) {
            return append(StringUtils.defaultString(str), length, subLen);
        }
        return str.substring(length - subLen);
    }

    public static String getSimcard(String mobile, boolean isVersion2019) {
        // 字符大于20时，截取前20位默认值
        if (isVersion2019) {
            // mobile must not be null; a longer value keeps its first 20 characters.
            if (mobile.length() > 20) {
                mobile = mobile.substring(0, 20);
            }
            // 字符小于20时，左补0至20位
            if (mobile.length() < 20) {
                mobile = StringUtil.substringLast(mobile, 20);
            }
        }
        else {
            // 13位时，去掉前3位并在开头补1
            if (mobile.length() == 13) {
                // A 13-character value drops its first three characters and gains a leading 1, so
                // "1234567890123" becomes "14567890123" and is then padded to "014567890123".
                mobile = "1" + mobile.substring(3);
            }

            // 字符大于12时，截取前12位默认值
            if (mobile.length() > 12) {
                mobile = mobile.substring(0, 12);
            }
            // 字符小于12时，左补0至12位
            if (mobile.length() < 12) {
                mobile = StringUtil.substringLast(mobile, 12);
            }
        }
        return mobile;
    }

    /**
     * 将字符截取或左补0到指定长度
     * @param str
     * @param len
     * @return
     */
    public static String getStringByLen(String str, int len) {
        // Null or empty input becomes len zeros. A longer string keeps its first len characters,
        // and a shorter one is padded, so ("abc", 5) gives "00abc".
        String tempStr = StringUtils.isEmpty(str) ? "" : str;
        if (tempStr.length() > len) {
            tempStr = tempStr.substring(0, len);
        }
        // 字符小于len时，左补0至len位
        if (tempStr.length() < len) {
            tempStr = StringUtil.substringLast(tempStr, len);
        }
        return tempStr;
    }
}
