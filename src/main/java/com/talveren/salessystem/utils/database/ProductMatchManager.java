/*
 * Matches scanned barcodes against a local product database, groups the scanned units into
 * complete sets, and keeps that database in step with the server. Each scan is normalised and cut
 * to a five-character head. The head is resolved to candidate products through the static head
 * cache, the select-cache table and the product tables. The scan then passes the defective, order
 * and listed match rules, and is counted either as a single sale product or as an unmatched
 * sub-product that setupMatchUnMatchData tries to close into a set. Scan state lives in
 * per-instance concurrent lists and maps that scanProcess changes under a class-wide lock, and
 * results leave only through the optional callbacks. Updates download a compressed payload and
 * either replace the tables in one transaction or rewrite only the returned products, then store
 * the server update time and queue a rebuild of the barcode select cache.
 */
package com.talveren.salessystem.utils.database;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.reflect.TypeToken;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.BaseApplication;
import com.talveren.salessystem.base.GreeApplication;
import com.talveren.salessystem.bean.StockMatchErrorItem;
import com.talveren.salessystem.bean.api.GetDefectiveProductsApi;
import com.talveren.salessystem.bean.api.GetOfflineProductsApi;
import com.talveren.salessystem.bean.api.QuickScanProductBean;
import com.talveren.salessystem.bean.dbproduct.StockProductBarcode;
import com.talveren.salessystem.bean.dbproduct.StockProductSelectCache;
import com.talveren.salessystem.bean.dbproduct.StockProductsBean;
import com.talveren.salessystem.bean.dbproduct.StockProductsQueryByBarcodeCache;
import com.talveren.salessystem.bean.dbproduct.StockProductsRelationBean;
import com.talveren.salessystem.bean.product.ProductScanLog;
import com.talveren.salessystem.utils.GZipUtils;
import com.talveren.salessystem.utils.LogManager;
import com.talveren.salessystem.utils.MyGsonUtils;
import com.talveren.salessystem.utils.database.cache.BarcodeProductSelectCacheWorker;
import com.evralio.library_base.base.BaseKeyConstants;
import com.evralio.library_base.base.BaseActivity;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.utils.DateUtil;
import com.evralio.library_base.utils.WaitDialogUtil;
import com.blankj.utilcode.util.NetworkUtils;
import com.evralio.library_base.utils.StringUtils;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import ui.event.EventMessage;
import com.talveren.salessystem.utils.threadexecutor.EasyThread;
import com.talveren.salessystem.utils.threadexecutor.Callback;
import app.kv.AppStorage;
import app.kv.MmkvStore;

/**
 * 扫码结果，主要是根据异形码获取相对应的商品。
 */
public class ProductMatchManager {

    /**
     * Threshold in milliseconds for the timing logs used throughout scanning and lookup. Any
     * measured step taking more than 4 ms is logged, while the whole scan is logged only above ten
     * times this value, 40 ms.
     */
    public static final int SLOW_LOG_THRESHOLD = 4;
    /**
     * An incremental response carrying more products than this is not applied row by row;
     * ParseUpdateDataRunnable switches to fullUpdateProductData instead. So 1001 returned products
     * trigger a full download, while 1000 are still applied incrementally.
     */
    public static final int MAX_INCREMENTAL_SIZE = 1000;

    /**
     * Lookup modes for queryBarcodeProducts: the barcode mode searches by barcode head, the SKU
     * mode by SKU code.
     */
    public static final int SCAN_TYPE_BARCODE = 1;
    public static final int SCAN_TYPE_SKU = 2;

    /**
     * Result codes passed to notifyScanResultCode and stored in ProductScanLog entries.
     * RESULT_FAILED is used for an empty batch and for failures that rules report through
     * notifyScanError or notifyMatcherError.
     */
    public static final int RESULT_FAILED = -1;

    public static final int RESULT_SUCCESS = 0;     //扫码成功
    public static final int RESULT_NOT_FOUND = 1; //商品未找到，本地没有保存该商品
    public static final int RESULT_EXIST = 2; //商品已经扫过，不能重复
    public static final int RESULT_ILLEGAL = 3; //条码不规范
    public static final int RESULT_ABNORMAL = 4;
    public static final int RESULT_SKIPPED = 5;

    public static final int RESULT_OTHER = 6;

    public static final String TAG = "MATCH_GreeApplication";

    public static Map<String, List<StockProductsRelationBean>> relationCache = new HashMap<>();
    /**
     * Maps a five-character barcode head to the products found for it, shared by all instances. An
     * empty list is stored for heads that found nothing, so they are not queried again until
     * clearCaches. Values are copied on the way in and on the way out by scanProcess.
     */
    public static Map<String, List<StockProductsBean>> productCache = Collections.synchronizedMap(new LinkedHashMap<String, List<StockProductsBean>>());
    /**
     * Maps a set's id to its sub-products, read by getSubProducts and answered with copies;
     * emptied together with productCache by clearCaches.
     */
    public static Map<Long, List<StockProductsBean>> productIdCache = Collections.synchronizedMap(new LinkedHashMap<Long, List<StockProductsBean>>());

    /**
     * A non-null application is a precondition for nearly every operation. scanProcess, the notify
     * methods, the queries and the update paths return early or report failure without it.
     */
    public Application application;

    /**
     * Optional UI callbacks. Each notify method checks for null first, so an unset callback
     * silently drops that kind of result; clearCallbacks sets all four back to null.
     */
    public LocalDataUpdateCallback updateLocalDataCallback;
    public ProductListCallback productListCallback;
    public QuickScanCallback quickScanCallback;
    public ScanResultCallback scanCallback;

    /**
     * Maps a set id to its sub-products. It is filled lazily through getSubProducts by
     * addGroupSubProducts and setupMatchUnMatchData, and kept until clearAll.
     */
    public Map<Long, List<StockProductsBean>> subProductMap = Collections.synchronizedMap(new LinkedHashMap<Long, List<StockProductsBean>>());

    /**
     * Barcodes loaded before scanning begins. scanProcess rejects any of them as already scanned,
     * for single and batch scans alike.
     */
    public CopyOnWriteArrayList<String> quickScanInitBarcodes = new CopyOnWriteArrayList<>();
    /**
     * 扫描成功的条码集合
     */
    public CopyOnWriteArrayList<String> scanSuccessBarcodes = new CopyOnWriteArrayList<>();
    /**
     * Barcodes rejected as already scanned only for single scans (isFromCache false); batch scans
     * are not checked against this list.
     */
    public CopyOnWriteArrayList<String> scanInitUnMatchBarcodes = new CopyOnWriteArrayList<>();
    /**
     * Completed entries: a single sale product or a closed set, each wrapped in a
     * QuickScanProductBean whose product groupNum holds the count scanned so far.
     * quickScanProductMap indexes the same beans by product id, so setupMatchUnMatchData can find
     * a set's entry without walking the list.
     */
    public CopyOnWriteArrayList<QuickScanProductBean> quickScanProductList = new CopyOnWriteArrayList<>();
    public ConcurrentHashMap<Long, QuickScanProductBean> quickScanProductMap = new ConcurrentHashMap<>();
    /**
     * Sub-products scanned but not yet absorbed into a complete set; each entry's barcodeList
     * holds the barcodes still waiting. unMatchedProductIdMap indexes the same objects by id.
     * scanProcess and setupMatchUnMatchData always add to and remove from both together, and the
     * set check reads only the map.
     */
    public CopyOnWriteArrayList<StockProductsBean> unMatchedProductList = new CopyOnWriteArrayList<>();
    public ConcurrentHashMap<Long, StockProductsBean> unMatchedProductMap = new ConcurrentHashMap<>();
    public CopyOnWriteArrayList<StockProductsBean> otherProductList = new CopyOnWriteArrayList<>();
    /**
     * Barcodes of units still waiting in unMatchedProductList. setupMatchUnMatchData removes each
     * one once its unit is used in a closed set.
     */
    public CopyOnWriteArrayList<String> unMatchBarcodeList = new CopyOnWriteArrayList<>();

    public ConcurrentHashMap<Long, StockProductsBean> unMatchedProductIdMap = new ConcurrentHashMap<>();
    /**
     * Maps the barcode of each unmatched scan to the ids of the sets that could contain it.
     * setupMatchUnMatchData reads these lists to decide which candidate set to try first, trims
     * them in place, and removes entries whose barcode has been consumed.
     */
    public Map<String, List<Long>> historyGroupMap = Collections.synchronizedMap(new LinkedHashMap<String, List<Long>>());
    public Map<Long, List<Long>> historyChildMap = Collections.synchronizedMap(new LinkedHashMap<Long, List<Long>>());

    /**
     * Every rejected scan adds a StockMatchErrorItem here. This list is not registered in
     * cacheList, so clearAll leaves it alone, and setErrorList swaps in a different list object.
     */
    public List<StockMatchErrorItem> errorItemList = new CopyOnWriteArrayList<>();
    /**
     * Every input that reaches scanProcess with a non-null application is appended here, including
     * empty, null and rejected barcodes.
     */
    public List<String> scanBarcodeList = new CopyOnWriteArrayList<>();
    /**
     * On success scanProcess appends the normalised barcode to this list and to
     * successAndMatcherSaveList; removeMatcherSaveBarcode takes it out of both again.
     */
    public List<String> scanSuccessList = new CopyOnWriteArrayList<>();
    public List<String> successAndMatcherSaveList = new CopyOnWriteArrayList<>();
    /**
     * Counts successful scans per SKU code. The first success stores 1 and each later one adds 1,
     * so three good scans of the same SKU leave 3.
     */
    public Map<String, Integer> skuScanCountMap = Collections.synchronizedMap(new LinkedHashMap<String, Integer>());

    /**
     * Every collection and map registered by the constructors; clearAll clears exactly these
     * objects. Fields not registered, such as errorItemList, skuGroupCache and
     * scanInitUnMatchBarcodes, keep their contents through clearAll.
     */
    public List<Object> cacheList = new LinkedList<>();

    /**
     * Maps the SKU code of a scanned sub-product to the other sub-products of every set it belongs
     * to. addGroupSubProducts writes it once per SKU.
     */
    public ConcurrentHashMap<String, List<StockProductsBean>> skuGroupCache = new ConcurrentHashMap<>();
    /**
     * One ProductScanLog per reported outcome. Success entries come from addScanLog; failure
     * entries come from notifyScanResultDetail when the barcode is not blank.
     */
    public List<ProductScanLog> scanLogList = new CopyOnWriteArrayList<>();

    /**
     * scanProcess runs the rules in a fixed order. The defective check stops the scan when it
     * returns true, the order check stops it when it returns false, and each rule in
     * interceptorList stops it when match returns false. The first slot has the opposite sense
     * from the others, so rule code must follow the convention of its own slot.
     */
    public ProductMatchRule orderCheckInterceptor;
    public StockMatchRule defectiveCheckInterceptor;
    /**
     * Batch handler: reset at the start of scanBarcodeList, and given both the quick-scan and
     * unmatched lists after every successful scan.
     */
    public ScanBatchHandler dataSyncInterceptor;

    /**
     * Recreates the map if the static field has been set to null, so callers always get a usable
     * synchronized map.
     */
    public static Map<String, List<StockProductsBean>> getProductCache() {
        if (productCache == null) {
            productCache = Collections.synchronizedMap(new LinkedHashMap<String, List<StockProductsBean>>());
        }
        return productCache;
    }

    public static Map<Long, List<StockProductsBean>> getProductIdCache() {
        return productIdCache;
    }

    /**
     * 所有的缓存清空；
     */
    public void clearAll() {
        // Each registered object is cleared in place rather than replaced, so references held by
        // the UI or by rules stay valid and simply see empty contents.
        for (Object obj : cacheList) {
            if (obj instanceof Collection) {
                ((Collection<?>) obj).clear();
            } else if (obj instanceof Map) {
                ((Map<?, ?>) obj).clear();
            }
        }

        // Every rule's reset also runs, so rule state starts over together with the scan state.
        for (MatchRule interceptor : interceptorList) {
            interceptor.reset();
        }
    }

    /**
     * Removing the stored time makes isFullUpdateNeeded return true on the next check, so the next
     * download is a full one.
     */
    public static void removeLocalUpdateTime() {
        LogManager.INSTANCE.debug("removeLocalProductUpdateTime");
        MmkvStore.getInstance().getMmkv().remove(BaseKeyConstants.LOCAL_PRODUCTS_UPDATE_TIME);
    }

