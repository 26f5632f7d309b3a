package com.evralio.library_base.utils

/** The MD5 digest of this text as lower-case hex (the same as Md5Utils.md5). */
fun String.md5(): String = Md5Utils.md5(this)
