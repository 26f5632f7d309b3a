/*
 * Stores three search histories as raw strings in the shared MMKV instance, one key per history.
 * Each setter overwrites its key, and the matching getter returns "" when nothing has been stored.
 * Callers serialize and parse the JSON themselves.
 */
package com.talveren.salessystem.utils;

import com.evralio.library_base.base.BaseKeyConstants;
import com.evralio.library_base.storage.MmkvHelper;
import com.tencent.mmkv.MMKV;

/**
 * MMKV 保存的业务类
 */
public class MmkvBusinessUtils {

    /**
     * 商品搜索历史
     *
     * @param jsonData
     */
    public static void setSearchProductHistory(String jsonData) {
        // The value replaces any earlier history under this key; it is not appended.
        MMKV mmkv = MmkvHelper.getInstance().getMmkv();
        mmkv.encode(BaseKeyConstants.STORAGE_KEY_SEARCH_PRODUCT_HISTORY, jsonData);
    }


    public static String getSearchProductHistory() {
        MMKV mmkv = MmkvHelper.getInstance().getMmkv();
        // Returns "" rather than null when the key is absent, so callers must treat an empty
        // string as no history.
        return mmkv.decodeString(BaseKeyConstants.STORAGE_KEY_SEARCH_PRODUCT_HISTORY, "");
    }

    /**
     * 快捷库存管理的库存商品搜索
     */
    public static void setSearchProductHistoryStock(String jsonData) {
        MMKV mmkv = MmkvHelper.getInstance().getMmkv();
        mmkv.encode(BaseKeyConstants.STORAGE_KEY_SEARCH_PRODUCT_HISTORY_STOCK, jsonData);
    }

    public static String getSearchProductHistoryStock() {
        MMKV mmkv = MmkvHelper.getInstance().getMmkv();
        // Reads the stock search key, which is kept apart from the general product history above.
        return mmkv.decodeString(BaseKeyConstants.STORAGE_KEY_SEARCH_PRODUCT_HISTORY_STOCK, "");
    }

    /**
     * 订单管理，进销存的订单搜索
     * @param jsonData
     */
    public static void setSearchOrderManageHistoryStock(String jsonData) {
        MMKV mmkv = MmkvHelper.getInstance().getMmkv();
        mmkv.encode(BaseKeyConstants.STORAGE_KEY_SEARCH_ORDER_MANAGE_HISTORY_STOCK, jsonData);
    }

    public static String getSearchOrderManageHistoryStock() {
        MMKV mmkv = MmkvHelper.getInstance().getMmkv();
        // Uses its own key, separate from both product search histories.
        return mmkv.decodeString(BaseKeyConstants.STORAGE_KEY_SEARCH_ORDER_MANAGE_HISTORY_STOCK, "");
    }
}
