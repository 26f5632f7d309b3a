/*
 * Collects the photos and location that a store certification needs, then submits them. There are
 * three photo groups (door, product area, cashier area), and each shows an upload tile, the user's
 * photos and sample images. In onCreate the sample images load first. Depending on the intent and
 * stored account data, an existing certification or a dealer name loads next, and only then are
 * the groups built and rendered. confirmPhotos is the one shared list of user photos: camera
 * results, deletions and resets change it, and rebuildImageBlocks and updateConfirmButton both
 * derive their output from it. A result from WatermarkCameraActivity also carries the location,
 * which is needed, together with minimum photo counts, to enable confirmation.
 */
package com.talveren.salessystem.ui.storeinformation.auth.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talveren.salessystem.R
import com.talveren.salessystem.base.GreeApplication
import com.talveren.salessystem.bean.StopWorkCheckStoreAuth
import com.talveren.salessystem.bean.store.auth.StoreAuthConfirmData
import com.talveren.salessystem.bean.store.auth.StoreAuthConfirmForm
import com.talveren.salessystem.bean.store.auth.StoreAuthConfirmPhoto
import com.talveren.salessystem.bean.store.auth.StoreAuthImageData
import com.talveren.salessystem.bean.store.auth.StoreAuthImageViewBlockData
import com.talveren.salessystem.databinding.ActivityStoreAuthFillInInfoBinding
import com.talveren.salessystem.ui.storeinformation.auth.adapter.StoreAuthFillInfoAdapter
import com.talveren.salessystem.ui.storeinformation.auth.viewmodel.StoreAuthFillInInfoViewModel
import com.talveren.salessystem.utils.LogManager
import com.evralio.library_base.base.BaseBindingActivity
import com.evralio.library_base.utils.ToastUtil
import com.evralio.library_base.utils.delayFinish
import com.kongzue.dialogx.dialogs.WaitDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import org.greenrobot.eventbus.EventBus
import app.flutter.route.FlutterHelper
import app.kv.AppStorage

/**
 * All screen state lives in plain fields that start over when the activity is recreated, except
 * pendingTitle, which is saved in onSaveInstanceState.
 */
class StoreAuthFillInInfoActivity : BaseBindingActivity<ActivityStoreAuthFillInInfoBinding>() {

    /**
     * 记录拍照弹窗时的图片组title用于选择拍照之后往指定图片组添加图片
     */
    var pendingTitle = ""

    /**
     * Maps each group title to the photo type code stored in StoreAuthConfirmPhoto.type. The same
     * codes 1, 2 and 3 are used when filtering confirmPhotos and when loading an existing
     * certification, so all of these must stay in step.
     */
    val titleTypeMap = mapOf(
        DOOR_BLOCK_TITLE to 1,
        PRODUCT_BLOCK_TITLE to 2,
        CASHIER_BLOCK_TITLE to 3,
    )

    /**
     * 确认提交时提交给后台的图片列表，管理底下列表可删掉的图片，所以选图片、删除图片的时候也需要同步到这里
     */
    val confirmPhotos = mutableListOf<StoreAuthConfirmPhoto>()

    /**
     * 门头图片示例图
     */
    val doorImages = mutableListOf<StoreAuthImageData>()

    /**
     * 产品展区图片示例图
     */
    val productImages = mutableListOf<StoreAuthImageData>()

    /**
     * 收银区图片示例图
     */
    val cashierImages = mutableListOf<StoreAuthImageData>()

    /**
     * 位置信息 经度
     */
    private var longitude: String = ""

    /**
     *  位置信息 纬度
     */
    private var latitude: String = ""

    /**
     * 位置信息 详细地址
     */
    private var detailAddress: String = ""

    /**
     * 位置信息 完整地址
     */
    private var fullAddress: String = ""

    /**
     * Read once, lazily, from the intent; in submitAuth's failure path it decides whether the
     * certification info page is opened after the page finishes.
     */
    private val isHandle by lazy {
        intent.getBooleanExtra(
            IS_HANDLE_EXTRA_KEY,
            false
        )
    }

    /**
     * A getter, so every use re-reads the intent extra; it is null when the caller passed none.
     */
    private val storeName
        get() = intent.getStringExtra(STORE_NAME_EXTRA_KEY)

    override fun getLayoutId() = R.layout.activity_store_auth_fill_in_info

