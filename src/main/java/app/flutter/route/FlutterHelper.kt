/*
 * Connects native Android screens with Flutter pages hosted by FlutterBoost, in both directions.
 * registerFlutterRouter installs a FlutterBoostDelegate. Its pushNativeRoute turns page names sent
 * from Flutter into native activity launches, EventBus posts, UserDataCenter writes, toasts or
 * share calls, and its pushFlutterRoute chooses the transparent or regular Flutter container. The
 * open and jump helpers go the other way: they collect values from UserDataCenter, usually the
 * access token and often the org id, into an argument map. They then either call
 * FlutterBoost.instance().open, which routes through pushFlutterRoute, or build a cached-engine
 * intent for a container class themselves so they can use startActivityForResult. Every
 * FlutterBoost.instance() call depends on the setup done in registerFlutterRouter, and every
 * container intent built here keeps the engine alive when its activity closes.
 */
package app.flutter.route

import com.evralio.library_base.utils.AppManager
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.Fragment
import com.talveren.salessystem.flutter.FlutterChannel
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.talveren.salessystem.MainActivity
import com.talveren.salessystem.base.BaseApplication
import com.talveren.salessystem.bean.DisPromotionUnMatchProduct
import com.talveren.salessystem.bean.DistributeRefreshMsgeEvent
import com.talveren.salessystem.bean.DistributeWaitListEvent
import com.talveren.salessystem.bean.EventFilterOrderManage
import com.talveren.salessystem.bean.EventForProjectInfo
import com.talveren.salessystem.bean.InStockEventbus
import com.talveren.salessystem.bean.InventoryStockEventbus
import com.talveren.salessystem.bean.OutStockEventbus
import com.talveren.salessystem.bean.OutStockFilterEvent
import com.talveren.salessystem.bean.StopWorkCheckStoreAuth
import com.talveren.salessystem.bean.dbproduct.StockProductsBean
import com.talveren.salessystem.bean.event.EditVoucherLogEvent
import com.talveren.salessystem.bean.event.InstallNoOutEvent
import com.talveren.salessystem.bean.event.PurchaseInSuccessPopEvent
import com.talveren.salessystem.bean.guideevent.init.InitConfirmClickEvent
import com.talveren.salessystem.bean.guideevent.init.InitConfirmMatchEvent
import com.talveren.salessystem.bean.guideevent.init.InitConfirmUnMatchEvent
import com.talveren.salessystem.bean.guideevent.init.InitScanConfirmGuidePopEvent
import com.talveren.salessystem.bean.guideevent.init.InitScanGuidePopEvent
import com.talveren.salessystem.bean.guideevent.store.CreateStoreConfirmEvent
import com.talveren.salessystem.bean.instock.VoucherLog
import com.talveren.salessystem.flutter.EmptyBaseActivity
import com.talveren.salessystem.flutter.MyFlutterActivity
import com.talveren.salessystem.flutter.MyTransparentAdjustNothingFlutterActivity
import com.talveren.salessystem.flutter.MyTransparentFlutterActivity
import com.talveren.salessystem.ui.exchange.activity.ExchangeScanConfirmActivity
import com.talveren.salessystem.ui.specimen.SpecimenProductScanActivity
import com.talveren.salessystem.ui.specimen.SoldaNoLimitData
import com.talveren.salessystem.ui.storeinformation.auth.activity.StoreAuthFillInInfoActivity
import com.talveren.salessystem.utils.ScanCodeCache
import com.talveren.salessystem.utils.WechatShareUtils
import com.evralio.library_base.base.BaseActivity
import com.evralio.library_base.base.BaseLibApplication
import com.evralio.library_base.bean.WhiteListData
import com.evralio.library_base.utils.DeviceHelper
import com.evralio.library_base.utils.JsonUtils2
import com.evralio.library_base.utils.ToastUtil
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.tencent.bugly.crashreport.CrashReport
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugins.pathprovider.PathProviderPlugin
import io.flutter.plugins.sharedpreferences.SharedPreferencesPlugin
import ja.e0_2
import k0.o_2
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostDelegate
import com.idlefish.flutterboost.FlutterBoostPlugin
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import app.kv.AppStorage as UserDataCenter
import org.greenrobot.eventbus.EventBus

/**
 * Singleton that holds no mutable state. Its only shared values are the two page-name arrays read
 * by pushFlutterRoute, and every helper reads the token, org id and flags it needs from
 * UserDataCenter at call time rather than caching them.
 */
object FlutterHelper {
    /**
     * Tag used by the Log calls in this object, except openInStockOrderMatchSuccessPage, which
     * logs under a tag of its own.
     */
    const val LOG_TAG = "Flutterhelper##TEST##"
    const val DEBUG_ENABLED = false

    // 未携带门店认证拦截标记时以透明容器打开的页面
    val proPageNames = arrayOf(
        "newProDepositPage", "proDepositPage", "proGoodsLibrary", "promotionProductLibraryPage",
        "newProDrawBillPage", "proDrawBillPage", "openOrder", "promotionDepositQRScanPage"
    )

    // 总是以透明容器打开的页面
    val disPageNames = arrayOf(
        "storeAuthVerificationPage", "distributeBillProjectInitPage", "emptyCommonPage",
        "disPromotionChooseShopStore", "b2bOrderDetailModifiesPage", "storeAuthVerificationPage"
    )

