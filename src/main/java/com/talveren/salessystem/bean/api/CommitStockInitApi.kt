package com.talveren.salessystem.bean.api

import app.server.ServerPaths
import request.ApiPathProvider
import request.ApiRequest

/**
 * The same shape as CheckRepeatProductApi, but the path comes from ServerPaths.getSalesInvoicing()
 * instead of the invoicing path.
 */
class CommitStockInitApi : ApiRequest, ApiPathProvider {
    class Entity : ArrayList<String>()

    override val api: String
        get() = "inventoryInitializeMain/v1/app/save"
    override val path: String
        get() = ServerPaths.getSalesInvoicing()
}
