/*
 * Hashes the UTF-8 bytes of a string with MessageDigest and writes each of the 16 digest bytes as
 * two hex digits, giving 32 lower-case characters.
 */
package com.evralio.library_base.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as lower-case hex text.
 */
public class Md5Utils {

    public static String md5(String text) {
        if (text == null) {
            // A null input gives "" instead of a digest.
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // & 0xff keeps a negative byte from sign-extending, and %02x pads, so byte 0x0a
                // becomes "0a".
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must supply MD5, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }

    public static String getMD5Code(String text) {
        return md5(text);
    }
}
