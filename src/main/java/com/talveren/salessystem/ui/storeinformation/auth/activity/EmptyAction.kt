/*
 * Function object that does nothing when invoked, usable as a no-op callback.
 */
package com.talveren.salessystem.ui.storeinformation.auth.activity

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
