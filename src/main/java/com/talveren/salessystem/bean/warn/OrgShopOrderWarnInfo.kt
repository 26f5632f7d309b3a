/*
 * Holds a warning count and message with the shop's ShopWarnInfo, all nullable.
 */
package com.talveren.salessystem.bean.warn

/** Warning counts of the organization's shop orders. */
class OrgShopOrderWarnInfo {
    var warnCount: Int? = null
    var warnMsg: String? = null
    var shopWarnInfoVO: ShopWarnInfo? = null
}
