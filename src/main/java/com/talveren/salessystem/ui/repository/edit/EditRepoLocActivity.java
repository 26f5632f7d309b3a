/*
 * Screen for editing a repository's administrative region and map position. It receives a list
 * bean through the Intent, either passed directly or converted from a StoreLocation, and shows its
 * name, region and address. The user changes the region in an address dialog and the point in
 * SelectLocationActivity; both write their results into the shared repoBean. On save,
 * checkAddressMatch must pass and coordinates must be present before the view model submits. A
 * successful result posts two event-bus messages and finishes with RESULT_OK. initView registers
 * the result launcher before it reads the Intent, so the launcher exists before any click can use
 * it.
 */
package com.talveren.salessystem.ui.repository.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.maps.model.LatLng;
import com.talveren.address.AddressDialogBuilder;
import com.talveren.address.OnAddressSelectListener;
import com.talveren.address.bean.AddressSimpleBean;
import com.talveren.address.data.DataManager;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.EditRepoLocBean;
import com.talveren.salessystem.bean.RepositoryListBean;
import com.talveren.salessystem.bean.StoreLocation;
import com.talveren.salessystem.databinding.ActivityEditStoreLocBinding;
import com.talveren.salessystem.ui.map.SelectLocationActivity;
import com.evralio.library_base.base.MyBaseVmActivity;
import com.evralio.library_base.bean.LocInfoEntity;
import com.evralio.library_base.utils.SpanTextBuilder;
import com.evralio.library_base.utils.StatusBarUtils;
import com.evralio.library_base.utils.ToastUtil;
import com.evralio.library_base.utils.WaitDialogUtil;

import java.util.HashMap;

import listener.ContactActivityListener;

import channel.ChannelProvider;

import ui.event.EventMessage;

import com.jeremyliao.liveeventbus.LiveEventBus;

import log.Logger;

import com.hjq.http.EasyHttp;
import com.blankj.utilcode.util.StringUtils;

public class EditRepoLocActivity extends MyBaseVmActivity<EditRepoLocViewModel, ActivityEditStoreLocBinding> {

    public static final String TAG = "EditRepoLocActivity";
    public static final String REPO_BEAN_KEY = "repo_bean";
    public static final String MENU_PATH_KEY = "menu_path";

    /**
     * The bean being edited, taken from the Intent extra; the region dialog and the map picker
     * change it in place. checkAddressMatch, submitLocation and finishWithSuccess read it without
     * a null check, so they need a non-null extra.
     */
    public RepositoryListBean.DataBean.ListBean repoBean;
    /**
     * Set only by a map-picker result. If it stays null, submitLocation relies on coordinates
     * already stored in repoBean.
     */
    public LocInfoEntity locInfo;

    /**
     * Registered in registerLocationResult during initView; onLocateClick hands it to the picker
     * so the result returns to the registered callback.
     */
    public ActivityResultLauncher<Intent> locationLauncher;

    /**
     * 与宿主Activity通讯接口
     */
    public ContactActivityListener hostListener;

    /**      是否区域地址是否完全    */
    public boolean isAddressComplete;
    /**      地图位置是否完全    */
    public boolean hasLocation;
    /** 门店/仓库 地址/经纬度是否匹配    */
    public boolean addressMismatch;
    /**
     * Built on the first region tap and reused afterwards. Its initial names come from repoBean at
     * that moment, so region edits made later do not reseed it.
     */
    public AddressDialogBuilder addressSelector;


