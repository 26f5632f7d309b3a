package com.talveren.salessystem.utils

import com.talveren.salessystem.bean.OrgInfo

class ShopInfoHolder {

    companion object {
        @JvmStatic
        fun getShopInfo(): OrgInfo {
            // Reads and writes share the SHOP_INFO key, so both must use the same key and OrgInfo
            // type.
            return g6.a_2.b().f("SHOP_INFO", OrgInfo::class.java)
        }

        @JvmStatic
        fun saveShopInfo(shopInfo: OrgInfo) {
            g6.a_2.b().j("SHOP_INFO", shopInfo)
        }
    }
}
