/*
 * UpdateChecker fetches the update info in the activity's lifecycle scope and shows the dialog
 * only when the server marks the app as older and the activity is not finishing. It then posts the
 * info, or null after any failure, to a LiveData. UpdateDialog offers the same check under another
 * name, a show path that skips the version test, and the dialog itself. lifecycleScope is
 * cancelled when the activity is destroyed, so a late response then shows nothing and sets no
 * LiveData value.
 */
package update

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.evralio.library_base.http.retrofit.RetrofitUtil
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.UpdateInfo
import com.talveren.salessystem.bean.api.MainApi
import kotlinx.coroutines.launch

/**
 * 检查新版本（upms/app/updateinfo）：App 上报的版本低于服务端版本时弹出升级对话框。
 * 强制升级时对话框不可关闭，只能去下载。
 */
object UpdateChecker {
    private const val TAG = "UpdateChecker"

    /**
     * 请求最新版本信息（服务端按 App 上报的版本给出 isLowerThanNewVersion）；需要升级时弹窗。
     * LiveData 收到本次结果（请求失败为 null）。
     */
    @JvmStatic
    fun checkUpdate(activity: FragmentActivity): LiveData<UpdateInfo?> {
        val result = MutableLiveData<UpdateInfo?>()
        activity.lifecycleScope.launch {
            val info = fetch()
            if (info != null && info.isLowerThanNewVersion && !activity.isFinishing) {
                UpdateDialog.showDialog(activity, info)
            }
            // lifecycleScope runs on the main thread, so setting value directly is allowed. The
            // value is set after the dialog is shown, so an observer sees the dialog already open.
            result.value = info
        }
        return result
    }

    internal suspend fun fetch(): UpdateInfo? {
        return try {
            // Any exception is logged and turned into null, and so is an envelope whose data is
            // null; a caller cannot tell these cases apart.
            RetrofitUtil.getSuspendService(MainApi::class.java).getUpdateInfo().data
        } catch (e: Exception) {
            Log.w(TAG, "update check failed: ${e.message}")
            null
        }
    }
}

object UpdateDialog {

    /** 同 UpdateChecker.checkUpdate：检查并在需要时弹窗 */
    @JvmStatic
    fun check(activity: FragmentActivity): LiveData<UpdateInfo?> = UpdateChecker.checkUpdate(activity)

    /** 取最新版本信息并弹出升级对话框（调用方已确认有新版本） */
    @JvmStatic
    fun show(activity: FragmentActivity) {
        activity.lifecycleScope.launch {
            val info = UpdateChecker.fetch()
            if (info != null && !activity.isFinishing) {
                showDialog(activity, info)
            }
        }
    }

    internal fun showDialog(activity: FragmentActivity, info: UpdateInfo) {
        val force = info.isForceBool
        CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_update_confirm) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    v.findViewById<TextView>(R.id.tv_text_info).text =
                        info.updateContent ?: info.appVersion ?: ""
                    v.findViewById<View>(R.id.btn_confirm).setOnClickListener {
                        val url = info.downloadUrl
                        if (!url.isNullOrBlank()) {
                            // ACTION_VIEW hands the URL to whatever app handles it. A blank URL
                            // opens nothing but still closes a non-forced dialog. With a forced
                            // update the dialog stays open, and setCancelable(false) below also
                            // blocks back and outside taps.
                            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        }
                        if (!force) dialog.dismiss()
                    }
                }
            })
            .setMaskColor(activity.resources.getColor(R.color.black50))
            .setCancelable(!force)
            .show(activity)
    }
}
