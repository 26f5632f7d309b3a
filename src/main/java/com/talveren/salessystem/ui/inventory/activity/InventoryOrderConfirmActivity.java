/*
 * Shows the final confirmation screen for an inventory order and submits the counted receipt
 * through CommonStockViewModel.confirmReceipt. The receipt body, order detail, unmatched products
 * and codes, and the scanned codes arrive as intent extras. On a version error, requestCheck
 * fetches the current order and OrderDetailObserver takes over. If the versions agree it
 * resubmits; otherwise it rematches the scanned codes against the newer order with
 * ProductMatchManager and switches into alternate mode. isAlternateMode decides whether
 * currentReceiptBody, buildReceiptConfirmBody and isEmptyInventory read the original or the
 * rebuilt receipt and unmatched list.
 */
package com.talveren.salessystem.ui.inventory.activity;

import net.gardanex.DataException;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.GsonUtils;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.GreeApplication;
import com.talveren.salessystem.bean.InventoryStockEventbus;
import com.talveren.salessystem.bean.api.QuickScanProductBean;
import com.talveren.salessystem.bean.dbproduct.StockProductsBean;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.bean.receiptconfirm.InventoryReceiptDetailDTO;
import com.talveren.salessystem.bean.receiptconfirm.ReceiptConfirmBody;
import com.talveren.salessystem.bean.receiptconfirm.UnmatchedProduct;
import com.talveren.salessystem.bean.receiptorder.OrderDetail;
import com.talveren.salessystem.bean.receiptorder.OrderDetailWithCode;
import com.talveren.salessystem.databinding.ActivityInventoryOrderConfirmBinding;
import com.talveren.salessystem.ui.instock.viewmodel.CommonStockViewModel;
import com.talveren.salessystem.ui.inventory.viewmodel.InventoryListViewModel;
import com.talveren.salessystem.utils.DialogExecutor;
import com.talveren.salessystem.utils.ScanCodeCache;
import com.talveren.salessystem.utils.database.CategoryMatchStrategy;
import com.talveren.salessystem.utils.database.DetectiveBarcodeRegistry;
import com.talveren.salessystem.utils.database.NotFoundStockProductMatcher;
import com.talveren.salessystem.utils.database.ProductMatchManager;
import com.talveren.salessystem.utils.database.ReceiptConfirmManager;
import com.talveren.salessystem.utils.database.SkuMatchStrategy;
import com.evralio.library_base.base.BaseActivity;
import com.evralio.library_base.base.MyBaseVmActivity;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.http.model.UIResult;
import com.evralio.library_base.utils.ToastUtil;
import com.kongzue.dialogx.dialogs.WaitDialog;

import com.evralio.library_base.utils.AppManager;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import retrofit2.HttpException;

/**
 * Holds two sets of receipt state: the one passed in by launch and the one rebuilt after a
 * rematch. Every reader picks between them through isAlternateMode.
 */
public class InventoryOrderConfirmActivity extends MyBaseVmActivity<InventoryListViewModel, ActivityInventoryOrderConfirmBinding> {
    /**
     * Extra keys written by launch and read back in onCreate; OrderDetailObserver reads
     * SCAN_CODE_LIST_EXTRA from the intent again when it rematches.
     */
    public static final String DATA_EXTRA = "EXTRA_DATA";
    public static final String ORDER_DETAIL_EXTRA = "EXTRA_ORDER_DETAIL";
    public static final String UNMATCH_PRODUCT_LIST_EXTRA = "EXTRA_UNMATCH_PRODUCT_LIST";
    public static final String UNMATCH_CODE_LIST_EXTRA = "EXTRA_UNMATCH_CODE_LIST";
    public static final String SCAN_CODE_LIST_EXTRA = "EXTRA_SCAN_CODE_LIST";
    /**
     * Filled in onCreate from the order detail's history product list; the list is cleared first,
     * so it holds only that order's entries.
     */
    public List<BaseProduct> historyProducts = new ArrayList<>();
    /**
     * Unmatched products passed in by launch; used by buildReceiptConfirmBody and isEmptyInventory
     * while isAlternateMode is false.
     */
    public List<StockProductsBean> unmatchedProducts = new ArrayList<>();
    public List<String> unmatchedCodes = new ArrayList<>();
    /**
     * Replaced in onQuickScanGroups with the match manager's getUnMatchBarcodeList result.
     */
    public List<String> matchedCodes = new ArrayList<>();