    /**
     * 图片组列表 包含 门头图片、产品展区、收银区
     */
    private val imageBlocks = mutableListOf<StoreAuthImageViewBlockData>()
    /**
     * Rebuilds all three groups from scratch. Each group takes the confirmPhotos of its type,
     * wraps their URLs as image items and passes them through buildImageList; the adapter then
     * receives the whole list and renders it into llContent. Because it always starts from
     * confirmPhotos, it brings the UI back in line with that list after loads or a reset.
     */
    private fun rebuildImageBlocks() {
        imageBlocks.clear()
        // confirmPhotos is filled with add(0, ...), so the newest photo of each type comes first
        // here too.
        val doorList =
            confirmPhotos.filter { item -> item.type == 1 }
                .map { StoreAuthImageData.buildImageItem(it.photoUrl) }.toList()
        imageBlocks.add(
            StoreAuthImageViewBlockData(
                DOOR_BLOCK_TITLE,
                "至少上传3张照片\n照片主体须包含本门店以及左右各1-2家其他门店门头",
                buildImageList(doorImages, doorList)
            )
        )
        val productList =
            confirmPhotos.filter { item -> item.type == 2 }
                .map { StoreAuthImageData.buildImageItem(it.photoUrl) }.toList()
        imageBlocks.add(
            StoreAuthImageViewBlockData(
                PRODUCT_BLOCK_TITLE,
                "至少上传3张照片\n照片主体须包含各展区至少一张图片",
                buildImageList(productImages, productList)
            )
        )
        val cashierList =
            confirmPhotos.filter { item -> item.type == 3 }
                .map { StoreAuthImageData.buildImageItem(it.photoUrl) }.toList()
        imageBlocks.add(
            StoreAuthImageViewBlockData(
                CASHIER_BLOCK_TITLE,
                "至少上传1张照片\n照片主体须包含收银区一张",
                buildImageList(cashierImages, cashierList)
            )
        )
        // setItems followed by renderItems replaces all rendered content; single changes go
        // through refreshItem instead.
        imageAdapter.setItems(imageBlocks)
        imageAdapter.renderItems(binding.llContent)
    }

    /**
     * The adapter reports taps back by group title. Delete and preview pass through
     * helper.throttle; add does not.
     */
    private val imageAdapter by lazy {
        StoreAuthFillInfoAdapter(
            addImage = { title -> addImage(title) },
            delImage = { url, title -> helper.throttle { removeImage(title, url) } },
            previewImage = { url -> helper.throttle { previewImage(url) } }
        )
    }

    /**
     * ViewModelProvider keyed on this activity returns the same ViewModel instance across
     * configuration changes.
     */
    val viewModel by lazy { ViewModelProvider(this)[StoreAuthFillInInfoViewModel::class.java] }

    /**
     * 认证审核id
     */
    private var auditId: String? = null

    /**
     * 经销商名称，默认取当前组织名称
     */
    private var dealerName: String? = AppStorage.getOrgName()

    /**
     * 创建图片列表   列表第一个item为添加图片item  列表其余部分为图片示例图 以及用户上传的图片
     * @param imageTemplateUrlDataList  示例图列表
     * @param imageUrlDataList  图片列表
     */
    private fun buildImageList(
        imageTemplateUrlDataList: List<StoreAuthImageData>,
        imageUrlDataList: List<StoreAuthImageData>
    ): MutableList<StoreAuthImageData> {
        // Example order: with two user photos and three samples the list is upload, photo, photo,
        // sample, sample, sample. onActivityResult relies on index 0 being the upload tile when it
        // inserts new photos at index 1.
        val list = mutableListOf<StoreAuthImageData>()
        list.add(StoreAuthImageData.buildUploadItem())
        list.addAll(imageUrlDataList)
        list.addAll(imageTemplateUrlDataList)
        return list
    }

    override fun finish() {
        // 页面关闭时发送刷新门店认证事件
        FlutterHelper.sendEventToFlutter("event_ref_store_certification")
        super.finish()
    }

    /**
     * Takes a View so it can act as a click handler; the view itself is ignored.
     */
    fun goBack(view: View?) {
        onBackPressed()
    }

