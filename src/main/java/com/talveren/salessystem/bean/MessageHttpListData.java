/*
 * Types an HTTP response whose data is a list page of MessageListBean.DataBean.ListBean entries,
 * extended with a list of message types.
 */
package com.talveren.salessystem.bean;

import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.http.model.HttpListData;

import java.util.List;

public class MessageHttpListData extends HttpData<MessageHttpListData.NMessageListBean<MessageListBean.DataBean.ListBean>> {

    public static class NMessageListBean<T> extends HttpListData.ListBean<T> {

        /**
         * Extra list beside the inherited page items; it may be null when never set.
         */
        private List<MessageTypeItem> messageTypeList;

        public List<MessageTypeItem> getMessageTypeList() {
            return messageTypeList;
        }

        public void setMessageTypeList(List<MessageTypeItem> messageTypeList) {
            this.messageTypeList = messageTypeList;
        }
    }
}
