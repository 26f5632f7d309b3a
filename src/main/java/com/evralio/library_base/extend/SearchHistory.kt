/*
 * Keeps one search-history string under a fixed MMKV key; each save overwrites the last.
 */
package com.evralio.library_base.extend

import app.kv.MmkvStore

fun saveSearchHistory(tag: String) {
  MmkvStore.getInstance().mmkv.encode("search_product_history_is", tag)
}

fun getSearchHistory(): String? {
  return MmkvStore.getInstance().mmkv.decodeString("search_product_history_is","")
}
