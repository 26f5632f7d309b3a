/*
 * Runs a checkout screen that reads cart products, an address, customer data, a pay type, a remark
 * and a received amount from the launching Intent, shows them in a RecyclerView and summary views,
 * and keeps the totals current as rows are checked, edited, turned into gifts or merged back from
 * other screens. Most changes go through collectCheckedGoods, which filters checked rows with a
 * positive count into goodsList, and then updateTotals, which recomputes the original, paid and
 * discount totals. Submitting runs clearFocusAndCheck, then the ordered checks in checkAndSubmit,
 * then createOrder, which posts ConfirmShopDataApi; sharing takes a parallel path through
 * shareOrder and ShareDataApi. The address fields and schedule strings are shared state, filled
 * from the Intent or from onActivityResult and read by every request builder. showTip sets
 * disableAllClick, and dispatchTouchEvent turns that flag into the enabled state of tv_confirm.
 */
package com.talveren.salessystem.ui.order.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.textfield.TextInputEditText;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.ShareDataBean;
import com.talveren.salessystem.bean.UserInfoBean;
import com.talveren.salessystem.bean.api.AddressBean;
import com.talveren.salessystem.bean.ConfirmDataBean;
import com.talveren.salessystem.bean.api.ConfirmShopDataApi;
import com.talveren.salessystem.bean.api.HaveStoreApi;
import com.talveren.salessystem.bean.api.ProductListApi;
import com.talveren.salessystem.bean.api.ShareDataApi;
import com.talveren.salessystem.bean.api.SuccessOderEvent;
import com.talveren.salessystem.ui.activity.adapter.AdapterOrderShop;
import com.talveren.salessystem.utils.CartManager;
import com.talveren.salessystem.utils.SalesFormatUtils;
import com.talveren.salessystem.utils.WechatShareUtils;
import com.talveren.salessystem.weight.MaxRecyclerView;
import com.evralio.library_base.base.BaseActivity;
import com.evralio.library_base.bean.rxhandlerbean.IOTask;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.utils.DateUtil;
import com.evralio.library_base.utils.KeyboardListenerUtils;
import com.evralio.library_base.utils.StringUtils;
import com.evralio.library_base.utils.ToastUtil;
import com.evralio.library_base.utils.rxhandler.RxHandler;
import com.evralio.library_base.widget.TitleBar;
import com.hjq.xtoast.XToast;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

import com.hjq.http.EasyHttp;

import com.hjq.http.exception.ResultException;

import com.hjq.http.listener.HttpCallback;

