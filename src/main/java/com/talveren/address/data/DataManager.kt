/*
 * Loads a four-level address tree of AddressSimpleBean from city_4.json with Gson and answers
 * lookups over it through one shared instance. initData parses the tree into provinceBeanArrayList
 * and then walks it to fill code-keyed maps: city lists by province code, level-3 lists by
 * "province_city", level-4 lists by "province_city_level3", and single beans by all four codes
 * joined with SPLIT. checkIsMatch and every name-to-code method call initData lazily while
 * provinceBeenArray is null; the by-id, by-name and map getters assume it has already run. Code
 * lookups report through GetCodeCallback or GetCodeListCallback, and the LiveData getters push a
 * map entry into one of four shared MutableLiveData objects.
 */
package com.talveren.address.data

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talveren.address.bean.AddressSimpleBean
import com.talveren.address.util.JsonUtils
import java.lang.reflect.Type

class DataManager private constructor() {

    /**
     * Provinces that have a children list, filled by initData; null means the data is not loaded
     * yet, and the lazy-loading methods test exactly this field.
     */
    var provinceBeenArray: ArrayList<AddressSimpleBean>? = null
    /**
     * The whole parsed tree as Gson returned it, replaced on each initData call; the code lookups
     * walk this list rather than the maps.
     */
    var provinceBeanArrayList: ArrayList<AddressSimpleBean>? = ArrayList()
    /**
     * One city list per province added to provinceBeenArray, index for index with it.
     */
    var cityBeanArrayList: ArrayList<ArrayList<AddressSimpleBean>>? = null
    /**
     * Per province, the level-4 lists of all its level-3 entries, flattened across its cities;
     * entries may be null where a level-3 bean has no children.
     */
    var districtBeanArrayList: ArrayList<ArrayList<ArrayList<AddressSimpleBean>>>? = null
    /**
     * One entry per city, each a one-element list wrapping that city's level-3 list.
     */
    private var mTownBeanArrayList: ArrayList<ArrayList<ArrayList<AddressSimpleBean>>>? = null
    /**
     * provinceBean, cityBean, townBean and mDistrictBean are set by initData to the first entry of
     * levels one, two, three and four respectively.
     */
    var provinceBean: AddressSimpleBean? = null
    var cityBean: AddressSimpleBean? = null
    private var mDistrictBean: AddressSimpleBean? = null
    var townBean: AddressSimpleBean? = null
    /**
     * Province code to that province's city list.
     */
    private var mPro_CityMap: MutableMap<String, List<AddressSimpleBean>?> = HashMap()
    /**
     * Key "provinceCode_cityCode" to the city's level-3 list.
     */
    private var mCity_DisMap: MutableMap<String, List<AddressSimpleBean>?> = HashMap()
    /**
     * Key "provinceCode_cityCode_level3Code" to the level-4 list under it.
     */
    private val mTown_disMap: MutableMap<String, List<AddressSimpleBean>?> = HashMap()
    /**
     * All four codes joined with SPLIT to the single level-4 bean; padded entries map a bean to
     * itself.
     */
    private var mDisMap: MutableMap<String, AddressSimpleBean> = HashMap()

    /**
     * These four holders are shared by every caller because DataManager is a singleton, so each
     * getter call replaces the value seen by all observers.
     */
    private val provinceLiveData: MutableLiveData<List<AddressSimpleBean>?> = MutableLiveData<List<AddressSimpleBean>?>()
    private val cityLiveData: MutableLiveData<List<AddressSimpleBean>?> = MutableLiveData<List<AddressSimpleBean>?>()
    private val areaLiveData: MutableLiveData<List<AddressSimpleBean>?> = MutableLiveData<List<AddressSimpleBean>?>()
    private val streetLiveData: MutableLiveData<List<AddressSimpleBean>?> = MutableLiveData<List<AddressSimpleBean>?>()


    /**
     * Used both ways by getAddressCode: names go in, codes come back in the same slots, with
     * townValue matched against level-3 names and districtValue against level-4 names.
     */
    class CodeBean(//省
        var provinceValue: String?, //市
        var cityValue: String?, //区
        var townValue: String?, //街道
        var districtValue: String?
    )

    /**
     * holder is the only DataManager ever built, since the constructor is private.
     */
    object InnerClass {
        val holder = DataManager()
    }

