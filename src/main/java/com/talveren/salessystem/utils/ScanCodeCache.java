/*
 * Persists scan session data in MMKV through one lazily created shared instance: lists of scanned
 * codes, scan start and first/last scan times, a selected purchase store, location codes and log
 * lists. Code lists are written as Gson JSON arrays by saveCodes and read back by readCodes, which
 * turns a missing, empty or unparsable value into a new empty list. Most of the *Key methods join
 * the current user id, an id and a suffix, so equal ids under different users stay apart, while
 * the time and store keys are fixed strings shared by all users. Store and location-product reads
 * likewise fall back to defaults instead of returning null.
 */
package com.talveren.salessystem.utils;

import android.util.Log;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.talveren.salessystem.bean.LightStore;
import com.talveren.salessystem.bean.LocationErrorProductData;
import com.talveren.salessystem.bean.instock.BadLog;
import com.talveren.salessystem.bean.instock.VoucherLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;

import app.kv.AppStorage;
import app.kv.MmkvStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 快扫临时缓存工具类
 */
public class ScanCodeCache {

    /**
     * Set on the first getInstance call and returned by every later one.
     */
    public static ScanCodeCache instance;
    public final MMKV storage;

    /**
     * Takes the MMKV handle from MmkvStore once; every read and write in this class goes through
     * this handle.
     */
    public ScanCodeCache() {
        storage = MmkvStore.getInstance().getMmkv();
    }

    public static ScanCodeCache getInstance() {
        if (instance == null) {
            instance = new ScanCodeCache();
        }
        return instance;
    }

    /**
     * 保存采购首次扫码商品的时间
     */
    public void setFirstScanProductTimePurchase(long time) {
        // Time values go under fixed keys, so they are shared across users and business ids; the
        // getters return -1 when no value has been stored.
        storage.encode("FirstScanProductTimePurchase", time);
    }

    public long getFirstScanProductTimePurchase() {
        return storage.decodeLong("FirstScanProductTimePurchase", -1L);
    }

    public void setLastScanProductTimePurchase(long time) {
        storage.encode("LastScanProductTimePurchase", time);
    }

    public long getLastScanProductTimePurchase() {
        return storage.decodeLong("LastScanProductTimePurchase", -1L);
    }

