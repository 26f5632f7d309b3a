/*
 * Screen for creating or editing an inventory-check listing. initView reads the intent extras and
 * wires the header pickers for warehouse, stock type and listing type, along with the product list
 * and its delete listener. It then loads the warehouses and, in edit mode, the listing detail.
 * Choosing a warehouse or listing type refetches the products from the server. Products picked on
 * another screen arrive as an EventBus ArrayList, are saved to the server and merged into the
 * list. Submitting validates the input, deletes removed rows first when needed, and then posts a
 * confirm request built from the shared fields warehouseId, listingType, listingNo and
 * productList.
 */
package com.talveren.salessystem.ui.inventory.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.InventoryStockEventbus;
import com.talveren.salessystem.bean.api.GetStoreApi;
import com.talveren.salessystem.bean.api.ListingApi;
import com.talveren.salessystem.bean.api.ListingTypeListApi;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.databinding.ActivityEditOutStockBinding;
import com.talveren.salessystem.databinding.ViewStockItemCommonTitleBinding;
import com.talveren.salessystem.ui.cartstock.activity.AddGoodsStockActivity;
import com.talveren.salessystem.ui.instock.activity.BaseEditStockActivity;
import com.talveren.salessystem.ui.inventory.adapter.EditInventoryAdapter;
import com.talveren.salessystem.utils.DateTextUtils;
import com.talveren.salessystem.weight.StockEditInfoItemView;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.utils.ToastUtils;
import com.evralio.library_base.widget.ImmerseTitleBar;
import com.kongzue.dialogx.dialogs.WaitDialog;

import com.evralio.library_base.event.BindEventBus;

import com.hjq.http.listener.HttpCallback;

import com.hjq.http.EasyHttp;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 清查单编辑界面
 */
@BindEventBus
public class EditInventoryActivity extends BaseEditStockActivity<ActivityEditOutStockBinding> {

    /**
     * Intent extra holding TYPE_ADD or TYPE_EDIT. If the extra is missing, initView falls back to
     * TYPE_ADD.
     */
    public static final String EXTRA_ENTER_TYPE = "enter_type";//进入类型
    public static final int TYPE_ADD = 0;
    public static final int TYPE_EDIT = 1;
    /**
     * Intent extra whose value becomes listingNo. loadListingDetail sends it, and product loads,
     * saves, deletes and the confirm request reuse it.
     */
    public static final String EXTRA_ENTER_ID = "enter_id";//进入ID

    /**
     * Tag that reloadProducts cancels before each new product request, so a slower, older response
     * cannot append to the freshly cleared list.
     */
    private static final String CANCEL_PRODUCT_TAG = "listing_product_details_cancel";//取消产品列表请求

    private int enterType = 0;
    private String listingNo;
    /**
     * Stock type id. The only option built in initStockTypeOptions is "0", and loadListingDetail
     * resets the value to "0" again.
     */
    private String stockType = "0";

    private String warehouseId;
    private String warehouseName;

    /**
     * Listing type id, "0" or "1" as built in initView. It stays null until the user picks one or
     * the detail loads, and reloadProducts, updateEditable and validateInput all depend on it.
     */
    private String listingType;

    /**
     * Null in add mode or until the detail request succeeds. When set, buildConfirmRequest uses it
     * as the base of the confirm request.
     */
    private ListingApi.ListingDetailBean listingDetail;

    private EditInventoryAdapter adapter;
    /**
     * The adapter holds this same list object, so every change is made in place with clear and
     * addAll followed by notifyDataSetChanged, never by reassigning the field.
     */
    private List<ListingApi.ListingProductDetailBean> productList = new ArrayList<>();
    private LinearLayoutManager layoutManager;

    private List<GetStoreApi.Bean> stores;//库房集合
    private List<ListingTypeListApi.Bean> listingTypeOptions = new ArrayList<>();
    private List<ListingTypeListApi.Bean> stockTypeOptions;

    /**
     * Server ids of rows the user deleted. deleteListingItem sends them before the confirm call,
     * and they are cleared whenever the listing type changes.
     */
    private List<String> deletedItemIds = new ArrayList<>();

