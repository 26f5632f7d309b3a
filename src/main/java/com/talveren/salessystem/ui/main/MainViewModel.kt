/*
 * Every public loader builds a fresh LiveData, starts its work and returns at once. Nothing is
 * cached between calls, so each call gives its observers a new LiveData. Coroutine work goes
 * through the private launch on the IO dispatcher, with a per-call failure handler; the one Rx
 * request is tracked in disposables. Results are posted with postValue because they arrive off the
 * main thread, while any initial loading state is set directly on the calling thread.
 * orgShopWarnInfo and openOrderStatus hold the last known values for other readers.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talveren.salessystem.bean.ButtonsSortWithCount
import com.talveren.salessystem.bean.ClientSearchBean
import com.talveren.salessystem.bean.DealerConfig
import com.talveren.salessystem.bean.ImageData
import com.talveren.salessystem.bean.MainWaitCount
import com.talveren.salessystem.bean.MessageListBean
import com.talveren.salessystem.bean.api.HomeUserInfoApi
import com.talveren.salessystem.bean.api.MainApi
import com.talveren.salessystem.bean.warn.OrgShopOrderWarnInfo
import com.evralio.library_base.base.BaseLibApplication
import com.evralio.library_base.bean.DictMap
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * The main screen's view model. Its requests are the fetchers, coroutines and handlers of this
 * package: each public call returns a LiveData that gets one result (or progress, then a result)
 * posted from a background coroutine or an Rx subscription.
 */
class MainViewModel : ViewModel() {

    /**
     * Created once with the view model and kept for its whole life; saveWorkFuncs and
     * getClientList go through it.
     */
    val repository = MainRepository()

    /** Shop order warning of the user's own organization, loaded with the user info (types 130/140). */
    var orgShopWarnInfo: OrgShopOrderWarnInfo? = null

    /** The shop ordering switch (v1/org/get-submit-status) as last answered by the server. */
    var openOrderStatus: Any? = null

    /**
     * Holds only the client-search subscriptions; onCleared clears them.
     */
    private val disposables = CompositeDisposable()

    /** Runs block on the IO dispatcher; any failure but a cancellation goes to onError. */
    private fun launch(onError: (Throwable) -> Unit, block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(Dispatchers.IO) {
            // Cancellation is rethrown untouched, so clearing the view model stops the coroutine
            // without reporting it through onError.
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                onError(e)
            }
        }

    fun getOrderWarnInfo(): OrgShopOrderWarnInfo? = orgShopWarnInfo

    fun handleOpenOrderStatus(status: HttpData<Any>?) {
        // A null answer and a failed request both clear the status, so a stale value never
        // survives a failed refresh.
        openOrderStatus = if (status != null && status.isRequestSucceed) status.data else null
    }

    /** Whether an enabled main warehouse exists; null when the request threw. */
    suspend fun hasMainStore(): HttpData<Boolean>? = coroutineScope {
        haveEnableMainWarehouseAsync().await()
    }

    /** Client list of the system (upms clientSearch); MainActivity looks for the system-update client in it. */
    fun getClientList(): LiveData<HttpData<List<ClientSearchBean>>> {
        // Each call subscribes anew. A LiveData from an earlier call keeps whatever it already
        // got.
        val liveData = MutableLiveData<HttpData<List<ClientSearchBean>>>()
        val success = ClientSearchSuccessHandler(liveData)
        val failure = ClientSearchFailureHandler(liveData)
        disposables.add(
            repository.getClientSearch()
                .subscribeOn(Schedulers.io())
                .subscribe({ success(it) }, { failure(it) })
        )
        return liveData
    }

    /** Unread messages (first page of 100) for the top message banner. */
    fun getMessageList(): LiveData<UIResult<List<MessageListBean.DataBean.ListBean>>> {
        val liveData = MutableLiveData<UIResult<List<MessageListBean.DataBean.ListBean>>>()
        val failure = UnReadMessageListFailureHandler(liveData)
        // Unlike most loaders, no loading state is set first, so the first value observed is the
        // result.
        launch({ failure(it) }) { UnReadMessageListCoroutine(liveData).invoke() }
        return liveData
    }

    /** The system-maintenance check (dev/refresh): success once the system is no longer updating. */
    fun updateResult(): LiveData<UIResult<Boolean>> {
        val liveData = MutableLiveData<UIResult<Boolean>>()
        // No loading state is set first either; failures go to a handler built on this same
        // LiveData.
        launch(PostSystemUpdatingFailureHandler(liveData)) { systemUpdatingCoroutine(liveData) }
        return liveData
    }

