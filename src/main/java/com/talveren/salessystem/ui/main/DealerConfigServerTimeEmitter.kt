/*
 * A FlowCollector that ignores each emitted value and, for every emission, posts a success pairing
 * the already-fetched dealer config with the server time text from AppStorage.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.DealerConfig
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.UIResult
import kotlinx.coroutines.flow.FlowCollector
import app.kv.AppStorage

class DealerConfigServerTimeEmitter<T>(private val liveData: MutableLiveData<UIResult<Pair<DealerConfig, String>>>,private val httpData: HttpData<DealerConfig>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // httpData.data must be non-null before collection starts, because the !! operator throws
        // inside emit otherwise.
        liveData.postValue(
            UIResult.success(
                Pair(
                    httpData.data!!, AppStorage.getServerTimeText()
                )
            )
        )
    }
}
