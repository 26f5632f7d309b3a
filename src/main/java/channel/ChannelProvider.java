/*
 * Keeps these values in static fields for the life of the process, so every screen reads and
 * writes the same copy with no instance to pass around. String fields start empty, not null. The
 * picker fields are public, so they can also change without going through the setters.
 */
package channel;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.evralio.library_base.bean.LocInfoEntity;
import com.talveren.salessystem.bean.product.BaseProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide holder of the values screens hand to each other: the current channel (store) and
 * receipt, the token of a pending re-login, and the state of the location picker.
 */
public class ChannelProvider {

    private static String tempToken = "";
    private static String channelId = "";
    private static String channelName = "";
    private static String storeId = "";
    private static String receiptCode = "";
    private static String relateOrgId = "";
    private static String cachedPoi = "";
    private static String avatarPath = "";
    private static String avatarUrl = "";
    /**
     * Only set through setInitLatLng, and read as the fallback of getLastLatLng.
     */
    private static LatLng initLatLng;
    private static List<BaseProduct> productList = new ArrayList<>();

    /** Location picker state (read and written directly by the map screens). */
    public static LatLng latLng;
    public static LocInfoEntity locInfo;
    public static AMapLocation location;
    public static String orgId = "";
    public static String storeName = "";
    public static String shopAddress = "";

    /** The token of a pending re-login; without one, the login's own token (token exchange, SSO logout). */
    public static String getTempToken() {
        // Null and empty both fall back, so setting either ends the use of a pending re-login's
        // token.
        return tempToken == null || tempToken.isEmpty() ? app.kv.AppStorage.getAccessToken() : tempToken;
    }

    public static void setTempToken(String token) {
        tempToken = token;
    }

    /** The current channel (store) name, shown in the watermark; empty when none is chosen. */
    public static String getChannel() {
        return channelName;
    }

    public static String getChannelId() {
        return channelId;
    }

    public static String getChannelName() {
        return channelName;
    }

    /**
     * Id and name are always replaced together.
     */
    public static void setChannel(String id, String name) {
        channelId = id;
        channelName = name;
    }

    public static String getStoreId() {
        return storeId;
    }

    public static void setStoreId(String id) {
        storeId = id;
    }

    /** Goods of the manual receipt being edited, read when it is confirmed or saved. */
    public static List<BaseProduct> getProductList() {
        // The live list is returned, so changes a caller makes are seen by every other reader.
        return productList;
    }

    public static void setProductList(List<BaseProduct> list) {
        // Null becomes a new empty list, so getProductList never returns null.
        productList = list == null ? new ArrayList<>() : list;
    }

    public static String getReceiptCode() {
        return receiptCode;
    }

    public static void setReceiptCode(String code) {
        receiptCode = code;
    }

    public static String getRelateOrgId() {
        return relateOrgId;
    }

    public static String getCachedPoi() {
        return cachedPoi;
    }

    /** "title,snippet,latitude,longitude" of the last searched place. */
    public static void setCachedPoi(String poi) {
        cachedPoi = poi;
    }

    public static String getAvatarPath() {
        return avatarPath;
    }

    public static String getAvatarUrl() {
        return avatarUrl;
    }

    public static LocInfoEntity getLocInfo() {
        return locInfo;
    }

    public static LatLng getLastLatLng() {
        // Until the picker stores a position, the start position from setInitLatLng is returned;
        // if both are null, the result is null.
        return latLng != null ? latLng : initLatLng;
    }

    public static AMapLocation getLastLocation() {
        return location;
    }

    public static void setLatLng(LatLng value) {
        latLng = value;
    }

    /** The position the picker opens at (null: the device's location). */
    public static void setInitLatLng(LatLng value) {
        // Sets both fields, so getLastLatLng returns this value until setLatLng replaces it. A
        // later setLatLng(null) falls back to it again.
        initLatLng = value;
        latLng = value;
    }
}
