package com.talveren.salessystem.bean

/** Event from Flutter: the distribution waiting list shows the tab at [index]. */
class DistributeWaitListEvent(var index: Int)
