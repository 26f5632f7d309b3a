package com.talveren.salessystem.bean

/** Event from Flutter: the bill project chosen on the project list page. */
class EventForProjectInfo(var id: String?, var code: String?, var name: String?)
