/*
 * A dialog fragment whose two overrides only call BaseLibDialogFragment, so the base class builds
 * and sets up its whole view.
 */
package com.talveren.salessystem.ui.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evralio.library_base.base.BaseLibDialogFragment

class StoreShopLocationDialog : BaseLibDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
    }
}
