/*
 * Shows how scanned products matched against stock receipts and lets the user confirm an in-stock
 * or out-stock operation. The match result, per-SKU counts, unmatched items and code maps are read
 * once, lazily, from the activity-scoped view model. initView sorts the matched receipts into a
 * checkable list whose toggles move quantities between each SKU's matched and unmatched totals.
 * refreshCounts sums those totals into the bottom bar, tip and empty view, and must follow every
 * such change. Confirm runs checkAndConfirm, then a message dialog, then submitConfirm, which
 * sends one batch request and handles its loading, success and error states.
 */
package com.talveren.salessystem.ui.instock.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.talveren.salessystem.R
import com.talveren.salessystem.base.GreeApplication
import com.talveren.salessystem.bean.InStockEventbus
import com.talveren.salessystem.bean.ordermatch.CodeMap
import com.talveren.salessystem.bean.ordermatch.InventoryReceiptDetailMatchVO
import com.talveren.salessystem.bean.ordermatch.MatchOrderResult
import com.talveren.salessystem.bean.ordermatch.OrderMatchProductCount
import com.talveren.salessystem.bean.ordermatch.OrderProductMatchBean
import com.talveren.salessystem.bean.product.UnMatchProductShowItem
import com.talveren.salessystem.databinding.ActivityIsMatchOrderConfirmBinding
import com.talveren.salessystem.databinding.DialogIsMatchOrderScanDetailBinding
import com.talveren.salessystem.databinding.DialogIsMatchOrderUnmatchGroupBinding
import com.talveren.salessystem.databinding.LayoutIsMatchOrderBottomBarBinding
import com.talveren.salessystem.databinding.LayoutNoMoreFooterBinding
import com.talveren.salessystem.ui.instock.adapter.IsOrderMatchListAdapter
import com.talveren.salessystem.ui.instock.adapter.IsOrderMatchScanDetailAdapter
import com.talveren.salessystem.ui.instock.adapter.MatchOrderUnMatchProductAdapter
import com.talveren.salessystem.ui.instock.viewmodel.MatchOrderViewModel
import com.talveren.salessystem.utils.ActionGuard
import com.talveren.salessystem.utils.ApiErrorCodes
import com.talveren.salessystem.utils.CodeFormatter
import com.talveren.salessystem.utils.DialogExecutor as DialogUtils
import com.talveren.salessystem.utils.LinearItemDecoration
import com.talveren.salessystem.utils.ScanCodeCache
import com.talveren.salessystem.utils.database.DetectiveBarcodeRegistry
import com.evralio.library_base.base.BaseBindingFragment
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.utils.StatusBarUtils
import com.evralio.library_base.utils.ToastUtil
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnBindView
import adapter.ReceiptMatchListener
import app.flutter.route.FlutterHelper
import com.talveren.salessystem.flutter.FlutterChannel
import com.evralio.library_base.utils.AppManager as ActivityLifecycleRegistry
import net.gardanex.CancelException
import com.idlefish.flutterboost.FlutterBoost
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference
import java.net.SocketTimeoutException

/**
 * Counting state lives in public fields and in count objects shared with the view model's count
 * list; the listeners and dialogs below all read or change that same state.
 */
