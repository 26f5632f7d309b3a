/*
 * Backs the transfer screens: it requests store houses, stores and paged transfer lists through a
 * lazily created TransferPresenter and receives the results through the callback overrides, which
 * publish them into LiveData for the UI to observe. Paging state (currentPage, totalPages, total)
 * and the keyword and store filters persist between calls. resetPaging and the update methods must
 * run before requestPostList, which captures the filters and blocks requests past the last page.
 * The confirm methods build request bodies, call TransferConfirmApi inside a coroutine, and return
 * a fresh LiveData of UIResult for each call.
 */
package com.talveren.salessystem.ui.transfer.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.R
import com.talveren.salessystem.base.GreeApplication
import com.talveren.salessystem.bean.LightStore
import com.talveren.salessystem.bean.TransferConfirmBody
import com.talveren.salessystem.bean.TransferConfirmProduct
import com.talveren.salessystem.bean.TransferConfirmUnMatchProduct
import com.talveren.salessystem.bean.TransferInfo
import com.talveren.salessystem.bean.TransferSubProduct
import com.talveren.salessystem.bean.api.GetStoreApi
import com.talveren.salessystem.bean.api.HttpStockDataNewService
import com.talveren.salessystem.bean.api.StoreHouseApi
import com.talveren.salessystem.bean.api.TransferBean
import com.talveren.salessystem.bean.api.TransferConfirmApi
import com.talveren.salessystem.utils.CoroutineLauncher
import com.talveren.salessystem.utils.ScanCodeCache
import com.talveren.salessystem.utils.StringHelper
import com.evralio.library_base.base.MyBaseViewModel
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.HttpData2
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil
import com.evralio.library_base.utils.ToastUtil
import presenter.TransferPresenter
import com.hjq.http.request.GetRequest
import com.hjq.http.request.PostRequest
import app.kv.AppStorage
import net.gardanex.NetworkException
import store.api.StoreListRepository
import android.util.Log

class TransferViewModel(application: Application) : MyBaseViewModel<TransferPresenter, TransferBean>(application), TransferPresenter.Callback {
    /**
     * presenter
     */
    private var presenter: TransferPresenter? = null

    /**
     * 分页数据
     */
    private var totalPages = FIRST_PAGE
    /**
     * Stays -1 until the first page arrives in onTransferLoaded, so observers can tell "not loaded
     * yet" apart from an empty result of 0.
     */
    var total = -1
        private set
    /**
     * Same -1 sentinel as total; it is overwritten with productNotCommitSum from each loaded page.
     */
    var notCommitSum = -1L
        private set

    /**
     * 当前页
     */
    var currentPage = FIRST_PAGE
        private set

    /**
     * 调入调出仓库
     */
    private var inStoreKeyword = ""
    /**
     * Both store filters hold the values actually sent by the last requestPostList; updateInStore
     * and updateOutStore compare against them, not against the LiveData.
     */
    private var outStoreKeyword = ""

    /**
     * 最后一次的关键字
     */
    private var lastKeyword = ""
    /**
     * onTransferLoaded assigns this with value, which LiveData allows only on the main thread,
     * while the other lists below use postValue.
     */
    var transferList: MutableLiveData<List<TransferBean>> = MutableLiveData()
    var storeHouses: MutableLiveData<MutableList<StoreHouseApi.DataBean>> =
        MutableLiveData()
    var storeHouses2: MutableLiveData<MutableList<StoreHouseApi.DataBean>> =
        MutableLiveData()
    var storeList: MutableLiveData<List<GetStoreApi.Bean?>?> = MutableLiveData()
    var keywordLive = MutableLiveData<String>()
    var inStoreLive = MutableLiveData<String?>()
    var outStoreLive = MutableLiveData<String?>()

    /**
     * The four request methods create the presenter lazily in the same way and share one instance,
     * which onDestroy releases.
     */
    fun requestGetInfo(getRequest: GetRequest) {
        if (presenter == null) {
            presenter = TransferPresenter()
        }
        presenter!!.getInfo(getRequest, this)
    }

