/*
 * Nests one page of messages under data: list holds the items, total and totalSize hold the
 * counts, and msgType tags which type the page is for.
 */
package com.talveren.salessystem.bean

/** The message centre's list (myMessage/getListApp); the app reads DataBean.ListBean items. */
class MessageListBean {
    var data: DataBean? = null

    class DataBean {
        var list: List<ListBean>? = null
        var total: Int? = null
        /**
         * Unlike total, totalSize is a non-null Int that defaults to 0, so a missing value reads
         * as 0.
         */
        var totalSize: Int = 0
        /** Which list this page belongs to (set by the app: the message type asked for). */
        var msgType: Int = 0

        class ListBean {
            var id: String? = null
            var title: String? = null
            var type: String? = null
            var relevanceId: String? = null
            var content: String? = null
            var markRead: Int? = null
            var createTime: String? = null
        }
    }
}
