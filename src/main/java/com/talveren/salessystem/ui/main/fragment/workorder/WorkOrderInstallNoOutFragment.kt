/*
 * Lists install work orders that have not yet left stock, one page at a time, and lets the user
 * open an order's detail, plan a route to it or move it out of stock. The three view models come
 * from the host activity in onViewCreated, so other fragments of that activity share them, and
 * they are null before then. Every load goes through loadPage: page 1 is requested on each resume,
 * through refresh() and after a confirmed out-stock, and later pages come from the scroll listener
 * bound to the list. Each successful page rebuilds the header, reports a count to the parent
 * WorkFragment and then calls listener.
 */
package com.talveren.salessystem.ui.main.fragment.workorder

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.talveren.salessystem.R
import com.talveren.salessystem.base.BaseApplication
import com.talveren.salessystem.base.ItemWrapper
import com.talveren.salessystem.base.GreeApplication
import com.talveren.salessystem.bean.OutStockEventbus
import com.talveren.salessystem.bean.api.StockBean
import com.talveren.salessystem.bean.api.StockOrderRequestBody
import com.talveren.salessystem.databinding.FragmentWorkOrderInstallNoOutBinding
import com.talveren.salessystem.databinding.LayoutHeaderInstallNoOutWorkOrderShoperBinding
import com.talveren.salessystem.databinding.ViewOrderEmptyBinding
import com.talveren.salessystem.ui.instock.activity.InOutStockOrderScanActivity
import com.talveren.salessystem.ui.instock.viewmodel.CommonStockViewModel
import com.talveren.salessystem.ui.main.fragment.workorder.adapter.AdapterInstallOutStockWait
import com.talveren.salessystem.ui.map.utils.RoutePlanHelper
import com.talveren.salessystem.ui.map.viewmodel.RoutePlanViewModel
import com.talveren.salessystem.ui.order.CommonOrderViewModel
import com.talveren.salessystem.utils.ActionGuard
import com.talveren.salessystem.utils.DialogExecutor
import com.evralio.library_base.base.BaseBindingFragment
import com.evralio.library_base.utils.ToastUtil
import com.evralio.library_base.utils.WaitDialogUtil
import app.kv.AppStorage
import app.flutter.route.FlutterHelper
import app.widget.paging.Page
import app.widget.paging.RefreshLoadMoreListener
import app.widget.paging.bindRefreshLoadMore
import app.widget.paging.setPage
import org.greenrobot.eventbus.EventBus

class WorkOrderInstallNoOutFragment : BaseBindingFragment<FragmentWorkOrderInstallNoOutBinding>(), RefreshCallback {

    var stockViewModel: CommonStockViewModel? = null
    var orderViewModel: CommonOrderViewModel? = null
    var routePlanViewModel: RoutePlanViewModel? = null

    private var emptyBinding: ViewOrderEmptyBinding? = null

    val adapter: AdapterInstallOutStockWait = AdapterInstallOutStockWait(ArrayList<ItemWrapper<StockBean>>())

    var listener: ActionCallback? = null

    /**
     * Only page loads are forwarded. onRefresh does nothing because pull-to-refresh is switched
     * off in initView.
     */
    val pageScrollListener = object : RefreshLoadMoreListener() {
        override fun onLoadPage(page: Int) = loadPage(page)
        override fun onRefresh() = Unit
    }

    override fun getLayoutId() = R.layout.fragment_work_order_install_no_out
    override fun onRetry() {}

    override fun initView(savedInstanceState: Bundle?) {
        // The tapped row's StockBean is taken from the adapter's list, and the chosen action runs
        // through clickGuard.execute.
        adapter.setOnItemChildClickListener { a, v, position ->
            val clickBean = (a.data as MutableList<ItemWrapper<StockBean>>)[position].data
            clickGuard.execute {

                when (v.id) {
                    R.id.constraint_item_detail -> {
                        // For accounts where isType140() holds, tapping the row body does nothing.
                        if (!AppStorage.isType140()) {
                            FlutterHelper.openOutStockDetail(clickBean.id, clickBean.code, clickBean.punishmentNum, 0)
                        }
                    }
                    R.id.ll_address -> {
                        // The non-null assertion relies on onViewCreated having run, which holds
                        // for any tap on a visible row.
                        RoutePlanHelper.planRoute(clickBean.code, clickBean.punishmentNum, mActivity, routePlanViewModel!!)
                    }
                    // Type "6" is confirmed directly. Any other type needs a punishmentNum to open
                    // the scan screen in mode 1. With neither, an error toast is shown.
                    R.id.fl_hot_area_scan -> {
                        //直接确认出库
                        if ("6" == clickBean.type) {
                            confirmOutStock(clickBean)
                        } else if (!clickBean.punishmentNum.isNullOrEmpty()) {
                            //安装单扫码出库
                            InOutStockOrderScanActivity.launchWithPunishment(
                                mActivity,
                                1,
                                GreeApplication.getStringById(R.string.operate_path_wait_outstock_scan),
                                clickBean.punishmentNum
                            )
                        } else ToastUtil.showErrorOnTopActivity("单据异常")
                    }
                }
            }
        }

        // Inflated once here. Its text is set in loadPage whenever a page comes back empty.
        emptyBinding = ViewOrderEmptyBinding.inflate(layoutInflater)
        adapter.setEmptyView(emptyBinding!!.root)
        binding.rvList.adapter = adapter
        binding.rvList.layoutManager = LinearLayoutManager(context)
        // Both switches stay off because paging is driven by bindRefreshLoadMore on the
        // RecyclerView.
        binding.srlRefresh.setEnableRefresh(false)
        binding.srlRefresh.setEnableLoadMore(false)

        binding.rvList.bindRefreshLoadMore(pageScrollListener)
    }

