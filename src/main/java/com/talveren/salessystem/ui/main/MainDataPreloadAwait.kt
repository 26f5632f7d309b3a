/*
 * Calls isInOrderWarnRange on the view model as its only preload step.
 */
package com.talveren.salessystem.ui.main

suspend fun MainViewModel.mainDataPreloadAwait() {

    ///断货代办是否在时间内
    isInOrderWarnRange()
}
