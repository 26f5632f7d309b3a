/*
 * Reads and updates the goods search history, which is stored as a JSON array of strings through
 * getSearchHistory and saveSearchHistory. The newest entries are kept at the front.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import com.evralio.library_base.base.BaseViewModel
import com.evralio.library_base.extend.getSearchHistory
import com.evralio.library_base.extend.saveSearchHistory
import com.evralio.library_base.utils.JsonUtils2

class GoodsSearchViewModel : BaseViewModel() {
    /**
     * 从本地加载历史搜索标签
     */
    fun getHistoryTags(): List<String> {
        // An empty or null stored string gives a new empty list instead of being parsed.
        return if (!getSearchHistory().isNullOrEmpty()) {
            JsonUtils2.fromJsonList(getSearchHistory(), String::class.java) as ArrayList<String>
        } else {
            arrayListOf()
        }
    }

    /**
     * 更新搜索历史（最多保留 10 条）
     */
    fun addHistoryTag(tagText: String) {
        val tags: ArrayList<String> = arrayListOf()
        val historyJsonStr = getSearchHistory()

        if (!historyJsonStr.isNullOrEmpty()) {
            // 已有历史记录
            val oldHistoryTags = JsonUtils2.fromJsonList(historyJsonStr, String::class.java) as ArrayList<String>
           // An existing tag is moved to the front instead of being duplicated: history [a, b, c]
           // with tag b becomes [b, a, c].
           if (oldHistoryTags.contains(tagText)) {
               oldHistoryTags.remove(tagText)
               oldHistoryTags.add(0, tagText)
           } else {
               oldHistoryTags.add(0, tagText)
           }

            // Each call adds only one tag, so dropping the last entry once keeps a list that
            // started with 10 or fewer entries at no more than 10.
            if (oldHistoryTags.size > 10) {
                oldHistoryTags.remove(oldHistoryTags[oldHistoryTags.size - 1])
            }

            // 保存最新搜索记录
            val newHistoryJsonStr = JsonUtils2.toJson(oldHistoryTags)
            saveSearchHistory(newHistoryJsonStr)
        } else {
            // 首次搜索记录
            tags.add(0, tagText)

            if (tags.size > 10) {
                tags.remove(tags[tags.size - 1])
            }

            // 保存搜索记录
            val jsonStr = JsonUtils2.toJson(tags)
            saveSearchHistory(jsonStr)
        }
    }
}
