/*
 * Shows the list of quick-in sample items and lets the user set a date for each item, capture and
 * upload a photo for each item, delete items, add more items, and submit them. Items come from
 * viewModel.getShowQuickInItem into the adapter. Each date pick or photo capture stores a random
 * request code on its item, so onActivityResult can route the result back to that item. Photo
 * uploads go through mainViewModel, which onCreateView creates before anything else uses it. The
 * submit button is enabled only while every listed item has an uploaded image URL, and both exit
 * paths go through showExitConfirmDialog.
 */
package com.talveren.salessystem.ui.specimen

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.talveren.salessystem.R
import com.talveren.salessystem.base.GreeApplication
import com.talveren.salessystem.bean.ImageData
import com.talveren.salessystem.bean.specimen.SpecimenQuickInConfirmShowItem
import com.talveren.salessystem.bean.specimen.SpecimenQuickInManualAddEvent
import com.talveren.salessystem.databinding.FragmentSpecimenQuickInConfirmBinding
import com.talveren.salessystem.databinding.ItemSpecimenQuickInConfirmBinding
import com.talveren.salessystem.ui.main.MainViewModel
import com.talveren.salessystem.utils.DialogExecutor as DialogUtils
import com.evralio.library_base.utils.ImageCaptureHelper
import com.evralio.library_base.utils.SpanTextBuilder
import com.evralio.library_base.utils.ToastUtil
import com.evralio.library_base.utils.delayFinish
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnBindView
import app.flutter.route.FlutterHelper.getActivityResultMap
import app.flutter.route.FlutterHelper.jumpToFlutterPage
import app.flutter.route.FlutterHelper.jumpToTransparentFlutterPage
import app.flutter.route.FlutterHelper.jumpToTransparentFlutterPageFromFragment
import app.flutter.route.FlutterHelper.sendEventToFlutter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 快速上样确认界面
 */
class SoldaNoConfirmQuickInFragment : BaseSoldaNoConfirmFragment<FragmentSpecimenQuickInConfirmBinding, ItemSpecimenQuickInConfirmBinding, SpecimenQuickInConfirmShowItem, SoldaNoConfirmQuickInAdapter>() {

