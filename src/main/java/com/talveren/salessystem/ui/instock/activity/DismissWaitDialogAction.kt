/*
 * Closes the global wait dialog; INSTANCE lets callers share one stateless object.
 */
package com.talveren.salessystem.ui.instock.activity

import com.kongzue.dialogx.dialogs.WaitDialog

internal class DismissWaitDialogAction : Function0<Unit> {
    override fun invoke() {
        WaitDialog.dismiss()
    }
    companion object {
        val INSTANCE = DismissWaitDialogAction()
    }
}
