/*
 * Lists scanned specimen items and submits them as one confirm-out request, with a retry path when
 * some barcodes fail. initAdapter fills the adapter from viewModel.getShowOutItem, and deleting a
 * row rescans the remaining barcodes to rebuild the list. confirm() sends adapter.data through
 * viewModel.confirmOut and passes each emission to handleResult. On error 3004, handleResult
 * stores the failed products in errorProducts and opens a Flutter dialog. onActivityResult then
 * resubmits with those products if the dialog returns isContinue true.
 */
package com.talveren.salessystem.ui.specimen

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.instock.ReceiptConfirmErrorProduct
import com.talveren.salessystem.bean.specimen.SpecimenConfirmOutShowItem
import com.talveren.salessystem.databinding.FragmentSpecimenOutConfirmBinding
import com.talveren.salessystem.databinding.ItemSpecimenOutConfirmBinding
import com.talveren.salessystem.utils.DialogExecutor as DialogUtils
import com.google.gson.reflect.TypeToken
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.utils.ToastUtil
import com.evralio.library_base.utils.delayFinish
import com.kongzue.dialogx.dialogs.WaitDialog
import app.flutter.route.FlutterHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SoldaNoConfirmOutFragment :
    BaseSoldaNoConfirmFragment<FragmentSpecimenOutConfirmBinding, ItemSpecimenOutConfirmBinding, SpecimenConfirmOutShowItem, SoldaNoConfirmOutAdapter>() {

    /**
     * Written only by the 3004 branch of handleResult and read by the resubmit in
     * onActivityResult, so a retry sends the products from the most recent failure.
     */
    var errorProducts: List<ReceiptConfirmErrorProduct> = ArrayList()

    /**
     * Runs for every emission of a confirmOut LiveData. The wait dialog follows the loading state.
     * On success the scan-code cache is cleared before the activity finishes via delayFinish.
     */
    private fun handleResult(result: UIResult<Any>) {
        if (result.isLoading()) {
            WaitDialog.show("")
        } else {
            WaitDialog.dismiss()
        }

        if (result.isSuccess()) {
            ToastUtil.showSuccessOnTopActivity("操作成功！")
            viewModel.clearScanCodeCache()
            activity.delayFinish {}
        }

        if (result.isError()) {
            when (result.errorCode) {
                3004 -> {
                    // For 3004 the error message itself is parsed as a JSON array of
                    // ReceiptConfirmErrorProduct, and the same raw string is passed to the dialog
                    // as listJsonStr.
                    errorProducts = GsonUtils.fromJson(
                        result.getErrorMsg(),
                        object : TypeToken<List<ReceiptConfirmErrorProduct>>() {}.type
                    )
                    //下样失败，以下条码未上样。是否忽略继续下样？
                    val params = hashMapOf<String, Any?>(
                        "listJsonStr" to result.getErrorMsg(),
                        "continueBtnStr" to "继续下样",
                        "cancelBtnStr" to "返回",
                        "tips" to "下样失败，以下条码未上样。\n是否忽略继续下样？"
                    )
                    // The request code sends this dialog's answer back to onActivityResult, which
                    // matches on continueRequestCode.
                    FlutterHelper.jumpToTransparentFlutterPageFromFragment(
                        "barcodePermissionDialogPage",
                        params,
                        this,
                        continueRequestCode
                    )
                }

                else -> {
                    ToastUtil.showErrorOnTopActivity(result.getErrorMsg())
                }
            }
        }
    }

    companion object {
        const val continueRequestCode = 222
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_specimen_out_confirm
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initAdapter() {
        // The row callback asks for confirmation, then removes the item and rebuilds the list from
        // the barcodes that remain.
        adapter = SoldaNoConfirmOutAdapter(mutableListOf()) { showItem ->
            DialogUtils.showStringMessageDialog(activity, "是否删除此信息！") {
                adapter.remove(showItem)
                var lists: MutableList<String> =
                    viewModel.getActiveItems().mapNotNull { items -> items.content }
                        .toMutableList()
                // MutableList.remove drops only the first match, so the loop clears duplicates:
                // ["A","B","A"] minus "A" becomes ["B"].
                while (lists.contains(showItem.barcode)) {
                    lists.remove(showItem.barcode)
                }
                // The wait dialog opens only when barcodes remain, but the observer below
                // dismisses it in either case.
                if (lists.isNotEmpty()) {
                    WaitDialog.show("")
                }
                // Resets the scan state and rescans the remaining barcodes. The list is refetched
                // only once this LiveData emits.
                val data = viewModel.resetAndScanWithLiveData(lists)
                data.observe(viewLifecycleOwner) {
                    viewModel.getShowOutItem { list, countMap ->
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                            adapter.setList(list)
                            updateConfirmButton()
                        }
                    }
                    WaitDialog.dismiss()
                }
            }
        }
        // Refresh the list on the main thread whenever the grouped items are rebuilt
        viewModel.getShowOutItem { list, countMap ->
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                adapter.setList(list)
                updateConfirmButton()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val result = FlutterHelper.getActivityResultMap(data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                continueRequestCode -> {
                    // Only an isContinue value exactly equal to true resubmits. A missing key,
                    // false, or a non-OK result code does nothing.
                    if (result.containsKey("isContinue") && result["isContinue"] == true) {
                        // The retry carries the stored errorProducts, while the first attempt in
                        // confirm() sends an empty list.
                        val confirmResult = viewModel.confirmOut(adapter.data, errorProducts)
                        confirmResult.observe(viewLifecycleOwner) {
                            handleResult(it)
                        }
                    }
                }
            }
        }
    }

    override fun confirm() {
        DialogUtils.showStringMessageDialog(activity, "共选择${adapter.data.size}台样机，是否下样！") {
            val confirmResult = viewModel.confirmOut(adapter.data, emptyList())
            confirmResult.observe(viewLifecycleOwner) {
                handleResult(it)
            }
        }
    }

    /**
     * Called after every setList, so the button is enabled with its active drawable only while the
     * adapter holds at least one item.
     */
    private fun updateConfirmButton() = binding.run {
        val isEnabled = adapter.data.isNotEmpty()
        confirmButton.isEnabled = isEnabled
        confirmButton.background =
            ResourcesCompat.getDrawable(
                resources,
                if (isEnabled) R.drawable.shape_solid_bg_409eff_999 else R.drawable.shape_solid_bg_409eff_gray_999,
                null
            )
    }

}
