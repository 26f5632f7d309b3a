/*
 * Turns barcodes into product-matching results for a scan screen and builds the matched and
 * unmatched display rows for it. Barcodes go into a ProductMatchManager. That manager gets three
 * rules from the subclass factory methods and reports back through the QuickScanCallback methods.
 * Each callback copies the manager's lists into matchedGroupList and unMatchedProductList, posts a
 * ProductMatchResult through LiveData and calls onDataChanged. The build methods then turn those
 * copies, order history, receipt bodies or transfer orders into show items. When tracking is
 * enabled, scan modes and results are paired by position and sent to the event tracker or saved in
 * a local Room cache.
 */
package com.talveren.salessystem.ui.scan.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.room.Room;

import com.blankj.utilcode.util.GsonUtils;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.talveren.rms.event.tracker.EventTracker;
import com.talveren.rms.event.tracker.bean.EventHide;
import com.talveren.rms.event.tracker.bean.EventShow;
import com.talveren.salessystem.base.BaseApplication;
import com.talveren.salessystem.base.GreeApplication;
import com.talveren.salessystem.bean.LocationErrorProductData;
import com.talveren.salessystem.bean.RequisitionProductVO;
import com.talveren.salessystem.bean.RequisitionSubProductVO;
import com.talveren.salessystem.bean.TransferOrderDetail;
import com.talveren.salessystem.bean.api.QuickScanProductBean;
import com.talveren.salessystem.bean.dbcache.DBProductScanLogCache;
import com.talveren.salessystem.bean.dbcache.TBCache;
import com.talveren.salessystem.bean.dbproduct.StockProductsBean;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.bean.product.MatchProductShowItem;
import com.talveren.salessystem.bean.product.ProductMessageItem;
import com.talveren.salessystem.bean.product.ProductScanLog;
import com.talveren.salessystem.bean.product.UnMatchProductShowItem;
import com.talveren.salessystem.bean.receiptconfirm.HistorySubProductDTO;
import com.talveren.salessystem.bean.receiptconfirm.InventoryReceiptDetailDTO;
import com.talveren.salessystem.bean.receiptconfirm.ReceiptConfirmBody;
import com.talveren.salessystem.bean.receiptorder.OrderDetail;
import com.talveren.salessystem.ui.scan.adapter.BaseProductMsgAdapter;
import com.talveren.salessystem.utils.database.MatchRule;
import com.talveren.salessystem.utils.database.ProductMatchManager;
import com.talveren.salessystem.utils.database.ProductMatchRule;
import com.talveren.salessystem.utils.database.ScanBatchHandler;
import com.talveren.salessystem.utils.database.StockMatchRule;
import com.talveren.salessystem.utils.database.cache.CacheRoomDB;
import com.tencent.bugly.crashreport.BuglyLog;

import app.kv.AppStorage;
import scan.ScanResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Subclasses supply the match rules, the session setup, the sub-product codes and onDataChanged.
 * They may override the tracking hooks, which default to empty tags, type 0 and no tracking at
 * all.
 */
public abstract class BaseProductMatchViewModel extends AndroidViewModel implements ProductMatchManager.QuickScanCallback, ScanViewCallback {
    public abstract OperationType getOperationType();

    public Map<String, UnMatchProductShowItem> unMatchItemMap = new LinkedHashMap<>();
    public Map<String, List<LocationErrorProductData>> locationErrorMap = new LinkedHashMap<>();
    /**
     * matchResultLiveData receives batch, single-match and error results.
     * matchResultHistoryLiveData receives only the single-match and error results, never the batch
     * result from onQuickScanGroups.
     */
    public MutableLiveData<ProductMatchResult> matchResultLiveData = new MutableLiveData<>();
    public MutableLiveData<ProductMatchResult> matchResultHistoryLiveData = new MutableLiveData<>();
    /**
     * These two lists hold this view model's own copies of the manager's latest lists.
     * updateMatchedLists refills them and clearScanData empties them, and every build method reads
     * from them.
     */
    public List<QuickScanProductBean> matchedGroupList = new ArrayList<>();
    public List<StockProductsBean> unMatchedProductList = new ArrayList<>();

    /**
     * Parallel lists: entry n of scanModeList is the mode paired with result n of scanSuccessList.
     * Modes are appended only while some tracking is on, but results are always appended.
     */
    public List<String> scanModeList = new ArrayList<>();
    public List<Boolean> scanSuccessList = new ArrayList<>();

    public String getTrackerTag() {
        return "";
    }

    public String getTrackerExtra() {
        return "";
    }

    // 是否上报库内跟踪本地库
    public boolean isTrackingLocal() {
        return false;
    }

    // 是否上报库外跟踪上报服务器埋点
    public boolean isTrackingRemote() {
        return false;
    }

    /**
     * Stays null until getCacheDatabase opens it lazily, so clearCachedLogs does nothing before
     * the first scan log is written.
     */
    public CacheRoomDB cacheDatabase = null;

    public abstract ProductMatchRule createScanDataSource();     // 产品匹配规则

    public abstract StockMatchRule createOrderInterceptor();     // 入库订单匹配

    public abstract ScanBatchHandler createCacheInterceptor();   // 缓存规则
    public abstract List<String> getRequiredCodes();

    public abstract List<String> getSubProductCodes();    // 获取子项sku

    public ProductMatchManager productMatchUtil;
    public ArrayList<MatchProductShowItem> matchShowList;
    public ArrayList<UnMatchProductShowItem> unMatchShowList;

