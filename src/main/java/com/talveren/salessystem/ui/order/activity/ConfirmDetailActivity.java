/*
 * Shows one order's detail screen and lets a guide act on it. The screen reads the order id from
 * the launching intent, builds the product list, and then requests the detail; the success
 * callback fills every view and keeps the returned bean in orderDetail and its status in
 * orderStatus. Click handlers read that stored bean to change delivery or installation times, open
 * project progress, expand or collapse the goods list, or place a repeat order. The detail is
 * requested again on each resume, and the screen closes when a SuccessOderEvent arrives.
 */
package com.talveren.salessystem.ui.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evralio.library_base.event.BindEventBus;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.http.listener.HttpCallback;

import com.bumptech.glide.Glide;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.UserInfoBean;
import com.talveren.salessystem.bean.api.AddressBean;
import com.talveren.salessystem.bean.api.ProductListApi;
import com.talveren.salessystem.bean.api.QueryOrderDetailApi;
import com.talveren.salessystem.bean.api.SuccessOderEvent;
import com.talveren.salessystem.bean.api.repeatOrderDetailApi;
import com.talveren.salessystem.bean.orderDeliveryDataDTOBean;
import com.talveren.salessystem.ui.order.adapter.AdapterOrderSHopDetail;
import com.talveren.salessystem.utils.DeliveryModifier;
import com.evralio.library_base.base.BaseActivity;
import com.evralio.library_base.http.model.HttpData;
import app.kv.AppStorage;
import com.evralio.library_base.utils.StringUtils;
import com.evralio.library_base.utils.TimeUtil;
import com.evralio.library_base.utils.ToastUtil;
import com.evralio.library_base.widget.TitleBar;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.ruffian.library.widget.RTextView;

import com.hjq.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives SuccessOderEvent through OnMessage below.
 */
@BindEventBus
public class ConfirmDetailActivity extends BaseActivity {


    /**
     * Intent extra key that carries the order detail id from start() to readIntentId().
     */
    private static final String ID_KEY = "id";
    private static final String ORDER_TYPE_KEY = "orderType";
    private static final String ORDER_ID_KEY = "orderId";

    /**
     * Created in initView() and refilled by buildGoodsItems() each time the detail loads or the
     * goods toggle is tapped, so it must exist before the first load returns.
     */
    private AdapterOrderSHopDetail productAdapter;//订单下单时的商品明细

    /**
     * Sent as the query id and passed to the delivery, installation and progress screens; it stays
     * null if the intent has no extra.
     */
    private String detailId;//订单详情id

    @BindView(R.id.rv_product_order_detail)
    public RecyclerView mRvProduct;

    @BindView(R.id.tb_confirm_detail)
    public TitleBar tb_confirm_detail;

    // 商品明细列表底部栏控件
    @BindView(R.id.rtv_show_goods)
    public RTextView rtv_show_goods;
    @BindView(R.id.tv_total_goods)
    public TextView tv_total_goods;
    /**
     * True shows at most five goods. It keeps its value across reloads, because loadOrderDetail
     * rebuilds the list with the current value.
     */
    private boolean goodsCollapsed = true;

    // 订单状态
    @BindView(R.id.iv_status)
    public ImageView iv_status;
    @BindView(R.id.iv_label_right)
    public ImageView iv_label_right;

    @BindView(R.id.tv_status)
    public TextView tv_status;
    /**
     * Copied from the last loaded detail; onClick compares it to "2" to choose between the
     * delivery change flow and the installation change screen.
     */
    private String orderStatus;

    //底部金额栏
    @BindView(R.id.tv_real_pay)
    public TextView tv_real_pay;

    //订单详情基础信息
    @BindView(R.id.tv_order_id_order_detail)
    public TextView mTvOrderId;

    @BindView(R.id.rtv_order_type)
    public RTextView rtv_order_type;

    // 项目信息
    @BindView(R.id.ll_progress_info)
    public LinearLayout ll_progress_info;

    @BindView(R.id.iv_progress_info)
    public ImageView iv_progress_info;

    @BindView(R.id.tv_progress_name)
    public TextView tv_progress_name;

