/*
 * Holds one page of loaded results plus its request status, message and optional total count, and
 * decides whether another page can be requested. The companion factories build success pages
 * (status 0) or failure pages (status -1) and fill in the defaults. The paging extensions read
 * hasMore and isSuccess after each load.
 */
package app.widget.paging

/**
 * 当totalCount大于0时，pageNo*pageSize>=totalCount 即不能加载更多。
 */
class Page<T>(
    var pageNo: Int = DEFAULT_PAGE_NO,
    var pageSize: Int = DEFAULT_PAGE_SIZE,
    var data: List<T> = ArrayList(),
    var status: Int = STATUS_DEFAULT,
    var msg: String = "",
    var totalCount: Int = UNKNOWN_TOTAL
) {

    companion object {
        const val STATUS_DEFAULT = 0
        /**
         * A totalCount of -1, or 0, makes hasMore fall back to comparing the returned item count
         * with pageSize.
         */
        const val UNKNOWN_TOTAL = -1
        const val DEFAULT_PAGE_NO = 1
        const val DEFAULT_PAGE_SIZE = 10

        /**
         * 新加载失败的page
         */
        @JvmStatic
        fun <T> create(pageNo: Int, pageSize: Int, msg: String = ""): Page<T> {
            // Failure pages carry an empty data list and keep totalCount unknown.
            return Page(pageNo, pageSize, status = -1, msg = msg)
        }

        /**
         * 新加载失败的page
         */
        @JvmStatic
        fun <T> createMessage(pageNo: Int, msg: String = ""): Page<T> {
            return Page(pageNo, DEFAULT_PAGE_SIZE, status = -1, msg = msg)
        }

        /**
         * 额外的信息有pageNo
         */
        @JvmStatic
        fun <T> createFromData(pageNo: Int, pageSize: Int, data: List<T>): Page<T> {
            return Page(pageNo, pageSize, data, STATUS_DEFAULT)
        }

        /**
         * 额外的信息有pageNo和totalCount
         */
        @JvmStatic
        fun <T> createFromDataWithTotal(
            pageNo: Int,
            pageSize: Int,
            data: List<T>,
            totalCount: Int
        ): Page<T> {
            return Page(pageNo, pageSize, data, STATUS_DEFAULT, totalCount = totalCount)
        }

        /**
         * 默认页面大小为10个数据
         */
        @JvmStatic
        fun <T> createFromList(pageNo: Int, data: List<T>): Page<T> {
            return Page(pageNo, DEFAULT_PAGE_SIZE, data, STATUS_DEFAULT)
        }

        /**
         * 默认页面大小为10个数据
         */
        @JvmStatic
        fun <T> createFromListWithTotal(pageNo: Int, data: List<T>, totalCount: Int): Page<T> {
            return Page(pageNo, DEFAULT_PAGE_SIZE, data, STATUS_DEFAULT, totalCount = totalCount)
        }

        /**
         * 所有数据都是1页
         */
        @JvmStatic
        fun <T> createFromAll(data: List<T>): Page<T> {
            return Page(DEFAULT_PAGE_NO, DEFAULT_PAGE_SIZE, data, STATUS_DEFAULT)
        }
    }

    fun hasMore(): Boolean {
        // Example: with totalCount 25 and pageSize 10, pageNo 2 gives true (20 < 25) and pageNo 3
        // gives false (30 is not below 25). With no total, 10 items on a page of 10 means more may
        // follow, while 7 means none.
        return if (totalCount > 0) pageNo * pageSize < totalCount else data.size >= pageSize
    }

    /**
     * 重新创建一个空page，除了T外的其它信息复制
     */
    fun <N> cloneEmpty(): Page<N> {
        return Page(pageNo, pageSize, emptyList(), status, msg, totalCount)
    }

    /**
     * 是否请求数据成功
     */
    val isSuccess: Boolean
        get() = status == 0
}
