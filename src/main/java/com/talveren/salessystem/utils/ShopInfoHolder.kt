/*
 * Saves and reads the shop's OrgInfo as a single object under the SHOP_INFO key in MmkvStore's
 * shared instance.
 */
package com.talveren.salessystem.utils

import com.talveren.salessystem.bean.OrgInfo
import app.kv.MmkvStore

class ShopInfoHolder {

    companion object {
        @JvmStatic
        fun getShopInfo(): OrgInfo {
            return MmkvStore.getInstance().getObject("SHOP_INFO", OrgInfo::class.java)
        }

        @JvmStatic
        fun saveShopInfo(shopInfo: OrgInfo) {
            MmkvStore.getInstance().putObject("SHOP_INFO", shopInfo)
        }
    }
}
