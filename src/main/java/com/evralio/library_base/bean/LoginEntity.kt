package com.evralio.library_base.bean

import com.google.gson.annotations.SerializedName

/**
 * The oauth/token answer: the access token and the user it belongs to.
 */
data class LoginEntity(
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("userId") val userId: String? = null,
    @SerializedName("userName") val userName: String? = null,
    @SerializedName("realName") val realName: String? = null
)
