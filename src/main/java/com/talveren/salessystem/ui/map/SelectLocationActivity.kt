/*
 * Lets the user pick a point on an AMap map, fills a list with nearby addresses from the view
 * model, and hands the chosen LocInfoEntity back to the caller, to a Flutter event, or to a
 * store-address update. The companion launchers first check the GPS provider and location
 * permission, store the launch settings in companion fields, and then start the activity. After
 * the map loads, a location fix, an address geocode or a keyword search moves the camera. Each
 * camera stop is debounced and, unless autoLocate was cleared, triggers a reverse-geocode whose
 * results rebuild the list and select its first entry. The selection lives in
 * ChannelProvider.locInfo, while the map, the location client, the list and autoLocate live in
 * MapState.
 */
package com.talveren.salessystem.ui.map

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PermissionUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.talveren.salessystem.R
import com.talveren.salessystem.databinding.ActivitySelectLocationBinding
import com.evralio.library_base.base.BaseAmapActivity
import com.evralio.library_base.bean.LocInfoEntity
import com.evralio.library_base.bean.rxhandlerbean.UITask
import com.evralio.library_base.extend.truncateWithEllipsis
import com.evralio.library_base.utils.NetworkUtils2
import com.evralio.library_base.utils.ToastHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import channel.ChannelProvider
import app.flutter.route.FlutterHelper
import ui.event.EventMessage
import com.jeremyliao.liveeventbus.LiveEventBus
import com.evralio.library_base.utils.rxhandler.RxHandler
import ui.CommonDialog
import com.permissionx.guolindev.PermissionX
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * 位置选择页面 Activity (MVVM).
 * 业务逻辑委托给 [SelectLocationViewModel]。
 */
