// Stand-in for the AMap SDK (com.amap.api, not served): only what this app calls; plain: no map tiles, no positioning, no network search (geocoding answers from the stand-in's small list of places, Places).
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

/**
 * Geocoding over the stand-in's places (no AMap service): a name leads to the places whose address
 * begins the same way (one place: its point; several: their middle), a point to the nearest place
 * within the query's radius and the places around it. An address no place matches answers an error
 * code.
 */
public class GeocodeSearch {
    public static final String GPS = "gps";
    public static final String AMAP = "autonavi";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) { }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) { this.listener = listener; }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        handler.post(() -> {
            if (listener != null) listener.onRegeocodeSearched(new RegeocodeResult(query, regeocode(query)), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        handler.post(() -> {
            List<GeocodeAddress> found = geocode(query);
            if (listener != null) listener.onGeocodeSearched(new GeocodeResult(query, found),
                    found.isEmpty() ? AMapException.CODE_AMAP_CLIENT_UNKNOWN_ERROR : AMapException.CODE_AMAP_SUCCESS);
        });
    }

    /**
     * This answers at once from Places, with no network call, and never throws. The real method
     * does a blocking network request that can fail with AMapException.
     */
    public RegeocodeAddress getFromLocation(RegeocodeQuery query) throws AMapException {
        return regeocode(query);
    }

    private static List<GeocodeAddress> geocode(GeocodeQuery query) {
        List<GeocodeAddress> out = new ArrayList<>();
        // Only the location name is read. The query's city is ignored here, while the real service
        // uses it to narrow the search. Every match is merged into one address at their average
        // point, whereas the real service can list several addresses.
        List<Places.Place> places = Places.geocode(query.getLocationName());
        if (places.isEmpty()) return out;
        Places.Place first = places.get(0);
        double lat = 0, lon = 0;
        for (Places.Place p : places) {
            lat += p.lat / places.size();
            lon += p.lon / places.size();
        }
        GeocodeAddress a = new GeocodeAddress();
        a.setFormatAddress(places.size() == 1 ? first.fullAddress() : first.fullAddress().substring(0, shared(places)));
        a.setProvince(first.province);
        a.setCity(first.city);
        a.setDistrict(first.district);
        a.setTownship(first.township);
        a.setAdcode(first.adCode);
        a.setCountry("中国");
        a.setLevel(places.size() == 1 ? "兴趣点" : "乡镇");
        a.setLatLonPoint(new LatLonPoint(lat, lon));
        out.add(a);
        return out;
    }

    /** The length of the formatted address the places share. */
    private static int shared(List<Places.Place> places) {
        String a = places.get(0).fullAddress();
        int n = a.length();
        for (Places.Place p : places) {
            String b = p.fullAddress();
            int k = 0;
            while (k < n && k < b.length() && a.charAt(k) == b.charAt(k)) k++;
            n = k;
        }
        return n;
    }

    /** The nearest place within the radius gives the address; the places within it are its POIs. Nowhere near: an empty address. */
    private static RegeocodeAddress regeocode(RegeocodeQuery query) {
        RegeocodeAddress a = new RegeocodeAddress();
        // The query's latLonType is never read, so a GPS point is matched as it stands. The real
        // service accepts points in either coordinate system and interprets them by this type.
        List<Places.Place> near = Places.near(query.getPoint(), query.getRadius());
        if (near.isEmpty()) return a;
        Places.Place p = near.get(0);
        a.setFormatAddress(p.fullAddress());
        a.setCountry("中国");
        a.setCountryCode("86");
        a.setProvince(p.province);
        a.setCity(p.city);
        a.setCityCode(p.cityCode);
        a.setDistrict(p.district);
        a.setAdCode(p.adCode);
        a.setTownship(p.township);
        a.setTowncode(p.townCode);
        StreetNumber street = new StreetNumber();
        street.setStreet(p.address);
        street.setLatLonPoint(p.point());
        street.setDistance((float) Places.distance(query.getPoint(), p.point()));
        a.setStreetNumber(street);
        List<PoiItem> pois = new ArrayList<>();
        for (Places.Place q : near) pois.add(q.toPoi(query.getPoint()));
        a.setPois(pois);
        return a;
    }
}
