/*
 * Base adapter showing a nullable list with one data-binding layout for every row; subclasses fill
 * each bound row through bindItem, which onBindViewHolder calls with that position's item.
 */
package com.draroza.driverclient.widget.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Description RecyclerView基类
 */
abstract class RecyclerAdapter<T, B : ViewDataBinding>(
    var context: Context?,
    var items: List<T>?,
    @LayoutRes private val layoutRes: Int
) : RecyclerView.Adapter<RecyclerHolder<B>>() {

    override fun onBindViewHolder(holder: RecyclerHolder<B>, position: Int) {
        bindItem(holder, items!![position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder<B> {
        // Not attached to the parent, because RecyclerView adds the row itself.
        return RecyclerHolder<B>(DataBindingUtil.inflate<B>(LayoutInflater.from(context), layoutRes, parent, false))
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows, so onBindViewHolder never asserts on it.
        return if (items == null) 0 else items!!.size
    }

    abstract fun bindItem(holder: RecyclerHolder<B>?, item: T, position: Int)
}