class SelectLocationActivity @JvmOverloads constructor(
    private val layoutId: Int = R.layout.activity_select_location
) : BaseAmapActivity<SelectLocationViewModel, ActivitySelectLocationBinding>() {

    override val layoutResId: Int get() = layoutId

    /**
     * Posts the debounced camera task, the banner hides and the delayed reverse-geocode. onDestroy
     * removes all of them.
     */
    private val uiHandler = LocationHandler(this)
    /**
     * Read once from the launch intent. startForDetail puts this extra; without it the value is
     * null and the map-loaded handler searches an empty keyword.
     */
    private val detailAddress: String? by lazy { intent.getStringExtra(DETAIL_ADDRESS_KEY) }
    /**
     * True for startForDetail launches, or for the GPS dialog's cancel path when isFromFlutter was
     * passed. The map-loaded handler uses it to decide whether to fill and search the detail
     * address.
     */
    private val fromFlutter: Boolean by lazy {
        intent.getBooleanExtra(FROM_FLUTTER_KEY, false)
    }

    /**
     * Zoom of the last camera stop that changed zoom. handleCameraChangeFinish compares each stop
     * against it to tell a pan (equal) from a zoom (different).
     */
    private var zoomLevel: Float = MapState.DEFAULT_ZOOM
    /**
     * Starts true and becomes false the first time a pan stop finishes with pendingAddress
     * non-empty. After that, such stops take the first branch in handleCameraChangeFinish; both
     * branches issue the same reverse-geocode.
     */
    var skipGeocode: Boolean = true   // 逆地理编码跳过标志

    /**
     * Koin-provided view model; its LiveData outputs are consumed in observeData.
     */
    override val viewModel: SelectLocationViewModel by viewModel()

    /** 延迟任务 Runnable：消失提示条 */
    private val hideBannerTask = Runnable { mBinding.tvTips.visibility = View.GONE }

    // =====================================================================
    // 显示 Address 地址 Info信息
    // =====================================================================
    private fun selectAddress(currentPosition: Int) {
        // Exactly one entry ends up checked, the one at currentPosition, and the list is rebound
        // so the check marks redraw. currentPosition must be a valid index of MapState.locInfoList
        // or the lookup below throws.
        MapState.locInfoList.forEachIndexed { index, locInfoEntity ->
            locInfoEntity.isCheck = (currentPosition == index)
        }
        mBinding.rvAdreess.models = MapState.locInfoList
        // Publishes the selection. The confirm button, the regeocode observer and the item-click
        // handler read it from here.
        ChannelProvider.locInfo = MapState.locInfoList[currentPosition]
    }

    // =====================================================================
    // 定位
    // =====================================================================
    private fun startLocation() {
        // The client and its listener are built only when none exists. onDestroy destroys the
        // client and sets it to null, so each new activity instance installs a listener bound to
        // itself.
        if (MapState.locationClient == null) {
            MapState.locationClient = AMapLocationClient(applicationContext)
            MapState.locationClient?.setLocationOption(viewModel.createLocationOption())
            MapState.locationClient?.setLocationListener {
                // Stored before the null check, so a null callback also clears the last known fix.
                // The geocodeFailed observer falls back to this value.
                ChannelProvider.location = it
                if (it == null) return@setLocationListener
                // The client is stopped as soon as any non-null result arrives, so each start
                // yields one handled fix. The location button and the map and geocode handlers
                // start it again.
                stopLocation()
                if (it.errorCode == 0) {
                    // Set by an earlier fix that was not shown on the map. For example, a first
                    // fix with pendingAddress set only sets the flag; the next fix, such as one
                    // from the location button, sees true and animates to the user's position.
                    if (locationReceived) {
                        Log.d("ggg", "initLocation: 定位成功了：：：：：：")
                        showCurrentLocation(it.latitude, it.longitude)
                    }
                    // When an address search or a cached point will place the camera, the fix is
                    // only remembered through the flag. Otherwise the camera follows the fix and
                    // it is cached in ChannelProvider.latLng, so later fixes set the flag here.
                    if (pendingAddress.isNotEmpty() || ChannelProvider.latLng != null) {
                        locationReceived = true
                    } else {
                        showCurrentLocation(it.latitude, it.longitude)
                        ChannelProvider.latLng = LatLng(it.latitude, it.longitude)
                    }
                    // The blue marker follows every successful fix, whichever branch ran above.
                    updateMarker(it.latitude, it.longitude)
                    // Only a location-button press sets relocating, so the search field is cleared
                    // just for that action and the flag is consumed here.
                    if (relocating) {
                        mBinding.etName.setText("")
                        relocating = false
                    }
                } else if (toastOnFailure) {
                    showToast("定位失败")
                }
            }
        }
        // Runs on every call, including when the client already existed.
        MapState.locationClient?.startLocation()
    }

    private fun stopLocation() {
        MapState.locationClient?.stopLocation()
    }

    // =====================================================================
    // 地图事件
    // =====================================================================

    var cameraTask: CameraChangeTask? = null
    var cameraMoving: Boolean = false
    var initialCameraMoved: Boolean = false
    private var relocating: Boolean = false
    private var locationReceived: Boolean = false
    private var defaultZoom: Float = MapState.DEFAULT_ZOOM
    /**
     * A single reusable debounce task. onCameraChangeFinish overwrites its cameraPosition and
     * reposts it, so only the last stop within 300 ms is processed.
     */
    inner class CameraChangeTask(mCameraPosition: CameraPosition) : Runnable {
        var cameraPosition: CameraPosition = mCameraPosition
        override fun run() {
            Log.d("ggg", "触发相机移动了哦：：：：：${skipGeocode}:::::${pendingAddress.isEmpty()}")
            // Shows the loading dialog only if onCameraChange saw a pan, then clears that flag.
            updateCameraMovingState()
            handleCameraChangeFinish(cameraPosition)
        }
    }

    private fun setupMapListeners() {
        // Chooses the first content once the map has loaded. Without a cached point,
        // toastOnFailure separates a granted launch (locate, then geocode pendingAddress) from a
        // refused one (a fixed keyword search). With a cached point, it locates, reverse-geocodes
        // that point, and for Flutter launches also searches the detail address.
        MapState.aMap?.setOnMapLoadedListener {
            Log.d("hhh", "initMapListener: 地图加载完成了：：：：：")
            if (ChannelProvider.latLng == null) {
                if (toastOnFailure) {
                    startLocation()
                    viewModel.searchGeocodeByKeyword(pendingAddress)
                    mBinding.etName.setText(pendingAddress)
                } else {
                    //失败执行的点
                    viewModel.searchPoisByKeyword("天安门")
                    dismissLoading()
                }
            } else {
                // autoLocate true lets later pan stops trigger reverse-geocodes from the start.
                MapState.autoLocate = true
                startLocation()
                Log.d(
                    "ggg",
                    "initMapListener: 当前的经纬度是：：：：：：${ChannelProvider.latLng?.latitude}::::${ChannelProvider.latLng?.longitude}"
                )
                ChannelProvider.latLng?.latitude?.let { latitude ->
                    ChannelProvider.latLng?.longitude?.let { longitude ->
                        viewModel.reverseGeocodeNearby(latitude, longitude)
                    }
                }
                if (isFromFlutter()) {
                    mBinding.etName.setText(detailAddress)
                    // A null detail address becomes an empty keyword.
                    viewModel.searchPoisByKeyword(detailAddress ?: "")
                }
            }
        }
        MapState.aMap?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition) {
                // Only moves at the remembered zoom count as a pan, which flags that the loading
                // dialog should show when the debounced task runs.
                if (cameraPosition.zoom == zoomLevel) {
                    cameraMoving = true
                }
            }

            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                if (cameraTask == null) {
                    cameraTask = CameraChangeTask(cameraPosition)
                }
                // The reused task gets the newest position before it is reposted, and removing it
                // first cancels any pending run. For example, three stops 100 ms apart produce one
                // lookup, 300 ms after the last stop.
                cameraTask!!.cameraPosition = cameraPosition
                uiHandler.removeCallbacks(cameraTask!!)
                uiHandler.postDelayed(cameraTask!!, 300)
            }
        })
        // A user drag or double tap turns autoLocate back on for the next camera stop, and the
        // icon shows that the map is off the user's position.
        MapState.aMap?.setAMapGestureListener(object : MapGestureCallbacks {
            override fun onDoubleTap(x: Float, y: Float) {
                MapState.autoLocate = true
                mBinding.ivLocation.setImageResource(R.drawable.location_other)
            }

            override fun onScroll(x: Float, y: Float) {
                MapState.autoLocate = true
                mBinding.ivLocation.setImageResource(R.drawable.location_other)
            }
        })
    }

    // =====================================================================
    // 属性访问器
    // =====================================================================
    private fun isFromFlutter(): Boolean = fromFlutter

    private fun updateCameraMovingState() {
        if (cameraMoving) {
            showLoadingDialog()
            cameraMoving = false
        }
    }

    private fun handleCameraChangeFinish(cameraPosition: CameraPosition) {
        // Equal zoom means a pan. Example: with zoomLevel 15, a stop at 15 takes this branch; a
        // pinch ending at 16 goes to the else branch, which stores 16 so that later pans at 16
        // match.
        if (cameraPosition.zoom == zoomLevel) {
            Log.d(
                "ggg",
                "onCameraChangeFinish: 当前是否属于搜索：：：：：：：：：${MapState.autoLocate}"
            )
            // autoLocate false means the app moved the camera itself, through a list refresh or an
            // item tap. That stop only closes the loading dialog and turns autoLocate back on,
            // which keeps a lookup, refresh and move from repeating.
            if (MapState.autoLocate) {
                run {
                    // Every path in this block requests the same reverse-geocode of the camera
                    // target; the paths differ only in logging and in clearing skipGeocode. After
                    // the lookup is requested, the centre icon bounces.
                    if (!skipGeocode && pendingAddress.isNotEmpty()) {
                        Log.d("ggg", ": 执行了 onCameraChangeFinish1：：：：：")
                        viewModel.reverseGeocodeNearby(
                            cameraPosition.target.latitude,
                            cameraPosition.target.longitude
                        )
                        return@run
                    }
                    if (pendingAddress.isEmpty()) {
                        Log.d("ggg", ": 执行了 onCameraChangeFinish2：：：：：")
                        viewModel.reverseGeocodeNearby(
                            cameraPosition.target.latitude,
                            cameraPosition.target.longitude
                        )
                    } else {
                        Log.d("ggg", ": 执行了 onCameraChangeFinish3：：：：：")
                        // Cleared here so that later stops with a pending address take the first
                        // branch.
                        skipGeocode = false
                        viewModel.reverseGeocodeNearby(
                            cameraPosition.target.latitude,
                            cameraPosition.target.longitude
                        )
                    }
                };playMarkerBounce()
            } else {
                dismissLoading()
            }
            if (!MapState.autoLocate) {
                MapState.autoLocate = true
            }
        } else {
            Log.d(
                "ggg",
                "onCameraChangeFinish: 进入zoomelse了：：：：：${zoomLevel}"
            )
            // A zoom-only change never triggers a lookup; it only updates the reference zoom.
            zoomLevel = cameraPosition.zoom
            dismissLoading()
        }
    }

    /**
     * Animates to the point at MapState.DEFAULT_ZOOM. If the user had zoomed elsewhere, the
     * resulting stop differs from zoomLevel and takes the zoom branch, so no lookup runs for it.
     */
    private fun animateCameraTo(latitude: Double, longitude: Double) {
        if (initialCameraMoved) {
            MapState.aMap?.let {
                it.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(latitude,longitude),
                        MapState.DEFAULT_ZOOM
                    )
                )
            }
        } else {
            MapState.aMap?.let {
                it.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(latitude,longitude),
                        MapState.DEFAULT_ZOOM
                    )
                )
            }
        }
    }

    /** 移动地图相机到指定经纬度 */
    private fun showCurrentLocation(latitude: Double, longitude: Double) {
        // Used for location fixes; the icon swap marks the map as centred on the user.
        MapState.aMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(latitude, longitude),
                MapState.DEFAULT_ZOOM
            )
        )
        // 切换为当前位置图标
        mBinding.ivLocation.setImageResource(R.drawable.location_current)
    }

    private fun moveCameraTo(latitude: Double, longitude: Double) = animateCameraTo(latitude, longitude)

    /** 在地图上添加/移动标记点 */
    private fun updateMarker(latitude: Double, longitude: Double) {
        // The marker is replaced rather than moved, and its icon bitmap is decoded from resources
        // on every call.
        MapState.marker?.remove()
        MapState.marker = MapState.aMap?.addMarker(
            MarkerOptions()
                .position(LatLng(latitude, longitude))
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(resources, R.drawable.location_blue_01)
                    )
                )
                .draggable(true)
        )
        MapState.marker?.position = LatLng(latitude, longitude)
    }

    // =====================================================================
    // BaseAmapActivity 抽象方法实现
    // =====================================================================
    override fun initView() {
        // Cleared at start so the confirm button cannot return a selection left over from an
        // earlier visit.
        ChannelProvider.locInfo = null
        // The store name is cut with truncateWithEllipsis(6) before the title suffix is added.
        mBinding.tbTitle.setTitle(ChannelProvider.storeName.truncateWithEllipsis(6) + "  地图定位")
        Log.d("hhh", "initALlData: 要地理编码的地址是：：：：：：$pendingAddress")
        // The map-loaded listener installed here starts the first location request and search.
        setupMapListeners()
        // The list and map shrink above the keyboard instead of being covered.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun initOther() {
        mBinding.tvSearch.setOnClickListener {
            // Blank or whitespace-only input is ignored without feedback.
            val keyword = mBinding.etName.text.toString().trim()
            if (keyword.isNotEmpty()) {
                showLoadingDialog()
                viewModel.searchPoisByKeyword(keyword)
            }
        }
        mBinding.ivLocation.setOnClickListener {
            // Both coarse and fine location must be granted. Otherwise only a failure toast is
            // shown and no fix is requested.
            if (PermissionUtils.isGranted(
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION"
                )
            ) {
                // relocating makes the next successful fix clear the search field, and autoLocate
                // lets the resulting camera stop refresh the list.
                relocating = true
                showLoadingDialog()
                MapState.autoLocate = true
                startLocation()
            } else {
                showToast("定位失败")
            }
        }
        mBinding.tbTitle.setOnRightClickListener {
            // Requires a selection, which exists only after a result list was shown or an item was
            // tapped.
            if (ChannelProvider.locInfo == null) {
                showToast("未获取到位置信息")
                return@setOnRightClickListener
            }
            Log.d("hhh", "initALlOnClick: 当前获取的位置选择的信息是：：：：：：${ChannelProvider.locInfo}")
            // launchMode is a companion field, so it keeps the value from the last launcher that
            // set it. launchPicker and startForDetail do not set it.
            when (launchMode) {
                0 -> {
                    // Flutter launches report through an event instead of an activity result.
                    // FEATURE_TYPE_KEY 1 selects the first event name and any other value the
                    // second. The activity finishes either way.
                    if (intent.getBooleanExtra(FROM_FLUTTER_KEY, false)) {
                        if (ChannelProvider.locInfo != null) {
                            val map = HashMap<String, Any?>()
                            map["latitude"] = ChannelProvider.locInfo!!.lat
                            map["longitude"] = ChannelProvider.locInfo!!.lon
                            map["address"] = ChannelProvider.locInfo!!.subAddress
                            if (intent.getIntExtra(FEATURE_TYPE_KEY, 0) == 1) {
                                FlutterHelper.sendEventToFlutterWithParams("mine_store_address_refrensh", map)
                            } else {
                                FlutterHelper.sendEventToFlutterWithParams("event_create_warehouse_map_info", map)
                            }
                        }
                        finish()
                    } else {
                        // Non-Flutter callers get RESULT_LOCATION_PICKED with the LocInfoEntity
                        // under LOCATION_BEAN_KEY.
                        setResult(RESULT_LOCATION_PICKED, Intent().putExtra(
                            LOCATION_BEAN_KEY, ChannelProvider.locInfo
                        ))
                        finish()
                    }
                }
                MODE_SEARCH -> {
                    // Store-address mode saves through the view model; the activity closes when
                    // storeAddressSaved fires.
                    viewModel.modifyStoreAddress()
                }
            }
        }
    }

    override fun readArguments(savedInstanceState: Bundle?) {
        // 从 mBinding 获取 MapView 和 AMap
        mapView = mBinding.mapview
        // The MapView must receive onCreate with the saved state before its map is used.
        // MapState.mapView is the same view, found by its id.
        mBinding.mapview.onCreate(savedInstanceState)
        MapState.mapView = findViewById(R.id.mapview)
        MapState.aMap = MapState.mapView?.map
        MapState.uiSettings = MapState.aMap?.uiSettings
        // Hides the built-in zoom buttons.
        MapState.uiSettings?.isZoomControlsEnabled = false

        // 标记图标上下弹跳动画
        MapState.animator =
            ObjectAnimator.ofFloat(mBinding.ivCenterLocation, "translationY", 0f, -80f, 0f).apply {
                // Moves the centre icon up 80 px and back again over 800 ms.
                duration = 800
            }
    }

    private fun playMarkerBounce() {
        // A running bounce is not restarted. If no animator exists, the comparison is false and
        // nothing plays.
        if (MapState.animator?.isRunning == false) {
            MapState.animator?.start()
        }
    }

    override fun initListeners() {
        // The loading dialog stays up until a result handler or the map-loaded path dismisses it.
        showLoadingDialog()
        mBinding.rvAdreess.linear()
            .setup {
                addType<LocInfoEntity> { R.layout.item_address_info }
                onClick(R.id.rl_address) {
                    KeyboardUtils.hideSoftInput(mBinding.etName)
                    // With autoLocate false, the camera stop caused by moveCameraTo only closes
                    // the loading dialog instead of running a second lookup for the centre.
                    MapState.autoLocate = false
                    mBinding.ivLocation.setImageResource(R.drawable.location_other)
                    selectAddress(modelPosition)
                    // selectAddress has just set locInfo to this row, so the non-null assertion
                    // holds for a valid modelPosition.
                    ChannelProvider.locInfo!!.apply {
                        moveCameraTo(lat, lon)
                        showLoadingDialog()
                        // The search field shows the tapped row's main address.
                        mBinding.etName.setText((getModel<LocInfoEntity>()).mainAddress)
                        viewModel.reverseGeocodeNearby(lat, lon)
                    }
                }
            }
    }

    override fun observeData() {
        // 逆地理编码结果 → 填入地址列表
        viewModel.nearbyResults.observe(this) {
            Log.d("hhh", "observerLiveData: 当前执行了obseerver::::::")
            // Replaces the list, selects the first entry, recentres on it, and then scrolls back
            // to the top.
            refreshAddressList(it)
            mBinding.rvAdreess.scrollToPosition(0)
        }

        // 逆地理编码结果 → 更新 locInfo 的街道与国家信息
        viewModel.regeocodeResult.observe(this) {
            // Copies the town code, township and country from the reverse-geocode into the current
            // selection. With no selection, these writes are skipped.
            ChannelProvider.locInfo?.codeStreet = it?.regeocodeAddress?.towncode.toString()
            ChannelProvider.locInfo?.streetName = it?.regeocodeAddress?.township.toString()
            ChannelProvider.locInfo?.country = it?.regeocodeAddress?.country.toString()
            val locationCode = it?.regeocodeAddress?.countryCode.toString()
            // An empty country code falls back to the fixed value.
            ChannelProvider.locInfo?.countryCode =
                if (locationCode.isEmpty()) "86" else locationCode
            dismissLoading()
        }

        // POI 关键词检索结果
        viewModel.keywordResults.observe(this) { refreshAddressList(it) }

        // 存储地址保存成功
        viewModel.storeAddressSaved.observe(this) {
            LiveEventBus.get(EventMessage::class.java)
                .post(
                    EventMessage(
                        2011,
                        ChannelProvider.orgId,
                        launchMode
                    )
                )
            finish()
        }

        // 无搜索结果
        viewModel.noResults.observe(this) {
            dismissLoading()
            // Shows the no-result banner for 3 s. Removing the pending hide first restarts the
            // timer when searches keep coming back empty.
            mBinding.tvTips.visibility = View.VISIBLE
            uiHandler.removeCallbacks(hideBannerTask)
            uiHandler.postDelayed(hideBannerTask, 3000)
        }

        // geocode 名称搜索结果 → 移动地图
        viewModel.geocodeAddressLiveData?.observe(this) {
            Log.d("hhh", "observerLiveData: 我要初次移动相机了哦：：：：：：：")
            // Marks that a geocoded address placed the camera before the delayed lookup runs.
            initialCameraMoved = true
            animateCameraTo(it.latLonPoint.latitude, it.latLonPoint.longitude)
            // The lookup uses the geocoded point, not the camera target, and runs 500 ms after the
            // animation starts.
            uiHandler.postDelayed({
                viewModel.reverseGeocodeNearby(
                    it?.latLonPoint?.latitude!!,
                    it?.latLonPoint?.longitude!!
                )
            }, 500)
        }

        // 地址校验结果
        viewModel.checkCodeResult.observe(this) {
            // true repeats the confirm-button branches, without the Flutter path.
            if (it) {
                when (launchMode) {
                    0 -> {
                        setResult(RESULT_LOCATION_PICKED, Intent().putExtra(
                            LOCATION_BEAN_KEY, ChannelProvider.locInfo
                        ))
                        finish()
                    }
                    MODE_SEARCH -> {
                        viewModel.modifyStoreAddress()
                    }
                }
            } else {
                // false shows the toastbg overlay for 2 s.
                mBinding.toastbg.visibility = View.VISIBLE
                uiHandler.postDelayed({
                    mBinding.toastbg.visibility = View.GONE
                }, 2000)
            }
        }


        // geocode 搜索 失败的
        viewModel.geocodeFailed.observe(this) {
            // Acts only when the emitted value is false. It then locates and reverse-geocodes the
            // cached ChannelProvider.latLng, or the last stored fix when no point is cached; with
            // neither, only the location request runs.
            if (it == false) {
                Log.d("ggg", "observerLiveData: 进来了1111111")
                MapState.autoLocate = true
                startLocation()
                if (ChannelProvider.latLng != null) {
                    ChannelProvider.latLng?.latitude?.let { latitude ->
                        ChannelProvider.latLng?.longitude?.let { longitude ->
                            viewModel.reverseGeocodeNearby(latitude, longitude)
                        }
                    }
                } else {
                    ChannelProvider.location?.latitude?.let { latitude ->
                        ChannelProvider.location?.longitude?.let { longitude ->
                            viewModel.reverseGeocodeNearby(latitude, longitude)
                        }
                    }
                }
            }
        }
    }

    /**
     * 刷新地址列表（更新 RecyclerView + 移动地图）.
     * 逆地理编码/关键词搜索共用此方法。
     */
    private fun refreshAddressList(results: List<LocInfoEntity>?) {
        // Rebuilds the shared list from scratch; null results leave it empty.
        MapState.locInfoList.clear()
        if (results != null) {
            MapState.locInfoList.addAll(results)
        }
        mBinding.rvAdreess.models = MapState.locInfoList
        // Set to false before moving the camera, so the resulting stop only closes the loading
        // dialog and turns autoLocate back on, instead of reverse-geocoding again and re-entering
        // this method.
        MapState.autoLocate = false
        // Expects at least one result: selectAddress(0) indexes the first entry, and the non-null
        // assertions below depend on the selection it sets.
        selectAddress(0)
        Log.d("hhh", "showAddressData: 执行了地址数据方法：：：：：：：：")
        moveCameraTo(ChannelProvider.locInfo!!.lat, ChannelProvider.locInfo!!.lon)
        dismissLoading()
    }

    override fun shouldFitStatusBar(): Boolean = false

    override fun onBackPressed() {
        // Clears the selection on leaving, so a later visit starts without it.
        super.onBackPressed()
        dismissLoading()
        // 清除上一次占用的地址信息
        ChannelProvider.locInfo = null
        mBinding.tvTips.visibility = View.GONE
    }

    // =====================================================================
    // 销毁
    // =====================================================================
    override fun onDestroy() {
        super.onDestroy()
        // Stops, destroys and nulls the location client, so the next instance builds a client
        // whose listener refers to that instance.
        stopLocation()
        // Drops every pending runnable (camera debounce, banners and delayed lookups) so none of
        // them touches this activity's views after destruction.
        uiHandler.removeCallbacksAndMessages(null)
        MapState.locationClient?.onDestroy()
        MapState.locationClient = null

        // The MapView is released and cleared out of MapState.
        MapState.mapView?.onDestroy()
        MapState.mapView?.removeAllViews()
        MapState.mapView = null

        MapState.aMap?.setAMapGestureListener(null)
        MapState.aMap?.clear()
        MapState.aMap = null

        // autoLocate is restored to true, so the next launch starts from the same value.
        MapState.autoLocate = true
    }

    /**
     * Used only for posting runnables; messages get the default handling. It is created during
     * construction, so the no-argument Handler binds to the looper of that thread.
     */
    class LocationHandler(activity: SelectLocationActivity?) : Handler() {
        val activityRef: WeakReference<SelectLocationActivity>? = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }
    }

    /**
     * Launch settings are kept in these companion fields and read by the activity after it starts,
     * so they persist between launches unless a launcher overwrites them.
     */
    companion object LocationPicker {
        const val DETAIL_ADDRESS_KEY = "EXTRA_DETAIL_ADDRESS"
        const val FROM_FLUTTER_KEY = "isFromFlutter"
        const val RESULT_LOCATION_PICKED = 1001
        const val LOCATION_BEAN_KEY = "location_bean"
        const val FEATURE_TYPE_KEY = "extra_feature_type"
        const val MODE_SEARCH = 1

        /**
         * 0 returns the pick as a result or as a Flutter event; MODE_SEARCH saves it as a store
         * address.
         */
        var launchMode: Int = 0

        /** 初始地址：非空时按地址搜索定位 */
        var pendingAddress: String = ""

        /**
         * True when GPS and permission were granted; false after a refusal or a dialog cancel.
         * Besides silencing failure toasts, it makes the map-loaded handler run a fixed keyword
         * search instead of locating.
         */
        var toastOnFailure: Boolean = true

        // =====================================================================
        // 启动入口
        // =====================================================================

        /**
         * 启动定位选择页，定位权限获取成功后才启动。
         */
        fun launchPicker(context: AppCompatActivity, name: String) {
            // Starts the page only when all permissions were granted; a denial does nothing. It
            // sets no pending address or launch mode of its own.
            requestLocationAndLaunch(context, null) { isOpenGps ->
                context.let {
                    if (isOpenGps) {
                        context.startActivity(Intent(context, SelectLocationActivity::class.java))
                    }
                }
            }
        }


        /**
         * 网点地址修改启动入口。
         *
         * 流程: requestLocationAndLaunch → 设置 pendingAddress（地址搜索）→ 启动页面
         *
         * @param context         Activity 上下文
         * @param orgId           org id
         * @param shopAddress     网点地址（用于高德搜索）
         * @param name            网点名称（title）
         */
        fun startWithShop(
            context: AppCompatActivity,
            orgId: String,
            shopAddress: String,
            name: String
        ) {
            requestLocationAndLaunch(context, null) { isOpenGps ->
                context.let {
                    if (isOpenGps) {
                        // Only the granted path sets shop mode and the address. A denial launches
                        // the page with whatever launchMode and pendingAddress values remain from
                        // before.
                        launchMode = MODE_SEARCH
                        ChannelProvider.storeName = name
                        pendingAddress = shopAddress
                        ChannelProvider.orgId = orgId
                        ChannelProvider.shopAddress = shopAddress
                        toastOnFailure = true
                        context.startActivity(Intent(context, SelectLocationActivity::class.java))
                    } else {
                        toastOnFailure = false
                        context.startActivity(Intent(context, SelectLocationActivity::class.java))
                    }
                }
            }
        }

        fun startForResult(
            context: AppCompatActivity,
            name: String,
            address: String?,
            resultLauncher: ActivityResultLauncher<Intent>
        ) {
            // Set before the permission flow, so every branch launches in result mode.
            launchMode = 0
            requestLocationAndLaunch(
                context,
                resultLauncher
            ) { isOpenGps ->
                context.let {
                    if (isOpenGps) {
                        ChannelProvider.storeName = name
                        // A null address is replaced by a non-empty fallback, so pendingAddress is
                        // non-empty and later location fixes do not recentre the camera.
                        pendingAddress = address ?: "11111"
                        Log.d("ggg", "actionStartResult: 当前的地址是：：：：：：：${pendingAddress}")
                        toastOnFailure = true
                        // Started through the caller's launcher so the pick comes back as
                        // RESULT_LOCATION_PICKED.
                        resultLauncher.launch(
                            Intent(
                                context,
                                SelectLocationActivity::class.java
                            )
                        )
                    } else {
                        toastOnFailure = false
                        resultLauncher.launch(
                            Intent(
                                context,
                                SelectLocationActivity::class.java
                            )
                        )
                    }
                }
            }
        }

        fun startForDetail(
            context: AppCompatActivity,
            name: String,
            address: String?,
            detailAddress: String?,
            featType: Int
        ) {
            // isFromFlutter matters only on the GPS dialog's cancel path; the launches below put
            // the extras themselves. The detail address and feature type reach the page only
            // through these two launches.
            requestLocationAndLaunch(
                context,
                resultLauncher = null,
                isFromFlutter = true
            ) { isOpenGps ->
                context.let {
                    if (isOpenGps) {
                        ChannelProvider.storeName = name
                        pendingAddress = address ?: "11111"
                        Log.d("ggg", "actionStartResult: 当前的地址是：：：：：：：${pendingAddress}")
                        toastOnFailure = true
                        context.startActivity(
                            Intent(context, SelectLocationActivity::class.java).apply {
                                putExtra(FROM_FLUTTER_KEY, true)
                                putExtra(DETAIL_ADDRESS_KEY, detailAddress)
                                putExtra(FEATURE_TYPE_KEY, featType)
                            }
                        )
                    } else {
                        toastOnFailure = false
                        context.startActivity(
                            Intent(context, SelectLocationActivity::class.java).apply {
                                putExtra(FROM_FLUTTER_KEY, true)
                                putExtra(DETAIL_ADDRESS_KEY, detailAddress)
                                putExtra(FEATURE_TYPE_KEY, featType)
                            }
                        )
                    }
                }
            }
        }

        /**
         * GPS 已开启时请求定位权限；未开启时提示去设置，取消则直接启动 SelectLocationActivity.
         *
         * @param context       宿主 Activity
         * @param resultLauncher 非空时通过 launcher 启动，空时使用 startActivity
         */
        fun requestLocationAndLaunch(
            context: AppCompatActivity,
            resultLauncher: ActivityResultLauncher<Intent>?,
            isFromFlutter: Boolean = false,
            totalRequest: ((Boolean) -> Unit)?
        ) {
            // Only the GPS provider counts as enabled location. When it is on, the outcome of the
            // permission request is passed to totalRequest.
            if (isLocationEnabled(context)) {
                requestLocationPermission(context, totalRequest)
            } else {
                // With GPS off and no network, the calling activity itself is finished, and a
                // toast follows 300 ms later on the UI thread.
                if (!NetworkUtils2.isNetworkConnected(context)) {
                    context.finish()
                    // 延迟 300 毫秒后提示
                    RxHandler.executeUITask(object : UITask<String>() {
                        override fun doInUIThread() {
                            ToastHelper.getInstance().show("请先开启网络")
                        }
                    }, 300, TimeUnit.MILLISECONDS)
                    return
                }
                // Confirm opens the system location settings without launching the page; cancel
                // launches it right away with toastOnFailure false. totalRequest is not called on
                // either path, so launcher-specific fields and extras such as the detail address
                // are not set.
                CommonDialog.getOrCreate(context)
                    .setTitle("您需要开启GPS权限")
                    .setContentText("地图定位需要获取您的GPS权限才能正常使用")
                    .setRightText("去设置")
                    .setLeftText("取消")
                    .setConfirmListener {
                        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }
                    .setCancelListener {
                        toastOnFailure = false
                        // 取消后直接跳转去定位选择页面
                        if (resultLauncher != null) {
                            resultLauncher.launch(
                                Intent(context, SelectLocationActivity::class.java).apply {
                                    putExtra(FROM_FLUTTER_KEY, isFromFlutter)
                                }
                            )
                        } else {
                            context.startActivity(
                                Intent(
                                    context,
                                    SelectLocationActivity::class.java
                                ).apply {
                                    putExtra(FROM_FLUTTER_KEY, isFromFlutter)
                                }
                            )
                        }
                    }
                    .showCenter()
            }
        }

        /**
         * Asks LocationManager about the GPS provider only; network location is not considered.
         */
        fun isGpsEnabled(context: AppCompatActivity): Boolean {
            val manager =
                context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }

        fun isLocationEnabled(context: AppCompatActivity): Boolean {
            return isGpsEnabled(context)
        }

        fun requestLocationPermission(
            context: AppCompatActivity,
            totalRequest: ((success: Boolean) -> Unit)?
        ) {
            // Requests both location permissions. totalRequest receives true only when all of them
            // were granted.
            PermissionX.init(context)
                .permissions(
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION"
                )
                .request { allGranted, _, _ ->
                    totalRequest?.invoke(allGranted)
                }
        }
    }
}
