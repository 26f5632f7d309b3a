// Stand-in for the AMap SDK (com.amap.api, not served): only what this app calls; plain: no map tiles, no positioning, no network search (searches answer from the stand-in's small list of places, Places).
package com.amap.api.navi;

import com.amap.api.maps.model.Poi;

import java.util.List;

public class AmapNaviParams {
    private final Poi start, end;
    private final List<Poi> ways;
    private final AmapNaviType naviType;
    private final AmapPageType pageType;
    private boolean useInnerVoice;

    public AmapNaviParams(Poi start, List<Poi> ways, Poi end, AmapNaviType naviType, AmapPageType pageType) {
        this.start = start;
        this.ways = ways;
        this.end = end;
        this.naviType = naviType;
        this.pageType = pageType;
    }

    public AmapNaviParams setUseInnerVoice(boolean useInnerVoice) { this.useInnerVoice = useInnerVoice; return this; }
    public boolean isUseInnerVoice() { return useInnerVoice; }
    public Poi getStart() { return start; }
    public Poi getEnd() { return end; }
    public List<Poi> getWays() { return ways; }
    public AmapNaviType getNaviType() { return naviType; }
    public AmapPageType getPageType() { return pageType; }
}
