package com.evralio.library_base.base

import android.annotation.SuppressLint
import android.app.Application
import com.evralio.library_base.R
import com.evralio.library_base.bean.WhiteListData
import okhttp3.OkHttpClient

/**
 * 库级别基类 Application。
 *
 * 业务模块需要继承此类，重写对应方法完成自定义配置。
 */
open class BaseLibApplication : Application() {

    /**
     * Set only in onCreate, so it is null before the application has been created.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        @get:JvmName("getInstanceOrNull")
        var instance: BaseLibApplication? = null
            private set

        /** The created application; callers use it only after onCreate (from Java: Companion.getInstance()). */
        fun getInstance(): BaseLibApplication = instance!!
    }

    // ==================== 配置属性 ====================

    /**
     * 应用ID
     * @return 应用包名
     */
    val appId: String?
        get() = "com.example.salessystem"

    /**
     * 应用名称
     * @return 应用名称
     */
    val appName: String
        get() = getString(R.string.app_name)

    /**
     * HTTP客户端，默认为null
     */
    open val httpClient: OkHttpClient?
        get() = null

    /**
     * 应用图标资源ID
     */
    val appIconRes: Int
        get() = R.mipmap.ic_launcher

    /**
     * 主Activity类，默认为null
     */
    open val mainActivityClass: Class<*>?
        get() = null

    /**
     * The instance is published after super.onCreate so the companion accessor sees a created
     * application.
     */
    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    // ==================== 可重写的组件初始化 ====================

    /**
     * 组件初始化，供子类重写完成自定义组件初始化
     */
    open fun onInitComponents() {
        // 子类重写实现
    }

    /**
     * 白名单获取成功回调，供子类处理额外逻辑
     *
     * @param data 白名单数据
     */
    open fun onWhiteListLoaded(data: WhiteListData?) {
        // 子类重写实现
    }
}
