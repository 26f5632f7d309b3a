/*
 * Runs the first step of an exchange: a camera scan screen for incoming goods, built on
 * BaseScanFragment and backed by its own ExchangeInScanViewModel. It also holds an
 * ExchangeOutScanViewModel scoped to the activity, which this fragment never feeds itself but
 * reads and clears. Codes cached there count toward the history checks and are dropped when the
 * scan is abandoned or restarted. The confirm button hands over to ExchangeOutScanFragment.
 */
package com.talveren.salessystem.ui.exchange.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.productlist.ExchangeScanProcessor
import app.productlist.ProductListStore
import com.blankj.utilcode.util.CollectionUtils
import com.talveren.salessystem.R
import com.talveren.salessystem.databinding.LayoutScanCommonBinding
import com.talveren.salessystem.ui.exchange.viewmodel.ExchangeInScanViewModel
import com.talveren.salessystem.ui.exchange.viewmodel.ExchangeOutScanViewModel
import com.talveren.salessystem.ui.scan.fragment.BaseScanFragment

class ExchangeInScanFragment : BaseScanFragment<ProductListStore, LayoutScanCommonBinding, Int, ExchangeScanProcessor, ExchangeInScanViewModel>() {
    //换出
    private val outViewModel by lazy {
        // Scoped to the hosting activity rather than to this fragment, so the instance outlives
        // this fragment, and any caller asking ViewModelProvider(mActivity) for this class gets
        // the same object.
        ViewModelProvider(mActivity).get(ExchangeOutScanViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_scan_common
    }

    override fun getViewModelClass(): Class<ExchangeInScanViewModel> {
        return ExchangeInScanViewModel::class.java
    }

    override fun onNotKeep() {
        super.onNotKeep()
        // Because the out view model lives at activity scope, its cached codes would survive this
        // screen unless they are cleared here as well.
        getOutScanViewModel().clearScanCodeCache()
    }

    override fun isHistoryNotEmpty(): Boolean {
        // Returns true if either side has data: with no history in the base check but two cached
        // out codes, the result is still true.
        return super.isHistoryNotEmpty() || CollectionUtils.isNotEmpty(getOutScanViewModel().getCachedScanCodes())
    }

    override fun getTitleText(): String = "\u626b\u63cf\u6362\u5165\u5546\u54c1"

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        confirmButton.text = "\u626b\u7801\u6362\u51fa"
        confirmButton.background = resources.getDrawable(R.drawable.shape_solid_bg_f25c0c_22)
        titleView.text = "\u6761\u7801\u4fe1\u606f"
        binding.centerTipsText.text = "\u8bf7\u626b\u63cf\u6362\u5165\u5546\u54c1\u6761\u7801"
    }

    override fun onConfirmClick() {
        // Unlike ExchangeOutScanFragment, this does not call super.onConfirmClick() before pushing
        // the next screen.
        releaseCameraAndPush(ExchangeOutScanFragment())
    }

    override fun onScanAgain() {
        // Restarting this scan also empties the out side's cache, so the two sides start again
        // together.
        getOutScanViewModel().clearScanCodeCache()
    }

    override fun finishOnBack(): Boolean = true

    override fun hasHistoryCodes(): Boolean {
        // Same rule as isHistoryNotEmpty: base codes or cached out codes are each enough to return
        // true.
        return super.hasHistoryCodes() || CollectionUtils.isNotEmpty(getOutScanViewModel().getCachedScanCodes())
    }

    //获取换出扫码ViewModel
    fun getOutScanViewModel(): ExchangeOutScanViewModel = outViewModel
}