    /**
     * Replaced with the rematch's unmatched products in onQuickScanGroups; read instead of
     * unmatchedProducts while isAlternateMode is true.
     */
    public List<StockProductsBean> alternateUnmatchedProducts = new ArrayList<>();
    /**
     * Set true by OrderDetailObserver just before a rematch starts, and set back to false only by
     * CancelClickListener.
     */
    public boolean isAlternateMode = false;
    public List<String> scanCodes = new ArrayList<>();
    public CommonStockViewModel commonStockViewModel;

    public ReceiptConfirmBody receiptBody;

    /**
     * Built by ConfirmClickListener from the ReceiptConfirmManager of the newer order; it is null
     * until the first rematch is confirmed.
     */
    public ReceiptConfirmBody alternateReceiptBody;

    /**
     * Copies every list into a new ArrayList because the intent's list extras need ArrayList
     * instances; a null list would throw NullPointerException in that copy.
     */
    public static void launch(Context context,
                              ReceiptConfirmBody receiptConfirmBody, OrderDetail orderDetail,
                              List<StockProductsBean> unMatchProductList,
                              List<String> unMatchCodeList,
                              List<String> scanCodeList) {
        Intent intent = new Intent(context, InventoryOrderConfirmActivity.class);
        intent.putExtra(DATA_EXTRA, receiptConfirmBody);
        intent.putExtra(ORDER_DETAIL_EXTRA, orderDetail);
        intent.putParcelableArrayListExtra(UNMATCH_PRODUCT_LIST_EXTRA, new ArrayList<>(unMatchProductList));
        intent.putStringArrayListExtra(UNMATCH_CODE_LIST_EXTRA, new ArrayList<>(unMatchCodeList));
        intent.putStringArrayListExtra(SCAN_CODE_LIST_EXTRA, new ArrayList<>(scanCodeList));
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inventory_order_confirm;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same list is read again from the intent by OrderDetailObserver; this field copy is
        // not what the rematch uses.
        scanCodes = getIntent().getStringArrayListExtra(SCAN_CODE_LIST_EXTRA);
        commonStockViewModel = new ViewModelProvider(activity).get(CommonStockViewModel.class);
        receiptBody = getIntent().getParcelableExtra(DATA_EXTRA);
        // The order-detail extra must be present, since its history list is read right below.
        OrderDetail orderDetail = getIntent().getParcelableExtra(ORDER_DETAIL_EXTRA);
        historyProducts.clear();
        historyProducts.addAll(orderDetail.getHistoryProductDetailVOList());
        Log.d(BaseActivity.TAG, "onCreate: " + GsonUtils.toJson(historyProducts));
        ArrayList<StockProductsBean> unMatch = getIntent().getParcelableArrayListExtra(UNMATCH_PRODUCT_LIST_EXTRA);
        // A missing list extra leaves the matching field empty instead of failing.
        if (unMatch != null) {
            unmatchedProducts.addAll(getIntent().getParcelableArrayListExtra(UNMATCH_PRODUCT_LIST_EXTRA));
        }
        if (getIntent().getStringArrayListExtra(UNMATCH_CODE_LIST_EXTRA) != null) {
            unmatchedCodes.addAll(getIntent().getStringArrayListExtra(UNMATCH_CODE_LIST_EXTRA));
        }
        // Range "0" means all and "1" or "2" means selected; any other value keeps the default
        // text for all.
        String type = getString(R.string.inventory_all);
        switch (orderDetail.getInventoryRange()) {
            case "0":
                type = getString(R.string.inventory_all);
                break;
            case "1":
            case "2":
                type = getString(R.string.inventory_select);
                break;
        }
        binding.typeText.setText(type);
        // A user tap submits with its own wait dialog, unlike the resubmit from
        // OrderDetailObserver, which reuses the dialog opened by requestCheck.
        binding.confirmText.setOnClickListener(view -> submitContinue(true));
        // Through isEmptyInventory this also runs buildReceiptConfirmBody, so receiptBody already
        // carries the unmatched lists before any tap.
        updateConfirmButton();
    }

