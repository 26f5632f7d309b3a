/*
 * Builds a view model that starts the repository's barcode flow as soon as it is constructed. It
 * also exposes a shared flow of LoadingState values.
 */
package com.talveren.salessystem.ui.test

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.evralio.library_base.base.MyBaseViewModel
import com.evralio.library_base.bean.BaseBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class TestViewModel(application: Application) : MyBaseViewModel<TestRepository, BaseBean>(application) {
    private val loadingState = MutableSharedFlow<LoadingState>()

    init {
        viewModelScope.launch {
            // SharingStarted.Eagerly begins collecting at once inside the launched coroutine, so
            // the request is made during construction and is cancelled with viewModelScope.
            getRepository()
                .getBarcodeByStoreId()
                .shareIn(this, SharingStarted.Eagerly)
        }
    }

    override fun createRepository(): TestRepository {
        return TestRepository()
    }

    /**
     * Returns the mutable flow itself, so callers can both emit into it and collect from it.
     */
    fun getLoadingState() = loadingState
}
