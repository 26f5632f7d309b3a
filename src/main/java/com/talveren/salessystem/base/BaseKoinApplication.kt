/*
 * Application base whose onCreate sets up toasts and a config flag, starts Koin with all app
 * modules, installs a global RxJava error handler and sets BRV and StateLayout defaults. The
 * handler turns any stream error nobody consumed into an error toast on the top activity, with
 * Exceptions filtered through NetExceptionFilter and posted to the main looper.
 */
package com.talveren.salessystem.base

import android.os.Handler
import config.ConfigHelper
import app.koin.modules.allModules
import com.drake.brv.utils.BRVConfig
import com.drake.statelayout.StateConfig
import com.talveren.salessystem.BR
import com.talveren.salessystem.R
import com.evralio.library_base.base.BaseLibApplication
import com.evralio.library_base.http.model.NetExceptionFilter
import com.evralio.library_base.utils.ToastUtil
import com.evralio.library_base.utils.ToastHelper
import io.reactivex.plugins.RxJavaPlugins
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin

open class BaseKoinApplication : BaseLibApplication() {

    override fun onCreate() {
        super.onCreate()

        ToastHelper.init(this)
        ConfigHelper.setValue(false, "terminal")

        // Koin can be started only once per process, and a second startKoin call throws, so this
        // must stay in onCreate.
        startKoin {
            androidLogger()
            androidContext(this@BaseKoinApplication)
            modules(allModules)
        }
        // 异常普通处理
        subscribeErrorHandler()

        BRVConfig.setModelId(BR.m)

        // 空布局全局配置
        StateConfig.setEmptyLayout(R.layout.base_layout_empty)

    }


    // 设置Throwable全局拦截回调
    fun subscribeErrorHandler() {
        val callback = ThrowableHandler()
        // Replaces RxJava's default behaviour, which rethrows errors that no subscriber can take
        // and so crashes the app.
        RxJavaPlugins.setErrorHandler { throwable -> callback(throwable) }
    }

    private inner class ThrowableHandler : (Throwable) -> Unit {

        override fun invoke(throwable: Throwable) {
            if (throwable is Exception) {
                // When the wrapper's cause is an Exception, the cause is filtered instead, so the
                // toast shows the inner error's message.
                if (throwable.cause is Exception) {
                    val filterException =
                        NetExceptionFilter.onFilter(throwable.cause  as Exception, false)
                    Handler(mainLooper).post{ showExceptionMessage(filterException)}
                } else {
                    Handler(mainLooper).post{showFilteredMessage(throwable)}
                }
            } else {
                ToastUtil.showErrorOnTopActivity(
                    BaseApplication.getInstance2().getString(R.string.http_unknown_error)
                )
            }
        }

        private fun showExceptionMessage(filterException: Exception) {
            ToastUtil.showErrorOnTopActivity(filterException.message)
        }

        private fun showFilteredMessage(throwable: Throwable) {
            ToastUtil.showErrorOnTopActivity(
                NetExceptionFilter.onFilter(throwable as Exception, false).message
            )
        }
    }
}
