/*
 * Requests a page of messages from v1/message/list under the message server prefix. The page
 * number, page size and read flag are set through chaining setters.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;


public class MessageListApi implements IRequestApi, IRequestPath {

    /**
     * All three fields are primitive ints, so any setter left uncalled leaves its value at 0.
     */
    private int currentPage;
    private int pageSize;
    private int markRead;

    @Override
    public String getApi() {
        return "v1/message/list";
    }

    @Override
    public String getPath() {
        return ServerPaths.getMessagePath();
    }

    public MessageListApi setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        return this;
    }

    public MessageListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public MessageListApi setMarkRead(int markRead) {
        this.markRead = markRead;
        return this;
    }
}
