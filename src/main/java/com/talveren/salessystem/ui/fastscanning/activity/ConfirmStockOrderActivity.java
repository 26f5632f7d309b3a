/*
 * Shows a confirmation screen for posting scanned products as stock-out (type 0) or stock-in (type
 * 1) against one warehouse. The caller passes JSON lists of matched and unmatched products, a
 * store name and id, and a remark; initView builds the three lists, reads those extras, then asks
 * the server for warehouses. The shared fields storeId and matchedProductList decide whether the
 * confirm button is enabled, and this check is repeated after the intent is read, after warehouses
 * load and after a store is tapped. Confirming may go through one or two dialogs before
 * ConfirmStockHelper submits; "continue" instead returns the current store and remark to the
 * caller.
 */
package com.talveren.salessystem.ui.fastscanning.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.api.ProductListApi;
import com.talveren.salessystem.bean.api.QuickScanProductBean;
import com.talveren.salessystem.bean.dbproduct.StockProductsBean;
import com.talveren.salessystem.bean.api.StoreHouseApi;
import com.talveren.salessystem.ui.fastscanning.adapter.ConfirmStockNotOrderAdapter;
import com.talveren.salessystem.ui.fastscanning.adapter.ConfirmStockOrderAdapter;
import com.talveren.salessystem.ui.fastscanning.adapter.ConfirmStockStoreAdapter;
import com.talveren.salessystem.utils.ConfirmStockHelper;
import com.evralio.library_base.base.BaseActivity;
import com.evralio.library_base.http.model.HttpData2;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.evralio.library_base.utils.ToastUtil;
import com.evralio.library_base.widget.MaxHeightRecyclerView;
import com.evralio.library_base.widget.TitleBar;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import com.hjq.http.EasyHttp;

import okhttp3.Call;

import com.hjq.http.listener.HttpCallback;

/**
 * Created through launch() with request code 1. The tv_continue branch of onClick hands the chosen
 * store and remark back through setResult.
 */
