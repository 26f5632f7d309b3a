/*
 * Collects customer, receiver, address and optional delivery and installation appointment details
 * for an order, and returns them to the caller as a result. Fields are filled from launch extras,
 * then from the shop's first saved address when no location came in; appointments default to
 * tomorrow. Typing a new 11-character phone queries earlier customers through
 * AddressQueryCallback, whose dialog classes use the static accessors at the end to read and
 * change the address adapter and selected id. The isCheck flag decides whether appointment fields
 * are editable and validated. Confirm validates, serializes everything into the result intent and
 * finishes.
 */
package com.talveren.salessystem.ui.order.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.talveren.address.AddressSelector;
import com.talveren.address.OnAddressSelectedListener;
import com.talveren.address.bean.AddressSimpleBean;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.UserInfoBean;
import com.talveren.salessystem.bean.api.AddressBean;
import com.talveren.salessystem.bean.api.GetUserInfoApi;
import com.talveren.salessystem.bean.api.ProductListApi;
import com.talveren.salessystem.bean.api.ShopInfoApi;
import com.talveren.salessystem.ui.order.adapter.UserInfoAdapter;
import com.talveren.salessystem.utils.ActionGuard;
import com.talveren.salessystem.utils.ShopInfoHolder;
import com.talveren.salessystem.utils.SalesFormatUtils;
import com.talveren.salessystem.weight.EditTextWatcher;
import com.evralio.library_base.base.BaseActivity;
import com.evralio.library_base.utils.JsonUtils2;
import com.blankj.utilcode.util.KeyboardUtils;
import com.evralio.library_base.utils.StringUtils;
import com.evralio.library_base.utils.TimeUtil;
import com.evralio.library_base.utils.ToastUtil;
import com.evralio.library_base.widget.TitleBar;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.lxj.xpopup.XPopup;
import com.veltezo.datewidget.booking.BookingPopupWindow;

import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.hjq.http.EasyHttp;

import model.BookingInfo;

/**
 * 安装信息填写
 */
public class UserInfoActivity extends BaseActivity {
    //用户名称
    public static final String USER_NAME = "userName";
    //联系电话
    public static final String USER_PHONE = "userPhone";
    //收货人名称
    public static final String RECEIVING_NAME = "receiving_name";
    //收货人电话
    public static final String RECEIVING_PHONE = "receiving_phone";
    //省
    public static final String PROVINCE = "province";
    //市
    public static final String CITY = "city";
    //区
    public static final String TOWN = "town";
    //街道
    public static final String REGION = "region";
    //省Id
    public static final String PROVINCE_ID = "provinceId";
    //市Id
    public static final String CITY_ID = "cityId";
    //区Id
    public static final String TOWN_ID = "townId";
    //街道Id
    public static final String REGION_ID = "region_id";
    //详细地址
    public static final String ADDRESS = "address";
    //申请送货日期
    public static final String APPLY_SEND_DATE = "applySendDate";
    //申请收货时间
    public static final String APPLY_GET_TIME = "applyGetTime";
    //申请安装日期
    public static final String APPLY_INSTALL_DATE = "applyInstallDate";
    //申请安装时间
    public static final String APPLY_INSTALL_TIME = "applyInstallTime";
    //是否勾选
    public static final String IS_CHECK = "isCheck";
    @BindView(R.id.tb_user_info)
    public TitleBar tb_user_info;
    @BindView(R.id.cb_sale_severce)
    public CheckBox cb_sale_severce;
    @BindView(R.id.tv_apply_install_date)
    public TextView tv_apply_install_date;
    @BindView(R.id.tv_apply_sent_date)
    public TextView tv_apply_sent_date;
    @BindView(R.id.tv_apply_install_time)
    public TextView tv_apply_install_time;
    @BindView(R.id.tv_apply_receiving_time)
    public TextView tv_apply_receiving_time;
    @BindView(R.id.tv_location)
    public TextView tv_location;
    @BindView(R.id.et_address)
    public EditText et_address;
    @BindView(R.id.et_phone)
    public EditText et_phone;
    @BindView(R.id.et_name)
    public EditText et_name;
    @BindView(R.id.et_user_name)
    public EditText et_user_name;
    @BindView(R.id.et_user_phone)
    public EditText et_user_phone;
    @BindView(R.id.tv_label_servering_date)
    public TextView tv_label_servering_date;
    @BindView(R.id.tv_label_install_date)
    public TextView tv_label_install_date;
    //是否勾选（勾选时无需填写送货和安装时间）
    private boolean isCheck = true;
    //订单类型
    private String type = "40";
    //上次用户输入的手机号
    private String lastPhone = "";
    //地址列表适配器
    private UserInfoAdapter addressAdapter = null;
    //地址id
    private String addressId = "";
    //省
    private String province = "";
    //市
    private String city = "";
    //区
    private String region = "";
    //街道
    private String street = "";
    //详细地址
    private String street_address = "";
    //省Id
    private String provinceId = "";
    //市Id
    private String cityId = "";
    //区Id
    private String regionId = "";
    //街道Id
    private String streetId = "";
    //手机号是否被录入过
    private boolean isWriteOver = false;
    /**
     * All clicks routed to OnClickView run their handling through this guard's run method rather
     * than directly.
     */
    private ActionGuard clickGuard = new ActionGuard();
    //商品列表
    private List<ProductListApi.Bean> productList = new ArrayList<>();
    //所有商品的实际金额
    private String actualPrice = "";
    //默认预约日期
    private Calendar calendar;

