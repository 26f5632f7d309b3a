/*
 * Drives the final step of an exchange: it shows the matched products on two pages (matched and
 * abnormal) and lets the user pick a customer, a store and a reason, all written into
 * productMatchViewModel.confirmBody. Each header change calls refreshConfirmButton, which is gated
 * by isConfirmEnabled. Saving asks for confirmation, then calls confirmExchange and sends each
 * known error code to its own dialog or Flutter page. A Flutter page opened with
 * REQUEST_CONTINUE_CODE can report isContinue; the abnormal barcodes are then removed and
 * loadProducts runs again. The in-scan, out-scan and stock view models are scoped to the activity,
 * so their state is shared with the other screens of that activity.
 */
package com.talveren.salessystem.ui.exchange.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.flutter.route.FlutterHelper
import com.blankj.utilcode.util.GsonUtils
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.exchange.confirm.ProductDTO
import com.talveren.salessystem.databinding.FragmentExchangeConfirmBinding
import com.talveren.salessystem.databinding.LayoutExchangeRemoveCodeWaitingDialogBinding
import com.talveren.salessystem.ui.exchange.adapter.ExchangeConfirmProductAdapter
import com.talveren.salessystem.ui.exchange.adapter.ExchangeConfirmProductPageAdapter
import com.talveren.salessystem.ui.exchange.viewmodel.ExchangeConfirmViewModel
import com.talveren.salessystem.ui.exchange.viewmodel.ExchangeInScanViewModel
import com.talveren.salessystem.ui.exchange.viewmodel.ExchangeOutScanViewModel
import com.talveren.salessystem.ui.instock.viewmodel.CommonStockViewModel
import com.talveren.salessystem.ui.scan.fragment.BaseReceiptConfirmFragment
import com.talveren.salessystem.utils.ApiErrorCodes
import com.talveren.salessystem.utils.DialogExecutor
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.utils.StatusBarUtils
import com.google.gson.reflect.TypeToken
import com.evralio.library_base.utils.ToastUtil
import com.evralio.library_base.utils.delayFinish
import com.evralio.library_base.widget.TextViewDrawable
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnBindView

/**
 * The remark limit and the title come from the base class hooks overridden here; the remark box
 * only matters when the third reason is chosen.
 */
class ExchangeConfirmFragment : BaseReceiptConfirmFragment<FragmentExchangeConfirmBinding, ExchangeConfirmViewModel>() {
    override fun getRemarkMaxLength(): Int = 100
    /**
     * Because ViewModelProvider is given mActivity, these are the same instances the scan screens
     * of this activity use, so their scanned codes feed loadProducts and are cleared after a
     * successful exchange.
     */
    val inScanViewModel by lazy { ViewModelProvider(mActivity)[ExchangeInScanViewModel::class.java] }
    val outScanViewModel by lazy { ViewModelProvider(mActivity)[ExchangeOutScanViewModel::class.java] }
    override fun getConfirmTitle(): String = "确认换货"
    override fun getLayoutId(): Int = R.layout.fragment_exchange_confirm
    override fun getViewModelClass(): Class<ExchangeConfirmViewModel> = ExchangeConfirmViewModel::class.java

    /**
     * Only used to prefill the store when confirmBody has no storeId yet.
     */
    val stockViewModel by lazy { ViewModelProvider(mActivity)[CommonStockViewModel::class.java] }

    /**
     * Both adapters start empty and are filled by loadProducts; the header counts are computed
     * separately from the same lists.
     */
    val successAdapter = ExchangeConfirmProductAdapter(null)
    val failedAdapter = ExchangeConfirmProductAdapter(null)
    /**
     * The list order fixes the page indexes: successAdapter is page 0 and failedAdapter is page 1,
     * matching the indexes used by the tab click listeners and onPageSelected.
     */
    val pageAdapter = ExchangeConfirmProductPageAdapter(mutableListOf(successAdapter, failedAdapter))
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.root.setBackgroundResource(R.color.white)

        mBinding.root.setPadding(0, 0, 0, StatusBarUtils.getStatusBarHeight(requireContext()))

        mBinding.vpProduct.adapter = pageAdapter

        // The observer registered here can fire after the listeners below are attached, so the
        // first refreshConfirmButton call sees the finished header setup.
        loadProducts()

