// Stand-in for the AMap SDK (com.amap.api, not served): only what this app calls; plain: no map tiles, no positioning, no network search (searches answer from the stand-in's small list of places, Places).
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.NaviPoi;

import java.util.ArrayList;
import java.util.List;

/**
 * Navigation engine. It initialises at once (listeners hear onInitNaviSuccess when added) but has
 * no routing service: route calculations report onCalculateRouteFailure and navigation does not start.
 */
public final class AMapNavi {
    public static final int ROUTE_FAILURE_NO_SERVICE = 2;
    private static AMapNavi instance;
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean useInnerVoice;

    private AMapNavi(Context context) { }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) instance = new AMapNavi(context);
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) instance.listeners.clear();
        instance = null;
    }

    public void setUseInnerVoice(boolean useInnerVoice, boolean isCallBackText) { this.useInnerVoice = useInnerVoice; }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (listener == null || listeners.contains(listener)) return;
        listeners.add(listener);
        handler.post(listener::onInitNaviSuccess);
    }

    public void removeAMapNaviListener(AMapNaviListener listener) { listeners.remove(listener); }

    /**
     * Always queues onCalculateRouteFailure for every listener on the main thread, yet returns
     * true; AMap's engine computes a driving route.
     */
    public boolean calculateDriveRoute(NaviPoi from, NaviPoi to, List<NaviPoi> wayPoints, int strategy) {
        AMapCalcRouteResult result = new AMapCalcRouteResult(ROUTE_FAILURE_NO_SERVICE, "no routing service");
        for (AMapNaviListener l : new ArrayList<>(listeners)) handler.post(() -> l.onCalculateRouteFailure(result));
        return true;
    }

    /**
     * Always false here, so navigation never starts.
     */
    public boolean startNavi(int naviType) { return false; }
    public void stopNavi() { }
}
