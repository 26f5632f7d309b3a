/*
 * Triggers the update dialog for the host activity during onCreate, only on a fresh creation, and
 * does nothing else for its whole life.
 */
package com.talveren.salessystem.utils.autoupdate

import android.os.Bundle
import androidx.fragment.app.Fragment
import update.UpdateDialog

/**
 * The update step AutoUpdateHelper.init puts into the page (R.id.fl). It has no view of its own and
 * hands on to the present update code: fetch the latest version and show its upgrade dialog.
 */
class AutoUpdateFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // a recreated fragment does not ask again
        if (savedInstanceState == null) {
            UpdateDialog.show(requireActivity())
        }
    }
}