    /**
     * A null body is only logged, so observers keep whatever list they last received.
     */
    override fun onStoreHousesLoaded(oItems: HttpData2<StoreHouseApi.DataBean>?) {
        if (oItems?.data == null) {
            Log.w(TAG, "server return null~")
            return
        }
        storeHouses.postValue(oItems.data)
    }

    override fun onError(error: String?) {
        ToastUtil.showObject(error)
        hideLoading()
    }

    fun requestGetList(getRequest: GetRequest) {
        if (presenter == null) {
            presenter = TransferPresenter()
        }
        presenter!!.getList(getRequest, this)
    }

    /**
     * Each non-null page advances currentPage, e.g. pages=3 with currentPage 1 leaves currentPage
     * 2, so the next requestPostList fetches page 2; a null items list posts an empty list and
     * does not advance the page.
     */
    override fun onTransferLoaded(data: HttpStockDataNewService<TransferBean>?) {
        if (data?.data == null) {
            Log.w(TAG, "server return null~")
            return
        }
        //分页详情
        totalPages = data.data.pages
        total = data.data.total
        notCommitSum = data.data.productNotCommitSum
        if (data.data.items != null) {
            transferList.value = data.data.items
            currentPage++
        } else {
            transferList.value = mutableListOf()
        }
    }

    /**
     * Returns false when the keyword equals the one last sent, so the caller can skip a reload;
     * lastKeyword changes only in requestPostList, so repeated unsent edits still count as
     * changes.
     */
    fun updateKeyword(newKeyword: String?): Boolean {
        if (newKeyword == null || newKeyword == lastKeyword) return false
        keywordLive.value = newKeyword
        return true
    }

    override fun onStoreListLoaded(oItems: HttpData<List<GetStoreApi.Bean?>>?) {
        if (oItems?.data == null) {
            Log.w(TAG, "server return null~")
            return
        }
        storeList.postValue(oItems.data)
    }

    override fun onStoreHouses2Loaded(oItems: HttpData2<StoreHouseApi.DataBean>?) {
        if (oItems?.data == null) {
            Log.w(TAG, "server return null~")
            return
        }
        storeHouses2.postValue(oItems.data)
    }

    /**
     * Returns null; the presenter is created on demand by the request methods instead.
     */
    override fun createRepository(): TransferPresenter? {
        return null
    }

    /**
     * 调用这个方法获取店铺列表
     * @return LiveData<UIResult<List<LightStore>>>
     */
    fun loadStoreList(): LiveData<UIResult<List<LightStore>?>> {
        val storeListLiveData = MutableLiveData<UIResult<List<LightStore>?>>()
        CoroutineLauncher.launch(this, {
            // 更新最新值，相当于同步方法setValue()
            storeListLiveData.setValue(UIResult.loading())
            val result = StoreListRepository.fetchStoreList()
            if (result.isRequestSucceed) {
                // 获取成功
                storeListLiveData.setValue(UIResult.success(result.data))
            } else {
                // 服务端的失败状态
                storeListLiveData.setValue(
                    UIResult.failed(
                        result.code,
                        NetworkException(result.message)
                    )
                )
            }
        }, { // 捕获所有异常并将返回错误信息
            // Exceptions thrown in the block, including failures of fetchStoreList, arrive here
            // and are reported with a null code.
            storeListLiveData.setValue(UIResult.failed(null, it))
        })
        return storeListLiveData
    }

    /**
     * Same rule as updateKeyword, but compared against the out-store value sent with the last list
     * request.
     */
    fun updateOutStore(newKeyword: String?): Boolean {
        if (newKeyword == null || newKeyword == outStoreKeyword
        ) return false
        outStoreLive.value = newKeyword
        return true
    }

    fun updateInStore(newKeyword: String?): Boolean {
        if (newKeyword == null || newKeyword == inStoreKeyword
        ) return false
        inStoreLive.value = newKeyword
        return true
    }

    /**
     * Call before a new search: after all 3 of 3 pages load, currentPage is 4 and requestPostList
     * refuses every request until this resets both counters to 1.
     */
    fun resetPaging() {
        currentPage = FIRST_PAGE
        totalPages = FIRST_PAGE
    }

