/*
 * Integer constants 0 and 1 that tag a value as a barcode or a QR code.
 */
package com.talveren.salessystem.bean.dbcache

@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
annotation class DBCacheCodeType {
    companion object {
        const val BARCODE = 0
        const val QRCODE = 1
    }
}
