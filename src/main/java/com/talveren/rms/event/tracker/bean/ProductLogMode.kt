/*
 * Entry-mode codes 0 to 2, checked only by lint through IntDef; ALL_MODE lists them in that order.
 */
package com.talveren.rms.event.tracker.bean

import androidx.annotation.IntDef

/**
 * 录入方式
 */
@IntDef(
        ProductLogMode.AUTO_SCAN,
        ProductLogMode.INPUT_CODE,
        ProductLogMode.PHOTO_SCAN
)
@Retention(AnnotationRetention.SOURCE)
annotation class ProductLogMode {

    companion object {

        /**
         * Referencing the constants above their declarations works because const vals are
         * compile-time constants.
         */
        val ALL_MODE = listOf(AUTO_SCAN, INPUT_CODE, PHOTO_SCAN)

        const val AUTO_SCAN = 0

        const val INPUT_CODE = 1

        const val PHOTO_SCAN = 2
    }
}
