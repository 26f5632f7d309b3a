/*
 * Lists the scanned specimen devices for the put-on-sample confirmation, lets the user set each
 * device's date and photo, and submits them together. initAdapter builds the adapter and wires the
 * row buttons. The date and camera actions each tag their row with a random request code, so that
 * onActivityResult can find that row again and either apply the chosen date or upload the captured
 * file through mainViewModel. Every change to a row's imgUrl is followed by updateConfirmButton,
 * and confirm checks the same rule again before it sends adapter.data. Deleting a row rebuilds the
 * whole list from a fresh scan of the remaining barcodes.
 */
package com.talveren.salessystem.ui.specimen

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.specimen.SpecimenConfirmInShowItem
import com.talveren.salessystem.databinding.FragmentSpecimenInConfirmBinding
import com.talveren.salessystem.databinding.ItemSpecimenInConfirmBinding
import com.talveren.salessystem.ui.main.MainViewModel
import com.talveren.salessystem.utils.DialogExecutor as DialogUtils
import com.evralio.library_base.utils.ImageCaptureHelper
import com.evralio.library_base.utils.ToastUtil
import com.evralio.library_base.utils.delayFinish
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.WaitDialog
import app.flutter.route.FlutterHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * 样机上样确认界面：扫码后的样机逐台补充上样时间与照片后提交
 */
