/*
 * Keeps the app's persistent settings and session data in one MMKV store obtained from MmkvStore,
 * with a static getter and setter per key so callers never build key strings themselves. Login and
 * profile data enter through saveLoginInfo and saveUserInfo. Flags, counters and timestamps are
 * plain boolean, int, long or string entries, while button permissions, cart contents and
 * dictionary tables are stored as JSON text and parsed on read. Eight dictionary lists are also
 * held in static fields, filled lazily on first read or all together by saveDictMap. clearCache
 * removes a fixed set of session keys and leaves every other entry in place.
 */
package app.kv;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.reflect.TypeToken;
import com.evralio.library_base.bean.Dict;
import com.evralio.library_base.bean.DictMap;
import com.evralio.library_base.bean.LoginEntity;
import com.evralio.library_base.bean.SkuCountBean;
import com.evralio.library_base.bean.WhiteListData;
import com.evralio.library_base.http.retrofit.UserInfoEntity;
import com.evralio.library_base.utils.JsonUtils2;
import com.evralio.library_base.utils.CommonUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Every member is static, so the class works as a namespace over the shared MMKV instance; no
 * instance state exists and nothing here creates an instance.
 */
public class AppStorage {

    /** key **/
    public static final String userIdKey = "user_id";
    public static final String prevUserIdKey = "prev_user_id"; // 上一个登录的userId，用于判断是否同一个用户登录
    public static final String accessTokenKey = "access_token";
    public static final String customerIdKey = "customerId";
    public static final String typeKey = "TYPE";
    public static final String orgIdKey = "orgId";
    public static final String orgNameKey = "orgname";
    public static final String shopNameKey = "shopName";
    public static final String shopownerKey = "shopowner";
    public static final String addressKey = "address";
    public static final String shopInfoKey = "SHOP_INFO";
    public static final String jsonObjectPrefix = "{";
    public static final String isMonopolyKey = "isMonopoly";
    public static final String whiteListDataKey = "WHITE_LIST_DATA";
    public static final String userNameKey = "userName";
    public static final String userTypeKey = "userType";
    public static final String userAccountKey = "useraccount";
    public static final String mainInitGuideIndexKey = "MAIN_INIT_GUIDE_INDEX";
    public static final String mainGuideIndexKey = "MAIN_INIT_GUIDE_INDEX";
    public static final String initConfirmGuideIndexKey = "INIT_CONFIRM_GUIDE_INDEX";
    public static final String buttonsKey = "buttons";
    /**
     * Used as a prefix: saveButtonsPermission and getButtonsPermission append the current user
     * name, so each user name gets its own entry, for example "buttons_permission" plus "alice"
     * gives "buttons_permissionalice".
     */
    public static final String buttonsPermissionKey = "buttons_permission";
    public static final String inStockTypeKey = "IN_STOCK_TYPE";
    public static final String outStockTypeKey = "OUT_STOCK_TYPE";
    public static final String invoicingStockRightsKey = "INVOICING_STOCK_RIGHTS";
    public static final String newInStockTypeKey = "NEW_IN_STOCK_TYPE";
    public static final String newOutStockTypeKey = "NEW_OUT_STOCK_TYPE";
    public static final String inventoryStockTypeKey = "INVENTORY_STOCK_TYPE";
    public static final String inventoryRemarkKey = "INVENTORY_REMARK";
    public static final String contractCompanyKey = "CONTRACT_COMPANY";
    public static final String inStockOrderStatusKey = "IN_STOCK_ORDER_STATUS";
    public static final String outStockOrderStatusKey = "OUT_STOCK_ORDER_STATUS";
    public static final String showOrderWarnDialogKey = "IS_SHOW_ORDER_WARN_DIALOG";
    /**
     * Prefix for cart entries; the full key is this string, then the user id, then a caller tag,
     * so carts are separated per user and per tag.
     */
    public static final String cartProductListKey = "CART_PRODUCT_LIST";
    public static final String openCheckInstallNoOutKey = "IS_OPEN_CHECK_INSTALL_NO_OUT";
    public static final String openReceiptKey = "IS_OPEN_RECEIPT";
    public static final String dealerTypeKey = "DEALER_TYPE";
    public static final String specimenProductScanLimitDataKey = "SPECIMEN_PRODUCT_SCAN_LIMIT_DATA";
    public static final String specimenAuditRecommitDataKey = "SPECIMEN_AUDIT_RE_COMMIT_DATA";
    public static final String showAuthDialogKey = "IS_SHOW_AUTH_DIALOG";
    public static final String noGreeEnableKey = "IS_NO_GREE_ENABLE";
    public static final String autoOutStockKey = "IS_AUTO_OUT_STOCK";
    public static final String controlBarcodeKey = "IS_CONTROL_BARCODE";
    public static final String voucherOpenKey = "IS_VOUCHER_OPEN";
    public static final String repositoryInitOpenKey = "IS_REPOSITORY_INIT_OPEN";
    public static final String downShelfProductKey = "IS_DOWN_SHELF_PRODUCT";
    public static final String checkCodeLocationKey = "IS_CHECK_CODE_LOCATION";
    public static final String inOutStockOrderConfirmStartDataKey = "IN_OUT_STOCK_ORDER_CONFIRM_START_DATA";
    public static final String inventoryOrderConfirmStartDataKey = "INVENTORY_ORDER_CONFIRM_START_DATA";
    public static final String oppoCamAuthSuccessKey = "IS_OPPO_CAM_AUTH_SUCCESS";
    public static final String purchaseInStockConfirmDataKey = "PURCHASE_IN_STOCK_CONFIRM_DATA";
    public static final String returnInStockConfirmDataKey = "RETURN_IN_STOCK_CONFIRM_DATA";
    public static final String transferInStockConfirmDataKey = "TRANSFER_IN_STOCK_CONFIRM_DATA";
    public static final String purchaseInStockLimitDataKey = "PURCHASE_IN_STOCK_LIMIT_DATA";
    public static final String returnInStockLimitDataKey = "RETURN_IN_STOCK_LIMIT_DATA";
    public static final String transferInStockLimitDataKey = "TRANSFER_IN_STOCK_LIMIT_DATA";
    public static final String purchaseInStockScanVoucherKey = "PURCHASE_IN_STOCK_SCAN_VOUCHER";
    public static final String purchaseInStockScanCodeKey = "PURCHASE_IN_STOCK_SCAN_CODE";
    public static final String transferInStockScanCodeKey = "TRANSFER_IN_STOCK_SCAN_CODE";
    public static final String returnInStockScanCodeKey = "RETURN_IN_STOCK_SCAN_CODE";
    public static final String purchaseScanConfirmDataKey = "PURCHASE_SCAN_CONFIRM_DATA";
    public static final String purchaseScanLimitDataKey = "PURCHASE_SCAN_LIMIT_DATA";
    public static final String savePurchaseScanInfoKey = "IS_SAVE_PURCHASE_SCAN_INFO";
    public static final String firstScanVoucherKey = "IS_FIRST_SCAN_VOUCHER";
    /**
     * This and the next two keys are prefixes; the scan-time methods append the boolean isFast,
     * giving one entry ending in "true" and another ending in "false".
     */
    public static final String saveScanStartTimeInVoucherKey = "saveScanStartTimePurchaseInVoucher";
    public static final String saveScanEndTimeInVoucherKey = "saveScanEndTimePurchaseInVoucher";
    public static final String saveScanStartTimeInProductKey = "SAVE_SCAN_START_TIME_PURCHASE_IN_PRODUCT";
    public static final String finishBarcodeProductCacheCreateSizeKey = "IS_FINISH_BARCODE_PRODUCT_CACHE_CREATE_SIZE";
    public static final String deviceIdKey = "DEVICE_ID";
    public static final String serverTimeKey = "CURRENT_TIME_SERVER"; // 服务器时间
    public static final String localTimeKey = "CURRENT_TIME_LOCAL"; // 本地时间
    public static final String systemUpdatingKey = "IS_SYSTEM_UPDATEING";
    public static final String purchasePhotoScanTrackEventIdKey = "PURCHASE_IN_PHOTO_SCAN_CODE_TRACK_EVENT_ID";
    public static final String purchaseAutoScanTrackEventIdKey = "PURCHASE_IN_AUTO_SCAN_TRACK_EVENT_ID";
    public static final String purchaseInputScanTrackEventIdKey = "PURCHASE_IN_INPUT_SCAN_CODE_TRACK_EVENT_ID";
    public static final String isShowSellKey = "isShowSell";
    /**
     * Prefix for per-id remarks; setInitRemark, getInitRemark and removeInitRemark append the id
     * passed in.
     */
    public static final String initRemarkKey = "INIT_REMARK";
    public static final String scanToInStockKey = "IS_SCAN_TO_IN_STOCK";
    public static final String serviceShopperKey = "service_shopper";
    public static final String voiceKey = "voice";
    public static final String voiceForDistributeKey = "voice_for_distribute";


