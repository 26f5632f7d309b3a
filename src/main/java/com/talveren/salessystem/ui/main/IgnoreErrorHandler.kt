/*
 * Throwable callback that drops every error it receives, posting and logging nothing.
 */
package com.talveren.salessystem.ui.main

internal object IgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) { /* 错误被有意忽略 */ }
}