class MatchOrderConfirmFragment : BaseBindingFragment<ActivityIsMatchOrderConfirmBinding>() {
    /**
     * Scoped to the host activity, so this fragment receives the same view model instance as
     * anything else that uses the activity as its store.
     */
    private val viewModel: MatchOrderViewModel by lazy {
        ViewModelProvider(mActivity).get(MatchOrderViewModel::class.java)
    }
    /**
     * The reference is fetched once, on first access; a later reassignment of matchResult in the
     * view model is not seen here.
     */
    private val matchResult: MatchOrderResult? by lazy { viewModel.matchResult }
    /**
     * Built once from the match result, or from an empty result when there is none. Its count
     * objects are then changed in place by the list toggles, so this list is what refreshCounts
     * sums.
     */
    private val matchedCounts: ArrayList<OrderMatchProductCount>? by lazy {
        viewModel.buildOrderMatchCounts(
            matchResult
                ?: MatchOrderResult(emptyList(), emptyList(), emptyList())
        )
    }
    /**
     * Keyed by SKU code and filled in initView with the same objects that matchedCounts holds. An
     * update made through this map therefore also changes the totals that refreshCounts reads.
     * When two entries share a SKU, the later entry wins.
     */
    val productCountMap = HashMap<String, OrderMatchProductCount>()
    /**
     * Set only by refreshCounts, where totalCount becomes the sum of the other two; read by the
     * capped texts, checkAndConfirm, submitConfirm and the unmatched dialog.
     */
    var matchedCount = 0
    var unMatchedCount = 0
    var totalCount = 0
    /**
     * Replaced in initView by a copy of the matched receipt list, then sorted in place and handed
     * to the adapter and to the view model builders.
     */
    var productMatches: MutableList<OrderProductMatchBean> = mutableListOf()
    private val unMatchedItems: ArrayList<UnMatchProductShowItem>? by lazy { viewModel.buildUnMatchItemsFromLocal() }
    private val receiptNo: String? by lazy { viewModel.storeId }
    private val sourceNo: String? by lazy { viewModel.storeName }
    private val codeMaps: ArrayList<CodeMap>? by lazy { viewModel.buildCodeMaps() }
    val operateType by lazy { viewModel.operationMode }
    /**
     * Any value other than "enter" is treated as out-stock throughout the class.
     */
    val isEnterMode: Boolean get() = operateType == "enter"
    private val confirmText: String get() = if (isEnterMode) "确认入库" else "确认出库"
    private val matchAdapter = IsOrderMatchListAdapter()

    /**
     * Walks every code map and keeps the list of the last one whose key matches. An absent key or
     * null codeMaps gives an empty list, and a matching entry with a null list throws.
     */
    fun getCodesByKey(key: String): List<String> {
        var list: List<String> = ArrayList()
        codeMaps?.forEach {
            if (it.key == key) {
                list = it.list!!
            }
        }
        return list
    }

    /**
     * The three set counts cap their display at "999+": 999 shows as "999", 1000 as "999+".
     */
    private val matchedSetText: String
        get() = if (matchedCount > 999) "999+" else matchedCount.toString()
    private val unMatchedSetCount: String
        get() = if (unMatchedCount > 999) "999+" else unMatchedCount.toString()
    private val scannedSetText: String
        get() = if (totalCount > 999) "999+" else totalCount.toString()
    /**
     * Counts receipts with at least one detail whose matchNum is above zero; a null detail list or
     * a null matchNum counts as none. For example, three receipts of which only one has a detail
     * with matchNum 2 give "已匹配1单", and zero gives the no-receipt text.
     */
    private val matchedDocText: String
        get() {
            val count = productMatches.count { pm ->
                (pm.inventoryReceiptDetailMatchVOList ?: emptyList<InventoryReceiptDetailMatchVO>()).any { (it.matchNum ?: 0) > 0 }
            }
            return when {
                count > 999 -> "已匹配999+单"
                count == 0 -> "暂无匹配单据"
                else -> "已匹配${count}单"
            }
        }

    override fun getLayoutId()=R.layout.activity_is_match_order_confirm

