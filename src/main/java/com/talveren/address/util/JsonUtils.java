/*
 * Loads a text asset into a string, logging instead of throwing when the read fails.
 */
package com.talveren.address.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Reads a JSON file shipped in the app's assets.
 */
public class JsonUtils {
    private static final String TAG = "JsonUtils##";

    /**
     * Returns the whole text of assets/fileName (UTF-8), or "" when the file cannot be read.
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        AssetManager assets = context.getAssets();
        // try-with-resources closes the reader and the asset stream on both success and failure.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open(fileName), StandardCharsets.UTF_8))) {
            char[] buffer = new char[8192];
            int n;
            // Reads 8192-char chunks until read returns -1 at the end of the asset.
            while ((n = reader.read(buffer)) != -1) {
                builder.append(buffer, 0, n);
            }
        } catch (IOException e) {
            Log.e(TAG, "read " + fileName + " failed: " + e.getMessage());
        }
        return builder.toString();
    }
}
