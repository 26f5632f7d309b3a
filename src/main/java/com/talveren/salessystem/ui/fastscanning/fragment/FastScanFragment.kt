/*
 * Runs product scanning for several modes chosen by productMatchViewModel.typeInt: 0 is stock in,
 * 1 stock out, 2 inventory count, 3 transfer, -2 stock initialisation and 4 Ixbezo. It also runs a
 * first-use guide while skipsInitialLoad() is true, and selectedIndex in the view model holds the
 * guide step. The step moves from 0 to 1 in showGuidePageInitScan and from 1 to 2 in
 * advanceToConfirm, and the Flutter overlays answer with EventBus events that resume the flow. For
 * the inventory count, the remark is kept in AppStorage: it is saved on exit, restored on cache
 * recovery and cleared when codes are discarded or the cache is reloaded.
 */
package com.talveren.salessystem.ui.fastscanning.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.evralio.library_base.event.BindEventBus
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.guideevent.init.InitScanConfirmGuidePopEvent
import com.talveren.salessystem.bean.guideevent.init.InitScanGuidePopEvent
import com.talveren.salessystem.bean.receiptconfirm.ReceiptConfirmBody
import com.talveren.salessystem.bean.receiptorder.OrderDetail
import com.talveren.salessystem.databinding.DialogScanMenuRepositInitBinding
import com.talveren.salessystem.databinding.LayoutScanCommonBinding
import com.talveren.salessystem.ui.fastscanning.viewmodel.FastScanViewModel
import com.talveren.salessystem.ui.ixbezo.fragment.IxbezoScanConfirmFragment
import com.talveren.salessystem.ui.repositoryinit.activity.ProStockInitConfirmFragment
import com.talveren.salessystem.ui.scan.fragment.BaseProductMatchFragment
import com.talveren.salessystem.ui.scan.fragment.ProInOutStockConfirmFragment
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.SizeUtils
import com.talveren.salessystem.ui.scan.viewmodel.BaseProductMatchViewModel
import com.talveren.salessystem.ui.transfer.fragment.TransferScanConfirmFragment
import com.talveren.salessystem.utils.ViewLocationUtils
import com.talveren.salessystem.utils.database.StockInitDataSyncInterceptor
import com.evralio.library_base.utils.DeviceHelper
import app.flutter.route.FlutterHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.kv.AppStorage
import ui.PopupMenu

/**
 * 快速扫码
 */