    public abstract void prepareSession();

    public boolean isSubItemScanEnabled() { return true;}

    public String getTrackerPageName() {
        return "";
    }

    public int getCacheType() {
        return 0;
    }

    public int getTrackerType() {
        return 0;
    }

    public ReceiptConfirmBody receiptConfirmBody;

    /**
     * The three create methods run inside this super constructor, before any subclass field
     * initialisers, so they must not depend on subclass instance fields. The callback is
     * registered first so that the manager reports to this view model.
     */
    public BaseProductMatchViewModel(@NonNull Application application) {
        super(application);

        productMatchUtil = new ProductMatchManager(application);
        productMatchUtil.setQuickScanCallback(this);
        productMatchUtil.setOrderCheckInterceptor(createScanDataSource());   // 产品匹配规则
        productMatchUtil.setDataSyncInterceptor(createCacheInterceptor());      // 缓存规则
        productMatchUtil.setDefectiveInterceptor(createOrderInterceptor());  // 入库订单匹配
    }

    /**
     * Unlike clearScanData, this also empties the manager's error list.
     */
    public void resetScanState() {
        clearScanData();
        productMatchUtil.getErrorList().clear();
    }

    /**
     * Clears the manager and the local copies, then calls onDataChanged so the subclass can
     * refresh from the now empty lists.
     */
    public void clearScanData() {
        productMatchUtil.clearAll();
        unMatchedProductList.clear();
        matchedGroupList.clear();
        onDataChanged();
    }

    public abstract void onDataChanged();

    /**
     * postValue can be called from any thread. If several values are posted before the main thread
     * runs, observers see only the last one.
     */
    public void postMatchResult(ProductMatchResult result) {
        matchResultLiveData.postValue(result);
    }

    public void postMatchResultHistory(ProductMatchResult result) {
        matchResultHistoryLiveData.postValue(result);
    }

    /**
     * Returns the barcodes of every scan log the adapter did not select, then resets all scan
     * state. The log list is copied before resetScanState runs, because that reset calls the
     * manager's clearAll. removeAll drops logs by equals, so a log equal to a selected one is
     * removed along with it.
     */
    public ArrayList<String> takeUnselectedBarcodes(
            BaseProductMsgAdapter adapter
    ) {
        List<ProductScanLog> rawList = new ArrayList<>(
                productMatchUtil.getScanLogList()
        );
        List<ProductScanLog> selectedLogs =
                filterSelectedScanLogs(rawList, adapter);
        rawList.removeAll(selectedLogs);

        resetScanState();
        ArrayList<String> failBarcodeList = new ArrayList<>();
        for (ProductScanLog scanLog : rawList) {
            failBarcodeList.add(scanLog.getBarcode());
        }
        return failBarcodeList;
    }

    /**
     * Selected entries are matched back to scan logs by position and then confirmed by barcode. An
     * entry whose barcode differs from the log at that position, or which is not marked selected,
     * is left out.
     */
    @NonNull
    public List<ProductScanLog> filterSelectedScanLogs(
            List<ProductScanLog> scanLogs,
            BaseProductMsgAdapter adapter
    ) {
        List<ProductScanLog> alreadyScanList = new ArrayList<>();
        for (Object o : adapter.getSelectedCodes()) {
            // The sub-product codes sit at the front of the scan log list, so adapter indices are
            // shifted past them. Example: with 2 sub-product codes, adapter index 0 reads scan log
            // 2. An index past the end of the list throws IndexOutOfBoundsException.
            int offset = isSubItemScanEnabled()
                    ? getSubProductCodes().size()
                    : 0;

            ProductMessageItem.ProductMessageCodeItem selectedCode =
                    (ProductMessageItem.ProductMessageCodeItem) o;
            ProductScanLog scanLog = scanLogs.get(
                    selectedCode.getIndex() + offset
            );

            if (selectedCode.isSelected()
                    && scanLog.getBarcode().equals(selectedCode.getBarcode())) {
                alreadyScanList.add(scanLog);
            }
        }
        return alreadyScanList;
    }

    /**
     * Reached from trackScanResult's background task when local tracking is on, so the database
     * write below runs off the calling thread.
     */
    public static void forwardScanResult(
            BaseProductMatchViewModel vm,
            String scanModeNow,
            boolean isSuccess,
            String barcode
    ) {
       vm.recordScanLog(scanModeNow, isSuccess, barcode);
    }

    /**
     * Failed scans are never written. A successful scan is stored as one cache row keyed by
     * barcode, tagged with getCacheType, and holds a JSON payload with the mode code and the
     * server time.
     */
    public final void recordScanLog(String scanMode, boolean isSuccess, String barcode) {
        if (isSuccess) {
            int scanModeInt = 0;
            // Mode codes here: "自动扫码" gives 0, "拍照识别" gives 1, "手动输出" gives 2. Any other string
            // keeps 0. trackScanResult uses a different code for the last two.
            switch (scanMode) {
                case "自动扫码":
                    scanModeInt = 0;
                    break;
                case "手动输出":
                    scanModeInt = 2;
                    break;
                case "拍照识别":
                    scanModeInt = 1;
                    break;
            }
            if(cacheDatabase == null) {
                getCacheDatabase();
            }
            // Server time comes from AppStorage, not the device clock. It is passed to
            // onScanTimeRecorded before the row is built, so subclasses see the same value that
            // gets stored.
            long currentTime = AppStorage.getServerTime();
            onScanTimeRecorded(currentTime);
            // The third constructor argument is always 0 here.
            DBProductScanLogCache dbProductScanLogCache = new DBProductScanLogCache(scanModeInt, String.valueOf(currentTime), 0, barcode);
            cacheDatabase.cacheDao().insert(new TBCache(0, getCacheType(), barcode, GsonUtils.toJson(dbProductScanLogCache)));
        }
    }

