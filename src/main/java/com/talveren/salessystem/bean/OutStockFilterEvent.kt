package com.talveren.salessystem.bean

/** Event from Flutter: the filter chosen for the out-stock list. */
class OutStockFilterEvent(
    var typeId: Int?,
    var distributorId: String?,
    var startTime: String?,
    var endTime: String?,
    var isInstallAndOut: Int?
)
