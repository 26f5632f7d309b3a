/*
 * Wires a RecyclerView that uses a BaseQuickAdapter inside a SmartRefreshLayout to a
 * RefreshLoadMoreListener, and applies loaded pages back to the list. bindRefreshLoadMore must run
 * first: it stores the listener as a view tag and routes pull-to-refresh and load-more events to
 * it. Load-more goes through the adapter's LoadMoreModule when the adapter has one, and through
 * the layout footer otherwise. The loader then hands each result to setPage, which replaces or
 * appends data, ends the matching refresh or load-more state and, if enabled, switches an
 * IBaseView context between empty, content and error views. freshPage restarts from page 1.
 */
package app.widget.paging

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import android.view.ViewParent
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.evralio.library_base.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.evralio.library_base.interfaceImpl.IBaseView
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener

/**
 * Throws RuntimeException when no SmartRefreshLayout is found one or two levels up, or when the
 * adapter is not a BaseQuickAdapter, so the adapter must be attached before this call.
 */
fun RecyclerView.bindRefreshLoadMore(refreshLoadMoreListener: RefreshLoadMoreListener) {
    val parentView = findRefreshParent()
    if (parentView !is SmartRefreshLayout) {
        throw RuntimeException("父view应该是$RefreshClassName")
    }
    if (adapter !is BaseQuickAdapter<*, *>) {
        throw RuntimeException("adapter 要使用 $Adapter 或其子类")
    }
    // setPage and freshPage read the listener back from this tag and cast it, so they throw if
    // this binding was never made.
    setTag(R.id.ui_tag_refresh_loadmore_listener, refreshLoadMoreListener)
    val baseQuickAdapter: BaseQuickAdapter<*, *> = adapter as BaseQuickAdapter<*, *>
    // Replaces any multi-listener already on the layout; only refresh, load-more, footer-finish
    // and footer-release events are forwarded.
    parentView.setOnMultiListener(object : OnMultiListener {
        override fun onFooterMoving(footer: RefreshFooter?, isDragging: Boolean, percent: Float, offset: Int, footerHeight: Int, maxDragHeight: Int) {}
        override fun onHeaderReleased(header: RefreshHeader?, headerHeight: Int, maxDragHeight: Int) {}

        @SuppressLint("RestrictedApi")
        override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        }

        override fun onHeaderFinish(header: RefreshHeader?, success: Boolean) {}
        override fun onHeaderStartAnimator(header: RefreshHeader?, headerHeight: Int, maxDragHeight: Int) {}
        override fun onFooterStartAnimator(footer: RefreshFooter?, footerHeight: Int, maxDragHeight: Int) {}
        override fun onFooterFinish(footer: RefreshFooter?, success: Boolean) {
            refreshLoadMoreListener.onFooterStateChanged(success)
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            // With a LoadMoreModule, the adapter's own load-more listener set below requests the
            // next page, so returning here keeps one scroll from asking for two pages.
            if (baseQuickAdapter is LoadMoreModule) {
                return
            } else {
                refreshLoadMoreListener.loadNextPage()
            }
        }

        override fun onHeaderMoving(header: RefreshHeader?, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {}
        override fun onFooterReleased(footer: RefreshFooter?, footerHeight: Int, maxDragHeight: Int) {
            refreshLoadMoreListener.onRefreshStart()
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            refreshLoadMoreListener.refresh()
        }
    })

    if (baseQuickAdapter is LoadMoreModule) {
        baseQuickAdapter.loadMoreModule.setOnLoadMoreListener { refreshLoadMoreListener.loadNextPage() }
    }
}

/**
 * Checks the parent and, if that is not a SmartRefreshLayout, returns the grandparent whatever its
 * type; callers check the type themselves.
 */
fun View.findRefreshParent(): ViewParent? {
    if (parent == null) {
        return null
    }
    return if (parent is SmartRefreshLayout) {
        parent
    } else {
        parent.parent
    }
}

