/*
 * Shows a list of keyword suggestions and passes the tapped word to the host activity. The
 * keywords always come from the fragment's arguments under "EXTRA_KEYWORD_LIST", which are set by
 * create or replaced by updateKeywords. populateKeywords then copies them into the adapter as
 * WordComplementItem rows. onAttach requires the host to implement OnActivityInteractBridge, and
 * initView must run before updateKeywords because the adapter is created there.
 */
package com.talveren.salessystem.ui.order.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.WordComplementItem
import com.talveren.salessystem.databinding.FragmentKeywordComplementBinding
import com.talveren.salessystem.ui.order.adapter.SearchKeyWordComplementAdapter
import com.talveren.salessystem.utils.ItemAdapter
import com.evralio.library_base.base.BaseBindingFragment

/**
 * 关键词补全
 */
class KeyWordComplementFragment constructor() :
    BaseBindingFragment<FragmentKeywordComplementBinding>() {


    /**
     * Reads the keyword list back out of the arguments with an unchecked cast. If the arguments
     * are missing, requireArguments throws. If the key is absent, casting null to List<String>
     * throws.
     */
    private fun populateKeywords() {
        val words = requireArguments().get("EXTRA_KEYWORD_LIST") as List<String>
        searchKeyWordComplementAdapter.setItems(words.map { WordComplementItem(it) }.toList())
    }

    /**
     * Set in onAttach, so it exists before any click can reach it.
     */
    private lateinit var activityInteractBridge: OnActivityInteractBridge

    private lateinit var searchKeyWordComplementAdapter: SearchKeyWordComplementAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_keyword_complement;
    }

    fun initData() {}

    override fun initView(savedInstanceState: Bundle?) {
        searchKeyWordComplementAdapter = SearchKeyWordComplementAdapter()
        // The adapter is given binding.llParent as its container.
        searchKeyWordComplementAdapter.container = binding.llParent

        populateKeywords()

        searchKeyWordComplementAdapter.addOnItemOrChildClickListener(object :
            ItemAdapter.ItemClickListener<WordComplementItem>() {
            override fun onClick(
                view: View,
                posit: Int,
                data: WordComplementItem
            ) {
                // Only the word string goes to the host; the position is not used.
                activityInteractBridge.onItemClick(data.word)
            }
        })
    }

    /**
     * Replaces the whole arguments bundle rather than editing it, so the stored keywords stay
     * consistent with what is displayed.
     */
    fun updateKeywords(keywords: ArrayList<String>) {
        arguments = Bundle().apply {
            this.putStringArrayList("EXTRA_KEYWORD_LIST", keywords)
        }
        populateKeywords()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the bridge fails at attach time with the message from
        // tip_OnActivityInteractBridge.
        if (context is OnActivityInteractBridge) {
            this.activityInteractBridge = context
        } else {
            throw RuntimeException(resources.getString(R.string.tip_OnActivityInteractBridge))
        }
    }

    companion object {

        @JvmStatic
        fun create(keywordList: ArrayList<String>): KeyWordComplementFragment {
            val fragment: KeyWordComplementFragment = KeyWordComplementFragment()
            val value = Bundle()
            value.putStringArrayList("EXTRA_KEYWORD_LIST", keywordList)
            fragment.arguments = value
            return fragment
        }
    }
}
