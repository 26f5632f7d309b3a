/*
 * Lets the user correct a shop's four-level region and its map coordinates, then submit them.
 * startForLocate or startForEdit put a shop bean and a menu-path string in the intent.
 * initView(Bundle) then marks the required labels, registers the map launcher, binds listeners and
 * loads the shop. The region picker and the map result both write into the same shopBean, which
 * the view model saves together with locInfo. Submitting first checks the region against
 * DataManager, then requires coordinates, and a value on the view model's LiveData closes the page
 * with RESULT_OK.
 */
package com.talveren.salessystem.ui.storeinformation.edit;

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
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.maps.model.LatLng;
import com.talveren.address.AddressDialogBuilder;
import com.talveren.address.OnAddressSelectListener;
import com.talveren.address.bean.AddressSimpleBean;
import com.talveren.address.data.DataManager;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.EditStoreLocBean;
import com.talveren.salessystem.bean.ShopLocation;
import com.talveren.salessystem.bean.StoreInfoListBean;
import com.talveren.salessystem.databinding.ActivityEditStoreLocBinding;
import com.talveren.salessystem.ui.map.SelectLocationActivity;
import com.talveren.salessystem.ui.storeinformation.edit.editloc.EditStoreLocViewModel;
import com.evralio.library_base.base.MyBaseVmActivity;
import com.evralio.library_base.bean.LocInfoEntity;
import com.evralio.library_base.utils.SpanTextBuilder;
import com.evralio.library_base.utils.StatusBarUtils;
import com.evralio.library_base.utils.ToastUtil;
import com.evralio.library_base.utils.WaitDialogUtil;

import java.util.HashMap;

import com.jeremyliao.liveeventbus.LiveEventBus;
import channel.ChannelProvider;
import ui.event.EventMessage;
import listener.ContactActivityListener;
import log.Logger;
import com.hjq.http.EasyHttp;
import com.blankj.utilcode.util.StringUtils;

/**
 * EditStoreLocActivity 是修改门店位置信息的活动类，继承自 MyBaseVmActivity。
 * 该类负责处理门店位置信息的展示、编辑、保存等功能。
 */
public class EditStoreLocActivity extends MyBaseVmActivity<EditStoreLocViewModel, ActivityEditStoreLocBinding> {
    
    /**
     * Both extras are read back in this class: the shop bean by initShopData, and the menu-path
     * string by submitEdit as the menuCode sent with the save.
     */
    public static final String EXTRA_SHOP_BEAN = "shop_bean";
    public static final String EXTRA_SHOP_MENU_PATH = "shop_menu_path";
    public final static String TAG12 = "EditStoreLocActivity";
    /**
     * Taken from the intent extra, then changed in place by the region picker and the map result;
     * the same object is what saveStoreLoc receives.
     */
    private StoreInfoListBean.DataBean.ShopListBean shopBean;
    /**
     * Set only by a map pick; while it is null, submitEdit requires non-zero coordinates already
     * on shopBean.
     */
    private LocInfoEntity locInfo;
    private AddressDialogBuilder addressSelector;// 地址选择弹窗构建器
    private boolean isAddressMismatch; //此地址是否不匹配
    private boolean isAddressComplete; //此地址是否完整
    /**
     * Recomputed on every change of the detail-address text, and it decides whether that text is
     * shown as an error.
     */
    private boolean isLocationReady; //此经纬度是否添加完成
    private ActivityResultLauncher<Intent> mapLauncher;

    private ContactActivityListener hostCallback;

