package com.talveren.salessystem.ui.inventory.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.f1_2
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.api.ListingApi
import com.talveren.salessystem.bean.api.ListingDetailsApi
import com.talveren.salessystem.bean.api.ListingPorductDetailsApi
import com.talveren.salessystem.databinding.ActivityInventoryDetailBinding
import com.talveren.salessystem.ui.inventory.adapter.InventoryDetailAdapter
import com.talveren.salessystem.ui.inventory.adapter.InventoryProductGroup
import com.talveren.salessystem.ui.inventory.adapter.InventoryProductItem
import com.talveren.salessystem.utils.LinearItemDecoration
import com.evralio.library_base.base.BaseBindingActivity
import com.evralio.library_base.http.model.HttpData
import o2.b
import okhttp3.Call

/**
 * 盘点单详情
 */
class InventoryDetailActivity : BaseBindingActivity<ActivityInventoryDetailBinding>() {

    lateinit var adapter: InventoryDetailAdapter

    lateinit var listenerNo: String

    override fun getLayoutId(): Int {
        return R.layout.activity_inventory_detail;
    }

    override fun initData() {}

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty listing number rather than a crash; the requests are
        // still sent with it.
        listenerNo = intent.getStringExtra(EXTRA_LISTING_NO) ?: ""
        adapter = InventoryDetailAdapter(arrayListOf())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.addItemDecoration(LinearItemDecoration.withSpacing(f1_2.b(12f)))
        // The product request needs the listing type and warehouse from this response, so it is
        // chained inside its success callback.
        loadListingDetail()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadProductDetails(listingType: Int, warehouseId: String) {
        b.f(this).d(ListingPorductDetailsApi().setListingNo(listenerNo).setListingType(listingType)
                .setWarehouseId(warehouseId))
                .request(object : t2.a<HttpData<ArrayList<ListingApi.ListingProductDetailBean>>>(this) {
                    // the adapter's data setter is internal to the list library
                    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                    override fun g(bean: HttpData<ArrayList<ListingApi.ListingProductDetailBean>>) {
                        val data = bean.data
                        // A null list in the response clears the adapter instead of keeping stale
                        // rows; every group starts collapsed.
                        adapter.data = (data?.map {
                            InventoryProductGroup(
                                    it?.productName,
                                    it?.stock,
                                    it?.counting ?: "0",
                                    it?.profitLoss,
                                    it?.profitLossTextColor,
                                    it?.barcodeHead,
                                    it?.barcodes,
                                    isExpand = false,
                                    list = it?.list?.map {
                                        InventoryProductItem(it?.productItemName, it?.itemStock, it?.counting, it?.profitLoss,
                                                it?.barcodeHead
                                                , false, it?.barcodes)
                                    },
                                    isGroupProduct = it?.isGroupProduct ?: false
                            )
                        } ?: arrayListOf()).toMutableList()
                        // The whole list is replaced, so a full refresh is used instead of
                        // per-item notifications.
                        adapter.notifyDataSetChanged()
                    }

                    override fun n(call: Call) {
                        super.n(call)
                    }
                })
    }

    private fun loadListingDetail() {
        b.f(this).d(ListingDetailsApi().setListingNo(listenerNo))
                .request(object : t2.a<HttpData<ListingDetailsApi.Bean>>(this) {
                    override fun g(bean: HttpData<ListingDetailsApi.Bean>) {
                        val warehousingOrderDetail = bean.data
                        binding.setBean(warehousingOrderDetail)
                        // If data is null, this dereference throws inside the callback and product
                        // details are never requested.
                        loadProductDetails(warehousingOrderDetail.listingType, warehousingOrderDetail.warehouseId
                        )
                    }

                    override fun n(call: Call) {
                        super.n(call)
                    }
                })
    }

    companion object {
        /**
         * Both start() and initView() read this key, so renaming it must keep them in sync.
         */
        private const val EXTRA_LISTING_NO = "listingNo"

        @JvmStatic
        fun start(context: Context, listenerNo: String) {
            val intent = Intent(context, InventoryDetailActivity::class.java)
                    .putExtra(EXTRA_LISTING_NO, listenerNo)
            context.startActivity(intent)
        }
    }

    fun goBack(view: View?) {
        onBackPressed()
    }
}
