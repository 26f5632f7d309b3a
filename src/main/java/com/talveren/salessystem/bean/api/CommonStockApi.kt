/*
 * Declares the Retrofit endpoints for stock receipts: paging receipt lists, confirming or updating
 * in-stock, purchase, transfer and inventory-check receipts, reading receipt details, and fetching
 * barcode pools as string lists. Each method fills {sales_path} from ApiConfig.invoicingPath
 * unless one is passed. Because encoded = true, Retrofit inserts that value and the other encoded
 * values verbatim, so callers must pass text that is already URL-safe. Kotlin defaults such as
 * AppStorage.getOrgId() are evaluated again on every call that omits them. Most methods are
 * suspend functions returning HttpData or HttpListData, while the last few return a Call or the
 * wrapper directly.
 */
package com.talveren.salessystem.bean.api

import app.kv.AppStorage
import com.talveren.salessystem.bean.InventoryReceiptRequestBean
import com.talveren.salessystem.bean.LocationErrorProductData
import com.talveren.salessystem.bean.instock.ProductCategory
import com.talveren.salessystem.bean.instock.TransferInStockOrderMatchBean
import com.talveren.salessystem.bean.instock.TransferScanInfo
import com.talveren.salessystem.bean.inventory.confirm.InventoryConfirmBody
import com.talveren.salessystem.bean.inventory.detail.CheckReceiptDetail
import com.talveren.salessystem.bean.inventory.detail.InventoryOrderDetail
import com.talveren.salessystem.bean.ordermatch.WaitInProductCountData
import com.talveren.salessystem.bean.receiptconfirm.ReceiptConfirmBody
import com.talveren.salessystem.bean.receiptconfirm.ReceiptConfirmReponseData
import com.talveren.salessystem.bean.receiptconfirm.ReceiptInStockOrderMatchConfirmBody
import com.talveren.salessystem.bean.receiptorder.OrderDetail
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.HttpListData
import com.evralio.library_base.http.retrofit.ApiConfig
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 通用盘点/入库/采购的接口
 */
interface CommonStockApi {

    /**
     * 单据列表查询
     */
    @Headers("urlname:gree")
    @POST("{sales_path}receipt/{strategy_type}/page")
    suspend fun getStockList(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath,
        @Path("strategy_type", encoded = true) strategy_type: String,
        @Header("menuPath") menuPath: String? = null,
        @Body body: StockOrderRequestBody
    ): HttpListData<StockBean>


    /**
     * 入库、采购的单据确认
     */
    @Headers("urlname:gree", "customTimeOut:60000")
    @POST("{sales_path}receipt/{strategy_type}/confirm")
    suspend fun confirmStock(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath,
        @Path("strategy_type", encoded = true) strategy_type: String,
        @Header("menuPath") menuPath: String? = null,
        @Body body: ReceiptConfirmBody
    ): HttpData<String>


    /**
     * 采购入库的单据确认
     */
    @Headers("urlname:gree", "customTimeOut:60000")
    @POST("{sales_path}receipt/v2/{strategy_type}/confirm")
    suspend fun receiptInStockOrderMatchConfirmStock(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath,
        @Path("strategy_type", encoded = true) strategy_type: String,
        @Header("menuPath") menuPath: String? = null,
        @Body body: ReceiptInStockOrderMatchConfirmBody
    ): HttpData<String>

    /**
     * 调拨入库的单据确认
     */
    @Headers("urlname:gree", "customTimeOut:60000")
    @POST("{sales_path}receipt/v2/manual/{strategy_type}/confirm")
    suspend fun confirmNewStock(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath,
        @Path("strategy_type", encoded = true) strategy_type: String,
        @Header("menuPath") menuPath: String? = null,
        @Body body: ReceiptConfirmBody
    ): HttpData<String>

    /**
     * 变更入库单据确认
     */
    @Headers("urlname:gree")
    @POST("{sales_path}receipt/{strategy_type}/update")
    suspend fun updateStock(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath,
        @Path("strategy_type", encoded = true) strategy_type: String,
        @Header("menuPath") menuPath: String? = null,
        @Body body: ReceiptConfirmBody
    ): HttpData<ReceiptConfirmReponseData>

