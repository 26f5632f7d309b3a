/*
 * Runs the stock-initialisation confirm screen, adding a guided tour whose progress is a step
 * index kept in AppStorage. Each onResume waits 500 ms and then, for step 0, 1 or 2, opens a
 * transparent Flutter guide page with the on-screen bounds of the match group, the unmatch group
 * or the confirm button. The guide page answers with EventBus events. Each handler stores the next
 * step and then does what the highlighted area does: rescan, confirm the unmatched items, or save.
 * While the main guide index exists, touches are intercepted and the back key is swallowed, until
 * the click event stores step 3 and removes the intercept.
 */
package com.talveren.salessystem.ui.repositoryinit.activity

import android.view.View
import androidx.annotation.Keep
import com.blankj.utilcode.util.BarUtils
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.guideevent.init.InitConfirmClickEvent
import com.talveren.salessystem.bean.guideevent.init.InitConfirmMatchEvent
import com.talveren.salessystem.bean.guideevent.init.InitConfirmUnMatchEvent
import com.talveren.salessystem.databinding.ActivityStockConfirmInitBinding
import com.evralio.library_base.utils.StatusBarUtils2 as StatusBarUtils
import com.talveren.salessystem.utils.ViewLocationUtils
import app.kv.AppStorage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.flutter.route.FlutterHelper

@Keep
class ProStockInitConfirmFragment : BaseStockInitConfirmFragment<ActivityStockConfirmInitBinding>() {


    /**
     * Restores the remark switch and its layout from scanInfo; a null scanInfo or unchecked remark
     * leaves the switch off and the layout gone.
     */
    override fun initViews() {
        super.initViews()
        //恢复选中状态
        getRemarkSwitch()?.isChecked = scanInfo?.isRemarkChecked == true
        //恢复显隐状态
        getRemarkLayout()?.visibility =
            if (scanInfo?.isRemarkChecked == true) View.VISIBLE else View.GONE

        // The intercept stays on until the InitConfirmClickEvent handler removes it, so during the
        // guide only the Flutter guide page drives the steps.
        if (AppStorage.hasMainGuideIndex()) {
            mActivity.addTouchIntercept()
        }
        // The layout's own taps, as StockConfirmInitActivity wires them on it: 重新扫描 in the title bar, the 未匹配商品 row, 继续扫描.
        binding.titlebarConfirminit.setOnRightTvClickListener { clickDebouncer.execute(::rescanAction) }
        findViewById<View>(R.id.rl_unmatch_product)?.setOnClickListener { clickDebouncer.execute(::onUnmatchedConfirmed) }
        // Unlike the two rows above, this tap does not go through clickDebouncer.
        binding.tvContinue.setOnClickListener(::onBackClick)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_stock_confirm_init;
    }

    /**
     * The root gets a bottom padding equal to the status bar height and dark status-bar icons,
     * before the base class binds its views.
     */
    override fun bindViews() {
        binding.root.setPadding(
            0, 0, 0, StatusBarUtils.getStatusBarHeight(
                requireContext()
            )
        )
        BarUtils.setStatusBarLightMode(requireActivity(), true)
        super.bindViews()
    }

    override fun getConfirmTitle(): String {
        return "确认"
    }

    /**
     * Returning true consumes the back event, so neither the back key nor onBackClick leaves the
     * screen while a guide index exists.
     */
    override fun onBackPressed(): Boolean {
        return if (AppStorage.hasMainGuideIndex()) {
            //引导机制中不允许返回
            true
        } else {
            super.onBackPressed()
        }
    }


    /**
     * 引导中点击确认：结束引导并保存
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(flutterEventBus: InitConfirmClickEvent) {
        // Step 3 matches no case in onResume, so after this no guide page opens again.
        AppStorage.setInitConfirmGuideIndex(3)
        mActivity.removeTouchIntercept()
        onSaveAction()
    }


    override fun onResume() {
        super.onResume()
        // Bounds are measured only when this runnable runs, 500 ms after resume. A full tour goes
        // 0 → match page → index 1 and rescan, then 1 → unmatch page → index 2 and the unmatched
        // confirmation, then 2 → confirm page → index 3 and save; any other index shows nothing.
        binding.root.postDelayed({
            // 按引导步骤打开对应的透明 Flutter 引导页
            when (AppStorage.getInitConfirmGuideIndex()) {
                0 -> {
                    val group = getMatchGroup()
                    // If the group view is absent, this step shows no page and the stored index
                    // stays unchanged.
                    if (group != null) {
                        // The bounds are copied into a HashMap<String, Any?> because that is the
                        // argument type of the route call.
                        val bounds: HashMap<String, Any?> = HashMap(ViewLocationUtils.getViewBounds(group))
                        FlutterHelper.jumpToTransparentFlutterPage(
                            "guidePageInitConfirmMatch",
                            bounds, mActivity
                        )
                    }
                }

                1 -> {
                    val group = getUnmatchGroup()
                    if (group != null) {
                        val bounds: HashMap<String, Any?> = HashMap(ViewLocationUtils.getViewBounds(group))
                        FlutterHelper.jumpToTransparentFlutterPage(
                            "guidePageInitConfirmUnMatch",
                            bounds, mActivity
                        )
                    }
                }

                2 -> {
                    // 确认
                    val view = getConfirmButton()
                    if (view != null) {
                        val bounds: HashMap<String, Any?> = HashMap(ViewLocationUtils.getViewBounds(view))
                        FlutterHelper.jumpToTransparentFlutterPage(
                            "guidePageInitConfirmClick",
                            bounds, mActivity
                        )
                    }
                }
            }
        }, 500)
    }


    fun onBackClick(view: View?) {
        // Back to the scan, as the back key: the host asks onBackPressed first, so during a guide this click does nothing.
        mActivity.onBackPressed()
    }

    /**
     * 引导中点击匹配区域：进入下一步引导
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(flutterEventBus: InitConfirmMatchEvent) {
        // The index is stored before rescanAction so that the next onResume opens the step-1 page.
        AppStorage.setInitConfirmGuideIndex(1)
        rescanAction()
    }

    /**
     * 引导中点击未匹配区域：进入下一步引导
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(flutterEventBus: InitConfirmUnMatchEvent) {
        // Storing 2 first means the confirm-button guide opens on the next resume.
        AppStorage.setInitConfirmGuideIndex(2)
        onUnmatchedConfirmed()
    }

    companion object
}