    /**
     * Adds up the barcode counts of the given products, but only when unmatchedProducts is
     * non-empty; otherwise it returns 0. Example: products with 3 and 2 barcodes give 5.
     */
    public final int countMatchedBarcodes(List<StockProductsBean> matchedGroupList) {
        int matchedCount = 0;
        if (unmatchedProducts != null && unmatchedProducts.size() != 0) {
            // 计算匹配到商品的数量
            for (StockProductsBean product : matchedGroupList) {
                matchedCount += product.getBarcodeList().size();
            }
        }
        return matchedCount;
    }

    /**
     * Receives the results of a rematch. It keeps the manager and the ReceiptConfirmManager so the
     * confirm listener can build the alternate receipt from the same match.
     */
    private static class MatchResultCallback implements ProductMatchManager.QuickScanCallback {
        private final OrderDetailObserver orderDetailObserver;

        private final ProductMatchManager productMatchManager;

        private final ReceiptConfirmManager receiptConfirmManager;

        private MatchResultCallback(OrderDetailObserver observer,
                                    ProductMatchManager productMatchManager,
                                    ReceiptConfirmManager receiptConfirmManager) {
            this.orderDetailObserver = observer;
            this.productMatchManager = productMatchManager;
            this.receiptConfirmManager = receiptConfirmManager;
        }

        @Override
        public void onQuickScanProduct(StockProductsBean productsBean, List<QuickScanProductBean> groupProductsBean, List<StockProductsBean> unMatchedGreeProductList, String msg) {
            // Only the re-match of the cached codes (onQuickScanGroups) is used here.
        }

        /**
         * Closes the wait dialog and shows the message; isAlternateMode stays true because only
         * the cancel listener resets it.
         */
        @Override
        public void onScanError(int code, String msg, String barcode) {
            WaitDialog.dismiss(orderDetailObserver.activity.activity);
            ToastUtil.show(msg);
        }

        /**
         * Stores the rematch result on the activity, then counts matched and unmatched barcodes
         * for the confirmation dialog.
         */
        @Override
        public void onQuickScanGroups(List<QuickScanProductBean> matchedGroupList, List<StockProductsBean> unMatchedProductList, boolean hasError) {
            // 快速扫描结果回调
            orderDetailObserver.activity.matchedCodes.clear();
            orderDetailObserver.activity.matchedCodes.addAll(productMatchManager.getUnMatchBarcodeList());
            orderDetailObserver.activity.alternateUnmatchedProducts.clear();
            orderDetailObserver.activity.alternateUnmatchedProducts.addAll(unMatchedProductList);
            WaitDialog.dismiss(orderDetailObserver.activity.activity);

            int matchedCount = 0;
            // A group product counts complete sets: the first sub item's barcode count divided by
            // its group number. Example: 7 barcodes with group number 3 count as 2 by integer
            // division. The first sub item must exist and its group number must be non-zero.
            for (QuickScanProductBean group : matchedGroupList) {
                if (group.isGroupProduct()) {
                    List<StockProductsBean> subItemList = group.getSubItemList();
                    matchedCount += subItemList.get(0).getBarcodeList().size() / subItemList.get(0).getGroupNum();
                } else {
                    matchedCount += group.getProduct().getBarcodeList().size();
                }
            }
            // The unmatched count is the plain total of barcodes across the unmatched products.
            int unmatchCount = 0;
            for (StockProductsBean product : unMatchedProductList) {
                unmatchCount += product.getBarcodeList().size();
            }
            // Confirm builds the alternate receipt and checks the order again; cancel leaves
            // alternate mode without submitting.
            DialogExecutor.showMessageDialogWithCancel(
                    orderDetailObserver.activity.activity,
                    R.string.handle_tips,
                    orderDetailObserver.activity.getString(R.string.match_count_tips, matchedCount, unmatchCount),
                    new ConfirmClickListener(this),
                    new CancelClickListener(this)
            );
        }
    }

    /**
     * Asks the server for the current order before resubmitting. Both callers pass a receipt id as
     * the argument, and each call attaches a new OrderDetailObserver to the returned LiveData.
     */
    public final void requestCheck(String barcodes) {
        WaitDialog.show(activity, "");
        String inventoryType = "overall";
        // Numeric range 0, 1 and 2 map to "overall", "commodity" and "category"; any other value
        // keeps "overall".
        switch (receiptBody.getInventoryRange().intValue()) {
            case 0:
                inventoryType = "overall";
                break;
            case 1:
                inventoryType = "commodity";
                break;
            case 2:
                inventoryType = "category";
                break;
        }
        commonStockViewModel.getOrderDetailWithCode(barcodes, "", "", "check", inventoryType)
                .observe(activity, new OrderDetailObserver(this));
    }