    /**
     * Passes FlutterBoost.setup the delegate plus an engine callback, and that lambda hands the
     * created FlutterEngine to registerFlutterPlugins. The delegate methods start activities from
     * FlutterBoost.instance().currentActivity(), so a foreground activity must exist whenever
     * Flutter pushes a route. The application argument is forwarded as given, nullable.
     */
    @JvmStatic
    fun registerFlutterRouter(application: Application?) {
        FlutterBoost.instance().setup(application, object : FlutterBoostDelegate {
            // Called when Flutter asks for a native route. It dispatches on the page name alone
            // through one if/else chain, so the first matching branch wins and an unknown name
            // does nothing. Arguments are read with unchecked casts: a value of another type than
            // the cast expects, for example a Long where Int is cast, throws ClassCastException
            // inside this method.
            override fun pushNativeRoute(options: FlutterBoostRouteOptions) {
                val pageName = options.pageName()
                Log.i(LOG_TAG, "pageName:$pageName")
                // Every name in this group is handled alike. The arguments are flattened to JSON,
                // and EmptyBaseActivity is started for a result with the page name under
                // extra_activity_name and the JSON under extra_params. What appears on screen
                // therefore depends on how EmptyBaseActivity reads those two extras. A new native
                // page of this kind needs its name added to this condition.
                if ("native_instock_detail" == pageName
                    || "native_outstock_detail" == pageName
                    || "native_transfer_scan_in_stock" == pageName
                    || "native_transfer_scan_out_stock" == pageName
                    || "native_transfer_scan_stock" == pageName
                    || "native_dialog_collect_dialog" == pageName
                    || "native_dialog_address" == pageName
                    || "native_page_map_create" == pageName
                    || "native_calendar_dialog_modify_client" == pageName
                    || "distribution_smart_instorema_scan" == pageName
                    || "native_one_more_page" == pageName
                    || "distribution_return_warehousing_scan" == pageName
                    || "show_choice_shop" == pageName
                    || "event_dis_promotion_scan_out_stock" == pageName
                    || "native_page_map_route_planning" == pageName
                    || "event_push_to_ixbezo_handling" == pageName
                    || "event_dis_promotion_scan_initialize" == pageName
                    || "event_initialization_notification" == pageName
                    || "event_goto_init_scan_page" == pageName
                    || "event_goto_init" == pageName
                    || "event_guide_go_to_create_store" == pageName
                    || "check_scan_barcode" == pageName
                    || "event_scan_out_stock_purchase" == pageName
                    || "smart_out_scan_barcode" == pageName
                    || "smart_enter_scan_barcode" == pageName
                    || "event_document_scan_out_stock" == pageName
                    || "event_document_scan_enter_stock" == pageName
                    || "no_receipt_instock_scan" == pageName
                    || "no_receipt_outstock_scan" == pageName
                    || "TRANSFER_IN_ORDER_MATCH" == pageName
                    || "RETURN_IN_ORDER_MATCH" == pageName
                    || "PURCHASE_IN_ORDER_MATCH" == pageName
                    || "event_document_scan_voucher" == pageName
                    || "event_sample_scan" == pageName
                    || "event_sample_removed_scan" == pageName
                    || "mine_store_address" == pageName
                    || "event_start_store_auth" == pageName
                    || "event_manually_add_sample" == pageName
                    || "event_sample_fast_up" == pageName
                ) {
                    // The argument map becomes a JSON object through JsonUtils2 and then its text
                    // form, because the intent carries the whole payload as one string extra.
                    val arguments = JsonUtils2.mapToJsonObject(options.arguments()).toJSONString()
                    val intent = Intent(FlutterBoost.instance().currentActivity(), EmptyBaseActivity::class.java).apply {
                        putExtra("extra_activity_name", pageName)
                        putExtra("extra_params", arguments)
                    }
                    // The request code from the Flutter options is reused, so the current activity
                    // receives EmptyBaseActivity's result under the code Flutter supplied.
                    FlutterBoost.instance().currentActivity().startActivityForResult(intent, options.requestCode())
                } else if ("event_sample_audit_resubmit" == pageName) {
                    // The three values are read as nullable strings. auditItem is stored in
                    // UserDataCenter before the scan activity starts, and a missing orgId or
                    // orgName becomes an empty string in SoldaNoLimitData.
                    val orgId = options.arguments()["orgId"] as String?
                    val orgName = options.arguments()["orgName"] as String?
                    val auditRecommitData = options.arguments()["auditItem"] as String?
                    UserDataCenter.setSpecimenAuditRecommitData(auditRecommitData)
                    // The lists and the count map start empty and are passed to SoldaNoLimitData
                    // unfilled, next to the fixed constants written in the call.
                    val categories = ArrayList<String>()
                    val skuCodes = ArrayList<String>()
                    val exclude = ArrayList<String>()
                    val skuCounts = HashMap<String, Long>()
                    SpecimenProductScanActivity.launch(
                        FlutterBoost.instance().currentActivity(),
                        SoldaNoLimitData(
                            exclude,
                            2,
                            skuCodes,
                            skuCounts,
                            categories,
                            orgId ?: "",
                            orgName ?: "",
                            3
                        )
                    )
                } else if ("native_app_home" == pageName) {
                    MainActivity.start(FlutterBoost.instance().currentActivity(), false)
                } else if ("native_wait_in_stock_list" == pageName
                    || "push_to_native_wait_in_stock_list" == pageName
                ) {
                    // Both names open the same list. openEnterListPage goes through
                    // jumpToFlutterPage, so this native request re-enters FlutterBoost.open and
                    // ends up in pushFlutterRoute.
                    openEnterListPage()
                } else if ("native_wait_out_stock_list" == pageName
                    || "push_to_native_wait_out_stock_list" == pageName
                ) {
                    openOutStockListPage()
                } else if ("native_event_refresh_instock_list" == pageName) {
                    // Posts the event twice, first with "0" then with "1", so subscribers
                    // listening for either value refresh. The out-stock and inventory branches
                    // below use the same two-post pattern.
                    EventBus.getDefault().post(InStockEventbus("0"))
                    EventBus.getDefault().post(InStockEventbus("1"))
                } else if ("native_event_refresh_outstock_list" == pageName) {
                    EventBus.getDefault().post(OutStockEventbus("0"))
                    EventBus.getDefault().post(OutStockEventbus("1"))
                } else if ("native_event_refresh_inventory_list" == pageName) {
                    EventBus.getDefault().post(InventoryStockEventbus("0"))
                    EventBus.getDefault().post(InventoryStockEventbus("1"))
                } else if ("event_to_native_login_clear_all" == pageName) {
                    // The order matters: isMonopolyCache is set to true before onInitComponents
                    // runs, and only then is the current activity finished. The !! throws
                    // NullPointerException if BaseLibApplication has no instance.
                    UserDataCenter.isMonopolyCache = true
                    BaseLibApplication.getInstance()!!.onInitComponents()
                    FlutterBoost.instance().currentActivity().finish()
                } else if ("native_event_current_wait_list_index" == pageName) {
                    // index falls back to 0 only when the key is absent. A present value that is
                    // not an Int throws ClassCastException.
                    val index = if (options.arguments()["index"] != null) options.arguments()["index"] as Int else 0
                    EventBus.getDefault().post(DistributeWaitListEvent(index))
                } else if ("change_voice_setting" == pageName) {
                    val voiceSetting = options.arguments()["voiceSetting"]
                    // A missing voiceSetting counts as true. The same flag is written to both the
                    // distribute voice setting and the general one, which openMessagePage and
                    // openGmMessagePage read back respectively.
                    val isVoice = if (voiceSetting != null) voiceSetting as Boolean else true
                    UserDataCenter.setVoiceForDistribute(isVoice)
                    UserDataCenter.setVoice(isVoice)
                } else if ("mark_read" == pageName) {
                    EventBus.getDefault().post(DistributeRefreshMsgeEvent())
                } else if ("event_bill_project_info" == pageName) {
                    // The three project values are forwarded as given, nulls included, in the
                    // order id, code, name.
                    val id = options.arguments()["projectID"] as String?
                    val code = options.arguments()["projectCode"] as String?
                    val name = options.arguments()["projectName"] as String?
                    EventBus.getDefault().post(EventForProjectInfo(id, code, name))
                } else if ("event_outstock_filter_parameters" == pageName) {
                    // typeId and isInstallAndOut are cast to Int?, the rest to String?. The
                    // storeId key is forwarded as the distributor id, and any absent key arrives
                    // as null.
                    val typeId = options.arguments()["typeId"] as Int?
                    val distributorId = options.arguments()["storeId"] as String?
                    val startTime = options.arguments()["startTime"] as String?
                    val endTime = options.arguments()["endTime"] as String?
                    val isInstallAndOut = options.arguments()["isInstallAndOut"] as Int?
                    EventBus.getDefault().post(
                        OutStockFilterEvent(
                            typeId,
                            distributorId,
                            startTime,
                            endTime,
                            isInstallAndOut
                        )
                    )
                } else if ("event_barcode_dialog_feedback_click" == pageName) {
                    // A feedback click from the barcode dialog opens the web view in mode 1 with
                    // an empty order id and "barcode" as the order type.
                    // openCommonInAppWebViewPage stores that type under forType.
                    openCommonInAppWebViewPage(1, "", "barcode")
                } else if ("event_show_toast" == pageName) {
                    handleShowToastEvent(options)
                } else if ("event_pop_to_native_page_by_slip" == pageName) {
                    // orderType from Flutter fills the userType slot. EventFilterOrderManage
                    // receives endTime before startTime, so keep this order in step with that
                    // constructor if either side changes.
                    val userType = options.arguments()["orderType"] as Int?
                    val startTime = options.arguments()["startTime"] as String?
                    val endTime = options.arguments()["endTime"] as String?
                    val timeTypeCode = options.arguments()["timeTypeCode"] as Int?
                    EventBus.getDefault().post(
                        EventFilterOrderManage(
                            endTime,
                            startTime,
                            userType,
                            timeTypeCode
                        )
                    )
                } else if ("event_share_order_to_wechat" == pageName
                    || "event_share_link_to_wechat" == pageName
                ) {
                    // Both share names use the same handler. shareWebpageToWechat returns without
                    // sharing when there is neither a thumbUrl nor imageData.
                    val url = options.arguments()["webpageUrl"] as String?
                    val title = options.arguments()["title"] as String?
                    val description = options.arguments()["description"] as String?
                    val thumbUrl = options.arguments()["thumbUrl"] as String?
                    val image = options.arguments()["imageData"] as ByteArray?
                    shareWebpageToWechat(url, title, description, thumbUrl, image)
                } else if ("event_share_program_to_wechat" == pageName) {
                    // The mini-program share first loads imageUrl as a Bitmap through Glide.
                    // Sharing happens only in WechatProgramImageTarget.onResourceReady, so nothing
                    // is shared if the image fails to load.
                    val imageUrl = options.arguments()["imageUrl"] as String?
                    val title = options.arguments()["title"] as String?
                    val proID = options.arguments()["proID"] as String?
                    val path = options.arguments()["path"] as String?
                    Glide.with(FlutterBoost.instance().currentActivity()).asBitmap().load(imageUrl)
                        .into(WechatProgramImageTarget(title, path, proID))
                } else if ("event_share_image_to_wechat" == pageName) {
                    // scene is cast to a non-null Int, so a missing scene throws at this cast,
                    // while a missing imageData is passed on as null.
                    WechatShareUtils.shareImage(
                        FlutterBoost.instance().currentActivity(),
                        WechatShareUtils.WECHAT_APP_ID,
                        options.arguments()["imageData"] as ByteArray?,
                        options.arguments()["scene"] as Int
                    )
                } else if ("event_show_update" == pageName) {
                    val data = options.arguments()["data"] as String?
                    Log.d(LOG_TAG, "pushNativeRoute: $data")
                    // Parsing and showing the dialog sit in one try. Any exception, including one
                    // from a malformed data string, goes to CrashReport.postCatchedException
                    // instead of escaping the router. The dialog is skipped while UserDataCenter
                    // reports a system update in progress, and a null parse result shows nothing.
                    try {
                        GsonUtils.fromJson(data, WhiteListData::class.java)?.let { info ->
                            if (!UserDataCenter.isSystemUpdating()) {
                                BaseApplication.getApplication().showUpdateDialog(info)
                            }
                        }
                    } catch (e: Exception) {
                        CrashReport.postCatchedException(e)
                    }
                } else if ("event_guide_start_init_scan" == pageName) {
                    // Each guide name maps to one event with no payload; any arguments Flutter
                    // sends with these names are ignored.
                    EventBus.getDefault().post(InitScanGuidePopEvent())
                } else if ("event_guide_start_init_scan_confirm" == pageName) {
                    EventBus.getDefault().post(InitScanConfirmGuidePopEvent())
                } else if ("event_guide_init_confirm_un_click" == pageName) {
                    EventBus.getDefault().post(InitConfirmClickEvent())
                } else if ("event_guide_init_confirm_match" == pageName) {
                    EventBus.getDefault().post(InitConfirmMatchEvent())
                } else if ("event_guide_init_confirm_un_match" == pageName) {
                    EventBus.getDefault().post(InitConfirmUnMatchEvent())
                } else if ("event_guide_store_confirm_click" == pageName) {
                    EventBus.getDefault().post(CreateStoreConfirmEvent())
                } else if ("event_billing_emoji_dialog_confirm" == pageName) {
                    // The three InstallNoOutEvent branches post the same event type and differ
                    // only in buttonTitle. Here it is the Flutter value; the next two branches use
                    // fixed labels. Subscribers can tell them apart only by that text.
                    val buttonTitle = options.arguments()["buttonTitle"] as String?
                    EventBus.getDefault().post(InstallNoOutEvent().apply { this.buttonTitle = buttonTitle })
                } else if ("event_billing_emoji_dialog_i_know_for_inventory" == pageName) {
                    EventBus.getDefault().post(InstallNoOutEvent().apply { this.buttonTitle = "盘库" })
                } else if ("event_billing_warn_to_do" == pageName) {
                    EventBus.getDefault().post(InstallNoOutEvent().apply { this.buttonTitle = "去处理" })
                } else if ("event_cer_save_click" == pageName) {
                    // list is a JSON array. VoucherLogListToken gives Gson the full
                    // List<VoucherLog> type, so each element is built as a VoucherLog rather than
                    // a generic map.
                    val listJson = options.arguments()["list"] as String?
                    val voucherList: List<VoucherLog> = GsonUtils.fromJson(
                        listJson,
                        VoucherLogListToken().getType()
                    )
                    EventBus.getDefault().post(EditVoucherLogEvent(voucherList))
                } else if ("event_clear_voucher" == pageName) {
                    // Clears two stores: the saved voucher logs, and the scanned codes kept under
                    // the receipt match key built from the shown string and true. The key has to
                    // be built exactly as it was when those codes were saved, or this clear leaves
                    // them in place.
                    ScanCodeCache.getInstance().saveVoucherLogs(ArrayList(), true)
                    ScanCodeCache.getInstance().saveCodesForKey(
                        ScanCodeCache.getInstance().receiptCodeMatchKey("recepipt", true),
                        ArrayList()
                    )
                } else if ("event_pur_enter_success_pop" == pageName) {
                    EventBus.getDefault().post(PurchaseInSuccessPopEvent())
                } else if ("exchange_goods_scan_barcode" == pageName) {
                    ExchangeScanConfirmActivity.start(FlutterBoost.instance().currentActivity())
                } else if ("event_store_list_push_store_auth" == pageName) {
                    // isHandle defaults to false when absent. The call passes shopOrgName before
                    // shopOrgId, and it reuses the Flutter request code so the result comes back
                    // under that code.
                    val authResultId = options.arguments()["authResultId"] as String?
                    val shopOrgId = options.arguments()["shopOrgId"] as String?
                    val shopOrgName = options.arguments()["shopOrgName"] as String?
                    val shopId = options.arguments()["shopId"] as String?
                    val isHandle = options.arguments()["isHandle"] as Boolean?
                    StoreAuthFillInInfoActivity.launchPageForResult(
                        FlutterBoost.instance().currentActivity(),
                        authResultId,
                        shopOrgName,
                        shopOrgId,
                        shopId,
                        options.requestCode(),
                        isHandle ?: false
                    )
                } else if ("event_postpone_store_auth" == pageName) {
                    // Posts StopWorkCheckStoreAuth with no payload.
                    EventBus.getDefault().post(StopWorkCheckStoreAuth())
                } else if ("event_goto_main_activity" == pageName) {
                    // Uses AppManager.backToActivity with MainActivity, whereas native_app_home
                    // above calls MainActivity.start with false.
                    AppManager.getInstance().backToActivity(MainActivity::class.java)
                }
            }

            // Adds no behaviour: it returns the interface's default popRoute result.
            override fun popRoute(options: FlutterBoostRouteOptions): Boolean {
                return super<FlutterBoostDelegate>.popRoute(options)
            }

            // Reached by every FlutterBoost.open call made here, and picks the container for a
            // Flutter page. Example: openOrder without RouteInterceptor_StoreAuthStatus goes to
            // MyTransparentFlutterActivity, the same page with that key goes to MyFlutterActivity,
            // and a name in neither list, such as outStockDetail, also goes to MyFlutterActivity.
            override fun pushFlutterRoute(options: FlutterBoostRouteOptions) {
                val type = options.pageName()
                // && binds tighter than ||, so the test reads (in proPageNames and without the
                // store-auth key) or (in disPageNames). An empty or null name fails both halves.
                if (!TextUtils.isEmpty(type) && type in proPageNames
                    && !options.arguments().containsKey("RouteInterceptor_StoreAuthStatus")
                    || !TextUtils.isEmpty(type) && type in disPageNames
                ) {
                    // Both branches request transparent background mode, keep the engine alive and
                    // forward the route's uniqueId, name and arguments; only the activity class
                    // differs. Neither passes a request code, so pages opened this way give no
                    // activity result to the starter.
                    FlutterBoost.instance().currentActivity().startActivity(
                        FlutterBoostActivity.CachedEngineIntentBuilder(MyTransparentFlutterActivity::class.java)
                            .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
                            .destroyEngineWithActivity(false)
                            .uniqueId(options.uniqueId())
                            .url(options.pageName())
                            .urlParams(options.arguments())
                            .build(FlutterBoost.instance().currentActivity())
                    )
                } else {
                    FlutterBoost.instance().currentActivity().startActivity(
                        FlutterBoostActivity.CachedEngineIntentBuilder(MyFlutterActivity::class.java)
                            .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
                            .destroyEngineWithActivity(false)
                            .uniqueId(options.uniqueId())
                            .url(options.pageName())
                            .urlParams(options.arguments())
                            .build(FlutterBoost.instance().currentActivity())
                    )
                }
            }
        }, { engine ->
            registerFlutterPlugins(engine)
        })
    }

