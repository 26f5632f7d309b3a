/*
 * Computes a file's MD5 by streaming it through a DigestInputStream and turns digest bytes into
 * hex text. md5Hex chains md5Digest into toHex with upper-case digits; a failed digest comes back
 * as null, which toHex renders as an empty string.
 */
package com.talveren.salessystem.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtils {

    public static final char[] UPPER_HEX_DIGITS = {'0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    public static final char[] LOWER_HEX_DIGITS = {'0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};


    /**
     * Writes two characters per byte, high nibble first; the mask after the shift is needed
     * because a negative byte sign-extends. Example: byte -1 gives index 15 twice, so "FF" or
     * "ff". Null or empty input gives "".
     */
    public static String toHex(byte[] data, boolean upperCase) {
        if (null == data) return "";
        char[] array = upperCase ? UPPER_HEX_DIGITS : LOWER_HEX_DIGITS;
        final int size = data.length;
        if (size <= 0) return "";
        char[] result = new char[size << 1];
        int index = 0;
        for (int i = 0; i < size; i++) {
            final byte b = data[i];
            result[index++] = array[(b >> 4) & 0xF];
            result[index++] = array[b & 0xF];
        }
        return new String(result);
    }

    /***
     * 根据文件获取md5
     */
    public static byte[] md5Digest(final File file) {
        // Returns null for a null file, a file that cannot be opened or read, or a missing MD5
        // provider, after printing the exception; closing the DigestInputStream also closes the
        // file stream under it.
        if (file == null) return null;
        InputStream is = null;
        DigestInputStream dis = null;
        try {
            is = new FileInputStream(file);
            MessageDigest md = MessageDigest.getInstance("MD5");
            dis = new DigestInputStream(is, md);
            final int size = 256 * 1024;// 256K
            byte[] buffer = new byte[size];
            // read the file and update the hash calculation
            int n = 0;
            // The loop body is empty because each read already feeds the digest; read returns -1
            // at end of file.
            while ((n = dis.read(buffer)) > 0) {
            }
            md = dis.getMessageDigest();
            return md.digest();
        } catch (NoSuchAlgorithmException | IOException ex) {
            ex.printStackTrace();
        } finally {
            if (dis != null) {
                try {
                    dis.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return null;
    }

    /***
     * 获取文件md5的十六进制字符串
     */
    public static String md5Hex(final File file) {
        return toHex(md5Digest(file), true);
    }
}
