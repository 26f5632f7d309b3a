package com.talveren.salessystem.ui.specimen

import androidx.databinding.ViewDataBinding
import com.talveren.salessystem.ui.scan.fragment.BaseScanFragment
import app.soldano.ScanState
import app.soldano.SpecimenScanner

/**
 * Binds the generic scan fragment to the specimen scanner, ScanState and SoldaNoViewModel.
 */
abstract class BaseSoldaNoFragment<B : ViewDataBinding?> :
    BaseScanFragment<ScanState, B, Int, SpecimenScanner, SoldaNoViewModel>() {
    override fun getViewModelClass(): Class<SoldaNoViewModel> {
        return SoldaNoViewModel::class.java
    }
}
