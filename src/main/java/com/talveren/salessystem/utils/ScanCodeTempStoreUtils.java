/*
 * Persists lists of scanned codes in MMKV, kept apart per user and per purpose: fast scanning by
 * type, and document stock-in and stock-out by bill code. Each public save, get and delete method
 * builds its key and passes it to one shared private helper, and lists are stored as JSON strings.
 */
package com.talveren.salessystem.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.evralio.library_base.storage.MmkvHelper;
import com.evralio.library_base.storage.UserDataCenter;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 扫码暂时存储类
 */
public class ScanCodeTempStoreUtils {

    /**
     * Created lazily on the first getInstance() call; the private constructor means other classes
     * cannot create another.
     */
    public static ScanCodeTempStoreUtils instance;

    public static ScanCodeTempStoreUtils getInstance(){
        if(null==instance){
            instance = new ScanCodeTempStoreUtils();
        }
        return instance;
    }

    /**
     * Fetched from MmkvHelper when the single instance is built.
     */
    private final MMKV mmkv = MmkvHelper.getInstance().getMmkv();

    private ScanCodeTempStoreUtils(){}

    // 存储快速入库的结果
    public void saveFastScanCode(String type, List<String> list){
        String key = getFastKey(type);
        saveScanCode(key,list);
    }

    // 存储单据入库的结果
    public void saveInStockScanCode(String billCode, List<String> list){
        String key = getInStockKey(billCode);
        saveScanCode(key, list);
    }

    // 存储单据出库的结果
    public void saveOutStockScanCode(String billCode, List<String> list){
        String key = getOutStockKey(billCode);
        saveScanCode(key, list);
    }

    /**
     * Overwrites any list already stored under the key; an empty list is stored as an empty JSON
     * array rather than removed.
     */
    private void saveScanCode(String key, List<String> list){
        String value = GsonUtils.toJson(list);
        mmkv.encode(key,value);
    }

    // 删除单据入库暂存的条码
    public void delInStockScanCode(String billCode){
        String key = getInStockKey(billCode);
        delScanCode(key);
    }

    // 删除单据出库暂存条码
    public void delOutStockScanCode(String billCode){
        String key = getOutStockKey(billCode);
        delScanCode(key);
    }

    // 删除快速入出库暂存的条码
    public void delFastScanCode(String type){
        String key = getFastKey(type);
        delScanCode(key);
    }

    /**
     * Keys join the current user id, the type or bill code and a suffix, e.g. user "42" and bill
     * "RK001" give "42_RK001_instock" for stock-in but "42_RK001_outstock" for stock-out, so one
     * bill keeps separate lists per direction and per user.
     */
    private String getFastKey(String type){
        return UserDataCenter.getUserId() +"_" + type + "_fast";
    }

    private String getInStockKey(String billCode){
        return UserDataCenter.getUserId() +"_" + billCode + "_instock";
    }

    private String getOutStockKey(String billCode){
        return UserDataCenter.getUserId() +"_" + billCode + "_outstock";
    }

    private void delScanCode(String key){
        mmkv.remove(key);
    }

    // 获取快速入出库暂存的条码
    public List<String> getFastScanCode(String type){
        String key = getFastKey(type);
        return getScanCode(key);
    }

    // 获取单据入库暂存的条码
    public List<String> getInStockScanCode(String billCode){
        String key = getInStockKey(billCode);
        return getScanCode(key);
    }

    // 获取单据出库暂存条码
    public List<String> getOutStockScanCode(String billCode){
        String key = getOutStockKey(billCode);
        return getScanCode(key);
    }

    /**
     * A missing key or empty value gives a new empty list, and a value that fails to parse is
     * logged and also gives an empty list.
     */
    private List<String> getScanCode(String key){
        String string = mmkv.decodeString(key);
        if(StringUtils.isEmpty(string)) return new ArrayList<>();
        try {
            return GsonUtils.fromJson(string, new TypeToken<List<String>>() {
            }.getType());
        }catch (Exception e){
            e.printStackTrace();
        }
        return new ArrayList<>();
    }
}
