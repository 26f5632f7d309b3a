/*
 * Shows the log screen. Its share button passes this activity to LogManager to share the logs
 * asynchronously, and goBack takes a View and runs the standard back behaviour.
 */
package com.talveren.salessystem.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.talveren.salessystem.databinding.ActivityLogBinding
import com.talveren.salessystem.utils.LogManager
import com.evralio.library_base.base.BaseActivity
import java.lang.ref.WeakReference

class LogActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, LogActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityLogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnShareLog.setOnClickListener {
            // The WeakReference lets the activity be collected if it closes before sharing
            // finishes.
            LogManager.shareLogsAsync(WeakReference(this))
        }
    }

    fun goBack(view: View?) {
        onBackPressed()
    }
}
