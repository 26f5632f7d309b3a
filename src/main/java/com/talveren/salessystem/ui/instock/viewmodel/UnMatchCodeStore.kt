/*
 * A single shared list, replaced whole by setCodes and read by getCodes.
 */
package com.talveren.salessystem.ui.instock.viewmodel

/**
 * Process-wide holder of the unmatched codes of the smart-matching scan, kept until replaced.
 */
object UnMatchCodeStore {

    private var codes: List<String> = emptyList()

    fun setCodes(codeList: List<String>) {
        // Stores a copy, so later edits to the caller's list never reach it.
        codes = codeList.toList()
    }

    fun getCodes(): List<String> = codes
}
