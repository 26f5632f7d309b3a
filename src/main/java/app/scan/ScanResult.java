/*
 * Carries the outcome of a scan: a numeric code, an optional message, and lists of matched product
 * groups, unmatched stock products and unmatched codes. The lists start empty, and the setters
 * return the same object so calls can be chained.
 */
package app.scan;

import com.talveren.salessystem.bean.api.QuickScanProductBean;
import com.talveren.salessystem.bean.dbproduct.StockProductsBean;

import java.util.ArrayList;
import java.util.List;

public class ScanResult {

    public int code;
    public List<QuickScanProductBean> matchedGroupList = new ArrayList<>();
    public List<StockProductsBean> unMatchedProductList = new ArrayList<>();
    public List<String> unMatchCodeList = new ArrayList<>();
    public String message;

    public ScanResult(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public List<QuickScanProductBean> getMatchedGroupList() {
        // A setter may store null; this getter replaces a null list with a new one and keeps it,
        // so later additions persist.
        if (matchedGroupList == null) {
            matchedGroupList = new ArrayList<>();
        }
        return matchedGroupList;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getUnMatchCodeList() {
        // Unlike the other list getters, this one returns a new list without storing it when the
        // field is null, so items added to that list are lost.
        return unMatchCodeList == null ? new ArrayList<>() : unMatchCodeList;
    }

    public List<StockProductsBean> getUnMatchedProductList() {
        if (unMatchedProductList == null) {
            unMatchedProductList = new ArrayList<>();
        }
        return unMatchedProductList;
    }

    public ScanResult setMatchedGroupList(List<QuickScanProductBean> value) {
        matchedGroupList = value;
        return this;
    }

    public ScanResult setMessage(String value) {
        message = value;
        return this;
    }

    public ScanResult setUnMatchCodeList(List<String> value) {
        unMatchCodeList = value;
        return this;
    }

    public ScanResult setUnMatchedProductList(List<StockProductsBean> value) {
        unMatchedProductList = value;
        return this;
    }
}