    /**
     * 获取商品列表
     *
     * @param barcodeHead         传入的商品条码
     * @param stockProductDao     stockProductDao
     * @param productsBeans       商品列表；查询结果直接添加到productsBeans中。
     * @param stockProductService 线程池
     */
    public static void selectFromProductDb(String barcodeHead,
                                           StockProductDao stockProductDao,
                                           List<StockProductsBean> productsBeans,
                                           EasyThread stockProductService) {
        long timeAll = System.currentTimeMillis();

        final List<StockProductsBean> productsBeanList;
        final List<Long> productIdList = new ArrayList<>();
        List<StockProductsQueryByBarcodeCache> productsCaches = new ArrayList<>();
        if (productsCaches.isEmpty()) {
            long startTime = System.currentTimeMillis();
            // Reads every product whose barcode starts with the head. A null result, or any count
            // other than exactly one product, records an error row for the head through
            // addExceptionBarcode. Products that were found are still appended to the caller's
            // list.
            productsBeanList = stockProductDao.getProductsByBarcodeHead(barcodeHead);
            long duration = System.currentTimeMillis() - startTime;
            if (duration > SLOW_LOG_THRESHOLD) {
                Log.d(TAG, "getProductByBarCodeNew: " + duration);
            }

            if (productsBeanList != null) {
                productsBeans.addAll(productsBeanList);
            } else {
                LogManager.INSTANCE.debug("查不到商品，插入异常商品");
                //说明没有找到商品，发生异常
                addExceptionBarcode(stockProductService, barcodeHead, stockProductDao);
            }

            // 判断配套关系
            if (productsBeanList != null && productsBeanList.size() == 1) {
                // With exactly one product, the sets that list it as a sub-product are found
                // through the relation table and appended after it. Example: head "12345" matches
                // product 7, which relations tie to set 20, so the list becomes [7, 20].
                Long curProductId = productsBeanList.get(0).getId();
                startTime = System.currentTimeMillis();
                List<StockProductsRelationBean> productsRelationBeanList = stockProductDao.getRelationsBySubProductId(curProductId);
                duration = System.currentTimeMillis() - startTime;
                if (duration > SLOW_LOG_THRESHOLD) {
                    Log.d(TAG, "getRelationBySubProductId: " + duration);
                }

                startTime = System.currentTimeMillis();
                if (productsRelationBeanList != null && productsRelationBeanList.size() > 0) {
                    for (StockProductsRelationBean relationBean : productsRelationBeanList) {
                        productIdList.add(relationBean.getProductId());
                    }
                    List<StockProductsBean> groups = stockProductDao.getGreeProductsByIds(productIdList);
                    if (groups != null) {
                        productsBeans.addAll(groups);
                    }
                }
                duration = System.currentTimeMillis() - startTime;
                if (duration > SLOW_LOG_THRESHOLD) {
                    Log.d(TAG, "getGroups: " + duration);
                }
                // Writes one select-cache row per product now in the list, all keyed by the head
                // with last argument 0L; in the example that gives rows (12345, 7) and (12345,
                // 20). On later scans selectSubProducts counts and reads these rows instead of
                // querying the product tables again.
                final List<StockProductSelectCache> selectCaches = new ArrayList<>(productsBeans.size());
                for (StockProductsBean productsBean : productsBeans) {
                    selectCaches.add(new StockProductSelectCache(null, barcodeHead, productsBean.getId(), 0L));
                }
                // With an executor the rows are written on it, so the scan does not wait for the
                // insert; without one they are written on the calling thread.
                if (stockProductService != null) {
                    stockProductService.execute(new Runnable() {
                        @Override
                        public void run() {
                            stockProductDao.insertSelectCaches(selectCaches);
                        }
                    });
                } else {
                    stockProductDao.insertSelectCaches(selectCaches);
                }
            } else {
                //说明没有找到商品，发生异常
                addExceptionBarcode(stockProductService, barcodeHead, stockProductDao);
            }

        } else if (productsCaches.size() > 1) {
            //说明配套关系发生异常，存在多套
            addExceptionBarcode(stockProductService, barcodeHead, stockProductDao);

        } else {
            //productsBeansCache.size=1
            String productIds = productsCaches.get(0).getQueryResult();
            List<Long> cachedProductIds = GsonUtils.fromJson(productIds, new TypeToken<List<Long>>() {
            }.getType());
            productsBeans.addAll(stockProductDao.getGreeProductsByIds(cachedProductIds));
        }
        timeAll = System.currentTimeMillis() - timeAll;
        if (timeAll > SLOW_LOG_THRESHOLD) {
            Log.d(TAG, barcodeHead + "selectFromProductDb====" + timeAll);
        }

    }

    /**
     * Records a select-cache row for a head that could not be resolved cleanly. Its product id is
     * -1 and its last argument is 1L, where normal rows use a real id and 0L. It is written on the
     * executor when one is given, otherwise synchronously.
     */
    public static void addExceptionBarcode(EasyThread stockProductService, final String barcodeHead, final StockProductDao stockProductDao) {
        final List<StockProductSelectCache> selectCaches = new ArrayList<>(1);
        selectCaches.add(new StockProductSelectCache(null, barcodeHead,
                -1L, 1L));
        if (stockProductService != null) {
            stockProductService.execute(new Runnable() {
                @Override
                public void run() {
                    stockProductDao.insertSelectCaches(selectCaches);
                }
            });
        } else {
            stockProductDao.insertSelectCaches(selectCaches);
        }
    }

    /**
     * All three constructors register the same sixteen state objects in cacheList so that clearAll
     * can empty them. The Activity forms take the Application from the activity, and this second
     * form also installs the scan callback.
     */
    public ProductMatchManager(final Activity activity) {
        List<Object> caches = Arrays.asList(new Object[]{successAndMatcherSaveList, skuScanCountMap, scanSuccessBarcodes,
                quickScanProductList, quickScanProductMap, unMatchedProductList, unMatchedProductIdMap, subProductMap,
                unMatchedProductMap, otherProductList, historyGroupMap, unMatchBarcodeList, scanSuccessList,
                scanBarcodeList, scanLogList, quickScanInitBarcodes});
        cacheList.addAll(caches);
        application = activity.getApplication();
    }

    public ProductMatchManager(final Activity activity, ScanResultCallback scanCallback) {
        List<Object> caches = Arrays.asList(new Object[]{successAndMatcherSaveList, skuScanCountMap, scanSuccessBarcodes,
                quickScanProductList, quickScanProductMap, unMatchedProductList, unMatchedProductIdMap, subProductMap,
                unMatchedProductMap, otherProductList, historyGroupMap, unMatchBarcodeList, scanSuccessList,
                scanBarcodeList, scanLogList, quickScanInitBarcodes});
        cacheList.addAll(caches);
        application = activity.getApplication();
        this.scanCallback = scanCallback;
    }

    public ProductMatchManager(final Application application) {
        List<Object> caches = Arrays.asList(new Object[]{successAndMatcherSaveList, skuScanCountMap, scanSuccessBarcodes,
                quickScanProductList, quickScanProductMap, unMatchedProductList, unMatchedProductIdMap, subProductMap,
                unMatchedProductMap, otherProductList, historyGroupMap, unMatchBarcodeList, scanSuccessList,
                scanBarcodeList, scanLogList, quickScanInitBarcodes});
        cacheList.addAll(caches);
        this.application = application;
    }

    /**
     * Empties both static product caches, so the next scan of any head goes back through
     * selectSubProducts. It is called before any table rewrite and when a queued scan task fails.
     */
    public static void clearCaches() {
        LogManager.INSTANCE.debug("clearDbCodeHeadProductsMemoryCache");
        if (getProductCache() != null && getProductCache().size() > 0) {
            getProductCache().clear();
        }
        if (getProductIdCache() != null && getProductIdCache().size() > 0) {
            getProductIdCache().clear();
        }
    }

    public static void clearHeadCache() {
        relationCache.clear();
    }

    /**
     * Expands each product's comma-separated barcode field into one row per barcode, for products
     * that pass the type flag, have delFlag 0 and a non-null barcode. Example: product 7 with
     * barcode "AB12,CD34" gives the rows (AB12, 7) and (CD34, 7).
     */
    @NonNull
    public static List<StockProductBarcode> buildBarcodeList(GetOfflineProductsApi.AppProductForUpdateVO result) {
        List<StockProductBarcode> productBarcodeList = new ArrayList<>();
        for (StockProductsBean stockProductsBean :
                result.getAppProductVOList()) {
            if (stockProductsBean.getIsGreeProduct() && stockProductsBean.getDelFlag() == 0 && stockProductsBean.getBarcode() != null) {
                String barcode = stockProductsBean.getBarcode();
                for (String barcodeItem : barcode.split(",")) {
                    StockProductBarcode barcodeProduct = new StockProductBarcode();
                    productBarcodeList.add(barcodeProduct);
                    barcodeProduct.setBarcode(barcodeItem);
                    barcodeProduct.setProductId(stockProductsBean.getId());
                }
            }
        }
        return productBarcodeList;
    }

    /**
     * Detaches every callback, so results produced later by worker tasks find null callbacks and
     * are dropped by the notify methods.
     */
    public void clearCallbacks() {
        updateLocalDataCallback = null;
        productListCallback = null;
        quickScanCallback = null;
        scanCallback = null;
    }

    /**
     * Removes rules whose runtime class equals the given class exactly, so a subclass instance
     * stays in the list. Removal goes through the iterator, which lets the ArrayList change during
     * the walk.
     */
    public void removeInterceptor(Class<? extends MatchRule> targetClass) {
        Iterator<MatchRule> iterator = interceptorList.iterator();
        while (iterator.hasNext()) {
            MatchRule rule = iterator.next();
            if (rule.getClass().equals(targetClass)) {
                iterator.remove();
            }
        }
    }