    private static class ConfirmClickListener implements View.OnClickListener {
        private final MatchResultCallback matchResultCallback;

        private ConfirmClickListener(MatchResultCallback matchResultCallback) {
            this.matchResultCallback = matchResultCallback;
        }

        @Override
        public void onClick(View view) {
            // This must be assigned before currentReceiptBody is read below. Alternate mode is
            // already on, so that call returns this field, which would otherwise still be null.
            matchResultCallback.orderDetailObserver.activity.alternateReceiptBody =
                    matchResultCallback.receiptConfirmManager.buildConfirmBody();
            InventoryOrderConfirmActivity activity = matchResultCallback.orderDetailObserver.activity;
            activity.requestCheck(activity.currentReceiptBody().getId());
        }
    }

    private static class CancelClickListener implements View.OnClickListener {
        private final MatchResultCallback matchResultCallback;

        private CancelClickListener(MatchResultCallback matchResultCallback) {
            this.matchResultCallback = matchResultCallback;
        }

        @Override
        public void onClick(View view) {
            // After this, buildReceiptConfirmBody and isEmptyInventory use the original receipt
            // and unmatched list again.
            matchResultCallback.orderDetailObserver.activity.isAlternateMode = false;
        }
    }

    /**
     * Handles the order fetched by requestCheck. It resubmits, warns that the order changed,
     * rematches against a newer version, or reports the error.
     */
    private static class OrderDetailObserver implements Observer<UIResult<OrderDetailWithCode>> {
        private final InventoryOrderConfirmActivity activity;

        OrderDetailObserver(InventoryOrderConfirmActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onChanged(UIResult<OrderDetailWithCode> orderDetailWithCodeUIResult) {
            // Loading states are skipped; the wait dialog was already opened by requestCheck.
            if (orderDetailWithCodeUIResult.isLoading()) {
                return;
            }
            if (orderDetailWithCodeUIResult.isSuccess() && orderDetailWithCodeUIResult.getData() != null) {
                OrderDetailWithCode orderDetailWithCode = orderDetailWithCodeUIResult.getData();
                OrderDetail orderDetail = orderDetailWithCode.getOrderDetail();
                orderDetail.cleanInventoryDetailBarcode();
                if (orderDetail.getStatus().equals("1")) {
                    // 已完结，需要重新更新页面
                    activity.showModifyTips();
                    return;
                }

                // 判断传入的单据和当前的单据有没有变化
                if (orderDetail.getVersion() == (activity.isAlternateMode ? activity.alternateReceiptBody.getVersion() :
                        activity.receiptBody.getVersion())) {
                    activity.submitContinue(false);
                } else {
                    // Codes the server already knows as matched or unmatched are removed from the
                    // deduplicated scan list, then the server's unmatched codes go first. Example:
                    // scans [A,B,A,C], server unmatched [X], matched [B] gives [A,B,C], then
                    // [A,C], then [X,A,C].
                    List<String> scanList = new ArrayList<>();
                    scanList.addAll(orderDetailWithCode.getUnMatchCode());
                    scanList.addAll(orderDetailWithCode.getMatchCode());

                    List<String> newScanList = new ArrayList<>(new LinkedHashSet<>(activity.getIntent().getStringArrayListExtra(SCAN_CODE_LIST_EXTRA))); // 去重
                    newScanList.removeAll(scanList); // 去除已经匹配过的

                    newScanList.addAll(0, orderDetailWithCode.getUnMatchCode());

                    // The ReceiptConfirmManager is built from the fetched order and set as the
                    // sync interceptor. After the rematch, ConfirmClickListener builds the
                    // alternate receipt from it.
                    ProductMatchManager productMatchManager = new ProductMatchManager(activity.activity);
                    ReceiptConfirmManager receiptConfirmManager = new ReceiptConfirmManager(orderDetail);
                    productMatchManager.setDataSyncInterceptor(receiptConfirmManager);
                    // 判断单据类型
                    switch (orderDetail.getInventoryRange()) {
                        case "0":
                            productMatchManager.setOrderCheckInterceptor(new NotFoundStockProductMatcher());
                            break;
                        case "1":
                            SkuMatchStrategy skuMatchStrategy = new SkuMatchStrategy();
                            skuMatchStrategy.setProducts(orderDetailWithCode.getOrderDetail().getHistoryProductDetailVOList());
                            productMatchManager.setOrderCheckInterceptor(skuMatchStrategy);
                            break;
                        case "2":
                            CategoryMatchStrategy categoryMatchStrategy = new CategoryMatchStrategy();
                            categoryMatchStrategy.addCategories(orderDetailWithCode.getOrderDetail().getCheckByCategoryVOList());
                            productMatchManager.setOrderCheckInterceptor(categoryMatchStrategy);
                            break;
                    }
                    productMatchManager.setQuickScanCallback(new MatchResultCallback(this,
                            productMatchManager,
                            receiptConfirmManager));
                    // From here on, currentReceiptBody returns alternateReceiptBody.
                    activity.isAlternateMode = true;
                    // The codes are matched again against the new order; the result arrives in
                    // onQuickScanGroups, which closes the wait dialog and asks before submitting.
                    productMatchManager.scanBarcodeList(newScanList);
                }
            } else if (orderDetailWithCodeUIResult.getE() instanceof Exception) {
                activity.handleLoadError((Exception) orderDetailWithCodeUIResult.getE());
            }
        }
    }