    /** Value **/
    public static final Long cacheExpireMillis = 30 * 24 * 60 * 60 * 1000L; // 24 小时 * 30，即一个月

    /**
     * 清除缓存时需要移除的键
     */
    public static String[] clearableKeys = new String[]{
            accessTokenKey, customerIdKey, orgIdKey, shopNameKey, buttonsKey,
            userNameKey, userTypeKey, shopownerKey, addressKey, typeKey, isMonopolyKey,
            invoicingStockRightsKey, mainInitGuideIndexKey, mainGuideIndexKey, showOrderWarnDialogKey,
            openCheckInstallNoOutKey, openReceiptKey, noGreeEnableKey, autoOutStockKey, controlBarcodeKey,
            voucherOpenKey, buttonsPermissionKey, repositoryInitOpenKey, showAuthDialogKey, dealerTypeKey
    };

    /**
     * Single access point for the store; every getter and setter below goes through the MmkvStore
     * singleton, so changing the backing instance there changes it for all of them.
     */
    public static MMKV getStorage() {
        return MmkvStore.getInstance().getMmkv();
    }

    /**
     * Returns a stable device id: the first call generates a random UUID, stores it and returns
     * it; later calls find the stored value and return it unchanged.
     */
    public static String getDeviceId() {
        // The UUID is generated on every call as the default, but it is only returned when no
        // stored id exists yet.
        String deviceId =  AppStorage.getStorage().decodeString(AppStorage.deviceIdKey, UUID.randomUUID().toString());
        // Writing only when the key is absent keeps the first generated id; writing
        // unconditionally would still keep the same value but costs an extra write each call.
        if (!AppStorage.getStorage().contains(AppStorage.deviceIdKey)) {
            AppStorage.getStorage().encode(AppStorage.deviceIdKey, deviceId);
        }

        return deviceId;
    }

    public static void setPrevUserId( String prevUserId) {
        getStorage().encode(AppStorage.prevUserIdKey, prevUserId);
    }

    /**
     * Empty string when no user has been recorded yet, so the comparison in isVoice never calls
     * equals on null.
     */
    public static String getPrevUserId() {
        return getStorage().decodeString(AppStorage.prevUserIdKey, "");
    }

    public static void setUserId(String userId) {
        getStorage().encode(AppStorage.userIdKey, userId);
    }

    /** 埋点用的账户 id：即登录用户 id */
    public static String getAccountId() {
        return getUserId();
    }

    /** 埋点用的账户名：即登录账号 */
    public static String getAccountName() {
        return getUserAccount();
    }

    /**
     * No default is given, so MMKV returns null when no user id has been saved; callers that
     * concatenate this value get the text "null" in their key.
     */
    public static String getUserId() {
        return getStorage().decodeString(AppStorage.userIdKey);
    }

    /**
     * In-memory copy of the token, written by setAccessToken and reset to empty by clearCache;
     * getAccessToken reads the store, not this field. Volatile makes a new value visible to other
     * threads without locking.
     */
    public static volatile String cachedAccessToken = "";

    /**
     * Updates the memory copy first and then persists, so both hold the same token after the call
     * returns.
     */
    public static void setAccessToken(String value) {
        cachedAccessToken = value;
        getStorage().encode(AppStorage.accessTokenKey, value);
    }

