/*
 * Keeps one barcode list per caller key as a Gson JSON string in MmkvStore's MMKV, stored under
 * PREFIX plus the key. Keys are prefixed so they do not mix with other entries in the same store.
 * save and clear write at once, and load parses a fresh list on every call. Use one shared
 * instance through getInstance.
 */
package com.talveren.salessystem.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import app.kv.MmkvStore;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地保存的扫码条码（按业务 key 分开保存），扫码页面退出后可继续上次的扫码
 */
public class LocalScanStore {

    private static final String PREFIX = "local_scan_store_";

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile LocalScanStore instance;

    private final Gson gson = new Gson();

    public static LocalScanStore getInstance() {
        if (instance == null) {
            synchronized (LocalScanStore.class) {
                if (instance == null) {
                    instance = new LocalScanStore();
                }
            }
        }
        return instance;
    }

    /**
     * The MMKV instance is looked up on every call and never kept in a field here.
     */
    private MMKV storage() {
        return MmkvStore.getInstance().getMmkv();
    }

    /**
     * 读取保存的条码；没有保存时返回空列表（可修改）
     */
    public List<String> load(String key) {
        String json = storage().decodeString(PREFIX + key, "");
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        // The TypeToken keeps the element type, so Gson builds an ArrayList<String>. JSON text
        // "null" yields null, which becomes an empty list below.
        List<String> list = gson.fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * 保存条码；空列表等同于清除
     */
    public void save(String key, List<String> barcodes) {
        // A null or empty list removes the key, so the store never holds an empty array and load
        // returns a new empty list.
        if (barcodes == null || barcodes.isEmpty()) {
            clear(key);
            return;
        }
        // Serializes a copy of the list as a JSON array of strings. For example, barcodes A1 and
        // B2 are stored as ["A1","B2"].
        storage().encode(PREFIX + key, gson.toJson(new ArrayList<>(barcodes)));
    }

    public void clear(String key) {
        storage().remove(PREFIX + key);
    }
}
