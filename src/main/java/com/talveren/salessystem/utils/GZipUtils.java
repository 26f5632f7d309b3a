/*
 * The two stages run in order. The text is first turned into bytes, then the bytes are
 * decompressed into a buffer. Both kinds of bad input surface as IllegalArgumentException with a
 * cause.
 */
package com.talveren.salessystem.utils;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

/**
 * 接口返回的压缩数据解压：Base64 文本 -> gzip 解压 -> UTF-8 字符串。
 */
public class GZipUtils {

    /**
     * @param data Base64 编码的 gzip 数据；null 返回 null
     * @return 解压后的字符串
     * @throws IllegalArgumentException 数据不是合法的 Base64/gzip 时抛出，由调用方处理
     */
    public static String uncompress(String data) {
        if (data == null) {
            return null;
        }
        byte[] compressed;
        try {
            // Android's Base64 reports bad input with IllegalArgumentException. It is rewrapped
            // here so callers see one exception type with a readable message for either failure.
            compressed = Base64.decode(data, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("not base64", e);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // try-with-resources closes the stream on every path. The GZIPInputStream constructor
        // already reads the header, so bytes that are not gzip fail here with an IOException.
        try (GZIPInputStream gunzip = new GZIPInputStream(new ByteArrayInputStream(compressed))) {
            byte[] buffer = new byte[4096];
            int n;
            // Reads in 4 KB chunks until -1. For example, 10000 output bytes arrive as 4096 + 4096
            // + 1808.
            while ((n = gunzip.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("not gzip", e);
        }
        // Decoding happens once all bytes are gathered, so a multi-byte UTF-8 character split
        // across two chunks stays whole.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
