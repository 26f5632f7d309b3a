package com.talveren.salessystem.bean.api

import app.server.ServerPaths
import request.ApiPathProvider
import request.ApiRequest

/**
 * The response body is a bare list of strings; the path comes from ServerPaths.getInvoicing(),
 * unlike CommitStockInitApi, which uses the sales invoicing path.
 */
class CheckRepeatProductApi : ApiRequest, ApiPathProvider {
    class Entity : ArrayList<String>()

    override val api: String
        get() = "inventory/init/pre-save"
    override val path: String
        get() = ServerPaths.getInvoicing()
}
