/*
 * No-op function object; invoking it has no effect.
 */
package com.talveren.salessystem.ui.storeinformation.auth.activity

object PlaceholderAction : () -> Unit {
    override fun invoke() {
    }
}
