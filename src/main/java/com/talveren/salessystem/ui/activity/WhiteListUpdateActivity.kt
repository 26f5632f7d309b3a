/*
 * Shows white-list update data passed in the launch intent while an update is in progress.
 * onCreate stores that data and a system-updating flag in AppStorage, then starts and binds
 * MessageService. Once connected, it sends the service a message with what set to 5 and a reply
 * Messenger on the main thread. Each resume observes MainViewModel's update result, and the first
 * success clears the flag, opens login and finishes. onDestroy unbinds if the service connected,
 * then stops the service.
 */
package com.talveren.salessystem.ui.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.talveren.salessystem.R
import com.talveren.salessystem.databinding.ActivityWhiteListUpdateBinding
import com.talveren.salessystem.service.MessageService
import com.talveren.salessystem.ui.main.MainViewModel
import com.evralio.library_base.base.BaseBindingActivity
import com.evralio.library_base.bean.WhiteListData
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.utils.AppManager
import app.kv.AppStorage

class WhiteListUpdateActivity : BaseBindingActivity<ActivityWhiteListUpdateBinding>() {
    companion object {
        const val EXTRA_DATA_KEY = "EXTRA_DATA"
        @JvmStatic
        fun start(context: Context, data: WhiteListData) {
            val intent = Intent(context, WhiteListUpdateActivity::class.java)
                .putExtra(EXTRA_DATA_KEY, data)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * This is set only in onServiceConnected, so onDestroy reads a non-null value as proof that
     * the service connected.
     */
    var messenger: Messenger? = null

    override fun getLayoutId(): Int = R.layout.activity_white_list_update

    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(activity).get(MainViewModel::class.java)
    }

    override fun onBackPressed() {
        AppManager.getInstance().exitApp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // A missing extra leaves whiteListData null, and that null is both bound to the layout and
        // stored in AppStorage.
        val whiteListData: WhiteListData? = intent?.getParcelableExtra(EXTRA_DATA_KEY)
        binding.whiteListData = whiteListData

        try {
            startService(Intent(activity, MessageService::class.java))
            bindService(Intent(this, MessageService::class.java), serviceConnection, BIND_AUTO_CREATE)
        } catch (_: Exception) {
        }

        AppStorage.setSystemUpdating(true)
        AppStorage.setWhiteListData(whiteListData)

    }

    override fun onResume() {
        super.onResume()
        // Each resume polls again and observes that poll's own LiveData with this activity as owner;
        // the first successful result goes to login and finishes, and later ones are ignored.
        mainViewModel.updateResult().observe(activity, observer)
    }

    private val observer = Observer<UIResult<Boolean>> {
        // The isFinishing check stops a later successful emission from opening login again while
        // this activity is already closing.
        if (it.isSuccess() && !isFinishing){
            AppStorage.setSystemUpdating(false)
            LoginActivity.start(activity)
            finish()
        }
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            messenger = Messenger(Handler(Looper.getMainLooper()))
            val messengerService = Messenger(service)
            val message = Message.obtain()
            message.what = 5
            message.replyTo = messenger
            try {
                messengerService.send(message)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {}
    }

    private fun stopMessageService() {
        try {
            Log.i(TAG, "stopService")
            stopService(Intent(WhiteListUpdateActivity@ this, MessageService::class.java))
        } catch (e: Throwable) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        messenger?.let {
            Log.i(TAG, "unBindService")
            unbindService(serviceConnection)
        }
        // The service was also started with startService, so unbinding alone would leave it
        // running. Stopping it ends that started state.
        stopMessageService()
    }
}