    /**
     * Empty hook. Subclasses can override it to keep the time of the latest successful scan.
     */
    public void onScanTimeRecorded(long time) {
    }

    public ReceiptConfirmBody getReceiptConfirmBody() {
        return receiptConfirmBody;
    }

    public ProductMatchManager getProductMatchUtil() {
        return productMatchUtil;
    }

    public void submitBarcode(String barcode) {
        productMatchUtil.scanBarcode(barcode);
    }

    /**
     * Logging to Bugly is best effort: a serialisation failure is swallowed so the barcodes are
     * still submitted. lastScanTimeMillis is set here so onQuickScanGroups can log how long the
     * batch match took.
     */
    public void submitBarcodeList(List<String> barcodeList) {
        try {
            BuglyLog.d("scanBarcodeList", GsonUtils.toJson(barcodeList));
        } catch (Exception e) {

        }
        lastScanTimeMillis = System.currentTimeMillis();
        Log.d("GreeApplication", "scanBarcodeList: " + barcodeList.size());
        productMatchUtil.scanBarcodeList(barcodeList);
    }

    /**
     * Only the decoded display value of the ML Kit barcode is matched. The raw bytes and the
     * format are ignored.
     */
    public void submitMlkitBarcode(Barcode barcode) {
        productMatchUtil.scanBarcode(barcode.getDisplayValue());
    }

    public void onAutoScanMode() {
        recordScanMode("自动扫码");
    }

    public void onPhotoScanMode() {
        recordScanMode("拍照识别");
    }

    public void onManualInputMode() {
        recordScanMode("手动输出");
    }

    /**
     * When both tracking hooks return false, modes are not collected, and trackScanResult then
     * never finds a mode to pair with a result.
     */
    public void recordScanMode(String scanModeNow) {
        if (isTrackingRemote() || isTrackingLocal()) {
            scanModeList.add(scanModeNow);
        }
    }

    public void setReceiptConfirmBody(ReceiptConfirmBody receiptConfirmBody) {
        this.receiptConfirmBody = receiptConfirmBody;
    }

    /**
     * The array is wrapped by Arrays.asList before it is handed to the manager.
     */
    public void addInterceptors(MatchRule... interceptors) {
        productMatchUtil.addInterceptors(Arrays.asList(interceptors));
    }

    /**
     * The replacement manager is used as given. The callback and the three rules set in the
     * constructor are not applied to it.
     */
    public void setProductMatchUtil(ProductMatchManager productMatchUtil) {
        this.productMatchUtil = productMatchUtil;
    }

    /**
     * The result is appended on the calling thread, but the pairing with a mode happens on the
     * shared executor. Example: modes [自动扫码, 手动输出] and results [true, false] pair the second
     * result with 手动输出.
     */
    public void trackScanResult(boolean success, String barcode) {
        scanSuccessList.add(success);
        GreeApplication.executor.execute(new Runnable() {
            @Override
            public void run() {
                // Tracking is skipped when fewer modes than results have been recorded, so a
                // result with no recorded mode is never reported.
                if (scanModeList.size() >= scanSuccessList.size()) {
                    // The index is read inside the task from the size of scanSuccessList at that
                    // moment, not the size it had when this result was added.
                    String scanModeNow = scanModeList.get(scanSuccessList.size() - 1);
                    int scanModeInt = 0;
                    // Remote codes here: "自动扫码" gives 0, "手动输出" gives 1, "拍照识别" gives 2, and any
                    // other string keeps 0.
                    switch (scanModeNow) {
                        case "自动扫码":
                            scanModeInt = 0;
                            break;
                        case "手动输出":
                            scanModeInt = 1;
                            break;
                        case "拍照识别":
                            scanModeInt = 2;
                            break;
                    }
                    // Remote and local tracking are independent, so a scan can be reported to the
                    // server, saved in the local cache, both or neither.
                    if (isTrackingRemote()) {
                        EventTracker.getInstance().recordProductScan(scanModeInt, success, getTrackerPageName(), getTrackerType(), barcode, getTrackerTag(), getTrackerExtra());
                    }

                    if (isTrackingLocal()) {
                        forwardScanResult(BaseProductMatchViewModel.this, scanModeNow, success, barcode);
                    }
                }
            }
        });
    }

    /**
     * Runs on the shared executor so the tracker call never blocks the caller.
     */
    public void trackPageView() {
        GreeApplication.executor.execute(new Runnable() {
            @Override
            public void run() {
                EventTracker.getInstance().trackScanByType(getTrackerType());
            }
        });
    }

    public void trackEventShow(String eventType,String value,String trackerTag) {
        GreeApplication.executor.execute(new Runnable() {
            @Override
            public void run() {
                // The three blank strings passed to EventHide are fixed here. Only value, tag and
                // canDiff come from the caller.
                EventTracker.getInstance().trackPageShow(new EventShow(value,trackerTag),eventType);
            }
        });
    }

    public void trackEventHide(String eventType,String value,String trackerTag,String canDiff) {
        GreeApplication.executor.execute(new Runnable() {
            @Override
            public void run() {
                EventTracker.getInstance().trackPageHide(new EventHide(value, trackerTag,canDiff,"","",""),eventType);
            }
        });
    }

