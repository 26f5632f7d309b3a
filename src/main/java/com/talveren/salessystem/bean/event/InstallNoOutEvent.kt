/*
 * A one-field event; buttonTitle stays null until the poster sets it.
 */
package com.talveren.salessystem.bean.event

/**
 * Posted on EventBus when a Flutter billing-warning dialog sends the user to the work tab: the
 * button title says where to go ("盘库" opens stock counting, others the order lists).
 */
class InstallNoOutEvent {
    var buttonTitle: String? = null
}