        mBinding.layoutHeader.successCountText.setOnClickListener {
            // Jumps without a smooth scroll; onPageSelected then applies the same styling again,
            // which is harmless because styleTabText only sets fixed values.
            mBinding.vpProduct.setCurrentItem(0, false)
            styleTabText(mBinding.layoutHeader.successCountText, true)
            styleTabText(mBinding.layoutHeader.failedCountText, false)
        }
        mBinding.layoutHeader.failedCountText.setOnClickListener {
            mBinding.vpProduct.setCurrentItem(1, false)
            styleTabText(mBinding.layoutHeader.failedCountText, true)
            styleTabText(mBinding.layoutHeader.successCountText, false)
        }
        // Keeps the tab styling in step when the user swipes instead of tapping a tab; any
        // position other than 0 is treated as the abnormal tab.
        mBinding.vpProduct.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 0) {
                    styleTabText(mBinding.layoutHeader.successCountText, true)
                    styleTabText(mBinding.layoutHeader.failedCountText, false)
                } else {
                    styleTabText(mBinding.layoutHeader.failedCountText, true)
                    styleTabText(mBinding.layoutHeader.successCountText, false)
                }
            }
        })

        // On the abnormal page, a missing in-code goes back two screens and a missing out-code
        // goes back one, returning the user to the matching scan screen.
        failedAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_lost_in_code -> {
                    mActivity.onBackPressed()
                    mActivity.onBackPressed()
                }

                R.id.tv_lost_out_code -> {
                    mActivity.onBackPressed()
                }
            }
        }
        mBinding.layoutHeader.selectCustomerText.setOnClickListener {
            // The debouncer stops a double tap from opening the dialog twice; the current
            // customerId is passed along, and the choice comes back in onActivityResult under
            // REQUEST_CUSTOMER_CODE.
            clickDebouncer.debounce {
                FlutterHelper.openExchangeSelectCustomerDialog(this, REQUEST_CUSTOMER_CODE, productMatchViewModel!!.confirmBody.customerId)
            }
        }
        mBinding.layoutHeader.reasonTypeText.setOnClickListener {
            // The preselected index is the position of the current label in REASON_LIST, which is
            // -1 while the text is not one of the labels.
            requestStoreResult(
                "选择换货原因",
                REASON_LIST,
                REASON_LIST.indexOf(mBinding.layoutHeader.reasonTypeText.text.toString()),
                REQUEST_REASON_CODE
            ) { index ->
                mBinding.layoutHeader.reasonTypeText.text = REASON_LIST[index]
                // REASON_LIST and REASON_TYPES are parallel lists, so picking index 2 stores
                // reasonType 3 and shows the remark controls; isConfirmEnabled then also requires
                // a remark.
                productMatchViewModel!!.confirmBody.reasonType = REASON_TYPES[index]
                // Hiding the remark for other reasons leaves any typed reasonRemark in
                // confirmBody, but isConfirmEnabled ignores it unless reasonType is
                // REASON_TYPES[2].
                mBinding.layoutHeader.remarkFrame.isVisible = index == 2
                mBinding.layoutHeader.remarkSwitcherLayout.isVisible = index == 2
                refreshConfirmButton()
            }
        }
        mBinding.layoutHeader.selectStoreNameText.setOnClickListener {
            startStoreSelectForResult(
                productMatchViewModel!!.confirmBody.storeId,
                productMatchViewModel!!.inRemark,
                REQUEST_STORE_CODE
            ) { storeId: String, storeName: String ->
                productMatchViewModel!!.confirmBody.storeId = storeId
                productMatchViewModel!!.inRemark = storeName
                mBinding.layoutHeader.selectStoreNameText.text = storeName
                refreshConfirmButton()
            }
        }
        // With no store chosen yet, the store list is fetched and the first entry becomes the
        // default; the observer follows the activity's lifecycle.
        if (productMatchViewModel?.confirmBody?.storeId.isNullOrEmpty()) {
            stockViewModel.queryStoreList().observe(mActivity) {
                when (it.state) {
                    UIResult.STATE_LOADING -> {
                        WaitDialog.show("")
                    }

                    UIResult.STATE_SUCCESS -> {
                        WaitDialog.dismiss()
                        if (it.data.isNullOrEmpty()) {
                            ToastUtil.showErrorOnTopActivity("暂无启用仓库")
                        } else {
                            // The isNullOrEmpty check above guarantees at least one element here.
                            mBinding.layoutHeader.selectStoreNameText.text = it.data!![0].name
                            productMatchViewModel!!.confirmBody.storeId = it.data!![0].id
                            // A store with a null name still gets its id stored, with an empty
                            // display name.
                            productMatchViewModel!!.inRemark = it.data!![0].name ?: ""
                        }
                    }
                    UIResult.STATE_ERROR -> {
                        WaitDialog.dismiss()
                        ToastUtil.showErrorOnTopActivity(it.message)
                    }
                }
            }
        } else {
            mBinding.layoutHeader.selectStoreNameText.text = productMatchViewModel!!.inRemark
        }
        // outRemark holds the customer display text saved in onActivityResult, so the header shows
        // the previous choice again.
        mBinding.layoutHeader.selectCustomerText.text = productMatchViewModel!!.outRemark

        //根据当前的reason type 显示原因
        if (productMatchViewModel!!.confirmBody.reasonType != null && productMatchViewModel!!.confirmBody.reasonType != 0) {
            // reasonType 1 to 3 maps to REASON_LIST index reasonType - 1; for example 2 shows the
            // second label, while null or 0 leaves the default text.
            mBinding.layoutHeader.reasonTypeText.text = REASON_LIST[productMatchViewModel!!.confirmBody.reasonType!! - 1]
        }
    }

    /**
     * confirmExchange only runs after the user accepts the dialog, and its result is observed on
     * the fragment's lifecycle.
     */
    override fun onSaveAction() {
        DialogExecutor.showMessageDialogWithTitleRes(mActivity, R.string.handle_tips, "你确认完成换货吗？") {
            productMatchViewModel!!.confirmExchange().observe(this@ExchangeConfirmFragment) {
                when (it.state) {
                    UIResult.STATE_LOADING -> {
                        WaitDialog.show("")
                    }

                    UIResult.STATE_SUCCESS -> {
                        WaitDialog.dismiss()
                        // Tells the Flutter list page to refresh, then clears both scan caches so
                        // the next exchange does not start with these codes before the activity
                        // closes.
                        FlutterHelper.sendEventToFlutter("event_ref_exchange_goods_list_page")
                        ToastUtil.showSuccessOnTopActivity("换货成功")
                        inScanViewModel.clearScanCodeCache()
                        outScanViewModel.clearScanCodeCache()
                        mActivity.delayFinish {}
                    }

                    UIResult.STATE_ERROR -> {
                        WaitDialog.dismiss()
                        // On error the server message is reused as payload: several branches pass
                        // it to Flutter as listJsonStr instead of showing it as text.
                        when (it.getMyErrorCode()) {
                            ApiErrorCodes.ErrorCodeConstants.transferringCode -> {
                                val map = hashMapOf<String, Any?>()
                                // String.replace changes every occurrence of the substring in the
                                // message, and a null message stays null through the safe call.
                                map["listJsonStr"] = it.message?.replace("number", "numer1")
                                FlutterHelper.jumpToTransparentFlutterPage("barcodeTransferringDialogPage", map, mActivity)
                            }

                            ApiErrorCodes.ErrorCodeConstants.handleTipCode -> {
                                DialogExecutor.showTitledMessageDialog(mActivity, getString(R.string.handle_tips), it.message, "确认") {

                                }
                            }

                            ApiErrorCodes.ErrorCodeConstants.inventoryCheckingCode -> {
                                DialogExecutor.showMessageWithButtonText(
                                    mActivity,
                                    "仓库商品处于正在盘点中，无法处理。请盘库完成后再操作！",
                                    "确定",
                                    null
                                )
                            }
                            // The Flutter page returns through onActivityResult with
                            // REQUEST_CONTINUE_CODE, where isContinue starts the barcode removal.
                            ApiErrorCodes.ErrorCodeConstants.errorRemoveCode -> {
                                FlutterHelper.jumpToTransparentFlutterPageFromFragment(
                                    "exchangeProductBarcodeError",
                                    hashMapOf<String, Any?>("listJsonStr" to it.message, "removeTip" to "以下换入条码已存在仓库/换出条码不存在仓库中，是否移除异常条码？"),
                                    this,
                                    REQUEST_CONTINUE_CODE
                                )
                                // The same JSON is also parsed into productDtoList here; this runs
                                // right after the page is launched, so it is set before any result
                                // arrives.
                                productMatchViewModel?.productDtoList = GsonUtils.fromJson<List<ProductDTO>>(
                                    it.message,
                                    object : TypeToken<List<ProductDTO>>() {}.type
                                )
                            }
                            // This fragment's onActivityResult has no branch for
                            // REQUEST_EXTRA_CODE, so only super.onActivityResult sees that result.
                            ApiErrorCodes.ErrorCodeConstants.repeatRemoveCode -> {
                                FlutterHelper.jumpToTransparentFlutterPageFromFragment(
                                    "exchangeProductBarcodeRepate",
                                    hashMapOf<String, Any?>("listJsonStr" to it.message),
                                    this,
                                    REQUEST_EXTRA_CODE
                                )
                                productMatchViewModel?.productDtoList = GsonUtils.fromJson<List<ProductDTO>>(
                                    it.message,
                                    object : TypeToken<List<ProductDTO>>() {}.type
                                )
                            }

                            else -> {
                                ToastUtil.showErrorOnTopActivity(it.message)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Built once per fragment instance and shown while abnormal barcodes are removed; each time
     * the dialog view is bound, the spinner animation starts again.
     */
    val removeDialog = CustomDialog.build(object :
        OnBindView<CustomDialog>(R.layout.layout_exchange_remove_code_waiting_dialog) {
        override fun onBind(dialog: CustomDialog?, v: View?) {
            LayoutExchangeRemoveCodeWaitingDialogBinding.bind(v!!).apply {
                val rotate = RotateAnimation(
                    0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )

                //2.设置动画时间
                rotate.setDuration(1500)
                //3.设置动画重复执行的次数 restart
                rotate.setRepeatCount(Animation.INFINITE)
                // With INFINITE repeats and RESTART, each 1500 ms turn starts again at 0 degrees,
                // and the linear interpolator keeps the spin at a steady speed.
                rotate.setRepeatMode(Animation.RESTART)
                //设置插值器
                rotate.interpolator = LinearInterpolator()
                //开始执行动画
                ivLoading.startAnimation(rotate)
            }
        }
    })


    /**
     * 移除掉异常码并重新扫码
     */
    override fun onRescanConfirmed() {
        // Both scan view models are reset to empty lists before going back two screens, so the
        // scan screens reopen with nothing scanned.
        super.onRescanConfirmed()
        outScanViewModel.resetAndScanBarcodes(emptyList())
        inScanViewModel.resetAndScanBarcodes(emptyList())
        mActivity.onBackPressed()
        mActivity.onBackPressed()
    }


    override fun onRemarkChanged(editable: Editable?) {
        super.onRemarkChanged(editable)
        // A null editable stores a null remark, which fails the remark check in isConfirmEnabled
        // when the third reason is selected.
        productMatchViewModel!!.confirmBody.reasonRemark = editable?.toString()
        refreshConfirmButton()
    }

    /**
     * Example: with products, a customer and a store set, reasonType 3 and an empty remark give
     * false; typing any remark makes it true.
     */
    override fun isConfirmEnabled(): Boolean {
        return productMatchViewModel != null
                && productMatchViewModel!!.confirmBody.productDTOList.isNullOrEmpty().not()
                && productMatchViewModel!!.confirmBody.customerId.isNullOrEmpty().not()
                && productMatchViewModel!!.confirmBody.storeId.isNullOrEmpty().not()
                && (productMatchViewModel!!.confirmBody.reasonType != REASON_TYPES[2]
                || productMatchViewModel!!.confirmBody.reasonRemark.isNullOrEmpty().not())
    }

    /**
     * The values from the Flutter result map are typed Any?, so they are cast to the expected
     * types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, which leaves the header and confirmBody
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CUSTOMER_CODE) {
                FlutterHelper.getActivityResultMap(data).let { customerInfoMap ->
                    val id = customerInfoMap["customerId"]
                    // The customer is applied only when customerId is present; name, mobile and
                    // display text may be null.
                    val customerInfo = customerInfoMap["receiverInfo"] as String?
                    val customerName = customerInfoMap["receiver"] as String?
                    val customerMobile = customerInfoMap["mobile"] as String?
                    if (id != null) {
                        productMatchViewModel!!.confirmBody.customerId = id as String
                        productMatchViewModel!!.confirmBody.receiver = customerName
                        productMatchViewModel!!.confirmBody.mobile = customerMobile

                        mBinding.layoutHeader.selectCustomerText.text = customerInfo
                        refreshConfirmButton()

                        productMatchViewModel!!.outRemark = customerInfo.orEmpty()
                    }
                }
            } else if (requestCode == REQUEST_CONTINUE_CODE) {
                FlutterHelper.getActivityResultMap(data).let {
                    // Compared with == true because the map value is Any?, so a missing key or any
                    // non-true value does nothing.
                    if (it["isContinue"] == true) {
                        // While removal runs, the spinning removeDialog is shown; on success the
                        // lists and counts are rebuilt by loadProducts.
                        productMatchViewModel!!.removeErrorBarcodeReScanInOut(inScanViewModel, outScanViewModel)
                            .observe(mActivity) {
                                when (it.state) {
                                    UIResult.STATE_LOADING -> {
                                        removeDialog.show()
                                    }

                                    UIResult.STATE_SUCCESS -> {
                                        loadProducts()
                                        removeDialog.dismiss()
                                    }

                                    else -> {
                                        removeDialog.dismiss()
                                        ToastUtil.showErrorOnTopActivity(it.message)
                                    }
                                }
                            }
                    }
                }
            }
        }
    }

    private fun loadProducts() {
        // The pair holds matched products first and abnormal products second; each emission
        // refills both adapters and the header counts.
        productMatchViewModel!!.countSuccessFailedProducts(inScanViewModel, outScanViewModel)
            .observe(mActivity) { pair ->
                successAdapter.setList(pair.first)
                // The matched count sums only the in-codes; for example, two products with 2 and 3
                // in-codes show 5.
                mBinding.layoutHeader.successCountText.text = "换货单机 ${pair.first.fold(0, { acc, exchangeProduct -> acc + exchangeProduct.inCodeList.size })}"

                // The abnormal count sums in-codes and out-codes; for example, one product with 1
                // in-code and 2 out-codes shows 3.
                mBinding.layoutHeader.failedCountText.text =
                    "异常单机 ${pair.second.fold(0, { acc, exchangeProduct -> acc + exchangeProduct.inCodeList.size + exchangeProduct.outCodeList.size })}"
                failedAdapter.setList(pair.second)
                refreshConfirmButton()
            }
    }

    /**
     * The selected tab gets the blue color, the medium weight and the solid underline; the
     * unselected one gets the value read into tvBold, the grey color and a transparent underline.
     */
    private fun styleTabText(tab: TextViewDrawable, selected: Boolean) {
        // Both weights are read from dimension resources on every call; getValue with resolveRefs
        // true fills the TypedValue whose float is passed to setBoldWidth.
        val tvBold =
            TypedValue().also { resources.getValue(R.dimen.base_font_weight_normal, it, true) }
        val tvMedium =
            TypedValue().also { resources.getValue(R.dimen.font_weight_medium, it, true) }
        tab.setTextColor(resources.getColor(if (selected) R.color.blue_9eff else R.color.color_99))
        tab.setBoldWidth(if (selected) tvMedium.float else tvBold.float)
        tab.setVectorDrawableBottom(
            if (selected) {
                R.drawable.shape_solid_bg_409eff_5
            } else {
                R.drawable.shape_solid_bg_transparent_5
            }
        )
    }

    /**
     * The request codes are distinct so onActivityResult and the base class helpers can tell the
     * customer, reason, store and continue results apart.
     */
    companion object {
        /**
         * 客户数据码
         */
        val REQUEST_CUSTOMER_CODE = 345

        /**
         * 原因请求码
         */
        val REQUEST_REASON_CODE = 346

        /**
         * 仓库请求码
         */
        val REQUEST_STORE_CODE = 347

        /**
         * 是否移除异常码并继续
         */
        val REQUEST_CONTINUE_CODE = 348

        //额外确认码
        val REQUEST_EXTRA_CODE = 349

        /**
         * The labels are indexed together with REASON_TYPES, so both lists must keep the same
         * length and order.
         */
        val REASON_LIST = listOf("机器破损", "机器零部件缺失", "其他")

        /**
         * 换货原因类型1：损坏；2：零部件缺失；3：其他
         */
        val REASON_TYPES = listOf(1, 2, 3)
    }
}
