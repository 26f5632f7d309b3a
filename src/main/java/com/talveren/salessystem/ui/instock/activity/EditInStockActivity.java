/*
 * Builds a screen that creates or edits an inbound stock receipt. The user picks a store, a
 * receipt type and a relation, collects products, then either saves the receipt as a draft or
 * confirms it as stocked in. initView reads add or edit mode from the extras written by start,
 * wires header items 0 (store), 1 (type) and 2 (relation), and fires the term-category and store
 * requests, plus the detail request in edit mode. Because these replies can arrive in any order,
 * the type label is set from both loadDetail and loadTermCategories. Picked products arrive over
 * EventBus and are merged by SKU into productList; every submit runs validateInput, then
 * buildRequestBean, then one endpoint, and on success posts InStockEventbus and finishes.
 */
package com.talveren.salessystem.ui.instock.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.InStockEventbus;
import com.talveren.salessystem.bean.InventoryReceiptRequestBean;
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
import com.talveren.salessystem.ui.instock.adapter.EditInStockAdapter;
import com.talveren.salessystem.weight.StockEditInfoItemView;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.utils.ToastUtil;
import com.evralio.library_base.widget.ImmerseTitleBar;
import com.kongzue.dialogx.dialogs.WaitDialog;

import com.evralio.library_base.event.BindEventBus;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.EasyHttp;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class EditInStockActivity extends BaseEditStockActivity<ActivityEditOutStockBinding> {
    /**
     * Intent extra key for enterTypeAdd or enterTypeEdit; start writes it, and initView falls back
     * to add mode when it is absent.
     */
    public static final String enterTypeExtra = "enter_type";
    /**
     * Intent extra key for the receipt id that loadDetail fetches; it is read only in edit mode.
     */
    public static final String enterIdExtra = "enter_id";
    public static final int enterTypeAdd = 0;
    public static final int enterTypeEdit = 1;

    /**
     * Backing list handed to the adapter by reference, so every change must be followed by
     * notifyDataSetChanged. Each entry's groupedNum is the quantity that is validated and sent.
     */
    private List<BaseProduct> productList = new ArrayList<>();

    private EditInStockAdapter adapter;
    /**
     * In edit mode this is the fetched receipt. In add mode buildRequestBean creates it on first
     * use and then keeps it, so later saves reuse the same object with any server fields it
     * already holds.
     */
    private InventoryReceiptRequestBean.InventoryReceiptBean receiptBean;
    /**
     * storeId and storeName come from the store picker or from the loaded detail, and are copied
     * into the request as they stand.
     */
    private String storeId;
    private String storeName;
    /**
     * Hidden value of the chosen receipt type; isEditableState, isTypeReturnOrTransfer, isType1
     * and isNotType3 all branch on it.
     */
    private String type;

    private String enterId;
    private int enterType = enterTypeAdd;

    /**
     * Store choices; picker positions index into this list in the same order as
     * refreshStoreSpinner built it.
     */
    private List<GetStoreApi.Bean> storeList;
    /**
     * enterList backs the type picker's positions, relationList backs the relation picker, and
     * searchEnterList is used only to turn a saved type code back into its display name.
     */
    private List<TermCategoryApi.ItemBean> enterList;
    private List<TermCategoryApi.ItemBean> relationList;
    private List<TermCategoryApi.ItemBean> searchEnterList;


    private LinearLayoutManager layoutManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_out_stock;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Mode and id are read before anything else because the title, the editability flag and
        // whether loadDetail runs all depend on them.
        enterType = getIntent().getIntExtra(enterTypeExtra, enterTypeAdd);
        enterId = getIntent().getStringExtra(enterIdExtra);
        if (isAddMode()) {
            binding.titleBar.setTitle(StringUtils.getString(R.string.add_in_stock_title));
        } else {
            binding.titleBar.setTitle(StringUtils.getString(R.string.edit_in_stock_title));
        }
        binding.titleBar.setOnLeftClickListener(new ImmerseTitleBar.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                // Back arrow asks before leaving rather than closing at once.
                showExitConfirm();
            }
        });
        binding.titleBar.setOnRightClickListener(new ImmerseTitleBar.OnRightClickListener() {
            @Override
            public void onRightClick() {
                // Right title action saves a draft (add or update), unlike confirmButton, which
                // stocks in.
                saveWithConfirm();
            }
        });
        adapter = new EditInStockAdapter(productList);

        layoutManager = new LinearLayoutManager(this);

        binding.recyclerList.setAdapter(adapter);
        binding.recyclerList.setLayoutManager(layoutManager);

        // In add mode isEditableState is always true; in edit mode type is still empty here, so
        // this gives false until the detail or the categories arrive and set it again.
        binding.setChecked(isEditableState());
        binding.setInputText(StringUtils.getString(R.string.goods_info));

        binding.editStockHeader.setStockType(0);
        // Relation item accepts free text of up to 200 characters as well as a picked value.
        binding.editStockHeader.getInfoItem(2).setCanInput(true, getString(R.string.please_input_or_choose));
        binding.editStockHeader.getInfoItem(2).setInputLength(200);

        // Inflated with no parent and added as the adapter's header row, so it scrolls with the
        // product list.
        ViewStockItemCommonTitleBinding headerViewBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_stock_item_common_title, null, false);
        headerViewBinding.setContent(getString(R.string.goods_info));
        adapter.addHeaderView(headerViewBinding.getRoot());

        //添加商品
        binding.addGoodsButton.setBtnClick(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Opens the goods picker; its chosen products come back through onMessage.
                AddGoodsStockActivity.start(EditInStockActivity.this, 0);
            }
        });

        binding.editStockHeader.getInfoItem(0).setMaxLength(10);
        binding.editStockHeader.getInfoItem(0).setOnStockEditInfoItemListener(new StockEditInfoItemView.OnStockEditInfoItemListener() {
            @Override
            public void onItemSelected(int position, String name) {
                // The position maps straight onto storeList because the picker's labels were built
                // from it in order.
                storeId = storeList.get(position).getId();
                storeName = storeList.get(position).getName();
            }
        });
        binding.editStockHeader.getInfoItem(1).setOnStockEditInfoItemListener(new StockEditInfoItemView.OnStockEditInfoItemListener() {
            @Override
            public void onItemSelected(int position, String name) {
                // Takes the type code at the same position in enterList. After the choice, the
                // type picker stays enabled only while the code is "1".
                type = enterList.get(position).getHiddenValue();
                onEnterItemSelected(position);
                binding.editStockHeader.getInfoItem(1).setSelectEnable(isType1());
            }
        });
        binding.editStockHeader.getInfoItem(2).setOnStockEditInfoItemListener(new StockEditInfoItemView.OnStockEditInfoItemListener() {
            @Override
            public void onItemSelected(int position, String name) {

            }
        });
        binding.confirmButton.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Confirming goes through the same validation as a draft save but sends to the
                // stock-in endpoint with confirm-only quantities.
                confirmSave();
            }
        });

        //设置下拉选项内容
        loadTermCategories();
        //加载商店
        loadStores();
        if (!isAddMode()) {
            // Only edit mode has an existing receipt to fetch.
            loadDetail();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // Keeps the keyboard hidden on entry and pans the window instead of resizing it when the
        // keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    public void initListener() {

    }

    /**
     * Merges products from the picker into productList by SKU. For an SKU already in the list, a
     * positive incoming num is added to its groupedNum and capped at 999999999 (existing "3" plus
     * incoming "5" gives "8"). An empty or non-positive num leaves the row unchanged, and unknown
     * SKUs are appended with groupedNum set to their num.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ArrayList<BaseProduct> scanMessageFrom) {
        Log.e("EditInStockActivity", String.valueOf(scanMessageFrom));

        try {
            // The lookup is built once before the loop, so an SKU that appears twice in one batch
            // but is not yet in the list is appended twice.
            Map<String, BaseProduct> productMap = new HashMap<>();
            for (BaseProduct baseBean : productList) {
                productMap.put(baseBean.getSkuCode(), baseBean);
            }

            for (BaseProduct baseBean : scanMessageFrom) {
                if (productMap.containsKey(baseBean.getSkuCode())) {
                    BaseProduct map = productMap.get(baseBean.getSkuCode());
                    if (null != map) {
                        if (!StringUtils.isEmpty(baseBean.getNum())) {
                            int newNum = Integer.parseInt(baseBean.getNum());
                            if (newNum > 0) {
                                if (!StringUtils.isEmpty(map.getGroupedNum())) {
                                    int nowNum = Integer.parseInt(map.getGroupedNum());
                                    // Example: 999999990 plus 20 gives 999999999 after the cap.
                                    nowNum = Math.min(newNum + nowNum, 999999999);
                                    map.setGroupedNum(nowNum + "");
                                } else {
                                    map.setGroupedNum(newNum + "");
                                }
                            }
                        }
                    }

                } else {
                    baseBean.setGroupedNum(baseBean.getNum());
                    productList.add(baseBean);
                }
            }

            // A non-numeric quantity throws before this point, which stops the merge at that entry
            // and skips the refresh, although earlier rows have already been changed.
            adapter.notifyDataSetChanged();
        } catch (Exception ignored) {

        }

    }

    /**
     * Draft save: after validation and a confirm dialog it builds the request without confirm
     * quantities and picks the add or update endpoint by mode.
     */
    private void saveWithConfirm() {
        if (validateInput()) {
            showConfirmDialog(getString(R.string.sure_save_in_stock), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InventoryReceiptRequestBean bean = buildRequestBean(false);
                    if (isAddMode()) {
                        submitAddInventoryReceipt(bean);
                    } else {
                        submitUpdateInventoryReceipt(bean);
                    }
                }
            });
        }
    }

    /**
     * Runs its checks in order and stops at the first failure, showing a toast and returning
     * false: store text, then type text, then a non-empty list, then every row's groupedNum must
     * be present and above zero. Example: a row with "0" shows goods_count_no_zero.
     */
    private boolean validateInput() {
        try {
            String storeContent = binding.editStockHeader.getInfoItem(0).getContent();
            String typeContent = binding.editStockHeader.getInfoItem(1).getContent();
            if (StringUtils.isEmpty(storeContent)) {
                showSaveRequiredError();
                return false;
            }
            if (StringUtils.isEmpty(typeContent)) {
                showSaveRequiredError();
                return false;
            }
            if (productList.size() <= 0) {
                ToastUtil.show(getString(R.string.goods_detail_no_null));
                return false;
            }

            for (BaseProduct bean : productList) {
                if (StringUtils.isEmpty(bean.getGroupedNum())) {
                    ToastUtil.show(getString(R.string.please_input_goods_count));
                    return false;
                }
                int num = Integer.parseInt(bean.getGroupedNum());
                if (num <= 0) {
                    ToastUtil.show(getString(R.string.goods_count_no_zero));
                    return false;
                }
            }
        } catch (Exception ignored) {
            //出现异常时不拦截提交
            return true;
        }
        return true;
    }

    /**
     * Stock-in path: same validation, a different prompt, and then onConfirmClick.
     */
    private void confirmSave() {
        if (validateInput()) {
            showConfirmDialog(getString(R.string.sure_in_stock), view -> onConfirmClick(view));
        }
    }

    /**
     * Copies the header fields (relation from item 2, remark from item 7) and the cached store and
     * type into receiptBean, then maps each product to a detail row. If isConfirm is true, each
     * row also gets nowNumber equal to groupedNum and actualNum "0". An exception returns the
     * request as far as it was filled.
     */
    private InventoryReceiptRequestBean buildRequestBean(boolean isConfirm) {
        InventoryReceiptRequestBean receiptRequestBean = new InventoryReceiptRequestBean();
        try {
            if (null == receiptBean) {
                receiptBean = new InventoryReceiptRequestBean.InventoryReceiptBean();
            }
            receiptBean.setRelation(binding.editStockHeader.getInfoItem(2).getContent());
            receiptBean.setRemark(binding.editStockHeader.getInfoItem(7).getContent());
            receiptBean.setStoreId(storeId);
            receiptBean.setStoreName(storeName);
            receiptBean.setType(type);
            receiptRequestBean.setInventoryReceiptDTO(receiptBean);

            List<InventoryReceiptRequestBean.InventoryReceiptDetailBean> detail = new ArrayList<>();
            for (BaseProduct baseBean : productList) {
                InventoryReceiptRequestBean.InventoryReceiptDetailBean stockBean = new InventoryReceiptRequestBean.InventoryReceiptDetailBean();
                stockBean.setGroupedNum(baseBean.getGroupedNum());
                if (isConfirm) {
                    stockBean.setNowNumber(baseBean.getGroupedNum());
                    stockBean.setActualNum("0");
                }
                // History and detail ids are copied only when present, so rows freshly added from
                // the picker are sent without them.
                if (!StringUtils.isEmpty(baseBean.getHistoryProductId())) {
                    stockBean.setHistoryProductId(baseBean.getHistoryProductId());
                }
                if (!StringUtils.isEmpty(baseBean.getInventoryReceiptDetailId())) {
                    stockBean.setInventoryReceiptDetailId(baseBean.getInventoryReceiptDetailId());
                }
                // id and productId both take the product's id.
                stockBean.setId(String.valueOf(baseBean.getId()));
                stockBean.setProductId(String.valueOf(baseBean.getId()));
                stockBean.setSkuCode(baseBean.getSkuCode());
                stockBean.setAmount(baseBean.getAmount());
                stockBean.setName(baseBean.getName());
                detail.add(stockBean);
            }
            receiptRequestBean.setInventoryReceiptDetailDTO(detail);
        } catch (Exception ignored) {

        }
        return receiptRequestBean;
    }

    /**
     * Sends the edited receipt as JSON. On success it posts InStockEventbus("0"), shows a toast
     * and closes; on failure the base callback handles the error first and then handleErrorMessage
     * checks the message.
     */
    private void submitUpdateInventoryReceipt(InventoryReceiptRequestBean bean) {
        String requestJson = JSON.toJSONString(bean);
        Log.e("EditInStockActivity", String.valueOf("updateInventoryReceipt requestJson = " + requestJson));
        EasyHttp.post(this).api(new UpdateInventoryReceiptApi()).json(requestJson).request(new HttpCallback<HttpData<String>>(this) {
            @Override
            public void onSucceed(HttpData<String> result) {
                EventBus.getDefault().post(new InStockEventbus("0"));
                showSaveSuccess();
                finish();
            }

            @Override
            public void onStart(Call call) {
                // The wait dialog spans the request and is dismissed in onEnd, which covers both
                // success and failure.
                WaitDialog.show("");
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                handleErrorMessage(e.getMessage());
            }

            @Override
            public void onEnd(Call call) {
                WaitDialog.dismiss();
            }
        });
    }

    /**
     * Same flow as the update call, but sent to the create endpoint for a new receipt.
     */
    private void submitAddInventoryReceipt(InventoryReceiptRequestBean bean) {
        String requestJson = JSON.toJSONString(bean);
        Log.e("EditInStockActivity", String.valueOf("addInventoryReceipt requestJson = " + requestJson));
        EasyHttp.post(this).api(new AddInventoryReceiptApi()).json(requestJson).request(new HttpCallback<HttpData<String>>(this) {
            @Override
            public void onSucceed(HttpData<String> result) {
                EventBus.getDefault().post(new InStockEventbus("0"));
                showSaveSuccess();
                finish();
            }

            @Override
            public void onStart(Call call) {
                WaitDialog.show("");
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                handleErrorMessage(e.getMessage());
            }

            @Override
            public void onEnd(Call call) {
                WaitDialog.dismiss();
            }
        });
    }

    /**
     * Fills storeList and the store picker; failures are ignored, so the picker keeps no choices.
     */
    private void loadStores() {
        EasyHttp.get(this).api(new GetStoreApi()).request(new HttpCallback<HttpData<List<GetStoreApi.Bean>>>(this) {
            @Override
            public void onSucceed(HttpData<List<GetStoreApi.Bean>> result) {
                storeList = result.getData();
                refreshStoreSpinner();
            }

            @Override
            public void onStart(Call call) {
            }

            @Override
            public void onFail(Exception e) {
            }
        });
    }

    /**
     * Fetches the receipt and fills the header fields and cached fields from it. Types "7" and "8"
     * also show items 8 and 9 with the project code and name; all other types hide them. The saved
     * products are appended to the list.
     */
    private void loadDetail() {
        EasyHttp.get(this).api(new WarehousingOrderDetailApi().setId(enterId)).request(new HttpCallback<HttpData<InventoryReceiptRequestBean.InventoryReceiptBean>>(this) {
            @Override
            public void onSucceed(HttpData<InventoryReceiptRequestBean.InventoryReceiptBean> result) {
                super.onSucceed(result);
                receiptBean = result.getData();
                storeId = receiptBean.getStoreId();
                storeName = receiptBean.getStoreName();
                type = receiptBean.getType();
                binding.editStockHeader.getInfoItem(0).setContent(receiptBean.getStoreName());
                binding.editStockHeader.getInfoItem(2).setContent(receiptBean.getRelation());
                binding.editStockHeader.getInfoItem(7).setContent(receiptBean.getRemark());
                if ("8".equals(type) || "7".equals(type)) {
                    binding.editStockHeader.getInfoItem(8).setContent(receiptBean.getProjectCode());
                    binding.editStockHeader.getInfoItem(9).setContent(receiptBean.getProjectName());
                    binding.editStockHeader.getInfoItem(8).setVisibility(View.VISIBLE);
                    binding.editStockHeader.getInfoItem(9).setVisibility(View.VISIBLE);
                } else {
                    binding.editStockHeader.getInfoItem(8).setVisibility(View.GONE);
                    binding.editStockHeader.getInfoItem(9).setVisibility(View.GONE);
                }

                // Sets the type label only if the categories have already arrived; otherwise
                // loadTermCategories sets it when they land.
                if (null != searchEnterList && searchEnterList.size() > 0) {
                    for (TermCategoryApi.ItemBean itemBean : searchEnterList) {
                        if (type.equals(itemBean.getHiddenValue())) {
                            binding.editStockHeader.getInfoItem(1).setContent(itemBean.getName());
                        }
                    }
                }
                binding.setChecked(isEditableState());
                // Editing an existing receipt turns off swipe on rows, and goods sync is on only
                // for types "1" and "3".
                adapter.swipeEnabled = false;
                adapter.setSyncGoods(!(!isTypeReturnOrTransfer()));
                // The type picker stays open only for type "1"; type "3" locks the store and
                // relation pickers.
                binding.editStockHeader.getInfoItem(1).setSelectEnable(isType1());
                binding.editStockHeader.getInfoItem(0).setSelectEnable(isNotType3());
                binding.editStockHeader.getInfoItem(2).setSelectCanInput(isNotType3());
                binding.editStockHeader.getInfoItem(2).setSelectEnable(isNotType3());
                productList.addAll(receiptBean.getHistoryProductDetailVOList());
                adapter.notifyDataSetChanged();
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

    private void loadTermCategories() {
        // One request returns several categories joined by commas; the callback reads three of
        // them.
        String enterCategory = "Receipt_Export,Relation,Receipt_Enter,Receipt_Search_Enter";
        EasyHttp.get(this).api(new TermCategoryApi().setCategory(enterCategory)).request(new HttpCallback<HttpData<TermCategoryApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<TermCategoryApi.Bean> result) {
                searchEnterList = result.getData().getReceipt_Search_Enter();
                enterList = result.getData().getReceipt_Enter();
                relationList = result.getData().getRelation();
                // In add mode this also preselects the first type.
                refreshEnterSpinner(isAddMode());
                // In edit mode, if the detail has already arrived, this maps the type code to its
                // label and recomputes editability.
                if (!isAddMode() && !StringUtils.isEmpty(type)) {
                    for (TermCategoryApi.ItemBean itemBean : searchEnterList) {
                        if (type.equals(itemBean.getHiddenValue())) {
                            binding.editStockHeader.getInfoItem(1).setContent(itemBean.getName());
                            binding.setChecked(isEditableState());
                        }
                    }
                }
                refreshRelationSpinner();
            }

            @Override
            public void onStart(Call call) {
            }

            @Override
            public void onFail(Exception e) {
            }
        });
    }

    private boolean isAddMode() {
        return enterType == enterTypeAdd;
    }

    /**
     * Confirm-only fields are filled here because the stock-in endpoint is sent the quantities as
     * the current count.
     */
    private void onConfirmClick(View view) {
        InventoryReceiptRequestBean bean = buildRequestBean(true);
        submitSureInventoryReceipt(bean);
    }

    /**
     * Fills the type picker from enterList. Add mode preselects index 0; edit mode selects
     * nothing, because the label comes from the detail, and only updates goods sync.
     */
    private void refreshEnterSpinner(boolean isAdd) {
        if (null == this.enterList || this.enterList.isEmpty()) {
            return;
        }

        List<String> list = new ArrayList<>();
        for (TermCategoryApi.ItemBean itemBean : this.enterList) {
            list.add(itemBean.getName());
        }
        binding.editStockHeader.getInfoItem(1).setSelectList(list);
        if (isAdd) {
            binding.editStockHeader.getInfoItem(1).setCurSelect(0);
        } else {
            adapter.setSyncGoods(!(!isTypeReturnOrTransfer()));
        }
    }

    /**
     * Skips empty data so the relation item keeps accepting free text without choices.
     */
    private void refreshRelationSpinner() {
        if (null == this.relationList || this.relationList.isEmpty()) {
            return;
        }

        List<String> collect = new ArrayList<>();
        for (TermCategoryApi.ItemBean itemBean : this.relationList) {
            collect.add(itemBean.getName());
        }

        binding.editStockHeader.getInfoItem(2).setSelectList(collect);
    }

    private void refreshStoreSpinner() {
        if (null == this.storeList || this.storeList.isEmpty()) {
            return;
        }

        List<String> list = new ArrayList<>();
        for (GetStoreApi.Bean bean : this.storeList) {
            list.add(bean.getName());
        }
        binding.editStockHeader.getInfoItem(0).setSelectList(list);
    }

    /**
     * Recomputes the adapter flags and editability after a new type is picked.
     */
    private void onEnterItemSelected(int position) {
        TermCategoryApi.ItemBean itemBean = this.enterList.get(position);
        if (null == itemBean) {
            return;
        }
        adapter.swipeEnabled = false;
        adapter.setSyncGoods(!(!isTypeReturnOrTransfer()));
        binding.setChecked(isEditableState());
    }

    /**
     * Add mode is always editable. In edit mode an empty type gives false, and types "0", "2", "3"
     * and "8" give false; for example "1" gives true.
     */
    private boolean isEditableState() {
        if (isAddMode()) {
            return true;
        }

        if (StringUtils.isEmpty(type)) {
            return false;
        }

        return !"0".equals(type) && !"2".equals(type) && !"3".equals(type) && !"8".equals(type);
    }


    /**
     * True for type codes "1" and "3", which turn on goods sync in the adapter.
     */
    private boolean isTypeReturnOrTransfer() {
        if (StringUtils.isEmpty(type)) {
            return false;
        }
        return type.equals("1") || type.equals("3");
    }

    private boolean isType1() {
        return type.equals("1");
    }

    private boolean isNotType3() {
        return !type.equals("3");
    }

    private void showSaveRequiredError() {
        ToastUtil.show(getResources().getString(R.string.save_err_must_input));
    }

    /**
     * If the server message contains the already_delete text, it posts a list refresh so other
     * screens drop the receipt; other messages are left to the base callback's handling.
     */
    private void handleErrorMessage(String msg) {
        if (!StringUtils.isEmpty(msg)) {
            if (msg.contains(getResources().getString(R.string.already_delete))) {
                EventBus.getDefault().post(new InStockEventbus("0"));
            }
        }
    }

    /**
     * Stock-in request: the top-level type is forced to "1" and the code is copied from the
     * receipt DTO. On success it posts InStockEventbus "0" and then "1" before closing.
     */
    private void submitSureInventoryReceipt(InventoryReceiptRequestBean bean) {
        bean.setType("1");
        bean.setCode(bean.getInventoryReceiptDTO().getCode());
        String requestJson = JSON.toJSONString(bean);
        Log.e("EditInStockActivity", String.valueOf("sureInventoryReceipt requestJson = " + requestJson));
        EasyHttp.post(this).api(new SureInventoryReceiptApi()).json(requestJson).request(new HttpCallback<HttpData<String>>(this) {
            @Override
            public void onSucceed(HttpData<String> result) {
                EventBus.getDefault().post(new InStockEventbus("0"));
                EventBus.getDefault().post(new InStockEventbus("1"));
                ToastUtil.show(getString(R.string.in_stock_success));
                finish();
            }

            @Override
            public void onStart(Call call) {
                WaitDialog.show("");
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                handleErrorMessage(e.getMessage());
            }

            @Override
            public void onEnd(Call call) {
                WaitDialog.dismiss();
            }
        });
    }

    /**
     * Entry point for this screen: isAdd chooses the mode extra, and enterId is read only in edit
     * mode.
     */
    public static void start(Context context, boolean isAdd, String enterId) {
        Intent intent = new Intent(context, EditInStockActivity.class);
        intent.putExtra(enterTypeExtra, isAdd ? enterTypeAdd : enterTypeEdit);
        intent.putExtra(enterIdExtra, enterId);
        context.startActivity(intent);
    }
}
