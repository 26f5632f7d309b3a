/*
 * Turns a route name and a JSON argument map into one native action and then removes itself.
 * initView must run parseParams before openNativePage, because every branch reads its arguments
 * through str or params. A screen start finishes the host through the startActivityForResult
 * override. Branches that load data first go through openWhenLoaded or openTransferScan, which
 * watch a LiveData behind a wait dialog and then either open the screen or show the error and
 * finish. Dialog branches finish the host from their dismiss callbacks.
 */
package com.talveren.salessystem.flutter

import com.talveren.salessystem.ui.instock.activity.MatchOrderScanActivity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import app.kv.AppStorage
import com.evralio.library_base.base.BaseActivity
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.utils.ToastUtil
import com.google.gson.JsonParser
import com.kongzue.dialogx.dialogs.WaitDialog
import com.talveren.salessystem.ui.fastscanning.activity.FastScanActivity
import com.talveren.salessystem.ui.instock.activity.InStockOrderDetailActivity
import com.talveren.salessystem.ui.instock.activity.InStockOrderMatchScanActivity
import com.talveren.salessystem.ui.instock.activity.SelectReturnInCustomerActivity
import com.talveren.salessystem.ui.instock.viewmodel.CommonStockViewModel
import com.talveren.salessystem.ui.map.SelectLocationActivity
import com.talveren.salessystem.ui.map.utils.RoutePlanHelper
import com.talveren.salessystem.ui.map.viewmodel.RoutePlanViewModel
import com.talveren.salessystem.ui.outstock.activity.OutStockOrderDetailActivity
import com.talveren.salessystem.ui.repositoryinit.StockInitScanActivity
import com.talveren.salessystem.ui.specimen.SpecimenProductScanActivity
import com.talveren.salessystem.ui.storeinformation.auth.activity.StoreAuthFillInInfoActivity
import com.talveren.salessystem.ui.transfer.activity.TransferOrderScanActivity
import com.talveren.salessystem.ui.transfer.viewmodel.TransferProductMatchViewModel
import com.talveren.salessystem.utils.GoodsUpdateDialogs
import com.talveren.salessystem.utils.ScanCodeCache
import config.AppConfig
import com.blankj.utilcode.util.GsonUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.talveren.salessystem.bean.PaymentParams
import com.talveren.salessystem.ui.order.CollectBalanceWindow
import com.jeremyliao.liveeventbus.LiveEventBus
import com.talveren.salessystem.bean.specimen.SpecimenQuickInManualAddEvent
import com.talveren.salessystem.bean.specimen.SpecimenQuickInManualAddProduct
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.instock.ReturnInCustomer
import com.talveren.salessystem.ui.instock.activity.InOutStockOrderScanActivity
import com.talveren.salessystem.ui.instock.activity.ReceiptScanActivity
import com.talveren.salessystem.ui.inventory.activity.InventoryOrderScanActivity
import com.talveren.salessystem.ui.inventory.activity.InventoryRoughOrderScanActivity
import com.talveren.salessystem.ui.order.activity.ConfirmDetailActivity
import com.talveren.salessystem.ui.repository.list.RepositoryListActivity
import com.talveren.address.AddressSelector
import com.talveren.address.OnAddressSelectedListener
import com.talveren.address.bean.AddressSimpleBean
import com.evralio.library_base.utils.TimeUtil
import com.veltezo.datewidget.booking.BookingPopupWindow
import model.BookingInfo

/**
 * The native host that FlutterHelper opens for the native route names a Flutter page pushes
 * (native_instock_detail, native_dialog_address, event_goto_init, PURCHASE_IN_ORDER_MATCH, ...).
 * It is started for a result with the route's request code; the page name comes in
 * "extra_activity_name" and the route's arguments as one JSON string in "extra_params".
 * It opens the native screen of the page name through that screen's own start helper and closes once
 * the screen is started (or when the data the screen needs fails to load: the message shows as a toast);
 * a dialog route shows its dialog over the host, hands the choice back as the host's result (the extras
 * FlutterBoost returns to the page that pushed the route) and closes with it, an event route posts its
 * event and closes; a name with no native screen closes the host at once.
 */
