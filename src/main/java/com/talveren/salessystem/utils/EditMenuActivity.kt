/*
 * Shows a fixed list of tag strings in a four-column grid and lets the user reorder them by
 * dragging. The activity owns the mutable list and the adapter reads that same list object. The
 * drag callback changes the list first and then notifies the adapter, so the data and the grid
 * stay in step.
 */
package com.talveren.salessystem.utils

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.talveren.salessystem.R

class EditMenuActivity : AppCompatActivity()
{
	/**
	 * Shared with tagAdapter by reference, and onMove edits it in place.
	 */
	private lateinit var tagList: MutableList<String>
	private lateinit var tagAdapter: TagAdapter

	override fun onCreate(savedInstanceState: Bundle?)
	{
        super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_edit_menu)

        // 初始化数据
        tagList = mutableListOf("推荐", "热点", "视频", "图片", "科技", "娱乐", "体育", "健康", "美食")
        tagAdapter = TagAdapter(tagList)

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        // Four columns, so each drag can cross both rows and columns.
        recyclerView.layoutManager = GridLayoutManager(this, 4)
        recyclerView.adapter = tagAdapter

        // 设置拖动
        val callback = TagItemTouchHelperCallback()
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(recyclerView)
    }

	inner class TagItemTouchHelperCallback : ItemTouchHelper.Callback() {
		override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
			// Dragging is allowed in all four directions to suit the grid, and swiping is turned
			// off.
			val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
			val swipeFlags = 0
			return makeMovementFlags(dragFlags, swipeFlags)
		}

		override fun onMove(
			recyclerView: RecyclerView,
			viewHolder: RecyclerView.ViewHolder,
			target: RecyclerView.ViewHolder
		): Boolean
		{
			val fromPosition = viewHolder.adapterPosition
			val toPosition = target.adapterPosition
			// Remove-then-insert shifts the items in between: moving index 0 to 2 in [A, B, C]
			// gives [B, C, A].
			tagList.removeAt(fromPosition).also { tagList.add(toPosition, it) }
			// This must come after the list change so the adapter's positions match the data.
			tagAdapter.notifyItemMoved(fromPosition, toPosition)
			return true
		}

		override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
			// 不需要处理滑动删除
		}
	}
}
