/*
 * Groups a chronological list of scan results into display entries, one per product, newest first.
 * Each of the three static builders walks its input once and keeps a map from a grouping key to
 * the entry it has already built. On a repeat successful scan it pulls that entry out of the
 * result list, prepends the new barcode to the entry's barcodeList and puts the entry back at the
 * front. Failed scans are never looked up in or stored into the map, so each one becomes its own
 * entry. The nested ProductMessageCodeItem records one barcode and its position in the input list.
 */
package com.talveren.salessystem.bean.product;

import com.google.gson.internal.LinkedTreeMap;
import com.talveren.salessystem.utils.ItemAdapter;

import scan.ScanItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductMessageItem {
    private String skuCode;
    private String productName;
    private int code;
    private String errorMsg;
    /**
     * Starts true, and none of the builders here change it, so entries they produce show the count
     * unless a caller turns it off.
     */
    private boolean isShowCount = true;
    private boolean isSuccess = false;
    /**
     * Set by the ScanItem builders when the result code is 7; the ProductScanLog builder leaves it
     * false.
     */
    private boolean isErrorOnly = false;
    /**
     * 扫码记录条码
     */
    private List<ProductMessageCodeItem> barcodeList;
    private boolean isReceiptScan = false;

    public void setReceiptScan(boolean receiptScan) {
        isReceiptScan = receiptScan;
    }

    public boolean isReceiptScan() {
        return isReceiptScan;
    }

    /**
     * The builders never touch these, so new entries start unexpanded and unselected.
     */
    private boolean isExpanded;
    private boolean isSelected;


    public boolean isShowCount() {
        return isShowCount;
    }

    public void setShowCount(boolean showCount) {
        isShowCount = showCount;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * One scanned barcode inside an entry; index is the barcode's position in the builder's input
     * list, or -1 when no builder set it.
     */
    public static class ProductMessageCodeItem implements ItemAdapter.Item {
        private String barcode;
        private int index = -1;
        private boolean isSelected;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getBarcode() {
            return barcode;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        @Override
        public int getItemType() {
            // Every instance reports the same item type, -1, whatever its barcode or index.
            return -1;
        }
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public boolean isErrorOnly() {
        return isErrorOnly;
    }

    public void setErrorOnly(boolean errorOnly) {
        isErrorOnly = errorOnly;
    }

    public List<ProductMessageItem.ProductMessageCodeItem> getBarcodeList() {
        return barcodeList;
    }

    public void setBarcodeList(List<ProductMessageItem.ProductMessageCodeItem> barcodeList) {
        this.barcodeList = barcodeList;
    }

    /**
     * Builds entries from ProductScanLog records, grouping successful scans by skuCode. Example:
     * logs A(ok), B(fail), A(ok) give [A{A0}] after step 0 and [B{B1}, A{A0}] after step 1. At
     * step 2, A is removed and re-added in front, giving [A{A2, A0}, B{B1}].
     */
    public static List<ProductMessageItem> fromProductScanLogList(List<ProductScanLog> productScanLogList) {
        // Keys are the sku codes of successful scans only, and each value is the same object that
        // sits in dataList.
        Map<String, ProductMessageItem> map = new LinkedTreeMap<>();
        List<ProductMessageItem> dataList = new ArrayList<>();
        for (int i = 0; i < productScanLogList.size(); i++) {
            ProductScanLog scanLog = productScanLogList.get(i);
            ProductMessageItem scanPrefixBean = null;
            if (scanLog.isSuccess()) {
                scanPrefixBean = map.get(scanLog.getSkuCode());
            }
            // ProductMessageItem does not override equals, so remove matches by identity and takes
            // out exactly the matched entry before it is re-added at the front.
            if (scanLog.isSuccess() && scanPrefixBean != null) {
                //直接修改,移动集合位置
                dataList.remove(scanPrefixBean);
            } else {
                //新生产
                scanPrefixBean = new ProductMessageItem();
                scanPrefixBean.setBarcodeList(new ArrayList<>());
            }
            // Each scan overwrites the status fields, so a merged entry shows the result of its
            // most recent scan.
            scanPrefixBean.setCode(scanLog.getCode());
            scanPrefixBean.setSuccess(scanLog.getCode() == 0);
            scanPrefixBean.setErrorMsg(scanLog.getErrorMsg());

            ProductMessageCodeItem bracodeItem = new ProductMessageCodeItem();
            bracodeItem.setBarcode(scanLog.getBarcode());
            // Stores the loop counter i, the input position rather than the output position, so
            // each barcode keeps a link to its source record.
            bracodeItem.setIndex(i);
            // Prepending keeps each entry's barcodes newest first.
            scanPrefixBean.getBarcodeList().add(0, bracodeItem);

            scanPrefixBean.setProductName(scanLog.getProductName());
            scanPrefixBean.setSkuCode(scanLog.getSkuCode());
            if (scanLog.isSuccess()) {
                map.put(scanLog.getSkuCode(), scanPrefixBean);
            }
            dataList.add(0, scanPrefixBean);
        }
        return dataList;
    }

    /**
     * Same grouping over generic ScanItem records, except that ignored items are skipped and
     * result code 7 is also recorded as errorOnly.
     */
    public static <D> List<ProductMessageItem> fromScanLogList(List<ScanItem<D>> productScanLogList) {
        Map<String, ProductMessageItem> map = new LinkedTreeMap<>();
        List<ProductMessageItem> dataList = new ArrayList<>();
        for (int i = 0; i < productScanLogList.size(); i++) {
            ScanItem<D> scanLog = productScanLogList.get(i);
            // Skipped items still advance i, so stored indexes remain positions in the full input
            // list, with gaps where items were skipped.
            if(scanLog.isIgnored()){
                continue;
            }
            ProductMessageItem scanPrefixBean = null;
            if (scanLog.isSuccess()) {
                // The lookup key is the sku code; the put below may choose a different key.
                scanPrefixBean = map.get(scanLog.getSkuCode());
            }
            if (scanLog.isSuccess() && scanPrefixBean != null) {
                //直接修改,移动集合位置
                dataList.remove(scanPrefixBean);
            } else {
                //新生产
                scanPrefixBean = new ProductMessageItem();
                scanPrefixBean.setBarcodeList(new ArrayList<>());
            }
            scanPrefixBean.setCode(scanLog.getResultCode());
            scanPrefixBean.setSuccess(scanLog.getResultCode() == 0);
            scanPrefixBean.setErrorOnly(scanLog.getResultCode() == 7);
            scanPrefixBean.setErrorMsg(scanLog.getErrorMsg());

            ProductMessageCodeItem bracodeItem = new ProductMessageCodeItem();
            bracodeItem.setBarcode(scanLog.getContent());
            bracodeItem.setIndex(i);
            scanPrefixBean.getBarcodeList().add(0, bracodeItem);

            scanPrefixBean.setProductName(scanLog.getProductName());
            scanPrefixBean.setSkuCode(scanLog.getSkuCode());
            if (scanLog.isSuccess()) {
                //验证条码 空 使用商品名称
                if(scanLog.getSkuCode()!=null && !scanLog.getSkuCode().isEmpty()) {
                    map.put(scanLog.getSkuCode(), scanPrefixBean);
                }else if(scanLog.getProductName()!=null){
                    map.put(scanLog.getProductName(), scanPrefixBean);
                }else if(scanLog.getContent()!=null){
                    map.put(scanLog.getContent(), scanPrefixBean);
                }
            }
            dataList.add(0, scanPrefixBean);
        }
        return dataList;
    }

    /**
     * Voucher variant that groups successful scans by product name instead of sku code. It uses a
     * plain HashMap, so a null product name is a valid key and all successful scans without a name
     * share one entry.
     */
    public static <D> List<ProductMessageItem> fromScanLogVoucherList(List<ScanItem<D>> productScanLogList) {
        Map<String, ProductMessageItem> map = new HashMap<>();
        List<ProductMessageItem> dataList = new ArrayList<>();
        for (int i = 0; i < productScanLogList.size(); i++) {
            ScanItem<D> scanLog = productScanLogList.get(i);
            if(scanLog.isIgnored()){
                continue;
            }
            ProductMessageItem scanPrefixBean = null;
            // This one value serves as both the lookup key and the storage key.
            String keyV = scanLog.getProductName();
            if (scanLog.isSuccess()) {
                scanPrefixBean = map.get(keyV);
            }
            if (scanLog.isSuccess() && scanPrefixBean != null) {
                //直接修改,移动集合位置
                dataList.remove(scanPrefixBean);
            } else {
                //新生产
                scanPrefixBean = new ProductMessageItem();
                scanPrefixBean.setBarcodeList(new ArrayList<>());
            }
            scanPrefixBean.setCode(scanLog.getResultCode());
            scanPrefixBean.setSuccess(scanLog.getResultCode() == 0);
            scanPrefixBean.setErrorOnly(scanLog.getResultCode() == 7);
            scanPrefixBean.setErrorMsg(scanLog.getErrorMsg());

            ProductMessageCodeItem bracodeItem = new ProductMessageCodeItem();
            bracodeItem.setBarcode(scanLog.getContent());
            bracodeItem.setIndex(i);
            scanPrefixBean.getBarcodeList().add(0, bracodeItem);

            scanPrefixBean.setProductName(scanLog.getProductName());
            scanPrefixBean.setSkuCode(scanLog.getSkuCode());
            if (scanLog.isSuccess()) {
                map.put(keyV, scanPrefixBean);
            }
            dataList.add(0, scanPrefixBean);
        }
        return dataList;
    }
}