    /**
     * Returns true only when all eight keys are present and non-empty and one chain matches on
     * both code and name at every level: the province in provinceBeenArray, then the city in
     * mPro_CityMap, the level-3 entry in mCity_DisMap and the level-4 entry in mTown_disMap. The
     * caller must ensure provinceBeenArray is loaded, as it is dereferenced with !!.
     */
    private fun checkIsMatchInner(inParams: Map<String, String>): Boolean {
        val province = inParams["province"]
        val provinceCode = inParams["provinceCode"]
        val city = inParams["city"]
        val cityCode = inParams["cityCode"]
        val region = inParams["region"]
        val regionCode = inParams["regionCode"]
        val street = inParams["street"]
        val streetCode = inParams["streetCode"]
        if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(provinceCode)
            && !TextUtils.isEmpty(city) && !TextUtils.isEmpty(cityCode)
            && !TextUtils.isEmpty(region) && !TextUtils.isEmpty(regionCode)
            && !TextUtils.isEmpty(street) && !TextUtils.isEmpty(streetCode)
        ) {
            // 省
            for (bean in provinceBeenArray!!) {
                if (provinceCode == bean.code && bean.name == province) {
                    // 市
                    val cities = mPro_CityMap[provinceCode]
                    // A missing map entry at any level ends this branch without error, so the
                    // method falls through to false.
                    if (cities != null) {
                        for (bean_city in cities) {
                            if (cityCode == bean_city.code && bean_city.name == city) {
                                // 区
                                val areas =
                                    mCity_DisMap[provinceCode.toString() + SPLIT + cityCode]
                                if (areas != null) {
                                    for (bean_area in areas) {
                                        if (regionCode == bean_area.code && region == bean_area.name) {

                                            // 街道
                                            val streets = mTown_disMap[
                                                provinceCode.toString() + SPLIT + cityCode + SPLIT + regionCode]
                                            if (streets != null) {
                                                for (bean_street in streets) {
                                                    if (streetCode == bean_street.code && street == bean_street.name
                                                    ) {
                                                        Log.i("DataManager## ", "四级地址匹配成功")
                                                        return true
                                                    }
                                                }
                                            }
                                        }

                                    }
                                }

                            }
                        }
                    }

                }
            }
        } else {
            return false
        }
        return false
    }

    /**
     * Loads the data on first use; if loading still leaves provinceBeenArray null, the answer is
     * false rather than an exception.
     */
    fun checkIsMatch(context: Context, inParams: Map<String, String>): Boolean {
        if (provinceBeenArray == null) {
            initData(context)
        }
        return if (provinceBeenArray == null) {
            false
        } else checkIsMatchInner(inParams)
    }

    /**
     * Resets isChecked on every bean of the four levels by walking provinceBeanArrayList. Any
     * exception is only logged, so beans visited before it stay reset and later ones keep their
     * old state.
     */
    fun clearChecked() {
        if (provinceBeanArrayList != null) {
            if (!provinceBeanArrayList!!.isEmpty()) {
                try {
                    for (i in provinceBeanArrayList!!.indices) {
                        provinceBeanArrayList!![i].setIsChecked(false)
                        val cityBeanList = provinceBeanArrayList?.get(i)?.children
                        if (cityBeanList != null) {
                            for (j in cityBeanList.indices) {
                                provinceBeanArrayList!![i].children!![j].setIsChecked(false)
                                val districtList = cityBeanList[j].children
                                if (districtList != null) {
                                    for (k in districtList.indices) {
                                        provinceBeanArrayList!![i].children!![j].children!![k].setIsChecked(false)
                                        val streetList = districtList[k].children
                                        if (streetList != null) {
                                            for (s in streetList.indices) {
                                                provinceBeanArrayList!![i].children!![j].children!![k].children!![s].setIsChecked(false)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (tr: Throwable) {
                    Log.e("DataManager", "error=" + tr.message)
                }
            }
        }
    }

    /**
     * On failure the code passed is "-1" when the province name had no match, or "null" when the
     * data could not be loaded or the province name was empty.
     */
    interface GetCodeListCallback {
        fun getCodeFail(code: String?)
        fun getCodeSuccess(codeBean: CodeBean?)
    }

    /**
     * Fails unless the data loads and provinceValue is non-empty; the other three names may be
     * null and then simply yield "-1" for their code.
     */
    fun getAddressCode(context: Context?, codeBean: CodeBean, callback: GetCodeListCallback) {
        if (provinceBeenArray == null) {
            initData(context)
        }
        if (provinceBeenArray != null && !TextUtils.isEmpty(codeBean.provinceValue)) {
            // "-1" marks a level with no match; only an unmatched province turns the result into a
            // failure, so a success can still carry "-1" for lower levels.
            var provinceCode: String? = "-1"
            var cityCode: String? = "-1"
            var streetCode: String? = "-1"
            var districtCode: String? = "-1"
            var cityBeanList: List<AddressSimpleBean>?
            var streetList: List<AddressSimpleBean>?
            var districtList: List<AddressSimpleBean>?
            var i = 0
            val size = provinceBeanArrayList!!.size
            // Each level is compared by name on its own across the whole tree, not only under the
            // matched parent, and a later match overwrites an earlier code. The scan ends at the
            // first level-4 name match or after the last province.
            loop@ while (i < size) {
                if (codeBean.provinceValue != null && codeBean.provinceValue == provinceBeanArrayList!![i].name) {
                    provinceCode = provinceBeanArrayList!![i].code
                }
                cityBeanList = provinceBeanArrayList!![i].children
                if (cityBeanList != null) {
                    for (j in cityBeanList.indices) {
                        if (codeBean.cityValue != null && codeBean.cityValue == cityBeanList[j]
                                .name
                        ) {
                            cityCode = cityBeanList[j].code
                        }
                        streetList = cityBeanList[j].children
                        if (streetList != null) {
                            for (k in streetList!!.indices) {
                                if (codeBean.townValue != null && codeBean.townValue == streetList!![k]
                                        .name
                                ) {
                                    streetCode = streetList!![k].code
                                }
                                districtList = streetList!![k].children
                                if (districtList != null) {
                                    for (s in districtList!!.indices) {
                                        // Unlike the other levels there is no null guard here, so
                                        // a null districtValue matches only a bean whose name is
                                        // also null.
                                        if (codeBean.districtValue == districtList!![s].name) {
                                            districtCode = districtList!![s].code
                                            // Leaves all four loops at once, so provinceCode,
                                            // cityCode and streetCode keep whatever the scan had
                                            // set up to this point.
                                            break@loop
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                i++
            }
            // Comparing with "-1" distinguishes no-match from the "null" string sent when the data
            // is missing.
            if (provinceCode == "-1") {
                callback.getCodeFail(provinceCode)
            } else {
                callback.getCodeSuccess(
                    CodeBean(
                        provinceCode,
                        cityCode,
                        streetCode,
                        districtCode
                    )
                )
            }
        } else {
            callback.getCodeFail("null")
        }
    }

    /**
     * Reads the "provinceId_cityId" entry; a null id becomes the text "null" through Kotlin's
     * nullable toString, which matches no key built by initData unless a code was literally that.
     */
    fun getAreaById(provinceId: String?, cityId: String?, areaId: String?): AddressSimpleBean? {
        val areas = mCity_DisMap[provinceId.toString() + SPLIT + cityId]
        if (areas != null) {
            for (bean in areas) {
                if (areaId == bean.code) {
                    return bean
                }
            }
        }
        return null
    }

    /**
     * Returns the first level-3 bean whose name contains area as a substring, so a short fragment
     * can match an unintended entry; a null area returns null, and a bean with a null name throws.
     */
    fun getAreaByName(
        provinceId: String?,
        cityId: String?,
        area: String?
    ): AddressSimpleBean? {
        val areas = mCity_DisMap[provinceId.toString() + SPLIT + cityId]
        if (areas != null) {
            for (bean in areas) {
                if (area != null) {
                    if (bean.name!!.contains(area)) {
                        return bean
                    }
                }
            }
        }
        return null
    }

    /**
     * key must already be joined as "provinceCode_cityCode". On an empty or unknown key the holder
     * is returned unchanged, still carrying its previous value. Setting value requires the main
     * thread, as LiveData.setValue does.
     */
    fun getAreaLiveData(key: String?): MutableLiveData<List<AddressSimpleBean>?> {
        if (TextUtils.isEmpty(key)) {
            Log.e(TAG, "key is null~")
            return areaLiveData
        }
        val mutableList = mCity_DisMap[key] ?: run {
            Log.e(TAG, "area is null~")
            return areaLiveData
        }
        areaLiveData.value = mutableList
        return areaLiveData
    }

    /**
     * Returns the stored list object itself, not a copy, so changes to it show in the map.
     */
    fun getAreas(
        provinceId: String?,
        cityId: String?
    ): List<AddressSimpleBean>? {
        return mCity_DisMap[provinceId.toString() + SPLIT + cityId]
    }

    /**
     * Returns null for an unknown province or before initData has run.
     */
    fun getCities(provinceId: String?): List<AddressSimpleBean>? {
        return mPro_CityMap[provinceId]
    }

    /**
     * Exact code match within one province's city list; the first match wins.
     */
    fun getCityById(provinceId: String?, cityId: String?): AddressSimpleBean? {
        val cities = mPro_CityMap[provinceId]
        if (cities != null) {
            for (bean in cities) {
                if (cityId == bean.code) {
                    return bean
                }
            }
        }
        return null
    }

    /**
     * Substring match on city names under one province; first hit wins, a null city gives null.
     */
    fun getCityByName(
        provinceId: String?,
        city: String?
    ): AddressSimpleBean? {
        val cities: List<AddressSimpleBean>? = mPro_CityMap[provinceId]
        if (cities != null) {
            for (bean_city in cities) {
                if (city != null) {
                    if (bean_city.name!!.contains(city)) {
                        return bean_city
                    }
                }
            }
        }
        return null
    }

    /**
     * Searches level-2 names across all provinces for an exact match and stops at the first;
     * reports "-1" when none matches and "null" when data is missing or the name is empty.
     */
    fun getCityCode(context: Context?, cityName: String, callback: GetCodeCallback) {
        if (provinceBeenArray == null) {
            initData(context)
        }
        if (provinceBeenArray != null && !TextUtils.isEmpty(cityName)) {
            var cityCode: String? = "-1"
            loop@ for (i in provinceBeanArrayList!!.indices) {
                val cityBeanList = provinceBeanArrayList!![i].children
                if (cityBeanList != null) {
                    for (j in cityBeanList.indices) {
                        if (cityName == cityBeanList[j].name) {
                            cityCode = cityBeanList[j].code
                            break@loop
                        }
                    }
                }
            }
            if (cityCode == "-1") {
                callback.getCodeFail(cityCode)
            } else {
                callback.getCodeSuccess(cityCode)
            }
        } else {
            callback.getCodeFail("null")
        }
    }

    /**
     * Same contract as getAreaLiveData, keyed by a bare province code.
     */
    fun getCityLiveData(key: String?): MutableLiveData<List<AddressSimpleBean>?> {
        if (TextUtils.isEmpty(key)) {
            Log.e(TAG, "key is null~")
            return cityLiveData
        }
        val mutableList = mPro_CityMap[key] ?: run {
            Log.e(TAG, "cities is null~")
            return cityLiveData
        }
        cityLiveData.value = mutableList
        return cityLiveData
    }

    /**
     * Returns the live backing map, not a copy; setCity_DisMap swaps the backing map, and later
     * initData calls write into whichever map is current.
     */
    val city_DisMap: Map<String, List<AddressSimpleBean>?>
        get() {
            return mCity_DisMap
        }

    fun setCity_DisMap(city_DisMap: MutableMap<String, List<AddressSimpleBean>?>) {
        mCity_DisMap = city_DisMap
    }
    val disMap: Map<String, AddressSimpleBean>
        get() {
            return mDisMap
        }

    fun setDisMap(disMap: MutableMap<String, AddressSimpleBean>) {
        mDisMap = disMap
    }

    /**
     * The getter never yields null: before initData sets it, each read returns a fresh empty
     * AddressSimpleBean.
     */
    var districtBean: AddressSimpleBean?
        get() {
            return mDistrictBean ?: AddressSimpleBean()
        }
        set(districtBean) {
            mDistrictBean = districtBean
        }

    /**
     * Exact name match on level-4 entries across the whole tree; first match ends the scan.
     */
    fun getDistrictCode(context: Context?, districtName: String, callback: GetCodeCallback) {
        if (provinceBeenArray == null) {
            initData(context)
        }
        if (provinceBeenArray != null && !TextUtils.isEmpty(districtName)) {
            var districtCode: String? = "-1"
            loop@ for (i in provinceBeanArrayList!!.indices) {
                val cityBeanList = provinceBeanArrayList!![i].children
                if (cityBeanList != null) {
                    for (j in cityBeanList.indices) {
                        val districtList = cityBeanList[j].children
                        if (districtList != null) {
                            for (k in districtList.indices) {
                                val streetList = districtList[k].children
                                if (streetList != null) {
                                    for (s in streetList.indices) {
                                        if (districtName == streetList[s].name) {
                                            districtCode = streetList[s].code
                                            break@loop
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (districtCode == "-1") {
                callback.getCodeFail(districtCode)
            } else {
                callback.getCodeSuccess(districtCode)
            }
        } else {
            callback.getCodeFail("null")
        }
    }

    /**
     * Backing map for getCities and getCityById; the setter replaces it the same way
     * setCity_DisMap does.
     */
    val pro_CityMap: Map<String, List<AddressSimpleBean>?>
        get() {
            return mPro_CityMap
        }

    fun setPro_CityMap(pro_CityMap: MutableMap<String, List<AddressSimpleBean>?>) {
        mPro_CityMap = pro_CityMap
    }

    /**
     * Linear scan by exact code; returns null before data is loaded.
     */
    fun getProvinceById(provinceId: String?): AddressSimpleBean? {
        if (provinceBeenArray == null) return null
        for (bean in provinceBeenArray!!) {
            if (provinceId == bean.code) {
                return bean
            }
        }
        return null
    }

    /**
     * First province whose name contains the given text, so the order of provinces decides between
     * overlapping names.
     */
    fun getProvinceByName(province: String?): AddressSimpleBean? {
        if (provinceBeenArray == null) return null
        for (bean in provinceBeenArray!!) {
            if (province != null) {
                if (bean.name!!.contains(province)) {
                    return bean
                }
            }
        }
        return null
    }

    /**
     * Exact name match on provinces; first hit wins.
     */
    fun getProvinceCode(context: Context?, provinceName: String, callback: GetCodeCallback) {
        if (provinceBeenArray == null) {
            initData(context)
        }
        if (provinceBeenArray != null && !TextUtils.isEmpty(provinceName)) {
            var provinceCode: String? = "-1"
            // The index runs over provinceBeenArray but names are read from provinceBeanArrayList;
            // they line up only while every parsed province has a children list, since initData
            // skips the others when filling provinceBeenArray.
            for (i in provinceBeenArray!!.indices) {
                if (provinceName == provinceBeanArrayList!![i].name) {
                    provinceCode = provinceBeanArrayList!![i].code
                    break
                }
            }
            if (provinceCode == "-1") {
                callback.getCodeFail(provinceCode)
            } else {
                callback.getCodeSuccess(provinceCode)
            }
        } else {
            callback.getCodeFail("null")
        }
    }

    /**
     * Publishes provinceBeenArray as it stands, which is null if initData has not run.
     */
    fun getProvinceLiveData(): MutableLiveData<List<AddressSimpleBean>?> {
        provinceLiveData.value = provinceBeenArray
        return provinceLiveData
    }

    /**
     * Read-only view of the level-4 map; the map itself is still the mutable one initData fills.
     */
    val town_DisMap: Map<String, List<AddressSimpleBean>?>
        get() {
            return mTown_disMap
        }

    fun setTown_DisMap(town_DisMap: Map<String, List<AddressSimpleBean>>?) {}

    /**
     * Key joins three codes, e.g. "10", "20", "30" give "10_20_30"; exact code match on the
     * level-4 list under it.
     */
    fun getStreetById(
        provinceId: String?,
        cityId: String?,
        areaId: String?,
        streetId: String?
    ): AddressSimpleBean? {
        val streets: List<AddressSimpleBean>? =
            mTown_disMap[provinceId.toString() + SPLIT + cityId + SPLIT + areaId]
        if (streets != null) {
            for (bean in streets) {
                if (streetId == bean.code) {
                    return bean
                }
            }
        }
        return null
    }

    /**
     * Substring match on level-4 names under one level-3 entry; first hit wins, a null name
     * throws.
     */
    fun getStreetByName(
        provinceId: String?,
        cityId: String?,
        areaId: String?,
        street: String?
    ): AddressSimpleBean? {
        val streets = mTown_disMap[provinceId.toString() + SPLIT + cityId + SPLIT + areaId]
        if (streets != null) {
            for (bean in streets) {
                if (street != null) {
                    if (bean.name!!.contains(street)) {
                        return bean
                    }
                }
            }
        }
        return null
    }

    /**
     * Same contract as getAreaLiveData, with the three-code key.
     */
    fun getStreetLiveData(key: String?): MutableLiveData<List<AddressSimpleBean>?> {
        if (TextUtils.isEmpty(key)) {
            Log.e(TAG, "key is null~")
            return streetLiveData
        }
        val mutableList = mTown_disMap[key] ?: run {
            Log.e(TAG, "street is null~")
            return streetLiveData
        }
        streetLiveData.value = mutableList
        return streetLiveData
    }

    /**
     * Returns the stored list itself, or null for an unknown key.
     */
    fun getStreets(
        provinceId: String?,
        cityId: String?,
        areaId: String?
    ): List<AddressSimpleBean>? {
        return mTown_disMap[provinceId.toString() + SPLIT + cityId + SPLIT + areaId]
    }

    /**
     * Exact name match on level-3 entries across the whole tree; first match ends the scan.
     */
    fun getTownCode(context: Context?, townName: String, callback: GetCodeCallback) {
        if (provinceBeenArray == null) {
            initData(context)
        }
        if (provinceBeenArray != null && !TextUtils.isEmpty(townName)) {
            var townCode: String? = "-1"
            loop@ for (i in provinceBeanArrayList!!.indices) {
                val cityBeanList = provinceBeanArrayList!![i].children
                if (cityBeanList != null) {
                    for (j in cityBeanList.indices) {
                        val districtList = cityBeanList[j].children
                        if (districtList != null) {
                            for (k in districtList.indices) {
                                if (townName == districtList[k].name) {
                                    townCode = districtList[k].code
                                    break@loop
                                }
                            }
                        }
                    }
                }
            }
            if (townCode == "-1") {
                callback.getCodeFail(townCode)
            } else {
                callback.getCodeSuccess(townCode)
            }
        } else {
            callback.getCodeFail("null")
        }
    }

    /**
     * Requires a non-null context, which is dereferenced with !!. The maps are never cleared, so a
     * second call overwrites entries with the same keys and keeps any others.
     */
    fun initData(context: Context?) {
        val JsonData =
            JsonUtils.getJson(context!!, "city_4.json") //获取json文件数据

        val type: Type = object : TypeToken<ArrayList<AddressSimpleBean>>() {}.type
        // An empty or null parse result skips all the indexing below, leaving provinceBeenArray
        // null so the lazy-loading methods keep reporting failure.
        provinceBeanArrayList = Gson().fromJson(JsonData, type)

        if (provinceBeanArrayList != null && !provinceBeanArrayList!!.isEmpty()) {
            cityBeanArrayList = ArrayList(provinceBeanArrayList!!.size)
            districtBeanArrayList = ArrayList(provinceBeanArrayList!!.size)
            mTownBeanArrayList = ArrayList(provinceBeanArrayList!!.size)

            if (provinceBeanArrayList != null && !provinceBeanArrayList!!.isEmpty()) {
                // Picks the first entry along the first branch as the default selection, stopping
                // at the first level that has no children.
                provinceBean = provinceBeanArrayList!![0]
                var tempArray = provinceBean!!.children
                if (tempArray != null && !tempArray.isEmpty()) {
                    cityBean = tempArray[0]
                    tempArray = cityBean!!.children
                    if (tempArray != null && !tempArray.isEmpty()) {
                        townBean = tempArray[0]
                        tempArray = townBean!!.children
                        if (tempArray != null && !tempArray.isEmpty()) {
                            mDistrictBean = tempArray[0]
                        }
                    }
                }
            }

            //遍历省份
            provinceBeenArray = ArrayList()
            // Only provinces with a children list are indexed; the rest appear in
            // provinceBeanArrayList but in no map.
            for (m in 0 until provinceBeanArrayList!!.size) {
                val itemi = provinceBeanArrayList!![m]
                val itemiArray = itemi.children
                val sCode1 = StringBuffer()
                //遍历城市
                if (itemiArray != null) {
                    for (n in itemiArray.indices) {
                        val itemn = itemiArray[n]
                        var itemnArray: ArrayList<AddressSimpleBean>? = itemn.children
                        if (itemnArray == null) {
                            itemnArray = ArrayList()
                        }
                        // 无下级时以自身补位
                        if (itemnArray.isEmpty()) {
                            // A bean with no children is padded with itself. If its children list
                            // existed but was empty, the bean now sits in its own children list in
                            // the parsed tree; if it was null, the new list lives only in the
                            // maps.
                            itemnArray.add(itemn)
                        }
                        //遍历区
                        for (j in itemnArray.indices) {
                            val itemj = itemnArray[j]
                            var itemjArray: MutableList<AddressSimpleBean>? = itemj.children
                            if (itemjArray == null) {
                                itemjArray = ArrayList()
                            }
                            // 无下级时以自身补位
                            if (itemjArray.isEmpty()) {
                                // Worked example: city "20" of province "10" with no children
                                // gives mCity_DisMap["10_20"] = [city], mTown_disMap["10_20_20"] =
                                // [city] and mDisMap["10_20_20_20"] = city, so every key path
                                // reaches four levels.
                                itemjArray.add(itemj)
                            }
                            for (k in itemjArray.indices) {
                                val itemk = itemjArray[k]
                                // The builder is reused, so it is emptied before each key; without
                                // this the keys would run together.
                                sCode1.setLength(0)
                                sCode1.append(itemi.code).append(SPLIT).append(itemn.code)
                                    .append(SPLIT).append(itemj.code).append(SPLIT)
                                    .append(itemk.code)
                                mDisMap[sCode1.toString()] = itemk
                            }
                            sCode1.setLength(0)
                            sCode1.append(itemi.code).append(SPLIT).append(itemn.code).append(SPLIT)
                                .append(itemj.code)
                            // Stored after the level-4 loop; this list already includes any
                            // self-padding.
                            mTown_disMap[sCode1.toString()] = itemjArray
                        }
                        sCode1.setLength(0)
                        sCode1.append(itemi.code).append(SPLIT).append(itemn.code)
                        // Stored after the level-3 loop, so it is the padded list seen by the
                        // level-3 map.
                        mCity_DisMap[sCode1.toString()] = itemnArray
                        // Each city adds exactly one element to mTownBeanArrayList.
                        val m_ArrayList = ArrayList<ArrayList<AddressSimpleBean>?>(itemnArray.size)
                        m_ArrayList.add(itemnArray)

                        mTownBeanArrayList!!.add(m_ArrayList as java.util.ArrayList<ArrayList<AddressSimpleBean>>)
                    }
                    // Collects the children of every level-3 entry under this province, after
                    // padding, in city order.
                    val update_ArrayList = ArrayList<ArrayList<AddressSimpleBean>?>(itemiArray.size)
                    for (i in itemiArray.indices) {
                        if (itemiArray[i].children != null) {
                            val itemi_array = itemiArray[i].children
                            if (itemi_array != null && !itemi_array.isEmpty()) {
                                if (itemiArray[i].children!!.size == 0) continue
                                //遍历区
                                for (k in itemiArray[i].children!!.indices) {
                                    update_ArrayList.add(itemiArray[i].children!![k].children)
                                }
                            }
                        }
                    }
                    // These four writes keep provinceBeenArray, cityBeanArrayList,
                    // districtBeanArrayList and mPro_CityMap in step, one entry per indexed
                    // province; a null province code throws here.
                    provinceBeenArray!!.add(itemi)
                    cityBeanArrayList!!.add(itemiArray)
                    districtBeanArrayList!!.add(update_ArrayList as java.util.ArrayList<ArrayList<AddressSimpleBean>>)
                    mPro_CityMap[itemi.code!!] = itemiArray
                }
            }
        }
    }

    companion object {
        /**
         * Every caller shares this one instance, so loaded data, default selections and LiveData
         * values are global to the process.
         */
        val instance: DataManager = InnerClass.holder

        /**
         * Joins codes into map keys; changing it changes every key that initData builds and the
         * getters rebuild.
         */
        const val SPLIT = "_"
        private const val TAG = "DataManager##"

    }

    /**
     * getCodeFail receives "-1" when the name had no match and "null" when the data could not be
     * loaded or the name was empty.
     */
    interface GetCodeCallback {
        fun getCodeFail(code: String?)
        fun getCodeSuccess(code: String?)
    }
}
