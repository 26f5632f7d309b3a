/*
 * Scan screen that collects codes and then matches them against orders, for either stock-in or
 * stock-out. Before scanning, initContent resets the unmatched codes and rebuilds the matcher's
 * interceptor chain from the view model's code-pool data and its mode. On confirm, an empty scan
 * skips the query and opens the confirm page with an empty result. Otherwise the order-match query
 * is observed: a wait dialog shows while it loads, and the result is stored in the view model
 * before the confirm page replaces this fragment.
 */
package com.talveren.salessystem.ui.instock.fragment

import android.os.Bundle

import androidx.lifecycle.Observer

import com.talveren.salessystem.R
import com.talveren.salessystem.base.GreeApplication
import com.talveren.salessystem.bean.CodeCtrlCatRangeCodePoolShelveProd
import com.talveren.salessystem.bean.ordermatch.MatchOrderResult
import com.talveren.salessystem.databinding.FragmentIsMatchOrderSacnBinding
import com.talveren.salessystem.ui.instock.activity.MatchOrderConfirmFragment
import com.talveren.salessystem.ui.instock.viewmodel.MatchOrderViewModel
import com.talveren.salessystem.ui.scan.fragment.BaseProductMatchFragment
import com.talveren.salessystem.ui.scan.viewmodel.BaseProductMatchViewModel
import com.talveren.salessystem.utils.database.BarcodePoolRule
import com.talveren.salessystem.utils.database.CodeRangeRule
import com.talveren.salessystem.utils.database.CategoryControlMatcher
import com.evralio.library_base.utils.WaitDialogUtil
import com.evralio.library_base.utils.ToastUtil

import app.kv.AppStorage

import kotlin.jvm.JvmStatic

class MatchOrderScanFragment :
    BaseProductMatchFragment<FragmentIsMatchOrderSacnBinding, MatchOrderViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_is_match_order_sacn

    override fun getViewModelClass(): Class<MatchOrderViewModel> = MatchOrderViewModel::class.java

    /**
     * The title follows operationType, while the rules in initContent follow isEnterMode. Any
     * value other than IN gets the out-stock title.
     */
    override fun getTitleText(): String {
        return GreeApplication.getStr(if (productMatchViewModel.operationType == BaseProductMatchViewModel.OperationType.IN ) R.string.is_match_order_scan_title else R.string.os_match_order_scan_title)
    }

    /**
     * Returns the stock-in tip in every mode, including stock-out.
     */
    override fun getSubmitTipsRes(): Int = R.string.scan_finished_plz_in_stock

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
    }

    /**
     * Returns true unconditionally.
     */
    fun isMatchOrderMode(): Boolean = true


    override fun initContent() {
        // prod may be null, and every rule below then gets an empty list in its place.
        val prod: CodeCtrlCatRangeCodePoolShelveProd? = productMatchViewModel.codePoolShelve
        // Each setup starts with no preset unmatched codes.
        productMatchViewModel.setInitUnMatchCodes(ArrayList())
        productMatchViewModel.productMatchUtil.run {
            // Clearing first keeps repeated calls from stacking duplicate rules on the same
            // matcher.
            clearInterceptors()
            // 1. 在途调拨拦截规则（所有模式都需要）
            addInterceptor(BarcodePoolRule(
                prod?.transferOnWayBarcodes ?: emptyList(),
                isContains = false,
                errorMsg = "识别到该商品处于调拨在途，请重新扫描！",
                isCheckBarcodeControl = false
            ))
            // 控码和入库范围的拦截
            if(AppStorage.isControlBarcode()){
                // These two rules are added only when AppStorage reports barcode control as on.
                // For example, in stock-in a code already in barcodePool is rejected with the
                // already-stocked message, and in stock-out a code missing from it is rejected.
                addInterceptors(listOfNotNull(
                    CategoryControlMatcher(
                        prod?.categoryList?: emptyList(),
                        if (productMatchViewModel.isEnterMode) "商品不处于条码管控范围内，无法扫码，请手动入库。"
                        else "商品不处于条码管控范围内，无法扫码，请手动出库。"
                    ),
	            BarcodePoolRule(prod?.barcodePool ?: emptyList(),
		            isContains = !productMatchViewModel.isEnterMode,        // 入库模式要求不在码池里，出库模式要求在码池里
		            errorMsg =  if(productMatchViewModel.isEnterMode)
                    "条码已入库，请勿重复操作。"
                else "条码不在条码池中，请重新确认。"
                               )

                ))
            }


            // Only stock-out adds the return-application check over purchaseCodeList; stock-in
            // never gets it.
            if (!productMatchViewModel.isEnterMode) {
                // 5. 退货申请拦截
                addInterceptor(CodeRangeRule(
                    false,
                    prod?.purchaseCodeList ?: emptyList(),
                    "商品条码为网批申请退货条码，请在对应单据进行扫码"
                ))
            }
        }
    }

    /**
     * 确认时匹配订单，成功后进入确认页
     */
    override fun onConfirmClicked() {
        // 空值检查
        val matchResult = productMatchViewModel.matchedGroupList.takeIf {
            // takeIf turns an empty list into null as well, so null and empty take the same path.
            !it.isNullOrEmpty()
        }
        // With nothing scanned, the confirm page opens with three empty lists and no query is
        // made.
        if(matchResult == null){
            productMatchViewModel.matchResult = MatchOrderResult(emptyList(),emptyList(),emptyList())
            replaceFragment(MatchOrderConfirmFragment())
            return
        }
        productMatchViewModel.queryMatchOrder().observe(this, Observer {
            // State 0 means loading, 1 success and 2 failure; any other value is ignored.
            when (it.state) {
                0 -> {
                    WaitDialogUtil.showWaitDialog("")
                }
                1 -> {
                    WaitDialogUtil.dismissAll()
                    // A success with null data still reaches the confirm page, with an empty
                    // result.
                    productMatchViewModel.matchResult = it.data?: MatchOrderResult(emptyList(),emptyList(),emptyList())
                    replaceFragment(MatchOrderConfirmFragment())
                }
                2 -> {
                    // On failure the wait dialog closes and this screen stays, showing the error
                    // message.
                    WaitDialogUtil.dismissAll()
                    ToastUtil.showObject(it.getErrorMsg())
                }
            }
        })

    }

    override fun onRetry() {

    }
    override fun onSubmitClicked() {

    }

    /**
     * Creates the fragment with no arguments.
     */
    companion object {
        @JvmStatic
        fun newInstance() = MatchOrderScanFragment()
    }
}