    @BindView(R.id.tv_progress_id)
    public TextView tv_progress_id;


    @BindView(R.id.tv_guider_order_detail)
    public TextView mTvGuider;

    @BindView(R.id.tv_create_time_order_detail)
    public TextView mTvCreateTime;

    @BindView(R.id.tv_pre_amount_order_detail)
    public TextView mTvPreAmount;

    @BindView(R.id.tv_discounts_amount_order_detail)
    public TextView mTvDiscountsAmount;

    @BindView(R.id.tv_real_amount_order_detail)
    public TextView mTvRealAmount;

    @BindView(R.id.tv_pay_type_order_detail)
    public TextView mTvPayType;

    @BindView(R.id.tv_income_amount_order_detail)
    public TextView mTvIncomeAmount;

    //用户信息
    @BindView(R.id.tv_customerName)
    public TextView mTvCustomerName;

    @BindView(R.id.tv_customerPhone)
    public TextView mTvCustomerPhone;

    @BindView(R.id.tv_receiver)
    public TextView mTvReceiver;

    @BindView(R.id.tv_receiverAddress)
    public TextView mTvReceiverAddress;

    //收安装时间
    @BindView(R.id.tv_deliveryTime)
    public TextView mTvDeliveryTime;

    @BindView(R.id.tv_installationTime)
    public TextView mTvInstallationTime;

    //备注
    @BindView(R.id.tv_remark_order_detail)
    public TextView mTvRemark;

    //详情页面数据
    private QueryOrderDetailApi.Bean orderDetail=null;

    //查询详情时使用的订单类型
    private String defaultOrderType = "999";

    private String lastStatusText;

    /**
     * Launches the screen with only the detail id; everything else is fetched from the server.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, ConfirmDetailActivity.class);
        intent.putExtra(ID_KEY, id);
        context.startActivity(intent);
    }



    /**
     * Runs the same detail request as initView(Bundle) and onResume.
     */
    public void initListener() {

        loadOrderDetail();

    }

