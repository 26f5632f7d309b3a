/*
 * Offers two static entry points, one taking an activity and one taking an activity with an
 * inventory list bean and listing details; neither reads or changes its arguments.
 */
package com.talveren.salessystem.utils;

import com.talveren.salessystem.bean.api.GetInventoryListApi;
import com.talveren.salessystem.bean.api.ListingApi;
import com.evralio.library_base.base.BaseActivity;

import java.util.List;

public class InventoryActionHelper {

    public static void handleActivityStart(BaseActivity activity) {

    }

    public static void handleInventoryList(BaseActivity view, GetInventoryListApi.Bean body, List<ListingApi.ListingProductDetailBean> detailList) {

    }
}
