/*
 * Shows one stock order's details, fetched from the server by id, as either an in-stock or an
 * out-stock receipt. start puts the order id and fromType into the intent; initView reads them,
 * picks the title and left labels from fromType, attaches an InStockDetailAdapter and then sends
 * the detail request. On success the header fields are filled, the update time is shown for two
 * status values, the delivery and receiver rows are revealed for type 4, and the product list is
 * handed to the adapter.
 */
package com.talveren.salessystem.ui.instock.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talveren.salessystem.R;
import com.talveren.salessystem.base.BaseApplication;
import com.talveren.salessystem.bean.api.WarehousingOrderDetailApi;
import com.talveren.salessystem.ui.instock.adapter.InStockDetailAdapter;
import com.evralio.library_base.base.BaseActivity;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.utils.StringUtils;
import com.evralio.library_base.utils.TimeUtil;
import com.evralio.library_base.widget.TitleBar;

import com.hjq.http.EasyHttp;

import okhttp3.Call;

import com.hjq.http.listener.HttpCallback;

public class InStockDetailActivity extends BaseActivity {
    /**
     * Value 1 selects in-stock wording; any other value, including the 0 used when the extra is
     * absent, selects out-stock wording.
     */
    private static final String EXTRA_FROM_TYPE = "fromType"; //1是入库，其他是出库
    private static final String EXTRA_ID = "id";

    /**
     * These views are used in initView, so they must be bound before it runs.
     */
    @BindView(R.id.tb_title_activity_in_stock_detail)
    public TitleBar mTbTitle;
    @BindView(R.id.tv_code_activity_in_stock_detail)
    public TextView mTvCode;
    @BindView(R.id.tv_create_time_activity_in_stock_detail)
    public TextView mTvCreateTime;
    @BindView(R.id.tv_update_time_activity_in_stock_detail)
    public TextView mTvUpdateTime;
    @BindView(R.id.tv_store_name_activity_in_stock_detail)
    public TextView mTvStoreName;
    @BindView(R.id.tv_type_activity_in_stock_detail)
    public TextView mTvType;
    @BindView(R.id.tv_from_order_activity_in_stock_detail)
    public TextView mTvFromOrder;
    @BindView(R.id.tv_relation_activity_in_stock_detail)
    public TextView mTvRelation;
    @BindView(R.id.tv_user_nid_activity_in_stock_detail)
    public TextView mTvUserNid;
    @BindView(R.id.tv_remark_activity_in_stock_detail)
    public TextView mTvRemark;
    @BindView(R.id.rv_product_detail_activity_in_stock_detail)
    public RecyclerView mRvProductDetail;
    /*出库的额外字段*/
    @BindView(R.id.tv_delivery_time_activity_in_stock_detail)
    public TextView mTvDeliveryTime;
    @BindView(R.id.tv_receiver_name_activity_in_stock_detail)
    public TextView mTvReceiverName;
    @BindView(R.id.tv_receiver_mobile_activity_in_stock_detail)
    public TextView mTvReceiverMobile;
    @BindView(R.id.tv_receiver_address_activity_in_stock_detail)
    public TextView mTvReceiverAddress;
    /**
     * Label beside the create time; initView sets it from fromType, and a status matching
     * R.string.two later turns it into the cancel-time label.
     */
    @BindView(R.id.tv_update_time_left_activity_in_stock_detail)
    public TextView mTvCreateTimeLeft;
    @BindView(R.id.tv_store_name_left_activity_in_stock_detail)
    public TextView mTvStoreNameLeft;
    /**
     * Rows shown as a whole; loadOrderDetail makes the delivery and receiver rows visible only for
     * order type 4 and never hides them.
     */
    @BindView(R.id.ll_delivery_time_activity_in_stock_detail)
    public LinearLayout mLlDeliveryTime;
    @BindView(R.id.ll_receiver_name_activity_in_stock_detail)
    public LinearLayout mLlReceiverName;
    @BindView(R.id.ll_receiver_mobile_activity_in_stock_detail)
    public LinearLayout mLlReceiverMobile;
    @BindView(R.id.ll_receiver_address_activity_in_stock_detail)
    public LinearLayout mLlReceiverAddress;
    @BindView(R.id.ll_from_order_activity_in_stock_detail)
    public LinearLayout mLlFromOrder;