    /**
     * Queries the order by detailId with defaultOrderType "999". All view updates happen in the
     * success callback, so until a request succeeds the views keep their layout defaults and
     * orderDetail stays null.
     */
    private void loadOrderDetail(){
        EasyHttp.get(this).api(new QueryOrderDetailApi()
                .setId(detailId)
                .setOrderType(defaultOrderType))
                .request(new HttpCallback<HttpData<QueryOrderDetailApi.Bean>>(this) {

                    @Override
                    public void onSucceed(HttpData<QueryOrderDetailApi.Bean> result) {
                        // Stored before any view is touched so click handlers see the newest
                        // detail even if a later line in this callback fails.
                        QueryOrderDetailApi.Bean data = result.getData();

                        orderDetail=data;

                        // Uses the current collapse state; buildGoodsItems also resets the toggle
                        // label to match.
                        productAdapter.setList(buildGoodsItems(data.getOrderItemVOS(),goodsCollapsed));
                        // The real amount is money-formatted and inserted into the currency string
                        // resource for the bottom bar.
                        String amount = String.format(getResources().getString(R.string.chinease_doler_s), StringUtils.getMoneyFormat(data.getRealAmount()));
                        tv_real_pay.setText(amount);
                        //商品总数
                        tv_total_goods.setText(getResources().getString(R.string.text_total)+ sumGoodsNum(data.getOrderItemVOS())+getResources().getString(R.string.piece));
                        // The expand/collapse toggle appears only when there are more goods than
                        // the five shown collapsed: six items show it, five or fewer hide it.
                        if (data.getOrderItemVOS().size() > 5) {
                            rtv_show_goods.setVisibility(View.VISIBLE);
                        } else {
                            rtv_show_goods.setVisibility(View.GONE);
                        }




                        mTvOrderId.setText(data.getOrderNo());

                        // 订单类型
                        rtv_order_type.setText(data.getOrderTypeStr());

                        // Project info is shown only for order type "50"; types "40" and any other
                        // value hide it. The progress icon appears only when a type "50" order
                        // also has status "2".
                        if ("40".equals(data.getOrderType())) {
                            ll_progress_info.setVisibility(View.GONE);
                        } else if ("50".equals(data.getOrderType())) {
                            ll_progress_info.setVisibility(View.VISIBLE);
                            if ("2".equals(data.getOrderStatus())) {
                                iv_progress_info.setVisibility(View.VISIBLE);
                            } else {
                                iv_progress_info.setVisibility(View.GONE);
                            }
                            tv_progress_name.setText(data.getProjectName());
                            tv_progress_id.setText(data.getProjectCode());
                        } else {
                            ll_progress_info.setVisibility(View.GONE);
                        }

                        //详情基础信息
                        mTvGuider.setText(data.getGuiderName());
                        // Slashes in the creation time become dashes; the rest of the string is
                        // shown as received.
                        mTvCreateTime.setText(data.getCreateTime().replace('/','-'));
                        mTvPreAmount.setText(StringUtils.getMoneyFormat(data.getPreAmount()));
                        mTvDiscountsAmount.setText(StringUtils.getMoneyFormat(data.getDiscountsAmount()));
                        mTvRealAmount.setText(StringUtils.getMoneyFormat(data.getRealAmount()));
                        mTvIncomeAmount.setText(StringUtils.getMoneyFormat(data.getIncomeAmount()));
                        mTvPayType.setText(data.getPayTypeShow());
                        mTvCustomerName.setText(data.getCustomerName());
                        mTvCustomerPhone.setText(data.getCustomerPhone());
                        // Receiver line is "name phone"; see joinNameAndPhone for the empty cases.
                        mTvReceiver.setText(joinNameAndPhone(data.getReceiverName(),data.getReceiverPhone()));
                        mTvReceiverAddress.setText(data.getReceiverAddress());
                        // Delivery and installation windows go through the same range formatting,
                        // which shows the not-apply text when both ends are empty.
                        mTvDeliveryTime.setText(formatTimeRange(data.getDeliveryStartTime(), data.getDeliveryEndTime()));

                        mTvInstallationTime.setText(formatTimeRange(data.getInstallationStartTime(), data.getInstallationEndTime()));
                        mTvRemark.setText(data.getRemark());

                        //设置订单状态
                        orderStatus=data.getOrderStatus();
                        // Statuses other than "2", "3", "6", "8" and "500" match no case, so the
                        // icon, status text and right label keep whatever the previous load set.
                        switch (data.getOrderStatus()) {
                            case "2":
                                Glide.with(activity).load(R.mipmap.icon_wait_delivery).into(iv_status);
                                tv_status.setText(getResources().getString(R.string.wait_sent_goods));
                                iv_label_right.setVisibility(View.VISIBLE);
                                break;
                            case "3":
                                // For statuses "3" and "500" the right-hand edit label is hidden
                                // as soon as any single item has item status "6", and shown
                                // otherwise.
                                if (!checkItemStatusSix(data)) {
                                    iv_label_right.setVisibility(View.VISIBLE);
                                } else {
                                    iv_label_right.setVisibility(View.GONE);
                                }
                                Glide.with(activity).load(R.mipmap.icon_finish_delivery).into(iv_status);
                                tv_status.setText(getResources().getString(R.string.already_sent_goods));

                                break;
                            case "6":
                                Glide.with(activity).load(R.mipmap.icon_finish_confirmdetail).into(iv_status);
                                tv_status.setText(getResources().getString(R.string.already_finish));
                                iv_label_right.setVisibility(View.GONE);
                                break;
                            case "8":
                                Glide.with(activity).load(R.mipmap.icon_close_confirmdetail).into(iv_status);
                                tv_status.setText(getResources().getString(R.string.already_close));
                                iv_label_right.setVisibility(View.GONE);
                                break;
                            case "500":
                                Glide.with(activity).load(R.mipmap.icon_install_confirmdetail).into(iv_status);
                                tv_status.setText(getResources().getString(R.string.installing));
                                if (!checkItemStatusSix(data)) {
                                    iv_label_right.setVisibility(View.VISIBLE);
                                } else {
                                    iv_label_right.setVisibility(View.GONE);
                                }
                                break;
                        }
                    }
                });
    }

