/*
 * Helpers for voucher and barcode strings. They build barcode lists from barcode heads, read
 * receipt, discharge, buyer and broker codes from a scanned URL, check credential format and
 * collapse voucher logs. parseVoucherCode and groupVoucherLogs share the four query-key constants,
 * so a merged log code carries the parameter names that parsing reads.
 */
package com.talveren.salessystem.utils

import android.net.Uri
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.talveren.address.util.JsonUtils
import com.talveren.salessystem.base.BaseApplication
import com.talveren.salessystem.bean.instock.VoucherAnalysis
import com.talveren.salessystem.bean.instock.VoucherLog
import com.evralio.library_base.http.retrofit.ApiConfig
import kotlin.random.Random

object VoucherUtils {

    const val RECEIPT_CODE_KEY = "receiptCode"
    const val DISCHARGE_CODE_KEY = "dischargeCode"
    const val BUYER_ID_KEY = "buyerId"
    const val BROKER_CODE_KEY = "brokerCode"

    @JvmStatic
    fun buildBarcodeList(skuCount: String, preSkuCount: String): List<String> {
        val barcodeHeads = GsonUtils.fromJson<List<String>>(
            JsonUtils.getJson(
                BaseApplication.getApplication(),
                "barcode_head_all.json"
            ),
            object : TypeToken<List<String>>() {}.type
        )
        // take returns the whole list when skuCount exceeds its size. A non-numeric count makes
        // toInt throw NumberFormatException.
        val barcodeMainList = barcodeHeads.take(skuCount.toInt())
        // Random letters pad each code so that the index plus the letters total eight characters.
        // For i = 12, the code is the head, then "12", then six random letters.
        return barcodeMainList.flatMap { mcode ->
            (0 until preSkuCount.toInt()).map { i ->
                mcode + i + randomAlphaString(8 - i.toString().length)
            }
        }
    }

    fun parseVoucherCode(code: String?): VoucherAnalysis {
        Log.d("GreeApplication", "analysisTMSCode: code: $code")
        val handleCode = if (code.isNullOrEmpty()) "" else {
            val queryStartIndex = code.indexOf('#')
            if (queryStartIndex > 0 && code.indexOf('?') > queryStartIndex) {
                code.removeRange(queryStartIndex, queryStartIndex + 1)
            } else {
                code
            }
        }
        Log.d("GreeApplication", "analysisTMSCode: handleCode: $handleCode")
        val uri = Uri.parse(handleCode ?: "")
        // Opaque URIs are short-circuited because Android's getQueryParameter throws
        // UnsupportedOperationException on them. A missing receiptCode gives an empty list, and
        // "a,b" gives [a, b].
        val codes =
            if (uri.isOpaque) emptyList<String>() else uri.getQueryParameter(RECEIPT_CODE_KEY)?.split(",")
                ?: emptyList()
        val dischargeCode =
            if (uri.isOpaque) "" else uri.getQueryParameter(DISCHARGE_CODE_KEY) ?: ""
        val buyerId = if (uri.isOpaque) "" else uri.getQueryParameter(BUYER_ID_KEY) ?: ""
        val brokerCode = if (uri.isOpaque) "" else uri.getQueryParameter(BROKER_CODE_KEY) ?: ""
        // The domain check is an exact string match, so scheme, authority and trailing slash must
        // all match upmsHost as written.
        val isLegalDomain = "${uri.scheme}://${uri.authority}/" == ApiConfig.upmsHost
        Log.d(
            "GreeApplication",
            "analysisTMSCode: ${uri.scheme}://${uri.authority}/ ==== ${ApiConfig.upmsHost}"
        )
        // The last field is 1 when no discharge code was found, and 0 otherwise.
        return VoucherAnalysis(
            codes,
            dischargeCode,
            buyerId,
            brokerCode,
            isLegalDomain,
            if (dischargeCode.isEmpty()) 1 else 0
        )
    }

    fun generateBarcodes(
        barcodeHeads: List<String>,
        maxCount: Int
    ): List<String> {
        val results = mutableListOf<String>()
        var i = 0
        // Codes are added until there are maxCount of them; a count of zero or less returns an
        // empty list. An empty head list with a positive count makes nextInt throw
        // IllegalArgumentException. With a count of 3, the suffixes are "000000000", "000000001"
        // and "000000002".
        while (results.size < maxCount) {
            val head = barcodeHeads[Random.Default.nextInt(0, barcodeHeads.size)]
            results.add(head + "00000000" + i)
            i++
        }
        return results
    }

    fun randomAlphaString(length: Int): String {
        val chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
        // A length of zero or less gives an empty string, because the range 1..length is then
        // empty.
        return (1..length).map { chars.random() }.joinToString("")
    }

    fun isValidCredential(credential: String?): Boolean {
        // Requires at least five characters, all ASCII letters or digits; null becomes an empty
        // string and fails.
        return credential.orEmpty().matches(Regex("^[a-zA-Z\\d]{5,}$"))
    }

    fun groupVoucherLogs(
        log: List<VoucherLog>,
        dischargeCode: String,
        buyerId: String,
        brokerCode: String
    ): List<VoucherLog> {
        val results = mutableListOf<VoucherLog>()
        // 按照 recordType 一级分组
        val groupByRecordType = log.groupBy {
            it.recordType
        }
        // Record type "3" yields one entry built from its first log, whatever that log's
        // codeSource.
        groupByRecordType.forEach { (recordType, list) ->
            if (recordType == "3") {
                // 特殊处理 直接取第一条数据
                list.first().let {
                    // In every output entry, scanVoucherTime is filled from recordTime.
                    results.add(
                        VoucherLog(
                            recordType = it.recordType,
                            voucherCode = it.voucherCode,
                            recordTime = it.recordTime,
                            codeSource = it.codeSource,
                            scanVoucherTime = it.recordTime
                        )
                    )
                }
            } else {
                // codeSource 二级分组
                list.groupBy { it.codeSource }.forEach { (codeSource, items) ->
                    items.first().let { first ->
                        if (codeSource == 1) {
                            // Source 1 keeps only the first log's voucher code unchanged.
                            results.add(
                                VoucherLog(
                                    recordType = first.recordType,
                                    voucherCode = first.voucherCode,
                                    recordTime = first.recordTime,
                                    codeSource = first.codeSource,
                                    scanVoucherTime = first.recordTime
                                )
                            )
                        } else {
                            // Any other source merges every voucherCode in its subgroup into one
                            // URL under receiptCode, and adds the discharge, buyer and broker
                            // codes as single-value parameters.
                            val codes = items.map { it.voucherCode }
                            val newCode = UrlBuilder(
                                "${ApiConfig.upmsHost}uni/#/pages/guideDownload/index"
                            )
                                .addParam(
                                    RECEIPT_CODE_KEY,
                                    codes
                                )
                                .addParam(
                                    DISCHARGE_CODE_KEY,
                                    listOf(dischargeCode)
                                )
                                .addParam(BUYER_ID_KEY, listOf(buyerId))
                                .addParam(
                                    BROKER_CODE_KEY,
                                    listOf(brokerCode)
                                )
                                .build()
                            results.add(
                                VoucherLog(
                                    recordType = first.recordType,
                                    voucherCode = newCode,
                                    recordTime = first.recordTime,
                                    codeSource = first.codeSource,
                                    scanVoucherTime = first.recordTime
                                )
                            )
                        }
                    }
                }
            }
        }
        return results
    }

}
