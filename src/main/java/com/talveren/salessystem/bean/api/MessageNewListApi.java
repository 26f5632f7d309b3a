/*
 * Requests a page of messages from myMessage/getListApp under the message server prefix. The page,
 * size and read flag setters each return this for chaining.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;


public class MessageNewListApi  implements IRequestApi, IRequestPath {
    private int currentPage;
    private int pageSize;
    //全部标1其它标0
    private int markRead;

    /**
     * Starts at -1 and has no setter, so this class never gives it any other value.
     */
    private int messageTypeId=-1;

    @Override
    public String getApi() {
        return "myMessage/getListApp";
    }

    @Override
    public String getPath() {
        return ServerPaths.getMessagePath();
    }

    public MessageNewListApi setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        return this;
    }

    public MessageNewListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public MessageNewListApi setMarkRead(int markRead) {
        this.markRead = markRead;
        return this;
    }
}
