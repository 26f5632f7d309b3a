/*
 * Store detail screen, opened through start with a shop name and an org id carried as intent
 * extras. The shop name becomes the title, and the two rows open the store authentication form or
 * the Flutter store info page. Both clicks go through helper.throttle, and both pass the values
 * read from the extras.
 */
package com.talveren.salessystem.ui.storeinformation.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.talveren.salessystem.R
import com.talveren.salessystem.databinding.ActivityStoreInformationCarDetailBinding
import com.talveren.salessystem.ui.storeinformation.auth.activity.StoreAuthFillInInfoActivity
import com.evralio.library_base.base.BaseBindingActivity
import app.flutter.route.FlutterHelper

/**
 * 门店详情：门店认证（拍照认证门店）与门店展示信息（认证结果）两项入口
 */
class StoreInformationCarDetailActivity : BaseBindingActivity<ActivityStoreInformationCarDetailBinding>() {

    /**
     * These getters re-read the intent on every access and return null when the extra is missing.
     */
    private val shopName get() = intent.getStringExtra(SHOP_NAME_EXTRA_KEY)
    private val orgId get() = intent.getStringExtra(ORG_ID_EXTRA_KEY)

    override fun getLayoutId() = R.layout.activity_store_information_car_detail

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A missing shop name leaves the title empty.
        binding.titleBar.setCenterText(shopName ?: "")
        binding.authenticationInfoLayout.setOnClickListener {
            helper.throttle {
                StoreAuthFillInInfoActivity.launchPage(this, null, shopName, orgId, null, false)
            }
        }
        binding.storeMessageLayout.setOnClickListener {
            helper.throttle {
                // orgId is put into the map as it is, so the Flutter page can receive null.
                FlutterHelper.jumpToFlutterPage(hashMapOf<String, Any?>("orgId" to orgId), "mineStoreAuthInfoPage")
            }
        }
    }

    companion object {
        const val SHOP_NAME_EXTRA_KEY = "EXTRA_SHOP_NAME"
        const val ORG_ID_EXTRA_KEY = "EXTRA_ORG_ID"

        @JvmStatic
        fun start(activity: Activity, shopName: String?, orgId: String?) {
            activity.startActivity(
                Intent(activity, StoreInformationCarDetailActivity::class.java)
                    .putExtra(SHOP_NAME_EXTRA_KEY, shopName)
                    .putExtra(ORG_ID_EXTRA_KEY, orgId)
            )
        }
    }
}
