package com.talveren.salessystem.bean

/** An exception reported to Bugly with a message of the app's own. */
class BuglyException(message: String?, cause: Throwable? = null) : Exception(message, cause)
