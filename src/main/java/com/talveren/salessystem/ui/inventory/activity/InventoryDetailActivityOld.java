/*
 * Shows one stocktaking listing: a header of text fields and a list of product lines, fetched from
 * the server with two chained requests. start() puts the listing number into the Intent,
 * initView() reads it back, attaches an empty adapter to the RecyclerView and then posts
 * ListingDetailsApi. When that response arrives, the header views are filled and the parsed
 * listing type picks the type and relation labels. The same type is then sent with the warehouse
 * id in a second request, ListingPorductDetailsApi, whose list goes to the adapter. The static
 * helpers let the anonymous callbacks reach private members through an explicit activity instance.
 */
package com.talveren.salessystem.ui.inventory.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.api.ListingApi;
import com.talveren.salessystem.bean.api.ListingDetailsApi;
import com.talveren.salessystem.bean.api.ListingPorductDetailsApi;
import com.talveren.salessystem.ui.inventory.adapter.InventoryDetailAdapterOld;
import com.evralio.library_base.base.BaseActivity;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.utils.StringUtils;

import java.util.ArrayList;

import com.hjq.http.EasyHttp;

import okhttp3.Call;

import com.hjq.http.listener.HttpCallback;

/**
 * 盘点单详情页
 */
public class InventoryDetailActivityOld extends BaseActivity {

    /**
     * Shared key: start() writes the listing number under it and readListingNo() reads it back, so
     * both must use this same string.
     */
    private static final String EXTRA_LISTING_NO = "listingNo";

    /**
     * These view fields stay public because InventoryDetailActivityOld_ViewBinding assigns them
     * directly by id; they are null before binding and after unbind().
     */
    @BindView(R.id.tv_code_activity_inventory_detail)
    public TextView mTvCode;
    @BindView(R.id.tv_create_time_activity_inventory_detail)
    public TextView mTvCreateTime;
    @BindView(R.id.tv_update_time_activity_inventory_detail)
    public TextView mTvUpdateTime;
    @BindView(R.id.tv_store_name_activity_inventory_detail)
    public TextView mTvStoreName;
    @BindView(R.id.tv_type_activity_inventory_detail)
    public TextView mTvType;
    @BindView(R.id.tv_relation_activity_inventory_detail)
    public TextView mTvRelation;
    @BindView(R.id.tv_user_nid_activity_inventory_detail)
    public TextView mTvUserNid;
    @BindView(R.id.tv_remark_activity_inventory_detail)
    public TextView mTvRemark;
    @BindView(R.id.rv_product_detail_activity_inventory_detail)
    public RecyclerView mRvProductDetail;

    /**
     * Stays null when the Intent has no such extra, and is sent unchanged in both requests.
     */
    private String listingNo;
    /**
     * Assigned in initView() before any request starts, so the product callback finds it set.
     */
    private InventoryDetailAdapterOld adapter;

    public static void start(Context context, String listingNo) {
        Intent intent = new Intent(context, InventoryDetailActivityOld.class);
        intent.putExtra(EXTRA_LISTING_NO, listingNo);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inventory_detail_old;
    }

    @Override
    public void initView(Bundle bundle) {
        // Must run before loadListingDetails(), because the request reads listingNo when it is
        // built.
        readListingNo();
        mRvProductDetail.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts empty; loadProductDetails() fills it later through setData().
        adapter = new InventoryDetailAdapterOld(mContext);
        mRvProductDetail.setAdapter(adapter);
        //获取单据
        loadListingDetails();
    }

    /**
     * Leaves listingNo untouched, and so null, when there is no Intent.
     */
    private void readListingNo() {
        if (getIntent() != null) {
            this.listingNo = getIntent().getStringExtra(EXTRA_LISTING_NO);
        }
    }

    public void initListener() {

    }

