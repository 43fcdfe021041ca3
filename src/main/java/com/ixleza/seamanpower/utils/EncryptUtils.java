/*
 * Hashes the UTF-8 bytes of a string with SHA-256 and returns the 32-byte digest as 64 lowercase
 * hex characters.
 */
package com.ixleza.seamanpower.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 加密工具
 */
public class EncryptUtils {

    /**
     * SHA-256摘要，UTF-8编码，返回小写十六进制字符串
     */
    public static String SHA256(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(str.getBytes(Charset.forName("UTF-8")));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // %02x reads a byte as unsigned and pads it to two digits, so byte -1 becomes "ff"
                // and byte 10 becomes "0a".
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // every Java platform provides SHA-256
            throw new IllegalStateException(e);
        }
    }
}
