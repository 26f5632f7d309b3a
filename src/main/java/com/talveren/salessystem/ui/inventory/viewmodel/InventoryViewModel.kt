/*
 * Loads the store list and reports the request as LiveData that moves through loading, success or
 * failure.
 */
package com.talveren.salessystem.ui.inventory.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.talveren.salessystem.bean.LightStore
import com.talveren.salessystem.utils.CoroutineLauncher
import com.evralio.library_base.http.model.UIResult

import net.gardanex.NetworkException

import store.api.StoreListRepository

class InventoryViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Each call creates a new LiveData and a new request.
     */
    fun getStoreList(): LiveData<UIResult<List<LightStore>?>> {
        val storeListLiveData = MutableLiveData<UIResult<List<LightStore>?>>()

        CoroutineLauncher.launch(this@InventoryViewModel, {
            // Setting value directly requires this block to run on the main thread.
            storeListLiveData.value = UIResult.loading()

            StoreListRepository.fetchStoreList().apply {
                if (isRequestSucceed)
                    storeListLiveData.value = UIResult.success(data)
                else storeListLiveData.value = UIResult.failed(code, NetworkException(message))
            }

        }, {
            // Thrown errors have no server code, so the failure carries null plus the exception.
            storeListLiveData.value = UIResult.failed(null, it)
        })

        return storeListLiveData
    }


}
