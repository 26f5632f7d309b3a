/*
 * Marks whether a loading phase has started or ended, one value each.
 */
package com.talveren.salessystem.ui.test

enum class LoadingState {
    START_LOADING, END_LOADING,
}
