// Stand-in for the AMap SDK (com.amap.api, not served): only what this app calls; plain: no map tiles, no positioning, no network search (searches answer from the stand-in's small list of places, Places).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class StreetNumber {
    private String street = "", number = "", direction = "";
    private LatLonPoint latLonPoint;
    private float distance;

    public String getStreet() { return street; }
    public void setStreet(String v) { street = v; }
    public String getNumber() { return number; }
    public void setNumber(String v) { number = v; }
    public String getDirection() { return direction; }
    public void setDirection(String v) { direction = v; }
    public LatLonPoint getLatLonPoint() { return latLonPoint; }
    public void setLatLonPoint(LatLonPoint v) { latLonPoint = v; }
    public float getDistance() { return distance; }
    public void setDistance(float v) { distance = v; }
}