    /**
     * 按类型显示Toast，能找到目标页面时显示在该页面上
     */
    private fun handleShowToastEvent(options: FlutterBoostRouteOptions) {
        // targetPageClassName must be a fully qualified class name. It is resolved with
        // Class.forName and looked up in AppManager. An unknown class is logged and treated as
        // null, so the toast then goes to the top activity instead.
        val targetPageClassName = options.arguments()["targetPageClassName"] as String?
        val message = options.arguments()["message"] as String?
        val type = options.arguments()["type"] as String?
        val activity = if (targetPageClassName == null) null else try {
            AppManager.getInstance().getActivity(Class.forName(targetPageClassName))
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            null
        }
        // type is parsed as an integer. A non-numeric string falls back to 0, the normal style,
        // but a missing type fails at type!! with NullPointerException, which this catch does not
        // cover.
        val toastType = try {
            Integer.parseInt(type!!)
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            0
        }
        // 0 normal, 1 success, 2 error, 3 warning; any other number shows nothing. Each style
        // prefers the resolved target activity and falls back to the top activity when none was
        // found.
        when (toastType) {
            0 -> if (activity == null) {
                ToastUtil.showNormalOnTopActivity(message)
            } else {
                ToastUtil.showNormalInActivity(activity, message)
            }

            1 -> if (activity == null) {
                ToastUtil.showSuccessOnTopActivity(message)
            } else {
                ToastUtil.showSuccessInActivity(activity, message)
            }

            2 -> if (activity == null) {
                ToastUtil.showErrorOnTopActivity(message)
            } else {
                ToastUtil.showErrorInActivity(activity, message)
            }

            3 -> if (activity == null) {
                ToastUtil.showWarningOnTopActivity(message)
            } else {
                ToastUtil.showWarningInActivity(activity, message)
            }
        }
    }

    /**
     * 打开通用空白Flutter页
     */
    @JvmStatic
    fun openEmptyCommonPage(argument: Map<String, Any>?) {
        // Goes through FlutterBoost.open, so pushFlutterRoute handles it. Because emptyCommonPage
        // is in disPageNames, it lands in MyTransparentFlutterActivity whatever opaque flag is set
        // on the options. The map is passed as given, without a token; the two callers here put a
        // type key and a data payload in it.
        FlutterBoost.instance().open(
            FlutterBoostRouteOptions.Builder().pageName("emptyCommonPage")
                .opaque(true)
                .arguments(argument)
                .build()
        )
    }

    /**
     * 编辑凭证页
     */
    @JvmStatic
    fun openEditVoucherPage(context: BaseActivity, requestCode: Int, voucherList: String, skuList: List<String>) {
        // warehousing_identification is the saved scan start time as a string. skuList is
        // flattened to one comma-separated string, for example ["A1","B2"] becomes "A1,B2" and an
        // empty list becomes "". jumpToTransparentFlutterPageForResult adds the access token.
        jumpToTransparentFlutterPageForResult(
            "editVoucherPage",
            hashMapOf<String, Any?>(
                "voucherList" to voucherList,
                "warehousing_identification" to UserDataCenter.getSaveScanStartTime(false).toString(),
                "skuList" to skuList.joinToString(",")
            ),
            context,
            requestCode
        )
    }

    /**
     * 编辑凭证页
     */
    @JvmStatic
    fun openEditVoucherPageFromFragment(context: Fragment, requestCode: Int, voucherList: String, skuList: List<String>) {
        // Sends the same arguments as openEditVoucherPage, but the fragment starts the container,
        // so the result reaches the fragment's onActivityResult.
        jumpToTransparentFlutterPageFromFragment(
            "editVoucherPage",
            hashMapOf<String, Any?>(
                "voucherList" to voucherList,
                "warehousing_identification" to UserDataCenter.getSaveScanStartTime(false).toString(),
                "skuList" to skuList.joinToString(",")
            ),
            context,
            requestCode
        )
    }

    /**
     * 出库单详情
     */
    @JvmStatic
    fun openOutStockDetailById(outStockId: String?, backType: Int) {
        // Looks the record up by id only. Code and punishmentNum go as empty strings, not null.
        openOutStockDetail(outStockId, "", "", backType)
    }

    /**
     * 出库单详情
     */
    @JvmStatic
    fun openOutStockDetailByPunishment(punishmentNum: String?, backType: Int) {
        // Looks the record up by punishmentNum, with id and code sent as empty strings.
        openOutStockDetail("", "", punishmentNum, backType)
    }

    /**
     * 出库单详情
     */
    @JvmStatic
    fun openOutStockDetail(outStockId: String?, outStockCode: String?, punishmentNum: String?, backType: Int) {
        // Builds the map directly and calls FlutterBoost.open, so unlike jumpToFlutterPage no
        // non_gree_enable flag is added. outStockDetail is in neither page list, so
        // pushFlutterRoute uses MyFlutterActivity.
        val params = HashMap<String, Any?>()
        params["id"] = outStockId
        params["code"] = outStockCode
        params["punishmentNum"] = punishmentNum
        params["back_type"] = backType
        params["access_token"] = UserDataCenter.getAccessToken()
        FlutterBoost.instance().open(
            FlutterBoostRouteOptions.Builder().pageName("outStockDetail")
                .arguments(params)
                .build()
        )
    }

