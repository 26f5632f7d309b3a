// Stand-in for citypicker (liji.library.dev:citypickerview, com.lljjcoder, not served): only what this app calls; working wheels on android.widget.NumberPicker.
package com.lljjcoder.bean;

import java.util.ArrayList;
import java.util.List;

/** One region (province, city, town or district) with its code, name and sub-regions. */
public class ProvinceBean2 {
    private String code = "";
    private String name = "";
    private List<ProvinceBean2> cityList = new ArrayList<>();

    public ProvinceBean2() { }

    public ProvinceBean2(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getId() { return code; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public List<ProvinceBean2> getCityList() { return cityList; }
    public void setCityList(List<ProvinceBean2> cityList) { this.cityList = cityList; }

    @Override
    public String toString() {
        return name;
    }
}
