/*
 * Whenever onDataChanged runs, saveCodes is pointed at the product matcher's list of successful,
 * matched saves.
 */
package com.talveren.salessystem.ui.fastscanning.viewmodel

import android.app.Application

class FastScanConfirmViewModel(application: Application) : FastScanViewModel(application) {

    var saveCodes: List<String> = mutableListOf()

    override fun onDataChanged() {
        val codes = productMatchUtil.successAndMatcherSaveList
        saveCodes = codes
    }
}