    public static String getAccessToken() {
        return getStorage().decodeString(AppStorage.accessTokenKey, "");
    }

    public static void setCustomerId(String value) {
        getStorage().encode(AppStorage.customerIdKey, value);
    }

    public static String getCustomerId() {
        return getStorage().decodeString(AppStorage.customerIdKey, "");
    }


    public static void setOrgId(String value) {
        getStorage().encode(AppStorage.orgIdKey, value);
    }

    public static String getOrgId() {
        return getStorage().decodeString(AppStorage.orgIdKey, "");
    }

    public static void setOrgName(String value) {
        getStorage().encode(AppStorage.orgNameKey, value);
    }

    public static String getOrgName() {
        return getStorage().decodeString(AppStorage.orgNameKey, "");
    }

    public static void setShopName(String value) {
        getStorage().encode(AppStorage.shopNameKey, value);
    }

    public static String getShopName() {
        return getStorage().decodeString(AppStorage.shopNameKey, "");
    }

    public static void setShopowner(String value) {
        getStorage().encode(AppStorage.shopownerKey, value);
    }

    /**
     * Unlike the org and shop getters, this one has no default, so it yields null rather than an
     * empty string when unset.
     */
    public static String getShopowner() {
        return getStorage().decodeString(AppStorage.shopownerKey);
    }

    public  static void setShowAuthDialog(boolean isShowAuthDialog) {
        getStorage().encode(AppStorage.showAuthDialogKey, isShowAuthDialog);
    }

    /**
     * Defaults to true, so the dialog is shown until something stores false.
     */
    public  static boolean isShowAuthDialog() {
        return getStorage().decodeBool(AppStorage.showAuthDialogKey, true);
    }

    public  static void setDealerType( int dealerType) {
        getStorage().encode(AppStorage.dealerTypeKey, dealerType);
    }

    public  static int getDealerType() {
        // Zero is returned both when unset and when zero was stored; the two cases cannot be told
        // apart here.
        return getStorage().decodeInt(AppStorage.dealerTypeKey, 0);
    }

    public static void setAddress(String value) {
        getStorage().encode(AppStorage.addressKey, value);
    }

    public static String getAddress() {
        return getStorage().decodeString(AppStorage.addressKey);
    }

    public static void setVoice(boolean value) {
        getStorage().encode(AppStorage.voiceKey, value);
    }

    /**
     * Resets the voice setting to on whenever the logged-in user differs from the one last seen.
     * Example: prev "7", current "9" leads to storing "9" as prev, storing true and returning
     * true; the next call sees "9" equal to "9" and returns the stored flag.
     */
    public static boolean isVoice() {
        if (AppStorage.getPrevUserId().equals(AppStorage.getUserId())) {
            return getStorage().decodeBool(AppStorage.voiceKey, true);
        } else {
            // Recording the current user before returning makes the reset happen once per user
            // switch instead of on every call.
            AppStorage.setPrevUserId(AppStorage.getUserId());
            AppStorage.setVoice(true);
            return true;
        }

    }

    public static void setVoiceForDistribute(boolean value) {
        getStorage().encode(AppStorage.voiceForDistributeKey, value);
    }

    /**
     * Same switch check as isVoice, over the same prevUserId entry; whichever of the two runs
     * first after a user switch updates prevUserId, so the other then sees matching ids and reads
     * its stored flag.
     */
    public static boolean isVoiceForDistribute() {
        if (AppStorage.getPrevUserId().equals(AppStorage.getUserId())) {
            return getStorage().decodeBool(AppStorage.voiceForDistributeKey, true);
        } else {
            AppStorage.setPrevUserId(AppStorage.getUserId());
            AppStorage.setVoiceForDistribute(true);
            return true;
        }

    }

    /**
     * The remark is stored under the prefix plus the id, so distinct ids give independent entries
     * and an empty id uses the bare prefix.
     */
    public static void setInitRemark(String id, String value) {
        getStorage().encode(AppStorage.initRemarkKey + id, value);
    }

    public static String getInitRemark(String id) {
        return getStorage().decodeString(AppStorage.initRemarkKey + id);
    }

    public static void removeInitRemark(String id) {
        getStorage().remove(AppStorage.initRemarkKey + id);
    }

    /**
     * Returns MMKV's encode result, letting the caller tell whether the write succeeded.
     */
    public static boolean setMonopoly(boolean value) {
        return getStorage().encode(AppStorage.isMonopolyKey, value);
    }

    public static boolean isMonopolyCache = false;

    public static boolean isMonopoly() {
        // decodeBool without a default returns false when the key is missing, so an unset value
        // reads as not monopoly.
        return getStorage().decodeBool(AppStorage.isMonopolyKey);
    }

    public static boolean isAutoOutStock() {
        return getStorage().decodeBool(AppStorage.autoOutStockKey);
    }

    public static void setAutoOutStock(boolean value) {
        getStorage().encode(AppStorage.autoOutStockKey, value);
    }

    public static boolean saveShowSell(boolean value) {
        return getStorage().encode(AppStorage.isShowSellKey, value);
    }

    public static boolean showSellCache = false;

    /**
     * Defaults to true, so selling is shown until false is saved through saveShowSell.
     */
    public static boolean isShowSell() {
        return getStorage().decodeBool(AppStorage.isShowSellKey, true);
    }

    public static void setServiceShopper(int value) {
        getStorage().encode(AppStorage.serviceShopperKey, value);
    }

    public static int getServiceShopper() {
        return getStorage().decodeInt(AppStorage.serviceShopperKey, 0);
    }

    public static void setWhiteListData(WhiteListData value) {
        getStorage().encode(AppStorage.whiteListDataKey, value);
    }

    /**
     * Read back as a Parcelable of the given class; returns null when nothing has been stored.
     */
    public static WhiteListData getWhiteListData() {
        return getStorage().decodeParcelable(AppStorage.whiteListDataKey, WhiteListData.class);
    }

    public static void setUserName(String value) {
        getStorage().encode(AppStorage.userNameKey, value);
    }

    public static String getUserName() {
        return getStorage().decodeString(AppStorage.userNameKey);
    }

