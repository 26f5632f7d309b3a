package com.talveren.salessystem.bean

/** The socket's logout payload ("body":"logout"); from == "web-server" forces the logout. */
data class LogoutMsgBean(
    var body: String? = null,
    var from: String? = null,
    var message: String? = null,
    var type: String? = null,
)