    /**
     * 盘点入库的单据确认
     */
    @Headers("urlname:gree", "customTimeOut:60000")
    @POST("{sales_path}check/{checkStrategyType}/confirmRoughCheckReceipt")
    suspend fun confirmRoughInventoryStock(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath,
        @Path("checkStrategyType", encoded = true) checkStrategyType: String = "commodity",
        @Header("menuPath") menuPath: String? = null,
        @Body body: InventoryConfirmBody
    ): HttpData<String>

    /**
     * 扫码盘点盘点入库单据确认
     */
    @Headers("urlname:gree", "customTimeOut:60000")
    @POST("{sales_path}check/{checkStrategyType}/scanningCount")
    suspend fun confirmScanInventoryStock(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath,
        @Path("checkStrategyType", encoded = true) checkStrategyType: String = "commodity",
        @Header("menuPath") menuPath: String? = null,
        @Body body: InventoryConfirmBody
    ): HttpData<String>

    /**
     * 不设置寿命日期的盘点入库单据确认
     */
    @Headers("urlname:gree", "customTimeOut:60000")
    @POST("{sales_path}check/confirmCheckReceipt")
    suspend fun confirmInventoryStock(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath,
        @Header("menuPath") menuPath: String? = null,
        @Body body: InventoryConfirmBody
    ): HttpData<String>

    /**
     * 单据详情查询
     */
    @Headers("urlname:gree")
    @GET("{sales_path}receipt/{strategy_type}/detail")
    suspend fun getStockDetail(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath,
        @Path("strategy_type", encoded = true) strategy_type: String,
        @Query("code", encoded = true) code: String? = null,
        @Query("id", encoded = true) id: String? = null,
        @Query("punishmentNum", encoded = true) punishmentNum: String? = null
    ): HttpData<OrderDetail>

    /**
     * 盘点单据详情查询
     */
    @Headers("urlname:gree")
    @GET("{sales_path}check/{checkStrategyType}/detailCheckReceipt")
    suspend fun getInventoryStockDetail(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath,
        @Path("checkStrategyType", encoded = true) checkStrategyType: String = "commodity",
        @Query("code", encoded = true) code: String? = null,
        @Query("id", encoded = true) id: String? = null,
        @Query("punishmentNum", encoded = true) punishmentNum: String? = null
    ): HttpData<InventoryOrderDetail>



    //=====================================================================================================================
    /**
     * 不设置保质的粗盘单据查询
     */
    @Headers("urlname:gree")
    @GET("{sales_path}check/{checkStrategyType}/detailCheckReceipt")
    suspend fun getDetailCheckReceipt(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath,
        @Path("checkStrategyType", encoded = true) checkStrategyType: String = "commodity",
        @Query("id", encoded = true) id: String? = null
    ): HttpData<CheckReceiptDetail>

    /**
     * 不设置寿命日期的保存粗盘
     */
    @Headers("urlname:gree", "customTimeOut:60000")
    @POST("{sales_path}check/{checkStrategyType}/confirmCheckReceiptSaveByRoughPan")
    suspend fun saveInventoryRough(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath,
        @Path("checkStrategyType", encoded = true) checkStrategyType: String = "commodity",
        @Header("menuPath") menuPath: String? = null,
        @Body body: InventoryReceiptRequestBean
    ): HttpData<String>

    //=====================================================================================================================

    /**
     * 获取服务器时间
     */
    @Headers("urlname:gree")
    @GET("{sales_path}/receipt/v2/warehouse/getStartTime")
    suspend fun getServerTime(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath
    ): HttpData<String>

    /**
     * 获取文件链接
     */
    @Headers("urlname:gree")
    @POST("{sales_path}receipt/printVouchersApp")
    suspend fun getPrintVouchersUrl(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath,
        @Body idList: List<String>? = null
    ): HttpData<String>

    /**
     * 查询店铺是否初始化
     */
    @Headers("urlname:gree")
    @GET("{sales_path}receipt/getInitialization")
    suspend fun hadInit(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath,
        @Query("orgId", encoded = true) orgId: String? = null
    ): HttpData<Boolean>

    /**
     * 店中是否存在进出存单据
     */
    @Headers("urlname:gree")
    @GET("{sales_path}receipt/exist")
    suspend fun haveStockLog(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath,
        @Query("storeId", encoded = true) storeId: String? = null
    ): HttpData<Boolean>

