/*
 * Data-binding variant of BaseActivity: setContentView inflates the layout into binding and
 * installs its root, and onPreCreate makes the status bar transparent with light-mode icons.
 */
package com.evralio.library_base.base;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.BarUtils;

public abstract class BaseBindingActivity<VB extends ViewDataBinding> extends BaseActivity{


    public VB binding;

    @Override
    public void onPreCreate() {
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
    }


    @Override
    public void setContentView(int layoutResID) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
        super.setContentView(binding.getRoot());
    }
}