    /**
     * A null ShopLocation yields a null extra, so initShopData stops early and the screen stays
     * empty.
     */
    public static void startForLocate(Activity activity, @Nullable ShopLocation param, int requestCode) {
        Intent intent = new Intent(activity, EditStoreLocActivity.class);
        intent.putExtra(EXTRA_SHOP_BEAN, toShopListBean(param));
        intent.putExtra(EXTRA_SHOP_MENU_PATH, StringUtils.getString(R.string.operate_path_edit_shop_by_home_locate));
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startForEdit(Activity activity, StoreInfoListBean.DataBean.ShopListBean param, int requestCode) {
        Intent intent = new Intent(activity, EditStoreLocActivity.class);
        intent.putExtra(EXTRA_SHOP_BEAN, param);
        intent.putExtra(EXTRA_SHOP_MENU_PATH, StringUtils.getString(R.string.operate_path_shop_list));
        activity.startActivityForResult(intent, requestCode);
    }

    @Nullable
    private static StoreInfoListBean.DataBean.ShopListBean toShopListBean(@Nullable ShopLocation param) {
        if (param == null) {
            return null;
        }
        StoreInfoListBean.DataBean.ShopListBean bean = new StoreInfoListBean.DataBean.ShopListBean();
        bean.setLatitude(param.getLatitude() == null ? 0d : Double.parseDouble(param.getLatitude()));
        bean.setLongitude(param.getLongitude() == null ? 0d : Double.parseDouble(param.getLongitude()));
        bean.setOrgId(param.getOrgId());
        bean.setShopName(param.getShopName());
        bean.setShopAddress(param.getShopAddress());
        bean.setShopProvince(param.getShopProvince());
        bean.setShopCity(param.getShopCity());
        bean.setShopCounty(param.getShopCounty());
        bean.setShopStreet(param.getShopStreet());
        bean.setShopProvinceCode(param.getShopProvinceCode());
        bean.setShopCityCode(param.getShopCityCode());
        bean.setShopCountyCode(param.getShopCountyCode());
        bean.setShopStreetCode(param.getShopStreetCode());
        return bean;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_store_loc;
    }

    @Override
    public void initView() {
        // 监听保存结果
        getViewModel().getLiveData().observe(this, dataBean -> {
            saveAndFinish(dataBean);
        });
    }

    @Override
    public EditStoreLocViewModel createViewModel() {
        return new ViewModelProvider(this).get(EditStoreLocViewModel.class);
    }

    /**
     * 提交修改位置信息
     */
    private void submitEdit() {
        Logger.getInstance().log(TAG12, "修改位置 editStoreLoc");
        // 没有新的地图位置且原经纬度为空时，提示先在地图上定位
        boolean isNotLocation = locInfo == null && (shopBean.getLongitude() == 0 || shopBean.getLatitude() == 0);
        if (isNotLocation) {
            ToastUtil.showObject(getString(R.string.please_location_in_map));
            return;
        }
        // The wait dialog opened here is dismissed by saveAndFinish or by onLoadComplete.
        WaitDialogUtil.showWaitDialog("");
        // 提交位置信息
        final String menuCode = getIntent().getStringExtra(EXTRA_SHOP_MENU_PATH);
        getViewModel().saveStoreLoc(EasyHttp.post(this), shopBean, locInfo, menuCode);
    }


    /**
     * 保存成功后关闭页面、发消息
     */
    private void saveAndFinish(EditStoreLocBean dataBean) {
        WaitDialogUtil.dismissAll();
        // 通知其他页面门店位置已修改
        LiveEventBus.get(EventMessage.class).post(new EventMessage(2011, shopBean.getOrgId(), 1));
        LiveEventBus.get(EventMessage.class).post(new EventMessage(408));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // bindListeners runs before initShopData, so the text watcher already evaluates the
        // address text loaded from the intent against the loaded shopBean.
        super.initView(savedInstanceState);
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.white), 0);
        //设置所有必填项的红色星号
        initViews();
        //初始化地图结果的回调
        registerResultLauncher();
        //绑定视图监听器（绑定点击事件、文本变化监听等）
        bindListeners();
        // 初始化店铺业务状态数据（同步地址与位置数据）
        initShopData();
    }

    public void setHostCallback(ContactActivityListener listener) {
        this.hostCallback = listener;
        Logger.getInstance().log(TAG12, "注册与宿主Activity通讯的接口");
    }

    /**
     * 绑定视图监听器（绑定点击事件、文本变化监听等）
     */
    private void bindListeners() {
        // 为地址区域绑定点击事件，点击地址区域时调用showAddressPicker方法显示地址选择器
        binding.tdArea.setOnClickListener(this::onAddressClick);
        // 为位置区域（tdAddress控件）绑定点击事件，点击位置区域时打开地图选择位置
        binding.tdAddress.setOnClickListener(this::onLocationClick);
        // The watcher also fires for setText calls made in code, including those from
        // initShopData, the map result and applyTipText's own prompt text.
        binding.tdAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 位置文本有值且当前位置合法（经度和纬度均不为零），则判定为 "已完成添加"
                isLocationReady = s.length() > 0 && shopBean != null && shopBean.getLongitude() != 0 && shopBean.getLatitude() != 0;
                // 根据 "是否已完成添加" 的状态，更新文字颜色与提示
                applyTipText(binding.tdAddress, !isLocationReady, false);
                // 启用提交按钮
                enableSubmitButton();
            }
        });
        // 为提交按钮绑定点击事件
        binding.btnSubmit.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Each label is built from its title followed by the one_star string, with the red_ff55 colour
     * applied through SpanTextBuilder.
     */
    private void setRequiredMarkers() {
        TextView areaText = findViewById(R.id.tv_area_k);
        areaText.setText(SpanTextBuilder.newBuilder(
                getString(R.string.location_2))
                .append(getString(R.string.one_star))
                .setForegroundColor(ContextCompat.getColor(this, R.color.red_ff55))
                .build());
        TextView addressText = findViewById(R.id.tv_address_k);
        addressText.setText(SpanTextBuilder.newBuilder(
                getString(R.string.address_detail))
                .append(getString(R.string.one_star))
                .setForegroundColor(ContextCompat.getColor(this, R.color.red_ff55))
                .build());
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        // 设置所有必填项的星号标记
        setRequiredMarkers();
        // 启用提交按钮
        enableSubmitButton();
    }

    /**
     * 初始化地图结果的回调
     */
    private void registerResultLauncher() {
        // registerForActivityResult must be called before the activity reaches STARTED, so this
        // registration cannot be deferred to a click handler.
        mapLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
          @Override
          public void onActivityResult(ActivityResult result) {
            Intent data = result.getData();
            // Only RESULT_LOCATION_PICKED with a non-null intent is accepted. Any other result,
            // including a cancel, leaves locInfo and shopBean as they were.
            if (data != null && result.getResultCode() == SelectLocationActivity.RESULT_LOCATION_PICKED) {
                // The extra is stored before the null check, so an empty pick also clears any
                // earlier locInfo.
                locInfo = data.getParcelableExtra(SelectLocationActivity.LOCATION_BEAN_KEY);
                if (locInfo == null) {
                    ToastUtil.showObject("获取地图位置为空");
                    return;
                }
                // Coordinates are copied into shopBean before setText, so the text watcher that
                // this setText fires evaluates the newly picked position.
                if (shopBean != null) {
                    shopBean.setLongitude(locInfo.getLon());
                    shopBean.setLatitude(locInfo.getLat());
                }
                Logger.getInstance().log(TAG12, "获取到位置信息onActivityResult locInfo = " + (locInfo == null ? "null" : locInfo.toString()));
                binding.tdAddress.setText(locInfo.getSubAddress());
            }
          }
        });
    }
    
    /**
     * 初始化店铺业务状态数据（同步地址与位置数据）
     */
    private void initShopData() {
        if (getIntent() != null) {
            //获取传递的店铺数据并绑定到界面
            shopBean = getIntent().getParcelableExtra(EXTRA_SHOP_BEAN);
            // Without a bean the fields stay empty and checkAddressChanged is not run.
            if (shopBean == null) return;
            //设置UI显示信息，根据校验结果设置地址错误提示样式
            binding.tvName.setText(shopBean.getShopName());
            binding.tdArea.setText(SpanTextBuilder.newBuilder(shopBean.getShopProvince())
                    .append(shopBean.getShopCity())
                    .append(shopBean.getShopCounty())
                    .append(shopBean.getShopStreet())
                    .build());
            binding.tdAddress.setText(shopBean.getShopAddress());
            // An incomplete region makes applyTipText replace the concatenated names with the
            // choose-address prompt.
            isAddressComplete = isAddressComplete(
                shopBean.getShopProvince(),
                shopBean.getShopCity(),
                shopBean.getShopCounty(),
                shopBean.getShopStreet());
            applyTipText(binding.tdArea, !isAddressComplete, true);
            // Runs on load so that a saved region for which DataManager.checkIsMatch returns false
            // shows the error banner at once; the returned value is ignored here.
            checkAddressChanged();
        }
    }

    /**
     * 判断地址是否完整（四级地址不能有空）
     */
    private boolean isAddressComplete(String p, String c, String r, String sr) {
        // A null or empty value in any of the four names makes the address incomplete; for example
        // a street of "" returns false even when province, city and county are set.
        return !TextUtils.isEmpty(p) &&
                !TextUtils.isEmpty(c) &&
                !TextUtils.isEmpty(r)&&
                !TextUtils.isEmpty(sr);
    }

    /**
     * 应用文字颜色与提示（错误时显示红色提示，正常时显示常规颜色）
     */
    private void applyTipText(TextView tipText, boolean showError, boolean isAreaText) {
        // The colour is always set, but text is only written in the error case, so on success the
        // current text stays. The equality check stops re-entry: writing the prompt on tdAddress
        // fires its watcher, which calls back here and then either finds the prompt already
        // present or has no error to show.
        tipText.setTextColor(ResourcesCompat.getColor(getResources(), showError ? R.color.red_706d : R.color.color_3b4058, null));
        if (showError) {
            String tip = getString(isAreaText ? R.string.please_choose_address : R.string.please_choose_address_in_map);
            if (!tip.equals(tipText.getText().toString())) {
                tipText.setText(tip);
            }
        }
    }

    /**
     * 启用提交按钮
     */
    private void enableSubmitButton() {
        // Nothing in this class disables the button, so each call just keeps it enabled and fully
        // opaque after a change.
        binding.btnSubmit.setEnabled(true);
        binding.btnSubmit.setAlpha(1.0f);
    }

    /**
     * 显示地址选择器
     */
    private void showAddressPicker() {
        // The dialog is built once, with its starting names taken from shopBean at that moment;
        // later opens reuse the same builder and listener.
        if (addressSelector == null) {
            StoreInfoListBean.DataBean.ShopListBean names = shopBean != null ? shopBean : new StoreInfoListBean.DataBean.ShopListBean();
            //创建地址选择弹窗逻辑，处理选择结果并更新界面
            addressSelector = new AddressDialogBuilder(this)
                    .initSelectorView(false)
                    .setAddressNames(names.getShopProvince(), names.getShopCity(), names.getShopCounty(), names.getShopStreet())
                    .setListener(new OnAddressSelectListener() {
                        @Override
                        public void onAddressSelected(@NonNull AddressDialogBuilder dialog,@NonNull AddressSimpleBean provinces, @NonNull AddressSimpleBean cities, @NonNull AddressSimpleBean areas, @NonNull AddressSimpleBean streets) {
                            // Because setText below runs after applyTipText, an incomplete pick
                            // keeps the chosen names on screen in the error colour rather than
                            // showing the prompt.
                            isAddressComplete = isAddressComplete(provinces.getName(), cities.getName(), areas.getName(), streets.getName());
                            // 更新地址文字的颜色与提示
                            applyTipText(binding.tdArea, !isAddressComplete, true);
                            // 启用提交按钮
                            enableSubmitButton();
                            // 更新完整地址
                            binding.tdArea.setText(
                                    SpanTextBuilder.newBuilder(provinces.getName()).append(cities.getName()).append(areas.getName())
                                            .append(streets.getName())
                                            .build()
                            );
                            // 更新完整地址的实体数据
                            if (shopBean != null) {
                            // Names and codes are both stored, since checkAddressChanged sends all
                            // eight values to DataManager on submit.
                            shopBean.setShopProvince(provinces.getName());
                            shopBean.setShopProvinceCode(provinces.getCode());
                            shopBean.setShopCity(cities.getName());
                            shopBean.setShopCityCode(cities.getCode());
                            shopBean.setShopCounty(areas.getName());
                            shopBean.setShopCountyCode(areas.getCode());
                            shopBean.setShopStreet(streets.getName());
                            shopBean.setShopStreetCode(streets.getCode());
                            }
                            // A pick from the dialog clears the mismatch banner at once, but
                            // onSubmitClick still re-validates through checkAddressChanged.
                            isAddressMismatch = false;
                            binding.tvEditStoreErrorTips.setVisibility(isAddressMismatch ? View.VISIBLE : View.GONE);
                            binding.viewDividerArea.setBackgroundColor(getResources().getColor(isAddressMismatch ? R.color.color_e33f3f : R.color.color_dbdee4));
                        }
                        @Override
                        public void onCancel() {
                        }
                        @Override
                        public void onDismiss() {
                        }
                    }).applyDefaults();
        }
        // Prevents calling show again while the dialog is already open after a repeated tap.
        if (!addressSelector.isShowing()) {
            addressSelector.show();
        }
    }

    /**
     * 位置信息按钮
     */
    private void onLocationClick(View view) {
        // 位置点击回调，用于处理位置按钮点击事件，启动地图位置选择页面
        LatLng latLng = null;
        // Only latitude is tested, so a zero latitude sends a null LatLng to ChannelProvider even
        // if longitude is set.
        if (shopBean != null && shopBean.getLatitude() != 0) {
            latLng = new LatLng(shopBean.getLatitude(), shopBean.getLongitude());
        }
        ChannelProvider.setLatLng(latLng);
        // The map screen receives the shop name and the five address parts joined without
        // separators, or an empty string when there is no shopBean; its result arrives in
        // mapLauncher's callback.
        SelectLocationActivity.LocationPicker.startForResult(this, binding.tvName.getText().toString(), shopBean == null ? "" : shopBean.getShopProvince() + shopBean.getShopCity() + shopBean.getShopCounty() + shopBean.getShopStreet() + shopBean.getShopAddress(),mapLauncher);
    }

    /**
     * 地址重新选择按钮
     */
    private void onAddressClick(View view) {
        showAddressPicker();
    }

    // 检查地址是否匹配
    private boolean checkAddressChanged() {
        // Each name is paired with its code, such as province and provinceCode; checkIsMatch
        // judges the whole map, and the banner and divider colour follow its answer.
        HashMap<String, String> addressMap = new HashMap<>(8);
        addressMap.put("province", shopBean.getShopProvince());
        addressMap.put("provinceCode", shopBean.getShopProvinceCode());
        addressMap.put("city", shopBean.getShopCity());
        addressMap.put("cityCode", shopBean.getShopCityCode());
        addressMap.put("region", shopBean.getShopCounty());
        addressMap.put("regionCode", shopBean.getShopCountyCode());
        addressMap.put("street", shopBean.getShopStreet());
        addressMap.put("streetCode", shopBean.getShopStreetCode());
        isAddressMismatch = !DataManager.Companion.getInstance().checkIsMatch(this, addressMap);
        binding.tvEditStoreErrorTips.setVisibility(isAddressMismatch ? View.VISIBLE : View.GONE);
        binding.viewDividerArea.setBackgroundColor(getResources().getColor(isAddressMismatch ? R.color.color_e33f3f : R.color.color_dbdee4));
        // Returns true when the region matches, which is the condition onSubmitClick needs before
        // submitting.
        return !isAddressMismatch;
    }

    /**
     * 提交按钮点击回调,处理提交按钮点击事件，调用提交编辑方法
     */
    private void onSubmitClick(View view) {
        // Region matching is checked before submitEdit's location check, so a mismatched region
        // blocks the save with the banner only and no toast.
        if(checkAddressChanged()){
            submitEdit();
        }
    }

    @Override
    public void onLoadComplete(){
        super.onLoadComplete();
        // Also closes the wait dialog opened by submitEdit when the base class reports that
        // loading has finished.
        WaitDialogUtil.dismissAll();
    }

}
