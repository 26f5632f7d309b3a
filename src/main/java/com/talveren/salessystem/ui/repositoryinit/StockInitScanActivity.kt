/*
 * Runs a camera barcode-scanning screen for setting up a warehouse's starting stock. Each camera
 * or manually entered barcode goes to a shared OutStockOrderLoader, whose match callbacks replace
 * the matched and unmatched product lists, give sound, vibration or banner feedback, and save the
 * loader's scanned barcodes in LocalScanStore under a per-warehouse key. Once camera permission is
 * granted, the screen loads the stored barcodes and asks the view model for the server's unmatched
 * products; onEntityObserved compares the two and either replays the barcodes into the loader or
 * asks whether to resume. LiveEventBus messages and a greenrobot StockInitOver event drive the
 * rest of the flow, and a light sensor shows the torch control in dim light. The loader sits in
 * the companion object, so the static startUpdate flow that downloads product data before opening
 * this screen shares it.
 */
package com.talveren.salessystem.ui.repositoryinit

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.view.PreviewView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.blankj.utilcode.util.CollectionUtils
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.StockInitOver
import com.talveren.salessystem.bean.api.QuickScanProductBean
import com.talveren.salessystem.bean.dbproduct.StockProductsBean
import com.talveren.salessystem.bean.api.UnMatchProductApi
import com.talveren.salessystem.databinding.ActivityStockInitScanBinding
import com.talveren.salessystem.ui.fastscanning.activity.FastHeadCommitCodeActivity
import com.talveren.salessystem.ui.repositoryinit.list.RepositoryInitListActivity
import com.talveren.salessystem.ui.repositoryinit.viewmodel.StockInitScanViewModel
import com.talveren.salessystem.utils.LocalScanStore
import com.talveren.salessystem.utils.database.OutStockOrderLoader
import com.talveren.salessystem.utils.database.OutStockOrderLoader.MatchCallback
import com.evralio.library_base.base.BaseActivity
import com.evralio.library_base.base.BaseVmActivity
import com.evralio.library_base.bean.rxhandlerbean.UITask
import com.alibaba.fastjson.JSON
import com.evralio.library_base.utils.NetworkUtils2
import com.evralio.library_base.utils.PermissionUtils
import com.evralio.library_base.utils.ToastUtils
import com.evralio.library_base.utils.rxhandler.RxHandler
import ui.CommonDialog
import ui.ProgressDialogHelper
import com.evralio.library_base.widget.TitleBar
import config.AppConfig
import com.evralio.library_base.event.BindEventBus
import ui.event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.scan.ScanResult
import sound.SoundHelper
import java.util.HashSet
import java.util.concurrent.TimeUnit

/**
 * Receives StockInitOver through the greenrobot subscriber in onMessage and EventMessage through
 * LiveEventBus in initOther; it is also the SensorEventListener for the light sensor.
 */
@BindEventBus
class StockInitScanActivity constructor(override val layoutResId: Int = R.layout.activity_stock_init_scan) : BaseVmActivity<StockInitScanViewModel, ActivityStockInitScanBinding>(), SensorEventListener {
    private var soundHelper: SoundHelper? = null
    private var sensorManager: SensorManager? = null
    private var camera: com.maning.mlkitscanner.scan.camera.CameraManager? = null
    /**
     * Barcodes restored from LocalScanStore for extraParam; onEntityObserved merges the server's
     * unmatched barcodes into this list and replays it into the loader.
     */
    private var cachedBarcodes: MutableList<String>? = null
    /**
     * Set only by a manual-entry event, so the next loader callback posts a ScanResult on the
     * event bus instead of giving on-screen feedback, then clears the flag.
     */
    private var awaitingResult = false
    /**
     * Last ambient light reading; the value 50 decides whether the torch controls stay visible,
     * both here and in toggleLight.
     */
    private var lightLevel = 0f
    private var lightOn = false
    /**
     * Mirrors viewModel.resultFlag and selects the branch in onEntityObserved, so its value
     * depends on which LiveData delivered first.
     */
    var stockLoaded = false
    private var vibrator: Vibrator? = null
    private val viewModelLazy: kotlin.Lazy<StockInitScanViewModel> = viewModel()
    /**
     * Store key; loadData replaces it with warehouseCode + "stock_init" so each warehouse keeps
     * its own saved barcodes.
     */
    private var extraParam = "stock_init"
    private var warehouseName: String? = ""
    private var warehouseCode: String? = ""
    /**
     * When false, back press skips the keep-or-discard dialog. It is set to true after a live
     * match and set to false when a session is resumed or cleared.
     */
    var initialScan = true
    /**
     * Non-empty barcodes from the latest server entity, rebuilt from scratch on each
     * applyUnmatchedEntity call and not de-duplicated.
     */
    private val unmatchedBarcodes: MutableList<String> = ArrayList()
    /**
     * Replaced wholesale by loader callbacks or UPDATE_PRODUCT_LIST, then serialized to JSON when
     * confirming.
     */
    private var matchedGroups: MutableList<QuickScanProductBean> = ArrayList()
    private var unMatchedProducts: MutableList<StockProductsBean> = ArrayList()

