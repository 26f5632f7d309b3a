/*
 * Wraps MMKV's default instance as a process-wide key-value store with typed getters and setters,
 * and stores maps and objects as JSON text. The holder class creates a single instance on the
 * first getInstance call, and that constructor assigns the static store every method reads. putMap
 * and getStringMap form a pair: putMap writes a map as a one-element JSON array, and getStringMap
 * flattens every object of such an array back into string pairs.
 */
package app.kv;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MmkvStore {

    /**
     * Static, so all MmkvStore objects share it; each constructor call reassigns it to the default
     * MMKV instance.
     */
    public static MMKV store;

    public MmkvStore(){
        store = MMKV.defaultMMKV();
    }

    public static class InstanceHolder{
        public static final MmkvStore instance = new MmkvStore();

        public static MmkvStore getInstance(){
            return instance;
        }
    }

    public static MmkvStore getInstance(){
        return InstanceHolder.getInstance();
    }

    public boolean getBoolean(String key, boolean def) {
        return store.decodeBool(key, def);
    }

    public int getInt(String key, int def) {
        return store.decodeInt(key, def);
    }

    // Reads a JSON array of objects and flattens all their entries into one map.
    public Map<String, String> getStringMap(String key) {
        Map<String, String> map = new HashMap<>();
        JSONArray jsonArray = null;
        // A missing key yields the single-space default, which is not a JSON array, so parsing
        // throws and an empty map comes back. Later objects overwrite earlier keys, and a failure
        // midway keeps the entries already added.
        String content = store.decodeString(key, " ");
        try {
            jsonArray = new JSONArray(content);
            for (int pos = 0; pos < jsonArray.length(); pos++) {
                JSONObject jsonObject = jsonArray.getJSONObject(pos);
                JSONArray keys = jsonObject.names();
                if (keys != null) {
                    for (int keyPos = 0; keyPos < keys.length(); keyPos++) {
                        String k = keys.getString(keyPos);
                        map.put(k, jsonObject.getString(k));
                    }
                }
            }
        } catch (JSONException e) {
        }
        return map;
    }

    public MMKV getMmkv() {
        return store;
    }

    public <T> T getObject(String key, Class<T> c) {
        String content = store.decodeString(key, null);
        // Returns null when the key is absent or holds no text; otherwise Gson parses the stored
        // JSON into an instance of c.
        if (!TextUtils.isEmpty(content)) {
            return new GsonBuilder().create().fromJson(content, c);
        }
        return null;
    }

    public void putBoolean(String key, boolean value) {
        store.encode(key, value);
    }

    public void putInt(String key, int value) {
        store.encode(key, value);
    }

    public void putMap(String key, Map<String, Object> map) {
        Gson gson = new Gson();
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = null;
        try {
            // Gson writes the map as JSON text, which is parsed into a JSONObject and wrapped in
            // an array; for example, a map with a="x" is stored as [{"a":"x"}].
            jsonObject = new JSONObject(gson.toJson(map));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(jsonObject);
        store.encode(key, jsonArray.toString());
    }

    public void putObject(String key, Object obj) {
        String content = new GsonBuilder().create().toJson(obj);
        store.encode(key, content);
    }
}