    /**
     * Initialised at construction, so it already exists when initView runs.
     */
    val clickGuard = ActionGuard()

    /**
     * Runs only after the user accepts the confirmation dialog. It then calls confirmStock with
     * direction "out" and observes the result.
     */
    private fun confirmOutStock(clickBean: StockBean) {
        DialogExecutor.showResMessageSimpleDialog(activity, R.string.sure_out_stock) {
            stockViewModel?.confirmStock(
                "", clickBean.id, "out", null
            )?.observe(mActivity) { stringUIResult ->
                if (stringUIResult.isLoading()) {
                    // Any state other than loading dismisses every wait dialog before the error or
                    // success handling runs.
                    WaitDialogUtil.showWaitDialog("")
                } else {
                    WaitDialogUtil.dismissAll()
                    if (stringUIResult.isError()) {
                        ToastUtil.showErrorInActivity(mActivity, stringUIResult.getErrorMsg())
                    } else if (stringUIResult.isSuccess()) {
                        ToastUtil.showStringRes(R.string.out_stock_success)
                        // After success, page 1 is reloaded and an OutStockEventbus is posted
                        // carrying the R.string.one text.
                        refresh()
                        EventBus.getDefault()
                            .post(OutStockEventbus(BaseApplication.getAppContext2().resources.getString(R.string.one)))
                    }
                }
            }
        }
    }

    override fun refresh() {
        loadPage(1)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume makes the list current again after returning from the scan or
        // detail screens.
        loadPage(1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to mActivity rather than to this fragment.
        orderViewModel = ViewModelProvider(mActivity).get(CommonOrderViewModel::class.java)
        stockViewModel = ViewModelProvider(mActivity).get(CommonStockViewModel::class.java)
        routePlanViewModel = ViewModelProvider(mActivity).get(RoutePlanViewModel::class.java)
    }

    /**
     * Requests page pageNo with isInstallAndOut set to 1. The observer is tied to
     * viewLifecycleOwner, so it stops once the view is destroyed.
     */
    private fun loadPage(pageNo: Int) {
        orderViewModel?.getInstallNoOutList(StockOrderRequestBody().apply {
            this.currentPage = pageNo
            isInstallAndOut = 1
        })
            ?.observe(viewLifecycleOwner) { result ->
                when {
                    result.isSuccess() -> {
                        // Each StockBean is wrapped with item type 1. If the response has no list,
                        // this is null and an empty ArrayList is used below.
                        val list = result.data?.data?.map { ItemWrapper(1, it) }?.toMutableList()
                        // If result.data is null, page stays null and the message page at setPage
                        // is shown instead.
                        val page = result.data?.cloneEmpty<ItemWrapper<StockBean>>()?.apply {
                            this.pageNo = pageNo
                            this.data = list ?: ArrayList()
                        }
                        // Clearing the header and the highlight before every result keeps a header
                        // from stacking up on repeated loads.
                        adapter.removeAllHeaderView()
                        adapter.highlighted = false
                        val eventKey = arguments?.getString("EXTRA_KEY")

                        // An empty page reports 0 for this tab's key. Otherwise the page's
                        // totalCount is reported, for example 0 for an empty page 2 and 37 for a
                        // full one whose totalCount is 37.
                        if (page?.data.isNullOrEmpty()) {
                            emptyBinding?.emptyText?.text = BaseApplication.getAppContext2().resources.getString(R.string.not_data)
                            (parentFragment as? WorkFragment)?.updateTabCount(eventKey, 0)

                        } else {
                            (parentFragment as? WorkFragment)?.updateTabCount(eventKey, page!!.totalCount)

                            // The reminder header is added only for isType140() accounts, the same
                            // accounts that cannot open the detail screen.
                            if (AppStorage.isType140()) {
                                LayoutHeaderInstallNoOutWorkOrderShoperBinding.inflate(layoutInflater).apply {
                                    this.tvHeader.text = "请尽快联系仓管将以下订单确认出库"
                                    adapter.addHeaderView(this.root)
                                }
                            }
                        }
                        binding.rvList.setPage(page ?: Page.createMessage<ItemWrapper<StockBean>>(pageNo, result.getErrorMsg()))
                        // listener runs only after a successful load, never on error.
                        listener?.execute()
                    }

                    result.isError() -> {
                        // On error only a message page is set. The header, the empty text and the
                        // tab count keep their previous state.
                        binding.rvList.setPage(Page.createMessage<ItemWrapper<StockBean>>(pageNo, result.getErrorMsg()))
                    }
                }
            }

    }

    fun scrollToTopAndRefresh() {
        binding.rvList.stopScroll()
        // Scrolling to headerLayoutCount lands on the first order rather than on the header, and
        // then the adapter starts its highlight.
        binding.rvList.scrollToPosition(adapter.headerLayoutCount)
        adapter.startHighlight()
    }

    companion object {

        /**
         * The key stored under EXTRA_KEY is read in loadPage to update this fragment's tab count
         * in WorkFragment.
         */
        fun newInstance(key: String?): WorkOrderInstallNoOutFragment {
            return WorkOrderInstallNoOutFragment().apply {
                arguments = Bundle().apply {
                    putString("EXTRA_KEY", key)
                }
            }
        }
    }
}