    /**
     * 调用这个方法可以post调拨列表
     * @param postRequest PostRequest
     */
    fun requestPostList(postRequest: PostRequest) {
        if (presenter == null) {
            presenter = TransferPresenter()
        }

        // With totalPages at its initial 1, the first request passes (1 > 1 is false); once the
        // server reports its page count, this gate stops requests beyond it.
        if (currentPage > totalPages) {
            // 没有更多页了
            hideLoading()
            Log.i(
                TAG, "requestRepositoryListData: 请求页码大于最大页码，拦截请求。" +
                        "mCurrentPage = " + currentPage + " , mTotalPage = " + totalPages
            )
            return
        }
        // 更新上一次的关键字
        lastKeyword = if (TextUtils.isEmpty(keywordLive.value)) "" else keywordLive.value!!
        // 调入调出仓库
        inStoreKeyword = if (TextUtils.isEmpty(inStoreLive.value)) "" else inStoreLive.value!!
        // Null or empty filters become "" here and are then sent as an empty list, meaning no
        // store restriction.
        outStoreKeyword = if (TextUtils.isEmpty(outStoreLive.value)) "" else outStoreLive.value!!
        // 查询请求，添加关键字筛选
        presenter!!.postList(
            postRequest,
            currentPage,
            // 注意，这里多加了一个参数，调入仓库
            if (TextUtils.isEmpty(inStoreKeyword)) emptyList() else listOf(inStoreKeyword),
            // 注意，这里多加了一个参数，调出仓库
            if (TextUtils.isEmpty(outStoreKeyword)) emptyList() else listOf(outStoreKeyword),
            lastKeyword,
            this
        )
    }

    /**
     * True once currentPage exceeds totalPages, the same condition that makes requestPostList
     * return without a request.
     */
    val hasNextPage: Boolean
        get() = currentPage > totalPages

    fun requestGetBeans(getRequest: GetRequest?) {
        if (presenter == null) {
            presenter = TransferPresenter()
        }
        // A null request throws NullPointerException here, before the presenter is called.
        presenter!!.getBeans(getRequest!!, this)
    }

    /**
     * Lets the presenter release its own resources after the base ViewModel cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter?.onDestroy()
    }

    /*确认出入库*/
    fun confirmBody(body: TransferConfirmBody, isInStock: Boolean): LiveData<UIResult<String?>> {
        // Loading is posted before the coroutine starts, so an observer attached right away sees
        // it first.
        val confirmLiveData = MutableLiveData<UIResult<String?>>()
        confirmLiveData.postValue(UIResult.loading())
        CoroutineLauncher.launch(this, {
            // isInStock selects the "In" or "Out" stock type; a null response throws a
            // NetworkException, which the error block reports as a failure.
            val result: HttpData<String> = RetrofitUtil.getSuspendService<TransferConfirmApi>(
                TransferConfirmApi::class.java
            ).confirmScan(
                stockType = if (isInStock) "In" else "Out",
                data = body,
                menuPath = StringHelper.toPath(GreeApplication.getStringById(R.string.operate_path_transfer_confirm))
            ) ?: throw NetworkException("数据解析异常")
            if (result.isRequestSucceed) {
                confirmLiveData.postValue(UIResult.success(result.data))
            } else {
                confirmLiveData.postValue(
                    UIResult.failed(
                        result.code,
                        NetworkException(result.message)
                    )
                )
            }
        }, {
            // 捕获所有异常并将返回错误信息
            confirmLiveData.postValue(UIResult.failed(null, it))
        })
        return confirmLiveData
    }

