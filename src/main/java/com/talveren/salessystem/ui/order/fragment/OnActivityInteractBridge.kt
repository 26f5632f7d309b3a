/*
 * Single callback that passes a clicked keyword string to its implementer.
 */
package com.talveren.salessystem.ui.order.fragment

interface OnActivityInteractBridge {
    fun onItemClick(keyword:String)
}
