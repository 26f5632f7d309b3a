/*
 * Shows one warehousing order: the order id and a home-page flag come from the launching intent,
 * the detail is fetched over HTTP and bound to the layout, and product lists are filled by the
 * order status. Statuses "0", "1" and "4" fill one list through bindProducts. Status "3" switches
 * to a two-tab pager, where the second tab is grouped by out-log entry. toProductItems turns
 * products into adapter rows for every case. When the home-page flag is set, leaving the screen
 * opens MainActivity instead.
 */
package com.talveren.salessystem.ui.instock.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.hjq.http.listener.HttpCallback

import com.blankj.utilcode.util.SizeUtils
import com.talveren.salessystem.MainActivity
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.product.BaseProduct
import com.talveren.salessystem.bean.api.WarehousingOrderDetailApi
import com.talveren.salessystem.databinding.ActivityInStockOrderDetailBinding
import adapter.ProductInfo
import com.talveren.salessystem.ui.instock.adapter.InStockOrderDetailProductAdapter
import adapter.ChildProductInfo
import com.talveren.salessystem.ui.instock.ewm.EwmPutInStockActivity
import com.talveren.salessystem.utils.LinearItemDecoration
import com.talveren.salessystem.weight.ViewPagerTitleAdapter
import com.evralio.library_base.base.BaseBindingActivity
import com.evralio.library_base.http.model.HttpData
import com.ruffian.library.widget.RTextView

import config.AppConfig

import com.hjq.http.EasyHttp

class InStockOrderDetailActivity : BaseBindingActivity<ActivityInStockOrderDetailBinding>() {

    companion object {
        private const val EXTRA_ID = "id"
        private const val EXTRA_TO_HOME_PAGE = "to_home_page"

        /**
         * Both extras are read back in initView; isToHomePage decides whether leaving this screen
         * returns to MainActivity.
         */
        @JvmStatic
        fun start(context: Context, id: String, isToHomePage: Boolean) {
            val intent = Intent(context, InStockOrderDetailActivity::class.java)
                .putExtra(EXTRA_ID, id)
                .putExtra(EXTRA_TO_HOME_PAGE, isToHomePage)
            context.startActivity(intent)
        }
    }

    /**
     * Set from the intent in initView; a missing extra becomes an empty string, which is then sent
     * as the request id.
     */
    lateinit var id: String
    private var toHomePage = false

    override fun getLayoutId() = R.layout.activity_in_stock_order_detail

    override fun initView(savedInstanceState: Bundle?) {
        id = intent.getStringExtra(EXTRA_ID) ?: ""
        toHomePage = intent.getBooleanExtra(EXTRA_TO_HOME_PAGE, false)
        // The bottom in-stock bar stays in layout only when AppConfig.isInStockEnabled() is true;
        // otherwise it is GONE.
        findViewById<RelativeLayout>(R.id.rl_bottom_in).visibility = if (AppConfig.isInStockEnabled()) View.VISIBLE else View.GONE
        findViewById<RTextView>(R.id.tv_in_stock).setOnClickListener {
            EwmPutInStockActivity.checkNetworkAndLoad(this, id, true)
        }
        EasyHttp.post(this)
            .api(WarehousingOrderDetailApi().setId(id))
            .request(object : HttpCallback<HttpData<WarehousingOrderDetailApi.Bean>>(this) {
                override fun onSucceed(result: HttpData<WarehousingOrderDetailApi.Bean>?) {
                    super.onSucceed(result)
                    val bean = result?.data
                    // Assigned before the null check so the data-bound layout also receives a null
                    // result.
                    binding.orderDetail = bean
                    if (bean == null) return
                    // Only statuses "0", "1", "4" and "3" fill product lists; any other status
                    // shows just the bound order fields.
                    when (bean.status) {
                        "0" -> {
                            // Status "0" and statuses "1"/"4" share the single-list layout and
                            // differ only in the row view types passed on.
                            bindProducts(bean, InStockOrderDetailProductAdapter.TYPE_WAIT_IN_GROUP, InStockOrderDetailProductAdapter.TYPE_WAIT_IN_SINGLE)
                        }
                        "1", "4" -> {
                            bindProducts(bean, InStockOrderDetailProductAdapter.TYPE_IN_GROUP, InStockOrderDetailProductAdapter.TYPE_IN_SINGLE)
                        }
                        "3" -> {
                            binding.tabInStock.isVisible = true
                            binding.viewPager.isVisible = true
                            binding.productDetailList.isVisible = false
                            binding.productInfoLayout.isVisible = false
                            // The first page lists historyProductDetailVOList and the second is
                            // built per out-log entry below.
                            val stockInList = createRecyclerView()
                            val outStockList = createRecyclerView()
                            //配置适配器
                            val adapter = ViewPagerTitleAdapter(
                                arrayOf(resources.getString(R.string.wait_in_stock), resources.getString(R.string.already_in_stock)),
                                arrayOf(stockInList, outStockList)
                            )
                            binding.viewPager.adapter = adapter
                            binding.tabInStock.setViewPager(binding.viewPager)
                            // Assumes the tab widget's first child is its LinearLayout tab strip,
                            // otherwise this cast throws; the strip then draws a divider between
                            // tabs, inset 4dp.
                            val tabStrip = binding.tabInStock.getChildAt(0) as LinearLayout
                            tabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                            tabStrip.dividerDrawable = getDrawable(R.drawable.vertical_divider)
                            tabStrip.dividerPadding = SizeUtils.dp2px(4f)

                            val productStockInAdapter = InStockOrderDetailProductAdapter()
                            productStockInAdapter.setList(
                                toProductItems(
                                    bean.historyProductDetailVOList,
                                    InStockOrderDetailProductAdapter.TYPE_WAIT_IMEI_IN_GROUP,
                                    InStockOrderDetailProductAdapter.TYPE_WAIT_IMEI_IN_SINGLE
                                )
                            )
                            stockInList.adapter = productStockInAdapter
                            val productOutStockAdapter = InStockOrderDetailProductAdapter()
                            val list = ArrayList<ProductInfo>()
                            // Each out-log entry yields one header row carrying its createTime,
                            // followed by that entry's products; an entry whose products are all
                            // filtered out still keeps its header.
                            bean.inventoryReceiptOutLogDOList.forEach {
                                //生成Header
                                list.add(
                                    ProductInfo("", "", "",
                                    "", "", false, "", listOf(), "", it.createTime, false, listOf(), InStockOrderDetailProductAdapter.TYPE_PART_IN_HEAD)
                                )
                                // Rows with null, non-numeric or non-positive actualNum are
                                // dropped, e.g. "3" stays while "0", null and "x" are removed.
                                list.addAll(
                                    toProductItems(
                                        it.inventoryReceiptOutLogInfoVOSList.filter { p -> (p.actualNum?.toIntOrNull() ?: 0) > 0 },
                                        InStockOrderDetailProductAdapter.TYPE_PART_IN_GROUP,
                                        InStockOrderDetailProductAdapter.TYPE_PART_IN_SINGLE
                                    )
                                )
                            }
                            productOutStockAdapter.setList(list)
                            outStockList.adapter = productOutStockAdapter
                        }
                    }
                }
            })
    }

