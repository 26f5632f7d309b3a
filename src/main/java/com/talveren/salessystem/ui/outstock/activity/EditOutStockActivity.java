/*
 * Lets the user create or edit an outbound stock receipt, with a header of store, receipt type,
 * relation and remark fields and a list of goods with counts. On start it fetches term categories
 * and stores, and in edit mode also the saved receipt. These requests run in parallel, so both the
 * category callback and the detail callback can fill the type label, whichever arrives first.
 * Goods come from the loaded receipt and from product lists posted on the event bus, which
 * onMessage merges by SKU into the list the adapter shows. Saving or confirming validates with
 * checkInput, builds one request from header and goods, and posts it to the add, update or confirm
 * endpoint; on success it posts OutStockEventbus events and closes.
 */
package com.talveren.salessystem.ui.outstock.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.InventoryReceiptRequestBean;
import com.talveren.salessystem.bean.OutStockEventbus;
import com.talveren.salessystem.bean.api.AddInventoryReceiptApi;
import com.talveren.salessystem.bean.api.GetStoreApi;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.bean.api.SureInventoryReceiptApi;
import com.talveren.salessystem.bean.api.TermCategoryApi;
import com.talveren.salessystem.bean.api.UpdateInventoryReceiptApi;
import com.talveren.salessystem.bean.api.WarehousingOrderDetailApi;
import com.talveren.salessystem.databinding.ActivityEditOutStockBinding;
import com.talveren.salessystem.databinding.ViewStockItemCommonTitleBinding;
import com.talveren.salessystem.ui.cartstock.activity.AddGoodsStockActivity;
import com.talveren.salessystem.ui.instock.activity.BaseEditStockActivity;
import com.talveren.salessystem.ui.outstock.adapter.EditOutStockAdapter;
import com.talveren.salessystem.weight.StockEditInfoItemView;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.utils.DateUtil;
import android.text.TextUtils;
import com.evralio.library_base.utils.ToastUtil;
import com.evralio.library_base.widget.ImmerseTitleBar;
import com.kongzue.dialogx.dialogs.WaitDialog;

import com.evralio.library_base.event.BindEventBus;

import com.hjq.http.EasyHttp;

import com.hjq.http.listener.HttpCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import android.util.Log;

/**
 * 添加、编辑出库单界面
 */
@BindEventBus
public class EditOutStockActivity extends BaseEditStockActivity<ActivityEditOutStockBinding> {

    /**
     * Values stored under ENTER_TYPE_KEY; startActivity maps its isAdd flag to one of them, and
     * initView falls back to TYPE_ADD when the extra is missing.
     */
    public static final int TYPE_ADD = 0;
    public static final int TYPE_EDIT = 1;
    public static final String ENTER_TYPE_KEY = "enter_type";
    public static final String ENTER_ID_KEY = "enter_id";

    /**
     * Mode read from the intent in initView; isAddMode compares it with TYPE_ADD, so any value
     * other than 0 behaves as edit mode.
     */
    private int enterType = 0;

    /**
     * Only read by loadReceiptDetail, which runs only in edit mode.
     */
    private String enterId;

    /**
     * Stores in the order the server sent them; refreshStoreList builds the picker names in the
     * same order, so a picker position indexes straight into this list.
     */
    private List<GetStoreApi.Bean> storeList;
    /**
     * Types offered by the type picker on item 1; picker positions index into this list, and the
     * chosen item's hidden value becomes receiptType.
     */
    private List<TermCategoryApi.ItemBean> exportTypeList;
    /**
     * Used only to turn a loaded receiptType code into the display name shown on item 1; it is
     * never bound to a picker.
     */
    private List<TermCategoryApi.ItemBean> searchExportTypeList;
    /**
     * Names for the relation picker on item 2; only the picked or typed text is sent, read back
     * from the item when the request is built.
     */
    private List<TermCategoryApi.ItemBean> relationList;

    /**
     * Current selection, set by the pickers or copied from the loaded receipt, and written into
     * the request by buildReceiptRequest. receiptType drives isEditable, isDeliveryType and
     * isNotTransferType and stays null until one of those sources sets it.
     */
    private String storeId;
    private String storeName;
    private String receiptType;