    /**
     * Updates the product log store and then sends a scan event of the same tracker type.
     * trackEventChange does only the update.
     */
    public void trackEventUpdate(String tag, String type) {
        GreeApplication.executor.execute(new Runnable() {
            @Override
            public void run() {
                EventTracker.getInstance().updateProductLogStore(getTrackerType(), type, tag);
                EventTracker.getInstance().trackScanByType(getTrackerType());
            }
        });
    }

    public void trackEventChange(String tag, String type) {
        GreeApplication.executor.execute(new Runnable() {
            @Override
            public void run() {
                EventTracker.getInstance().updateProductLogStore(getTrackerType(), type, tag);
            }
        });
    }

    /**
     * Deletes only the rows with this screen's cache type, so cached logs of other types stay in
     * the shared database.
     */
    public void clearCachedLogs() {
        if(cacheDatabase != null) {
            cacheDatabase.cacheDao().deleteByType(getCacheType());
        }
    }

    /**
     * Each view model builds its own Room handle on the shared "db_cache" file. Main-thread
     * queries are allowed. Destructive migration means a schema version change with no migration
     * wipes the cached rows instead of failing.
     */
    public CacheRoomDB getCacheDatabase() {
        if(cacheDatabase == null) {
            cacheDatabase = Room.databaseBuilder(BaseApplication.getContext(),
                    CacheRoomDB.class, "db_cache").allowMainThreadQueries().fallbackToDestructiveMigration().build();
        }
        return cacheDatabase;
    }

    public ArrayList<MatchProductShowItem> getMatchShowList() {
        return matchShowList;
    }

    public void setMatchShowList(ArrayList<MatchProductShowItem> matchShowList) {
        this.matchShowList = matchShowList;
    }

    public ArrayList<UnMatchProductShowItem> getUnMatchShowList() {
        return unMatchShowList;
    }

    public void setUnMatchShowList(ArrayList<UnMatchProductShowItem> unMatchShowList) {
        this.unMatchShowList = unMatchShowList;
    }

    public Map<String, List<LocationErrorProductData>> getLocationErrorMap() {
        return locationErrorMap;
    }

    public void setLocationErrorMap(Map<String, List<LocationErrorProductData>> locationErrorMap) {
        this.locationErrorMap = locationErrorMap;
    }

    public LiveData<ProductMatchResult> getMatchResultObservable() {
        return matchResultLiveData;
    }

    public MutableLiveData<ProductMatchResult> getMatchResultHistoryLiveData() {
        return matchResultHistoryLiveData;
    }

    /**
     * Picks the source for the matched rows. With no history, or an empty history, the rows come
     * from scans alone. An inventory range of "2" or "0" uses the scans together with the order's
     * ensure numbers. Any other range uses the receipt body.
     */
    public ArrayList<MatchProductShowItem> buildShowItems(OrderDetail orderDetailHistory, ReceiptConfirmBody receiptConfirmBody) {
         if (orderDetailHistory == null || orderDetailHistory.getHistoryProductDetailVOList().isEmpty()) {
             return buildMatchItemsFromScan();
         }
        String range = orderDetailHistory.getInventoryRange();
        if ("2".equals(range)||"0".equals(range)){
            return buildMatchItemsFromOrder(orderDetailHistory);
        }
        return buildMatchItemsFromReceipt(orderDetailHistory, receiptConfirmBody);
    }

    /**
     * First maps each sub-product SKU to the names of its sibling sub-products under the same
     * requisition product. Then each unmatched product gets the sibling names for its SKU, or an
     * empty list. Example: a product with subs A (name a) and B (name b) gives A→{b} and B→{a}.
     */
    public ArrayList<UnMatchProductShowItem> buildUnMatchItemsFromTransfer(TransferOrderDetail transferOrderDetail) {
        ArrayList<UnMatchProductShowItem> unMatchShowList = new ArrayList<>();
        Map<String, Set<String>> unionData = new HashMap<>();
        for (RequisitionProductVO requisitionProductVO : transferOrderDetail.getRequisitionProductVOList()) {
            if (!requisitionProductVO.getRequisitionSubProductVOList().isEmpty()) {
                for (RequisitionSubProductVO subProd : requisitionProductVO.getRequisitionSubProductVOList()) {
                    // Sets for a SKU that appears under several parents are merged, so the names
                    // collect across all those parents.
                    Set<String> skuCodeList = new HashSet<>();
                    if (unionData.containsKey(subProd.getSkuCode())) {
                        skuCodeList = unionData.get(subProd.getSkuCode());
                    }
                    for (RequisitionSubProductVO skuCode : requisitionProductVO.getRequisitionSubProductVOList()) {
                        // Siblings are skipped by SKU but collected by name, so two siblings with
                        // the same name count only once.
                        if (!skuCode.getSkuCode().equals(subProd.getSkuCode())) {
                            skuCodeList.add(skuCode.getName());
                        }
                    }
                    unionData.put(subProd.getSkuCode(), skuCodeList);
                }
            }
        }
        for (StockProductsBean item : unMatchedProductList) {
            Set<String> skuCodeList = unionData.get(item.getSkuCode());
            if (skuCodeList == null) {
                skuCodeList = new HashSet<>();
            }
            // The quantity shown is the number of scanned barcodes for that product, and the id is
            // passed as a string.
            unMatchShowList.add(new UnMatchProductShowItem(item.getBarcodeList(), item.getName(), item.getBarcodeList().size(), new ArrayList<>(skuCodeList), item.getId().toString(), item.getSkuCode(), "单机"));
        }
        return unMatchShowList;
    }