    /**
     * 订单管理筛选对话框
     */
    @JvmStatic
    fun openProfessionOrderFilterDialog(
        context: BaseActivity,
        typeCode: Int?,
        timeTypeCode: Int?,
        startTime: String?,
        endTime: String?
    ) {
        val params = HashMap<String, Any?>()
        params["typeCode"] = typeCode
        params["timeTypeCode"] = timeTypeCode
        params["startTime"] = startTime
        params["endTime"] = endTime
        // Uses startActivity, so the filter page returns no activity result here. Nullable filter
        // values go in as nulls, and the helper adds the token.
        jumpToTransparentFlutterPage("professionOrderManagerFilterDiaLogPage", params, context)
    }

    /**
     * 打开库存详情
     */
    @JvmStatic
    fun openInventoryDetail(id: String?, code: String?, backType: Int) {
        val params = HashMap<String, Any?>()
        params["id"] = id
        params["code"] = code
        params["back_type"] = backType
        params["access_token"] = UserDataCenter.getAccessToken()
        FlutterBoost.instance().open(
            FlutterBoostRouteOptions.Builder().pageName("inventoryDetail")
                .arguments(params)
                .build()
        )
    }

    @JvmStatic
    fun openInventoryInitDetail(id: String, backType: Int) {
        val params = HashMap<String, Any?>()
        params["id"] = id
        params["back_type"] = backType
        params["access_token"] = UserDataCenter.getAccessToken()
        val options = FlutterBoostRouteOptions.Builder().pageName("inventoryInitDetail")
            .arguments(params)
            .build()
        FlutterBoost.instance().open(options)
    }

    /**
     * 按单号打开库存详情
     */
    @JvmStatic
    fun openInventoryDetailByCode(code: String?, backType: Int) {
        // Sends id as an empty string with the given code, so only the code carries a value.
        openInventoryDetail("", code, backType)
    }

    /**
     * Maps each StockProductsBean to a DisPromotionUnMatchProduct, serializes the list with
     * GsonUtils and opens emptyCommonPage with the type disPromotionUnMatchProductDialog. The
     * count argument is the size of barcodeList, so a bean with three barcodes gives 3. An empty
     * input list sends "[]".
     */
    fun showDisPromotionUnMatchProductDialog(productsBeanList: List<StockProductsBean>) {
        val flutterParams = HashMap<String, Any>(2)
        flutterParams["type"] = "disPromotionUnMatchProductDialog"
        val productModelList = ArrayList<DisPromotionUnMatchProduct>()
        for (bean in productsBeanList) {
            productModelList.add(
                DisPromotionUnMatchProduct(
                    bean.id.toString(), "", "",
                    bean.skuCode, bean.name, bean.barcodeList.size, bean.barcode, bean.barcodeList
                )
            )
        }
        val promotionUnMatchData = GsonUtils.toJson(productModelList)
        flutterParams["data"] = promotionUnMatchData
        openEmptyCommonPage(flutterParams)
    }

    /**
     * 显示拨打电话弹窗
     */
    @JvmStatic
    fun openWakePhoneDialog(phone: String, originalClassName: String) {
        // data is a nested map placed under params before its entries are filled in. params holds
        // that same map instance, so the later puts still reach the page. The dialog then opens
        // through openEmptyCommonPage in the transparent container.
        val params = HashMap<String, Any>(2)
        params["type"] = "showWakePhoneDialog"
        val data = HashMap<String, Any>(1)
        params["data"] = data
        data["receiverPhone"] = phone
        data["targetClassName"] = originalClassName
        data["isFromFlutter"] = false
        openEmptyCommonPage(params)
    }

    /**
     * Subclass of Gson's TypeToken that keeps the generic List<VoucherLog> type at runtime, which
     * a plain class literal would lose to erasure. The event_cer_save_click branch uses it.
     */
    class VoucherLogListToken : TypeToken<List<VoucherLog>>()

    @JvmStatic
    fun openAllocationUnmatched(detailJson: String) {
        /**
         * detailJson is forwarded unparsed under detailDict, together with the access token.
         */
        val params = HashMap<String, Any?>(2)
        params["detailDict"] = detailJson
        params["access_token"] = UserDataCenter.getAccessToken()
        val options = FlutterBoostRouteOptions.Builder().pageName("allocationUnmatched")
            .arguments(params)
            .build()
        FlutterBoost.instance().open(options)
    }

    /**
     * Builds the container intent itself instead of going through pushFlutterRoute, so it can use
     * startActivityForResult. The result reaches context.onActivityResult and can be read with
     * getActivityResultMap. selectIndex defaults to -1; because required parameters follow it,
     * Kotlin callers must name those later arguments to use the default, and Java callers pass
     * every argument.
     */
    @JvmStatic
    fun openCommonSelectBottomDialog(
        context: BaseActivity,
        requestCode: Int,
        selectIndex: Int = -1,
        nameList: List<String>,
        dialogHeight: Int?,
        title: String?
    ) {
        val params = hashMapOf<String, Any?>(
            "orgId" to UserDataCenter.getOrgId(),
            "access_token" to UserDataCenter.getAccessToken(),
            "selectIndex" to selectIndex,
            "nameList" to nameList,
            "dialogHeight" to dialogHeight,
            "title" to title
        )
        val intent = FlutterBoostActivity.CachedEngineIntentBuilder(MyTransparentFlutterActivity::class.java)
            .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
            .destroyEngineWithActivity(false)
            .url("commonSelectBottomDialogPage")
            .urlParams(params)
            .build(context)
        context.startActivityForResult(intent, requestCode)
    }

    /**
     * Same map and container as openCommonSelectBottomDialog, but the intent is built with
     * requireContext(), which throws IllegalStateException if the fragment is not attached.
     */
    @JvmStatic
    fun openCommonSelectBottomDialogFromFragment(
        context: Fragment,
        requestCode: Int,
        selectIndex: Int = -1,
        nameList: List<String>,
        dialogHeight: Int?,
        title: String?
    ) {
        val params = hashMapOf<String, Any?>(
            "orgId" to UserDataCenter.getOrgId(),
            "access_token" to UserDataCenter.getAccessToken(),
            "selectIndex" to selectIndex,
            "nameList" to nameList,
            "dialogHeight" to dialogHeight,
            "title" to title
        )
        val intent = FlutterBoostActivity.CachedEngineIntentBuilder(MyTransparentFlutterActivity::class.java)
            .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
            .destroyEngineWithActivity(false)
            .url("commonSelectBottomDialogPage")
            .urlParams(params)
            .build(context.requireContext())
        context.startActivityForResult(intent, requestCode)
    }

    /**
     * 打开消息中心页面
     */
    @JvmStatic
    fun openMessagePage() {
        // Passes the page both the preference key and its current value for the voice flag:
        // voice_for_distribute with isVoiceForDistribute. The change_voice_setting route later
        // writes this flag and the general one together.
        val params = HashMap<String, Any>()
        params["access_token"] = UserDataCenter.getAccessToken()
        params["voice_setting_key"] = "voice_for_distribute"
        params["voice_setting_value"] = UserDataCenter.isVoiceForDistribute()
        val options = FlutterBoostRouteOptions.Builder().pageName("messagePage")
            .arguments(params)
            .build()
        FlutterBoost.instance().open(options)
    }

    /**
     * 打开消息中心页面
     */
    @JvmStatic
    fun openGmMessagePage() {
        // Same shape as openMessagePage but with the general voice key and value, plus
        // inventory_enable taken from isOpenReceipt.
        val params = HashMap<String, Any>()
        params["access_token"] = UserDataCenter.getAccessToken()
        params["voice_setting_key"] = "voice"
        params["voice_setting_value"] = UserDataCenter.isVoice()
        params["inventory_enable"] = UserDataCenter.isOpenReceipt()
        val options = FlutterBoostRouteOptions.Builder().pageName("gmMessagePage")
            .arguments(params)
            .build()
        FlutterBoost.instance().open(options)
    }

    /**
     * 换货选择客户弹窗
     */
    @JvmStatic
    fun openExchangeSelectCustomerDialog(context: Fragment, requestCode: Int, customerId: String?) {
        val params = hashMapOf<String, Any?>(
            "orgId" to UserDataCenter.getOrgId(),
            "access_token" to UserDataCenter.getAccessToken(),
            "customerId" to customerId
        )
        // This is the only helper here that uses MyTransparentAdjustNothingFlutterActivity. It
        // builds with context.context, which is null when the fragment is not attached.
        val intent = FlutterBoostActivity.CachedEngineIntentBuilder(MyTransparentAdjustNothingFlutterActivity::class.java)
            .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
            .destroyEngineWithActivity(false)
            .url("exchangeSelectCustomerDialogPage")
            .urlParams(params)
            .build(context.context)
        context.startActivityForResult(intent, requestCode)
    }

    /**
     * 查看项目列表页
     */
    @JvmStatic
    fun openBillProjectListPage(
        projectID: String,
        projectCode: String,
        projectName: String,
        projectItemListJson: String
    ) {
        val params = HashMap<String, Any>()
        params["access_token"] = UserDataCenter.getAccessToken()
        params["selectingProjectID"] = projectID
        params["selectingProjectCode"] = projectCode
        params["selectingProjectName"] = projectName
        params["projectItemList"] = projectItemListJson
        // Strips access_token from the map before logging it, as every parameter log in this
        // object does.
        Log.i(LOG_TAG, "send params===${params.filterKeys { it != "access_token" }}")
        val options = FlutterBoostRouteOptions.Builder().pageName("billProjectListPage")
            .arguments(params)
            .build()
        FlutterBoost.instance().open(options)
    }

