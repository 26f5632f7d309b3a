package com.evralio.library_base.http.retrofit

/**
 * The logged-in user's profile (upms userInfo): post, user type and organisation.
 */
data class UserInfoEntity(
    val realName: String? = null,
    val postName: String? = null,
    val type: Int = 0,
    val orgId: String? = null,
    val orgName: String? = null
)
