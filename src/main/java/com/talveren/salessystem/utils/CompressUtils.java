/*
 * Decodes a Base64 string and gunzips the result into text, returning null for null input or when
 * decoding or decompression fails, and closing every stream in the finally block.
 */
package com.talveren.salessystem.utils;

import com.google.android.gms.common.util.Base64Utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

/**
 * 字符串解压
 *
 */
public class CompressUtils {

    /**
     * 用于解压 Base64+Gzip 的压缩文本
     *
     * @param data 待解压文本字符串
     * @return 解压文本字符串
     */
    public static String decompressBase64Gzip(String data) {

        if (data == null) {
            return null;
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream in = null;
        GZIPInputStream gunzip = null;
        try {
            in = new ByteArrayInputStream(Base64Utils.decode(data));
            gunzip = new GZIPInputStream(in);
            byte[] buffer = new byte[1024];
            int offset = -1;
            // Copies in 1 KB chunks until read returns -1 at the end of the gzip stream; offset
            // holds the number of bytes read in this pass, not a position.
            while ((offset = gunzip.read(buffer)) != -1) {
                out.write(buffer, 0, offset);
            }
            // ByteArrayOutputStream.toString() decodes the bytes with the platform default
            // charset.
            return out.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (gunzip != null) {
                try {
                    gunzip.close();
                } catch (IOException e) {
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
            try {
                out.close();
            } catch (IOException e) {
            }
        }
        // Reached only after an IOException has been caught and logged.
        return null;
    }
}
