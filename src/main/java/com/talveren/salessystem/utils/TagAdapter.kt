/*
 * Binds a list of strings into RecyclerView items, inflating item_tag for each holder and writing
 * the string into its TextView.
 */
package com.talveren.salessystem.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talveren.salessystem.R

/**
 * Keeps the caller's list reference, so in-place reorders by the owner show up once the owner
 * sends a notify call.
 */
class TagAdapter(private val tags: List<String>) : RecyclerView.Adapter<TagAdapter.TagViewHolder>()
{
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
		val view = LayoutInflater.from(parent.context).inflate(R.layout.item_tag, parent, false)
		return TagViewHolder(view)
	}

	override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val tag = tags[position]
        holder.bind(tag)
    }

	override fun getItemCount(): Int = tags.size

	inner class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
	{
		/**
		 * Looked up once per holder and reused on every rebind.
		 */
		private val textView: TextView = itemView.findViewById(R.id.textView)

		fun bind(tag: String) {
            textView.text = tag
        }
    }
}