    public static void setUserType(String value) {
        getStorage().encode(AppStorage.userTypeKey, value);
    }

    public static String getUserType() {
        return getStorage().decodeString(AppStorage.userTypeKey);
    }

    public static void setUserAccount(String value) {
        getStorage().encode(AppStorage.userAccountKey, value);
    }

    public static String getUserAccount() {
        return getStorage().decodeString(AppStorage.userAccountKey, "");
    }

    public static void setMainInitGuideIndex(int index) {
        getStorage().encode(AppStorage.mainInitGuideIndexKey, index);
    }

    /**
     * decodeInt without a default returns 0 when unset, which hasMainGuideIndex treats as a
     * present index.
     */
    public static int getMainInitGuideIndex() {
        return getStorage().decodeInt(AppStorage.mainInitGuideIndexKey);
    }

    public static void setMainGuideIndex(int index) {
        // mainGuideIndexKey holds the same string as mainInitGuideIndexKey, so this setter and
        // setMainInitGuideIndex write one shared entry, and the last write wins for both getters.
        getStorage().encode(AppStorage.mainGuideIndexKey, index);
    }

    public static int getMainGuideIndex() {
        return getStorage().decodeInt(AppStorage.mainGuideIndexKey);
    }

    public static void setInitConfirmGuideIndex(int index) {
        getStorage().encode(AppStorage.initConfirmGuideIndexKey, index);
    }

    public static int getInitConfirmGuideIndex() {
        return getStorage().decodeInt(AppStorage.initConfirmGuideIndexKey);
    }

    /**
     * Marks all guides as not started by storing -1, which is the only value in this class that
     * makes hasMainGuideIndex false.
     */
    public static void resetGuideIndexes() {
        setMainGuideIndex(-1);
        setMainInitGuideIndex(-1);
        setInitConfirmGuideIndex(-1);
    }

    /**
     * True when either index is zero or more. Unset entries read as 0, so a fresh install returns
     * true; after resetGuideIndexes both read -1 and it returns false; storing 2 in either makes
     * it true again.
     */
    public static boolean hasMainGuideIndex() {
        return getMainInitGuideIndex() >= 0 || getMainGuideIndex() >= 0;
    }

    /**
     * The list is kept as one JSON string; getButtons parses it back on every read, and no parsed
     * list is held in memory.
     */
    public static void saveButtons(List<String> buttons) {
        getStorage().encode(buttonsKey, JsonUtils2.toJson(buttons));
    }

    /**
     * Keyed by the user name at save time, so changing the user name before reading makes
     * getButtonsPermission look at a different entry.
     */
    public static void saveButtonsPermission(List<String> buttons) {
        getStorage().encode(buttonsPermissionKey + getUserName(), JsonUtils2.toJson(buttons));
    }

    /**
     * Returns an empty list for a missing or empty entry, otherwise the parsed list, which each
     * permission check below then searches.
     */
    public static List<String> getButtons() {
        String buttons = getStorage().decodeString(buttonsKey);

        // Guards the parse step so a never-saved key yields an empty list instead of being handed
        // to the JSON parser.
        if (CommonUtils.isEmptyObject(buttons)) {
            return new ArrayList<>();
        }

        return JsonUtils2.fromJsonList(buttons, String.class);
    }

    /**
     * Same flow as getButtons, but the lookup key includes the current user name, so a user with
     * no saved entry gets an empty list.
     */
    public static List<String> getButtonsPermission() {
        String buttons = getStorage().decodeString(buttonsPermissionKey + getUserName());

        if (CommonUtils.isEmptyObject(buttons)) {
            return new ArrayList<>();
        }

        return JsonUtils2.fromJsonList(buttons, String.class);
    }

    /**
     * Each permission check reparses the stored JSON via getButtons and tests for one identifier;
     * the null check covers a parse result of null, since the empty-entry case already returns a
     * list.
     */
    public static boolean hasAppointmentDisPermission() {
        List<String> buttons = getButtons();
        if (buttons == null) {
            return false;
        }
        return buttons.contains(ButtonPermission.appointmentDis);
    }

    public static boolean hasClientManagePermission() {
        List<String> buttons = getButtons();
        if (buttons == null) {
            return false;
        }
        return buttons.contains(ButtonPermission.clientManage);
    }

    public static boolean hasCommodityManagePermission() {
        List<String> buttons = getButtons();
        if (buttons == null) {
            return false;
        }
        return buttons.contains(ButtonPermission.commodityManage);
    }

    public static boolean hasInvoicingManagePermission() {
        List<String> buttons = getButtons();
        if (buttons == null) {
            return false;
        }
        return buttons.contains(ButtonPermission.invoicingManage);
    }

    // 入库、出库、盘库、调拨任一权限
    public static boolean hasStockManagePermission() {
        List<String> buttons = getButtons();
        if (buttons == null) {
            return false;
        }
        // Any one of the four stock identifiers is enough; the list need not contain all of them.
        return buttons.contains(ButtonPermission.inStoreManage) || buttons.contains(ButtonPermission.outStoreManage)
                || buttons.contains(ButtonPermission.panStoreManage) || buttons.contains(ButtonPermission.transferManage);
    }

    public static boolean hasManualInStockPermission() {
        List<String> buttons = getButtons();
        if (buttons == null) {
            return false;
        }
        return buttons.contains(ButtonPermission.manualInStock);
    }

    public static boolean hasManualOutStockPermission() {
        List<String> buttons = getButtons();
        if (buttons == null) {
            return false;
        }
        return buttons.contains(ButtonPermission.manualOutStock);
    }

    public static boolean hasCupanPermission() {
        List<String> buttons = getButtons();
        if (buttons == null) {
            return false;
        }
        return buttons.contains(ButtonPermission.cupan);
    }

    /**
     * Resets the in-memory token and removes every key in clearableKeys in a single call; the
     * static dictionary lists and other entries are left as they are.
     */
    public static void clearCache() {
        cachedAccessToken = "";

        getStorage().removeValuesForKeys(clearableKeys);
    }

