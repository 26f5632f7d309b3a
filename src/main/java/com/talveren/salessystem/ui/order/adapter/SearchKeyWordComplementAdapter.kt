/*
 * Binds each keyword suggestion into an item_keyword_complement row inside a LinearLayout. It sets
 * the binding's content variable to the word and gives the visible text a colored span.
 */
package com.talveren.salessystem.ui.order.adapter

import android.graphics.Color
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.WordComplementItem
import com.talveren.salessystem.databinding.ItemKeywordComplementBinding
import com.talveren.salessystem.utils.ItemAdapter
import com.talveren.salessystem.utils.ColorTextUtil

class SearchKeyWordComplementAdapter :
    ItemAdapter<WordComplementItem, LinearLayout>(R.layout.item_keyword_complement) {
    override fun bindItem(
        binding: ViewDataBinding,
        itemData: WordComplementItem
    ) {
        (binding as ItemKeywordComplementBinding).run {
            content = itemData.word
            // The span is built by ColorTextUtil from the full word, the key, a fixed color and a
            // true flag, while content keeps the plain word.
            contentText.text = ColorTextUtil.getMultiIndexColorSpan(
                itemData.word,
                itemData.key,
                Color.parseColor(
                    "#F58723"
                ),
                true
            )
        }
    }

}
