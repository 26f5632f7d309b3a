/*
 * Declares the HTTP endpoints the app calls for org, shop, store, message, upgrade, image upload
 * and geocoding data, as a Retrofit interface with no logic of its own. Each call is built from a
 * base-path placeholder, which an ApiConfig property fills by default. A fixed relative path
 * follows, then query, part or body values, and the request carries a urlname header. Caller-side
 * defaults also pull the current org or user id from AppStorage and the version code from
 * BuildConfig, so those values are read at the moment of each call. Most methods are suspend
 * functions returning HttpData, HttpListData or a plain response type; three return an RxJava
 * Observable of a raw Response instead.
 */
package com.talveren.salessystem.bean.api

import app.kv.AppStorage
import com.talveren.salessystem.BuildConfig
import com.talveren.salessystem.bean.ApprovalCountDetail
import com.talveren.salessystem.bean.ButtonsSortWithCount
import com.talveren.salessystem.bean.ClientSearchBean
import com.talveren.salessystem.bean.DealerConfig
import com.talveren.salessystem.bean.GoodsBrandCategory
import com.talveren.salessystem.bean.ImageData
import com.talveren.salessystem.bean.InventionCountDetail
import com.talveren.salessystem.bean.LightStore
import com.talveren.salessystem.bean.MainWaitCount
import com.talveren.salessystem.bean.MessageHttpListData
import com.talveren.salessystem.bean.MessageListBean
import com.talveren.salessystem.bean.ShopAuthStatusData
import com.talveren.salessystem.bean.ShopLoactionList
import com.talveren.salessystem.bean.StorePage
import com.talveren.salessystem.bean.UpdateInfo
import com.talveren.salessystem.bean.amap.AMapResponse
import com.talveren.salessystem.bean.warn.OrgShopOrderWarnInfo
import com.evralio.library_base.bean.DictMap
import com.evralio.library_base.bean.WhiteListData
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.HttpListData
import com.evralio.library_base.http.retrofit.ApiConfig
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import okhttp3.MultipartBody
import retrofit2.Response
import io.reactivex.Observable

/**
 * Retrofit builds the implementation of this interface at runtime, and each annotated method maps
 * to one request. Every placeholder is declared with encoded = true, so the ApiConfig value is
 * inserted as is, slashes kept, instead of being percent-encoded as one segment. Most templates
 * put the placeholder right before the literal path with no separator, so the configured value
 * must end in a slash: a value abc/ turns {sales_path}shop/getAuthStatus into
 * abc/shop/getAuthStatus. Default arguments are computed by the caller on each call, so
 * getStoreListByOrgId() sends whatever org id AppStorage holds at that moment; an explicit
 * argument overrides it.
 */
interface MainApi {

    /**
     * Holds the flag values used as query defaults below; they are plain vals read through the
     * companion, not inlined constants.
     */
    companion object {
        /**
         * Default of the flag query in getShopNoLocationList and getShopLocationList, so those
         * calls send flag=1 unless another value is passed.
         */
        val FLAG_NO_LOCATION = "1"
        /**
         * Holds null and is inferred as type Nothing?; Retrofit leaves a query parameter whose
         * value is null out of the URL entirely.
         */
        val FLAG_ALL = null
    }

    /**
     * The header annotation comes before the method annotation here, while many methods below use
     * the reverse order; Retrofit reads both annotations either way, so the two orders behave the
     * same.
     */
    @Headers("urlname:gree")
    @GET("{sales_path}shop/getAuthStatus")
    suspend fun getShopAuthStatus(@Path(value = "sales_path",encoded = true) sales_path:String = ApiConfig.marketingMixWebPath): HttpData<ShopAuthStatusData>