    /**
     * 采购入库-保存门店
     */
    public void savePurchaseInStore(LightStore store) {
        // Serializes the store to JSON; a failure is reported to Bugly and nothing is written,
        // leaving any earlier value in place.
        try {
            String json = GsonUtils.toJson(store);
            storage.encode("savePurchaseInStore", json);
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
    }

    /**
     * 采购入库-获取门店
     */
    public LightStore getPurchaseInStore() {
        // A missing key gives null JSON, which Gson turns into a null store; both that case and a
        // parse failure yield a fresh default LightStore, so callers never receive null.
        try {
            String json = storage.decodeString("savePurchaseInStore");
            LightStore store = GsonUtils.fromJson(json, LightStore.class);
            return store == null ? new LightStore("", "", "", 1) : store;
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
            return new LightStore("", "", "", 1);
        }
    }

    /**
     * Start-time strings are stored as given under fixed keys; each getter returns MMKV's default
     * of null when its key is absent.
     */
    public void setScanStartTimePurchaseIn(String data) {
        storage.encode("saveScanStartTimePurchaseIn", data);
    }

    public String getScanStartTimePurchaseIn() {
        return storage.decodeString("saveScanStartTimePurchaseIn");
    }

    public void setScanStartTimeTransferIn(String data) {
        storage.encode("saveScanStartTimeTransferIn", data);
    }

    public String getScanStartTimeTransferIn() {
        return storage.decodeString("saveScanStartTimeTransferIn");
    }

    public void setScanStartTimeNoOrderTransferIn(String data) {
        // This key text begins with "get", unlike the other start-time keys; the getter below uses
        // the same text, and changing either one would lose stored values.
        storage.encode("getScanStartTimeNoOrderTransferIn", data);
    }

    public String getScanStartTimeNoOrderTransferIn() {
        return storage.decodeString("getScanStartTimeNoOrderTransferIn");
    }

    /**
     * 清除快扫
     */
    public void clearFastScanCodesByType(String type) {
        // Removes the same key that saveFastScanCodes writes for this type.
        removeKey(fastScanKey(type));
    }

    public void clearTransferOutCodes(String orderNo) {
        // Matches the key used by saveTransferOutCodes for the same order number.
        removeKey(transferOutOrderKey(orderNo));
    }

    public void clearTransferInCodes(String orderNo) {
        removeKey(transferInOrderKey(orderNo));
    }

    public void setScanStartTimeOrderInit(String data) {
        storage.encode("saveScanStartTimeOrderInit", data);
    }

    public String getScanStartTimeOrderInit() {
        return storage.decodeString("saveScanStartTimeOrderInit");
    }

    public void setScanStartTimeOrderCheck(String data) {
        storage.encode("saveScanStartTimeOrderCheck", data);
    }

    public String getScanStartTimeOrderCheck() {
        return storage.decodeString("saveScanStartTimeOrderCheck");
    }

    public void setScanStartTimeNoOrderIn(String data) {
        storage.encode("saveScanStartTimeNoOrderIn", data);
    }

    public String getScanStartTimeNoOrderIn() {
        return storage.decodeString("saveScanStartTimeNoOrderIn");
    }

    public void setScanStartTimeReturnIn(String data) {
        storage.encode("saveScanStartTimeReturnIn", data);
    }

    public String getScanStartTimeReturnIn() {
        return storage.decodeString("saveScanStartTimeReturnIn");
    }

    public void setScanStartTimeOrderOut(String data) {
        storage.encode("saveScanStartTimeOrderOut", data);
    }

    public String getScanStartTimeOrderOut() {
        return storage.decodeString("saveScanStartTimeOrderOut");
    }

    public void setScanStartTimeNoOrderOut(String data) {
        storage.encode("saveScanStartTimeNoOrderOut", data);
    }

    public String getScanStartTimeNoOrderOut() {
        return storage.decodeString("saveScanStartTimeNoOrderOut");
    }

    /**
     * Example: user id 42 and business B7 give 42_B7_instock; outstockKey gives 42_B7_outstock for
     * the same inputs.
     */
    public final String instockKey(String businessId) {
        return AppStorage.getUserId() + "_" + businessId + "_instock";
    }

    public final String outstockKey(String businessId) {
        return AppStorage.getUserId() + "_" + businessId + "_outstock";
    }

    public final String transferOutOrderKey(String orderNo) {
        return AppStorage.getUserId() + "_" + orderNo + "_TransferOutOrder";
    }

    public final String transferInOrderKey(String orderNo) {
        return AppStorage.getUserId() + "_" + orderNo + "_TransferInOrder";
    }

    public String instockOrderMatchKey(String orderNo) {
        return AppStorage.getUserId() + "_" + orderNo + "_instock_order_match";
    }

    public String outstockOrderMatchKey(String orderNo) {
        return AppStorage.getUserId() + "_" + orderNo + "_outstock_order_match";
    }

    public final String fastScanKey(String type) {
        return AppStorage.getUserId() + "_" + type + "_fast";
    }

    /**
     * The flag is appended as text, so each user has two keys, such as 42_brokerCode_true and
     * 42_brokerCode_false.
     */
    public final String brokerCodeKey(boolean isA) {
        return AppStorage.getUserId() + "_brokerCode_" + isA;
    }

    public final String buyerIdKey(boolean isA) {
        return AppStorage.getUserId() + "_buyerId_" + isA;
    }

    public final String receiveCodeKey(boolean isA) {
        return AppStorage.getUserId() + "_receiveCode_" + isA;
    }

    /**
     * The flag follows the suffix with no separator, for example
     * 42_recepipt_receipt_code_matchfalse.
     */
    public String receiptCodeMatchKey(String businessId, boolean isA) {
        return AppStorage.getUserId() + "_" + businessId + "_receipt_code_match" + isA;
    }

    public final String inventoryScanKey(String orderNo) {
        return AppStorage.getUserId() + "_" + orderNo + "_InventoryScanOrder";
    }

    /**
     * Static and without the user id, so entries for one id are shared by every user: B7 gives
     * B7_l_e_p_m.
     */
    public static @NonNull String locationErrorProductKey(String id) {
        return id + "_l_e_p_m";
    }

    public final String locationErrorKey(String id) {
        return AppStorage.getUserId() + "_" + id + "_loca_error";
    }

    /**
     * Also omits the user id; B7 gives B7_saveDistributeInStockFastScanCode.
     */
    public final String distributeInStockFastScanKey(String businessId) {
        return businessId + "_saveDistributeInStockFastScanCode";
    }

    /**
     * 保存位置错误商品码
     */
    public void saveLocationErrorProducts(String businessId, Map<String, List<LocationErrorProductData>> list) {
        // Overwrites the whole map for this business with its JSON form; stored entries are not
        // merged.
        storage.encode(locationErrorProductKey(businessId), GsonUtils.toJson(list));
    }

    /**
     * 获取位置错误商品码
     */
    public Map<String, List<LocationErrorProductData>> getLocationErrorProducts(String businessId) {
        // Empty or missing content and parse errors both give a new empty map; the TypeToken keeps
        // the list elements typed as LocationErrorProductData instead of generic maps.
        String content = storage.decodeString(locationErrorProductKey(businessId));
        if (StringUtils.isEmpty(content)) {
            return new HashMap<>();
        }
        try {
            Map<String, List<LocationErrorProductData>> map = GsonUtils.fromJson(content, new TypeToken<Map<String, List<LocationErrorProductData>>>() {
            }.getType());
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return new HashMap<>();
        }
    }

    /**
     * 清除位置错误商品码
     */
    public void clearLocationErrorProducts(String businessId) {
        storage.remove(locationErrorProductKey(businessId));
    }

    /**
     * 保存位置错误码
     */
    public void saveLocationErrorCodes(String businessId, List<String> list) {
        // Calls list.size() for the log line, so a null list throws here before saveCodes could
        // replace it with an empty one.
        Log.d("GreeApplication", "saveLocationErrorCode: " + businessId + "\n size:" + list.size());
        saveCodes(locationErrorKey(businessId), list);
    }

    public void clearLocationErrorCode(String businessId) {
        Log.d("GreeApplication", "delLocationErrorCode: " + businessId);
        removeKey(locationErrorKey(businessId));
    }

    /**
     * 获取位置错误码
     */
    public List<String> getLocationErrorCodes(String businessId) {
        return readCodes(locationErrorKey(businessId));
    }

    /**
     * 分销入库-保存快扫缓存
     */
    public void saveDistributeInStockCodes(String businessId, List<String> list) {
        saveCodes(distributeInStockFastScanKey(businessId), list);
    }

    /**
     * 分销入库-获取快扫缓存
     */
    public List<String> getDistributeInStockCodes(String businessId) {
        return readCodes(distributeInStockFastScanKey(businessId));
    }

    /**
     * 分销入库-清除快扫缓存
     */
    public void clearDistributeInStockCodes(String businessId) {
        removeKey(distributeInStockFastScanKey(businessId));
    }

    /**
     * 保存快扫缓存
     */
    public void saveFastScanCodes(String type, List<String> list) {
        saveCodes(fastScanKey(type), list);
    }

    /**
     * 获取快扫缓存
     */
    public List<String> getFastScanCodes(String type) {
        return readCodes(fastScanKey(type));
    }

    /**
     * The stored value is the locationId argument, kept under the broker-code key for this user
     * and flag; the getter returns null until it is saved.
     */
    public void saveBrokerCode(String locationId, boolean isA) {
        storage.encode(brokerCodeKey(isA), locationId);
    }

    public void saveBuyerId(String locationId, boolean isA) {
        storage.encode(buyerIdKey(isA), locationId);
    }

    public void saveReceiveCode(String locationId, boolean isA) {
        storage.encode(receiveCodeKey(isA), locationId);
    }

    public String getBrokerCode(boolean isA) {
        return storage.decodeString(brokerCodeKey(isA));
    }

    public String getBuyerId(boolean isA) {
        return storage.decodeString(buyerIdKey(isA));
    }

    public String getReceiveCode(boolean isA) {
        return storage.decodeString(receiveCodeKey(isA));
    }

    public void saveInventoryScanCodes(String businessId, List<String> list) {
        saveCodes(inventoryScanKey(businessId), list);
    }

    public List<String> getInventoryScanCodes(String businessId) {
        return readCodes(inventoryScanKey(businessId));
    }

    public void clearInventoryScanCodes(String businessId) {
        removeKey(inventoryScanKey(businessId));
    }

    /**
     * 保存残次品扫码缓存
     */
    public void saveIxbezoCodes(String businessId, List<String> list) {
        // The businessId argument is ignored; all ixbezo codes share one fixed key for every
        // user and business.
        saveCodes(ixbezoScanKey(), list);
    }

    public List<String> getIxbezoScanCodes() {
        return readCodes(ixbezoScanKey());
    }

    public void clearIxbezoScanCodes(String businessId) {
        removeKey(ixbezoScanKey());
    }

    /**
     * 保存入库码缓存
     */
    public void saveInstockCodes(String businessId, List<String> list) {
        saveCodes(instockKey(businessId), list);
    }

    /**
     * Lets callers use a key of their own, such as one from instockOrderMatchKey or
     * receiptCodeMatchKey, with the same JSON list format.
     */
    public void saveCodesForKey(String key, List<String> list) {
        saveCodes(key, list);
    }

    public List<String> getCodesByKey(String key) {
        return readCodes(key);
    }


    /**
     * 获取入库码缓存
     */
    public List<String> getInstockCodes(String businessId) {
        return readCodes(instockKey(businessId));
    }

    /**
     * 清除入库码缓存
     */
    public void clearInstockCodes(String businessId) {
        removeKey(instockKey(businessId));
    }

    /**
     * 保存出库码缓存
     */
    public void saveOutstockCodes(String businessId, List<String> list) {
        saveCodes(outstockKey(businessId), list);
    }

    /**
     * 获取出库码缓存
     */
    public List<String> getOutstockCodes(String businessId) {
        return readCodes(outstockKey(businessId));
    }

    /**
     * 清除出库码缓存
     */
    public void clearOutstockCodes(String businessId) {
        removeKey(outstockKey(businessId));
    }

    /**
     * Removes any key, whatever type of value it holds.
     */
    public void clearByKey(String key) {
        removeKey(key);
    }

    public void saveTransferInCodes(String businessId, List<String> list) {
        saveCodes(transferInOrderKey(businessId), list);
    }

    public List<String> getTransferInCodes(String businessId) {
        return readCodes(transferInOrderKey(businessId));
    }

    public void saveTransferOutCodes(String businessId, List<String> list) {
        saveCodes(transferOutOrderKey(businessId), list);
    }

    public List<String> getTransferOutCodes(String businessId) {
        return readCodes(transferOutOrderKey(businessId));
    }

    /**
     * A null list is stored as an empty JSON array, so a later read returns an empty list instead
     * of finding no key; the previous value under the key is replaced entirely.
     */
    public void saveCodes(String key, List<String> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        storage.encode(key, GsonUtils.toJson(list));
    }

    /**
     * 读取缓存
     */
    public List<String> readCodes(String key) {
        // Missing or empty content gives a new empty list without parsing; text that fails to
        // parse is logged with its stack trace and also gives an empty list, so callers cannot
        // tell absence from corrupted data.
        String content = storage.decodeString(key);
        if (StringUtils.isEmpty(content)) {
            return new ArrayList<>();
        }
        try {
            List<String> list = GsonUtils.fromJson(content, new TypeToken<List<String>>() {
            }.getType());
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * Shared by the clear methods except clearLocationErrorProducts, which calls storage.remove
     * itself.
     */
    public void removeKey(String key) {
        storage.remove(key);
    }


    /**
     * Also used by getIxbezoScanCodes and clearIxbezoScanCodes, so all three address one entry.
     */
    public String ixbezoScanKey() {
        return "IxbezoScanCode";
    }

    public boolean hasPurchaseInScanCode() {
        // True when the purchase fast-scan list for the current user holds at least one code; a
        // missing or unreadable list counts as empty.
        List<String> scan = getFastScanCodes("PURCHASE_IN_STOCK_SCAN_CODE");
        return CollectionUtils.isNotEmpty(scan);
    }

    public boolean hasReceiptScanCode(boolean isA) {
        // Without the flag, a non-empty purchase fast-scan list or a non-empty false receipt-match
        // list is enough; with it, only the true receipt-match list is checked. Both use the
        // business id literal "recepipt", which must match the id used when saving under
        // receiptCodeMatchKey.
        if (!isA) {
            return CollectionUtils.isNotEmpty(getFastScanCodes("PURCHASE_IN_STOCK_SCAN_CODE"))
                    || CollectionUtils.isNotEmpty(getCodesByKey(receiptCodeMatchKey("recepipt", false)));
        } else {
            List<String> receiptCodes = getCodesByKey(receiptCodeMatchKey("recepipt", true));
            return CollectionUtils.isNotEmpty(receiptCodes);
        }
    }




    public void saveVoucherLogs(List<VoucherLog> list, boolean isA) {
        // The key joins user id, "VoucherLog" and the flag with no separators, as in
        // 42VoucherLogtrue; a null list is serialized as the text null, which getVoucherLogs then
        // parses back to null rather than an empty list.
        String key = AppStorage.getUserId() + "VoucherLog" + isA;
        storage.encode(key, GsonUtils.toJson(list));
    }


    public List<VoucherLog> getVoucherLogs(boolean isA) {
        String key = AppStorage.getUserId() + "VoucherLog" + isA;
        String json = storage.decodeString(key);
        // Only absent or blank text gives an empty list; parse exceptions are not caught here,
        // unlike in readCodes.
        if (json == null || json.trim().isEmpty()) {
            return new ArrayList<>();
        }
        return GsonUtils.fromJson(json, new TypeToken<List<VoucherLog>>() {
        }.getType());
    }


    public void saveBadLogs(List<BadLog> list) {
        // One bad-log list per user, keyed like 42BadLog, with no business id or flag.
        String key = AppStorage.getUserId() + "BadLog";
        storage.encode(key, GsonUtils.toJson(list));
    }


    public List<BadLog> getBadLogs() {
        String key = AppStorage.getUserId() + "BadLog";
        String json = storage.decodeString(key);
        // Same fallback as getVoucherLogs: blank or missing text gives an empty list, and other
        // text is parsed without a catch.
        if (json == null || json.trim().isEmpty()) {
            return new ArrayList<>();
        }
        return GsonUtils.fromJson(json, new TypeToken<List<BadLog>>() {
        }.getType());
    }

}
