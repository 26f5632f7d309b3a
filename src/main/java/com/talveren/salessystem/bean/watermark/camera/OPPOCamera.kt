/*
 * Wraps an OPPO camera client (com.oplus.ocs) to choose preview and picture sizes that match
 * currentRatio, build a device config, report zoom points and compute JPEG orientation. cameraType
 * and cameraModeType select the device info, the preview layout, and whether a JPEG picture output
 * is configured. updateTargetSurfaceSize has to run before setConfigParameter, because the config
 * dereferences mPreviewSize with !!. The background thread and handler are created on first read,
 * and quitThread drops both, so the next read of cameraHandler starts a fresh thread.
 */
package com.talveren.salessystem.bean.watermark.camera

import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import androidx.annotation.RequiresApi
import com.talveren.salessystem.base.BaseApplication
import com.talveren.salessystem.utils.LogManager
import com.talveren.salessystem.weight.oppo.OppoCameraSizes
import com.oplus.ocs.camera.CameraDevice
import com.oplus.ocs.camera.CameraDeviceConfig
import com.oplus.ocs.camera.CameraDeviceInfo
import com.oplus.ocs.camera.CameraParameter
import com.oplus.ocs.camera.CameraUnit

class OPPOCamera {

    // Created and started lazily on first access
    private var cameraThread: HandlerThread? = null
        get() {
            // Reading the property creates and starts the thread when the backing field is null;
            // once quitThread has cleared the field, the next read builds a new thread.
            return field ?: HandlerThread("OPPOCameraThread").apply { start() }.also {
                field = it
            }
        }

    var cameraHandler: Handler? = null
        get() {
            // Reading cameraThread here starts the thread when needed, so the Handler is always
            // bound to a running looper.
            return field ?: Handler(cameraThread!!.looper).also {
                field = it
            }
        }

    var mPreviewSize: Size? = null
    var mPictureSize: Size? = null
    var cameraDevice: CameraDevice? = null

    /**
     * Cached by getZoomRange and never reset, so changing cameraModeType later does not refresh
     * it.
     */
    var zoomPointRange: MutableList<Float>? = null

    var cameraType = "rear_main"
    var cameraModeType = "photo_mode"

    val FIXED_FRONT_WIDTH = 640
    val FIXED_FRONT_HEIGHT = 480
    /**
     * Fixed 640x480 size used only for the front preview in the dual-camera layout.
     */
    val mSubPreviewSize = Size(FIXED_FRONT_WIDTH, FIXED_FRONT_HEIGHT)

    /**
     * Double division gives 1.333…; 4 / 3 in integers would be 1.
     */
    var currentRatio = 4 / 3.0 // 默认使用3:4的比例
    var currentZoom = 1.0f

    private fun getAppContext() = BaseApplication.getInstance2().applicationContext

