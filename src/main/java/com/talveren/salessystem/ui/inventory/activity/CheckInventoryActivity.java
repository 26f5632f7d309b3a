/*
 * The screen loads the sheet's rows once into products, which the adapter shows by reference, then
 * feeds every camera read and every typed code into onCode. onCode refuses a code that any row
 * already holds. Otherwise it gives the code to the first row whose barcode head prefixes it and
 * sets that row's count to its number of codes. submit posts the whole list with the sheet's
 * number, type and warehouse, and closes the screen on success. The camera is bound on resume,
 * unbound on pause and released on destroy.
 */
package com.talveren.salessystem.ui.inventory.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.evralio.library_base.base.BaseActivity;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.utils.ToastUtil;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.api.ListingApi;
import com.talveren.salessystem.ui.inventory.adapter.CheckInventoryAdapter;

import java.util.ArrayList;
import java.util.List;

import camera.CameraController;
import okhttp3.Call;

/**
 * Counts one count sheet by scanning: the sheet's products are listed, each scanned (or typed)
 * code is matched to the product whose barcode head it starts with and counted once; a code of no
 * product of the sheet, or one already counted, is refused with a message. Finish sends the counts.
 * The views previewView, ll_light and tv_label_light are bound by CheckInventoryActivity_ViewBinding.
 */
