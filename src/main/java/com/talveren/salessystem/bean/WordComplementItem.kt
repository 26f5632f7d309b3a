/*
 * Pairs a display word with its match key as an ItemAdapter item.
 */
package com.talveren.salessystem.bean

import com.talveren.salessystem.utils.ItemAdapter

class WordComplementItem(
    var word:String = "",// 展示用词汇
    var key:String  = "" // 匹配用词汇
) : ItemAdapter.Item
