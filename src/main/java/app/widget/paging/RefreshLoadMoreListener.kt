/*
 * Callback base that tracks the page number for the paging extensions: refresh resets it to 1
 * before onRefresh, and loadNextPage increments it before onLoadPage.
 */
package app.widget.paging

/**
 *
 * @param isLoadMoreEndGone 为true时没有更多的布局不可见
 */
abstract class RefreshLoadMoreListener(
    val isWithBaseView: Boolean = false,
    val isLoadMoreEndGone: Boolean = false
) {//父view要用 SmartRefreshLayout
    open fun onRefreshStart() {}
    /**
     * setPage writes the last page it applied here.
     */
    var page: Page<*>? = null
    /**
     * 刷新开始，数据返回后要调用setPage
     */
    abstract fun onRefresh()
    var pageNo = 1

    /**
     * 加载下一页时pageNo自动加一，pageNo从1开始
     */
    abstract fun onLoadPage(pageNo: Int)
    fun refresh() {
        pageNo = 1
        onRefresh()
    }

    fun loadNextPage() {
        onLoadPage(++pageNo)
    }

    open fun onFooterStateChanged(isLoading: Boolean) {}
}
