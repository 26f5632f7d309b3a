// Stand-in for the AMap SDK (com.amap.api, not served): only what this app calls; plain: no map tiles, no positioning, no network search (searches answer from the stand-in's small list of places, Places).
package com.amap.api.navi;

import com.amap.api.navi.model.AMapCalcRouteResult;

public class SimpleNaviListener implements AMapNaviListener {
    @Override public void onInitNaviFailure() { }
    @Override public void onInitNaviSuccess() { }
    @Override public void onCalculateRouteSuccess(AMapCalcRouteResult result) { }
    @Override public void onCalculateRouteFailure(AMapCalcRouteResult result) { }
    @Override public void onStartNavi(int type) { }
    @Override public void onEndEmulatorNavi() { }
    @Override public void onArriveDestination() { }
}
