/*
 * Wraps a list of code strings so they can be passed as one event object.
 */
package com.talveren.salessystem.bean

class ManageCodeEvent(val codeList:List<String>) {


}
