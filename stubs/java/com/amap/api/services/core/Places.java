// Stand-in for the AMap SDK (com.amap.api, not served): not an SDK class; the small list of places the stand-in's search and geocoding look through (no network search).
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The places the stand-in knows, with their region names and codes. Geocoding, reverse geocoding
 * and POI searches (GeocodeSearch, PoiSearch) answer from this list: a name is matched against the
 * places' addresses, a point against their distances.
 */
public final class Places {
    private Places() {
    }

    public static final class Place {
        public final String id, name, address, province, provinceCode, city, cityCode, district, adCode, township, townCode, type;
        public final double lat, lon;

        Place(String id, String name, String address, String province, String provinceCode, String city, String cityCode,
              String district, String adCode, String township, String townCode, String type, double lat, double lon) {
            this.id = id;
            this.name = name;
            this.address = address;
            this.province = province;
            this.provinceCode = provinceCode;
            this.city = city;
            this.cityCode = cityCode;
            this.district = district;
            this.adCode = adCode;
            this.township = township;
            this.townCode = townCode;
            this.type = type;
            this.lat = lat;
            this.lon = lon;
        }

        /** Province, city (once where they are the same), district, township and street address. */
        public String fullAddress() {
            return cityPart() + district + township + address;
        }

        String cityPart() {
            return province.equals(city) ? city : province + city;
        }

        public LatLonPoint point() {
            return new LatLonPoint(lat, lon);
        }

        /** The place as a search result, with its distance in metres from a point (-1: none). */
        public PoiItem toPoi(LatLonPoint from) {
            PoiItem p = new PoiItem(id, point(), name, address);
            fill(p, from);
            return p;
        }

        void fill(PoiItem p, LatLonPoint from) {
            p.setProvinceName(province);
            p.setProvinceCode(provinceCode);
            p.setCityName(city);
            p.setCityCode(cityCode);
            p.setAdName(district);
            p.setAdCode(adCode);
            p.setTypeDes(type);
            p.setBusinessArea(township);
            p.setDistance(from == null ? -1 : (int) Math.round(distance(from, point())));
        }
    }

    public static final List<Place> ALL = Collections.unmodifiableList(Arrays.asList(
            new Place("B0GZ0001", "天河城购物中心", "天河路208号", "广东省", "440000", "广州市", "020", "天河区", "440106", "天河南街道", "440106004", "购物服务;商场", 23.1325, 113.3225),
            new Place("B0GZ0002", "正佳广场", "天河路228号", "广东省", "440000", "广州市", "020", "天河区", "440106", "天河南街道", "440106004", "购物服务;商场", 23.1318, 113.3270),
            new Place("B0GZ0003", "广州购书中心", "天河路123号", "广东省", "440000", "广州市", "020", "天河区", "440106", "天河南街道", "440106004", "购物服务;书店", 23.1331, 113.3197),
            new Place("B0GZ0004", "天河体育中心", "天河路299号", "广东省", "440000", "广州市", "020", "天河区", "440106", "天河南街道", "440106004", "体育休闲服务;体育场馆", 23.1389, 113.3247),
            new Place("B0GZ0005", "华南理工大学", "五山路381号", "广东省", "440000", "广州市", "020", "天河区", "440106", "五山街道", "440106001", "科教文化服务;学校", 23.1517, 113.3441),
            new Place("B0GZ0006", "五山地铁站", "五山路与中山大道交叉口", "广东省", "440000", "广州市", "020", "天河区", "440106", "五山街道", "440106001", "交通设施服务;地铁站", 23.1450, 113.3420),
            new Place("B0GZ0007", "五山路电器城", "五山路100号", "广东省", "440000", "广州市", "020", "天河区", "440106", "五山街道", "440106001", "购物服务;家电电子卖场", 23.1428, 113.3398),
            new Place("B0GZ0008", "花城广场", "花城大道5号", "广东省", "440000", "广州市", "020", "天河区", "440106", "冼村街道", "440106011", "风景名胜;城市广场", 23.1197, 113.3262),
            new Place("B0GZ0009", "广州塔", "阅江西路222号", "广东省", "440000", "广州市", "020", "海珠区", "440105", "赤岗街道", "440105009", "风景名胜;观景点", 23.1066, 113.3245),
            new Place("B0BJ0001", "天安门", "东长安街", "北京市", "110000", "北京市", "010", "东城区", "110101", "东华门街道", "110101001", "风景名胜;城楼", 39.9087, 116.3975),
            new Place("B0BJ0002", "故宫博物院", "景山前街4号", "北京市", "110000", "北京市", "010", "东城区", "110101", "东华门街道", "110101001", "科教文化服务;博物馆", 39.9163, 116.3972),
            new Place("B0BJ0003", "王府井步行街", "王府井大街", "北京市", "110000", "北京市", "010", "东城区", "110101", "东华门街道", "110101001", "购物服务;步行街", 39.9110, 116.4100)));

    /** Great-circle distance in metres. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double r = 6378137.0;
        double lat1 = Math.toRadians(a.getLatitude()), lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1, dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** The places within radius metres of a point, nearest first. */
    public static List<Place> near(LatLonPoint point, double radius) {
        List<Place> out = new ArrayList<>();
        for (Place p : ALL) {
            if (distance(point, p.point()) <= radius) out.add(p);
        }
        out.sort(Comparator.comparingDouble(p -> distance(point, p.point())));
        return out;
    }

    /**
     * The places a keyword names: its name or address contains the keyword, or the keyword holds the
     * place's name or street address; an empty keyword names every place.
     */
    public static List<Place> named(String keyword) {
        String k = keyword == null ? "" : keyword.trim();
        List<Place> out = new ArrayList<>();
        for (Place p : ALL) {
            if (k.isEmpty() || p.name.contains(k) || p.fullAddress().contains(k) || k.contains(p.name) || k.contains(p.address)) out.add(p);
        }
        return out;
    }

    /**
     * The places an address leads to: those whose formatted address shares the longest beginning
     * with it, at least down to the city; empty when none does.
     */
    public static List<Place> geocode(String address) {
        String a = address == null ? "" : address.replace(" ", "");
        int best = 0;
        List<Place> out = new ArrayList<>();
        for (Place p : ALL) {
            int n = sharedStart(a, p.fullAddress());
            if (a.contains(p.name)) n = Math.max(n, p.fullAddress().length());
            if (n < p.cityPart().length()) continue;
            if (n > best) {
                best = n;
                out.clear();
            }
            if (n == best) out.add(p);
        }
        return out;
    }

    private static int sharedStart(String a, String b) {
        int n = 0;
        while (n < a.length() && n < b.length() && a.charAt(n) == b.charAt(n)) n++;
        return n;
    }
}
