/*
 * Saves and loads the shop info bean in MMKV under the single key SHOP_INFO.
 */
package com.talveren.salessystem.utils

import com.talveren.salessystem.bean.api.ShopInfoApi
import com.evralio.library_base.storage.MmkvHelper

class ShopInfoUtils {

    companion object {

        @JvmStatic
        fun getShopInfo(): ShopInfoApi.Bean {
            // Reads whatever setShopInfo last stored, so both methods must keep the same key
            // string.
            return MmkvHelper.getInstance().getObject("SHOP_INFO",ShopInfoApi.Bean::class.java)
        }

        @JvmStatic
        fun setShopInfo(shopInfo: ShopInfoApi.Bean){
            MmkvHelper.getInstance().putObject("SHOP_INFO",shopInfo)
        }

    }

}