    /**
     * 商品管理首页
     */
    @JvmStatic
    fun openProductManagerIndex() {
        // Passes a new empty map because jumpToFlutterPage adds the token and non_gree_enable only
        // when the map is non-null.
        jumpToFlutterPage(HashMap(), "productManagerIndex")
    }

    @JvmStatic
    fun openDistributePromoteBillCommodityPage(params: HashMap<String, Any?>?) {
        jumpToFlutterPage(params, "event_to_distribute_promote_bill_commodity_page ")
    }

    /**
     * 开单
     */
    @JvmStatic
    fun openOrderWithBillingId(willBillingId: String?) {
        // A null willBillingId is sent as an empty string. openOrder is in proPageNames and this
        // map has no RouteInterceptor_StoreAuthStatus key, so the page opens in the transparent
        // container.
        val params = HashMap<String, Any?>()
        params["access_token"] = UserDataCenter.getAccessToken()
        params["orgId"] = UserDataCenter.getOrgId()
        params["willBillingId"] = willBillingId ?: ""
        FlutterBoost.instance().open(
            FlutterBoostRouteOptions.Builder().pageName("openOrder")
                .arguments(params)
                .build()
        )
    }

    /**
     * 开单
     */
    @JvmStatic
    fun openOrderWithIds(id: String?, oderId: String?) {
        // Opens the same openOrder page with id and oderId instead of willBillingId. Each null
        // becomes an empty string, and the container choice is the same as above.
        val params = HashMap<String, Any?>()
        params["access_token"] = UserDataCenter.getAccessToken()
        params["orgId"] = UserDataCenter.getOrgId()
        params["id"] = id ?: ""
        params["oderId"] = oderId ?: ""
        FlutterBoost.instance().open(
            FlutterBoostRouteOptions.Builder().pageName("openOrder")
                .arguments(params)
                .build()
        )
    }

    fun openConfirmOrder() {
        val params = HashMap<String, Any?>()
        params["access_token"] = UserDataCenter.getAccessToken()
        FlutterBoost.instance().open(
            FlutterBoostRouteOptions.Builder().pageName("confirmOrder")
                .arguments(params)
                .build()
        )
    }

    /**
     * Sends only the token. openOrderTypeListWithInvoicing opens the same page with the user type
     * and invoicing permission as well.
     */
    fun openOrderTypeListManager() {
        val params = HashMap<String, Any?>()
        params["access_token"] = UserDataCenter.getAccessToken()
        FlutterBoost.instance().open(
            FlutterBoostRouteOptions.Builder().pageName("orderTypeListManager")
                .arguments(params)
                .build()
        )
    }

    /**
     * 订单售后管理
     */
    @JvmStatic
    fun openOrderReturnManager() {
        // Starts from an empty map; jumpToFlutterPage fills in the token and non_gree_enable.
        val params = HashMap<String, Any?>()
        jumpToFlutterPage(params, "orderReturnManagerPage")
    }

    /**
     * 审核中心
     */
    @JvmStatic
    fun openAuditCenter() {
        val params = HashMap<String, Any?>()
        params["access_token"] = UserDataCenter.getAccessToken()
        params["orgId"] = UserDataCenter.getOrgId()
        FlutterBoost.instance().open(
            FlutterBoostRouteOptions.Builder().pageName("auditCenterPage")
                .arguments(params)
                .build()
        )
    }

    @JvmStatic
    fun openOrderTypeListWithInvoicing() {
        val params = HashMap<String, Any?>()
        params["access_token"] = UserDataCenter.getAccessToken()
        params["user_type"] = UserDataCenter.getType()
        params["invoicingma"] = UserDataCenter.hasInvoicingManagePermission()
        FlutterBoost.instance().open(
            FlutterBoostRouteOptions.Builder().pageName("orderTypeListManager")
                .arguments(params)
                .build()
        )
    }

    /**
     * 路线列表
     */
    @JvmStatic
    fun openRouteListPage() {
        // access_token is put here and again by jumpToFlutterPage; the second put overwrites it
        // with a freshly read value.
        jumpToFlutterPage(
            hashMapOf<String, Any?>(
                "access_token" to UserDataCenter.getAccessToken(),
                "orgId" to UserDataCenter.getOrgId()
            ),
            "routeListPage"
        )
    }

    /**
     * 订单信息修改弹窗
     */
    @JvmStatic
    fun openOrderInfoModifyDialog(id: String?, mActivity: BaseActivity) {
        val params = HashMap<String, Any?>()
        params["access_token"] = UserDataCenter.getAccessToken()
        params["id"] = id
        jumpToTransparentFlutterPage("orderInfoModifyDialogPage", params, mActivity)
    }

    @JvmStatic
    fun openOrderDetail(id: String) {
        val params = HashMap<String, Any?>()
        params["id"] = id
        // can_billing is true only when the user type equals 140; any other value, such as 130,
        // sends false.
        params["can_billing"] = UserDataCenter.getType() == 140
        params["access_token"] = UserDataCenter.getAccessToken()
        FlutterBoost.instance().open(
            FlutterBoostRouteOptions.Builder().pageName("orderDetail")
                .arguments(params)
                .build()
        )
    }

    /**
     * 出库单列表
     */
    @JvmStatic
    fun openOutStockListPage() {
        // Also reached from the native_wait_out_stock_list routes in pushNativeRoute.
        // non_gree_enable is written here and written again by jumpToFlutterPage, which also adds
        // the token.
        val params = HashMap<String, Any?>()
        params["orgId"] = UserDataCenter.getOrgId()
        params["non_gree_enable"] = UserDataCenter.isNoGreeEnable()
        params["manualOutPermission"] = UserDataCenter.hasManualOutStockPermission()
        jumpToFlutterPage(params, "outListPage")
    }

    /**
     * 打开分销客户管理
     */
    @JvmStatic
    fun openDistributeClientManager() {
        // Sends the org under orgId and is_distribute as false. openDistributeClientList opens the
        // same page with org_id and no is_distribute key, so the page receives different key sets
        // depending on which helper opened it.
        val params = HashMap<String, Any?>()
        params["access_token"] = UserDataCenter.getAccessToken()
        params["orgId"] = UserDataCenter.getOrgId()
        params["type"] = UserDataCenter.getType()
        params["is_distribute"] = false
        FlutterBoost.instance().open(
            FlutterBoostRouteOptions.Builder().pageName("distributeClientManager")
                .arguments(params)
                .build()
        )
    }

    fun openDistributeProductList() {
        val params = HashMap<String, Any?>()
        params["access_token"] = UserDataCenter.getAccessToken()
        FlutterBoost.instance().open(
            FlutterBoostRouteOptions.Builder().pageName("distributeProductManager")
                .arguments(params)
                .build()
        )
    }

    /**
     * 预约页面
     */
    @JvmStatic
    fun openAppointmentPage(isPro: Boolean) {
        // isPro picks between the two page names; the argument map is identical for both.
        val params = HashMap<String, Any?>()
        params["access_token"] = UserDataCenter.getAccessToken()
        params["orgId"] = UserDataCenter.getOrgId()
        FlutterBoost.instance().open(
            FlutterBoostRouteOptions.Builder().pageName(if (isPro) "proAppointmentPage" else "disAppointmentPage")
                .arguments(params)
                .build()
        )
    }

    @JvmStatic
    fun openReimburseOrderDetail(id: String) {
        val params = HashMap<String, Any?>()
        params["access_token"] = UserDataCenter.getAccessToken()
        params["id"] = id
        FlutterBoost.instance().open(
            FlutterBoostRouteOptions.Builder().pageName("reimburseOrderDetailPage")
                .arguments(params)
                .build()
        )
    }

    @JvmStatic
    fun openReimburseWareHouseSuccessPage(code: String?) {
        // type is fixed to returnGoods, and a null code becomes an empty string.
        val params = HashMap<String, Any?>()
        params["access_token"] = UserDataCenter.getAccessToken()
        params["code"] = code ?: ""
        params["type"] = "returnGoods"
        FlutterBoost.instance().open(
            FlutterBoostRouteOptions.Builder().pageName("reimburseWareHouseSuccessPage")
                .arguments(params)
                .build()
        )
    }

    /**
     * 出库成功页
     */
    @JvmStatic
    fun openReimburseWareHouseSuccessDialog(code: String?) {
        // Opens the same page name as openReimburseWareHouseSuccessPage but through
        // jumpToFlutterPage, with an empty type and title plus fixed content and button text. code
        // may stay null here.
        val params = HashMap<String, Any?>()
        params["type"] = ""
        params["code"] = code
        params["title"] = ""
        params["content"] = "恭喜您，出库成功！"
        params["btnTitle"] = "查看单据"
        jumpToFlutterPage(params, "reimburseWareHouseSuccessPage")
    }

    @JvmStatic
    fun openInStockOrderMatchSuccessPage(
        suitNum: Int,
        productNum: Int,
        cerNum: Int,
        damaged: Int,
        orderCode: String,
        isFX: Boolean
    ) {
        // The four counts and the order code go as given, and isFX travels as a boolean. The log
        // below prints the map without the token under its own tag.
        val params = HashMap<String, Any?>()
        params["access_token"] = UserDataCenter.getAccessToken()
        params["non_gree_enable"] = UserDataCenter.isNoGreeEnable()
        params["suitNum"] = suitNum
        params["productNum"] = productNum
        params["cerNum"] = cerNum
        params["damaged"] = damaged
        params["code"] = orderCode
        params["isFX"] = isFX
        Log.d(
            "GreeApplication",
            "jumpToInStockOrderMatchSuccessPage: " + GsonUtils.toJson(params.filterKeys { it != "access_token" })
        )
        FlutterBoost.instance().open(
            FlutterBoostRouteOptions.Builder().pageName("purchaseEnterSuccessPage")
                .arguments(params)
                .build()
        )
    }

