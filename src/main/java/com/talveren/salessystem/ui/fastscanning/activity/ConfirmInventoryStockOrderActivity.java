/*
 * Confirms a fast-scan inventory count before it is submitted. The caller passes the matched
 * groups and unmatched products as JSON strings in intent extras, along with the chosen warehouse,
 * category and remark. The screen shows both lists, lets the user pick a warehouse from a
 * server-loaded list and a category from two local entries, and edits the remark. It then either
 * submits through ConfirmStockHelper after a confirmation dialog, or returns the current
 * selections with RESULT_OK so the caller can keep counting. The confirm button is enabled only
 * while the matched list is non-empty and a warehouse id is set, and that check is re-run after
 * every change to either.
 */
package com.talveren.salessystem.ui.fastscanning.activity;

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
import com.talveren.salessystem.bean.api.InventoryStoreHouseApi;
import com.talveren.salessystem.bean.api.ProductListApi;
import com.talveren.salessystem.bean.api.QuickScanProductBean;
import com.talveren.salessystem.bean.dbproduct.StockProductsBean;
import com.talveren.salessystem.ui.fastscanning.adapter.ConfirmStockNotOrderAdapter;
import com.talveren.salessystem.ui.fastscanning.adapter.ConfirmStockOrderAdapter;
import com.talveren.salessystem.ui.fastscanning.adapter.ConfirmStockStoreAdapter;
import com.talveren.salessystem.utils.ConfirmStockHelper;
import com.evralio.library_base.base.BaseActivity;
import com.evralio.library_base.http.model.HttpData2;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.evralio.library_base.widget.MaxHeightRecyclerView;
import com.evralio.library_base.widget.TitleBar;
import com.hjq.http.request.GetRequest;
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

public class ConfirmInventoryStockOrderActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    public TitleBar tb_title;
    @BindView(R.id.tv_store_name)
    public TextView tv_store_name;
    @BindView(R.id.tv_store_name_selected)
    public TextView tv_store_name_selected;
    @BindView(R.id.ll_store)
    public LinearLayout ll_store;
    @BindView(R.id.rv_store)
    public MaxHeightRecyclerView rv_store;
    @BindView(R.id.tv_type_name)
    public TextView tv_type_name;
    @BindView(R.id.ll_type)
    public LinearLayout ll_type;
    @BindView(R.id.rv_type)
    public MaxHeightRecyclerView rv_type;
    @BindView(R.id.tv_type_name_selected)
    public TextView tv_type_name_selected;
    @BindView(R.id.rv_matched_product_list)
    public RecyclerView rv_matched_product_list;
    @BindView(R.id.tv_un_matched_product_list)
    public TextView tv_un_matched_product_list;
    @BindView(R.id.rv_not_product_list)
    public RecyclerView rv_not_product_list;
    @BindView(R.id.ll_not_product_list)
    public LinearLayout ll_not_product_list;
    @BindView(R.id.et_remart)
    public EditText et_remart;
    @BindView(R.id.tv_confirm)
    public TextView tv_confirm;

    private ConfirmStockStoreAdapter storeAdapter = null;
    private ConfirmStockStoreAdapter storeTypeAdapter = null;
    private ConfirmStockOrderAdapter matchedAdapter = null;
    private ConfirmStockNotOrderAdapter notMatchedAdapter = null;

    private String storeId = "";
    /**
     * Selected category id; initExtras replaces it with the extra's value, which is null when the
     * caller omitted that extra.
     */
    private String sortId = "3";
    /**
     * Warehouses from the last successful response; kept so the dropdown can be rebuilt with the
     * current check mark after a selection.
     */
    private List<InventoryStoreHouseApi.DataBean> storeList = new ArrayList<>();//仓库
    /**
     * Both lists are parsed from intent extras in initExtras. Only the matched groups are
     * submitted; the unmatched products are just displayed and counted.
     */
    private List<QuickScanProductBean> matchedGroupList = new ArrayList<>();
    private List<StockProductsBean> unMatchedProductList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_inventory_stock_order;
    }

    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // The adapters must exist before initExtras, because it fills them. loadStoreList runs
        // last so that its single-warehouse auto-select and its check marks apply on top of the
        // storeId restored from the extras.
        initStoreList();
        initTypeList();
        initMatchedList();
        initNotMatchedList();
        initExtras();
        loadStoreList();
    }

    /**
     * 生成分类列表
     */
    private void initTypeList() {
        // Local two-entry list whose ids and names come from string resources; the third
        // constructor argument is left empty.
        List<InventoryStoreHouseApi.DataBean> typeList = new ArrayList<>();
        typeList.add(new InventoryStoreHouseApi.DataBean(getResources().getString(R.string.two), getResources().getString(R.string.fine_disc_all),""));
        typeList.add(new InventoryStoreHouseApi.DataBean(getResources().getString(R.string.three), getResources().getString(R.string.fine_disc_drawing),""));

        storeTypeAdapter = new ConfirmStockStoreAdapter(new ArrayList<>());
        // This runs before initExtras, so the first check mark follows the field's initial sortId;
        // the list is rebuilt with the current sortId on each selection.
        storeTypeAdapter.setList(toStoreItems(typeList,1));

        rv_type.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Adding the spacing only when none is present keeps repeated setup from stacking extra
        // gaps between rows.
        if (rv_type.getItemDecorationCount() == 0) {
            rv_type.addItemDecoration(new GridSpacingItemDecoration(1, 25, false));
        }
        rv_type.setAdapter(storeTypeAdapter);

        //分类选择
        storeTypeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Each row wraps the original DataBean; this unwraps the tapped one. Only a tap on
                // the row's name view (tv_store_name inside the item layout) changes the
                // selection.
                InventoryStoreHouseApi.DataBean typeBean = (InventoryStoreHouseApi.DataBean) storeTypeAdapter.getData().get(position).getData();
                if (view.getId() == R.id.tv_store_name) {
                    ll_type.setVisibility(View.GONE);
                    tv_type_name.setText(typeBean.getName());
                    tv_type_name_selected.setText(typeBean.getName());
                    sortId = typeBean.getId();
                    // Rebuilding the list from the same typeList moves the check mark to the entry
                    // whose id now equals sortId.
                    storeTypeAdapter.setList(toStoreItems(typeList,1));
                }
            }
        });
    }

    /**
     * 生成仓库列表
     */
    private void initStoreList() {
        storeAdapter = new ConfirmStockStoreAdapter(new ArrayList<>());
        rv_store.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        if (rv_store.getItemDecorationCount() == 0) {
            rv_store.addItemDecoration(new GridSpacingItemDecoration(1, 25, false));
        }
        rv_store.setAdapter(storeAdapter);

        //仓库选择
        storeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Same item layout and view id as the category list; the selected warehouse fills
                // both the header and the dropdown caption and closes the dropdown.
                InventoryStoreHouseApi.DataBean storeBean = (InventoryStoreHouseApi.DataBean) storeAdapter.getData().get(position).getData();
                if (view.getId() == R.id.tv_store_name) {
                    ll_store.setVisibility(View.GONE);
                    tv_store_name.setText(storeBean.getName());
                    tv_store_name_selected.setText(storeBean.getName());
                    storeId = storeBean.getId();
                    // Rebuilt from the cached storeList so only the newly chosen warehouse is
                    // checked.
                    storeAdapter.setList(toStoreItems(storeList,0));
                    // A warehouse change can enable the confirm button, but only if there are
                    // matched groups to submit.
                    if (matchedGroupList != null && matchedGroupList.size() != 0 && !ObjectUtils.isEmpty(storeId)) {
                        tv_confirm.setEnabled(true);
                        tv_confirm.setBackgroundResource(R.drawable.round_blue_right_half);
                    } else {
                        tv_confirm.setEnabled(false);
                        tv_confirm.setBackgroundResource(R.drawable.round_gray_right_half);
                    }
                }
            }
        });
    }

    /**
     * 仓库列表请求
     */
    private void loadStoreList() {
        // Called at startup and every time the warehouse dropdown is opened. A wait dialog covers
        // the request from onStart to onEnd.
        EasyHttp.get(this)
                .api(new InventoryStoreHouseApi()).request(new HttpCallback<HttpData2<InventoryStoreHouseApi.DataBean>>(this) {

                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        WaitDialog.show(ConfirmInventoryStockOrderActivity.this.getResources().getString(R.string.getting_data));
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onSucceed(HttpData2<InventoryStoreHouseApi.DataBean> result) {
                        super.onSucceed(result);
                        // A null or empty response leaves storeList and the adapter unchanged, but
                        // the button state below is still re-evaluated.
                        if (!ObjectUtils.isEmpty(result.getData()) && result.getData().size() != 0) {
                            storeList = result.getData();
                            // With exactly one warehouse it is selected automatically, overwriting
                            // any storeId and name restored from the extras.
                            if (storeList.size() == 1) {
                                storeId = storeList.get(0).getId();
                                tv_store_name.setText(storeList.get(0).getName());
                                tv_store_name_selected.setText(storeList.get(0).getName());
                            }
                            storeAdapter.setList(toStoreItems(storeList,0));
                        }
                        // After a load, storeId may have changed through the auto-select, so the
                        // confirm button is recomputed.
                        if (matchedGroupList != null && matchedGroupList.size() != 0 && !ObjectUtils.isEmpty(storeId)) {
                            tv_confirm.setEnabled(true);
                            tv_confirm.setBackgroundResource(R.drawable.round_blue_right_half);
                        } else {
                            tv_confirm.setEnabled(false);
                            tv_confirm.setBackgroundResource(R.drawable.round_gray_right_half);
                        }
                    }

                });
    }

    /**
     * 生成选中数据列表
     */
    private void initMatchedList() {
        matchedAdapter = new ConfirmStockOrderAdapter(new ArrayList<>());

        // Inflated without a parent because the adapter attaches it as the empty view when the
        // matched list has no items.
        View vEmpty = getLayoutInflater().inflate(R.layout.view_stock_empty, null);
        TextView tvHint = (TextView) vEmpty.findViewById(R.id.empty_hint_tv);
        tvHint.setText(R.string.not_exist_product);
        matchedAdapter.setEmptyView(vEmpty);

        rv_matched_product_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        if (rv_matched_product_list.getItemDecorationCount() == 0) {
            rv_matched_product_list.addItemDecoration(new GridSpacingItemDecoration(1, 12, false));
        }
        // Disabling nested scrolling lets this list scroll together with its enclosing layout
        // instead of on its own.
        rv_matched_product_list.setNestedScrollingEnabled(false);
        rv_matched_product_list.setAdapter(matchedAdapter);
    }

    /**
     * 生成未匹配商品列表
     */
    private void initNotMatchedList() {
        notMatchedAdapter = new ConfirmStockNotOrderAdapter(new ArrayList<>());

        View vEmpty = getLayoutInflater().inflate(R.layout.view_stock_empty, null);
        TextView tvHint = (TextView) vEmpty.findViewById(R.id.empty_hint_tv);
        tvHint.setText(R.string.not_exist_product);
        notMatchedAdapter.setEmptyView(vEmpty);

        rv_not_product_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        if (rv_not_product_list.getItemDecorationCount() == 0) {
            rv_not_product_list.addItemDecoration(new GridSpacingItemDecoration(1, 12, false));
        }
        rv_not_product_list.setAdapter(notMatchedAdapter);
    }

    /**
     * 接收数据
     */
    private void initExtras() {
        //解析json字符串,初始化相关数据
        String un_matched_product_list = getIntent().getStringExtra(getResources().getString(R.string.unMatchedProductList));
        // Both lists are parsed with Gson list types, and the result replaces the empty lists set
        // at declaration.
        unMatchedProductList = GsonUtils.fromJson(un_matched_product_list, GsonUtils.getListType(StockProductsBean.class));
        String matched = getIntent().getStringExtra(getResources().getString(R.string.matchedGroupList));
        matchedGroupList = GsonUtils.fromJson(matched, GsonUtils.getListType(QuickScanProductBean.class));
        matchedAdapter.setList(toMatchedItems(matchedGroupList));
        notMatchedAdapter.setList(toNotMatchedItems(unMatchedProductList));

        if (unMatchedProductList != null && unMatchedProductList.size() != 0) {
            // The badge shows the total barcode count across all unmatched products. The total is
            // accumulated as a BigDecimal string, starting from the string resource used as the
            // initial value. For example, products with 3 and 5 barcodes give "8"; a total of 1200
            // exceeds 999 and shows the capped label instead.
            String productCount = getResources().getString(R.string.zero_0);
            for (int i = 0; i < unMatchedProductList.size(); i++) {
                productCount = new BigDecimal(productCount).add(new BigDecimal(unMatchedProductList.get(i).getBarcodeList().size())).toString();
            }
            if (Integer.valueOf(productCount) > 999) {
                tv_un_matched_product_list.setText(getResources().getString(R.string.nine_hundred_and_ninety_nine_more));
            } else {
                tv_un_matched_product_list.setText(productCount);
            }
            tv_un_matched_product_list.setVisibility(View.VISIBLE);
        } else {
            // With no unmatched products the badge is hidden.
            tv_un_matched_product_list.setVisibility(View.GONE);
        }

        // Restores the caller's previous warehouse, category and remark. A missing store_id extra
        // leaves storeId null, which ObjectUtils.isEmpty treats as empty, so confirm stays
        // disabled.
        tv_store_name.setText(getIntent().getStringExtra(getResources().getString(R.string.store_name)));
        tv_store_name_selected.setText(getIntent().getStringExtra(getResources().getString(R.string.store_name)));
        storeId = getIntent().getStringExtra(getResources().getString(R.string.store_id));
        tv_type_name.setText(getIntent().getStringExtra(getResources().getString(R.string.sort)));
        tv_type_name_selected.setText(getIntent().getStringExtra(getResources().getString(R.string.sort)));
        sortId = getIntent().getStringExtra(getResources().getString(R.string.sort_id));
        et_remart.setText(getIntent().getStringExtra(getResources().getString(R.string.remart)));
        et_remart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String remark = s.toString();
                // Caps the remark at 300 characters by cutting the tail. The delete fires this
                // watcher again, but the text is then exactly 300 long, so it stops there.
                if (remark.length() > 300) {//备注长度限制为300
                    s.delete(300, remark.length());
                }
            }
        });

        // Initial confirm-button state: enabled with a blue background only when there are matched
        // groups and a warehouse id; otherwise disabled and gray.
        if (matchedGroupList != null && matchedGroupList.size() != 0 && !ObjectUtils.isEmpty(storeId)) {
            tv_confirm.setEnabled(true);
            tv_confirm.setBackgroundResource(R.drawable.round_blue_right_half);
        } else {
            tv_confirm.setEnabled(false);
            tv_confirm.setBackgroundResource(R.drawable.round_gray_right_half);
        }
    }

    @OnClick(value = {R.id.tv_store_name, R.id.v_bg, R.id.tv_type_name, R.id.v_bg_type, R.id.v_bg_un_product,
            R.id.tv_confirm, R.id.tv_not_seleted, R.id.tv_continue})
    public void onClick(View view) {
        // Handles the warehouse and category dropdowns, their dimmed backgrounds, the unmatched
        // panel toggle, and the two exit paths (confirm and continue).
        switch (view.getId()) {
            case R.id.tv_store_name://仓库选择
                // Closes the category dropdown first so at most one dropdown is open at a time.
                if (ll_type.getVisibility() == View.VISIBLE) {
                    ll_type.setVisibility(View.GONE);
                }
                if (ll_store.getVisibility() == View.VISIBLE) {
                    ll_store.setVisibility(View.GONE);
                } else {
                    // Opening the dropdown reloads warehouses from the server each time; closing
                    // it does not.
                    loadStoreList();
                    ll_store.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.v_bg://仓库选择关闭
                ll_store.setVisibility(View.GONE);
                break;
            case R.id.tv_type_name://分类选择
                if (ll_store.getVisibility() == View.VISIBLE) {
                    ll_store.setVisibility(View.GONE);
                }
                if (ll_type.getVisibility() == View.VISIBLE) {
                    ll_type.setVisibility(View.GONE);
                } else {
                    ll_type.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.v_bg_type://分类选择关闭
                ll_type.setVisibility(View.GONE);
                break;
            case R.id.v_bg_un_product://未匹配商品展开关闭
                ll_not_product_list.setVisibility(View.GONE);
                break;
            case R.id.tv_not_seleted:
                // Toggles the unmatched-products panel; a panel in any state other than VISIBLE or
                // GONE is left unchanged.
                if (ll_not_product_list.getVisibility() == View.GONE) {
                    ll_not_product_list.setVisibility(View.VISIBLE);
                } else if (ll_not_product_list.getVisibility() == View.VISIBLE) {
                    ll_not_product_list.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_confirm://确认选择
                // Submission never happens directly from here; it runs only from the confirm
                // button of the dialog.
                showConfirmDialog();
                break;
            case R.id.tv_continue://继续盘点按钮
                // Returns the current selections and remark under the same keys start() writes, so
                // the caller can pass them back on its next call to start().
                Intent intent = new Intent();
                intent.putExtra(getResources().getString(R.string.store_name), tv_store_name.getText().toString());
                intent.putExtra(getResources().getString(R.string.store_id), storeId);
                intent.putExtra(getResources().getString(R.string.sort), tv_type_name.getText().toString());
                intent.putExtra(getResources().getString(R.string.sort_id), sortId);
                intent.putExtra(getResources().getString(R.string.remart), et_remart.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * 消息提示dialog
     */
    public void showMessage(String message) {
        CustomDialog.build()
                .setMaskColor(getResources().getColor(R.color.black50))
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_message) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        TextView tv_message = v.findViewById(R.id.tv_message);
                        tv_message.setText(message);
                        TextView tv_confirm = v.findViewById(R.id.tv_confirm);
                        tv_confirm.setOnClickListener(view -> dismissDialog(dialog,view));
                    }
                })
                .show(this.activity);
    }

    /**
     * 确认继续盘点
     */
    private void showConfirmDialog() {
        CustomDialog.build()
                .setMaskColor(getResources().getColor(R.color.black50))
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_message_base) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        TextView tv_message = v.findViewById(R.id.tv_message);
                        tv_message.setText(R.string.tips_go_on_inventory_for_clear);
                        TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                        TextView tv_confirm = v.findViewById(R.id.tv_confirm);
                        tv_cancel.setOnClickListener(view -> dismissDialog(dialog,view));
                        tv_confirm.setOnClickListener(view -> submitInventory(dialog,view));
                    }
                })
                .show(this.activity);
    }

    /**
     * Wraps each DataBean with view type 2 and marks it checked when its id equals storeId (type
     * 0) or sortId (any other type). Each entry's id must be non-null, because equals is called on
     * it. For example, with storeId "12", only the entry with id "12" is checked.
     */
    private List<ItemWrapper<ProductListApi.Bean>> toStoreItems(List<InventoryStoreHouseApi.DataBean> list,int type) {
        List<ItemWrapper<ProductListApi.Bean>> data = new ArrayList<>();
        for (InventoryStoreHouseApi.DataBean d :
                list) {
            ItemWrapper item = new ItemWrapper<>(2, d);
            if (type==0){
                if (d.getId().equals(storeId)) {
                    item.setCheck(true);
                }else {
                    item.setCheck(false);
                }
            }else {
                if (d.getId().equals(sortId)) {
                    item.setCheck(true);
                }else {
                    item.setCheck(false);
                }
            }

            data.add(item);
        }

        return data;
    }

    /**
     * Wraps each matched group with view type 1 for ConfirmStockOrderAdapter; order is preserved.
     */
    private List<ItemWrapper> toMatchedItems(List<QuickScanProductBean> list) {
        List<ItemWrapper> data = new ArrayList<>();
        for (QuickScanProductBean d :
                list) {
            ItemWrapper<QuickScanProductBean> item = new ItemWrapper<>(1, d);
            data.add(item);
        }

        return data;
    }

    /**
     * Wraps each unmatched product with view type 1 for ConfirmStockNotOrderAdapter; order is
     * preserved.
     */
    private List<ItemWrapper> toNotMatchedItems(List<StockProductsBean> list) {
        List<ItemWrapper> data = new ArrayList<>();
        for (StockProductsBean d :
                list) {
            ItemWrapper<StockProductsBean> item = new ItemWrapper<>(1, d);
            data.add(item);
        }
        return data;
    }


    /**
     * 提交盘点
     */
    private void submitInventory(CustomDialog dialog, View v) {

        ConfirmStockHelper.inventoryStockConfirm(this.activity,et_remart.getText().toString(),storeId,
                sortId,matchedGroupList);

        dismissDialog(dialog,v);
    }

    private void dismissDialog(CustomDialog dialog, View v) {
        dialog.dismiss();
    }


    /**
     * Starts this screen with request code 1. Both lists must already be serialized to JSON
     * strings of StockProductsBean and QuickScanProductBean lists. The selections come back
     * through the continue button's result.
     */
    public static void start(BaseActivity activity,
                             String matchedGroupList,
                             String unMatchedProductList,
                             String store_name,
                             String store_id,
                             String sort,
                             String sort_id,
                             String remart) {
        Intent intent = new Intent(activity, ConfirmInventoryStockOrderActivity.class);
        intent.putExtra(activity.getResources().getString(R.string.matchedGroupList), matchedGroupList);
        intent.putExtra(activity.getResources().getString(R.string.unMatchedProductList), unMatchedProductList);
        intent.putExtra(activity.getResources().getString(R.string.store_name), store_name);
        intent.putExtra(activity.getResources().getString(R.string.store_id), store_id);
        intent.putExtra(activity.getResources().getString(R.string.sort), sort);
        intent.putExtra(activity.getResources().getString(R.string.sort_id), sort_id);
        intent.putExtra(activity.getResources().getString(R.string.remart), remart);
        activity.startActivityForResult(intent, 1);
    }


}