    /**
     * Returns 0 when unset, so the type checks below are all false until setType or saveUserInfo
     * stores a value.
     */
    public static int getType() {
        return getStorage().decodeInt(AppStorage.typeKey);
    }

    public static boolean isType140() {
        return getType() == 140;
    }

    public static boolean isType130() {
        return getType() == 130;
    }

    /**
     * Needs both conditions: type 130 and service shopper 2. Example: type 130 with shopper 0
     * gives false; type 130 with shopper 2 gives true.
     */
    public static boolean isSpecialType() {
        return getType() == 130 && getServiceShopper() == 2;
    }

    /**
     * Compares against the text "1", with the constant first so a missing entry (null) returns
     * false instead of throwing.
     */
    public static boolean hasInvoicingStockRights() {
        return "1".equals(getStorage().decodeString(AppStorage.invoicingStockRightsKey));
    }

    /**
     * Returns the same literal that hasInvoicingStockRights tests for, so callers can store a
     * value that reads back as granted.
     */
    public static String getConstantOne() {
        return "1";
    }

    public static void setInvoicingStockRights(String value) {
        getStorage().encode(AppStorage.invoicingStockRightsKey, value);
    }

    /**
     * The "[]" default means a key that was never written parses to an empty list in the
     * dictionary getters below.
     */
    public static String getStoredArrayJson(String key) {
        return getStorage().getString(key, "[]");
    }

    /**
     * Same idea for objects: a missing key yields "{}".
     */
    public static String getStoredObjectJson(String key) {
        return getStorage().getString(key, "{}");
    }

    /**
     * Lazily filled copy of the stored list; null means not loaded yet. Once set, later reads
     * return this same list without touching storage until saveDictMap replaces it.
     */
    public static List<Dict> inStockTypeCache;

    /**
     * Loads from storage only on the first call, then serves the cached list; every dictionary
     * getter below follows this same pattern with its own key and field.
     */
    public static List<Dict> getInStockTypes() {
        if (inStockTypeCache != null) {
            return inStockTypeCache;
        }

        String storedJson = getStoredArrayJson(AppStorage.inStockTypeKey);

        // The TypeToken carries the List<Dict> generic type to Gson so elements come back as Dict
        // objects rather than generic maps.
        inStockTypeCache = GsonUtils.fromJson(storedJson, new TypeToken<List<Dict>>() {}.getType());

        return inStockTypeCache;
    }

    public static List<Dict> outStockTypeCache;

    public static List<Dict> getOutStockTypes() {
        if (outStockTypeCache != null) {
            return outStockTypeCache;
        }

        String storedJson = getStoredArrayJson(AppStorage.outStockTypeKey);

        outStockTypeCache = GsonUtils.fromJson(storedJson, new TypeToken<List<Dict>>() {}.getType());

        return outStockTypeCache;
    }

    public static List<Dict> inventoryStockTypeCache;

    public static List<Dict> getInventoryStockTypes() {
        if (inventoryStockTypeCache != null) {
            return inventoryStockTypeCache;
        }

        String storedJson = getStoredArrayJson(AppStorage.inventoryStockTypeKey);

        inventoryStockTypeCache = GsonUtils.fromJson(storedJson, new TypeToken<List<Dict>>() {}.getType());

        return inventoryStockTypeCache;
    }

    public static List<Dict> newInStockTypeCache;

    public static List<Dict> getNewInStockTypes() {
        if (newInStockTypeCache != null) {
            return newInStockTypeCache;
        }

        String storedJson = getStoredArrayJson(AppStorage.newInStockTypeKey);

        newInStockTypeCache = GsonUtils.fromJson(storedJson, new TypeToken<List<Dict>>() {}.getType());

        return newInStockTypeCache;
    }

    public static List<Dict> newOutStockTypeCache;

    public static List<Dict> getNewOutStockTypes() {
        if (newOutStockTypeCache != null) {
            return newOutStockTypeCache;
        }

        String storedJson = getStoredArrayJson(AppStorage.newOutStockTypeKey);

        newOutStockTypeCache = GsonUtils.fromJson(storedJson, new TypeToken<List<Dict>>() {}.getType());

        return newOutStockTypeCache;
    }

    public static List<Dict> contractCompanyCache;

    /**
     * Same lazy cache-then-parse flow, over the contract company entry.
     */
    public static List<Dict> getContractCompanies() {
        if (contractCompanyCache != null) {
            return contractCompanyCache;
        }

        String storedJson = getStoredArrayJson(AppStorage.contractCompanyKey);

        contractCompanyCache = GsonUtils.fromJson(storedJson, new TypeToken<List<Dict>>() {}.getType());

        return contractCompanyCache;
    }

    public static List<Dict> inStockOrderStatusCache;

    /**
     * Same lazy flow, over the in-stock order status entry.
     */
    public static List<Dict> getInStockOrderStatuses() {
        if (inStockOrderStatusCache != null) {
            return inStockOrderStatusCache;
        }

        String storedJson = getStoredArrayJson(AppStorage.inStockOrderStatusKey);

        inStockOrderStatusCache = GsonUtils.fromJson(storedJson, new TypeToken<List<Dict>>() {}.getType());

        return inStockOrderStatusCache;
    }

    public static List<Dict> outStockOrderStatusCache;

    /**
     * Same lazy flow, over the out-stock order status entry.
     */
    public static List<Dict> getOutStockOrderStatuses() {
        if (outStockOrderStatusCache != null) {
            return outStockOrderStatusCache;
        }

        String storedJson = getStoredArrayJson(AppStorage.outStockOrderStatusKey);

        outStockOrderStatusCache = GsonUtils.fromJson(storedJson, new TypeToken<List<Dict>>() {}.getType());

        return outStockOrderStatusCache;
    }

    public static void setShowOrderWarnDialog(boolean value) {
        getStorage().encode(AppStorage.showOrderWarnDialogKey, value);
    }

    /**
     * Defaults to false when unset, unlike the flags further down that default to true.
     */
    public static boolean isShowOrderWarnDialog() {
        return getStorage().decodeBool(AppStorage.showOrderWarnDialogKey);
    }

    public static String getInventoryRemark() {
        return getStorage().decodeString(AppStorage.inventoryRemarkKey);
    }

