/*
 * Turns a list of scanned products into one of two confirmation requests and posts it:
 * inOutStockConfirm sends an inventory receipt and inventoryStockConfirm sends a stock count
 * confirmation. Both walk the same QuickScanProductBean list, skip entries with no product, map a
 * grouped product's sub items into nested beans, serialize the request with fastjson and post it
 * through EasyHttp. Each shows a wait dialog while the request runs. On success it opens
 * EditStockSuccessActivity with a mode number and the returned data, posts a FastEventBus event
 * and finishes the calling activity. testInOutStock feeds a fixed two-item sample into the count
 * path.
 */
package com.talveren.salessystem.utils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talveren.salessystem.bean.InventoryReceiptRequestBean;
import com.talveren.salessystem.bean.api.ListingApi;
import com.talveren.salessystem.bean.api.QuickScanProductBean;
import com.talveren.salessystem.bean.dbproduct.StockProductsBean;
import com.talveren.salessystem.bean.api.SureInventoryReceiptApi;
import com.talveren.salessystem.ui.fastscanning.FastEventBus;
import com.talveren.salessystem.ui.fastscanning.activity.EditStockSuccessActivity;
import com.evralio.library_base.base.BaseActivity;
import com.evralio.library_base.http.model.HttpData;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class ConfirmStockHelper {
    /**
     * 发送进销存单
     *
     * @param activity
     */
    public static void inOutStockConfirm(BaseActivity activity, String remark, String storeId, String storeName, String currentStatus, List<QuickScanProductBean> mData) {
        // currentStatus drives three things: the header type, whether quantities are filled in,
        // and the success screen mode. Only "0" and "1" are tested. Any other value, null
        // included, is treated like "1" for the header type and the mode but leaves the quantities
        // unset.
        InventoryReceiptRequestBean bean = new InventoryReceiptRequestBean();
        try {
            InventoryReceiptRequestBean.InventoryReceiptBean inventoryReceiptBean = new InventoryReceiptRequestBean.InventoryReceiptBean();
            inventoryReceiptBean.setRelation("");
            inventoryReceiptBean.setRemark(remark);
            inventoryReceiptBean.setStoreId(storeId);
            inventoryReceiptBean.setStoreName(storeName);
            // The header type is mapped, not copied: status "0" becomes "5" and every other status
            // becomes "1". The raw status is sent separately as the request-level type further
            // down.
            inventoryReceiptBean.setType("0".equals(currentStatus) ? "5" : "1");
            bean.setInventoryReceiptDTO(inventoryReceiptBean);

            List<InventoryReceiptRequestBean.InventoryReceiptDetailBean> inventoryReceiptDetailBeans = new ArrayList<>();
            for (QuickScanProductBean itemBean : mData) {
                StockProductsBean stockProductsBean = itemBean.getProduct();
                // Entries whose product is null produce no detail row, so the detail list can be
                // shorter than mData, or empty.
                if (stockProductsBean != null) {
                    InventoryReceiptRequestBean.InventoryReceiptDetailBean detailBean = new InventoryReceiptRequestBean.InventoryReceiptDetailBean();
                    detailBean.setGroupedNum(stockProductsBean.getGroupNum() + "");
                    // Only status "1" fills the current count from groupNum and sends zero as the
                    // actual count. For example, groupNum 3 gives nowNumber "3" and actualNum "0";
                    // for status "0" both fields stay unset.
                    if ("1".equals(currentStatus)) {
                        detailBean.setNowNumber(stockProductsBean.getGroupNum() + "");
                        detailBean.setActualNum("0");
                    }
                    detailBean.setProductId(stockProductsBean.getId() + "");
                    detailBean.setSkuCode(stockProductsBean.getSkuCode());
                    detailBean.setBarcodeList(stockProductsBean.getBarcodeList());
                    // Sub items carry only identity: barcode list, id and sku code, with no
                    // quantities. The parent row keeps the grouped count.
                    if (itemBean.getSubItemList() != null && itemBean.getSubItemList().size() > 0) {
                        //组合产品 子数据集合
                        List<InventoryReceiptRequestBean.InventoryReceiptDetailBean> list = new ArrayList<>();
                        for (StockProductsBean productsBean : itemBean.getSubItemList()) {
                            InventoryReceiptRequestBean.InventoryReceiptDetailBean subDetailBean = new InventoryReceiptRequestBean.InventoryReceiptDetailBean();
                            subDetailBean.setBarcodeList(productsBean.getBarcodeList());
                            subDetailBean.setProductId("" + productsBean.getId());
                            subDetailBean.setSkuCode(productsBean.getSkuCode());
                            list.add(subDetailBean);
                        }
                        detailBean.setHistorySubProductDTOS(list);
                    }
                    inventoryReceiptDetailBeans.add(detailBean);
                }
            }
            bean.setInventoryReceiptDetailDTO(inventoryReceiptDetailBeans);
            // This is the unmapped status string, unlike the header type set from it above.
            bean.setType(currentStatus);
            bean.setCode("");
        } catch (Exception e) {
        }
        // fastjson builds the request body from the bean, and the same string is written to the
        // debug log.
        String requestJson = JSON.toJSONString(bean);
        KLog.d("sureInventoryReceipt requestJson = " + requestJson);
        EasyHttp.post(activity).api(new SureInventoryReceiptApi())
                .json(requestJson)
                .request(new HttpCallback<HttpData<String>>(activity) {

                    @Override
                    public void onStart(Call call) {
                        // Shown in onStart and dismissed in onEnd, so the dialog stays up only for
                        // the life of the request.
                        WaitDialog.show("");
                    }

                    @Override
                    public void onSucceed(HttpData<String> data) {
                        // Mode 2 is used for status "0" and mode 1 for any other status. The
                        // server's returned string is passed through unchanged.
                        EditStockSuccessActivity.start(activity, "0".equals(currentStatus) ? 2 : 1, data.getData());
                        EventBus.getDefault().post(new FastEventBus());
                        // The activity is finished only here, after the success screen is started
                        // and the event is posted. On failure the page and its scanned list remain
                        // open.
                        activity.finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onEnd(Call call) {
                        WaitDialog.dismiss();
                    }
                });
    }

    /**
     * 清点单确认
     */
    public static void inventoryStockConfirm(BaseActivity activity, String remarkStr, String warehouseId, String type, List<QuickScanProductBean> mData) {
        //创建对象
        ListingApi.ListingConfirmRequestBean bean = new ListingApi.ListingConfirmRequestBean();
        // Every string field is filled: null arguments become empty strings, and the listing
        // number, totals and update time are sent empty. The request type is always "1".
        bean.setListingNo("");
        bean.setListingType(type == null ? "" : type);
        bean.setWarehouseId(warehouseId == null ? "" : warehouseId);
        bean.setRemark(remarkStr == null ? "" : remarkStr);
        bean.setStockSum("");
        bean.setCheckQuantity("");
        bean.setType("1");
        bean.setUpdateTime("");

        //组合添加的商品
        List<ListingApi.ListingProductDetailBean> list = new ArrayList<>();
        // Each product becomes one detail row with number "0". Its sub-product list always has at
        // least one entry: either one per sub item, or a single entry for the product itself.
        for (QuickScanProductBean itemBean : mData) {
            StockProductsBean stockProductsBean = itemBean.getProduct();
            if (stockProductsBean != null) {
                ListingApi.ListingProductDetailBean detailBean = new ListingApi.ListingProductDetailBean();
                detailBean.setId("");
                detailBean.setCategory(stockProductsBean.getCategory());
                detailBean.setName(stockProductsBean.getName());
                detailBean.setSkuCode(stockProductsBean.getSkuCode());
                detailBean.setNumber("0");
                //非组合产品，按条码数量清点
                if (!stockProductsBean.getIsGroupedProduct()) {
                    // For a plain product the count is the number of scanned barcodes. For
                    // example, three barcodes give counting "3"; a grouped product's row is left
                    // without a count here.
                    detailBean.setCounting("" + stockProductsBean.getBarcodeList().size());
                }

                List<ListingApi.ListingProductItemBean> detailBeanList = new ArrayList<>();
                List<StockProductsBean> subItemList = itemBean.getSubItemList();
                // A grouped product with a null or empty sub list fails this test and takes the
                // else branch. It is then counted as a single item of itself with groupedNum "1".
                if (stockProductsBean.getIsGroupedProduct() && subItemList != null && subItemList.size() > 0) {
                    //如果是组合产品的时候
                    for (StockProductsBean productsBean : subItemList) {
                        ListingApi.ListingProductItemBean productItemBean = new ListingApi.ListingProductItemBean();
                        productItemBean.setCounting("" + productsBean.getBarcodeList().size());
                        productItemBean.setSkuCode(productsBean.getSkuCode());
                        productItemBean.setUnit(productsBean.getUnit());
                        productItemBean.setGroupedNum(String.valueOf(productsBean.getGroupNum()));
                        productItemBean.setId("");
                        // Each sub entry is linked to its parent row through the parent's id. Its
                        // own count and groupedNum come from the sub product.
                        productItemBean.setListingItemId(stockProductsBean.getId() + "");
                        productItemBean.setName(productsBean.getName());
                        productItemBean.setItemStock("0");
                        detailBeanList.add(productItemBean);
                    }
                } else {
                    //如果是非组合产品
                    ListingApi.ListingProductItemBean productItemBean = new ListingApi.ListingProductItemBean();
                    productItemBean.setCounting("" + stockProductsBean.getBarcodeList().size());
                    productItemBean.setSkuCode(stockProductsBean.getSkuCode());
                    productItemBean.setUnit(stockProductsBean.getUnit());
                    productItemBean.setGroupedNum("1");
                    productItemBean.setId("");
                    productItemBean.setListingItemId(stockProductsBean.getId() + "");
                    productItemBean.setName(stockProductsBean.getName());
                    productItemBean.setItemStock("0");
                    detailBeanList.add(productItemBean);
                }

                detailBean.setSubProductList(detailBeanList);
                KLog.d(" add new product : " + new Gson().toJson(detailBean));
                // Inserting at index 0 reverses the scan order. Input [A, B] is sent as [B, A].
                list.add(0, detailBean);
            }
        }
        bean.setProductList(list);
        String requestJson = JSON.toJSONString(bean);
        KLog.d("listingConfirm requestJson = " + requestJson);
        EasyHttp.post(activity).api(new ListingApi.ListingScanningConfirmApi())
                .json(requestJson)
                .request(new HttpCallback<HttpData<String>>(activity) {

                    @Override
                    public void onStart(Call call) {
                        WaitDialog.show("");
                    }

                    @Override
                    public void onSucceed(HttpData<String> data) {
                        // The count path always opens the success screen in mode 3.
                        EditStockSuccessActivity.start(activity, 3, data.getData());
                        EventBus.getDefault().post(new FastEventBus());
                        activity.finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onEnd(Call call) {
                        WaitDialog.dismiss();
                    }
                });
    }


    /**
     * Despite its name, this method exercises inventoryStockConfirm with a fixed remark, warehouse
     * id and type "3". Traced through that method, the first sample item is a plain product with
     * three barcodes, giving counting "3" and groupedNum "1". The second is grouped with one sub
     * item, giving sub counting "1" and groupedNum "2". Because rows are inserted at the front,
     * the grouped row is sent first.
     */
    public static void testInOutStock(BaseActivity activity) {
        String json = "[{\n" +
                "\t\"product\": {\n" +
                "\t\t\"createTime\": \"2021-11-25 11:32:40\",\n" +
                "\t\t\"updateTime\": \"2021-11-25 13:42:13\",\n" +
                "\t\t\"createBy\": \"测试用户\",\n" +
                "\t\t\"updateBy\": \"测试用户\",\n" +
                "\t\t\"delFlag\": 0,\n" +
                "\t\t\"id\": \"913391737002958848\",\n" +
                "\t\t\"skuCode\": \"QWKC4444\",\n" +
                "\t\t\"orgId\": \"7122\",\n" +
                "\t\t\"name\": \"单机4-多条码头\",\n" +
                "\t\t\"brandId\": \"0\",\n" +
                "\t\t\"brand\": \"测试用户库存\",\n" +
                "\t\t\"categoryId\": 0,\n" +
                "\t\t\"category\": \"单机\",\n" +
                "\t\t\"unit\": \"件\",\n" +
                "\t\t\"barcode\": \"QW004,QWW04,QWWW4,Q0004,11254\",\n" +
                "\t\t\"isGroupedProduct\": false,\n" +
                "\t\t\"isGreeProduct\": true,\n" +
                "\t\t\"isSaleProduct\": false,\n" +
                "\t\t\"groupNum\": 3,\n" +
                "\t\t\"barcodeList\": [\"QW004111111\", \"QWW04111111\", \"QWWW4111111\"]\n" +
                "\t},\n" +
                "\t\"subItemList\": []\n" +
                "}, {\n" +
                "\t\"product\": {\n" +
                "\t\t\"createTime\": \"2021-11-17 10:24:36\",\n" +
                "\t\t\"updateTime\": \"2021-11-17 10:24:36\",\n" +
                "\t\t\"createBy\": \"测试用户\",\n" +
                "\t\t\"updateBy\": \"测试用户\",\n" +
                "\t\t\"delFlag\": 0,\n" +
                "\t\t\"id\": \"910475505681473536\",\n" +
                "\t\t\"skuCode\": \"QWKC01001\",\n" +
                "\t\t\"orgId\": \"7122\",\n" +
                "\t\t\"name\": \"进销存-动销库存1\",\n" +
                "\t\t\"brandId\": \"0\",\n" +
                "\t\t\"brand\": \"测试用户库存\",\n" +
                "\t\t\"categoryId\": 1,\n" +
                "\t\t\"category\": \"套机\",\n" +
                "\t\t\"unit\": \"套\",\n" +
                "\t\t\"barcode\": \"\",\n" +
                "\t\t\"isGroupedProduct\": true,\n" +
                "\t\t\"isGreeProduct\": true,\n" +
                "\t\t\"isSaleProduct\": true,\n" +
                "\t\t\"groupNum\": 3,\n" +
                "\t\t\"barcodeList\": []\n" +
                "\t},\n" +
                "\t\"subItemList\": [{\n" +
                "\t\t\"createTime\": \"2021-11-17 10:22:14\",\n" +
                "\t\t\"updateTime\": \"2021-11-24 16:12:32\",\n" +
                "\t\t\"createBy\": \"测试用户\",\n" +
                "\t\t\"updateBy\": \"测试用户\",\n" +
                "\t\t\"delFlag\": 0,\n" +
                "\t\t\"id\": \"910474909276610560\",\n" +
                "\t\t\"skuCode\": \"QWKC1111\",\n" +
                "\t\t\"orgId\": \"7122\",\n" +
                "\t\t\"name\": \"库存测试单机-1\",\n" +
                "\t\t\"brandId\": \"0\",\n" +
                "\t\t\"brand\": \"测试用户库存\",\n" +
                "\t\t\"categoryId\": 0,\n" +
                "\t\t\"category\": \"单机\",\n" +
                "\t\t\"unit\": \"个\",\n" +
                "\t\t\"barcode\": \"QW001\",\n" +
                "\t\t\"isGroupedProduct\": false,\n" +
                "\t\t\"isGreeProduct\": true,\n" +
                "\t\t\"isSaleProduct\": true,\n" +
                "\t\t\"groupNum\": 2,\n" +
                "\t\t\"barcodeList\": [\n" +
                "\t\t\t\"QW00100000000\"\n" +
                "\t\t]\n" +
                "\t}]\n" +
                "}]";
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // QuickScanProductBean objects instead of generic maps.
        List<QuickScanProductBean> list = gson.fromJson(json,
                new TypeToken<List<QuickScanProductBean>>() {
                }.getType());
        ConfirmStockHelper.inventoryStockConfirm(activity,"测试测试","910475516515360768","3",list);
    }
}