    /**
     * Same sibling-name grouping as the transfer version, but built from the order history's
     * products and their sub-product lists.
     */
    public ArrayList<UnMatchProductShowItem> buildUnMatchItemsFromOrder(OrderDetail orderDetailHistory) {
        ArrayList<UnMatchProductShowItem> unMatchShowList = new ArrayList<>();
        Map<String, Set<String>> unionData = new HashMap<>();
        for (BaseProduct val : orderDetailHistory.getHistoryProductDetailVOList()) {
            if (!val.getSubProductList().isEmpty()) {
                for (BaseProduct subProd : val.getSubProductList()) {
                    Set<String> skuCodeList = new HashSet<>();
                    if (unionData.containsKey(subProd.getSkuCode())) {
                        skuCodeList = unionData.get(subProd.getSkuCode());
                    }
                    for (BaseProduct subSubProd : val.getSubProductList()) {
                        if (!subSubProd.getSkuCode().equals(subProd.getSkuCode())) {
                            skuCodeList.add(subSubProd.getName());
                        }
                    }
                    unionData.put(subProd.getSkuCode(), skuCodeList);
                }
            }
        }
        for (StockProductsBean item : unMatchedProductList) {
            Set<String> skuCodeList = unionData.get(item.getSkuCode());
            if (skuCodeList == null) {
                skuCodeList = new HashSet<>();
            }
            unMatchShowList.add(new UnMatchProductShowItem(item.getBarcodeList(), item.getName(), item.getBarcodeList().size(), new ArrayList<>(skuCodeList), item.getId().toString(), item.getSkuCode(), "单机"));
        }
        return unMatchShowList;
    }
    /**
     * Pairs receipt detail i with history product i purely by position. Details with no product at
     * their index are dropped. Quantities come from the receipt detail, and the ensure number
     * comes from the history product.
     */
    public ArrayList<MatchProductShowItem> buildMatchItemsFromReceipt(OrderDetail orderDetailHistory, ReceiptConfirmBody receiptConfirmBody) {
        ArrayList<MatchProductShowItem> matchShowList = new ArrayList<>();

        List<BaseProduct> productList = new ArrayList<>();

        productList = orderDetailHistory.getHistoryProductDetailVOList();
        for (int i = 0; i < receiptConfirmBody.getInventoryReceiptDetailDTOS().size(); i++) {
            InventoryReceiptDetailDTO detailDTO = receiptConfirmBody.getInventoryReceiptDetailDTOS().get(i);
            ArrayList<MatchProductShowItem> matchSubProductVOList = new ArrayList<>();
            MatchProductShowItem matchProductShowItem = new MatchProductShowItem();
            if (productList.size() > i) {
                BaseProduct product = productList.get(i);
                // When the receipt marks the products as not Gree, any paired product that is null
                // or not a Gree product is skipped entirely.
                if (receiptConfirmBody.getIsGreeProduct() == 0) {
                    if (product == null || !product.isGreeProduct()) {
                        continue;
                    }
                }
                matchProductShowItem.setSkuCode(product.getSkuCode());
                matchProductShowItem.setCategory(product.getCategory());
                matchProductShowItem.setMatchSubProductVOList(matchSubProductVOList);
                matchProductShowItem.setName(product.getName());
                matchProductShowItem.setNumber(detailDTO.getGroupedNum().intValue());
                matchProductShowItem.setEnsureNumber(product.getEnsureNumInt());
                matchProductShowItem.setBarcodes(detailDTO.getBarcodeList());
                matchProductShowItem.setNowNum(detailDTO.getNowNumber().intValue());
                //组品子项的处理
                if (product.isGroupedProd()) {
                    // Sub-product k in the history is paired with sub detail k in the receipt,
                    // again by position. The name and barcodes come from the receipt detail, while
                    // SKU and category come from the history.
                    for (int k = 0; k < detailDTO.getHistorySubProductDTOS().size(); k++) {
                        HistorySubProductDTO item = detailDTO.getHistorySubProductDTOS().get(k);
                        if (product.getSubProductList().size() > k) {
                            BaseProduct subProduct = product.getSubProductList().get(k);
                            if (subProduct != null) {
                                MatchProductShowItem matchSubProduct = new MatchProductShowItem();
                                matchSubProduct.setSkuCode(subProduct.getSkuCode());
                                matchSubProduct.setBarcodes(item.getBarcodeList());
                                matchSubProduct.setCategory(subProduct.getCategory());
                                matchSubProduct.setMatchSubProductVOList(new ArrayList<>());
                                matchSubProduct.setName(item.getName());
                                matchSubProduct.setNowNum(item.getBarcodeList().size());
                                // The sub quantities scale the parent's by the sub's grouped
                                // count. Example: parent number 3 with grouped count 2 gives 6,
                                // and ensure number 4 gives 8.
                                matchSubProduct.setNumber((matchProductShowItem.getNumber()
                                        * (subProduct.getGroupedNumInt())));
                                matchSubProduct.setEnsureNumber((matchProductShowItem.getEnsureNumber()
                                        * (subProduct.getGroupedNumInt())));
                                matchSubProductVOList.add(matchSubProduct);
                            }
                        }
                    }
                }
                matchShowList.add(matchProductShowItem);
            }
        }
        return matchShowList;
    }