    private InStockDetailAdapter adapter;
    private String orderId;
    private int fromType; //1是入库，其他是出库

    @Override
    public int getLayoutId() {
        return R.layout.activity_in_stock_detail;
    }

    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        readIntentExtras();
        if (fromType == 1) {
            mTbTitle.setTitle(getResources().getString(R.string.in_stock_check_receipt));
            mTvCreateTimeLeft.setText(R.string.in_stock_time);
            mTvStoreNameLeft.setText(R.string.in_stock_storehouse);
        } else {
            mTbTitle.setTitle(getResources().getString(R.string.out_stock_check_receipt));
            mTvCreateTimeLeft.setText(R.string.out_stock_time);
            mTvStoreNameLeft.setText(R.string.out_stock_storehouse);
        }
        mRvProductDetail.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter gets fromType at construction; the status and product list arrive later from
        // the response.
        adapter = new InStockDetailAdapter(mActivity, fromType);
        mRvProductDetail.setAdapter(adapter);
        // The request is sent last, after the adapter exists, because onSucceed writes into it.
        loadOrderDetail();
    }

    /**
     * 查询订单详情
     */
    private void loadOrderDetail() {
        // The order id from the intent is the only parameter set on the request.
        WarehousingOrderDetailApi api = new WarehousingOrderDetailApi();
        api.setId(orderId);
        EasyHttp.get(this).api(api)
                .request(new HttpCallback<HttpData<WarehousingOrderDetailApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<WarehousingOrderDetailApi.Bean> data) {
                        WarehousingOrderDetailApi.Bean bean = data.getData();
                        // Each text field goes through StringUtils.returnString with an empty
                        // fallback.
                        mTvCode.setText(StringUtils.returnString(bean.getCode(), ""));
                        mTvCreateTime.setText(StringUtils.returnString(bean.getCreateTimeSTR(), ""));
                        // Status is compared with the string resources two and one: on the first
                        // the left time label becomes the cancel-time label and the update time is
                        // shown; on the second only the update time is shown; any other status
                        // leaves the update time untouched.
                        if (getResources().getString(R.string.two).equals(bean.getStatus())) {
                            mTvCreateTimeLeft.setText(R.string.cancel_stock_time);
                            mTvUpdateTime.setText(StringUtils.returnString(bean.getUpdateTimeSTR(), ""));
                        }
                        if (getResources().getString(R.string.one).equals(bean.getStatus())) {
                            mTvUpdateTime.setText(StringUtils.returnString(bean.getUpdateTimeSTR(), ""));
                        }
                        mTvStoreName.setText(StringUtils.returnString(bean.getStoreName(), ""));
                        // typeToText yields an empty string for an unknown type, so the type field
                        // shows blank.
                        mTvType.setText(StringUtils.returnString(typeToText(bean.getType()), ""));
                        mTvFromOrder.setText(StringUtils.returnString(bean.getPunishmentNum(), ""));
                        mTvRelation.setText(StringUtils.returnString(bean.getRelation(), ""));
                        mTvUserNid.setText(StringUtils.returnString(bean.getUsernId(), ""));
                        mTvRemark.setText(StringUtils.returnString(bean.getRemark(), ""));
                        // Type 4, the code typeToText maps to the retail out-stock label, is the
                        // only type that reveals the delivery window and receiver rows.
                        if (bean.getType() == 4) {
                            mLlDeliveryTime.setVisibility(View.VISIBLE);
                            String txt;
                            // Delivery window: a start alone is reformatted with the start
                            // pattern; an end alone also uses the start pattern; with both, the
                            // end is converted from the start pattern to the end pattern and
                            // joined after the text_empty2 separator; with neither the field is
                            // empty.
                            if (!StringUtils.isEmpty(bean.getReserveTimeStart())) {
                                txt = TimeUtil.convertFormat(bean.getReserveTimeStart(), TimeUtil.PATTERN_RANGE_START, TimeUtil.PATTERN_RANGE_START);
                            } else
                                txt = "";
                            if (!StringUtils.isEmpty(bean.getReserveTimeEnd())) {
                                if (StringUtils.isEmpty(txt))
                                    txt = TimeUtil.convertFormat(bean.getReserveTimeEnd(), TimeUtil.PATTERN_RANGE_START, TimeUtil.PATTERN_RANGE_START);
                                else
                                    txt = txt + getResources().getString(R.string.text_empty2) +
                                            TimeUtil.convertFormat(bean.getReserveTimeEnd(), TimeUtil.PATTERN_RANGE_START, TimeUtil.PATTERN_RANGE_END);
                            }
                            mTvDeliveryTime.setText(StringUtils.returnString(txt, ""));
                            mLlReceiverName.setVisibility(View.VISIBLE);
                            mTvReceiverName.setText(StringUtils.returnString(bean.getReceiverName(), ""));
                            mLlReceiverMobile.setVisibility(View.VISIBLE);
                            mTvReceiverMobile.setText(StringUtils.returnString(bean.getReceiverMobile(), ""));
                            mLlReceiverAddress.setVisibility(View.VISIBLE);
                            mTvReceiverAddress.setText(StringUtils.returnString(bean.getReceiverAddress(), ""));
                        }
                        // Status is set before the list, so it is already in place when the
                        // adapter receives the new rows.
                        adapter.setStatus(bean.getStatus());
                        adapter.setData(bean.getHistoryProductDetailVOList());
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                    }
                });
    }

    /**
     * Maps type codes to string resources through the application context: 0 to 3 and 8 use
     * type_in_stock resources, 4 to 7 use type_out_stock ones, and any other code yields an empty
     * string, so 9 shows a blank type.
     */
    private String typeToText(int type) {
        switch (type) {
            case 0:
                return BaseApplication.getInstance().getString(
                        R.string.type_in_stock_purchase);
            case 1:
                return BaseApplication.getInstance().getString(
                        R.string.type_in_stock_manual);
            case 2:
                return BaseApplication.getInstance().getString(
                        R.string.type_in_stock_return);
            case 3:
                return BaseApplication.getInstance().getString(
                        R.string.type_in_stock_surplus);
            case 4:
                return BaseApplication.getInstance().getString(
                        R.string.type_out_stock_retail);
            case 5:
                return BaseApplication.getInstance().getString(
                        R.string.type_out_stock_manual);
            case 6:
                return BaseApplication.getInstance().getString(
                        R.string.type_out_stock_loss);
            case 7:
                return BaseApplication.getInstance().getString(
                        R.string.type_out_stock_project);
            case 8:
                return BaseApplication.getInstance().getString(
                        R.string.type_in_stock_project);
        }
        return "";
    }

    //<editor-fold desc="页面跳转">
    public static void start(Context context, String id, int fromType) {
        // Plain startActivity, so the detail page returns no result to the caller.
        Intent intent = new Intent(context, InStockDetailActivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_FROM_TYPE, fromType);
        context.startActivity(intent);
    }


    private void readIntentExtras() {
        if (getIntent() != null) {
            orderId = getIntent().getStringExtra(EXTRA_ID);
            // A missing extra gives fromType 0 and a null orderId, and the request is still sent
            // with that id.
            fromType = getIntent().getIntExtra(EXTRA_FROM_TYPE, 0);
        }
    }
    //</editor-fold>
}
