/*
 * String constants matching the labels getProductLogModeContent returns for each mode.
 */
package com.talveren.rms.event.tracker.bean

class ProductLogModeContent {

    companion object {

        const val AUTO_SCAN = "自动扫码"

        const val INPUT_CODE = "手动输出"

        const val PHOTO_SCAN = "拍照识别"

    }
}
