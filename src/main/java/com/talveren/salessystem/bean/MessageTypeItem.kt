/*
 * Holds one message type's id and display name, both nullable.
 */
package com.talveren.salessystem.bean

/** One message type of the message center list (the list's messageTypeList). */
class MessageTypeItem {
    var messageTypeId: Int? = null
    var messageTypeName: String? = null
}