    /**
     * Requests the defective barcode list and stores it in the shared DetectiveBarcodeRegistry. A
     * success with data replaces the registry's contents, a success with null data keeps the
     * previous contents, and a failure empties it.
     */
    public final void getDefectiveData(LifecycleOwner lifecycleOwner, OnHttpListener onHttpListener) {
        LogManager.INSTANCE.debug("line 1595,getDefectiveData(LifecycleOwner lifecycleOwner, OnHttpListener listener)");
        GetDefectiveProductsApi getDefectiveProductsApi = new GetDefectiveProductsApi();
        EasyHttp.get(lifecycleOwner).api(getDefectiveProductsApi)
                .request(new HttpCallback<HttpData<List<String>>>(new OnHttpListener() {
                    @Override
                    public void onSucceed(Object result) {
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                }) {

                    @Override
                    public void onFail(Exception e) {
                        DetectiveBarcodeRegistry.getInstance().getBarcodes().clear();
                    }

                    @Override
                    public void onSucceed(HttpData<List<String>> result) {
                        super.onSucceed(result);
                        if (result.getData() != null) {
                            Log.i(TAG, "defective products size is " + result.getData().size());
                            DetectiveBarcodeRegistry.getInstance().getBarcodes().clear();
                            DetectiveBarcodeRegistry.getInstance().getBarcodes().addAll(result.getData());
                        }
                    }

                });
    }

    /**
     * A product counts as sold singly when no candidate set contains it, it is not itself a set,
     * and it is flagged as a sale product. Such scans go straight to the quick-scan list instead
     * of through set matching.
     */
    public static boolean isSingleSaleProduct(StockProductsBean result, List<StockProductsBean> groupProductsBeans) {
        return groupProductsBeans.isEmpty() && !result.getIsGroupedProduct() && result.getIsSaleProduct();
    }

    /**
     * Applies the same three tests as isFullUpdateNeeded: no stored time, a stored time before the
     * fixed cutoff in the code, or an empty product table. Unlike that method, it does not change
     * StockProductDatabase.enabled.
     */
    public static boolean isLocalDataNeedUpdate() {
        String localUpdateTime = MmkvStore.getInstance().getMmkv().decodeString(BaseKeyConstants.LOCAL_PRODUCTS_UPDATE_TIME, "");
        Log.d("mmmmm", "localUpdateTime: " + localUpdateTime);
        if (StringUtils.isEmpty(localUpdateTime)) {
            return true;
        }
        if (Long.compare(DateUtil.parseDefaultTime("2023-06-30 03:45:00"), DateUtil.parseDefaultTime(localUpdateTime)) > 0) {
            return true;
        }
        return StockProductDatabase.getInstance(BaseApplication.getAppContext2()).getStockProductDao().countProducts() <= 0;
    }

    /**
     * Lazily creates the executor that runs scans, queries, update parsing and local deletes.
     * scanProcess also takes a class-wide lock, so scans stay serialised even when called directly
     * from other threads.
     */
    public final EasyThread getEasyThread() {
        if (easyThread == null) {
            easyThread = EasyThread.Builder.createSingle().build();
        }
        return easyThread;
    }

    /**
     * Undoes a matcher-saved success for one barcode: the barcode leaves the three success lists,
     * and only log entries flagged matcherSave for it are dropped. Other log entries for the same
     * barcode stay.
     */
    public void removeMatcherSaveBarcode(String barcode) {
        successAndMatcherSaveList.remove(barcode);
        scanSuccessBarcodes.remove(barcode);
        scanSuccessList.remove(barcode);
        List<ProductScanLog> removeLog = new ArrayList<>();
        for (ProductScanLog productScanLog : scanLogList) {
            if (productScanLog.isMatcherSave() && productScanLog.getBarcode().equals(barcode)) {
                removeLog.add(productScanLog);
            }
        }
        scanLogList.removeAll(removeLog);
        Log.d(TAG, "removeMatcherSaveBarcode: " + GsonUtils.toJson(scanLogList));
    }

    public List<StockMatchErrorItem> getErrorList() {
        return errorItemList;
    }

    public EasyThread easyThread;
    /**
     * Lazily built executor for background database writes: select-cache inserts during lookups
     * and the barcode cache rebuild after an update.
     */
    public EasyThread subThread;
    /**
     * Rules run by scanProcess in insertion order, after the defective and order checks.
     */
    public List<MatchRule> interceptorList = new ArrayList<>();


    /**
     * Keeps the ids of history that also appear in current, in history's order. For example, history [3,
     * 1, 2] and current [2, 3] gives [3, 2]. Both contains checks are linear, so the cost is
     * quadratic.
     */
    public final List<Long> reorderLastInFirst(List<Long> history, List<Long> current) {
        long timeStart = System.currentTimeMillis();
        List<Long> tempList = new ArrayList<>();
        List<Long> orderedList = new ArrayList<>();

        for (Long item : current) {
            if (history.contains(item)) {
                tempList.add(item);
            }
        }

        // Walking history rather than tempList is what gives the result history's order; tempList
        // only answers membership.
        for (Long item : history) {
            if (tempList.contains(item)) {
                orderedList.add(item);
            }
        }

        long timeEnd = System.currentTimeMillis() - timeStart;
        if (timeEnd > 5) {
            Log.d(TAG, "reorderLastInFirst: " + timeEnd);
        }

        return orderedList;
    }

    /**
     * Brand prefixes that trimBrandPrefix strips from the front of a barcode, compared
     * case-insensitively.
     */
    public static final String[] STR_CODE_ARRAY = {"GREE", "KINGHOME", "TOSOT"};


    /**
     * Each prefix is tested against the upper-cased original input, while the cut is applied to
     * the working string and the remainder trimmed. Because every test uses the original, at most
     * one listed prefix is removed. Example: a listed prefix in lower case followed by "
     * 1234567890123" returns "1234567890123".
     */
    public String trimBrandPrefix(String barcode) {
        String barcodeUpper = barcode.toUpperCase();
        for (String prefix : STR_CODE_ARRAY) {
            if (barcodeUpper.startsWith(prefix)) {
                barcode = barcode.substring(prefix.length()).trim();
            }
        }
        return barcode;
    }

    /**
     * Puts the ids of current found in historyOrder first, in historyOrder's order, and then the rest of
     * current in its own order. For example, set {5, 7} and current [7, 9, 5] gives [5, 7, 9].
     */
    public final List<Long> filterHistoryWithCurrent(LinkedHashSet<Long> historyOrder, List<Long> current) {
        List<Long> valuesToMove = new ArrayList<>();
        List<Long> valuesToKeep = new ArrayList<>();

        for (Long element : current) {
            if (historyOrder.contains(element)) {
                valuesToMove.add(element);
            } else {
                valuesToKeep.add(element);
            }
        }

        List<Long> reorderedSet1 = new ArrayList<>();
        for (Long element : historyOrder) {
            if (valuesToMove.contains(element)) {
                reorderedSet1.add(element);
            }
        }
        reorderedSet1.addAll(valuesToKeep);
        return reorderedSet1;
    }

    /**
     * Returns the first five characters as the head used by every cache and query. A null or empty
     * input gives "", and anything of five characters or fewer comes back unchanged;
     * "1234567890123" gives "12345".
     */
    public String truncateFilterBarcode(String filterBarcode) {
        // 条码匹配过滤取前五位
        if (!TextUtils.isEmpty(filterBarcode)) {
            if (filterBarcode.length() > 5) {
                filterBarcode = filterBarcode.substring(0, 5);
            }
        } else
            filterBarcode = "";
        return filterBarcode;
    }

    /**
     * 批量扫码；会异步扫码；
     */
    public void scanBarcodeList(final List<String> barcodeList) {
        Log.d(TAG + "t", "StartTime: " + TimeUtils.getNowString());
        // The batch handler starts fresh for each batch, before the input is checked.
        if (dataSyncInterceptor != null) {
            dataSyncInterceptor.reset();
        }
        if (barcodeList == null || barcodeList.isEmpty()) {
            // An empty batch is reported as a cached item that asks for a refresh, so the groups
            // callback fires with the current lists. The empty barcode means no log entry is
            // written.
            notifyScanResultCode(RESULT_FAILED, "barcodeList is null or empty", true, true, "");
            return;
        }
        setScanErrorHandler();
        getEasyThread().execute(new Runnable() {
            @Override
            public void run() {
                // Each barcode is trimmed and scanned in the worker task as a batch item. Only the
                // last item passes isNeedInvoke true, so the UI gets one groups refresh at the
                // end; failures earlier in the batch only add log and error entries.
                for (int i = 0; i < barcodeList.size(); i++) {
                    if (i == barcodeList.size() - 1) {
                        Log.d(TAG + "t", "endTime: " + TimeUtils.getNowString());
                        scanProcess(StringUtils.trim(barcodeList.get(i)), true, true);
                    } else {
                        scanProcess(StringUtils.trim(barcodeList.get(i)), true, false);
                    }
                }
            }
        });

    }

    /**
     * Returns the time stored by the last successful sync, or "" when none was stored or it was
     * removed for a full update or after a failure.
     */
    public String getLocalUpdateTime() {
        return MmkvStore.getInstance().getMmkv().decodeString(BaseKeyConstants.LOCAL_PRODUCTS_UPDATE_TIME, "");
    }

    /**
     * 扫码
     *
     * @param barcode 条码
     */
    public void scanBarcode(final String barcode) {
        try {
            // Crash-reporter breadcrumb; any exception from logging is swallowed so it cannot stop
            // the scan.
            BuglyLog.d("scanBarcode", barcode);
        } catch (Exception e) {
        }
        // A single scan runs as not cached, so a failure goes to onScanError and a success to
        // onQuickScanProduct.
        getEasyThread().execute(new Runnable() {
            @Override
            public void run() {
                scanProcess(barcode, false, false);
            }
        });
    }

    /**
     * Looks up products by barcode head and returns the full barcode as the code that comes back
     * through ScanResultCallback.
     */
    public void queryByHead(String barcodeHead, String barcode) {
        queryBarcodeProducts(SCAN_TYPE_BARCODE, barcodeHead, barcode);
    }

    /**
     * Processes one barcode end to end; the flags only decide how the outcome is reported.
     * isFromCache true marks a batch item, whose errors are logged and whose UI refresh happens
     * only when isNeedInvoke is true. isFromCache false reports every outcome at once and also
     * checks scanInitUnMatchBarcodes.
     */
    public final void scanProcess(final String barcode,
                                  final boolean isFromCache,
                                  final boolean isNeedInvoke) {
        // Locking on the class object serialises scans across all instances, which share
        // productCache and the database. Every state change below relies on no other scan running
        // at the same time.
        synchronized (ProductMatchManager.class) {
            final long startTime = System.currentTimeMillis();
            Log.d(TAG, "scanProcessStart:" + barcode);
            if (application == null) {
                return;
            }
            // The raw input is recorded before any check, so this list also counts rejected and
            // empty scans.
            scanBarcodeList.add(barcode);
            if ("".equals(barcode)) {
                errorItemList.add(new StockMatchErrorItem(
                        barcode,
                        GreeApplication.getStringById(R.string.scan_identify_barcode_empty)));
                notifyScanResultCode(RESULT_ILLEGAL,
                        application.getResources().getString(R.string.scan_identify_barcode_empty),
                        isNeedInvoke, isFromCache, "");
                return;
            }
            // A null barcode gets past the empty check above, because "".equals(null) is false,
            // and is rejected here as illegal. The empty barcode passed on means no log entry is
            // made.
            if (barcode == null) {
                errorItemList.add(new StockMatchErrorItem(
                        barcode,
                        GreeApplication.getStringById(R.string.scan_identify_barcode_illegal)));
                notifyScanResultCode(RESULT_ILLEGAL,
                        application.getResources().getString(R.string.scan_identify_barcode_illegal),
                        isNeedInvoke, isFromCache, "");
                return;
            }
            // 去除空格
            String barcodeFmt = barcode.replaceAll("\\s+", "");
            // 去除开头的品牌标识
            barcodeFmt = trimBrandPrefix(barcodeFmt).trim();

            // After cleaning, only ASCII letters and digits may remain; any other character makes
            // the barcode illegal.
            if (barcodeFmt.matches(".*[^0-9a-zA-Z].*")) {
                // 包含非数字和非字母字符
                errorItemList.add(new StockMatchErrorItem(
                        barcodeFmt,
                        GreeApplication.getStringById(R.string.scan_identify_barcode_illegal)));
                notifyScanResultCode(RESULT_ILLEGAL,
                        application.getResources().getString(R.string.scan_identify_barcode_illegal),
                        isNeedInvoke, isFromCache, barcodeFmt);
                return;
            }
            // Exactly 13 characters are required, so both 12 and 14 are rejected as illegal.
            if (barcodeFmt.length() != 13) {
                errorItemList.add(new StockMatchErrorItem(
                        barcodeFmt,
                        GreeApplication.getStringById(R.string.scan_identify_barcode_illegal)));
                notifyScanResultCode(RESULT_ILLEGAL,
                        application.getResources().getString(R.string.scan_identify_barcode_illegal),
                        isNeedInvoke, isFromCache, barcodeFmt);
                return;
            }

            // The head keys productCache, the select-cache table and the product query.
            String barcodeHead = truncateFilterBarcode(barcodeFmt);

            List<StockProductsBean> stockProductsBeans = new ArrayList<>();
            List<StockProductsBean> groups = new ArrayList<>();

            long timeDb = System.currentTimeMillis();
            // A cache miss queries the database and stores copies; a hit hands out fresh copies.
            // Copying both ways matters because later steps add barcodes and set groupNum on these
            // objects, which would otherwise leak into the cache and into later scans of the same
            // head. An empty result is cached too, so an unknown head costs one query until
            // clearCaches.
            List<StockProductsBean> cachedProducts = getProductCache().get(barcodeHead);
            if (cachedProducts == null) {
                stockProductsBeans = selectSubProducts(barcodeHead);
                if (stockProductsBeans.size() > 0) {
                    List<StockProductsBean> copyList = new ArrayList<>();
                    for (StockProductsBean origin : stockProductsBeans) {
                        copyList.add(StockProductsBean.newCopy(origin));
                    }
                    getProductCache().put(barcodeHead, copyList);
                } else {
                    getProductCache().put(barcodeHead, new ArrayList<StockProductsBean>());
                }
                timeDb = System.currentTimeMillis() - timeDb;
                if (timeDb > SLOW_LOG_THRESHOLD) {
                    Log.d(TAG, barcodeHead +
                            "====StockProductDatabase.getDatabaseDuration: " + timeDb);
                }
            } else {
                List<StockProductsBean> copyList = new ArrayList<>();
                for (StockProductsBean origin : cachedProducts) {
                    copyList.add(StockProductsBean.newCopy(origin));
                }
                stockProductsBeans = copyList;
                timeDb = System.currentTimeMillis() - timeDb;
                if (timeDb > SLOW_LOG_THRESHOLD) {
                    Log.d(TAG, "StockProductDatabase.copyDuration: ====" +
                            timeDb);
                }
            }


            // No product at all for the head ends the scan as not found.
            if (stockProductsBeans.isEmpty()) {
                errorItemList.add(new StockMatchErrorItem(barcodeFmt,
                        GreeApplication.getStringById(R.string.scan_identify_not_found_error_log)));
                notifyScanResultCode(RESULT_NOT_FOUND,
                        application.getResources().getString(R.string.scan_identify_not_found_to_scan),
                        isNeedInvoke, isFromCache, barcodeFmt);
                return;
            }

            // Sets are separated from single units; the scanned unit must be the only non-set
            // candidate left.
            for (StockProductsBean candidate : stockProductsBeans) {
                if (candidate.getIsGroupedProduct()) {
                    groups.add(candidate);
                }
            }

            stockProductsBeans.removeAll(groups);

            // 去掉套机后没有单品或有多个单品，无法确定扫码商品
            if (StringUtils.isEmpty(stockProductsBeans) || stockProductsBeans.size() > 1) {
                // Zero or several single units mean the barcode cannot be tied to one product. It
                // is reported as not found, and a non-fatal report carrying the barcode and the
                // SKUs is sent to the crash reporter.
                errorItemList.add(new StockMatchErrorItem(barcodeFmt,
                        GreeApplication.getStringById(R.string.scan_identify_not_found_error_log)));
                notifyScanResultCode(RESULT_NOT_FOUND,
                        application.getResources().getString(R.string.scan_identify_not_found_to_scan),
                        isNeedInvoke, isFromCache, barcodeFmt);
                StringBuilder builder = new StringBuilder();
                for (StockProductsBean stockProductsBean : stockProductsBeans) {
                    builder.append(",");
                    builder.append(stockProductsBean.getSkuCode());
                }
                CrashReport.postCatchedException(new RuntimeException(barcodeFmt + builder.toString()));
                return;
            }
            // The single remaining unit is the scanned product. Because it is a fresh copy, adding
            // the barcode here affects only this scan's object.
            StockProductsBean product = stockProductsBeans.get(0);
            if (product != null) {
                product.getBarcodeList().add(barcodeFmt);
            }

            if (product == null) {
                errorItemList.add(new StockMatchErrorItem(barcodeFmt,
                        GreeApplication.getStringById(R.string.scan_identify_not_found_error_log)));
                notifyScanResultCode(RESULT_NOT_FOUND,
                        BaseApplication.getInstance2().getResources()
                                .getString(R.string.scan_identify_not_found_to_scan),
                        isNeedInvoke, isFromCache, barcodeFmt);
                return;
            }

            // The product's barcode field is set to the head, not to the full barcode; the full
            // barcode stays in its barcode list.
            product.setBarcode(barcodeHead);

            String barcodeExist = application.getResources().getString(R.string.scan_identify_barcode_exist_to_scan);

            // Duplicate checks run in this order: preloaded barcodes; then, for single scans only,
            // preloaded unmatched barcodes; then barcodes already scanned successfully.
            if (quickScanInitBarcodes.contains(barcodeFmt)) {
                errorItemList.add(new StockMatchErrorItem(
                        barcodeFmt,
                        application.getResources().getString(R.string.scan_identify_barcode_exist_error_log)));
                notifyScanResultCode(RESULT_EXIST,
                        barcodeExist,
                        isNeedInvoke, isFromCache, barcodeFmt);
                return;
            }

            if (!isFromCache) {
                if (scanInitUnMatchBarcodes.contains(barcodeFmt)) {
                    errorItemList.add(new StockMatchErrorItem(
                            barcodeFmt,
                            application.getResources().getString(R.string.scan_identify_barcode_exist_error_log)));
                    notifyScanResultCode(RESULT_EXIST,
                            barcodeExist,
                            isNeedInvoke, isFromCache, barcodeFmt);
                    return;
                }

            }
            // A barcode already counted is not counted again. If any log entry with this barcode
            // exists, the first one is replaced by a fresh success log and the UI is notified as
            // for a success. Only when there is no log entry is it reported as a duplicate. Counts
            // and lists are left unchanged on both paths.
            if (scanSuccessBarcodes.contains(barcodeFmt)) {
                ProductScanLog targetLog = null;
                for (ProductScanLog productScanLog : scanLogList) {
                    if (productScanLog.getBarcode().equals(barcodeFmt)) {
                        targetLog = productScanLog;
                        break;
                    }
                }
                if (targetLog != null) {
                    scanLogList.remove(targetLog);
                    addScanLog(product, isFromCache, isNeedInvoke, barcodeFmt);
                    return;
                }
                errorItemList.add(new StockMatchErrorItem(
                        barcodeFmt,
                        application.getResources().getString(R.string.scan_identify_barcode_exist_error_log)));
                notifyScanResultCode(RESULT_EXIST,
                        barcodeExist,
                        isNeedInvoke, isFromCache, barcodeFmt);
                return;
            }

            // 缺陷单检测
            if (defectiveCheckInterceptor != null && defectiveCheckInterceptor.matchProduct(this, groups, product, barcodeFmt, isFromCache, isNeedInvoke, unMatchedProductList, errorItemList, skuScanCountMap)) {
                // A true result from the defective check ends the scan here; this method reports
                // nothing further for it.
                return;
            }

            // 订单检测
            if (orderCheckInterceptor != null) {
                // The order check is timed separately because it runs on every scan that reaches
                // it.
                long orderCheckStartTime = System.currentTimeMillis();
                boolean isSuccess = orderCheckInterceptor.matchProduct(this, groups, product, barcodeFmt, isFromCache, isNeedInvoke, unMatchedProductList, errorItemList, skuScanCountMap);
                long orderCheckEndTime = System.currentTimeMillis();
                long order = orderCheckEndTime - orderCheckStartTime;
                if (order > SLOW_LOG_THRESHOLD) {
                    Log.d(TAG, "scanProcess: orderCheckInterceptor:" + order);
                }
                // A false result from the order check ends the scan; this method reports nothing
                // further for it.
                if (!isSuccess) {
                    return;
                }
            }

            // Each listed rule gets a StockMatcher holding this manager, the product, the barcode,
            // the flags, the candidate sets, subProductMap and the quick-scan list. For a single
            // sale product the candidate list is replaced by a list holding only the product
            // itself. Any false result ends the scan without counting it.
            for (MatchRule interceptor : interceptorList) {
                List<StockProductsBean> matchGroups;
                if (isSingleSaleProduct(product, groups)) {
                    matchGroups = new ArrayList<>();
                    matchGroups.add(product);
                } else {
                    matchGroups = groups;
                }
                boolean matcherResult = interceptor.match(new StockMatcher(this, product, barcodeFmt, isFromCache, isNeedInvoke, matchGroups, subProductMap, application, quickScanProductList));
                if (!matcherResult) {
                    return;
                }
            }
            // From here the scan counts as successful. It is added to the success lists and to the
            // SKU tally whether or not it later closes a set.
            successAndMatcherSaveList.add(barcodeFmt);
            scanSuccessList.add(barcodeFmt);
            Integer total = skuScanCountMap.get(product.getSkuCode());
            if (total != null) {
                skuScanCountMap.put(product.getSkuCode(), total + 1);
            } else {
                skuScanCountMap.put(product.getSkuCode(), 1);
            }

            scanSuccessBarcodes.add(barcodeFmt);

            // Single sale product: if an entry with the same id exists, the barcode is added to
            // that entry's product and its groupNum rises by one; otherwise a new entry starts at
            // 1. Example: scanning the same single product three times leaves one entry with
            // groupNum 3 and three barcodes.
            if (isSingleSaleProduct(product, groups)) {
                for (QuickScanProductBean bean : quickScanProductList) {
                    if (product.getId().equals(bean.getProduct().getId())) {
                        bean.getProduct().getBarcodeList().add(barcodeFmt);
                        long oldCount = bean.getProduct().getGroupNum();
                        bean.getProduct().setGroupNum(oldCount + 1);
                        // The batch handler sees both lists after every success, before addScanLog
                        // sends the UI callback.
                        if (dataSyncInterceptor != null) {
                            dataSyncInterceptor.handleScan(quickScanProductList, unMatchedProductList);
                        }
                        addScanLog(product, isFromCache, isNeedInvoke, barcodeFmt);
                        return;
                    }
                }
                QuickScanProductBean groupProductBean = new QuickScanProductBean();
                product.setGroupNum(1L);
                groupProductBean.setProduct(product);
                quickScanProductList.add(groupProductBean);
                quickScanProductMap.put(groupProductBean.getProduct().getId(), groupProductBean);

                if (dataSyncInterceptor != null) {
                    dataSyncInterceptor.handleScan(quickScanProductList, unMatchedProductList);
                }
                addScanLog(product, isFromCache, isNeedInvoke, barcodeFmt);
                return;
            }

            // Set sub-product path: the sibling sub-products are cached per SKU, the unit is
            // recorded as unmatched, and then a set is tried.
            addGroupSubProducts(groups, product);

            // A product id not yet waiting gets its own unmatched entry, already holding this
            // barcode. A known id adds the barcode to the existing entry, and this scan's copy is
            // discarded. Example: two scans of sub-product 7 leave one unmatched entry for 7 with
            // two barcodes.
            if (unMatchedProductList.isEmpty()) {
                unMatchedProductList.add(product);
                unMatchedProductIdMap.put(product.getId(), product);
            } else if (!unMatchedProductIdMap.keySet().contains(product.getId())) {
                unMatchedProductList.add(product);
                unMatchedProductIdMap.put(product.getId(), product);
            } else {
                StockProductsBean actualProduct = unMatchedProductIdMap.get(product.getId());
                actualProduct.getBarcodeList().add(barcodeFmt);
            }
            unMatchBarcodeList.add(barcodeFmt);
            long setupStart = System.currentTimeMillis();
            // Must run after the unit is in the unmatched structures, because the set check counts
            // this scan's barcode too.
            setupMatchUnMatchData(groups, product, barcodeFmt);
            long setupEnd = System.currentTimeMillis();
            long doMatchGroupNewDruation = setupEnd - setupStart;
            if (doMatchGroupNewDruation > SLOW_LOG_THRESHOLD) {
                Log.d(TAG, "doMatchGroupNewDruation: " + doMatchGroupNewDruation);
            }

            if (dataSyncInterceptor != null) {
                dataSyncInterceptor.handleScan(quickScanProductList, unMatchedProductList);
            }
            addScanLog(product, isFromCache, isNeedInvoke, barcodeFmt);
            final long endTime = System.currentTimeMillis();
            final long allDurtion = endTime - startTime;
            // The whole scan is logged only above ten times the step threshold, 40 ms.
            if (allDurtion > SLOW_LOG_THRESHOLD * 10) {
                Log.d(TAG, "allDurtion: " + allDurtion + "---------------------------------------------------");
            }

        }
    }

    /**
     * Looks up products by SKU code; the code returned with the result is always "".
     */
    public void queryBySku(String barcode) {
        queryBarcodeProducts(SCAN_TYPE_SKU, barcode, "");
    }

    /**
     * Loads the sub-products of a selected set on the worker and delivers them through
     * productListCallback. Nothing happens without an application or a product.
     */
    public void notifyProductSelected(final StockProductsBean product) {
        if (application == null || product == null) {
            return;
        }
        getEasyThread().execute(new Runnable() {
            @Override
            public void run() {
                final List<StockProductsBean> subProducts = getSubProducts(product);
                if (productListCallback != null) {
                    productListCallback.onSubProductList(subProducts, product);
                }
            }
        });
    }

    public void setDataSyncInterceptor(ScanBatchHandler dataSyncInterceptor) {
        this.dataSyncInterceptor = dataSyncInterceptor;
    }

    public List<String> getScanBarcodeList() {
        return scanBarcodeList;
    }

    public void setDefectiveInterceptor(StockMatchRule defectiveCheckInterceptor) {
        this.defectiveCheckInterceptor = defectiveCheckInterceptor;
    }

    public List<String> getScanSuccessList() {
        return scanSuccessList;
    }

    public void setErrorList(List<StockMatchErrorItem> errorItemList) {
        this.errorItemList = errorItemList;
    }

    /**
     * Returns the barcodes of all log entries in log order, including failures and repeated
     * entries for the same barcode.
     */
    public List<String> getScanLogBarcodes() {
        ArrayList<String> barcodeList = new ArrayList<>();
        for (ProductScanLog productScanLog : scanLogList) {
            barcodeList.add(productScanLog.getBarcode());
        }
        return barcodeList;
    }

    public void setScanCallback(ScanResultCallback scanCallback) {
        this.scanCallback = scanCallback;
    }

    public List<ProductScanLog> getScanLogList() {
        return scanLogList;
    }

    public void setOrderCheckInterceptor(ProductMatchRule orderCheckInterceptor) {
        this.orderCheckInterceptor = orderCheckInterceptor;
    }

    public ConcurrentHashMap<String, List<StockProductsBean>> getSkuGroupCache() {
        return skuGroupCache;
    }

    public void setProductListCallback(ProductListCallback productListCallback) {
        this.productListCallback = productListCallback;
    }

    public Map<String, Integer> getSkuScanCountMap() {
        return skuScanCountMap;
    }

    public void setQuickScanCallback(QuickScanCallback quickScanCallback) {
        this.quickScanCallback = quickScanCallback;
    }

    /**
     * When isFullUpdateNeeded is false, the stored time is sent as updateTime so the server
     * returns only changes since then. Otherwise the body is empty, and a progress event "0" with
     * false is posted so onUpdateResult shows the loading text. The reply is handled by
     * UpdateDataHttpCallback. isFullUpdateNeeded also switches StockProductDatabase.enabled on
     * each call.
     */
    public final void getStockProductListData(BaseActivity lifecycleOwner, OnHttpListener onHttpListener) {
        LogManager.INSTANCE.debug("line 1636,getStockProductListData(BaseActivity lifecycleOwner, OnHttpListener listener)");
        GetOfflineProductsApi getOfflineProductsApi = new GetOfflineProductsApi();
        Map<String, String> requestMap = new HashMap<>();
        if (!isFullUpdateNeeded()) {
            String localProductUpdateTime = getLocalUpdateTime();
            requestMap.put("updateTime", localProductUpdateTime);
            LogManager.INSTANCE.debug("line 1643," + "requestMap.put(\"updateTime\", getLocalProductUpdateTime()" + localProductUpdateTime);
        } else {
            LiveEventBus.get(EventMessage.class).post(new EventMessage(EventMessage.PRODUCT_UPDATE_PROGRESS, "0", Boolean.FALSE));
        }
        EasyHttp.post(lifecycleOwner)
                .api(getOfflineProductsApi)
                .json(requestMap)
                .request(new UpdateDataHttpCallback(lifecycleOwner, onHttpListener));
    }

    /**
     * Pushes the current quick-scan and unmatched lists to a caller-supplied callback,
     * synchronously on the calling thread.
     */
    public void refreshQuickScan(QuickScanRefreshCallback callback) {
        if (callback != null) {
            callback.onQuickScanRefresh(quickScanProductList, unMatchedProductList);
        }
    }

    /**
     * Resolves a head through the select-cache table first. One cached row gives the product by
     * id; several rows give the cached products in one query. No row, a missing product or a null
     * result falls back to selectFromProductDb, which also writes new cache rows on subThread.
     * Returns a new list, empty when nothing matched.
     */
    @NonNull
    public final List<StockProductsBean> selectSubProducts(String barcodeHead) {
        StockProductDao stockProductDao = StockProductDatabase.getInstance(application).getStockProductDao();
        List<StockProductsBean> productsBeans = new ArrayList<>();
        long startTime = System.currentTimeMillis();
        long productSelectCacheCount = stockProductDao.countSelectCacheByBarcode(barcodeHead);
        long countDuration = System.currentTimeMillis() - startTime;
        if (countDuration > SLOW_LOG_THRESHOLD) {
            Log.d(TAG, barcodeHead + "countDuration====" + countDuration);
        }
        // Exactly one cached row: only a row whose isError is false leads to a product lookup. A
        // single row reporting an error adds nothing, so the scan ends as not found without
        // touching the product tables.
        if (productSelectCacheCount > 0) {
            if (productSelectCacheCount == 1) {
                startTime = System.currentTimeMillis();
                List<StockProductSelectCache> stockProductSelectCaches = stockProductDao.getSelectCachesByBarcode(barcodeHead);
                long getProductSelectCacheByBarcodeDuration = System.currentTimeMillis() - startTime;
                if (getProductSelectCacheByBarcodeDuration > SLOW_LOG_THRESHOLD) {
                    Log.d(TAG, barcodeHead + "getProductSelectCacheByBarcode====" + getProductSelectCacheByBarcodeDuration);
                }
                if (CollectionUtils.isNotEmpty(stockProductSelectCaches)) {
                    StockProductSelectCache stockProductSelectCache = stockProductSelectCaches.get(0);
                    if (!stockProductSelectCache.isError()) {
                        startTime = System.currentTimeMillis();
                        List<StockProductsBean> productsData = stockProductDao.getGreeProductById(stockProductSelectCache.getProductId());
                        long getProductsDataDuration = System.currentTimeMillis() - startTime;
                        if (getProductsDataDuration > SLOW_LOG_THRESHOLD) {
                            Log.d(TAG, barcodeHead + "getProductsData====" + getProductsDataDuration);
                        }
                        if (CollectionUtils.isNotEmpty(productsData)) {
                            productsBeans.add(productsData.get(0));
                        } else {
                            selectFromProductDb(barcodeHead, stockProductDao, productsBeans, getSubThread());
                        }
                    }
                } else {
                    selectFromProductDb(barcodeHead, stockProductDao, productsBeans, getSubThread());
                }
            } else {
                // Several cached rows mean the head resolved to a unit plus its sets; they are
                // loaded together, and a null result falls back to the full lookup.
                startTime = System.currentTimeMillis();
                List<StockProductsBean> productsBeansCaches = stockProductDao.getSelectCachedProductsByBarcode(barcodeHead);
                long getProductFromCacheByBarcodeDuration = System.currentTimeMillis() - startTime;
                if (getProductFromCacheByBarcodeDuration > SLOW_LOG_THRESHOLD) {
                    Log.d(TAG, barcodeHead + "getProductFromCacheByBarcode====" + getProductFromCacheByBarcodeDuration);
                }

                if (productsBeansCaches != null) {
                    productsBeans.addAll(productsBeansCaches);
                } else {
                    selectFromProductDb(barcodeHead, stockProductDao, productsBeans, getSubThread());
                }
            }
        } else {
            // No cached row yet: the full lookup runs and, when it resolves, writes the rows that
            // later scans of this head will use.
            selectFromProductDb(barcodeHead, stockProductDao, productsBeans, getSubThread());
        }
        return productsBeans;
    }

    public void setScanBarcodeList(List<String> scanBarcodeList) {
        this.scanBarcodeList = scanBarcodeList;
    }

    public final EasyThread getSubThread() {
        if (subThread == null) {
            subThread = EasyThread.Builder.createCached().build();
        }
        return subThread;
    }

    public void setScanSuccessList(List<String> scanSuccessList) {
        this.scanSuccessList = scanSuccessList;
    }

    /**
     * The static productIdCache is consulted first and answered with copies. A miss queries the
     * database for the set's sub-products and returns that list directly, without caching it.
     * Fewer than two sub-products triggers diagnostic logging of the set, its relation rows and
     * the found units, and any exception during that diagnostic is only logged.
     */
    public final List<StockProductsBean> getSubProducts(StockProductsBean item) {
        List<StockProductsBean> stockProductsBeans = getProductIdCache().get(item.getId());
        if (stockProductsBeans == null) {
            StockProductDao stockProductDao = StockProductDatabase.getInstance(application).getStockProductDao();
            List<StockProductsBean> groups = stockProductDao.getSubProductsByGroupId(item.getId());
            if (groups.size() < 2) {
                LogManager.INSTANCE.debug("getSubProductByGroupProductId:size: " + groups.size());
                LogManager.INSTANCE.debug("注意：此套机所属单机数量少于2: " + item.getSkuCode());
                try {
                    List relationBeans = stockProductDao.getRelationsByProductId(item.getId());
                    LogManager.INSTANCE.debug("套机信息异常：" + GsonUtils.toJson(item));
                    LogManager.INSTANCE.debug("关系表信息：" + GsonUtils.toJson(relationBeans));
                    LogManager.INSTANCE.debug("单机信息：" + GsonUtils.toJson(groups));
                } catch (Exception e) {
                    LogManager.INSTANCE.error("套机信息异常异常：" + Arrays.toString(e.getStackTrace()));
                }
            }

            return groups;
        } else {

            List<StockProductsBean> copyList = new ArrayList<>();

            if (stockProductsBeans.size() < 2) {
                LogManager.INSTANCE.debug("缓存-注意：此套机所属单机数量少于2: " + item.getSkuCode());
            }

            for (StockProductsBean origin : stockProductsBeans) {
                copyList.add(StockProductsBean.newCopy(origin));
            }
            return copyList;
        }
    }

    /**
     * Installs an error handler on the scan executor. An error thrown by a queued task is logged,
     * sent to the crash reporter and followed by clearCaches, so the next scan rereads heads from
     * the database.
     */
    public final void setScanErrorHandler() {
        getEasyThread().setCallback(new Callback() {
            @Override
            public void onStart(String threadName) {
            }

            @Override
            public void onCompleted(String threadName) {

            }

            @Override
            public void onError(String threadName, Throwable t) {
                LogManager.INSTANCE.error("scanError:" + t.getStackTrace().toString());
                CrashReport.postCatchedException(t);
                clearCaches();
            }
        });
    }

    public List<String> getSuccessList() {
        return successAndMatcherSaveList;
    }

    public void setScanLogList(List<ProductScanLog> scanLogList) {
        this.scanLogList = scanLogList;
    }

    /**
     * Recreates the list if the field was set to null, so callers never receive null.
     */
    public CopyOnWriteArrayList<String> getUnMatchBarcodeList() {
        if (unMatchBarcodeList == null) {
            unMatchBarcodeList = new CopyOnWriteArrayList<>();
        }
        return unMatchBarcodeList;
    }

    public void setSkuGroupCache(ConcurrentHashMap<String, List<StockProductsBean>> singleSingleMap) {
        this.skuGroupCache = singleSingleMap;
    }

    public CopyOnWriteArrayList<QuickScanProductBean> getQuickScanList() {
        return quickScanProductList;
    }

    public void setSkuScanCountMap(Map<String, Integer> skuScanCountMap) {
        this.skuScanCountMap = skuScanCountMap;
    }

    public CopyOnWriteArrayList<String> getScanSuccessBarcodes() {
        return scanSuccessBarcodes;
    }

    public void setSuccessList(List<String> scanSuccessList) {
        this.successAndMatcherSaveList = scanSuccessList;
    }

    public CopyOnWriteArrayList<String> getScanInitUnMatchList() {
        return scanInitUnMatchBarcodes;
    }

    public void setUnMatchBarcodeList(CopyOnWriteArrayList<String> unMatchBarcodeList) {
        this.unMatchBarcodeList = unMatchBarcodeList;
    }

    public Map<Long, List<StockProductsBean>> getSubProductMap() {
        return subProductMap;
    }

    public void setUpdateLocalDataCallback(LocalDataUpdateCallback updateLocalDataCallback) {
        this.updateLocalDataCallback = updateLocalDataCallback;
    }

    public CopyOnWriteArrayList<StockProductsBean> getUnMatchedProductList() {
        return unMatchedProductList;
    }

    /**
     * Clears the existing list in place rather than replacing it, so the object registered in
     * cacheList stays the one in use; a new list is made only if the field is null. A null
     * argument leaves the list empty.
     */
    public void setQuickScanInitBarcodes(List<String> quickScanInitBarcodeList) {
        CopyOnWriteArrayList<String> initBarcodeList = this.quickScanInitBarcodes;
        if (initBarcodeList == null) {
            this.quickScanInitBarcodes = new CopyOnWriteArrayList<>();
        } else {
            initBarcodeList.clear();
        }
        if (quickScanInitBarcodeList != null)
            this.quickScanInitBarcodes.addAll(quickScanInitBarcodeList);
    }

    public CopyOnWriteArrayList<StockProductsBean> getOtherProductList() {
        return otherProductList;
    }

    /**
     * A null argument replaces the field with a new empty list; otherwise the current list is
     * cleared in place and the given barcodes are copied in.
     */
    public void setScanInitUnMatchBarcodes(List<String> scanInitUnMatchBarcodeList) {
        if (scanInitUnMatchBarcodeList == null) {
            this.scanInitUnMatchBarcodes = new CopyOnWriteArrayList<>();
        } else {
            scanInitUnMatchBarcodes.clear();
        }
        if (scanInitUnMatchBarcodeList != null)
            this.scanInitUnMatchBarcodes.addAll(scanInitUnMatchBarcodeList);
    }

    public ConcurrentHashMap<Long, StockProductsBean> getUnMatchedProductMap() {
        return unMatchedProductMap;
    }

    public void setUnMatchedProductList(CopyOnWriteArrayList<StockProductsBean> unMatchedProductList) {
        this.unMatchedProductList = unMatchedProductList;
    }

    /**
     * Orders entries by groupNum, largest first, so counts 1, 3 and 2 become 3, 2 and 1. If
     * sorting the list in place throws, the entries are sorted in a copy and the list is refilled
     * from it.
     */
    public final void sortQuickScanList() {
        if (quickScanProductList.size() > 1) {
            try {
                Collections.sort(quickScanProductList, new Comparator<QuickScanProductBean>() {
                    @Override
                    public int compare(QuickScanProductBean o1, QuickScanProductBean o2) {
                        return o2.getProduct().getGroupNum().compareTo(o1.getProduct().getGroupNum());
                    }
                });
            } catch (Exception e) {
                ArrayList<QuickScanProductBean> sortList = new ArrayList<>(quickScanProductList);
                Collections.sort(sortList, new Comparator<QuickScanProductBean>() {
                    @Override
                    public int compare(QuickScanProductBean o1, QuickScanProductBean o2) {
                        return o2.getProduct().getGroupNum().compareTo(o1.getProduct().getGroupNum());
                    }
                });
                quickScanProductList.clear();
                quickScanProductList.addAll(sortList);
                e.printStackTrace();
            }

        }

    }

    /**
     * A full update is needed when no time is stored, when the stored time is before the fixed
     * cutoff in the code, or when the product table is empty. Every call also sets
     * StockProductDatabase.enabled: false when a full update is needed, true otherwise. Each call
     * runs a product count.
     */
    public boolean isFullUpdateNeeded() {
        String localUpdateTime = getLocalUpdateTime();
        if (StringUtils.isEmpty(localUpdateTime)) {
            StockProductDatabase.enabled = false;
            return true;
        }
        int FULL_UPDATE = Long.compare(DateUtil.parseDefaultTime("2023-06-30 03:45:00"), DateUtil.parseDefaultTime(localUpdateTime));
        if (FULL_UPDATE > 0) {
            StockProductDatabase.enabled = false;
            return true;
        }
        int count = StockProductDatabase.getInstance(BaseApplication.getAppContext2()).getStockProductDao().countProducts();
        if (count <= 0) {
            StockProductDatabase.enabled = false;
            return true;
        } else {
            StockProductDatabase.enabled = true;
            return false;
        }
    }

    public boolean isMainThread() {
        // Compares the current thread's id with the main looper's thread.
        return Looper.getMainLooper().getThread().getId() == Thread.currentThread().getId();
    }

    /**
     * 使用event bus 来通知界面消息
     */
    public void updateLocalData(BaseActivity lifecycleOwner, OnHttpListener onHttpListener) {
        // Always shows the wait dialog before requesting.
        updateLocalDataWithDialog(lifecycleOwner, onHttpListener, true);
        LogManager.INSTANCE.debug("updateLocalData(lifecycleOwner, listener, true);" + lifecycleOwner.getLocalClassName());
    }

    /**
     * On the worker, reports local data as present only when both the product table and the
     * relation table return rows; null results count as empty.
     */
    public final void checkLocalDataEmpty() {
        getEasyThread().execute(new Runnable() {
            @Override
            public void run() {
                if (application == null) {
                    return;
                }

                if (application == null) {
                    return;
                }

                List<StockProductsBean> productsBeans = StockProductDatabase.getInstance(application).getStockProductDao().getAllProducts();
                if (productsBeans == null) {
                    productsBeans = new ArrayList<>();
                }
                if (productsBeans.isEmpty()) {
                    notifyLocalExistCallback(false);
                    return;
                }
                List<StockProductsRelationBean> productsRelationBeans = StockProductDatabase.getInstance(application).getStockProductDao().getAllRelations();

                if (productsRelationBeans == null) {
                    productsRelationBeans = new ArrayList<>();
                }
                if (productsRelationBeans.isEmpty()) {
                    notifyLocalExistCallback(false);
                    return;
                }
                notifyLocalExistCallback(true);

            }
        });
    }

    /**
     * 执行更新
     *
     * @param lifecycleOwner    页面
     * @param httpListener      请求监听
     * @param isShowDialogFirst 是否先显示加载框
     */
    public void updateLocalDataWithDialog(final BaseActivity lifecycleOwner, final OnHttpListener httpListener, boolean isShowDialogFirst) {
        LogManager.INSTANCE.debug("updateLocalData(BaseActivity lifecycleOwner, OnHttpListener listener,boolean isShowDialogFirst);" + lifecycleOwner.getLocalClassName());
        if (application == null) {
            return;
        }

        if (application == null) {
            return;
        }

        // The preconditions are checked in order, network and then listener. Each failure is
        // reported as CODE_FAILED through onUpdateResult and nothing is requested.
        if (!NetworkUtils.isConnected()) {
            notifyUpdateResult(LocalDataUpdateCallback.CODE_FAILED, BaseApplication.getInstance2().getString(R.string.tips_no_net));
            LogManager.INSTANCE.debug("onUpdateCallBack(StockProductMatchUtil.UpdateLocalProductDataCallback.FAILED;无网络处理");
            return;
        }

        if (httpListener == null) {
            notifyUpdateResult(LocalDataUpdateCallback.CODE_FAILED, "OnHttpListener is null!");
            LogManager.INSTANCE.debug("line1559，onUpdateCallBack(StockProductMatchUtil.UpdateLocalProductDataCallback.FAILED;OnHttpListener is null!");
            return;
        }
        if (isShowDialogFirst) {
            WaitDialogUtil.showWaitDialog(lifecycleOwner, "");
        }
        // 注册消息监听
        LiveEventBus.get(EventMessage.class).observe(lifecycleOwner,
                message -> onUpdateResult(lifecycleOwner, message));
        // Progress events are observed for the page's lifecycle. Then the defective list and the
        // product data are requested independently, neither waiting for the other.
        getDefectiveData(lifecycleOwner, httpListener);
        getStockProductListData(lifecycleOwner, httpListener);
    }

    /**
     * Acts only on progress events while a full update is needed, and that check re-runs
     * isFullUpdateNeeded with its flag side effect. The wait dialog is always dismissed. The
     * loading text with the percentage, such as "0 %", appears only when obj2 is false; the
     * failure path posts TRUE, so it only dismisses.
     */
    private void onUpdateResult(BaseActivity activity, EventMessage message) {
        // 全量更新时显示更新进度
        if (message.getType() == EventMessage.PRODUCT_UPDATE_PROGRESS && isFullUpdateNeeded()) {
            WaitDialogUtil.dismiss(activity);
            String progress = (String) message.getObj1();
            if (!(Boolean) message.getObj2()) {
                activity.showLoadingWithTimeout("商品信息更新..\n" + progress + " %");
            }
        }
    }

    /**
     * Marks an update complete: stores the server time as the next incremental base and enables
     * the DB. Success is reported through notifyUpdateResult with CODE_SUCCESS. The barcode
     * select cache is then rebuilt on the cached pool.
     */
    public final void finishUpdateTime(String updateTime) {
        LogManager.INSTANCE.debug("updateTimeCallbackFinishUpdateBarcodeProductQueryCache:" + updateTime);
        // The stored time becomes the base that getStockProductListData sends for the next
        // incremental request.
        MmkvStore.getInstance().getMmkv().encode(BaseKeyConstants.LOCAL_PRODUCTS_UPDATE_TIME, updateTime);
        StockProductDatabase.enabled = true;
        notifyUpdateResult(LocalDataUpdateCallback.CODE_SUCCESS, BaseApplication.getInstance2().getString(R.string.tips_download_finish));
        // The cache rebuild is queued on subThread, so this method returns without waiting for it.
        rebuildBarcodeCache(getSubThread());
    }

    /**
     * The completion flag in AppStorage is cleared before the worker is queued, so the barcode
     * cache reads as unfinished from this point on.
     */
    public static void rebuildBarcodeCache(EasyThread executorHolder) {
        AppStorage.setFinishBarcodeProductCacheCreateSize(false);
        executorHolder.execute(new Runnable() {
            @Override
            public void run() {
                BarcodeProductSelectCacheWorker.start(BaseApplication.getAppContext2());
            }
        });
    }

    /**
     * Reports with isLocalScan false, unlike notifyScanResultDetail, which passes true.
     */
    public void notifyQuickScanCallback(List<QuickScanProductBean> groupScanedItemList, List<StockProductsBean> unMatchedGreeProductList) {
        if (quickScanCallback == null) {
            return;
        }
        if (application == null) {
            return;
        }

        if (application == null) {
            return;
        }

        quickScanCallback.onQuickScanGroups(groupScanedItemList, unMatchedGreeProductList, false);
    }

    /**
     * Reports through onUpdateError whatever the code; deleteAllLocalData uses it for both its
     * success and its failure.
     */
    public final void notifyUpdateCallback(int code, String msg) {
        if (application == null) {
            return;
        }

        if (application == null) {
            return;
        }
        if (null != updateLocalDataCallback) {
            updateLocalDataCallback.onUpdateError(code, msg);
        }
    }

    /**
     * Runs once per SKU and returns at once if the SKU is already cached. Otherwise it loads any
     * missing sub-product lists into subProductMap, gathers the sub-products of every candidate
     * set, drops those with the scanned product's own SKU and stores the rest. Example: A in set
     * 20 {A, B} and set 21 {A, C} stores [B, C] for A's SKU; repeats across sets are kept.
     */
    public final void addGroupSubProducts(List<StockProductsBean> groups, StockProductsBean product) {

        if (skuGroupCache.containsKey(product.getSkuCode())) {
            return;
        }

        List<StockProductsBean> totalGroupSubList = new ArrayList<>();

        for (StockProductsBean group : groups) {

            if (subProductMap.get(group.getId()) == null) {
                subProductMap.put(group.getId(), getSubProducts(group));
            }
            List<StockProductsBean> subProductsBeans = subProductMap.get(group.getId());

            if (skuGroupCache.get(product.getSkuCode()) == null && subProductsBeans != null) {
                totalGroupSubList.addAll(subProductsBeans);
            }
        }

        Iterator<StockProductsBean> iterator = totalGroupSubList.iterator();
        while (iterator.hasNext()) {
            StockProductsBean item = iterator.next();
            if (item.getSkuCode().equals(product.getSkuCode())) {
                iterator.remove();
            }
        }
        skuGroupCache.put(product.getSkuCode(), totalGroupSubList);
    }


    public final void notifyLocalExistCallback(boolean localIsExist) {
        if (application == null) {
            return;
        }

        if (application == null) {
            return;
        }

        if (null != updateLocalDataCallback) {
            updateLocalDataCallback.onExistChanged(localIsExist);
        }
    }

    public void addInterceptor(MatchRule interceptor) {
        interceptorList.add(interceptor);
    }

    /**
     * Used by queryBarcodeProducts; the product may be null when no single unit was found.
     */
    public final void notifyProductCallback(StockProductsBean productsBean, List<StockProductsBean> groupProductsBeans, String barcode) {
        if (application == null) {
            return;
        }

        if (application == null) {
            return;
        }

        if (scanCallback != null) {
            scanCallback.onScanResult(productsBean, groupProductsBeans, barcode);
        }
    }

    public void addInterceptors(List<MatchRule> interceptors) {

        if (interceptors != null) {
            interceptorList.addAll(interceptors);
        }
    }

    public void notifyScanResultCode(int scanMsg, String msg, boolean isNeedCallBack, boolean isFromCache, String barcode) {
        notifyScanResultDetail(scanMsg, msg, isNeedCallBack, isFromCache, barcode, false);
    }

    /**
     * With no stored time, missing data is reported at once. The table check then runs on the
     * worker and reports again.
     */
    public void checkAndRefresh() {
        //检查下是否需要刷新界面
        if (StringUtils.isEmpty(getLocalUpdateTime())) {
            notifyLocalExistCallback(false);
        }
        checkLocalDataEmpty();
    }

    /**
     * Without a quick-scan callback nothing happens, not even the log entry. With one, a non-blank
     * barcode gets a log entry with the code and message. A batch item refreshes the groups view
     * only when isNeedCallBack is set, so mid-batch failures stay silent; a single scan reports at
     * once through onScanError.
     */
    public void notifyScanResultDetail(int scanMsg, String msg, boolean isNeedCallBack, boolean isFromCache, String barcode, boolean isMatcherSave) {
        if (quickScanCallback == null) {
            return;
        }
        if (application == null) {
            return;
        }

        if (application == null) {
            return;
        }

        if (barcode != null && !barcode.trim().isEmpty()) {
            ProductScanLog productScanLog = new ProductScanLog();
            productScanLog.setCode(scanMsg);
            productScanLog.setErrorMsg(msg);
            productScanLog.setBarcode(barcode);
            productScanLog.setMatcherSave(isMatcherSave);
            this.scanLogList.add(productScanLog);
        }

        if (isFromCache) {
            if (isNeedCallBack) {
                quickScanCallback.onQuickScanGroups(quickScanProductList, unMatchedProductList, true);
            }
        } else {
            quickScanCallback.onScanError(scanMsg, msg, barcode);
        }
    }

    public void clearAllInterceptorsState() {
        clearAll();
    }

    public void clearAll(boolean unused) {
        clearAll();
    }

    public void clearInterceptors() {
        interceptorList.clear();
    }

    public void clearScanSuccessBarcodes() {
        scanSuccessBarcodes.clear();
    }

    public void notifyMatcherError(String message, StockMatcher matcher) {
        // Lets a rule report a failure with the flags it was given through StockMatcher. The log
        // entry keeps matcherSave, so removeMatcherSaveBarcode can find it later.
        notifyScanResultDetail(RESULT_FAILED, message, matcher.isCacheCallback(), matcher.isForCache(), matcher.getScanCode(), matcher.isMatcherSave());
    }

    public void notifyScanError(String message, boolean isNeedCallBack, boolean isFromCache, String barcode) {
        notifyScanResultCode(RESULT_FAILED, message, isNeedCallBack, isFromCache, barcode);
    }

    public void notifyScanProduct(StockProductsBean productsBean, List<QuickScanProductBean> groupProductsBean, List<StockProductsBean> unMatchedGreeProductList, String scanSuccessCode) {
        if (quickScanCallback == null) {
            return;
        }
        if (application == null) {
            return;
        }

        if (application == null) {
            return;
        }
        quickScanCallback.onQuickScanProduct(productsBean, groupProductsBean, unMatchedGreeProductList, scanSuccessCode);
    }

    public final void handleUpdateFailure(Exception e) {
        // Removing the stored time below makes the next update a full one; the failure is reported
        // with the exception message.
        LogManager.INSTANCE.debug("clearTimeCallbackFailed:" + e.getMessage());
        LogManager.INSTANCE.debug("clearTimeCallbackFailed:" + Arrays.toString(e.getStackTrace()));
        MmkvStore.getInstance().getMmkv().remove(BaseKeyConstants.LOCAL_PRODUCTS_UPDATE_TIME);
        notifyUpdateResult(LocalDataUpdateCallback.CODE_FAILED, e.getMessage());
    }

    /**
     * Appends a success log stamped with the server time text. A single scan then sorts the list
     * and sends the product with both lists. A batch item sorts and refreshes the groups view only
     * when it asks for it, which is the last item; otherwise it only logs.
     */
    public final void addScanLog(StockProductsBean product, boolean isFromCache, boolean isNeedCallBack, String barcode) {
        long timeStart = System.currentTimeMillis();
        ProductScanLog productScanLog = new ProductScanLog();
        productScanLog.setCode(RESULT_SUCCESS);

        productScanLog.setProductName(product.getName());
        productScanLog.setSkuCode(product.getSkuCode());
        productScanLog.setBarcode(barcode);
        productScanLog.setGroupProduct(product.getIsGroupedProduct());
        productScanLog.setScanTime(AppStorage.getServerTimeText());

        scanLogList.add(productScanLog);

        Log.d(TAG, " addToLogList：" + barcode);

        if (!isFromCache) {
            sortQuickScanList();
            notifyScanProduct(product, quickScanProductList, unMatchedProductList, barcode);
        } else if (isFromCache && isNeedCallBack) {
            sortQuickScanList();
            notifyQuickScanCallback(quickScanProductList, unMatchedProductList);
        }
    }

    public void deleteAllLocalData() {
        if (application == null) {
            return;
        }
        if (application == null) {
            return;
        }
        // On the worker, the stored time is removed first, which forces a full update later, and
        // then products and relations are deleted. The try only covers queuing the task.
        try {
            getEasyThread().execute(new Runnable() {
                @Override
                public void run() {
                    MmkvStore.getInstance().getMmkv().remove(BaseKeyConstants.LOCAL_PRODUCTS_UPDATE_TIME);
                    int deletedRows = StockProductDatabase.getInstance(application).getStockProductDao().deleteAllProducts();
                    LogManager.INSTANCE.debug("run: 删除数据" + deletedRows);
                    deletedRows = StockProductDatabase.getInstance(application).getStockProductDao().deleteAllRelations();
                    LogManager.INSTANCE.debug("run: 删除关系数据" + deletedRows);
                    notifyUpdateCallback(LocalDataUpdateCallback.CODE_SUCCESS,
                            BaseApplication.getInstance2().getString(R.string.tips_delete_local_success));
                }
            });
        } catch (Exception e) {
            LogManager.INSTANCE.error("deleteAllLocalData: " + Arrays.toString(e.getStackTrace()));
            notifyUpdateCallback(LocalDataUpdateCallback.CODE_FAILED,
                    BaseApplication.getInstance2().getString(R.string.tips_delete_local_failed));
            CrashReport.postCatchedException(e);
        }
    }

    /**
     * The stored time is read at call time: after finishUpdateTime it is the new time, and after
     * handleUpdateFailure it is "".
     */
    public final void notifyUpdateResult(int code, String msg) {
        if (application == null) {
            return;
        }

        if (application == null) {
            return;
        }
        if (null != updateLocalDataCallback) {
            updateLocalDataCallback.onUpdateResult(code, msg, getLocalUpdateTime());
        }
    }

    /**
     * Tries to close a set with the scanned unit. Candidate sets are ordered by what earlier
     * unmatched scans suggested. The first set whose every sub-product has at least groupNum
     * waiting barcodes is taken, and those barcodes move into the set entry and leave the
     * unmatched structures. If no set closes, the barcode is remembered with its candidate sets in
     * historyGroupMap.
     */
    public final void setupMatchUnMatchData(List<StockProductsBean> groups, StockProductsBean mainProduct, String mainCode) {
        List<StockProductsBean> subProducts = new ArrayList<>();// 需要凑齐的子产品
        List<Long> currentParentList = new ArrayList<>();
        Map<Long, StockProductsBean> groupProductsBeanMap = new HashMap<>();

        long time = System.currentTimeMillis();
        // 获取所有父ID
        for (StockProductsBean group : groups) {
            // Sub-product lists are loaded once per set and kept in subProductMap for later scans.
            if (subProductMap.get(group.getId()) == null) {
                subProductMap.put(group.getId(), getSubProducts(group));
            }
            groupProductsBeanMap.put(group.getId(), group);
            currentParentList.add(group.getId());
        }
        long duration = System.currentTimeMillis() - time;
        if (duration > SLOW_LOG_THRESHOLD) {
            Log.d(TAG, "GetSubProdByGroupId: " + duration);
        }

        time = System.currentTimeMillis();
        long matchStartTime = time;
        LinkedHashSet<Long> currentParentSet = new LinkedHashSet<>();

        // retainAll trims each stored list in place to the ids it shares with the current
        // candidates. It returns true only when it removed something, so only lists that held
        // other ids contribute here. Their shared ids join the set in stored order, and the walk
        // stops once every current candidate has a position.
        for (List<Long> history : historyGroupMap.values()) {
            if (history == null) {
                continue;
            }
            if (history.retainAll(currentParentList)) {
                currentParentSet.addAll(reorderLastInFirst(history, currentParentList));

                if (currentParentSet.containsAll(currentParentList)) {
                    break;
                }
            }
        }
        duration = System.currentTimeMillis() - time;
        if (duration > SLOW_LOG_THRESHOLD) {
            Log.d(TAG, "Match-getHistoryParentID: " + duration);
        }

        time = System.currentTimeMillis();
        List<Long> sortedList;
        //queue is fit current
        if (currentParentSet.containsAll(currentParentList)) {
            // If every candidate got a position, that order is used. Otherwise the positioned ids
            // come first and the rest follow in candidate order; positions {21} for candidates
            // [20, 21] give [21, 20].
            sortedList = new ArrayList<>(currentParentSet);
        } else {
            sortedList = filterHistoryWithCurrent(currentParentSet, currentParentList);
        }
        duration = System.currentTimeMillis() - time;
        if (duration > SLOW_LOG_THRESHOLD) {
            Log.d(TAG, "Match-startFilterHistoryWithCurrent: " + duration);
        }

        time = System.currentTimeMillis();
        boolean allSubsMatch = false;
        StockProductsBean approachedProduct = null;
        List<StockProductsBean> approachedSubProducts = new ArrayList<>();
        // For each set in order, every sub-product needs an unmatched entry holding at least
        // groupNum barcodes. Example: set 20 needs A once and B twice; with A holding 1 barcode
        // and B holding 2 it closes, with B holding 1 the next set is tried. If none qualifies,
        // allSubsMatch ends false.
        for (Long parentID : sortedList) {
            subProducts = new ArrayList<>();
            approachedProduct = groupProductsBeanMap.get(parentID);
            if (groupProductsBeanMap.containsKey(parentID)) {
                subProducts.addAll(subProductMap.get(parentID));
                allSubsMatch = true;
                for (StockProductsBean subItem : subProducts) {
                    StockProductsBean subUnMatchedProduct = unMatchedProductIdMap.get(subItem.getId());
                    allSubsMatch = subUnMatchedProduct != null && allSubsMatch && CollectionUtils.size(subUnMatchedProduct.getBarcodeList()) >= subItem.getGroupNum();
                }
                if (allSubsMatch) {
                    approachedSubProducts = subProducts;
                    break;
                }
            } else {
                allSubsMatch = false;
            }
        }
        duration = System.currentTimeMillis() - time;
        if (duration > SLOW_LOG_THRESHOLD) {
            Log.d(TAG, "Match-startCount: " + duration);
        }

        duration = System.currentTimeMillis() - matchStartTime;
        if (duration > SLOW_LOG_THRESHOLD) {
            Log.d(TAG, "Match: " + duration);
        }

        time = System.currentTimeMillis();

        // An existing entry for the set has its count raised, and its stored sub-item list is
        // used, so barcodes gather on the same sub-item objects across repeats. A new entry starts
        // at 1 with the sub-products just checked.
        if (allSubsMatch && !approachedSubProducts.isEmpty()) {
            QuickScanProductBean head_group = quickScanProductMap.get(approachedProduct.getId());
            if (head_group != null) {
                head_group.getProduct().setGroupNum(head_group.getProduct().getGroupNum() + 1);
                subProducts = head_group.getSubItemList();
            } else {
                head_group = new QuickScanProductBean();
                head_group.setProduct(approachedProduct);
                head_group.getProduct().setGroupNum(1L);
                head_group.setSubItemList(approachedSubProducts);

                quickScanProductList.add(head_group);
                quickScanProductMap.put(head_group.getProduct().getId(), head_group);
            }

            //修改数量
            for (StockProductsBean subItem : subProducts) {
                // Each sub-product takes the first groupNum waiting barcodes. Example: groupNum 2
                // with waiting [b1, b2, b3] takes b1 and b2 and leaves [b3], so the unit stays
                // unmatched with one barcode.
                StockProductsBean subUnMatchedProduct = unMatchedProductIdMap.get(subItem.getId());

                List<String> barcodeList = subUnMatchedProduct.getBarcodeList();

                List<String> subList = barcodeList.subList(0, subItem.getGroupNum().intValue());
                for (String barcode : subList) {
                    historyGroupMap.remove(barcode);
                    unMatchBarcodeList.remove(barcode);
                }

                // The taken barcodes are copied into the sub-item before removeAll changes the
                // source list that subList is a view of.
                subItem.getBarcodeList().addAll(subList);

                barcodeList.removeAll(subItem.getBarcodeList());

                // An emptied entry leaves both unmatched structures, keeping the list and the id
                // map in step.
                if (barcodeList.isEmpty()) {
                    unMatchedProductList.remove(subUnMatchedProduct);
                    unMatchedProductIdMap.remove(subItem.getId());
                }

            }
        } else {
            // Not closed: this barcode's candidate sets are remembered to order later scans. The
            // stored list is the same object as currentParentList.
            historyGroupMap.put(mainCode, currentParentList);
        }
        duration = System.currentTimeMillis() - time;
        if (duration > SLOW_LOG_THRESHOLD) {
            Log.d(TAG, "setupMatchUnMatchData: " + duration);
        }
    }

    /**
     * On the worker, reads products by head or by SKU, splits sets from single units, and reports
     * the first single unit, or null, together with all sets. An unknown type leaves both lists
     * empty and reports null.
     */
    public final void queryBarcodeProducts(final int type, final String keyword, final String code) {
        if (application == null) {
            return;
        }
        getEasyThread().execute(new Runnable() {
            @Override
            public void run() {
                List<StockProductsBean> products = new ArrayList<>();
                List<StockProductsBean> groups = new ArrayList<>();
                if (type == SCAN_TYPE_BARCODE) {
                    products = StockProductDatabase.getInstance(application).getStockProductDao().getProductsByBarcodeHead(keyword);
                } else if (type == SCAN_TYPE_SKU) {
                    products = StockProductDatabase.getInstance(application).getStockProductDao().getGreeProductsBySku(keyword);
                }
                StockProductsBean product = null;
                if (products != null && !products.isEmpty()) {
                    for (StockProductsBean item : products) {
                        if (item.getIsGroupedProduct()) {
                            groups.add(item);
                        }
                    }
                    products.removeAll(groups);
                    if (!products.isEmpty()) {
                        product = products.get(0);
                    }
                    groups.isEmpty();
                }
                notifyProductCallback(product, groups, code);
            }
        });
    }

    /**
     * 在主线程调用时切换到扫码线程执行
     */
    public void scanBarcodeOnWorker(final String barcode, final boolean isFromCache, final boolean isNeedInvoke) {
        if (application == null) {
            return;
        }
        if (application == null) {
            return;
        }
        // Called from the main thread, the scan is queued. From any other thread it runs directly,
        // as it does inside quickScanBarcodeList's task, so batch items run in order on that
        // thread.
        if (isMainThread()) {
            getEasyThread().execute(new Runnable() {
                @Override
                public void run() {
                    scanProcess(barcode, isFromCache, isNeedInvoke);
                }
            });
        } else {
            scanProcess(barcode, isFromCache, isNeedInvoke);
        }
    }

    public final void fullUpdateProductData(LifecycleOwner lifecycleOwner, OnHttpListener listener) {
        // Removing the stored time first makes isFullUpdateNeeded true for the relation check
        // below and for any update started meanwhile. The empty body asks the server for
        // everything.
        removeLocalUpdateTime();
        Log.d("mmmmmm", "getAllStockProductListData: 开始全量更新商品数据");
        GetOfflineProductsApi getOfflineProductsApi = new GetOfflineProductsApi();
        EasyHttp.post(lifecycleOwner)
                .api(getOfflineProductsApi)
                .json(new HashMap<String, String>())
                .request(new HttpCallback<HttpData<String>>(listener) {
                    @Override
                    public void onFail(Exception e) {
                        // The failure reports the exception message; the stored time stays
                        // removed, so the next update is full too.
                        notifyUpdateResult(LocalDataUpdateCallback.CODE_FAILED, e.getMessage());
                        LogManager.INSTANCE.error("run: 获取数据失败" + Arrays.toString(e.getStackTrace()));
                    }

                    @Override
                    public void onSucceed(final HttpData<String> result) {
                        super.onSucceed(result);
                        getEasyThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                final GetOfflineProductsApi.AppProductForUpdateVO updateData = GsonUtils.fromJson(
                                        GZipUtils.uncompress(result.getData()),
                                        GetOfflineProductsApi.AppProductForUpdateVO.class);
                                ProductRelationChecker.INSTANCE.checkAsync(updateData, result.getData(), isFullUpdateNeeded());
                                if (result.getData() == null) {
                                    Log.d(TAG, "run: result.getData() == null");
                                    LogManager.INSTANCE.debug("run: result.getData() == null");
                                    notifyUpdateResult(LocalDataUpdateCallback.CODE_FAILED, "");
                                    return;
                                }
                                final String newUpdateTime = updateData.getUpdateTime();
                                final List<StockProductsBean> productsBeanList = updateData.getAppProductVOList();
                                final List<StockProductsRelationBean> productsRelationBeanList = updateData.getAppProductRelVOList();
                                // Both lists empty means nothing to write, so only the new time is
                                // stored and CODE_LATEST is reported.
                                if (productsBeanList.isEmpty() && productsRelationBeanList.isEmpty()) {
                                    LogManager.INSTANCE.debug("run: productsBeanList.isEmpty() && productsRelationBeanList.isEmpty()");
                                    MmkvStore.getInstance().getMmkv().encode(BaseKeyConstants.LOCAL_PRODUCTS_UPDATE_TIME, newUpdateTime);
                                    notifyUpdateResult(LocalDataUpdateCallback.CODE_LATEST,
                                            BaseApplication.getInstance2().getString(R.string.tips_current_is_latest));
                                    return;
                                }
                                if (application != null) {
                                    clearCaches();
                                    LogManager.INSTANCE.debug("run: 开始插入数据");
                                    StockProductDatabase database = StockProductDatabase.getInstance(application);
                                    final StockProductDao stockProductDao = database.getStockProductDao();
                                    // Deleting and inserting in a single transaction keeps the
                                    // tables from being seen half-filled. An exception inside is
                                    // reported through handleUpdateFailure and rolls the transaction back.
                                    try {
                                    database.runInTransaction(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                int deletedRows = stockProductDao.deleteAllProducts();
                                                LogManager.INSTANCE.debug("run: 删除数据" + deletedRows);
                                                LogManager.INSTANCE.debug("run: 删除关系数据" + stockProductDao.deleteAllRelations());
                                                LogManager.INSTANCE.debug("run: 删除条码数据" + stockProductDao.deleteAllBarcodes());
                                                if (productsBeanList.size() > 0) {
                                                    LogManager.INSTANCE.debug("run: productsBeanList" + productsBeanList.size());
                                                    LogManager.INSTANCE.debug("run: results" + stockProductDao.insertProducts(productsBeanList).length);
                                                }
                                                if (productsRelationBeanList.size() > 0) {
                                                    LogManager.INSTANCE.debug("run: productsRelationBeanList" + productsRelationBeanList.size());
                                                    LogManager.INSTANCE.debug("run: 插入关系数据" + stockProductDao.insertRelations(productsRelationBeanList).length);
                                                }
                                                List<StockProductBarcode> productBarcodeList = buildBarcodeList(updateData);
                                                if (productBarcodeList.size() > 0) {
                                                    LogManager.INSTANCE.debug("run: productBarcodeList" + productBarcodeList.size());
                                                    LogManager.INSTANCE.debug("run: 插入条码数据" + stockProductDao.insertBarcodes(productBarcodeList).length);
                                                }
                                                // Select-cache rows map heads to product ids from
                                                // the old data, so they are deleted once the tables
                                                // are rewritten. finishUpdateTime then queues their
                                                // rebuild.
                                                stockProductDao.deleteAllSelectCaches();
                                                LogManager.INSTANCE.debug("run: 删除条码头查询商品缓存");
                                                finishUpdateTime(newUpdateTime);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                Log.d(TAG, "run: database.runInTransaction 1753");
                                                handleUpdateFailure(e);
                                                LogManager.INSTANCE.error("run: 插入数据失败");
                                                LogManager.INSTANCE.error("run: 插入数据失败" + Arrays.toString(e.getStackTrace()));
                                                throw new RuntimeException(e);
                                            }
                                        }
                                    });
                                    } catch (RuntimeException e) {
                                        LogManager.INSTANCE.error("run: database.runInTransaction rollback");
                                    }
                                    return;
                                }
                                Log.d(TAG, "run: mWeakApplication == null");
                                notifyUpdateResult(LocalDataUpdateCallback.CODE_FAILED, "");
                            }
                        });
                    }
                });
    }

    /**
     * 快速扫码批量处理；会异步扫码；
     */
    public void quickScanBarcodeList(final List<String> barcodeList) {
        // Unlike scanBarcodeList, barcodes are not trimmed before scanning and the batch handler
        // is not reset. Only the last item asks for the groups refresh.
        if (barcodeList == null || barcodeList.isEmpty()) {
            notifyScanResultCode(RESULT_FAILED, "barcodeList is null or empty", true, true, "");
            return;
        }
        setScanErrorHandler();
        try {
            BuglyLog.d("quickScanProductList", GsonUtils.toJson(barcodeList));
        } catch (Exception e) {
        }
        getEasyThread().execute(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < barcodeList.size(); i++) {
                    if (i == barcodeList.size() - 1) {
                        scanBarcodeOnWorker(barcodeList.get(i), true, true);
                    } else {
                        scanBarcodeOnWorker(barcodeList.get(i), true, false);
                    }
                }
            }
        });
    }

    /**
     * CODE_LATEST means the server had no changes and only the time was stored. onUpdateResult
     * carries the stored time, onUpdateError is used by deleteAllLocalData, and onExistChanged
     * reports whether both tables have rows.
     */
    public interface LocalDataUpdateCallback {
        int CODE_SUCCESS = 0;
        int CODE_FAILED = -1;
        int CODE_LATEST = 1000;

        void onUpdateResult(int code, String msg, String updateTime);

        void onUpdateError(int code, String msg);

        void onExistChanged(boolean localExist);
    }

    /**
     * Receives queryBarcodeProducts results; the product may be null.
     */
    public interface ScanResultCallback {
        void onScanResult(StockProductsBean productsBean, List<StockProductsBean> groupProductsBeans, String barcode);
    }

    /**
     * Receives the current lists on demand through refreshQuickScan.
     */
    public interface QuickScanRefreshCallback {
        void onQuickScanRefresh(List<QuickScanProductBean> groupScanedItemList, List<StockProductsBean> unMatchedGreeProductList);
    }

    /**
     * Receives a set's sub-products after notifyProductSelected.
     */
    public interface ProductListCallback {
        void onSubProductList(List<StockProductsBean> data, StockProductsBean parentData);
    }

    /**
     * onQuickScanProduct fires after each successful single scan. onQuickScanGroups fires at the
     * end of a batch or on a batch error that asks for a refresh (isLocalScan true), and from
     * notifyQuickScanCallback (false). onScanError fires for single-scan failures.
     */
    public interface QuickScanCallback {
        void onQuickScanProduct(StockProductsBean productsBean, List<QuickScanProductBean> groupProductsBean, List<StockProductsBean> unMatchedGreeProductList, String msg);

        void onQuickScanGroups(List<QuickScanProductBean> groupScanedItemList, List<StockProductsBean> unMatchedGreeProductList, boolean isLocalScan);

        void onScanError(int code, String msg, String barcode);
    }


    /**
     * Handles the update reply. On failure it hides loading, posts a final progress event and
     * reports CODE_FAILED. On success it moves decompression, parsing and database writes onto the
     * worker.
     */
    private class UpdateDataHttpCallback extends HttpCallback<HttpData<String>> {
        /**
         * Kept so that an oversized incremental reply can restart as a full update with the same
         * page and listener.
         */
        private final BaseActivity lifecycleOwner;
        private final OnHttpListener listener;

        public UpdateDataHttpCallback(BaseActivity lifecycleOwner, OnHttpListener listener) {
            super(listener);
            this.lifecycleOwner = lifecycleOwner;
            this.listener = listener;
        }

        @Override
        public void onFail(Exception e) {
            e.printStackTrace();
            lifecycleOwner.dismissLoading();
            LiveEventBus.get(EventMessage.class).post(new EventMessage(EventMessage.PRODUCT_UPDATE_PROGRESS, "0", Boolean.TRUE));
            notifyUpdateResult(LocalDataUpdateCallback.CODE_FAILED, e.getMessage());
            LogManager.INSTANCE.debug("onFail:" + Arrays.toString(e.getStackTrace()));
        }

        @Override
        public void onSucceed(HttpData<String> result) {
            super.onSucceed(result);
            getEasyThread().execute(new ParseUpdateDataRunnable(result));
        }

        /**
         * Parses the reply on the worker and chooses full or incremental writing from
         * isFullUpdateNeeded at that moment.
         */
        private class ParseUpdateDataRunnable implements Runnable {
            private final HttpData<String> httpData;

            public ParseUpdateDataRunnable(HttpData<String> result) {
                this.httpData = result;
            }

            @Override
            public void run() {
                GetOfflineProductsApi.AppProductForUpdateVO result;

                // A decompression or parse error reports CODE_FAILED and stops before any cache or
                // table is touched.
                try {
                    result = MyGsonUtils.fromJson(GZipUtils.uncompress(httpData.getData()),
                            GetOfflineProductsApi.AppProductForUpdateVO.class);
                    ProductRelationChecker.INSTANCE.checkAsync(result, httpData.getData(), isFullUpdateNeeded());
                } catch (Exception e) {
                    e.printStackTrace();
                    notifyUpdateResult(LocalDataUpdateCallback.CODE_FAILED, e.getMessage());
                    LogManager.INSTANCE.error(" MyGsonUtils.fromJson(GZipUtils.uncompress(result.getData() catch (Exception e)");
                    LogManager.INSTANCE.error(Arrays.toString(e.getStackTrace()));

                    return;
                }
                if (httpData.getData() == null) {
                    Log.i(TAG, "run: result.getData() == null");
                    LogManager.INSTANCE.error("run: result.getData() == null");
                    notifyUpdateResult(LocalDataUpdateCallback.CODE_FAILED, "");
                    return;
                }

                String newUpdateTime = result.getUpdateTime();
                List<StockProductsBean> productsBeanList = result.getAppProductVOList();
                List<StockProductsRelationBean> productsRelationBeanList = result.getAppProductRelVOList();

                // An incremental reply with no products and no relations only advances the stored
                // time. A full update with an empty reply carries on and clears the tables.
                if (!isFullUpdateNeeded() && productsBeanList.isEmpty() && productsRelationBeanList.isEmpty()) {
                    LogManager.INSTANCE.debug("增量更新，服务器返回空的数据");
                    MmkvStore.getInstance().getMmkv()
                            .encode(BaseKeyConstants.LOCAL_PRODUCTS_UPDATE_TIME, newUpdateTime);
                    notifyUpdateResult(LocalDataUpdateCallback.CODE_LATEST,
                            BaseApplication.getInstance2().getString(R.string.tips_current_is_latest));
                    return;
                }

                if (application == null) {
                    LogManager.INSTANCE.error("run: mWeakApplication == null ");
                    Log.d(TAG, "run: mWeakApplication == null ");
                    notifyUpdateResult(LocalDataUpdateCallback.CODE_FAILED, "");
                    return;
                }
                // 数据即将更新，清空内存缓存
                clearCaches();
                // Full path: barcode rows are built before the transaction starts, and any
                // exception from the transaction goes to handleUpdateFailure.
                if (isFullUpdateNeeded()) {
                    LogManager.INSTANCE.debug("全量更新");
                    List<StockProductBarcode> productBarcodeList = buildBarcodeList(result);
                    LogManager.INSTANCE.debug("productBeanListToBarocdeList");
                    StockProductDatabase database = StockProductDatabase.getInstance(application);
                    StockProductDao stockProductDao = database.getStockProductDao();
                    try {
                        database.runInTransaction(new FullUpdateInsertTask(stockProductDao, productsBeanList, productsRelationBeanList, productBarcodeList, newUpdateTime));
                    } catch (Exception e) {
                        LogManager.INSTANCE.error("run: database.runInTransaction err");
                        e.printStackTrace();
                        Log.d(TAG, "run: database.runInTransaction err");
                        handleUpdateFailure(e);
                    }
                } else { //需要增量更新
                    StockProductDatabase stockProductDatabase = StockProductDatabase.getInstance(application);
                    StockProductDao stockProductDao = stockProductDatabase.getStockProductDao();
                    // More than 1000 products restarts the update as a full download instead of
                    // applying the changes row by row.
                    if (productsBeanList.size() > MAX_INCREMENTAL_SIZE) {
                        // 大于1000按全量更新
                        LogManager.INSTANCE.debug("增量更新列表大于1000，执行全量更新");
                        fullUpdateProductData(lifecycleOwner, listener);
                        return;
                    } else {
                        try {
                            stockProductDatabase.runInTransaction(new IncrementalUpdateTask(productsBeanList, stockProductDao, productsRelationBeanList, newUpdateTime));
                        } catch (Exception e) {
                            e.printStackTrace();
                            handleUpdateFailure(e);
                            LogManager.INSTANCE.debug("增量更新异常:" + e.getStackTrace());
                        }
                    }
                }

            }

            /**
             * Runs inside the transaction: empties the products, relations and barcodes, inserts
             * each non-empty list, deletes the select caches and calls finishUpdateTime. Because
             * finishUpdateTime runs here, the success callback and the cache rebuild are issued
             * before the transaction returns.
             */
            private class FullUpdateInsertTask implements Runnable {
                final StockProductDao stockProductDao;
                private final List<StockProductsBean> productsBeanList;
                private final List<StockProductsRelationBean> productsRelationBeanList;
                private final String newUpdateTime;
                List<StockProductBarcode> productBarcodeList;

                public FullUpdateInsertTask(StockProductDao stockProductDao,
                                            List<StockProductsBean> productsBeanList,
                                            List<StockProductsRelationBean> productsRelationBeanList,
                                            List<StockProductBarcode> productBarcodeList,
                                            String newUpdateTime) {

                    this.stockProductDao = stockProductDao;

                    this.productsBeanList = productsBeanList;
                    this.productsRelationBeanList = productsRelationBeanList;
                    this.productBarcodeList = productBarcodeList;
                    this.newUpdateTime = newUpdateTime;
                }

                @Override
                public void run() {
                    int rows = stockProductDao.deleteAllProducts();
                    LogManager.INSTANCE.debug("deletedRows " + rows);
                    rows = stockProductDao.deleteAllRelations();
                    LogManager.INSTANCE.debug("deletedRelRows " + rows);
                    rows = stockProductDao.deleteAllBarcodes();
                    LogManager.INSTANCE.debug("deletedBarcodeRows " + rows);
                    if (productsBeanList.size() > 0) {
                        long[] insertProductData = stockProductDao.insertProducts(productsBeanList);
                        LogManager.INSTANCE.debug("insertProductData插入数量：" + insertProductData.length);
                    }
                    if (productsRelationBeanList.size() > 0) {
                        long[] insertProductRelData = stockProductDao.insertRelations(productsRelationBeanList);
                        LogManager.INSTANCE.debug("insertProductRelData插入数量：" + insertProductRelData.length);
                    }
                    if (productBarcodeList.size() > 0) {
                        long[] insertBarcodeData = stockProductDao.insertBarcodes(productBarcodeList);
                        LogManager.INSTANCE.debug("insertProductBarcode插入数量：" + insertBarcodeData.length);
                    }
                    stockProductDao.deleteAllSelectCaches();
                    LogManager.INSTANCE.debug("删除条码头查询商品缓存");
                    finishUpdateTime(newUpdateTime);
                }
            }

            /**
             * Runs inside the transaction and rewrites only the returned products, leaving all
             * others untouched.
             */
            private class IncrementalUpdateTask implements Runnable {
                private final List<StockProductsBean> productsBeanList;
                private final StockProductDao stockProductDao;
                private final List<StockProductsRelationBean> productsRelationBeanList;
                private final String newUpdateTime;

                public IncrementalUpdateTask(List<StockProductsBean> productsBeanList, StockProductDao stockProductDao, List<StockProductsRelationBean> productsRelationBeanList, String newUpdateTime) {

                    this.productsBeanList = productsBeanList;
                    this.stockProductDao = stockProductDao;
                    this.productsRelationBeanList = productsRelationBeanList;
                    this.newUpdateTime = newUpdateTime;
                }

                @Override
                public void run() {
                    final List<StockProductBarcode> stockProductBarcodeList = new ArrayList<>();
                    LogManager.INSTANCE.debug("根据返回的商品id，删除历史商品数据,删除历史配套关系数据");
                    for (StockProductsBean stockProductsBean :
                            productsBeanList) {
                        // Each returned product's old row, its relations by product id and its
                        // barcode rows are deleted before reinsertion. New barcode rows are built
                        // the same way as buildBarcodeList, so a product with delFlag other than 0
                        // is reinserted without barcode rows.
                        stockProductDao.deleteProductById(stockProductsBean.getId());
                        stockProductDao.deleteRelationByProductId(stockProductsBean.getId());
                        stockProductDao.deleteBarcodesByProductId(stockProductsBean.getId());
                        if (stockProductsBean.getIsGreeProduct() && stockProductsBean.getDelFlag() == 0 && stockProductsBean.getBarcode() != null) {
                            String barcode = stockProductsBean.getBarcode();
                            for (String barcodeItem :
                                    barcode.split(",")) {
                                StockProductBarcode barcodeProduct = new StockProductBarcode();
                                stockProductBarcodeList.add(barcodeProduct);
                                barcodeProduct.setBarcode(barcodeItem);
                                barcodeProduct.setProductId(stockProductsBean.getId());
                            }
                        }
                    }
                    LogManager.INSTANCE.debug("productsBeanList.size" + productsBeanList.size());
                    // Products are inserted before barcodes and relations; relations are inserted
                    // only when the reply has any.
                    long[] ids = stockProductDao.insertProducts(productsBeanList);
                    LogManager.INSTANCE.debug("insertProductData插入ids：" + Arrays.toString(ids));
                    LogManager.INSTANCE.debug("stockProductBarcodeList.size" + stockProductBarcodeList.size());
                    ids = stockProductDao.insertBarcodes(stockProductBarcodeList);
                    LogManager.INSTANCE.debug("insertProductBarcode插入ids：" + Arrays.toString(ids));

                    if (productsRelationBeanList.size() > 0) {
                        LogManager.INSTANCE.debug("productsRelationBeanList.size" + productsRelationBeanList.size());
                        ids = stockProductDao.insertRelations(productsRelationBeanList);
                        LogManager.INSTANCE.debug("insertProductRelData插入ids：" + Arrays.toString(ids));
                    }
                    // The select caches are dropped after the writes because they map heads to
                    // product rows that may have changed; finishUpdateTime then queues their
                    // rebuild.
                    int rows = stockProductDao.deleteAllSelectCaches();
                    LogManager.INSTANCE.debug("deleteProductSelectCache删除数量：" + rows);
                    finishUpdateTime(newUpdateTime);
                }
            }
        }
    }
}
