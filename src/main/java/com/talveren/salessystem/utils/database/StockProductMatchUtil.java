/*
 * Matches scanned barcodes and SKU codes against a local product database of standalone items and
 * grouped sets, and keeps that database in step with a server. One-off lookups (doQuery) split the
 * query rows into standalone products and groups and hand them to MatchCallback. The scan paths
 * (quickScanProcess, scanInStockProcess) strip ignorable prefixes and look products up by the
 * first five characters. They build shared session state (scanned codes, matched entries with
 * counts, pending products and product-to-set links) that decides when enough pieces have been
 * scanned to complete a set, and they report through QuickScanCallback on the UI thread until
 * clearScanData resets them. updateLocalData downloads full or incremental product data, rewrites
 * the tables and stores the server update time, which chooses the next request's mode.
 */
package com.talveren.salessystem.utils.database;

import android.app.Activity;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.CollectionUtils;
import com.talveren.salessystem.bean.api.GetOfflineProductsApi;
import com.talveren.salessystem.bean.api.QuickScanProductBean;
import com.talveren.salessystem.bean.api.StockProductListApi;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.bean.dbproduct.StockProductsBean;
import com.talveren.salessystem.bean.dbproduct.StockProductsRelationBean;
import com.talveren.salessystem.utils.ScanCodeDoc;
import com.talveren.salessystem.utils.threadexecutor.EasyThread;
import com.evralio.library_base.base.BaseKeyConstants;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.storage.MmkvHelper;
import com.evralio.library_base.utils.NetworkUtils2;
import com.evralio.library_base.utils.StringUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/**
 * Every database call made here runs off the main thread, and each result is posted back through
 * mActivity.runOnUiThread.
 */
public class StockProductMatchUtil {

    private static final String TAG = "StockProductMatchUtil";

    public static final int MATCH_TYPE_BARCODE = 1; // 主机条码
    public static final int MATCH_TYPE_SKU_CODE = 2; // 商品skuCode

    /**
     * Serves both as the context passed to StockProductDatabase.getDatabase and as the target of
     * runOnUiThread for every callback.
     */
    private Activity mActivity;
    /**
     * The four callbacks are optional and can be set at any time; each notifier checks its
     * callback for null and then logs or drops the result instead of delivering it.
     */
    private MatchCallback mCallback;
    private QuickScanCallback mQuickScanCallback;
    private UpdateLocalProductDataCallback mUpdateLocalDataCallback;
    private ProductListMatchCallback mProductListCallback; // 通过groupId查询商品列表的回调
    /**
     * Holds the filtered form of each accepted code and is the duplicate check for both scan
     * paths.
     */
    private CopyOnWriteArrayList<String> mQuickScanBarcodeList = new CopyOnWriteArrayList<>(); // 快速扫码创建的的已扫商品条码list
    /**
     * Session result: one QuickScanProductBean per standalone product or completed set, whose
     * product's groupNum counts how many were scanned; onSort keeps it ordered by that count,
     * highest first.
     */
    private CopyOnWriteArrayList<QuickScanProductBean> mMatchedGroupList = new CopyOnWriteArrayList<>();
    /**
     * Set id to the sub-items that set requires, read once from the relation table the first time
     * the set is seen; each sub-item's groupNum is the number of codes it needs in one set.
     */
    private ConcurrentHashMap<Long, List<StockProductsBean>> mShouldMatchedGroupMap = new ConcurrentHashMap<>();
    /**
     * Product id to the single set its barcode matched; the first set recorded for a product is
     * kept and never replaced.
     */
    private ConcurrentHashMap<Long, StockProductsBean> mUniqueProductRelMap = new ConcurrentHashMap<>();
    /**
     * Standalone products whose barcode also matched at least one set, each holding the scanned
     * codes not yet moved into a set; entries whose codes have all been moved are removed.
     */
    private CopyOnWriteArrayList<StockProductsBean> mUnMatchedProductList = new CopyOnWriteArrayList<>();
    /**
     * Products seen with exactly one matching set; these are the starting points tried when
     * looking for a completed set.
     */
    private CopyOnWriteArrayList<StockProductsBean> mUniqueProductList = new CopyOnWriteArrayList<>();

    /**
     * Created on first use by getEasyThread and reused by scanInStock tasks and scanProductList
     * batches.
     */
    private EasyThread easyThread;

    /**
     * Leaves MatchCallback unset, so getProductByBarCode and getProductBySkuCode only log an error
     * until setMatchCallback is called.
     */
    public StockProductMatchUtil(Activity activity) {
        this.mActivity = activity;
    }

    public StockProductMatchUtil(Activity activity, MatchCallback callback) {
        this.mActivity = activity;
        this.mCallback = callback;
    }

    /**
     * Returns the live list, not a copy, so a caller that changes it changes the duplicate check.
     */
    public CopyOnWriteArrayList<String> getmQuickScanBarcodeList() {
        return mQuickScanBarcodeList;
    }

    /**
     * Live list shared with the worker thread that processes scans; it can change while a caller
     * reads it.
     */
    public CopyOnWriteArrayList<QuickScanProductBean> getMatchedGroupList() {
        return mMatchedGroupList;
    }

    public CopyOnWriteArrayList<StockProductsBean> getUnMatchedProductList() {
        return mUnMatchedProductList;
    }

    /**
     * Forgets every scanned barcode and the matches built from them, so a new scan session starts
     * empty.
     */
    public void clearScanData() {
        // Only this object's session state is reset; ScanCodeDoc and its data are left as they
        // are.
        mQuickScanBarcodeList.clear();
        mMatchedGroupList.clear();
        mShouldMatchedGroupMap.clear();
        mUniqueProductRelMap.clear();
        mUnMatchedProductList.clear();
        mUniqueProductList.clear();
    }

    public void setMatchCallback(MatchCallback callback) {
        this.mCallback = callback;
    }

    public void setProductListCallback(ProductListMatchCallback callback) {
        this.mProductListCallback = callback;
    }

    public void setQuickScanCallback(QuickScanCallback callback) {
        this.mQuickScanCallback = callback;
    }

    public void setUpdateLocalDataCallback(UpdateLocalProductDataCallback callback) {
        this.mUpdateLocalDataCallback = callback;
    }

    /**
     * Runs doQuery on a new thread; the result arrives on the UI thread through MatchCallback,
     * with a null product when no standalone row matched.
     */
    public void getProductByBarCode(String barcode) {
        doQuery(MATCH_TYPE_BARCODE, barcode);
    }

    /**
     * Same as the barcode lookup, but the query goes by SKU or sub-SKU code.
     */
    public void getProductBySkuCode(String skuCode) {
        doQuery(MATCH_TYPE_SKU_CODE, skuCode);
    }

    /**
     * Delivered on the UI thread; productsBean is null when no standalone row matched, and groups
     * may be empty.
     */
    public interface MatchCallback {
        /**
         * 根据条码或者商品id匹配到商品时的回调
         * @param productsBean //  通过条码或Id查找到的单机
         * @param groups 通过条码或Id查找到的套机列表
         */
        void onProductMatched(StockProductsBean productsBean,
                              List<StockProductsBean> groups);
    }

