/*
 * Inflates a data-binding layout and then runs a fixed sequence of overridable hooks in onCreate.
 * Subclasses supply the ViewModel and layout id. mBinding is assigned before any hook runs, so
 * every hook can use it.
 */
package com.evralio.library_base.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseVmActivity<VM: BaseViewModel, VDB: ViewDataBinding> : BaseActivity() {

    abstract val viewModel: VM

    open lateinit var mBinding: VDB

    abstract val layoutResId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, layoutResId)
        // Hooks run in the order shown. observeData comes before loadData, so observers are
        // registered before any request started in loadData can deliver.
        readArguments(savedInstanceState)
        initView()
        initListeners()
        observeData()
        loadData()
        initToolbar()
        initOther()
    }

    @SuppressWarnings("deprecation")
    open fun initToolbar() {

    }

    open fun readArguments(savedInstanceState: Bundle?) {

    }

    open fun initView() {

    }

    open fun initOther() {

    }

    open fun initListeners() {

    }

    open fun loadData() {

    }

    open fun observeData() {

    }
}
