package com.talveren.salessystem.ui.instock.activity

import android.content.Intent
import app.flutter.route.FlutterHelper

/**
 * Callback when returning from Flutter page with result. Extracts activity result map and triggers
 * re-scan for location errors.
 */
internal class ActivityResultHandler(
    private val data: Intent,
    private val fragment: InStockPurchaseOrderMatchConfirmFragment
) : Function0<Unit> {
    override fun invoke() {
        val resultMap = FlutterHelper.getActivityResultMap(data)
        // The error result must already be set when this page returns. The !! throws if it is
        // null.
        val result = InStockPurchaseOrderMatchConfirmFragment.`access$getErrorResultOf`(fragment)!!
        InStockPurchaseOrderMatchConfirmFragment.`access$locationReScan`(
            fragment,
            result,
            resultMap.containsKey("isContinue") && resultMap["isContinue"] == true
        )
    }
}