    /**
     * 调拨单详情
     */
    @JvmStatic
    fun openTransfersDetailById(id: String) {
        // Sends only id with the token; openTransfersDetailByCode opens the same page with only
        // code, so exactly one of the two keys is present.
        val params = HashMap<String, Any?>()
        params["id"] = id
        params["access_token"] = UserDataCenter.getAccessToken()
        FlutterBoost.instance().open(
            FlutterBoostRouteOptions.Builder().pageName("transfersDetail")
                .arguments(params)
                .build()
        )
    }

    /**
     * 调拨单详情
     */
    @JvmStatic
    fun openTransfersDetailByCode(code: String) {
        val params = HashMap<String, Any?>()
        params["code"] = code
        params["access_token"] = UserDataCenter.getAccessToken()
        FlutterBoost.instance().open(
            FlutterBoostRouteOptions.Builder().pageName("transfersDetail")
                .arguments(params)
                .build()
        )
    }

    @JvmStatic
    fun openDistributeCreateWarehousePage() {
        val params = HashMap<String, Any?>()
        params["access_token"] = UserDataCenter.getAccessToken()
        FlutterBoost.instance().open(
            FlutterBoostRouteOptions.Builder().pageName("distributeCreateWarehousePage")
                .arguments(params)
                .build()
        )
    }

    @JvmStatic
    fun openDealerBillingModifiesPage(context: BaseActivity, isDealer: Int) {
        val params = HashMap<String, Any?>()
        params["access_token"] = UserDataCenter.getAccessToken()
        params["orgId"] = UserDataCenter.getOrgId()
        params["billMode"] = isDealer
        jumpToTransparentFlutterPage("dealerBillingModifiesPage", params, context)
    }

    /**
     * 打开商品库
     */
    @JvmStatic
    fun openGoodsLibraryAll() {
        val params = HashMap<String, Any?>()
        params["access_token"] = UserDataCenter.getAccessToken()
        params["orgId"] = UserDataCenter.getOrgId()
        // billMode 3 here, whereas openGoodsLibrary sends 2 when isPro and 1 otherwise for the
        // same goodsLibrary page.
        params["billMode"] = 3
        FlutterBoost.instance().open(
            FlutterBoostRouteOptions.Builder().pageName("goodsLibrary")
                .arguments(params)
                .build()
        )
    }

    @JvmStatic
    fun openB2bBillingPage(id: String, orderId: String) {
        val params = HashMap<String, Any?>()
        params["access_token"] = UserDataCenter.getAccessToken()
        params["orgId"] = UserDataCenter.getOrgId()
        params["id"] = id
        params["orderId"] = orderId
        FlutterBoost.instance().open(
            FlutterBoostRouteOptions.Builder().pageName("b2bBillingPage")
                .arguments(params)
                .build()
        )
    }

    /**
     * 订单管理
     */
    @JvmStatic
    fun openProfessionOrderManager() {
        // userType is converted to a string here, while other helpers put getType() in unchanged.
        val params = HashMap<String, Any?>()
        params["access_token"] = UserDataCenter.getAccessToken()
        params["orgId"] = UserDataCenter.getOrgId()
        params["userType"] = UserDataCenter.getType().toString()
        params["dealerType"] = UserDataCenter.getDealerType()
        FlutterBoost.instance().open(
            FlutterBoostRouteOptions.Builder().pageName("professionOrderManager")
                .arguments(params)
                .build()
        )
    }

    @JvmStatic
    fun openProIxbezoManagementPage() {
        val params = HashMap<String, Any?>()
        params["access_token"] = UserDataCenter.getAccessToken()
        params["orgId"] = UserDataCenter.getOrgId()
        FlutterBoost.instance().open(
            FlutterBoostRouteOptions.Builder().pageName("proIxbezoManagementPage")
                .arguments(params)
                .build()
        )
    }

    fun openDistributeBillUserInfo() {
        // Sends an empty map with no token; FlutterBoost.open adds nothing to it.
        val params = HashMap<String, Any>()
        FlutterBoost.instance().open(
            FlutterBoostRouteOptions.Builder().pageName("distributeBillUserInfoPage")
                .arguments(params)
                .build()
        )
    }


    @JvmStatic
    fun openDistributeStockHome() {
        val params = HashMap<String, Any>()
        params["access_token"] = UserDataCenter.getAccessToken()
        // orgId goes through Integer.valueOf, so this page gets an Integer, while the other
        // helpers put getOrgId() in unchanged.
        params["orgId"] = Integer.valueOf(UserDataCenter.getOrgId())
        FlutterBoost.instance().open(
            FlutterBoostRouteOptions.Builder().pageName("distributeStockHomePage")
                .arguments(params)
                .build()
        )
    }

    fun openDistributionStockHome() {
        val params = HashMap<String, Any>()
        params["access_token"] = UserDataCenter.getAccessToken()
        FlutterBoost.instance().open(
            FlutterBoostRouteOptions.Builder().pageName("DistributionStockHomePage")
                .arguments(params)
                .build()
        )
    }

    /**
     * 打开项目基本信息页
     */
    fun openBillProjectInitPage(
        projectID: String,
        projectCode: String,
        projectName: String,
        projectItemListJson: String
    ) {
        // Builds the same map as openBillProjectListPage, but distributeBillProjectInitPage is in
        // disPageNames, so this page opens in the transparent container.
        val params = HashMap<String, Any>()
        params["access_token"] = UserDataCenter.getAccessToken()
        params["selectingProjectID"] = projectID
        params["selectingProjectCode"] = projectCode
        params["selectingProjectName"] = projectName
        params["projectItemList"] = projectItemListJson
        Log.i(LOG_TAG, "send init params===${params.filterKeys { it != "access_token" }}")
        FlutterBoost.instance().open(
            FlutterBoostRouteOptions.Builder().pageName("distributeBillProjectInitPage")
                .arguments(params)
                .build()
        )
    }

    /**
     * 分销客户
     */
    @JvmStatic
    fun openDistributeClientList() {
        val params = HashMap<String, Any>()
        params["access_token"] = UserDataCenter.getAccessToken()
        params["org_id"] = UserDataCenter.getOrgId()
        params["type"] = UserDataCenter.getType()
        FlutterBoost.instance().open(
            FlutterBoostRouteOptions.Builder().pageName("distributeClientManager")
                .arguments(params)
                .build()
        )
    }

    @JvmStatic
    fun openDistributeCreateWarehouseWithArgs(params: HashMap<String, Any?>?) {
        jumpToFlutterPage(params, "event_to_distribute_create_warehouse_page  ")
    }

    @JvmStatic
    fun openDistributeBillCommodityPage(storeOrgId: String?) {
        // Adds user_id and the shop org id; a null storeOrgId becomes an empty string.
        val params = HashMap<String, Any>()
        params["access_token"] = UserDataCenter.getAccessToken()
        params["org_id"] = UserDataCenter.getOrgId()
        params["user_id"] = UserDataCenter.getUserId()
        params["shop_org_id"] = storeOrgId ?: ""
        FlutterBoost.instance().open(
            FlutterBoostRouteOptions.Builder().pageName("distributeBillCommodityPage")
                .arguments(params)
                .build()
        )
    }

    /**
     * 通用内嵌网页：0 物流，1 精品反馈，2 反馈
     */
    @JvmStatic
    fun openCommonInAppWebViewPage(forType: Int, orderId: String, orderType: String? = null) {
        // Every mode sends the token and isPresent false, then the when adds mode-specific keys.
        // Mode 0 sets type logistics and the order id. Modes 1 and 2 set account, device model and
        // app version. Any other forType opens the page with only token and isPresent, and orderId
        // is used only by mode 0.
        val map: MutableMap<String, Any> = HashMap()
        map["token"] = UserDataCenter.getAccessToken()
        map["isPresent"] = false
        when (forType) {
            0 -> {
                map["type"] = "logistics"
                map["orderID"] = orderId
            }

            1 -> {
                map["type"] = "feeBack_pro"
                val userAccount = UserDataCenter.getUserAccount()
                map["account"] = userAccount
                val platform = Build.MODEL
                map["platform"] = platform
                val version = DeviceHelper.getVersionName(BaseApplication.getApplication())
                map["version"] = version
                // Only mode 1 reads orderType. Example: the barcode feedback route calls (1, "",
                // "barcode") and sends type feeBack_pro with forType barcode; a null or empty
                // orderType leaves forType out.
                if (!orderType.isNullOrEmpty()) {
                    map["forType"] = orderType
                }
            }

            2 -> {
                map["type"] = "feeBack_ex"
                val userAccount = UserDataCenter.getUserAccount()
                map["account"] = userAccount
                val platform = Build.MODEL
                map["platform"] = platform
                val version = DeviceHelper.getVersionName(BaseApplication.getApplication())
                map["version"] = version
            }

            else -> {}
        }
        // Opened through FlutterBoost.open; commonInAppWebViewPage is in neither page list, so
        // pushFlutterRoute uses MyFlutterActivity.
        val options = FlutterBoostRouteOptions.Builder().pageName("commonInAppWebViewPage").arguments(map).build()
        FlutterBoost.instance().open(options)
    }

    @JvmStatic
    fun openGoodsLibrary(isPro: Boolean) {
        val params = HashMap<String, Any?>()
        params["access_token"] = UserDataCenter.getAccessToken()
        params["orgId"] = UserDataCenter.getOrgId()
        params["billMode"] = if (isPro) 2 else 1
        FlutterBoost.instance().open(
            FlutterBoostRouteOptions.Builder().pageName("goodsLibrary")
                .arguments(params)
                .build()
        )
    }

