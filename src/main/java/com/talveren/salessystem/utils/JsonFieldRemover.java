/*
 * Parses a JSON object with fastjson, removes one top-level key if present, and returns the
 * re-serialized text; nested occurrences stay.
 */
package com.talveren.salessystem.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class JsonFieldRemover {

    public static String removeJsonField(String targetKey, String jsonString) {
        JSONObject jsonObject = JSON.parseObject(jsonString);
        if (jsonObject.containsKey(targetKey)) {
            jsonObject.remove(targetKey);
        }
        return jsonObject.toJSONString();
    }

}