public class ConfirmBillingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * showTip sets this to true and a background task clears it about three seconds later.
     * dispatchTouchEvent reads it on each touch, so tv_confirm only changes its enabled state when
     * the next touch arrives.
     */
    private boolean disableAllClick;
    @BindView(com.maning.mlkitscanner.R.id.tv_confirm)
    public TextView tv_confirm;
    @BindView(R.id.rv_order_shop)
    public MaxRecyclerView rv_order_shop;
    @BindView(R.id.tb_confirm)
    public TitleBar tb_confirm;
    @BindView(R.id.et_real_price)
    public EditText et_real_price;
    @BindView(R.id.ll_user_info)
    public LinearLayout ll_user_info;
    @BindView(R.id.tv_confirm_price)
    public TextView tv_confirm_price;
    @BindView(R.id.sv_parent)
    public NestedScrollView sv_parent;
    @BindView(R.id.ll_parent)
    public LinearLayout ll_parent;
    @BindView(R.id.ll_add_user_info)
    public LinearLayout ll_add_user_info;

    @BindView(R.id.tv_receiving_name)
    public TextView tv_receiving_name;
    @BindView(R.id.tv_receiver_phone)
    public TextView tv_receiver_phone;
    @BindView(R.id.tv_city)
    public TextView tv_city;
    @BindView(R.id.tv_send_date)
    public TextView tv_send_date;
    @BindView(R.id.tv_install_date)
    public TextView tv_install_date;
    @BindView(R.id.tiet_remart)
    public TextInputEditText tiet_remart;
    @BindView(R.id.tv_pay_type)
    public TextView tv_pay_type;
    @BindView(R.id.tv_selected_num)
    public TextView tv_selected_num;
    @BindView(R.id.tv_total_price)
    public TextView tv_total_price;
    @BindView(R.id.tv_discount_price)
    public TextView tv_discount_price;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.tv_momey)
    public TextView tv_momey;
    @BindView(R.id.et_user_name)
    public TextView et_user_name;
    @BindView(R.id.et_phone)
    public TextView et_phone;
    @BindView(R.id.ll_add_project_info)
    public LinearLayout ll_add_project_info;
    @BindView(R.id.rl_progress_info)
    public RelativeLayout rl_progress_info;
    @BindView(R.id.tv_progress_name)
    public TextView tv_progress_name;
    @BindView(R.id.tv_progress_change)
    public TextView tv_progress_change;
    @BindView(R.id.tv_progress_id)
    public TextView tv_progress_id;
    /**
     * Declared as an ImageView despite its tv_ prefix. initView makes it visible for orderType
     * "40" and hides it for "50".
     */
    @BindView(R.id.tv_share)
    public ImageView tv_share;
    private AdapterOrderShop orderShopAdapter;
    /**
     * Starts as the full product list parsed from the Intent. After each collectCheckedGoods it
     * holds only the checked rows with a positive count, while the adapter keeps every row.
     * onResume and onActivityResult merge new products into it by skuCode.
     */
    private List<ProductListApi.Bean> goodsList = new ArrayList<>();
    private AddressBean addressBean;
    private UserInfoBean userInfo;
    /**
     * Copied from the Intent extra into ConfirmDataBean.setCustomerId when an order is created.
     */
    public String customerId = "";
    /**
     * These address parts and the send and install date and time strings come from the Intent
     * address in loadDataFromIntent or from a result in onActivityResult. They are forwarded to
     * UserInfoActivity on tv_change and copied into the AddressBean that openGoodsLibrary,
     * createOrder and shareOrder each build.
     */
    public String province = "",city = "",region = "",street = "",provinceCode = "",
            cityCode = "",regionCode = "",streetCode = "",applySendDate = "",
            applySendTime = "",applyInstallDate = "",applyInstallTime = "";
    /**
     * Read from the "isCheck" extra. When it is true, createOrder leaves out the delivery and
     * installation times and onActivityResult clears both date views.
     */
    public boolean isCheck = false;
    /**
     * Defaults to 4. initView and the pay-type dialog map codes 1 to 5 onto the pay_* label
     * resources, and the static setPayType writes it from the dialog.
     */
    private int payType = 4;
    /**
     * Holds the trimmed receive phone from the Intent address; loadDataFromIntent writes it back
     * into that bean before showing it.
     */
    private String receivePhone = "";
    /**
     * Used as the key both for the launching Intent and for result Intents. startConfirmBilling
     * writes the literal "orderType", which is the same string.
     */
    public static final String ORDER_TYPE_KEY = "orderType";
    /**
     * The actualPrice field is set only in readIntentExtras; loadDataFromIntent declares a local
     * variable with the same name. orderType starts at "40" and stays there unless an extra or a
     * result supplies a non-empty value.
     */
    private String pendingText = "",detailAddress = "",addressId = "",actualPrice = "",
            orderType = "40";
    /**
     * Kept as a field so checkAndSubmit can scroll the product list back to its first row.
     */
    private LinearLayoutManager layoutManager = null;
    /**
     * The number of checked rows as a decimal string, written by updateTotals and inserted into
     * the WeChat share text.
     */
    private String selectedNum = "";
    /**
     * Created lazily on the first showTip call and reused afterwards.
     */
    private XToast tipToast = null;

    @Override
    public void initView(Bundle savedInstanceState) {
        // The call order matters. readIntentExtras sets orderType before setupAdapter hands it to
        // the adapter. setupAdapter must create orderShopAdapter before loadDataFromIntent fills
        // it. The no-argument initView reads orderType and payType only after both have been
        // loaded.
        readIntentExtras();
        setupAdapter();
        loadDataFromIntent();
        initView();
    }

    /**
     * 将 Intent 中传递过来的购物车商品、地址与用户信息解析到本地变量
     */
    private void readIntentExtras() {
        // Extra keys are string resources, so startConfirmBilling and this reader must resolve the
        // same resource names for the data to arrive.
        goodsList = JSON.parseArray(getIntent().getStringExtra(getResources()
                .getString(R.string.data)), ProductListApi.Bean.class);
        addressBean = JSON.parseObject(getIntent().getStringExtra(getResources()
                .getString(R.string.address_data)), AddressBean.class);
        userInfo = JSON.parseObject(getIntent().getStringExtra(getResources()
                .getString(R.string.userInfo)), UserInfoBean.class);
        payType = getIntent().getIntExtra(getResources().getString(R.string.payType), 4);
        // The remark is set twice, first from the remark key and then from the remart key two
        // lines below. The second setText replaces the first, and startConfirmBilling writes only
        // the remart key.
        tiet_remart.setText(getIntent().getStringExtra(getResources().getString(R.string.remark)));
        isCheck = getIntent().getBooleanExtra("isCheck", false);
        tiet_remart.setText(getIntent().getStringExtra(getResources().getString(R.string.remart)));
        customerId = getIntent().getStringExtra(getResources().getString(R.string.customerId));
        // formatPrice turns an empty extra into "0.00", so this field is never the empty string.
        actualPrice = formatPrice(getIntent().getStringExtra(getResources()
                .getString(R.string.actualPrice)));
        // A missing or empty extra falls back to "40", the same value as the field initializer.
        if (!StringUtils.isEmpty(getIntent().getStringExtra(ORDER_TYPE_KEY))) {
            orderType = getIntent().getStringExtra(ORDER_TYPE_KEY);
        } else {
            orderType = "40";
        }
    }

    /**
     * 初始化订单列表的 RecyclerView 与 Adapter，并设置事件回调
     */
    private void setupAdapter() {
        // Uses a vertical, non-reversed layout. checkAndSubmit later scrolls it and may switch it
        // to stack from the end.
        layoutManager = new LinearLayoutManager(getBaseContext(),
                OrientationHelper.VERTICAL,
                false);
        rv_order_shop.setLayoutManager(layoutManager);
        orderShopAdapter = new AdapterOrderShop(new ArrayList<>());
        orderShopAdapter.setOrderType(orderType);
        // Nested scrolling is turned off so the rows move with the outer sv_parent. checkAndSubmit
        // scrolls sv_parent, not the RecyclerView, to reach a row.
        rv_order_shop.setFocusable(false);
        rv_order_shop.setNestedScrollingEnabled(false);
        rv_order_shop.setAdapter(orderShopAdapter);

        // item 内部子控件点击回调
        orderShopAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The bean is taken from the adapter's live data at the clicked position, so the
                // changes below modify the row's own object.
                ProductListApi.Bean item = getOrderShopAdapter(ConfirmBillingActivity.this)
                        .getData().get(position).getData();

                switch (view.getId()) {
                    // Add and subtract only trigger a recount here. collectCheckedGoods then reads
                    // each row's count through getInputNum.
                    case R.id.bt_add:
                        refreshCheckedGoods(ConfirmBillingActivity.this);
                        break;
                    case R.id.bt_subtract:
                        refreshCheckedGoods(ConfirmBillingActivity.this);
                        break;
                    case R.id.cb_selected:
                        // After flipping the check state, the row is replaced with a fresh type-1
                        // wrapper at the same position so the adapter rebinds it. The recount
                        // follows, and the paid total is then copied into et_real_price, replacing
                        // any amount typed there.
                        item.setCheck(!item.isCheck());
                        getOrderShopAdapter(ConfirmBillingActivity.this)
                                .setData(position, new ItemWrapper<>(1, item));
                        refreshCheckedGoods(ConfirmBillingActivity.this);
                        et_real_price.setText(tv_confirm_price.getText().toString());
                        break;
                    case R.id.s_gif:
                        KeyboardUtils.hideSoftInput(activity);
                        // Flips isGift between 0 and 1. A row that becomes a gift has its bargain
                        // set to "0". Example: price "100", count 2, gift on: the original total
                        // still adds 200, the paid total adds 0 because bargain "0" is non-empty,
                        // and the discount grows by 200.
                        item.setIsGift(item.isGifts() ? 0 : 1);

                        if (item.isGifts()) {
                            item.setBargain("0");
                        }

                        getOrderShopAdapter(ConfirmBillingActivity.this)
                                .setData(position, new ItemWrapper<>(1, item));
                        refreshCheckedGoods(ConfirmBillingActivity.this);
                        break;
                    default:
                        break;
                }
            }
        });

        // Adapter 内商品数据变化回调
        orderShopAdapter.setMoneyListener(new AdapterOrderShop.ShopcarMoneyListener() {
            @Override
            public void onMoneyChanged() {
                // Any money change reported by the adapter gets the same handling as a checkbox
                // toggle: recount, then overwrite the received amount with the new paid total.
                refreshCheckedGoods(ConfirmBillingActivity.this);
                et_real_price.setText(tv_confirm_price.getText().toString());
            }
        });

        // Registers onLocationRefresh as the KeyboardListenerUtils listener for this activity;
        // only a false first argument leads to a recount.
        KeyboardListenerUtils.bindActivity(activity).setKeyboardListener(this::onLocationRefresh);
    }

    /**
     * 回调参数为 false 时重新汇总勾选商品
     */
    private void onLocationRefresh(boolean checked, int mark) {
        if (!checked) {
            collectCheckedGoods();
        }
    }

    /**
     * 收集列表中已勾选且数量大于 0 的商品，并刷新汇总
     */
    private void collectCheckedGoods() {
        // Clearing focus first also fires et_real_price's focus listener, which reformats its text
        // before the totals are rebuilt.
        et_real_price.clearFocus();
        rv_order_shop.clearFocus();
        // goodsList is emptied and rebuilt from the adapter rows. Example: three rows where one is
        // unchecked and one has count 0 leave a single entry, while the adapter still shows all
        // three.
        goodsList.clear();

        List<ItemWrapper<ProductListApi.Bean>> itemWrappers = orderShopAdapter.getData();
        for (int i = 0; i < itemWrappers.size(); i++) {
            ProductListApi.Bean data = itemWrappers.get(i).getData();

            // getInputNum must parse as a long for Long.valueOf; a count of 0 or a negative count
            // excludes the row just as an unchecked box does.
            if (!data.isCheck() || !(Long.valueOf(data.getInputNum()) > 0)) {
                continue;
            }

            goodsList.add(data);
        }

        updateTotals(goodsList);
    }

    /**
     * 汇总勾选商品的总额、实收总额、折扣、数量，并刷新底部总览 UI
     */
    private void updateTotals(List<ProductListApi.Bean> goodsList) {
        // The sums are kept as decimal strings and combined through BigDecimal at each step, so no
        // double rounding enters the totals.
        String totalPrice = "0";
        String totalBargainPrice = "0";
        String totalNum = "0";
        String selectGoodsNum = "0";

        // 计算所有勾选商品的原价总额
        for (int i = 0; i < goodsList.size(); i++) {
            // Rows are checked again because loadDataFromIntent passes the unfiltered Intent list
            // here, not the result of collectCheckedGoods.
            if (goodsList.get(i).isCheck()) {
                // For the original total, a non-empty, non-"0" price beats guidePrice, which beats
                // bargain. Example: bargain "80", guidePrice "90", price "100" gives 100; with
                // price "0" it gives 90; if all three are empty or "0" the row counts as "0".
                String bargain = "0";
                if (!StringUtils.isEmpty(goodsList.get(i).getBargain())
                        && !"0".equals(goodsList.get(i).getBargain())) {
                    bargain = goodsList.get(i).getBargain();
                }
                if (!StringUtils.isEmpty(goodsList.get(i).getGuidePrice())
                        && !"0".equals(goodsList.get(i).getGuidePrice())) {
                    bargain = goodsList.get(i).getGuidePrice();
                }
                if (!StringUtils.isEmpty(goodsList.get(i).getPrice())
                        && !"0".equals(goodsList.get(i).getPrice())) {
                    bargain = goodsList.get(i).getPrice();
                }

                // new BigDecimal needs numeric strings, so bargain, guidePrice, price and
                // getInputNum must hold plain decimal text.
                BigDecimal price = new BigDecimal(bargain);
                BigDecimal priceTotal = new BigDecimal(goodsList.get(i).getInputNum());
                BigDecimal totalPri = new BigDecimal(totalPrice);
                // Example: price "100", count "2" and a running total of "50" give "250".
                totalPrice = price.multiply(priceTotal).add(totalPri).toString();
            }
        }

        tv_total_price.setText(formatPrice(StringUtils.getMoneyFormat(totalPrice)));
        // The struck-through original total is shown here; tv_momey and tv_confirm_price below
        // show the paid amount.
        tv_price.setText("￥" + formatPrice(StringUtils.getMoneyFormat(totalPrice)));
        tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线

        // 计算实付总额（考虑二次议价）
        for (int i = 0; i < goodsList.size(); i++) {
            if (goodsList.get(i).isCheck()) {
                if (!StringUtils.isEmpty(goodsList.get(i).getBargain())) {
                    BigDecimal price = new BigDecimal(goodsList.get(i).getBargain());
                    BigDecimal priceTotal = new BigDecimal(goodsList.get(i).getInputNum());
                    BigDecimal totalPri = new BigDecimal(totalBargainPrice);
                    totalBargainPrice = price.multiply(priceTotal).add(totalPri).toString();
                } else if (!StringUtils.isEmpty(goodsList.get(i).getPrice())) {
                    BigDecimal price = new BigDecimal(goodsList.get(i).getPrice());
                    BigDecimal priceTotal = new BigDecimal(goodsList.get(i).getInputNum());
                    BigDecimal totalPri = new BigDecimal(totalBargainPrice);
                    totalBargainPrice = price.multiply(priceTotal).add(totalPri).toString();
                }
            }
        }

        tv_momey.setText(formatPrice(StringUtils.getMoneyFormat(totalBargainPrice)));
        // tv_confirm_price is the source that the adapter callbacks and loadDataFromIntent copy
        // into et_real_price.
        tv_confirm_price.setText(formatPrice(StringUtils.getMoneyFormat(totalBargainPrice)));

        // Uses the same threshold as formatPrice. It only shows a toast and does not stop the
        // totals or a later submission.
        if (Double.valueOf(totalBargainPrice) > 9.999999999999998E13) {
            ToastUtil.showPlainMessage(getResources().getString(R.string.order_excess));
        }

        // The discount is the original total minus the paid total. Example: 200 minus 160 shows
        // 40. A bargain above the list price makes the result negative.
        updateDiscount(totalPrice, totalBargainPrice);

        // 计算已选商品总数量与选中 SKU 数量
        for (int i = 0; i < goodsList.size(); i++) {
            if (goodsList.get(i).isCheck()) {
                BigDecimal num1 = new BigDecimal(totalNum);
                BigDecimal num2 = new BigDecimal(goodsList.get(i).getInputNum());
                totalNum = num1.add(num2).toString();
            }
        }

        for (int i = 0; i < goodsList.size(); i++) {
            if (goodsList.get(i).isCheck()) {
                BigDecimal num1 = new BigDecimal(selectGoodsNum);
                BigDecimal num2 = new BigDecimal("1");
                selectGoodsNum = num1.add(num2).toString();
            }
        }

        selectedNum = selectGoodsNum; // 缓存勾选商品数量用于分享文案

        // The on-screen count uses the unit total, while selectedNum, the row count, goes into the
        // share text.
        tv_selected_num.setText(getResources().getString(R.string.selected)
                + totalNum
                + getResources().getString(R.string.goods_num));
    }


    /**
     * 按订单类型与支付方式刷新标题、项目信息与支付方式展示，并绑定实收输入框监听
     */
    private void initView() {
        // An orderType other than "40" or "50" leaves the title and the share button as the layout
        // defines them.
        if ("40".equals(orderType)) {
            tb_confirm.setTitle(getResources().getString(R.string.billing_retail));
            tv_share.setVisibility(View.VISIBLE);
        } else if ("50".equals(orderType)) {
            tb_confirm.setTitle(getResources().getString(R.string.billing_project));
            tv_share.setVisibility(View.GONE);
            // For project orders, a non-empty progress_name extra shows the filled project row and
            // hides the add entry. Otherwise the add entry stays visible, and checkAndSubmit
            // refuses to submit while it is shown.
            if (!StringUtils.isEmpty(getIntent().getStringExtra("progress_name"))) {
                ll_add_project_info.setVisibility(View.GONE);
                rl_progress_info.setVisibility(View.VISIBLE);
                tv_progress_name.setText(getIntent().getStringExtra("progress_name"));
                tv_progress_id.setText(getIntent().getStringExtra("progress_id"));
            } else {
                ll_add_project_info.setVisibility(View.VISIBLE);
                rl_progress_info.setVisibility(View.GONE);
            }
        }

        // A payType outside 1 to 5 leaves tv_pay_type with its layout text.
        switch (payType) {
            case 1:
                tv_pay_type.setText(getResources().getString(R.string.pay_cash));
                break;
            case 2:
                tv_pay_type.setText(getResources().getString(R.string.pay_balance));
                break;
            case 3:
                tv_pay_type.setText(getResources().getString(R.string.pay_zfb));
                break;
            case 4:
                tv_pay_type.setText(getResources().getString(R.string.pay_webchat));
                break;
            case 5:
                tv_pay_type.setText(getResources().getString(R.string.pay_bancard));
                break;
        }

        // The watcher is attached only now, after loadDataFromIntent has already set
        // et_real_price, so the initial amount is not trimmed by it.
        bindPriceWatcher();

        ConfirmBillingActivity activity = this;
        et_real_price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs when the box loses focus with text in it. A lone "." first becomes the zero
                // string resource, then the text goes through getMoneyFormat and formatPrice,
                // which pads a single decimal digit, so "12.5" ends with two decimals.
                if (!hasFocus && !StringUtils.isEmpty(et_real_price.getText().toString())) {
                    if (".".equals(et_real_price.getText().toString())) {
                        et_real_price.setText(getResources().getString(R.string.zero));
                    }
                    // This setText runs the TextWatcher from bindPriceWatcher again on the
                    // reformatted text.
                    et_real_price.setText(activity.formatPrice(StringUtils.getMoneyFormat(et_real_price.getText().toString())));
                }
            }
        });
    }

    /**
     * 实收输入框的实时输入格式化，限制整数长度 ≤ 14 位
     */
    private void bindPriceWatcher() {
        et_real_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // text is a snapshot taken before any trimming below, which matters for the hint
                // check at the end.
                String text = s.toString();
                // Only the integer part is limited. Example: "123456789012345" (15 digits, no dot)
                // becomes "12345678901234", and with a dot only the part before the dot is cut to
                // 14 digits.
                if (text.contains(".")) {
                    // The negative limit keeps a trailing empty string, so for input like
                    // "123456789012345." split[1] is "".
                    String[] split = text.split("\\.", -1);
                    // Because text contains a dot and the split limit is negative, split always
                    // has at least two entries here. Any text after a second dot is dropped when
                    // the integer part is shortened.
                    if (split.length > 0 && split[0].length() > 14) {
                        String substring = split[0].substring(0, 14);

                        if (StringUtils.isEmpty(split[1])) {
                            split[1] = "";
                        }
                        // setText triggers afterTextChanged again. The second pass finds exactly
                        // 14 digits and changes nothing. The caret is placed at the end of the
                        // integer part.
                        et_real_price.setText(substring + "." + split[1]);
                        et_real_price.setSelection(substring.length());
                    }
                } else {
                    if (text.length() > 14) {
                        String substring = text.substring(0, 14);
                        // Replacing the Editable also re-enters this watcher, which then sees 14
                        // characters and stops.
                        s.replace(0, s.length(), substring.trim());
                    }
                }

                // The check uses the snapshot from before trimming, so the "input" hint appears
                // only when the box is really empty.
                if (StringUtils.isEmpty(text)) {
                    et_real_price.setHint(ConfirmBillingActivity.this.getString(R.string.input));
                } else {
                    et_real_price.setHint("");
                }
            }
        });
    }

    /**
     * 将日期与时间区间拼接成标准时间字符串（start/end）
     */
    private String formatDateTime(String date, String time, int index) {
        // An empty date or time yields "", which createOrder passes on as an empty start or end
        // time.
        if (StringUtils.isEmpty(date)) {
            return "";
        }

        if (StringUtils.isEmpty(time)) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer();

        // time is expected as "start-end". Example: time "09:00-12:00" with index 0 gives "date
        // 09:00", and index 1 gives "date 12:00". A time with no "-" has no index 1.
        String timeStr = time.split("-")[index] != null ? time.split("-")[index] : "";

        stringBuffer.append(date).append(" ").append(timeStr);
        return stringBuffer.toString();

    }

    /**
     * 打开商品列表页面，并将当前页面所需的地址、客户等信息透传过去
     */
    private void openGoodsLibrary() {
        // Collecting first means only checked rows with a positive count go to CartManager;
        // unchecked rows are not carried to the goods library.
        collectCheckedGoods();
        ArrayList<ProductListApi.Bean> data
                = new ArrayList<>();
        data.addAll(goodsList);
        // CartManager holds the list while the goods library is open; onResume reads it back and
        // merges it by skuCode.
        CartManager.getInstance().setCartProducts(data);
        // A local AddressBean that hides the field of the same name; it is rebuilt from the
        // current address fields and text views.
        AddressBean addressBean = new AddressBean();
        addressBean.setAddress(detailAddress);
        addressBean.setCity(city);
        addressBean.setCityCode(cityCode);
        addressBean.setProvince(province);
        addressBean.setProvinceCode(provinceCode);
        addressBean.setStreet(street);
        addressBean.setStreetCode(streetCode);
        addressBean.setRegion(region);
        addressBean.setRegionCode(regionCode);
        addressBean.setReceiveName(tv_receiving_name.getText().toString());
        addressBean.setReceivePhone(tv_receiver_phone.getText().toString());
        addressBean.setCustomerName(et_user_name.getText().toString());
        addressBean.setCustomerPhone(et_phone.getText().toString());
        addressBean.setId(addressId);
        String progressName = com.evralio.library_base.utils.CommonUtils.defaultIfEmpty(tv_progress_name.getText().toString(), "");
        String progressId = com.evralio.library_base.utils.CommonUtils.defaultIfEmpty(tv_progress_id.getText().toString(), "");
        // Passes the current received amount, payType, remark, orderType and project values.
        GoodsLibraryActivity.launchWithAddress(activity,
                addressBean,
                userInfo,
                isCheck,
                et_real_price.getText().toString(),
                payType,
                tiet_remart.getText().toString(),
                orderType, progressName, progressId);
    }

    /** 从上游页面携带的参数加载数据 */
    private void loadDataFromIntent() {
        //校验门店状态
        checkStoreStatus();
        // Parses the same extras as readIntentExtras, so these fields end with the same values.
        // checkStoreStatus above only starts an asynchronous request, and its answer arrives after
        // this method finishes.
        goodsList = JSON.parseArray(getIntent().getStringExtra(getResources()
                .getString(R.string.data)), ProductListApi.Bean.class);
        addressBean = JSON.parseObject(getIntent().getStringExtra(getResources()
                .getString(R.string.address_data)), AddressBean.class);
        userInfo = JSON.parseObject(getIntent().getStringExtra(getResources()
                .getString(R.string.userInfo)), UserInfoBean.class);
        payType = getIntent().getIntExtra(getResources().getString(R.string.payType), 4);
        tiet_remart.setText(getIntent().getStringExtra(getResources().getString(R.string.remark)));
        // Without an address extra, the address fields keep their "" defaults and the empty-card
        // check below shows the add entry.
        if (addressBean != null) {//有AddressBean数据说明有地址数据
            et_user_name.setText(addressBean.getCustomerName());
            if(!StringUtils.isEmpty(addressBean.getReceivePhone())){
                receivePhone = addressBean.getReceivePhone().trim();
            }else{
                receivePhone = "";
            }
            // The trimmed phone is written back so tv_receiver_phone shows it without surrounding
            // spaces.
            addressBean.setReceivePhone(receivePhone);
            et_phone.setText(addressBean.getCustomerPhone());
            tv_receiving_name.setText(addressBean.getReceiveName());
            tv_receiver_phone.setText(addressBean.getReceivePhone());
            province = addressBean.getProvince();
            city = addressBean.getCity();
            region = addressBean.getRegion();
            street = addressBean.getStreet();
            provinceCode = addressBean.getProvinceCode();
            cityCode = addressBean.getCityCode();
            regionCode = addressBean.getRegionCode();
            streetCode = addressBean.getStreetCode();
            detailAddress = addressBean.getAddress();
            tv_city.setText(province + city
                    + region + street + detailAddress);
            addressId = addressBean.getId();
            // Send and install dates come from userInfo only when an address is present as well,
            // and, as on a changed customer, not while the after-sale box is checked.
            if (userInfo != null && !isCheck) {
                applySendDate = userInfo.getApplySendDate();
                applySendTime = userInfo.getApplySendTime();
                applyInstallDate = userInfo.getApplyInstallDate();
                applyInstallTime = userInfo.getApplyInstallTime();
                // DateUtil.convertFormat turns a PATTERN_DATE string into a year-month-day display
                // pattern; the time string follows after one space.
                String sendDateText = DateUtil.convertFormat(applySendDate,
                        com.evralio.library_base.utils.TimeUtil.PATTERN_DATE, "yyyy年MM月dd日");
                tv_send_date.setText(sendDateText + " " + applySendTime);
                String installDateText = DateUtil.convertFormat(applyInstallDate,
                        com.evralio.library_base.utils.TimeUtil.PATTERN_DATE, "yyyy年MM月dd日");
                tv_install_date.setText(installDateText + " " + applyInstallTime);
            }

        }

        // The add entry replaces the filled card only when all six values are empty. Because
        // checkAndSubmit refuses while ll_add_user_info is visible, this choice decides whether an
        // order can be submitted.
        if (StringUtils.isEmpty(et_user_name.getText().toString())
                && StringUtils.isEmpty(et_phone.getText().toString())
                && StringUtils.isEmpty(tv_receiving_name.getText().toString())
                && StringUtils.isEmpty(tv_receiver_phone.getText().toString())
                && StringUtils.isEmpty(tv_city.getText().toString())
                && StringUtils.isEmpty(detailAddress)) {
            ll_user_info.setVisibility(View.GONE);
            ll_add_user_info.setVisibility(View.VISIBLE);
        } else {
            ll_user_info.setVisibility(View.VISIBLE);
            ll_add_user_info.setVisibility(View.GONE);
        }

        isCheck = getIntent().getBooleanExtra("isCheck", false);
        String actualPrice = formatPrice(getIntent().getStringExtra(getResources()
                .getString(R.string.actualPrice)));
        // The received amount is set here and again after updateTotals. The raw-extra check below
        // then replaces it with the paid total when the extra was absent.
        et_real_price.setText(actualPrice);
        tiet_remart.setText(getIntent().getStringExtra(getResources().getString(R.string.remart)));
        customerId = getIntent().getStringExtra(getResources().getString(R.string.customerId));
        // The adapter receives every parsed product, checked or not. updateTotals then sums only
        // the checked rows of this unfiltered list, including rows with a zero count.
        orderShopAdapter.setList(toSelectableItems(goodsList));
        updateTotals(goodsList);
        // formatPrice returns "0.00" for an empty input, so the fallback below checks the raw
        // extra instead of actualPrice.
        et_real_price.setText(actualPrice);
        if (StringUtils.isEmpty(getIntent().getStringExtra(getResources()
                .getString(R.string.actualPrice)))) {
            et_real_price.setText(tv_confirm_price.getText().toString());
        }
    }

    @Override
    @OnClick({R.id.tv_share, R.id.ll_add_user_info,
            R.id.tv_change, R.id.tv_pay_type, com.maning.mlkitscanner.R.id.tv_confirm,
            R.id.iv_add_shop, R.id.ll_add_project_info, R.id.tv_progress_change})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_share:
                //分享
                clearFocusAndCheck();
                KeyboardUtils.hideSoftInput(rv_order_shop);
                onShareClick();
                break;
            case R.id.ll_add_user_info:
                // Passes only orderType, unlike tv_change, which prefills every current value.
                UserInfoActivity
                        .startWithOrderType(activity, orderType);
                break;
            case R.id.tv_change:
                // Sends every current customer, receiver, address and schedule value, plus isCheck
                // and orderType, so the edit screen opens filled in.
                UserInfoActivity
                        .startWithDetails(activity, et_user_name.getText().toString()
                                , et_phone.getText().toString()
                                , tv_receiving_name.getText().toString()
                                , tv_receiver_phone.getText().toString()
                                , province, city
                                , region, street,
                                provinceCode,
                                cityCode, regionCode, streetCode, detailAddress, applySendDate,
                                applySendTime,
                                applyInstallDate,
                                applyInstallTime,
                                isCheck, orderType);
                break;
            case com.maning.mlkitscanner.R.id.tv_confirm:
                clearFocusAndCheck();
                KeyboardUtils.hideSoftInput(rv_order_shop);
                // Status 1 goes through the confirmation dialog in checkAndSubmit before
                // createOrder runs.
                submitOrder(1);
                break;
            case R.id.iv_add_shop:
                // The bottom sheet offers two ways to add goods: the goods library, through
                // openGoodsLibrary, or IntelligentBillingActivity started with 1, isCheck and the
                // current orderType.
                BottomDialog
                        .build()
                        .setCustomView(new OnBindView<BottomDialog>(R.layout.dialog_confirm_shop) {
                            @Override
                            public void onBind(BottomDialog dialog, View v) {
                                LinearLayout ll_goods_libs = v.findViewById(R.id.ll_goods_libs);
                                LinearLayout ll_photo_reader = v.findViewById(R.id.ll_photo_reader);
                                ll_goods_libs.setOnClickListener(v1 -> {
                                    dialog.dismiss();
                                    startGoodsLibrary(ConfirmBillingActivity.this);

                                });

                                ll_photo_reader.setOnClickListener(v12 -> {
                                    dialog.dismiss();
                                    // 拍照识别
                                    IntelligentBillingActivity.start(activity, 1, isCheck, getOrderTypeOf(ConfirmBillingActivity.this));
                                });
                            }
                        })
                        .show(activity);
                break;
            case R.id.tv_progress_change:
                // Passes the trimmed project name and id so the project screen opens with them.
                ProgressInfoActivity.startWithProgress(activity,
                        tv_progress_name.getText().toString().trim(),
                        tv_progress_id.getText().toString().trim());
                break;
            case R.id.ll_add_project_info:
                ProgressInfoActivity.start(activity);
                break;
            case R.id.tv_pay_type:
                // The dialog is not cancelable, so only the title bar's left button or choosing a
                // payment option closes it.
                CustomDialog.build()
                        .setAlign(CustomDialog.ALIGN.BOTTOM)
                        .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_pay_type) {
                            @Override
                            public void onBind(CustomDialog dialog, View v) {
                                TextView tv_pay_webchat = v.findViewById(R.id.tv_pay_webchat);
                                TextView tv_pay_zfb = v.findViewById(R.id.tv_pay_zfb);
                                TextView tv_pay_cash = v.findViewById(R.id.tv_pay_cash);
                                TextView tv_pay_bankcard = v.findViewById(R.id.tv_pay_bankcard);
                                TextView tv_pay_balance = v.findViewById(R.id.tv_pay_balance);
                                TitleBar tb_pay = v.findViewById(R.id.tb_pay);
                                tb_pay.setOnLeftClickListener(new TitleBar.OnLeftClickListener() {
                                    @Override
                                    public void onLeftClick() {
                                        dialog.dismiss();
                                    }
                                });

                                tv_pay_webchat.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The label and the numeric code change together;
                                        // createOrder sends payType, and initView uses the same
                                        // code-to-label mapping.
                                        tv_pay_type.setText(getResources().getString(R.string.pay_webchat));
                                        setPayType(ConfirmBillingActivity.this, 4);
                                        dialog.dismiss();
                                    }
                                });

                                tv_pay_zfb.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tv_pay_type.setText(getResources().getString(R.string.pay_zfb));
                                        setPayType(ConfirmBillingActivity.this, 3);
                                        dialog.dismiss();
                                    }
                                });

                                tv_pay_cash.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tv_pay_type.setText(getResources().getString(R.string.pay_cash));
                                        setPayType(ConfirmBillingActivity.this, 1);
                                        dialog.dismiss();
                                    }
                                });

                                tv_pay_bankcard.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tv_pay_type.setText(getResources().getString(R.string.pay_bancard));
                                        setPayType(ConfirmBillingActivity.this, 5);
                                        dialog.dismiss();
                                    }
                                });

                                tv_pay_balance.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tv_pay_type.setText(getResources().getString(R.string.pay_balance));
                                        setPayType(ConfirmBillingActivity.this, 2);
                                        dialog.dismiss();
                                    }
                                });
                            }
                        })
                        .setCancelable(false)
                        .setMaskColor(getResources().getColor(R.color.black50))
                        .show(activity);
                break;
            default:
                break;
        }
    }

    /** 页面恢复时，合并 CartManager 中缓存的商品 */
    @Override
    public void onResume() {
        // Merges products from CartManager into goodsList by skuCode: a match replaces every entry
        // with that sku, and anything else is appended. Example: goodsList [A, B] and cart [B', C]
        // become [A, B', C]. Each compared cart item needs a non-null skuCode.
        super.onResume();
        List<ProductListApi.Bean> shopCartItem = CartManager.getInstance().getCartProducts();
        if (goodsList != null && goodsList.size() != 0) {
            for (int i = 0; i < shopCartItem.size(); i++) {
                boolean isNew = true;
                for (int j = 0; j < goodsList.size(); j++) {
                    if (shopCartItem.get(i).getSkuCode().equals(goodsList.get(j).getSkuCode())) {
                        goodsList.set(j, shopCartItem.get(i));
                        isNew = false;
                    }
                }

                if (isNew) {
                    goodsList.add(shopCartItem.get(i));
                }
            }
            orderShopAdapter.setList(toSelectableItems(goodsList));
        } else {
            // With no products yet, the adapter takes the cart list directly; goodsList is filled
            // from the adapter by the recount below.
            orderShopAdapter.setList(toSelectableItems(shopCartItem));
        }
        // The recount shrinks goodsList back to checked rows with a positive count and refreshes
        // the totals.
        collectCheckedGoods();
    }

    /**
     * Every product is wrapped with item type 1, the same type the click handlers use when they
     * replace a row.
     */
    public List<ItemWrapper<ProductListApi.Bean>> toSelectableItems(List<ProductListApi.Bean> dataBean) {
        List<ItemWrapper<ProductListApi.Bean>> list = new ArrayList<>();
        for (ProductListApi.Bean data : dataBean) {
            list.add(new ItemWrapper<>(1, data));
        }
        return list;
    }

    public ConfirmBillingActivity setDisableAllClick(Boolean disableAllClick) {
        // Returns this so calls can be chained.
        this.disableAllClick = disableAllClick;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_billing;
    }

    public void initListener() {
    }

    public void submitOrder(int status) {
        // A false result from clearFocusAndCheck ends the attempt without a tip.
        KeyboardUtils.hideSoftInput(rv_order_shop);
        if (clearFocusAndCheck()) {
            checkAndSubmit(status);
        }
    }

    /**
     * 校验下单各项必填信息（商品、地址、用户、联系人等），并按需弹出确认框。
     */
    private void checkAndSubmit(int status) {
        KeyboardUtils.hideSoftInput(activity);
        // The checks run in a fixed order and stop at the first failure: project entry, user
        // entry, goods, missing prices, received amount, customer name and phone, receiver name
        // and phone, four address parts, then the detail address. Failures before the address
        // checks use showTip, which briefly disables tv_confirm; the address checks use ToastUtil,
        // which does not.
        if (ll_add_project_info.getVisibility() == View.VISIBLE) {
            showTip(getResources().getString(R.string.edite_progress_message));
            return;
        }
        if (ll_add_user_info.getVisibility() == View.VISIBLE) {
            showTip(getResources().getString(R.string.edit_user_message));
            return;
        }

        // goodsList holds the result of the latest collectCheckedGoods, so this also triggers when
        // rows exist but none is checked with a positive count.
        if (goodsList == null || goodsList.size() == 0) {
            showTip(getResources().getString(R.string.at_less_one_goods));
            sv_parent.scrollTo(0, 0);
            layoutManager.scrollToPositionWithOffset(0, 0);
            layoutManager.setStackFromEnd(true);
            return;
        }

        boolean input = false;
        int scroll = 0;
        List<ItemWrapper<ProductListApi.Bean>> rows = orderShopAdapter.getData();
        for (int i = 0; i < rows.size(); i++) {
            // A row is flagged when it is checked, has a non-zero count and has neither price nor
            // bargain. scroll keeps the index of the first flagged row.
            if (rows.get(i).getData().isCheck()
                    && Double.valueOf(rows.get(i).getData().getInputNum()) != 0
                    && StringUtils.isEmpty(rows.get(i).getData().getPrice())
                    && StringUtils.isEmpty(rows.get(i).getData().getBargain())
            ) {
                if (!input) {
                    scroll = i;
                }
                orderShopAdapter.getData().get(i).setCheck(true);
                input = true;
            }
        }

        if (input) {
            orderShopAdapter.notifyDataSetChanged();
            showTip(getResources().getString(R.string.input_goods_price));

            // 滚动到第一个未填写价格的商品
            int targetY = orderShopAdapter.getViewByPosition(scroll,R.id.cv_item).getMeasuredHeight() * scroll;
            sv_parent.smoothScrollTo(0, targetY);
            return;
        }


        if (StringUtils.isEmpty(et_real_price.getText().toString())) {
            showTip(getResources().getString(R.string.real_money_not_null));
            et_real_price.requestFocus();
            return;
        }

        if (StringUtils.isEmpty(et_user_name.getText().toString())) {
            showTip(getResources().getString(R.string.write_account_name));
            return;
        }

        if (StringUtils.isEmpty(et_phone.getText().toString())) {
            showTip(getResources().getString(R.string.write_account_phone));
            return;
        }

        // Both phone numbers must pass SalesFormatUtils.isMobileNumber, not just be non-empty.
        if (!SalesFormatUtils.isMobileNumber(et_phone.getText().toString())) {
            showTip(getResources().getString(R.string.phone_err));
            return;
        }

        if (StringUtils.isEmpty(tv_receiving_name.getText().toString())) {
            showTip(getResources().getString(R.string.write_username));
            return;
        }

        if (StringUtils.isEmpty(tv_receiver_phone.getText().toString())) {
            showTip(getResources().getString(R.string.write_phone));
            return;
        }

        if (!SalesFormatUtils.isMobileNumber(tv_receiver_phone.getText().toString())) {
            showTip(getResources().getString(R.string.phone_not_true));
            return;
        }


        if (StringUtils.isEmpty(province) || StringUtils.isEmpty(city)
                || StringUtils.isEmpty(region) ||
                StringUtils.isEmpty(street)) {
            ToastUtil.showPlainMessage(getResources().getString(R.string.choose_four_location));
            return;
        }

        if (StringUtils.isEmpty(detailAddress)) {
            ToastUtil.showPlainMessage(getResources().getString(R.string.write_detail_address));
            return;
        }

        // Status 0 posts at once; any other status waits for the confirmation dialog.
        if (status == 0) {
            createOrder(status);
        } else {
            CustomDialog.build()
                    .setCancelable(false)
                    .setMaskColor(getResources().getColor(R.color.black50))
                    .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_message2) {
                        @Override
                        public void onBind(CustomDialog dialog, View v) {
                            TextView tv_title = v.findViewById(R.id.tv_title);
                            TextView tv_message = v.findViewById(R.id.tv_message);
                            TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                            TextView tv_confirm = v.findViewById(com.maning.mlkitscanner.R.id.tv_confirm);
                            tv_cancel.setText(getResources().getString(R.string.common_cancel));
                            tv_confirm.setText(getResources().getString(R.string.common_confirm));
                            tv_title.setText(getResources().getString(R.string.confirm_order));
                            tv_message.setText(getResources().getString(R.string.tip_confirm_order));
                            tv_cancel.setOnClickListener(v1 -> dialog.dismiss());

                            tv_confirm.setOnClickListener(v12 -> {
                                // The request starts before the dialog is dismissed.
                                // createOrderWithStatus is the static bridge into the private
                                // createOrder.
                                createOrderWithStatus(ConfirmBillingActivity.this, status);
                                dialog.dismiss();
                            });
                        }
                    })
                    .show(activity);
        }
    }

    /** 真正发起下单请求 */
    private void createOrder(int status) {
        // The cart list is built from the adapter rows, not goodsList. Each row gets a CartBean,
        // but only rows that are checked with a non-zero count are added, and the first added
        // row's picture is kept for the WeChat share.
        ConfirmDataBean confirmDataBean = new ConfirmDataBean();
        List<AddressBean> addressBeans = new ArrayList<>();
        AddressBean addressBean = new AddressBean();
        addressBean.setAddress(detailAddress);
        addressBean.setCity(city);
        addressBean.setCityCode(cityCode);
        addressBean.setProvince(province);
        addressBean.setProvinceCode(provinceCode);
        addressBean.setRegion(region);
        addressBean.setRegionCode(regionCode);
        addressBean.setStreet(street);
        addressBean.setStreetCode(streetCode);
        addressBean.setReceiveName(tv_receiving_name.getText().toString());
        addressBean.setReceivePhone(tv_receiver_phone.getText().toString());
        addressBean.setId(addressId);
        addressBeans.add(addressBean);
        confirmDataBean.setAddress(addressBeans);
        List<ConfirmDataBean.CartBean> cartBeans = new ArrayList<>();
        List<ItemWrapper<ProductListApi.Bean>> list = orderShopAdapter.getData();
        String picture = null;
        for (int i = 0; i < list.size(); i++) {
            ProductListApi.Bean data = list.get(i).getData();
            ConfirmDataBean.CartBean cartBean = new ConfirmDataBean.CartBean();
            cartBean.setCid(data.getCid());
            cartBean.setSkuBargain(data.getBargain());
            cartBean.setSkuCode(data.getSkuCode());
            cartBean.setNum(data.getInputNum());
            // Double.valueOf also excludes counts written as "0.0", not only "0".
            if (data.isCheck() && Double.valueOf(data.getInputNum()) != 0) {
                if (cartBeans.size() == 0) {
                    picture = data.getPicture();
                }

                cartBeans.add(cartBean);
            }
        }
        confirmDataBean.setCartList(cartBeans);
        confirmDataBean.setCustomerId(customerId);
        confirmDataBean.setStatus(status);
        // The guider and org ids come from AppStorage, not from this screen's data.
        confirmDataBean.setGuiderId(app.kv.AppStorage.getUserId());
        confirmDataBean.setIncomeAmount(et_real_price.getText().toString());
        confirmDataBean.setOrgId(app.kv.AppStorage.getOrgId());
        confirmDataBean.setPayType(payType);
        confirmDataBean.setRemark(tiet_remart.getText().toString());
        // cartId goes straight from the launching Intent into the request.
        confirmDataBean.setCartId(getIntent().getStringExtra(getResources().getString(R.string.cartId)));
        confirmDataBean.setCustomerName(et_user_name.getText().toString());
        confirmDataBean.setCustomerPhone(et_phone.getText().toString());
        // Example: time "09:00-12:00" gives a start of "date 09:00" and an end of "date 12:00"; an
        // empty date gives "" for both.
        String applySendBTime = formatDateTime(applySendDate, applySendTime, 0);
        String applySendETime = formatDateTime(applySendDate, applySendTime, 1);
        String applyInstallBTime = formatDateTime(applyInstallDate, applyInstallTime, 0);
        String applyInstallETime = formatDateTime(applyInstallDate, applyInstallTime, 1);
        // When isCheck is true, none of the four time setters is called.
        if (!isCheck) {
            confirmDataBean.setDeliveryStartTime(applySendBTime);
            confirmDataBean.setDeliveryEndTime(applySendETime);
            confirmDataBean.setInstallationStartTime(applyInstallBTime);
            confirmDataBean.setInstallationEndTime(applyInstallETime);
        }

        confirmDataBean.setOrderType(orderType);

        // Project name and code are sent only for orderType "50".
        if ("50".equals(orderType)) {
            confirmDataBean.setProjectName(tv_progress_name.getText().toString());
            confirmDataBean.setProjectCode(tv_progress_id.getText().toString());
        }
        String finalPicture = picture;
        EasyHttp
                .post(this)
                .api(new ConfirmShopDataApi())
                .json(JSON.toJSONString(confirmDataBean))
                .request(new HttpCallback<HttpData<ConfirmShopDataApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<ConfirmShopDataApi.Bean> result) {
                        super.onSucceed(result);
                        // For status 0, the response URL is shared to WeChat with the first
                        // product image and the screen stays open. Otherwise a SuccessOderEvent is
                        // posted, the success screen opens with the order id, and this activity
                        // finishes. The share happens only if Glide delivers the bitmap.
                        if (status == 0) {
                            Glide.with(activity)
                                    .asBitmap()
                                    .load(finalPicture)
                                    .into(new SimpleTarget<Bitmap>() {

                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            WechatShareUtils.shareWebpageWithBitmap(ConfirmBillingActivity.this,
                                                    WechatShareUtils.WX_APP_ID,
                                                    result.getData().getUrl(),
                                                    app.kv.AppStorage.getOrgName(),
                                                    getResources().getString(R.string.text_share)
                                                            + getSelectedNum(ConfirmBillingActivity.this) + getResources().getString(R.string.text_num_goods),
                                                    resource);
                                        }


                                    });
                        } else {
                            EventBus.getDefault().post(new SuccessOderEvent());
                            ConfirmSuccessActivity
                                    .launch(activity, result.getData().getOrderId());
                            finish();
                        }
                    }

                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        // The wait dialog opens when the request starts and is dismissed in onEnd.
                        WaitDialog.show("");
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        WaitDialog.dismiss();
                    }
                });

    }

    /**
     * An empty input gives "0.00". A value with a dot and a single decimal digit is padded, so
     * "12.5" becomes "12.50", while "12" and "12.345" come back unchanged.
     */
    public String formatPrice(String price) {
        if (StringUtils.isEmpty(price)) {
            return "0.00";
        }
        if (price.contains(".")) {
            // Values above the threshold are rewritten through Double, which uses scientific
            // notation at this size. The decimal part then has more than one character, so no
            // padding is added.
            if (Double.valueOf(price) > 9.999999999999998E13) {
                price = String.valueOf(Double.valueOf(price));
            }
            String[] split = price.split("\\.");
            if (split[1].length() == 1) {
                price = split[0] + "." + split[1] + "0";
            }
        } else {
            // Example: "123456789012345" has 15 characters and becomes "1.23456789012345E14".
            if (price.length() > 14) {
                price = String.valueOf(Double.valueOf(price));
            }
        }
        return price;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 1 with RESULT_OK and a non-null Intent. Each part of the
        // result is optional and applied only when its extra is non-empty, except isCheck, which
        // falls back to false.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            if (!StringUtils.isEmpty(data.getStringExtra(ORDER_TYPE_KEY))) {
                // The new orderType takes effect in later requests, in clearFocusAndCheck and in
                // the value handed to IntelligentBillingActivity.
                orderType = data.getStringExtra(ORDER_TYPE_KEY);
            }
            if (!StringUtils.isEmpty(data.getStringExtra(getResources().getString(R.string.actualPrice)))) {
                et_real_price.setText(formatPrice(data.getStringExtra(
                        getResources().getString(R.string.actualPrice))));
            }
            // A returned address also shows the filled card and hides the add entry, which lets
            // checkAndSubmit pass its user-info check.
            if (!StringUtils.isEmpty(data.getStringExtra(getResources().getString(R.string.address_data)))) {
                AddressBean addressBean = JSON.parseObject(
                        data.getStringExtra(getResources().getString(R.string.address_data))
                        , AddressBean.class);

                et_user_name.setText(addressBean.getCustomerName());
                et_phone.setText(addressBean.getCustomerPhone());
                tv_receiver_phone.setText(addressBean.getReceivePhone());
                tv_receiving_name.setText(addressBean.getReceiveName());

                province = addressBean.getProvince();
                city = addressBean.getCity();
                region = addressBean.getRegion();
                street = addressBean.getStreet();
                provinceCode = addressBean.getProvinceCode();
                cityCode = addressBean.getCityCode();
                regionCode = addressBean.getRegionCode();
                streetCode = addressBean.getStreetCode();
                detailAddress = addressBean.getAddress();
                tv_city.setText(province + city
                        + region + street + detailAddress);
                addressId = addressBean.getId();

                ll_user_info.setVisibility(View.VISIBLE);
                ll_add_user_info.setVisibility(View.GONE);
            }
            isCheck = data.getBooleanExtra("isCheck", false);
            if (!isCheck) {
                // Reads the user_info resource key, a different key from the userInfo key used for
                // the launching Intent.
                if (!StringUtils.isEmpty(data.getStringExtra(getResources().getString(R.string.user_info)))) {
                    UserInfoBean bean = JSON.parseObject(
                            data.getStringExtra(getResources().getString(R.string.user_info))
                            , UserInfoBean.class);
                    userInfo = bean;
                    applySendDate = userInfo.getApplySendDate();
                    applySendTime = userInfo.getApplySendTime();
                    applyInstallDate = userInfo.getApplyInstallDate();
                    applyInstallTime = userInfo.getApplyInstallTime();

                    String sendDateText = DateUtil.convertFormat(applySendDate,
                            com.evralio.library_base.utils.TimeUtil.PATTERN_DATE, "yyyy年MM月dd日");
                    tv_send_date.setText(sendDateText + " " + applySendTime);
                    String installDateText = DateUtil.convertFormat(applyInstallDate,
                            com.evralio.library_base.utils.TimeUtil.PATTERN_DATE, "yyyy年MM月dd日");
                    tv_install_date.setText(installDateText + " " + applyInstallTime);
                }
            } else {
                tv_send_date.setText("");
                tv_install_date.setText("");
            }
            if (!StringUtils.isEmpty(data.getStringExtra(getResources().getString(R.string.data)))) {

                List<ProductListApi.Bean> products = JSON.parseArray(data.getStringExtra(getResources()
                        .getString(R.string.data)), ProductListApi.Bean.class);
                // With no current goods, the returned products replace the adapter rows. Otherwise
                // they merge by skuCode, as in onResume.
                if (goodsList == null || goodsList.size() == 0) {
                    orderShopAdapter.setList(toSelectableItems(products));
                } else {
                    for (int i = 0; i < products.size(); i++) {
                        boolean isNew = true;
                        for (int j = 0; j < goodsList.size(); j++) {
                            if (products.get(i).getSkuCode().equals(goodsList.get(j).getSkuCode())) {
                                goodsList.set(j, products.get(i));
                                isNew = false;
                            }
                        }

                        if (isNew) {
                            goodsList.add(products.get(i));
                        }
                    }
                    orderShopAdapter.setList(toSelectableItems(goodsList));
                }

            }

            // A returned project name switches to the filled project row. The id is applied
            // separately, so it can change even without a new name.
            if (!StringUtils.isEmpty(data.getStringExtra("progress_name"))) {
                rl_progress_info.setVisibility(View.VISIBLE);
                tv_progress_name.setText(data.getStringExtra("progress_name"));
                ll_add_project_info.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(data.getStringExtra("progress_id"))) {
                tv_progress_id.setText(data.getStringExtra("progress_id"));
            }

            // Recounts so goodsList and the totals reflect the rows returned or merged above.
            collectCheckedGoods();
        }
    }

    /**
     * 携带商品、地址、客户与订单参数打开确认开单页面
     */
    public static void startConfirmBilling(BaseActivity context, List<ProductListApi.Bean> products,
                                           AddressBean addressBean, UserInfoBean userInfo,
                                           boolean isCheck, String remark,
                                           String actualPrice, String customerId,
                                           String cartId, int fromType, int payType, String type,
                                           String progress_name, String progress_id) {
        // The products, address and user info travel as JSON strings under resource-named keys.
        // The remark goes under the remart key, and the activity starts for a result with request
        // code 1.
        Intent intent = new Intent(context, ConfirmBillingActivity.class);
        intent.putExtra(context.getResources().getString(R.string.data), JSON.toJSONString(products));
        intent.putExtra(context.getResources().getString(R.string.address_data), JSON.toJSONString(addressBean));
        intent.putExtra(context.getResources().getString(R.string.userInfo), JSON.toJSONString(userInfo));
        intent.putExtra(context.getResources().getString(R.string.remart), remark);
        intent.putExtra(context.getResources().getString(R.string.actualPrice), actualPrice);
        intent.putExtra(context.getResources().getString(R.string.customerId), customerId);
        intent.putExtra(context.getResources().getString(R.string.cartId), cartId);
        intent.putExtra(context.getResources().getString(R.string.fromType), fromType);
        intent.putExtra(context.getResources().getString(R.string.payType), payType);
        intent.putExtra("isCheck", isCheck);
        intent.putExtra("orderType", type);
        intent.putExtra("progress_name", progress_name);
        intent.putExtra("progress_id", progress_id);
        context.startActivityForResult(intent, 1);
    }

    /** 检测门店状态 */
    private void checkStoreStatus() {
        // Asks HaveStoreApi with "1" while the wait dialog shows. A success needs no action. A
        // failure that is a ResultException carrying HttpData opens a non-cancelable dialog whose
        // confirm button finishes this activity: code 1002 and code 1003 each pick a message, and
        // other codes keep the layout text. Other failures show nothing here.
        EasyHttp
                .get(this)
                .api(new HaveStoreApi("1"))
                .request(new HttpCallback<HttpData>(this) {
                    @Override
                    public void onSucceed(HttpData result) {
                        super.onSucceed(result);
                    }

                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        WaitDialog.show(getResources().getString(R.string.getting_data));
                    }

                    @Override
                    public void onFail(Exception e) {
                        if (e instanceof ResultException) {
                            ResultException apiException = (ResultException) e;
                            if (apiException.getData() instanceof HttpData) {
                                HttpData httpData = (HttpData) apiException.getData();
                                int code = httpData.getCode();
                                CustomDialog.build()
                                        .setCancelable(false)
                                        .setMaskColor(getResources().getColor(R.color.black50))
                                        .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_message_store) {
                                            @Override
                                            public void onBind(CustomDialog dialog, View v) {
                                                TextView tv_message = v.findViewById(R.id.tv_message);
                                                if (code == 1002) {
                                                    tv_message.setText(getResources().getString(R.string.dialog_not_store));
                                                } else if (code == 1003) {
                                                    tv_message.setText(getResources().getString(R.string.dialog_not_store_init));
                                                }
                                                TextView tv_confirm = v.findViewById(com.maning.mlkitscanner.R.id.tv_confirm);

                                                tv_confirm.setOnClickListener(v1 -> {
                                                    ConfirmBillingActivity.this.finish();
                                                });
                                            }
                                        })
                                        .show(activity);
                            }
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        WaitDialog.dismiss();
                    }
                });
    }

    /** 清除编辑框焦点并校验输入是否合法 */
    private boolean clearFocusAndCheck() {
        // Returns false only for orderType "40" when the focused view inside the list has id
        // 1010101 and its trimmed text parses as an int above 5. Example: "6" returns false, while
        // "5" or "abc" returns true. On false the list keeps its focus.
        et_real_price.clearFocus();
        if ("40".equals(orderType) && rv_order_shop.hasFocus()) {
            View focusedView = rv_order_shop.findFocus();
            if (focusedView != null && focusedView.getId() == 1010101) {
                String s = ((EditText) focusedView).getText().toString().trim();
                try {
                    int count = Integer.parseInt(s);
                    if (count > 5) {
                        return false;
                    }
                } catch (Exception e) {
                }
            }
        }
        rv_order_shop.clearFocus();
        return true;
    }

    /** 根据原价总额与实付总额计算折扣金额 */
    private void updateDiscount(String totalPrice, String totalBargainPrice) {
        // Example: "250" minus "210" gives "40", which is then formatted like the other totals.
        BigDecimal priceBigD = new BigDecimal(totalPrice);
        BigDecimal priceDiscount = new BigDecimal(totalBargainPrice);
        String discount = priceBigD.subtract(priceDiscount).toString();
        tv_discount_price.setText(formatPrice(StringUtils.getMoneyFormat(discount)));
    }

    // ==================== 供内部类调用的访问方法 ====================

    public static AdapterOrderShop getOrderShopAdapter(ConfirmBillingActivity activity) {
        // Returns the live adapter, so anonymous classes that use it change the rows on screen
        // directly.
        return activity.orderShopAdapter;
    }

    public static void refreshCheckedGoods(ConfirmBillingActivity activity) {
        activity.collectCheckedGoods();
    }

    public static String getSelectedNum(ConfirmBillingActivity activity) {
        return activity.selectedNum;
    }

    public static void createOrderWithStatus(ConfirmBillingActivity activity, int status) {
        activity.createOrder(status);
    }

    public static int setPayType(ConfirmBillingActivity activity, int payType) {
        // Returns the same code it stores.
        activity.payType = payType;
        return payType;
    }

    public static String getOrderTypeOf(ConfirmBillingActivity activity) {
        return activity.orderType;
    }

    public static void startGoodsLibrary(ConfirmBillingActivity activity) {
        activity.openGoodsLibrary();
    }

    /**
     * 分享确认单： 1. 校验输入并拼装分享数据 2. 调用分享接口获取分享链接 3.
     * 生成底部弹窗，支持分享到微信。
     */
    private void shareOrder() {
        // A local alias for the field. Unlike checkAndSubmit, sharing checks only for goods and
        // missing prices, with no customer or address validation and no scrolling.
        List<ProductListApi.Bean> goodsList = this.goodsList;
        // 空购物车时及时提示
        if (goodsList == null || goodsList.size() == 0) {
            showTip(getResources().getString(R.string.at_less_one_goods));
            return;
        }

        boolean input = false;
        // 标记已勾选但未填写价格的商品
        for (int i = 0; i < this.goodsList.size(); i++) {
            // The index runs over goodsList but marks the adapter row at the same index.
            if (this.goodsList.get(i).isCheck() && Double.valueOf(this.goodsList.get(i).getInputNum()) != 0
                    && StringUtils.isEmpty(this.goodsList.get(i).getPrice()) && StringUtils.isEmpty(this.goodsList.get(i).getBargain())) {
                orderShopAdapter.getData().get(i).setCheck(true);
                input = true;
            }
        }

        // 存在异常输入时先提示并终止
        if (input) {
            orderShopAdapter.notifyDataSetChanged();
            showTip(getResources().getString(R.string.input_goods_price));
            return;
        }
        ShareDataBean shareDataBean = new ShareDataBean();
        String picture = null;
        // 构造分享地址对象
        List<AddressBean> addressBeans = new ArrayList<>();
        AddressBean addressBean = new AddressBean();
        addressBean.setAddress(detailAddress);
        addressBean.setCity(city);
        addressBean.setCityCode(cityCode);
        addressBean.setProvince(province);
        addressBean.setProvinceCode(provinceCode);
        addressBean.setRegion(region);
        addressBean.setRegionCode(regionCode);
        addressBean.setStreet(street);
        addressBean.setStreetCode(streetCode);
        addressBean.setReceiveName(tv_receiving_name.getText().toString());
        addressBean.setReceivePhone(tv_receiver_phone.getText().toString());
        addressBean.setId(addressId);
        addressBeans.add(addressBean);
        shareDataBean.setAddress(addressBeans);
        shareDataBean.setCustomerName(et_user_name.getText().toString());
        shareDataBean.setPhone(et_phone.getText().toString());
        // 将购物车列表投射为分享接口所需结构
        List<ConfirmDataBean.CartBean> cartBeans = new ArrayList<>();
        // Rows are taken from the adapter and filtered the same way as in createOrder: checked
        // with a non-zero count, with the first included row supplying the picture.
        List<ItemWrapper<ProductListApi.Bean>> itemWrappers = orderShopAdapter.getData();
        for (int i = 0; i < itemWrappers.size(); i++) {
            ProductListApi.Bean data = itemWrappers.get(i).getData();
            ConfirmDataBean.CartBean cartBean = new ConfirmDataBean.CartBean();
            // 购物车数据转分享项
            cartBean.setCid(data.getCid());
            cartBean.setSkuBargain(data.getBargain());
            cartBean.setSkuCode(data.getSkuCode());
            cartBean.setNum(data.getInputNum());
            // 仅勾选且数量不为 0 的商品纳入分享
            if (data.isCheck() && Double.valueOf(data.getInputNum()) != 0) {
                if (cartBeans.size() == 0) {
                    picture = data.getPicture();
                }
                cartBeans.add(cartBean);
            }
        }
        shareDataBean.setCartList(cartBeans);
        // The share request sends empty delivery and installation times and channel "1", whatever
        // dates the screen shows.
        shareDataBean.setDeliveryTime("");
        shareDataBean.setGuiderId(app.kv.AppStorage.getUserId());
        shareDataBean.setInstallationTime("");
        shareDataBean.setRemark(tiet_remart.getText().toString());
        shareDataBean.setChannel("1");
        String finalPicture = picture;
        EasyHttp
                .post(this)
                .api(new ShareDataApi())
                .json(JSON.toJSONString(shareDataBean))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> result) {
                        super.onSucceed(result);
                        // This callback also checks the result code and shows the server message
                        // when it is not SUCCEED_CODE.
                        if (result.getCode() == HttpData.SUCCEED_CODE) {
                            // 加载首个商品图片用于分享
                            Glide.with(activity)
                                    .asBitmap()
                                    .load(finalPicture)
                                    .into(new SimpleTarget<Bitmap>() {

                                        @Override
                                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                            // Once the first product image loads, a bottom sheet
                                            // offers sharing. Tapping the WeChat row sends the
                                            // returned URL string, the org name, the row count
                                            // text and the bitmap; cancel only closes the sheet.
                                            CustomDialog.build()
                                                    .setAlign(CustomDialog.ALIGN.BOTTOM)
                                                    .setCancelable(true)
                                                    .setMaskColor(getResources().getColor(R.color.black50))
                                                    .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_webchat_share) {
                                                        @Override
                                                        public void onBind(CustomDialog dialog, View v) {
                                                            RelativeLayout rl_to_webchat = v.findViewById(R.id.rl_to_webchat);
                                                            TextView tv_cancle = v.findViewById(R.id.tv_cancle);

                                                            rl_to_webchat.setOnClickListener(v1 -> {
                                                                KeyboardUtils.hideSoftInput(activity);
                                                                // 分享链接与图片
                                                                WechatShareUtils.shareWebpageWithBitmap(ConfirmBillingActivity.this,
                                                                        WechatShareUtils.WX_APP_ID,
                                                                        result.getData(),
                                                                        app.kv.AppStorage.getOrgName(),
                                                                        getResources().getString(R.string.text_share)
                                                                                + getSelectedNum(ConfirmBillingActivity.this) + getResources().getString(R.string.text_num_goods),
                                                                        bitmap);
                                                                dialog.dismiss();
                                                            });
                                                            tv_cancle.setOnClickListener(v13 -> dialog.dismiss());
                                                        }
                                                    })
                                                    .show(activity);
                                        }
                                    });
                        } else {
                            ToastUtil.showPlainMessage(result.getMessage());
                        }
                    }

                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        WaitDialog.show("");
                    }


                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        WaitDialog.dismiss();
                    }
                });
    }

    public void onShareClick() {
        // Sharing starts only when clearFocusAndCheck returns true.
        KeyboardUtils.hideSoftInput(rv_order_shop);
        if (clearFocusAndCheck()) {
            shareOrder();
        }
    }

    public void showTip(String msg) {
        if (tipToast == null) {
            // The toast lasts 3000 ms and uses the style view from Toaster; later calls only
            // change its text.
            tipToast = new XToast(activity).setDuration(3000)
                    .setContentView(com.hjq.toast.Toaster.getStyle().createView(activity));
        }
        tipToast.setText(android.R.id.message, msg);
        tipToast.show();
        // Setting the flag disables tv_confirm from the next touch onward. The background task
        // sleeps three one-second steps and then clears the flag; an interrupted step is only
        // logged, so the wait can be shorter.
        setDisableAllClick(true);
        // 提示显示期间禁用确认按钮，3 秒后恢复
        RxHandler.executeIOTask(new IOTask<String>("") {

            @Override
            public void doInIOThread() {
                for (int i = 0; i < 3; i++) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                ConfirmBillingActivity.this.setDisableAllClick(false);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The enabled state is set before the touch is dispatched, so a touch that arrives while a
        // tip is active cannot reach tv_confirm as a click.
        if (!disableAllClick) {
            tv_confirm.setEnabled(true);
        } else {
            tv_confirm.setEnabled(false);
        }
        return super.dispatchTouchEvent(ev);
    }
}
