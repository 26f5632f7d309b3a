/*
 * Shows the products matched by an in-stock scan next to the codes that matched no product, and
 * lets the user confirm the stock-in. Unmatched products arrive as a JSON string extra; matched
 * products and the request body come from the shared ScanCodeDoc singleton. initView removes
 * unmatched codes from each grouped product's scan count before listing. Confirming runs
 * buildReceiptDetails, which fills inventoryReceiptDetails, and only then can submitInStock post
 * it. On success, or on some result codes, it posts stock refresh events and closes; the title
 * bar's right button instead posts a rescan reset and closes.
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
import butterknife.OnClick;

import com.hjq.http.listener.HttpCallback;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.InStockEventbus;
import com.talveren.salessystem.bean.MakeSureInOrOutInventoryDTO;
import com.talveren.salessystem.bean.OutStockEventbus;
import com.talveren.salessystem.bean.ResetScanQRCode;
import com.talveren.salessystem.bean.api.MakeSureInOrOutInventoryApi;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.bean.dbproduct.StockProductsBean;
import com.talveren.salessystem.bean.api.WarehousingOrderDetailApi;
import com.talveren.salessystem.ui.fastscanning.adapter.ConfirmStockNotOrderAdapter;
import com.talveren.salessystem.ui.instock.adapter.InStockScanConfirmAdapter;
import com.talveren.salessystem.utils.ConfirmDialogUtils;
import com.talveren.salessystem.utils.LinearItemDecoration;
import com.talveren.salessystem.utils.LocalScanStore;
import com.talveren.salessystem.utils.ScanCodeCache;
import com.talveren.salessystem.utils.ScanCodeDoc;
import com.evralio.library_base.base.BaseActivity;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.utils.ToastHelper;
import com.evralio.library_base.utils.ToastUtil;
import com.evralio.library_base.widget.TitleBar;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import com.hjq.http.exception.ResultException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import com.hjq.http.EasyHttp;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class InStockOnfirmationMessageActivity extends BaseActivity {

    /**
     * Intent extra keys; the unmatched list travels as a JSON string rather than as a parcelable
     * object.
     */
    private static final String EWM_ID_KEY = "ewmId";
    public static final String UNMATCHED_PRODUCT_LIST_KEY = "unMatchedProductList";
    public static final String MATCHED_PRODUCT_LIST_KEY = "matchedProductList";
    @BindView(R.id.recy_onfirmation)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tb_onfir_put_title)
    public TitleBar mTitleBar;
    @BindView(R.id.ll_not_product_list)
    public LinearLayout ll_not_product_list;
    @BindView(R.id.rv_not_product_list)
    public RecyclerView rv_not_product_list;
    @BindView(R.id.tv_un_matched_product_list)
    public TextView tv_un_matched_product_list;
    private InStockScanConfirmAdapter adapter;
    /**
     * Stays null until initNotProductList runs, so nothing in initView may touch it earlier.
     */
    private ConfirmStockNotOrderAdapter notOrderAdapter = null;

    /**
     * Scan session id taken from the intent; after a successful submit it selects which locally
     * stored scan to clear.
     */
    private String ewmId;
    /**
     * 未匹配到商品
     */
    private List<StockProductsBean> stockProducts;
    /**
     * Filled by buildReceiptDetails and read by submitInStock, so a submit sends the list built by
     * the most recent confirm click.
     */
    private ArrayList<MakeSureInOrOutInventoryDTO.InventoryReceiptDetailDTODTO> inventoryReceiptDetails;

    /**
     * @param ewmId                二维码ID
     * @param unMatchedProductList 未匹配到商品
     */
    public static void start(Context context, String ewmId, String unMatchedProductList) {
        // unMatchedProductList must be a JSON array of StockProductsBean, because readIntentExtras
        // parses it with Gson into that list type.
        Intent intent = new Intent(context, InStockOnfirmationMessageActivity.class);
        intent.putExtra(InStockOnfirmationMessageActivity.EWM_ID_KEY, ewmId);
        intent.putExtra(InStockOnfirmationMessageActivity.UNMATCHED_PRODUCT_LIST_KEY, unMatchedProductList);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_in_stock_onfirmation_message;
    }

    public void initView() {

    }

    private void initTitleBar() {
        // The right-hand title button opens a confirmation dialog rather than resetting at once.
        mTitleBar.setOnRightClickListener(() -> showRescanDialog());
    }

    private void showRescanDialog() {
        ConfirmDialogUtils.showTitleDialog(this, R.string.rescan, R.string.tips_rescan_clear_data, this::resetScanAndFinish);
    }

    /**
     * Tells other screens through EventBus to reset their scanned codes, then closes this one. The
     * View parameter lets it be passed as the dialog's click callback.
     */
    private void resetScanAndFinish(View view) {
        EventBus.getDefault().post(new ResetScanQRCode());
        finish();
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // Must run first, because every step below reads stockProducts.
        readIntentExtras();
        // Flat list of all barcodes that matched no product, used to strip them from the matched
        // counts.
        List<String> allScanCode = new ArrayList<>(stockProducts.size());
        for (StockProductsBean stockProductsBean : stockProducts) {
            allScanCode.addAll(stockProductsBean.getBarcodeList());
        }
        // 去掉未匹配的二维码后重新计算扫码数量
        final List<BaseProduct> matchedList = new ArrayList<>(ScanCodeDoc.getInstance().getDataArr());
        // The list copy is shallow, so the counts set below change the same product objects
        // ScanCodeDoc holds, which buildReceiptDetails later reads through getScanCodeSize.
        for (BaseProduct matched : matchedList) {
            // Only grouped products are recounted; plain products keep the scan count already
            // stored on them.
            if (matched.isGroupedProd()) {
                boolean hasSubShow = false;
                for (BaseProduct sub : matched.getSubProductList()) {
                    // Works on a copy so the sub-product's own code list keeps its codes;
                    // removeAll drops every occurrence of an unmatched code.
                    List<String> codes = new ArrayList<>(sub.getCodeEwmArr());
                    codes.removeAll(allScanCode);
                    sub.setScanCodeSize(codes.size());
                    // Only the first sub-product sets the parent count: its remaining code count
                    // divided by its grouped number. For example, 6 remaining codes with a grouped
                    // number of 3 give a parent count of 2.
                    if (!hasSubShow) {
                        hasSubShow = true;
                        matched.setScanCodeSize(sub.getScanCodeSize() / sub.getGroupedNumInt());
                    }
                }
            }
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Receives the recounted list, so grouped rows show counts without the unmatched codes.
        adapter = new InStockScanConfirmAdapter(true);
        adapter.setList(matchedList);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(LinearItemDecoration.ofSpace(SizeUtils.dp2px(12)));

        // Must come before the next line, which uses the adapter this call creates.
        initNotProductList();
        notOrderAdapter.setList(toItemList(stockProducts));

        // Sums the barcode counts of all unmatched products and shows the total on the label. With
        // 400 and 700 codes the total is 1100, which is above 999, so the
        // nine_hundred_and_ninety_nine_more string is shown instead. An empty list hides the
        // label.
        if (stockProducts != null && stockProducts.size() != 0) {
            String numStr = "0";
            for (int i = 0; i < stockProducts.size(); i++) {
                BigDecimal decimalNum = new BigDecimal(numStr);
                BigDecimal decimalAdd = new BigDecimal(stockProducts.get(i).getBarcodeList().size());
                BigDecimal decimal = decimalNum.add(decimalAdd);
                numStr = decimal.toString();
            }
            if (Integer.valueOf(numStr) > 999) {
                tv_un_matched_product_list.setText(getResources().getString(R.string.nine_hundred_and_ninety_nine_more));
            } else {
                tv_un_matched_product_list.setText(numStr);
            }
            tv_un_matched_product_list.setVisibility(View.VISIBLE);
        } else {
            tv_un_matched_product_list.setVisibility(View.GONE);
        }
        initTitleBar();
    }

    public void readIntentExtras() {
        if (getIntent() != null) {
            ewmId = getIntent().getStringExtra(InStockOnfirmationMessageActivity.EWM_ID_KEY);
            stockProducts = GsonUtils.fromJson(getIntent().getStringExtra(InStockOnfirmationMessageActivity.UNMATCHED_PRODUCT_LIST_KEY), GsonUtils.getListType(StockProductsBean.class));
        }
    }

    /**
     * The inflated hint view, with the not_exist_product text, is what the adapter shows when the
     * unmatched list is empty.
     */
    private void initNotProductList() {
        // 初始化未匹配到的商品列表
        notOrderAdapter = new ConfirmStockNotOrderAdapter(new ArrayList<>());
        View view = getLayoutInflater().inflate(R.layout.view_stock_empty, null);
        TextView emptyHintTv = view.findViewById(R.id.empty_hint_tv);
        emptyHintTv.setText(R.string.not_exist_product);
        notOrderAdapter.setEmptyView(view);
        rv_not_product_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The guard keeps a repeated call from stacking a second spacing decoration on the same
        // RecyclerView.
        if (rv_not_product_list.getItemDecorationCount() == 0) {
            rv_not_product_list.addItemDecoration(
                    new GridSpacingItemDecoration(1, 12, false));
        }
        rv_not_product_list.setAdapter(notOrderAdapter);
    }

    /**
     * Wraps each unmatched product in an ItemWrapper of item type 1; an empty input gives an empty
     * list, so the adapter's empty view appears.
     */
    private List<ItemWrapper> toItemList(List<StockProductsBean> data) {
        List<ItemWrapper> list = new ArrayList<>();
        for (StockProductsBean productsBean : data) {
            list.add(new ItemWrapper(1, productsBean));
        }
        return list;
    }

    @OnClick({R.id.tv_confirm, R.id.tv_continue
            , R.id.tv_not_seleted, R.id.v_bg_un_product})
    public void onClick(View view) {
        switch (view.getId()) {
            // Details are built and checked before any dialog, so a scan with no codes only shows
            // a toast. After the user confirms, a second tip dialog
            // (tips_in_stock_ignore_not_match) appears when unmatched products exist, and only
            // confirming it submits.
            case R.id.tv_confirm:
                if (buildReceiptDetails()) {
                    ConfirmDialogUtils.showConfirmDialog(this, R.string.sure_in_stock, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (CollectionUtils.isNotEmpty(stockProducts)) {
                                ConfirmDialogUtils.showTipDialog(InStockOnfirmationMessageActivity.this, R.string.tips_in_stock_ignore_not_match,
                                        this::confirmSubmit);
                            } else {
                                confirmSubmit(v);
                            }
                        }

                        // The this::confirmSubmit reference above points at this method of the
                        // anonymous listener, not the activity; it ignores the clicked view.
                        private void confirmSubmit(View view) {
                            submitInStock();
                        }
                    });
                }
                break;
            case R.id.tv_continue:
                finish();
                break;
            // Toggles the unmatched-product panel between VISIBLE and GONE; an INVISIBLE panel is
            // left unchanged.
            case R.id.tv_not_seleted: {
                if (ll_not_product_list.getVisibility() == View.GONE) {
                    ll_not_product_list.setVisibility(View.VISIBLE);
                } else if (ll_not_product_list.getVisibility() == View.VISIBLE) {
                    ll_not_product_list.setVisibility(View.GONE);
                }
            }
            break;
            // Clicking the panel's background view always closes the panel.
            case R.id.v_bg_un_product: {
                ll_not_product_list.setVisibility(View.GONE);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Rebuilds the list from scratch with one receipt detail per ScanCodeDoc product. Returns
     * whether any product or sub-product holds at least one code; on false it shows a toast and
     * nothing is submitted.
     */
    private boolean buildReceiptDetails() {
        // 至少有一个商品扫过码才可提交
        boolean hasScannedCode;

        MakeSureInOrOutInventoryDTO.InventoryReceiptDetailDTODTO.HistorySubProductDTOSDTO historySubProductDTOS;


        inventoryReceiptDetails = new ArrayList<>();
        hasScannedCode = false;
        for (BaseProduct product : ScanCodeDoc.getInstance().getDataArr()) {
            MakeSureInOrOutInventoryDTO.InventoryReceiptDetailDTODTO inventoryReceiptDetail = new MakeSureInOrOutInventoryDTO.InventoryReceiptDetailDTODTO();
            inventoryReceiptDetail.setAmount(product.getAmount());
            inventoryReceiptDetail.setGroupedNum(product.getGroupedNum());
            inventoryReceiptDetail.setProductId(product.getId());
            inventoryReceiptDetail.setSkuCode(product.getSkuCode());
            inventoryReceiptDetail.setActualNum((long) product.getActualNumInt());
            // For grouped products this is the count recomputed in initView.
            inventoryReceiptDetail.setNowNumber((long) product.getScanCodeSize());
            inventoryReceiptDetail.setInventoryReceiptDetailId(product.getInventoryReceiptDetailId());
            inventoryReceiptDetail.setHistoryProductId(product.getHistoryProductId());
            inventoryReceiptDetail.setName(product.getName());

            if (!ObjectUtils.isEmpty(product.getSubProductList())) {
                ArrayList<MakeSureInOrOutInventoryDTO.InventoryReceiptDetailDTODTO.HistorySubProductDTOSDTO> subProductList = new ArrayList<>();

                // Each sub-product's barcode list excludes every code that matched no product. It
                // is built from a copy, so the stored codes stay intact.
                for (BaseProduct subProduct : product.getSubProductList()) {
                    historySubProductDTOS = new MakeSureInOrOutInventoryDTO.InventoryReceiptDetailDTODTO.HistorySubProductDTOSDTO();
                    ArrayList<String> subCodes = new ArrayList<>(subProduct.getCodeEwmArr());
                    for (StockProductsBean stockProductsBean : stockProducts) {
                        subCodes.removeAll(stockProductsBean.getBarcodeList());
                    }
                    historySubProductDTOS.setBarcodeList(subCodes);
                    historySubProductDTOS.setProductId(subProduct.getId());
                    historySubProductDTOS.setSkuCode(subProduct.getSkuCode());
                    historySubProductDTOS.setName(subProduct.getName());

                    // 仅校验数值格式，结果未使用
                    if (!ObjectUtils.isEmpty(subProduct.getReadyNumApp())) {
                        Integer.parseInt(subProduct.getReadyNumApp());
                    }
                    // Tested on the sub-product's full code list, not on the filtered copy sent in
                    // the request.
                    if (subProduct.getCodeEwmArr().size() != 0) {
                        hasScannedCode = true;
                    }
                    subProductList.add(historySubProductDTOS);
                }
                inventoryReceiptDetail.setHistorySubProductDTOS(subProductList);
            } else {
                // 仅校验数值格式，结果未使用
                if (!ObjectUtils.isEmpty(product.getGroupedNum())) {
                    Integer.parseInt(product.getGroupedNum());
                }
                if (product.getCodeEwmArr().size() != 0) {
                    hasScannedCode = true;
                }
                inventoryReceiptDetail.setBarcodeList(product.getCodeEwmArr());
            }
            inventoryReceiptDetails.add(inventoryReceiptDetail);
        }

        if (hasScannedCode) {
            return true;
        }
        ToastUtil.showStringRes(R.string.tips_in_stock_confirm_num);
        return false;
    }

    private void submitInStock() {
        // Puts the freshly built details into the shared request DTO, then sends the whole DTO as
        // the JSON body, so buildReceiptDetails must have run first.
        ScanCodeDoc.getInstance().getMakeSureInOrOutInventoryDTO().setInventoryReceiptDetailDTO(inventoryReceiptDetails);

        EasyHttp.post(mActivity).api(new MakeSureInOrOutInventoryApi())
                .json(GsonUtils.toJson(ScanCodeDoc.getInstance().getMakeSureInOrOutInventoryDTO()))
                .request(new HttpCallback<HttpData<WarehousingOrderDetailApi.Bean>>(mActivity) {

                    @Override
                    public void onSucceed(HttpData<WarehousingOrderDetailApi.Bean> data) {
                        // Posts refresh events for in-stock and out-stock lists with the values
                        // "0" and "1", clears the stored scan for ewmId, then closes.
                        ToastUtil.showStringRes(R.string.in_stock_success);
                        EventBus.getDefault().post(new InStockEventbus("0"));
                        EventBus.getDefault().post(new InStockEventbus("1"));
                        EventBus.getDefault().post(new OutStockEventbus("0"));
                        EventBus.getDefault().post(new OutStockEventbus("1"));
                        LocalScanStore.getInstance().clear(InStockOnfirmationMessageActivity.this.ewmId);
                        InStockOnfirmationMessageActivity.this.finish();
                    }

                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        // A wait dialog spans the request; onEnd dismisses it.
                        WaitDialog.show("");
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        WaitDialog.dismiss();
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A ResultException carrying HttpData with code 5002, 5003 or 5004 gets
                        // the tips_receipt_modify_refresh toast, the same four refresh events and
                        // a close, but the local scan store is kept. Any other failure only toasts
                        // the exception message and the screen stays open.
                        if (e instanceof ResultException) {
                            final ResultException apiException = (ResultException) e;
                            if (apiException.getData() instanceof HttpData) {
                                HttpData data = (HttpData) apiException.getData();
                                if (data.getCode() == 5002
                                        || data.getCode() == 5003
                                        || data.getCode() == 5004) {
                                    ToastUtil.showStringRes(R.string.tips_receipt_modify_refresh);
                                    EventBus.getDefault().post(new InStockEventbus("0"));
                                    EventBus.getDefault().post(new InStockEventbus("1"));
                                    EventBus.getDefault().post(new OutStockEventbus("0"));
                                    EventBus.getDefault().post(new OutStockEventbus("1"));
                                    InStockOnfirmationMessageActivity.this.finish();
                                    return;
                                }
                            }
                        }
                        ToastUtil.show(e.getMessage());
                    }
                });
    }
}