    /**
     * Counts confirmPhotos per type and enables tvConfirm only when every threshold is met and all
     * four location fields are set. Example: 3 door, 3 product and 1 cashier photo with location
     * set gives true, while 3, 2 and 1 gives false. The location fields are assigned only in
     * onActivityResult, so loaded photos alone never enable the button until a camera result
     * brings a location.
     */
    private fun updateConfirmButton() {
        val doorCount = confirmPhotos.count { item -> item.type == 1 }
        LogManager.debug("doorCount: $doorCount")
        val productCount = confirmPhotos.count { item -> item.type == 2 }
        LogManager.debug("productCount: $productCount")
        val cashierCount = confirmPhotos.count { item -> item.type == 3 }
        LogManager.debug("cashierCount: $cashierCount")

        // 门头图片至少3张 产品展区至少3张 收银区至少1张 且位置信息完整
        val canConfirm = doorCount >= MIN_DOOR_PHOTOS
                && productCount >= MIN_PRODUCT_PHOTOS
                && cashierCount >= MIN_CASHIER_PHOTOS
                && longitude.isNotEmpty()
                && latitude.isNotEmpty()
                && detailAddress.isNotEmpty()
                && fullAddress.isNotEmpty()
        LogManager.debug("canConfirm: $canConfirm")
        LogManager.debug("lon: " + longitude + ";lat:  " + latitude + ";detailAddress:  " + detailAddress + ";fullAddress: " + fullAddress)
        // Background and enabled state are set together, so the button's look matches whether it
        // accepts clicks.
        binding.tvConfirm.setBackgroundResource(if (canConfirm) R.drawable.bg_corner_409eff_999 else R.drawable.bg_corner_light_409eff_999)
        binding.tvConfirm.isEnabled = canConfirm
    }

