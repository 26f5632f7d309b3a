/*
 * Manual barcode entry screen for specimen scanning: on commit the typed text goes to
 * SoldaNoViewModel.scanBarcode and the input result is observed. No scanner is initialised, and
 * needExitCheck and finishOnBack both answer false.
 */
package com.talveren.salessystem.ui.specimen

import com.talveren.salessystem.R
import com.talveren.salessystem.databinding.LayoutCommonHeadCommitCodeBinding

class SpecimenInputCodeFragment : BaseSoldaNoFragment<LayoutCommonHeadCommitCodeBinding?>() {
    /**
     * 不允许按返回
     */
    override fun needExitCheck(): Boolean {
        return false
    }

    /**
     * 不可以退出上级页面
     */
    override fun finishOnBack(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_common_head_commit_code
    }

    override fun getTitleText(): String {
        return "手动输入条形码"
    }

    override fun initObserver() {
        observeInputResult()
    }

    override fun needInitScan(): Boolean {
        return false
    }

    override fun onCommitClick() {
        // Sends the field text unchanged; an empty field is passed as an empty string.
        viewModel.scanBarcode(codeEditText.text.toString())
    }
}
