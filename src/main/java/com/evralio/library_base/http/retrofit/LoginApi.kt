package com.evralio.library_base.http.retrofit

import com.evralio.library_base.bean.LoginEntity
import com.evralio.library_base.utils.MD5Utils
import httpannotation.Field
import httpannotation.FormUrlEncoded
import httpannotation.GET
import httpannotation.Headers
import httpannotation.POST
import httpannotation.Path
import httpannotation.Query
import io.reactivex.b0_2

interface LoginApi {
    /**
     * The urlname header selects which base URL the request goes to, here the login host rather
     * than the one used by reqUserInfo.
     */
    @Headers("urlname:gree_login")
    @FormUrlEncoded
    @POST("oauth/token")
    fun reqLogin(
        @Field("username") username: String?,
        @Field("password") password: String?,
        @Field("grant_type") grantType: String = "password",
        @Field("client_secret") clientSecret: String = MD5Utils.GetMD5Code("CLIENT_SECRET_PLACEHOLDER"),
        @Field("needFormat") needFormat:String = "0" ,
        @Field("scope")scope: String = "default",
        @Field("client_id")clientId: String = ApiConfig.getClientId()
    ): b0_2<LoginEntity>


    @Headers("urlname:gree")
    @GET("{upms}/upms/v1/exposure/userInfo")
    fun reqUserInfo(
        @Path("upms") upms: String,
        @Query("clientId")clientId: String = ApiConfig.getClientId()

    ): b0_2<UserInfoEntity>
}
