/*
 * Shows a back-camera preview with a store-authentication watermark laid over it, keeps the newest
 * frame handed to analyzeImage turned upright, and on a shot paints the watermark view onto a copy
 * of that frame, writes it as a JPEG into the cache directory and uploads it. A location arrives
 * once, asynchronously, from LocationHelper. onLocated fills the watermark's address lines and
 * asks the view model for a street-level address. takePicture refuses to run until that location
 * is set. The frame field is written by the analysis path and read on the main thread. The
 * companion chains the camera and then the fine-location permission before a caller's action, and
 * starts the screen for a result.
 */
package com.talveren.salessystem.ui.storeinformation.auth.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.os.Bundle
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.amap.api.location.AMapLocation
import com.talveren.salessystem.R
import com.talveren.salessystem.databinding.ActivityStoreCompleteInfoCameraBinding
import com.talveren.salessystem.ui.main.MainViewModel
import com.talveren.salessystem.ui.map.utils.LocationCallback
import com.talveren.salessystem.ui.map.utils.LocationHelper
import com.talveren.salessystem.ui.storeinformation.auth.viewmodel.StoreAuthFillInInfoViewModel
import com.talveren.salessystem.utils.LogManager
import com.evralio.library_base.base.BaseActivity
import com.evralio.library_base.base.BaseBindingActivity
import com.evralio.library_base.utils.ToastUtil
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.WaitDialog
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executor

/**
 * 水印相机：取景后把门店名、组织名、时间、地址和经纬度的水印画到照片上，上传后把图片地址和定位结果带回。
 *
 * 结果 extras：imageUrl、lon、lat、fullAddress、detailAddress。
 */
class WatermarkCameraActivity : BaseBindingActivity<ActivityStoreCompleteInfoCameraBinding>() {

    /**
     * Both view models are scoped to this activity and created on first use: mainViewModel when an
     * upload starts, authViewModel when a location arrives.
     */
    private val mainViewModel by lazy { ViewModelProvider(this)[MainViewModel::class.java] }
    private val authViewModel by lazy { ViewModelProvider(this)[StoreAuthFillInInfoViewModel::class.java] }

    /**
     * Null until the first location result. takePicture uses it as its guard and takes the
     * coordinates and full address from it.
     */
    private var location: AMapLocation? = null
    /**
     * Street-level address from the geocoding in onLocated. It stays empty until that answers, and
     * takePicture then sends the full address in its place.
     */
    private var detailAddress: String = ""

    /** The camera's frames (bound with the preview in bindCamera): the latest one is the picture takePicture watermarks. */
    val imageAnalysis: ImageAnalysis = ImageAnalysis.Builder()
        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()

    /**
     * Set by analyzeImage on the thread that delivers frames and read by takePicture on the main
     * thread. Volatile makes the newest bitmap visible across the two without a lock.
     */
    @Volatile
    private var frame: Bitmap? = null