    public static void setInventoryRemark(String data) {
        getStorage().encode(AppStorage.inventoryRemarkKey, data);
    }

    /**
     * Removes the entry entirely, so getInventoryRemark returns null afterwards rather than an
     * empty string.
     */
    public static void clearInventoryRemark() {
        getStorage().remove(AppStorage.inventoryRemarkKey);
    }

    /**
     * Generic boolean writer for callers that hold their own key; paired with getBoolean, which
     * lets the caller choose the default.
     */
    public static void putBoolValue(String key, boolean value) {
        getStorage().encode(key, value);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getStorage().decodeBool(key, defaultValue);
    }

    /**
     * Takes components two to nine of the DictMap and, for each, replaces the in-memory list and
     * stores it as JSON, so the lazy getters return the new lists at once and after a restart. The
     * pairing is fixed: component2 is in-stock order status through component9 contract companies.
     */
    public static void saveDictMap(DictMap dictMap) {
        inStockOrderStatusCache = dictMap.component2();
        AppStorage.getStorage().encode(inStockOrderStatusKey, GsonUtils.toJson(dictMap.component2()));

        outStockOrderStatusCache = dictMap.component3();
        AppStorage.getStorage().encode(outStockOrderStatusKey, GsonUtils.toJson(dictMap.component3()));

        inStockTypeCache = dictMap.component4();
        AppStorage.getStorage().encode(inStockTypeKey, GsonUtils.toJson(dictMap.component4()));

        outStockTypeCache = dictMap.component5();
        AppStorage.getStorage().encode(outStockTypeKey, GsonUtils.toJson(dictMap.component5()));

        inventoryStockTypeCache = dictMap.component6();
        AppStorage.getStorage().encode(inventoryStockTypeKey, GsonUtils.toJson(dictMap.component6()));

        newInStockTypeCache = dictMap.component7();
        AppStorage.getStorage().encode(newInStockTypeKey, GsonUtils.toJson(dictMap.component7()));

        newOutStockTypeCache = dictMap.component8();
        AppStorage.getStorage().encode(newOutStockTypeKey, GsonUtils.toJson(dictMap.component8()));

        contractCompanyCache = dictMap.component9();
        AppStorage.getStorage().encode(contractCompanyKey, GsonUtils.toJson(dictMap.component9()));
    }

    public static void setOpenCheckInstallNoOut(boolean value) {
        getStorage().encode(AppStorage.openCheckInstallNoOutKey, value);
    }

    public static boolean isOpenCheckInstallNoOut() {
        return getStorage().decodeBool(AppStorage.openCheckInstallNoOutKey);
    }

    public static void setOpenReceipt(boolean value) {
        getStorage().encode(AppStorage.openReceiptKey, value);
    }

    public static boolean isOpenReceipt() {
        return getStorage().decodeBool(AppStorage.openReceiptKey);
    }

    /**
     * Tells whether the receipt flag was ever set, which isOpenReceipt cannot, since it returns
     * false both for unset and for a stored false.
     */
    public static boolean hasOpenReceipt() {
        return getStorage().contains(AppStorage.openReceiptKey);
    }

    public static void setNoGreeEnable(boolean value) {
        getStorage().encode(AppStorage.noGreeEnableKey, value);
    }

    public static boolean isNoGreeEnable() {
        return getStorage().decodeBool(AppStorage.noGreeEnableKey);
    }

    public static void setSpecimenProductScanLimitData(String data) {
        getStorage().encode(AppStorage.specimenProductScanLimitDataKey, data);
    }

    public static String getSpecimenProductScanLimitData() {
        return getStorage().decodeString(AppStorage.specimenProductScanLimitDataKey);
    }

    public static void setSpecimenAuditRecommitData(String data) {
        getStorage().encode(AppStorage.specimenAuditRecommitDataKey, data);
    }

    public static String getSpecimenAuditRecommitData() {
        return getStorage().decodeString(AppStorage.specimenAuditRecommitDataKey);
    }

    public static void setControlBarcode(boolean value) {
        getStorage().encode(AppStorage.controlBarcodeKey, value);
    }

    public static boolean isControlBarcode() {
        // Defaults to true; this and the voucher, repository init and down-shelf flags below are
        // all on until false is stored, while the check-code-location flag defaults to false.
        return getStorage().decodeBool(AppStorage.controlBarcodeKey, true);
    }

    public static void setVoucherOpen(boolean value) {
        getStorage().encode(AppStorage.voucherOpenKey, value);
    }

    public static boolean isVoucherOpen() {
        return getStorage().decodeBool(AppStorage.voucherOpenKey, true);
    }

    public static void setRepositoryInitOpen(boolean value) {
        getStorage().encode(AppStorage.repositoryInitOpenKey, value);
    }

    public static boolean isRepositoryInitOpen() {
        return getStorage().decodeBool(AppStorage.repositoryInitOpenKey, true);
    }

    public static void setDownShelfProduct(boolean value) {
        getStorage().encode(AppStorage.downShelfProductKey, value);
    }

    public static boolean isDownShelfProduct() {
        return getStorage().decodeBool(AppStorage.downShelfProductKey, true);
    }

    public static void setCheckCodeLocation(boolean value) {
        getStorage().encode(AppStorage.checkCodeLocationKey, value);
    }

    public static boolean isCheckCodeLocation() {
        return getStorage().decodeBool(AppStorage.checkCodeLocationKey, false);
    }

    public static void setSystemUpdating(boolean isSystemUpdateing) {
        getStorage().encode(AppStorage.systemUpdatingKey, isSystemUpdateing);
    }

    public static boolean isSystemUpdating() {
        // Defaults to false when the key is missing.
        return getStorage().decodeBool(AppStorage.systemUpdatingKey);
    }

    /**
     * Falls back to the device's current time when no server time was saved, so the result is
     * never 0 from a missing key.
     */
    public static long getServerTime() {
        return getStorage().getLong(AppStorage.serverTimeKey, System.currentTimeMillis());
    }

    public static void setServerTime(long serverTimeStamp) {
        getStorage().putLong(AppStorage.serverTimeKey, serverTimeStamp);
    }

