/*
 * Hosts the exchange scan confirmation screen: it hands ExchangeInScanFragment to the base match
 * activity and, in initFragment, watches the stock load result. A successful load goes through
 * GoodsUpdateDialogs before the loaded pool gets both scan cache keys and is passed to the in and
 * out scan view models. A failed load or a cancelled update closes the screen after a delay.
 */
package com.talveren.salessystem.ui.exchange.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.talveren.salessystem.ui.exchange.fragment.ExchangeInScanFragment
import com.talveren.salessystem.ui.exchange.viewmodel.ExchangeInScanViewModel
import com.talveren.salessystem.ui.exchange.viewmodel.ExchangeOutScanViewModel
import com.talveren.salessystem.ui.instock.viewmodel.CommonStockViewModel
import com.talveren.salessystem.ui.scan.activity.BaseProductMatchActivity
import com.talveren.salessystem.utils.GoodsUpdateDialogs
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.utils.ToastUtil
import com.evralio.library_base.utils.delayFinish
import com.kongzue.dialogx.dialogs.WaitDialog

/**
 * 换货扫码确认界面
 */
class ExchangeScanConfirmActivity : BaseProductMatchActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ExchangeScanConfirmActivity::class.java))
        }
    }

    override fun createFragment(): Fragment = ExchangeInScanFragment()

    override fun initFragment() {
        // ViewModelProvider(this) scopes the view model to this activity, so every lookup with the
        // same owner gets this CommonStockViewModel and its result LiveData.
        val stockViewModel = ViewModelProvider(this).get(CommonStockViewModel::class.java)
        stockViewModel.getResultLiveData().observe(this) { loadState ->
            when (loadState.state) {
                // 加载中
                UIResult.STATE_LOADING -> {
                    // The message is blank, and the dialog stays up until a later success callback
                    // or the error branch dismisses it.
                    WaitDialog.show("")
                }
                // 加载成功
                UIResult.STATE_SUCCESS -> {
                    // The wait dialog stays up while GoodsUpdateDialogs runs, and only its finish
                    // or cancel callback dismisses it. On finish, both cache key fields are set on
                    // the pool before addExchangeIn and addExchangeOut receive it.
                    // notifyDataLoaded runs last, after the data is added. data is
                    // force-unwrapped, so a success state with null data throws here.
                    GoodsUpdateDialogs.show(
                        this@ExchangeScanConfirmActivity,
                        false,
                        onFinishUpdateProduct = {
                            val inScanViewModel = ViewModelProvider(this)[ExchangeInScanViewModel::class.java]
                            val outScanViewModel = ViewModelProvider(this)[ExchangeOutScanViewModel::class.java]
                            val pool = loadState.data!!
                            pool.inScanCodeCacheKey = inScanViewModel.getCodeCacheKey2()
                            pool.outScanCodeCacheKey = outScanViewModel.getCodeCacheKey2()
                            inScanViewModel.addExchangeIn(pool)
                            outScanViewModel.addExchangeOut(pool)
                            WaitDialog.dismiss()
                            notifyDataLoaded()
                        },
                        onCancel = {
                            WaitDialog.dismiss()
                            ToastUtil.showErrorOnTopActivity("离线库加载失败")
                            delayFinish(then = null)
                        })
                }
                // 加载失败
                UIResult.STATE_ERROR -> {
                    // The dialog is dismissed first. The error toast targets the top activity
                    // because this one is already scheduled to finish.
                    WaitDialog.dismiss()
                    delayFinish(then = null)
                    ToastUtil.showErrorOnTopActivity(loadState.getErrorMsg())
                }
            }
        }
    }

    /**
     * Wraps back navigation with a View parameter that fits an XML onClick handler. The argument
     * is ignored.
     */
    fun goBack(view: View?) = onBackPressed()
}
