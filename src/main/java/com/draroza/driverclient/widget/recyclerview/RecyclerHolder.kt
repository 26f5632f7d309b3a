/*
 * Holds a row's data binding; a null binding fails, since its root becomes the row view.
 */
package com.draroza.driverclient.widget.recyclerview

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class RecyclerHolder<B : ViewDataBinding>(val binding: B?) : RecyclerView.ViewHolder(
    binding!!.root
)
