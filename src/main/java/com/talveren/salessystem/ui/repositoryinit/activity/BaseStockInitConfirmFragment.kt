/*
 * Runs the confirm step of a stock-initialisation scan on top of the shared confirm fragment.
 * Before the base sets up the page, it copies the confirm body and the matched and unmatched lists
 * from the host's scan view model, so that the base's counts are taken from them. It then fills
 * the record views and writes the remark text and switch back to the shared scan info. Submitting
 * goes through a view model scoped to this fragment. On success it clears that warehouse's cached
 * scan codes, opens the initialisation records and finishes the host.
 */
package com.talveren.salessystem.ui.repositoryinit.activity

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evralio.library_base.utils.ToastUtil
import com.kongzue.dialogx.dialogs.WaitDialog
import com.talveren.salessystem.R
import com.talveren.salessystem.base.ItemWrapper
import com.talveren.salessystem.bean.StockInitScanInfo
import com.talveren.salessystem.ui.fastscanning.adapter.StockConfirmInitMainAdapter
import com.talveren.salessystem.ui.fastscanning.viewmodel.FastScanViewModel
import com.talveren.salessystem.ui.repositoryinit.list.RepositoryInitListActivity
import com.talveren.salessystem.ui.repositoryinit.viewmodel.StockConfirmInitViewModel
import com.talveren.salessystem.ui.scan.fragment.BaseReceiptConfirmFragment
import com.talveren.salessystem.utils.ScanCodeCache
import config.AppConfig

/**
 * 库存初始化确认页（快扫的初始化模式）：仓库、已匹配 / 未匹配商品、备注，确认后提交初始化（initialization）
 */
abstract class BaseStockInitConfirmFragment<B : ViewDataBinding> :
    BaseReceiptConfirmFragment<B, FastScanViewModel>() {

    /**
     * Scoped to this fragment, unlike the scan view model, which is shared with the host, so the
     * submit state lives only as long as this page.
     */
    private val stockConfirmInitViewModel: StockConfirmInitViewModel by lazy {
        ViewModelProvider(this)[StockConfirmInitViewModel::class.java]
    }

    /** The warehouse and remark of the running stock-initialisation scan (held by the host's scan view model). */
    val scanInfo: StockInitScanInfo?
        get() = productMatchViewModel?.stockInitScanInfo

    override fun getViewModelClass(): Class<FastScanViewModel> = FastScanViewModel::class.java

    override fun getTitleText(): String = "库存初始化"

    override fun getTopStoreHint(): String = "初始化仓库"

    override fun getStoreName(): String? = scanInfo?.storeName

    /**
     * The scan screen leaves the confirm body and the matched / unmatched lists on the view model
     * before it shows this page; they are taken over before the views are built.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Must run before super.initView, because the base's loadCounts reads the body and the
        // unmatched items set here. With no scan view model nothing is copied, and both counts
        // stay 0.
        productMatchViewModel?.let {
            setReceiptBody(it.receiptConfirmBody)
            setMatchedItems(it.matchShowList ?: ArrayList())
            setUnmatchedItems(it.unMatchShowList ?: ArrayList())
        }
        super.initView(savedInstanceState)
    }

    /** Fills the record as StockConfirmInitActivity does: the warehouse, the count in 套, the operator, a row per matched product and the unmatched badge. */
    override fun bindViews() {
        // Runs after the base's bindViews so the shared count labels are filled first. Views the
        // layout lacks come back null and are skipped.
        super.bindViews()
        findViewById<TextView>(R.id.tv_stock_name)?.text = getStoreName()
        // totalNowNumber is the base's getTotalNowNumber: the sum of nowNumber over the body's
        // detail lines. For example, lines of 2 and 3 show "5 套".
        findViewById<TextView>(R.id.tv_product_num)?.text = "$totalNowNumber 套"
        findViewById<TextView>(R.id.tv_oprator_name)?.text = AppConfig.getOperatorName()
        findViewById<RecyclerView>(R.id.rv_product)?.let {
            it.layoutManager = LinearLayoutManager(mActivity)
            it.isNestedScrollingEnabled = false
            // Each matched group is wrapped with view type 1 for the adapter, and a null group
            // list gives an empty list. Nested scrolling is off so the list moves with the page.
            it.adapter = StockConfirmInitMainAdapter(productMatchViewModel?.matchedGroupList.orEmpty().mapTo(mutableListOf<ItemWrapper<*>>()) { bean -> ItemWrapper(1, bean) })
        }
        findViewById<TextView>(R.id.tv_redpoint)?.let {
            // The badge is hidden at 0 and otherwise shows the unmatched barcode total. For
            // example, two items with 3 and 1 barcodes show 4.
            it.visibility = if (unmatchedBarcodeCount == 0) View.GONE else View.VISIBLE
            it.text = unmatchedBarcodeCount.toString()
        }
    }

    override fun onRemarkChanged(editable: Editable?) {
        super.onRemarkChanged(editable)
        // Kept on the shared scan info, where onSaveAction reads it back. A null editable stores
        // null.
        scanInfo?.remark = editable?.toString()
    }

    override fun onRemarkToggled(checked: Boolean) {
        super.onRemarkToggled(checked)
        // Stored next to the text so that the save step knows whether to send the remark.
        scanInfo?.isRemarkChecked = checked
    }

    /** The matched-products row (the guide's first step). */
    fun getMatchGroup(): View? = findViewById(R.id.ll_match_group)

    /** The unmatched-products row (the guide's second step). */
    fun getUnmatchGroup(): View? = findViewById(R.id.ll_un_match)

    fun getConfirmButton(): View? = findViewById(R.id.tv_confirm)

    /** The matched row was tapped: list the matched products. */
    override fun rescanAction() {
        showMatchedDialog()
    }

    /** The unmatched row was tapped: list the unmatched barcodes. */
    fun onUnmatchedConfirmed() {
        showUnmatchedDialog()
    }

    /** Submits the initialisation; on success the scan cache of the warehouse is cleared and the records open. */
    override fun onSaveAction() {
        // Without a confirm body there is nothing to submit, and the tap does nothing.
        val body = getReceiptBody() ?: return
        val info = scanInfo
        // The remark goes along only while its switch is on.
        body.remark = if (info != null && info.isRemarkChecked) info.remark else null
        // The observer is bound to this fragment's lifecycle. The loading state shows the wait
        // dialog, and both of the other states dismiss it.
        stockConfirmInitViewModel.confirmReceipt(body, commonStockViewModel).observe(this) { result ->
            when {
                result.isLoading() -> WaitDialog.show("")
                result.isError() -> {
                    WaitDialog.dismiss()
                    // The result's own message is preferred; getErrorMsg is the fallback.
                    ToastUtil.showErrorOnTopActivity(result.message ?: result.getErrorMsg())
                }
                else -> {
                    WaitDialog.dismiss()
                    // The cache key is the warehouse id followed by stock_init, so only the codes
                    // of this warehouse's initialisation are dropped.
                    ScanCodeCache.getInstance().clearFastScanCodesByType("${info?.storeId}stock_init")
                    RepositoryInitListActivity.start(mActivity)
                    // The base's onSubmitSuccess finishes the host activity; this happens after
                    // the records screen has been started.
                    onSubmitSuccess()
                }
            }
        }
    }
}
