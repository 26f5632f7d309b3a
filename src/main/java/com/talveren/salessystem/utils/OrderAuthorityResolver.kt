/*
 * Decides whether an order's delivery time, install time and user info may be edited. It uses the
 * bean's B2B flag, order type, status codes and the stored receipt switch. resolve starts from an
 * all-false OrderHandleAuthority and passes it to exactly one of three apply functions. Each
 * writes the three edit flags in place, and every other flag stays false. applyNonGreeState first
 * runs applyStatusState, then narrows that result using each item's status.
 */
package com.talveren.salessystem.utils

import app.kv.AppStorage
import com.talveren.salessystem.bean.api.OrderManagerApi

object OrderAuthorityResolver {

    fun resolve(detailBean: OrderManagerApi.Bean?): OrderHandleAuthority {
        val bean = detailBean ?: return OrderHandleAuthority.createEmpty()
        val orderStatus = bean.orderStatus

        return OrderHandleAuthority.createEmpty().apply {
            when {
                bean.isB2B -> applyB2bState(orderStatus, this)
                bean.orderType.toString() == "40" && bean.isAllNonGreeCommodity -> {
                    applyNonGreeState(bean, this)
                }

                else -> applyStatusState(orderStatus, this)
            }
        }
    }

    fun applyB2bState(orderStatus: String, authority: OrderHandleAuthority) {
        // The switch value is discarded here, so B2B editing depends on status "2" alone.
        AppStorage.isOpenReceipt()
        val deliveryEnabled = orderStatus == "2"
        authority.isDeliveryTimeEditable = deliveryEnabled
        authority.isInstallTimeEditable = false
        authority.isUserInfoEditable = deliveryEnabled
    }

    fun applyStatusState(orderStatus: String, authority: OrderHandleAuthority) {
        val switchEnabled = AppStorage.isOpenReceipt()

        var installEnabled = false
        var deliveryEnabled = false
        var userInfoEnabled = false

        // Worked cases: "3" or "500" makes only install editable, whatever the switch; "2" with
        // the switch off leaves all three false.
        when (orderStatus) {
            "2" -> {
                deliveryEnabled = switchEnabled
                installEnabled = switchEnabled
                userInfoEnabled = switchEnabled
            }
            "3", "500" -> {
                installEnabled = true
            }

        }

        authority.isDeliveryTimeEditable = deliveryEnabled
        authority.isInstallTimeEditable = installEnabled
        authority.isUserInfoEditable = userInfoEnabled
    }

    fun applyNonGreeState(bean: OrderManagerApi.Bean, authority: OrderHandleAuthority) {
        val orderStatus = bean.orderStatus
        applyStatusState(orderStatus, authority)

        val switchEnabled = AppStorage.isOpenReceipt()
        // all returns true for an empty flattened list, so an order with no items passes this
        // check.
        val allItemsInProgress = OrderItemFlattener.flattenPairedItems(bean.orderItemVOS).all { orderItem ->
            orderItem.orderItemStatus == "2"
        }

        val deliveryEnabled = switchEnabled && allItemsInProgress
        val userInfoEnabled = switchEnabled && allItemsInProgress

        // ANDing with the status result means delivery and user info stay editable only if the
        // status is "2", the switch is on and every item is "2".
        authority.isDeliveryTimeEditable = authority.isDeliveryTimeEditable && deliveryEnabled
        authority.isInstallTimeEditable = false
        authority.isUserInfoEditable = authority.isUserInfoEditable && userInfoEnabled
    }
}
