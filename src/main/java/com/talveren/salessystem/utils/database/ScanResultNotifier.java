/*
 * Three static hooks that take a match-result listener with a completion outcome, a result code
 * with message and scanned code, or one matched product. Their bodies are empty, so calls have no
 * effect.
 */
package com.talveren.salessystem.utils.database;

import com.talveren.salessystem.bean.dbproduct.StockProductsBean;

import java.util.List;

public final class ScanResultNotifier {
    public static void onMatchComplete(StockProductMatchUtil.MatchResultListener onMatchResultListener, List matchedGroupList, List unMatchedProductList, boolean isFailedExist) {
    }

    public static void onScanResultCode(StockProductMatchUtil.MatchResultListener onMatchResultListener, int resultCode, String message, String scanCode) {
    }

    public static void onProductMatched(StockProductMatchUtil.MatchResultListener onMatchResultListener, StockProductsBean product, List matchedGroupList, List unMatchedProductList, String barcode) {
    }
}