    /**
     * 点击事件
     *
     * @param v
     */
    @OnClick({R.id.tv_location, R.id.tv_sale_severce,
            R.id.tv_apply_sent_date,R.id.tv_apply_receiving_time,
            R.id.tv_apply_install_date,R.id.tv_apply_install_time,
            R.id.tv_confirm})
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void OnClickView(View v) {
        // The whole handling, validations and returns included, runs inside the guard's action, so
        // a return only leaves onAction and ends this click.
        clickGuard.run(new ActionGuard.ClickAction() {
            @Override
            public void onAction() {
                // Ids match the @OnClick list above. The service label flips isCheck here, while
                // the checkbox itself has its own listener in initView.
                switch (v.getId()) {
                    case R.id.tv_location:
                        showAddressPicker();
                        break;
                    case R.id.tv_sale_severce:
                        // Flipping the flag and then recolouring also calls setChecked on the
                        // checkbox, whose listener writes the same value back, so flag and box
                        // stay equal.
                        isCheck = !isCheck;
                        applyServiceColors(isCheck);
                        break;
                    case R.id.tv_apply_sent_date:
                        // Appointment pickers open only while the service box is unchecked. Both
                        // delivery views open type 0, which edits the delivery date and window
                        // together.
                        if (!isCheck)
                            showBookingPopup(0);
                        break;
                    case R.id.tv_apply_receiving_time:
                        if (!isCheck)
                            showBookingPopup(0);
                        break;
                    case R.id.tv_apply_install_date:
                        // Both installation views open type 1, which edits the installation date
                        // and window together.
                        if (!isCheck)
                            showBookingPopup(1);
                        break;
                    case R.id.tv_apply_install_time:
                        if (!isCheck)
                            showBookingPopup(1);
                        break;
                    case R.id.tv_confirm:
                        // Checks run in a fixed order and stop at the first failure with a toast:
                        // customer name, customer phone, receiver name, receiver phone, location,
                        // the four region parts, detailed address, then the appointments when
                        // isCheck is false. Name and phone failures also focus the field at fault.
                        if (StringUtils.isEmpty(et_name.getText().toString().trim())) {
                            ToastUtil.showPlainMessage(getString(R.string.write_account_name));
                            et_name.requestFocus();
                            return;
                        }

                        if (StringUtils.isEmpty(et_phone.getText().toString().trim())) {
                            ToastUtil.showPlainMessage(getString(R.string.write_account_phone));
                            et_phone.requestFocus();
                            return;
                        }
                        // The untrimmed text is what is tested as a mobile number here.
                        if (!SalesFormatUtils.isMobileNumber(et_phone.getText().toString())) {
                            ToastUtil.showPlainMessage(getString(R.string.input_right_account_phone));
                            et_phone.requestFocus();
                            return;
                        }

                        if (StringUtils.isEmpty(et_user_name.getText().toString().trim())) {
                            ToastUtil.showPlainMessage(getString(R.string.write_username));
                            et_user_name.requestFocus();
                            return;
                        }

                        if (StringUtils.isEmpty(et_user_phone.getText().toString().trim())) {
                            ToastUtil.showPlainMessage(getString(R.string.write_account_phone));
                            et_user_phone.requestFocus();
                            return;
                        }
                        if (!SalesFormatUtils.isMobileNumber(et_user_phone.getText().toString())) {
                            ToastUtil.showPlainMessage(getString(R.string.input_right_account_phone));
                            et_user_phone.requestFocus();
                            return;
                        }

                        // The location text can be non-empty while a part is still empty. For
                        // example, a shop default address without a street still shows province,
                        // city and district.
                        if (StringUtils.isEmpty(tv_location.getText().toString())) {
                            ToastUtil.showPlainMessage(getString(R.string.choose_four_location));
                            return;
                        }

                        // Catches the empty-part case above: all four stored parts must be
                        // non-empty, not just the shown text.
                        if (StringUtils.isEmpty(province) || StringUtils.isEmpty(city) || StringUtils.isEmpty(region) || StringUtils.isEmpty(street)) {
                            ToastUtil.showPlainMessage(getString(R.string.choose_four_location));
                            return;
                        }

                        if (StringUtils.isEmpty(et_address.getText().toString())) {
                            ToastUtil.showPlainMessage(getString(R.string.write_detail_address));
                            return;
                        }

                        // With isCheck true, appointments are neither required nor sent.
                        if (!isCheck) {
                            if (StringUtils.isEmpty(tv_apply_sent_date.getText().toString())) {
                                ToastUtil.showPlainMessage(getString(R.string.sent_date_not_null));
                                return;
                            }

                            if (StringUtils.isEmpty(tv_apply_receiving_time.getText().toString())) {
                                ToastUtil.showPlainMessage(getString(R.string.sent_time_not_null));
                                return;
                            }

                            if (StringUtils.isEmpty(tv_apply_install_date.getText().toString())) {
                                ToastUtil.showPlainMessage(getString(R.string.install_date_not_null));
                                return;
                            }

                            if (StringUtils.isEmpty(tv_apply_install_time.getText().toString())) {
                                ToastUtil.showPlainMessage(getString(R.string.install_time_not_null));
                                return;
                            }

                            // If checkApplyTimes throws, for instance when a window text has no
                            // '-' so index 1 is out of range, the exception is dropped. Submission
                            // then goes on as if the times had passed.
                            try {
                                if (!checkApplyTimes()) return;
                            } catch (Exception e) {

                            }
                        }


                        // The address id is the one last set by a returned address or by the
                        // history dialog, and stays empty when neither happened.
                        UserInfoBean userInfoBean = new UserInfoBean();
                        AddressBean bean = new AddressBean();
                        bean.setId(addressId);
                        bean.setCustomerName(et_name.getText().toString());
                        //用户电话
                        bean.setCustomerPhone(et_phone.getText().toString());
                        //收货人姓名
                        bean.setReceiveName(et_user_name.getText().toString());
                        //收货人电话
                        bean.setReceivePhone(et_user_phone.getText().toString());

                        bean.setProvince(province);
                        bean.setProvinceCode(provinceId);
                        bean.setCity(city);
                        bean.setCityCode(cityId);
                        bean.setRegion(region);
                        bean.setRegionCode(regionId);
                        bean.setStreet(street);
                        bean.setStreetCode(streetId);
                        bean.setAddress(et_address.getText().toString());
                        // The same AddressBean goes out twice: on its own under the address_data
                        // key and inside userInfoBean.
                        userInfoBean.setAddressBean(bean);

                        // Appointment values are copied only in this case, so with the box checked
                        // the user info carries none even though the views still hold text.
                        if (!isCheck) {
                            //申请送货日期
                            userInfoBean.setApplySendDate(tv_apply_sent_date.getText().toString());
                            //申请送货时间
                            userInfoBean.setApplySendTime(tv_apply_receiving_time.getText().toString());
                            //申请安装日期
                            userInfoBean.setApplyInstallDate(tv_apply_install_date.getText().toString());
                            //申请安装时间
                            userInfoBean.setApplyInstallTime(tv_apply_install_time.getText().toString());
                        }


                        // The address and user info go out as JSON through JsonUtils2, and the
                        // product list through fastjson. The price string is whatever was last
                        // received, alongside isCheck and the order type.
                        Intent intent = new Intent();
                        //地址信息
                        intent.putExtra(getResources().getString(R.string.address_data), JsonUtils2.toJson(bean));
                        //用户信息
                        intent.putExtra(getResources().getString(R.string.user_info), JsonUtils2.toJson(userInfoBean));
                        //商品列表
                        intent.putExtra(getResources().getString(R.string.data), JSON.toJSONString(productList));
                        //实际价格
                        intent.putExtra(getResources().getString(R.string.actualPrice), actualPrice);
                        //是否勾选
                        intent.putExtra(IS_CHECK, isCheck);
                        //订单类型
                        intent.putExtra("orderType", type);
                        setResult(RESULT_OK, intent);
                        finish();

                        break;
                }
            }
        });

    }