    @JvmStatic
    fun openDistributeProductManager() {
        val params = HashMap<String, Any?>()
        params["org_id"] = UserDataCenter.getOrgId()
        params["user_account"] = UserDataCenter.getUserAccount()
        params["access_token"] = UserDataCenter.getAccessToken()
        FlutterBoost.instance().open(
            FlutterBoostRouteOptions.Builder().pageName("distributeProductManager")
                .arguments(params)
                .build()
        )
    }

    /**
     * 经销商入库单列表
     */
    @JvmStatic
    fun openDistributeWarehousingList() {
        val params = HashMap<String, Any?>()
        params["access_token"] = UserDataCenter.getAccessToken()
        FlutterBoost.instance().open(
            FlutterBoostRouteOptions.Builder().pageName("distributeWarehousingListPage")
                .arguments(params)
                .build()
        )
    }

    /**
     * Reads the Serializable under the ActivityResult extra and casts it with as? to T. A null
     * intent, a missing extra or a mismatched class gives null rather than an exception; for a
     * generic T only the erased class is checked. Being inline with a reified T, it can be called
     * from Kotlin only.
     */
    @JvmStatic
    inline fun <reified T> Intent?.getActivityResultExtra(): T? =
        this?.getSerializableExtra("ActivityResult") as? T

    /**
     * Returns an empty map when the intent is null or has no ActivityResult extra. A value that is
     * present but not a Map throws ClassCastException, unlike getActivityResultExtra.
     */
    @JvmStatic
    fun Intent?.getActivityResultMap(): Map<String, *> =
        this?.getSerializableExtra("ActivityResult") as Map<String, *>? ?: emptyMap<String, Any?>()

    /** The same map for callers that hand the result intent in as an argument. */
    @JvmName("getActivityResultMapOf")
    fun getActivityResultMap(data: Intent?): Map<String, *> = data.getActivityResultMap()

    /**
     * 以透明容器打开Flutter页面
     *
     * @param pageName     页面名称
     * @param args         参数
     * @param context      发起跳转的页面
     */
    @JvmStatic
    fun jumpToTransparentFlutterPage(
        pageName: String,
        args: HashMap<String, Any?>,
        context: BaseActivity
    ) {
        // Logs before the token is added. It then writes access_token into the caller's own
        // HashMap, so after the call that map holds the token too.
        Log.d(
            LOG_TAG,
            "jumpToTransparentFlutterPage:$pageName = ${args.filterKeys { it != "access_token" }}"
        )
        args["access_token"] = UserDataCenter.getAccessToken()
        val intent = FlutterBoostActivity.CachedEngineIntentBuilder(MyTransparentFlutterActivity::class.java)
            .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
            .destroyEngineWithActivity(false)
            .url(pageName)
            .urlParams(args)
            .build(context)
        // Uses startActivity, so the page returns no result; jumpToTransparentFlutterPageForResult
        // is the variant that takes a request code.
        context.startActivity(intent)
    }

    /**
     * 以透明容器打开Flutter页面并等待结果
     *
     * @param pageName     页面名称
     * @param args         参数
     * @param context      发起跳转的页面
     * @param requestCode  请求码
     */
    @JvmStatic
    fun jumpToTransparentFlutterPageForResult(
        pageName: String,
        args: HashMap<String, Any?>,
        context: BaseActivity,
        requestCode: Int
    ) {
        // Same steps as jumpToTransparentFlutterPage, including adding the token to the caller's
        // map, but it ends with startActivityForResult. The log message reuses the name of the
        // variant without a result.
        Log.d(
            LOG_TAG,
            "jumpToTransparentFlutterPage:$pageName = ${args.filterKeys { it != "access_token" }}"
        )
        args["access_token"] = UserDataCenter.getAccessToken()
        val intent = FlutterBoostActivity.CachedEngineIntentBuilder(MyTransparentFlutterActivity::class.java)
            .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
            .destroyEngineWithActivity(false)
            .url(pageName)
            .urlParams(args)
            .build(context)
        context.startActivityForResult(intent, requestCode)
    }

    /**
     * Builds the intent from context.context and starts it from the fragment, so the fragment's
     * onActivityResult receives the result for requestCode.
     */
    @JvmStatic
    fun jumpToTransparentFlutterPageFromFragment(
        pageName: String,
        args: HashMap<String, Any?>,
        context: Fragment,
        requestCode: Int
    ) {
        Log.d(
            LOG_TAG,
            "jumpToTransparentFlutterPage:$pageName = ${args.filterKeys { it != "access_token" }}"
        )
        args["access_token"] = UserDataCenter.getAccessToken()
        val intent = FlutterBoostActivity.CachedEngineIntentBuilder(MyTransparentFlutterActivity::class.java)
            .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
            .destroyEngineWithActivity(false)
            .url(pageName)
            .urlParams(args)
            .build(context.context)
        context.startActivityForResult(intent, requestCode)
    }

    /**
     * Adds access_token and non_gree_enable to the caller's map, overwriting any values already
     * there, then opens through FlutterBoost.open so pushFlutterRoute chooses the container. With
     * a null map nothing is added or logged beyond "null", and the route carries no arguments.
     */
    @JvmStatic
    fun jumpToFlutterPage(params: HashMap<String, Any?>?, pageName: String?) {
        params?.put("access_token", UserDataCenter.getAccessToken())
        params?.put("non_gree_enable", UserDataCenter.isNoGreeEnable())
        Log.d(LOG_TAG, "jumpToFlutterPage: " + GsonUtils.toJson(params?.filterKeys { it != "access_token" }))
        val options = FlutterBoostRouteOptions.Builder().pageName(pageName).arguments(params).build()
        FlutterBoost.instance().open(options)
    }

    /**
     * Adds the same two keys as jumpToFlutterPage. The container is built directly, so
     * proPageNames and disPageNames have no effect on where this page opens, and the caller's
     * activity receives the result.
     */
    @JvmStatic
    fun jumpToFlutterPageForResult(context: BaseActivity, params: HashMap<String, Any?>?, pageName: String?, requestCode: Int) {
        // This starts a MyFlutterActivity for a result, with an opaque background, using the
        // given page name and params.
        params?.put("access_token", UserDataCenter.getAccessToken())
        params?.put("non_gree_enable", UserDataCenter.isNoGreeEnable())
        Log.d(LOG_TAG, "jumpToFlutterPage: " + GsonUtils.toJson(params?.filterKeys { it != "access_token" }))
        val intent = FlutterBoostActivity.CachedEngineIntentBuilder(MyFlutterActivity::class.java)
            .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
            .destroyEngineWithActivity(false)
            .url(pageName)
            .urlParams(params)
            .build(context)
        context.startActivityForResult(intent, requestCode)
    }

    /**
     * Adds the token and non_gree_enable to the caller's map like the activity version. The intent
     * is built from context.context, and the fragment receives the result.
     */
    @JvmStatic
    fun jumpToFlutterPageForResultFromFragment(context: Fragment, params: HashMap<String, Any?>?, pageName: String?, requestCode: Int) {
        params?.put("access_token", UserDataCenter.getAccessToken())
        params?.put("non_gree_enable", UserDataCenter.isNoGreeEnable())
        Log.d(LOG_TAG, "jumpToFlutterPage: " + GsonUtils.toJson(params?.filterKeys { it != "access_token" }))
        // Like the activity version, this only starts the container for a result and does not
        // push through the router.
        val intent = FlutterBoostActivity.CachedEngineIntentBuilder(MyFlutterActivity::class.java)
            .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
            .destroyEngineWithActivity(false)
            .url(pageName)
            .urlParams(params)
            .build(context.context)
        context.startActivityForResult(intent, requestCode)
    }

    @JvmStatic
    fun openCheckListPage() {
        // non_gree_enable is set here and written again by jumpToFlutterPage, which also adds the
        // token.
        val params = HashMap<String, Any?>()
        params["orgId"] = UserDataCenter.getOrgId()
        params["non_gree_enable"] = UserDataCenter.isNoGreeEnable()
        jumpToFlutterPage(params, "checkListPage")
    }

    @JvmStatic
    fun openInStockDetail(id: String, backType: Int) {
        val params = HashMap<String, Any?>()
        params["id"] = id
        params["back_type"] = backType
        params["access_token"] = UserDataCenter.getAccessToken()
        val options = FlutterBoostRouteOptions.Builder().pageName("inStockDetail")
            .arguments(params)
            .build()
        FlutterBoost.instance().open(options)
    }

    @JvmStatic
    fun openTransferHomeList() {
        val params = HashMap<String, Any?>()
        params["orgId"] = UserDataCenter.getOrgId()
        params["orgName"] = UserDataCenter.getOrgName()
        jumpToFlutterPage(params, "transferHomeListPage")
    }

    /**
     * 入库单列表
     */
    @JvmStatic
    fun openEnterListPage() {
        // Also reached from the native_wait_in_stock_list routes in pushNativeRoute.
        // manualInPermission plays the same part here as manualOutPermission in
        // openOutStockListPage.
        val params = HashMap<String, Any?>()
        params["orgId"] = UserDataCenter.getOrgId()
        params["non_gree_enable"] = UserDataCenter.isNoGreeEnable()
        params["manualInPermission"] = UserDataCenter.hasManualInStockPermission()
        jumpToFlutterPage(params, "enterListPage")
    }

    @JvmStatic
    fun openCommonScanPage(argument: HashMap<String, Any?>?) {
        jumpToFlutterPage(argument, "commonScanPage")
    }

    /**
     * isShowGuide and isPro are both false, and type keeps its default value of 2.
     */
    @JvmStatic
    fun openCommonSelectStorePageSimple(context: BaseActivity, requestCode: Int, selectStoreId: String?, selectStoreName: String?, returnWhenStoreListIsSingle: Boolean) {
        openCommonSelectStorePage(
            context,
            requestCode,
            selectStoreId,
            selectStoreName,
            returnWhenStoreListIsSingle,
            false,
            false
        )
    }