    /**
     * Does the same as buildMatchItemsFromScan, but reads the list passed in instead of the field.
     * Both the current and the total count are the group's scanned count, and no ensure number is
     * set on the parent.
     */
    public ArrayList<MatchProductShowItem> buildMatchItemsFromGroups(List<QuickScanProductBean> matchedGroupList) {
        ArrayList<MatchProductShowItem> matchShowList = new ArrayList<>();
        for (int i = 0; i < matchedGroupList.size(); i++) {
            QuickScanProductBean dto = matchedGroupList.get(i);
            ArrayList<MatchProductShowItem> matchSubProductVOList = new ArrayList<>();
            MatchProductShowItem matchProductShowItem = new MatchProductShowItem();
            matchProductShowItem.setSkuCode(dto.getProduct().getSkuCode());
            matchProductShowItem.setBarcodes(dto.getProduct().getBarcodeList());
            matchProductShowItem.setCategory(dto.getProduct().getCategory());
            matchProductShowItem.setMatchSubProductVOList(matchSubProductVOList);
            matchProductShowItem.setName(dto.getProduct().getName());
            matchProductShowItem.setNowNum(dto.getCount());
            matchProductShowItem.setNumber(dto.getCount());

            //组品子项的处理
            if (dto.isGroupProduct()) {
                for (StockProductsBean item : dto.getSubItemList()) {
                    MatchProductShowItem matchSubProduct = new MatchProductShowItem();
                    matchSubProduct.setSkuCode(item.getSkuCode());
                    matchSubProduct.setBarcodes(item.getBarcodeList());
                    matchSubProduct.setCategory(item.getCategory());
                    matchSubProduct.setMatchSubProductVOList(new ArrayList<>());
                    matchSubProduct.setName(item.getName());
                    matchSubProduct.setNowNum(item.getBarcodeList().size());
                    // The product of count and group number is cast to int. Example: a count of 2
                    // with group number 3 gives 6 for the sub-item.
                    matchSubProduct.setNumber((int) (matchProductShowItem.getNumber()
                            * item.getGroupNum()));
                    matchSubProduct.setEnsureNumber((int) (matchProductShowItem.getEnsureNumber()
                            * item.getGroupNum()));
                    matchSubProductVOList.add(matchSubProduct);
                }


            }
            matchShowList.add(matchProductShowItem);
        }
        return matchShowList;
    }

    /**
     * Uses the matchedGroupList copy kept by updateMatchedLists, so it reflects the latest
     * callback.
     */
    public ArrayList<MatchProductShowItem> buildMatchItemsFromScan() {
        ArrayList<MatchProductShowItem> matchShowList = new ArrayList<>();
        for (int i = 0; i < matchedGroupList.size(); i++) {
            QuickScanProductBean dto = matchedGroupList.get(i);
            ArrayList<MatchProductShowItem> matchSubProductVOList = new ArrayList<>();
            MatchProductShowItem matchProductShowItem = new MatchProductShowItem();
            matchProductShowItem.setSkuCode(dto.getProduct().getSkuCode());
            matchProductShowItem.setBarcodes(dto.getProduct().getBarcodeList());
            matchProductShowItem.setCategory(dto.getProduct().getCategory());
            matchProductShowItem.setMatchSubProductVOList(matchSubProductVOList);
            matchProductShowItem.setName(dto.getProduct().getName());
            matchProductShowItem.setNowNum(dto.getCount());
            matchProductShowItem.setNumber(dto.getCount());

            //组品子项的处理
            if (dto.isGroupProduct()) {
                for (StockProductsBean item : dto.getSubItemList()) {
                    MatchProductShowItem matchSubProduct = new MatchProductShowItem();
                    matchSubProduct.setSkuCode(item.getSkuCode());
                    matchSubProduct.setBarcodes(item.getBarcodeList());
                    matchSubProduct.setCategory(item.getCategory());
                    matchSubProduct.setMatchSubProductVOList(new ArrayList<>());
                    matchSubProduct.setName(item.getName());
                    matchSubProduct.setNowNum(item.getBarcodeList().size());
                    matchSubProduct.setNumber((int) (matchProductShowItem.getNumber()
                            * item.getGroupNum()));
                    matchSubProduct.setEnsureNumber((int) (matchProductShowItem.getEnsureNumber()
                            * item.getGroupNum()));
                    matchSubProductVOList.add(matchSubProduct);
                }


            }
            matchShowList.add(matchProductShowItem);
        }
        return matchShowList;
    }

