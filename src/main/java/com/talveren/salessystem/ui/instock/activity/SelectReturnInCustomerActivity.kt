/*
 * Lists customers in a paged, pull-to-refresh list and, when one is tapped, asks
 * CommonStockViewModel for that customer's return-in limit data before moving on. Paging runs from
 * the refresh/load-more listener bound in onCreate to SelectCustomerViewModel.getCustomerPage, and
 * each result goes back into the list through setPage. A tap goes through queryReturnInLimitData
 * to handleResult. That method shows a wait dialog while loading, then either offers a dialog that
 * can open InStockOrderMatchScanActivity in return mode or closes the screen with an error toast.
 * Other screens open it through launch.
 */
package com.talveren.salessystem.ui.instock.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.widget.paging.RefreshLoadMoreListener
import app.widget.paging.bindRefreshLoadMore
import app.widget.paging.setPage
import com.blankj.utilcode.util.SizeUtils
import com.talveren.salessystem.R
import com.talveren.salessystem.base.GreeApplication
import com.talveren.salessystem.databinding.ActivitySelectReturnInCustomerBinding
import com.talveren.salessystem.databinding.LayoutCommonEmptyBinding
import com.talveren.salessystem.ui.instock.adapter.SelectCustomerAdapter
import com.talveren.salessystem.ui.instock.viewmodel.CommonStockViewModel
import com.talveren.salessystem.ui.instock.viewmodel.SelectCustomerViewModel
import com.talveren.salessystem.utils.GoodsUpdateDialogs
import com.talveren.salessystem.utils.LinearItemDecoration
import com.evralio.library_base.base.BaseBindingActivity
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.utils.ToastUtil
import com.kongzue.dialogx.dialogs.WaitDialog
import kotlin.jvm.JvmStatic

class SelectReturnInCustomerActivity : BaseBindingActivity<ActivitySelectReturnInCustomerBinding>() {


    /**
     * Lazy, so the ViewModel is first fetched once the activity exists. It is scoped to mActivity,
     * so it survives configuration changes along with the activity.
     */
    val selectCustomerViewModel by lazy {
        ViewModelProvider(mActivity).get(
            SelectCustomerViewModel::class.java
        )
    }

    /**
     * Built with the activity, but shown only once onCreate attaches it to the RecyclerView.
     */
    val customerAdapter = SelectCustomerAdapter()

    override fun getLayoutId() = R.layout.activity_select_return_in_customer

    val commonStockViewModel by lazy {
        ViewModelProvider(mActivity).get(
            CommonStockViewModel::class.java
        )
    }

    // Intentionally empty; paging is driven by the refresh/load-more listener in onCreate.
    fun loadCustomers(recyclerView: RecyclerView, pageNo: Int) {}

    fun goBack(view: View?) {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val recyclerView = binding.recyclerView
        // The adapter shows this white "no customers" view whenever it holds no items, including
        // when a page comes back empty.
        val emptyBinding = LayoutCommonEmptyBinding.inflate(layoutInflater)
        emptyBinding.root.setBackgroundColor(GreeApplication.getColorById(R.color.white))
        emptyBinding.emptyHintText.setText("暂无客户")
        val emptyView: View = emptyBinding.root
        customerAdapter.setEmptyView(emptyView)
        recyclerView.setAdapter(customerAdapter)
        recyclerView.setLayoutManager(LinearLayoutManager(mActivity))
        recyclerView.addItemDecoration(
            LinearItemDecoration.ofSpacing(
                SizeUtils.dp2px(12f), true
            )
        )

        recyclerView.bindRefreshLoadMore(object : RefreshLoadMoreListener() {
            override fun onRefresh() {
                // Each refresh observes a fresh LiveData from getCustomerPage, always asking for
                // page 1; earlier observers stay attached to mActivity until it is destroyed.
                selectCustomerViewModel.getCustomerPage(1).observe(mActivity) {
                    // Loading emissions carry no page data, so only the final result is handed to
                    // setPage.
                    if (it.isLoading()) return@observe
                    recyclerView.setPage(it.data!!)
                }
            }

            // The paging helper supplies pageNo for each later page, while onRefresh always
            // restarts at page 1.
            override fun onLoadPage(pageNo: Int) {
                selectCustomerViewModel.getCustomerPage(pageNo)
                    .observe(mActivity) {
                        if (it.isLoading()) return@observe
                        recyclerView.setPage(it.data!!)
                    }
            }
        })
        // Starts the first refresh at once, which runs onRefresh, so page 1 loads without a manual
        // pull.
        binding.smartRefreshLayout.autoRefresh()

        // Each tap starts a separate query for the tapped customer, and each of its emissions is
        // routed through handleResult.
        customerAdapter.setOnItemClickListener { _, _, position ->
            commonStockViewModel.queryReturnInLimitData(customerAdapter.getItem(position))
                .observe(mActivity) {
                    handleResult(it)
                }
        }
    }

    /**
     * The loading state shows the wait dialog and returns early; the success branch dismisses that
     * dialog, while failure dismisses it before closing the screen.
     */
    fun handleResult(result: UIResult<out Parcelable>) {
        if (result.isLoading()) {
            WaitDialog.show("")
            return
        }
        if (result.isSuccess()) {
            WaitDialog.dismiss()
            // The first callback opens the scan screen with the fetched data as a return-type
            // order, and the second simply closes this screen.
            GoodsUpdateDialogs.show(
                mActivity,
                false,
                {
                    InStockOrderMatchScanActivity.start(
                        mActivity,
                        result.data!!,
                        null,
                        InStockOrderMatchScanActivity.TYPE_RETURN
                    )
                },
                { finish() }
            )
        } else {
            WaitDialog.dismiss()
            // The screen closes before the toast is shown, so the toast is shown over whichever
            // activity is then on top.
            finish()
            ToastUtil.showErrorOnTopActivity(result.getErrorMsg())
        }
    }


    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val starter = Intent(context, SelectReturnInCustomerActivity::class.java)
            context.startActivity(starter)
        }
    }
}
