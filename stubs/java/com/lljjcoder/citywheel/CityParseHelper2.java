// Stand-in for citypicker (liji.library.dev:citypickerview, com.lljjcoder, not served): only what this app calls; working wheels on android.widget.NumberPicker.
package com.lljjcoder.citywheel;

import android.content.Context;

import com.lljjcoder.bean.ProvinceBean2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the four-level region list (province, city, town, district) from the asset
 * china_city_data.json: an array of {"code" (or "id"), "name", "cityList" (or "children")}
 * nested four deep. Maps are keyed by names joined together, as the picker expects.
 */
public class CityParseHelper2 {
    public static final String ASSET_NAME = "china_city_data.json";
    private final ArrayList<ProvinceBean2> provinceBeanArrayList = new ArrayList<>();
    private final Map<String, List<ProvinceBean2>> pro_CityMap = new HashMap<>();
    private final Map<String, List<ProvinceBean2>> city_DisMap = new HashMap<>();
    private final Map<String, List<ProvinceBean2>> town_DisMap = new HashMap<>();
    private ProvinceBean2 provinceBean, cityBean, townBean, districtBean;

    public ArrayList<ProvinceBean2> getProvinceBeanArrayList() { return provinceBeanArrayList; }
    public List<ProvinceBean2> getProvinceBeenArray() { return provinceBeanArrayList; }
    public Map<String, List<ProvinceBean2>> getPro_CityMap() { return pro_CityMap; }
    public Map<String, List<ProvinceBean2>> getCity_DisMap() { return city_DisMap; }
    public Map<String, List<ProvinceBean2>> getTown_DisMap() { return town_DisMap; }
    public ProvinceBean2 getProvinceBean() { return provinceBean; }
    public void setProvinceBean(ProvinceBean2 provinceBean) { this.provinceBean = provinceBean; }
    public ProvinceBean2 getCityBean() { return cityBean; }
    public void setCityBean(ProvinceBean2 cityBean) { this.cityBean = cityBean; }
    public ProvinceBean2 getTownBean() { return townBean; }
    public void setTownBean(ProvinceBean2 townBean) { this.townBean = townBean; }
    public ProvinceBean2 getDistrictBean() { return districtBean; }
    public void setDistrictBean(ProvinceBean2 districtBean) { this.districtBean = districtBean; }

    public void initData(Context context) {
        provinceBeanArrayList.clear();
        pro_CityMap.clear();
        city_DisMap.clear();
        town_DisMap.clear();
        String json = readAsset(context, ASSET_NAME);
        if (json == null) return;
        try {
            provinceBeanArrayList.addAll(parse(new JSONArray(json)));
        } catch (JSONException e) {
            return;
        }
        for (ProvinceBean2 p : provinceBeanArrayList) {
            pro_CityMap.put(p.getName(), p.getCityList());
            for (ProvinceBean2 c : p.getCityList()) {
                city_DisMap.put(p.getName() + c.getName(), c.getCityList());
                for (ProvinceBean2 t : c.getCityList()) {
                    town_DisMap.put(p.getName() + c.getName() + t.getName(), t.getCityList());
                }
            }
        }
        if (!provinceBeanArrayList.isEmpty()) provinceBean = provinceBeanArrayList.get(0);
    }

    private static List<ProvinceBean2> parse(JSONArray array) {
        List<ProvinceBean2> list = new ArrayList<>();
        if (array == null) return list;
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            if (o == null) continue;
            ProvinceBean2 bean = new ProvinceBean2(o.optString("code", o.optString("id", "")), o.optString("name", ""));
            JSONArray children = o.optJSONArray("cityList");
            if (children == null) children = o.optJSONArray("children");
            bean.setCityList(parse(children));
            list.add(bean);
        }
        return list;
    }

    private static String readAsset(Context context, String name) {
        if (context == null) return null;
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
