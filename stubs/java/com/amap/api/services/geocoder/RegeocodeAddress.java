// Stand-in for the AMap SDK (com.amap.api, not served): only what this app calls; plain: no map tiles, no positioning, no network search (searches answer from the stand-in's small list of places, Places).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class RegeocodeAddress {
    private String formatAddress = "", country = "", countryCode = "", province = "", city = "", cityCode = "";
    private String district = "", adCode = "", township = "", towncode = "", neighborhood = "", building = "";
    private List<PoiItem> pois = new ArrayList<>();
    private StreetNumber streetNumber = new StreetNumber();

    public StreetNumber getStreetNumber() { return streetNumber; }
    public void setStreetNumber(StreetNumber v) { streetNumber = v; }

    public String getFormatAddress() { return formatAddress; }
    public void setFormatAddress(String v) { formatAddress = v; }
    public String getCountry() { return country; }
    public void setCountry(String v) { country = v; }
    public String getCountryCode() { return countryCode; }
    public void setCountryCode(String v) { countryCode = v; }
    public String getProvince() { return province; }
    public void setProvince(String v) { province = v; }
    public String getCity() { return city; }
    public void setCity(String v) { city = v; }
    public String getCityCode() { return cityCode; }
    public void setCityCode(String v) { cityCode = v; }
    public String getDistrict() { return district; }
    public void setDistrict(String v) { district = v; }
    public String getAdCode() { return adCode; }
    public void setAdCode(String v) { adCode = v; }
    public String getTownship() { return township; }
    public void setTownship(String v) { township = v; }
    public String getTowncode() { return towncode; }
    public void setTowncode(String v) { towncode = v; }
    public String getNeighborhood() { return neighborhood; }
    public void setNeighborhood(String v) { neighborhood = v; }
    public String getBuilding() { return building; }
    public void setBuilding(String v) { building = v; }
    public List<PoiItem> getPois() { return pois; }
    public void setPois(List<PoiItem> v) { pois = v; }
}
