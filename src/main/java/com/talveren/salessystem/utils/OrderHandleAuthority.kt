/*
 * Holds per-order UI permissions: three edit flags, plus enable and show flags for the return,
 * replace, cancel-install, collection, reorder, cancel-order and receipt buttons. Every flag
 * defaults to false. Resolvers create one with createEmpty and set its fields in place.
 * hasAnyEditAuthority combines only the three edit flags into a single answer.
 */
package com.talveren.salessystem.utils

data class OrderHandleAuthority(
    var isDeliveryTimeEditable: Boolean = false,
    var isInstallTimeEditable: Boolean = false,
    var isUserInfoEditable: Boolean = false,
    var isReturnEnable: Boolean = false, // 退机是否可点
    var isReplaceEnable: Boolean = false, // 换机是否可点
    var isCancelInstallEnable:Boolean= false, //取消安装
    var isReturnReplaceShow: Boolean = false, // 退机换机按钮显示
    var isReturnShow: Boolean = false,     // 退机 按钮显示
    var isReplaceShow: Boolean = false,    // 换机  按钮显示
    var isCancelInstallShow:Boolean= false,       //取消安装
    var isCollectBalanceShow: Boolean = false, // 家电＋收取余款按钮时候显示
    var isOneMoreOrderShow: Boolean = false, // 再来一单按钮时候显示
    var isCancelOrderShow: Boolean = false, // 取消订单按钮显示
    var isCollectImmediatelyShow: Boolean = false, // 家电＋立即收款按钮时候显示
    var isReceiptCertificateShow: Boolean = false// 收货证明
) {

    companion object {
        /**
         * Sets each of the fifteen flags explicitly, so the result equals OrderHandleAuthority()
         * with no arguments.
         */
        fun createEmpty(): OrderHandleAuthority = OrderHandleAuthority(
            isDeliveryTimeEditable = false,
            isInstallTimeEditable = false,
            isUserInfoEditable = false,
            isReturnEnable = false,
            isReplaceEnable = false,
            isCancelInstallEnable=false,
            isReturnReplaceShow = false,
            isReturnShow = false,
            isReplaceShow = false,
            isCancelInstallShow=false,
            isCollectBalanceShow = false,
            isOneMoreOrderShow = false,
            isCancelOrderShow = false,
            isCollectImmediatelyShow = false,
            isReceiptCertificateShow = false
        )
    }

    /**
     * 组合判断：只要三个字段中有任意一个为 true，则认为有编辑权。
     */

    fun hasAnyEditAuthority(): Boolean {
        // Sends all three edit flags to LogManager.debug on every call, before the result is
        // computed.
        LogManager.debug("isAnyEditAuthority isDeliveryTimeEditable=${isDeliveryTimeEditable} isInstallTimeEditable=${isInstallTimeEditable} isUserInfoEditable=${isUserInfoEditable}")
        return isDeliveryTimeEditable || isInstallTimeEditable || isUserInfoEditable
    }
}
