/*
 * Names the "inventory/init/pre-save" request for the hjq HTTP client, taking its path from
 * ServerPaths.getInvoicingPath(); Entity is a plain string list.
 */
package com.talveren.salessystem.bean.api

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestPath

import app.server.ServerPaths

class CheckRepeatProductApi : IRequestApi, IRequestPath {
    class Entity : ArrayList<String>()

    override fun getApi(): String =
            "inventory/init/pre-save"
    override fun getPath(): String =
            ServerPaths.getInvoicingPath()
}
