/*
 * Names the v1/message/mark-read endpoint under the message server prefix. The only data it holds
 * is the message id passed to the chaining setId.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;


public class MessageSetReadApi implements IRequestApi, IRequestPath {

    private String id;

    public MessageSetReadApi setId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "v1/message/mark-read";
    }

    @Override
    public String getPath() {
        return ServerPaths.getMessagePath();
    }
}
