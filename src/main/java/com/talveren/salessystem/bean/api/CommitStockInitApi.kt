package com.talveren.salessystem.bean.api

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestPath

import app.server.ServerPaths

/**
 * The same shape as CheckRepeatProductApi, but the path comes from ServerPaths.getInvoicingPath()
 * instead of the invoicing path.
 */
class CommitStockInitApi : IRequestApi, IRequestPath {
    class Entity : ArrayList<String>()

    override fun getApi(): String =
            "inventoryInitializeMain/v1/app/save"
    override fun getPath(): String =
            ServerPaths.getInvoicingPath()
}
