/*
 * Shows a bottom-sheet picker with four linked wheels (province, city, town, district) built from
 * region data held by a CityParseHelper2, and reports the chosen names and codes to an
 * OnMyCitySelected callback. setDefaultIdSelect turns region codes into wheel positions and stores
 * them in the inherited *IndexCache fields. When show or create binds the view, those caches are
 * copied into the live select*Index fields. A change on any wheel rebuilds the wheels below it
 * through the initProvince, initCity, initTown and initArea chain, which also records the current
 * bean of each level on the shared parseHelper. Confirm handlers copy live indexes back into the
 * caches so a later dialog reopens on that position, and dismissing sets parseHelper to null so
 * the next bind reloads it.
 */
package com.talveren.salessystem.weight;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talveren.salessystem.R;
import com.talveren.salessystem.interfaces.OnMyCitySelected;
import com.evralio.library_base.utils.StringUtils;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.citypicker.FourCityPickerDialog;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.style.MaterialStyle;
import com.lljjcoder.bean.ProvinceBean2;
import com.lljjcoder.citywheel.CityParseHelper2;
import com.lljjcoder.style.citypickerview.widget.wheel.OnWheelChangedListener;
import com.lljjcoder.style.citypickerview.widget.wheel.WheelView;
import com.lljjcoder.style.citypickerview.widget.wheel.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on state inherited from FourCityPickerDialog (parseHelper, bottomDialog, title and the
 * select and cache index fields), so every method here reads and writes those shared fields rather
 * than local copies.
 */
public class MyCityPickerDialog extends FourCityPickerDialog {
    /**
     * Reassigned on each bind from the inflated layout; it receives the inherited title text only
     * when that title is non-null.
     */
    private TextView txtDialogTitle;

    /**
     * Returns a fresh picker; the expected chain is an optional setDefaultIdSelect call followed
     * by show or create.
     */
    public static MyCityPickerDialog build() {
        return new MyCityPickerDialog();
    }