    /**
     * Handles only successful results for IMAGE_REQUEST_CODE. Each location extra overwrites its
     * field only when present, so a result without it keeps the earlier value.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IMAGE_REQUEST_CODE && resultCode == RESULT_OK) {
            val imageUrl = data?.getStringExtra("imageUrl")
            data?.getStringExtra("detailAddress")?.let { addr -> detailAddress = addr }
            data?.getStringExtra("fullAddress")?.let { addr -> fullAddress = addr }
            data?.getStringExtra("lon")?.let { lon -> longitude = lon }
            data?.getStringExtra("lat")?.let { lat -> latitude = lat }
            imageUrl?.let {
                // Inserts the new photo at index 1, right after the upload tile, and refreshes
                // only that group. If the blocks are not built yet, find returns null and the
                // photo goes only into confirmPhotos, which the next rebuildImageBlocks turns into
                // a tile.
                imageBlocks.find { it.title == pendingTitle }?.let { data ->
                    data.dataList.add(1, StoreAuthImageData.buildImageItem(url = it))
                    imageAdapter.refreshItem(data)
                }
                // Requires pendingTitle to be one of the three titles in titleTypeMap; for that
                // reason addImage sets it and onCreate restores it.
                confirmPhotos.add(
                    0,
                    StoreAuthConfirmPhoto(
                        photoUrl = it,
                        type = titleTypeMap[pendingTitle]!!
                    )
                )
                updateConfirmButton()
            }
        }
    }

    /**
     * Keeps the target group across recreation while the camera is open, since the result is
     * delivered after onCreate has restored it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(PENDING_TITLE_STATE_KEY, pendingTitle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a first start there is no saved state, so the current empty value stays.
        pendingTitle = savedInstanceState?.getString(PENDING_TITLE_STATE_KEY) ?: pendingTitle
        val authId = intent.getStringExtra(STORE_AUTH_ID_EXTRA_KEY)
        val orgId = intent.getStringExtra(STORE_ORG_ID_EXTRA_KEY)
        val storeId = intent.getStringExtra(STORE_ID_EXTRA_KEY)

        // Example: storeName "ABC" and storeId "42" give "ABC ID:42". Bold and 16sp cover indices
        // 0 to 3, the space at index 3 stays unstyled, and 14sp covers indices 4 to 9, which is
        // "ID:42".
        val storeInfoText = "$storeName ID:$storeId"
        val spannable = SpannableString(storeInfoText)
        val storeNameLength = (storeName ?: "").length

        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            storeNameLength,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            AbsoluteSizeSpan(16, true),
            0,
            storeNameLength,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            AbsoluteSizeSpan(14, true),
            storeNameLength + 1,
            storeNameLength + 1 + "ID:$storeId".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvStoreName.text = spannable

        // orgId and authId are captured from the intent read in this onCreate.
        binding.tvConfirm.setOnClickListener { helper.throttle { submitAuth(orgId, authId) } }

        // Reset clears user photos only; the location fields and the sample images stay as they
        // are.
        binding.tvReset.setOnClickListener { helper.throttle { reloadAll() } }

        // Starts the loading chain. State 0 shows the wait dialog, and states 1 and 2 both
        // continue, but sample images are added only on success. After that exactly one of three
        // paths runs, and each ends by dismissing the dialog, rebuilding the blocks and updating
        // the button.
        viewModel.getAuthTemplateImg().observe(mActivity) {
            // 状态 0 加载中 1 成功 2 失败
            when (it.state) {
                0 -> {
                    WaitDialog.show("")
                }

                1, 2 -> {
                    if (it.state == 1) {
                        val data = it.data!!
                        // distinct drops repeated sample URLs within a group.
                        data.doorPhoto?.distinct()?.forEach { item ->
                            doorImages.add(StoreAuthImageData("示例图", item, false, false))
                        }
                        data.productAreaPhotos?.distinct()?.forEach { item ->
                            productImages.add(StoreAuthImageData("示例图", item, false, false))
                        }
                        data.cashierArea?.distinct()?.forEach { item ->
                            cashierImages.add(StoreAuthImageData("示例图", item, false, false))
                        }
                    }
                    // Edit mode loads the existing certification and merges its photos into
                    // confirmPhotos. State 0 from this call is not handled, so the wait dialog
                    // from the template load stays up until state 1 or 2 arrives.
                    if (!authId.isNullOrEmpty()) {
                        viewModel.getAuthDetail(authId).observe(this) { result ->
                            when (result.state) {
                                1 -> {
                                    val data = result.data!!
                                    auditId = data.auditId?.toString()
                                    dealerName = data.dealerName
                                    // Each add(0, ...) prepends, so after loading the list holds
                                    // cashier photos first, then product, then door, each in
                                    // reverse response order. Example: door [a, b] and cashier [c]
                                    // give [c, b, a].
                                    data.doorPhoto?.forEach { item ->
                                        confirmPhotos.add(
                                            0,
                                            StoreAuthConfirmPhoto(photoUrl = item, type = 1)
                                        )
                                    }
                                    data.productAreaPhotos?.forEach { item ->
                                        confirmPhotos.add(
                                            0,
                                            StoreAuthConfirmPhoto(photoUrl = item, type = 2)
                                        )
                                    }
                                    data.cashierArea?.forEach { item ->
                                        confirmPhotos.add(
                                            0,
                                            StoreAuthConfirmPhoto(photoUrl = item, type = 3)
                                        )
                                    }
                                    WaitDialog.dismiss()
                                    rebuildImageBlocks()
                                    updateConfirmButton()
                                }

                                2 -> {
                                    WaitDialog.dismiss()
                                    ToastUtil.showErrorOnTopActivity(result.message)
                                    rebuildImageBlocks()
                                    updateConfirmButton()
                                }
                            }
                        }
                    } else if (AppStorage.isType140()) {
                        // For this account type, dealerName is replaced by the name fetched for
                        // the stored org id. On failure it keeps the value from
                        // AppStorage.getOrgName().
                        viewModel.getBusinessOrgName(AppStorage.getOrgId()).observe(this) { countResult ->
                            when (countResult.state) {
                                1 -> {
                                    dealerName = countResult.data!!
                                    WaitDialog.dismiss()
                                    rebuildImageBlocks()
                                    updateConfirmButton()
                                }

                                2 -> {
                                    ToastUtil.showErrorOnTopActivity(countResult.message)
                                    WaitDialog.dismiss()
                                    rebuildImageBlocks()
                                    updateConfirmButton()
                                }
                            }
                        }
                    } else {
                        // No extra data is needed on this path, so the groups are built right
                        // away.
                        WaitDialog.dismiss()
                        rebuildImageBlocks()
                        updateConfirmButton()
                    }
                }
            }
        }
    }

    /**
     * Sends STOP_LOCATION_CODE to the location service when the page is destroyed.
     */
    override fun onDestroy() {
        // 页面关闭时通知定位服务
        LiveEventBus.get<Int>(GreeApplication.LOCATION_SERVICE_EVENT)
            .post(GreeApplication.STOP_LOCATION_CODE)
        super.onDestroy()
    }

