/*
 * Decides how a user reaches the store authentication form and which shop identity that form
 * receives. checkStoreAuth first checks a button permission, then takes the shop name and org id
 * either from the auth status data or from AppStorage, depending on the account type, and calls
 * handleAuthFlow. handleAuthFlow either launches StoreAuthFillInInfoActivity directly or walks
 * through an optional camera dialog and then a location dialog, each backed by an XXPermissions
 * request. Each dialog path ends in one of two places: the auth form or the system permission
 * settings page. onFinishPermissionCheck tells the caller the check is over, and it runs on most
 * of these paths.
 */
package com.talveren.salessystem.utils

import android.app.Activity
import app.flutter.route.FlutterHelper
import app.kv.AppStorage
import com.talveren.salessystem.bean.ShopAuthStatusData
import com.talveren.salessystem.ui.storeinformation.auth.activity.StoreAuthFillInInfoActivity
import com.evralio.library_base.utils.ToastUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * onFinishPermissionCheck 用于通知调用方权限检查结束
 */
object PermissionRequestHelper {


    /**
     * Every call from here passes skipPermission = true and needCamera = false, so the permission
     * dialogs are never reached from this method.
     */
    fun checkStoreAuth(
        shopAuthStatusData: ShopAuthStatusData,
        context: Activity,
        onFinishPermissionCheck: () -> Unit
    ) {
        // Without the storeListHandle button permission, the method only shows a toast and
        // returns, and onFinishPermissionCheck is not invoked.
        if (!AppStorage.getButtonsPermission().contains(AppStorage.ButtonPermission.storeListHandle)) {
            ToastUtil.showErrorOnTopActivity("暂无权限")
            return
        }
        // Type-130 accounts take the shop name and org id from the status data, while other
        // accounts take them from AppStorage.
        if (AppStorage.isType130()) {
            // The comparison with true treats a null onlyOne like false, so such accounts go to
            // the Flutter store list page instead.
            if (shopAuthStatusData.onlyOne == true) {
                // The two branches differ only in whether authId is the existing result id or
                // null.
                if (shopAuthStatusData.authResultId != null) {
                    handleAuthFlow(
                        true,
                        context,
                        shopAuthStatusData.authResultId,
                        false,
                        shopAuthStatusData.shopName,
                        shopAuthStatusData.orgId,
                        shopAuthStatusData.shopId,
                        onFinishPermissionCheck
                    )
                } else {
                    handleAuthFlow(
                        true,
                        context,
                        null,
                        false,
                        shopAuthStatusData.shopName,
                        shopAuthStatusData.orgId,
                        shopAuthStatusData.shopId,
                        onFinishPermissionCheck
                    )
                }
            } else {
                //跳转到我的门店列表页
                FlutterHelper.jumpToFlutterPage(hashMapOf(), "mineStoreListPage")
                // The callback runs after the Flutter page is requested, because this path never
                // reaches handleAuthFlow.
                onFinishPermissionCheck.invoke()
            }
        } else {
            // The shopId still comes from the status data, even though the name and org come from
            // storage.
            if (shopAuthStatusData.authResultId != null) {
                handleAuthFlow(
                    true,
                    context,
                    shopAuthStatusData.authResultId,
                    false,
                    AppStorage.getShopName(),
                    AppStorage.getOrgId(),
                    shopAuthStatusData.shopId,
                    onFinishPermissionCheck
                )
            } else {
                handleAuthFlow(
                    true,
                    context,
                    null,
                    false,
                    AppStorage.getShopName(),
                    AppStorage.getOrgId(),
                    shopAuthStatusData.shopId,
                    onFinishPermissionCheck
                )
            }
        }
    }

