/*
 * Runs the second exchange step: the shared scan layout, relabelled for outgoing goods and backed
 * by ExchangeOutScanViewModel. Confirming runs the base confirm handling, then releases the camera
 * and pushes ExchangeConfirmFragment. It also reports itself as restored and turns off the exit
 * check.
 */
package com.talveren.salessystem.ui.exchange.fragment

import android.os.Bundle
import com.talveren.salessystem.R
import com.talveren.salessystem.databinding.LayoutScanCommonBinding
import com.talveren.salessystem.ui.exchange.viewmodel.ExchangeOutScanViewModel
import com.talveren.salessystem.ui.scan.fragment.BaseScanFragment
import app.productlist.ExchangeScanProcessor
import app.productlist.ProductListStore

class ExchangeOutScanFragment : BaseScanFragment<ProductListStore, LayoutScanCommonBinding, Int, ExchangeScanProcessor, ExchangeOutScanViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.layout_scan_common
    }

    override fun getViewModelClass(): Class<ExchangeOutScanViewModel> {
        return ExchangeOutScanViewModel::class.java
    }

    override fun getTitleText(): String = "\u626b\u63cf\u6362\u51fa\u5546\u54c1"

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        confirmButton.text = "\u626b\u7801\u5b8c\u6210"
        confirmButton.background = resources.getDrawable(R.drawable.shape_solid_bg_f25c0c_22)
        titleView.text = "\u6761\u7801\u4fe1\u606f"
        binding.centerTipsText.text = "\u8bf7\u626b\u63cf\u6362\u51fa\u5546\u54c1\u6761\u7801"
    }

    override fun isRestored(): Boolean = true

    override fun onConfirmClick() {
        // The base confirm handling runs first; only after it does the camera get released and the
        // confirm screen get pushed.
        super.onConfirmClick()
        releaseCameraAndPush(ExchangeConfirmFragment())
    }

    override fun needExitCheck(): Boolean = false
}