    @RequiresApi(Build.VERSION_CODES.M)
    fun getCameraDeviceInfo(): CameraDeviceInfo? {
        val appContext = BaseApplication.getInstance2()
        val cameraClient = CameraUnit.getCameraClient(appContext)
        return cameraClient.getCameraDeviceInfo(cameraType, cameraModeType)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun getSupportPictureSizeList(): List<Size> {
        val fpsRange: Map<String, String> = emptyMap()
        val cameraDeviceInfo = getCameraDeviceInfo()
        // Throws if no device info exists for the current type and mode; an empty map is passed as
        // the fps argument.
        val sizes = cameraDeviceInfo!!.getSupportPictureSize(fpsRange)
        return OppoCameraSizes.getSizesByRatio(sizes, currentRatio)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun getSupportPreviewSizeList(): List<Size> {
        val mCameraDeviceInfo = getCameraDeviceInfo()
        // A null device info yields an empty list through orEmpty instead of throwing.
        val sizes =
            mCameraDeviceInfo?.getSupportPreviewSize(2, emptyMap())
        return OppoCameraSizes.getSizesByRatio(sizes.orEmpty(), currentRatio)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun updateTargetSurfaceSize() {
        val sizeList = getSupportPreviewSizeList()
        LogManager.debug("updateTargetSurfaceSize, getSupportPreviewSizeList: $sizeList")
        mPreviewSize = OppoCameraSizes.selectPreviewSize(getAppContext(), sizeList, currentRatio)
        LogManager.debug("updateTargetSurfaceSize, mPreviewSize: $mPreviewSize")
        val sizes = getSupportPictureSizeList()
        LogManager.debug("updateTargetSurfaceSize, getSupportPictureSizeList: $sizes")
        // When no picture size matches the ratio, mPictureSize keeps its earlier value, which may
        // still be null.
        if (sizes.isNotEmpty()) {
            mPictureSize = sizes[0]
        }
    }

    fun getZoomRange(): List<Float> {
        if (zoomPointRange == null) {
            val hasPreviewField = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            // Always queries "rear_main", not cameraType; below API 23, or when the range is null
            // or empty, the list falls back to [1f].
            val zoomList = if (hasPreviewField) {
                CameraUnit.getCameraClient(BaseApplication.getInstance2())
                    .getCameraDeviceInfo(
                        "rear_main",
                        cameraModeType
                    ).getPreviewParameterRange(CameraParameter.ZOOM_RATIO)
                    ?.takeIf { it.isNotEmpty() }?.toMutableList() ?: mutableListOf(1f)
            } else mutableListOf(1f)
            zoomPointRange = zoomList
            LogManager.debug("getZoomRange, getPreviewParameterRange: $zoomPointRange")

            val hasWideCamera = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val cameraClient = CameraUnit.getCameraClient(getAppContext())
                LogManager.debug("getZoomRange, allSupportCameraMode: ${cameraClient.allSupportCameraMode}")
                // True only when the supported-mode map contains the key "rear_wide"; a null map
                // gives false.
                cameraClient.allSupportCameraMode?.keys?.contains("rear_wide") ?: false
            } else {
                false
            }
            LogManager.debug("getZoomRange, haveWide: $hasWideCamera")

            // Prepends the wide point, e.g. [1.0, 2.0, 5.0] becomes [0.6, 1.0, 2.0, 5.0].
            if (hasWideCamera) {
                zoomPointRange?.add(0, 0.6f)
            }
        }
        return zoomPointRange!!
    }

    fun quitThread() {
        // Reading cameraThread goes through its getter, so if no thread exists one is started and
        // then quit here.
        cameraThread?.quitSafely()
        // Clearing the backing fields lets the lazy getters rebuild the thread and handler on the
        // next access.
        cameraThread = null
        cameraHandler = null
    }

    fun setConfigParameter(builder: CameraDeviceConfig.Builder) {
        builder.setMode(cameraModeType)
        builder
            .apply {
                // The dual layout is used only when both the mode and the type match; the rear
                // preview uses mPreviewSize and the front preview uses the fixed 640x480.
                if (
                    cameraModeType == "multi_camera_mode"
                    && cameraType == "rear_main_front_main"
                ) {
                    setPreviewConfig(
                        mutableListOf<CameraDeviceConfig.PreviewConfig>().apply {
                            add(
                                CameraDeviceConfig.PreviewConfig(
                                    "rear_main",
                                    mPreviewSize!!,
                                    2
                                )
                            )
                            add(
                                CameraDeviceConfig.PreviewConfig(
                                    "front_main",
                                    mSubPreviewSize,
                                    2
                                )
                            )
                        }
                    )
                } else {
                    // Every other combination configures a single preview for cameraType, which
                    // still requires mPreviewSize to be set.
                    setPreviewConfig(
                        listOf(
                            CameraDeviceConfig.PreviewConfig(
                                cameraType,
                                mPreviewSize!!,
                                2
                            )
                        )
                    )
                }
            }.apply {
                // JPEG picture output is added only for these three modes, so other modes, such as
                // multi_camera_mode, get no picture config.
                if (
                    cameraModeType == "night_mode"
                    || cameraModeType == "portrait_mode"
                    || cameraModeType == "photo_mode"
                ) {
                    setPictureConfig(
                        listOf(
                            CameraDeviceConfig.PictureConfig(
                                cameraType,
                                mPictureSize,
                                ImageFormat.JPEG
                            )
                        )
                    )
                }
            }
    }

    companion object {
        fun getJpegOrientation(info: CameraDeviceInfo, orientation: Int): Int {
            // An orientation of -1 skips the adjustment and returns the sensor orientation alone.
            var rotation = if (-1 != orientation) {
                // For a back camera, the orientation is added: sensor 90 with orientation 270
                // gives 360 % 360 = 0; for a front camera, it is subtracted: sensor 270 with
                // orientation 90 gives 540 % 360 = 180.
                if (info.get(CameraCharacteristics.LENS_FACING) != CameraCharacteristics.LENS_FACING_FRONT) {
                    (info.get(CameraCharacteristics.SENSOR_ORIENTATION) + orientation) % 360
                } else {
                    (info.get(CameraCharacteristics.SENSOR_ORIENTATION) + 360 - orientation) % 360
                }
            } else {
                info.get(CameraCharacteristics.SENSOR_ORIENTATION)
            }

            LogManager.debug("getJpegOrientation, rotation: $rotation")
            return rotation
        }
    }
}
