package com.talveren.salessystem.bean

/** Event from Flutter: the filter chosen for the order management list. */
class EventFilterOrderManage(
    var endTime: String?,
    var startTime: String?,
    var userType: Int?,
    var timeTypeCode: Int?
)
