/*
 * Shows one order's details, fetched by the id passed in through `start`. The response fills a
 * header view, and the order's status picks which adapter lists its products under that header.
 * The bottom action bar appears only when `AppConfig.canOutStock()` allows it, and its button
 * opens `EwmPutOutStorageActivity` with the same id. When the start flag `toHomePage` is set, both
 * the back button and `goBack` open `MainActivity` and finish this screen.
 */
package com.talveren.salessystem.ui.outstock.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SizeUtils
import com.talveren.salessystem.MainActivity
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.api.WarehousingOrderDetailApi
import com.talveren.salessystem.databinding.ActivityOutStockOrderDetailBinding
import com.talveren.salessystem.databinding.LayoutOutStockOrderDetailHeaderBinding
import com.talveren.salessystem.ui.outstock.adapter.OutStockOrderDetailProductFinishAdapter
import com.talveren.salessystem.ui.outstock.adapter.OutStockOrderDetailProductWaitAdapter
import com.talveren.salessystem.ui.outstock.ewm.EwmPutOutStorageActivity
import com.talveren.salessystem.utils.LinearItemDecoration
import com.evralio.library_base.base.BaseBindingActivity
import com.evralio.library_base.http.model.HttpData
import com.ruffian.library.widget.RTextView

import com.hjq.http.listener.HttpCallback

import config.AppConfig

import com.hjq.http.EasyHttp

/**
 * 出库单详情
 */
class OutStockOrderDetailActivity: BaseBindingActivity<ActivityOutStockOrderDetailBinding>() {

    /**
     * The base binding activity inflates this layout to create `binding`, which later holds
     * `detailRecycler`.
     */
    override fun getLayoutId(): Int = R.layout.activity_out_stock_order_detail

    /**
     * Set in `initView` before any listener is attached, so `onOutStockClick` always sees a value;
     * a missing extra becomes an empty string rather than null.
     */
    lateinit var id: String
    /**
     * Read from the launch intent; it decides whether leaving this screen returns to
     * `MainActivity` or just goes back.
     */
    private var toHomePage = false

    /**
     * `start` writes these keys and `initView` reads them back, so the two must stay in step.
     */
    companion object {
        private const val idExtraKey = "id"
        private const val toHomePageExtraKey = "to_home_page"

        @JvmStatic
        fun start(context: Context, id: String, isToHomePage: Boolean) {
            context.startActivity(
                Intent(
                    context,
                    OutStockOrderDetailActivity::class.java
                ).putExtra(idExtraKey, id).putExtra(toHomePageExtraKey, isToHomePage)
            )
        }
    }

    /**
     * Empty; all loading happens in `initView`.
     */
    fun initData() {}

