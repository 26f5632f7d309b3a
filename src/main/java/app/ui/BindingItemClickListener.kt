/*
 * Callback contract for item clicks in a BindingAdapter list, receiving the list, adapter, holder
 * and position.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

interface BindingItemClickListener {
    fun onItemClick(
        recyclerView: RecyclerView,
        adapter: BindingAdapter,
        holder: BindingAdapter.BindingViewHolder,
        position: Int
    )
}