    /**
     *
     * 校验申请时间
     */
    private boolean checkApplyTimes() throws ParseException {
      // Passes at once when isCheck is true. Otherwise the order is: the delivery window must end
      // after now, now must be before the window starts, the delivery date must not be after the
      // installation date, and the delivery end must not be after the installation end. Each
      // failure shows a toast and returns false.
      if (!isCheck) {
            //申请送货日期
            String applySendDate = tv_apply_sent_date.getText().toString();
            //申请安装日期
            String applyInstallDate = tv_apply_install_date.getText().toString();

            //申请送货日期+【】申请送货时间截止时间
            String applySentTimeEnd
                    = tv_apply_sent_date.getText().toString()+" "+
                    tv_apply_receiving_time.getText().toString().split("-")[1];
            //申请安装日期+【】申请安装时间截止
            String applyInstallTimeEnd = tv_apply_install_date.getText().toString()+" "+
                    tv_apply_install_time.getText().toString().split("-")[1];
            //申请送货日期+【】申请送货时间开始时间
            String applySentTimeBegin
                    = tv_apply_sent_date.getText().toString()+" "+
                    tv_apply_receiving_time.getText().toString().split("-")[0];
            //申请送货截止时间在当前时间之后
            if (TimeUtil.toMillis(applySentTimeEnd, TimeUtil.PATTERN_DATE_TIME) > System.currentTimeMillis()){
                //当前时间的毫秒数
                long nowMillis = System.currentTimeMillis();
                //申请送货日期+【】申请送货时间开始时间
                long applySentTimeBeginMillis = TimeUtil.toMillis(applySentTimeBegin, TimeUtil.PATTERN_DATE_TIME);
                // Each timestamp is the date text plus one half of the window split on '-'. For a
                // window 08:00-10:00 on date D, the start is "D 08:00" and the end is "D 10:00". A
                // window on today that has already begun fails here.
                if (nowMillis < applySentTimeBeginMillis){
                    //比较申请送货日期和申请安装日期
                    long applySendDateMillis = TimeUtil.dateToMillis(applySendDate);
                    // These are whole-day values, so delivery and installation on the same day
                    // pass this check and the end-time comparison decides.
                    long applyInstallDateMillis = TimeUtil.dateToMillis(applyInstallDate);
                    //申请送货日期大于申请安装日期
                    if (applySendDateMillis > applyInstallDateMillis){
                        ToastUtil.showPlainMessage(getResources().getString(R.string.tip_install_date_not_small_sent_date));
                        return false;
                    }

                    //申请送货日期和安装的比较
                    long applySentTimeEndMillis = TimeUtil.toMillis(applySentTimeEnd, TimeUtil.PATTERN_DATE_TIME);
                    // Example on one day: delivery 08:00-10:00 against installation 08:00-10:00
                    // ends together and passes; delivery 14:00-16:00 against installation
                    // 08:00-10:00 fails.
                    long applyInstallTimeEndMillis = TimeUtil.toMillis(applyInstallTimeEnd, TimeUtil.PATTERN_DATE_TIME);
                    //申请送货截止时间晚于申请安装截止时间
                    if (applySentTimeEndMillis > applyInstallTimeEndMillis){
                        ToastUtil.showPlainMessage(getResources().getString(R.string.tip_install_date_early_sent_date));
                        return false;
                    }

                }else{
                    ToastUtil.showPlainMessage(getResources().getString(R.string.tip_sent_time_early_now));
                    return false;
                }
            } else{
                // Reached when the delivery window has already ended; it uses the same message as
                // the already-started case.
                ToastUtil.showPlainMessage(getResources().getString(R.string.tip_sent_time_early_now));
                return false;
            }
        }
      // Also the result when isCheck is true, since every check is skipped.
      return true;
    }