    /**
     * This is where the lazy data above is first read, and where the count map and the receipt
     * list are filled before any listener can fire.
     */
    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarColor(mActivity, Color.WHITE, true)
        // Bottom padding of BarUtils.getNavBarHeight() keeps the confirm bar clear of the area reserved at the screen
        // bottom; the dialogs apply the same padding.
        binding.bottomBarLayout.setPadding(
            0, 0, 0, BarUtils.getNavBarHeight()
        )
        // 同步未匹配商品给 Flutter
        sendUnMatchedToFlutter(viewModel.buildUnMatchItemsFromLocal())
        // Opens a transparent Flutter page with the cached unmatched items serialized as a
        // successful UIResult, plus an isPro flag set to true.
        binding.unMatchText.setOnClickListener {
            val msg = hashMapOf<String, Any?>("unmatched" to GsonUtils.toJson(
                UIResult.success(unMatchedItems)
            ), "isPro" to true)
            FlutterHelper.jumpToTransparentFlutterPage("dialogUnmatchedPage", msg, mActivity)
        }
        binding.bottomBarBinding.detail.setOnClickListener { showScanDetailDialog() }
        binding.selectTipsText.text = if (isEnterMode) {
            getString(R.string.select_in_stock_order)
        } else {
            getString(R.string.select_out_stock_order)
        }
        binding.bottomBarBinding.confirm.setText(confirmText)
        // In-stock uses the highlighted confirm background when there are matched receipts or
        // unmatched products; out-stock uses it only when there are matched receipts. These are
        // the same tests checkAndConfirm applies before doing anything.
        if (isEnterMode) {
            binding.bottomBarBinding.confirm.setBackgroundResource(
                if (!matchResult?.matchedReceiptVOList.isNullOrEmpty() || !matchResult?.unmatchedProductDTOList.isNullOrEmpty()) {
                    R.drawable.bg_color_9eff_raidus_right_48
                } else {
                    R.drawable.bg_color_9eff_gray_raidus_right_48
                }
            )
        } else {
            binding.bottomBarBinding.confirm.setBackgroundResource(
                if (!matchResult?.matchedReceiptVOList.isNullOrEmpty()) {
                    R.drawable.bg_color_9eff_raidus_right_48
                } else {
                    R.drawable.bg_color_9eff_gray_raidus_right_48
                }
            )
        }
        binding.titleBar.setCenterText(confirmText)
        binding.noMatchTipsText.setOnClickListener {
            clickGate.execute {
                showUnMatchDialogIfNeeded()
            }
        }
        // 初始没有匹配写匹配数量不允许进行下一步
        if (matchedCounts.isNullOrEmpty()) {
            // This runs after the mode-specific background, so an empty or null count list always
            // ends with the faded drawable.
            binding.bottomBarBinding.confirm.setBackgroundResource(R.drawable.bg_color_80409eff_raidus_right_48)
        }
        // Must come before refreshCounts because matchedDocText reads productMatches; a null
        // matched list gives an empty mutable list.
        productMatches = (matchResult?.matchedReceiptVOList?.toList() ?: arrayListOf()).toMutableList()
        refreshCounts()

        val productMatchMap: HashMap<String, InventoryReceiptDetailMatchVO?> = HashMap()
        for (product in productMatches) {
            if (product.inventoryReceiptDetailMatchVOList == null) {
                continue
            }
            for (item in product.inventoryReceiptDetailMatchVOList) {
                productMatchMap[item.skuCode!!] = item
            }
        }

        // Links each SKU to its count object, so the toggle listener adjusts the same objects that
        // refreshCounts later sums.
        for (product in matchedCounts ?: emptyList()) {
            productCountMap[product.skuCode] = product
        }