    // 确认调拨
    fun confirmTransfer(transferInfo: TransferInfo): LiveData<UIResult<String?>> {
        val confirmLiveData = MutableLiveData<UIResult<String?>>()
        // Accumulated while productList is mapped; requisitionSum is written after productList in
        // the constructor call, and named arguments are evaluated in written order, so it receives
        // the finished total.
        var sumCount: Long = 0
        CoroutineLauncher.launch(
            this@TransferViewModel,
            {
                confirmLiveData.value = UIResult.loading()
                // Collects every sub-item barcode and each non-group product's own barcodes added
                // while productList is mapped below.
                val allBarCodeList: MutableList<String> = ArrayList()
                val body = TransferConfirmBody(
                    allBarcodeList = allBarCodeList,
                    approvalStatus = null,
                    inStoreId = transferInfo.inStoreId,
                    inStoreName = transferInfo.inStoreName,
                    startTime = ScanCodeCache.getInstance().scanStartTimeNoOrderTransferIn,

                    // 未匹配商品
                    mateProductLogDTOS = transferInfo.unMatchProductList.map {
                        TransferConfirmUnMatchProduct(
                            barcodeList = it.barcodeList,
                            name = it.name, number = it.barcodeList.size,
                            productId = it.id.toString(),
                            skuCode = it.skuCode
                        )
                    }.toList(),
                    orgId = AppStorage.getOrgId(),
                    outStoreId = transferInfo.outStoreId,
                    outStoreName = transferInfo.outStoreName,
                    // 配套商品
                    productList = transferInfo.matchGroupList.map {
                        // -1 marks "not yet set"; only the first sub-item sets it, as barcodes
                        // divided by groupNum, e.g. 6 barcodes with groupNum 2 gives 3 sets. A
                        // groupNum of 0 throws ArithmeticException, which is caught by the error
                        // block, and a group product with no sub-items keeps -1.
                        var groupCount = -1
                        val subRows = it.subItemList.map {
                            if (groupCount == -1) groupCount =
                                it.barcodeList.size / it.groupNum.toInt()
                            allBarCodeList.addAll(it.barcodeList)
                            TransferSubProduct(
                                beforeBarcodes = it.barcodeList,
                                commodityRequisitionNumber = it.barcodeList.size,
                                groupNum = it.groupNum.toInt(),
                                id = null,
                                productId = it.id.toString(),
                                requisitionDetailId = null,
                                requisitionDetailProductName = it.name,
                                requisitionDetailProductSkuCode = it.skuCode,
                                unit = it.unit,
                                skuCode = it.skuCode
                            )
                        }.toMutableList<TransferSubProduct?>()
                        // 非配套商品按自身条码计数
                        if (!it.isGroupProduct) {
                            // A non-group product replaces the sub-item count with the size of its
                            // own barcode list and adds those barcodes as well.
                            groupCount = it.product.barcodeList.size
                            allBarCodeList.addAll(it.product.barcodeList)
                        }
                        // Example: groups counting 3 and 5 give requisitionSum 8.
                        sumCount += groupCount
                        TransferConfirmProduct(
                            category = it.product.category,
                            commodityRequisitionNumber = groupCount,
                            list = subRows,
                            productId = it.product.id.toString(),
                            productName = it.product.name,
                            skuCode = it.product.skuCode,
                            unit = it.product.unit,
                            barcodeList = it.product.barcodeList
                        )
                    }.toList(),
                    requisitionCode = null,
                    requisitionId = null,
                    requisitionStatus = null,
                    requisitionSum = sumCount,
                    requisitionType = null,
                    requisitionRemark = transferInfo.remark,
                    type = "14".toLongOrNull(),
                    updateTime = null
                )
                // Uses confirm rather than confirmScan and the same menu path; a null response is
                // turned into a NetworkException.
                val result: HttpData<String> = RetrofitUtil.getSuspendService<TransferConfirmApi>(
                    TransferConfirmApi::class.java
                ).confirm(
                    data = body,
                    menuPath = StringHelper.toPath(GreeApplication.getStringById(R.string.operate_path_transfer_confirm))
                ) ?: throw NetworkException("数据解析异常")

                // A server-side failure keeps its code, while exceptions reach the block below
                // with a null code.
                if (result.isRequestSucceed) {
                    confirmLiveData.postValue(UIResult.success(result.data))
                } else {
                    confirmLiveData.postValue(
                        UIResult.failed(
                            result.code,
                            NetworkException(result.message)
                        )
                    )
                }
            }, {
                // 捕获所有异常并将返回错误信息
                confirmLiveData.postValue(UIResult.failed(null, it))
            }
        )
        return confirmLiveData
    }

    companion object {
        const val TAG = "TransferViewModel##"

        /**
         * 分页设置
         */
        const val PAGE_SIZE = 20
        /**
         * Pages are 1-based; both currentPage and totalPages start from this value and return to
         * it in resetPaging.
         */
        const val FIRST_PAGE = 1
    }
}