    /**
     * Hits the same route as getShopNoLocationList and getShopLocationList but sends no flag query
     * at all, so its request differs from theirs only by the missing flag=1.
     */
    @Headers("urlname:gree")
    @GET("{sales_path}shop/selectLongitudeAndLatitudeIsNull")
    suspend fun getShopList(@Path(value = "sales_path",encoded = true) sales_path:String = ApiConfig.marketingMixWebPath): HttpData<ShopLoactionList>

    //门店订货全局开关
    @GET("{marketWeb}v1/org/get-submit-status")
    @Headers("urlname:gree")
    suspend fun getOpenOrderStatus(@Path("marketWeb", encoded = true) marketWeb: String = ApiConfig.marketingPath,
                                   @Query("orgId") orgId:String = AppStorage.getOrgId(),
                                   @Query("checkType") checkType:String = "1" ):HttpData<Any>

    //判断是否第一次扫码
    @GET("{sales_path}receipt/v2/getScanReceivingVoucherFlag")
    @Headers("urlname:gree")
    suspend fun isFirstScanVoucher(@Path("sales_path", encoded = true)sales_path: String = ApiConfig.invoicingPath):HttpData<Boolean>

    // 首次扫码后更新
    @GET("{sales_path}/receipt/v2/updateScanReceivingVoucherFlag")
    @Headers("urlname:gree")
    suspend fun updateScanReceivingVoucherFlag(@Path("sales_path",encoded = true) sales_path:String = ApiConfig.invoicingPath): HttpData<String>

    // 获取升级链接
    @GET("{sales_path}upms/app/updateinfo")
    @Headers("urlname:gree_upms")
    suspend fun getUpdateInfo(@Path("sales_path",encoded = true) sales_path:String = ApiConfig.upmsPath,
                              @Query("appCode") appCode:String = "ZDXS202112ANDROID",
                              @Query("appVersion") appVersion:String = BuildConfig.VERSION_CODE.toString()): HttpData<UpdateInfo>

    /**
     * 获取客户总数
     */
    @GET("{marketing_mix}v1/customer/count")
    @Headers("urlname:gree")
    suspend fun getCustomerCount(@Path("marketing_mix",encoded = true) sales_path: String = ApiConfig.marketingPath,
                                 @Query("orgId") orgId:String = AppStorage.getOrgId(), ):HttpData<Long>

    /**
     * 渠道商商户类型
     */
    @GET("{sales_path}v1/org/getDistributorType")
    @Headers("urlname:gree")
    suspend fun getDistribtorType(@Path(value = "sales_path",encoded = true) sales_path:String = ApiConfig.marketingPath,
                                  @Query("orgId") orgId:String?  = AppStorage.getOrgId()): HttpData<Int>

    //是否是单品牌
    @GET("{sales_path}organization/isMonopoly")
    @Headers("urlname:gree")
    suspend fun getOrgShopType(@Path(value = "sales_path",encoded = true) sales_path:String = ApiConfig.marketingMixWebPath):HttpData<Boolean>

    //经销商配置
    @GET("{market}/organization/getDealerConfig")
    @Headers("urlname:gree")
    suspend fun getDealerConfig(@Path(value = "market",encoded = true) market:String = ApiConfig.marketingMixWebPath): HttpData<DealerConfig>

    //获取业务汇总URL
    @GET("{sales_path}bi/merchantBusinessAnalysisApp")
    @Headers("urlname:gree")
    suspend fun getBusinessManagementUrl(@Path("sales_path", encoded = true) sales_path: String = ApiConfig.marketingMixWebPath):HttpData<String>

    //未入驻商户数
    @GET("{sales_path}appointment/notInStoreCount")
    @Headers("urlname:gree")
    suspend fun getAppointmentCount(@Path("sales_path", encoded = true) sales_path: String = ApiConfig.memberServer):HttpData<Int>

    //未入驻商铺数量
    @GET("{member_center}appointment/notInStoreCount")
    @Headers("urlname:gree")
    suspend fun getNotInStoreCount(@Path("member_center", encoded = true) sales_path: String = ApiConfig.memberServer, @Query("orgId") orgId:String = AppStorage.getOrgId()):HttpData<Int>