    fun initData() {
    }

    /**
     * With toHomePage, the back key opens MainActivity and finishes this screen; the event is
     * still passed to super.onKeyDown in every case.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (toHomePage && keyCode == KeyEvent.KEYCODE_BACK) {
            MainActivity.start(mContext, false)
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Same home-page rule as onKeyDown, otherwise an ordinary back press.
     */
    fun goBack(view: View?) {
        if (toHomePage) {
            MainActivity.start(mContext, false)
            finish()
        } else {
            onBackPressed()
        }
    }

    /**
     * Builds one pager page with ViewPager layout params, since it is placed in binding.viewPager,
     * plus a vertical layout and the same 12dp spacing as bindProducts.
     */
    private fun createRecyclerView(): RecyclerView {
        return RecyclerView(mContext).also {
            it.layoutParams = ViewPager.LayoutParams()
            it.layoutManager = LinearLayoutManager(mContext)
            it.addItemDecoration(LinearItemDecoration.ofSpace(SizeUtils.dp2px(12f)))
        }
    }

    /**
     * A product with a non-empty subProductList and no barcodes becomes a group row of headerType,
     * and each sub product becomes a child also tagged headerType; any other product becomes a
     * childless row of itemType. Example: two sub products with empty barcodes give one group row
     * with two children, but if barcodes are present the sub products are ignored.
     */
    private fun toProductItems(list: List<BaseProduct>, headerType: Int, itemType: Int): List<ProductInfo> {
        return list.map { product ->
            val subProductItems = if (!product.subProductList.isNullOrEmpty() && product.barcodes.isEmpty()) {
                product.subProductList.map { sub ->
                    ChildProductInfo(sub.showName, sub.showCategory, sub.readyNum, sub.actualNum, sub.actualNum, false, sub.barcodeHead, sub.barcodes, sub.subProductPartiallyReadyNumStr, "", false, headerType)
                }
            } else emptyList()
            // actualNum fills two parameters; the partially-ready text comes from
            // groupProductPartiallyReadyNumStr for group rows and subProductPartiallyReadyNumStr
            // for single rows.
            ProductInfo(product.showName, product.showCategory, product.readyNum,
                product.actualNum,product.actualNum, subProductItems.isNotEmpty(), product.barcodeHead, product.barcodes, if (subProductItems.isNotEmpty()) product.groupProductPartiallyReadyNumStr else product.subProductPartiallyReadyNumStr, "", false, subProductItems, if (subProductItems.isNotEmpty()) headerType else itemType)
        }
    }

    /**
     * Hides the tabbed pager, shows the single list and fills it with a fresh adapter built from
     * historyProductDetailVOList.
     */
    private fun bindProducts(bean: WarehousingOrderDetailApi.Bean, headerType: Int, itemType: Int) {
        binding.tabInStock.isVisible = false
        binding.viewPager.isVisible = false
        binding.productDetailList.isVisible = true
        binding.productInfoLayout.isVisible = true
        val adapter = InStockOrderDetailProductAdapter()
        adapter.setList(
            toProductItems(bean.historyProductDetailVOList, headerType, itemType)
        )
        binding.productDetailList.adapter = adapter
        binding.productDetailList.layoutManager = LinearLayoutManager(mContext)
        binding.productDetailList.addItemDecoration(LinearItemDecoration.ofSpace(SizeUtils.dp2px(12f)))
    }
}
