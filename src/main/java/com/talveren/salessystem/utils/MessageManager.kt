/*
 * Maps a numeric message type to a Flutter page through FlutterHelper; any type outside the listed
 * groups does nothing.
 */
package com.talveren.salessystem.utils

import app.flutter.route.FlutterHelper
import app.kv.AppStorage
import com.evralio.library_base.base.BaseActivity


class MessageManager {
    companion object{

        const val TAG = "MessageManager"

        /**
         * 处理消息类型跳转
         */
        fun handleMessageType(mActivity: BaseActivity, type:Int, relevanceId: String?, id: String?) {
            LogUtils.log(TAG, "type = $type  , id = $relevanceId")
            when (type) {
                1,3,4,13,14,15,16 -> FlutterHelper.openEnterListPage()
                // Only type 2 passes relevanceId; the other list groups open their pages with no
                // argument.
                2 -> FlutterHelper.openOutStockDetailById(relevanceId, type)
                5, 6, 17-> FlutterHelper.openOutStockListPage()
                19,20,21,22->{
                    // Types 19 to 22 open the in-app web view page with the access token and the
                    // message id, or an empty string when the id is null.
                    val params = hashMapOf<String, Any?>().apply {
                        put("token", AppStorage.getAccessToken())
                        put("isForProfession", true)
                        put("type", "message")
                        put("messageID", id?.toString() ?: "")
                    }
                    FlutterHelper.jumpToFlutterPage(params, "commonInAppWebViewPage")
                }
            }
        }
    }
}
