/*
 * Fields of a pushed message; type defaults to 0 and the others to null when absent.
 */
package com.talveren.salessystem.bean

/** A message pushed over the STOMP socket (MessageService -> MainActivity banner). */
class SocketMsg {
    var id: String? = null
    var title: String? = null
    var type: Int = 0
    var relevanceId: String? = null
}