        // Sums the numbers of the unmatched items, with a null number counting as zero; for
        // example, 3, null and 5 give 8. The badge is hidden at zero or below and shows "999+"
        // above 999.
        var actualUnmatchAmount = 0
        for (bean in unMatchedItems ?: emptyList()) {
            actualUnmatchAmount += bean.number ?: 0
        }
        val actualUnmatchAmountStr = if (actualUnmatchAmount > 999) {
            "999+"
        }else if (actualUnmatchAmount<=0){
            binding.unMatchCountText.visibility= View.INVISIBLE
            actualUnmatchAmount.toString()
        }else{
            actualUnmatchAmount.toString()
        }
        binding.unMatchCountText.text = actualUnmatchAmountStr
        val matchList = binding.matchList
        matchAdapter.mode = operateType
        matchList.adapter = matchAdapter
        matchList.layoutManager = LinearLayoutManager(requireContext())
        // A detail starts checked when it already has a positive matchNum; a receipt with a null
        // detail list starts unchecked.
        for (parent in productMatches) {
            val details = parent.inventoryReceiptDetailMatchVOList
            details?.forEach { it.isCheck = (it.matchNum ?: 0) > 0 }
            // 子条目全部勾选时父条目才勾选
            parent.isCheck = details != null && details.all { it.isCheck }
        }
        // The sorted copy is written back into the same list object instead of reassigning, so
        // productMatches stays the list that the adapter, the dialogs and the request builder are
        // given.
        val sortedMatches = productMatches.sortedWith(ProductMatchComparator())
        productMatches.clear()
        productMatches.addAll(sortedMatches)
        matchAdapter.setList(productMatches)
        val itemDecoration: LinearItemDecoration = LinearItemDecoration.ofSpacing(SizeUtils.dp2px(16f), true)
        itemDecoration.setBottomOffset(binding.bottomBarLayout.measuredHeight)
        matchList.addItemDecoration(itemDecoration)
        (matchList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The no-more footer is added only when there is at least one receipt.
        if (productMatches.size > 0) {
            matchAdapter.addFooterView(LayoutNoMoreFooterBinding.inflate(layoutInflater).root)
        }
        // Receives details of one receipt together with that receipt; each detail's current
        // isCheck decides which way its quantity moves.
        matchAdapter.productCheckChangeListener = object : ReceiptMatchListener {
            override fun onMatched(
                productList: List<InventoryReceiptDetailMatchVO>,
                parentItem: OrderProductMatchBean
            ) {
                // Details whose SKU has no count object are skipped and keep their matchNum.
                for (item in productList) {
                    if (productCountMap[item.skuCode!!] == null) {
                        continue
                    }
                    val product = productCountMap[item.skuCode!!]!!
                    // Checking assigns the smaller of canNumber and the SKU's remaining
                    // unMatchCount, and moves that amount to matched; for example, canNumber 5
                    // with 3 unmatched gives matchNum 3, matched +3 and unmatched 0. Unchecking
                    // moves the current matchNum back and resets it to 0, so a check followed by
                    // an uncheck leaves the totals unchanged.
                    if (item.isCheck) {
                        if (product.unMatchCount >= item.canNumber) {
                            item.matchNum = item.canNumber
                        } else {
                            item.matchNum = product.unMatchCount
                        }
                        product.matchCount += item.matchNum ?: 0
                        product.unMatchCount -= item.matchNum ?: 0
                    } else {
                        product.matchCount -= item.matchNum ?: 0
                        product.unMatchCount += item.matchNum ?: 0
                        item.matchNum = 0
                    }
                }
                // A receipt is checked only when every detail is, and a null detail list counts as
                // checked here. The row is then redrawn and the totals recomputed.
                val parentCheck = parentItem.inventoryReceiptDetailMatchVOList?.all { it.isCheck } ?: true
                if (parentItem.isCheck != parentCheck) {
                    parentItem.isCheck = parentCheck
                }
                matchAdapter.notifyItemChanged(matchAdapter.getItemPosition(parentItem))
                refreshCounts()
            }
        }

        binding.bottomBarBinding.confirm.setOnClickListener { checkAndConfirm() }
    }

