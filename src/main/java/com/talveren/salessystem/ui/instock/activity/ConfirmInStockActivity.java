/*
 * Screen for confirming an inbound stock receipt. It loads one receipt by the id passed in its
 * intent, shows the receipt's header fields and product lines, validates the quantities typed into
 * those lines and posts the confirmation. receiptBean and productList are filled by
 * loadOrderDetail and read later by buildReceiptRequest and postReceipt, so a submit depends on
 * the detail load having succeeded first. The submit path runs from the debounced confirm button
 * through checkInputValid, the inherited confirm dialog, buildReceiptRequest and postReceipt,
 * which broadcasts InStockEventbus events on success.
 */
package com.talveren.salessystem.ui.instock.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.InStockEventbus;
import com.talveren.salessystem.bean.InventoryReceiptRequestBean;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.bean.api.SureInventoryReceiptApi;
import com.talveren.salessystem.bean.api.WarehousingOrderDetailApi;
import com.talveren.salessystem.databinding.ActivityConfirmInStockBinding;
import com.talveren.salessystem.ui.instock.adapter.ConfirmInStockAdapter;
import com.talveren.salessystem.ui.instock.view.ConfirmInStockHeaderView;
import com.talveren.salessystem.utils.StockTypeUtil;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.utils.ToastUtil;
import com.evralio.library_base.widget.ImmerseTitleBar;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.util.ArrayList;
import java.util.List;

import com.hjq.http.EasyHttp;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

import com.hjq.http.listener.HttpCallback;

import android.util.Log;

public class ConfirmInStockActivity extends BaseEditStockActivity<ActivityConfirmInStockBinding> {

    /**
     * Intent extra key under which start passes the receipt id that initView reads.
     */
    public static final String ENTER_ID_KEY = "enter_id";

    private ConfirmInStockHeaderView headerView;
    private LinearLayoutManager layoutManager;
    private ConfirmInStockAdapter adapter;
    /**
     * This same list instance is handed to the adapter, so loadOrderDetail changes it in place and
     * then notifies the adapter instead of replacing it.
     */
    private List<BaseProduct> productList = new ArrayList<>();