@BindEventBus
class FastScanFragment :
    BaseProductMatchFragment<LayoutScanCommonBinding, FastScanViewModel>() {

    override fun initContent() {
    }

    override fun onExitConfirmed() {
        super.onExitConfirmed()
        // For the inventory count only, the current remark is saved to AppStorage after the base
        // exit handling, so recoverCacheData can put it back on the next visit.
        if (productMatchViewModel.typeInt == 2) {
            productMatchViewModel.inventoryInfo?.let { inventoryInfo ->
                AppStorage.setInventoryRemark(inventoryInfo.remark)
            }
        }
    }

    // 盘库时恢复缓存的备注
    override fun recoverCacheData() {
        // Runs before super.recoverCacheData, so inventoryInfo already carries the stored remark
        // when the base recovery runs.
        if (productMatchViewModel.typeInt == 2) {
            productMatchViewModel.inventoryInfo?.let { inventoryInfo ->
                val inventoryRemark = AppStorage.getInventoryRemark()
                inventoryInfo.remark = inventoryRemark
                // The checkbox state follows the stored text: null or "" gives false, and any
                // other text gives true.
                inventoryInfo.isRemarkChecked = !inventoryInfo.remark.isNullOrEmpty()
            }
        }
        super.recoverCacheData()
    }

    override fun getSubmitTipsRes(): Int {
        return R.string.scan_finished_plz_in_stock
    }

    override fun collapseBottomSheet() {
        // 引导第三步不折叠
        if (productMatchViewModel.selectedIndex != 2) {
            super.collapseBottomSheet()
        }
    }

    /**
     * 是否处于新手引导阶段
     */
    override fun skipsInitialLoad(): Boolean {
        // True while AppStorage holds a main guide index. Back press, menu, confirm, input dialog
        // and initView all change behaviour on this flag.
        return AppStorage.hasMainGuideIndex()
    }

    /**
     * 相机权限申请成功
     */
    override fun onCameraPermissionGranted() {
        super.onCameraPermissionGranted()
        // At guide step 0 the scan overlay opens 1000 ms later, and showGuidePageInitScan then
        // moves the step to 1. At step 1 the sheet is collapsed instead.
        if (productMatchViewModel.selectedIndex == 0 && skipsInitialLoad()) {
            // 显示扫码引导蒙层
            binding.confirmText.postDelayed({
                showGuidePageInitScan()
            }, 1000L)
        } else if (productMatchViewModel.selectedIndex == 1 && skipsInitialLoad()) {
            collapseBottomSheet()
        }
    }

    /**
     * A denied permission triggers nothing in this screen.
     */
    override fun onCameraPermissionDenied() {
    }

    override fun onBackPressed(): Boolean {
        // 新手引导时，不允许返回
        if (skipsInitialLoad()) return true
        return super.onBackPressed()
    }

    override fun shouldRestoreCache(): Boolean {
        // A rescan after a location error always restores the cache. Other cases use the base
        // decision.
        if (productMatchViewModel.inOutStockInfo?.isLocationErrorReScan == true) return true
        return super.shouldRestoreCache()
    }

    override fun onInputDialogDismissed() {
        // When the manual input dialog closes during the guide, the step is advanced here, because
        // the match observer in initView skips advancing while the dialog is shown.
        if (skipsInitialLoad()) {
            advanceToConfirm()
        }
    }

    override fun onDiscardCodes() {
        super.onDiscardCodes()
        // Both a null inventoryInfo and any mode other than 2 leave the stored remark untouched.
        if (productMatchViewModel.typeInt == 2 && productMatchViewModel.inventoryInfo != null) {
            // 扫码类型为盘库，清理缓存的备注
            AppStorage.clearInventoryRemark()
        }
    }

    override fun onCacheReloaded() {
        super.onCacheReloaded()
        if (productMatchViewModel.typeInt == 2 && productMatchViewModel.inventoryInfo != null) {
            // 扫码类型为盘库，清理缓存的备注
            AppStorage.clearInventoryRemark()
        }
    }


    /**
     * Sent when the Flutter scan guide overlay closes. In guide mode the initial data loads 500 ms
     * later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(flutterEventBus: InitScanGuidePopEvent) {
        if (skipsInitialLoad()) {
            binding.root.postDelayed({
                dismissInitScanGuide()
            }, 500L)
        }
    }

    /**
     * Sent when the Flutter confirm guide overlay closes. In guide mode the confirm action runs
     * 500 ms later, as if the button were pressed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(flutterEventBus: InitScanConfirmGuidePopEvent) {
        if (skipsInitialLoad()) {
            binding.root.postDelayed({
                runInitScanConfirmStep()
            }, 500L)
        }
    }

    private fun dismissInitScanGuide() {
        loadInitialData(null)
    }


    fun advanceToConfirm() {
        val groupList = productMatchViewModel.matchedGroupList
        // Advances only from step 1, and only when at least one group has matched. Later calls at
        // step 2 do nothing, so repeated match results are harmless.
        if (groupList.isNotEmpty() && productMatchViewModel.selectedIndex == 1) {
            productMatchViewModel.selectedIndex += 1
            // Analysis pauses before the confirm button is measured 500 ms later and handed to the
            // Flutter confirm guide.
            pauseAnalysis()
            val tvConfirmButton = binding.confirmText
            tvConfirmButton.postDelayed({ reportGuideViewPosition(tvConfirmButton) }, 500L)
        }
    }

    private fun showGuidePageInitScan() {
        // The step moves from 0 to 1 before the Flutter page opens, so showPopupMenu and
        // onCameraPermissionGranted already see step 1.
        productMatchViewModel.selectedIndex += 1
        // Width is the display width in pixels converted by SizeUtils.px2dp. Height is the y of
        // codeLogLayout, so the overlay covers only the area above that layout.
        val screenWidth = SizeUtils.px2dp(mActivity.windowManager.defaultDisplay.width.toFloat()).toFloat()
        val screenHeight = ViewLocationUtils.getViewBounds(codeLogLayout)["y"]
        val arguments = hashMapOf<String, Any?>(
            "width" to screenWidth,
            "height" to screenHeight,
        )
        FlutterHelper.jumpToTransparentFlutterPage("guidePageInitScan", arguments, mActivity)
    }

    // 上报确认按钮在窗口中的位置，用于显示引导
    private fun reportGuideViewPosition(view: View) {
        val location = IntArray(2)
        // getLocationInWindow gives pixel coordinates relative to the window. Each value and the
        // size pass through SizeUtils.px2dp before being sent to Flutter.
        view.getLocationInWindow(location)
        // SizeUtils.px2dp returns an Int rounded from px divided by density. For example, 305 px
        // at density 2.0 gives 152.5 + 0.5, which is 153 dp, turned back into a Float.
        val x = location[0].toFloat()
        val y = location[1].toFloat()
        val arguments = hashMapOf<String, Any?>(
            "x" to SizeUtils.px2dp(x).toFloat(),
            "y" to SizeUtils.px2dp(y).toFloat(),
            "width" to SizeUtils.px2dp(view.width.toFloat()).toFloat(),
            "height" to SizeUtils.px2dp(view.height.toFloat()).toFloat()
        )
        FlutterHelper.jumpToTransparentFlutterPage("guidePageInitScanConfirm", arguments, mActivity)
    }

    /**
     * 根据扫码类型组装数据并跳转确认页
     */
    override fun onConfirmClicked() {
        // Any typeInt not listed below does nothing. Each branch also does nothing when its info
        // object is null.
        when (productMatchViewModel.typeInt) {
            // 扫码入库
            0 -> {
                // Matched and unmatched lists are copied onto inOutStockInfo and the display lists
                // are rebuilt before the confirm fragment replaces this one, so the confirm screen
                // reads them from the shared view model.
                productMatchViewModel.inOutStockInfo?.let {
                    it.matchGroup = productMatchViewModel.matchedGroupList
                    it.unMatchProduct = productMatchViewModel.unMatchedProductList
                    productMatchViewModel.unMatchShowList = productMatchViewModel.buildUnMatchItemsFromLocal()
                    // buildShowItems gets a new, empty OrderDetail and ReceiptConfirmBody here,
                    // and the same happens in the other modes that call it.
                    productMatchViewModel.matchShowList = productMatchViewModel.buildShowItems(OrderDetail(), ReceiptConfirmBody())
                    val fragment = if (productMatchViewModel.operationType == BaseProductMatchViewModel.OperationType.IN) {
                        ProInOutStockConfirmFragment<ViewDataBinding>()
                    } else {
                        ProInOutStockConfirmFragment<ViewDataBinding>()
                    }
                    replaceFragment(fragment)
                }
            }

            // 扫码出库
            1 -> {
                productMatchViewModel.inOutStockInfo?.let {
                    it.matchGroup = productMatchViewModel.matchedGroupList
                    it.unMatchProduct = productMatchViewModel.unMatchedProductList
                    productMatchViewModel.unMatchShowList = productMatchViewModel.buildUnMatchItemsFromLocal()
                    productMatchViewModel.matchShowList = productMatchViewModel.buildShowItems(OrderDetail(), ReceiptConfirmBody())
                    val fragment = if (productMatchViewModel.operationType == BaseProductMatchViewModel.OperationType.IN) {
                        ProInOutStockConfirmFragment<ViewDataBinding>()
                    } else {
                        ProInOutStockConfirmFragment<ViewDataBinding>()
                    }
                    replaceFragment(fragment)
                }
            }

            // 扫码盘库
            2 -> {
                // The inventory count only writes the lists onto inventoryInfo and does not
                // replace the fragment.
                productMatchViewModel.inventoryInfo?.let {
                    it.matchGroup = productMatchViewModel.matchedGroupList
                    it.unMatchProduct = productMatchViewModel.unMatchedProductList
                }
            }

            // 扫码调拨
            3 -> {
                productMatchViewModel.transferInfo?.let {
                    it.matchGroupList = productMatchViewModel.matchedGroupList
                    it.unMatchProductList = productMatchViewModel.unMatchedProductList
                    productMatchViewModel.unMatchShowList = productMatchViewModel.buildUnMatchItemsFromLocal()
                    productMatchViewModel.matchShowList =
                        productMatchViewModel.buildShowItems(OrderDetail(), ReceiptConfirmBody())
                    replaceFragment(TransferScanConfirmFragment())
                }
            }

            // 库存初始化
            -2 -> {
                // During the guide, the init confirm guide index is reset to 0 on every click,
                // even when the return below stops the navigation.
                if (skipsInitialLoad()) {
                    AppStorage.setInitConfirmGuideIndex(0)
                }
                // During the guide, confirming only proceeds at step 2, so clicks at steps 0 and 1
                // go no further.
                if (skipsInitialLoad() && productMatchViewModel.selectedIndex != 2) return
                // The cast needs stockInitDatabase to be a StockInitDataSyncInterceptor, otherwise
                // a ClassCastException is thrown. Its receiptConfirmBody becomes the one the
                // confirm page uses.
                val db = productMatchViewModel.stockInitDatabase as StockInitDataSyncInterceptor
                productMatchViewModel.receiptConfirmBody = db.receiptConfirmBody
                productMatchViewModel.unMatchShowList = productMatchViewModel.buildUnMatchItemsFromLocal()
                productMatchViewModel.matchShowList =
                    productMatchViewModel.buildShowItems(OrderDetail(), ReceiptConfirmBody())
                replaceFragment(ProStockInitConfirmFragment())
            }

            4 -> {
                // Ixbezo keeps no match lists on its info object, so only the two display lists
                // are set before navigating.
                productMatchViewModel.ixbezoInfo?.let {
                    productMatchViewModel.unMatchShowList = productMatchViewModel.buildUnMatchItemsFromLocal()
                    // Ixbezo builds its matched items from the scan instead of
                    // buildShowItems.
                    productMatchViewModel.matchShowList = productMatchViewModel.buildMatchItemsFromScan()
                    replaceFragment(IxbezoScanConfirmFragment())
                }
            }
        }
    }

    private fun runInitScanConfirmStep() {
        // Goes through the normal confirm path. In mode -2 at guide step 2 this opens the stock
        // initialisation confirm page.
        onConfirmClicked()
    }

    override fun onDestroy() {
        // 通知 Flutter 刷新页面
        FlutterHelper.sendEventToFlutter("event_to_refresh_pro_ixbezo_management_page")

        super.onDestroy()
    }

    /**
     * 库存初始化扫码菜单
     */
    private var popupMenu: PopupMenu? = null


    /**
     * 显示菜单弹窗
     *
     * @param alignView 弹窗对齐锚点
     */
    override fun showPopupMenu(alignView: View?) {
        // At guide step 0 the menu is suppressed for every mode.
        if (skipsInitialLoad() && productMatchViewModel.selectedIndex == 0) {
            return
        }

        // 库存初始化
        if (productMatchViewModel.typeInt == -2) {
            // The menu view and its listeners are built once and reused on later shows. The
            // listeners read popupMenu when clicked, so dismiss reaches the instance created
            // below.
            if (popupMenu == null) {
                val binding = DialogScanMenuRepositInitBinding.inflate(layoutInflater)
                binding.tvFirst.text = "手动输入条形码"
                binding.tvSecond.text = "拍照识别"
                binding.tvThird.text = "历史记录"

                // 手动输入条形码
                binding.tvFirst.setOnClickListener {
                    // Each action runs through clickGuard.execute and then closes the menu.
                    clickGuard.execute {
                        showInputCodeDialog()
                        popupMenu?.dismiss()
                    }
                }

                // 拍照识别
                binding.tvSecond.setOnClickListener {
                    clickGuard.execute {
                        pickImageForAnalysis()
                        popupMenu?.dismiss()
                    }
                }

                // 历史记录
                binding.tvThird.setOnClickListener {
                    clickGuard.execute {
                        FlutterHelper.openInitializePage(
                            true,
                            productMatchViewModel.stockInitScanInfo.storeId,
                            productMatchViewModel.stockInitScanInfo.storeName)
                        popupMenu?.dismiss()
                    }
                }
                popupMenu = PopupMenu.Builder(mActivity)
                    .setView(binding.root)
                    .setFocusable(true)
                    .setOutsideTouchable(true)
                    .create()
            }
            // The x offset of -146 dp is converted to pixels for the current device before
            // anchoring below alignView with Gravity.TOP.
            popupMenu?.showAsDropDown(
                alignView,
                DeviceHelper.dp2px(mActivity, -146f), 0, Gravity.TOP
            )
        } else {
            // Every mode other than stock initialisation uses the base menu.
            super.showPopupMenu(alignView)
        }
    }

    override fun getLayoutId(): Int = R.layout.layout_scan_common

    override fun initView(view: Bundle?) {
        super.initView(view)
        if (skipsInitialLoad()) {
            // In guide mode, scanning starts with false and every match result tries to advance
            // the guide. The title bar's left icon gets an empty listener.
            startScanning(false)
            productMatchViewModel.matchResultObservable.observe(this) {
                // 输入条码弹窗未显示时才进入下一步
                if (inputCodeDialog == null || !inputCodeDialog!!.isShow) advanceToConfirm()
            }

            titleBar?.setOnLeftImgCLickListener {
                // 仅拦截点击
            }
        }
    }


    override fun getViewModelClass(): Class<FastScanViewModel> = FastScanViewModel::class.java

    override fun onRetry() {
        // 空实现占位
    }

    /**
     * 根据扫码类型显示不同标题
     */
    override fun getTitleText(): String {
        return getString(
            when (productMatchViewModel.typeInt) {
                0 -> R.string.scan_in_stock_title
                1 -> R.string.scan_out_stock_title
                2 -> R.string.scan_pan_stock_title
                // Transfer and stock initialisation share the transfer title. An unknown type
                // falls back to the stock-in title.
                3, -2 -> R.string.transfer_scan_title
                4 -> R.string.ixbezo_scan_title
                else -> R.string.scan_in_stock_title
            }
        )
    }
}
