// Stand-in for the AMap SDK (com.amap.api, not served): only what this app calls; plain: no map tiles, no positioning, no network search (searches answer from the stand-in's small list of places, Places).
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() { }

    /**
     * Ignored here; AMap requires these privacy consents before the SDK is used.
     */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) { }
    public static void updatePrivacyAgree(Context context, boolean isAgree) { }
    public static void setApiKey(String key) { }
}