    /**
     * isAdd true starts TYPE_ADD and false starts TYPE_EDIT. The id goes into EXTRA_ENTER_ID.
     */
    public static void start(Context activity, boolean isAdd, String id) {

        Intent intent = new Intent(activity, EditInventoryActivity.class);
        intent.putExtra(EXTRA_ENTER_TYPE, isAdd ? TYPE_ADD : TYPE_EDIT);
        intent.putExtra(EXTRA_ENTER_ID, id);

        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_out_stock;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden on entry and pans the window instead of resizing it when
        // the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        enterType = getIntent().getIntExtra(EXTRA_ENTER_TYPE, TYPE_ADD);
        listingNo = getIntent().getStringExtra(EXTRA_ENTER_ID);

        if (isAddMode()) {
            binding.titleBar.setTitle(StringUtils.getString(R.string.add_inventory_title));
        } else {
            binding.titleBar.setTitle(StringUtils.getString(R.string.edit_inventory_title));
        }
        binding.titleBar.setOnLeftClickListener(new ImmerseTitleBar.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                showExitConfirm();
            }
        });

        // Option order must match the names bound by bindListingTypeOptions, because the picker
        // callback indexes this list by position: 0 gives id "0" and 1 gives id "1".
        listingTypeOptions.add(new ListingTypeListApi.Bean("0", getResources().getString(R.string.disc_all)));//全盘
        listingTypeOptions.add(new ListingTypeListApi.Bean("1", getResources().getString(R.string.disc_drawing)));//抽盘

        adapter = new EditInventoryAdapter(productList);
        adapter.setOnDeleteListener(new EditInventoryAdapter.ProductDeleteListener() {
            @Override
            public void onDelete(ListingApi.ListingProductDetailBean ts) {
                // Only rows that already have a server id are recorded for deletion. Rows added
                // locally without an id just drop out of the list.
                if (!StringUtils.isEmpty(ts.getId())) {
                    deletedItemIds.add(ts.getId());
                }
            }
        });
        layoutManager = new LinearLayoutManager(this);

        binding.recyclerList.setAdapter(adapter);
        binding.recyclerList.setLayoutManager(layoutManager);


        binding.editStockHeader.setStockType(2);

        //商品信息标题
        ViewStockItemCommonTitleBinding titleBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_stock_item_common_title, null, false);
        titleBinding.setContent(getString(R.string.goods_info));
        adapter.addHeaderView(titleBinding.getRoot());

        binding.addGoodsButton.setBtnClick(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                //进入添加商品界面
                AddGoodsStockActivity.start(EditInventoryActivity.this, 1);
            }
        });

        // Warehouse names shown in item 0 are capped at 10 characters, which matches the
        // truncate(warehouseName, 10) applied when the detail loads.
        binding.editStockHeader.getInfoItem(0).setMaxLength(10);
        binding.editStockHeader.getInfoItem(0).setOnStockEditInfoItemListener(new StockEditInfoItemView.OnStockEditInfoItemListener() {
            @Override
            public void onItemSelected(int position, String value) {
                //选择了库房
                warehouseId = stores.get(position).getId();
                warehouseName = stores.get(position).getName();

                reloadProducts();
                updateEditable();
            }
        });

        binding.editStockHeader.getInfoItem(1).setOnStockEditInfoItemListener(new StockEditInfoItemView.OnStockEditInfoItemListener() {
            @Override
            public void onItemSelected(int position, String value) {
                // Only one stock type exists, so position is 0 and stockType stays "0". The reload
                // is still triggered.
                stockType = stockTypeOptions.get(position).getId();

                reloadProducts();
            }
        });


        binding.editStockHeader.getInfoItem(2).setOnStockEditInfoItemListener(new StockEditInfoItemView.OnStockEditInfoItemListener() {
            @Override
            public void onItemSelected(int position, String value) {
                //选择了全盘还是抽盘
                listingType = listingTypeOptions.get(position).getId();


                // The reload uses the new listing type. Pending deleted ids are dropped afterwards
                // because they refer to rows of the previous product set.
                reloadProducts();
                updateEditable();

                //清空删除
                deletedItemIds.clear();
            }
        });

        binding.confirmButton.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                //保存
                submit();
            }
        });

        // Listing types are bound synchronously, while stores and the detail load asynchronously
        // and can finish in either order. The detail shows the warehouse as text, not as a picker
        // index.
        bindListingTypeOptions();
        initStockTypeOptions();
        loadStores();

        if (!isAddMode()) {
            loadListingDetail();
        }
    }

    public void initData() {
    }

    /**
     * 初始化 库存类型
     */
    private void initStockTypeOptions() {
        // Only one stock type option, id "0", is built here.
        stockTypeOptions = new ArrayList<>();
        //毛货
        ListingTypeListApi.Bean bean = new ListingTypeListApi.Bean();
        bean.setId("0");
        bean.setName(getResources().getString(R.string.inventory_type_rough));
        stockTypeOptions.add(bean);

        bindStockTypeOptions();

        // This runs before the detail request returns, so stockType is still its default "0".
        // loadListingDetail sets the same content again once the detail arrives.
        if (!isAddMode() && !StringUtils.isEmpty(stockType)) {
            for (ListingTypeListApi.Bean type : stockTypeOptions) {
                if (stockType.equals(type.getId())) {
                    binding.editStockHeader.getInfoItem(1).setContent(type.getName());
                }
            }
        }
    }

    /**
     * 是否新建模式
     */
    private boolean isAddMode() {
        return enterType == TYPE_ADD;
    }

    /**
     * 清查单数据
     */
    private void loadListingDetail() {
        EasyHttp.get(this)
                .api(new ListingApi.ListingDetailsApi().setListingNo(listingNo))
                .request(new HttpCallback<HttpData<ListingApi.ListingDetailBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<ListingApi.ListingDetailBean> result) {
                        super.onSucceed(result);
                        // A response with null data leaves every field and the list unchanged.
                        if (result.getData() == null) {
                            return;
                        }

                        listingDetail = result.getData();
                        listingNo = listingDetail.getListingNo();

                        //库存类型
                        stockType = "0";

                        //清查单标准
                        listingType = listingDetail.getListingType();

                        //库房
                        warehouseId = listingDetail.getWarehouseId();
                        warehouseName = listingDetail.getWarehouseName();

                        // Only the picker text is set here. warehouseId itself comes from the
                        // detail, not from a picker selection.
                        binding.editStockHeader.getInfoItem(0).setContent(DateTextUtils.INSTANCE.truncate(warehouseName, 10));

                        if (stockTypeOptions != null && stockTypeOptions.size() > 0) {
                            for (ListingTypeListApi.Bean type : stockTypeOptions) {
                                if (stockType.equals(type.getId())) {
                                    binding.editStockHeader.getInfoItem(1).setContent(type.getName());
                                }
                            }
                        }

                        // Shows the name of the option whose id equals the loaded listing type. An
                        // id other than "0" or "1" leaves item 2 unchanged.
                        for (ListingTypeListApi.Bean type : listingTypeOptions) {
                            if (listingType.equals(type.getId())) {
                                binding.editStockHeader.getInfoItem(2).setContent(type.getName());
                            }
                        }

                        // Info item 7 holds the remark, which buildConfirmRequest reads back when
                        // saving.
                        binding.editStockHeader.getInfoItem(7).setContent(listingDetail.getRemark());

                        // Runs before reloadProducts so the edit controls match the loaded
                        // warehouse and listing type right away.
                        updateEditable();

                        //产品列表
                        reloadProducts();
                    }

                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }
                });
    }

    /**
     * 清查单产品列表
     */
    private void reloadProducts() {
        // Without both a warehouse and a listing type, the method returns early and the current
        // rows stay as they are.
        if (StringUtils.isEmpty(warehouseId) || StringUtils.isEmpty(listingType)) {
            return;
        }

        EasyHttp.cancel(CANCEL_PRODUCT_TAG);

        // Clears the list before the request so stale rows are not shown while the new ones load.
        // Any unsaved local changes are lost.
        productList.clear();
        adapter.notifyDataSetChanged();

        EasyHttp.get(this)
                .tag(CANCEL_PRODUCT_TAG)
                .api(new ListingApi.ListingProductDetailsApi()
                        .setListingNo(listingNo)
                        .setListingType(listingType)
                        .setStatus("1")
                        .setWarehouseId(warehouseId)
                )
                .request(new HttpCallback<HttpData<List<ListingApi.ListingProductDetailBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<ListingApi.ListingProductDetailBean>> result) {
                        super.onSucceed(result);

                        // The response rows are appended to the list that was cleared above.
                        productList.addAll(result.getData());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);

                    }
                });
    }

    /**
     * 收到所选商品后
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ArrayList<BaseProduct> beans) {
        // Each delivered selection is sent straight to the server; nothing is added to the list
        // locally until the save succeeds.
        Log.e("EditInventoryActivity", String.valueOf(beans));
        //保存所有
        saveProducts(beans);
    }

    /**
     * 保存产品
     */
    private void saveProducts(List<BaseProduct> tests) {
        ListingApi.ListingProductSaveRequestBean request = new ListingApi.ListingProductSaveRequestBean();
        request.setType("1");
        request.setListingNo(listingNo);
        // The warehouse and listing number come from the current screen state, so the save is tied
        // to whatever warehouse is selected at that moment.
        request.setWarehouseId(warehouseId);

        List<String> codes = new ArrayList<>();
        for (BaseProduct bean : tests) {
            codes.add(bean.getSkuCode());
        }
        request.setSkuCodes(codes);

        EasyHttp
                .post(this)
                .api(new ListingApi.ListingProductSaveApi())
                .json(JSON.toJSONString(request))
                .request(new HttpCallback<HttpData<List<ListingApi.ListingProductDetailBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<ListingApi.ListingProductDetailBean>> result) {
                        super.onSucceed(result);

                        //避免出现重复
                        HashSet<ListingApi.ListingProductDetailBean> set = new LinkedHashSet<>(productList);
                        // The LinkedHashSet keeps the existing rows first and then appends the
                        // returned ones, dropping any that the bean's equals treats as duplicates.
                        // For example, [A, B] plus result [B, C] becomes [A, B, C].
                        set.addAll(result.getData());

                        productList.clear();
                        productList.addAll(set);

                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);

                        // A modal wait dialog is shown for the duration of the save and dismissed
                        // in onEnd.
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
     * 提交
     */
    private void submit() {
        if (!validateInput()) {
            return;
        }

        // Deletion runs only in edit mode, with listing type "1" and pending deletions. The
        // confirm call then happens in the delete callback, so a failed delete means no confirm is
        // sent.
        if (!isAddMode() && "1".equals(listingType)) {
            if (deletedItemIds.size() > 0) {
                //需要先删除一下
                deleteListingItem();
                return;
            }
        }

        submitListing(buildConfirmRequest());
    }

    /**
     * 提交清查单
     */
    private void submitListing(ListingApi.ListingConfirmRequestBean request) {
        String requestJson = JSON.toJSONString(request);
        Log.e("EditInventoryActivity", "listingConfirm requestJson = " + requestJson);

        EasyHttp
                .post(this)
                .api(new ListingApi.ListingConfirmApi())
                .json(requestJson)
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> result) {
                        // The screen closes only on success. Failures keep it open with its state
                        // intact.
                        showSaveSuccess();

                        finish();
                    }

                    @Override
                    public void onStart(Call call) {
                        WaitDialog.show("");
                    }

                    @Override
                    public void onEnd(Call call) {
                        WaitDialog.dismiss();


                        // The event is posted in onEnd, so it is sent after failures as well as
                        // successes.
                        EventBus.getDefault().post(new InventoryStockEventbus("0"));
                    }
                });
    }

    /**
     * 清查单（抽盘）删除产品
     */
    private void deleteListingItem() {
        ListingApi.ListingDeleteRequestBean request = new ListingApi.ListingDeleteRequestBean();
        // The whole pending id list is sent in a single request.
        request.setItemId(deletedItemIds);
        request.setListingNo(listingNo);

        EasyHttp
                .post(this)
                .api(new ListingApi.ListingDeleteItemApi())
                .json(JSON.toJSONString(request))
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> result) {
                        super.onSucceed(result);

                        // The confirm request is rebuilt here, so it reflects the current
                        // productList at the moment the delete succeeds.
                        submitListing(buildConfirmRequest());
                    }
                });
    }

    /**
     * 构建提交
     */
    private ListingApi.ListingConfirmRequestBean buildConfirmRequest() {
        ListingApi.ListingConfirmRequestBean request;

        if (listingDetail != null) {
            // Round-trips the detail through fastjson and then Gson to copy every field with a
            // matching name into the request. The fields set below then overwrite those copies.
            request = new Gson().fromJson(JSON.toJSONString(listingDetail), ListingApi.ListingConfirmRequestBean.class);
        } else {
            request = new ListingApi.ListingConfirmRequestBean();
        }

        // A new listing has no number yet, so an empty string is sent in place of null.
        request.setListingNo(listingNo == null ? "" : listingNo);

        request.setListingType(listingType);
        request.setWarehouseId(warehouseId);

        // The live productList is passed in, so any rows the user edited in the adapter are
        // submitted.
        request.setProductList(productList);

        String remark = binding.editStockHeader.getInfoItem(7).getContent();
        remark = remark == null ? "" : remark;

        request.setRemark(remark);
        // Stock sum and check quantity are sent as empty strings whether or not the copied detail
        // held values.
        request.setStockSum("");
        request.setCheckQuantity("");
        request.setType("0");

        // A null update time, which is always the case in add mode, is sent as an empty string.
        if (request.getUpdateTime() == null) {
            request.setUpdateTime("");
        }

        return request;
    }

    /**
     * 绑定库房选项
     */
    private void bindStoreOptions() {
        // With a null or empty warehouse list, item 0 gets no options and no warehouse can be
        // picked.
        if (stores == null || stores.isEmpty()) {
            return;
        }

        List<String> options = new ArrayList<>();

        for (GetStoreApi.Bean store : stores) {
            options.add(store.getName());
        }

        binding.editStockHeader.getInfoItem(0).setSelectList(options);
    }

    /**
     * 绑定库存类型
     */
    private void bindStockTypeOptions() {
        if (stockTypeOptions == null || stockTypeOptions.isEmpty()) {
            return;
        }

        List<String> options = new ArrayList<>();

        for (ListingTypeListApi.Bean option : stockTypeOptions) {
            options.add(option.getName());
        }

        binding.editStockHeader.getInfoItem(1).setSelectList(options);

        // Add mode preselects the first, and only, stock type. Edit mode shows the name through
        // setContent in initStockTypeOptions and loadListingDetail.
        if (isAddMode()) {
            binding.editStockHeader.getInfoItem(1).setCurSelect(0);
        }
    }

    /**
     * 绑定清查单标准选项
     */
    private void bindListingTypeOptions() {
        if (listingTypeOptions == null || listingTypeOptions.isEmpty()) {
            return;
        }

        List<String> options = new ArrayList<>();

        for (ListingTypeListApi.Bean option : listingTypeOptions) {
            options.add(option.getName());
        }

        binding.editStockHeader.getInfoItem(2).setSelectList(options);
    }

    /**
     * 加载库房列表
     */
    private void loadStores() {
        EasyHttp
                .get(this)
                .api(new GetStoreApi())
                .request(new HttpCallback<HttpData<List<GetStoreApi.Bean>>>(this) {

                    @Override
                    public void onSucceed(HttpData<List<GetStoreApi.Bean>> result) {

                        // Replaces the list that the item 0 selection handler indexes into.
                        stores = result.getData();

                        bindStoreOptions();
                    }

                    // Failures are ignored, so the warehouse picker simply stays without options.
                    @Override
                    public void onFail(Exception e) {
                    }

                    @Override
                    public void onStart(Call call) {
                    }
                });
    }

    /**
     * 更新是否可编辑状态
     */
    private void updateEditable() {
        //抽盘状态下可调整产品
        boolean isEditable = !StringUtils.isEmpty(warehouseId)
                && "1".equals(listingType);

        binding.setChecked(isEditable);
        adapter.setCanLeftSwipe(isEditable);
    }

    /**
     * 显示输入错误
     */
    private void showMustInputError() {
        //请输入必填项
        ToastUtils.show(this, getResources().getString(R.string.save_err_must_input));
    }

    /**
     * 校验输入
     */
    private boolean validateInput() {
        // Checks run in order: warehouse, then listing type, then a non-empty product list. Only
        // the last check passing returns true.
        try {
            if (StringUtils.isEmpty(warehouseId)) {
                showMustInputError();
                return false;
            } else if (StringUtils.isEmpty(listingType)) {
                showMustInputError();
                return false;
            } else if (productList.size() > 0) {
                return true;
            }
        } catch (Exception e) {
            return true;
        }

        // Reached when the product list is empty: the user is told goods are required, and the
        // method returns false.
        try {
            ToastUtils.show(this, getString(R.string.goods_detail_no_null));
        } catch (Exception e) {
            return false;
        }

        return false;
    }
}
