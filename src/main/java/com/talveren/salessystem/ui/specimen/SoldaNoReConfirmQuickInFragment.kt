/*
 * Lists quick-in specimen items for re-confirmation, lets the user attach a photo to each item,
 * change its date or remove it, and submits the list once every item has an uploaded image. Items
 * come from viewModel.getShowQuickInItem through setupPageInfo, which also runs again after a
 * SpecimenQuickInManualAddEvent arrives on LiveEventBus. Photo capture and date selection each
 * store a random request code on the item, and onActivityResult finds the item by that code to
 * upload the image through mainViewModel or to store the chosen date. Image deletion, item removal
 * and date changes set isEdited, which decides whether leaving the page asks for confirmation
 * first. The submit button state and the item count are recomputed after changes to the list or to
 * an image.
 */
package com.talveren.salessystem.ui.specimen

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.specimen.SpecimenQuickInConfirmShowItem
import com.talveren.salessystem.bean.specimen.SpecimenQuickInManualAddEvent
import com.talveren.salessystem.databinding.FragmentSpecimenQuickInReConfirmBinding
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
import app.flutter.route.FlutterHelper
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class SoldaNoReConfirmQuickInFragment :
    BaseSoldaNoConfirmFragment<FragmentSpecimenQuickInReConfirmBinding, ItemSpecimenQuickInConfirmBinding, SpecimenQuickInConfirmShowItem, SoldaNoConfirmQuickInAdapter>() {


    // 编辑过了
    private var isEdited = false

    /**
     * Scoped to this fragment through ViewModelProvider(this) and assigned in onCreateView, before
     * onActivityResult can use it for uploads.
     */
    lateinit var mainViewModel: MainViewModel

    override fun getLayoutId() = R.layout.fragment_specimen_quick_in_re_confirm

    override fun initView(savedInstanceState: Bundle?) {

    }

    /**
     * Valid needs at least one item and a non-empty imgUrl on every item. Three items with one
     * empty URL give a disabled button and the gray drawable. An empty list is also invalid: all()
     * alone would be true for it, so the isNotEmpty check is what rules it out.
     */
    private fun updateSubmitButton() {
        val isValid =
            adapter.data.isNotEmpty() && adapter.data.all { it.imgUrl.isNotEmpty() }
        binding.tvConfirm.isEnabled = isValid
        binding.tvConfirm.background = ResourcesCompat.getDrawable(
            resources, if (isValid) {
                R.drawable.shape_solid_bg_409eff_999
            } else {
                R.drawable.shape_solid_bg_409eff_gray_999
            }, null
        )
    }

    override fun initAdapter() {
        // Starts with an empty list; setupPageInfo below fills it from the view model.
        adapter = SoldaNoConfirmQuickInAdapter(ArrayList())
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val showItem = adapter.getItem(position) as SpecimenQuickInConfirmShowItem
            when (view.id) {
                // Clearing imgUrl makes the item invalid again, so updateSubmitButton disables
                // submit. uploadProgress goes back to -1, the same value an upload error writes.
                R.id.iv_upload_delete -> {
                    // 删除
                    showItem.run {
                        fileUri = null
                        uploadProgress = -1
                        imgUrl = ""
                    }
                    adapter.notifyItemChanged(position)
                    updateSubmitButton()
                    isEdited = true
                }

                R.id.iv_upload -> {
                    // An empty imgUrl means no uploaded photo yet, so the tap starts a capture;
                    // otherwise the one stored URL is passed to the Flutter preview page under the
                    // key images.
                    if (showItem.imgUrl.isEmpty()) {
                        showItem.run {
                            // Math.random() is below 1, so the code ranges from 0 to 65535. It is
                            // kept on the item, and onActivityResult takes the first item whose
                            // selectImgRq equals the returned request code.
                            selectImgRq = (Math.random() * 0xFFFF).roundToInt()
                            // If the camera permission is missing, a rationale dialog is shown
                            // before the system request. The permission callback starts the
                            // capture directly; the second button starts it only when granted.
                            if (!XXPermissions.isGranted(activity, Manifest.permission.CAMERA)) {
                                DialogUtils.showMessageDialog(
                                    activity,
                                    "“终端APP”\n想访问您的相机",
                                    "允许相机权限，才能拍摄带照片",
                                    "不允许",
                                    "允许",
                                    { _ ->
                                        XXPermissions.with(activity).permission(Manifest.permission.CAMERA).request(object :
                                            OnPermissionCallback {
                                            override fun onGranted(
                                                permissions: List<String>,
                                                allGranted: Boolean
                                            ) {
                                                // onGranted is called after the permission request, and its
                                                // allGranted flag is not checked before the camera
                                                // is opened.
                                                this@run.file =
                                                    ImageCaptureHelper.captureImage(
                                                        this@SoldaNoReConfirmQuickInFragment,
                                                        selectImgRq
                                                    )
                                            }

                                            override fun onDenied(
                                                permissions: List<String>,
                                                isForever: Boolean
                                            ) {
                                                // When the denial is permanent, control passes to
                                                // XXPermissions.startPermissionActivity with the denied permissions.
                                                if (isForever) {
                                                    XXPermissions.startPermissionActivity(
                                                        activity,
                                                        permissions
                                                    )
                                                }
                                            }
                                        })
                                    }, { _ ->
                                        if (XXPermissions.isGranted(activity, Manifest.permission.CAMERA)) {
                                            this@run.file =
                                                ImageCaptureHelper.captureImage(
                                                    this@SoldaNoReConfirmQuickInFragment,
                                                    selectImgRq
                                                )
                                        }
                                    })
                            } else {
                                // Permission is already granted, so capture starts at once. The
                                // returned file is kept on the item, and onActivityResult uploads
                                // it when the result comes back.
                                this@run.file = ImageCaptureHelper.captureImage(
                                    this@SoldaNoReConfirmQuickInFragment,
                                    selectImgRq
                                )
                            }
                        }
                    } else {
                        val hashMapOf =
                            hashMapOf<String, Any?>(Pair("images", listOf(showItem.imgUrl)))
                        FlutterHelper.jumpToTransparentFlutterPage(
                            "certificatePreviewPicture",
                            hashMapOf,
                            activity
                        )
                    }

                }

                R.id.tv_del -> {
                    // 删除这条样品
                    DialogUtils.showStringMessageDialog(activity, "是否删除此信息！") {
                        // Removing the item from both the adapter and viewModel.quickInProducts
                        // keeps the shown list and the view model's product list in step. The
                        // count and the button are then recomputed from the shorter list.
                        this.adapter.remove(showItem)
                        viewModel.quickInProducts.remove(showItem.productData)
                        isEdited = true
                        updateCount()
                        updateSubmitButton()
                    }
                }

                R.id.tv_time -> {
                    // 选择日期
                    showItem.run {
                        // Uses the same random request-code scheme as the photo path. The current
                        // selectDate is sent as the page's data, and onActivityResult reads the
                        // new value back under the key selectDate.
                        selectDateRq = (Math.random() * 0xFFFF).roundToInt()
                        FlutterHelper.jumpToTransparentFlutterPageFromFragment(
                            "emptyCommonPage",
                            hashMapOf<String, Any?>(
                                "type" to "selectDate",
                                "data" to selectDate
                            ),
                            this@SoldaNoReConfirmQuickInFragment,
                            selectDateRq
                        )
                    }
                }
            }
        }
        setupPageInfo()

        // Marking the event consumed before the work makes each event act only once, even if it
        // reaches this observer again. The product addition and the reload are handed to
        // runOnResumeOnce rather than run inside the observer.
        LiveEventBus.get(SpecimenQuickInManualAddEvent::class.java)
            .observe(viewLifecycleOwner) {
                if (it.isConsumed) return@observe
                it.isConsumed = true
                // 手动处理事件
                runOnResumeOnce {
                    viewModel.addManualProducts(it.productList)
                    setupPageInfo()
                }
            }
    }

    private fun setupPageInfo() {
        // The second callback argument is ignored. The list update runs on the main dispatcher
        // inside the view's lifecycle scope, so it is cancelled if that scope ends first. The
        // button and count are then recomputed from the new adapter data.
        viewModel.getShowQuickInItem { specimenConfirmInShowItems, map ->
            specimenConfirmInShowItems.run {
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    adapter.setList(specimenConfirmInShowItems)
                    updateSubmitButton()
                    updateCount()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateCount() {
        // Four items give the label 已选:4件商品, with both parts in the same color.
        val productCountSpan = SpanTextBuilder.newBuilder("")
        productCountSpan.append("已选:")
            .setForegroundColor(resources.getColor(R.color.color_3B4058))
            .append("${adapter.data.size}" + "件商品")
            .setForegroundColor(resources.getColor(R.color.color_3B4058))
        binding.tvCountProduct.text = productCountSpan.build()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled. The same requestCode is checked against each item's photo
        // code and then its date code, so one result is looked up in both roles.
        if (resultCode == Activity.RESULT_OK) {
            // 拍照，找到图片路径，化为文件，显示到列表上
            adapter.data.find { it.selectImgRq == requestCode }?.run {
                val uriPath = this@run.file
                if (uriPath != null) {
                    // 把图片显示到ui上面
                    mainViewModel.uploadImage(uriPath).observe(viewLifecycleOwner) { result ->
                        val imageData = result.data
                        if (result.isSuccess() && imageData != null) {
                            // A missing progress is stored as -1 here. The completion check below
                            // reads a missing progress as 0, so an emission without progress never
                            // counts as finished.
                            this@run.uploadProgress = imageData.progress ?: -1
                            val fileUrl = imageData.directory
                            if ((imageData.progress ?: 0) >= 100 && !fileUrl.isNullOrEmpty()) {
                                // 上传完成
                                WaitDialog.dismiss()
                                // The stored URL is prefixDirectory followed by directory. The
                                // captured file is also turned into a content Uri through
                                // FileProvider with the app's provider authority.
                                this@run.imgUrl = imageData.prefixDirectory + imageData.directory
                                this@run.fileUri = FileProvider.getUriForFile(
                                    requireContext(),
                                    "com.talveren.salessystem.provider",
                                    this@run.file!!
                                )
                                updateSubmitButton()
                            }
                        } else if (result.isError()) {
                            WaitDialog.dismiss()
                            // An error clears the local file as well as the progress, so the next
                            // tap on the empty slot starts a new capture.
                            this@run.uploadProgress = -1
                            this@run.file = null
                            this@run.fileUri = null
                            ToastUtil.showErrorOnTopActivity(result.getErrorMsg())
                        } else {
                            WaitDialog.show("")
                        }
                        adapter.notifyItemChanged(adapter.getItemPosition(this@run))
                    }
                }
            }
            // The date lookup is handed to runOnResumeOnce. If the Flutter result map has a
            // selectDate value, it is cast to String and replaces the item's date, and
            // productData.oldTime is cleared.
            runOnResumeOnce {
                adapter.data.find { it.selectDateRq == requestCode }?.run {
                    FlutterHelper.getActivityResultMap(data)["selectDate"]?.let {
                        this@run.selectDate = it as String
                        this@run.productData.oldTime = null
                        adapter.notifyItemChanged(adapter.getItemPosition(this@run))
                        isEdited = true
                    }
                }
            }
        }
    }

    /**
     * Without edits the activity finishes directly. Otherwise a centered dialog that cannot be
     * cancelled asks first; only its confirm button finishes the activity, and cancel just closes
     * the dialog.
     */
    private fun showExitConfirm() {
        if (!isEdited) {
            activity.finish()
        } else {
            CustomDialog.build(object : OnBindView<CustomDialog>(R.layout.dialog_message_base) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    v.findViewById<TextView>(R.id.tv_message).text =
                        "退出页面后将不保存本次编辑内容，仍要返回吗？"
                    v.findViewById<TextView>(R.id.tv_confirm).apply {
                        text = "确认"
                        setOnClickListener {
                            activity.finish()
                            dialog.dismiss()
                        }
                    }
                    v.findViewById<TextView>(R.id.tv_cancel).apply {
                        text = "取消"
                        setOnClickListener {
                            dialog.dismiss()
                        }
                    }
                }
            })
                .setMaskColor(resources.getColor(R.color.black50))
                .setAlign(CustomDialog.ALIGN.CENTER)
                .setCancelable(false)
                .show()
        }
    }

    /**
     * The back press and onBackClicked both go through showExitConfirm, so both paths get the same
     * unsaved-edit check.
     */
    override fun onBackPressed(): Boolean {
        showExitConfirm()
        return true
    }

    fun onBackClicked(view: View?) {
        showExitConfirm()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This is set before delegating to super.onCreateView, so it is assigned before anything
        // the base class does while creating the view.
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Submission is refused while any item lacks imgUrl. Otherwise a dialog asks for confirmation
     * with the item count; five items give 共5台样机，是否提交？. Only after the user confirms is the whole
     * adapter list passed to viewModel.reConfirmIn.
     */
    override fun confirm() {
        // 提交页面数据
        if (adapter.data.any { it.imgUrl.isEmpty() }) {
            ToastUtil.showErrorOnTopActivity("请上传样机照片！")
            return
        }
        DialogUtils.showStringMessageDialog(
            activity,
            "共${adapter.data.size}台样机，是否提交？"
        ) {
            viewModel.reConfirmIn(
                adapter.data
            ).observe(viewLifecycleOwner) {
                // The loading state shows the wait dialog; every other state dismisses it before
                // the success and error checks run.
                if (it.isLoading()) {
                    WaitDialog.show("")
                } else
                    WaitDialog.dismiss()
                // On success the scan-code cache is cleared, and activity.delayFinish is called
                // with a block that sends event_sample_complete_scan to Flutter.
                if (it.isSuccess()) {
                    ToastUtil.showSuccessOnTopActivity("提交成功")
                    viewModel.clearScanCodeCache()
                    activity.delayFinish {
                        FlutterHelper.sendEventToFlutter(
                            "event_sample_complete_scan"
                        )
                    }
                }
                if (it.isError()) {
                    // Errors other than code 3150 show the server message as a toast. Code 3150
                    // instead shows a fixed message dialog with a single acknowledge button and an
                    // empty click action.
                    if (it.errorCode != 3150) ToastUtil.showErrorOnTopActivity(it.getErrorMsg())
                    else {
                        DialogUtils.showMessageWithButtonText(
                            activity,
                            "后台暂未设置快捷上样审批流，请联系工作人员处理后提交",
                            "我知道了"
                        ) { }
                    }
                }
            }
        }
    }

}
