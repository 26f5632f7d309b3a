/*
 * Base fragment for specimen scan confirmation screens. It finds the title bar, bottom bar and
 * list in the layout, has the subclass create the adapter, and sends the confirm and rescan
 * buttons through one shared click guard. Rescan asks the user first, then fetches the shop's scan
 * limits through the activity-scoped SoldaNoViewModel. On success it clears the cached codes,
 * finishes this activity and starts a new specimen scan. Subclasses supply the adapter and the
 * confirm action.
 */
package com.talveren.salessystem.ui.specimen

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.talveren.salessystem.R
import com.talveren.salessystem.utils.ActionGuard
import com.talveren.salessystem.utils.DialogExecutor as DialogUtils
import com.talveren.salessystem.utils.GoodsUpdateDialogs
import com.evralio.library_base.utils.StatusBarUtils
import com.talveren.salessystem.weight.CustomTitleBar
import com.evralio.library_base.base.BaseBindingFragment
import com.evralio.library_base.utils.ToastUtil
import com.kongzue.dialogx.dialogs.WaitDialog

/**
 * 标本扫描确认基类
 *
 * 职责：
 * - 管理标题栏、底部按钮、RecyclerView 的初始化
 * - 处理重新扫描逻辑
 * - 定义子类需要实现的抽象方法：initAdapter()、confirm()
 */
abstract class BaseSoldaNoConfirmFragment<VB : ViewDataBinding, VBI : ViewDataBinding, T, A : BaseQuickAdapter<T, BaseDataBindingHolder<VBI>>> : BaseBindingFragment<VB>() {

    lateinit var titleBar: CustomTitleBar
    var tvConfirm: TextView? = null
    var tvRescan: TextView? = null
    var bottomBar: LinearLayout? = null
    lateinit var rv: RecyclerView
    lateinit var adapter: A
    lateinit var viewModel: SoldaNoViewModel
    /**
     * A single guard instance wraps both confirm and rescan, so the two buttons share the same
     * ActionGuard.
     */
    private val clickGuard = ActionGuard()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this fragment shares orgCode and the scan code cache with the
        // hosting activity and its other fragments.
        viewModel = ViewModelProvider(activity).get(SoldaNoViewModel::class.java)
        titleBar = view.findViewById(R.id.title_bar)
        tvConfirm = view.findViewById(R.id.tv_confirm)
        tvRescan = view.findViewById(R.id.tv_rescan)
        bottomBar = view.findViewById(R.id.ll_bottom_bar)
        // The top padding is 6 dp and the bottom is the status bar height plus 40 px; for example,
        // a 24 px status bar gives 64 px of bottom padding.
        bottomBar?.also {
            bottomBar!!.setPadding(
                0,
                SizeUtils.dp2px(6.0F),
                0,
                StatusBarUtils.getStatusBarHeight(activity) + 40
            )
        }
        val recyclerView: RecyclerView = view.findViewById(R.id.rv)
        val context = requireContext()
        recyclerView.layoutManager = LinearLayoutManager(context)
        // initAdapter() must assign adapter before the next line, or the lateinit access throws.
        initAdapter()
        recyclerView.adapter = adapter
        // The empty layout is shown whenever the adapter has no items.
        adapter.setEmptyView(R.layout.layout_common_empty)
        rv = recyclerView
        //点击确定
        tvConfirm?.setOnClickListener { v: View -> onConfirmClick(v) }
        tvRescan?.setOnClickListener { v: View -> onRescanClick(v) }
    }

    abstract fun initAdapter()

    private fun onRescanClick(v: View) {
        clickGuard.execute { showRescanDialog() }
    }

    private fun onConfirmClick(v: View) {
        clickGuard.execute { confirm() }
    }

    abstract fun confirm()

    fun showRescanDialog() {
        DialogUtils.showMessageDialogWithTitleRes(
            activity,
            R.string.handle_tips,
            "重新扫描后会清空本次已扫描的商品数量，是否继续？"
        ) { v: View? -> requestRescan(v) }
    }

    private fun requestRescan(v: View?) {
        // Passes false as the second argument, whereas launchForRoute passes true for every mode
        // except MODE_CONFIRM_OUT.
        val request = viewModel.getScanLimitData(viewModel.orgCode, false)
        request.observe(viewLifecycleOwner) { result ->
            if (result.isLoading()) {
                // The wait dialog is dismissed on both the success and the error branch.
                WaitDialog.show("")
            } else if (result.isSuccess()) {
                WaitDialog.dismiss()
                // The first lambda runs the restart; the trailing empty lambda does nothing for
                // the other choice.
                GoodsUpdateDialogs.show(
                    activity, false,
                    {
                        // The cache is cleared before the new scan starts, so the relaunched
                        // screen does not see codes from this pass; the finishing activity is
                        // still used as the context for the launch.
                        viewModel.clearScanCodeCache()
                        activity.finish()
                        SpecimenProductScanActivity.launch(
                            activity,
                            result.data!! as SoldaNoLimitData
                        )
                    }
                ) { }
            } else {
                WaitDialog.dismiss()
                ToastUtil.showErrorOnTopActivity(result.getErrorMsg())
            }
        }
    }
}