    /**
     * 查询仓库的等待入库数量
     */
    @Headers("urlname:gree")
    @GET("{sales_path}receipt/v2/getPendingReceiptInfo")
    suspend fun getWaitInProductCountList(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath,
        @Query("customerId", encoded = true) customerId: String = "",
        @Query("type", encoded = true) type: String = "0"
    ): HttpData<WaitInProductCountData>

    /**
     * 获取保质码池
     */
    @Headers("urlname:gree")
    @GET("{sales_path}v1/product/getBarcodeRange")
    suspend fun getBarcodePool(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath,
        @Query("orgId", encoded = true) orgId: String = AppStorage.getOrgId(),
        @Query("isAuthentic", encoded = true) isAuthentic: String = "1"
    ): HttpData<List<String>>

    /**
     * 获取移库码池
     */
    @Headers("urlname:gree")
    @GET("{sales_path}productScan/getBarcodeListByReceiptId")
    suspend fun getOrderCode(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath,
        @Query("status", encoded = true) status: String? = null,
        @Query("id", encoded = true) id: String? = null
    ): HttpData<List<String>>

    /**
     * 获取产品品类范围
     */
    @Headers("urlname:gree")
    @GET("{sales_path}v1/product/getCategoryRange")
    suspend fun getBarcodeCtrlProdCategory(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath,
        @Query("orgId", encoded = true) id: String = AppStorage.getOrgId()
    ): HttpData<List<ProductCategory>>

    /**
     * Reads a single Long for the store from barcode-pool/v1/getMerchantId. The Kotlin parameter
     * is named id but is sent as the orgId query, and isAuthentic defaults to "1". That is the
     * same pair of defaults getBarcodePool sends. Both queries are marked encoded, so Retrofit
     * adds them to the URL unchanged. An org id containing characters such as & or = would
     * therefore alter the query string rather than be escaped.
     */
    @Headers("urlname:gree")
    @GET("{sales_path}barcode-pool/v1/getMerchantId")
    suspend fun getBusinessOrgId(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath,
        @Query("orgId", encoded = true) id: String = AppStorage.getOrgId(), //当前门店ID
        @Query("isAuthentic", encoded = true) isAuthentic: String = "1"
    ): HttpData<Long>

    /**
     * 门店销售出库码池
     */
    @Headers("urlname:gree")
    @GET("{sales_path}receipt/getSalesBarcode")
    suspend fun getSalesFiftyDayOutCode(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath,
        @Query("orgId", encoded = true) id: String = AppStorage.getOrgId()
    ): HttpData<List<String>>

    /**
     * 入库订单的表头入库码池
     */
    @Headers("urlname:gree")
    @GET("{sales_path}receipt/v2/getRemnantReceivingVoucher")
    suspend fun getDistributeWaitInVouchers(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath
    ): HttpData<List<String>>

    /**
     * 获取调拨在途码池
     */
    @Headers("urlname:gree")
    @GET("{sales_path}/inventory/requisition/list/barcodes")
    suspend fun getTransferOnWayBarcodes(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath,
        @Query("lendersOrgId", encoded = true) lendersOrgId: String? = null,
        @Query("orgId", encoded = true) orgId: String? = AppStorage.getOrgId()
    ): HttpData<List<String>>

    /**
     * 获取待调拨入库的码池
     */
    @Headers("urlname:gree")
    @POST("{sales_path}productScan/oms/return/barcode/list/all")
    suspend fun getTransferCodePool(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath,
        @Query("orgId", encoded = true) id: String = AppStorage.getOrgId()
    ): HttpData<List<String>>

    /**
     * 获取待采购/入库的码池
     */
    @Headers("urlname:gree")
    @GET("{sales_path}productScan/oms/return/barcode/list")
    suspend fun getOutPurchaseOrderCode(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath,
        @Query("receiptId", encoded = true) id: String? = null
    ): HttpData<List<String>>

    /**
     * 获取采购码池
     */
    @Headers("urlname:gree")
    @POST("{sales_path}productScan/oms/return/barcode/list/all")
    suspend fun getOutPurchaseCodeByOrgId(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath,
        @Query("orgId", encoded = true) id: String = AppStorage.getOrgId()
    ): HttpData<List<String>>

    /**
     * 采购待入库的码池
     */
    @Headers("urlname:gree")
    @GET("{sales_path}receipt/v2/unMatchProduct")
    suspend fun getPurchaseInStockUnMatchCode(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath,
        @Query("orgId", encoded = true) id: String = AppStorage.getOrgId()
    ): HttpData<List<String>>

