/*
 * Shows a confirm page for a stock's initial count, built from two JSON extras: matched scan
 * entries and unmatched single products. readArguments parses them, and initView and
 * setupRecyclerView fill the header, the list and the unmatched badge. Confirm sends
 * buildCommitJson to checkStockInit, and the result observer either asks to commit at once or
 * first rematches the locally stored barcodes. Duplicate barcodes reported by the view model are
 * removed from the LocalScanStore entry under stockKey, then rematched through
 * OutStockOrderLoader, and each rematch saves through saveStockInit. A successful commit clears
 * that entry, opens the list page and closes this one.
 */
package com.talveren.salessystem.ui.repositoryinit

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus

import com.talveren.salessystem.R
import com.talveren.salessystem.bean.StockInitOver
import com.talveren.salessystem.bean.api.QuickScanProductBean
import com.talveren.salessystem.bean.dbproduct.StockProductsBean
import com.talveren.salessystem.base.ItemWrapper
import com.talveren.salessystem.databinding.ActivityStockConfirmInitBinding
import com.talveren.salessystem.ui.fastscanning.adapter.StockConfirmInitMainAdapter
import com.talveren.salessystem.ui.repositoryinit.list.RepositoryInitListActivity
import com.talveren.salessystem.ui.repositoryinit.viewmodel.StockConfirmInitViewModel
import com.talveren.salessystem.utils.LocalScanStore
import com.talveren.salessystem.utils.database.OutStockOrderLoader
import com.evralio.library_base.base.BaseActivity
import com.evralio.library_base.base.BaseVmActivity
import com.evralio.library_base.bean.CommitStockInitEntity
import com.evralio.library_base.bean.Product
import com.evralio.library_base.bean.StockProductsEntity
import com.evralio.library_base.bean.SubProduct
import com.evralio.library_base.bean.UnMatchProduct
import com.evralio.library_base.utils.BeanPropertyCopier
import com.alibaba.fastjson.JSON
import com.evralio.library_base.widget.ConfirmDialog
import com.evralio.library_base.widget.TipDialog
import com.evralio.library_base.widget.UnMatchProductDialog
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.talveren.salessystem.weight.CustomTitleBar

import config.AppConfig

import ui.event.EventMessage

import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 类功能:盘点确认页
 */
