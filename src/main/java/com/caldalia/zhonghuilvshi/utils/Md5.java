/*
 * Hashes the UTF-8 bytes of text with MD5 and returns the digest as 32 lowercase hex digits.
 */
package com.caldalia.zhonghuilvshi.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * MD5 摘要（32 位小写十六进制）
 */
public class Md5 {

    /**
     * A null text throws NullPointerException.
     */
    public static String encode(String text) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        byte[] bytes = digest.digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // & 0xff turns the signed byte into 0–255 and %02x pads it to two digits, so byte -1
            // gives "ff" and 5 gives "05".
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