    override fun initView(savedInstanceState: Bundle?) {
        id = intent.getStringExtra(idExtraKey) ?: ""
        toHomePage = intent.getBooleanExtra(toHomePageExtraKey, false)
        // If the check fails, the bar keeps whatever visibility the layout XML gives it.
        if (AppConfig.canOutStock()) {
            findViewById<RelativeLayout>(R.id.rl_bottom).visibility = View.VISIBLE
        }
        findViewById<RTextView>(R.id.tv_out_stock).setOnClickListener {
            onOutStockClick(it)
        }
        // A single request is made per `initView`; the callback is constructed with this activity
        // as its owner.
        EasyHttp.get(this).api(WarehousingOrderDetailApi().setId(id))
            .request(object : HttpCallback<HttpData<WarehousingOrderDetailApi.Bean>>(this) {
                override fun onSucceed(data: HttpData<WarehousingOrderDetailApi.Bean>?) {
                    super.onSucceed(data)
                    // A new header is inflated for each response and bound to the returned bean,
                    // which may be null.
                    val layoutBinding = LayoutOutStockOrderDetailHeaderBinding.inflate(layoutInflater)
                    val bean = data?.data
                    layoutBinding.bean = bean
                    // Type 5 hides five rows, including the source order number; type 6 hides four
                    // and keeps the source order number; any other type shows every row.
                    when(bean?.type) {
                        5 -> {
                           layoutBinding.deliveryTimeLayout.visibility = View.GONE
                           layoutBinding.sourceOrderNumLayout.visibility = View.GONE
                           layoutBinding.receiverNameLayout.visibility = View.GONE
                           layoutBinding.receiverMobileLayout.visibility = View.GONE
                           layoutBinding.receiverAddressLayout.visibility = View.GONE
                        }
                        6 -> {
                           layoutBinding.deliveryTimeLayout.visibility = View.GONE
                           layoutBinding.receiverNameLayout.visibility = View.GONE
                           layoutBinding.receiverMobileLayout.visibility = View.GONE
                           layoutBinding.receiverAddressLayout.visibility = View.GONE
                        }
                    }
                    // If `bean` or its status is null, this is null and no branch below runs, so
                    // the recycler gets neither an adapter nor the header.
                    val status = bean?.status?.toInt()
                    when(status) {
                        // Statuses 2 and 0 set up the list the same way, with the wait adapter.
                        2 -> {
                            val productList = bean?.historyProductDetailVOList
                            val productAdapter = OutStockOrderDetailProductWaitAdapter()
                            productAdapter.addHeaderView(layoutBinding.root)
                            binding.detailRecycler.run {
                                // The divider is 12dp converted to pixels for the device density.
                                addItemDecoration(
                                    LinearItemDecoration.create(
                                        SizeUtils.dp2px(12f), true
                                    )
                                )
                                adapter = productAdapter
                                layoutManager = LinearLayoutManager(this@OutStockOrderDetailActivity)
                            }
                            // `setList` is given the raw list, which may be null.
                            productAdapter.setList(productList)
                        }
                        0 -> {
                            val productList = bean?.historyProductDetailVOList
                            val productAdapter = OutStockOrderDetailProductWaitAdapter()
                            productAdapter.addHeaderView(layoutBinding.root)
                            binding.detailRecycler.run {
                                addItemDecoration(
                                    LinearItemDecoration.create(
                                        SizeUtils.dp2px(12f), true
                                    )
                                )
                                adapter = productAdapter
                                layoutManager = LinearLayoutManager(this@OutStockOrderDetailActivity)
                            }
                            productAdapter.setList(productList)
                        }
                        // Status 1 uses the finish adapter, whose rows can expand to show
                        // barcodes; any status other than 0, 1 or 2 shows no list.
                        1 -> {
                            val productList = bean?.historyProductDetailVOList
                            val productAdapter = OutStockOrderDetailProductFinishAdapter()
                            productAdapter.addHeaderView(layoutBinding.root)
                            binding.detailRecycler.run {
                                addItemDecoration(
                                    LinearItemDecoration.create(
                                        SizeUtils.dp2px(12f), true
                                    )
                                )
                                adapter = productAdapter
                                layoutManager = LinearLayoutManager(this@OutStockOrderDetailActivity)
                            }
                            productAdapter.setList(productList)
                        }
                    }
                }
            })
    }

    /**
     * The arguments 0 and true are passed through unchanged to `EwmPutOutStorageActivity.launch`.
     */
    private fun onOutStockClick(view: View) {
        EwmPutOutStorageActivity.launch(this, id, 0, true)
    }

    /**
     * With `toHomePage` set, this opens `MainActivity` and closes this screen; otherwise it
     * behaves as a normal back press.
     */
    fun goBack(view: View?) {
        if (toHomePage) {
            MainActivity.start(this, false)
            finish()
        } else {
            onBackPressed()
        }
    }

    /**
     * When `toHomePage` is set, a back key opens `MainActivity` and finishes; the event is still
     * handed to `super` afterwards in every case.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (toHomePage && keyCode == KeyEvent.KEYCODE_BACK) {
            MainActivity.start(this, false)
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }
}
