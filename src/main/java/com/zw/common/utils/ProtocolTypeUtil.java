/*
 * Protocol type codes held as decimal strings. Compare them with equals: they are text, not
 * numbers, and they are not contiguous, with "10", "22", "97", "99" and "100" all present.
 */
package com.zw.common.utils;

public class ProtocolTypeUtil {
    public final static String T808_GV320 = "2";
    public final static String T808_TH = "3";
    public final static String T808_BDTD = "5";
    public final static String T808_KKS_WIRED = "6";
    public final static String T808_KKS_EV_25 = "22";
    public final static String T808_KKS_WIRELESS = "7";
    public final static String T808_BSJ_A5 = "8";
    public final static String T808_ASO_CD = "9";
    public final static String T808_F3_CD = "10";
    public final static String T2018_HANGZHOU_OBD = "99";
    public final static String T2018_JTT_OBD = "97";
    public final static String T2018_HJ_OBD = "100";
}