    /**
     * The same list instance is handed to the adapter in initView, so onMessage and
     * loadReceiptDetail change it in place and then call notifyDataSetChanged.
     */
    private List<BaseProduct> goodsList = new ArrayList<>();
    /**
     * Receipt loaded in edit mode, or created on first build in add mode; buildReceiptRequest
     * overwrites its header fields and keeps the rest, such as the code read back in
     * submitSureReceipt.
     */
    private InventoryReceiptRequestBean.InventoryReceiptBean receipt;

    private EditOutStockAdapter goodsAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * Opens the screen in add mode when isAdd is true, otherwise in edit mode for the receipt with
     * the given id.
     */
    public static void startActivity(Context context, boolean isAdd, String id) {
        Intent intent = new Intent(context, EditOutStockActivity.class);
        intent.putExtra(ENTER_TYPE_KEY, isAdd ? TYPE_ADD : TYPE_EDIT);
        intent.putExtra(ENTER_ID_KEY, id);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens and pans the window rather than
        // resizing it when the keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Receives an ArrayList of BaseProduct on the main thread through EventBus and merges it into
     * goodsList by SKU code. For a SKU already listed, a positive incoming num is added to its
     * groupedNum and capped at 999999999: grouped "3" plus num "5" becomes "8". An empty, zero or
     * negative num leaves the row unchanged. A new SKU is appended with groupedNum set to its num.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ArrayList<BaseProduct> goods) {
        Log.e("EditOutStockActivity", String.valueOf(goods));
        // Any exception, such as a count that Integer.parseInt rejects, stops the merge part way
        // and skips notifyDataSetChanged; changes made to goodsList before it stay.
        try {
            // The map is built once before the loop and not updated when an item is appended, so
            // two incoming entries with the same new SKU are both appended.
            HashMap<String, BaseProduct> currentGoodsMap = new HashMap<>();
            for (BaseProduct bean : goodsList) {
                currentGoodsMap.put(bean.getSkuCode(), bean);
            }
            for (BaseProduct bean : goods) {
                if (currentGoodsMap.containsKey(bean.getSkuCode())) {
                    BaseProduct currBean = currentGoodsMap.get(bean.getSkuCode());
                    if (currBean != null) {
                        if (!StringUtils.isEmpty(bean.getNum())) {
                            int currActualNum = Integer.parseInt(bean.getNum());
                            if (currActualNum > 0) {
                                if (!StringUtils.isEmpty(currBean.getGroupedNum())) {
                                    int groupedNum = Math.min(currActualNum + Integer.parseInt(
                                                    currBean.getGroupedNum()),
                                            999999999);
                                    currBean.setGroupedNum("" + groupedNum);
                                } else {
                                    currBean.setGroupedNum("" + currActualNum);
                                }
                            }
                        }
                    }
                } else {
                    bean.setGroupedNum(bean.getNum());
                    goodsList.add(bean);
                }
            }
            goodsAdapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_out_stock;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A missing type extra means add mode; enterId may then be null.
        enterType = getIntent().getIntExtra(ENTER_TYPE_KEY, TYPE_ADD);
        enterId = getIntent().getStringExtra(ENTER_ID_KEY);

        if (isAddMode()) {
            binding.titleBar.setTitle(StringUtils.getString(R.string.add_out_stock_title));
        } else {
            binding.titleBar.setTitle(StringUtils.getString(R.string.edit_out_stock_title));
        }
        binding.titleBar.setOnLeftClickListener(new ImmerseTitleBar.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                showExitConfirm();
            }
        });
        binding.titleBar.setOnRightClickListener(new ImmerseTitleBar.OnRightClickListener() {
            @Override
            public void onRightClick() {
                confirmSave();
            }
        });

        // The adapter wraps goodsList itself, not a copy, which is why later in-place changes only
        // need a notify call.
        goodsAdapter = new EditOutStockAdapter(goodsList);
        layoutManager = new LinearLayoutManager(this);

        binding.recyclerList.setAdapter(goodsAdapter);
        binding.recyclerList.setLayoutManager(layoutManager);

        // In edit mode receiptType is still null here, so isEditable returns false until the
        // loaded receipt or a type pick recomputes it; in add mode it is true.
        binding.setChecked(isEditable());
        binding.setInputText(StringUtils.getString(R.string.goods_info));
        binding.editStockHeader.setStockType(1);
        // The relation item accepts typed text up to 200 characters in addition to picker choices.
        binding.editStockHeader.getInfoItem(2).setCanInput(true, getString(R.string.please_input_or_choose));
        binding.editStockHeader.getInfoItem(2).setInputLength(200);

