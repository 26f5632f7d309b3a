/*
 * Reads and writes one string under a fixed key in the app's key-value store. Callers build and
 * parse the JSON themselves.
 */
package com.talveren.salessystem.utils;

import app.kv.AppStorage;

/**
 * Small caches kept in the app's key-value store: the search-history list (a JSON array of
 * keywords) shared by product search and order management.
 */
public class CacheUtils {
    public static final String searchHistoryKey = "SEARCH_HISTORY";

    public static String getSearchHistory() {
        // An unset key returns the default passed here, so callers must handle that as no history.
        return AppStorage.getStorage().decodeString(searchHistoryKey, "");
    }

    public static void saveSearchHistory(String historyJson) {
        AppStorage.getStorage().encode(searchHistoryKey, historyJson);
    }
}