    /**
     * Returns true on the first item whose status is "6"; a null bean, a null item list or an
     * empty list all give false.
     */
    private boolean checkItemStatusSix(QueryOrderDetailApi.Bean data) {
        if (data !=null &&data.getOrderItemVOS() != null && data.getOrderItemVOS().size() != 0) {
            for (int i = 0; i < data.getOrderItemVOS().size(); i++) {
                if ("6".equals(data.getOrderItemVOS().get(i).getOrderItemStatus())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Adds up item quantities as ints and returns the total as text, for example quantities 2, 3
     * and 1 give "6"; an empty list gives "0".
     */
    private String sumGoodsNum(List<QueryOrderDetailApi.Bean.OrderItemVOSDTO> orderItemVOS)
    {
        int nums=0;
        for (QueryOrderDetailApi.Bean.OrderItemVOSDTO orderItem:orderItemVOS){
            nums+=Integer.valueOf(orderItem.getNum()).intValue();
        }

        return String.valueOf(nums);
    }

    /**
     * Sets up the goods list as a vertical list that does not take focus or scroll on its own, so
     * it scrolls with the page around it.
     */
    private void initView() {
        tb_confirm_detail.getDefaultCenter().setTextColor(getResources().getColor(R.color.white));
        mRvProduct.setLayoutManager(new LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false));
        // Adds the spacing decoration only once, so running this setup again does not stack extra
        // spacing.
        if (mRvProduct.getItemDecorationCount()==0) {
            mRvProduct.addItemDecoration(new GridSpacingItemDecoration(1, 12, false));
        }
        productAdapter = new AdapterOrderSHopDetail(new ArrayList<>());
        mRvProduct.setFocusable(false);
        mRvProduct.setNestedScrollingEnabled(false);
        mRvProduct.setAdapter(productAdapter);
    }


    /**
     * Order matters: the id is read before the request that sends it, and the adapter is created
     * before the request whose callback fills it.
     */
    @Override
    public void initView(Bundle savedBundle) {
        activity.getWindow().setStatusBarColor(getResources().getColor(R.color.blue_9eff));
        // Lets content draw under the status bar, which is tinted to match the header, while the
        // title bar's back icon is tinted white.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        tb_confirm_detail.getmTitleBarLeftDefaultViewImg().setColorFilter(getResources().getColor(R.color.white));

        readIntentId();
        initView();

        loadOrderDetail();
    }

    //读订单id
    private void readIntentId() {
        // Leaves detailId null when there is no intent, in which case the request goes out without
        // an id.
        if (getIntent()!=null){
            detailId = getIntent().getStringExtra(ID_KEY);
        }
    }
    /**
     * Builds a display range from two full timestamps. Both present gives start in range-start
     * form, the wave-line separator, then end in range-end form; only an end gives the end in full
     * form; only a start gives the start alone; neither gives the not-apply string.
     */
    private String formatTimeRange(String start, String end) {
        String startTime = "";
        String endTime = "";
        if (!StringUtils.isEmpty(start)) {
            startTime = TimeUtil.convertFormat(start, TimeUtil.PATTERN_FULL, TimeUtil.PATTERN_RANGE_START);
        }
        if (!StringUtils.isEmpty(end)) {
            // If the start was empty or converted to an empty string, the end is shown in full
            // form with no separator.
            if (StringUtils.isEmpty(startTime)) {
                endTime = TimeUtil.convertFormat(end, TimeUtil.PATTERN_FULL, TimeUtil.PATTERN_FULL);
            } else {
                endTime = getResources().getString(R.string.wave_line) + TimeUtil.convertFormat(end, TimeUtil.PATTERN_FULL, TimeUtil.PATTERN_RANGE_END);
            }

        }
        if (StringUtils.isEmpty(startTime + endTime)) {
            return getResources().getString(R.string.not_apply);
        }
        return startTime + endTime;
    }

    /**
     * Returns "name phone" when both are set and the name alone when the phone is empty; a phone
     * without a name gives an empty string.
     */
    private String joinNameAndPhone(String name, String phone) {
        StringBuffer stringBuffer = new StringBuffer();
        if (!StringUtils.isEmpty(name)) {
            stringBuffer.append(name);
            if (!StringUtils.isEmpty(phone)) {
                stringBuffer.append(" ");
                stringBuffer.append(phone);
            }
        }
        return stringBuffer.toString();
    }

    /**
     * 一键再来一单 (also the Flutter order pages' native_one_more_page, through the native host)
     */
    public static void requestRepeatOrder(BaseActivity activity, String id, String orderNo) {
      // Loads the old order through the repeat-order API and rebuilds its address, requested times
      // and goods as billing inputs. The success callback then opens ConfirmBillingActivity;
      // nothing happens on failure beyond the callback's own handling.
      EasyHttp.get(activity).api(new repeatOrderDetailApi().setId(id).setOrderId(orderNo)).request(new HttpCallback<HttpData<QueryOrderDetailApi.Bean>>(activity) {
            @Override
            public void onSucceed(HttpData<QueryOrderDetailApi.Bean> result) {
                QueryOrderDetailApi.Bean detail = result.getData();
                List<ProductListApi.Bean> list = new ArrayList<>();
                AddressBean addressBean = new AddressBean();
                // Without an address DTO an empty AddressBean is still passed on, so customer and
                // receiver names and phones are copied only when an address exists.
                if (detail.getAddressDTO() != null) {
                    orderDeliveryDataDTOBean addrInfo = detail.getAddressDTO();
                    addressBean.setProvince(addrInfo.getProvince());
                    addressBean.setProvinceCode(addrInfo.getProvinceCode());
                    addressBean.setCity(addrInfo.getCity());
                    addressBean.setCityCode(addrInfo.getCityCode());
                    addressBean.setRegion(addrInfo.getRegion());
                    addressBean.setRegionCode(addrInfo.getRegionCode());
                    addressBean.setStreet(addrInfo.getStreet());
                    addressBean.setStreetCode(addrInfo.getStreetCode());
                    addressBean.setAddress(addrInfo.getAddress());
                    addressBean.setCustomerName(detail.getCustomerName());
                    addressBean.setCustomerPhone(detail.getCustomerPhone());
                    addressBean.setReceiveName(detail.getReceiverName());
                    addressBean.setReceivePhone(detail.getReceiverPhone());
                }
                // Stays null when neither a delivery nor an installation start time is set, and is
                // passed to billing as null in that case.
                UserInfoBean userInfoBean = null;
                if (!com.blankj.utilcode.util.StringUtils.isEmpty(detail.getDeliveryStartTime())) {
                    userInfoBean = new UserInfoBean();
                    // Splits "date time" strings on spaces: the date comes from the start, and the
                    // time parts of start and end are joined with "-", so starts at 09:00 and ends
                    // at 12:00 give "09:00-12:00". The end time must be present and contain a
                    // space whenever the start is set.
                    String applySendDate = detail.getDeliveryStartTime().split(" ")[0];
                    String startTime = detail.getDeliveryStartTime().split(" ")[1];
                    String endTime = detail.getDeliveryEndTime().split(" ")[1];
                    String applySendTime = startTime + "-" + endTime;
                    userInfoBean.setApplySendDate(applySendDate);
                    userInfoBean.setApplySendTime(applySendTime);
                }
                // Installation times use the same "date time" split and are written into the bean
                // made in the delivery branch above, or into a new one when there is none.
                if (!com.blankj.utilcode.util.StringUtils.isEmpty(detail.getInstallationStartTime())) {
                    if (userInfoBean == null) {
                        userInfoBean = new UserInfoBean();
                    }
                    String installDate = detail.getInstallationStartTime().split(" ")[0];
                    String instStartTime = detail.getInstallationStartTime().split(" ")[1];
                    String instEndTime = detail.getInstallationEndTime().split(" ")[1];
                    String installTime = instStartTime + "-" + instEndTime;
                    userInfoBean.setApplyInstallDate(installDate);
                    userInfoBean.setApplyInstallTime(installTime);
                }
                //商品
                boolean isCheck = com.blankj.utilcode.util.StringUtils.isEmpty(detail.getDeliveryStartTime());
                // Each old item becomes a product bean whose input quantity equals its ordered
                // quantity and whose price is the item's guide price; isCheck above is true when
                // no delivery start time exists.
                for (QueryOrderDetailApi.Bean.OrderItemVOSDTO orderItemVOS: detail.getOrderItemVOS()) {
                    ProductListApi.Bean bean = new ProductListApi.Bean();
                    bean.setBargain(orderItemVOS.getSkuBargain());
                    bean.setNum(orderItemVOS.getNum());
                    bean.setSkuName(orderItemVOS.getSkuName());
                    bean.setSkuCode(orderItemVOS.getSkuCode());
                    bean.setInputNum(orderItemVOS.getNum());
                    bean.setStock(orderItemVOS.getStock());
                    bean.setPicture(orderItemVOS.getSkuPicture());
                    bean.setPrice(orderItemVOS.getGuidePrice());
                    bean.setCid(orderItemVOS.getCid());
                    bean.setProductModel(orderItemVOS.getProductModel());
                    bean.setIsSalesArea(orderItemVOS.getIsSalesArea());
                    list.add(bean);
                }

                // The amount is the money-formatted real amount and the pay type is parsed to an
                // int, so the pay type must be numeric text.
                ConfirmBillingActivity.startConfirmBilling(activity, list, addressBean, userInfoBean, isCheck, detail.getRemark(), StringUtils.getMoneyFormat(detail.getRealAmount()), "", "", 1, Integer.valueOf(detail.getPayType()), detail.getOrderType(), detail.getProjectName(), detail.getProjectCode());
            }
        });

    }

    /**
     * Runs on the main thread, so finish() is called where Android expects it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnMessage(SuccessOderEvent successOderEvent) {
        finish();
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_confirm_detail;
    }

    /**
     * Every branch except the goods toggle's label reads orderDetail, so these handlers rely on a
     * detail having loaded successfully.
     */
    @OnClick({R.id.iv_label_right, R.id.iv_progress_info, R.id.rtv_show_goods,R.id.rtv_one_more})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_label_right:
                // Status "2" goes to the delivery change flow; any other status opens the
                // installation change screen with the current times and status.
                if ("2".equals(orderStatus)) {
                    UserInfoBean userInfoBean = new UserInfoBean();
                    // Writes customer and receiver details into the stored address DTO itself, so
                    // the same object handed to the delivery change flow carries them.
                    if (orderDetail.getAddressDTO() != null) {
                        orderDetail.getAddressDTO().setCustomerName(orderDetail.getCustomerName());
                        orderDetail.getAddressDTO().setPhone(orderDetail.getCustomerPhone());
                        orderDetail.getAddressDTO().setReceiveName(orderDetail.getReceiverName());
                        orderDetail.getAddressDTO().setReceivePhone(orderDetail.getReceiverPhone());
                    }
                    userInfoBean.setOrderDeliveryDataDTOBean(orderDetail.getAddressDTO());
                    // The raw delivery start and end timestamps are placed in the send date and
                    // send time fields, and the installation ones in the install date and time
                    // fields, without splitting.
                    userInfoBean.setApplySendDate(orderDetail.getDeliveryStartTime());
                    userInfoBean.setApplySendTime(orderDetail.getDeliveryEndTime());
                    userInfoBean.setApplyInstallDate(orderDetail.getInstallationStartTime());
                    userInfoBean.setApplyInstallTime(orderDetail.getInstallationEndTime());
                    new DeliveryModifier().changeDelivery(activity, detailId, orderDetail.getCartId(), orderDetail.getCustomerId(), userInfoBean, "2");

                } else {
                    // The right label is only visible for statuses "2", "3" and "500", so this
                    // branch serves "3" and "500" orders.
                    InstallChangeActivity.start(activity, detailId, orderDetail.getCartId(), orderDetail.getCustomerId(), orderDetail.getDeliveryStartTime(), orderDetail.getDeliveryEndTime(), orderDetail.getInstallationStartTime(), orderDetail.getInstallationEndTime(),orderDetail.getOrderStatus());
                }
                break;
            case R.id.iv_progress_info:
                // Passes the project name and code as currently displayed, trimmed, plus the
                // detail id.
                ProgressInfoActivity.startWithProgressAndMid(activity, tv_progress_name.getText().toString().trim(), tv_progress_id.getText().toString().trim(),detailId);
                break;
            case R.id.rtv_show_goods:
                // Flips the collapse state and rebuilds from the stored items, which also swaps
                // the toggle's label text.
                goodsCollapsed=!goodsCollapsed;
                productAdapter.setList(buildGoodsItems(orderDetail.getOrderItemVOS(), goodsCollapsed));
                break;
            //一键下单
            case R.id.rtv_one_more:
                // Only account type 140 may reorder; any other type, including zero or negative,
                // shows the same not-store-user toast.
                if (AppStorage.getType() > 0) {
                    if (AppStorage.getType() == 140) {
                        requestRepeatOrder(activity, orderDetail.getId(), orderDetail.getOrderNo());
                    } else {
                        //只导购可以下单
                        ToastUtil.showStringRes(R.string.tips_not_store_user);
                    }

                } else {
                    //只导购可以下单
                    ToastUtil.showStringRes(R.string.tips_not_store_user);
                }
                break;
        }
    }

    /**
     * Wraps each item with view type 1 for the adapter. Collapsed with more than five items keeps
     * only the first five, for example eight items give five rows collapsed and eight expanded. It
     * also sets the toggle's label, so calling it changes the view as well as returning the list.
     */
    public List<ItemWrapper<QueryOrderDetailApi.Bean.OrderItemVOSDTO>> buildGoodsItems(Object dataBean, boolean isClose) {

        List<ItemWrapper<QueryOrderDetailApi.Bean.OrderItemVOSDTO>> shoppingCartItemsDTOList = new ArrayList<>();
        // The argument is cast straight to the item list type, so callers must pass the detail's
        // item list and not null.
        List<QueryOrderDetailApi.Bean.OrderItemVOSDTO> orderItemVOSDTOList = (List<QueryOrderDetailApi.Bean.OrderItemVOSDTO>) dataBean;
        if (isClose) {
            if (orderItemVOSDTOList.size() > 5) {
                for (int i = 0; i < 5; i++) {
                    ItemWrapper<QueryOrderDetailApi.Bean.OrderItemVOSDTO> shoppingCartItemsDTOItemWrapper = new ItemWrapper<>(1,orderItemVOSDTOList.get(i));
                    shoppingCartItemsDTOList.add(shoppingCartItemsDTOItemWrapper);
                }
            } else {
                for (QueryOrderDetailApi.Bean.OrderItemVOSDTO shoppingCartItemsDTO: orderItemVOSDTOList) {
                    ItemWrapper<QueryOrderDetailApi.Bean.OrderItemVOSDTO> shoppingCartItemsDTOItemWrapper = new ItemWrapper<>(1, shoppingCartItemsDTO);
                    shoppingCartItemsDTOList.add(shoppingCartItemsDTOItemWrapper);
                }
            }
            // Collapsed state labels the toggle with the show-all text; expanded state below uses
            // the collapse text.
            rtv_show_goods.setText(getResources().getString(R.string.show_goods_message));
        } else {
            for (QueryOrderDetailApi.Bean.OrderItemVOSDTO shoppingCartItemsDTO:orderItemVOSDTOList) {
                ItemWrapper<QueryOrderDetailApi.Bean.OrderItemVOSDTO> shoppingCartItemsDTOItemWrapper = new ItemWrapper<>(1,shoppingCartItemsDTO);
                shoppingCartItemsDTOList.add(shoppingCartItemsDTOItemWrapper);
            }
            rtv_show_goods.setText(getResources().getString(R.string.close_goods_message));
        }
        return shoppingCartItemsDTOList;
    }

    /**
     * Reloads on each return to the screen, so changes made in screens opened from here appear
     * without a manual refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadOrderDetail();
    }
}
