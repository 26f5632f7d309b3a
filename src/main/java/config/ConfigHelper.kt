/*
 * Stores arbitrary values by string key in a thread-safe map for the lifetime of the process.
 */
package config

import java.util.concurrent.ConcurrentHashMap

/**
 * 进程内的全局配置项（键值对）。在 MMKV 初始化之前就会被写入（BaseKoinApplication.onCreate），
 * 所以只保存在内存里，每次启动由 Application 重新设置。
 */
object ConfigHelper {
    private val values = ConcurrentHashMap<String, Any>()

    @JvmStatic
    fun setValue(value: Any, key: String) {
        values[key] = value
    }

    @JvmStatic
    fun getValue(key: String): Any? = values[key]

    /**
     * A stored value that is not a Boolean, such as the string "true", gives defaultValue, and so
     * does a missing key.
     */
    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = values[key] as? Boolean ?: defaultValue
}
