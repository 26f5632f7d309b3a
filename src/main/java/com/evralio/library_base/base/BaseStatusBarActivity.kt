/*
 * Base activity that adds a watermark to the content root once, tracks the resumed state for
 * deferred tasks, treats clicks within 800 ms as rapid, and sets up the status bar through
 * ImmersionBar. Its location chain first checks the GPS provider. When GPS is off, it shows a
 * network toast or a settings dialog. When GPS is on, it requests coarse and fine location through
 * PermissionX and reports the combined result to the caller.
 */
package com.evralio.library_base.base

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.evralio.library_base.R
import com.evralio.library_base.utils.NetworkUtils2
import com.evralio.library_base.utils.ToastHelper
import com.evralio.library_base.utils.WaterLogoHelper
import com.gyf.immersionbar.ktx.immersionBar
import com.permissionx.guolindev.PermissionX
import ui.CommonDialog2
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

open class BaseStatusBarActivity : AppCompatActivity() {

    private var initialized: Boolean = false
    private var lastClickTime = 0L
    private var resumed: Boolean = false

    open fun shouldFitStatusBar(): Boolean = true

    fun isResumedFlag(): Boolean = resumed

    fun setResumed(resumed: Boolean) {
        this.resumed = resumed
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setResumed(false)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        setResumed(true)
    }

    override fun onPause() {
        super.onPause()
        setResumed(false)
    }

    override fun onStart() {
        // onStart runs again after every stop, so without this flag addWaterLogo would be called
        // each time the activity returns to the foreground.
        if (!initialized) {
            if (shouldFitStatusBar()) {
                // 添加水印
                val top = getContentRoot(this)
                WaterLogoHelper.addWaterLogo(this, top)
            }

            initialized = true
        }

        super.onStart()
    }

    fun getContentRoot(context: Activity): ViewGroup {
        val view = context.findViewById<View>(android.R.id.content)
        return view as ViewGroup
    }

    /**
     * color is passed to statusBarColor as a colour resource id, defaulting to white. It is unused
     * when fit is false, which draws the content under a transparent bar.
     */
    fun setStatusBarFitWindow(fit: Boolean, color: Int = R.color.white) {
        if (fit) {
            immersionBar {
                fitsSystemWindows(true)
                statusBarColor(color)    //背景颜色
                statusBarDarkFont(true)
            }
        } else if (!fit) {
            immersionBar {
                transparentStatusBar()
                statusBarDarkFont(true)
            }
        }
    }

    fun isRapidClick(): Boolean {
        val nowTime = System.currentTimeMillis()
        // Previous click at 1000 ms: now 1700 gives 700, which counts as rapid, while 1801 gives
        // 801, which does not. The absolute value also makes a backward clock jump within 800 ms
        // count as rapid.
        val rapid = Math.abs(nowTime - lastClickTime) <= 800L
        // Every call restarts the window, rapid or not, so taps 500 ms apart stay rapid
        // indefinitely.
        lastClickTime = System.currentTimeMillis()

        return rapid
    }

    fun runOnResumeOnce(func: () -> Unit) {
        if (isResumedFlag()) {
            func.invoke()
        } else {
            val lifecycleObserver = object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    func.invoke()
                    lifecycle.removeObserver(this)
                }
            }
            lifecycle.addObserver(lifecycleObserver)
        }
    }

    /**
     * GPS + 定位权限链路
     */
    fun checkGpsAndLocation(callback: ((Boolean) -> Unit)?) {
        if (isGpsReady()) {
            requestLocationPermission(callback)
        } else {
            // When GPS is off, the callback is never invoked; the user sees only a toast or the
            // settings dialog.
            if (!NetworkUtils2.isNetworkAvailable(this)) {
                ToastHelper.getInstance().show("请先开启网络")
            } else {
                // 提示用户开启GPS
                CommonDialog2.obtain(this)
                    .setTitle("您需要开启GPS权限")
                    .setContent("地图定位需要获取您的GPS权限才能正常使用")
                    .setRightText("去设置")
                    .setLeftText("取消")
                    .setRightColor("#1677FF")
                    .setConfirmListener {
                        // Nothing here re-checks GPS after the user returns from the location
                        // settings screen.
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        startActivity(intent)
                    }
                    .showCentered()
            }
        }
    }

    /**
     * GPS是否已启动
     */
    fun isGpsReady(): Boolean {
        return isGpsEnabled()
    }

    /**
     * 检查是否打开 GPS
     */
    fun isGpsEnabled(): Boolean {
        // 获取系统的定位管理器
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked; network-based location being enabled does not make
        // this true.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }


    /**
     * 请求位置权限
     */
    fun requestLocationPermission(callback: ((Boolean) -> Unit)?) {
        PermissionX.init(this).permissions(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ).request { allGranted, grantedList, deniedList ->
            onPermissionResult(callback, allGranted, grantedList, deniedList)
        }
    }

    /**
     * 权限请求回调
     */
    private fun onPermissionResult(
        callback: ((Boolean) -> Unit)?,
        allGranted: Boolean,
        grantedList: List<*>,
        deniedList: List<*>,
    ) {
        // The callback receives true only when both permissions are granted, so a coarse-only
        // grant gives false. The granted and denied lists are not passed on.
        if (allGranted) {
            callback?.invoke(true)
        } else {
            callback?.invoke(false)
        }
    }

}
