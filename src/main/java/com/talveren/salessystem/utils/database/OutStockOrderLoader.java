/*
 * Wraps one StockProductMatchUtil and translates its callbacks into the screen-facing
 * MatchCallback, turning failure messages into numeric codes. The againstOrder flag, fixed at
 * construction, picks which matcher methods single and batch input go to. Session state (scanned
 * barcodes, matched groups, unmatched products) lives inside the matcher, so the getters read it
 * and reset clears it. Library updates take a separate path: startLoad creates a
 * ProductMatchManager per call and forwards its update result to the LoadListener.
 */
package com.talveren.salessystem.utils.database;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.evralio.library_base.base.BaseActivity;
import com.hjq.http.listener.OnHttpListener;
import com.talveren.salessystem.bean.api.QuickScanProductBean;
import com.talveren.salessystem.bean.dbproduct.StockProductsBean;

import java.util.List;

/**
 * One scan session of the list-free scan screens (fast in-stock, stock initialisation) or, against
 * the lines of one receipt held by ScanCodeDoc, of the in-stock scan by receipt and its head-code
 * input: barcodes are matched one by one against the local product library by
 * {@link StockProductMatchUtil} (single products, and group sets once all their parts are scanned),
 * and the library itself is brought up to date from the server by {@link #startLoad}.
 */
public class OutStockOrderLoader {

    /** Result codes of {@link MatchCallback#onMatchFail}: 1 barcode not found, 2 already scanned, -1 other error. */
    public static final int CODE_NOT_FOUND = 1;
    /**
     * CODE_EXISTS and CODE_NOT_FOUND come only from failCode's text matching, never from the
     * matcher directly.
     */
    public static final int CODE_EXISTS = 2;
    public static final int CODE_ERROR = -1;

    /**
     * Serves as the matcher's context and the library updater's context, and is used to post the
     * load result to the main thread.
     */
    private final Activity activity;
    private final StockProductMatchUtil matchUtil;
    /** Codes are matched against the receipt's lines in ScanCodeDoc (in-stock by receipt) instead of the library alone. */
    private final boolean againstOrder;
    /**
     * Both callbacks may be null or set late; any result arriving while one is null is dropped.
     */
    private MatchCallback matchCallback;
    private LoadListener loadListener;

    public OutStockOrderLoader(Activity activity) {
        this(activity, false);
    }

    public OutStockOrderLoader(Activity activity, boolean againstOrder) {
        this.activity = activity;
        this.againstOrder = againstOrder;
        matchUtil = new StockProductMatchUtil(activity);
        // Registered once here, so every matcher result flows through this adapter for the
        // loader's lifetime.
        matchUtil.setQuickScanCallback(new StockProductMatchUtil.QuickScanCallback() {
            @Override
            public void onMatchSuccess(StockProductsBean product, List<QuickScanProductBean> groups, List<StockProductsBean> unMatchedProducts) {
                if (matchCallback != null) {
                    matchCallback.onMatchSuccess(product, groups, unMatchedProducts);
                }
            }

            @Override
            public void onCachedProductsMatchSuccess(List<QuickScanProductBean> groups, List<StockProductsBean> unMatchedProducts, boolean empty) {
                if (matchCallback != null) {
                    // The matcher's empty flag is handed on as isExistFailed.
                    matchCallback.onCachedMatchSuccess(groups, unMatchedProducts, empty);
                }
            }

            @Override
            public void onMatchFail(String msg) {
                if (matchCallback != null) {
                    matchCallback.onMatchFail(failCode(msg), msg);
                }
            }
        });
    }

    /** The matcher's failure texts name the cause; the screens want it as a code. */
    private static int failCode(String msg) {
        if (msg == null) {
            return CODE_ERROR;
        }
        // Checked in order, so a message containing both texts maps to CODE_NOT_FOUND; a null
        // message or one with neither text gives CODE_ERROR, so any other text yields -1.
        if (msg.contains("未找到")) {
            return CODE_NOT_FOUND;
        }
        if (msg.contains("已存在")) {
            return CODE_EXISTS;
        }
        return CODE_ERROR;
    }

    public void setMatchCallback(MatchCallback callback) {
        this.matchCallback = callback;
    }

    public void setLoadListener(LoadListener listener) {
        this.loadListener = listener;
    }

    /** Matches one scanned or typed barcode; the result goes to the match callback. */
    public void submitBarcode(String barcode) {
        // Both modes use the same input path and differ only in the matcher entry point:
        // scanInStock for receipt matching, quickScanProduct otherwise.
        if (againstOrder) {
            matchUtil.scanInStock(barcode);
        } else {
            matchUtil.quickScanProduct(barcode);
        }
    }

    /** Matches a stored list of barcodes again; ends in {@link MatchCallback#onCachedMatchSuccess}. */
    public void loadLocalBarcodes(List<String> barcodes) {
        if (againstOrder) {
            matchUtil.scanProductList(barcodes);
        } else {
            matchUtil.quickScanProductList(barcodes);
        }
    }

    /** The barcodes accepted in this session. */
    public List<String> getScannedBarcodes() {
        return matchUtil.getmQuickScanBarcodeList();
    }

    public List<QuickScanProductBean> getMatchedGroups() {
        return matchUtil.getMatchedGroupList();
    }

    public List<StockProductsBean> getUnMatchedProducts() {
        return matchUtil.getUnMatchedProductList();
    }

    /** Forgets every scanned barcode and match of this session. */
    public void reset() {
        // Clears only the matcher's session data; the callbacks and the mode stay set.
        matchUtil.clearScanData();
    }

    /**
     * Brings the local product library up to date through the app's library updater
     * (ProductMatchManager, which reads the server's packed library); the outcome goes to the load
     * listener on the main thread. lifecycleOwner is the calling screen (a BaseActivity).
     */
    public void startLoad(LifecycleOwner lifecycleOwner, OnHttpListener onHttpListener) {
        // A new updater is created per call, so its callback holds no state between loads.
        ProductMatchManager library = new ProductMatchManager(activity);
        library.setUpdateLocalDataCallback(new ProductMatchManager.LocalDataUpdateCallback() {
            @Override
            public void onUpdateResult(int code, String msg, String updateTime) {
                if (loadListener != null) {
                    // Posting through runOnUiThread means the listener always runs on the main
                    // thread, while the null check happens on the reporting thread.
                    activity.runOnUiThread(() -> loadListener.onLoaded(code, msg, updateTime));
                }
            }

            @Override
            public void onUpdateError(int code, String msg) {
            }

            @Override
            public void onExistChanged(boolean localExist) {
            }
        });
        // lifecycleOwner is cast to BaseActivity, so any other owner throws ClassCastException
        // here, after the callback is set but before any update begins.
        library.updateLocalDataWithDialog((BaseActivity) lifecycleOwner, onHttpListener, false);
    }

    /**
     * Match results. An abstract class so a screen overrides only what it needs.
     */
    public abstract static class MatchCallback {
        /**
         * Every method defaults to doing nothing, so results a screen does not override are
         * ignored.
         */
        public void onMatchSuccess(StockProductsBean product, List<QuickScanProductBean> matchedGroupList, List<StockProductsBean> unMatchedProductList) {
        }

        public void onCachedMatchSuccess(List<QuickScanProductBean> matchedGroupList, List<StockProductsBean> unMatchedProductList, boolean isExistFailed) {
        }

        public void onMatchFail(int resultCode, String message) {
        }
    }

    /** Outcome of {@link #startLoad}: code 0 updated, -1 failed, 1000 already up to date. */
    public interface LoadListener {
        void onLoaded(int code, String message, String updateTime);
    }
}