    /**
     * Copies the fields of a StoreLocation into a list bean and returns null for null input.
     * Numeric ids become strings, and type is parsed as a long with null mapped to 0, so "3"
     * becomes 3L. Longitude and latitude are not copied, so a bean built here starts without
     * coordinates and needs a map pick before saving.
     */
    public static RepositoryListBean.DataBean.ListBean toRepoBean(StoreLocation location) {
        if (location == null) {
            return null;
        }
        RepositoryListBean.DataBean.ListBean bean = new RepositoryListBean.DataBean.ListBean();
        bean.setOrgId(String.valueOf(location.getOrgId()));
        bean.setAddress(location.getAddress());
        bean.setName(location.getName());
        bean.setProvince(location.getProvince());
        bean.setProvinceCode(location.getProvinceCode());
        bean.setCity(location.getCity());
        bean.setCityCode(location.getCityCode());
        bean.setRegion(location.getRegion());
        bean.setRegionCode(location.getRegionCode());
        bean.setStreet(location.getStreet());
        bean.setStreetCode(location.getStreetCode());
        // A non-numeric type string makes Long.parseLong throw NumberFormatException here.
        bean.setType(location.getType() == null ? 0L : Long.parseLong(location.getType()));
        bean.setId(String.valueOf(location.getId()));
        bean.setCode(location.getCode());
        bean.setPhone(location.getPhone());
        bean.setContactName(location.getContactName());
        return bean;
    }


