/*
 * Request for the client list filtered by status; status starts at 1 and goes with the request,
 * and each answered entry is a Bean of clientId and clientName.
 */
package com.talveren.salessystem.bean.api

import app.server.ServerPaths
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestPath

/**
 * upms/v1/exposure/clientSearch: the clients that are switched off (status 1); SystemUpdateActivity
 * stays open while ApiConfig.systemUpdateClient is listed.
 */
class ClientSearchApi : IRequestApi, IRequestPath {

    /** 1: the disabled clients */
    var status: Int = 1

    override fun getApi(): String = "upms/v1/exposure/clientSearch"

    override fun getPath(): String = ServerPaths.getUpmsPath()

    class Bean {
        var clientId: String? = null
        var clientName: String? = null
    }
}