    /**
     * Goes through the guide variant with isShowGuide false, and that variant forces isPro to
     * true. So, unlike the Simple variant, the page receives isPro true and the caller's orderType
     * as type.
     */
    @JvmStatic
    fun openCommonSelectStorePageForResult(context: BaseActivity, requestCode: Int, selectStoreId: String?, selectStoreName: String?, returnWhenStoreListIsSingle: Boolean, orderType: Int) {
        openCommonSelectStorePageWithGuide(
            context,
            requestCode,
            selectStoreId,
            selectStoreName,
            returnWhenStoreListIsSingle,
            false,
            orderType
        )
    }

    /**
     * isPro is always true on this path, and orderType becomes the type key.
     */
    @JvmStatic
    fun openCommonSelectStorePageWithGuide(context: BaseActivity, requestCode: Int, selectStoreId: String?, selectStoreName: String?, returnWhenStoreListIsSingle: Boolean, isShowGuide: Boolean, orderType: Int) {
        openCommonSelectStorePage(
            context,
            requestCode,
            selectStoreId,
            selectStoreName,
            returnWhenStoreListIsSingle,
            isShowGuide,
            true,
            orderType
        )
    }

    /**
     * A null store id or name becomes an empty string, and type defaults to 2. The intent is built
     * directly into MyTransparentFlutterActivity for a result, so the page-name lists in
     * pushFlutterRoute do not apply.
     */
    @JvmStatic
    fun openCommonSelectStorePage(context: BaseActivity, requestCode: Int, selectStoreId: String?, selectStoreName: String?, returnWhenStoreListIsSingle: Boolean, isShowGuide: Boolean, isPro: Boolean, type: Int = 2) {
        val intent = FlutterBoostActivity.CachedEngineIntentBuilder(MyTransparentFlutterActivity::class.java)
            .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
            .destroyEngineWithActivity(false)
            .url("commonSelectStorePage")
            .urlParams(
                hashMapOf<String, Any?>(
                    "orgId" to UserDataCenter.getOrgId(),
                    "access_token" to UserDataCenter.getAccessToken(),
                    "selectStoreId" to (selectStoreId ?: ""),
                    "selectStoreName" to (selectStoreName ?: ""),
                    "returnWhenStoreListIsSingle" to returnWhenStoreListIsSingle,
                    "isShowGuide" to isShowGuide,
                    "isPro" to isPro,
                    "type" to type
                )
            )
            .build(context)
        context.startActivityForResult(intent, requestCode)
    }

    @JvmStatic
    fun openCommonSelectStorePageFromFragmentWithGuide(
        context: Fragment,
        requestCode: Int,
        selectStoreId: String?,
        selectStoreName: String?,
        returnWhenStoreListIsSingle: Boolean,
        isShowGuide: Boolean,
        isPro: Boolean
    ) {
        // Sends isShowGuide and isPro but no type key, and builds with requireContext(), which
        // throws if the fragment is not attached.
        val intent = FlutterBoostActivity.CachedEngineIntentBuilder(MyTransparentFlutterActivity::class.java)
            .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
            .destroyEngineWithActivity(false)
            .url("commonSelectStorePage")
            .urlParams(
                hashMapOf<String, Any?>(
                    "orgId" to UserDataCenter.getOrgId(),
                    "access_token" to UserDataCenter.getAccessToken(),
                    "selectStoreId" to (selectStoreId ?: ""),
                    "selectStoreName" to (selectStoreName ?: ""),
                    "returnWhenStoreListIsSingle" to returnWhenStoreListIsSingle,
                    "isShowGuide" to isShowGuide,
                    "isPro" to isPro
                )
            )
            .build(context.requireContext())
        context.startActivityForResult(intent, requestCode)
    }

    @JvmStatic
    fun openCommonSelectStorePageFromFragment(
        context: Fragment,
        requestCode: Int,
        selectStoreId: String?,
        selectStoreName: String?,
        returnWhenStoreListIsSingle: Boolean
    ) {
        // Passes the store id and name as given, nulls included, and sets type to 0. It sends no
        // isShowGuide or isPro keys, so the page gets a smaller key set than from the activity
        // variants.
        val intent = FlutterBoostActivity.CachedEngineIntentBuilder(MyTransparentFlutterActivity::class.java)
            .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
            .destroyEngineWithActivity(false)
            .url("commonSelectStorePage")
            .urlParams(
                hashMapOf<String, Any?>(
                    "orgId" to UserDataCenter.getOrgId(),
                    "access_token" to UserDataCenter.getAccessToken(),
                    "selectStoreId" to selectStoreId,
                    "selectStoreName" to selectStoreName,
                    "returnWhenStoreListIsSingle" to returnWhenStoreListIsSingle,
                    "type" to 0
                )
            )
            .build(context.context)
        context.startActivityForResult(intent, requestCode)
    }

    @JvmStatic
    fun openInitializePage(isPro: Boolean, storeId: String?, storeName: String?) {
        val params = HashMap<String, Any?>()
        params["access_token"] = UserDataCenter.getAccessToken()
        params["orgId"] = UserDataCenter.getOrgId()
        params["storeId"] = storeId
        params["storeName"] = storeName
        // isPro picks proInitializePage or disInitializePage; jumpToFlutterPage adds the token a
        // second time along with non_gree_enable.
        jumpToFlutterPage(params, if (isPro) "proInitializePage" else "disInitializePage")
    }

    @JvmStatic
    fun openInitializePageWithGuide(isPro: Boolean, storeId: String?, storeName: String?, backType: Int, isNeedGuide: Boolean) {
        val params = HashMap<String, Any?>()
        params["access_token"] = UserDataCenter.getAccessToken()
        params["orgId"] = UserDataCenter.getOrgId()
        params["storeId"] = storeId
        params["storeName"] = storeName
        params["backType"] = backType
        // isNeedGuide is sent as 1 or 0, not as a boolean, next to backType.
        params["isNeedGuide"] = if (isNeedGuide) 1 else 0
        jumpToFlutterPage(params, if (isPro) "proInitializePage" else "disInitializePage")
    }

    @JvmStatic
    fun sendEventToFlutter(eventName: String?) {
        Log.d(LOG_TAG, "sendEventToFlutter: $eventName")
        // Always sends an empty map rather than null as the event payload.
        FlutterBoost.instance().sendEventToFlutter(eventName, HashMap<String, Any>(0))
    }

    @JvmStatic
    fun sendEventToFlutterWithParams(eventName: String?, params: HashMap<String, Any?>?) {
        // Forwards params as given, including null, and writes no log line.
        FlutterBoost.instance().sendEventToFlutter(eventName, params)
    }

    /**
     * Glide target for the webpage share. When the thumbnail bitmap is ready, it shares the page
     * with that bitmap using whichever activity is current at that moment, which may differ from
     * the one that started the load. A failed load reaches no code here, so nothing is shared.
     */
    class WechatImageTarget(
        private val webpageUrl: String?,
        private val title: String?,
        private val description: String?
    ) : SimpleTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            WechatShareUtils.shareWebpageWithBitmap(
                FlutterBoost.instance().currentActivity(),
                WechatShareUtils.WECHAT_APP_ID,
                webpageUrl,
                title,
                description,
                resource
            )
        }
    }

    /**
     * Glide target for the mini-program share; a null title, path or proID becomes an empty string
     * when the bitmap arrives.
     */
    class WechatProgramImageTarget(
        private val title: String?,
        private val path: String?,
        private val proID: String?
    ) : SimpleTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            WechatShareUtils.shareMiniProgram(
                FlutterBoost.instance().currentActivity(),
                title ?: "",
                path ?: "",
                resource,
                proID ?: ""
            )
        }
    }

    /**
     * Needs a thumbnail source, so it returns without sharing when both thumbUrl and imageData are
     * missing. A non-empty thumbUrl takes precedence: it is loaded through Glide and shared from
     * WechatImageTarget, and imageData is ignored. Otherwise the raw bytes are shared at once.
     * Example: thumbUrl "" with some bytes shares immediately; a URL plus bytes shares only after
     * the download.
     */
    fun shareWebpageToWechat(webpageUrl: String?, title: String?, description: String?, thumbUrl: String?, imageData: ByteArray?) {
        if (TextUtils.isEmpty(thumbUrl) && imageData == null) {
            return
        }
        if (thumbUrl.isNullOrEmpty()) {
            WechatShareUtils.shareWebpage(
                FlutterBoost.instance().currentActivity(),
                WechatShareUtils.WECHAT_APP_ID,
                webpageUrl, title, description,
                imageData
            )
        } else Glide.with(FlutterBoost.instance().currentActivity()).asBitmap().load(thumbUrl).into(WechatImageTarget(webpageUrl, title, description))
    }

    /**
     * Runs from the engine callback passed to FlutterBoost.setup. It adds each plugin to this
     * engine's registry one after another and then syncs the current access token into the engine
     * through FlutterChannel.
     */
    fun registerFlutterPlugins(engine: FlutterEngine) {

        engine!!.getPlugins().add(
            SharedPreferencesPlugin()
        )
        engine.getPlugins().add(sc.b())
        engine.getPlugins().add(pc.k_2())
        engine.getPlugins().add(lj.c_2())
        // 注册路径提供者
        engine.getPlugins().add(PathProviderPlugin())
        engine.getPlugins().add(f8.b())
        engine.getPlugins().add(o_2())
        engine.getPlugins().add(FlutterBoostPlugin())
        engine.getPlugins().add(e0_2())
        // Any exception from the token sync is swallowed, so plugin registration still counts as
        // done and the failure is neither logged nor rethrown.
        try {
            FlutterChannel.syncToken(UserDataCenter.getAccessToken(), engine)
        } catch (e: Exception) {
            // 忽略异常
        }
    }


}