    /**
     * Walks the four levels in order, matching each stored code against the given id with
     * TextUtils.equals, and searches a deeper level only under the parent that matched. Lower maps
     * are keyed by concatenated names: cities by province name, towns by province plus city name,
     * districts by province plus city plus town name. A code that matches nothing leaves that
     * cache and every deeper cache at its earlier value. Example: if the province code matches the
     * third entry and no city code matches, selectProvinceIndexCache becomes 2 and the other three
     * caches keep their prior values.
     */
    public MyCityPickerDialog setDefaultIdSelect(String provinceId, String cityId, String townId, String districtId) {
        // Loads region data on demand so defaults can be resolved before any dialog has bound its
        // view; initData runs only when the new helper's province list is empty, using
        // BottomDialog's static context.
        if (parseHelper == null) {
            parseHelper = new CityParseHelper2();
            if (parseHelper.getProvinceBeanArrayList().isEmpty()) {
                parseHelper.initData(BottomDialog.getContext());
            }
        }
        List<ProvinceBean2> provinceBeenArray = parseHelper.getProvinceBeenArray();
        if (provinceBeenArray != null) {
            for (ProvinceBean2 provinceBeen : provinceBeenArray) {
                if (TextUtils.equals(provinceBeen.getCode(), provinceId)) {
                    // The loops do not stop on a match, so when codes repeat within one list, a
                    // later match overwrites the cached index.
                    selectProvinceIndexCache = provinceBeenArray.indexOf(provinceBeen);
                    List<ProvinceBean2> cityBeenArray = parseHelper.getPro_CityMap().get(provinceBeen.getName());
                    if (cityBeenArray != null) {
                        for (ProvinceBean2 cityBean : cityBeenArray) {
                            if (TextUtils.equals(cityBean.getCode(), cityId)) {
                                selectCityIndexCache = cityBeenArray.indexOf(cityBean);
                                // Same province-plus-city name key that initTown and initArea use,
                                // so the cached town index lines up with the wheel contents built
                                // later.
                                List<ProvinceBean2> townBeen = parseHelper.getCity_DisMap().get(provinceBeen.getName() + cityBean.getName());
                                if (townBeen != null) {
                                    for (ProvinceBean2 townBean : townBeen) {
                                        if (TextUtils.equals(townBean.getCode(), townId)) {
                                            selectTownIndexCache = townBeen.indexOf(townBean);
                                            // District key is the three names joined in order,
                                            // matching the key initArea builds as areaStr plus the
                                            // town name.
                                            List<ProvinceBean2> districtBeen = parseHelper.getTown_DisMap().get(provinceBeen.getName() + cityBean.getName() + townBean.getName());
                                            if (districtBeen != null) {
                                                for (ProvinceBean2 districtBean : districtBeen) {
                                                    if (TextUtils.equals(districtBean.getCode(), districtId)) {
                                                        selectAreaIndexCache = districtBeen.indexOf(districtBean);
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
        }
        // Returns this so show or create can be chained directly.
        return this;
    }

    /**
     * Shows the picker at once and wires its own cancel and confirm text views from the layout;
     * the wheel set-up happens inside onBind when the dialog binds its view. The onSelect callback
     * receives the joined name of all four levels followed by each level's name and code.
     */
    public MyCityPickerDialog show(OnMyCitySelected onMyCitySelected) {
        bottomDialog = BottomDialog.show(new OnBindView<BottomDialog>(R.layout.dialogx_city_picker) {
            private LinearLayout llTitleBackground, llTitle;
            private WheelView idProvince, idCity, idTown, idDistrict;
            private TextView tv_cancel, tv_confirm;
            private List<ProvinceBean2> provinceList;

            @Override
            public void onBind(BottomDialog dialog, View v) {
                // Keeps the bound dialog in the inherited field because every init method reads
                // its theme and resources to colour the wheel text.
                bottomDialog = dialog;
                txtDialogTitle = v.findViewById(R.id.txt_dialog_title);
                llTitleBackground = v.findViewById(R.id.ll_title_background);
                llTitle = v.findViewById(R.id.ll_title);
                idProvince = v.findViewById(R.id.id_province);
                idCity = v.findViewById(R.id.id_city);
                idTown = v.findViewById(R.id.id_town);
                idDistrict = v.findViewById(R.id.id_district);
                tv_cancel = v.findViewById(R.id.tv_cancel);
                tv_confirm = v.findViewById(R.id.tv_confirm);

                // Title colour follows the dialog theme: black on a light theme, white on a dark
                // one.
                txtDialogTitle.setTextColor(dialog.getResources().getColor(dialog.isLightTheme() ? R.color.black : R.color.white));
                txtDialogTitle.getPaint().setFakeBoldText(true);
                if (title != null) txtDialogTitle.setText(title);

                // Start from the cached positions, filled either by setDefaultIdSelect or by a
                // previous confirm; the init methods fall back to 0 for any index past the end of
                // its list.
                selectProvinceIndex = selectProvinceIndexCache;
                selectCityIndex = selectCityIndexCache;
                selectTownIndex = selectTownIndexCache;
                selectAreaIndex = selectAreaIndexCache;

                // onDismiss sets parseHelper to null, so each new bind reloads the region data
                // here before the wheels read it.
                if (parseHelper == null) {
                    parseHelper = new CityParseHelper2();
                    if (parseHelper.getProvinceBeanArrayList().isEmpty()) {
                        parseHelper.initData(BottomDialog.getContext());
                    }
                }

                // Each wheel listener stores its new index and rebuilds only the levels beneath
                // it, so turning the province wheel refills city, town and district in turn while
                // leaving the province wheel itself alone.
                idProvince.addChangingListener(new OnWheelChangedListener() {
                    @Override
                    public void onChanged(WheelView wheel, int oldValue, int newValue) {
                        selectProvinceIndex = newValue;
                        initCity();
                    }
                });

                idCity.addChangingListener(new OnWheelChangedListener() {
                    @Override
                    public void onChanged(WheelView wheel, int oldValue, int newValue) {
                        selectCityIndex = newValue;
                        initTown();
                    }
                });

                idTown.addChangingListener(new OnWheelChangedListener() {
                    @Override
                    public void onChanged(WheelView wheel, int oldValue, int newValue) {
                        selectTownIndex = newValue;
                        initArea();
                    }
                });

                // Re-derives the district bean from the current city and town wheel positions with
                // the same concatenated keys as initArea, so the helper's district always matches
                // the visible wheels after a scroll.
                idDistrict.addChangingListener(new OnWheelChangedListener() {
                    @Override
                    public void onChanged(WheelView wheel, int oldValue, int newValue) {
                        selectAreaIndex = newValue;
                        ProvinceBean2 citybean = parseHelper.getPro_CityMap().get(parseHelper.getProvinceBean().getName()).get(idCity.getCurrentItem());
                        ProvinceBean2 areaBean2 = parseHelper.getTown_DisMap().get(parseHelper.getProvinceBean().getName() + citybean.getName() + parseHelper.getCity_DisMap().get(parseHelper.getProvinceBean().getName() + citybean.getName()).get(idTown.getCurrentItem()).getName()).get(newValue);
                        parseHelper.setDistrictBean(areaBean2);
                    }
                });

                // Fills all four wheels once; it runs after parseHelper has been ensured non-null
                // because the whole chain reads it.
                initProvince();

                // Cancel reports onCancel and dismisses without touching the caches, so a reopened
                // dialog returns to the last confirmed position.
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onMyCitySelected.onCancel();
                        dialog.dismiss();
                    }
                });
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Saving the live indexes into the caches makes the next bind reopen on
                        // this selection.
                        selectProvinceIndexCache = selectProvinceIndex;
                        selectCityIndexCache = selectCityIndex;
                        selectTownIndexCache = selectTownIndex;
                        selectAreaIndexCache = selectAreaIndex;
                        // This reads the district bean without a null check. initArea stores a
                        // blank bean when a town has an empty district list, so the name and code
                        // reads here still succeed.
                        onMyCitySelected.onSelect(parseHelper.getProvinceBean().getName() + parseHelper.getCityBean().getName() +
                                        parseHelper.getTownBean().getName() +
                                        parseHelper.getDistrictBean().getName(),
                                parseHelper.getProvinceBean().getName(),
                                parseHelper.getProvinceBean().getCode(),
                                parseHelper.getCityBean().getName(),
                                parseHelper.getCityBean().getCode(),
                                parseHelper.getTownBean().getName(),
                                parseHelper.getTownBean().getCode(),
                                parseHelper.getDistrictBean().getName(),
                                parseHelper.getDistrictBean().getCode());
                        // Dismissing leads to the lifecycle onDismiss below, which clears
                        // parseHelper.
                        dialog.dismiss();
                    }
                });
            }

            // Binds the province list to the first wheel, positions it at the remembered index,
            // then cascades into initCity. Example: with 34 provinces and selectProvinceIndex 40,
            // the wheel starts at 0 instead.
            private void initProvince() {
                provinceList = parseHelper.getProvinceBeenArray();
                ArrayWheelAdapter provinceAdapter = new ArrayWheelAdapter<ProvinceBean2>(
                        BottomDialog.getContext(), provinceList);
                provinceAdapter.setItemResource(R.layout.default_item_city);
                provinceAdapter.setItemTextResource(R.id.default_item_city_name_tv);
                provinceAdapter.setTextColor(bottomDialog.getResources().getColor(bottomDialog.isLightTheme() ? R.color.black60 : R.color.white70));
                idProvince.setViewAdapter(provinceAdapter);
                idProvince.setCurrentItem(selectProvinceIndex < provinceList.size() ? selectProvinceIndex : 0);
                initCity();
            }

            // Reads the province under the wheel, records it on parseHelper and looks up its
            // cities by province name. A null lookup returns early, so the city, town and district
            // wheels and beans keep whatever they held before.
            private void initCity() {
                ProvinceBean2 provinceBean = provinceList.get(idProvince.getCurrentItem());
                parseHelper.setProvinceBean(provinceBean);
                List<ProvinceBean2> cityList = parseHelper.getPro_CityMap().get(provinceBean.getName());
                if (cityList == null) return;
                ArrayWheelAdapter cityAdapter = new ArrayWheelAdapter<ProvinceBean2>(
                        BottomDialog.getContext(), cityList);
                cityAdapter.setItemResource(R.layout.default_item_city);
                cityAdapter.setItemTextResource(R.id.default_item_city_name_tv);
                cityAdapter.setTextColor(bottomDialog.getResources().getColor(bottomDialog.isLightTheme() ? R.color.black60 : R.color.white70));
                idCity.setViewAdapter(cityAdapter);
                idCity.setCurrentItem(selectCityIndex < cityList.size() ? selectCityIndex : 0);
                initTown();
            }

            // Recomputes the city from the city wheel position, records it, then loads towns by
            // province plus city name. With towns present it continues into initArea; with none it
            // calls initNoArea, which blanks the town and district.
            private void initTown() {
                ProvinceBean2 cityBean = parseHelper.getPro_CityMap().get(parseHelper.getProvinceBean().getName()).get(idCity.getCurrentItem());
                parseHelper.setCityBean(cityBean);
                List<ProvinceBean2> townList = parseHelper.getCity_DisMap().get(parseHelper.getProvinceBean().getName() + cityBean.getName());
                if (townList == null) townList = new ArrayList<>();
                ArrayWheelAdapter<ProvinceBean2> townAdapter = new ArrayWheelAdapter<>(
                        BottomDialog.getContext(), townList);
                townAdapter.setItemResource(R.layout.default_item_city);
                townAdapter.setItemTextResource(R.id.default_item_city_name_tv);
                townAdapter.setTextColor(bottomDialog.getResources().getColor(bottomDialog.isLightTheme() ? R.color.black60 : R.color.white70));
                idTown.setViewAdapter(townAdapter);
                // Same clamping rule as the other levels: an index at or past the list size
                // becomes 0, which also covers an empty list.
                idTown.setCurrentItem(selectTownIndex < townList.size() ? selectTownIndex : 0);
                if (StringUtils.isEmpty(townList)) {
                    initNoArea();
                } else {
                    initArea();
                }
            }

            // Looks the city up again from the wheel instead of reading parseHelper's city bean,
            // resolves the town under the town wheel through the province-plus-city key, and loads
            // that town's districts through the three-name key. Example: selectAreaIndex 5 with 3
            // districts gives index 0, and the first district becomes the helper's district bean.
            private void initArea() {
                ProvinceBean2 cityBean = parseHelper.getPro_CityMap().get(parseHelper.getProvinceBean().getName()).get(idCity.getCurrentItem());
                //area
                String areaStr = parseHelper.getProvinceBean().getName() + cityBean.getName();
                int currentItem = idTown.getCurrentItem();
                Log.e("parseHelper", parseHelper.getCity_DisMap().get(areaStr).get(currentItem).toString());
                // Assumes the province-plus-city key maps to a non-null list containing
                // currentItem; initTown reaches this method only when that list is non-empty.
                ProvinceBean2 townBean = parseHelper.getCity_DisMap().get(areaStr).get(currentItem);
                parseHelper.setTownBean(townBean);
                List<ProvinceBean2> areaList = parseHelper.getTown_DisMap().get(areaStr + townBean.getName());
                if (areaList == null) areaList = new ArrayList<>();
                ArrayWheelAdapter<ProvinceBean2> areaAdapter = new ArrayWheelAdapter<>(
                        BottomDialog.getContext(), areaList);
                areaAdapter.setItemResource(R.layout.default_item_city);
                areaAdapter.setItemTextResource(R.id.default_item_city_name_tv);
                areaAdapter.setTextColor(bottomDialog.getResources().getColor(bottomDialog.isLightTheme() ? R.color.black60 : R.color.white70));
                idDistrict.setViewAdapter(areaAdapter);
                int index = selectAreaIndex < areaList.size() ? selectAreaIndex : 0;
                idDistrict.setCurrentItem(index);
                ProvinceBean2 districtBean = areaList.size() > 0 ? areaList.get(index) : new ProvinceBean2();
                // Storing the district here keeps the helper in step with the wheel even when the
                // district listener never fires.
                parseHelper.setDistrictBean(districtBean);
            }

            // Used when a city has no towns: it stores blank town and district beans and shows an
            // empty district wheel, so the confirm handler still reads names and codes from
            // non-null beans.
            private void initNoArea() {
                parseHelper.setTownBean(new ProvinceBean2());
                ArrayWheelAdapter ara_adapter = new ArrayWheelAdapter(BottomDialog.getContext(), new ArrayList<String>());
                ara_adapter.setItemResource(R.layout.default_item_city);
                ara_adapter.setItemTextResource(R.id.default_item_city_name_tv);
                ara_adapter.setTextColor(bottomDialog.getResources().getColor(bottomDialog.isLightTheme() ? R.color.black60 : R.color.white70));
                idDistrict.setViewAdapter(ara_adapter);
                idDistrict.setCurrentItem(0);
                parseHelper.setDistrictBean(new ProvinceBean2());
            }
        }).setCancelable(true).setAllowInterceptTouch(false).setDialogLifecycleCallback(new DialogLifecycleCallback<BottomDialog>() {
            // Clearing parseHelper on dismiss forces a fresh CityParseHelper2 on the next bind or
            // setDefaultIdSelect call, while the cached indexes survive for the next dialog.
            @Override
            public void onDismiss(BottomDialog dialog) {
                super.onDismiss(dialog);
                parseHelper = null;
            }
        });
        // Returns this straight away; BottomDialog.show has already displayed the dialog and the
        // view is bound by the library.
        return this;
    }

    /**
     * Builds the same four-wheel picker without showing it first, attaches the dialog's own
     * buttons instead of layout text views, and then shows it on the given activity. Which buttons
     * are attached depends on DialogX.globalStyle.
     */
    public MyCityPickerDialog create(Activity activity, OnMyCitySelected onMyCitySelected) {
        bottomDialog = new BottomDialog(new OnBindView<BottomDialog>(R.layout.dialogx_city_picker) {
            private LinearLayout llTitleBackground, llTitle;
            private WheelView idProvince, idCity, idTown, idDistrict;
            private List<ProvinceBean2> provinceList;

            @Override
            public void onBind(BottomDialog dialog, View v) {
                // The dialog reference is refreshed on bind so the init methods use the bound
                // instance for theme and resources.
                bottomDialog = dialog;
                txtDialogTitle = v.findViewById(R.id.txt_dialog_title);
                llTitleBackground = v.findViewById(R.id.ll_title_background);
                llTitle = v.findViewById(R.id.ll_title);
                idProvince = v.findViewById(R.id.id_province);
                idCity = v.findViewById(R.id.id_city);
                idTown = v.findViewById(R.id.id_town);
                idDistrict = v.findViewById(R.id.id_district);

                txtDialogTitle.setTextColor(dialog.getResources().getColor(dialog.isLightTheme() ? R.color.black : R.color.white));
                txtDialogTitle.getPaint().setFakeBoldText(true);
                if (title != null) txtDialogTitle.setText(title);

                // Starts from the cached positions, so a prior setDefaultIdSelect or confirm
                // decides where each wheel opens.
                selectProvinceIndex = selectProvinceIndexCache;
                selectCityIndex = selectCityIndexCache;
                selectTownIndex = selectTownIndexCache;
                selectAreaIndex = selectAreaIndexCache;

                // Reloads region data when onDismiss has cleared the helper since the last bind.
                if (parseHelper == null) {
                    parseHelper = new CityParseHelper2();
                    if (parseHelper.getProvinceBeanArrayList().isEmpty()) {
                        parseHelper.initData(BottomDialog.getContext());
                    }
                }

                // Same cascade as in show: each listener stores its index and rebuilds only the
                // levels below it.
                idProvince.addChangingListener(new OnWheelChangedListener() {
                    @Override
                    public void onChanged(WheelView wheel, int oldValue, int newValue) {
                        selectProvinceIndex = newValue;
                        initCity();
                    }
                });

                idCity.addChangingListener(new OnWheelChangedListener() {
                    @Override
                    public void onChanged(WheelView wheel, int oldValue, int newValue) {
                        selectCityIndex = newValue;
                        initTown();
                    }
                });

                idTown.addChangingListener(new OnWheelChangedListener() {
                    @Override
                    public void onChanged(WheelView wheel, int oldValue, int newValue) {
                        selectTownIndex = newValue;
                        initArea();
                    }
                });

                // Resolves the district from the current city and town wheel positions with the
                // concatenated name keys and stores it on the helper.
                idDistrict.addChangingListener(new OnWheelChangedListener() {
                    @Override
                    public void onChanged(WheelView wheel, int oldValue, int newValue) {
                        selectAreaIndex = newValue;
                        ProvinceBean2 citybean = parseHelper.getPro_CityMap().get(parseHelper.getProvinceBean().getName()).get(idCity.getCurrentItem());
                        ProvinceBean2 areaBean2 = parseHelper.getTown_DisMap().get(parseHelper.getProvinceBean().getName() + citybean.getName() + parseHelper.getCity_DisMap().get(parseHelper.getProvinceBean().getName() + citybean.getName()).get(idTown.getCurrentItem()).getName()).get(newValue);
                        parseHelper.setDistrictBean(areaBean2);
                    }
                });

                // Unlike show, this bind attaches no click listeners; selection is reported
                // through the dialog buttons added after construction.
                initProvince();
            }

            // Fills the province wheel, clamps the remembered index to 0 when past the end, and
            // cascades to initCity.
            private void initProvince() {
                provinceList = parseHelper.getProvinceBeenArray();
                ArrayWheelAdapter provinceAdapter = new ArrayWheelAdapter<ProvinceBean2>(
                        BottomDialog.getContext(), provinceList);
                provinceAdapter.setItemResource(R.layout.default_item_city);
                provinceAdapter.setItemTextResource(R.id.default_item_city_name_tv);
                provinceAdapter.setTextColor(bottomDialog.getResources().getColor(bottomDialog.isLightTheme() ? R.color.black60 : R.color.white70));
                idProvince.setViewAdapter(provinceAdapter);
                idProvince.setCurrentItem(selectProvinceIndex < provinceList.size() ? selectProvinceIndex : 0);
                initCity();
            }

            // Records the province under the wheel; a null city list stops the cascade and leaves
            // the lower wheels unchanged.
            private void initCity() {
                ProvinceBean2 provinceBean = provinceList.get(idProvince.getCurrentItem());
                parseHelper.setProvinceBean(provinceBean);
                List<ProvinceBean2> cityList = parseHelper.getPro_CityMap().get(provinceBean.getName());
                if (cityList == null) return;
                ArrayWheelAdapter cityAdapter = new ArrayWheelAdapter<ProvinceBean2>(
                        BottomDialog.getContext(), cityList);
                cityAdapter.setItemResource(R.layout.default_item_city);
                cityAdapter.setItemTextResource(R.id.default_item_city_name_tv);
                cityAdapter.setTextColor(bottomDialog.getResources().getColor(bottomDialog.isLightTheme() ? R.color.black60 : R.color.white70));
                idCity.setViewAdapter(cityAdapter);
                idCity.setCurrentItem(selectCityIndex < cityList.size() ? selectCityIndex : 0);
                initTown();
            }

            // Records the current city and chooses between initArea and initNoArea depending on
            // whether that city has any towns.
            private void initTown() {
                ProvinceBean2 cityBean = parseHelper.getPro_CityMap().get(parseHelper.getProvinceBean().getName()).get(idCity.getCurrentItem());
                parseHelper.setCityBean(cityBean);
                List<ProvinceBean2> townList = parseHelper.getCity_DisMap().get(parseHelper.getProvinceBean().getName() + cityBean.getName());
                // A missing town or district list becomes an empty one, so the wheels below are
                // cleared and blank beans are stored instead of keeping earlier values.
                if (townList == null) townList = new ArrayList<>();
                ArrayWheelAdapter<ProvinceBean2> townAdapter = new ArrayWheelAdapter<ProvinceBean2>(
                        BottomDialog.getContext(), townList);
                townAdapter.setItemResource(R.layout.default_item_city);
                townAdapter.setItemTextResource(R.id.default_item_city_name_tv);
                townAdapter.setTextColor(bottomDialog.getResources().getColor(bottomDialog.isLightTheme() ? R.color.black60 : R.color.white70));
                idTown.setViewAdapter(townAdapter);
                idTown.setCurrentItem(selectTownIndex < townList.size() ? selectTownIndex : 0);
                if (StringUtils.isEmpty(townList)) {
                    initNoArea();
                } else {
                    initArea();
                }
            }

            // Resolves the town under the town wheel and fills the district wheel, clamping the
            // district index the same way as the other levels.
            private void initArea() {
                ProvinceBean2 cityBean = parseHelper.getPro_CityMap().get(parseHelper.getProvinceBean().getName()).get(idCity.getCurrentItem());
                //area
                String areaStr = parseHelper.getProvinceBean().getName() + cityBean.getName();
                int currentItem = idTown.getCurrentItem();
                Log.e("parseHelper", parseHelper.getCity_DisMap().get(areaStr).get(currentItem).toString());
                // Only reached with a non-empty town list from initTown, or from the town listener
                // after that list was bound to the wheel.
                ProvinceBean2 townBean = parseHelper.getCity_DisMap().get(areaStr).get(currentItem);
                parseHelper.setTownBean(townBean);
                List<ProvinceBean2> areaList = parseHelper.getTown_DisMap().get(areaStr + townBean.getName());
                if (areaList == null) areaList = new ArrayList<>();
                ArrayWheelAdapter<ProvinceBean2> areaAdapter = new ArrayWheelAdapter<ProvinceBean2>(
                        BottomDialog.getContext(), areaList);
                areaAdapter.setItemResource(R.layout.default_item_city);
                areaAdapter.setItemTextResource(R.id.default_item_city_name_tv);
                areaAdapter.setTextColor(bottomDialog.getResources().getColor(bottomDialog.isLightTheme() ? R.color.black60 : R.color.white70));
                idDistrict.setViewAdapter(areaAdapter);
                int index = selectAreaIndex < areaList.size() ? selectAreaIndex : 0;
                idDistrict.setCurrentItem(index);
                // An empty district list leaves a blank district bean, so the name lookup on
                // confirm still succeeds.
                ProvinceBean2 districtBean = areaList.size() > 0 ? areaList.get(index) : new ProvinceBean2();
                parseHelper.setDistrictBean(districtBean);
            }

            // Empty-town path: blank town and district beans keep later name and code reads from
            // failing.
            private void initNoArea() {
                parseHelper.setTownBean(new ProvinceBean2());
                ArrayWheelAdapter ara_adapter = new ArrayWheelAdapter(BottomDialog.getContext(), new ArrayList<String>());
                ara_adapter.setItemResource(R.layout.default_item_city);
                ara_adapter.setItemTextResource(R.id.default_item_city_name_tv);
                ara_adapter.setTextColor(bottomDialog.getResources().getColor(bottomDialog.isLightTheme() ? R.color.black60 : R.color.white70));
                idDistrict.setViewAdapter(ara_adapter);
                idDistrict.setCurrentItem(0);
                parseHelper.setDistrictBean(new ProvinceBean2());
            }
        }).setCancelable(true).setAllowInterceptTouch(false).setDialogLifecycleCallback(new DialogLifecycleCallback<BottomDialog>() {
            // Setting parseHelper to null here forces a reload on the next bind; the cached
            // indexes are kept.
            @Override
            public void onDismiss(BottomDialog dialog) {
                super.onDismiss(dialog);
                parseHelper = null;
            }
        });

        // Under MaterialStyle an OK and a Cancel button are attached; under any other style a
        // single button is attached through setCancelButton, carrying the OK text and the
        // selection handler.
        if (DialogX.globalStyle instanceof MaterialStyle) {
            bottomDialog.setOkButton(R.string.dialogx_city_picker_ok_button, new OnDialogButtonClickListener<BottomDialog>() {
                        @Override
                        public boolean onClick(BottomDialog baseDialog, View v) {
                            // Copying the live indexes into the caches lets the next dialog reopen
                            // on this selection.
                            selectProvinceIndexCache = selectProvinceIndex;
                            selectCityIndexCache = selectCityIndex;
                            selectTownIndexCache = selectTownIndex;
                            selectAreaIndexCache = selectAreaIndex;
                            // The joined name here combines province, city and district names;
                            // town name and code are passed as separate arguments.
                            onMyCitySelected.onSelect(parseHelper.getProvinceBean().getName() + parseHelper.getCityBean().getName() +
                                            parseHelper.getDistrictBean().getName(),
                                    parseHelper.getProvinceBean().getName(),
                                    parseHelper.getProvinceBean().getCode(),
                                    parseHelper.getCityBean().getName(),
                                    parseHelper.getCityBean().getCode(),
                                    parseHelper.getTownBean().getName(),
                                    parseHelper.getTownBean().getCode(),
                                    parseHelper.getDistrictBean().getName(),
                                    parseHelper.getDistrictBean().getCode());
                            return false;
                        }
                    })
                    .setCancelButton(R.string.dialogx_city_picker_dialog_cancel, new OnDialogButtonClickListener<BottomDialog>() {
                        @Override
                        public boolean onClick(BottomDialog baseDialog, View v) {
                            // Cancel reports onCancel only; the caches stay at their last
                            // confirmed values.
                            onMyCitySelected.onCancel();
                            return false;
                        }
                    });
        } else {
            bottomDialog.setCancelButton(R.string.dialogx_city_picker_ok_button, new OnDialogButtonClickListener<BottomDialog>() {
                @Override
                public boolean onClick(BottomDialog baseDialog, View v) {
                    // This branch copies the province, city and district indexes into their caches
                    // before reporting the selection.
                    selectProvinceIndexCache = selectProvinceIndex;
                    selectCityIndexCache = selectCityIndex;
                    selectAreaIndexCache = selectAreaIndex;
                    onMyCitySelected.onSelect(parseHelper.getProvinceBean().getName() + parseHelper.getCityBean().getName() +
                                    parseHelper.getDistrictBean().getName(),
                            parseHelper.getProvinceBean().getName(),
                            parseHelper.getProvinceBean().getCode(),
                            parseHelper.getCityBean().getName(),
                            parseHelper.getCityBean().getCode(),
                            parseHelper.getTownBean().getName(),
                            parseHelper.getTownBean().getCode(),
                            parseHelper.getDistrictBean().getName(),
                            parseHelper.getDistrictBean().getCode());
                    return false;
                }
            });
        }

        // Buttons are attached before the dialog is shown on the given activity.
        bottomDialog.show(activity);
        return this;
    }

}