    /** When the app comes back to the foreground: a running system maintenance opens its screen. */
    fun refreshOnForeground() {
        // Errors are dropped and nothing is returned, so a failed check leaves everything as it
        // was.
        launch(IgnoreErrorHandler) {
            val data = RetrofitUtil.getSuspendService(MainApi::class.java).isSystemUpdating()
            val whiteList = data.data
            // Only a succeeded answer with a non-null list is passed on, and only while the
            // application instance exists.
            if (data.isRequestSucceed && whiteList != null) {
                BaseLibApplication.instance?.onWhiteListLoaded(whiteList)
            }
        }
    }

    /** Whether the shop is inside the order-warning range (punish/range/isInRange). */
    fun isInOrderWarnRange(): LiveData<UIResult<Boolean>> {
        val liveData = MutableLiveData<UIResult<Boolean>>()
        launch(PostBooleanFailureHandler(liveData)) { isInOrderWarnRangeCoroutine(liveData) }
        return liveData
    }

    /** Order warning of a given shop organization. */
    fun getOrgShopOrderWarnInfo(orgId: String): LiveData<UIResult<OrgShopOrderWarnInfo>> {
        val liveData = MutableLiveData<UIResult<OrgShopOrderWarnInfo>>()
        // setValue runs on the caller's thread, so this must be called from the main thread;
        // observers then see loading before the result.
        liveData.value = UIResult.loading()
        launch(PostOrgWarnInfoFailureHandler(liveData)) { orgShopWarnInfoCoroutine(orgId, liveData) }
        return liveData
    }

    /** The dealer's switches (organization/getDealerConfig), which DealerConfigUtils stores. */
    fun getDealerConfig(): LiveData<UIResult<DealerConfig>> {
        val liveData = MutableLiveData<UIResult<DealerConfig>>()
        val failure = DealerConfigFailureHandler(liveData)
        launch({ failure(it) }) {
            val config = dealerConfigFetch()
            // A succeeded answer with null data is still a failure, posted with the server's code
            // and message. A null answer posts a null code and an empty message.
            if (config != null && config.isRequestSucceed && config.data != null) {
                liveData.postValue(UIResult.success(config.data))
            } else {
                liveData.postValue(UIResult.failed(config?.code, config?.message ?: ""))
            }
        }
        return liveData
    }

    /** The receipt dictionaries (receipt/dictionary, codes 1-9; 9 the contract companies); not asked for once contract companies are stored. */
    fun getDictMap(): LiveData<UIResult<DictMap>> {
        val liveData = MutableLiveData<UIResult<DictMap>>()
        // This follows the same pattern as getDealerConfig, but hands the handler itself to launch
        // rather than wrapping it in a lambda.
        launch(DictFailureCallback(liveData)) {
            val data = dictMapFetch()
            if (data != null && data.isRequestSucceed && data.data != null) {
                liveData.postValue(UIResult.success(data.data))
            } else {
                liveData.postValue(UIResult.failed(data?.code, data?.message ?: ""))
            }
        }
        return liveData
    }

    /** Dealer config paired with the server time text. */
    fun loadDealerConfig(): LiveData<UIResult<Pair<DealerConfig, String>>> {
        val liveData = MutableLiveData<UIResult<Pair<DealerConfig, String>>>()
        liveData.value = UIResult.loading()
        launch(DealerConfigErrorHandler(liveData)) {
            // The config is awaited first. The server-time step runs only when the config
            // succeeded with data, and the config is carried into the emitter.
            val config = DealerConfigCoroutine().invoke(this).await()
            if (config != null && config.isRequestSucceed && config.data != null) {
                val onError = DealerConfigServerTimeErrorHandler(liveData)
                flowOf<Any?>(Unit)
                    .catch { onError(this, it) }
                    .collect(DealerConfigServerTimeEmitter(liveData, config))
            } else {
                liveData.postValue(UIResult.failed(config?.code, config?.message ?: ""))
            }
        }
        return liveData
    }

    /** Saves the order of the work tiles (setFrontPreferences). */
    fun saveWorkFuncs(codes: List<String>): LiveData<UIResult<String>> {
        val liveData = MutableLiveData<UIResult<String>>()
        liveData.value = UIResult.loading()
        launch(StringResultErrorHandler(liveData)) {
            // Unlike the other loaders, a success here does not need non-null data, so it may
            // carry null.
            val data = repository.getSuspendRetrofitService(MainApi::class.java).setFrontPreferences(buttonList = codes)
            if (data.isRequestSucceed) {
                liveData.postValue(UIResult.success(data.data))
            } else {
                liveData.postValue(UIResult.failed(data.code, data.message ?: ""))
            }
        }
        return liveData
    }