    /**
     * Created in onCreateView and scoped to this fragment; it is used only to upload captured
     * photos in onActivityResult.
     */
    lateinit var mainViewModel: MainViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_specimen_quick_in_confirm
    }

    /**
     * An empty list finishes the activity at once. Otherwise a dialog the user cannot dismiss
     * offers to continue, which only dismisses it, or to abandon, which sends the Flutter event
     * before finishing the activity.
     */
    fun showExitConfirmDialog() {
        val currentList = adapter.data
        val hasAddedItems = currentList != null && !currentList.isEmpty()
        if (!hasAddedItems) {
            activity.finish()
            return
        }
        CustomDialog.build(object : OnBindView<CustomDialog>(R.layout.dialog_message_base) {
            override fun onBind(dialog: CustomDialog, v: View) {
                (v.findViewById<View>(R.id.tv_message) as TextView).setText("检测到您有已添加样机信息，是否放弃上样？")
                val btnContinue = v.findViewById<TextView>(R.id.tv_confirm)
                btnContinue.text = "继续上样"
                btnContinue.setOnClickListener { dialog.dismiss() }
                val btnAbandon = v.findViewById<TextView>(R.id.tv_cancel)
                btnAbandon.text = "放弃上样"
                btnAbandon.setOnClickListener {
                    dialog.dismiss()
                    sendEventToFlutter("event_sample_fast_up")
                    activity.finish()
                }
            }
        }).setMaskColor(resources.getColor(R.color.black50))
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setCancelable(false)
            .show()
    }

    /**
     * Mirrors the visibility of addPopupGroup, so onBackPressed can close the popup instead of
     * leaving the screen.
     */
    var addPopupVisible = false

    override fun initView(savedInstanceState: Bundle?) {
    }

    fun hideAddPopup() {
        addPopupVisible = false
        binding.addPopupGroup.visibility = View.GONE
    }

    fun onBackClick(view: View?) {
        showExitConfirmDialog()
    }

    /**
     * The adapter starts empty and observeSpecimenList fills it, both at the end of this method
     * and after each manual-add event.
     */
    override fun initAdapter() {
        adapter = SoldaNoConfirmQuickInAdapter(mutableListOf())
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as SpecimenQuickInConfirmShowItem
            when (view.id) {
                R.id.tv_time -> {
                    // The code is drawn from 0 to 65535 and stored on the item so the date result
                    // can find it; for example, a random value of 0.5 gives 32767.5, which
                    // roundToInt rounds up to 32768.
                    item.selectDateRq = (Math.random() * 65535).roundToInt()
                    jumpToTransparentFlutterPageFromFragment(
                        "emptyCommonPage",
                        hashMapOf<String, Any?>("type" to "selectDate", "data" to item.selectDate),
                        this@SoldaNoConfirmQuickInFragment,
                        item.selectDateRq
                    )
                }

                R.id.iv_upload -> {
                    // An item that already has an uploaded URL opens a preview instead of starting
                    // a new capture, so replacing a photo requires deleting it first.
                    if (!item.imgUrl.isEmpty()) {
                        val args = hashMapOf<String, Any?>("images" to listOf(item.imgUrl))
                        jumpToTransparentFlutterPage("certificatePreviewPicture", args, activity)
                        return@setOnItemChildClickListener
                    }
                    item.selectImgRq = (Math.random() * 65535).roundToInt()
                    // Without camera permission a message dialog is shown first; its allow branch
                    // requests the permission, and its other branch does nothing.
                    if (!XXPermissions.isGranted(activity, Manifest.permission.CAMERA)) {
                        DialogUtils.showMessageDialog(activity,
                            "“终端APP”\n想访问您的相机",
                            "允许相机权限，才能拍摄带照片",
                            "不允许", "允许",
                            {
                                XXPermissions.with(activity).permission(Manifest.permission.CAMERA)
                                    .request(ImagePermissionCallback(item, this@SoldaNoConfirmQuickInFragment))
                            },
                            { })
                    } else {
                        // The captured file is kept on the item because onActivityResult needs it
                        // both for the upload and for the FileProvider URI.
                        item.file = ImageCaptureHelper.captureImage(this@SoldaNoConfirmQuickInFragment, item.selectImgRq)
                    }
                }

                R.id.iv_upload_delete -> {
                    // Clearing imgUrl makes this item fail the all-photos check, so
                    // updateSubmitButton disables submit again.
                    item.fileUri = null
                    item.uploadProgress = -1
                    item.imgUrl = ""
                    adapter.notifyItemChanged(position)
                    updateSubmitButton()
                }

                R.id.tv_del -> {
                    // Removal happens only after confirmation, and it keeps the view model's
                    // quickInProducts in step with the adapter before the count and the button are
                    // recomputed.
                    DialogUtils.showStringMessageDialog(activity, "是否删除此信息！") {
                        this@SoldaNoConfirmQuickInFragment.adapter.remove(item)
                        viewModel.quickInProducts.remove(item.productData)
                        updateSelectedCount()
                        updateSubmitButton()
                    }
                }
            }
        }

        observeSpecimenList()

        // Setting isConsumed makes any later delivery of the same event object a no-op; the add
        // and the reload run together through runOnResumeOnce.
        LiveEventBus.get(SpecimenQuickInManualAddEvent::class.java)
            .observe(viewLifecycleOwner) { event: SpecimenQuickInManualAddEvent ->
                if (event.isConsumed) {
                    return@observe
                }
                event.isConsumed = true
                runOnResumeOnce {
                    viewModel.addManualProducts(event.productList)
                    observeSpecimenList()
                }
            }
    }

    /**
     * A grant starts the capture with the item's stored request code. A permanent denial opens the
     * permission settings page, and any other denial does nothing.
     */
    private class ImagePermissionCallback(private val item: SpecimenQuickInConfirmShowItem, private val fragment: SoldaNoConfirmQuickInFragment) : OnPermissionCallback {
        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
            item.file = ImageCaptureHelper.captureImage(fragment, item.selectImgRq)
        }

        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
            if (never) {
                XXPermissions.startPermissionActivity(fragment.activity, permissions)
            }
        }
    }

    /**
     * Enabled only when the list is non-empty and no item has an empty imgUrl; for example, with
     * three items and one photo missing, the button is disabled and gets the gray drawable.
     */
    fun updateSubmitButton() {
        val showItemList = adapter.data
        val hasUploadImg = !showItemList.isEmpty() && showItemList.firstOrNull { it.imgUrl.isEmpty() } == null
        binding.run {
            confirmButton.isEnabled = hasUploadImg
            confirmButton.background = ResourcesCompat.getDrawable(
                resources,
                if (hasUploadImg) R.drawable.shape_solid_bg_409eff_999 else R.drawable.shape_solid_bg_409eff_gray_999,
                null
            )
        }
    }

    /**
     * The callback's list replaces the adapter data completely. The update is launched on the main
     * dispatcher in the view's lifecycle scope, so it runs on the UI thread and is cancelled once
     * the view is destroyed.
     */
    fun observeSpecimenList() {
        viewModel.getShowQuickInItem { specimenList ,quickInIdData ->
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                adapter.setList(specimenList)
                updateSubmitButton()
                updateSelectedCount()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled. A photo result is matched by selectImgRq and a date result by
        // selectDateRq, and the request code is checked against both.
        if (resultCode == Activity.RESULT_OK) {
            adapter.data.firstOrNull { it.selectImgRq == requestCode }?.let { item ->
                item.file?.let {
                    // Each emission of the upload LiveData is handled separately: successes report
                    // progress, an error resets the item, and any other state shows the wait
                    // dialog.
                    mainViewModel.uploadImage(it)
                        .observe(viewLifecycleOwner) { uiResult ->
                            Log.d("GreeApplication", "onActivityResult: ${GsonUtils.toJson(uiResult)}")
                            if (uiResult.isSuccess() && uiResult.data != null) {
                                uiResult.data!!.let { imageData: ImageData ->
                                    item.uploadProgress = imageData.progress ?: -1
                                    // 上传未完成或未返回图片路径时继续等待
                                    if ((imageData.progress ?: 0) < 100 || imageData.directory.isNullOrEmpty()) {
                                        return@observe
                                    }
                                    WaitDialog.dismiss()
                                    // The full URL is the prefix joined to the directory, and a
                                    // non-empty URL is what marks the item as uploaded for submit.
                                    item.imgUrl = imageData.prefixDirectory + imageData.directory
                                    // The authority string has to match a FileProvider declared in
                                    // the manifest, or getUriForFile throws.
                                    item.fileUri = FileProvider.getUriForFile(requireContext(), "com.talveren.salessystem.provider", item.file!!)
                                    adapter.notifyItemChanged(adapter.getItemPosition(item))
                                    updateSubmitButton()
                                }
                            } else if (uiResult.isError()) {
                                WaitDialog.dismiss()
                                item.uploadProgress = -1
                                // Only the file and URI are cleared here, and imgUrl is left as it
                                // was; the next tap on the item starts a fresh capture.
                                item.file = null
                                item.fileUri = null
                                ToastUtil.showErrorOnTopActivity(uiResult.getErrorMsg())
                                adapter.notifyItemChanged(adapter.getItemPosition(item))
                            } else {
                                WaitDialog.show("")
                            }
                        }
                }
            }
            // The date arrives in the result map under selectDate and is cast to String; the item
            // update is deferred through runOnResumeOnce.
            runOnResumeOnce {
                adapter.data.firstOrNull { it.selectDateRq == requestCode }?.let { item ->
                    getActivityResultMap(data)["selectDate"]?.let {
                        item.selectDate = it as String
                        adapter.notifyItemChanged(adapter.getItemPosition(item))
                    }
                }
            }
        }
    }

    /**
     * Always reports the back press as consumed: it closes an open add popup first, and otherwise
     * shows the exit dialog.
     */
    override fun onBackPressed(): Boolean {
        if (addPopupVisible) {
            hideAddPopup()
            return true
        }
        showExitConfirmDialog()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model must exist before the base class builds the view, because later callbacks
        // use it without a null check.
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        // Tells the location service to stop through the event bus before the fragment is torn
        // down.
        LiveEventBus.get<Int>(GreeApplication.LOCATION_SERVICE_EVENT).post(GreeApplication.STOP_LOCATION_CODE)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleBar.setOnRightImgClickListener {
            addPopupVisible = !addPopupVisible
            binding.addPopupGroup.visibility = if (addPopupVisible) View.VISIBLE else View.GONE
        }
        binding.addScanButton.setOnClickListener {
            hideAddPopup()
            val transaction = activity.supportFragmentManager.beginTransaction()
            // Replaces the container and adds the change to the back stack, so pressing back
            // returns to this list.
            transaction.replace(R.id.fl_container, SoldaNoFragment.newInstance(2))
            transaction.addToBackStack(null)
            transaction.commit()
        }
        binding.addManualButton.setOnClickListener {
            hideAddPopup()
            // Opens the Flutter sample library with continueAddSamples set.
            jumpToFlutterPage(hashMapOf<String, Any?>("continueAddSamples" to true), "sampleLibraryPage")
        }
        // 拦截到触摸事件时关闭添加弹窗
        binding.touchInterceptView.setOnInterceptAllTouchListener { _ ->
            hideAddPopup()
        }
    }

    /**
     * Both spans use the same color, and the count is the number of items currently in the
     * adapter.
     */
    fun updateSelectedCount() {
        val spanBuilder = SpanTextBuilder.newBuilder("")
        spanBuilder.append("已选:").setForegroundColor(resources.getColor(R.color.color_3B4058))
            .append("${adapter.data.size}件商品").setForegroundColor(resources.getColor(R.color.color_3B4058))
        binding.countProductText.text = spanBuilder.build()
    }

    override fun confirm() {
        // Checks the photos again here, since confirm can be reached apart from the button state.
        val noImgTemp = adapter.data.firstOrNull() { it.imgUrl.isEmpty() }
        if (noImgTemp != null) {
            ToastUtil.showErrorOnTopActivity("请上传样机照片！")
            return
        }
        // Each emission of the submit LiveData shows the wait dialog while loading and hides it
        // for any other state. On success the scan cache is cleared, the activity finishes after a
        // delay, and the Flutter event is sent. Error code 3150 shows a fixed titled dialog, and
        // any other error shows its message as a toast.
        DialogUtils.showStringMessageDialog(activity, "共${adapter.data.size}台样机，是否提交？") {
            viewModel.confirmQuickIn(adapter.data).observe(viewLifecycleOwner) { _uiResult ->
                if (_uiResult.isLoading()) {
                    WaitDialog.show("")
                } else {
                    WaitDialog.dismiss()
                }
                if (_uiResult.isSuccess()) {
                    ToastUtil.showSuccessOnTopActivity("提交成功")
                    viewModel.clearScanCodeCache()
                    activity.delayFinish(then = { sendEventToFlutter("event_sample_complete_scan") })
                }
                if (_uiResult.isError()) {
                    when (_uiResult.errorCode) {
                        3150 -> DialogUtils.showTitledMessageDialog(activity, "后台暂未设置快捷上样审批流，请联系工作人员处理后提交", "我知道了") {}
                        else -> ToastUtil.showErrorOnTopActivity(_uiResult.getErrorMsg())
                    }
                }
            }
        }
    }
}
