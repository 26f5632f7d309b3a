/*
 * Attaches a scroll listener that keeps a running total of vertical scroll. It calls the callback
 * on every scroll event while that total is above one screen height.
 */
package com.talveren.salessystem.utils

import androidx.recyclerview.widget.RecyclerView

object RvScrollToTopUtils
{
	/**
	 * 设置 RecyclerView 滚动监听器，用于检测滚动距离是否超过一屏高度。
	 *
	 * @param recyclerView 要设置监听器的RecyclerView实例。
	 * @param onScrolledMoreThanTwoScreens 当RecyclerView滚动距离超过阈值时执行的操作。
	 */
	fun setupRecyclerViewScrollListener(
		recyclerView: RecyclerView,
		onScrolledMoreThanTwoScreens: () -> Unit)
	{
		val screenHeight = recyclerView.resources.displayMetrics.heightPixels
		val threshold = screenHeight * 1 // 阈值为一屏的高度
		// Captured by the listener, so it persists across events, and upward scrolls subtract from
		// it.
		var totalScrolledDistance = 0 // 用于追踪滚动的总距离

		recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener()
		{
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
			{
				// With a 2000 px screen, scrolling down 1500 and then 600 gives 2100 and fires the
				// callback. Scrolling back up 200 drops it to 1900 and the calls stop.
				totalScrolledDistance += dy // 累加每次滚动的垂直距离

				// 检查滚动距离是否超过阈值
				if (totalScrolledDistance > threshold)
				{
					onScrolledMoreThanTwoScreens.invoke() // 执行传入的操作
				}
			}
		})
	}
}