class StockConfirmInitActivity(
    override val layoutResId: Int = R.layout.activity_stock_confirm_init
) : BaseVmActivity<StockConfirmInitViewModel, ActivityStockConfirmInitBinding>() {
    companion object {
        /**
         * Both lists travel as JSON strings under "match_data" and "unmatch_data", which
         * readArguments reads back; an empty string leaves that list empty.
         */
        fun start(baseActivity: BaseActivity,matchedGroupList:String,unMatchedProductList:String){
            val intent = Intent(baseActivity,StockConfirmInitActivity::class.java).apply {
                putExtra("match_data",matchedGroupList)
                putExtra("unmatch_data",unMatchedProductList)
            }
            baseActivity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return layoutResId
    }

    /**
     * Obtained through the Koin viewModel delegate, so the instance follows this activity's
     * ViewModel scope.
     */
    override val viewModel: StockConfirmInitViewModel by viewModel()


    /**
     * Stays null until setupRecyclerView creates it, so every use goes through the safe call.
     */
    private var mainAdapter: StockConfirmInitMainAdapter? = null
    /**
     * Created in readArguments and reused by the duplicate-barcode rematch; the check-result path
     * builds its own loader instead.
     */
    private var productMatchUtil: OutStockOrderLoader? = null
    /**
     * Each entry is either a single product with no subItemList, whose barcode count is its number
     * of sets, or a group whose groupNum gives its sets.
     */
    var quickScanList: MutableList<QuickScanProductBean> = mutableListOf()
    /**
     * Unmatched products; the badge and the dialog count their barcodes, not the products.
     */
    var stockProducts: MutableList<StockProductsBean> = mutableListOf()
    /**
     * Passed to UnMatchProductDialog so it knows whether confirming is allowed.
     */
    var confirmEnabled = false
    /**
     * readArguments replaces this with the stock id followed by "stock_init", so stored barcodes
     * are kept apart per stock.
     */
    private var stockKey:String = "stock_init"

    override fun initView() {
        // the scan-count bar of the shared layout serves the fast scan's init confirm; this screen has its title bar's 重新扫描 and 未匹配商品
        mBinding.llScanCount.root.visibility = View.GONE
        // Confirm is switched on only when either list has data; otherwise the layout's own state
        // of tv_confirm stays.
        if (quickScanList.isNotEmpty() || stockProducts.isNotEmpty()) {
            confirmEnabled = true
            findViewById<TextView>(R.id.tv_confirm).isEnabled = true
        }
        val stockName = findViewById<TextView>(R.id.tv_stock_name)
        stockName.text = AppConfig.getStockName()


        // For entries {single product with 3 barcodes, group with groupNum 2} this shows "5 套".
        val productNum = calculateTotalSets(quickScanList)
        findViewById<TextView>(R.id.tv_product_num).text = "$productNum 套"


        findViewById<TextView>(R.id.tv_oprator_name).text = AppConfig.getOperatorName()
        setupRecyclerView()

    }

    private fun setupRecyclerView() {
        mainAdapter = StockConfirmInitMainAdapter(mutableListOf())
        val emptyView = layoutInflater.inflate(R.layout.view_empty_product, null)
        val iv = emptyView.findViewById<ImageView>(R.id.empty_hint_iv)
        val tv = emptyView.findViewById<TextView>(R.id.empty_hint_tv)
        tv.setText(R.string.not_exist_product)
        tv.setTextColor(Color.parseColor("#9B9DA7"))
        iv.setImageResource(R.drawable.icon_product_default)
        mainAdapter?.setEmptyView(emptyView)
        val recyclerView = findViewById<RecyclerView>(R.id.rv_product)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The guard stops a second spacing decoration from stacking up if the list is set up
        // again.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(GridSpacingItemDecoration(1, 12, false))
        }
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = mainAdapter
        // With no matched entries the list stays empty and the adapter shows the empty view set
        // above.
        if (quickScanList.isNotEmpty()){
            mainAdapter?.setList(wrapAsItems(quickScanList))
            mainAdapter?.notifyDataSetChanged()
        }

        // The badge shows the barcode total: unmatched products with 2 and 1 barcodes show 3, and
        // it is hidden when there are none.
        val tvRedpoint = findViewById<TextView>(R.id.tv_redpoint)
        tvRedpoint.visibility =
            if (stockProducts.isEmpty()) View.GONE else View.VISIBLE
        val count = countBarcodes(stockProducts)
        tvRedpoint.text = count.toString()

    }

    /**
     * Every entry gets view type 1, so the adapter draws all matched entries with one layout.
     */
    private fun wrapAsItems(list: List<QuickScanProductBean>): MutableList<ItemWrapper<*>> {
        val out = mutableListOf<ItemWrapper<*>>()
        list.forEach { bean ->
            out.add(ItemWrapper(1, bean))
        }
        return out
    }


    /**
     * 触发匹配的弹出框
     */
    private fun showMatchDialog(unMatchCount:Int,completeMatchCount:Int) {
        // Cancel does nothing; confirm rebuilds the JSON from the current lists at that moment and
        // commits it.
        TipDialog.with(this)
            .setShowCancel(true).setTitle("操作提醒")
            .setConfirmColor("#409EFF")
            .setContent("已匹配成套机${completeMatchCount}套,未匹配单机${unMatchCount}台")
            .setOnConfirm {

                val json = buildCommitJson()
                Log.d("aaa","showCommitDialog: 当前要请求的JSON字符是：：：：："+json)
                viewModel.commitStockInit(json)

            }.setOnCancel {

            }.show()
    }


    /**
     * The lists parsed here feed initView and setupRecyclerView; a missing or empty extra leaves
     * its list empty.
     */
    override fun readArguments(savedInstanceState: Bundle?) {
        val unMatchData = intent.getStringExtra("unmatch_data")
        val matchData = intent.getStringExtra("match_data")

        stockKey = AppConfig.getStockId()+ "stock_init"
        Log.d("aaa","未匹配数据：：：：: "+unMatchData)
        Log.d("aaa","已匹配数据：：：：: "+matchData)

        productMatchUtil = OutStockOrderLoader(this)

        if (!unMatchData.isNullOrEmpty()) {
            // fastjson parses the array straight into beans, replacing the default empty list.
            stockProducts = JSON.parseArray(unMatchData, StockProductsBean::class.java)

        }
        if (!matchData.isNullOrEmpty()) {
            quickScanList = JSON.parseArray(matchData, QuickScanProductBean::class.java)

        }
    }

    override fun initListeners() {


        findViewById<CustomTitleBar>(R.id.titlebar_confirminit).setOnRightTvClickListener {
            showRescanDialog()
        }

        // The dialog takes StockProductsEntity, so each unmatched bean is copied property by
        // property into a new entity.
        findViewById<RelativeLayout>(R.id.rl_unmatch_product).setOnClickListener {
            //展示未匹配商品列表
            val list:MutableList<StockProductsEntity> = mutableListOf()
            if (stockProducts.isNotEmpty()){
                stockProducts.forEach { product ->
                    val entity = StockProductsEntity()
                    BeanPropertyCopier.copyProperties(product,entity)
                    list.add(entity)
                }
                Log.d("aaa", "initRecyclerView现在的集合是=====: $list")
            }



            val unMatchCount = countBarcodes(stockProducts)
            UnMatchProductDialog
                .with(this)
                .setActivity(this)
                .setProducts(list)
                .setUnMatchInfo(unMatchCount,confirmEnabled)
                .show()

        }

        // Leaves without touching the stored barcodes, so scanning can continue where it stopped.
        findViewById<TextView>(R.id.tv_continue).setOnClickListener {
            finish()
        }

        // Only a check is sent here; the answer arrives in the getCheckResult observer, which
        // decides what to show.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            val json = buildCommitJson()
            Log.d("aaa","initALlOnClick: 当前的JSON是：：：：："+json)
            viewModel.checkStockInit(json)
        }

    }

    override fun initOther() {

        // Type 2004 runs the same check as the confirm button and type 2005 closes the page.
        LiveEventBus.get(EventMessage::class.java).observe(this) {
            when (it.type){
                2004 -> {
                    val json = buildCommitJson()
                    Log.d("aaa","initALlOnClick: 当前的JSON是：：：：："+json)
                    viewModel.checkStockInit(json)
                }
                2005 -> {  finish()
                }
            }
        }

    }


    /**
     * 重新扫描的弹出框
     */
    private fun showRescanDialog() {
        // Confirming posts CLEAN_BARCODE so listeners clear their scans, then closes this page.
        ConfirmDialog.with(this)
            .setContent("重新扫描后会清空本次已扫描的商品数量，是否继续？")
            .setOnConfirm {
                LiveEventBus.get(EventMessage::class.java).post(EventMessage(EventMessage.CLEAN_BARCODE))
                finish()
            }.setOnCancel {

            }.show()

    }


    override fun observeData() {
        // A null result asks at once with the page's current counts; otherwise the returned
        // barcodes are removed from a loaded copy of the stored list, and the rest is rematched.
        viewModel.getCheckResult().observe(this) {

            if (it == null){
                showMatchDialog(countBarcodes(stockProducts),calculateTotalSets(quickScanList).toInt())
            }else{
                // The shortened list is not saved back, so the store keeps all barcodes; stored
                // [A, B, C] with result [B] rematches [A, C].
                val allBarcode: MutableList<String> = LocalScanStore.getInstance().load(stockKey)
                allBarcode.removeAll(it)


                if (allBarcode.isEmpty()){
                    // Nothing is left to match, so the dialog reports 0 sets and 0 single units.
                    showMatchDialog(0,0)
                }else{
                    // A fresh loader whose simple callback only opens the dialog, so this rematch
                    // leaves the page's lists and views as they are.
                    val productMatchUtil = OutStockOrderLoader(this)
                    // Below API 24 neither the callback nor the rematch runs, and no dialog
                    // appears.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        registerSimpleMatchCallback(productMatchUtil)
                        productMatchUtil.loadLocalBarcodes(allBarcode)
                    }
                }
            }

        }

        // Unlike the check path, the shortened list is saved back: stored [A, B, C] with
        // duplicates [C] becomes [A, B] in the store before the rematch.
        viewModel.getDuplicateBarcodes().observe(this) { duplicateScannedCode ->

            Log.d("aaa","observe: 收到失败重复的字符串集合了")
            Log.d("aaa","observe: 收到失败重复的字符串集合了"+duplicateScannedCode)

            val allBarcode: MutableList<String> = LocalScanStore.getInstance().load(stockKey)

            allBarcode.removeAll(duplicateScannedCode)

            LocalScanStore.getInstance().save(stockKey,allBarcode)

            // The shared loader is reset before it matches again.
            productMatchUtil?.reset()

            if (allBarcode.isNotEmpty()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Log.d("aaa","observe: 我要开始执行匹配了哦：：：：：：")
                    Log.d("aaa","observe: 我要开始执行匹配了哦：：：：：："+allBarcode)
                    // Listeners are told to refresh before the rematch, whose callback then
                    // replaces the page's lists.
                    LiveEventBus.get(EventMessage::class.java).post(EventMessage(EventMessage.UPDATE_MATCH_DATA))
                    registerMatchCallback()
                    productMatchUtil?.loadLocalBarcodes(allBarcode)
                }

            }else{
                // With no barcodes left, both lists, the list view, the badge and the set count
                // are cleared, confirm is disabled, and a save is sent with empty lists.
                quickScanList.clear()
                stockProducts.clear()
                mainAdapter?.setList(wrapAsItems(quickScanList))
                mainAdapter?.notifyDataSetChanged()

                val tvRedpoint = findViewById<TextView>(R.id.tv_redpoint)
                tvRedpoint.visibility =
                    if (stockProducts.isEmpty()) View.GONE else View.VISIBLE
                val count = countBarcodes(stockProducts)
                tvRedpoint.text = count.toString()

                confirmEnabled = false
                findViewById<TextView>(R.id.tv_confirm).isEnabled = false
                val productNum = calculateTotalSets(quickScanList)
                findViewById<TextView>(R.id.tv_product_num).text = "$productNum 套"
                LiveEventBus.get(EventMessage::class.java).post(EventMessage(EventMessage.CLEAN_BARCODE))
                val json = buildCommitJson()
                Log.d("aaa","showCommitDialog: 当前要请求的JSON字符是：：：：："+json)
                viewModel.saveStockInit(json)
            }

        }

        // Clears the stored barcodes and the loader before moving on, so the next count for this
        // stock starts empty.
        viewModel.getCommitSuccess().observe(this){
            LocalScanStore.getInstance().clear(stockKey)
            productMatchUtil?.reset()
             RepositoryInitListActivity.start(this)
            // StockInitOver goes out on EventBus, not LiveEventBus, so only its subscribers see
            // it.
            EventBus.getDefault().post(StockInitOver())
            finish()
        }

        // A retry rebuilds the JSON from the current lists rather than resending an earlier
        // string.
        viewModel.getSaveRetry().observe(this){
            val json = buildCommitJson()
            Log.d("aaa","showCommitDialog: 当前要请求的JSON字符是：：：：："+json)
            viewModel.saveStockInit(json)
        }

    }


    /**
     * Sums the barcodes of all products; an empty list gives 0.
     */
    private fun countBarcodes(list: List<StockProductsBean>): Int {
        var total = 0
        for (item in list) {
            total += item.barcodeList.size
        }
        return total
    }

    /**
     * Replaces the page's lists with the match result, refreshes the list, the unmatched badge and
     * the set count, then saves the draft. A null list keeps the previous value, which the badge
     * count then uses.
     */
    fun registerMatchCallback() {
        productMatchUtil?.setMatchCallback(object : OutStockOrderLoader.MatchCallback(){
            override fun onCachedMatchSuccess(
                scanList: MutableList<QuickScanProductBean>?,
                productList: MutableList<StockProductsBean>?,
                finished: Boolean
            ) {
                Log.d("aaa","getCallBack: 当前回调的结果：：：：：")
                Log.d("aaa","getCallBack: 当前回调的结果：：：：："+scanList+productList)
                if (scanList != null) {
                    quickScanList = scanList
                }
                if (productList != null) {
                    stockProducts = productList
                }

                // The event carries the callback's own arguments, which may be null even when the
                // page kept its previous lists.
                LiveEventBus.get(EventMessage::class.java).post(EventMessage(EventMessage.UPDATE_PRODUCT_LIST,scanList,productList))

                mainAdapter?.setList(wrapAsItems(quickScanList))
                mainAdapter?.notifyDataSetChanged()
                val tvRedpoint = findViewById<TextView>(R.id.tv_redpoint)
                tvRedpoint.visibility =
                    if (stockProducts.isEmpty()) View.GONE else View.VISIBLE
                val count = countBarcodes(stockProducts)
                tvRedpoint.text = count.toString()


                val productNum = calculateTotalSets(quickScanList)
                findViewById<TextView>(R.id.tv_product_num).text = "$productNum 套"


                // Every rematch result is saved at once, so the server copy follows the current
                // lists.
                val json = buildCommitJson()
                Log.d("aaa","showCommitDialog: 当前要请求的JSON字符是：：：：："+json)
                viewModel.saveStockInit(json)
            }

        })
    }

    /**
     * Builds one Product per matched entry and one UnMatchProduct per unmatched bean, plus the
     * stock id, the stock name and the set total, then serialises all of it with fastjson.
     */
    private fun buildCommitJson(): String {
        //已扫描的项目
        val scanProductList: MutableList<Product> = mutableListOf()
        for (item in quickScanList) {
            val subProductList: MutableList<SubProduct> = mutableListOf()
            val childList = item.subItemList
            // A single entry yields one SubProduct from its product's barcode, barcodes, id and
            // skuCode; its product must not be null or the !! throws.
            if (childList.isNullOrEmpty()) {
                val barcodeList: MutableList<String> = mutableListOf()
                item.product?.barcodeList?.let { barcodeList.addAll(it) }
                val product = item.product
                val subProduct = SubProduct(
                    item.product!!.barcode,barcodeList,
                    product!!.id,product!!.skuCode)
                subProductList.add(subProduct)
            } else {
                // A group yields one SubProduct per sub item, each with a copy of its own
                // barcodes.
                for (sub in childList!!) {
                    val barcodeList: MutableList<String> = mutableListOf()
                    sub.barcodeList?.let { barcodeList.addAll(it) }
                    val subProduct = SubProduct(sub.barcode, barcodeList,sub.id,sub.skuCode)
                    subProductList.add(subProduct)
                }
            }



            // The quantity comes from getSetQuantity: a group with groupNum 2 sends 2, and a
            // single product with 3 barcodes sends 3.
            val product = Product(
                getSetQuantity(item).toInt(),
                item.product?.id,
                item.product?.skuCode,
                subProductList
            )
            scanProductList.add(product)
        }

        // 未匹配的商品列表
        val unScanProductList: MutableList<UnMatchProduct> = mutableListOf()
        for (item in stockProducts) {
            val barcodeList: MutableList<String> = mutableListOf()
            item.barcodeList?.let { barcodeList.addAll(it) }
            // The last argument is the barcode count, so a product with 4 barcodes is sent with
            // quantity 4.
            val unmatched = UnMatchProduct(
                item.barcode,barcodeList,item.id,item.skuCode,item.barcodeList.size
            )
            unScanProductList.add(unmatched)
        }

        // 提交模型
        val orderRequest = CommitStockInitEntity(
            scanProductList,
            AppConfig.getStockId(),
            AppConfig.getStockName(),
            calculateTotalSets(quickScanList).toInt(),
            unScanProductList
        )

        return JSON.toJSONString(orderRequest)
    }

    /**
     * Applies calculateTotalSets' rule to one entry; it throws if product, its barcodeList or
     * groupNum is null.
     */
    private fun getSetQuantity(quickScanProductBean: QuickScanProductBean): Long {
        val childList = quickScanProductBean.subItemList
        if (childList.isNullOrEmpty()) {
            //未匹配单机，每个候选商品视为一套
             return  quickScanProductBean.product!!.barcodeList!!.size.toLong()
        }else{
            val productGroup = quickScanProductBean.product
            //成套机制一条条添加
            return productGroup!!.groupNum!!
        }
    }

    /**
     * 功能：处理只需要简单匹配的结果
     */
    fun registerSimpleMatchCallback(mStockProductMatchUtil: OutStockOrderLoader) {
        // Only counts and asks; both lists must be non-null here, since the !! calls throw
        // otherwise.
        mStockProductMatchUtil.setMatchCallback(object : OutStockOrderLoader.MatchCallback(){
            override fun onCachedMatchSuccess(
                scanList: MutableList<QuickScanProductBean>?,
                productList: MutableList<StockProductsBean>?,
                finished: Boolean
            ) {

                val unMatchCount = countBarcodes(productList!!)
                val completeMatchCount = calculateTotalSets(scanList!!)
                showMatchDialog(unMatchCount, completeMatchCount.toInt())

            }
        })
    }


    /**
     * Adds barcode counts for single entries and groupNum for groups, e.g. singles with 2 and 1
     * barcodes plus a group of 3 give 6.
     */
    private fun calculateTotalSets(scanList: MutableList<QuickScanProductBean>): Long {
        var totalNum = 0L
        scanList.forEach { quickScanProductBean ->
            val childList = quickScanProductBean.subItemList
            if (childList.isNullOrEmpty()) {
                //未匹配单机，每个候选商品视为一套
                totalNum += quickScanProductBean.product!!.barcodeList!!.size.toLong()
            }else{
                val productGroup = quickScanProductBean.product
                //成套机制一条条添加
                totalNum += productGroup!!.groupNum!!
            }

        }
        return totalNum
    }

}
