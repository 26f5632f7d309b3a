/*
 * Backs the login screen by calling the server for login, SMS codes, account and SMS checks,
 * password reset and login logging. The methods follow two patterns. getOrgShopType and
 * checkAccountPhone build a new LiveData on each call, post a loading UIResult to it, then post
 * success or failure from launch. The other methods pass calls on the injected api to the
 * BaseViewModel helpers request, requestPair and requestRaw, and write results into the shared
 * MutableLiveData fields that the getters expose. Both login paths write the login entity and the
 * user info to LiveData and save the user info to AppStorage.
 */
package com.talveren.salessystem.ui.activity.viewmodel

import android.os.Build
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.DeviceUtils
import com.talveren.salessystem.base.BaseApplication
import com.talveren.salessystem.bean.api.MainApi
import com.talveren.salessystem.ui.activity.LoginActivity
import com.talveren.salessystem.utils.launch
import com.evralio.library_base.base.BaseViewModel
import com.evralio.library_base.bean.LoginEntity
import com.evralio.library_base.extend.toRequestBody
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.ApiConfig
import com.evralio.library_base.http.retrofit.InvoicingApi
import com.evralio.library_base.http.retrofit.ResponseEntity
import com.evralio.library_base.http.retrofit.RetrofitUtil
import com.evralio.library_base.http.retrofit.UserInfoEntity
import com.evralio.library_base.utils.NetworkUtils2
import com.evralio.library_base.utils.ToastHelper
import com.evralio.library_base.utils.md5
import net.gardanex.DataException
import app.kv.AppStorage

/**
 * The injected api is used only by the helper-based methods; getOrgShopType and checkAccountPhone
 * get their service from RetrofitUtil.
 */
class LoginViewModel(private val api: InvoicingApi) : BaseViewModel() {

    fun getUserInfoLiveData(): MutableLiveData<UserInfoEntity> {
        return userInfoLiveData
    }

    fun getLoginLiveData(): MutableLiveData<LoginEntity> {
        return loginLiveData
    }

    private val loginLiveData: MutableLiveData<LoginEntity> = MutableLiveData()
    private val userInfoLiveData: MutableLiveData<UserInfoEntity> = MutableLiveData()
    /**
     * These fields are shared across calls, so an observer sees the latest result from any caller
     * of the matching method.
     */
    private val smsCodeLiveData: MutableLiveData<String> = MutableLiveData()
    private val accountCheckLiveData: MutableLiveData<String> = MutableLiveData()
    private val smsCheckLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Holds "1000" after a successful reset, or the server message when the failure is a
     * DataException.
     */
    private val resetPasswordLiveData: MutableLiveData<String> = MutableLiveData()
    private val loginMessageLiveData: MutableLiveData<String> = MutableLiveData()

    fun getLoginMessageLiveData(): MutableLiveData<String> {
        return loginMessageLiveData
    }

    fun getOrgShopType(): LiveData<UIResult<Boolean>> {
        // A fresh LiveData is made on each call, so the caller must observe the returned object;
        // postValue makes the loading, success and failure updates safe from any thread.
        val result: MutableLiveData<UIResult<Boolean>> = MutableLiveData()
        result.postValue(UIResult.loading())
        launch(this, {
            val mainApi = RetrofitUtil.getSuspendService(MainApi::class.java)
            val httpData = mainApi.getOrgShopType()
            // Success needs both the request flag and non-null data; a succeeded response with
            // null data is reported as a failure carrying its message.
            if (httpData.isRequestSucceed && httpData.data != null) {
                result.postValue(UIResult.success(httpData.data!!))
            } else {
                result.postValue(UIResult.failed(httpData.message))
            }
        }, {
            // The failure value is whatever launch hands to its error lambda, wrapped unchanged.
            result.postValue(UIResult.failed(it))
        })
        return result
    }

    fun checkAccountPhone(account: String, phone: String): LiveData<UIResult<Boolean>> {
        val result: MutableLiveData<UIResult<Boolean>> = MutableLiveData()
        result.postValue(UIResult.loading())
        launch(this, {
            val mainApi = RetrofitUtil.getSuspendService(InvoicingApi::class.java)
            val parms = mapOf(
                "account" to account,
                "phone" to phone
            )
            val httpData = mainApi.validateAccountPhone(parms)
            if (httpData.isRequestSucceed) {
                // Unlike getOrgShopType, null data does not count as failure here: `== true` turns
                // both null and false into a success of false.
                result.postValue(UIResult.success(httpData.data == true))
            } else {
                result.postValue(UIResult.failed(httpData.message))
            }
        }, {
            result.postValue(UIResult.failed(it))
        })
        return result
    }

    /**
     * The code is stored in smsCodeLiveData before onSuccess runs, so the callback can read it. On
     * failure only a toast is shown and onSuccess is never called.
     */
    fun sendSmsCode(mobile: String, onSuccess: () -> Unit) {
        request(
            call = api.reqSMSCode(mobile),
            onSuccess = {
                smsCodeLiveData.value = it
                onSuccess.invoke()
            },
            onFail = {
                ToastHelper.getInstance().show(it?.message)
            },
            showLoading = true
        )
    }

    fun getSmsCodeLiveData(): MutableLiveData<String> {
        return smsCodeLiveData
    }

    fun getAccountCheckLiveData(): MutableLiveData<String> {
        return accountCheckLiveData
    }

    fun getSmsCheckLiveData(): MutableLiveData<String> {
        return smsCheckLiveData
    }

