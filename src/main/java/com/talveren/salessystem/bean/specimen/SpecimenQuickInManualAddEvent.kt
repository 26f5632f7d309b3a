/*
 * Bus event carrying manually added products plus an optional org id and name; isConsumed marks it
 * handled.
 */
package com.talveren.salessystem.bean.specimen

import com.jeremyliao.liveeventbus.core.LiveEvent

class SpecimenQuickInManualAddEvent(
    val productList: List<SpecimenQuickInManualAddProduct>,
    val orgId: String?,
    val orgName: String?,
    // 是否已被消费
    var isConsumed: Boolean = false
): LiveEvent