    /**
     * Opens the editor from the store list and records that entry path; the RESULT_OK from
     * finishWithSuccess comes back to the caller under requestCode.
     */
    public static void start(Activity activity, RepositoryListBean.DataBean.ListBean bean, int requestCode) {
        Intent intent = new Intent(activity, EditRepoLocActivity.class);
        intent.putExtra(REPO_BEAN_KEY, (android.os.Parcelable) bean);
        intent.putExtra(MENU_PATH_KEY, StringUtils.getString(R.string.operate_path_store_list));
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as start, except that it converts a StoreLocation first and records the home-locate
     * entry path, which submitLocation later passes to the view model.
     */
    public static void startFromHomeLocate(Activity activity, StoreLocation entity, int requestCode) {
        Intent intent = new Intent(activity, EditRepoLocActivity.class);
        intent.putExtra(REPO_BEAN_KEY, (android.os.Parcelable) toRepoBean(entity));
        intent.putExtra(MENU_PATH_KEY, StringUtils.getString(R.string.operate_path_edit_store_by_home_locate));
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_store_loc;
    }


    /**
     * Also closes the wait dialog opened by submitLocation, so it does not stay open after loading
     * ends.
     */
    @Override
    public void onLoadComplete() {
        super.onLoadComplete();
        WaitDialogUtil.dismissAll();
    }

    @Override
    public EditRepoLocViewModel createViewModel() {
        return new ViewModelProvider(this).get(EditRepoLocViewModel.class);
    }

    /**
     * The order matters: the labels and button are set up first, the launcher and listeners are
     * registered next, and the Intent data is loaded last, so setting the address text already
     * runs the TextWatcher that computes hasLocation.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.white), 0);
        initViews();
        registerLocationResult();
        bindListeners();
        loadRepoFromIntent();
    }

    @Override
    public void initView() {
        // A successful save result finishes the screen; a refusal shows the server's message.
        getViewModel().getLiveData().observe(this, this::finishWithSuccess);
        getViewModel().getErrorData().observe(this, error -> ToastUtil.showErrorInActivity(this, error.getFirst()));
    }


    /**
     * 注册跟宿主Activity通讯的接口
     *
     * @param listener Activity通讯的接口实际类
     */
    public void setHostListener(ContactActivityListener listener) {
        // The listener is only stored and logged.
        hostListener = listener;
        Logger.getInstance().info(TAG, "注册与宿主Activity通讯的接口");
    }

    /**
     * Fills the fields from the Intent bean and returns early, leaving the fields as they are,
     * when there is no bean. When any of the four region levels is empty, the region text is
     * replaced by the choose-address prompt, and the region check runs at once so a mismatch is
     * shown as soon as the screen opens.
     */
    public final void loadRepoFromIntent() {
        if (getIntent() != null) {
            repoBean = getIntent().getParcelableExtra(REPO_BEAN_KEY);
            if (repoBean == null) {
                return;
            }
            binding.tvName.setText(repoBean.getName());
            binding.tdArea.setText(SpanTextBuilder.newBuilder(repoBean.getProvince())
                    .append(repoBean.getCity())
                    .append(repoBean.getRegion())
                    .append(repoBean.getStreet())
                    .build());
            // Setting this text fires the address TextWatcher, which sets hasLocation from
            // repoBean's coordinates.
            binding.tdAddress.setText(repoBean.getAddress());
            isAddressComplete = isAddressFilled(repoBean.getProvince(), repoBean.getCity(),
                    repoBean.getRegion(), repoBean.getStreet());
            updateTipState(binding.tdArea, !isAddressComplete, true);
            checkAddressMatch();
        }
    }

    /**
     * Adds a red star after the region and detailed-address labels to mark them as required.
     */
    public final void showRequiredMarks() {
        TextView mTvAreaK = findViewById(R.id.tv_area_k);
        mTvAreaK.setText(SpanTextBuilder
                .newBuilder(getString(R.string.location_2))
                .append(getString(R.string.one_star))
                .setForegroundColor(ContextCompat.getColor(this, R.color.red_ff55))
                .build());
        TextView mTvAddressK = findViewById(R.id.tv_address_k);
        mTvAddressK.setText(SpanTextBuilder
                .newBuilder(getString(R.string.address_detail))
                .append(getString(R.string.one_star))
                .setForegroundColor(ContextCompat.getColor(this, R.color.red_ff55))
                .build());
    }

    public final void initViews() {
        showRequiredMarks();
        // The button is enabled from the start; validation happens on click in checkAddressMatch
        // and submitLocation, not by disabling the button.
        enableSaveButton();
    }

    public final void registerLocationResult() {
        // Only RESULT_LOCATION_PICKED carrying data is treated as a picked location; every other result
        // is ignored.
        locationLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent data = result.getData();
                if (data != null) {
                    if (result.getResultCode() == SelectLocationActivity.RESULT_LOCATION_PICKED) {
                        locInfo = data.getParcelableExtra(SelectLocationActivity.LOCATION_BEAN_KEY);
                        if (locInfo == null) {
                            ToastUtil.showObject("获取地图位置为空");
                            return;
                        }
                        // The coordinates are written into repoBean before the address text is
                        // set, because setText triggers afterTextChanged, which reads these fields
                        // to compute hasLocation.
                        if (repoBean != null) {
                            repoBean.setLongitude(String.valueOf(locInfo.getLon()));
                            repoBean.setLatitude(String.valueOf(locInfo.getLat()));
                        }
                        Logger.getInstance().info(TAG, "获取到位置信息onActivityResult locInfo = " + (locInfo != null ? locInfo.toString() : "null"));
                        binding.tdAddress.setText(locInfo.getSubAddress());
                    }
                }
            }
        });
    }


    public final void bindListeners() {
        binding.tdArea.setOnClickListener(v -> onAreaClick(v));
        binding.tdAddress.setOnClickListener(v -> onLocateClick(v));
        binding.tdAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A location counts as present only when the address text is non-empty and both
                // coordinates are non-null; empty coordinate strings still pass here, while
                // onLocateClick and submitLocation treat them as missing.
                hasLocation = s.length() > 0 && repoBean != null && repoBean.getLatitude() != null && repoBean.getLongitude() != null;
                // When the location is missing, updateTipState puts the map prompt into this same
                // field, which runs this watcher again; the second run stops because the text
                // already equals the prompt.
                updateTipState(binding.tdAddress, !hasLocation, false);
                enableSaveButton();
            }
        });
        binding.btnSubmit.setOnClickListener(v -> onSaveClick(v));
    }

    private void onAreaClick(View v) {
        showAddressPicker();
    }

    public final void showAddressPicker() {
        if (addressSelector == null) {
            // An empty bean is used as a fallback so the dialog can start without names when there
            // is no Intent bean.
            RepositoryListBean.DataBean.ListBean names = repoBean != null ? repoBean : new RepositoryListBean.DataBean.ListBean();
            addressSelector =
                    new AddressDialogBuilder(this)
                            .initSelectorView(false)
                            .setAddressNames(names.getProvince(), names.getCity(), names.getRegion(), names.getStreet())
                            .setListener(new OnAddressSelectListener() {
                                @Override
                                public void onAddressSelected(@NonNull AddressDialogBuilder dialog, @NonNull AddressSimpleBean province, @NonNull AddressSimpleBean city, @NonNull AddressSimpleBean area, @NonNull AddressSimpleBean street) {
                                    // The region is complete only when all four levels have
                                    // non-empty names, for example province, city and district set
                                    // but street empty gives false.
                                    isAddressComplete = isAddressFilled(province.getName(), city.getName(), area.getName(), street.getName());
                                    updateTipState(binding.tdArea, !isAddressComplete, true);
                                    enableSaveButton();
                                    binding.tdArea.setText(SpanTextBuilder.newBuilder(province.getName())
                                                    .append(city.getName())
                                                    .append(area.getName())
                                                    .append(street.getName())
                                                    .build()
                                    );
                                    // The codes are stored next to the names because
                                    // checkAddressMatch sends both to the address data when
                                    // saving.
                                    if (repoBean != null) {
                                    repoBean.setProvince(province.getName());
                                    repoBean.setProvinceCode(province.getCode());
                                    repoBean.setCity(city.getName());
                                    repoBean.setCityCode(city.getCode());
                                    repoBean.setRegion(area.getName());
                                    repoBean.setRegionCode(area.getCode());
                                    repoBean.setStreet(street.getName());
                                    repoBean.setStreetCode(street.getCode());
                                    }
                                    // Choosing a region clears the mismatch marker without running
                                    // checkIsMatch; the full check runs again in onSaveClick.
                                    addressMismatch = false;
                                    binding.tvEditStoreErrorTips.setVisibility(addressMismatch ? View.VISIBLE : View.GONE);
                                    binding.viewDividerArea.setBackgroundColor(getResources().getColor(
                                            addressMismatch ? R.color.color_e33f3f : R.color.color_dbdee4));
                                }

                                @Override
                                public void onDismiss() {

                                }

                                @Override
                                public void onCancel() {

                                }
                            })
                            .applyDefaults();
        }
        // Prevents a second show call while the dialog is already open.
        if (!addressSelector.isShowing()) {
            addressSelector.show();
        }
    }


    private void onLocateClick(View v) {
        // The map starts at the stored point only when both coordinates are non-empty; otherwise
        // the initial point is cleared so the picker picks its own start.
        if (repoBean == null || TextUtils.isEmpty(repoBean.getLatitude()) || TextUtils.isEmpty(repoBean.getLongitude())) {
            ChannelProvider.setInitLatLng(null);
        } else {
            try {
                ChannelProvider.setInitLatLng(new LatLng(Double.parseDouble(repoBean.getLatitude()), Double.parseDouble(repoBean.getLongitude())));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // The picker receives the displayed name and a search text joined from the region levels
        // and the detailed address; with no bean the search text is empty.
        SelectLocationActivity.LocationPicker.startForResult(this,
                binding.tvName.getText().toString(),
                repoBean == null ? "" : repoBean.getProvince() + repoBean.getCity() + repoBean.getRegion()
                        + repoBean.getStreet() + repoBean.getAddress(),
                locationLauncher);
    }

    private void onSaveClick(View v) {
        // Saving goes ahead only when the region names and codes pass the match check; otherwise
        // the error tip stays visible.
        if (checkAddressMatch()) {
            submitLocation();
        }
    }

    /**
     * Needs coordinates either from a map pick in this session (locInfo) or already stored in
     * repoBean; a bean from toRepoBean without a pick is stopped here with the map prompt.
     */
    public final void submitLocation() {
        Logger.getInstance().info(TAG, "修改位置 editRepoLoc");
        if (locInfo == null) {
            if (TextUtils.isEmpty(repoBean.getLongitude()) || TextUtils.isEmpty(repoBean.getLatitude())) {
                ToastUtil.showObject(getString(R.string.please_location_in_map));
                return;
            }
        }
        // Closed again in finishWithSuccess or onLoadComplete.
        WaitDialogUtil.showWaitDialog("");
        // The entry path recorded by start or startFromHomeLocate goes with the update request.
        String menuPath = getIntent().getStringExtra(MENU_PATH_KEY);
        getViewModel()
                .updateRepoLoc(
                        EasyHttp.post(this),
                        repoBean, locInfo, menuPath);

    }

    /**
     * Sends the four region names and codes to the address data and returns true when they match.
     * As a side effect it shows or hides the error tip and colors the region divider, red for a
     * mismatch and grey otherwise.
     */
    public final boolean checkAddressMatch() {
        HashMap<String, String> addressMap = new HashMap<>(8);
        addressMap.put("province", repoBean.getProvince());
        addressMap.put("provinceCode", repoBean.getProvinceCode());
        addressMap.put("city", repoBean.getCity());
        addressMap.put("cityCode", repoBean.getCityCode());
        addressMap.put("region", repoBean.getRegion());
        addressMap.put("regionCode", repoBean.getRegionCode());
        addressMap.put("street", repoBean.getStreet());
        addressMap.put("streetCode", repoBean.getStreetCode());
        // 校验地址是否匹配，如果结果为true则代表地址和经纬度不匹配
        addressMismatch = !DataManager.Companion.getInstance().checkIsMatch(this, addressMap);
        binding.tvEditStoreErrorTips.setVisibility(addressMismatch ? View.VISIBLE : View.GONE);
        binding.viewDividerArea.setBackgroundColor(getResources().getColor(addressMismatch ? R.color.color_e33f3f : R.color.color_dbdee4));
        return !addressMismatch;
    }


    public final void enableSaveButton() {
        binding.btnSubmit.setEnabled(true);
        binding.btnSubmit.setAlpha(1.0F);
    }

    /**
     * Colors the field red when a prompt is needed and dark otherwise. Only the prompt case
     * changes the text; with needTips false the current text is kept and just recolored.
     */
    public final void updateTipState(TextView tv, boolean needTips, boolean isArea) {
        tv.setTextColor(ResourcesCompat.getColor(getResources(),
                needTips ? R.color.red_706d: R.color.color_3b4058, null));
        if (needTips) {
            String expectTip = getString(isArea ? R.string.please_choose_address : R.string.please_choose_address_in_map);
            // Comparing before setting avoids an endless loop with the address TextWatcher, which
            // calls this method from afterTextChanged.
            if (!expectTip.equals(tv.getText().toString())) {
                tv.setText(expectTip);
            }
        }
    }


    public final boolean isAddressFilled(String province, String city, String region, String street) {
        return !TextUtils.isEmpty(province) && !TextUtils.isEmpty(city) && !TextUtils.isEmpty(region)
                && !TextUtils.isEmpty(street);
    }

    /**
     * Runs when the view model publishes a save result. It closes the wait dialog, posts two
     * EventMessage events (the first carries repoBean's orgId), and finishes with RESULT_OK for
     * the caller that used startActivityForResult.
     */
    private void finishWithSuccess(EditRepoLocBean bean) {
        WaitDialogUtil.dismissAll();
        LiveEventBus.get(EventMessage.class).post(new EventMessage(2011, repoBean.getOrgId(), 2));
        LiveEventBus.get(EventMessage.class).post(new EventMessage(407));
        setResult(RESULT_OK);
        finish();
    }
}
