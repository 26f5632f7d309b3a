/*
 * Shows matched barcode groups and an error log, both passed in through launch, on two tabs that
 * share one RecyclerView. In managing mode on the code tab, selected groups and barcodes can be
 * deleted from the in-memory lists. The remaining barcode list is then returned through setResult
 * under codeListKey. After every state change, refreshList and updateManageButton are re-run so
 * that tab colours, font weights, the delete bar and the active adapter stay in step.
 */
package com.talveren.salessystem.ui.fastscanning.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.StockMatchErrorItem
import com.talveren.salessystem.bean.StockMatchSuccessItem
import com.talveren.salessystem.databinding.ActivityBarcodeManagerBinding
import com.talveren.salessystem.databinding.LayoutCommonEmptyBinding
import com.talveren.salessystem.ui.fastscanning.adapter.BarcodeErrorAdapter
import com.talveren.salessystem.ui.fastscanning.adapter.BarcodeMsgAdapter
import com.talveren.salessystem.utils.DialogExecutor as DialogUtils
import com.talveren.salessystem.utils.LinearItemDecoration
import com.evralio.library_base.base.BaseActivity
import com.evralio.library_base.base.BaseBindingActivity
import com.evralio.library_base.utils.ToastUtil
import ui.FontWeights

/**
 * @Description: 条码管理
 */
class BarcodeManagerActivity : BaseBindingActivity<ActivityBarcodeManagerBinding>() {

    override fun getLayoutId() = R.layout.activity_barcode_manager

    companion object {
        const val successListKey = "EXTRA_SUCCESS_LIST"
        const val errorListKey = "EXTRA_ERROR_LIST"
        const val codeListKey = "EXTRA_CODE_LIST"
        const val requestCode = 123

        @JvmStatic
        fun launch(
            context: BaseActivity,
            successList: ArrayList<StockMatchSuccessItem>,
            errorList: ArrayList<StockMatchErrorItem>,
            codeList: ArrayList<String>,
            launcher: ActivityResultLauncher<Intent>,
        ) {
            // Starts the activity through the caller's launcher, so a result set after a delete
            // reaches that launcher's callback. All three lists travel as intent extras.
            launcher.launch(
                Intent(context, BarcodeManagerActivity::class.java).apply {
                    putParcelableArrayListExtra(successListKey, successList)
                    putParcelableArrayListExtra(errorListKey, errorList)
                    putStringArrayListExtra(codeListKey, codeList)
                }
            )
        }
    }

    // 成功列表
    val successItems: ArrayList<StockMatchSuccessItem>? by lazy {
        // Read once, on first access, and null if the extra is absent. Deleting mutates this list
        // in place, and refreshList hands the same list to the adapter.
        intent.getParcelableArrayListExtra(successListKey)
    }

    // 失败列表
    val errorItems: ArrayList<StockMatchErrorItem>? by lazy {
        // Read once and never changed here; it is shown in reverse order on the error tab.
        intent.getParcelableArrayListExtra(errorListKey)
    }

    // 条码列表
    val codeItems: ArrayList<String>? by lazy {
        // Barcodes deleted on screen are removed from this list, and this list is what goes back
        // as the result.
        intent.getStringArrayListExtra(codeListKey)
    }

    // 是否选中条码信息tab
    var isCodeTab: Boolean = true

    // 条码消息
    val codeMsgAdapter = BarcodeMsgAdapter()

    // 错误日志
    val errorAdapter = BarcodeErrorAdapter()

    // 是否是管理状态
    var isManaging = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every toggle ends in refreshList, which clears all selections, so entering or leaving
        // manage mode always starts with nothing selected.
        binding.tvQuitManager.setOnClickListener {
            // 切换管理状态
            isManaging = !isManaging
            updateManageButton()
            refreshList()
        }