    //品牌分类统计
    @GET("{sales_path}v1/product/simpleReport")
    @Headers("urlname:gree")
    suspend fun getGoodsBrandCategoryCount(@Path("sales_path", encoded = true) sales_path: String = ApiConfig.marketingPath):HttpData<GoodsBrandCategory>

    /**
     * One of two POST methods here; the other, uploadImage, is multipart. The string list is
     * serialized by the Retrofit converter into the request body in the given order. The two
     * getFrontPreferences reads below, on the same route prefix, return ButtonsSortWithCount.
     * buttonList has no default and follows the defaulted sales_path, so keeping the default path
     * requires a named argument: setFrontPreferences(buttonList = list).
     */
    @POST("{sales_path}v1/appFrontPreferences/setFrontPreferences")
    @Headers("urlname:gree")
    suspend fun setFrontPreferences(@Path(value = "sales_path",encoded = true) sales_path:String = ApiConfig.marketingMixWebPath, @Body buttonList : List<String>):HttpData<String>

    /**
     * Returns the same ButtonsSortWithCount type and uses the same default base path as
     * getFrontPreferencesWithCount; the two differ only in the route, getFrontPreferences versus
     * getFrontPreferencesCount.
     */
    @Headers("urlname:gree")
    @GET("{sales_path}v1/appFrontPreferences/getFrontPreferences")
    suspend fun getFrontPreferencesWithoutCount(@Path(value = "sales_path",encoded = true) sales_path:String = ApiConfig.marketingMixWebPath):HttpData<ButtonsSortWithCount>

    /**
     * Same base path, header and result type as the call above; only the Count suffix on the route
     * changes.
     */
    @Headers("urlname:gree")
    @GET("{sales_path}v1/appFrontPreferences/getFrontPreferencesCount")
    suspend fun getFrontPreferencesWithCount(@Path(value = "sales_path",encoded = true) sales_path:String = ApiConfig.marketingMixWebPath):HttpData<ButtonsSortWithCount>

    //获取收货门店列表
    @GET("{sales_path}store/getStoreByOrgId")
    @Headers("urlname:gree")
    suspend fun getStoreListByOrgId(@Path(value="sales_path",encoded = true) sales_path:String = ApiConfig.invoicingPath, @Query("orgId") orgId:String = AppStorage.getOrgId(), @Query("isEnable") isEnable:String = "1"):HttpData<List<LightStore>>


    //新手引导：是否已有仓库并完成初始化
    @Headers("urlname:gree")
    @GET("{sales_path}store/v2/haveStoreAndInit")
    suspend fun getGuideStoreAndInit(@Path(value="sales_path",encoded = true) sales_path:String = ApiConfig.invoicingPath):HttpData<Int>

    //获取收货门店列表
    @Headers("urlname:gree")
    @GET("{sales_path}store/getStore")
    suspend fun getStore(@Path(value="sales_path",encoded = true) sales_path:String = ApiConfig.invoicingPath):HttpData<List<LightStore>>


    //小铃铛消息中心未阅读数量
    @GET("{marketWeb}myMessage/getListApp")
    @Headers("urlname:gree")
    suspend fun getMessageNewList(@Path("marketWeb", encoded = true) marketWeb: String = ApiConfig.messageCenter,
                                  @Query("markRead") markRead:Int,
                                  @Query("messageTypeId") messageTypeId:Int = -1,
                                  @Query("currentPage") currentPage:Int,
                                  @Query("pageSize") pageSize:Int): MessageHttpListData

    // 底部当前用户信息
    @GET("{sales_path}getUserInfo")
    @Headers("urlname:gree")
    suspend fun getMineInfo(@Path(value = "sales_path",encoded = true) sales_path:String = ApiConfig.marketingMixWebPath):HttpData<HomeUserInfoApi.Bean>