    /**
     * Delivered on the UI thread with the set's related sub-items and the same set bean that was
     * passed in.
     */
    public interface ProductListMatchCallback {
        /**
         * 根据GroupId查询到商品列表的回调
         * @param productList //  通过条码或Id查找到的商品列表
         * @param groupBean 对应的套机产品信息
         */
        void onProductListMatched(List<StockProductsBean> productList,
                              StockProductsBean groupBean);
    }


    /**
     * 根据GroupId查询套机下的商品列表
     * @param groupItem 套机商品
     */
    public void getProductListByGroupId(StockProductsBean groupItem) {
        // Nothing runs when either the activity or the item is null. The query uses the set's own
        // id, so it returns the related sub-items, and the result is dropped if no callback is
        // registered.
        if (mActivity != null && groupItem != null) {
            new Thread(() -> {
                List<StockProductsBean> productList = StockProductDatabase.getDatabase(mActivity).getDao().getRelatedProductsById(groupItem.getId());
                if (mProductListCallback != null) {
                    mActivity.runOnUiThread(() -> {
                        mProductListCallback.onProductListMatched(productList, groupItem);
                    });
                }
            }).start();
        }
    }

    /**
     * 通过预扫码获取的商品列表
     * @param barcodeList
     */
    public void quickScanProductList(List<String> barcodeList) {
        // A null or empty list is reported at once as a batch failure, which reaches the callback
        // as an empty cached result.
        if (barcodeList != null && !barcodeList.isEmpty()) {

            // One worker thread walks the list in order; since it is off the main thread each item
            // is processed inline, so items never overlap. Only the last item carries
            // cacheCallback, so the callback fires once for the whole batch.
            new Thread(() -> {
                for (int i = 0; i < barcodeList.size(); i++) {
                    if (i == barcodeList.size() - 1) {
                        quickScanProductInternal(barcodeList.get(i), true, true);
                    } else {
                        quickScanProductInternal(barcodeList.get(i), true, false);
                    }

                }
            }).start();

        } else {
            onQuickScanFail("barcodeList is null or empty", true, true);
        }
    }


    /**
     * 快速扫码创建套机的已扫商品从条码
     * @param barcode 根据扫码的前五位查找商品
     */
    public void quickScanProduct(String barcode) {
        // A single scan reports its own success or failure, since forCache is false.
        quickScanProductInternal(barcode, false, false);
    }

    /**
     * 判断是否在主线程
     * @return
     */
    public boolean isMainThread() {
        // Compares the current thread with the main looper's thread by id.
        return Looper.getMainLooper().getThread().getId() == Thread.currentThread().getId();
    }

    /**
     * forCache marks a batch item, whose own result is not reported; cacheCallback marks the item
     * whose result ends the batch. Nothing happens, not even a failure callback, when mActivity is
     * null.
     */
    public void quickScanProductInternal(String barcode, boolean forCache, boolean cacheCallback) {

        if (mActivity != null) {
            // Database queries are kept off the main thread, so a call from it moves the work to a
            // new thread, one thread per call.
            if (isMainThread()) {
                new Thread(() -> quickScanProcess(barcode, forCache, cacheCallback)).start();
            } else {
                quickScanProcess(barcode,  forCache, cacheCallback);
            }
        }
    }