    //获取盘点详情接口
    private void loadListingDetails() {
        EasyHttp.post(this)
                .api(new ListingDetailsApi().setListingNo(listingNo))
                .request(new HttpCallback<HttpData<ListingDetailsApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<ListingDetailsApi.Bean> data) {
                        ListingDetailsApi.Bean bean = data.getData();
                        // With no bean the header keeps its layout text and the product request is
                        // never sent.
                        if (bean == null) {
                            return;
                        }
                        // The listing type arrives as a string; null is passed to returnString
                        // with "0" as the fallback. Example: "3" parses to 3, which shows disc as
                        // the type and disc_drawing as the relation.
                        int listingType = StringUtils.strToInt(StringUtils.returnString(bean.getListingType(), "0"));
                        // Every header field falls back to the text_empty2 string through
                        // StringUtils.returnString.
                        mTvCode.setText(StringUtils.returnString(bean.getListingNo(), getResources().getString(R.string.text_empty2)));
                        mTvCreateTime.setText(StringUtils.returnString(bean.getCreateTime(), getResources().getString(R.string.text_empty2)));
                        mTvUpdateTime.setText(StringUtils.returnString(bean.getEndTime(), getResources().getString(R.string.text_empty2)));
                        mTvStoreName.setText(StringUtils.returnString(bean.getWarehouseName(), getResources().getString(R.string.text_empty2)));
                        // Values outside 0 to 3 give "" from the resolver, which then goes through
                        // returnString with text_empty2 as the fallback.
                        mTvType.setText(StringUtils.returnString(InventoryDetailActivityOld.getTypeText(InventoryDetailActivityOld.this, listingType), getResources().getString(R.string.text_empty2)));
                        mTvRelation.setText(StringUtils.returnString(InventoryDetailActivityOld.getRelationText(InventoryDetailActivityOld.this, listingType), getResources().getString(R.string.text_empty2)));
                        mTvUserNid.setText(StringUtils.returnString(bean.getCreator(), getResources().getString(R.string.text_empty2)));
                        mTvRemark.setText(StringUtils.returnString(bean.getRemark(), getResources().getString(R.string.text_empty2)));
                        // The product request starts only here, after the header response, because
                        // it needs the parsed type and the warehouse id from this bean.
                        InventoryDetailActivityOld.refreshProductDetails(InventoryDetailActivityOld.this, listingType, bean.getWarehouseId());
                    }

                    @Override
                    public void onEnd(Call call) {
                        // Adds nothing to the base callback's end handling.
                        super.onEnd(call);
                    }
                });
    }

    /**
     * Sends the listing number together with the type and warehouse id taken from the header
     * response; it is called only from refreshProductDetails().
     */
    private void loadProductDetails(int listingType, String warehouseId) {
        EasyHttp.post(this)
                .api(new ListingPorductDetailsApi()
                        .setListingNo(listingNo)
                        .setListingType(listingType)
                        .setWarehouseId(warehouseId))
                .request(new HttpCallback<HttpData<ArrayList<ListingApi.ListingProductDetailBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<ArrayList<ListingApi.ListingProductDetailBean>> data) {
                        // Hands the response list to the adapter in a single setData() call.
                        InventoryDetailActivityOld.getAdapter(InventoryDetailActivityOld.this).setData(data.getData());
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                    }
                });
    }

    /**
     * Relation text depends only on whether listingType is odd. 0 and 2 give disc_all, and 1 and 3
     * give disc_drawing. Any other value returns an empty string, which is then passed to
     * returnString.
     */
    private String resolveRelationText(int listingType) {
        switch (listingType) {
            case 0:
            case 2:
                return getResources().getString(R.string.disc_all);
            case 1:
            case 3:
                return getResources().getString(R.string.disc_drawing);
            default:
                return "";
        }
    }

    /**
     * Groups types in pairs 0/1 and 2/3, while the relation groups them 0/2 and 1/3, so each of 0
     * to 3 yields a distinct pair of labels. Example: 2 gives disc with disc_all.
     */
    private String resolveTypeText(int listingType) {
        switch (listingType) {
            case 0:
            case 1:
                return getResources().getString(R.string.inventory_type_rough);
            case 2:
            case 3:
                return getResources().getString(R.string.disc);
            default:
                return "";
        }
    }

    /**
     * Static wrappers like this one call a private member on the given activity; the callbacks
     * pass InventoryDetailActivityOld.this.
     */
    public static String getTypeText(InventoryDetailActivityOld inventoryDetailActivity, int listingType) {
        return inventoryDetailActivity.resolveTypeText(listingType);
    }

    public static String getRelationText(InventoryDetailActivityOld inventoryDetailActivity, int listingType) {
        return inventoryDetailActivity.resolveRelationText(listingType);
    }

    public static void refreshProductDetails(InventoryDetailActivityOld inventoryDetailActivity, int listingType, String warehouseId) {
        inventoryDetailActivity.loadProductDetails(listingType, warehouseId);
    }

    /**
     * Returns the adapter created in initView(); this is null if called before initView() runs.
     */
    public static InventoryDetailAdapterOld getAdapter(InventoryDetailActivityOld inventoryDetailActivity) {
        return inventoryDetailActivity.adapter;
    }
}