    fun getResetPasswordLiveData(): MutableLiveData<String> {
        return resetPasswordLiveData
    }

    /**
     * In ACCOUNT mode pwd is hashed with md5 before sending. Any other mode sends pwd unchanged to
     * the SMS login call, as a verification code.
     */
    fun login(account: String, pwd: String, mLoginModel: LoginActivity.LoginMode, errorFunc: (Throwable?) -> Unit) {
        // The user-info call is built once before the branch and passed as call2 in both branches.
        val reqInfoCall = api.reqUserInfo(ApiConfig.upmsPath)
        when (mLoginModel) {
            LoginActivity.LoginMode.ACCOUNT -> {
                requestPair(
                    call1 = api.reqLogin(account, pwd.md5()),
                    call2 = reqInfoCall, //请求用户详情
                    onSuccess1 = {
                        //登录接口请求成功
                        loginLiveData.value = it
                    },
                    onSuccess2 = {
                        //用户详情接口请求成功
                        userInfoLiveData.value = it
                        AppStorage.saveUserInfo(it)
                    },
                    onFail = {
                        errorFunc(it)
                    },
                    loadingMsg = "登录中",
                    showLoading = true,
                    cancelable = false
                )
            }

            else -> {
                requestPair(
                    call1 = api.reqLoginSMS(account, pwd),
                    call2 = reqInfoCall, //请求用户详情
                    onSuccess1 = {
                        //登录接口请求成功
                        loginLiveData.value = it
                    },
                    onSuccess2 = {
                        //用户详情接口请求成功
                        userInfoLiveData.value = it
                        AppStorage.saveUserInfo(it)

                    },
                    onFail = {
                        errorFunc(it)
                    },
                    loadingMsg = "登录中",
                    showLoading = true,
                    cancelable = false
                )


            }
        }

    }

    fun saveLoginLog(account: String, status: Int, msg: String) {
        // If the model already contains the brand, the model is used alone; otherwise the brand is
        // prefixed with no separator. For example, brand "Acme" with model "X1" gives "AcmeX1",
        // while model "Acme X1" is kept as is.
        val buildName: String = if (DeviceUtils.getModel().contains(Build.BRAND)) {
            DeviceUtils.getModel()
        } else {
            Build.BRAND + DeviceUtils.getModel()
        }
        val map =
            mapOf("account" to account, "status" to status, "logType" to 1, "msg" to msg, "terminal" to buildName, "ip" to NetworkUtils2.getIpAddress(BaseApplication.getContext()))
        val netCall = api.reqLogSave(ApiConfig.upmsPath, map.toRequestBody())
        // Only success is handled, by a log line; a failed log save has no handler here and
        // nothing reaches the UI.
        requestRaw(netCall = netCall, onSuccess = {
            Log.i("LoginViewModel##", "登录日志请求成功")
                    })
    }

    //手机验证码登录
    fun loginWithSms(mobile: String, smsCode: String, errorFunc: (Throwable?) -> Unit) {
        // Works like the non-ACCOUNT branch of login, but builds its own user-info call.
        requestPair(
            call1 = api.reqLoginSMS(mobile, smsCode),
            call2 = api.reqUserInfo(ApiConfig.upmsPath), //请求用户详情
            onSuccess1 = {
                //登录接口请求成功
                loginLiveData.value = it
            },
            onSuccess2 = {
                //用户详情接口请求成功
                userInfoLiveData.value = it
                AppStorage.saveUserInfo(it)
            },
            onFail = {
                errorFunc(it)
            },
            loadingMsg = "登录中",
            showLoading = true,
            cancelable = false
        )
    }

    /**
     * Both passwords are md5-hashed and sent. They are not compared here.
     */
    fun resetPassword(account: String, newPassword: String, repetitonPassword: String) {
        val data = mapOf(
            "account" to account,
            "newPassword" to newPassword.md5(),
            "repetitonPassword" to repetitonPassword.md5(),
        )
        // A failure that is not a DataException leaves resetPasswordLiveData unchanged, so
        // observers get no update.
        request(
            call = api.resetPassword(data.toRequestBody()),
            onSuccess = {
                resetPasswordLiveData.value = "1000"
            },
            onFail = {
                if (it is DataException) {

                    // The cast expects the DataException payload to be the server's
                    // ResponseEntity, whose message is shown to the observer.
                    val data = it.data as ResponseEntity
                    resetPasswordLiveData.value = data.message
                }
            },
            showLoading = true
        )
    }

    fun validateAccount(account: String, phone: String) {
        val data = mapOf(
            "account" to account,
            "phone" to phone
        )
        // Unlike resetPassword and validateSmsCode, this passes the plain map rather than a
        // request body. The result string from the server is stored as is.
        request(
            call = api.validateAccount(data),
            onSuccess = {
                accountCheckLiveData.value = it
            },
            onFail = {
                ToastHelper.getInstance().show(it?.message)
            },
            showLoading = true
        )
    }

    fun validateSmsCode(account: String, phone: String, smsCode: String) {
        val data = mapOf(
            "account" to account,
            "phone" to phone,
            "smsCode" to smsCode
        )
        // Uses the same "1000" success marker and DataException message handling as resetPassword,
        // writing to smsCheckLiveData.
        request(
            call = api.validateSmsCode(data.toRequestBody()),
            onSuccess = {
                smsCheckLiveData.value = "1000"
            },
            onFail = {
                if (it is DataException) {
                    val data = it.data as ResponseEntity
                    smsCheckLiveData.value = data.message
                }
            },
            showLoading = true
        )
    }

}
