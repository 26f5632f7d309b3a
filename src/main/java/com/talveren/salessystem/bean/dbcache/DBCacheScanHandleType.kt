/*
 * Source-retained annotation whose integer constants 0 to 2 record how a code was captured:
 * scanned, taken from an image, or typed in.
 */
package com.talveren.salessystem.bean.dbcache

/**
 *@description: 扫描处理类型
 */
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
annotation class DBCacheScanHandleType {
    companion object {
        const val SCAN = 0 //扫描
        const val IMAGE = 1 //拍照相册
        const val INPUT = 2 //手输
    }
}
