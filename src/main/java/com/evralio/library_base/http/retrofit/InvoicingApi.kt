/*
 * Declares the Retrofit endpoints for login, password recovery, store, product, receipt and log
 * calls. Each returns an RxJava Observable except validateAccountPhone, a suspend function
 * yielding HttpData<Boolean>. Every method carries an "urlname" header that RequestInterceptor
 * reads, removes and uses to choose the host and attach token, client and device headers;
 * "gree_login", "gree_logout" and "gree_upms" get their own hosts, any other value goes to
 * ApiConfig.getBaseUrl(), and a method without the header bypasses that routing. Path parameters
 * marked encoded=true are inserted without escaping, so a prefix such as sales_path may hold
 * slashes and sits directly before the rest of the relative path. Methods returning
 * Response<String> expose the HTTP status and headers as well as the body.
 */
package com.evralio.library_base.http.retrofit

import android.os.Build
import com.blankj.utilcode.util.DeviceUtils
import com.evralio.library_base.bean.DictMap
import com.evralio.library_base.bean.GoodsDataEntity
import com.evralio.library_base.bean.LoginEntity
import com.evralio.library_base.bean.StockInfoEntity
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.utils.DeviceHelper
import com.evralio.library_base.utils.Md5Utils
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import app.kv.AppStorage
import io.reactivex.Observable

interface InvoicingApi {
    /**
     * Form-encoded variant: because all three fields default to null, a call that supplies only
     * some of them sends a form containing just those, and the server sees the others as absent.
     */
    @Headers("urlname:gree_login")
    @POST("uaa/forgotPassword/validateSmsCode")
    @FormUrlEncoded
    fun validateSmsCode(
        @Field("account") account: String? = null,
        @Field("phone") phone: String? = null,
        @Field("smsCode") smsCode: String? = null
    ): Observable<String>

    @Headers("urlname:gree_login")
    @POST("uaa/forgotPassword/validateSmsCode")
    fun validateSmsCode(
        @Body body: RequestBody
    ): Observable<String>

    /**
     * newPassword is sent exactly as passed, with no hashing applied in this interface; a null
     * account or newPassword drops that field from the form.
     */
    @Headers("urlname:gree_login")
    @POST("uaa/forgotPassword/resetPassword")
    @FormUrlEncoded
    fun resetPassword(
        @Field("account") account: String? = null,
        @Field("newPassword") newPassword: String? = null
    ): Observable<String>

    /**
     * Body overload of resetPassword: the caller-built RequestBody replaces both form fields, so
     * its serialization and media type decide what the server receives.
     */
    @Headers("urlname:gree_login")
    @POST("uaa/forgotPassword/resetPassword")
    fun resetPassword(@Body body: RequestBody): Observable<String>

    /**
     * 商品列表
     */
    @Headers("urlname:gree")
    @POST("{sales_path}v1/product/page")
    fun reqGoodsData(@Path(value = "sales_path", encoded = true) sales_path: String, @Body body: RequestBody): Observable<GoodsDataEntity>

    /**
     * 商品分页列表
     */
    @Headers("urlname:gree")
    @GET("{sales_path}v1/product/page")
    fun reqGoodsDataNew(
        @Path(value = "sales_path", encoded = true) sales_path: String,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int = 20,
        @Query("isGreeProduct") isGreeProduct: Int = 1,
        @Query("isSaleProduct") isSaleProduct: Int = 1,
        @Query("key") key: String?
    ): Observable<GoodsDataEntity>

    /**
     * The map is serialized by whichever converter the Retrofit instance registers, and the reply
     * arrives as a raw String, unlike validateAccountPhone below, whose suspend form is parsed
     * into HttpData<Boolean>.
     */
    @Headers("urlname:gree_login")
    @POST("uaa/forgotPassword/validateAccount")
    fun validateAccount(@Body body: Map<String,String>): Observable<String>

    /**
     * 编辑门店信息
     */
    @Headers("urlname:gree")
    @POST("{sales_path}store/updateStoreInfo")
    fun reqEditStore(@Path(value = "sales_path", encoded = true) sales_path: String, @Body body: RequestBody): Observable<String>

    /**
     * 编辑门店信息/地址
     */
    @Headers("urlname:gree")
    @POST("{marketing_mixweb_path}shop/updateShopDetailsToAddress")
    fun reqModifyStoreAddress(@Path(value = "marketing_mixweb_path", encoded = true) marketing_mixweb_path: String, @Body body: RequestBody): Observable<Response<String>>

    /**
     * 校验省市区编码是否无效
     */
    @Headers("urlname:gree_upms")
    @GET("{upms_path}upms/v1/address/getAddressByCode")
    fun reqCheckCode(@Path(value = "upms_path", encoded = true) sales_path: String, @Query("code") streetCode: String): Observable<String>

    /**
     * 修改重置密码是否准确
     */
    @Headers("urlname:gree_upms")
    @POST("{upms}upms/v1/user/check/reset-password")
    fun reqPasswordIsRight(@Path(value = "upms", encoded = true) upms: String, @Body body: RequestBody): Observable<Response<String>>

    /**
     * 修改重置密码
     */
    @Headers("urlname:gree_upms")
    @POST("{upms}upms/v1/user/reset/myself")
    fun reqResetPassword(@Path(value = "upms", encoded = true) upms: String, @Header("menuPath") menuPath: String, @Body body: RequestBody): Observable<Response<String>>

