/*
 * Base refresh-layout listener in which every override has an empty body, so a subclass overrides
 * only the drag, release, finish, state or refresh events it cares about. It holds no state, so an
 * override needs no call to super.
 */
package app.ui

import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener

open class DefaultRefreshListener : OnMultiListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    /**
     * Header drag progress arrives as a percent plus pixel offset and heights; it is ignored
     * unless overridden.
     */
    override fun onHeaderMoving(
        header: RefreshHeader?,
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        headerHeight: Int,
        maxDragHeight: Int
    ) {
    }

    override fun onFooterReleased(
        footer: RefreshFooter?,
        footerHeight: Int,
        maxDragHeight: Int
    ) {
    }

    /**
     * State transitions come as old and new pairs; nothing here remembers the previous state.
     */
    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
    }

    override fun onFooterFinish(
        footer: RefreshFooter?,
        success: Boolean
    ) {
    }

    override fun onFooterStartAnimator(
        footer: RefreshFooter?,
        footerHeight: Int,
        maxDragHeight: Int
    ) {
    }

    override fun onHeaderReleased(
        header: RefreshHeader?,
        headerHeight: Int,
        maxDragHeight: Int
    ) {
    }

    override fun onHeaderFinish(
        header: RefreshHeader?,
        success: Boolean
    ) {
    }

    override fun onFooterMoving(
        footer: RefreshFooter?,
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        footerHeight: Int,
        maxDragHeight: Int
    ) {
    }

    override fun onHeaderStartAnimator(
        header: RefreshHeader?,
        headerHeight: Int,
        maxDragHeight: Int
    ) {
    }

    /**
     * Refresh requests do nothing by default, so a subclass that never overrides this performs no
     * refresh work.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

}
