/*
 * Shares one transformer that subscribes upstream on the io scheduler and delivers items on the
 * Android main thread. applySchedulers casts it to any element type, which works because the
 * transformer never inspects the items.
 */
package com.evralio.library_base.http.retrofit

import io.reactivex.schedulers.Schedulers
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers

object RxUtil {
    fun <T> applySchedulers(): ObservableTransformer<T, T> {
        return sApplyTransformer as ObservableTransformer<T, T>
    }

    private val sApplyTransformer =
        ObservableTransformer<Any, Any> { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }
}
