/*
 * Runs a product library update through ProductMatchManager and shows a blocking retry dialog when
 * the result code is -1. show first checks the network. It then builds the dialog without showing
 * it, registers a callback and only then starts the update. The callback switches to the UI thread
 * and passes the code to finishUpdate. Any other code closes the dialog and calls
 * onFinishUpdateProduct. The dialog's confirm button dismisses it and calls show again, so each
 * retry repeats the whole flow.
 */
package com.talveren.salessystem.utils

import android.view.View
import android.widget.TextView
import com.talveren.salessystem.R
import com.talveren.salessystem.utils.database.ProductMatchManager
import com.evralio.library_base.base.BaseActivity
import com.evralio.library_base.utils.NetworkUtils2
import com.evralio.library_base.utils.ToastUtil
import com.evralio.library_base.utils.WaitDialogUtil
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class GoodsUpdateDialogs
{
	companion object
	{
		@JvmStatic
		fun show(baseActivity: BaseActivity, cancelable: Boolean, onFinishUpdateProduct: () -> Unit, onCancel: (() -> Unit)?)
		{
			// With no network the update is skipped: loading indicators are cleared and onCancel
			// runs, so the caller still gets an answer.
			if (!NetworkUtils2.isNetworkAvailable(baseActivity))
			{
				baseActivity.dismissLoading()
				WaitDialogUtil.dismissAll()
				ToastUtil.showStringRes(R.string.tips_no_net)
				onCancel?.invoke()
				return
			}

			val updateLocalDataUtil = ProductMatchManager(baseActivity)
			val dialog = CustomDialog.build()
				.setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_update_goods_libs_message)
				{
					override fun onBind(dialog: CustomDialog, v: View)
					{
						v.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
							dialog.dismiss()
							baseActivity.dismissLoading()
							// The retry forces cancelable to true, whatever the first call passed.
							show(baseActivity, true, onFinishUpdateProduct, onCancel)
						}
					}
				})
				.setMaskColor(baseActivity.resources.getColor(R.color.black50))
				.setAlign(CustomDialog.ALIGN.CENTER)
				.setCancelable(false)
				.setOnBackPressedListener {
					onCancel?.invoke()
					true
				}
			updateLocalDataUtil.setUpdateLocalDataCallback(object : ProductMatchManager.LocalDataUpdateCallback
			{
				override fun onUpdateResult(code: Int, msg: String?, updateTime: String?)
				{
					baseActivity.runOnUiThread {
						finishUpdate(baseActivity, cancelable, code, dialog, onFinishUpdateProduct)
					}
				}

				// Errors and existence changes are ignored here, so only onUpdateResult moves the
				// flow on.
				override fun onUpdateError(code: Int, msg: String?)
				{
				}

				override fun onExistChanged(localExist: Boolean)
				{
				}
			})
			updateLocalDataUtil.updateLocalDataWithDialog(baseActivity, baseActivity, cancelable)
		}

		private fun finishUpdate(baseActivity: BaseActivity, cancelable: Boolean, finish: Int, dialog: CustomDialog, onFinishUpdateProduct: () -> Unit)
		{
			baseActivity.cancelPendingRequests(cancelable)
			// -1 keeps the dialog up for a retry, and any other code counts as finished.
			if (finish != -1)
			{
				dialog.dismiss()
				onFinishUpdateProduct.invoke()
			}
			else
			{
				dialog.show(baseActivity) // 显示更新提示对话框
			}
		}

	}
}
