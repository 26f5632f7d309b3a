package com.talveren.salessystem.ui.instock.activity

import android.view.View
import com.kongzue.dialogx.dialogs.WaitDialog

/**
 * Click listener: dismiss dialog (negative/cancel button). Closes the wait dialog.
 */
internal class DismissClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        // Only closes the wait dialog and does not submit.
        WaitDialog.dismiss()
    }
}
