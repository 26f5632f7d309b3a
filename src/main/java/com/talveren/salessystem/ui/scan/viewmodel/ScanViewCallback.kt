/*
 * Lets a view observe scan results under a lifecycle owner and submit a scanned code.
 */
package com.talveren.salessystem.ui.scan.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import scan.ScanResult

interface ScanViewCallback {
    fun observeState(owner: LifecycleOwner, observer: Observer<ScanResult?>)

    fun onScanResult(code: String?)
}
