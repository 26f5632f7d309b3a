/*
 * Callback interface with a hook per loaded code-match result plus two completion hooks, onSuccess
 * and onFinish.
 */
package com.talveren.salessystem.utils.database

interface LoadListener {

    fun onItemLoaded(barcode: CodeMatchResult)

    fun onSuccess()

    fun onFinish()

}
