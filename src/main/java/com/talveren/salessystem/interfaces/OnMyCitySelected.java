/*
 * Callback for a location choice: subclasses must handle every address part and id, while
 * cancelling does nothing by default.
 */
package com.talveren.salessystem.interfaces;

/**
 * 城市选择的回调接口
 */
public abstract class OnMyCitySelected {

    public abstract void onSelect(String province, String city, String district, String street,
                                  String provinceId, String cityId, String districtId, String streetCode, String addressDetail);

    public void onCancel() {
    }

}
