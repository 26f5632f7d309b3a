/*
 * Counts activities that have been resumed and not yet stopped, and uses changes in that count to
 * detect the app moving between foreground and background. When the count drops to zero, a toast
 * is scheduled on the main thread, spaced against a timestamp kept in AppStorage. When the count
 * rises from zero, the activity's MainViewModel is refreshed if an access token exists, and
 * MessageService is started if it is not running. The changingConfig flag is set on each pause and
 * cleared at the end of each resume, so a configuration change counts as neither transition.
 */
package com.talveren.salessystem.utils

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.AppUtils
import com.talveren.salessystem.service.MessageService
import com.talveren.salessystem.ui.main.MainViewModel
import app.kv.AppStorage

/**
 * 应用前后台生命周期追踪器
 *
 * 用于追踪应用的前后台状态，处理配置变更和界面刷新
 *
 */
class AppLifecycleTracker : Application.ActivityLifecycleCallbacks {

    // ========== 私有变量 ==========
    private var resumedCount = 0
    /**
     * Set membership keeps each activity counted once, so a second resume without a stop does not
     * raise resumedCount.
     */
    private val countedActivities = HashSet<Activity>()
    private var changingConfig = false

    // ========== 生命周期回调实现 ==========
    override fun onActivityPaused(activity: Activity) {
        changingConfig = activity.isChangingConfigurations

        Log.d("mmmmmm", "onActivityPaused: t")

    }

    override fun onActivityStarted(activity: Activity) {
        Log.d("mmmmmm", "onActivityStarted: ")
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
        Log.d("mmmmmm", "onActivityStopped: " + resumedCount)

        // resumedCount counts activities resumed and not yet stopped, not starts minus stops, so it
        // returns to 0 only when every resumed activity has stopped.
        if (countedActivities.remove(activity)) resumedCount--

        if (resumedCount == 0 && !changingConfig) {
            // 应用进入后台时
            val currentTimestamp = System.currentTimeMillis()

            // 计算延迟（确保至少2秒间隔）
            val delay = (currentTimestamp - AppStorage.getStorage().decodeLong("prevTime")).let {
                // prevTime holds the time the last toast was scheduled for. Example: prevTime
                // 10000 and now 10800 give a gap of 800, so the delay is 2000-800+500=1700; a gap
                // of 2000 or more gives 500.
                if (it < 2000) 2000 - it + 500 else 500
            }

            // 更新最后触发时间（当前时间 + 延迟）
            AppStorage.getStorage().encode("prevTime", System.currentTimeMillis() + delay)

            // 延迟显示Toast通知
            Handler(Looper.getMainLooper()).postDelayed({
                showBackgroundToast(activity)
            }, delay)
        }


    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        Log.d("mmmmmm", "onActivityCreated: ")
    }

    companion object {
        /**
         * 显示应用切换至后台的提示
         */
        private fun showBackgroundToast(app: Activity) {
            Toast.makeText(
                app.applicationContext,
                "终端管理app已切换至后台运行",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        Log.d("mmmmmm", "onActivityResumed: ")
        val firstResume = countedActivities.add(activity)
        if (firstResume) resumedCount+=1
        if (firstResume&&resumedCount==1&&!changingConfig){

            if (activity is AppCompatActivity && AppStorage.getAccessToken().isNotEmpty()) {
                // The provider is scoped to this activity, so the MainViewModel refreshed is that
                // activity's own instance.
                val viewModel = ViewModelProvider(activity)[MainViewModel::class.java]

                viewModel.refreshOnForeground()
            }

            if (!ServiceUtils.isServiceRunning(MessageService::class.java)&& AppUtils.isAppForeground()){
                try {
                    activity.startService(Intent(activity, MessageService::class.java))
                }catch (e:Exception){}
            }

        }
        // The flag is cleared after the check, so only the resume that directly follows a
        // configuration-change pause is skipped.
        changingConfig=false
    }
}