    override fun getLayoutId() = R.layout.activity_store_complete_info_camera

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One Date feeds both fields, so time and date agree. They are fixed when the screen
        // opens, not when the photo is taken.
        val now = Date()
        // Of the two watermark layouts on this screen only the store-auth one is shown, and it is
        // the view drawWatermark paints onto the photo. A missing store or organisation extra
        // reads --.
        binding.llStoreAuthWatermark.root.visibility = View.VISIBLE
        binding.llSpecimenQuickInWatermark.root.visibility = View.GONE
        binding.llStoreAuthWatermark.storeNameText.text = intent.getStringExtra(STORE_NAME_EXTRA_KEY) ?: "--"
        binding.llStoreAuthWatermark.nameText.text = intent.getStringExtra(ORG_NAME_EXTRA_KEY) ?: "--"
        binding.llStoreAuthWatermark.timeText.text = SimpleDateFormat("HH:mm", Locale.CHINA).format(now)
        binding.llStoreAuthWatermark.dateText.text = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(now)
        binding.ivTipsClose.setOnClickListener { binding.llTips.visibility = View.GONE }
        binding.ivTakePic.setOnClickListener { helper.throttle { ReinitCameraAction(this).invoke() } }
        // The executor runs each analysis inline on the thread that delivers the frame, so no pool
        // or extra thread is created.
        imageAnalysis.setAnalyzer(Executor { it.run() }, WatermarkCameraAnalyzer(this))
        bindCamera()
        // The location is asked for once per screen. On failure only a message is shown and
        // location stays null, so takePicture refuses every shot on this screen.
        LocationHelper.requestLocation(this, object : LocationCallback {
            override fun onSuccess(location: AMapLocation) {
                onLocated(location)
            }

            override fun onError(exception: Exception) {
                LogManager.debug("水印相机定位失败: ${exception.message}")
                ToastUtil.showErrorOnTopActivity("定位失败，请检查定位权限")
            }
        })
    }

    /** Binds the preview (on pv_scan) and the frame analysis to the back camera while this screen lives. */
    private fun bindCamera() {
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(binding.pvScan.surfaceProvider)
        val future = ProcessCameraProvider.getInstance(this)
        future.addListener({
            // The provider future completes later on the main thread. If the screen was destroyed
            // in the meantime, nothing is bound.
            if (!isDestroyed) {
                // Binding to this activity's lifecycle lets CameraX start and stop the camera with
                // it. Preview and analysis share this one binding.
                future.get().bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageAnalysis)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun onLocated(location: AMapLocation) {
        this.location = location
        // The watermark shows the reported address and longitude,latitude as given, e.g.
        // 113.32,23.13.
        binding.llStoreAuthWatermark.addressText.text = location.address ?: ""
        binding.llStoreAuthWatermark.lonLatText.text = "${location.longitude},${location.latitude}"
        // 街道门牌号由高德地理编码得到，失败时用完整地址
        authViewModel.formatAddressFromAMap(location.address ?: "").observe(this) {
            if (it.isSuccess()) {
                detailAddress = it.data ?: ""
            } else if (it.isError()) {
                detailAddress = location.address ?: ""
            }
        }
    }

    /**
     * 取当前取景画面，画上水印后上传
     */
    fun takePicture() {
        // Local copies keep the location and frame non-null for the rest of the shot, including
        // inside the upload observer, even if the fields change meanwhile.
        val located = location
        if (located == null) {
            ToastUtil.showErrorOnTopActivity("正在定位，请稍后拍照")
            return
        }
        val preview = frame
        if (preview == null) {
            CameraOpenErrorAction.invoke()
            return
        }
        val photo = drawWatermark(preview)
        // The millisecond time stamp names each file, so repeated shots write separate files in
        // the cache directory.
        val file = File(cacheDir, "watermark_${System.currentTimeMillis()}.jpg")
        // use closes the stream after compressing at JPEG quality 90, before the upload reads the
        // file.
        FileOutputStream(file).use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The observer runs for every upload state. A loading state shows the wait dialog. A
        // result with progress below 100 or an empty directory is skipped. Only a complete result
        // sets the screen's result and finishes it.
        mainViewModel.uploadImage(file).observe(this) { result ->
            val imageData = result.data
            if (result.isSuccess() && imageData != null) {
                // A missing progress counts as 100, so a result without progress but with a
                // directory finishes at once.
                if ((imageData.progress ?: 100) < 100 || imageData.directory.isNullOrEmpty()) {
                    return@observe
                }
                WaitDialog.dismiss()
                setResult(Activity.RESULT_OK, Intent()
                    .putExtra("imageUrl", (imageData.prefixDirectory ?: "") + imageData.directory)
                    .putExtra("lon", located.longitude.toString())
                    .putExtra("lat", located.latitude.toString())
                    .putExtra("fullAddress", located.address ?: "")
                    .putExtra("detailAddress", detailAddress.ifEmpty { located.address ?: "" }))
                finish()
            } else if (result.isError()) {
                WaitDialog.dismiss()
                ToastUtil.showErrorOnTopActivity(result.getErrorMsg())
            } else {
                WaitDialog.show("")
            }
        }
    }

    override fun onDestroy() {
        // Removing the analyzer before super means no more frames are handed over while the
        // activity is torn down.
        imageAnalysis.clearAnalyzer()
        super.onDestroy()
    }

    private fun drawWatermark(preview: Bitmap): Bitmap {
        // The frame is copied into a mutable ARGB_8888 bitmap so the Canvas can draw on it. The
        // stored frame stays untouched for the next shot.
        val photo = preview.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(photo)
        val watermark = binding.llStoreAuthWatermark.root
        // A watermark view that has not been measured has zero size; then no overlay is painted
        // and the photo is the plain frame.
        if (watermark.width > 0 && watermark.height > 0) {
            canvas.save()
            // 水印按屏幕像素布局：按预览铺满画面时的比例缩到取景帧上
            val scale = minOf(photo.width.toFloat() / binding.pvScan.width, photo.height.toFloat() / binding.pvScan.height)
            // The view's left offset is kept after scaling, but its top is not: the watermark is
            // pinned to the photo's bottom edge, clamped at 0. At scale 0.667 a 300 px tall view
            // takes 200 px, so y = 1440 - 200 = 1240.
            canvas.translate(watermark.left * scale, (photo.height - watermark.height * scale).coerceAtLeast(0f))
            canvas.scale(scale, scale)
            watermark.draw(canvas)
            canvas.restore()
        } else {
            canvas.drawColor(Color.TRANSPARENT)
        }
        return photo
    }

    companion object {
        const val STORE_NAME_EXTRA_KEY = "EXTRA_STORE_NAME"
        const val ORG_NAME_EXTRA_KEY = "EXTRA_ORG_NAME"

        /**
         * 相机权限 -> 定位权限 -> action
         */
        @JvmStatic
        fun requestCameraPermissions(activity: BaseActivity, action: () -> Unit) {
            // With the camera already granted, the chain goes on at once. Otherwise the request's
            // outcome goes to CameraPermissionCallback with the same activity and action.
            if (XXPermissions.isGranted(activity, Manifest.permission.CAMERA)) {
                checkLocationPermission(activity, action)
            } else {
                XXPermissions.with(activity).permission(Manifest.permission.CAMERA)
                    .request(CameraPermissionCallback(activity, action))
            }
        }

        @JvmStatic
        fun checkLocationPermission(activity: BaseActivity, action: () -> Unit) {
            // With fine location already held, the action runs at once on the caller's thread.
            // Otherwise LocationPermissionCallback receives the outcome.
            if (XXPermissions.isGranted(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                action.invoke()
            } else {
                XXPermissions.with(activity).permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .request(LocationPermissionCallback(action, activity))
            }
        }

        /**
         * 存储权限处理后进入相机权限检查
         */
        @JvmStatic
        fun requestPermissionGoCameraPage(activity: BaseActivity, action: () -> Unit) {
            // Goes straight into the camera-then-location chain with the same action.
            requestCameraPermissions(activity, action)
        }

        @JvmStatic
        fun launchFromActivity(activity: Activity, requestCode: Int, storeName: String, orgName: String) {
            // The result comes back through the caller's onActivityResult under requestCode,
            // carrying the extras takePicture sets.
            activity.startActivityForResult(
                Intent(activity, WatermarkCameraActivity::class.java)
                    .putExtra(STORE_NAME_EXTRA_KEY, storeName)
                    .putExtra(ORG_NAME_EXTRA_KEY, orgName),
                requestCode
            )
        }

        /**
         * 取景帧不做识别：留下最新一帧作为拍照的画面，分析完即释放
         */
        @JvmStatic
        fun analyzeImage(activity: WatermarkCameraActivity, imageProxy: ImageProxy) {
            // Frames arriving while the screen is finishing are only logged, not kept.
            if (activity.isFinishing) {
                LogManager.debug("水印相机已关闭，丢弃取景帧")
            } else {
                // 帧按传感器方向给出，转正后再作为拍照画面
                val bitmap = imageProxy.toBitmap()
                // createBitmap with this matrix turns the frame upright: a 640x480 frame with
                // rotationDegrees 90 becomes 480x640.
                val upright = Matrix().apply { postRotate(imageProxy.imageInfo.rotationDegrees.toFloat()) }
                activity.frame = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, upright, true)
            }
            // The proxy is closed on both paths. Under STRATEGY_KEEP_ONLY_LATEST, CameraX hands
            // over no new frame until the current one is closed.
            imageProxy.close()
        }
    }
}