    /**
     * 处理快速扫码识别创建套机列表
     * @param barcode
     */
    private void quickScanProcess(String barcode, boolean forCache, boolean cacheCallback) {
        // barcodeHead stays empty if prefix stripping leaves nothing or throws.
        String barcodeHead = "";
        String upperBarcode = barcode.toUpperCase();
        String filterBarcode = barcode;
        try {
            // Each prefix is tested against the upper-cased original code, so the test ignores
            // case, while the characters are cut from filterBarcode, which keeps its case; each
            // matching prefix cuts its length from the front and the rest is trimmed.
            for (String prefix : ScanCodeDoc.IGNORE) { // 去除型号和以备件码
                if (upperBarcode.startsWith(prefix)) {
                    filterBarcode = filterBarcode.substring(prefix.length()).trim();
                }
            }
            if (filterBarcode != null && filterBarcode.length() > 0) {
                // Example: a filtered code of 12 characters gives its first 5 as the head; one of
                // 4 characters is used whole.
                if (filterBarcode.length() <= 5) {
                    barcodeHead = filterBarcode;
                } else {
                    try {
                        barcodeHead = filterBarcode.substring(0, 5);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<StockProductsBean> products = new ArrayList<>();
        List<StockProductsBean> groups = new ArrayList<>();

        Log.d(TAG, "quickScanProduct barcode = " + barcode + "  barcodeHead = " + barcodeHead + " filterBarcode = " + filterBarcode);

        // 根据条码前5位从数据查询 所有匹配条码的冰箱单品和套机 一组条码 可能同时对应一个单品和多个套机
        products = StockProductDatabase.getDatabase(mActivity).getDao().getProductsByBarcodeOrSubBarcode(barcodeHead);

        // The unknown-code failure comes before the duplicate check, so an unknown code is never
        // recorded as scanned.
        if (products == null || products.isEmpty()) {
            onQuickScanFail("【识别失败】未找到此商品，请选择其他商品进行扫描", cacheCallback ,forCache);
            return;
        }

        // Duplicates are detected on the filtered code, so the same code with and without an
        // ignored prefix counts as one scan.
        if (mQuickScanBarcodeList.contains(filterBarcode)) {
            onQuickScanFail("【识别失败】条码已存在，请勿重复扫码", cacheCallback,forCache);
            return;
        } else {
            mQuickScanBarcodeList.add(filterBarcode);
        }

        // 从products列表移除套机列表
        for (StockProductsBean productsBean : products) {
            // Rows flagged as grouped are sets; they go to groups and are then removed from
            // products, leaving only standalone rows.
            if (productsBean.getIsGroupedProduct()) {
                groups.add(productsBean);
            }
        }

        products.removeAll(groups);
        Log.d(TAG, " 单机list: " + products + "   套机列表 : " + groups);
        Log.d(TAG, " 单机size: " + products.size() + "   套机列表size : " + groups.size());
        // 一组条码对应一个单品 .
        StockProductsBean product = null;
        if (!products.isEmpty()) {
            // Only the first standalone row is used, and the filtered code is put on that freshly
            // queried row's barcode list.
            product = products.get(0);
            if (product != null) {
                product.getBarcodeList().add(filterBarcode);
            }
        }

        // The code belongs to no set, so it counts against the standalone product. Example: the
        // first scan of product 7 adds an entry with groupNum 1; a second, different code for
        // product 7 finds that entry, appends the code and raises groupNum to 2.
        if (product != null && groups.isEmpty()) {
            // 如果单品列表找到分本机，并且套机列表为空， 表示只找到一个单品，其他均为单机，没有套机，非常简单
            for (QuickScanProductBean bean : mMatchedGroupList) {
                if (product.getId().equals(bean.getProduct().getId())) {
                    bean.getProduct().getBarcodeList().add(filterBarcode);

                    long groupNum = bean.getProduct().getGroupNum() + 1;
                    bean.getProduct().setGroupNum(groupNum);

                    // An existing standalone entry follows the batch flags, as a new entry does.
                    onSort(product, forCache, cacheCallback);
                    return;
                }
            }

            // New entry: the freshly queried product becomes the entry itself, already holding
            // this code, with a count of 1.
            QuickScanProductBean scanProductBean = new QuickScanProductBean();
            product.setGroupNum(1L);

            scanProductBean.setProduct(product);
            mMatchedGroupList.add(scanProductBean);

            onSort(product, forCache, cacheCallback);
        } else if (product != null && groups.size() > 0) {

            // 套机列表至少有一台
            // 记录不在套机内的
            // 记录不在套机内的但是扫描时次数只有一次的 绑定套机Id

            if (mUnMatchedProductList.isEmpty()) {
                // A product already pending gets this code appended unless it is there already;
                // otherwise the product is added as a new pending entry holding the code.
                mUnMatchedProductList.add(product);
            }else if (mUnMatchedProductList.stream().map(p-> p.getId()).collect(Collectors.toList()).contains(product.getId())) {
                for (StockProductsBean bean: mUnMatchedProductList) {
                    if(product.getId().equals(bean.getId())){

                        if(!bean.getBarcodeList().contains(filterBarcode)){
                            bean.getBarcodeList().add(filterBarcode);
                        }
                    }
                }
            } else {
                mUnMatchedProductList.add(product);
            }
            // Only a code that matches exactly one set ties its product to that set; a code that
            // matches several sets only stays pending, where a set completed by another product
            // can still take it.
            if(groups.size() == 1){
                try {
                    StockProductsBean uniqueGroup = groups.get(0);
                    // mUniqueProductList keeps one entry per product id and collects that
                    // product's codes, as the pending list does.
                    if(mUniqueProductList.isEmpty()){
                        mUniqueProductList.add(product);
                    } else {
                        // Ids are mapped out to test membership, because entries are matched by
                        // product id rather than by bean object.
                        List<Long> uniqueMList = mUniqueProductList.stream().map(p-> p.getId()).collect(Collectors.toList());
                        if(uniqueMList.size() > 0 && uniqueMList.contains(product.getId())) {
                            for(StockProductsBean b: mUniqueProductList){
                                if(product.getId().equals(b.getId())){
                                    if(!b.getBarcodeList().contains(filterBarcode)){
                                        b.getBarcodeList().add(filterBarcode);
                                    }
                                }

                            }
                        } else {
                            mUniqueProductList.add(product);
                        }
                    }

                    // MAP大小等于0  或者 MAP不包含此单品的id 才添加关联套机
                    if (mUniqueProductRelMap.size() == 0 || (mUniqueProductRelMap.size() > 0 && !mUniqueProductRelMap.keySet().contains(product.getId()))){
                        // Together the two conditions only mean that the id is not yet a key, so
                        // the first set linked to a product is kept.
                        mUniqueProductRelMap.put(product.getId(), uniqueGroup);
                    }

                    // MAP大小等于0  或者 MAP不包含此套机的id 才添加关联待匹配的套机
                    if (mShouldMatchedGroupMap.size() == 0 || (mShouldMatchedGroupMap.size() > 0 && !mShouldMatchedGroupMap.keySet().contains(uniqueGroup.getId()))){
                        // The required sub-items are read from the database once per set id and
                        // reused for every later completion check.
                        List<StockProductsBean> shouldMatchedGroup = StockProductDatabase.getDatabase(mActivity)
                                .getDao().getRelatedProductsById(uniqueGroup.getId());
                        mShouldMatchedGroupMap.put(uniqueGroup.getId(), shouldMatchedGroup); // 应该要匹配的套机列表
                    }
                } catch (Exception e) {
                    // A failure here skips linking for this code, but the product stays pending
                    // and the completion check below still runs.
                    e.printStackTrace();
                }

            }

            // Completion check: walks the products tied to one set and takes the first set whose
            // every required sub-item is pending with at least its groupNum of codes. Example: set
            // 9 needs A×1 and B×2; with A holding [a1] and B holding [b1] it fails on B, and after
            // b2 is scanned it succeeds.
            if(mUniqueProductList.size() > 0 && mUnMatchedProductList.size() > 0){
                for(StockProductsBean u: mUniqueProductList) {
                    StockProductsBean uniqueGroup = mUniqueProductRelMap.get(u.getId());
                    // A product whose set link or sub-item list is missing cannot complete
                    // anything and is skipped.
                    if(uniqueGroup == null) continue;
                    List<StockProductsBean> requiredSubItems = mShouldMatchedGroupMap.get(uniqueGroup.getId());
                    if(requiredSubItems == null || requiredSubItems.isEmpty()){
                        continue;
                    }

                    boolean isSubItemMatch = true;//套机则利列表是否匹配上

                    for(StockProductsBean subItem: requiredSubItems){
                        List<Long> mumList = mUnMatchedProductList.stream().map(p-> p.getId()).collect(Collectors.toList());
                        // The pending list is non-empty at this point, so this is a plain
                        // membership test: a required sub-item that was never scanned fails the
                        // set.
                        if(mumList.size() > 0 && !mumList.contains(subItem.getId())){
                            isSubItemMatch = false;
                            break;
                        }

                        for(StockProductsBean mp: mUnMatchedProductList){
                            if(mp.getId().equals(subItem.getId())){//两个列表找到相同id
                                // The sub-item's groupNum is the number of codes it must hold
                                // before the set can be completed.
                                if(mp.getBarcodeList().size() < subItem.getGroupNum()){
                                    isSubItemMatch = false;
                                    break;
                                }
                            }
                        }
                        if (!isSubItemMatch) break;
                    }
                    if(isSubItemMatch){
                        // A set completed before gets its count raised; otherwise a new entry is
                        // made with count 1 and the required sub-items as its item list.
                        QuickScanProductBean newGroup = null;
                        if(mMatchedGroupList.size() > 0 ){
                            for(QuickScanProductBean mb: mMatchedGroupList) {
                                if(uniqueGroup.getId().equals(mb.getProduct().getId())){
                                    long groupNum = mb.getProduct().getGroupNum() + 1;
                                    mb.getProduct().setGroupNum(groupNum);

                                    newGroup = mb;
                                }
                            }
                        }
                        if(newGroup == null){
                            newGroup = new QuickScanProductBean();
                            uniqueGroup.setGroupNum(1L);
                            newGroup.setProduct(uniqueGroup);
                            newGroup.setSubItemList(requiredSubItems);
                            mMatchedGroupList.add(newGroup);
                        }
                        // Moves exactly groupNum codes per sub-item from the pending product to
                        // the set's item, oldest code first. Example: B holding [b1, b2, b3] with
                        // groupNum 2 gives b1 and b2 to the set and keeps b3 pending.
                        for (StockProductsBean newGroupItem: newGroup.getSubItemList()) {
                            for(StockProductsBean mp: mUnMatchedProductList){
                                if(mp.getId().equals(newGroupItem.getId())){
                                    for (int a = 0; a < newGroupItem.getGroupNum(); a++){
                                        if(mp.getBarcodeList().isEmpty()){
                                            return;
                                        }
                                        newGroupItem.getBarcodeList().add(mp.getBarcodeList().get(0));
                                        mp.getBarcodeList().remove(0);
                                    }
                                }
                            }
                        }
                        // At most one set is completed per scanned code.
                        break;
                    }else{
                        continue;
                    }
                }
                // Products left with no codes are dropped from both lists; CopyOnWriteArrayList
                // iterates over a snapshot, so removing inside the for-each does not throw.
                if(mUnMatchedProductList.size() > 0){
                    for(StockProductsBean m: mUnMatchedProductList){
                        if(m.getBarcodeList().size() == 0){
                            mUnMatchedProductList.remove(m);
                        }
                    }
                }

                if(mUniqueProductList.size() > 0){
                    for(StockProductsBean m: mUniqueProductList){
                        if(m.getBarcodeList().size() == 0){
                            mUniqueProductList.remove(m);
                        }
                    }
                }
            }


            // Reported even when no set was completed, so the caller sees the code waiting in the
            // unmatched list.
            onSort(product, forCache, cacheCallback);
        }

    }


    /**
     * A lazily built cacheable pool, shared by all in-stock scan tasks of this instance.
     */
    private EasyThread getEasyThread() {
        if (easyThread == null) {
            easyThread = EasyThread.Builder.createCacheable().build();
        }
        return easyThread;
    }




    /**
     * 扫码根据关联信息关联异常码到套机和单品
     * @param barcode 根据扫码的前五位查找商品
     */
    public void scanInStock(String barcode) {
        // A single in-stock scan; it reports its own result and is checked against the current
        // ScanCodeDoc document.
        scanInStockProcess(barcode, false, false);
    }

    /**
     * Batch form of scanInStock: one pool task processes the codes in list order, and only the
     * last carries cacheCallback, so one result ends the batch. A null or empty list reports a
     * batch failure right away.
     */
    public void scanProductList(List<String> barcodeList) {
        if (barcodeList != null && !barcodeList.isEmpty()) {
            getEasyThread().execute(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < barcodeList.size(); i++) {
                        if (i == barcodeList.size() - 1) {
                            scanInStockProcess(barcodeList.get(i), true, true);
                        } else {
                            scanInStockProcess(barcodeList.get(i), true, false);
                        }
                    }
                }
            });
        } else {
            onQuickScanFail("barcodeList is null or empty", true, true);
        }
    }


    /**
     * On the main thread a call posts its own task to the shared EasyThread pool. Off the main
     * thread, as in a batch, it runs inline, so a batch is processed in list order.
     */
    private void scanInStockProcess(String barcode, boolean forCache, boolean cacheCallback) {
        // Follows quickScanProcess step for step, with three additions: codes already in the
        // partly-in-stock list are refused, checkInOrder must accept the product against the
        // document, and ScanCodeDoc's data is refreshed from the matches before each success
        // report.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                String barcodeHead = "";
                String filterBarcode = barcode;
                String upperBarcode = filterBarcode.toUpperCase();
                try {
                    for (String prefix : ScanCodeDoc.IGNORE) { // 去除型号和以备件码
                        if (upperBarcode.startsWith(prefix)) {
                            filterBarcode = filterBarcode.substring(prefix.length()).trim();
                        }
                    }
                    if (filterBarcode != null && filterBarcode.length() > 0) {
                        if (filterBarcode.length() <= 5) {
                            barcodeHead = filterBarcode;
                        } else {
                            try {
                                barcodeHead = filterBarcode.substring(0, 5);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                List<StockProductsBean> products = new ArrayList<>();
                List<StockProductsBean> groups = new ArrayList<>();

                Log.d(TAG, "quickScanProduct barcode = " + barcode + "  barcodeHead = " + barcodeHead + " filterBarcode = " + filterBarcode);

                // 根据条码前5位从数据查询 所有匹配条码的冰箱单品和套机 一组条码 可能同时对应一个单品和多个套机
                products = StockProductDatabase.getDatabase(mActivity).getDao().getProductsByBarcodeOrSubBarcode(barcodeHead);

                if (products == null || products.isEmpty()) {
                    onQuickScanFail("【识别失败】未找到此商品，请选择其他商品进行扫描", cacheCallback ,forCache);
                    return;
                }

                if (mQuickScanBarcodeList.contains(filterBarcode)) {
                    onQuickScanFail("【识别失败】条码已存在，请勿重复扫码", cacheCallback,forCache);
                    return;
                } else {
                    // This check uses the raw scanned code, while the duplicate check above uses
                    // the filtered one.
                    if (ScanCodeDoc.getInstance().getPartlyInStockScanCode().contains(barcode)) {
                        onQuickScanFail("【识别失败】条码已存在，请勿重复扫码", cacheCallback,forCache);
                        return;
                    }
                    mQuickScanBarcodeList.add(filterBarcode);
                }

                // 从products列表移除套机列表
                for (StockProductsBean productsBean : products) {
                    if (productsBean.getIsGroupedProduct()) {
                        groups.add(productsBean);
                    }
                }

                products.removeAll(groups);
                Log.d(TAG, " 单机list: " + products + "   套机列表 : " + groups);
                Log.d(TAG, " 单机size: " + products.size() + "   套机列表size : " + groups.size());
                // 一组条码对应一个单品 .
                StockProductsBean product = null;
                if (!products.isEmpty()) {
                    product = products.get(0);
                    if (product != null) {
                        product.getBarcodeList().add(filterBarcode);
                    }
                }
                // The document check runs before the match lists change, so a refused product is
                // not counted in them; on acceptance checkInOrder has already recorded the code in
                // ScanCodeDoc.
                if(!checkInOrder(product, groups, barcode ,forCache, cacheCallback))return;
                if (product != null && groups.isEmpty()) {
                    // 如果单品列表找到分本机，并且套机列表为空， 表示只找到一个单品，其他均为单机，没有套机，非常简单
                    for (QuickScanProductBean bean : mMatchedGroupList) {
                        if (product.getId().equals(bean.getProduct().getId())) {
                            bean.getProduct().getBarcodeList().add(filterBarcode);

                            long groupNum = bean.getProduct().getGroupNum() + 1;

                            bean.getProduct().setGroupNum(groupNum);
                            // The document is refreshed from all matched entries before the UI is
                            // told, so both show the same counts.
                            asyncMatchedListToDataArr();
                            onSort(product, forCache, cacheCallback);
                            return;
                        }
                    }

                    QuickScanProductBean scanProductBean = new QuickScanProductBean();
                    product.setGroupNum(1L);
                    scanProductBean.setProduct(product);
                    mMatchedGroupList.add(scanProductBean);
                    asyncMatchedListToDataArr();

                    onSort(product, forCache, cacheCallback);
                } else if (product != null && groups.size() > 0) {

                    // 套机列表至少有一台
                    // 记录不在套机内的
                    // 记录不在套机内的但是扫描时次数只有一次的 绑定套机Id

                    if (mUnMatchedProductList.isEmpty()) {
                        mUnMatchedProductList.add(product);
                    }else {
                        // The same id membership test as the stream version in quickScanProcess,
                        // written as a loop.
                        List<Long> mIDList = new ArrayList<>(mUnMatchedProductList.size());
                        for(StockProductsBean bean: mUnMatchedProductList){
                            // 映射为ID放入到新的集合中
                            mIDList.add(bean.getId());
                        }
                        if(mIDList.contains(product.getId())){
                            for (StockProductsBean bean: mUnMatchedProductList) {
                                if(product.getId().equals(bean.getId())){

                                    if(!bean.getBarcodeList().contains(filterBarcode)){
                                        bean.getBarcodeList().add(filterBarcode);
                                    }
                                }
                            }
                        } else {
                            mUnMatchedProductList.add(product);
                        }
                    }
                    if(groups.size() == 1){
                        try {
                            StockProductsBean uniqueGroup = groups.get(0);
                            if(mUniqueProductList.isEmpty()){
                                mUniqueProductList.add(product);
                            } else {
                                List<Long> uniqueIDList = new ArrayList<>(mUniqueProductList.size());
                                for (StockProductsBean uniqueBean:mUniqueProductList){
                                    uniqueIDList.add(uniqueBean.getId());
                                }
                                if(uniqueIDList.size() > 0 && uniqueIDList.contains(product.getId())) {
                                    for(StockProductsBean b: mUniqueProductList){
                                        if(product.getId().equals(b.getId())){
                                            if(!b.getBarcodeList().contains(filterBarcode)){
                                                b.getBarcodeList().add(filterBarcode);
                                            }
                                        }

                                    }
                                } else {
                                    mUniqueProductList.add(product);
                                }
                            }

                            // MAP大小等于0  或者 MAP不包含此单品的id 才添加关联套机
                            if (mUniqueProductRelMap.size() == 0 || (mUniqueProductRelMap.size() > 0 && !mUniqueProductRelMap.keySet().contains(product.getId()))){
                                mUniqueProductRelMap.put(product.getId(), uniqueGroup);
                            }

                            // MAP大小等于0  或者 MAP不包含此套机的id 才添加关联待匹配的套机
                            if (mShouldMatchedGroupMap.size() == 0 || (mShouldMatchedGroupMap.size() > 0 && !mShouldMatchedGroupMap.keySet().contains(uniqueGroup.getId()))){
                                List<StockProductsBean> shouldMatchedGroup = StockProductDatabase.getDatabase(mActivity)
                                        .getDao().getRelatedProductsById(uniqueGroup.getId());
                                mShouldMatchedGroupMap.put(uniqueGroup.getId(), shouldMatchedGroup); // 应该要匹配的套机列表
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    // The same completion check as in quickScanProcess: the first set whose
                    // required sub-items all hold enough pending codes takes them.
                    if(mUniqueProductList.size() > 0 && mUnMatchedProductList.size() > 0){
                        for(StockProductsBean u: mUniqueProductList) {
                            StockProductsBean uniqueGroup = mUniqueProductRelMap.get(u.getId());
                            if(uniqueGroup == null) continue;
                            List<StockProductsBean> requiredSubItems = mShouldMatchedGroupMap.get(uniqueGroup.getId());
                            if(requiredSubItems == null || requiredSubItems.isEmpty()){
                                continue;
                            }

                            boolean isSubItemMatch = true;//套机则利列表是否匹配上

                            for(StockProductsBean subItem: requiredSubItems){
                                List<Long> mumList = new ArrayList<>();
                                for(StockProductsBean b: mUnMatchedProductList){
                                    mumList.add(b.getId());

                                }
                                if(mumList.size() > 0 && !mumList.contains(subItem.getId())){
                                    isSubItemMatch = false;
                                    break;
                                }

                                for(StockProductsBean mp: mUnMatchedProductList){
                                    if(mp.getId().equals(subItem.getId())){//两个列表找到相同id
                                        if(mp.getBarcodeList().size() < subItem.getGroupNum()){
                                            isSubItemMatch = false;
                                            break;
                                        }
                                    }
                                }
                                if (!isSubItemMatch) break;
                            }
                            if(isSubItemMatch){
                                QuickScanProductBean newGroup = null;
                                if(mMatchedGroupList.size() > 0 ){
                                    for(QuickScanProductBean mb: mMatchedGroupList) {
                                        if(uniqueGroup.getId().equals(mb.getProduct().getId())){
                                            long groupNum = mb.getProduct().getGroupNum() + 1;
                                            mb.getProduct().setGroupNum(groupNum);

                                            newGroup = mb;
                                        }
                                    }
                                }
                                if(newGroup == null){
                                    newGroup = new QuickScanProductBean();
                                    uniqueGroup.setGroupNum(1L);
                                    newGroup.setProduct(uniqueGroup);
                                    newGroup.setSubItemList(requiredSubItems);
                                    mMatchedGroupList.add(newGroup);
                                }
                                for (StockProductsBean newGroupItem: newGroup.getSubItemList()) {
                                    for(StockProductsBean mp: mUnMatchedProductList){
                                        if(mp.getId().equals(newGroupItem.getId())){
                                            for (int a = 0; a < newGroupItem.getGroupNum(); a++){
                                                if(mp.getBarcodeList().isEmpty()){
                                                    return;
                                                }
                                                newGroupItem.getBarcodeList().add(mp.getBarcodeList().get(0));
                                                mp.getBarcodeList().remove(0);
                                            }
                                        }
                                    }
                                }
                                break;
                            }else{
                                continue;
                            }
                        }
                        if(mUnMatchedProductList.size() > 0){
                            for(StockProductsBean m: mUnMatchedProductList){
                                if(m.getBarcodeList().size() == 0){
                                    mUnMatchedProductList.remove(m);
                                }
                            }
                        }

                        if(mUniqueProductList.size() > 0){
                            for(StockProductsBean m: mUniqueProductList){
                                if(m.getBarcodeList().size() == 0){
                                    mUniqueProductList.remove(m);
                                }
                            }
                        }
                    }
                    // Runs after the completion check, so a set completed by this code shows its
                    // moved codes in the document.
                    asyncMatchedListToDataArr();
                    onSort(product, forCache, cacheCallback);
                }

            }
        };
        if (isMainThread()) {
            getEasyThread().execute(task);
        } else {
            task.run();
        }
    }

    /**
     * For each matched entry, finds the document entry with the same id and copies the codes
     * across: for a set, each document child gets the codes of the sub-item with its id; for a
     * standalone product, the entry itself does. Each receives a new ArrayList, and a null or
     * empty code list sets the count to 0 with an empty list.
     */
    private void asyncMatchedListToDataArr(){
        for(QuickScanProductBean productBean : mMatchedGroupList) {
            for(BaseProduct codeDocBean : ScanCodeDoc.getInstance().getDataArr()) {
                if(codeDocBean.getId().equals(productBean.getProduct().getId())){
                    if(codeDocBean.isGroupedProd()){
                        for (BaseProduct child: codeDocBean.getSubProductList()) {
                            for(StockProductsBean childConf : productBean.getSubItemList()) {
                                if(!childConf.getId().equals(child.getId())) continue;
                                if(CollectionUtils.isNotEmpty(childConf.getBarcodeList())){
                                    child.setScanCodeSize(CollectionUtils.size(childConf.getBarcodeList()));
                                    child.setCodeEwmArr(new ArrayList<>(childConf.getBarcodeList()));
                                } else {
                                    child.setScanCodeSize(0);
                                    child.setCodeEwmArr(new ArrayList<>());
                                }
                            }
                        }
                    } else {
                        if(CollectionUtils.isNotEmpty(productBean.getProduct().getBarcodeList())){
                            codeDocBean.setScanCodeSize(CollectionUtils.size(productBean.getProduct().getBarcodeList()));
                            codeDocBean.setCodeEwmArr(new ArrayList<>(productBean.getProduct().getBarcodeList()));
                        } else {
                            codeDocBean.setScanCodeSize(0);
                            codeDocBean.setCodeEwmArr(new ArrayList<>());
                        }
                    }
                }
            }
        }


    }

    /**
     * Decides whether the document still expects this product. With groups, it looks under each
     * document entry that matches one of the sets for a child with the product's id, and accepts
     * if that child holds fewer codes than readyNumApp; without groups, it compares the matching
     * top-level entry's codes with groupedNum. Example: readyNumApp "3" with 2 codes accepts; with
     * 3 codes it refuses.
     */
    private boolean checkInOrder(StockProductsBean product, List<StockProductsBean> groups, String mCodeEwm, boolean forCache, boolean cacheCallback){
        // A product without an id cannot be checked against the document and is refused with a
        // failure report.
        if(StringUtils.isEmpty(product) || StringUtils.isEmpty(product.getId())){
            onQuickScanFail("未找到商品条码", cacheCallback, forCache);
            return false;
        }
        boolean isContain = false;
        if(!StringUtils.isEmpty(groups)){
            for(BaseProduct codeDocBean : ScanCodeDoc.getInstance().getDataArr()) {
                for(StockProductsBean productBean: groups){
                    if(codeDocBean.getId() != null && codeDocBean.getId().equals(productBean.getId())){
                        for (BaseProduct codeDocSubBean: codeDocBean.getSubProductList()) {
                            // An empty count is read as 0, which refuses every code for that child
                            // because no list size is below 0.
                            int readyNumApp = StringUtils.isEmpty(codeDocSubBean.getReadyNumApp())
                                    ? 0 : Integer.parseInt(codeDocSubBean.getReadyNumApp());
                            if(product.getId().equals(codeDocSubBean.getId())){
                                isContain = true;
                                if(codeDocSubBean.getCodeEwmArr().size() < readyNumApp){
                                    // Acceptance records the raw code in the document's code list
                                    // and puts a new bean named after the product at the front of
                                    // its code array.
                                    ScanCodeDoc.getInstance().getCodeEwmList().add(mCodeEwm);
                                    ScanCodeDoc.getInstance().getCodeArr().add(0, new StockProductsBean(0, product.getName()));
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }else{
            for(BaseProduct productBean : ScanCodeDoc.getInstance().getDataArr()) {
                int readyNum = StringUtils.isEmpty(productBean.getGroupedNum()) ? 0: Integer.parseInt(productBean.getGroupedNum());

                if(product.getId().equals(productBean.getId())){
                    isContain = true;
                    if(productBean.getCodeEwmArr().size() < readyNum){
                        ScanCodeDoc.getInstance().getCodeEwmList().add(mCodeEwm);
                        ScanCodeDoc.getInstance().getCodeArr().add(0, new StockProductsBean(0, product.getName()));
                        return true;
                    }
                }
            }
        }
        // isContain tells a product the document lists but has already filled apart from one it
        // does not list at all, and picks the message.
        if(isContain){
            onQuickScanFail("该商品已扫描数量已经等于待入库数量", cacheCallback,forCache);
        }else{
            onQuickScanFail("商品不存在单据中", cacheCallback,forCache);
        }
        return false;
    }

     /**
      * Sorts by count, largest first, then reports: a single scan gets onMatchSuccess with the
      * scanned product, a batch reports only on its last item with the whole lists, and other
      * batch items report nothing.
      */
     private void onSort(StockProductsBean product, boolean forCache, boolean cacheCallback) {

        if (mMatchedGroupList.size() > 1) {
            // 按groupNum倒序排序冰箱套机列表
            Collections.sort(mMatchedGroupList, new Comparator<QuickScanProductBean>() {
                @Override
                public int compare(QuickScanProductBean s1,
                                   QuickScanProductBean s2) {
                    return s1.getProduct().getGroupNum() > s2.getProduct()
                            .getGroupNum() ? -1 : 1;

                }

            });
        }




        if (! forCache)
            onQuickScanSuccess(product, mMatchedGroupList, mUnMatchedProductList);
        else if (forCache && cacheCallback) {
            onCachedProductsMatchSuccess(mMatchedGroupList, mUnMatchedProductList);
        }
     }


    /**
     * Nothing runs without an activity. An unknown matchType runs no query and reports a null
     * product with no groups; otherwise only the first standalone row is returned, while every
     * matching set is passed on.
     */
    private void doQuery(int matchType, String param) {
        if (mActivity != null) {
            new Thread(() -> {
                List<StockProductsBean> list = new ArrayList<>();
                List<StockProductsBean> groups = new ArrayList<>();
                if (matchType == MATCH_TYPE_BARCODE) {
                    list = StockProductDatabase.getDatabase(mActivity)
                            .getDao().getProductsByBarcodeOrSubBarcode(param);
                } else if (matchType == MATCH_TYPE_SKU_CODE) {
                    list = StockProductDatabase.getDatabase(mActivity)
                            .getDao().getGreeProductsBySkuOrSubSku(param);
                }

                StockProductsBean bean = null;

                if (list != null && ! list.isEmpty()) {
                    for (StockProductsBean productsBean : list) {
                        if (productsBean.getIsGroupedProduct()) {
                            groups.add(productsBean);
                        }
                    }
                    list.removeAll(groups);
                    Log.d(TAG, " 单机list: " + list + "   套机列表 : " + groups);

                    if (list != null && ! list.isEmpty()) {
                        bean = list.get(0);
                        Log.d(TAG, " 单机list size = " + list.size() + "   list0 : " + list.get(0).toString());
                    }

                    if (! groups.isEmpty()) {
                        Log.d(TAG, " 套机groups size = " + groups.size() + "   套机groups0 : " + groups.get(0).toString());
                    }
                }

                // Called even when nothing matched, so the callback also covers the empty case
                // with a null product and an empty list.
                onProductMatched(bean, groups);

            }).start();
        }
    }

    /**
     * With no activity or callback the result is dropped with an error log; otherwise it is
     * delivered on the UI thread.
     */
    private void onProductMatched(StockProductsBean productsBean, List<StockProductsBean> groups) {
        if (mActivity == null || mCallback == null) {
            Log.e(TAG, " activity or MatchCallback is null!");
            return;
        }

        mActivity.runOnUiThread(() -> {
            mCallback.onProductMatched(productsBean, groups);
        });
    }

    /**
     * 条码识别成功后的回调
     * @param productsBean 一级列表找到的商品（单项），二级列表就是套机列表或者找到多个商品 则返回空
     * @param groupBeanList 二级列表找的商品（套机）列表，一级列表就是单项列表
     * @param unMatchedProducts 未放进套机的商品列表
     */
    private void onQuickScanSuccess(StockProductsBean productsBean,
                                    List<QuickScanProductBean> groupBeanList,
                                    List<StockProductsBean> unMatchedProducts) {
        // The lists passed are the session's live lists, which a later scan on a worker thread may
        // change.
        if (mQuickScanCallback != null && mActivity != null) {
            mActivity.runOnUiThread(() -> {
                mQuickScanCallback.onMatchSuccess(productsBean, groupBeanList, unMatchedProducts);
            });
        } else {
            Log.e(TAG, "error : QuickScanCallback is not initialized!");
        }
    }

    private void onCachedProductsMatchSuccess(List<QuickScanProductBean> groups,
                                              List<StockProductsBean> unmatchedProducts) {
        if (mQuickScanCallback != null && mActivity != null) {
            mActivity.runOnUiThread(() -> {
                mQuickScanCallback.onCachedProductsMatchSuccess(groups, unmatchedProducts, false);
            });
        } else {
            Log.e(TAG, "error : QuickScanCallback is not initialized!");
        }
    }

    /**
     * In a batch only the last item's failure is delivered, as onCachedProductsMatchSuccess with
     * two empty lists and empty set to true, without msg; failures of earlier items are dropped. A
     * single scan gets onMatchFail with the message.
     */
    private void onQuickScanFail(String msg, boolean cacheCallback, boolean isCache) {
        if (mQuickScanCallback != null && mActivity != null) {
            if (isCache) {
                if (cacheCallback)
                    mActivity.runOnUiThread(() -> {
                        mQuickScanCallback.onCachedProductsMatchSuccess(new ArrayList<>(0), new ArrayList<>(0), true);
                    });
            } else {
                mActivity.runOnUiThread(() -> {
                    mQuickScanCallback.onMatchFail(msg);
                });
            }
        } else {
            Log.e(TAG, "error : QuickScanCallback is not initialized!");
        }
    }

    /**
     * The update time passed on is read when the callback runs on the UI thread, so after a
     * successful download it is the newly stored server time.
     */
    private void onUpdateCallBack(int code, String msg) {
        if (mActivity != null && mUpdateLocalDataCallback != null) {
            mActivity.runOnUiThread(() -> {
                mUpdateLocalDataCallback.onUpdateCallBack(code, msg, getLocalProductUpdateTime());
            });
        }
    }

    private void onDeleteCallBack(int code, String msg) {
        if (mActivity != null && mUpdateLocalDataCallback != null) {
            mActivity.runOnUiThread(() -> {
                mUpdateLocalDataCallback.onDeleteCallBack(code, msg);
            });
        }
    }

    private void onLocalDataExist(boolean isExist) {
        if (mActivity != null && mUpdateLocalDataCallback != null) {
            mActivity.runOnUiThread(() -> {
                mUpdateLocalDataCallback.onLocalDataExist(isExist);
            });
        }
    }

    /**
     * 快速扫码 匹配商品信息回调接口
     */
    public interface QuickScanCallback {
        /**
         * 快速扫码 通过条码或商品Id匹配到商品的回调
         * @param product
         * @param groups  套机列表（已经扫描商品均放进套机列表），要确定它有多少个扫描的单机
         * @param unMatchedProducts
         */
        void onMatchSuccess(StockProductsBean product, List<QuickScanProductBean> groups,
                            List<StockProductsBean> unMatchedProducts);

        /**
         * Ends a batch: empty is false with the session lists after a successful last item, and
         * true with empty lists when the batch failed.
         */
        void onCachedProductsMatchSuccess(List<QuickScanProductBean> groups,
                                          List<StockProductsBean> unMatchedProducts, boolean empty);

        /**
         * 快速扫码 匹配商品失败的回调
         * @param msg 错误提示语句
         */
        void onMatchFail(String msg);
    }

    /**
     * 匹配本地商品更新回调
     */
    public interface UpdateLocalProductDataCallback {
        /**
         * 更新本地商品回调
         * @param type 0:成功 -1:失败 1000:已是最新
         * @param msg
         * @param localProductsUpdateTime 当前商品数据版本时间
         */
        void onUpdateCallBack(int type, String msg, String localProductsUpdateTime);

        /**
         * 删除本地商品回调
         * @param type 0:成功 -1:失败
         * @param msg
         */
        void onDeleteCallBack(int type, String msg);

        /**
         * Receives true only when both the product and relation tables hold rows, and false when
         * either table is empty or no update time is stored.
         */
        void onLocalDataExist(boolean isExist);

        int SUCCESS = 0;
        int FAILED = -1;
        int ALREADY_LATEST = 1000;
    }

    /**
     * 请求网络更新商品数据
     * @param lifecycleOwner
     * @param onHttpListener
     */
    public void updateLocalData(LifecycleOwner lifecycleOwner, OnHttpListener onHttpListener) {
        // Checks run in order: no activity only logs; no network, no owner or no listener each
        // report FAILED with a message; otherwise the download starts.
        if (mActivity == null) {
            Log.e(TAG, " activity is null!");
            return;
        }

        if (! NetworkUtils2.isNetworkConnected(mActivity)) {
            onUpdateCallBack(UpdateLocalProductDataCallback.FAILED,
                    "暂无网络无法更新，请稍后尝试");
            return;
        }

        if (lifecycleOwner == null) {
            onUpdateCallBack(UpdateLocalProductDataCallback.FAILED,
                    "LifecycleOwner is null!");
            return;
        }

        if (onHttpListener == null) {
            onUpdateCallBack(UpdateLocalProductDataCallback.FAILED,
                    "OnHttpListener is null!");
            return;
        }

        getStockProductListData(lifecycleOwner, onHttpListener);
    }

    /**
     * 删除所有本地库存冰箱数据 包括更新版本时间
     */
    public void deleteAllLocalData() {
        if (mActivity != null) {
            try {
                // The stored update time is removed first, so the next update does a full download
                // even if a table deletion does not finish.
                new Thread(() -> {
                    MmkvHelper.getInstance().getMmkv().remove(BaseKeyConstants.LOCAL_PRODUCTS_UPDATE_TIME);
                    StockProductDatabase.getDatabase(mActivity).getDao().deleteAllProducts();

                    StockProductDatabase.getDatabase(mActivity).getDao().deleteAllRelations();

                    onDeleteCallBack(UpdateLocalProductDataCallback.SUCCESS,
                            "已删除本地商品信息");

                }).start();
            } catch (Exception e) {
                Log.e(TAG, "deleteAllLocalData error: " + e.getMessage());
                onDeleteCallBack(UpdateLocalProductDataCallback.FAILED,
                        "删除本地商品信息失败，请重试");
            }
        }
    }

    /**
     * 获取本地已保存的冰箱数据 版本更新时间
     * @return
     */
    public String getLocalProductUpdateTime() {
        // Defaults to an empty string when no update time is stored, which isFullUpdate reads as
        // needing a full download.
        return MmkvHelper.getInstance().getMmkv().decodeString(BaseKeyConstants.LOCAL_PRODUCTS_UPDATE_TIME, "");
    }

    /**
     * 判断是否为全量更新
     * @return
     */
    public boolean isFullUpdate() {
        // 本地没有版本更新时间 即为全量更新
        return StringUtils.isEmpty(getLocalProductUpdateTime());
    }

    /**
     * The table check below runs whether or not a time is stored, and reports through
     * onLocalDataExist from its own thread.
     */
    public void checkLocalData() {
        // 先判断本地是否有数据
        if(StringUtils.isEmpty(getLocalProductUpdateTime())) {
            onLocalDataExist(false);
        }

        isProductsDataEmpty();


    }

    /**
     * 判断本地表数据是否为空 只要产品表为空或关联表为空 即为本地数据为空
     */
    private void isProductsDataEmpty(){
        // An empty table reports false and ends the check. True is reported only when both
        // tables hold rows.
        new Thread(() -> {
            List<StockProductsBean> productList = StockProductDatabase.getDatabase(mActivity)
                    .getDao().getAllProducts();
            // A null result is treated as an empty table.
            if (productList == null) {
                productList = new ArrayList<>();
            }

            if (productList.isEmpty()) {
                onLocalDataExist(false);
                return;
            }

            List<StockProductsRelationBean> productsRelationBeanList = StockProductDatabase.getDatabase(mActivity)
                    .getDao().getAllRelations();
            if (productsRelationBeanList == null) {
                productsRelationBeanList = new ArrayList<>();
            }
            if (productsRelationBeanList.isEmpty()) {
                onLocalDataExist(false);
                return;
            }


            onLocalDataExist(true);


        }).start();

    }

    /**
     * 请求服务器数据 与本地数据进行对比 更新本地数据使其保持最新
     * @param lifecycleOwner vm
     * @param onHttpListener request listener
     */
    private void getStockProductListData(LifecycleOwner lifecycleOwner, OnHttpListener onHttpListener) {
        // Only an incremental request carries the stored update time; a full request sends none.
        GetOfflineProductsApi getOfflineProductsApi = new GetOfflineProductsApi();

        Log.d(TAG, " getLocalProductUpdateTime : " + getLocalProductUpdateTime());
        if (! isFullUpdate())
             getOfflineProductsApi.setUpdateTime(getLocalProductUpdateTime());

        EasyHttp.get(lifecycleOwner)
                .api(getOfflineProductsApi)
                .request(new HttpCallback<HttpData<String>>(onHttpListener) {

                    @Override
                    public void onSucceed(HttpData<String> result) {
                        super.onSucceed(result);



                        // A missing payload ends the request with only an error log and no update
                        // callback.
                        if (result.getData() == null) {
                            Log.e(TAG, "getStockProductListData onSucceed  result.getData() is null!");

                            return;
                        }

                        // The library comes gzipped in base64, as ProductMatchManager reads it.
                        GetOfflineProductsApi.AppProductForUpdateVO appProductForUpdateVO = com.blankj.utilcode.util.GsonUtils.fromJson(
                                com.talveren.salessystem.utils.GZipUtils.uncompress(result.getData()),
                                GetOfflineProductsApi.AppProductForUpdateVO.class);

                        // 更新信息 同步到本地数据库
                        String serverUpdateTime = appProductForUpdateVO.getUpdateTime(); // 服务器记录的信息版本时间
                        List<StockProductsBean> productsBeanList = appProductForUpdateVO.getAppProductVOList(); // 需要更新\新增的商品数据

                        List<StockProductsRelationBean> productsRelationBeanList = appProductForUpdateVO.getAppProductRelVOList(); // 需要更新\新增的商品关联信息

                        Log.d(TAG, " getStockProductListData serverUpdateTime = " + serverUpdateTime
                                + " productsBeanList size = " + productsBeanList.size()
                                + " productsRelationBeanList size = " + productsRelationBeanList.size());

                        // For an incremental update with nothing new, only the server time is
                        // saved and ALREADY_LATEST reported; a full update with empty lists still
                        // goes on to clear both tables.
                        if (! isFullUpdate() && productsBeanList.isEmpty() && productsRelationBeanList.isEmpty()) {
                            // 更新表信息
                            MmkvHelper.getInstance().getMmkv().encode(BaseKeyConstants.LOCAL_PRODUCTS_UPDATE_TIME, serverUpdateTime);
                            // 客户端本地数据库已经是最新数据 无需更新
                            onUpdateCallBack(UpdateLocalProductDataCallback.ALREADY_LATEST,
                                    "当前版本已经是最新内容~");
                        } else if (mActivity != null) {
                            // Table writes run on a new thread; the server time is stored only
                            // after they finish, so an interrupted update repeats the same request
                            // next time.
                            new Thread(() -> {

                                // Full mode is read again here from the stored time, which this
                                // thread writes only at its end.
                                if (isFullUpdate()) {
                                    // 全量更新 清空表
                                    int deletedProductsSize = StockProductDatabase.getDatabase(mActivity)
                                            .getDao().deleteAllProducts();

                                    int deletedProductsRelationSize = StockProductDatabase.getDatabase(mActivity)
                                            .getDao().deleteAllRelations();

                                    Log.d(TAG, " FullUpdate delete table " + "product  " + deletedProductsSize + "  rows data");

                                    Log.d(TAG, " FullUpdate delete table " + "relation  " + deletedProductsRelationSize + "  rows data");

                                    // 插入新数据
                                    if (productsBeanList.size() > 0) {
                                        // Rows are inserted only when the list is non-empty, so an
                                        // empty full download leaves both tables empty.
                                        long[] productIdArr = StockProductDatabase.getDatabase(mActivity)
                                                .getDao().insertProducts(productsBeanList);
                                        Log.d(TAG, " FullUpdate insert table " + "product  " + productIdArr.length + "  rows data");
                                    }

                                    if (productsRelationBeanList.size() > 0) {
                                        long[] productsRelationIdArr = StockProductDatabase.getDatabase(mActivity)
                                                .getDao().insertRelations(productsRelationBeanList);
                                        Log.d(TAG, " FullUpdate insert table " + "relation  " + productsRelationIdArr.length + "  rows data");
                                    }


                                } else { // 增量更新
                                    // 先更新商品表 再按商品ID删除旧的关联数据 然后插入新的关联数据

                                    if (productsBeanList.size() > 0) {
                                        // Changed products are written first, then each one's old
                                        // relation rows are deleted, so only the relations sent
                                        // now remain for it; relations of products not in this
                                        // update stay untouched.
                                        long[] productIdArr = StockProductDatabase.getDatabase(mActivity)
                                                .getDao().insertProducts(productsBeanList);

                                        Log.d(TAG, " Incremental update insert table " + "product  " + productIdArr.length + "  rows data");

                                        for (StockProductsBean productsBean: productsBeanList) {
                                            int deletedSize = StockProductDatabase.getDatabase(mActivity)
                                                    .getDao().deleteRelationByProductId(productsBean.getId());
                                            Log.d(TAG, " Incremental update delete table " + "relation  " + deletedSize + "  rows data");
                                        }

                                    }


                                    // 更新插入关联数据
                                    if (productsRelationBeanList.size() > 0) {
                                        // New relation rows are inserted after the deletions, so
                                        // the deletions cannot remove them.
                                        long[] productsRelationIdArr = StockProductDatabase.getDatabase(mActivity)
                                                .getDao().insertRelations(productsRelationBeanList);
                                        Log.d(TAG, " Incremental update insert table " + "relation  " + productsRelationIdArr.length + "  rows data");
                                    }

                                }

                                // Saving the server time makes later calls incremental and gives
                                // them the time to send.
                                MmkvHelper.getInstance().getMmkv().encode(BaseKeyConstants.LOCAL_PRODUCTS_UPDATE_TIME, serverUpdateTime);

                                onUpdateCallBack(UpdateLocalProductDataCallback.SUCCESS,
                                        "已下载完成");

                            }).start();

                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed request reports FAILED with the exception's message.
                        onUpdateCallBack(UpdateLocalProductDataCallback.FAILED,
                                e.getMessage());
                    }
                });
    }

}
