/*
 * Static access to the logged-in session, stored in the shared MMKV instance under fixed string
 * keys. setUserData writes the token and ids from a LoginEntity. The other setters are called one
 * by one elsewhere. onExit deletes only the keys listed in keyArr. USER_ID and SHOP_INFO are not
 * in that list, so they survive onExit. The button permission list is kept as JSON text, and
 * hasStockRights reads it to answer whether any stock operation is permitted.
 */
package com.evralio.library_base.storage;

import com.evralio.library_base.bean.LoginEntity;
import com.evralio.library_base.utils.JsonUtils2;
import com.evralio.library_base.utils.StringUtils;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class UserDataCenter {

    public static final String ACCESS_TOKEN = "access_token";    // 登录的 token
    public static final String USER_ID = "user_id";    // 用户ID
    public static final String CUSTOMER_ID = "customerId";    // customer_id
    public static final String ORG_ID = "orgId";    // orgid
    public static final String SHOP_NAME = "shopName";    // 店名
    public static final String BUTTONS = "buttons";    // 按钮权限列表
    public static final String USER_NAME = "userName";    // 姓名
    public static final String USER_TYPE = "userType";    // 账号类别
    public static final String SHOP_OWNER = "shopowner";    // 是否店长
    public static final String ADDRESS = "address";    // 店地址
    public static final String SHOP_INFO = "SHOP_INFO";    // 店信息

    /**
     * The static block replaces this empty array. Whatever this array holds is exactly what onExit
     * clears, so a key left out survives logout.
     */
    public static String[] keyArr = new String[0];
    static {
        keyArr = new String[]{ACCESS_TOKEN,CUSTOMER_ID,ORG_ID,SHOP_NAME,BUTTONS,USER_NAME,USER_TYPE,SHOP_OWNER,ADDRESS};
    }

    public static void setUserId(String mUserId) {
        getMmkv().encode(USER_ID, mUserId);
    }

    public static String getUserId() {
        // Without a default, MMKV returns null for a missing key; getUserName, getUserType,
        // getShopowner and getAddress behave the same way.
        return getMmkv().decodeString(USER_ID);
    }

    public static void setUserData(LoginEntity bean) {
        // The token is written first. Both the customer id and the user id are filled from the
        // entity's getUserId. Org, shop and name fields are left as they were.
        setAccessToken(bean.getAccessToken());
        setCustomerId(bean.getUserId());
        setUserId(bean.getUserId());
    }

    public static void setAccessToken(String mAccessToken) {
        getMmkv().encode(ACCESS_TOKEN, mAccessToken);
    }

    public static String getAccessToken() {
        // With "" as the default, a missing token reads as an empty string rather than null; the
        // customer id, org id and shop name getters do the same.
        return getMmkv().decodeString(ACCESS_TOKEN, "");
    }

    public static void setCustomerId(String mCustomerId) {
        getMmkv().encode(CUSTOMER_ID, mCustomerId);
    }

    public static String getCustomerId() {
        return getMmkv().decodeString(CUSTOMER_ID, "");
    }

    public static void setOrgId(String mOrgId) {
        getMmkv().encode(ORG_ID, mOrgId);
    }

    public static String getOrgId() {
        return getMmkv().decodeString(ORG_ID, "");
    }

    public static void setShopName(String mShopName) {
        getMmkv().encode(SHOP_NAME, mShopName);
    }

    public static String getShopName() {
        return getMmkv().decodeString(SHOP_NAME, "");
    }

    public static void setButtons(List<String> mButtons) {
        // The list is stored as one JSON string produced by JsonUtils2, and getButtons parses it
        // back.
        getMmkv().encode(BUTTONS, JsonUtils2.toJson(mButtons));
    }

    public static List<String> getButtons() {
        String json = getMmkv().decodeString(BUTTONS);
        // Returns null rather than an empty list when nothing usable is stored, so callers must
        // check for null, as hasStockRights does.
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        return JsonUtils2.fromJsonArray(json, String.class);
    }

    public static void setUserName(String mUserName) {
        getMmkv().encode(USER_NAME, mUserName);
    }

    public static String getUserName() {
        return getMmkv().decodeString(USER_NAME);
    }

    public static void setUserType(String mUserType) {
        getMmkv().encode(USER_TYPE, mUserType);
    }

    public static String getUserType() {
        return getMmkv().decodeString(USER_TYPE);
    }

    public static void setShopowner(String mShopowner) {
        getMmkv().encode(SHOP_OWNER, mShopowner);
    }

    public static String getShopowner() {
        return getMmkv().decodeString(SHOP_OWNER);
    }

    public static void setAddress(String mAddress) {
        getMmkv().encode(ADDRESS, mAddress);
    }

    public static String getAddress() {
        return getMmkv().decodeString(ADDRESS);
    }


    public static MMKV getMmkv() {
        // Every accessor goes through here, so all of them share the single MMKV instance held by
        // the MmkvHelper singleton.
        return MmkvHelper.getInstance().getMmkv();
    }

    /***
     * 退出
     */
    public static void onExit(){
        // Removes every key in keyArr in one call. Keys outside keyArr, such as user_id, keep
        // their values.
        MmkvHelper.getInstance().getMmkv().removeValuesForKeys(keyArr);
    }

    public static boolean hasStockRights() {
        List<String> buttons = getButtons();
        if (null == buttons) {
            return false;
        }

        // True if any of the three store codes is present. For example, ["outstorema"] gives true,
        // while ["rms_jxc_storequery"] alone gives false, because BUTTONS_STOCK_MA is not checked.
        return buttons.contains(Buttons.BUTTONS_IN_STORE_MA)
                || buttons.contains(Buttons.BUTTONS_OUT_STORE_MA)
                || buttons.contains(Buttons.BUTTONS_PAN_STORE_MA);
    }

    /**
     * Permission codes as they appear in the stored buttons list; hasStockRights and callers
     * compare against these exact strings.
     */
    public static class Buttons {

        public static final String BUTTONS_ORDER_MA = "rms_dx_orderma";        // 开单权限
        public static final String BUTTONS_INTELL_ORDER = "smartball";          // 智能开单权限
        // 库存权限
        public static final String BUTTONS_IN_STORE_MA = "instorema";
        public static final String BUTTONS_OUT_STORE_MA = "outstorema";
        public static final String BUTTONS_PAN_STORE_MA = "panstorema";
        public static final String BUTTONS_STOCK_MA = "rms_jxc_storequery";

        // 下单分享权限
        public static final String BUTTONS_SHARE_ORDER = "share-menu";

    }
}