class EmptyBaseActivity : BaseActivity() {

    companion object {
        /**
         * The launching side must use these same keys. EXTRA_PARAMS carries a JSON object string
         * that parseParams turns back into params.
         */
        const val EXTRA_ACTIVITY_NAME = "extra_activity_name"
        const val EXTRA_PARAMS = "extra_params"
    }

    /** The route name the Flutter page pushed. */
    var pageName: String? = null
        private set

    /** The route's arguments, parsed back from the JSON string of the intent. */
    var params: Map<String, Any?> = emptyMap()
        private set

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra leaves pageName null. That matches no branch, falls to else and finishes
        // at once.
        pageName = intent.getStringExtra(EXTRA_ACTIVITY_NAME)
        params = parseParams(intent.getStringExtra(EXTRA_PARAMS))
        // A bare FrameLayout is the host's whole content; popups and selectors show over it.
        setContentView(FrameLayout(this))
        openNativePage()
    }

    /** The host has done its work once it started the native screen. */
    @Deprecated("Deprecated in Java")
    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        // Activity.startActivity also goes through this method with request code -1. So a helper
        // that starts its screen either way finishes the host.
        super.startActivityForResult(intent, requestCode, options)
        finish()
    }

    private fun openNativePage() {
        // Each branch must end in one of three ways: start a screen, show a dialog that finishes
        // on dismiss, or call finish itself. A branch that does none of these leaves an empty host
        // on screen.
        when (pageName) {
            "native_instock_detail" -> InStockOrderDetailActivity.start(this, str("id") ?: "", false)
            "native_outstock_detail" -> OutStockOrderDetailActivity.start(this, str("id") ?: "", false)
            "native_transfer_scan_in_stock", "native_transfer_scan_out_stock" ->
                openTransferScan(pageName == "native_transfer_scan_in_stock")
            "native_transfer_scan_stock" -> FastScanActivity.startTransfer(
                this, str("outStoreName"), str("outStoreId"), str("inStoreName"), str("inStoreId"),
                params["isRemarkCheck"] == true, str("remark")
            )
            // The three order-match scans of the in-stock list: as its purchase/transfer/return choices
            "PURCHASE_IN_ORDER_MATCH" ->
                if ((ScanCodeCache.getInstance().hasReceiptScanCode(false) && AppStorage.isVoucherOpen()) ||
                    (ScanCodeCache.getInstance().hasPurchaseInScanCode() && !AppStorage.isVoucherOpen())
                ) {
                    // The purchase confirm opens at once when codes for the current mode are
                    // already cached. With AppStorage.isVoucherOpen() true these are receipt scan
                    // codes; with it false they are purchase-in codes. For example, voucher on
                    // with only purchase-in codes cached falls through to the limit load.
                    InStockOrderMatchScanActivity.startPurchaseConfirm(this)
                } else {
                    // Otherwise the purchase limit is loaded first, and the match scan opens only
                    // once that load succeeds.
                    openOrderMatch(stockViewModel().loadPurchaseInStockLimit(true, false), InStockOrderMatchScanActivity.TYPE_PURCHASE)
                }
            "TRANSFER_IN_ORDER_MATCH" -> openOrderMatch(stockViewModel().loadTransferInStockLimit(), InStockOrderMatchScanActivity.TYPE_TRANSFER)
            "RETURN_IN_ORDER_MATCH" -> SelectReturnInCustomerActivity.launch(this)
            // The order page's collect: the balance window (it answers Flutter with event_refresh_order_detail)
            // over this host, with the order's payment fields as PaymentParams; the host closes with the window
            "native_dialog_collect_dialog" -> XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .dismissOnTouchOutside(true)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .setPopupCallback(object : SimpleCallback() {
                    // Any dismissal finishes the host, including a touch outside, which is allowed
                    // here.
                    override fun onDismiss(popupView: BasePopupView) {
                        finish()
                    }
                })
                .asCustom(CollectBalanceWindow(this, GsonUtils.fromJson(intent.getStringExtra(EXTRA_PARAMS) ?: "{}", PaymentParams::class.java)))
                .show()
            // Smart matching: the scanned codes are matched by the server to the waiting receipts of the warehouse
            "smart_enter_scan_barcode", "distribution_smart_instorema_scan", "smart_out_scan_barcode" ->
                MatchOrderScanActivity.launch(
                    this, str("storeId") ?: "", str("storeName") ?: "",
                    if (pageName == "smart_out_scan_barcode") "out" else "enter"
                )
            "event_sample_scan", "event_sample_removed_scan", "event_sample_fast_up" ->
                SpecimenProductScanActivity.launchForRoute(this, pageName, str("orgId"), str("orgName"))
            "event_start_store_auth" -> StoreAuthFillInInfoActivity.launchPage(
                this, str("authResultId"), str("shopOrgName"), str("shopOrgId"), str("shopId"), params["isHandle"] == true
            )
            // The map picker answers these two with the events "mine_store_address_refrensh" (feature type 1)
            // and "event_create_warehouse_map_info" (any other type).
            "mine_store_address" -> SelectLocationActivity.startForDetail(this, str("name") ?: "", str("address"), str("detailAddress"), 1)
            "native_page_map_create" -> SelectLocationActivity.startForDetail(this, str("name") ?: "", str("address"), str("detailAddress"), 0)
            // The order's code travels as "code" (with "punishmentNum"), as the order pages get it (openOutStockDetail)
            "native_page_map_route_planning" -> RoutePlanHelper.planRoute(
                str("code"), str("punishmentNum"), this, ViewModelProvider(this)[RoutePlanViewModel::class.java]
            )
            "event_goto_init" -> {
                // The warehouse name and code are saved before the start, since
                // StockInitScanActivity.startUpdate receives nothing but the host. Missing
                // arguments are saved as null.
                AppConfig.saveWarehouseName(str("storeName"))
                AppConfig.saveWarehouseCode(str("storeId"))
                StockInitScanActivity.startUpdate(this)
            }
            "event_goto_init_scan_page" -> FastScanActivity.startFromList(this, str("storeId") ?: "", str("storeName") ?: "", true)
            "event_push_to_ixbezo_handling" -> FastScanActivity.startInitMode(this)
            // In/out-stock without a receipt: the fast scan's IN (0) and OUT (1) modes, with the fields of InOutStockInfo
            "no_receipt_instock_scan", "no_receipt_outstock_scan" -> FastScanActivity.startWithDetails(
                this, if (pageName == "no_receipt_outstock_scan") 1 else 0,
                str("remark") ?: "", str("storeId") ?: "", str("storeName") ?: "", str("contactsUnit") ?: ""
            )
            // The address picker over the host; the four levels go back to the page as the order address's fields
            "native_dialog_address" -> AddressSelector(this)
                .setDefaultCodes(str("provinceCode"), str("cityCode"), str("regionCode"), str("streetCode"))
                .setListener(object : OnAddressSelectedListener {
                    // Only sets RESULT_OK with the eight name and code extras. The host finishes
                    // solely through the dismiss listener attached after create().
                    override fun onAddressSelected(
                        selector: AddressSelector, province: AddressSimpleBean, city: AddressSimpleBean,
                        area: AddressSimpleBean, street: AddressSimpleBean
                    ) {
                        setResult(RESULT_OK, Intent()
                            .putExtra("province", province.name).putExtra("provinceCode", province.code)
                            .putExtra("city", city.name).putExtra("cityCode", city.code)
                            .putExtra("region", area.name).putExtra("regionCode", area.code)
                            .putExtra("street", street.name).putExtra("streetCode", street.code))
                    }

                    // Cancel sets no result, so the page gets the activity's default
                    // RESULT_CANCELED when the host finishes.
                    override fun onCancel() {
                    }
                })
                .create().apply { setOnDismissListener { finish() } }
                .show()
            // The booking calendar (date, then the time slot) over the host; the chosen slot goes back to the page
            "native_calendar_dialog_modify_client" -> XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .setPopupCallback(object : SimpleCallback() {
                    // Every dismissal finishes the host, whether or not a slot was chosen. A
                    // result set by the listener goes back with it.
                    override fun onDismiss(popupView: BasePopupView) {
                        finish()
                    }
                })
                .asCustom(BookingPopupWindow(this).setBookingInfo(BookingInfo().apply {
                    // A missing date argument leaves the date null, so the calendar gets no preset
                    // day. startTime and endTime pass through as strings.
                    date = str("date")?.let { TimeUtil.parseDate(it) }
                    startTime = str("startTime")
                    endTime = str("endTime")
                }).setListener {
                    // The chosen date goes back as TimeUtil.formatDate of its epoch milliseconds,
                    // while the two times stay as they were picked.
                    setResult(RESULT_OK, Intent().putExtra("date", TimeUtil.formatDate(it.date.time))
                        .putExtra("startTime", it.startTime).putExtra("endTime", it.endTime))
                })
                .show()
            // Order the same goods again: the order's repeat detail fills the billing confirm
            "native_one_more_page" -> ConfirmDetailActivity.requestRepeatOrder(this, str("id"), str("orderId"))
            // The return in-stock of the customer the page chose: as the customer choice opens it
            "distribution_return_warehousing_scan" -> openOrderMatch(
                stockViewModel().queryReturnInLimitData(ReturnInCustomer(str("customerId"), str("customerName"), str("customerPhone"))),
                InStockOrderMatchScanActivity.TYPE_RETURN
            )
            // The store guide's step to the warehouse list, which opens its add window while the guide runs
            "event_guide_go_to_create_store" -> RepositoryListActivity.start(this)
            // A sheet of the count list: a rough count (type 11) is counted by number, any other sheet by scanning
            // against the sheet with its code pools
            "check_scan_barcode" -> if (str("type") == "11") {
                // str gives a JSON number back as its own text. So type 11 and "11" both match, as
                // do isGreeProduct 1 and "1", but 1.0 does not. The strategy defaults to
                // commodity.
                InventoryRoughOrderScanActivity.start(this, str("id") ?: "", str("isGreeProduct") == "1", str("strategy") ?: "commodity")
            } else {
                // The sheet is fetched by id with the kind "check" and empty other fields.
                // openWhenLoaded opens the scan only after the product update step lets it
                // through.
                openWhenLoaded(stockViewModel().getOrderDetailWithCode(str("id") ?: "", "", "", "check", "")) {
                    InventoryOrderScanActivity.start(this, it)
                }
            }
            // A purchase out-stock order (type 20) is scanned out as the other out-stock orders
            "event_scan_out_stock_purchase" -> InOutStockOrderScanActivity.launchWithId(
                this, 1, getString(R.string.operate_path_outstock_scan), str("id") ?: ""
            )
            // The document (receipt voucher) scan in the mode whose voucher logs go to the Flutter pages
            "event_document_scan_out_stock", "event_document_scan_enter_stock", "event_document_scan_voucher" ->
                GoodsUpdateDialogs.show(this, false, { ReceiptScanActivity.launch(this, true, false) }, { finish() })
            // Samples picked on the sample library page (opened by the quick-in confirm's "add") go to that confirm
            "event_manually_add_sample" -> {
                // A missing productList parses as an empty list, so the event is still posted with
                // no products.
                val products: List<SpecimenQuickInManualAddProduct> = GsonUtils.fromJson(
                    str("productList") ?: "[]",
                    GsonUtils.getListType(SpecimenQuickInManualAddProduct::class.java)
                )
                LiveEventBus.get(SpecimenQuickInManualAddEvent::class.java)
                    .post(SpecimenQuickInManualAddEvent(products, str("orgId"), str("orgName")))
                // The event needs no screen of its own, so the host closes straight after posting
                // it.
                finish()
            }
            // show_choice_shop, event_dis_promotion_scan_out_stock / _initialize and event_initialization_notification:
            // the app has no native screen for them
            else -> finish()
        }
    }

    /** A failed request of the host's own (the repeat order) shows its message and closes the host. */
    override fun onFail(exception: Exception) {
        super.onFail(exception)
        finish()
    }

    /**
     * ViewModelProvider gives back the same CommonStockViewModel for this host on each call, so
     * all branches share one instance.
     */
    private fun stockViewModel() = ViewModelProvider(this)[CommonStockViewModel::class.java]

    /**
     * fromType tells the match scan which order kind the loaded limit belongs to.
     */
    private fun <T : Parcelable> openOrderMatch(limit: LiveData<UIResult<T>>, fromType: Int) =
        openWhenLoaded(limit) { InStockOrderMatchScanActivity.start(this, it, null, fromType) }

    /** Loads what the screen needs, has the product library brought up to date, then opens the screen. */
    private fun <T> openWhenLoaded(data: LiveData<UIResult<T>>, open: (T) -> Unit) {
        // The host is the lifecycle owner, so updates arrive only while it is started, and the
        // observer is removed when it is destroyed.
        data.observe(this) {
            // Each loading update shows the wait dialog. Every other path below dismisses it
            // before leaving.
            if (it.isLoading()) {
                WaitDialog.show("")
            } else if (it.isSuccess() && it.data != null) {
                // GoodsUpdateDialogs takes two callbacks. Going on opens the screen with the
                // loaded data. Stopping finishes the host without opening anything.
                GoodsUpdateDialogs.show(this, false, {
                    WaitDialog.dismiss()
                    open(it.data!!)
                }, {
                    WaitDialog.dismiss()
                    finish()
                })
            } else {
                // Reached for a failed result and also for a success that carries null data. Both
                // show the error message and close the host.
                WaitDialog.dismiss()
                ToastUtil.show(it.getErrorMsg())
                // Without this, a failed load would leave the empty host on screen.
                finish()
            }
        }
    }

    private fun openTransferScan(isInStock: Boolean) {
        // An empty id is sent when the route carries none, and the resulting load failure shows
        // its message and closes the host.
        ViewModelProvider(this)[TransferProductMatchViewModel::class.java].getOrderDetail(str("id") ?: "").observe(this) {
            if (it.isLoading()) {
                WaitDialog.show("")
                return@observe
            }
            // Dismissed before either outcome, so the wait dialog never outlives the load.
            WaitDialog.dismiss()
            if (it.isSuccess() && it.data != null) {
                TransferOrderScanActivity.start(this, it.data!!, isInStock)
            } else {
                ToastUtil.show(it.getErrorMsg())
                finish()
            }
        }
    }

    /**
     * Any value becomes its toString. A missing key or JSON null gives null, a boolean gives
     * "true" or "false", and a nested object or array gives its JSON text.
     */
    private fun str(key: String): String? = params[key]?.toString()

    private fun parseParams(json: String?): Map<String, Any?> {
        // Null, empty or non-object JSON, such as an array or a bare string, gives an empty map,
        // so every str lookup then returns null.
        if (json.isNullOrEmpty()) return emptyMap()
        val obj = JsonParser.parseString(json)
        if (!obj.isJsonObject) return emptyMap()
        // LinkedHashMap keeps the keys in the order the JSON lists them.
        val map = LinkedHashMap<String, Any?>()
        for ((k, v) in obj.asJsonObject.entrySet()) {
            map[k] = when {
                v.isJsonNull -> null
                // Booleans stay Boolean, so checks like params["isHandle"] == true match only a
                // JSON true, not the string "true".
                v.isJsonPrimitive && v.asJsonPrimitive.isBoolean -> v.asBoolean
                // Numbers stay Number, and str later yields their JSON text, so 11 and "11" both
                // read as "11".
                v.isJsonPrimitive && v.asJsonPrimitive.isNumber -> v.asNumber
                // Strings are stored unquoted.
                v.isJsonPrimitive -> v.asString
                else -> v.toString()
            }
        }
        return map
    }
}