    /**
     * Returns true when the error was handled here. The exact version-error text triggers a fresh
     * check with the original receipt's id; codes 5002 to 5004, or text containing the
     * order-modified message, show the modified-order tips. Example: code 5003 with any message
     * shows the tips and returns true. The version text is tested first.
     */
    public final boolean handleApiError(String message, int my_error_code) {
        boolean containsOrderModifiedMsg = message != null && message.contains(getString(R.string.order_modify_msg));
        if (getString(R.string.version_error_msg).equals(message)) {
            requestCheck(receiptBody.getId());
        } else if (my_error_code == 5002 || my_error_code == 5003 || my_error_code == 5004 || containsOrderModifiedMsg) {
            showModifyTips();
        } else {
            return false;
        }
        return true;
    }

    /**
     * Sends the current receipt, rebuilt by buildReceiptConfirmBody, and reacts to each state of
     * the returned LiveData.
     */
    public final void submitContinue(boolean showLoading) {
        ReceiptConfirmBody body = buildReceiptConfirmBody();
        String intent = GreeApplication.getStringById(R.string.operate_path_inventory_order_continue);
        commonStockViewModel.confirmReceipt(body, "check", intent)
                .observe(InventoryOrderConfirmActivity.this.activity, new Observer<UIResult<String>>() {
                    @Override
                    public void onChanged(UIResult<String> result) {
                        switch (result.getState()) {
                            case UIResult.STATE_LOADING:
                                if (showLoading) {
                                    WaitDialog.show("");
                                }
                                break;
                            case UIResult.STATE_ERROR:
                                WaitDialog.dismiss();
                                // When a defective-barcode warning is shown, no other error
                                // handling runs.
                                if (!DetectiveBarcodeRegistry.showDefectiveWarning(new WeakReference<>(activity), result.getMyErrorCode(), result.getErrorMsg())) {
                                    // Starts from the result's own code and message. For an HTTP
                                    // error this is replaced by the parsed error body, and the
                                    // default stays if reading the body throws IOException.
                                    HttpData httpData = HttpData.failed(result.getErrorCode(), result.getErrorMsg());
                                    if (result.getE() instanceof HttpException) {
                                        try {
                                            httpData = GsonUtils.fromJson(((HttpException) result.getE()).response().errorBody().string(), HttpData.class);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        String message = httpData.getMessage();
                                        int my_error_code = httpData.getCode();
                                        // For HTTP errors a toast is shown only when
                                        // handleApiError does not handle the error.
                                        if (handleApiError(message, my_error_code)) {
                                            return;
                                        }
                                        ToastUtil.showErrorInActivity(activity, message != null ? message : result.getErrorMsg());
                                    } else {
                                        // Errors that are not HTTP errors are checked with the
                                        // result's error code instead of a parsed server code.
                                        if (handleApiError(result.getErrorMsg(), result.getErrorCode())) {
                                            return;
                                        }
                                        ToastUtil.showErrorInActivity(activity, result.getErrorMsg());
                                    }
                                }
                                break;
                            case UIResult.STATE_SUCCESS:
                                WaitDialog.dismiss();
                                // On success the scan screen is closed and its cached codes for
                                // the original receipt id are cleared. The list screen gets an
                                // event carrying the save toast, and this screen finishes.
                                AppManager.getAppManager().finishActivity(InventoryOrderScanActivity.class);
                                ScanCodeCache.getInstance().clearInventoryScanCodes(receiptBody.getId());
                                EventBus.getDefault().post(new InventoryStockEventbus("0").setShowToast(true)
                                        .setToastString(getString(R.string.save_success))
                                        .setToastType(0));
                                finish();
                                break;
                        }
                    }
                });
    }

    @Override
    public InventoryListViewModel createViewModel() {
        return new ViewModelProvider(this).get(InventoryListViewModel.class);
    }

    /**
     * Changes and returns the current receipt object itself, so the body sent by submitContinue is
     * the same instance kept in receiptBody or alternateReceiptBody. Each call sets fresh lists,
     * so repeated calls never add duplicates.
     */
    public final ReceiptConfirmBody buildReceiptConfirmBody() {
        ReceiptConfirmBody body = currentReceiptBody();
        body.setIsTogether(1);
        List<UnmatchedProduct> unmatchedProductDTOList = new ArrayList<>();
        List<String> barcodes = new ArrayList<>();
        // The barcode list is set before it is filled; the body holds the same list object, so the
        // barcodes added below still reach it.
        body.setUnmatchedBarcodeList(barcodes);
        // Example: unmatched products with barcodes [a,b] and [c] give two unmatched entries and
        // the barcode list [a,b,c].
        for (StockProductsBean productsBean : isAlternateMode ? alternateUnmatchedProducts : unmatchedProducts) {
            unmatchedProductDTOList.add(UnmatchedProduct.fromStockProductBean(productsBean));
            barcodes.addAll(productsBean.getBarcodeList());
        }
        body.setUnmatchedProductDTOList(unmatchedProductDTOList);
        return body;
    }

    /**
     * Closes the wait dialog first. Only a DataException carrying HttpData whose message contains
     * the fixed text below shows the modified-order tips; every other error shows the exception
     * message.
     */
    public final void handleLoadError(Exception exception) {
        WaitDialog.dismiss(activity);
        if (exception instanceof DataException) {
            DataException dataException = (DataException) exception;
            if (dataException.getData() instanceof HttpData) {
                HttpData httpData = (HttpData) dataException.getData();
                if (httpData.getMessage() != null) {
                    String message = httpData.getMessage();
                    if (message.contains("没有查询到单据")) {
                        showModifyTips();
                        return;
                    }
                }
            }

        }
        ToastUtil.showObject(exception.getMessage());
    }

    /**
     * Picks the receipt that every build and submit works on; in alternate mode this may be null
     * until ConfirmClickListener assigns it.
     */
    public ReceiptConfirmBody currentReceiptBody() {
        if (isAlternateMode) {
            return alternateReceiptBody;
        }
        return receiptBody;
    }

    /**
     * The inventory counts as empty when the current-count total of the receipt details plus the
     * number of unmatched products is at most zero. Example: two details at 0 and one unmatched
     * product give 1, so it is not empty.
     */
    public final boolean isEmptyInventory() {
        int totalNumber = 0;
        ReceiptConfirmBody body = buildReceiptConfirmBody(); // 先刷新数据
        for (InventoryReceiptDetailDTO dto : body.getInventoryReceiptDetailDTOS()) {
            totalNumber += dto.getNowNumber();
        }
        return (totalNumber + (isAlternateMode ? alternateUnmatchedProducts : unmatchedProducts).size()) <= 0;
    }

    /**
     * Closing the tips posts a list event without a toast and finishes this screen.
     */
    public final void showModifyTips() {
        DialogExecutor.showNormalTips(activity, getString(R.string.handle_tips),
                getString(R.string.order_modify_tips),
                view -> {
                    EventBus.getDefault().post(new InventoryStockEventbus("0"));
                    finish();
                });
    }

    /**
     * Enables the confirm button with the blue background when the inventory is not empty, and
     * disables it with the gray one otherwise.
     */
    public final void updateConfirmButton() {
        boolean enableConfirm = !isEmptyInventory();
        binding.confirmText.setEnabled(enableConfirm);
        binding.confirmText.setBackground(ResourcesCompat.getDrawable(getResources(),
                enableConfirm ? R.drawable.shape_solid_bg_409eff_22 : R.drawable.shape_solid_bg_409eff_gray_22, null));
    }
}
