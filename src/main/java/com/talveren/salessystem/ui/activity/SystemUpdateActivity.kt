/*
 * Holds the user on an update screen until a re-check no longer finds the update client. Tapping
 * the refresh text runs checkClientForUpdate through an ActionGuard. The request fetches the
 * client list and closes this screen unless the list contains ApiConfig.systemUpdateClient, in
 * which case it logs and stays open. Back exits the whole app instead of returning, so a passing
 * check is the only way past this screen.
 */
package com.talveren.salessystem.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.api.ClientSearchApi
import com.talveren.salessystem.databinding.ActivitySystemUpdateBinding
import com.talveren.salessystem.utils.ActionGuard
import com.evralio.library_base.base.BaseViewModel
import com.evralio.library_base.base.BaseVmActivity
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.retrofit.ApiConfig
import com.evralio.library_base.utils.AppManager
import java.lang.ref.WeakReference
import okhttp3.Call

class SystemUpdateActivity(override val layoutResId: Int = R.layout.activity_system_update) :
    BaseVmActivity<BaseViewModel, ActivitySystemUpdateBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SystemUpdateActivity::class.java)
            // NEW_TASK lets callers start this screen from a non-activity context, such as a
            // service or the application.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private val updater = ActionGuard()
    private val handler = UpdateHandler(this)

    override val viewModel: BaseViewModel = BaseViewModel()

    private fun checkClientForUpdate() {
        EasyHttp.get(this).api(ClientSearchApi()).request(object : HttpCallback<HttpData<List<ClientSearchApi.Bean>>>(this@SystemUpdateActivity) {
            override fun onStart(call: Call) {
                super.onStart(call)
            }

            override fun onFail(e: Exception?) {
                super.onFail(e)
            }

            override fun onSucceed(response: HttpData<List<ClientSearchApi.Bean>>) {
                response.data?.let { list ->
                    if (list.any { it.clientId == ApiConfig.systemUpdateClient }) {
                        Log.e("SystemUpdateActivity", "the system is forbidden!")
                        return
                    }
                }
                finish()
            }
        })
    }

    fun bindClickListeners() {
        mBinding.refreshText.setOnClickListener {
            // Clicks go through the shared updater instance rather than calling the request
            // directly.
            updater.execute { checkClientForUpdate() }
        }
    }

    override fun onBackPressed() {
        AppManager.getInstance().exitApp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    private class UpdateHandler(activity: SystemUpdateActivity) : Handler() {
        private val activityRef = WeakReference(activity)
        override fun handleMessage(message: Message) {
            val activity = activityRef.get()
        }
    }
}