    /**
     * 重新加载页面，清除提交图片列表, 图片列表重置
     */
    private fun reloadAll() {
        // Clears only confirmPhotos and keeps the sample lists, so the rebuilt groups show just
        // the upload tile and the samples.
        confirmPhotos.clear()
        rebuildImageBlocks()
        updateConfirmButton()
    }

    /**
     * 提交确认
     */
    private fun submitAuth(orgId: String?, authId: String?) {
        // operateType is 1 when an auth id was passed and 0 otherwise. Coordinates that are empty
        // or not numeric become null through toBigDecimalOrNull. The store name from the intent is
        // sent as orgName.
        viewModel.confirmStoreAuth(
            StoreAuthConfirmData(
                form = StoreAuthConfirmForm(
                    auditId = auditId,
                    orgId = orgId,
                    orgName = storeName,
                    longitude = longitude.toBigDecimalOrNull(),
                    latitude = latitude.toBigDecimalOrNull(),
                    fullAddress = fullAddress,
                    detailAddress = detailAddress,
                    confirmPhotos = confirmPhotos,
                ),
                operateType = if (!authId.isNullOrBlank()) 1 else 0,
            )
        ).observe(mActivity) {
            // State 0 shows the wait dialog; states 1 and 2 dismiss it.
            when (it.state) {
                0 -> {
                    WaitDialog.show("")
                }

                // On success the result is set, StopWorkCheckStoreAuth is posted on EventBus, and
                // the page closes through delayFinish.
                1 -> {
                    WaitDialog.dismiss()
                    ToastUtil.showSuccessOnTopActivity("提交成功")
                    setResult(RESULT_OK)
                    EventBus.getDefault().post(StopWorkCheckStoreAuth())
                    delayFinish {}
                }

                // The failure path also sets RESULT_OK. The page finishes only when the message
                // contains the text checked below, and it then opens mineStoreAuthInfoPage with
                // orgId and auditId when isHandle is true; any other failure leaves the page open.
                2 -> {
                    WaitDialog.dismiss()
                    ToastUtil.showErrorOnTopActivity(it.message)
                    setResult(RESULT_OK)
                    it.message?.let { msg ->
                        if (msg.contains("门店认证要求已更新")) {
                            delayFinish {
                                if (isHandle) {
                                    FlutterHelper.jumpToFlutterPage(
                                        params = hashMapOf<String, Any?>(
                                            "orgId" to orgId,
                                            "authResultId" to auditId
                                        ),
                                        pageName = "mineStoreAuthInfoPage"
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 添加图片 入参 图片组标题 产品展区最多20张 其余图片组最多10张
     */
    private fun addImage(title: String) {
        // The limit counts only entries whose canDel is true in the group's current list, and a
        // missing group counts as 0. Example: a product area with 20 such entries is refused,
        // while 19 opens the camera; the other groups stop at 10.
        val dataItem = imageBlocks.find { it.title == title }
        val currentCount = dataItem?.dataList?.filter { it.canDel }?.count() ?: 0

        if (title == PRODUCT_BLOCK_TITLE) {
            if (currentCount >= 20) {
                ToastUtil.showErrorOnTopActivity("产品展区 最多上传20张图片")
                return
            }
        } else if (currentCount >= 10) {
            ToastUtil.showErrorOnTopActivity("$title 最多上传10张图片")
            return
        }
        // pendingTitle is set only after permission is granted, just before launching, so
        // onActivityResult knows the target group. storeName and dealerName are passed to the
        // camera, with "--" when either is null.
        WatermarkCameraActivity.requestCameraPermissions(mActivity) {
            pendingTitle = title
            WatermarkCameraActivity.launchFromActivity(
                mActivity,
                IMAGE_REQUEST_CODE,
                storeName = storeName ?: "--",
                orgName = dealerName ?: "--",
            )
        }
    }

    /**
     * 移除图片
     */
    private fun removeImage(title: String, url: String) {
        // Matches by URL, so if the same URL appears more than once, only the first entry in each
        // list is removed.
        val photos = confirmPhotos.find { item -> item.photoUrl == url }
        val dataItem = imageBlocks.find { it.title == title }
        var position: Int? = null
        dataItem?.let { block ->
            block.dataList.find { image -> image.url == url }?.let { image ->
                position = block.dataList.indexOf(image)
                block.dataList.remove(image)
            }
        }
        photos?.let {
            confirmPhotos.remove(it)
        }
        // position is the index from before removal. refreshItem is called only when the URL was
        // found in the group, while the button is updated in every case.
        if (position != null) {
            imageAdapter.refreshItem(title, position!!)
        }
        updateConfirmButton()
    }

    /**
     * 预览图片
     */
    private fun previewImage(imageUrl: String) {
        // Opens the Flutter preview page with a list holding the single tapped image.
        FlutterHelper.jumpToFlutterPage(
            params = hashMapOf<String, Any?>(
                Pair("images", listOf(imageUrl)),
            ),
            pageName = "certificatePreviewPicture"
        )
    }

    companion object {
        /**
         * 认证id 编辑模式传入
         */
        const val STORE_AUTH_ID_EXTRA_KEY = "EXTRA_STORE_AUTH_ID"

        /**
         * 门店名称
         */
        const val STORE_NAME_EXTRA_KEY = "EXTRA_STORE_NAME"

        /**
         * 门店id
         */
        const val STORE_ORG_ID_EXTRA_KEY = "EXTRA_STORE_ORG_ID"

        /**
         * 门店编码
         */
        const val STORE_ID_EXTRA_KEY = "EXTRA_STORE_ID"

        /**
         * 是否需要处置
         */
        const val IS_HANDLE_EXTRA_KEY = "EXTRA_IS_HANDLE"

        /**
         * 拍照请求码
         */
        const val IMAGE_REQUEST_CODE = 1002

        /**
         * 页面重建时保存的拍照图片组title
         */
        const val PENDING_TITLE_STATE_KEY = "STATE_PENDING_TITLE"

        /**
         * 门头图片组标题
         */
        const val DOOR_BLOCK_TITLE = "门头"

        /**
         * 产品展区图片组标题
         */
        const val PRODUCT_BLOCK_TITLE = "产品展区"

        /**
         * 收银区图片组标题
         */
        const val CASHIER_BLOCK_TITLE = "收银区"

        /**
         * 门头照片最小数量
         */
        const val MIN_DOOR_PHOTOS = 3

        /**
         * 产品展区照片最小数量
         */
        const val MIN_PRODUCT_PHOTOS = 3

        /**
         * 收银区照片最小数量
         */
        const val MIN_CASHIER_PHOTOS = 1

        /**
         * 启动门店认证页
         *
         * @param storeName 门店名称
         * @param authId 认证id
         * @param storeId 门店code
         */
        @JvmStatic
        fun launchPage(context: Context, authId: String?, storeName: String?, orgId: String?, storeId: String?, isHandle: Boolean) {
            // Both launchers check the "store_list_handle" button permission and show a toast
            // instead of starting the page when it is missing.
            if (AppStorage.getButtonsPermission().contains("store_list_handle")) {
                Intent(context, StoreAuthFillInInfoActivity::class.java)
                    .putExtra(STORE_AUTH_ID_EXTRA_KEY, authId)
                    .putExtra(STORE_NAME_EXTRA_KEY, storeName)
                    .putExtra(STORE_ORG_ID_EXTRA_KEY, orgId)
                    .putExtra(STORE_ID_EXTRA_KEY, storeId)
                    .putExtra(IS_HANDLE_EXTRA_KEY, isHandle)
                    .run {
                        context.startActivity(this)
                    }
            } else {
                ToastUtil.showErrorOnTopActivity("暂无权限")
            }
        }

        /**
         * 启动门店认证页
         *
         * @param storeName 门店名称
         * @param authId 认证id
         * @param storeId 门店code
         */
        @JvmStatic
        fun launchPageForResult(activity: Activity, authId: String?, storeName: String?, orgId: String?, storeId: String?, requestCode: Int, isHandle: Boolean) {
            if (AppStorage.getButtonsPermission().contains("store_list_handle")) {
                val intent = Intent(activity, StoreAuthFillInInfoActivity::class.java)
                    .putExtra(STORE_AUTH_ID_EXTRA_KEY, authId)
                    .putExtra(STORE_NAME_EXTRA_KEY, storeName)
                    .putExtra(STORE_ORG_ID_EXTRA_KEY, orgId)
                    .putExtra(STORE_ID_EXTRA_KEY, storeId)
                    .putExtra(IS_HANDLE_EXTRA_KEY, isHandle)
                // The caller receives RESULT_OK through its requestCode after both successful and
                // failed submissions.
                activity.startActivityForResult(intent, requestCode)
            } else {
                ToastUtil.showErrorOnTopActivity("暂无权限")
            }
        }
    }
}
