/*
 * Turns a numeric error code and its raw message into the text to display.
 */
package com.talveren.salessystem.ui.scan.fragment

interface ErrorMessageMapper {
    fun formatErrorMessage(errorCode: Int, originalErrorMsg: String): String
}
