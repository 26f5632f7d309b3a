/*
 * Matches scanned product groups against an order's history product list and keeps that list in
 * step with the scans. skuProductMap indexes top-level products by SKU code. skuPathProductMap
 * indexes sub products by a JSON array string of [parent SKU, child SKU]. handleScan appends
 * unknown SKUs to the history list only when the order's inventory range is "0", and refreshes
 * barcode lists for SKUs it already knows. The constructor and updateOrderDetail both load the
 * order's list and rebuild the indexes, so the maps always describe the current order.
 */
package com.talveren.salessystem.utils.database;

import com.blankj.utilcode.util.GsonUtils;
import com.talveren.salessystem.bean.api.QuickScanProductBean;
import com.talveren.salessystem.bean.dbproduct.StockProductsBean;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.bean.receiptorder.OrderDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class HistoryProductMatchStrategy extends ScanBatchHandler {
    public List<BaseProduct> historyProductList;
    public Map<String, BaseProduct> skuPathProductMap = new HashMap();
    public Map<String, BaseProduct> skuProductMap = new HashMap();
    public OrderDetail orderDetail;

    public HistoryProductMatchStrategy(OrderDetail orderDetail) {
        this.orderDetail = orderDetail;
        List<BaseProduct> historyProductDetailVOList = this.orderDetail.getHistoryProductDetailVOList();
        this.historyProductList = historyProductDetailVOList;
        indexProducts(historyProductDetailVOList);
    }

    @Override
    public boolean handleScan(CopyOnWriteArrayList<QuickScanProductBean> mMatchedGroupList, CopyOnWriteArrayList<StockProductsBean> mUnMatchedProductList) {
        // Each matched group is handled on its own. A group whose SKU is unknown and whose order
        // range is not "0" fails both branches below and is skipped.
        for (QuickScanProductBean scanBean : mMatchedGroupList) {
            StockProductsBean product = scanBean.getProduct();
            BaseProduct baseProduct = this.skuProductMap.get(product.getSkuCode());
            if (baseProduct == null) {
                String groupedFlag = "0";
                // Products missing from the history list are only added when the inventory range is "0"
                if ("0".equals(orderDetail.getInventoryRange())) {
                    BaseProduct newProduct = new BaseProduct();
                    // The new entry goes into the same list object that the order's getter
                    // returned, so the history list itself grows.
                    this.historyProductList.add(newProduct);
                    newProduct.setGroupedNum("0");
                    newProduct.setHistoryProductId(String.valueOf(product.getId()));
                    newProduct.setBarcodes(product.getBarcodeList());
                    newProduct.setName(product.getName());
                    // The grouped flag stays "0" for plain products and becomes "1" for grouped
                    // ones.
                    if (product.getIsGroupedProduct()) {
                        groupedFlag = "1";
                    }
                    newProduct.setIsGroupedProduct(groupedFlag);
                    newProduct.setBarcodeHead(product.getBarcode());
                    newProduct.setCategory(product.getCategory());
                    newProduct.setSkuCode(product.getSkuCode());
                    ArrayList<BaseProduct> subProductList = new ArrayList<>();
                    // Each scanned sub item becomes a child entry that carries its own SKU,
                    // barcodes and group count, the count stored as text.
                    for (StockProductsBean subItem : scanBean.getSubItemList()) {
                        BaseProduct subProduct = new BaseProduct();
                        subProduct.setName(subItem.getName());
                        subProduct.setUnit(subItem.getUnit());
                        subProduct.setHistoryProductId(String.valueOf(subItem.getId()));
                        subProduct.setBarcodes(subItem.getBarcodeList());
                        subProduct.setCategory(subItem.getCategory());
                        subProduct.setSkuCode(subItem.getSkuCode());
                        subProduct.setGroupedNum(String.valueOf(subItem.getGroupNum()));
                        subProductList.add(subProduct);
                    }
                    newProduct.setSubProductList(subProductList);
                    // Re-indexing right away lets a later group with the same SKU in this batch
                    // find the new entry and update it instead of adding a duplicate. continue
                    // skips the update below, because the new entry already holds the scanned
                    // barcodes.
                    indexProducts(this.historyProductList);
                    continue;
                }
            }
            if (baseProduct != null) {
                // For a group product only the sub products reached through [parent SKU, sub SKU]
                // get new barcodes; the parent entry's own barcodes are left as they were.
                if (scanBean.isGroupProduct()) {
                    for (StockProductsBean subItem : scanBean.getSubItemList()) {
                        BaseProduct pathProduct = this.skuPathProductMap.get(GsonUtils.toJson(new String[]{product.getSkuCode(), subItem.getSkuCode()}));
                        if (pathProduct != null) {
                            pathProduct.setBarcodes(subItem.getBarcodeList());
                        }
                    }
                    continue;
                }
                // A plain product is looked up under the path [sku, sku], for example ["A","A"]
                // for SKU "A". That entry exists only if the product was indexed with a sub
                // product of its own SKU code. The top-level entry is updated in either case.
                BaseProduct pathProduct = this.skuPathProductMap.get(GsonUtils.toJson(new String[]{product.getSkuCode(), product.getSkuCode()}));
                if (pathProduct != null) {
                    pathProduct.setBarcodes(scanBean.getProduct().getBarcodeList());
                }
                baseProduct.setBarcodes(scanBean.getProduct().getBarcodeList());
            }
        }
        // The result is true for every batch, whether or not any group was updated or added.
        return true;
    }

    /**
     * A parent with SKU "P" and child "C" is stored under the key ["P","C"], built the same way as
     * in handleScan so lookups match. Only the SKU map is cleared before the list is walked.
     */
    public final void indexProducts(List<BaseProduct> list) {
        this.skuProductMap.clear();
        for (BaseProduct product : list) {
            this.skuProductMap.put(product.getSkuCode(), product);
            for (BaseProduct subProduct : product.getSubProductList()) {
                this.skuPathProductMap.put(GsonUtils.toJson(new String[]{product.getSkuCode(), subProduct.getSkuCode()}), subProduct);
            }
        }
    }

    /**
     * Call this when the order changes so that later scans match and append against the new
     * order's list.
     */
    public void updateOrderDetail(OrderDetail orderDetail) {
        this.orderDetail = orderDetail;
        List<BaseProduct> historyProductDetailVOList = this.orderDetail.getHistoryProductDetailVOList();
        this.historyProductList = historyProductDetailVOList;
        indexProducts(historyProductDetailVOList);
    }
}
