/*
 * Process-wide wrapper around MMKV's default instance, created lazily through a holder class on
 * the first getInstance call. MMKV must already be initialized at that moment, because the
 * constructor calls MMKV.defaultMMKV(). Maps are stored as a JSON array holding one object and
 * read back as string-to-string maps. Other objects round-trip as Gson JSON under a key.
 */
package com.evralio.library_base.storage;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * MMKV 管理类
 */
public class MmkvHelper {

    /**
     * Static, but assigned only by the private constructor, so it holds the default instance once
     * getInstance has run.
     */
    private static MMKV mmkv;

    private MmkvHelper() {
        mmkv = MMKV.defaultMMKV();
    }

    /**
     * Holder idiom: MmkvHolder is initialized by the JVM on first use, exactly once and
     * thread-safely, which also runs the constructor.
     */
    public static MmkvHelper getInstance() {
        return MmkvHolder.INSTANCE;
    }

    public MMKV getMmkv() {
        return mmkv;
    }

    /**
     * 保存Map数据, 存储
     */
    public void putMap(String key, Map<String, Object> map) {
        Gson gson = new Gson();
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = null;
        try {
            // Gson turns the map into JSON text and org.json reparses it, so {"a":1} is stored as
            // the text [{"a":1}].
            jsonObject = new JSONObject(gson.toJson(map));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(jsonObject);

        mmkv.encode(key, jsonArray.toString());
    }

    public Map<String, String> getMap(String key) {
        Map<String, String> cartProductSkuInfoMap = new HashMap<>();
        // A missing key yields " ", which new JSONArray rejects with JSONException, so the result
        // is an empty map.
        String dataJson = mmkv.decodeString(key, " ");

        JSONObject jsonObject;
        int length;
        try {
            JSONArray jsonArray = new JSONArray(dataJson);
            for (int i = 0; i < jsonArray.length(); i++) {
                jsonObject = jsonArray.getJSONObject(i);
                JSONArray names = jsonObject.names();
                if (names != null) {
                    length = names.length();
                    for (int j = 0; j < length; j++) {
                        String name = names.getString(j);
                        // getString turns non-string values into text, so a stored 1 comes back as
                        // "1"; a name repeated in later array entries overwrites the earlier
                        // value.
                        String valueString = jsonObject.getString(name);
                        cartProductSkuInfoMap.put(name, valueString);
                    }
                }
            }
        } catch (JSONException e) {
        }

        // After a parse failure partway through, the entries collected before the failure are
        // still returned.
        return cartProductSkuInfoMap;
    }

    /**
     * 返回一个存储对象
     */
    public <T> T getObject(String key, Class<T> objClass) {
        String str = mmkv.decodeString(key, null);
        // An absent or empty stored string gives null; malformed JSON makes Gson throw, and that
        // exception is not caught here.
        if (!TextUtils.isEmpty(str)) {
            Gson gson = new GsonBuilder().create();
            return gson.fromJson(str, objClass);
        }
        return null;
    }

    /**
     * 保存对象
     */
    public void putObject(String key, Object object) {
        Gson gson = new GsonBuilder().create();
        // Serializes with default Gson settings, matching the parser getObject uses, so an object
        // written here reads back with getObject.
        String toJson = gson.toJson(object);
        mmkv.encode(key, toJson);
    }

    private static class MmkvHolder {
        private static final MmkvHelper INSTANCE = new MmkvHelper();
    }
}
