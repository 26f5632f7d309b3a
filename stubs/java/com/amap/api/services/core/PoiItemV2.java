// Stand-in for the AMap SDK (com.amap.api, not served): only what this app calls; plain: no map tiles, no positioning, no network search (searches answer with an empty result and an error code).
package com.amap.api.services.core;

/** The newer search API's point of interest: the same as PoiItem. */
public class PoiItemV2 extends PoiItem {
    public PoiItemV2(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        super(poiId, latLonPoint, title, snippet);
    }
}
