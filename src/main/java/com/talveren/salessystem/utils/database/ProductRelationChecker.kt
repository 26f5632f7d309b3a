/*
 * Checks an offline product update in the background for grouped products that have fewer than two
 * relation rows, and reports their SKU codes to Bugly as a caught exception. checkAsync hands the
 * update to a shared two-thread executor, which runs checkIsLostRelationship. That method only
 * logs and reports; it never changes the update. Duplicate relation ids are logged along the way.
 */
package com.talveren.salessystem.utils.database

import com.talveren.salessystem.bean.api.GetOfflineProductsApi
import com.talveren.salessystem.bean.dbproduct.StockProductsRelationBean
import com.evralio.library_base.utils.JsonUtils2
import com.talveren.salessystem.utils.LogManager
import com.tencent.bugly.crashreport.CrashReport
import com.talveren.salessystem.utils.threadexecutor.Callback
import com.talveren.salessystem.utils.threadexecutor.EasyThread

object ProductRelationChecker {

    /**
     * Every checkAsync call shares this executor, so at most two checks run at once. Only errors
     * that reach the callback are logged.
     */
    val executor = EasyThread.Builder.createFixed(2).build()
            .setCallback(object : Callback {
                override fun onStart(s: String?) {
                }

                override fun onCompleted(s: String?) {
                }

                override fun onError(s: String?, e: Throwable?) {
                    LogManager.error("EasyThread.Builder.createFixed(2).build().setCallback${e?.stackTraceToString()}")
                }

            })

    private fun checkIsLostRelationship(updateVO: GetOfflineProductsApi.AppProductForUpdateVO, finish: Boolean, zipData: String) {
        LogManager.debug("checkIsLostRelationship start")

        if (!updateVO.appProductVOList.isNullOrEmpty() && !finish) {
         LogManager.debug("zipData:${zipData}")
        }
        //关系表
        val relIdSet = updateVO.appProductRelVOList.map { it.id }.toSet()
        // A set shorter than the list means at least one relation id repeats, so the whole
        // relation list is dumped as JSON.
        if (relIdSet.size < updateVO.appProductRelVOList.size) {
            LogManager.debug("relIdSet.size<updateVO.appProductRelVOList.size")
            val json =
                    JsonUtils2.toJson(updateVO.appProductRelVOList)
            LogManager.debug(json)
        }
        //组合商品表
        val allGroupList = updateVO.appProductVOList
                .filter {
                    // Only grouped products with delFlag 0 are checked; if there are none, the
                    // method returns before any grouping.
                    it.isGroupedProduct == true && it.delFlag == 0
                }
                .map { it.id }
                .toList()
        if (allGroupList.isEmpty()) {
            LogManager.debug("allGroupList.isEmpty()")
            return
        }
        //找出包含在组合商品中的关系表
        val lessGroupRelList = updateVO.appProductRelVOList.filter {
            allGroupList.contains(it.productId)
        }
        // Relations are grouped by their group product id, in first-seen order.
        val map = linkedMapOf<Long, MutableList<StockProductsRelationBean>>()
        lessGroupRelList.forEach {
            val groupId = it.productId
            map.getOrPut(groupId) { mutableListOf() }.add(it)
        }
        val groupProductRelLessThanTwo = map.mapNotNull {
            val count = it.value.size
            // Groups with no relation rows never enter the map, so each entry kept here has
            // exactly one relation. For example, group 7 with [r1] is kept, while group 8 with
            // [r2, r3] is dropped.
            if (count < 2) {
                it.key to it.value
            } else {
                null
            }
        }.toMap()
        if (groupProductRelLessThanTwo.isEmpty()) {
            LogManager.debug("groupProductRelLessThanTwo.isEmpty()")
            return
        }
        LogManager.debug("groupProductRelLessThanTwo")
        val lessGroupSkuList = updateVO.appProductVOList.filter {
            groupProductRelLessThanTwo.keys.contains(it.id)
        }.map { it.skuCode }
        // The SKU list becomes the exception message, so the report names the affected group
        // products without anything being thrown.
        if (lessGroupSkuList.isNotEmpty()) {
            LogManager.debug("lessGroupSkuList:${lessGroupSkuList}")
            //组合商品有问题自动上报崩溃
            CrashReport.postCatchedException(RuntimeException("$lessGroupSkuList"))
        }
        LogManager.debug("checkIsLostRelationship end")
    }

    fun checkAsync(updateVO: GetOfflineProductsApi.AppProductForUpdateVO, zipData: String, finish: Boolean) {
        executor.execute {
            checkIsLostRelationship(updateVO, finish, zipData)
        }
    }
}
