// Stand-in for the AMap SDK (com.amap.api, not served): only what this app calls; plain: no map tiles, no positioning, no network search (searches answer from the stand-in's small list of places, Places).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private LatLonPoint point;
    private float radius;
    private String latLonType;
    private String poiType = "";
    /**
     * The extensions and poiType stored here are never read by this stub's GeocodeSearch, which
     * always fills in nearby POIs. The real service returns POIs only when extensions is "all".
     */
    private String extensions = "base";

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
        this.latLonType = latLonType;
    }

    public LatLonPoint getPoint() { return point; }
    public void setPoint(LatLonPoint point) { this.point = point; }
    public float getRadius() { return radius; }
    public void setRadius(float radius) { this.radius = radius; }
    public String getLatLonType() { return latLonType; }
    public void setLatLonType(String latLonType) { this.latLonType = latLonType; }
    public String getPoiType() { return poiType; }
    public void setPoiType(String poiType) { this.poiType = poiType; }
    public String getExtensions() { return extensions; }
    public void setExtensions(String extensions) { this.extensions = extensions; }
}
