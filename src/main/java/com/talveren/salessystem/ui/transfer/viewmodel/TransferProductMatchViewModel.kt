/*
 * Drives scan matching against a transfer order, for both the transfer-in and the transfer-out
 * direction. It hands the base class its matchers: a TransferConfirmMatcher as the cache
 * interceptor, a new DefectiveProductMatcher as the order interceptor, and a TransferOrderMatcher
 * as the scan source. The first and last are made lazily and then reused. An order fetched through
 * getOrderDetail(id) is stored with updateOrderDetail, which feeds it to whichever matchers
 * already exist and keeps a JSON snapshot for clearScanData. Scanned barcodes are kept in
 * ScanCodeCache under orderId, in the in or out slot chosen by inStock, so setOrderId and
 * setInStock must come before a session starts.
 */
package com.talveren.salessystem.ui.transfer.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.GsonUtils
import com.talveren.salessystem.bean.RequisitionProductVO
import com.talveren.salessystem.bean.TransferOrderDetail
import com.talveren.salessystem.bean.api.TransferConfirmApi
import com.talveren.salessystem.bean.product.MatchProductShowItem
import com.talveren.salessystem.ui.scan.viewmodel.BaseProductMatchViewModel
import com.talveren.salessystem.utils.ScanCodeCache
import com.talveren.salessystem.utils.database.DefectiveProductMatcher
import com.talveren.salessystem.utils.database.ProductMatchRule
import com.talveren.salessystem.utils.database.ScanBatchHandler
import com.talveren.salessystem.utils.database.StockMatchRule
import com.talveren.salessystem.utils.database.TransferConfirmMatcher
import com.talveren.salessystem.utils.database.TransferOrderMatcher
import com.talveren.salessystem.utils.CoroutineLauncher.launchRequest
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil

class TransferProductMatchViewModel(application: Application) : BaseProductMatchViewModel(application) {

    /**
     * Created by createScanDataSource on first use; setInStock and updateOrderDetail only reach it
     * once it exists.
     */
    var transferStore: TransferOrderMatcher? = null

    /**
     * Created by createCacheInterceptor on first use, or replaced through setProductDb.
     */
    private var productDb: TransferConfirmMatcher? = null
    private var orderId: String = ""
    private var orderDetail: TransferOrderDetail? = null
    /**
     * JSON copy of the last order given to updateOrderDetail; clearScanData parses it to rebuild a
     * separate order object.
     */
    private var orderDetailStr: String = ""
    /**
     * Defaults to true, so the transfer-in cache slot is used until setInStock(false) is called.
     */
    private var inStock: Boolean = true

    override fun getOperationType(): OperationType {
        return OperationType.TRANSFER
    }

    override fun createCacheInterceptor(): ScanBatchHandler {
        if (productDb == null) {
            productDb = TransferConfirmMatcher()
        }
        return productDb!!
    }

    override fun createOrderInterceptor(): StockMatchRule? {
        // Unlike the other two matchers, a new instance is returned on every call.
        return DefectiveProductMatcher()
    }

    override fun createScanDataSource(): ProductMatchRule {
        if (transferStore == null) {
            transferStore = TransferOrderMatcher()
        }
        return transferStore!!
    }

    /**
     * 设置订单详情
     */
    fun updateOrderDetail(orderDetail: TransferOrderDetail) {
        // The safe calls below skip any matcher not yet created, so that matcher does not receive
        // this order.
        this.orderDetail = orderDetail
        this.orderDetailStr = GsonUtils.toJson(orderDetail)
        // 加载到transferStore中
        transferStore?.loadOrder(orderDetail)
        
        // 加载到productDb中
        productDb?.loadDetail(orderDetail)
    }

    override fun clearScanData() {
        // Base state is cleared first, then the order is reparsed from the snapshot and loaded
        // again into both matchers.
        super.clearScanData()
        // 从保存的JSON恢复订单详情
        updateOrderDetail(GsonUtils.fromJson(orderDetailStr, TransferOrderDetail::class.java))
    }
    
    override fun getSubProductCodes(): List<String> {
        // Transfers supply no sub-product codes; an empty list is returned on each call.
        return ArrayList()
    }
    