fun <T> RecyclerView.setPage(page: Page<T>) {
    if (adapter !is BaseQuickAdapter<*, *>) {
        throw RuntimeException("adapter 要使用 $Adapter 或其子类")
    }
    val parentView = findRefreshParent()
    if (parentView !is SmartRefreshLayout) {
        throw java.lang.RuntimeException("父view应该是$RefreshClassName")
    }
    val baseQuickAdapter: BaseQuickAdapter<T, *> = adapter as BaseQuickAdapter<T, *>
    val refreshLoadMoreListener =
        getTag(R.id.ui_tag_refresh_loadmore_listener) as RefreshLoadMoreListener
    val smartRefreshLayout: SmartRefreshLayout = parentView
    // Page 1 replaces the list with a fresh mutable copy of the data and closes the
    // pull-to-refresh header; later pages are appended.
    if (page.pageNo == 1) {
        val newData: MutableList<T> = ArrayList()
        newData.addAll(page.data)
        Log.d("mmmmmm", "beforeSetPage: ")
        baseQuickAdapter.setList(newData)
        Log.d("mmmmmm", "setPage: ")
        smartRefreshLayout.finishRefresh()
        refreshLoadMoreListener.page = page
    } else {
        baseQuickAdapter.addData(page.data)
        refreshLoadMoreListener.page = page
    }
    // Each branch ends the load-more state on the component that started it, either the adapter
    // module or the layout footer. A successful page with no more data shows the end state, and a
    // failed page shows the failure footer.
    if (adapter is LoadMoreModule) {
        if (page.isSuccess) {
            if (page.hasMore()) baseQuickAdapter.loadMoreModule.loadMoreComplete() else baseQuickAdapter.loadMoreModule.loadMoreEnd(
                refreshLoadMoreListener.isLoadMoreEndGone
            )
        } else {
            baseQuickAdapter.loadMoreModule.loadMoreFail()
        }
    } else {
        if (page.isSuccess) {
            if (page.hasMore()) smartRefreshLayout.finishLoadMore() else smartRefreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            smartRefreshLayout.finishLoadMore(false)
        }
    }
    val context = smartRefreshLayout.context
    // View states switch only when the listener was built with isWithBaseView and the layout's
    // context implements IBaseView.
    if (refreshLoadMoreListener.isWithBaseView && context is IBaseView) {
        if (page.isSuccess) {
            // An empty first page shows the empty view and keeps the refresh layout visible; a
            // failure on a later page leaves the current content shown.
            if (page.pageNo == 1 && page.data.isEmpty()) {
                context.showEmpty("")
                smartRefreshLayout.visibility = View.VISIBLE
            } else {
                context.showContent()
            }
        } else {
            if (page.pageNo == 1) context.showError(page.msg)
        }
    }
}

/**
 * Throws if no SmartRefreshLayout is nearby or no listener tag was set. It resets the listener to
 * page 1 and calls its onRefresh, then shows the loading view when isWithBaseView is set and the
 * RecyclerView's context is an IBaseView.
 */
fun RecyclerView.freshPage() {
    val parentView = findRefreshParent()
    if (parentView !is SmartRefreshLayout) {
        throw RuntimeException("父view应该是$RefreshClassName")
    }
    val refreshLoadMoreListener =
        getTag(R.id.ui_tag_refresh_loadmore_listener) as RefreshLoadMoreListener
    if (refreshLoadMoreListener is RefreshLoadMoreListener) {
        refreshLoadMoreListener.refresh()
    } else {
        parentView.autoRefresh()
    }
    if (refreshLoadMoreListener.isWithBaseView && context is IBaseView) {
        (context as IBaseView).showLoading()
    }
}

private const val RefreshClassName = "com.scwang.smart.refresh.layout.SmartRefreshLayout"
private const val Adapter = "com.chad.library.adapter.base.BaseQuickAdapter"