    /**
     * Applies the same emptiness tests as the confirm background and also requires at least one
     * count entry. Only then does it show a confirmation dialog whose positive action calls
     * submitConfirm.
     */
    fun checkAndConfirm() {
        if (isEnterMode) {
            // 入库: 已匹配+未匹配 都为空时不处理
            val haveMatched = matchResult?.matchedReceiptVOList?.isNotEmpty() == true
            val haveUnmatched = matchResult?.unmatchedProductDTOList?.isNotEmpty() == true
            if (!haveMatched && !haveUnmatched) return
        } else {
            // 出库: 已匹配为空时不处理
            if (matchResult?.matchedReceiptVOList.isNullOrEmpty()) return
        }
        if (matchedCounts.isNullOrEmpty()) return

        // The default text is the out-stock prompt, and out-stock shows it whether or not items
        // are unmatched. In-stock replaces it in both branches, and the unmatched branch names
        // unMatchedCount.
        var updateMessage = "您确认出库吗？本次出库会忽略未匹配单据商品和未匹配单机"
        if (unMatchedCount > 0) {
            if (isEnterMode) {
                updateMessage = "未匹配单据商品" + unMatchedCount + "套，" +
                        "是否继续入库？本次入库会忽略未匹配单机商品，入库后已匹配单据商品自动入库，" +
                        "未匹配单据商品自动建单入库。"
            }
            DialogUtils.showMessageDialogResTitle(
                mActivity,
                R.string.handle_tips,
                updateMessage
            ) {
                submitConfirm()
            }
        } else {
            if (isEnterMode) {
                updateMessage = "您确认入库吗？本次入库会忽略未匹配单机商品"
            }
            DialogUtils.showMessageDialogResTitle(
                mActivity,
                R.string.handle_tips,
                updateMessage
            ) {
                submitConfirm()
            }
        }
    }

    /**
     * Passes the current list, count map and totals to the view model to build one batch request.
     * receiptNo and sourceNo must be non-null, or the !! throws before any request is sent. The
     * operate path string is chosen by mode.
     */
    fun submitConfirm() {
        val requestObj = viewModel.buildBatchRequest(
            productMatches,
            matchResult,
            productCountMap,
            codeMaps,
            unMatchedCount,
            receiptNo!!,
            sourceNo!!,
            unMatchedItems,
            matchedCounts ?: ArrayList()
        )
        viewModel
            .batchInStock(
                requestObj,
                if (isEnterMode) {
                    CodeFormatter.formatOperatePath(GreeApplication.getStringById(R.string.operate_path_instock_order_match_scan))
                } else {
                    CodeFormatter.formatOperatePath(GreeApplication.getStringById(R.string.operate_path_outstock_order_match_scan))
                }
            )
            .observe(mActivity) {
                val uiResult = it as UIResult<String>
                when (uiResult.state) {
                    0 -> WaitDialog.show("")
                    1 -> {
                        WaitDialog.dismiss()
                        // The cached scan codes are cleared under the mode-specific key built from
                        // receiptNo, before the activities are cleared and this one finishes.
                        ScanCodeCache.getInstance().clearByKey(
                            if (isEnterMode) ScanCodeCache.getInstance().instockOrderMatchKey(receiptNo) else ScanCodeCache.getInstance().outstockOrderMatchKey(receiptNo)
                        )
                        ActivityLifecycleRegistry.getInstance().clear()
                        mActivity.finish()
                        EventBus.getDefault().post(InStockEventbus("1"))
                        if (!isEnterMode) {
                            FlutterHelper.openOutStockListPage()
                        }
                        // The success toast is posted 300 ms later on the main looper, after
                        // finish and the out-stock page jump have been issued, and it targets
                        // whatever activity is then on top.
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed(
                            {
                                ToastUtil.showSuccessOnTopActivity(
                                    if (isEnterMode)
                                        GreeApplication.getStringById(R.string.in_stock_success_tip)
                                    else
                                        GreeApplication.getStringById(R.string.order_match_out_stock_success_tip)
                                )
                            },
                            300
                        )
                    }
                    2 -> {
                        WaitDialog.dismiss()
                        // The defective-barcode handler is asked first; when it returns true,
                        // handling of this error ends.
                        if (DetectiveBarcodeRegistry.showDefectiveWarning(
                                WeakReference(mActivity),
                                uiResult.getMyErrorCode(),
                                uiResult.getErrorMsg()
                            )) return@observe
                        // A cancelled or timed-out request gets the timeout dialog and skips the
                        // error-code handling below.
                        if (uiResult.e is CancelException || uiResult.e is SocketTimeoutException) {
                            DialogUtils.showMessageWithButtonText(
                                mActivity,
                                getString(R.string.receipt_time_out_dialog_msg),
                                getString(R.string.i_know)
                            ) { }
                            return@observe
                        }
                        // The three barcode errors pass the raw response message to Flutter dialog
                        // pages as listJsonStr; unlisted codes fall through to an error toast
                        // showing getErrorMsg.
                        when (uiResult.errorCode) {
                            ApiErrorCodes.ErrorCodeConstants.BARCODE_TRANSFERRING -> {
                                val data = HashMap<String, Any?>()
                                data["listJsonStr"] = uiResult.message
                                FlutterHelper.jumpToTransparentFlutterPage(
                                    "barcodeTransferringDialogPage",
                                    data,
                                    mActivity
                                )
                            }
                            ApiErrorCodes.ErrorCodeConstants.WAREHOUSE_COUNTING -> {
                                DialogUtils.showMessageWithButtonText(mActivity, "仓库商品处于正在盘点中，无法处理。请盘库完成后再操作！", "确定", null)
                            }
                            ApiErrorCodes.ErrorCodeConstants.BARCODE_NO_PERMISSION -> {
                                val data = HashMap<String, Any?>()
                                data["listJsonStr"] = uiResult.message
                                data["tips"] = if (isEnterMode) "以下商品不处于条码管控范围内，请手动入库。" else "以下商品不处于条码管控范围内，请手动出库。"
                                FlutterHelper.jumpToTransparentFlutterPage(
                                    "barcodePermissionDialogPage",
                                    data,
                                    mActivity
                                )
                            }
                            ApiErrorCodes.ErrorCodeConstants.BARCODE_NOT_EXIST -> {
                                val data = HashMap<String, Any?>()
                                data["listJsonStr"] = uiResult.message
                                FlutterHelper.jumpToTransparentFlutterPage(
                                    "barcodeNotExistDialogPage",
                                    data,
                                    mActivity
                                )
                            }
                            ApiErrorCodes.ErrorCodeConstants.WAREHOUSE_DISABLED -> {
                                DialogUtils.showMessageWithButtonText(
                                    mActivity,
                                    "仓库已被禁用，请更换！",
                                    "我知道了"
                                ) {}
                            }
                            else -> {
                                ToastUtil.showErrorInActivity(mActivity, uiResult.getErrorMsg())
                            }
                        }
                    }
                }
            }
    }

