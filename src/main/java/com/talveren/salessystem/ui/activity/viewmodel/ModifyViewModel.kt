/*
 * Checks the current password and resets it through the user-management path, publishing outcomes
 * through LiveData for an observing screen. Passwords are MD5-hashed and sent together with the
 * stored user account as a request body. changePassword only checks the old password and reports a
 * numeric result in resultCode. resetPassword pairs the reset call with a logout call: the first
 * success callback posts a message and the second sets successFlag. The screen handles specific
 * business codes itself, and every other failure goes to handleRequestError, which chooses a toast
 * by exception type.
 */
package com.talveren.salessystem.ui.activity.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.google.gson.JsonSyntaxException
import com.talveren.salessystem.R
import com.evralio.library_base.base.BaseLibApplication
import com.evralio.library_base.base.BaseViewModel
import com.evralio.library_base.base.DuplicateRequestException
import com.evralio.library_base.extend.mapToRequestBody
import com.evralio.library_base.http.retrofit.ApiConfig
import com.evralio.library_base.http.retrofit.InvoicingApi
import com.evralio.library_base.http.retrofit.ResponseEntity
import com.evralio.library_base.utils.Md5Utils
import com.evralio.library_base.utils.NetworkUtils2
import com.evralio.library_base.utils.ToastHelper
import app.kv.AppStorage
import net.gardanex.DataException
import retrofit2.HttpException
import retrofit2.Response
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * 修改密码
 */
class ModifyViewModel(val api: InvoicingApi) : BaseViewModel() {
    /**
     * 直接表示消息
     */
    val messageData = MutableLiveData<String>()

    /**
     * 状态码
     */
    val resultCode = MutableLiveData<Int>()

    /**
     * 表示成果
     */
    val successFlag = MutableLiveData<Boolean>()

    /**
     * 校验原密码是否正确
     */
    fun changePassword(oldPwd: String, newPwd: String) {
        val params = HashMap<String, Any>()
        // Only the MD5 hash of the old password goes into the body, never the plain text.
        params["oldPassword"] = Md5Utils.md5(oldPwd)
        params["username"] = AppStorage.getUserAccount()

        // Success always sets 200, whatever the response body holds; showLoading = true is passed
        // to the base request.
        mapToRequestBody(params).let { body ->
            request(api.reqPasswordIsRight(ApiConfig.upmsPath, body), { response: Response<String> ->
                resultCode.value = 200
            }, { error: Throwable? ->
                if (error is DataException) {
                    // The cast expects DataException to carry a ResponseEntity; codes are compared
                    // as text, so a numeric code 1001 turns into "1001" and matches.
                    val errorEntity = error.data as ResponseEntity
                    if ("1001" == errorEntity.code.toString()) {
                        // 1001 and 1002 are left for the observer of resultCode to present; any
                        // other code gets a toast from handleRequestError.
                        resultCode.value = 1001
                    } else if ("1002" == errorEntity.code.toString()) {
                        resultCode.value = 1002
                    } else {
                        handleRequestError(error)
                    }
                } else {
                    handleRequestError(error)
                }
            }, showLoading = true)
        }
    }

    /**
     * 重置密码并退出
     */
    fun resetPassword(menuPath : String,oldPwd: String, newPwd: String) {
        val params = HashMap<String, Any>()
        params["oldPassword"] = Md5Utils.md5(oldPwd)
        params["newPassword"] = Md5Utils.md5(newPwd)
        params["username"] = AppStorage.getUserAccount()

        val body = mapToRequestBody(params)
        // requestPair takes the reset call and the logout call with one success callback each,
        // followed by one shared error callback.
        requestPair(
            api.reqResetPassword(ApiConfig.upmsPath,menuPath,body), api.reqLogout(),
            { response: Response<String> ->
                messageData.value =
                    BaseLibApplication.getInstance()
                        ?.getString(R.string.tips_password_old_success_by_server)
            }, { response: Response<String> ->
                successFlag.value = true
            }, { error: Throwable? ->
                if (error is DataException) {
                    val errorEntity = error.data as ResponseEntity
                    // If the code's text equals the text of the tips_password_old_error_by_server
                    // resource, or equals "1002", the raw code goes into messageData, so the
                    // observer must tell it apart from the success message posted above.
                    if (BaseLibApplication.getInstance()?.getString(
                            R.string.tips_password_old_error_by_server
                        ) == errorEntity.code.toString() || "1002" == errorEntity.code.toString()
                    ) {
                        messageData.value = errorEntity.code.toString()
                    } else {
                        handleRequestError(error)
                    }
                } else {
                    handleRequestError(error)
                }
            }, showLoading = true)
    }

