package com.talveren.salessystem.bean

/** The dealer's switches from organization/getDealerConfig; DealerConfigUtils copies them into AppStorage. */
data class DealerConfig(
    var isAutoOutBound: Boolean? = null,
    var isBarcodeBelong: Boolean? = null,
    var isBarcodeControl: Boolean? = null,
    var isDownShelfProduct: Boolean? = null,
    var isEnableSalesServer: Boolean? = null,
    var isGreeProduct: Boolean? = null,
    var isInventoryInit: Boolean? = null,
    var isVerificationOfReceipt: Boolean? = null,
)