    /**
     * Recomputes the totals from the count objects, then rewrites the bottom bar, tip and empty
     * view. For example, counts of (2 matched, 1 unmatched) and (0, 4) give matchedCount 2,
     * unMatchedCount 5 and totalCount 7.
     */
    fun refreshCounts() {
        matchedCount = 0
        unMatchedCount = 0
        for (count in matchedCounts ?: emptyList()) {
            matchedCount += count.matchCount
            unMatchedCount += count.unMatchCount
        }
        totalCount = matchedCount + unMatchedCount
        binding.bottomBarBinding.unMatchCount.text = "未匹配 ${unMatchedSetCount} 套"
        binding.bottomBarBinding.matchCount.text = "已扫描${scannedSetText}套 ${matchedDocText}"
        // Only out-stock shows an arrow on the tip, which matches showUnMatchDialogIfNeeded
        // opening the dialog only in that mode.
        if (isEnterMode) {
            binding.noMatchTipsText.setVectorDrawableRight(R.drawable.bg_translate)
        } else {
            binding.noMatchTipsText.setVectorDrawableRight(R.drawable.icon_os_order_match_red_arrow_right)
        }
        binding.noMatchTipsText.visibility= if (unMatchedCount <= 0) {
            View.GONE
        }else{
            View.VISIBLE
        }
        // When the match result has no confirm data, the empty view is shown. In-stock then hides
        // the tip even with unmatched items and says in the empty view that an order will be
        // created automatically. Otherwise the empty view is hidden and the tip text uses the
        // uncapped unMatchedCount.
        if (matchResult?.inventoryReceiptConfirmDTO.isNullOrEmpty()) {
            if (unMatchedCount > 0) {
                if (isEnterMode) {
                    binding.noMatchTipsText.visibility = View.GONE
                }else{
                    binding.noMatchTipsText.text= "未匹配单据商品${unMatchedCount}套，不在本次出库范围内"
                }
                binding.emptyViewBinding.setTips(
                    if (isEnterMode) "未匹配单据商品数量${unMatchedSetCount}套\n系统将自动建单" else "暂无单据"
                )
            } else {
                binding.emptyViewBinding.setTips("暂无单据")
            }
            binding.emptyViewBinding.root.visibility = View.VISIBLE
        } else {
            binding.emptyViewBinding.root.visibility = View.INVISIBLE
            binding.noMatchTipsText.text= if (isEnterMode) "未匹配单据商品数量${unMatchedCount}套，系统将自动建单" else "未匹配单据商品${unMatchedCount}套，不在本次出库范围内"
        }
    }

