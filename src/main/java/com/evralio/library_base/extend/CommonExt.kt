/*
 * Shared helpers for network calls, popups, strings and toasts. Two builders wrap a map or a JSON
 * string as an application/json OkHttp RequestBody. Three CompositeDisposable extensions apply
 * RxUtil's schedulers to an Observable, optionally show and hide the BaseViewModel loading state,
 * route results to the given callbacks, and add the Disposable to the receiver so it is cancelled
 * with the rest. The string helpers never throw and return "" for null, and showToast reuses one
 * Toast and one inflated view kept in top-level variables.
 */
package com.evralio.library_base.extend

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.evralio.library_base.R
import com.evralio.library_base.base.BaseLibApplication
import com.evralio.library_base.base.BaseViewModel
import com.evralio.library_base.http.model.NetExceptionFilter
import com.evralio.library_base.http.retrofit.RxUtil
import com.evralio.library_base.utils.JsonUtils2
import com.evralio.library_base.utils.ToastHelper
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * 描述：通用工具扩展 RequestBody转换、RxJava订阅辅助、字符串辅助
 */

/**
 * Map转MediaType JSON RequestBody
 */
fun mapToRequestBody(map: HashMap<*, *>): RequestBody {
    // Both builders send the body as JSON; the map is serialized before wrapping.
    val mediaType = "application/json".toMediaTypeOrNull()
    val jsonStr = JsonUtils2.toJson(map)
    // toMediaTypeOrNull yields null only for a malformed type string, which this fixed JSON type
    // is not.
    return RequestBody.create(mediaType, jsonStr)
}

/**
 * json字符串转 JSON RequestBody
 */
fun jsonToRequestBody(jsonStr: String): RequestBody {
    val mediaType = "application/json".toMediaTypeOrNull()
    return RequestBody.create(mediaType, jsonStr)
}

/**
 * 带进度订阅的RxJava扩展
 *
 * @param subscribe 订阅容器
 * @param model [BaseViewModel]
 * @param msg 提示语
 * @param box 是否回调失败与完成
 * @param observable 请求
 * @param next 请求成功
 * @param error 失败回调
 * @param completed 完成回调
 */
fun <T> CompositeDisposable.subscribeWithProgress(
    model: BaseViewModel,
    msg: String,
    box: Boolean,
    observable: Observable<T>,
    next: (T) -> Unit,
    error: (Throwable) -> Unit = {},
    completed: () -> Unit = {}
): Unit {
    val disposable: Disposable
    if (box) {
        // doOnSubscribe shows the loading state when the subscription starts; doFinally hides it
        // after success, failure or disposal, so clearing the container also closes the loading
        // state.
        disposable = observable.compose(RxUtil.applySchedulers())
            .doOnSubscribe {
                model.showLoading(msg)
            }
            .doFinally {
                model.hideLoading()
            }.subscribe({
                next(it)
            }, {
                // The error reaches the callback exactly as thrown, without the NetExceptionFilter
                // step that subscribeWithFlatMap applies.
                error(it)
            }, {
                completed()
            })
    } else {
        // With box off only next is passed, so the error and completed callbacks are never invoked
        // on this path.
        disposable = observable.compose(RxUtil.applySchedulers())
            .doOnSubscribe {
                model.showLoading(msg)
            }
            .doFinally {
                model.hideLoading()
            }.subscribe {
                // box decides only whether error and completed are passed; the loading show and
                // hide run the same on both paths.
                next(it)
            }
    }
    // Registering the disposable in the container lets the owner cancel the request and release
    // its callbacks together.
    add(disposable)
}

/**
 * 带进度订阅的RxJava扩展 flatMap
 *
 * @param subscribe 订阅容器
 * @param model [BaseViewModel]
 * @param msg 提示语
 * @param box 是否回调失败与完成
 * @param observable 第一个请求
 * @param observable2 第二个请求
 * @param flatMapNext 第一个请求成功
 * @param next 请求成功
 * @param error 失败回调
 * @param completed 完成回调
 * @param isShowLoading 是否显示进度条
 */
fun <T, B> CompositeDisposable.subscribeWithFlatMap(
    model: BaseViewModel, msg: String, box: Boolean, observable: Observable<T>,
    observable2: Observable<B>, flatMapNext: (T) -> Unit, next: (B) -> Unit, error: (Throwable) -> Unit = {},
    completed: () -> Unit = {}, isShowLoading: Boolean = true
) {
    // isShowLoading defaults to true; with false, neither showLoading nor hideLoading is called,
    // and the callbacks behave the same.
    val disposable: Disposable
    if (box) {
        disposable = observable.compose(RxUtil.applySchedulers())
            .doOnSubscribe {
                if (isShowLoading) {
                model.showLoading(msg)
                }
            }
            .doFinally {
                if (isShowLoading) {model.hideLoading()}
            }
            .flatMap {
                // flatMapNext runs on the first result before the second request is built, so
                // anything it changes is already visible to that request.
                flatMapNext.invoke(it)
                // The same observable2 is subscribed again for each item the first request emits,
                // so a first request that emits once triggers one second request, and next
                // receives its results.
                observable2.compose(RxUtil.applySchedulers())
            }
            .subscribe({
                next(it)
            }, {
                // Only Exception instances go through NetExceptionFilter; other Throwables, such
                // as Errors, reach the error callback untouched.
                if (it is Exception) {
                    error(NetExceptionFilter.onFilter(it))
                } else {
                    error(it)
                }
            }, {
                completed()
            })
    } else {
        // Without box no error consumer is given, so only success reaches next and failures are
        // not routed to error or completed.
        disposable = observable.compose(RxUtil.applySchedulers())
            .doOnSubscribe {
                if (isShowLoading) {model.showLoading(msg)}
            }
            .doFinally {
                if (isShowLoading) {model.hideLoading()}
            }
            .flatMap {
                flatMapNext.invoke(it)
                observable2.compose(RxUtil.applySchedulers())
            }
            .subscribe {
                next(it)
            }
    }
    add(disposable)
}