    /** The work tiles' saved order with their badge counts (appFrontPreferences). */
    fun loadWorkButtons(): LiveData<UIResult<ButtonsSortWithCount>> {
        val liveData = MutableLiveData<UIResult<ButtonsSortWithCount>>()
        liveData.value = UIResult.loading()
        // Failures thrown by the request carry only the message, with no code.
        launch({ liveData.postValue(UIResult.failed(it.message ?: "")) }) {
            val data = buttonsWithCountFetch()
            if (data != null && data.isRequestSucceed && data.data != null) {
                liveData.postValue(UIResult.success(data.data))
            } else {
                liveData.postValue(UIResult.failed(data?.code, data?.message ?: ""))
            }
        }
        return liveData
    }

    /** The home user info (getUserInfo): the work tab's bell shows its unread message count. */
    fun getMineInfo(): LiveData<UIResult<HomeUserInfoApi.Bean>> = resultOf { MineInfoAwait() }

    /** Receipts waiting to come in and go out, open count sheets (appPortal/count): the order tabs' counts. */
    fun getMainWaitCount(): LiveData<UIResult<MainWaitCount>> = resultOf { MainWaitCountAwait() }

    /** The new user's guide (store/v2/haveStoreAndInit): 1 the store guide, 2 the stock-init guide, 0 none. */
    fun getGuideInfo(): LiveData<UIResult<Int>> = resultOf { guideInfoFetch() }

    /** Posts the fetched data as a success; a failed answer, or none (the request threw), as a failure. */
    private fun <T> resultOf(fetch: suspend () -> HttpData<T>?): LiveData<UIResult<T>> {
        val liveData = MutableLiveData<UIResult<T>>()
        launch({ liveData.postValue(UIResult.failed(it.message ?: "")) }) {
            val data = fetch()
            if (data != null && data.isRequestSucceed && data.data != null) {
                liveData.postValue(UIResult.success(data.data))
            } else {
                liveData.postValue(UIResult.failed(data?.code, data?.message ?: ""))
            }
        }
        return liveData
    }

    /** Checks before adding a warehouse of the given type ("3" main, "4" front warehouse). */
    fun checkRepoIsMain(type: String): LiveData<UIResult<String>> {
        val liveData = MutableLiveData<UIResult<String>>()
        launch(StoreAddFailureCallback(liveData)) {
            // Both requests are asked for before either is awaited, so neither waits on the other.
            // A missing config becomes null and a missing store list becomes an empty list.
            val config = DealerConfigCoroutine().invoke(this)
            val stores = StoreListConfigCoroutine("").invoke(this)
            val dealerConfig = config.await()?.data
            val storeList = stores.await()?.data ?: emptyList()
            val onError = StoreAddCheckErrorHandler(liveData)
            flowOf<Any?>(Unit)
                .catch { onError(this, it) }
                .collect(StoreAddCheckCollector(dealerConfig, storeList, liveData, this@MainViewModel, type == "3", type == "4"))
        }
        return liveData
    }

    /** Checks before saving an enabled warehouse that becomes the given type. */
    fun checkRepositoryStatus(storeId: String, type: String): LiveData<UIResult<String>> {
        val liveData = MutableLiveData<UIResult<String>>()
        launch(StoreAddFailureCallback(liveData)) {
            // These are the same two requests as in checkRepoIsMain, with storeId passed on as the
            // collector's last argument.
            val config = DealerConfigCoroutine().invoke(this)
            val stores = StoreListConfigCoroutine("").invoke(this)
            val dealerConfig = config.await()?.data
            val storeList = stores.await()?.data ?: emptyList()
            val onError = StoreEditCheckErrorHandler(liveData)
            flowOf<Any?>(Unit)
                .catch { onError.invoke(this, it) }
                .collect(StoreEditCheckCollector(dealerConfig, storeList, type == "3", liveData, type == "4", storeId))
        }
        return liveData
    }

    /** Uploads an image; progress arrives as successes with progress below 100. */
    fun uploadImage(file: File): LiveData<UIResult<ImageData>> {
        val liveData = MutableLiveData<UIResult<ImageData>>()
        // Loading is set before the upload starts; the fetcher then gets this same LiveData for
        // the progress and the result.
        liveData.value = UIResult.loading()
        launch(ImageDataErrorHandler(liveData)) { UploadImageFetcher(file, liveData).upload() }
        return liveData
    }

    override fun onCleared() {
        // Clearing drops the client-search subscriptions; coroutines in viewModelScope are
        // cancelled by the ViewModel itself.
        disposables.clear()
        super.onCleared()
    }
}
