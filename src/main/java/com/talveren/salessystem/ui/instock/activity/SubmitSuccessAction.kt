/*
 * Computes the figures for the in-stock success page from the fragment's current confirm data and
 * bad logs, then opens that page. It then records a Receipt_finish tracking event, or reports the
 * whole result as a crash when the response data is null.
 */
package com.talveren.salessystem.ui.instock.activity

import com.blankj.utilcode.util.GsonUtils
import com.talveren.rms.event.tracker.EventTracker
import com.talveren.salessystem.utils.CrashReporter
import com.evralio.library_base.extend.AnyExt
import com.evralio.library_base.http.model.UIResult
import app.flutter.route.FlutterHelper

/**
 * Delayed action after a successful submit. Calculates scan/bad/voucher counts from confirmData
 * and bad logs, then opens the order match success page and tracks the Receipt_finish event.
 */
internal class SubmitSuccessAction(
    private val fragment: InStockPurchaseOrderMatchConfirmFragment,
    private val confirmResult: UIResult<String>
) : Function0<Unit> {
    override fun invoke() {
        // totalCount sums product.count, while scanCount counts a group product by its sub-items'
        // barcodes. For example, a group with count 1 and sub-items holding 3 and 2 barcodes adds
        // 1 to totalCount and 5 to scanCount.
        var totalCount = 0
        for (product in fragment.currentConfirmData.matchProduct) {
            totalCount += product.count
        }
        var scanCount = 0
        for (product in fragment.currentConfirmData.matchProduct) {
            val itemCount = if (product.isGroupProduct) {
                var sum = 0
                for (subItem in product.subItemList) {
                    sum += subItem.barcodeList.size
                }
                sum
            } else {
                product.count
            }
            scanCount += itemCount
        }
        var rkdCount = 0
        // A null voucher list leaves rkdCount at 0.
        fragment.currentConfirmData.dischargeInfo.receivingVoucher?.let { vouchers ->
            rkdCount = vouchers.size
        }
        var badCount = 0
        for (log in fragment.badLogMap.values) {
            // Null bad numbers count as 0.
            badCount += log.bedNum ?: 0
        }
        // A null response becomes an empty string, so the success page gets a string either way.
        val resp = confirmResult.data ?: ""
        // isFx is true only for a non-null, non-empty voucher list whose codes all start with FX;
        // a null or empty list gives false.
        val isFx = fragment.currentConfirmData.dischargeInfo.receivingVoucher?.let { vouchers ->
            vouchers.isNotEmpty() && vouchers.all { it.voucherCode.startsWith("FX") }
        } == true

        FlutterHelper.openInStockOrderMatchSuccessPage(totalCount, scanCount, rkdCount, badCount, resp, isFx)

        if (confirmResult.data != null) {
            val tracker = EventTracker.getInstance()
            // The warehousing id is taken after the first '='. With no '=', indexOf returns -1, so
            // the range starts at 0 and spans the whole response; for example, "id=42" yields
            // "42".
            val eqIndex = resp.indexOf('=')
            val substringResult = AnyExt.safeSubstring(resp, eqIndex + 1, resp.length)
            tracker.trackDi(
                mapOf(
                    "warehousing_id" to substringResult,
                    "warehousing_identification" to fragment.getCacheVersion().toString(),
                    "mode" to "扫码入库",
                    "type" to "采购入库"
                ),
                "Receipt_finish"
            )
        } else {
            CrashReporter.companion.report("确认入库响应异常：${GsonUtils.toJson(confirmResult)}")
        }
    }
}
