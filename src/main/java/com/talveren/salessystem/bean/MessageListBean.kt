package com.talveren.salessystem.bean

/** The message centre's list (myMessage/getListApp); the app reads DataBean.ListBean items. */
class MessageListBean {
    var data: DataBean? = null

    class DataBean {
        var list: List<ListBean>? = null
        var total: Int? = null

        class ListBean {
            var id: String? = null
            var title: String? = null
            var type: Int = 0
            var relevanceId: String? = null
            var content: String? = null
            var markRead: Int? = null
            var createTime: String? = null
        }
    }
}