    /**
     * 标记扫码时间
     */
    @Headers("urlname:gree")
    @GET("{sales_path}receipt/v2/markScanDate")
    suspend fun markScanDate(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath,
        @Query("mobilePhoneCode", encoded = true) mobilePhoneCode: String
    ): HttpData<String>


    /**
     * 获取最近的入库码池
     */
    @Headers("urlname:gree")
    @GET("{sales_path}receipt/v2/getRecentlyEnterBarcode")
    suspend fun getRecentlyEnterBarcode(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath,
        @Query("mobilePhoneCode", encoded = true) mobilePhoneCode: String
    ): HttpData<List<String>>

    /**
     * 获取上架信息
     */
    @Headers("urlname:gree")
    @GET("{sales_path}/v1/product/getUpShelfProductList")
    suspend fun getUpShelfProductList(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath,
        @Query("storeHouseId", encoded = true) storeHouseId: String? = null
    ): HttpData<List<String>>

    /**
     * Fetches the defective-product barcode pool from defective-product/v1/barcode. Unlike the
     * org-scoped pools above, it sends no orgId, storeId or receipt id query. The sales_path
     * prefix is therefore the only argument a caller can change.
     */
    @Headers("urlname:gree")
    @GET("{sales_path}defective-product/v1/barcode")
    suspend fun getDefectiveBarcode(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath
    ): HttpData<List<String>>

    /**
     * 查询最近90天售出产品码池
     */
    @Headers("urlname:gree")
    @GET("{sales_path}sell-exchange/v1/recently-out-barcode")
    suspend fun getNinetyDayBarcodes(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath
    ): HttpData<List<String>>


    /**
     * 调拨入库change页面的单据扫码后匹配
     */
    @Headers("urlname:gree", "customTimeOut:60000")
    @POST("{sales_path}receipt/v2/getRequisitionScanInfo")
    suspend fun matchTransferBusiness(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath,
        @Header("menuPath") menuPath: String? = null,
        @Body scanInfos: List<TransferScanInfo>
    ): HttpData<List<TransferInStockOrderMatchBean>>

    /**
     * 获取服务器时间
     */
    @Headers("urlname:gree")
    @GET("{sales_path}/receipt/v2/warehouse/getStartTime")
    fun getServerTimeCall(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath
    ): Call<String>

    /**
     * This is a third binding of the warehouse getStartTime endpoint, with the same path and
     * header as getServerTime and getServerTimeCall. It is neither a suspend function nor wrapped
     * in Call. Instead it declares HttpData<String> as its plain return type, so the Retrofit call
     * adapter that handles that return type decides how the request is executed.
     */
    @Headers("urlname:gree")
    @GET("{sales_path}/receipt/v2/warehouse/getStartTime")
    fun getServerTimeNow(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath
    ): HttpData<String>

    /**
     * Sends one barcode to receipt/v2/WPEnterEffectBarCodeTerritory and returns any
     * LocationErrorProductData entries inside the usual HttpData wrapper. Its customTimeOut header
     * carries 3000, whereas the confirm calls above carry 60000. Because it returns a Call,
     * nothing is sent until the caller runs execute() or enqueue(). On Android, execute() blocks
     * and must not run on the main thread. A Call runs only once and can be cancelled while in
     * flight. The barcode is required and marked encoded, so it must already be URL-safe.
     */
    @GET("{sales_path}receipt/v2/WPEnterEffectBarCodeTerritory")
    @Headers("urlname:gree", "customTimeOut:3000")
    fun checkCodeLocationPurchase(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath,
        @Query("barcode", encoded = true) barcode: String
    ): Call<HttpData<List<LocationErrorProductData>>>

    /**
     * Has the same request shape as checkCodeLocationPurchase and differs only in the
     * manualEnterEffectBarCodeTerritory path. The caller therefore chooses which check runs by
     * choosing the method, not by passing a parameter. The same 3000 customTimeOut value,
     * encoded-barcode rule and one-shot Call handling apply here. A retry needs a new call to this
     * method or Call.clone().
     */
    @GET("{sales_path}receipt/v2/manualEnterEffectBarCodeTerritory")
    @Headers("urlname:gree","customTimeOut:3000")
    fun checkCodeLocationManual(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath,
        @Query("barcode", encoded = true) barcode: String
    ): Call<HttpData<List<LocationErrorProductData>>>
}