    /**
     * 登出
     */
    @Headers("urlname:gree_logout")
    @GET("ssoLogout")
    fun reqLogout(): Observable<Response<String>>

    //发送短信验证码
    @Headers("urlname:gree_login")
    @GET("uaa/sms/code")
    fun reqSMSCode(@Query("mobile") mobile: String? = null): Observable<String>

    //忘记密码重置账号
    @Headers("urlname:gree_login")
    @POST("uaa/forgotPassword/validateAccountPhone")
    suspend fun validateAccountPhone(@Body body: Map<String,String>): HttpData<Boolean>

    /**
     * 登录
     */
    @Headers("urlname:gree_login")
    @POST("uaa/oauth/token")
    @FormUrlEncoded
    fun reqLogin(
        @Field("username") userName: String?,
        @Field("password") password: String?,
        //登录模式:默认是password
        @Field("grant_type") grant_type: String = "password",
        //固定
        @Field("client_secret") client_secret: String = Md5Utils.getMD5Code("CLIENT_SECRET_PLACEHOLDER"),
        //固定
        @Field("needFormat")
        needFormat: String = "0",
        //固定
        @Field("scope") scope: String = "default",
        @Field("client_id") clientId: String = ApiConfig.getClientId(),
        @Field("phone_model") phone_model: String = DeviceHelper.getDeviceId()
    ): Observable<LoginEntity>

    /**
     * 登录
     */
    @Headers("urlname:gree_login")
    @POST("uaa/oauth/token")
    @FormUrlEncoded
    fun reqLoginSMS(
        @Field("mobile") mobile: String?,
        @Field("smsCode") smsCode: String?,
        //登录模式:默认是sms
        @Field("grant_type") grant_type: String = "sms",
        //固定
        @Field("client_secret") client_secret: String = Md5Utils.getMD5Code("CLIENT_SECRET_PLACEHOLDER"),
        //固定
        @Field("needFormat")
        needFormat: String = "0",
        //固定
        @Field("scope") scope: String = "default",
        @Field("client_id") clientId: String = ApiConfig.getClientId(),
        @Field("phone_model") phone_model: String = if (DeviceUtils.getModel()
                .contains(Build.BRAND)
        ) DeviceUtils.getModel() else "${Build.BRAND}${DeviceUtils.getModel()}"
    ): Observable<LoginEntity>

    /**
     * 用户信息：/upms/v1/exposure/userInfo
     */
    @Headers("urlname:gree_upms")
    @GET("{upms}upms/v1/exposure/userInfo")
    fun reqUserInfo(@Path(value = "upms", encoded = true) upms:String, @Query("clientId") clientId:String = ApiConfig.getClientId()): Observable<UserInfoEntity>

    /**
     * 门店信息
     */
    @Headers("urlname:gree")
    @GET("{sales_path}store/getStoreByOrgId")
    fun reqStockInfo(
        @Path(value = "sales_path", encoded = true) sales_path:String,
        @Query("orgId") orgId: String = AppStorage.getOrgId()
    ): Observable<StockInfoEntity>

    /**
     * 当前门店信息查询
     */
    @Headers("urlname:gree")
    @GET("{sales_path}store/getStoreById")
    fun reqStockInfoNew(@Path(value = "sales_path", encoded = true) sales_path:String): Observable<StockInfoEntity>

    /**
     * 入库单独新增
     * token + headers
     */
    @Headers("urlname:gree")
    @POST("{sales_path}receipt/{strategyType}/create")
    fun reqSaveInStock(@Path(value = "sales_path", encoded = true) sales_path:String,  @Path(value = "strategyType", encoded = true) strategyType: String, @Body body: RequestBody): Observable<String>

    /**
     * 入库单确认
     * token + headers
     */
    @Headers("urlname:gree")
    @POST("{sales_path}receipt/{strategyType}/confirm")
    fun reqInStock(@Path(value = "sales_path", encoded = true) sales_path:String, @Path(value = "strategyType", encoded = true) strategyType: String, @Body body: RequestBody, @Header("menuPath") menuPath: String? = null): Observable<String>

    /**
     * 入库单新增
     * token + headers
     */
    @Headers("urlname:gree")
    @POST("{sales_path}receipt/enter/create")
    fun reqInStockNew(@Path(value = "sales_path", encoded = true) sales_path:String, @Body body: RequestBody): Observable<String>

    /**
     * 根据单据类型编码查询字典详情
     * token + headers
     */
    @Headers("urlname:gree")
    @GET("{sales_path}receipt/dictionary")
    fun reqInStockReceiptData(@Path(value = "sales_path", encoded = true) sales_path:String, @Query("codes") type: String = "4,5,7,8,9"): Observable<DictMap>

    /**
     * 单据详情
     * token + headers
     */
    @Headers("urlname:gree")
    @GET("{sales_path}inventoryReceipt/warehousingOrderDetail")
    fun reqInStockReceiptDetail(@Path(value = "sales_path", encoded = true) sales_path:String, @Query("id") id: String): Observable<String>

    /**
     * 日志埋点
     */
    @Headers("urlname:gree_upms")
    @POST("{upms}upms/v1/log/save")
    fun reqLogSave(@Path(value = "upms", encoded = true) upms:String, @Body body: RequestBody): Observable<Response<String>>
}