    /**
     * Scanned groups supply the counts and the order history supplies each group's ensure number,
     * matched by SKU. If two history entries share a SKU, the later one wins in productMap.
     */
    public ArrayList<MatchProductShowItem> buildMatchItemsFromOrder(OrderDetail orderDetailHistory) {
        Map<String, BaseProduct> productMap = new HashMap<>();
        if (null != orderDetailHistory.getHistoryProductDetailVOList()) {
            for (BaseProduct val : orderDetailHistory.getHistoryProductDetailVOList()) {
                productMap.put(val.getSkuCode(), val);
            }
        }
        ArrayList<MatchProductShowItem> matchShowList = new ArrayList<>();
        for (int i = 0; i < matchedGroupList.size(); i++) {
            QuickScanProductBean dto = matchedGroupList.get(i);
            ArrayList<MatchProductShowItem> matchSubProductVOList = new ArrayList<>();
            MatchProductShowItem matchProductShowItem = new MatchProductShowItem();
            matchProductShowItem.setSkuCode(dto.getProduct().getSkuCode());
            matchProductShowItem.setBarcodes(dto.getProduct().getBarcodeList());
            matchProductShowItem.setCategory(dto.getProduct().getCategory());
            matchProductShowItem.setMatchSubProductVOList(matchSubProductVOList);
            matchProductShowItem.setName(dto.getProduct().getName());
            matchProductShowItem.setNowNum(dto.getCount());
            matchProductShowItem.setNumber(dto.getCount());
            // The lookup expects every scanned group's SKU to be present in the order history.
            matchProductShowItem.setEnsureNumber(productMap.get(dto.getProduct().getSkuCode()).getEnsureNumInt());

            //组品子项的处理
            if (dto.isGroupProduct()) {
                for (StockProductsBean item : dto.getSubItemList()) {
                    MatchProductShowItem matchSubProduct = new MatchProductShowItem();
                    matchSubProduct.setSkuCode(item.getSkuCode());
                    matchSubProduct.setBarcodes(item.getBarcodeList());
                    matchSubProduct.setCategory(item.getCategory());
                    matchSubProduct.setMatchSubProductVOList(new ArrayList<>());
                    matchSubProduct.setName(item.getName());
                    matchSubProduct.setNowNum(item.getBarcodeList().size());
                    matchSubProduct.setNumber((int) (matchProductShowItem.getNumber()
                            * item.getGroupNum()));
                    // A sub-item's ensure number is the parent's ensure number from the order
                    // times its group number.
                    matchSubProduct.setEnsureNumber((int) (matchProductShowItem.getEnsureNumber()
                            * item.getGroupNum()));
                    matchSubProductVOList.add(matchSubProduct);
                }


            }
            matchShowList.add(matchProductShowItem);
        }
        return matchShowList;
    }


    /**
     * The sub-product names come from the manager's SKU group cache, looked up by each unmatched
     * product's SKU, instead of from an order.
     */
    public ArrayList<UnMatchProductShowItem> buildUnMatchItemsFromLocal() {

        ArrayList<UnMatchProductShowItem> unMatchShowList = new ArrayList<>();

        for (StockProductsBean item : unMatchedProductList) {
            ConcurrentHashMap<String, List<StockProductsBean>> subProductCache = productMatchUtil.getSkuGroupCache();
            List<StockProductsBean> subProduct = subProductCache.get(item.getSkuCode());
            List<String> subProductName = new ArrayList<>();
            for (StockProductsBean subItem : subProduct) {
                subProductName.add(subItem.getName());
            }
            unMatchShowList.add(new UnMatchProductShowItem(item.getBarcodeList(), item.getName(), item.getBarcodeList().size(), subProductName, item.getId().toString(), item.getSkuCode(), "单机"));
        }
        Log.d("viewModel", "result: " + unMatchShowList.size());
        return unMatchShowList;
    }

    /**
     * Same as buildUnMatchItemsFromLocal, but takes both the unmatched list and the
     * SKU-to-sub-products map from the caller.
     */
    public ArrayList<UnMatchProductShowItem> buildUnMatchItemsFromMap(
            List<StockProductsBean> scanUnMatchList,
            ConcurrentHashMap<String, List<StockProductsBean>> scanUnGroupMap
    ) {

        ArrayList<UnMatchProductShowItem> unMatchShowList = new ArrayList<>();

        for (StockProductsBean item : scanUnMatchList) {
            ConcurrentHashMap<String, List<StockProductsBean>> subProductCache = scanUnGroupMap;
            List<StockProductsBean> subProduct = subProductCache.get(item.getSkuCode());
            List<String> subProductName = new ArrayList<>();
            for (StockProductsBean subItem : subProduct) {
                subProductName.add(subItem.getName());
            }
            unMatchShowList.add(new UnMatchProductShowItem(item.getBarcodeList(), item.getName(), item.getBarcodeList().size(), subProductName, item.getId().toString(), item.getSkuCode(), "单机"));
        }
        Log.d("viewModel", "result: " + unMatchShowList.size());
        return unMatchShowList;
    }

    /**
     * Subclasses report one of these values through getOperationType.
     */
    public enum OperationType {
        IN,OUT,INVENTORY,NULL,INIT,TRANSFER,IXBEZO,TRANSFER_IN,PURCHASE_IN, RETURN_IN
    }

    /**
     * Called with the result of a batch match. The result is marked as coming from the cache,
     * carries no single product or barcode, and is not recorded as a tracked scan.
     */
    @Override
    public void onQuickScanGroups(
            List<QuickScanProductBean> matchedGroupList,
            List<StockProductsBean> unMatchedProductList,
            boolean isFailedExist
    ) {
        Log.d("GreeApplication", "onCachedProductsMatchSuccess: " + (System.currentTimeMillis() - lastScanTimeMillis));
        updateMatchedLists(matchedGroupList, unMatchedProductList);

        // 构造结果对象
        ProductMatchResult outcome = new ProductMatchResult();
        // The outcome holds the lists passed in by the manager, not the copies made by
        // updateMatchedLists.
        outcome.setFromCache(true);
        outcome.setMatchedGroups(matchedGroupList);
        outcome.setUnMatchedList(unMatchedProductList);

        // 推送结果
        matchResultLiveData.postValue(outcome);

        // The local lists are refreshed before the post and the hook, so observers and
        // onDataChanged read the same state.
        onDataChanged();
    }