    override fun getLayoutId(): Int {
        return layoutResId


    }

    override val viewModel: StockInitScanViewModel
        get() = viewModelLazy.value

    fun initIntentData() {
    }

    fun onCreateExtra(savedInstanceState: Bundle?) {
    }

    override fun loadData() {
        warehouseName = AppConfig.getWarehouseName()
        warehouseCode = AppConfig.getWarehouseCode()
        // Concatenation turns a null warehouse code into the text "null", so the key still forms
        // without a code.
        extraParam = warehouseCode + "stock_init"
        Log.d("aaa", "initALlData: 当前的仓库名字：：：：" + warehouseName)
        // The order matters: the callback is attached before the camera can submit anything, and
        // cachedBarcodes is loaded before the unmatched-product request whose result is compared
        // against it.
        PermissionUtils.requestCameraPermission { granted ->
            if (granted) {
                setupScanCallback()
                cachedBarcodes = LocalScanStore.getInstance().load(extraParam)
                startCamera()
                viewModel.loadUnMatchProduct(warehouseCode!!, false)
            } else {
                finish()
            }
        }
    }

    override fun initListeners() {
        findViewById<ImageView>(R.id.iv_lighthing).setOnClickListener { toggleLight() }
        // Opens head-code entry with the fixed value -2 plus the current warehouse.
        findViewById<TextView>(R.id.tv_head_code).setOnClickListener { FastHeadCommitCodeActivity.startForStore(mActivity, -2, warehouseCode, warehouseName, null, null) }
        // Hands both product lists to the confirm screen as fastjson strings, after saving the
        // warehouse name.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            AppConfig.saveWarehouseName(warehouseName)
            val matchedGroupsJson = JSON.toJSONString(matchedGroups)
            val unmatchedJson = JSON.toJSONString(unMatchedProducts)
            StockConfirmInitActivity.start(this@StockInitScanActivity, matchedGroupsJson, unmatchedJson)
        }
    }

    override fun initView() {
        setStatusBarFitWindow(true, R.color.statusbar_scan)
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        soundHelper = SoundHelper(mActivity)
        soundHelper!!.setSoundEnabled(true)
        // Replaces the companion-level loader with one bound to this activity, discarding any
        // loader left by startUpdate.
        loader = OutStockOrderLoader(this)
    }

    override fun initOther() {
        LiveEventBus.get(EventMessage::class.java).observe(this) { event -> handleEvent(event) }
    }

    override fun observeData() {
        viewModel.unMatchProduct.observe(this) { entity: UnMatchProductApi.Entity? -> onEntityObserved(entity) }
        // resultFlag is copied into stockLoaded, which onEntityObserved reads when the unmatched
        // list arrives.
        viewModel.resultFlag.observe(this) { value ->
            stockLoaded = value
        }
    }

    /**
     * Leaves at once when nothing has been scanned or initialScan is false. Otherwise a dialog
     * appears: its cancel listener only finishes, and its confirm listener first clears the stored
     * barcodes, resets the loader and empties both lists.
     */
    override fun onBackPressed() {
        if ((loader == null || loader!!.getScannedBarcodes() == null || loader!!.getScannedBarcodes().isEmpty())) {
            super.onBackPressed()
            return
        }
        if (!initialScan) {
            super.onBackPressed()
            return
        }
        CommonDialog(this)
                .setContentText("是否将此次扫码商品保留？")
                .setLeftText("不保留")
                .setRightText("保留")
                .setCancelListener { finish() }
                .setConfirmListener {
                    reloadCache()
                    finish()
                }
                .show()
    }

    /**
     * Finishes this screen when another screen posts StockInitOver on the default greenrobot bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: StockInitOver) {
        finish()
    }

    /**
     * The light listener is registered in onResume and removed here, so readings arrive only while
     * the screen is in the foreground.
     */
    override fun onPause() {
        run {
            super.onPause()
            sensorManager!!.unregisterListener(this)
        }
    }

    /**
     * Permission may have been revoked while the app was in the background, so it is checked again
     * before restarting the camera; without it, a toast appears and the screen closes.
     */
    override fun onRestart() {
        run {
            super.onRestart()
            PermissionUtils.requestCameraPermission { granted ->
                if (granted) {
                    camera?.startCamera()
                } else {
                    showToast("缺少相机权限")
                    finish()
                }
            }
        }
    }

    override fun onResume() {
        run {
            super.onResume()
            // The title bar's right button is restyled and its listener rebound on every resume.
            sensorManager!!.registerListener(this, sensorManager?.getDefaultSensor(Sensor.TYPE_LIGHT), SensorManager.SENSOR_DELAY_NORMAL)
            val title = findViewById<TitleBar>(R.id.title_init)
            title.defaultRight.setTextColor(Color.parseColor("#ffffff"))
            title.setOnRightClickListener { onTitleRightClick() }
        }
    }

    /**
     * Below 50 the torch controls show. At 50 or above they show only while the torch is on. For
     * example, a reading of 30 shows them, and a reading of 120 with the torch off hides them.
     */
    override fun onSensorChanged(event: SensorEvent) {
        if ((event.sensor.getType() == Sensor.TYPE_LIGHT)) {
            lightLevel = event.values.get(0)
            if ((lightLevel < 50)) {
                findViewById<ImageView>(R.id.iv_lighthing).setVisibility(View.VISIBLE)
                findViewById<TextView>(R.id.tv_label_light).setVisibility(View.VISIBLE)
            } else if (lightOn) {
                findViewById<TextView>(R.id.tv_label_light).setVisibility(View.VISIBLE)
                findViewById<ImageView>(R.id.iv_lighthing).setVisibility(View.VISIBLE)
            } else {
                findViewById<TextView>(R.id.tv_label_light).setVisibility(View.GONE)
                findViewById<ImageView>(R.id.iv_lighthing).setVisibility(View.GONE)
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * Wipes the saved barcodes for this warehouse and reloads the now-empty list from the store,
     * then resets the loader and both product lists so nothing from the old session stays.
     */
    private fun reloadCache() {
        LocalScanStore.getInstance().clear(extraParam)
        cachedBarcodes = LocalScanStore.getInstance().load(extraParam)
        loader?.reset()
        matchedGroups.clear()
        unMatchedProducts.clear()
    }

    private fun handleEvent(event: EventMessage) {
        when (event.type) {
            // Clears the session before closing, so reopening the screen starts empty.
            EventMessage.DELETE_SCAN_RECORD -> {
                reloadCache()
                finish()
            }

            EventMessage.MANUAL_ENTRY -> {
                val barcode = event.obj1 as String
                if (barcode.isNotEmpty()) {
                    // The flag is raised before submitting, so the loader's reply is routed back
                    // through the event bus as a ScanResult.
                    awaitingResult = true
                    loader?.submitBarcode(barcode)
                }
            }

            EventMessage.CLEAN_BARCODE -> {
                // Clears local state, then asks for the unmatched list again with the flag true.
                initialScan = false
                reloadCache()
                viewModel.loadUnMatchProduct(warehouseCode!!, true)
            }

            EventMessage.UPDATE_PRODUCT_LIST -> {
                // Unchecked casts: obj1 and obj2 must hold these list types, or a
                // ClassCastException is thrown.
                matchedGroups = event.obj1 as MutableList<QuickScanProductBean>
                unMatchedProducts = event.obj2 as MutableList<StockProductsBean>
            }

            EventMessage.UPDATE_MATCH_DATA -> {
                // Resets the loader and replays whatever is now stored for this warehouse; on API
                // levels below N nothing is replayed.
                loader?.reset()
                cachedBarcodes = LocalScanStore.getInstance().load(extraParam)
                Log.d("aaa", "initLiveData: 当前拿到的集合是：：：：：" + cachedBarcodes)
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)) {
                    loader?.loadLocalBarcodes(cachedBarcodes)
                }
            }

            else -> {
            }
        }
    }

    /**
     * Every outcome ends by saving the loader's scanned barcodes, so a later visit can offer to
     * resume. ScanResult(0) marks success for manual entry, and a failure passes the loader's
     * error code through.
     */
    private fun setupScanCallback() {
        loader?.setMatchCallback(object : MatchCallback() {
            public override fun onMatchSuccess(stockProduct: StockProductsBean?, matchedProducts: MutableList<QuickScanProductBean>?, unmatchedProducts: MutableList<StockProductsBean>?) {
                this@StockInitScanActivity.dismissLoading()
                initialScan = true
                if (awaitingResult) {
                    awaitingResult = false
                    // A manual entry gets no sound or banner; only the event-bus result is sent.
                    EventBus.getDefault().post(ScanResult(0))
                } else {
                    if (soundHelper != null) {
                        soundHelper!!.playSuccess()
                    }
                    RxHandler.post(object : UITask<String?>() {
                        public override fun doInUIThread() {
                            val message = findViewById<TextView>(R.id.tv_err_message)
                            message.setText(getResources().getString(R.string.scan_identify_successful))
                            findViewById<TextView>(R.id.tv_err_message).setVisibility(View.VISIBLE)
                        }
                    })
                    // The success banner is hidden again three seconds after it appears.
                    RxHandler.postDelayed(object : UITask<String?>() {
                        public override fun doInUIThread() {
                            val message = findViewById<TextView>(R.id.tv_err_message)
                            message.setVisibility(View.GONE)
                        }
                    }, 3, TimeUnit.SECONDS)
                }
                // The lists are replaced in both branches, so the confirm button always sends the
                // latest match.
                updateProducts(matchedProducts, unmatchedProducts)
                saveCache()
            }

            public override fun onCachedMatchSuccess(matchedProducts: MutableList<QuickScanProductBean>?, unmatchedProducts: MutableList<StockProductsBean>?, multipleMatch: Boolean) {
                this@StockInitScanActivity.dismissLoading()
                // When the result belongs to a barcode sent through event 2001, it is reported
                // through the event bus instead of the banner on this screen.
                if (awaitingResult) {
                    awaitingResult = false
                    EventBus.getDefault().post(ScanResult(0))
                    updateProducts(matchedProducts, unmatchedProducts)
                    saveCache()
                } else {
                    // In either case the message banner is hidden on the UI thread.
                    runOnUiThread {
                        if ((CollectionUtils.isEmpty(matchedProducts) && CollectionUtils.isEmpty(unmatchedProducts))) {
                            findViewById<TextView>(R.id.tv_err_message).setVisibility(View.GONE)
                        } else {
                            findViewById<TextView>(R.id.tv_err_message).setVisibility(View.GONE)
                        }
                    }
                    updateProducts(matchedProducts, unmatchedProducts)
                    saveCache()
                }
            }

            public override fun onMatchFail(errorCode: Int, errorMessage: String?) {
                if (awaitingResult) {
                    awaitingResult = false
                    EventBus.getDefault().post(ScanResult(errorCode))
                    saveCache()
                } else {
                    // Plays the error sound and vibrates, then shows the loader's error text for
                    // three seconds.
                    vibrateAsync()
                    saveCache()
                    RxHandler.post(object : UITask<String?>() {
                        public override fun doInUIThread() {
                            findViewById<TextView>(R.id.tv_err_message).setText(errorMessage)
                            findViewById<TextView>(R.id.tv_err_message).setVisibility(View.VISIBLE)
                        }
                    })
                    RxHandler.postDelayed(object : UITask<String?>() {
                        public override fun doInUIThread() {
                            findViewById<TextView>(R.id.tv_err_message).setVisibility(View.GONE)
                        }
                    }, 3, TimeUnit.SECONDS)
                }
            }
        })
    }

    /**
     * Each result takes only the first detected barcode's raw value. Analysis is switched back on
     * three seconds later through enableScan.
     */
    private fun startCamera() {
        camera = com.maning.mlkitscanner.scan.camera.CameraManager.create(
                mActivity,
                findViewById<PreviewView>(R.id.pv_scan),
                findViewById<View>(R.id.v_scan)
        )
        camera?.setEnabled(true)
        camera?.setOnResultListener { _, result ->
            if ((result != null && !result.isEmpty())) {
                val barcode = (result.get(0) as com.google.mlkit.vision.barcode.Barcode).rawValue
                loader?.submitBarcode(barcode)
                RxHandler.postDelayed(object : UITask<String?>() {
                    public override fun doInUIThread() {
                        enableScan()
                    }
                }, 3, TimeUnit.SECONDS)
            }
        }
        camera?.startCamera()
    }

    private fun enableScan() {
        camera?.setAnalyzing(true)
    }

    private fun disableScan() {
        camera?.setAnalyzing(false)
    }

    /**
     * Turning the torch off hides its controls only if the last reading was at least 50, which
     * matches onSensorChanged. The flag flips after the branch, so the branch tests the old state.
     */
    private fun toggleLight() {
        if (lightOn) {
            findViewById<TextView>(R.id.tv_label_light).setText("轻触照亮")
            camera?.closeLight()
            if ((lightLevel >= 50)) {
                findViewById<ImageView>(R.id.iv_lighthing).setVisibility(View.GONE)
                findViewById<TextView>(R.id.tv_label_light).setVisibility(View.GONE)
            }
        } else {
            findViewById<TextView>(R.id.tv_label_light).setText("轻触关闭")
            camera?.openLight()
        }
        lightOn = !lightOn
    }

    /**
     * Both lists must be non-null; a null throws NullPointerException through !!.
     */
    private fun updateProducts(matchedProducts: MutableList<QuickScanProductBean>?, unmatchedProducts: MutableList<StockProductsBean>?) {
        this.matchedGroups = matchedProducts!!
        this.unMatchedProducts = unmatchedProducts!!
    }

    private fun saveCache() {
        LocalScanStore.getInstance().save(extraParam, loader?.getScannedBarcodes())
    }

    /**
     * Posted to the UI thread. It plays the error sound if present, gets the Vibrator once and
     * keeps it, then vibrates for 200 ms.
     */
    private fun vibrateAsync() = runOnUiThread(Runnable {
        if (soundHelper != null) {
            soundHelper!!.playError()
        }
        if (vibrator == null) {
            vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        }
        vibrator!!.vibrate(200)
    })

    private fun hasBarcodeChanges(): Boolean {
        unmatchedBarcodes.sort()
        cachedBarcodes?.sort()
        val unmatchedSize = unmatchedBarcodes.size
        if ((cachedBarcodes == null || unmatchedSize != cachedBarcodes!!.size)) {
            return true
        }
        return !unmatchedBarcodes.containsAll(cachedBarcodes!!)
    }

    /**
     * Rebuilds unmatchedBarcodes and merges the same values into cachedBarcodes, skipping null or
     * empty barcodes and null items. Duplicates are then removed through a HashSet, which also
     * drops the original order. Example: cached [A,B] and server [B,C] give unmatched [B,C] and
     * cached {A,B,C}.
     */
    private fun applyUnmatchedEntity(entity: UnMatchProductApi.Entity?) {
        unmatchedBarcodes.clear()
        if (entity != null) {
            for (unmatchedItem: UnMatchProductApi.EntityItem? in entity) {
                val barcodeList = unmatchedItem?.barcodeList ?: continue
                for (barcode: String? in barcodeList) {
                    if ((barcode == null || barcode.isEmpty())) {
                        continue
                    }
                    unmatchedBarcodes.add(barcode)
                    cachedBarcodes?.add(barcode)
                }
            }
        }
        val unique = HashSet<String>(cachedBarcodes)
        cachedBarcodes?.clear()
        cachedBarcodes?.addAll(unique)
    }

    // Compares the locally kept barcodes with the server's unmatched list to decide whether to offer resuming.
    private fun onEntityObserved(entity: UnMatchProductApi.Entity?) {
        Log.d("aaa", "observe: 缓存商品111：：：：：$cachedBarcodes$entity")
        // Once stock is loaded, any non-empty server list is merged and replayed without asking.
        if (stockLoaded) {
            if ((entity != null && !entity.isEmpty())) {
                applyUnmatchedEntity(entity)
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)) {
                    loader?.loadLocalBarcodes(cachedBarcodes)
                }
            }
        } else if ((entity != null && !entity.isEmpty())) {
            // After the merge, cached holds the server values too, so the lists match only when
            // every saved barcode was on the server. Example: cached [A] and server [A,B] give
            // {A,B} against [A,B], which matches, so it replays silently. Cached [A,X] and server
            // [A] give sizes 2 against 1, so the dialog appears. A server list [A,A] also shows
            // the dialog, because unmatched keeps both entries.
            if (!cachedBarcodes.isNullOrEmpty()) {
                applyUnmatchedEntity(entity)
                unmatchedBarcodes.sort()
                cachedBarcodes?.sort()
                val unchanged = (cachedBarcodes != null
                        && (unmatchedBarcodes.size == cachedBarcodes!!.size)
                        && unmatchedBarcodes.containsAll(cachedBarcodes!!))
                if (unchanged) {
                    initialScan = false
                    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)) {
                        loader?.loadLocalBarcodes(cachedBarcodes)
                    }
                } else {
                    Log.d("aaa", "observe: 我要准备显示弹窗了：：：：：$cachedBarcodes$entity")
                    showRetryDialog()
                }
                Log.d("aaa", "observe: 缓存商品222：：：：：$cachedBarcodes$entity")
            } else {
                // No saved barcodes, so the server's list alone is replayed without a prompt.
                initialScan = false
                applyUnmatchedEntity(entity)
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)) {
                    loader?.loadLocalBarcodes(cachedBarcodes)
                }
            }
        } else if (!cachedBarcodes.isNullOrEmpty()) {
            showRetryDialog()
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside. The cancel button closes the loading
     * dialog and replays cachedBarcodes. The confirm button clears the store, replays the loader's
     * own scanned barcodes without an API-level check, and requests the unmatched list again with
     * the flag true.
     */
    private fun showRetryDialog() {
        CommonDialog(this)
                .setCancelableFlag(false)
                .setContentText("检测到有保留的扫码记录，是否继续扫码？")
                .setLeftText("重新扫码")
                .setRightText("继续扫码")
                .setCancelListener {
                    hideProgressDialog()
                    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)) {
                        loader?.loadLocalBarcodes(cachedBarcodes)
                    }
                }
                .setConfirmListener {
                    initialScan = false
                    LocalScanStore.getInstance().clear(extraParam)
                    cachedBarcodes = LocalScanStore.getInstance().load(extraParam)
                    loader?.loadLocalBarcodes(loader?.getScannedBarcodes())
                    Log.d("aaa", "initLiveData: 当前拿到的集合是111：：：：：$cachedBarcodes")
                    viewModel.loadUnMatchProduct(warehouseCode!!, true)
                }
                .show()
    }

    private fun hideProgressDialog() {
        run { dismissLoading() }
    }

    /**
     * The list screen opens only when a network connection is present; otherwise a toast appears.
     */
    private fun onTitleRightClick() {
        if (!NetworkUtils2.isNetworkConnected(this)) {
            showToast("暂无网络")
            return
        }
        RepositoryInitListActivity.start(mActivity)
    }

    companion object {
        /**
         * Static, so it outlives any single activity and is shared by startUpdate and every screen
         * instance; initView overwrites it.
         */
        private var loader: OutStockOrderLoader? = null

        /**
         * When online, it shows the loading dialog and a notice whose cancel listener dismisses
         * both and retries startUpdate. When offline, only a toast appears and no retry is
         * offered.
         */
        private fun showUpdateDialog(baseActivity: BaseActivity, progress: ProgressDialogHelper) {
            if (NetworkUtils2.isNetworkConnected(baseActivity)) {
                progress.showWithMessage("加载中")
                CommonDialog(baseActivity)
                        .setContentText("检测到商品信息变动，系统为您 自动更新商品信息失败，请在有网络良好环境下，手动更新商品信息")
                        .setTitle("下载商品信息")
                        .setCancelListener {
                            CommonDialog.getOrCreate(baseActivity).dismiss()
                            progress.dismiss()
                            startUpdate(baseActivity)
                        }
                        .show()
            } else {
                ToastUtils.show(R.string.tips_no_net)
            }
        }

        private fun dismissProgress(progress: ProgressDialogHelper) {
            progress.dismiss()
        }

        /**
         * The progress dialog is dismissed on the UI thread first. Any code other than -1 opens
         * this screen; -1 leads to the retry notice, which shows the progress dialog again.
         */
        private fun onDownloadDone(baseActivity: BaseActivity, progress: ProgressDialogHelper, code: Int, message: String?, data: String?) {
            baseActivity.runOnUiThread(Runnable { Companion.dismissProgress(progress) })
            if (code != -1) {
                progress.dismiss()
                baseActivity.startActivity(Intent(baseActivity, StockInitScanActivity::class.java))
            } else {
                Companion.showUpdateDialog(baseActivity, progress)
            }
        }

        /**
         * Reuses the shared loader if one exists and sets its load listener before startLoad, so
         * completion always reaches onDownloadDone.
         */
        fun startUpdate(baseActivity: BaseActivity) {
            val progress = ProgressDialogHelper(baseActivity)
            progress.showWithMessage("商品库更新中")
            if (loader == null) {
                loader = OutStockOrderLoader(baseActivity)
            }
            loader?.setLoadListener { code, message, data ->
                onDownloadDone(baseActivity, progress, code, message, data)
            }
            loader?.startLoad(baseActivity, baseActivity)
        }

    }
}