public class ConfirmStockOrderActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    public TitleBar tb_title;
    @BindView(R.id.tv_store_name)
    public TextView tv_store_name;
    @BindView(R.id.tv_store_name_selected)
    public TextView tv_store_name_selected;
    @BindView(R.id.tv_un_matched_product_list)
    public TextView tv_un_matched_product_list;
    @BindView(R.id.ll_store)
    public LinearLayout ll_store;
    @BindView(R.id.ll_not_product_list)
    public LinearLayout ll_not_product_list;
    @BindView(R.id.rv_matched_product_list)
    public RecyclerView rv_matched_product_list;
    @BindView(R.id.rv_not_product_list)
    public RecyclerView rv_not_product_list;
    @BindView(R.id.ll_label_store)
    public LinearLayout ll_label_store;
    @BindView(R.id.rv_store)
    public MaxHeightRecyclerView rv_store;
    @BindView(R.id.et_remart)
    public EditText et_remart;
    @BindView(R.id.tv_confirm)
    public TextView tv_confirm;
    /**
     * The three adapters are created in the init*List methods. They must exist before
     * initIntentData and loadStores call setList on them.
     */
    private ConfirmStockStoreAdapter storeAdapter = null;
    private ConfirmStockOrderAdapter matchedProductAdapter = null;
    private ConfirmStockNotOrderAdapter unMatchedProductAdapter = null;
    private int type = 0;//入库/出库 0:出库 1:入库
    /**
     * Holds the selected warehouse id. It starts empty and is filled from the intent, from a
     * server result that has exactly one warehouse, or from a tap in the store list. While it is
     * empty the confirm button stays disabled.
     */
    private String storeId = "";
    /**
     * Replaced as a whole by each successful warehouse request. Tapping a store rebuilds the store
     * list from this field.
     */
    private List<StoreHouseApi.DataBean> storeList = new ArrayList<>();
    private List<QuickScanProductBean> matchedProductList = new ArrayList<>();
    private List<StockProductsBean> unMatchedProductList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_stock_order;
    }


    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The adapters are built before initIntentData because that method fills them. The title,
        // button text and step messages all depend on type, which defaults to 0 (stock-out) when
        // the extra is missing.
        initStoreList();
        initMatchedProductList();
        initUnMatchedProductList();
        type = getIntent().getIntExtra(getResources().getString(R.string.type),0);
        tb_title.setTitle(type==1?getResources().getString(R.string.confirm_in_stock):getResources().getString(R.string.confirm_out_stock));
        tv_confirm.setText(type==1?getResources().getString(R.string.confirm_in_stock):getResources().getString(R.string.confirm_out_stock));
        initIntentData();
        loadStores();
    }

    /**
     * Fetches the warehouses. It runs once at start and again each time the store panel is opened,
     * so storeList and the check marks follow the latest server data.
     */
    private void loadStores() {
        EasyHttp.post(this)
                .api(new StoreHouseApi())
                .request(new HttpCallback<HttpData2<StoreHouseApi.DataBean>>(this) {
                    @Override
                    public void onSucceed(HttpData2<StoreHouseApi.DataBean> result) {
                        super.onSucceed(result);
                        // A null or empty warehouse list only shows a toast. The old storeList and
                        // adapter contents are left as they were.
                        if (ObjectUtils.isEmpty(result.getData())||result.getData().size()==0) {
                            ToastUtil.showStringRes(R.string.not_exist_warehouse);
                        } else {
                            storeList = result.getData();
                            // With exactly one warehouse it is picked automatically, replacing any
                            // store id that came in the intent. With two or more, the id from the
                            // intent or from an earlier tap is kept.
                            if (storeList.size()==1){
                                storeId = storeList.get(0).getId();
                                tv_store_name.setText(storeList.get(0).getName());
                                tv_store_name_selected.setText(storeList.get(0).getName());
                            }
                            // buildStoreItems reads storeId, so this has to run after the
                            // single-warehouse case above has set it.
                            storeAdapter.setList(buildStoreItems(storeList));
                        }

                        // The button is enabled only when there is at least one matched product
                        // and a store id. For example, two matched products with storeId "" still
                        // leave the button gray and disabled.
                        if(matchedProductList==null||matchedProductList.size()==0||ObjectUtils.isEmpty(storeId)){
                            tv_confirm.setEnabled(false);
                            tv_confirm.setBackgroundResource(R.drawable.round_gray_right_half);
                        }else {
                            tv_confirm.setEnabled(true);
                            tv_confirm.setBackgroundResource(R.drawable.round_blue_right_half);
                        }
                    }

                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        // The wait dialog is shown on onStart and closed on onEnd, so it covers
                        // the whole request whether it succeeds or fails.
                        WaitDialog.show(getResources().getString(R.string.getting_data));
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        WaitDialog.dismiss();
                    }
                });
    }

    private void initIntentData() {
        // Both lists arrive as JSON strings under resource-named extra keys and are parsed with
        // Gson list types. The matched list uses QuickScanProductBean and the unmatched list uses
        // StockProductsBean.
        unMatchedProductList = GsonUtils.fromJson(getIntent().getStringExtra(getResources().getString(R.string.unMatchedProductList)), GsonUtils.getListType(StockProductsBean.class));
        matchedProductList = GsonUtils.fromJson(getIntent().getStringExtra(getResources().getString(R.string.matchedGroupList)), GsonUtils.getListType(QuickScanProductBean.class));
        // With no matched products, the list gets height 0 and weight 1. This lets its empty view
        // take the remaining vertical space in the parent LinearLayout.
        if(matchedProductList==null||matchedProductList.size()==0){
            //设置该控件布局的LinearLayout.LayoutParams
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0,1);
            rv_matched_product_list.setLayoutParams(linearParams);
        }
        matchedProductAdapter.setList(buildMatchedItems(matchedProductList));
        unMatchedProductAdapter.setList(buildUnMatchedItems(unMatchedProductList));
        // The badge counts barcodes, not products. It adds up each unmatched product's barcode
        // list size and only appears when there is at least one unmatched product.
        if (unMatchedProductList!=null&&unMatchedProductList.size()!=0){
            String num = getResources().getString(R.string.zero_0);
            for (int i=0;i<unMatchedProductList.size();i++){
                // The running total is kept as a decimal string. For example, products with 400
                // and 700 barcodes go "0" → "400" → "1100".
                num = new BigDecimal(num).add(new BigDecimal(unMatchedProductList.get(i).getBarcodeList().size())).toString();
            }
            // A total above 999 shows the capped text resource instead of the number, so 1100
            // shows that resource and 999 shows "999".
            if (Integer.valueOf(num)>999){
                tv_un_matched_product_list.setText(getResources().getString(R.string.nine_hundred_and_ninety_nine_more));
            }else {
                tv_un_matched_product_list.setText(num);
            }
            tv_un_matched_product_list.setVisibility(View.VISIBLE);
        }else {
            tv_un_matched_product_list.setVisibility(View.GONE);
        }
        // Only afterTextChanged has a body, which works on a local copy of the remark text.
        et_remart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String result = s.toString();
                if(result.length()>300){
                    result = result.substring(0,300);
                }
            }
        });
        // Name, id and remark are read from the intent after the lists are set up. The button
        // state is then worked out for the first time from these values.
        tv_store_name.setText(getIntent().getStringExtra(getResources().getString(R.string.store_name)));
        tv_store_name_selected.setText(getIntent().getStringExtra(getResources().getString(R.string.store_name)));
        storeId = getIntent().getStringExtra(getResources().getString(R.string.store_id));
        et_remart.setText(getIntent().getStringExtra(getResources().getString(R.string.remart)));
        if(matchedProductList==null||matchedProductList.size()==0||ObjectUtils.isEmpty(storeId)){
            tv_confirm.setEnabled(false);
            tv_confirm.setBackgroundResource(R.drawable.round_gray_right_half);
        }else {
            tv_confirm.setEnabled(true);
            tv_confirm.setBackgroundResource(R.drawable.round_blue_right_half);
        }
    }

    private void initMatchedProductList() {
        matchedProductAdapter = new ConfirmStockOrderAdapter(new ArrayList<>());
        // Shared empty-state layout, inflated without a parent and reused only by this adapter.
        // Its hint text is set to the "no product" string.
        View empty = getLayoutInflater().inflate(R.layout.view_stock_empty, null);
        TextView tv = empty.findViewById(R.id.empty_hint_tv);
        tv.setText(R.string.not_exist_product);
        matchedProductAdapter.setEmptyView(empty);
        rv_matched_product_list.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        // The guard stops a second spacing decoration being added if this setup runs again on the
        // same RecyclerView, which would double the 12-unit gaps.
        if (rv_matched_product_list.getItemDecorationCount() == 0) {
            rv_matched_product_list.addItemDecoration(new GridSpacingItemDecoration(1,12,false));
        }
        // Nested scrolling is turned off for the matched list only; the unmatched list keeps the
        // default.
        rv_matched_product_list.setNestedScrollingEnabled(false);
        rv_matched_product_list.setAdapter(matchedProductAdapter);
    }

    private void initUnMatchedProductList() {

        unMatchedProductAdapter = new ConfirmStockNotOrderAdapter(new ArrayList<>());
        View empty = getLayoutInflater().inflate(R.layout.view_stock_empty, null);
        TextView tv = empty.findViewById(R.id.empty_hint_tv);
        tv.setText(R.string.not_exist_product);
        unMatchedProductAdapter.setEmptyView(empty);
        rv_not_product_list.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        if (rv_not_product_list.getItemDecorationCount() == 0) {
            rv_not_product_list.addItemDecoration(new GridSpacingItemDecoration(1,12,false));
        }
        rv_not_product_list.setAdapter(unMatchedProductAdapter);
    }

    private void initStoreList() {

        // The store list uses wider spacing (25) than the product lists (12). It sits in a
        // MaxHeightRecyclerView inside ll_store, which works as a drop-down panel.
        storeAdapter = new ConfirmStockStoreAdapter(new ArrayList<>());
        rv_store.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        if (rv_store.getItemDecorationCount() == 0) {
            rv_store.addItemDecoration(new GridSpacingItemDecoration(1,25,false));
        }
        rv_store.setAdapter(storeAdapter);

        storeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Each adapter item wraps a StoreHouseApi.DataBean, so the tapped row's payload is
                // cast back to that type before the click is handled.
                StoreHouseApi.DataBean bean  = (StoreHouseApi.DataBean) storeAdapter.getData().get(position).getData();
                switch (view.getId()) {
                    case R.id.tv_store_name:
                        // Picking a store closes the panel and shows the name in both labels. It
                        // stores the id, then rebuilds the items so the check mark moves to the
                        // new store.
                        ll_store.setVisibility(View.GONE);
                        tv_store_name.setText(bean.getName());
                        tv_store_name_selected.setText(bean.getName());
                        storeId = bean.getId();
                        storeAdapter.setList(buildStoreItems(storeList));
                        if(matchedProductList==null||matchedProductList.size()==0||ObjectUtils.isEmpty(storeId)){
                            tv_confirm.setEnabled(false);
                            tv_confirm.setBackgroundResource(R.drawable.round_gray_right_half);
                        }else {
                            tv_confirm.setEnabled(true);
                            tv_confirm.setBackgroundResource(R.drawable.round_blue_right_half);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * All extras are keyed by string resources, the same keys initView and initIntentData read
     * back. The two product lists must be JSON arrays that Gson can parse into the bean types.
     */
    public static void launch(BaseActivity baseActivity, int type, String matchedGroupList, String unMatchedProductList, String store_name, String store_id, String remart) {
        Intent intent = new Intent(baseActivity, ConfirmStockOrderActivity.class);
        intent.putExtra(baseActivity.getResources().getString(R.string.type), type);
        intent.putExtra(baseActivity.getResources().getString(R.string.matchedGroupList), matchedGroupList);
        intent.putExtra(baseActivity.getResources().getString(R.string.unMatchedProductList), unMatchedProductList);
        intent.putExtra(baseActivity.getResources().getString(R.string.store_name),store_name);
        intent.putExtra(baseActivity.getResources().getString(R.string.store_id),store_id);
        intent.putExtra(baseActivity.getResources().getString(R.string.remart),remart);
        baseActivity.startActivityForResult(intent,1);
    }


    @OnClick({R.id.v_bg,R.id.v_bg_un_product,R.id.tv_store_name,R.id.tv_not_seleted,R.id.tv_continue,R.id.tv_confirm})
    public void onClick(View view){
        switch (view.getId()){
            // Returns to the caller with RESULT_OK and the current store name, store id and remark
            // text, without submitting anything.
            case R.id.tv_continue:
                Intent intent = new Intent();
                intent.putExtra(getResources().getString(R.string.store_name),tv_store_name.getText().toString());
                intent.putExtra(getResources().getString(R.string.store_id),storeId);
                intent.putExtra(getResources().getString(R.string.remart),et_remart.getText().toString());
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_confirm:
                // Always starts at step 0. onConfirm decides whether a second warning step is
                // needed.
                showStockDialog(type,0);
                break;
            case R.id.v_bg:
                ll_store.setVisibility(View.GONE);
                break;
            case R.id.tv_store_name:
                // Opening the panel starts a new warehouse request before it is shown. Closing it
                // does not cancel anything.
                if (ll_store.getVisibility()!=View.VISIBLE){
                    loadStores();
                    ll_store.setVisibility(View.VISIBLE);
                }else {
                    ll_store.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_not_seleted:
                // Shows or hides the unmatched-products panel. A visibility that is neither GONE
                // nor VISIBLE is left unchanged.
                if (ll_not_product_list.getVisibility()==View.GONE){
                    ll_not_product_list.setVisibility(View.VISIBLE);
                }else if (ll_not_product_list.getVisibility()==View.VISIBLE){
                    ll_not_product_list.setVisibility(View.GONE);
                }
                break;
            // Tapping the background behind the unmatched panel closes it, in the same way v_bg
            // closes the store panel.
            case R.id.v_bg_un_product:
                ll_not_product_list.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Builds a single-button dialog on a 50% black mask; its confirm button just closes it.
     */
    public void showMessageDialog(String message) {
        CustomDialog.build()
                .setMaskColor(getResources().getColor(R.color.black50))
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_message) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        TextView tv_message = v.findViewById(R.id.tv_message);
                        tv_message.setText(message);

                        TextView tv_confirm = v.findViewById(R.id.tv_confirm);
                        tv_confirm.setOnClickListener(v2 -> dialog.dismiss());
                    }
                })
                .show(this.activity);
    }

    /**
     * Turns each warehouse into a type-1 wrapper. Only the one whose id equals storeId is checked,
     * so with storeId "" nothing is checked unless a warehouse id is also "".
     */
    private List<ItemWrapper<ProductListApi.Bean>> buildStoreItems(List<StoreHouseApi.DataBean> list) {
        List<ItemWrapper<ProductListApi.Bean>> items = new ArrayList<>();
        for (StoreHouseApi.DataBean order : list) {
            ItemWrapper<ProductListApi.Bean> it = new ItemWrapper(1, order);
            // The equals call is made on the warehouse's id with storeId as the argument, so an
            // empty or null storeId just leaves that row unchecked.
            if (order.getId().equals(storeId)) {
                it.setCheck(true);
            } else {
                it.setCheck(false);
            }

            items.add(it);

        }
        return items;
    }

    /**
     * Wraps each matched product as a type-1 item and keeps the list order. buildUnMatchedItems
     * does the same for unmatched products.
     */
    private List<ItemWrapper> buildMatchedItems(List<QuickScanProductBean> list) {
        List<ItemWrapper> items = new ArrayList<>();
        for (QuickScanProductBean order : list) {
            ItemWrapper it = new ItemWrapper(1, order);
            items.add(it);

        }
        return items;
    }

    private List<ItemWrapper> buildUnMatchedItems(List<StockProductsBean> list) {
        List<ItemWrapper> items = new ArrayList<>();
        for (StockProductsBean order : list) {
            ItemWrapper it = new ItemWrapper(1, order);
            items.add(it);

        }
        return items;
    }

    /**
     * type picks the out or in wording and step picks the prompt: 0 asks to confirm, 1 warns that
     * unmatched products will be ignored. Any other pair leaves the layout's default message text.
     */
    private void showStockDialog(int type,int step) {
        CustomDialog.build()
                .setMaskColor(getResources().getColor(R.color.black50))
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_message_base) {

                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        TextView tv_message = v.findViewById(R.id.tv_message);
                        if (type==0){
                            if(step==0){
                                tv_message.setText(R.string.sure_out_stock);
                            }else if(step==1){
                                tv_message.setText(R.string.tips_out_stock_ignore_not_match);
                            }
                        }else if (type==1){
                            if(step==0){
                                tv_message.setText(R.string.sure_in_stock);
                            }else if(step==1){
                                tv_message.setText(R.string.tips_in_stock_ignore_not_match);
                            }
                        }

                        TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                        TextView tv_confirm = v.findViewById(R.id.tv_confirm);
                        tv_cancel.setOnClickListener(v2 -> dismissDialog(dialog,v2));
                        // The step and type this dialog was built with are captured here, so a
                        // step-1 dialog sends step 1 to onConfirm.
                        tv_confirm.setOnClickListener(v2 -> onConfirm(step,type,dialog,v2));
                    }
                })
                .show(this.activity);

    }

    // On the first step with unmatched products, ask once more before submitting.
    private void onConfirm(int step,int type,CustomDialog dialog, View v2) {
        // ObjectUtils.isEmpty treats both null and an empty list as no unmatched products. In that
        // case the first confirmation goes straight to submission.
        if (step==0&&!ObjectUtils.isEmpty(unMatchedProductList)) {
           // The second dialog is built with step 1. Confirming it reaches the else branch, so
           // there are at most two dialogs before submitting.
           showStockDialog(type, 1);
        } else {
            // The submission sends the remark, store id, displayed store name, the type field as a
            // string ("0" or "1") and the matched products. The unmatched products are not
            // included.
            ConfirmStockHelper.inOutStockConfirm(activity,et_remart.getText().toString(),storeId,
                    tv_store_name.getText().toString(), "" + this.type,
                    matchedProductList);
        }
        // The current dialog is closed after either branch, including right after the step-1
        // dialog has been shown in its place.
        dialog.dismiss();
    }

    /**
     * Used by the cancel button of the stock dialogs. It only closes the dialog it is given, and
     * nothing is submitted.
     */
    private static void dismissDialog(CustomDialog dialog,View v) {
        dialog.dismiss();
    }



}