    public static long getLocalTime() {
        return getStorage().getLong(AppStorage.localTimeKey, System.currentTimeMillis());
    }

    public static void setLocalTime(long localTimeStamp) {
        getStorage().putLong(AppStorage.localTimeKey, localTimeStamp);
    }

    /**
     * Reads the same entry as getServerTime with the same fallback and formats it with TimeUtils'
     * default date-time pattern.
     */
    public static String getServerTimeText() {
        return TimeUtils.millis2String(AppStorage.getStorage().getLong(AppStorage.serverTimeKey, System.currentTimeMillis()));
    }

    /**
     * Constant true; no stored state is consulted.
     */
    public static boolean isSupported() {
        return true;
    }

    public static void setPurchaseInStockConfirmData(String data) {
        getStorage().encode(AppStorage.purchaseInStockConfirmDataKey, data);
    }

    public static String getPurchaseInStockConfirmData() {
        return getStorage().decodeString(AppStorage.purchaseInStockConfirmDataKey);
    }

    public static void setReturnInStockConfirmData(String data) {
        getStorage().encode(AppStorage.returnInStockConfirmDataKey, data);
    }

    public static String getReturnInStockConfirmData() {
        return getStorage().decodeString(AppStorage.returnInStockConfirmDataKey);
    }

    public static void setTransferInStockConfirmData(String data) {
        getStorage().encode(AppStorage.transferInStockConfirmDataKey, data);
    }

    public static String getTransferInStockConfirmData() {
        return getStorage().decodeString(AppStorage.transferInStockConfirmDataKey);
    }

    public static void setPurchaseInStockLimitData(String data) {
        getStorage().encode(AppStorage.purchaseInStockLimitDataKey, data);
    }

    public static String getPurchaseInStockLimitData() {
        return getStorage().decodeString(AppStorage.purchaseInStockLimitDataKey);
    }

    public static void setReturnInStockLimitData(String data) {
        getStorage().encode(AppStorage.returnInStockLimitDataKey, data);
    }

    public static String getReturnInStockLimitData() {
        return getStorage().decodeString(AppStorage.returnInStockLimitDataKey);
    }

    public static void setTransferInStockLimitData(String data) {
        getStorage().encode(AppStorage.transferInStockLimitDataKey, data);
    }

    public static String getTransferInStockLimitData() {
        return getStorage().decodeString(AppStorage.transferInStockLimitDataKey);
    }

    public static void setScanToInStock(boolean scanToInStock) {
        getStorage().encode(AppStorage.scanToInStockKey, scanToInStock);
    }

    public static boolean isScanToInStock() {
        return getStorage().decodeBool(AppStorage.scanToInStockKey);
    }

    public static void setFirstScanVoucher(boolean isFirstScanVoucher) {
        getStorage().encode(AppStorage.firstScanVoucherKey, isFirstScanVoucher);
    }

    public static boolean isFirstScanVoucher() {
        return getStorage().decodeBool(AppStorage.firstScanVoucherKey, false);
    }

    /**
     * The boolean is appended as text, so fast and normal modes keep separate start times, for
     * example the key ending "Vouchertrue" versus "Voucherfalse".
     */
    public static void setSaveScanStartTime(long timeStamp, boolean isFast) {
        getStorage().encode(AppStorage.saveScanStartTimeInVoucherKey + isFast, timeStamp);
    }

    public static long getSaveScanStartTime(boolean isFast) {
        // A missing entry returns 1, not 0 or the current time, so callers can recognise an unset
        // start time by that value.
        return getStorage().decodeLong(AppStorage.saveScanStartTimeInVoucherKey + isFast, 1);
    }

    public static void removeSaveScanStartTime(boolean isFast) {
        getStorage().remove(AppStorage.saveScanStartTimeInVoucherKey + isFast);
    }

    public static void setSaveScanEndTime(long timeStamp, boolean isFast) {
        getStorage().encode(AppStorage.saveScanEndTimeInVoucherKey + isFast, timeStamp);
    }

    public static long getSaveScanEndTime(boolean isFast) {
        // Same default of 1 for an unset end time.
        return getStorage().decodeLong(AppStorage.saveScanEndTimeInVoucherKey + isFast, 1);
    }

    public static void removeSaveScanEndTime(boolean isFast) {
        getStorage().remove(AppStorage.saveScanEndTimeInVoucherKey + isFast);
    }

    /**
     * Stores a string of codes, not a timestamp, under the product prefix plus the isFast flag.
     */
    public static void setSaveScanStartTimeInProduct(String codes, boolean isFast) {
        getStorage().encode(AppStorage.saveScanStartTimeInProductKey + isFast, codes);
    }

    public static String getSaveScanStartTimeInProduct(boolean isFast) {
        return getStorage().decodeString(AppStorage.saveScanStartTimeInProductKey + isFast);
    }

    public static void removeSaveScanStartTimeInProduct(boolean isFast) {
        getStorage().remove(AppStorage.saveScanStartTimeInProductKey + isFast);
    }

    /**
     * Only a setter exists in this class for this flag; the value is written and can be read
     * through getBoolean with this key.
     */
    public static void setFinishBarcodeProductCacheCreateSize(boolean isFinish) {
        getStorage().encode(AppStorage.finishBarcodeProductCacheCreateSizeKey, isFinish);
    }

    /**
     * Returns 0 when no event id has been stored; each of the three scan modes keeps its own id
     * entry.
     */
    public static int getPurchasePhotoScanTrackEventId() {
        return getStorage().decodeInt(AppStorage.purchasePhotoScanTrackEventIdKey);
    }

    public static void setPurchasePhotoScanTrackEventId(int value) {
        getStorage().encode(AppStorage.purchasePhotoScanTrackEventIdKey, value);
    }

    public static int getPurchaseAutoScanTrackEventId() {
        return getStorage().decodeInt(AppStorage.purchaseAutoScanTrackEventIdKey);
    }

    public static void setPurchaseAutoScanTrackEventId(int value) {
        getStorage().encode(AppStorage.purchaseAutoScanTrackEventIdKey, value);
    }