public class CheckInventoryActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Extra keys written by start and read back in initView; when a value is not supplied, its
     * field stays null.
     */
    private static final String EXTRA_LISTING_NO = "listingNo";
    private static final String EXTRA_LISTING_TYPE = "listingType";
    private static final String EXTRA_WAREHOUSE_ID = "warehouseId";

    public PreviewView previewView;
    public LinearLayout ll_light;
    public TextView tv_label_light;

    private CameraController scanner;
    private CheckInventoryAdapter adapter;
    /**
     * The adapter holds this same list, so it is refilled in place and never reassigned.
     */
    private final List<ListingApi.ListingProductDetailBean> products = new ArrayList<>();
    private String listingNo;
    private String listingType;
    private String warehouseId;
    /**
     * Mirrors the torch state, starting off; only toggleTorch flips it.
     */
    private boolean torchOn;

    public static void start(Context context, String listingNo, String listingType, String warehouseId) {
        Intent intent = new Intent(context, CheckInventoryActivity.class);
        intent.putExtra(EXTRA_LISTING_NO, listingNo);
        intent.putExtra(EXTRA_LISTING_TYPE, listingType);
        intent.putExtra(EXTRA_WAREHOUSE_ID, warehouseId);
        // A context that is not an Activity has no task to start into, so Android needs
        // FLAG_ACTIVITY_NEW_TASK there.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_inventory;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        listingNo = getIntent().getStringExtra(EXTRA_LISTING_NO);
        listingType = getIntent().getStringExtra(EXTRA_LISTING_TYPE);
        warehouseId = getIntent().getStringExtra(EXTRA_WAREHOUSE_ID);

        RecyclerView list = findViewById(R.id.rvList);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CheckInventoryAdapter(products, this);
        list.setAdapter(adapter);

        EditText codeInput = findViewById(R.id.et_keyword_search_product);
        // Typed codes are trimmed and blanks are ignored. The field is emptied before counting,
        // even when onCode then refuses the code.
        findViewById(R.id.btn_search).setOnClickListener(v -> {
            String code = codeInput.getText().toString().trim();
            if (!TextUtils.isEmpty(code)) {
                codeInput.setText("");
                onCode(code);
            }
        });
        findViewById(R.id.tv_finish).setOnClickListener(v -> submit());
        // ll_light must already be bound when this runs, or this call throws.
        ll_light.setOnClickListener(v -> toggleTorch());

        scanner = CameraController.create(this, previewView, findViewById(R.id.viewfinderView), 0);
        // Only the first barcode of a result is counted. Analysing is switched back on after every
        // result, whether a code was taken or not.
        scanner.setOnResultListener((bitmap, barcodes) -> {
            if (barcodes != null && !barcodes.isEmpty() && barcodes.get(0).getRawValue() != null) {
                onCode(barcodes.get(0).getRawValue());
            }
            scanner.setAnalyzing(true);
        });
        // Until this answer arrives, products is empty, so any code scanned before then is refused
        // as not on the sheet.
        loadProducts();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (scanner != null) {
            scanner.bindCamera();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (scanner != null) {
            scanner.unbindCamera();
        }
    }

    @Override
    public void onDestroy() {
        // The camera is released before the base class tears down.
        if (scanner != null) {
            scanner.release();
        }
        super.onDestroy();
    }

    /** Row edits of the adapter report here first; nothing else to do for them. */
    @Override
    public void onClick(View v) {
    }

    private void toggleTorch() {
        // The flag flips first, so the torch call and the label's selected state both follow the
        // new value.
        torchOn = !torchOn;
        if (torchOn) {
            scanner.openTorch();
        } else {
            scanner.closeTorch();
        }
        tv_label_light.setSelected(torchOn);
    }

    private void loadProducts() {
        EasyHttp.get(this)
                .api(new ListingApi.ListingProductDetailsApi().setListingNo(listingNo)
                        .setListingType(listingType).setStatus("0").setWarehouseId(warehouseId))
                .request(new HttpCallback<HttpData<List<ListingApi.ListingProductDetailBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<ListingApi.ListingProductDetailBean>> result) {
                        // The old rows are dropped before the new ones go in. A null data field
                        // leaves the list empty, and the whole list is redrawn because every row
                        // may differ.
                        products.clear();
                        if (result.getData() != null) {
                            products.addAll(result.getData());
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /** Counts one code; returns false (and shows why) when it is refused. */
    public boolean onCode(String code) {
        ListingApi.ListingProductDetailBean product = null;
        // One pass does both jobs. A code already held by any row is refused at once, even if an
        // earlier row's head has matched. Otherwise the first row in list order whose non-empty
        // head prefixes the code wins: with heads AB and ABC in that order, ABC123 goes to the AB
        // row.
        for (ListingApi.ListingProductDetailBean p : products) {
            if (p.getBarcodes() != null && p.getBarcodes().contains(code)) {
                ToastUtil.showStringRes(R.string.scan_identify_barcode_exist_to_scan);
                return false;
            }
            if (product == null && !TextUtils.isEmpty(p.getBarcodeHead()) && code.startsWith(p.getBarcodeHead())) {
                product = p;
            }
        }
        if (product == null) {
            ToastUtil.showStringRes(R.string.scan_identify_barcode_not_exist_receipt);
            return false;
        }
        // The barcodes are copied into a new list and set back, and the count becomes their
        // number: a row holding two codes gets a third and shows 3.
        List<String> codes = product.getBarcodes() == null ? new ArrayList<>() : new ArrayList<>(product.getBarcodes());
        codes.add(code);
        product.setBarcodes(codes);
        product.setCounting(String.valueOf(codes.size()));
        // Only the changed row is redrawn.
        adapter.notifyItemChanged(products.indexOf(product));
        return true;
    }

    private void submit() {
        ListingApi.ListingConfirmRequestBean body = new ListingApi.ListingConfirmRequestBean();
        body.setListingNo(listingNo);
        body.setListingType(listingType);
        body.setWarehouseId(warehouseId);
        // The rows go out with the barcodes and counts that onCode left on them.
        body.setProductList(products);
        EasyHttp.post(this)
                .api(new ListingApi.ListingScanningConfirmApi())
                .json(JSON.toJSONString(body))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onStart(Call call) {
                        // The wait dialog opened here is closed in onEnd.
                        WaitDialog.show("");
                    }

                    @Override
                    public void onSucceed(HttpData<String> result) {
                        // Only a success closes the screen. Otherwise it stays open with the
                        // counts kept, so Finish can be pressed again.
                        ToastUtil.showStringRes(R.string.inventory_stock_success_tip);
                        finish();
                    }

                    @Override
                    public void onEnd(Call call) {
                        WaitDialog.dismiss();
                    }
                });
    }
}
