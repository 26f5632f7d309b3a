/*
 * Declares Retrofit endpoints that fetch an OAuth token with a password grant and then user info,
 * each returned as an RxJava Observable.
 */
package com.evralio.library_base.http.retrofit

import com.evralio.library_base.bean.LoginEntity
import com.evralio.library_base.utils.Md5Utils
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Observable

interface LoginApi {
    /**
     * Fields are sent form-encoded; every field except username and password has a Kotlin default
     * that is evaluated on each call omitting it, so clientSecret and clientId are recomputed per
     * call.
     */
    @Headers("urlname:gree_login")
    @FormUrlEncoded
    @POST("oauth/token")
    fun reqLogin(
        @Field("username") username: String?,
        @Field("password") password: String?,
        @Field("grant_type") grantType: String = "password",
        @Field("client_secret") clientSecret: String = Md5Utils.getMD5Code("CLIENT_SECRET_PLACEHOLDER"),
        @Field("needFormat") needFormat:String = "0" ,
        @Field("scope")scope: String = "default",
        @Field("client_id")clientId: String = ApiConfig.getClientId()
    ): Observable<LoginEntity>


    /**
     * Retrofit path-encodes upms into the first path segment.
     */
    @Headers("urlname:gree")
    @GET("{upms}/upms/v1/exposure/userInfo")
    fun reqUserInfo(
        @Path("upms") upms: String,
        @Query("clientId")clientId: String = ApiConfig.getClientId()

    ): Observable<UserInfoEntity>
}