    /**
     * 处理认证流程中的权限检查和导航
     *
     * @param skipPermission 为 true 时跳过权限检查，直接进入认证页面
     * @param activity 当前 Activity，用于权限请求和页面导航
     * @param authId 认证结果 id
     * @param needCamera 是否先申请相机权限
     * 逻辑说明：
     * 1. 相机权限检查：
     *    - 需要相机权限：永久拒绝时跳转系统设置，否则继续检查位置权限
     *    - 无需相机权限：直接检查位置权限
     * 2. 位置权限检查：
     *    - 同意：跳转认证页面
     *    - 拒绝：永久拒绝则跳转设置，否则跳转认证页面
     */
    fun handleAuthFlow(
        skipPermission: Boolean,
        activity: Activity,
        authId: String?,
        needCamera: Boolean,
        shopName: String?,
        orgId: String?,
        shopId: String?,
        onFinishPermissionCheck: () -> Unit,
    ) {
        // The callback is invoked before the form is launched, so the caller hears the check is
        // over before navigation starts.
        if (skipPermission) {
            onFinishPermissionCheck.invoke()
            StoreAuthFillInInfoActivity.launchPage(
                activity,
                authId,
                shopName,
                orgId,
                shopId,
                true
            )
        } else {
            // The first dialog action requests CAMERA; the second skips straight to the location
            // dialog. As a result, the auth form is still reachable when the camera is refused.
            if (needCamera) {
                DialogExecutor.showMessageDialog(
                    activity,
                    "“终端APP”\n想访问您的相机",
                    "允许相机权限，才能拍摄带有水印的照片",
                    "不允许",
                    "允许",
                    {
                        XXPermissions.with(activity)
                            .permission("android.permission.CAMERA")
                            .request(object : OnPermissionCallback {
                                // 请求权限结果回调 - 相机权限处理
                                override fun onGranted(
                                    permissions: MutableList<String>, all: Boolean
                                ) {
                                    // The all flag is not checked, so a partial grant also
                                    // continues to the location step.
                                    showLocationPermissionDialog(
                                        activity,
                                        authId,
                                        shopName,
                                        orgId,
                                        shopId,
                                        onFinishPermissionCheck
                                    )
                                }

                                override fun onDenied(
                                    permissions: MutableList<String>, doNotAskAgain: Boolean
                                ) {
                                    // A permanent denial invokes the callback and opens the
                                    // settings page, and the location dialog and form are not
                                    // shown. An ordinary denial continues to the location dialog.
                                    if (doNotAskAgain) {
                                        onFinishPermissionCheck.invoke()
                                        XXPermissions.startPermissionActivity(
                                            activity, permissions
                                        )
                                    } else {
                                        showLocationPermissionDialog(
                                            activity,
                                            authId,
                                            shopName,
                                            orgId,
                                            shopId,
                                            onFinishPermissionCheck
                                        )
                                    }
                                }
                            })
                    },
                    {
                        showLocationPermissionDialog(
                            activity,
                            authId,
                            shopName,
                            orgId,
                            shopId,
                            onFinishPermissionCheck
                        )
                    }
                )
            } else {
                showLocationPermissionDialog(
                    activity,
                    authId,
                    shopName,
                    orgId,
                    shopId,
                    onFinishPermissionCheck
                )
            }
        }
    }

    /**
     * The location dialog has four outcomes. A grant launches the form. A permanent denial invokes
     * the callback and opens settings. An ordinary denial or the second dialog action invokes the
     * callback and then launches the form.
     */
    private fun showLocationPermissionDialog(
        activity: Activity,
        authId: String?,
        shopName: String?,
        orgId: String?,
        shopId: String?,
        onFinishPermissionCheck: () -> Unit,
    ) {
        DialogExecutor.showMessageDialog(
            activity,
            "允许“终端APP相机”\n使用您的位置",
            "为了实现在水印上显示地点，经纬度，海拔，天气等功能",
            "不允许",
            "允许",
            {
                // Coarse and fine location are requested in a single call, so a single callback
                // reports the result for both.
                XXPermissions.with(activity)
                    .permission(
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION"
                    )
                    .request(object : OnPermissionCallback {
                        // 请求权限结果回调 - 定位权限处理
                        override fun onGranted(
                            permissions: MutableList<String>, all: Boolean
                        ) {
                            // On a grant, the form is launched without invoking
                            // onFinishPermissionCheck, unlike the other outcomes of this dialog.
                            StoreAuthFillInInfoActivity.launchPage(
                                activity,
                                authId,
                                shopName,
                                orgId,
                                shopId,
                                true
                            )
                        }

                        override fun onDenied(
                            permissions: MutableList<String>, doNotAskAgain: Boolean
                        ) {
                            // The callback runs first on both denial branches, before either the
                            // settings page or the form opens.
                            onFinishPermissionCheck.invoke()
                            if (doNotAskAgain) {
                                XXPermissions.startPermissionActivity(
                                    activity, permissions
                                )
                            } else {
                                StoreAuthFillInInfoActivity.launchPage(
                                    activity,
                                    authId,
                                    shopName,
                                    orgId,
                                    shopId,
                                    true
                                )
                            }
                        }
                    })
            },
            {
                // Choosing the second action still leads to the auth form, after the callback.
                onFinishPermissionCheck.invoke()
                StoreAuthFillInInfoActivity.launchPage(
                    activity,
                    authId,
                    shopName,
                    orgId,
                    shopId,
                    true
                )
            }
        )
    }

}
