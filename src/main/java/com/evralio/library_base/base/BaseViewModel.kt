package com.evralio.library_base.base

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import com.evralio.library_base.extend.subscribeSimple
import com.evralio.library_base.extend.subscribeWithFlatMap
import com.evralio.library_base.extend.subscribeWithProgress
import http.HttpCallback
import manager.AppManager
import okhttp3.Call
import ui.ProgressDialogHelper
import view.Environment

/**
 * Base ViewModel that acts as its own HTTP callback and loading environment; requests run through
 * requestHelper and are released in onCleared.
 */
open class BaseViewModel : ViewModel(), HttpCallback<Any>, Environment {

    val requestHelper: yc.b by lazy { yc.b() }

    val loadingDialog: ProgressDialogHelper by lazy {
        // Bound to whichever activity is current on first access, so the dialog stays tied to that
        // activity afterwards.
        ProgressDialogHelper(AppManager.getAppManager().currentActivity())
    }


    override fun dismissLoading() {
        loadingDialog.dismiss()
    }

    override fun onSuccess(data: Any?) {
    }

    override fun showLoadingWithTimeout(msg: String?) {
        // An empty or null message falls back to the default loading text.
        if (TextUtils.isEmpty(msg)) {
            loadingDialog.showWithMessage("加载中")
        } else {
            loadingDialog.showWithMessage(msg)
        }
    }

    override fun onError2(error: java.lang.Exception?) {
    }


    /**
     * Request start closes the dialog and request end reopens it; these calls run in the opposite
     * order to their names.
     */
    override fun onRequestStart(call: Call?) {
        dismissLoading()
    }

    override fun onRequestEnd(call: Call?) {
        showLoadingWithTimeout("")
    }

    fun <T> request(
        observable: tc.b0_2<T>,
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
        observable: tc.b0_2<T>,
        observable2: tc.b0_2<B>,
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
        observable: tc.b0_2<T>,
        next: (T) -> Unit,
        error: (Throwable) -> Unit = {},
        completed: () -> Unit = {},
        msg: String = "加载中",
        isLoading: Boolean = false
    ) = requestHelper.subscribeSimple(
        this, msg, isLoading, observable, next, error, completed
    )

    override fun onCleared() {
        super.onCleared()
        // Releases the helper's requests when the ViewModel is cleared.
        requestHelper.e()
    }

}
