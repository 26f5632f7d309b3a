package com.talveren.salessystem.bean.dbcache

/**
 * One scan record kept as JSON in tbCache: how the code was read (DBCacheScanHandleType), the
 * server time of the scan in milliseconds, the code type (DBCacheCodeType) and the code itself.
 */
data class DBProductScanLogCache(
    @DBCacheScanHandleType var handleType: Int? = DBCacheScanHandleType.SCAN,
    var time: String? = null,
    @DBCacheCodeType var codeType: Int? = DBCacheCodeType.BARCODE,
    var code: String? = null
)