    override fun prepareSession() {
        // In-stock mode uses the transfer-in code cache, out-stock the transfer-out cache. Both
        // are keyed by orderId, so setOrderId must be called before a session starts.
        if (inStock) {
            ScanCodeCache.getInstance().clearTransferInCodes(orderId)
        } else {
            ScanCodeCache.getInstance().clearTransferOutCodes(orderId)
        }
    }
    
    /**
     * Reads the same orderId slot that prepareSession clears and onDataChanged writes.
     */
    override fun getRequiredCodes(): List<String> {
        return if (inStock) {
            ScanCodeCache.getInstance().getTransferInCodes(orderId)
        } else {
            ScanCodeCache.getInstance().getTransferOutCodes(orderId)
        }
    }
    
    override fun onDataChanged() {
        if (inStock) {
            // Writes the whole current success list on every change, not just the new barcode.
            ScanCodeCache.getInstance().saveTransferInCodes(orderId, productMatchUtil.scanSuccessBarcodes)
        } else {
            ScanCodeCache.getInstance().saveTransferOutCodes(orderId, productMatchUtil.scanSuccessBarcodes)
        }
    }

    /**
     * Merges scanned groups with order lines into display rows. Example: order A×5 and B×2,
     * scanned A×3 and C×1, gives rows A (nowNum 3, number 5), C (nowNum 1, number 1 since it is
     * not on the order), then B (number 2, no nowNum). Unscanned rows come out in HashMap order,
     * not in order-list order.
     */
    fun buildMatchItems(): ArrayList<MatchProductShowItem> {
        // 构建订单商品映射，用于比较数量
        val shouldMatchMap: MutableMap<String, RequisitionProductVO> = HashMap()
        // 获取订单商品列表
        val shouldMatch = orderDetail?.requisitionProductVOList ?: emptyList()
        for (vo in shouldMatch) {
            // A null skuCode is keyed as an empty string; if two lines share a sku, the later one
            // overwrites the earlier.
            shouldMatchMap[vo.skuCode ?: ""] = vo
        }

        // 构建最终的匹配结果列表
        val result = ArrayList<MatchProductShowItem>()
        val matchedGroupList = this.matchedGroupList
        for (matchGroup in matchedGroupList) {
            val subItemList: ArrayList<MatchProductShowItem> = ArrayList()
            val item = MatchProductShowItem()
            item.skuCode = matchGroup.product.skuCode
            item.barcodes = matchGroup.product.barcodeList
            item.category = matchGroup.product.category
            item.matchSubProductVOList = subItemList
            item.name = matchGroup.product.name
            item.nowNum = matchGroup.count
            
            // 设置应报数
            val requisitionProductVO = shouldMatchMap.get(matchGroup.product.skuCode)
            if (requisitionProductVO != null) {
                // Removing the line leaves only unscanned lines for the second loop; a later group
                // with the same sku falls into the else branch.
                shouldMatchMap.remove(matchGroup.product.skuCode)
                val number = requisitionProductVO.commodityRequisitionNumber
                // A null requisition number becomes 0 expected.
                item.number = if (number != null) number.toInt() else 0
            } else {
                // Products that are not on the order expect exactly what was scanned.
                item.number = matchGroup.count
            }

            // 处理组合商品
            val groupProduct = matchGroup.isGroupProduct()
            if (groupProduct) {
                val itemList = matchGroup.getSubItemList()
                for (subBean in itemList) {
                    val subItem = MatchProductShowItem()
                    subItem.skuCode = subBean.skuCode
                    subItem.barcodes = subBean.getBarcodeList()
                    subItem.category = subBean.category
                    subItem.matchSubProductVOList = ArrayList()
                    subItem.name = subBean.name
                    // A sub-item's scanned count is the number of barcodes collected for it.
                    subItem.nowNum = subBean.getBarcodeList().size
                    
                    val parentNumber = item.number ?: 0
                    // Expected sub quantity is parent expected times groupNum, multiplied as Long
                    // and then narrowed to Int; for example, parent 5 with groupNum 3 gives 15.
                    subItem.number = (parentNumber.toLong() * subBean.getGroupNum()).toInt()
                    
                    // item.ensureNumber is not assigned in this method, so this uses the item's
                    // initial value, or 0 when that is null.
                    val parentEnsure = item.ensureNumber ?: 0
                    subItem.ensureNumber = (parentEnsure.toLong() * subBean.getGroupNum()).toInt()
                    
                    subItemList.add(subItem)
                }
            }
            result.add(item)
        }

        // 添加未扫描到的商品
        for (requisitionProductVO in shouldMatchMap.values) {
            // Unscanned lines keep nowNum unset; their sub rows come from the order itself, and a
            // null groupNum makes the sub quantity 0.
            val subItemList: ArrayList<MatchProductShowItem> = ArrayList()
            val item = MatchProductShowItem()
            item.skuCode = requisitionProductVO.skuCode ?: ""
            item.category = requisitionProductVO.category
            item.matchSubProductVOList = subItemList
            item.name = requisitionProductVO.productName
            item.number = requisitionProductVO.commodityRequisitionNumber?.toInt() ?: 0
            
            val subProductVOList = requisitionProductVO.requisitionSubProductVOList
            if (!subProductVOList.isNullOrEmpty()) {
                for (requisitionSubProductVO in subProductVOList) {
                    val subItem = MatchProductShowItem()
                    subItem.skuCode = requisitionSubProductVO.skuCode ?: ""
                    subItem.matchSubProductVOList = ArrayList()
                    subItem.name = requisitionSubProductVO.name
                    val parentNumber = item.number ?: 0
                    val groupNum = requisitionSubProductVO.groupNum ?: 0L
                    subItem.number = (parentNumber.toLong() * groupNum).toInt()
                    subItemList.add(subItem)
                }
            }
            result.add(item)
        }

        return result
    }