    /**
     * 按异常类型提示请求失败原因
     */
    fun handleRequestError(e1: Throwable?) {
        // Connectivity is checked first, so with no network every error shows the network resource
        // message, whatever its type.
        if (NetworkUtils2.isNetworkAvailable(BaseLibApplication.getInstance())) {
            // Unwraps one level: a wrapper whose cause is a SocketTimeoutException is handled as a
            // timeout, and an exception without a cause is matched as itself.
            val cause = e1?.cause ?: e1
            // DuplicateRequestException returns with no toast at all.
            when (cause) {
                is UnknownHostException -> {
                    ToastHelper.getInstance().show("\u8bbf\u95ee\u7f51\u7edc\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u72b6\u6001")
                }
                is ConnectException, is SocketTimeoutException -> {
                    ToastHelper.getInstance().show("\u8bbf\u95ee\u7f51\u7edc\u8d85\u65f6\uff0c\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\u72b6\u6001")
                }
                is NumberFormatException, is IllegalArgumentException, is JsonSyntaxException -> {
                    ToastHelper.getInstance().show(
                        "\u8bbf\u95ee\u7f51\u7edc\u5931\u8d25\uff0c\u6570\u636e\u89e3\u6790\u9519\u8bef`" + cause.message
                    )
                }
                is DataException -> {
                    // Uses the exception's own message when it has one, falling back to a fixed
                    // text.
                    ToastHelper.getInstance().show(
                        cause.message ?: "\u8bbf\u95ee\u7f51\u7edc\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"
                    )
                }
                is HttpException -> {
                    // The error body is read once with string() and parsed as ResponseEntity,
                    // whose message is shown; an empty body, or a failure while reading or
                    // parsing, shows a fixed server-error text instead.
                    val body = cause.response()?.errorBody()
                    try {
                        val json = body?.string()
                        if (!json.isNullOrEmpty()) {
                            val entity = JSON.parseObject(json, ResponseEntity::class.java)
                            ToastHelper.getInstance().show(entity?.message)
                        } else {
                            ToastHelper.getInstance().show("\u8bbf\u95ee\u7f51\u7edc\u5931\u8d25\uff0c\u670d\u52a1\u5668\u9519\u8bef")
                        }
                    } catch (e2: Exception) {
                        ToastHelper.getInstance().show("\u8bbf\u95ee\u7f51\u7edc\u5931\u8d25\uff0c\u670d\u52a1\u5668\u9519\u8bef")
                    }
                }
                is DuplicateRequestException -> return
                else -> {
                    // This test looks at e1 rather than the unwrapped cause: only a top-level
                    // message of exactly "timeout" gets the timeout toast.
                    if (e1?.message == "timeout") {
                        ToastHelper.getInstance().show("\u8bbf\u95ee\u7f51\u7edc\u5931\u8d25\uff0c\u8bf7\u6c42\u8d85\u65f6")
                    } else {
                        // 系统 Binder 异常不提示
                        if (e1?.message?.contains("BinderProxy") == true) {
                            // Messages that mention BinderProxy end here without a toast.
                            return
                        }
                        ToastHelper.getInstance().show("\u8bbf\u95ee\u7f51\u7edc\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")
                    }
                }
            }
        } else {
            ToastHelper.getInstance().showResId(R.string.http_network_error)
        }
    }
}