    /**
     * One of only two methods without a base-path placeholder: the relative path
     * uaa/auth/client/exchange resolves straight against the Retrofit base URL, whereas getAMapGeo
     * uses an absolute URL that Retrofit sends as is, with no urlname header. This call carries
     * its own urlname value, distinct from the two used elsewhere. By default it sends
     * targetClientId from ApiConfig.clientId, and the result comes back as the String inside
     * HttpData.
     */
    @Headers("urlname:gree_relogin")
    @GET("uaa/auth/client/exchange")
    suspend fun refreshToken(@Query("targetClientId")clientId:String = ApiConfig.clientId):HttpData<String>

    /**
     * 是否全部上传定位信息
     */
    @GET("{sales_path}shop/selectLongitudeAndLatitudeIsNull")
    @Headers("urlname:gree")
    suspend fun getShopNoLocationList(@Path(value = "sales_path",encoded = true) sales_path:String = ApiConfig.marketingMixWebPath, @Query("flag") flag:  String = FLAG_NO_LOCATION): HttpData<ShopLoactionList>

    /**
     * 是否全部上传定位信息
     */
    @GET("{sales_path}shop/selectLongitudeAndLatitudeIsNull")
    @Headers("urlname:gree")
    fun getShopLocationList(@Path(value = "sales_path",encoded = true) sales_path:String = ApiConfig.marketingMixWebPath, @Query("flag") flag:  String = FLAG_NO_LOCATION): Observable<Response<ShopLoactionList>>

    /**
     * 是否全部上传gps gree
     */
    @GET("{sales_path}store/getCoordinateStoreList")
    @Headers("urlname:gree")
    suspend fun getStoreNoLocationList(@Path(value = "sales_path",encoded = true) sales_path:String = ApiConfig.invoicingPath): HttpData<StorePage>

    /**
     * 是否全部上传gps gree
     */
    @GET("{sales_path}store/getCoordinateStoreList")
    @Headers("urlname:gree")
    fun getStoreLocationListNew(@Path(value = "sales_path",encoded = true) sales_path:String = ApiConfig.invoicingPath): Observable<Response<StorePage>>

    /**
     * 上传图片
     */
    @POST("{member_center}v1/image/upload")
    @Multipart
    @Headers("urlname:gree")
    suspend fun uploadImage(@Path(value = "member_center",encoded = true) sales_path:String = ApiConfig.marketingMixWebPath,
                    @Part file: MultipartBody.Part,
                    @Part("identifier") id: String,
                    @Part("totalSize") totalSize: Long,
                    @Part("type") type: Int = 0,
                    @Part("realName") realName: String): HttpData<ImageData>

    /**
     * 发送上货码
     */
    @GET("{sales_path}receipt/v2/send/unload/time")
    @Headers("urlname:gree")
    suspend fun uploadReceiptCode(@Path(value = "sales_path",encoded = true) sales_path:String = ApiConfig.invoicingPath,
                              @Query(value = "scanTime",encoded = true) scanTime: String,
                              @Query(value = "unloadCode",encoded = true) dischargeCode: String
    ): HttpData<Any>?

    // 发票单
    @Headers("urlname:gree")
    @GET("{sales_path}receipt/count-detail")
    suspend fun getReceiptCount(@Path("sales_path", encoded = true)sales_path:String = ApiConfig.invoicingPath): HttpData<InventionCountDetail>

    //判断是否需要定时刷新token,以及是否是白名单用户
    @Headers("urlname:gree")
    @GET("{sales_path}dev/refresh")
    suspend fun isSystemUpdating(@Path(value = "sales_path",encoded = true) sales_path: String = ApiConfig.marketingMixWebPath): HttpData<WhiteListData>

    //判断是否是白名单
    @Headers("urlname:gree")
    @GET("{marketWeb}message/judgePhone")
    suspend fun judgePhone(@Path("marketWeb", encoded = true)marketWeb: String = ApiConfig.marketingMixWebPath): HttpData<Boolean>