    /**
     * Sends the items as JSON of a successful UIResult, under the key adrUnmatchJson, through the
     * FlutterBoost engine. initView calls it with a fresh list from the view model rather than the
     * cached unMatchedItems.
     */
    fun sendUnMatchedToFlutter(unMatchProductShowItems: List<UnMatchProductShowItem>?) {
        FlutterChannel.send(
            mapOf(
                "adrUnmatchJson" to GsonUtils.toJson(
                    UIResult.success(unMatchProductShowItems)
                )
            ), FlutterBoost.instance().engine
        )
    }

    fun onBackClick(view: View?) {
        onBackPressed()
    }

    fun showUnMatchDialogIfNeeded() {
        if (!isEnterMode) {
            //入库无需查看未匹配
            val dialog = buildUnMatchDialog()
            dialog.show(mActivity)
        }
    }

    fun showScanDetailDialog() {
        val dialog = buildScanDetailDialog()
        dialog.show(mActivity)
    }

    /**
     * Builds the dialog without showing it. Its onBind runs when DialogX binds the layout, so the
     * counts and texts reflect the state at that moment.
     */
    fun buildScanDetailDialog(): CustomDialog {
        return CustomDialog.build(object : OnBindView<CustomDialog?>(R.layout.dialog_is_match_order_scan_detail) {
            @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
            override fun onBind(
                dialog: CustomDialog?,
                v: View?
            ) {
                val binding = DialogIsMatchOrderScanDetailBinding.bind(v!!)
                val productLists = binding.rvProductList
                val adapter = IsOrderMatchScanDetailAdapter()
                binding.flContent.setPadding(
                    0, 0, 0, BarUtils.getNavBarHeight()
                )
                productLists.adapter = adapter
                productLists.layoutManager = LinearLayoutManager(requireContext())

                val itemDecoration =
                    LinearItemDecoration.ofSpacing(SizeUtils.dp2px(16f), true)
                itemDecoration.setBottomOffset(60)
                productLists.addItemDecoration(itemDecoration)
                val bottomBarBinding = binding.bottomBar
                val counts = matchedCounts
                // Sorts the shared matchedCounts list itself by unmatched count, largest first.
                // The order does not affect the sums in refreshCounts, and the adapter receives a
                // copy of the sorted list.
                if (counts != null && counts.size > 1) {
                    counts.sortWith(ScanDetailComparator())
                }
                adapter.setList(matchedCounts?.toMutableList() ?: ArrayList())

                binding.tvCancel.setOnClickListener { v: View? ->
                    dialog?.dismiss()
                }
                // In this dialog the detail button only closes it.
                bottomBarBinding.detail.setOnClickListener { v: View? ->
                    if (dialog != null && dialog.isShow) {
                        dialog.dismiss()
                    }
                }
                bindBottomBar(bottomBarBinding)
                binding.flContent.setPadding(
                    0, 0, 0, BarUtils.getNavBarHeight()
                )
            }
        })
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setMaskColor(this.resources.getColor(R.color.black50))
            .setFullScreen(true)
            .setAnimResId(R.anim.anim_alpha_0_to_1, R.anim.anim_alpha_1_to_0)
    }

