/*
 * Holds the state of one Huawei CameraKit session: the mode, the kit, the preview size and the
 * picture Uri, plus a background HandlerThread and its Handler that are created on demand. The
 * mode-derived properties read straight from mMode on every access and are not cached. The
 * companion's semaphore, condition variable and timeout are shared by every instance rather than
 * owned by one session.
 */
package com.talveren.salessystem.bean.watermark.camera

import android.net.Uri
import android.os.ConditionVariable
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.util.Size
import com.huawei.camera.camerakit.CameraKit
import com.huawei.camera.camerakit.Mode
import com.huawei.camera.camerakit.ModeCharacteristics
import com.huawei.camera.camerakit.ModeConfig
import java.util.concurrent.Semaphore

class HuaweiCamera(
    var mMode: Mode?,
    var cameraKit: CameraKit?,
    var mPreviewSize: Size?,
    var pictureUri: Uri?,
) {
    /**
     * 用于处理相机操作的线程。
     */
    var mCameraKitThread: HandlerThread? = null

    /**
     * 用于处理相机操作的Handler。
     */
    var mCameraKitHandler: Handler? = null

    // 当前生效的缩放系数。
    var zoomRatio: Float = 1.0f

    /**
     * 启动相机操作的后台线程。
     */
    fun startBackgroundThread() {
        Log.d("GreeApplication", "startBackgroundThread")
        // Repeated calls do nothing while the thread exists, so only one background looper is
        // created; the Handler is bound to that looper, so work posted to it runs off the caller's
        // thread.
        if (mCameraKitThread == null) {
            mCameraKitThread = HandlerThread("CameraBackground")
            mCameraKitThread!!.start()
            mCameraKitHandler = Handler(mCameraKitThread!!.looper)
            Log.d(
                "GreeApplication",
                "startBackgroundTThread: mCameraKitThread.getThreadId()=" + mCameraKitThread!!.threadId
            )
        }
    }

    /**
     * Throws a NullPointerException when mMode is null, so read it only after a mode has been
     * assigned.
     */
    val modeCharacteristic: ModeCharacteristics
        get() = mMode!!.modeCharacteristics

    val modeConfigBuilder: ModeConfig.Builder
        get() = mMode!!.modeConfigBuilder

    companion object {
        /**
         * A {@link Semaphore} for open operation.
         */
        val mCameraOpenCloseLock = Semaphore(
            1
        )
        val mPreviewSurfaceChangedDone = ConditionVariable()
        const val PREVIEW_SURFACE_READY_TIMEOUT = 5000L
    }
}
