// Stand-in for the AMap SDK (com.amap.api, not served): only what this app calls; plain: no map tiles, no positioning, no network search (searches answer from the stand-in's small list of places, Places).
package com.amap.api.navi;

import com.amap.api.navi.model.AMapCalcRouteResult;

public interface AMapNaviListener {
    void onInitNaviFailure();
    void onInitNaviSuccess();
    void onCalculateRouteSuccess(AMapCalcRouteResult result);
    void onCalculateRouteFailure(AMapCalcRouteResult result);
    void onStartNavi(int type);
    void onEndEmulatorNavi();
    void onArriveDestination();
}