    /**
     * Opens an empty form with request code 1. No orderType extra is set, so initView reads a null
     * type.
     */
    public static void start(BaseActivity activity) {
        activity.startActivityForResult(new Intent(activity, UserInfoActivity.class), 1);
    }

    /**
     * Like start, but passes the order type; the result comes back under request code 1.
     */
    public static void startWithOrderType(BaseActivity activity, String type) {
        Intent intent = new Intent(activity, UserInfoActivity.class);
        intent.putExtra("orderType", type);
        activity.startActivityForResult(intent, 1);
    }


    /**
     * Reopens the form with earlier values. initView shifts the names: town and townId fill the
     * district fields region and regionId, while region and region_id fill the street fields
     * street and streetId.
     */
    public static void startWithDetails(BaseActivity activity, String userName, String userPhone, String receiving_name, String receiving_phone, String province, String city, String town, String region, String provinceId, String cityId, String townId, String region_id, String address, String applySendDate, String applyGetTime, String applyInstallDate, String applyInstallTime, boolean isCheck, String type) {
        Intent intent = new Intent(activity, UserInfoActivity.class);
        intent.putExtra(USER_NAME, userName);
        intent.putExtra(USER_PHONE, userPhone);
        intent.putExtra(RECEIVING_NAME, receiving_name);
        intent.putExtra(RECEIVING_PHONE, receiving_phone);
        intent.putExtra(PROVINCE, province);
        intent.putExtra(CITY, city);
        intent.putExtra(TOWN, town);
        intent.putExtra(REGION, region);
        intent.putExtra(PROVINCE_ID, provinceId);
        intent.putExtra(CITY_ID, cityId);
        intent.putExtra(TOWN_ID, townId);
        intent.putExtra(REGION_ID, region_id);
        intent.putExtra(ADDRESS, address);
        intent.putExtra(APPLY_SEND_DATE, applySendDate);
        intent.putExtra(APPLY_GET_TIME, applyGetTime);
        intent.putExtra(APPLY_INSTALL_DATE, applyInstallDate);
        intent.putExtra(APPLY_INSTALL_TIME, applyInstallTime);
        intent.putExtra(IS_CHECK, isCheck);
        intent.putExtra("orderType", type);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public void initData() {

    }

    /**
     * Fills the form in a fixed order: launch extras, the shop default address if no location came
     * in, appointment defaults, then the service state. Listeners are registered only after that,
     * so the setText and setChecked calls here start no phone lookup and no checkbox callback.
     */
    @Override
    public void initView(Bundle bundle) {
        // Adds one to the day of the year on a Calendar, which is lenient by default, so on the
        // last day of a year this rolls into the next year. The time of day stays as now.
        calendar = Calendar.getInstance();
        //默认日期为明天
        calendar.set(Calendar.DAY_OF_YEAR, Calendar.getInstance().get(Calendar.DAY_OF_YEAR) + 1);

        // Missing extras become empty strings, which keeps the word null out of fields and
        // concatenated text.
        et_name.setText(getIntent().getStringExtra(USER_NAME)==null?""
                :getIntent().getStringExtra(USER_NAME));
        //用户电话
        et_phone.setText(getIntent().getStringExtra(USER_PHONE)==null?""
                :getIntent().getStringExtra(USER_PHONE));
        //收货人姓名
        et_user_name.setText(getIntent().getStringExtra(RECEIVING_NAME)==null?""
                :getIntent().getStringExtra(RECEIVING_NAME));
        //收货人电话
        et_user_phone.setText(getIntent().getStringExtra(RECEIVING_PHONE)==null?""
                :getIntent().getStringExtra(RECEIVING_PHONE));
        //省
        province = getIntent().getStringExtra(PROVINCE) == null ? "" : getIntent().getStringExtra(PROVINCE);
        //市
        city = getIntent().getStringExtra(CITY) == null ? "" : getIntent().getStringExtra(CITY);
        //区
        region = getIntent().getStringExtra(TOWN) == null ? "" : getIntent().getStringExtra(TOWN);
        //街道
        street = getIntent().getStringExtra(REGION) == null ? "" : getIntent().getStringExtra(REGION);
        //省Code
        provinceId = getIntent().getStringExtra(PROVINCE_ID) == null ? "" : getIntent().getStringExtra(PROVINCE_ID);
        //市Code
        cityId = getIntent().getStringExtra(CITY_ID) == null ? "" : getIntent().getStringExtra(CITY_ID);
        //区Code
        regionId = getIntent().getStringExtra(TOWN_ID) == null ? "" : getIntent().getStringExtra(TOWN_ID);
        //街道Code
        streetId = getIntent().getStringExtra(REGION_ID) == null ? "" : getIntent().getStringExtra(REGION_ID);
        //详细地址
        street_address = getIntent().getStringExtra(ADDRESS) == null ? "" : getIntent().getStringExtra(ADDRESS);
        //订单类型
        type = getIntent().getStringExtra("orderType");
        // Parts are joined with no separator and empty parts vanish, so the text is empty only
        // when all four parts are empty.
        tv_location.setText(province + city + region + street);
        et_address.setText(street_address);

        // The shop's first saved address is used only when no location arrived in the launch
        // extras.
        if (StringUtils.isEmpty(tv_location.getText().toString()) &&
                ShopInfoHolder.getShopInfo().getAddressDTO() != null &&
                ShopInfoHolder.getShopInfo().getAddressDTO().size() > 0 &&
                ShopInfoHolder.getShopInfo().getAddressDTO().get(0) != null) {
            com.talveren.salessystem.bean.OrgInfo.AddressData bean = ShopInfoHolder.getShopInfo().getAddressDTO().get(0);
            province = bean.getProvince();
            city = bean.getCity();
            region = bean.getRegion();
            // A null street becomes empty, so the location text does not gain the word null and
            // the four-part check before submission rejects it.
            street = bean.getStreet() == null ? "" : bean.getStreet();
            // The three codes go through String.valueOf, while the street code is assigned
            // directly.
            provinceId = String.valueOf(bean.getProvinceCode());
            cityId = String.valueOf(bean.getCityCode());
            regionId = String.valueOf(bean.getRegionCode());
            streetId = bean.getStreetCode();
            street_address = bean.getAddress();
            tv_location.setText(province + city + region + street);
            et_address.setText(street_address);
        }
        //申请送货日期
        if (StringUtils.isEmpty(getIntent().getStringExtra(APPLY_SEND_DATE))) {
            // Defaults to tomorrow from calendar when no date was passed.
            tv_apply_sent_date.setText(TimeUtil.formatDate(Long.valueOf(calendar.getTimeInMillis())));
            Log.e("userinfo_date",tv_apply_sent_date.getText().toString());
        }else{
            tv_apply_sent_date.setText(getIntent().getStringExtra(APPLY_SEND_DATE));
        }
        //申请送货时间
        if (StringUtils.isEmpty(getIntent().getStringExtra(APPLY_GET_TIME))){
            // The default window comes from the time_eight_to_ten string. Later code splits every
            // window on '-' into a start and an end, so the text needs that form.
            tv_apply_receiving_time.setText(getResources().getString(R.string.time_eight_to_ten));
        }else{
            tv_apply_receiving_time.setText(getIntent().getStringExtra(APPLY_GET_TIME));
        }
        //申请安装日期
        if (StringUtils.isEmpty(getIntent().getStringExtra(APPLY_INSTALL_DATE))){
            // Defaults to the same tomorrow as delivery, so a fresh form passes the date-order
            // check.
            tv_apply_install_date.setText(TimeUtil.formatDate(Long.valueOf(calendar.getTimeInMillis())));
        }else{
            tv_apply_install_date.setText(getIntent().getStringExtra(APPLY_INSTALL_DATE));
        }
        //申请安装时间
        if (StringUtils.isEmpty(getIntent().getStringExtra(APPLY_INSTALL_TIME))){
            // Uses the same default window as delivery, so fresh defaults end together and pass
            // the end-time check.
            tv_apply_install_time.setText(getResources().getString(R.string.time_eight_to_ten));
        }else{
            tv_apply_install_time.setText(getIntent().getStringExtra(APPLY_INSTALL_TIME));
        }
        //是否勾选
        cb_sale_severce.setChecked(getIntent().getBooleanExtra(IS_CHECK, false));
        // A missing flag means unchecked, so a fresh form starts with appointments enabled; this
        // replaces the field's initial true.
        isCheck = getIntent().getBooleanExtra(IS_CHECK, false);
        // Recolours the appointment views for this state and syncs the checkbox.
        applyServiceColors(isCheck);
        // Listeners are attached only now, after every field is filled.
        initView();
    }

    /**
     * Registers the phone lookup, the name input watchers, the title bar actions, the phone format
     * check on focus loss and the checkbox listener.
     */
    private void initView() {
        //注册监听
        RxTextView.textChanges(et_phone)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        //当前最新编辑后的手机号码
                        if (!et_phone.getText().toString().equals(lastPhone)) {
                            // RxTextView emits the current text once on subscribe. isWriteOver is
                            // still false then, so a prefilled phone starts no lookup. After that,
                            // any change to a different 11-character value queries earlier
                            // customers, for example typing the eleventh digit.
                            if (charSequence.toString().length() == 11 && isWriteOver) {
                                //查询
                                queryUserInfo(charSequence.toString());
                            }
                        }
                        // Set after the check so that only the initial emission is skipped.
                        // lastPhone stops a second query when the same text is set again.
                        isWriteOver = true;
                        lastPhone = et_phone.getText().toString();
                    }
                });
        //设置输入监听
        et_name.addTextChangedListener(new EditTextWatcher(et_name));
        et_user_name.addTextChangedListener(new EditTextWatcher(et_user_name));

        // Passes the current service state and order type on to product selection.
        tb_user_info.setOnRightClickListener(new TitleBar.OnRightClickListener() {
            @Override
            public void onRightClick() {
                //选择产品
                IntelligentBillingActivity.start(activity, 1, isCheck, type);
            }
        });

        // The title bar back action and the system back key both go through the same exit
        // confirmation.
        tb_user_info.setOnLeftClickListener(new TitleBar.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                showExitDialog();
            }
        });

        et_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Checks the format only when focus leaves a non-empty field; an empty field is
                // left to the confirm validation.
                if (!hasFocus) {
                    if (!StringUtils.isEmpty(et_phone.getText().toString()) && !SalesFormatUtils.isMobileNumber(et_phone.getText().toString()))
                        ToastUtil.showPlainMessage(getResources().getString(R.string.input_right_phone));
                }
            }
        });
        

        // Keeps isCheck equal to the box. applyServiceColors then calls setChecked with the same
        // value, which does not fire this listener again because the state is unchanged.
        cb_sale_severce.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheck = isChecked;
                applyServiceColors(isCheck);
            }
        });

    }

    /**
     * 显示日期和时间选择器
     *
     * @param type
     */
    private void showBookingPopup(int type) {
        // Fills the popup with the chosen pair's current date and its window split on '-' into
        // start and end. Type 0 is delivery; any other value is installation.
        BookingInfo bookingInfoModel = new BookingInfo();
        Log.e("userinfo_date",tv_apply_sent_date.getText().toString());
        if (type == 0) {
            //申请送货日期
            bookingInfoModel.setDate(TimeUtil.parseDate(tv_apply_sent_date.getText().toString()));

            //申请送货时间
            bookingInfoModel.setStartTime(tv_apply_receiving_time.getText().toString().split("-")[0]);
            // Index 1 needs a '-' in the text; values written back by this popup are joined with
            // one.
            bookingInfoModel.setEndTime(tv_apply_receiving_time.getText().toString().split("-")[1]);
            Log.e("userinfo_date",""+TimeUtil.parseDate(tv_apply_sent_date.getText().toString()));
        } else {
            //申请安装日期
            bookingInfoModel.setDate(TimeUtil.parseDate(tv_apply_install_date.getText().toString()));

            //申请安装时间
            bookingInfoModel.setStartTime(tv_apply_install_time.getText().toString().split("-")[0]);
            bookingInfoModel.setEndTime(tv_apply_install_time.getText().toString().split("-")[1]);
            Log.e("userinfo_date",""+TimeUtil.parseDate(tv_apply_sent_date.getText().toString()));
        }
        //实例化
        BookingPopupWindow bookingPopupWindow = new BookingPopupWindow(activity);
        // On confirm, the picked start and end are joined back as start-end. The other pair is
        // passed unchanged so applyApplyTimes can check the two pairs against each other before
        // writing.
        bookingPopupWindow.setBookingInfo(bookingInfoModel).setListener(new BookingPopupWindow.BookingCallback() {
            @Override
            public void onBookingConfirmed(BookingInfo bookingApproViewModel) {
                StringBuffer buffer = new StringBuffer();
                buffer.append(bookingApproViewModel.getStartTime());
                buffer.append("-");
                buffer.append(bookingApproViewModel.getEndTime());
                // This type is the method parameter, which shadows the order type field.
                if (type == 0) {
                    applyApplyTimes(TimeUtil.formatDate(bookingApproViewModel.getDate().getTime()), buffer.toString(),
                            tv_apply_install_date.getText().toString(),
                            tv_apply_install_time.getText().toString());

                } else if (type == 1) {
                    applyApplyTimes(tv_apply_sent_date.getText().toString(), tv_apply_receiving_time.getText().toString(),
                            TimeUtil.formatDate(bookingApproViewModel.getDate().getTime()),
                            buffer.toString());
                }
            }
        });
        // isDestroyOnDismiss drops the popup when it closes, and a new one is built on every open.
        new XPopup.Builder(activity)
                .moveUpToKeyboard(Boolean.FALSE)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .asCustom(bookingPopupWindow)
                .show();
    }


    /**
     * 查询历史
     *
     * @param userphone
     */
    private void queryUserInfo(String userphone) {
        // Requests GetUserInfoApi by keyword and passes this activity as the HTTP listener.
        // AddressQueryCallback shows the wait dialog and any address choice.
        EasyHttp.get(this).api(new GetUserInfoApi().setKeyWord(userphone)).request(new AddressQueryCallback(this,UserInfoActivity.this));

    }

    /**
     * 生成地址列表项，选中与当前地址id一致的项
     */
    private List<ItemWrapper> buildAddressItems(List<AddressBean> addressList, String address_id) {
        // Makes one type-1 wrapped item per address, in list order. An item is checked when its id
        // equals address_id, so nothing is checked when no id matches.
        List<ItemWrapper> list = new ArrayList<>();
        for (AddressBean bean : addressList) {
            ItemWrapper item = new ItemWrapper<>(1, bean);
            if (bean.getId().equals(address_id)) {
                item.setCheck(true);
            } else {
                item.setCheck(false);
            }
            list.add(item);
        }
        return list;
    }

    /**
     * 使用历史用户的姓名和选中的地址
     */
    private void applyUserAddress(String name, List<AddressBean> addressList) {
        // The last address whose id equals addressId wins. With no match, only the name is filled
        // and the location, receiver and detail fields keep their values.
        AddressBean bean = null;
        for (AddressBean item : addressList) {
            if (item.getId().equals(addressId)) {
                bean = item;
            }
        }
        et_name.setText(name);
        if (bean != null) {
            province = bean.getProvince();
            city = bean.getCity();
            region = bean.getRegion();
            street = bean.getStreet();
            provinceId = bean.getProvinceCode();
            cityId = bean.getCityCode();
            regionId = bean.getRegionCode();
            streetId = bean.getStreetCode();
            // Stores the detail text for later; the location text below is rebuilt from the bean's
            // own parts.
            street_address = bean.getAddress();
            et_user_name.setText(bean.getReceiveName());
            et_user_phone.setText(bean.getReceivePhone());
            tv_location.setText(bean.getProvince() + bean.getCity() + bean.getRegion() + bean.getStreet());
            et_address.setText(bean.getAddress());
        }
    }

    /**
     * Writes both pairs only if the delivery date is not after the installation date and the
     * delivery end is not after the installation end. Otherwise it shows a toast and leaves the
     * four views as they were. Unlike checkApplyTimes, it does not compare against the current
     * time.
     */
    private void applyApplyTimes(String apply_sent_date, String apply_sent_time,
                                 String apply_install_date, String apply_install_time) {

        //申请送货日期+【】申请送货时间截止时间
        String applySentTimeEnd
                = apply_sent_date+" "+
                apply_sent_time.split("-")[1];

        //申请安装日期+【】申请安装时间截止
        String applyInstallTimeEnd = apply_install_date+" "+
                apply_install_time.split("-")[1];

        // Parse errors are dropped and the views are then written without these checks; confirm
        // runs them again through checkApplyTimes.
        try {
            //比较申请送货日期和申请安装日期

            long applySendDateMillis = TimeUtil.dateToMillis(apply_sent_date);
            long applyInstallDateMillis = TimeUtil.dateToMillis(apply_install_date);

            //申请送货日期大于申请安装日期
            if (applySendDateMillis > applyInstallDateMillis){
                ToastUtil.showPlainMessage(getResources().getString(R.string.tip_install_date_not_small_sent_date));
                return;
            }

            //申请送货日期和安装的比较
            long applySentTimeEndMillis = TimeUtil.toMillis(applySentTimeEnd, TimeUtil.PATTERN_DATE_TIME);
            long applyInstallTimeEndMillis = TimeUtil.toMillis(applyInstallTimeEnd, TimeUtil.PATTERN_DATE_TIME);

            //申请送货截止时间晚于申请安装截止时间
            if (applySentTimeEndMillis > applyInstallTimeEndMillis){
                ToastUtil.showPlainMessage(getResources().getString(R.string.tip_install_date_early_sent_date));
                return;
            }


        }catch (Exception e){

        }

            //申请送货时间
            tv_apply_receiving_time.setText(apply_sent_time);
            //申请安装时间
            tv_apply_install_time.setText(apply_install_time);
            //申请送货日期
            tv_apply_sent_date.setText(apply_sent_date);
            //申请安装日期
            tv_apply_install_date.setText(apply_install_date);
    }

    /**
     * Greys labels, hints and values when the service box is checked and uses the normal colours
     * otherwise. It does not clear any text, so earlier appointment values stay and show again
     * when unchecked.
     */
    private void applyServiceColors(boolean isCheck) {
        if (isCheck) {
            tv_label_servering_date.setTextColor(getResources().getColor(R.color.color_cc));
            tv_label_install_date.setTextColor(getResources().getColor(R.color.color_cc));
            tv_apply_sent_date.setHintTextColor(getResources().getColor(R.color.color_cc));
            tv_apply_receiving_time.setHintTextColor(getResources().getColor(R.color.color_cc));
            tv_apply_install_date.setHintTextColor(getResources().getColor(R.color.color_cc));
            tv_apply_install_time.setHintTextColor(getResources().getColor(R.color.color_cc));
            //选中则置灰
            tv_apply_sent_date.setTextColor(getResources().getColor(R.color.color_cc));
            tv_apply_receiving_time.setTextColor(getResources().getColor(R.color.color_cc));
            tv_apply_install_date.setTextColor(getResources().getColor(R.color.color_cc));
            tv_apply_install_time.setTextColor(getResources().getColor(R.color.color_cc));
        } else {
            tv_label_servering_date.setTextColor(getResources().getColor(R.color.black_2222));
            tv_label_install_date.setTextColor(getResources().getColor(R.color.black_2222));
            tv_apply_sent_date.setHintTextColor(getResources().getColor(R.color.gray_5a7e));
            tv_apply_receiving_time.setHintTextColor(getResources().getColor(R.color.gray_5a7e));
            tv_apply_install_date.setHintTextColor(getResources().getColor(R.color.gray_5a7e));
            tv_apply_install_time.setHintTextColor(getResources().getColor(R.color.gray_5a7e));
            tv_apply_sent_date.setTextColor(getResources().getColor(R.color.black_2222));
            tv_apply_receiving_time.setTextColor(getResources().getColor(R.color.black_2222));
            tv_apply_install_date.setTextColor(getResources().getColor(R.color.black_2222));
            tv_apply_install_time.setTextColor(getResources().getColor(R.color.black_2222));
        }


        // Keeps the box in step when the state was changed by the label click rather than by the
        // box.
        cb_sale_severce.setChecked(isCheck);

    }

    /**
     * 点击选择地址弹框
     */
    public void showAddressPicker() {
        // Hides the keyboard first so it does not cover the selector.
        KeyboardUtils.hideSoftInput(activity);
        AddressSelector selector = new AddressSelector(this);
        // Opens on the current four codes. A selection replaces all eight name and code fields and
        // rebuilds the location text, while the detailed address stays as typed; cancel changes
        // nothing.
        selector.setDefaultCodes(provinceId, cityId, regionId, streetId)
                .setListener(new OnAddressSelectedListener() {
                    @Override
                    public void onAddressSelected(@NonNull AddressSelector selectorSheet, @NonNull AddressSimpleBean province, @NonNull AddressSimpleBean city, @NonNull AddressSimpleBean county, @NonNull AddressSimpleBean street) {
                        KeyboardUtils.hideSoftInput(UserInfoActivity.this.activity);
                        UserInfoActivity.this.province = province.getName();
                        UserInfoActivity.this.city = city.getName();
                        UserInfoActivity.this.region = county.getName();
                        UserInfoActivity.this.street = street.getName();
                        UserInfoActivity.this.provinceId = province.getCode();
                        UserInfoActivity.this.cityId = city.getCode();
                        UserInfoActivity.this.regionId = county.getCode();
                        UserInfoActivity.this.streetId = street.getCode();
                        tv_location.setText(UserInfoActivity.this.province + UserInfoActivity.this.city + UserInfoActivity.this.region + UserInfoActivity.this.street);
                    }

                    @Override
                    public void onCancel() {

                    }
                }).create().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1 that carry data are used, and each part below applies
        // only when its extra is present and non-empty.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            if (!StringUtils.isEmpty(data.getStringExtra(getResources().getString(R.string.actualPrice)))) {
                actualPrice = data.getStringExtra(getResources().getString(R.string.actualPrice));
            }

            if (!StringUtils.isEmpty(data.getStringExtra(getResources().getString(R.string.address_data)))) {
                // A returned address overwrites the customer, receiver and address fields and
                // becomes the current addressId.
                AddressBean bean = JSON.parseObject(data.getStringExtra(getResources().getString(R.string.address_data)), AddressBean.class);
                //收货人姓名
                et_user_name.setText(bean.getReceiveName());
                //收货人电话
                et_user_phone.setText(bean.getReceivePhone());
                //联系电话
                et_phone.setText(bean.getCustomerPhone());
                //用户名称
                et_name.setText(bean.getCustomerName());

                province = bean.getProvince();
                city = bean.getCity();
                region = bean.getRegion();
                street = bean.getStreet();
                provinceId = bean.getProvinceCode();
                cityId = bean.getCityCode();
                regionId = bean.getRegionCode();
                streetId = bean.getStreetCode();
                tv_location.setText(province + city + region + street);
                et_address.setText(bean.getAddress());
                addressId = bean.getId();
            }


            // Merges by SKU code: an incoming product replaces each held one with the same code,
            // and unmatched ones are appended. Example: held A, B and incoming B', C give A, B',
            // C.
            if (!StringUtils.isEmpty(data.getStringExtra(getResources().getString(R.string.data)))) {
                List<ProductListApi.Bean> list = JSON.parseArray(data.getStringExtra(getResources().getString(R.string.data)), ProductListApi.Bean.class);
                // When nothing is held yet, the parsed list is taken as it is.
                if (productList == null || productList.size() == 0) {
                    productList = list;
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        boolean isNew = true;
                        for (int j = 0; j < productList.size(); j++) {
                            if (list.get(i).getSkuCode().equals(productList.get(j).getSkuCode())) {
                                //已有商品
                                isNew = false;
                                productList.set(j, list.get(i));
                            }
                        }
                        if (isNew) {
                            productList.add(list.get(i));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the exit confirmation instead of closing at once.
        showExitDialog();

    }

    /**
     * Shows a non-cancelable confirmation. The view with id tv_cancel dismisses and finishes the
     * activity without setting a result, while tv_confirm only dismisses and keeps the form.
     */
    private void showExitDialog() {
        CustomDialog.build()
                .setCancelable(false)
                .setMaskColor(getResources().getColor(R.color.black50))
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_message2) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                        TextView tv_confirm = (TextView) v.findViewById(R.id.tv_confirm);
                        tv_cancel.setOnClickListener(v1 -> {
                            dialog.dismiss();
                            UserInfoActivity.this.finish();
                        });
                        tv_confirm.setOnClickListener(v1 -> {
                            dialog.dismiss();
                        });
                    }
                })
                .show(activity);

    }

    /**
     * Static accessors for the private adapter, address id and helpers, used by the address dialog
     * classes in this package that hold only an activity reference.
     */
    public static UserInfoAdapter getAddressAdapter(UserInfoActivity activity) {
        return activity.addressAdapter;
    }

    /**
     * Returns the adapter it stored, so callers can chain on it.
     */
    public static UserInfoAdapter setAddressAdapter(UserInfoActivity activity, UserInfoAdapter adapter) {
        activity.addressAdapter = adapter;
        return adapter;
    }

    public static String getAddressId(UserInfoActivity activity) {
        return activity.addressId;
    }

    public static String setAddressId(UserInfoActivity activity, String addressId) {
        activity.addressId = addressId;
        return addressId;
    }

    /**
     * Raw List types pass straight through to buildAddressItems, so callers must supply
     * AddressBean elements.
     */
    public static List buildAddressItemsFor(UserInfoActivity activity, List addressList, String addressId) {
        return activity.buildAddressItems(addressList, addressId);
    }

    /**
     * Delegates to applyUserAddress, which matches against the activity's current addressId.
     */
    public static void applyAddressSelection(UserInfoActivity activity, String name, List addressList) {
        activity.applyUserAddress(name, addressList);
    }


}
