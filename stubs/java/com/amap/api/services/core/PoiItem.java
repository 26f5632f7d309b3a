// Stand-in for the AMap SDK (com.amap.api, not served): only what this app calls; plain: no map tiles, no positioning, no network search (searches answer from the stand-in's small list of places, Places).
package com.amap.api.services.core;

public class PoiItem {
    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    private String provinceName = "", provinceCode = "", cityName = "", cityCode = "", adName = "", adCode = "";
    private String typeDes = "", tel = "", businessArea = "";
    private int distance = -1;

    public PoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    public String getPoiId() { return poiId; }
    public LatLonPoint getLatLonPoint() { return latLonPoint; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public String getProvinceName() { return provinceName; }
    public void setProvinceName(String v) { provinceName = v; }
    public String getProvinceCode() { return provinceCode; }
    public void setProvinceCode(String v) { provinceCode = v; }
    public String getCityName() { return cityName; }
    public void setCityName(String v) { cityName = v; }
    public String getCityCode() { return cityCode; }
    public void setCityCode(String v) { cityCode = v; }
    public String getAdName() { return adName; }
    public void setAdName(String v) { adName = v; }
    public String getAdCode() { return adCode; }
    public void setAdCode(String v) { adCode = v; }
    public String getTypeDes() { return typeDes; }
    public void setTypeDes(String v) { typeDes = v; }
    public String getTel() { return tel; }
    public void setTel(String v) { tel = v; }
    public String getBusinessArea() { return businessArea; }
    public void setBusinessArea(String v) { businessArea = v; }
    public int getDistance() { return distance; }
    public void setDistance(int v) { distance = v; }

    @Override
    public String toString() { return title; }
}