    public static int getPurchaseInputScanTrackEventId() {
        return getStorage().decodeInt(AppStorage.purchaseInputScanTrackEventIdKey);
    }

    public static void setPurchaseInputScanTrackEventId(int value) {
        getStorage().encode(AppStorage.purchaseInputScanTrackEventIdKey, value);
    }

    public static void setInOutStockOrderConfirmStartData(String data) {
        getStorage().encode(AppStorage.inOutStockOrderConfirmStartDataKey, data);
    }

    public static String getInOutStockOrderConfirmStartData() {
        return getStorage().decodeString(AppStorage.inOutStockOrderConfirmStartDataKey);
    }

    public static void setInventoryOrderConfirmStartData(String data) {
        getStorage().encode(AppStorage.inventoryOrderConfirmStartDataKey, data);
    }

    public static String getInventoryOrderConfirmStartData() {
        return getStorage().decodeString(AppStorage.inventoryOrderConfirmStartDataKey);
    }

    /**
     * Key is prefix, then user id, then tag, for example user "42" and tag "A" give
     * "CART_PRODUCT_LIST42A", so each user's carts stay apart. The list is stored as a JSON array.
     */
    public static void saveCartProductList(String tag, List<SkuCountBean> dataList) {
        AppStorage.getStorage().encode(AppStorage.cartProductListKey + AppStorage.getUserId() + tag, GsonUtils.toJson(dataList));
    }

    /**
     * Rebuilds the key the same way as saveCartProductList, so the user id must be unchanged
     * between save and read for the cart to be found.
     */
    public static List<SkuCountBean> getCartProductList(String tag) {
        String json = AppStorage.getStorage().decodeString(AppStorage.cartProductListKey + AppStorage.getUserId() + tag);

        // A missing entry comes back as null, so both null and empty text yield an empty list
        // instead of reaching the parser.
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }

        // The TypeToken keeps the element type, so entries come back as SkuCountBean objects.
        return GsonUtils.fromJson(json, new TypeToken<List<SkuCountBean>>() { }.getType());
    }

    public static void removeCartProductList(String tag) {
        AppStorage.getStorage().remove(AppStorage.cartProductListKey + AppStorage.getUserId() + tag);
    }

    /**
     * Writes the login response into five entries; the same user id goes into both the customer id
     * and user id keys, the login name becomes the account and the real name becomes the user
     * name.
     */
    public static void saveLoginInfo(LoginEntity data) {
        setAccessToken(data.getAccessToken());
        setCustomerId(data.getUserId());
        setUserId(data.getUserId());
        setUserAccount(data.getUserName());
        setUserName(data.getRealName());
    }

    /**
     * Also stores the real name as the user name, overwriting what saveLoginInfo wrote; the org id
     * is converted to text with String.valueOf so getOrgId always reads a string.
     */
    public static void saveUserInfo(UserInfoEntity data) {
        setUserType(data.getPostName());
        setType(data.getType());
        setUserName(data.getRealName());
        setOrgId(String.valueOf(data.getOrgId()));
    }

    /**
     * Feeds getType and the type checks isType130, isType140 and isSpecialType.
     */
    public static void setType(int type) {
        getStorage().encode(AppStorage.typeKey, type);
    }

    /**
     * 按钮权限标识
     */
    public static class ButtonPermission {
        /**
         * Identifiers matched against the list returned by getButtons; a check passes only when
         * the stored list contains the exact string, including its case, dashes and underscores.
         */
        public static final String promotionDis = "promotion_dis";
        public static final String promotionPro = "promotion_pro";
        public static final String customerPro = "customer_pro";
        public static final String productManager = "product_manager";
        public static final String returnManager = "return_manager";
        public static final String customerServiceCode = "customerServiceCode";
        public static final String sampleManage = "sample_manage";
        public static final String tabUpSample = "tab_up_sample";
        public static final String sampleUpScan = "sample_up_scan";
        public static final String sampleFastUp = "sample_fast_up";
        public static final String sampleDownScan = "sample_down_scan";
        public static final String sampleManualDown = "sample_manual_down";
        public static final String sampleManageMenu = "sample_manage_menu";
        public static final String manualVoucher = "manual-voucher";
        public static final String homeCrossZone = "home_crosszone";
        public static final String replaceManager = "replace_manager";
        public static final String clueManager = "clue_manager";
        public static final String thirdDong = "third_dong";
        public static final String storeListHandle = "store_list_handle";
        public static final String shareMenu = "share-menu";
        public static final String rmsProjectBill = "rms_project_bill";
        public static final String rmsDistributorBill = "rms_distributor_bill";
        public static final String newPromotionPage = "new_promotion_page";
        /**
         * These four are tested together by hasStockManagePermission, where any single one grants
         * access.
         */
        public static final String inStoreManage = "instorema";
        public static final String outStoreManage = "outstorema";
        public static final String transferManage = "transferma";
        public static final String panStoreManage = "panstorema";
        public static final String rmsDxOrderManage = "rms_dx_orderma";
        public static final String rmsJxcStoreQuery = "rms_jxc_storequery";
        public static final String rmsStockInit = "rms-stock-init";
        public static final String appointmentPro = "appointment_pro";
        public static final String appointmentDis = "appointment_dis";
        public static final String defectiveProduct = "defective_product";
        public static final String btnJyfx = "btn_jyfx";
        public static final String approvalManage = "approvalma";
        public static final String rmsStoreInfo = "rms_store_info";
        public static final String rmsShopInfo = "rms_shop_info";
        public static final String designation = "designation";
        /**
         * Read by hasInvoicingManagePermission, next to the commodity and client identifiers used
         * by their own checks.
         */
        public static final String invoicingManage = "invoicingma";
        public static final String commodityManage = "commodityma";
        public static final String clientManage = "clientma";
        /**
         * Read by hasManualInStockPermission; the next two are read by hasManualOutStockPermission
         * and hasCupanPermission.
         */
        public static final String manualInStock = "shoudongruku";
        public static final String manualOutStock = "shoudongchuku";
        public static final String cupan = "cupan";
        public static final String billDis = "bill_dis";
    }
}
