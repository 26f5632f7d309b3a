/*
 * Confirms a successful change and counts down before sending the user to login. onStart clears
 * AppStorage's cache, shows the current count and posts countdownTask one second later. Each run
 * decrements countdown, then either updates the text and reposts itself or, at zero, opens
 * LoginActivity and finishes every activity the registry tracks. Pressing back skips the wait and
 * makes the same jump.
 */
package com.talveren.salessystem.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import com.talveren.salessystem.R
import com.talveren.salessystem.databinding.ActivityModifySuccessBinding
import com.evralio.library_base.base.BaseViewModel
import com.evralio.library_base.base.BaseVmActivity
import com.evralio.library_base.utils.AppManager as ActivityLifecycleRegistry
import app.kv.AppStorage
import java.lang.ref.WeakReference

class ModifySuccessActivity(override val layoutResId: Int = R.layout.activity_modify_success) :
    BaseVmActivity<BaseViewModel, ActivityModifySuccessBinding>() {


    private val handler = ActivityHandler(this)
    /**
     * onStart does not reset this, so a restart resumes from the current value. Starting from 3,
     * the text shows 2 and then 1, and login opens on the third tick, about three seconds after
     * onStart.
     */
    private var countdown: Int = 3  // 初始倒计时3秒

    private val countdownTask = object : Runnable {
        override fun run() {
            countdown--
            if (countdown <= 0) {
                handler.removeCallbacks(this)  // 移除该任务
                jumpToLogin()
            } else {
                mBinding.jumpLoginText.text = getString(R.string.tips_password_three_seconds_jump,countdown.toString())
                handler.postDelayed(this, 1000)  // 每秒执行一次
            }
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ModifySuccessActivity::class.java)
            context.startActivity(intent)
        }
    }

    override val viewModel: BaseViewModel = BaseViewModel()

    fun jumpToLogin() {

        LoginActivity.launch(this,true)
        ActivityLifecycleRegistry.getInstance().finishAllActivities()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        jumpToLogin()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 清理所有 Handler 消息
        handler.removeCallbacksAndMessages(null)
    }

    override fun onStart() {
        super.onStart()
        AppStorage.clearCache()
        // 初始化倒计时显示
        mBinding.jumpLoginText.text =  getString(R.string.tips_password_three_seconds_jump,countdown.toString())
        // 重置任务
        handler.removeCallbacks(countdownTask)
        // Removing the task just before posting it stops repeated onStart calls from running two
        // countdown chains at once, which would make the count drop twice per second.
        handler.postDelayed(countdownTask, 1000)

    }

    private class ActivityHandler(activity: ModifySuccessActivity) : Handler() {
        private val activityRef = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            val activity = activityRef.get()
        }
    }
}
