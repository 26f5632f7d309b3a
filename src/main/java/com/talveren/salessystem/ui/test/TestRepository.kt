/*
 * Wraps the barcode request in a cold Flow: each collection makes one call and emits the raw
 * Retrofit Response unchanged.
 */
package com.talveren.salessystem.ui.test

import com.evralio.library_base.base.BaseHttpService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class TestRepository: BaseHttpService() {
    fun getBarcodeByStoreId(): Flow<Response<List<String>>> = flow {
        emit(getRetrofitService(TestApi::class.java).getBarcodesByStore(storeHouseId = ""))
    }
}