    private String enterId;
    /**
     * Receipt returned by the detail request. It becomes the DTO of the submitted request and
     * supplies its code.
     */
    private InventoryReceiptRequestBean.InventoryReceiptBean receiptBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_in_stock;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The id must be read before loadOrderDetail runs at the end of this method, because the
        // request uses it.
        enterId = getIntent().getStringExtra(ENTER_ID_KEY);
        adapter = new ConfirmInStockAdapter(productList);
        layoutManager = new LinearLayoutManager(this);
        headerView = new ConfirmInStockHeaderView(this);
        adapter.addHeaderView(headerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.titleBar.setOnLeftClickListener(new ImmerseTitleBar.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                // Routing through onBackPressed makes the title bar's back button show the same
                // exit confirmation as the system back.
                onBackPressed();
            }
        });
        // Debouncing drops quick repeat taps, so the validation and dialog are not triggered
        // several times in a row.
        binding.confirmButton.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                onSubmitClicked();
            }
        });
        initKeyboardListener();
        loadOrderDetail();
    }

    public void initData() {

    }

    /**
     * Two rules must hold: at least one line has a quantity above zero, and no line's typed
     * quantity plus its actual quantity exceeds its grouped quantity. For example, typed 3, actual
     * 5 and grouped 8 passes because 8 is not above 8, while typed 4 fails with 9. Blank or
     * non-numeric values count as 0 through parseNum. Each failing rule shows its own toast.
     */
    private boolean checkInputValid() {
        boolean validAnyItem = false;
        for (BaseProduct product : productList) {
            if (!StringUtils.isEmpty(product.getNum())) {
                if (parseNum(product.getNum()) > 0) {
                    validAnyItem = true;
                    break;
                }
            }
        }
        if (!validAnyItem) {
            ToastUtil.showStringRes(R.string.tips_in_stock_confirm_num);
            return false;
        }
        boolean shouldEquals = false;
        for (BaseProduct product : productList) {
            int idInputNum = parseNum(product.getNum());
            int actualNum = parseNum(product.getActualNum());
            int groupedNum = parseNum(product.getGroupedNum());
            if (idInputNum + actualNum > groupedNum) {
                shouldEquals = true;
                break;
            }
        }
        if (shouldEquals) {
            ToastUtil.showStringRes(R.string.tips_in_stock_should_equals);
            return false;
        }
        return true;
    }

    /**
     * The request is built and sent only after validation passes and the user confirms the dialog.
     */
    private void onSubmitClicked() {
        if (checkInputValid()) {
            showConfirmDialog(getString(R.string.sure_in_stock), v -> submitReceipt(v));
        }
    }

    private void initKeyboardListener() {
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int keyboardHeight) {
                // A positive height means the keyboard is showing; otherwise the list is scrolled
                // back to the top.
                if (keyboardHeight > 0) {
                    View v = binding.recyclerView.findFocus();
                    if (v instanceof EditText) {
                        //滚动高度（回滚用）
                        int scrollHeight = 0;
                        //键盘顶部到底部的距离
                        int keybordTopToBoomHeight = ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight();
                        //键盘顶部到EditText底部的距离
                        int[] temp = new int[2];
                        v.getLocationInWindow(temp);
                        // This is the distance between the focused field's bottom and the
                        // keyboard's top edge. With a screen of 2000, a navigation bar of 100, a
                        // field top of 1500 and a field height of 100, it is 300, so a 700-pixel
                        // keyboard leaves a remain of 400 that becomes the scroll offset.
                        int keybordTopToEditBoomHeight = keybordTopToBoomHeight - temp[1] - v.getHeight();
                        int remain = (int) (keyboardHeight - keybordTopToEditBoomHeight * 1.0);
                        // When the field already sits above the keyboard, remain is zero or
                        // negative and no scroll happens.
                        if (remain > 0) {
                            scrollHeight = remain;
                            binding.recyclerView.scrollTo(0, scrollHeight);
                        }
                    }
                } else {
                    binding.recyclerView.scrollTo(0, 0);
                }
            }
        });

    }

    /**
     * Integer.parseInt throws on null, empty or non-numeric text, and the empty catch turns any of
     * these into 0.
     */
    private int parseNum(String numStr) {
        int num = 0;
        try {
            num = Integer.parseInt(numStr);
        } catch (Exception e) {
        }
        return num;
    }

    private void loadOrderDetail() {
        EasyHttp.get(ConfirmInStockActivity.this)
                .api(new WarehousingOrderDetailApi()
                        .setId(enterId)).request(new HttpCallback<HttpData<InventoryReceiptRequestBean.InventoryReceiptBean>>(this) {

            @Override
            public void onSucceed(HttpData<InventoryReceiptRequestBean.InventoryReceiptBean> result) {
                // Header fields and product lines come from this one response. The list is cleared
                // before refilling so a repeated load does not duplicate lines.
                receiptBean = result.getData();
                headerView.setCode(receiptBean.getCode());
                headerView.setStock(receiptBean.getStoreName());
                headerView.setType(StockTypeUtil.Companion.getStockTypeName(receiptBean.getType()));
                headerView.setRemark(receiptBean.getRemark());
                productList.clear();
                productList.addAll(receiptBean.getHistoryProductDetailVOList());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onStart(Call call) {
                super.onStart(call);
            }
        });
    }

    /**
     * Builds one detail entry per product line, copying the quantities as strings. The two id
     * fields are set only when non-empty and otherwise keep the detail bean's defaults.
     */
    private InventoryReceiptRequestBean buildReceiptRequest() {
        InventoryReceiptRequestBean request = new InventoryReceiptRequestBean();
        try {
            request.setInventoryReceiptDTO(receiptBean);
            List<InventoryReceiptRequestBean.InventoryReceiptDetailBean> detailBeans = new ArrayList<>();
            for (BaseProduct product : productList) {
                InventoryReceiptRequestBean.InventoryReceiptDetailBean detailBean = new InventoryReceiptRequestBean.InventoryReceiptDetailBean();
                detailBean.setName(product.getName());
                detailBean.setNowNumber(nonEmptyNum(product.getNum()));
                if (!StringUtils.isEmpty(product.getHistoryProductId())) {
                    detailBean.setHistoryProductId(product.getHistoryProductId());
                }
                if (!StringUtils.isEmpty(product.getInventoryReceiptDetailId())) {
                    detailBean.setInventoryReceiptDetailId(product.getInventoryReceiptDetailId());
                }
                detailBean.setActualNum(product.getActualNum());
                detailBean.setGroupedNum(product.getGroupedNum());
                detailBean.setProductId(String.valueOf(product.getId()));
                detailBean.setSkuCode(product.getSkuCode());
                detailBeans.add(detailBean);
            }
            request.setInventoryReceiptDetailDTO(detailBeans);
        } catch (Exception e) {
        }
        return request;
    }

    /**
     * Maps null or empty quantity text to 0 so every detail carries a number. Other text, even
     * non-numeric text, passes through unchanged.
     */
    private String nonEmptyNum(String num) {
        return StringUtils.isEmpty(num) ? "0" : num;
    }

    private void submitReceipt(View view) {
        InventoryReceiptRequestBean request = buildReceiptRequest();
        postReceipt(request);
    }

    /**
     * When a failure message contains the already_delete string, this posts the same
     * InStockEventbus 0 event that a successful submit posts. Other messages get only the default
     * failure handling from super.onFail.
     */
    private void handleErrorMessage(String errorMessage) {
        if (!StringUtils.isEmpty(errorMessage)) {
            if (errorMessage.contains(getResources().getString(R.string.already_delete))){
                EventBus.getDefault().post(new InStockEventbus("0"));
            }
        }
    }

    /**
     * Entry point that puts the receipt id under ENTER_ID_KEY for initView to read.
     */
    public static void start(Context context, String enterId) {
        Intent intent = new Intent(context, ConfirmInStockActivity.class);
        intent.putExtra(ENTER_ID_KEY, enterId);
        context.startActivity(intent);
    }

    private void postReceipt(InventoryReceiptRequestBean request) {
        // The type is fixed at 1 and the code is copied from the loaded receipt DTO before
        // fastjson serializes the whole request as the JSON body.
        request.setType("1");
        request.setCode(request.getInventoryReceiptDTO().getCode());
        String requestJson = JSON.toJSONString(request);
        Log.e("ConfirmInStockActivity", "sureInventoryReceipt requestJson = " + requestJson);
        EasyHttp.post(this)
                .api(new SureInventoryReceiptApi()
                ).json(requestJson)
                .request(
                        new HttpCallback<HttpData<String>>(this) {

                            @Override
                            public void onSucceed(HttpData<String> result) {
                                EventBus.getDefault().post(new InStockEventbus("0"));
                                EventBus.getDefault().post(new InStockEventbus("1"));
                                ToastUtil.show(getString(R.string.in_stock_success));
                                finish();


                            }

                            @Override
                            public void onEnd(Call call) {
                                // The wait dialog opened in onStart is closed here, and this runs
                                // after both success and failure.
                                WaitDialog.dismiss();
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
                        });
    }
}
