package com.evralio.library_base.base

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.evralio.library_base.extend.subscribeSimple
import com.evralio.library_base.extend.subscribeWithFlatMap
import com.evralio.library_base.extend.subscribeWithProgress
import com.evralio.library_base.http.model.NetExceptionFilter
import com.evralio.library_base.http.retrofit.RxUtil
import com.evralio.library_base.utils.AppManager
import com.hjq.http.listener.OnHttpListener
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import okhttp3.Call
import retrofit2.Response
import ui.ProgressDialogHelper

/**
 * Base ViewModel that acts as its own HTTP callback and loading environment; requests run through
 * requestHelper and are released in onCleared.
 */
open class BaseViewModel : ViewModel(), OnHttpListener<Any> {

    val requestHelper: CompositeDisposable by lazy { CompositeDisposable() }

    private var loadingHelper: ProgressDialogHelper? = null

    val loadingDialog: ProgressDialogHelper
        // Bound to whichever activity is current on first access, and dismissed and dropped when
        // that activity is destroyed, so a ViewModel that outlives it (rotation) binds the next one.
        get() = loadingHelper ?: AppManager.getAppManager().currentActivity().let { activity ->
            ProgressDialogHelper(activity).also { helper ->
                loadingHelper = helper
                (activity as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        helper.dismiss()
                        loadingHelper = null
                    }
                })
            }
        }


    open fun dismissLoading() {
        loadingHelper?.dismiss()
    }

    override fun onSucceed(data: Any?) {
    }

    open fun showLoadingWithTimeout(msg: String?) {
        // An empty or null message falls back to the default loading text.
        if (TextUtils.isEmpty(msg)) {
            loadingDialog.showWithMessage("加载中")
        } else {
            loadingDialog.showWithMessage(msg)
        }
    }

    override fun onFail(error: java.lang.Exception?) {
    }


    /** The loading dialog shows while a request runs: from its start to its end. */
    override fun onStart(call: Call?) {
        showLoadingWithTimeout("")
    }

    override fun onEnd(call: Call?) {
        dismissLoading()
    }

    fun <T> request(
        observable: Observable<T>,
        next: (T) -> Unit,
        error: (Throwable) -> Unit = {},
        completed: () -> Unit = {},
        msg: String = "加载中",
        isLoading: Boolean = false
    ) = requestHelper.subscribeWithProgress(
        this, msg, isLoading, observable, next, error, completed
    )


    /**
     * Chains observable into observable2: flatMapNext gets the first result and next gets the
     * second; dismissFlat is passed through to subscribeWithFlatMap.
     */
    fun <T, B> request2(
        observable: Observable<T>,
        observable2: Observable<B>,
        flatMapNext: (T) -> Unit,
        next: (B) -> Unit,
        error: (Throwable) -> Unit = {},
        completed: () -> Unit = {},
        msg: String = "加载中",
        isLoading: Boolean = false,
        dismissFlat: Boolean = true
    ) = requestHelper.subscribeWithFlatMap(
        this,
        msg,
        isLoading,
        observable,
        observable2,
        flatMapNext,
        next,
        error,
        completed,
        dismissFlat
    )

    /**
     * Goes through subscribeSimple, but msg and isLoading are still passed along.
     */
    fun <T> requestNoLoading(
        observable: Observable<T>,
        next: (T) -> Unit,
        error: (Throwable) -> Unit = {},
        completed: () -> Unit = {},
        msg: String = "加载中",
        isLoading: Boolean = false
    ) = requestHelper.subscribeSimple(
        this, msg, isLoading, observable, next, error, completed
    )

    /** Used by the subscribe helpers in extend/CommonExt.kt. */
    fun showLoading(msg: String?) {
        showLoadingWithTimeout(msg)
    }

    fun hideLoading() {
        dismissLoading()
    }

    /**
     * One request: onSuccess gets the result on the main thread, onFail the filtered failure; with
     * showLoading the loading dialog is shown for the request's lifetime.
     */
    fun <T> request(
        call: Observable<T>,
        onSuccess: (T) -> Unit,
        onFail: (Throwable?) -> Unit = {},
        showLoading: Boolean = false,
        loadingMsg: String = "加载中"
    ): Disposable {
        val disposable = call.compose(RxUtil.applySchedulers())
            .doOnSubscribe { if (showLoading) this.showLoading(loadingMsg) }
            .doFinally { if (showLoading) hideLoading() }
            .subscribe({ onSuccess(it) }, { onFail(filter(it)) })
        requestHelper.add(disposable)
        return disposable
    }

    /**
     * Two requests in turn: call2 is subscribed only after call1 succeeded and onSuccess1 ran, so
     * call2 sees whatever onSuccess1 stored. One onFail covers both.
     */
    fun <A, B> requestPair(
        call1: Observable<A>,
        call2: Observable<B>,
        onSuccess1: (A) -> Unit,
        onSuccess2: (B) -> Unit,
        onFail: (Throwable?) -> Unit = {},
        loadingMsg: String = "加载中",
        showLoading: Boolean = false,
        cancelable: Boolean = true
    ): Disposable {
        val disposable = call1.compose(RxUtil.applySchedulers())
            .doOnSubscribe { if (showLoading) this.showLoading(loadingMsg) }
            .flatMap {
                onSuccess1(it)
                call2.compose(RxUtil.applySchedulers())
            }
            .doFinally { if (showLoading) hideLoading() }
            .subscribe({ onSuccess2(it) }, { onFail(filter(it)) })
        // a request that may not be cancelled is left out of the container cleared in onCleared
        if (cancelable) {
            requestHelper.add(disposable)
        }
        return disposable
    }

    /** A request whose raw retrofit Response is handed over as it is (no loading dialog). */
    fun <T> requestRaw(
        netCall: Observable<Response<T>>,
        onSuccess: (Response<T>) -> Unit,
        onFail: (Throwable?) -> Unit = {}
    ): Disposable {
        val disposable = netCall.compose(RxUtil.applySchedulers())
            .subscribe({ onSuccess(it) }, { onFail(filter(it)) })
        requestHelper.add(disposable)
        return disposable
    }

    private fun filter(t: Throwable): Throwable =
        if (t is Exception) NetExceptionFilter.onFilter(t) else t

    override fun onCleared() {
        super.onCleared()
        // Releases the helper's requests when the ViewModel is cleared.
        requestHelper.clear()
    }

}
