// Stand-in for the AMap SDK (com.amap.api, not served): only what this app calls; plain: no map tiles, no positioning, no network search (searches answer from the stand-in's small list of places, Places).
package com.amap.api.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Location client. There is no positioning here: started clients report nothing until a location
 * is handed in with {@link #setMockLocation(AMapLocation)}, which goes to every listener.
 */
public class AMapLocationClient {
    private final Context context;
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private AMapLocation lastLocation;

    /**
     * The constructor never throws here, whereas the AMap SDK's client throws unless
     * updatePrivacyShow and updatePrivacyAgree were called first; those static calls record
     * nothing here.
     */
    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) { }
    public static void updatePrivacyAgree(Context context, boolean isAgree) { }
    public static void setApiKey(String key) { }

    public void setLocationOption(AMapLocationClientOption option) { if (option != null) this.option = option; }
    public void setLocationListener(AMapLocationListener listener) { if (listener != null && !listeners.contains(listener)) listeners.add(listener); }
    public void unRegisterLocationListener(AMapLocationListener listener) { listeners.remove(listener); }
    public void startLocation() { started = true; }
    public void stopLocation() { started = false; }
    public boolean isStarted() { return started; }
    public AMapLocation getLastKnownLocation() { return lastLocation; }

    public void onDestroy() {
        started = false;
        listeners.clear();
    }

    /** Reports a location to the listeners (only while started); a once-location client then stops. */
    public void setMockLocation(AMapLocation location) {
        if (!started || location == null) return;
        lastLocation = location;
        for (AMapLocationListener l : new ArrayList<>(listeners)) l.onLocationChanged(location);
        if (option.isOnceLocation()) started = false;
    }
}
