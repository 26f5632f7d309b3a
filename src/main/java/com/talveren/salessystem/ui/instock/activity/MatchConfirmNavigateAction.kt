package com.talveren.salessystem.ui.instock.activity

import com.talveren.salessystem.ui.scan.viewmodel.BaseProductMatchViewModel
import com.evralio.library_base.http.model.UIResult
import com.kongzue.dialogx.dialogs.WaitDialog
import app.flutter.route.FlutterHelper

/**
 * Opens the given page with the confirm result and the match counts once a match result arrives.
 * Only runs when isFromCache=true && !isUsed.
 */
internal class MatchConfirmNavigateAction(
    private val confirmResult: UIResult<String>,
    private val continueBtnStr: String,
    private val matchNum: Int?,
    private val unMatchNum: Int?,
    private val removeTips: String,
    private val title: String,
    private val pageName: String,
    private val fragment: InStockPurchaseOrderMatchConfirmFragment
) : Function1<BaseProductMatchViewModel.ProductMatchResult, Unit> {
    /**
     * Opens a transparent Flutter page once a cached match result arrives. The page receives the
     * confirm response message as listJsonStr, plus the button text, matched and unmatched counts,
     * removal tip and title. The fragment is the launching host, and request code 65 is passed.
     */
    override fun invoke(productMatchResult: BaseProductMatchViewModel.ProductMatchResult) {
        // Marking the result used before navigating means the page opens only once for a given
        // result, even if the observer sees it again.
        if (productMatchResult.isFromCache && !productMatchResult.isUsed()) {
            productMatchResult.setUsed(true)
            WaitDialog.dismiss()
            val matchNumLocal = matchNum
            val unMatchNumLocal = unMatchNum
            // The list JSON comes from the result's message, not its data.
            val listJsonStr = confirmResult.message
            val param = HashMap<String, Any?>()
            param["listJsonStr"] = listJsonStr
            param["continueBtnStr"] = continueBtnStr
            // Null counts are stored as null entries rather than being left out of the map.
            param["matchedCount"] = matchNumLocal
            param["noMatchCount"] = unMatchNumLocal
            param["removeTip"] = removeTips
            param["title"] = title
            FlutterHelper.jumpToTransparentFlutterPageFromFragment(pageName, param, fragment, 65)
        }
    }
}
