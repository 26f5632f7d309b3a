// Stand-in for the AMap SDK (com.amap.api, not served): only what this app calls; plain: no map tiles, no positioning, no network search (searches answer from the stand-in's small list of places, Places).
package com.amap.api.services.core;

/** The newer search API's point of interest: the same as PoiItem. */
public class PoiItemV2 extends PoiItem {
    public PoiItemV2(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        super(poiId, latLonPoint, title, snippet);
    }

    /** The same point of interest as the older API's item. */
    public PoiItemV2(PoiItem of) {
        super(of.getPoiId(), of.getLatLonPoint(), of.getTitle(), of.getSnippet());
        setProvinceName(of.getProvinceName());
        setProvinceCode(of.getProvinceCode());
        setCityName(of.getCityName());
        setCityCode(of.getCityCode());
        setAdName(of.getAdName());
        setAdCode(of.getAdCode());
        setTypeDes(of.getTypeDes());
        setTel(of.getTel());
        setBusinessArea(of.getBusinessArea());
        setDistance(of.getDistance());
    }
}