    /**
     * Called for each single barcode that matched. The scan is tracked as a success first, and
     * then the lists are copied before the result is built.
     */
    @Override
    public void onQuickScanProduct(
            StockProductsBean product,
            List<QuickScanProductBean> matchedGroupList,
            List<StockProductsBean> unMatchedProductList,
            String barcode
    ) {
        trackScanResult(true, barcode);

        updateMatchedLists(matchedGroupList, unMatchedProductList);

        // 构造结果对象
        ProductMatchResult outcome = new ProductMatchResult();
        outcome.setProduct(product);
        outcome.setMatchedGroups(matchedGroupList);
        outcome.setSuccess(true);
        outcome.setUnMatchedList(unMatchedProductList);
        outcome.setScanBarcode(barcode);

        // 推送结果
        matchResultLiveData.postValue(outcome);
        // A single match also goes to the history stream, which the batch path never feeds.
        matchResultHistoryLiveData.postValue(outcome);
        onDataChanged();
    }

    /**
     * No lists are passed with an error, so the outcome carries this view model's current copies
     * and the last successful state stays visible.
     */
    @Override
    public void onScanError(
            final int resultCode,
            final String message,
            String barcode
    ) {
        trackScanResult(false, barcode);

        ProductMatchResult outcome = new ProductMatchResult();
        outcome.setSuccess(false);
        outcome.setErrorCode(resultCode);
        outcome.setErrorMessage(message);
        outcome.setUnMatchedList(unMatchedProductList);
        outcome.setMatchedGroups(matchedGroupList);
        outcome.setScanBarcode(barcode);

        matchResultLiveData.postValue(outcome);
        matchResultHistoryLiveData.postValue(outcome);
        onDataChanged();
    }

    /**
     * Text entered by hand is submitted first, and then the manual mode is recorded for tracking.
     */
    @Override
    public void onScanResult(@Nullable String barcode) {
        submitBarcode(barcode);
        onManualInputMode();
    }

    /**
     * Clears both lists and then copies the entries in, so later changes to the manager's lists do
     * not reach these copies. A null argument leaves its list empty.
     */
    public final void updateMatchedLists(List<QuickScanProductBean> matchedGroupList, List<StockProductsBean> unMatchedProductList) {
        this.matchedGroupList.clear();
        this.unMatchedProductList.clear();
        if (matchedGroupList != null) {
            this.matchedGroupList.addAll(matchedGroupList);
        }
        if (unMatchedProductList != null) {
            this.unMatchedProductList.addAll(unMatchedProductList);
        }
    }

    public List<QuickScanProductBean> getMatchedGroupList() {
        return matchedGroupList;
    }

    public List<StockProductsBean> getUnMatchedProducts() {
        return unMatchedProductList;
    }

    /**
     * Set only by submitBarcodeList. onQuickScanGroups uses it for its timing log.
     */
    public long lastScanTimeMillis = 0;

    /** 匹配结果类 */
    public static class ProductMatchResult implements ScanResult {
        /**
         * Plain result holder. errorCode backs both getResultCode and getErrorCodeValue, and
         * errorMessage backs both getMessage and getErrorText.
         */
        public String errorMessage;
        public boolean success;
        public StockProductsBean product;
        public List<QuickScanProductBean> matchedGroups;
        public List<StockProductsBean> unMatchedList;
        public int errorCode;
        public String scanBarcode;

        @Override
        public int getResultCode() {
            return errorCode;
        }

        @Override
        public String getBarcode() {
            return scanBarcode;
        }

        @Override
        public @NonNull String getMessage() {
            return errorMessage;
        }

        @Override
        public boolean isSuccess() {
            return success;
        }

        /**
         * fromCache is true only for batch results from onQuickScanGroups. used is never set by
         * the callbacks in this class.
         */
        public boolean fromCache;
        public boolean used;

        public int getErrorCodeValue() {
            return errorCode;
        }

        public String getErrorText() {
            return errorMessage;
        }

        public List<QuickScanProductBean> getMatchedGroups() {
            return matchedGroups;
        }

        public StockProductsBean getProduct() {
            return product;
        }

        public List<StockProductsBean> getUnMatchedList() {
            return unMatchedList;
        }

        public boolean isFromCache() {
            return fromCache;
        }

        public boolean isUsed() {
            return used;
        }

        public void setFromCache(boolean fromCache) {
            this.fromCache = fromCache;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        public void setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public void setMatchedGroups(List<QuickScanProductBean> matchedGroups) {
            this.matchedGroups = matchedGroups;
        }

        public void setProduct(StockProductsBean product) {
            this.product = product;
        }

        public void setScanBarcode(String scanBarcode) {
            this.scanBarcode = scanBarcode;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public void setUnMatchedList(List<StockProductsBean> unMatchedList) {
            this.unMatchedList = unMatchedList;
        }

        public void setUsed(boolean used) {
            this.used = used;
        }
    }

    /**
     * Adapts the typed stream to the generic ScanResult observer. Only matchResultLiveData is
     * forwarded, not the history stream, and it stops with the given lifecycle owner.
     */
    @Override
    public void observeState(
            @NonNull LifecycleOwner lifecycleOwner,
            @NonNull Observer<ScanResult> observer
    ) {
        matchResultLiveData.observe(
                lifecycleOwner,
                new Observer<ProductMatchResult>() {
                    @Override
                    public void onChanged(ProductMatchResult result) {
                        observer.onChanged(result);
                    }
                }
        );
    }
}