class SoldaNoConfirmInFragment :
    BaseSoldaNoConfirmFragment<FragmentSpecimenInConfirmBinding, ItemSpecimenInConfirmBinding, SpecimenConfirmInShowItem, SoldaNoConfirmInAdapter>() {

    /**
     * Assigned in onCreateView before the base class creates the view, so it is set before
     * anything triggered from there can use it.
     */
    lateinit var mainViewModel: MainViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_specimen_in_confirm
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initAdapter() {
        // Starts empty; loadShowItems at the end of this method fills it from the view model.
        adapter = SoldaNoConfirmInAdapter(mutableListOf())
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                R.id.tv_time -> {
                    // A fresh code in 0..65535 is drawn on every tap, and onActivityResult
                    // compares it with selectDateRq to find the row the date belongs to; for
                    // example, 0.5 * 0xFFFF = 32767.5 rounds to 32768.
                    item.selectDateRq = (Math.random() * 0xFFFF).roundToInt()
                    // The row's current selectDate is passed in so the picker can start from it,
                    // and the result comes back to onActivityResult under item.selectDateRq.
                    FlutterHelper.jumpToTransparentFlutterPageFromFragment(
                        "emptyCommonPage",
                        hashMapOf<String, Any?>("type" to "selectDate", "data" to item.selectDate),
                        this,
                        item.selectDateRq
                    )
                }

                R.id.iv_upload -> {
                    // 已上传的图片只预览，删除后才能重新拍照
                    if (item.imgUrl.isNotEmpty()) {
                        FlutterHelper.jumpToTransparentFlutterPage(
                            "certificatePreviewPicture",
                            hashMapOf<String, Any?>("images" to listOf(item.imgUrl)),
                            activity
                        )
                        // An uploaded photo only opens the preview, so no new request code is
                        // drawn and no capture starts.
                        return@setOnItemChildClickListener
                    }
                    // The code is set before any permission prompt, so both capture paths below
                    // use the same value that onActivityResult later matches against selectImgRq.
                    item.selectImgRq = (Math.random() * 0xFFFF).roundToInt()
                    // Without camera permission, an explanatory dialog comes first; only its
                    // confirm action asks for the permission, and its cancel action does nothing.
                    if (!XXPermissions.isGranted(activity, Manifest.permission.CAMERA)) {
                        DialogUtils.showMessageDialog(activity,
                            "“终端APP”\n想访问您的相机",
                            "允许相机权限，才能拍摄带照片",
                            "不允许", "允许",
                            {
                                XXPermissions.with(activity).permission(Manifest.permission.CAMERA)
                                    .request(object : OnPermissionCallback {
                                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                            // The file returned here stays on the row, and
                                            // onActivityResult uploads it once the camera returns
                                            // RESULT_OK.
                                            item.file = ImageCaptureHelper.captureImage(this@SoldaNoConfirmInFragment, item.selectImgRq)
                                        }

                                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                            // When the permission is permanently denied, the
                                            // system prompt no longer appears, so the user is sent
                                            // to the app's permission settings instead.
                                            if (never) {
                                                XXPermissions.startPermissionActivity(activity, permissions)
                                            }
                                        }
                                    })
                            },
                            { })
                    } else {
                        item.file = ImageCaptureHelper.captureImage(this, item.selectImgRq)
                    }
                }

                // Clearing imgUrl marks the row as having no photo again, so updateConfirmButton
                // disables submission; an uploadProgress of -1 is the same value the error path
                // uses for "no upload".
                R.id.iv_upload_delete -> {
                    item.file = null
                    item.fileUri = null
                    item.uploadProgress = -1
                    item.imgUrl = ""
                    adapter.notifyItemChanged(position)
                    updateConfirmButton()
                }

                R.id.tv_del -> {
                    DialogUtils.showStringMessageDialog(activity, "是否删除此信息！") {
                        // The row is dropped from both the adapter and the view model before the
                        // rescan, and the list of barcodes to rescan leaves its barcode out as
                        // well.
                        adapter.remove(item)
                        viewModel.removeInShowItem(item.barcode)
                        // 剩余条码重新匹配，列表按新的扫码结果重建
                        val codes = viewModel.getActiveItems().mapNotNull { it.content }.filter { it != item.barcode }
                        // The wait dialog is shown only when there are barcodes left to rescan.
                        if (codes.isNotEmpty()) {
                            WaitDialog.show("")
                        }
                        // Every emission reloads the rows from the view model and dismisses the
                        // wait dialog.
                        viewModel.resetAndScanWithLiveData(codes).observe(viewLifecycleOwner) {
                            loadShowItems()
                            WaitDialog.dismiss()
                        }
                    }
                }
            }
        }
        loadShowItems()
    }

    private fun loadShowItems() {
        // The list is applied on the main thread inside the view's lifecycle scope, so the adapter
        // and the button are only touched while the view exists.
        viewModel.getShowInItem { list, _ ->
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                adapter.setList(list)
                updateConfirmButton()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed camera or date page changes nothing: nothing is uploaded and no
        // date is applied.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        adapter.data.firstOrNull { it.selectImgRq == requestCode }?.let { item ->
            val file = item.file ?: return@let
            // This observer can fire several times while an upload is running, once for each
            // progress report.
            mainViewModel.uploadImage(file).observe(viewLifecycleOwner) { result ->
                val imageData = result.data
                if (result.isSuccess() && imageData != null) {
                    // A missing progress value is stored as -1.
                    item.uploadProgress = imageData.progress ?: -1
                    // 上传未完成或未返回图片路径时继续等待
                    if ((imageData.progress ?: 0) < 100 || imageData.directory.isNullOrEmpty()) {
                        adapter.notifyItemChanged(adapter.getItemPosition(item))
                        return@observe
                    }
                    // The stored URL is the prefix followed by the directory; for example, "p/"
                    // and "a.jpg" give "p/a.jpg".
                    item.imgUrl = imageData.prefixDirectory + imageData.directory
                    // The authority must match a FileProvider declared in the manifest, or
                    // getUriForFile throws IllegalArgumentException.
                    item.fileUri = FileProvider.getUriForFile(requireContext(), "com.talveren.salessystem.provider", file)
                    updateConfirmButton()
                } else if (result.isError()) {
                    // On failure the row goes back to "no upload" so it can be photographed again,
                    // and imgUrl keeps its previous value.
                    item.uploadProgress = -1
                    item.file = null
                    item.fileUri = null
                    ToastUtil.showErrorOnTopActivity(result.getErrorMsg())
                }
                // The row is refreshed for every emission that did not return early, including the
                // success and error cases.
                adapter.notifyItemChanged(adapter.getItemPosition(item))
            }
        }
        runOnResumeOnce {
            // Date results are matched on selectDateRq, and the result map's selectDate value must
            // be a String, or the cast throws.
            adapter.data.firstOrNull { it.selectDateRq == requestCode }?.let { item ->
                FlutterHelper.getActivityResultMap(data)["selectDate"]?.let {
                    item.selectDate = it as String
                    adapter.notifyItemChanged(adapter.getItemPosition(item))
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // ViewModelProvider(this) scopes MainViewModel to this fragment, not to its activity.
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun confirm() {
        // A single row without a photo blocks submission with an error toast; an empty list passes
        // this check, because any is false, and goes on to the dialog.
        if (adapter.data.any { it.imgUrl.isEmpty() }) {
            ToastUtil.showErrorOnTopActivity("请上传样机照片！")
            return
        }
        DialogUtils.showStringMessageDialog(activity, "共${adapter.data.size}台样机，是否上样？") {
            viewModel.confirmIn(adapter.data).observe(viewLifecycleOwner) {
                // A loading state shows the wait dialog, and every other state dismisses it.
                if (it.isLoading()) {
                    WaitDialog.show("")
                } else {
                    WaitDialog.dismiss()
                }
                if (it.isSuccess()) {
                    ToastUtil.showSuccessOnTopActivity("上样成功")
                    // The scan cache is cleared before the screen finishes, and the Flutter event
                    // is handed to delayFinish as its block.
                    viewModel.clearScanCodeCache()
                    activity.delayFinish { FlutterHelper.sendEventToFlutter("event_sample_complete_scan") }
                }
                if (it.isError()) {
                    ToastUtil.showErrorOnTopActivity(it.getErrorMsg())
                }
            }
        }
    }

    /**
     * 列表不为空且每台样机都已上传照片时才可提交
     */
    private fun updateConfirmButton() = binding.run {
        // An empty list disables the button, and so does any row without a photo; for example, 3
        // rows with 2 photos give a disabled button.
        val isEnabled = adapter.data.isNotEmpty() && adapter.data.all { it.imgUrl.isNotEmpty() }
        confirmButton.isEnabled = isEnabled
        confirmButton.background = ResourcesCompat.getDrawable(
            resources,
            if (isEnabled) R.drawable.shape_solid_bg_409eff_999 else R.drawable.shape_solid_bg_409eff_gray_999,
            null
        )
    }
}