        // A title row inflated without a parent and added as the adapter's header above the goods
        // rows.
        ViewStockItemCommonTitleBinding titleBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.view_stock_item_common_title, null, false);
        titleBinding.setContent(getString(R.string.goods_info));
        goodsAdapter.addHeaderView(titleBinding.getRoot());

        binding.addGoodsButton.setBtnClick(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Starts AddGoodsStockActivity with argument 0; product lists posted on the event
                // bus are merged by onMessage.
                AddGoodsStockActivity.start(EditOutStockActivity.this, 0);
            }
        });
        binding.editStockHeader.getInfoItem(0).setMaxLength(10);

        binding.editStockHeader.getInfoItem(0).setOnStockEditInfoItemListener(new StockEditInfoItemView.OnStockEditInfoItemListener() {
            @Override
            public void onItemSelected(int position, String selectText) {
                // The position indexes storeList; this holds because refreshStoreList fills the
                // picker only from a non-empty storeList in the same order.
                storeId = storeList.get(position).getId();
                storeName = storeList.get(position).getName();
            }
        });
        binding.editStockHeader.getInfoItem(1).setOnStockEditInfoItemListener(new StockEditInfoItemView.OnStockEditInfoItemListener() {
            @Override
            public void onItemSelected(int position, String selectText) {
                // Picking a type sets receiptType from the chosen item's hidden value and
                // refreshes edit state, then leaves the type picker enabled only while the type is
                // "5".
                receiptType = exportTypeList.get(position).getHiddenValue();
                onTypeSelected(position);
                binding.editStockHeader.getInfoItem(1).setSelectEnable(isDeliveryType());
            }
        });
        // No action here; the relation text is read from the item with getContent when the request
        // is built.
        binding.editStockHeader.getInfoItem(2).setOnStockEditInfoItemListener(new StockEditInfoItemView.OnStockEditInfoItemListener() {
            @Override
            public void onItemSelected(int position, String selectText) {
            }
        });
        // The debouncing listener ignores rapid repeat taps on the confirm button.
        binding.confirmButton.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                confirmSure();
            }
        });

        // These requests run concurrently and their callbacks may finish in any order; each
        // callback checks which data is already present before using it.
        loadTermCategories();
        loadStores();
        if (!isAddMode()) {
            loadReceiptDetail();
        }
    }

    public void initData() {

    }

    /**
     * Precondition: receiptType must be set, because equals is called on it. Returns true for any
     * code except "6".
     */
    private boolean isNotTransferType() {
        return !receiptType.equals("6");
    }

    /**
     * Returns true only for type "5"; same precondition as isNotTransferType.
     */
    private boolean isDeliveryType() {
        return receiptType.equals("5");
    }

    /**
     * Runs the same checkInput as saving, then on dialog confirmation builds the request with live
     * counts included and sends it to the confirm endpoint.
     */
    private void confirmSure() {
        if (checkInput()) {
            EditOutStockActivity activity = this;
            showConfirmDialog(getString(R.string.sure_out_stock),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            activity.onSureClick(v);
                        }
                    });
        }
    }

    /**
     * isSave false makes buildReceiptRequest copy nowNumber and actualNum into every goods row.
     */
    private void onSureClick(View v) {
        InventoryReceiptRequestBean requestBean = buildReceiptRequest(false);
        submitSureReceipt(requestBean);
    }

    private void submitSureReceipt(InventoryReceiptRequestBean requestBean) {
        // Sets the request-level type to "0" and copies the receipt code to the top level; nothing
        // here sets the code, so in add mode it is whatever the new receipt bean holds.
        requestBean.setType("0");
        requestBean.setCode(requestBean.getInventoryReceiptDTO().getCode());
        String requestJson = JSON.toJSONString(requestBean);
        Log.e("EditOutStockActivity", "sureInventoryReceipt requestJson = " + requestJson);
        SureInventoryReceiptApi api = new SureInventoryReceiptApi();

        EasyHttp.post(this).api(api).json(requestJson).request(
                new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> result) {
                        // Posts OutStockEventbus with "0" and then with "1" before showing the
                        // message and closing.
                        EventBus.getDefault().post(
                                new OutStockEventbus("0"));
                        EventBus.getDefault().post(
                                new OutStockEventbus("1"));
                        ToastUtil.showMessageIfEnabled(EditOutStockActivity.this, getString(
                                R.string.out_stock_success));
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        // The base failure handling runs first; handleRequestError then adds the
                        // list refresh for a deleted receipt.
                        super.onFail(e);
                        handleRequestError(e.getMessage());
                    }

                    @Override
                    public void onEnd(Call call) {
                        // Hides the wait dialog shown in onStart, on success and on failure alike.
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onStart(Call call) {
                        WaitDialog.show("");
                    }
                }
        );
    }

    /**
     * Same validation as confirmSure; on dialog confirmation it builds the request without live
     * counts and sends it to the add or update endpoint according to the mode.
     */
    private void confirmSave() {
        if (checkInput()) {
            showConfirmDialog(getString(R.string.sure_save_out_stock),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            InventoryReceiptRequestBean requestBean = buildReceiptRequest(true);
                            if (isAddMode()) {
                                submitAddReceipt(requestBean);
                            } else {
                                submitUpdateReceipt(requestBean);
                            }
                        }
                    });
        }
    }

    private boolean isAddMode() {
        return enterType == TYPE_ADD;
    }

    /**
     * Does nothing while storeList is null or empty, so the picker keeps whatever list it already
     * had.
     */
    private void refreshStoreList() {
        if (storeList == null || storeList.isEmpty()) {
            return;
        }
        List<String> nameList = new ArrayList<>();
        for (GetStoreApi.Bean bean : storeList) {
            nameList.add(bean.getName());
        }
        binding.editStockHeader.getInfoItem(0).setSelectList(nameList);
    }

    private void refreshRelationList() {
        if (relationList == null || relationList.isEmpty()) {
            return;
        }
        List<String> nameList = new ArrayList<>();
        for (TermCategoryApi.ItemBean bean : relationList) {
            nameList.add(bean.getName());
        }
        binding.editStockHeader.getInfoItem(2).setSelectList(nameList);
    }

    /**
     * In add mode the first type is selected by default. Count editing is set from isEditable,
     * which is always true in add mode and in edit mode depends on receiptType at the moment this
     * runs.
     */
    private void refreshReceiptTypeList(boolean addMode) {
        if (exportTypeList == null || exportTypeList.isEmpty()) {
            return;
        }
        List<String> nameList = new ArrayList<>();
        for (TermCategoryApi.ItemBean bean : exportTypeList) {
            nameList.add(bean.getName());
        }
        binding.editStockHeader.getInfoItem(1).setSelectList(nameList);
        goodsAdapter.setCanEditCount(isEditable());
        if (addMode) {
            binding.editStockHeader.getInfoItem(1).setCurSelect(0);
        }
    }

    /**
     * The index comes from the type picker, and a null entry skips the update. Adapter count
     * editing and the bound checked flag are updated together, so both follow the new receiptType.
     */
    private void onTypeSelected(int index) {
        TermCategoryApi.ItemBean bean = exportTypeList.get(index);
        if (bean != null) {
            goodsAdapter.setCanEditCount(isEditable());
            binding.setChecked(isEditable());
        }
    }

    /**
     * Example: add mode returns true; in edit mode a null receiptType returns false, "4" or "7"
     * returns false, and "5" returns true.
     */
    private boolean isEditable() {
        if (isAddMode()) {
            return true;
        } else {
            if (StringUtils.isEmpty(receiptType)) {
                return false;
            } else {
                return !"4".equals(receiptType) && !"7".equals(receiptType);
            }
        }
    }

    /**
     * Sends a new receipt; success posts OutStockEventbus "0", shows the save message and closes,
     * and failure goes to handleRequestError.
     */
    private void submitAddReceipt(InventoryReceiptRequestBean requestBean) {
        String requestJson = JSON.toJSONString(requestBean);
        Log.e("EditOutStockActivity", "addInventoryReceipt requestJson = " + requestJson);
        AddInventoryReceiptApi api = new AddInventoryReceiptApi();

        EasyHttp.post(this).api(api).json(requestJson).request(
                new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> result) {
                        EventBus.getDefault().post(
                                new OutStockEventbus("0"));
                        showSaveSuccess();
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        handleRequestError(e.getMessage());
                    }

                    @Override
                    public void onEnd(Call call) {
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onStart(Call call) {
                        WaitDialog.show("");
                    }
                }
        );
    }

    /**
     * Only a message containing the localized already_delete text triggers the refresh; a null or
     * empty message is ignored, since StringUtils.isEmpty checks for null.
     */
    private void handleRequestError(String errorMsg) {
        if (!StringUtils.isEmpty(errorMsg) && errorMsg.contains(
                getResources().getString(R.string.already_delete))) {
            // 单据已被删除时，通知出库列表刷新
            EventBus.getDefault().post(new OutStockEventbus("0"));
        }
    }

    /**
     * Same flow as submitAddReceipt but against the update endpoint, with the loaded receipt's
     * other fields carried in the DTO.
     */
    private void submitUpdateReceipt(InventoryReceiptRequestBean requestBean) {
        String requestJson = JSON.toJSONString(requestBean);
        Log.e("EditOutStockActivity", "updateInventoryReceipt requestJson = " + requestJson);
        UpdateInventoryReceiptApi api = new UpdateInventoryReceiptApi();

        EasyHttp.post(this).api(api).json(requestJson).request(
                new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onSucceed(HttpData<String> result) {
                        EventBus.getDefault().post(
                                new OutStockEventbus("0"));
                        showSaveSuccess();
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        handleRequestError(e.getMessage());
                    }

                    @Override
                    public void onEnd(Call call) {
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onStart(Call call) {
                        WaitDialog.show("");
                    }
                }
        );
    }

    /**
     * Fetches the saved receipt and fills the header, item visibility, edit state and goods from
     * it; called only in edit mode.
     */
    private void loadReceiptDetail() {
        WarehousingOrderDetailApi api = new WarehousingOrderDetailApi();
        api.setId(enterId);
        EasyHttp.get(
                this).api(api).request(new HttpCallback<HttpData<InventoryReceiptRequestBean.InventoryReceiptBean>>(
                EditOutStockActivity.this) {
            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                WaitDialog.dismiss();
            }

            @Override
            public void onSucceed(HttpData<InventoryReceiptRequestBean.InventoryReceiptBean> result) {
                super.onSucceed(result);
                // This bean is later reused by buildReceiptRequest, so fields not edited on screen
                // are sent back as loaded.
                receipt = result.getData();

                storeId = receipt.getStoreId();
                storeName = receipt.getStoreName();
                receiptType = receipt.getType();

                binding.editStockHeader.getInfoItem(0).setContent(receipt.getStoreName());
                binding.editStockHeader.getInfoItem(2).setContent(receipt.getRelation());
                binding.editStockHeader.getInfoItem(7).setContent(receipt.getRemark());

                // If the term categories arrived first, the type label is set here; otherwise the
                // category callback sets it when the list arrives.
                if (searchExportTypeList != null && searchExportTypeList.size() > 0) {
                    for (TermCategoryApi.ItemBean bean : searchExportTypeList) {
                        if (receiptType.equals(bean.getHiddenValue())) {
                            binding.editStockHeader.getInfoItem(1).setContent(bean.getName());
                        }
                    }
                }

                // Items 8 and 9 show the project code and name only for types "8" and "7" and are
                // hidden for every other type.
                if ("8".equals(receiptType) || "7".equals(receiptType)) {
                    binding.editStockHeader.getInfoItem(8).setContent(receipt.getProjectCode());
                    binding.editStockHeader.getInfoItem(9).setContent(receipt.getProjectName());
                    binding.editStockHeader.getInfoItem(8).setVisibility(View.VISIBLE);
                    binding.editStockHeader.getInfoItem(9).setVisibility(View.VISIBLE);
                } else {
                    binding.editStockHeader.getInfoItem(8).setVisibility(View.GONE);
                    binding.editStockHeader.getInfoItem(9).setVisibility(View.GONE);
                }
                // For types "4" and "7", item 3 shows the reserve window and items 4 to 6 the
                // receiver details. With both times present, the text is start-end, the end in
                // DateUtil.FORMAT_SHORT; with only one, that one alone in FORMAT_FULL; with
                // neither, an empty string.
                if ("4".equals(receiptType) || "7".equals(receiptType)) {
                    binding.editStockHeader.getInfoItem(3).setVisibility(View.VISIBLE);
                    String reserveTime = "";
                    if (!TextUtils.isEmpty(receipt.getReserveTimeStart())) {
                        reserveTime = DateUtil.convertFormat(
                                receipt.getReserveTimeStart(),
                                DateUtil.FORMAT_FULL, DateUtil.FORMAT_FULL);
                    }
                    if (!TextUtils.isEmpty(receipt.getReserveTimeEnd())) {
                        if (TextUtils.isEmpty(reserveTime)) {
                            reserveTime = DateUtil.convertFormat(
                                    receipt.getReserveTimeEnd(),
                                    DateUtil.FORMAT_FULL, DateUtil.FORMAT_FULL);
                        } else {
                            reserveTime = reserveTime + "-" + DateUtil.convertFormat(
                                    receipt.getReserveTimeEnd(),
                                    DateUtil.FORMAT_FULL, DateUtil.FORMAT_SHORT);
                        }
                    }
                    binding.editStockHeader.getInfoItem(3).setContent(reserveTime);

                    binding.editStockHeader.getInfoItem(4).setVisibility(View.VISIBLE);
                    binding.editStockHeader.getInfoItem(4).setContent(receipt.getReceiverName());
                    binding.editStockHeader.getInfoItem(5).setVisibility(View.VISIBLE);
                    binding.editStockHeader.getInfoItem(5).setContent(receipt.getReceiverMobile());
                    binding.editStockHeader.getInfoItem(6).setVisibility(View.VISIBLE);
                    binding.editStockHeader.getInfoItem(6).setContent(receipt.getReceiverAddress());
                }

                // Recomputed now that receiptType is known: checked state, count editing, the type
                // picker (enabled only for "5"), and the store picker and relation input (both
                // disabled for "6").
                binding.setChecked(isEditable());
                goodsAdapter.setCanEditCount(isEditable());
                binding.editStockHeader.getInfoItem(1).setSelectEnable(isDeliveryType());

                binding.editStockHeader.getInfoItem(0).setSelectEnable(isNotTransferType());

                binding.editStockHeader.getInfoItem(2).setSelectCanInput(isNotTransferType());
                binding.editStockHeader.getInfoItem(2).setSelectEnable(isNotTransferType());

                // In edit mode adding goods is offered only for type "5"; add mode leaves the
                // button as the layout sets it.
                binding.addGoodsButton.setVisibility("5".equals(receiptType) ? View.VISIBLE :
                        View.GONE);

                // The loaded rows are appended rather than replacing the list, so rows merged by
                // onMessage before this response stay ahead of them.
                goodsList.addAll(receipt.getHistoryProductDetailVOList());
                goodsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onStart(Call call) {
                super.onStart(call);
                WaitDialog.show("");
            }
        });
    }

    /**
     * With isSave true, nowNumber and actualNum stay unset on each row; with false, they are
     * copied from num and actualNum. Header fields come from the current selection and from items
     * 2 and 7. Any exception is caught and the request is returned as far as it was filled.
     */
    private InventoryReceiptRequestBean buildReceiptRequest(boolean isSave) {
        InventoryReceiptRequestBean reqBean = new InventoryReceiptRequestBean();

        try {
            // In add mode the first build creates the bean and later builds reuse it.
            if (receipt == null) {
                receipt = new InventoryReceiptRequestBean.InventoryReceiptBean();
            }
            receipt.setRelation(binding.editStockHeader.getInfoItem(2).getContent());
            receipt.setRemark(binding.editStockHeader.getInfoItem(7).getContent());
            receipt.setStoreId(storeId);
            receipt.setStoreName(storeName);
            receipt.setType(receiptType);
            reqBean.setInventoryReceiptDTO(receipt);

            // This local list shadows the field, which is why the loop reads this.goodsList
            // explicitly.
            List<InventoryReceiptRequestBean.InventoryReceiptDetailBean> goodsList = new ArrayList<>();
            for (BaseProduct bean : this.goodsList) {
                InventoryReceiptRequestBean.InventoryReceiptDetailBean detailBean = new InventoryReceiptRequestBean.InventoryReceiptDetailBean();
                detailBean.setName(bean.getName());
                if (!isSave) {
                    detailBean.setNowNumber(bean.getNum());
                    detailBean.setActualNum(bean.getActualNum());
                }
                detailBean.setGroupedNum(bean.getGroupedNum());
                // historyProductId is copied only when non-empty, so a row from onMessage carries
                // one only if its product already has it.
                if (!StringUtils.isEmpty(bean.getHistoryProductId())) {
                    detailBean.setHistoryProductId(bean.getHistoryProductId());
                }
                detailBean.setProductId(String.valueOf(bean.getId()));
                detailBean.setSkuCode(bean.getSkuCode());
                goodsList.add(detailBean);
            }
            reqBean.setInventoryReceiptDetailDTO(goodsList);
        } catch (Exception e) {
        }
        return reqBean;
    }

    /**
     * The checks run in order: store text on item 0, type text on item 1, a non-empty goods list,
     * then each row's groupedNum being non-empty and above zero. The first failure shows its toast
     * and returns false; for example, a row with groupedNum "0" shows goods_count_no_zero.
     */
    private boolean checkInput() {
        // Any exception during the checks, such as a groupedNum that Integer.parseInt rejects,
        // returns true, so the confirmation dialog still opens.
        try {
            String storeType = binding.editStockHeader.getInfoItem(0).getContent();
            String exportType = binding.editStockHeader.getInfoItem(1).getContent();
            if (StringUtils.isEmpty(storeType)) {
                showInputError();
                return false;
            }
            if (StringUtils.isEmpty(exportType)) {
                showInputError();
                return false;
            }

            if (goodsList.size() > 0) {
                for (BaseProduct goods : goodsList) {
                    if (StringUtils.isEmpty(goods.getGroupedNum())) {
                        ToastUtil.showMessageIfEnabled(this, getString(
                                R.string.please_input_goods_count));
                        return false;
                    } else if (Integer.parseInt(goods.getGroupedNum()) <= 0) {
                        ToastUtil.showMessageIfEnabled(this, getString(
                                R.string.goods_count_no_zero));
                        return false;
                    }
                }
            } else {
                ToastUtil.showMessageIfEnabled(this, getString(R.string.goods_detail_no_null));
                return false;
            }
        } catch (Exception e) {
            return true;
        }
        return true;
    }

    private void showInputError() {
        ToastUtil.showMessageIfEnabled(this,
                getResources().getString(R.string.save_err_must_input));
    }

    /**
     * Loads stores for item 0. onFail and onStart are overridden with empty bodies and call no
     * base implementation, so a failure leaves the picker unfilled.
     */
    private void loadStores() {
        EasyHttp.get(this).api(new GetStoreApi()).request(
                new HttpCallback<HttpData<List<GetStoreApi.Bean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<GetStoreApi.Bean>> result) {
                        storeList = result.getData();
                        refreshStoreList();
                    }

                    @Override
                    public void onFail(Exception e) {
                    }

                    @Override
                    public void onStart(Call call) {
                    }
                }
        );
    }

    /**
     * One request names the three categories in a comma-separated list, and the response is split
     * into the three lists.
     */
    private void loadTermCategories() {
        TermCategoryApi api =
                new TermCategoryApi().setCategory("Receipt_Export,Relation,Receipt_Search_Export");
        EasyHttp.get(this).api(api).request(
                new HttpCallback<HttpData<TermCategoryApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<TermCategoryApi.Bean> result) {
                        searchExportTypeList = result.getData().getReceipt_Search_Export();
                        exportTypeList = result.getData().getReceipt_Export();
                        relationList = result.getData().getRelation();
                        refreshReceiptTypeList(isAddMode());

                        // Covers the case where the receipt detail arrived first: receiptType is
                        // already set, so the type label and checked state are filled here.
                        if (!isAddMode() && !StringUtils.isEmpty(receiptType)) {
                            for (TermCategoryApi.ItemBean bean : searchExportTypeList) {
                                if (receiptType.equals(bean.getHiddenValue())) {
                                    binding.editStockHeader.getInfoItem(1).setContent(
                                            bean.getName());
                                    binding.setChecked(isEditable());
                                }
                            }
                        }

                        refreshRelationList();
                    }

                    @Override
                    public void onFail(Exception e) {
                    }

                    @Override
                    public void onStart(Call call) {
                    }
                }
        );
    }
}
