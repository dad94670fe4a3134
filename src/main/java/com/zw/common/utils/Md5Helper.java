/*
 * Hashes the UTF-8 bytes of a non-null string with MD5 into 32 hex characters; encrypt16 keeps
 * characters 8 through 23 of that result.
 */
package com.zw.common.utils;

import java.nio.charset.StandardCharsets;

import org.springframework.util.DigestUtils;

public class Md5Helper {
    public static String encrypt32(String encryptStr) {
        return DigestUtils.md5DigestAsHex(encryptStr.getBytes(StandardCharsets.UTF_8));
    }
    public static String encrypt16(String encryptStr) {
        return encrypt32(encryptStr).substring(8, 24);
    }
}
