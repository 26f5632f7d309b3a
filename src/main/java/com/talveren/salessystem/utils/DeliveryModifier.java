/*
 * Reads the four requested send and install date/time values from userInfo. It passes them, with
 * the order ids and the mode, to InstallChangeActivity.start. Nothing is stored here.
 */
package com.talveren.salessystem.utils;

import com.talveren.salessystem.bean.UserInfoBean;
import com.talveren.salessystem.ui.order.activity.InstallChangeActivity;
import com.evralio.library_base.base.BaseActivity;

/**
 * Changes the delivery of an order that waits for delivery: opens the change screen with the
 * order's current delivery and installation times (from userInfo) in the given mode ("2" = pickup
 * and installation times both editable).
 */
public class DeliveryModifier {

    public void changeDelivery(BaseActivity activity, String mId, String cartId, String customerId,
                               UserInfoBean userInfo, String type) {
        // userInfo must be non-null; a null userInfo throws NullPointerException here before any
        // screen opens.
        InstallChangeActivity.start(activity, mId, cartId, customerId,
                userInfo.getApplySendDate(), userInfo.getApplySendTime(),
                userInfo.getApplyInstallDate(), userInfo.getApplyInstallTime(), type);
    }
}
