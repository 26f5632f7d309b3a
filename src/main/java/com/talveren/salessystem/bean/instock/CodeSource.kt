package com.talveren.salessystem.bean.instock

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Source of a product code: [TMS] or [RMS].
 */
@Retention(AnnotationRetention.SOURCE)
annotation class CodeSource{
    /**
     * SOURCE retention drops this annotation at compile time, so these values travel as plain Ints
     * with no runtime check.
     */
    companion object{
        const val TMS=0
        const val RMS=1
    }
}