    //判断门店的审核数量
    @Headers("urlname:gree")
    @GET("{sales_path}v1/audit/getPendIngAndReadCount")
    suspend fun getWaitAduitCount(@Path("sales_path", encoded = true)sales_path: String = ApiConfig.marketingMixWebPath): HttpData<ApprovalCountDetail>

    //获取主页的预警提示接口
    @Headers("urlname:gree")
    @GET("{market}appPortal/count")
    suspend fun getMainWaitListCount(@Path("market", encoded = true) market: String = ApiConfig.marketingMixWebPath,
                                     @Query("guiderId") userId:String = AppStorage.getUserId(),
    ): HttpData<MainWaitCount>

    /**
     * Unlike getMessageNewList, which returns MessageHttpListData and also sends messageTypeId
     * (default -1), this returns HttpListData of list items and sends no type filter. markRead,
     * currentPage and pageSize have no defaults, so every caller must supply them. Only marketWeb
     * can be left to ApiConfig.messageCenter, and because it comes first, the remaining arguments
     * must then be passed by name.
     */
    @Headers("urlname:gree")
    @GET("{marketWeb}v1/message/list")
    suspend fun getMessageList(@Path("marketWeb", encoded = true) marketWeb: String = ApiConfig.messageCenter,
                               @Query("markRead") markRead:Int,
                               @Query("currentPage") currentPage:Int,
                               @Query("pageSize") pageSize:Int): HttpListData<MessageListBean.DataBean.ListBean>


    //获取字典数据
    @GET("{sales_path}receipt/dictionary")
    @Headers("urlname:gree")
    suspend fun getDictMap(@Path(encoded = true, value = "sales_path") sales_path: String = ApiConfig.invoicingPath,
                           @Query("codes") type:String = "1,2,3,4,5,6,7,8,9"): HttpData<DictMap>


    //判断是否是新零售模式接口
    @GET("{marketWeb}store/haveEnableMasterStore")
    @Headers("urlname:gree")
    suspend fun haveEnableMasterStore(@Path("marketWeb", encoded = true) marketWeb: String = ApiConfig.invoicingPath): HttpData<Boolean>

    //门店预警首界面接口
    @GET("{marketWeb}v1/org/warn-info")
    @Headers("urlname:gree")
    suspend fun getOrgShopOrderWarnInfo(@Path("marketWeb", encoded = true) marketWeb: String = ApiConfig.marketingPath,
                                        @Query("orgId") orgId:String = AppStorage.getOrgId(),
    ): HttpData<OrgShopOrderWarnInfo>

    //门店预警是否纳入接口
    @GET("{marketWeb}punish/range/isInRange")
    @Headers("urlname:gree")
    suspend fun isInOrderWarnRange(@Path("marketWeb", encoded = true) marketWeb: String = ApiConfig.marketingMixWebPath,
                                        @Query("orgId") orgId:String = AppStorage.getOrgId(),
    ): HttpData<Boolean>

    //门店定位获取经纬度
    @GET("https://restapi.amap.com/v3/geocode/geo?parameters")
    suspend fun getAMapGeo(@Query("key") key: String = "YOUR_AMAP_API_KEY",
                 @Query("address") address: String): AMapResponse

    /**
     * Like getShopLocationList and getStoreLocationListNew, this is a non-suspend function wrapped
     * in Observable<Response<...>>. That means it depends on a matching call adapter factory being
     * registered, and callers must check Response status themselves rather than relying on
     * HttpData.
     */
    @GET("{umps}upms/v1/exposure/clientSearch")
    @Headers("urlname:gree_upms")
    fun getClientSearch(@Path("umps", encoded = true) umps: String = ApiConfig.upmsPath,
                                @Query("status") status:Int = 1
    ): Observable<Response<List<ClientSearchBean>>>

}
