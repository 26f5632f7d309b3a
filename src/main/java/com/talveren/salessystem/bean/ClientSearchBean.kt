/*
 * Holds one client's id and name, both nullable, as read from JSON.
 */
package com.talveren.salessystem.bean

/** One entry of the disabled-client list (clientSearch); MainActivity compares clientId with ApiConfig.systemUpdateClient. */
class ClientSearchBean {
    var clientId: String? = null
    var clientName: String? = null
}