        binding.tvCodeMsg.setOnClickListener {
            // 切换tab
            if (!isCodeTab) {
                // Switching tabs always leaves manage mode. Tapping the tab that is already active
                // does nothing.
                isManaging = false
                isCodeTab = true
                refreshList()
                updateManageButton()
            }
        }
        binding.tvErrorLog.setOnClickListener {
            // 切换tab
            if (isCodeTab) {
                isManaging = false
                isCodeTab = false
                refreshList()
                updateManageButton()
            }
        }
        binding.tvDel.setOnClickListener {
            // 删除
            if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(successItems)) {
                // Counts groups with at least one selected barcode. For example, groups [selected,
                // unselected] and [unselected] give 1, which is enough to show the dialog. A group
                // flagged selected but with no selected barcode adds 0.
                val selectedCount = successItems?.count {
                    it.barcodeList.any { item ->
                        item.selected
                    }
                } ?: 0
                if (selectedCount > 0) {
                    DialogUtils.showConfirmDialog(
                        mActivity,
                        R.string.handle_tips,
                        getString(R.string.tips_delete_code)
                    ) {
                        // Iterators allow removal while looping. A selected group is removed from
                        // successItems, but its barcodes are still walked, so its selected codes
                        // also leave codeItems.
                        val groupIterator = successItems!!.iterator()
                        while (groupIterator.hasNext()) {
                            val group = groupIterator.next()
                            // 处理选中的分组
                            if (group.selected) {
                                groupIterator.remove()
                            }
                            // 处理分组内的项目
                            val itemIterator = group.barcodeList.iterator()
                            while (itemIterator.hasNext()) {
                                val item = itemIterator.next()
                                if (item.selected) {
                                    // 删除条码
                                    itemIterator.remove()
                                    // Removes only the first equal string, so a barcode listed
                                    // twice in codeItems loses one copy per deleted item.
                                    codeItems?.remove(item.barcode)
                                }
                            }
                        }
                        isManaging = false
                        updateManageButton()
                        refreshList()
                        // Only the updated code list is returned; the success and error lists are
                        // not. A later delete replaces this result.
                        setResult(Activity.RESULT_OK, Intent().putExtra(codeListKey, codeItems))
                        ToastUtil.show("\u5220\u9664\u6210\u529f")
                    }
                }
            }
        }
        updateManageButton()
        // Each adapter gets its own inflated empty view, because one view cannot be attached to
        // two parents.
        val emptyView1 = LayoutCommonEmptyBinding.inflate(layoutInflater)
        emptyView1.emptyHintText.text = "\u6682\u65e0\u4fe1\u606f"
        codeMsgAdapter.setEmptyView(emptyView1.root)

        val emptyView2 = LayoutCommonEmptyBinding.inflate(layoutInflater)
        emptyView2.emptyHintText.text = "\u6682\u65e0\u8bb0\u5f55"
        errorAdapter.setEmptyView(emptyView2.root)


        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(mContext)
            // Items are spaced by 16dp converted to pixels. Item animations are off, since the
            // list is reset on every refresh.
            addItemDecoration(LinearItemDecoration.create(com.blankj.utilcode.util.SizeUtils.dp2px(16f), true))
            itemAnimator = null
        }

        refreshList()
    }

    /**
     * Behaves like the back button; the View argument is ignored.
     */
    fun goBack(view: View?) {
        onBackPressed()
    }

    fun updateManageButton() {
        // 更新管理按钮状态
        binding.tvQuitManager.text = if (isManaging) "\u9000\u51fa\u7ba1\u7406" else "\u7ba1\u7406"
        binding.flDel.visibility = if (isManaging) View.VISIBLE else View.GONE
    }

    /**
     * Resolves the colour resource to an int: the dark colour for the active tab, the grey one
     * otherwise.
     */
    fun colorFor(isSelect: Boolean): Int {
        return resources.getColor(
            if (isSelect) {
                R.color.color_ff3b4058
            } else {
                R.color.color_9b9da7
            }
        )
    }

    fun refreshList() {
        // 更新tab颜色
        binding.tvCodeMsg.setTextColor(colorFor(isCodeTab))
        binding.tvErrorLog.setTextColor(colorFor(!isCodeTab))

        // 更新管理
        binding.flDel.visibility = if (isManaging) View.VISIBLE else View.GONE

        // 管理按钮显示
        binding.tvQuitManager.visibility =
            if (isCodeTab && !successItems.isNullOrEmpty()) View.VISIBLE else View.GONE

        // 清空列表选中状态
        successItems?.forEach { group ->
            group.selected = false
            group.barcodeList.forEach { item ->
                item.selected = false
            }
        }
        // The code adapter's select mode always follows isManaging. The error adapter is given no
        // such mode.
        codeMsgAdapter.selectMode = isManaging
        if (isCodeTab) {
            FontWeights.applyMediumWeight(binding.tvCodeMsg)
            FontWeights.applyNormalWeight(binding.tvErrorLog)
            // The adapter is reassigned only when it differs, so staying on the same tab keeps the
            // current one attached.
            if (binding.recyclerView.adapter != codeMsgAdapter) {
                binding.recyclerView.adapter = codeMsgAdapter
            }
            // Sets the same successItems list on every refresh, so deletions made in place show up
            // after the refresh.
            codeMsgAdapter.setList(successItems)
        } else {
            FontWeights.applyMediumWeight(binding.tvErrorLog)
            FontWeights.applyNormalWeight(binding.tvCodeMsg)
            if (binding.recyclerView.adapter != errorAdapter) {
                binding.recyclerView.adapter = errorAdapter
                // The error list is loaded only when this adapter is swapped in, in reverse order:
                // a list [a, b, c] is shown as c, b, a. It is not reloaded while the error tab
                // stays active.
                errorAdapter.setList(errorItems?.reversed()?.toMutableList())
            }
        }
    }
}