/**
 * 不带进度的RxJava订阅扩展
 *
 * @param subscribe 订阅容器
 * @param model [BaseViewModel]
 * @param msg 提示语
 * @param box 是否回调失败与完成
 * @param observable 请求
 *
 * @param next 请求成功
 * @param error 失败回调
 * @param completed 完成回调
 */
fun <T> CompositeDisposable.subscribeSimple(
    model: BaseViewModel,
    msg: String,
    box: Boolean,
    observable: Observable<T>,
    next: (T) -> Unit,
    error: (Throwable) -> Unit = {},
    completed: () -> Unit = {}
): Unit {
    // Same routing as subscribeWithProgress, but the loading state is never touched; the empty
    // doOnSubscribe and doFinally add no behavior.
    val disposable: Disposable
    if (box) {
        disposable = observable.compose(RxUtil.applySchedulers())
            .doOnSubscribe {}
            .doFinally {}.subscribe({
                next(it)
            }, {
                error(it)
            }, {
                completed()
            })
    } else {
        disposable = observable.compose(RxUtil.applySchedulers())
            .doOnSubscribe {}
            .doFinally {}.subscribe {
                next(it)
            }
    }
    add(disposable)
}

/**
 *
 * describe 从中间出现 仅支持文字显示
 *
 * @param view
 * @param list 文字数组
 * @param listener 点击回调
 */
fun showPopupList(
    context: Context,
    view: View,
    list: List<String>,
    listener: (Int, String) -> Unit,
) {
    // The popup is anchored to view and scales in from the center. Its list is drawn from
    // view_popup_recycler and view_popup_recycler_item. The null argument supplies no icons, so
    // rows are text only, and each tap hands the row index and text to listener.
    XPopup.Builder(context)
        .atView(view)
        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
        .asAttachList(
            list.toTypedArray(),
            null,
            { index, text ->
                listener(index, text)
            },
            R.layout.view_popup_recycler,
            R.layout.view_popup_recycler_item
        )
        .show()
}

/**
 * 安全截取字符串
 * @param start 起始下标
 * @param end 结束下标
 */
fun String?.safeSubstring(start: Int, end: Int): String {
    // Null or empty input, a reversed range, or a negative start all yield "" and never throw.
    if (TextUtils.isEmpty(this) || start > end || start < 0) {
        return ""
    }

    // end超出长度时，若start仍在范围内则截取到末尾
    if (end < 1) {
        // Zero or negative end leaves nothing to cut, since start is at least zero and no larger
        // than end, so an empty string comes back.
        return ""
    } else if (end > this!!.length) {
        // When end runs past the length, start must still index a real character;
        // "abc".safeSubstring(1, 9) gives "bc", while safeSubstring(3, 9) gives "".
        if (start + 1 <= this.length && this.length < end) {
            return this.substring(start)
        }
        return ""
    }

    // Here 0 <= start <= end <= length holds, so substring cannot throw.
    return this.substring(start, end)
}

/**
 * 超出部分省略号显示
 * @param maxLength 超过最大长度时生效
 */
fun String?.truncateWithEllipsis(maxLength: Int): String {
    // Null and empty input both map to "", so callers always get a non-null result.
    if (TextUtils.isEmpty(this)) return ""
    // A zero or negative maxLength disables truncation and returns the text unchanged; "abcdef"
    // with 3 becomes "abc...", six characters in all.
    return if (this!!.length > maxLength && maxLength > 0) {
        "${this.substring(0, maxLength)}..."
    } else {
        return this
    }
}

/**
 * Shows the receiver through the shared ToastHelper instance instead of writing to a log.
 */
fun String?.logMessage() {
    ToastHelper.getInstance().show(this)
}

/**
 * The inflated login_toast view, created on the first showToast call and reused afterward.
 */
var toastView: View? = null

/**
 * The single Toast reused by showToast, built with the application context on first use; this
 * variable and toastView are read and written without any lock.
 */
var currentToast: Toast?=null

fun showToast(str: String) {
    if (currentToast == null) {
        // One Toast and one inflated view are reused for every call, so a new message replaces the
        // text of the one already shown.
        currentToast = Toast(BaseLibApplication.getInstance())
    }
    if (toastView == null) {
        toastView = View.inflate(BaseLibApplication.getInstance(), R.layout.login_toast, null)
    }
    // tv_toast must exist in login_toast; if it is missing, textView is null and the text is
    // simply not set.
    val textView = toastView?.findViewById<TextView>(R.id.tv_toast)

    textView?.text = str
    // The layout is attached again on every call because the Toast and the view are created
    // separately above.
    currentToast!!.view = toastView
    currentToast?.duration = Toast.LENGTH_SHORT
    // The toast spans the full width and sits 220 pixels below the top edge.
    currentToast!!.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 220)
    // The Toast constructor needs a thread with a Looper, so showToast belongs on the main thread.
    currentToast!!.show()
}

/**
 * Map转MediaType JSON RequestBody（扩展写法，同 mapToRequestBody）
 */
fun Map<*, *>.toRequestBody(): RequestBody = mapToRequestBody(HashMap(this))