    /**
     * Copies the current totals into a dialog's bottom bar once, so later toggles do not update
     * it. The confirm click is wired only when counts exist; otherwise the faded background is set
     * and no listener is added.
     */
    private fun bindBottomBar(binding: LayoutIsMatchOrderBottomBarBinding) {
        binding.unMatchCount.text = "未匹配 ${unMatchedSetCount} 套"
        binding.matchCount.text = "已扫描${scannedSetText}套 ${matchedDocText}"
        binding.confirm.text = confirmText
        if (matchedCounts.isNullOrEmpty()) {
            binding.confirm.setBackgroundResource(R.drawable.bg_color_80409eff_raidus_right_48)
        } else {
            binding.confirm.setOnClickListener {
                checkAndConfirm()
            }
        }
    }

    /**
     * Works like the scan detail dialog, but lists the items that the view model builds from the
     * same arguments as the batch request, so the same non-null receiptNo and sourceNo rule
     * applies.
     */
    fun buildUnMatchDialog(): CustomDialog {
        return CustomDialog.build(object : OnBindView<CustomDialog?>(R.layout.dialog_is_match_order_unmatch_group) {
            @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
            override fun onBind(
                dialog: CustomDialog?,
                v: View?
            ) {
                val binding = DialogIsMatchOrderUnmatchGroupBinding.bind(v!!)
                val productLists = binding.rvProductList
                val adapter = MatchOrderUnMatchProductAdapter()
                productLists.adapter = adapter
                productLists.layoutManager = LinearLayoutManager(requireContext())

                val itemDecoration =
                    LinearItemDecoration.ofDivider(SizeUtils.dp2px(1f), Color.parseColor("#FFD8D8D8"))
                itemDecoration.setShowLastDivider(false)
                productLists.addItemDecoration(itemDecoration)
                val bottomBarBinding = binding.bottomBar
                val counts = matchedCounts
                if (counts != null && counts.size > 1) {
                    counts.sortWith(UnMatchGroupComparator())
                }
                adapter.setList(viewModel.buildMatchItems(
                    productMatches,
                    matchResult,
                    productCountMap,
                    codeMaps,
                    unMatchedCount,
                    receiptNo!!,
                    sourceNo!!,
                    unMatchedItems,
                    matchedCounts ?: ArrayList()
                ))
                // The title shows the capped unmatched count.
                val unMatchedTip = getString(R.string.order_match_un_match_group_dialog_title, unMatchedSetCount)
                binding.tvTitle.text = unMatchedTip
                binding.tvCancel.setOnClickListener { v: View? ->
                    dialog?.dismiss()
                }
                // Here the detail button swaps this dialog for the scan detail dialog.
                bottomBarBinding.detail.setOnClickListener { v: View? ->
                    if (dialog != null && dialog.isShow) {
                        dialog.dismiss()
                    }
                    showScanDetailDialog()
                }
                bindBottomBar(bottomBarBinding)
                binding.clParent.setPadding(
                    0, 0, 0, BarUtils.getNavBarHeight()
                )
            }
        })
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setMaskColor(this.resources.getColor(R.color.black50))
            .setFullScreen(true)
            .setAnimResId(R.anim.anim_alpha_0_to_1, R.anim.anim_alpha_1_to_0)
    }

    /**
     * Initialized with the other properties at construction, so it exists before initView
     * registers the click that uses it.
     */
    private val clickGate = ActionGuard()

    companion object {
        // Lets Java callers use start as a static method.
        @JvmStatic
        fun start(context: Context) {
            // This page is held by smart matching, whose scan leads to it.
            val starter = Intent(context, MatchOrderScanActivity::class.java)
            context.startActivity(starter)
        }
    }
}
