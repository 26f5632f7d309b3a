/*
 * Shows one inventory listing's details: its header data is bound to the layout and its products
 * are shown in a RecyclerView. initView reads the listing number from the launching intent, sets
 * up the list and calls loadListingDetail. When that request succeeds, its result supplies the
 * listing type and warehouse ID for loadProductDetails. That second request turns each product
 * bean into a row model, with any sub-products as child rows, and replaces the adapter's list. The
 * listing number and adapter must be set in initView before either request runs, because both
 * requests use them.
 */
package com.talveren.salessystem.ui.inventory.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.api.ListingApi
import com.talveren.salessystem.bean.api.ListingDetailsApi
import com.talveren.salessystem.bean.api.ListingPorductDetailsApi
import com.talveren.salessystem.databinding.ActivityInventoryDetailBinding
import com.talveren.salessystem.ui.inventory.adapter.InventoryDetailAdapter
import inventory.detail.InventoryDetailChildProduct
import inventory.detail.InventoryDetailProductInfo
import com.talveren.salessystem.utils.LinearItemDecoration
import com.evralio.library_base.base.BaseBindingActivity
import com.evralio.library_base.http.model.HttpData
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import okhttp3.Call

/**
 * 盘点单详情
 */
class InventoryDetailActivity : BaseBindingActivity<ActivityInventoryDetailBinding>() {

    /**
     * Created empty in initView and filled only when the product-details request succeeds.
     */
    lateinit var adapter: InventoryDetailAdapter

    /**
     * Listing number that both requests send; it is an empty string when the intent lacks the
     * extra.
     */
    lateinit var listenerNo: String

    override fun getLayoutId(): Int {
        return R.layout.activity_inventory_detail;
    }

    fun initData() {}

    override fun initView(savedInstanceState: Bundle?) {
        listenerNo = intent.getStringExtra(EXTRA_LISTING_NO) ?: ""
        adapter = InventoryDetailAdapter(arrayListOf())
        binding.detailList.adapter = adapter
        binding.detailList.layoutManager = LinearLayoutManager(this)
        // 12 dp is converted to pixels for the current screen density before it is used as the gap
        // between rows.
        binding.detailList.addItemDecoration(LinearItemDecoration.withSpacing(com.blankj.utilcode.util.SizeUtils.dp2px(12f)))
        loadListingDetail()
    }

    /**
     * notifyDataSetChanged is called after setList because the whole list is replaced at once.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun loadProductDetails(listingType: Int, warehouseId: String) {
        EasyHttp.get(this).api(ListingPorductDetailsApi().setListingNo(listenerNo).setListingType(listingType)
                .setWarehouseId(warehouseId))
                .request(object : HttpCallback<HttpData<ArrayList<ListingApi.ListingProductDetailBean>>>(this) {
                    // the adapter's data setter is internal to the list library
                    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                    override fun onSucceed(bean: HttpData<ArrayList<ListingApi.ListingProductDetailBean>>) {
                        // A null data list becomes an empty list, so a response with no products
                        // clears the rows.
                        val data = bean.data
                        adapter.setList(data?.map {
                            // A missing counting value shows as "0". Each product row starts
                            // collapsed, and isGroup is false unless the bean reports a grouped
                            // product.
                            InventoryDetailProductInfo(
                                    it?.name,
                                    it?.number,
                                    it?.counting ?: "0",
                                    it?.profitLoss,
                                    it?.profitLossTextColor,
                                    it?.barcodeHead,
                                    it?.barcodes,
                                    isChildVisibility = false,
                                    childList = it?.subProductList?.map {
                                        // Child rows are built from the sub-product's stock and
                                        // counting fields, with false passed in the sixth
                                        // position.
                                        InventoryDetailChildProduct(it?.name, it?.itemStock, it?.counting, it?.profitLoss,
                                                it?.barcodeHead
                                                , false, it?.barcodes)
                                    },
                                    isGroup = it?.isGroupedProduct() ?: false
                            )
                        } ?: arrayListOf())
                        adapter.notifyDataSetChanged()
                    }

                    // Only calls super; no extra loading state is shown here.
                    override fun onStart(call: Call) {
                        super.onStart(call)
                    }
                })
    }

    private fun loadListingDetail() {
        EasyHttp.get(this).api(ListingDetailsApi().setListingNo(listenerNo))
                .request(object : HttpCallback<HttpData<ListingDetailsApi.Bean>>(this) {
                    // Binds the header first and then chains the product request. A listingType of
                    // "2" becomes 2, while a null or non-numeric value such as "x" becomes 0.
                    override fun onSucceed(bean: HttpData<ListingDetailsApi.Bean>) {
                        val warehousingOrderDetail = bean.data ?: return
                        binding.setListingDetails(warehousingOrderDetail)
                        // If data is null, nothing is bound and product details are never
                        // requested.
                        loadProductDetails(warehousingOrderDetail.listingType?.toIntOrNull() ?: 0, warehousingOrderDetail.warehouseId
                        )
                    }

                    override fun onStart(call: Call) {
                        super.onStart(call)
                    }
                })
    }

    companion object {
        /**
         * Same key for writing in start and reading in initView.
         */
        private const val EXTRA_LISTING_NO = "listingNo"

        @JvmStatic
        fun start(context: Context, listenerNo: String) {
            val intent = Intent(context, InventoryDetailActivity::class.java)
                    .putExtra(EXTRA_LISTING_NO, listenerNo)
            context.startActivity(intent)
        }
    }

    /**
     * Ignores the view and goes back exactly as the system back action does.
     */
    fun goBack(view: View?) {
        onBackPressed()
    }
}
