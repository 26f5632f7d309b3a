/*
 * Copies a dealer configuration into AppStorage flags. If a receipt mode is already stored and the
 * new value differs, it sets the single-cache flag and reinitialises the caches instead, and
 * writes none of the flags. A null config does nothing.
 */
package com.talveren.salessystem.utils

import androidx.annotation.UiThread
import app.kv.AppStorage
import com.talveren.salessystem.base.BaseApplication
import com.talveren.salessystem.bean.DealerConfig

class DealerConfigUtils {
    companion object{
        /**
         * 应用配置信息
         */
        @UiThread
        @JvmStatic
        fun applyDealerConfig(config: DealerConfig?) {
            config?.let {
                val finanAccess = config.isEnableSalesServer

                val receiptOkValue = finanAccess
                // Example: stored receipt mode true, new value false or null, so the caches are
                // rebuilt and every flag below keeps its old value.
                if(AppStorage.hasOpenReceipt() && receiptOkValue != AppStorage.isOpenReceipt() ) {//单据模式单一缓存
                    AppStorage.isMonopolyCache = true
                    BaseApplication.getInstance2().initCaches()//重新初始化缓存
                }else{
                    // Each nullable config field is stored as true only when it is exactly true,
                    // so null becomes false.
                    AppStorage.setOpenReceipt(receiptOkValue == true)
                    AppStorage.setNoGreeEnable(config.isGreeProduct == true)
                    AppStorage.setAutoOutStock(config.isAutoOutBound == true)
                    AppStorage.setControlBarcode(config.isBarcodeControl == true)
                    AppStorage.setVoucherOpen(config.isVerificationOfReceipt == true)
                    AppStorage.setRepositoryInitOpen(config.isInventoryInit == true)
                    AppStorage.setDownShelfProduct(config.isDownShelfProduct == true)
                    AppStorage.setCheckCodeLocation(config.isBarcodeBelong == true)
                }
            }
        }
    }
}