    /**
     * 获取订单详情
     * @param id 订单号
     */
    fun getOrderDetail(id: String): LiveData<UIResult<TransferOrderDetail>> {
        // A fresh LiveData is created per call and shows loading before the request starts.
        val resultLiveData = MutableLiveData<UIResult<TransferOrderDetail>>()
        resultLiveData.postValue(UIResult.loading())
        launchRequest(this, {
            val service = RetrofitUtil.getSuspendService(TransferConfirmApi::class.java)
            // A null response throws IllegalStateException with this message instead of posting a
            // value.
            val httpData = checkNotNull(service.getDetail(code = null, id = id)) { "数据解析异常" }
            if (httpData.isRequestSucceed) {
                resultLiveData.postValue(UIResult.success(httpData.data))
            } else {
                // On a server-side failure, its code and message are passed through to the UI
                // result.
                resultLiveData.postValue(UIResult.failed(httpData.code, httpData.message))
            }
        }, {
            // The failure lambda wraps whatever launchRequest passes in as the failed result.
            resultLiveData.postValue(UIResult.failed(it))
        })
        return resultLiveData
    }
    
    fun setInStock(inStock: Boolean) {
        // For the flag to reach the matcher, call this after createScanDataSource has built
        // transferStore.
        transferStore?.collectOnly = inStock
        this.inStock = inStock
    }

    fun isInStock(): Boolean {
        return inStock
    }

    fun setOrderId(orderId: String) {
        // Selects the ScanCodeCache entries read and written for this session.
        this.orderId = orderId
    }

    fun getOrderId(): String {
        return orderId
    }

    fun getProductDb(): TransferConfirmMatcher? {
        return productDb
    }

    fun setProductDb(productDb: TransferConfirmMatcher?) {
        // Replacing the matcher here does not load the current order into it.
        this.productDb = productDb
    }

    fun getOrderDetail(): TransferOrderDetail? {
        return orderDetail
    }

    fun setOrderDetail(orderDetail: TransferOrderDetail?) {
        // Changes only the field read by buildMatchItems; the matchers and the JSON snapshot are
        // left as they were.
        this.orderDetail = orderDetail
    }

    fun getOrderDetailStr(): String {
        return orderDetailStr
    }

    fun setOrderDetailStr(orderDetailStr: String) {
        // Changes what clearScanData will parse and reload into the matchers.
        this.orderDetailStr = orderDetailStr
    }

}
