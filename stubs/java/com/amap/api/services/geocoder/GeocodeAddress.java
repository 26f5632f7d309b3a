// Stand-in for the AMap SDK (com.amap.api, not served): only what this app calls; plain: no map tiles, no positioning, no network search (searches answer from the stand-in's small list of places, Places).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {
    private String formatAddress = "", province = "", city = "", district = "", township = "", neighborhood = "";
    private String building = "", adcode = "", level = "", country = "";
    private LatLonPoint latLonPoint;

    public String getFormatAddress() { return formatAddress; }
    public void setFormatAddress(String v) { formatAddress = v; }
    public String getProvince() { return province; }
    public void setProvince(String v) { province = v; }
    public String getCity() { return city; }
    public void setCity(String v) { city = v; }
    public String getDistrict() { return district; }
    public void setDistrict(String v) { district = v; }
    public String getTownship() { return township; }
    public void setTownship(String v) { township = v; }
    public String getNeighborhood() { return neighborhood; }
    public void setNeighborhood(String v) { neighborhood = v; }
    public String getBuilding() { return building; }
    public void setBuilding(String v) { building = v; }
    public String getAdcode() { return adcode; }
    public void setAdcode(String v) { adcode = v; }
    public String getLevel() { return level; }
    public void setLevel(String v) { level = v; }
    public String getCountry() { return country; }
    public void setCountry(String v) { country = v; }
    public LatLonPoint getLatLonPoint() { return latLonPoint; }
    public void setLatLonPoint(LatLonPoint v) { latLonPoint = v; }
}
