/*
 * Shows a paged list of pending in-stock orders and starts the in-stock flows from a scan button.
 * reloadOrders requests the page held in currentPage: page 1 replaces the adapter's rows and any
 * later page appends to them, while closing or deleting an order resets currentPage to 1 and
 * reloads. The scan button opens an action sheet with purchase-in, transfer-in and return-in
 * choices; purchase-in either goes straight to the confirm page or loads the dealer config first.
 * The limit handlers and openReceiptScan show a goods-update dialog before a scan page opens, and
 * the wait dialog stays up across these steps until one of the dialog choices dismisses it.
 */
package com.talveren.salessystem.ui.main.fragment.workorder;

import org.greenrobot.eventbus.EventBus;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.EasyHttp;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.BaseApplication;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.DealerConfig;
import com.talveren.salessystem.bean.InStockEventbus;
import com.talveren.salessystem.bean.InventoryReceiptRequestBean;
import com.talveren.salessystem.bean.api.DeleteStockOrder;
import com.talveren.salessystem.bean.api.EnterStockApi;
import com.talveren.salessystem.bean.api.GetStockOrder;
import com.talveren.salessystem.bean.api.HttpStockDataNewService;
import com.talveren.salessystem.bean.api.StockBean;
import com.talveren.salessystem.bean.api.StockInBean;
import com.talveren.salessystem.bean.api.StockInRequestBody;
import com.talveren.salessystem.bean.instock.PurchaseInStockOrderMatchScanLimitData;
import com.talveren.salessystem.bean.instock.TransferInStockOrderMatchScanLimitData;
import com.talveren.salessystem.databinding.ViewOrderEmptyBinding;
import com.talveren.salessystem.ui.instock.activity.InStockOrderMatchScanActivity;
import com.talveren.salessystem.ui.instock.activity.ReceiptScanActivity;
import com.talveren.salessystem.ui.instock.activity.SelectReturnInCustomerActivity;
import com.talveren.salessystem.ui.instock.viewmodel.CommonStockViewModel;
import com.talveren.salessystem.ui.instock.viewmodel.InStockMatchOrderViewModel;
import com.talveren.salessystem.ui.main.MainViewModel;
import com.talveren.salessystem.ui.main.fragment.workorder.adapter.AdapterInstockWait;
import com.talveren.salessystem.utils.ActionGuard;
import com.talveren.salessystem.utils.DealerConfigUtils;
import com.talveren.salessystem.utils.GoodsUpdateDialogs;
import com.talveren.salessystem.utils.ScanCodeCache;
import com.talveren.salessystem.weight.ActionSheetDialog;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.http.model.UIResult;
import com.evralio.library_base.utils.ToastUtil;
import com.evralio.library_base.utils.WaitDialogUtil;
import com.kongzue.dialogx.dialogs.WaitDialog;

import app.kv.AppStorage;

import kotlin.Unit;
import kotlin.Pair;


import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;


public class WorkOrderInStockWaitFragment extends BaseWorkOrderListFragment<AdapterInstockWait> {

    public CommonStockViewModel stockViewModel;
    /**
     * Created in setupViews; the request callbacks null-check it because they can run before
     * setupViews has created it.
     */
    public ViewOrderEmptyBinding emptyBinding;
    /**
     * Built on the first tap of the scan button and reused on later taps, so its listener is only
     * set once.
     */
    public ActionSheetDialog actionPopup;
    public MainViewModel mainViewModel;
    public InStockMatchOrderViewModel matchOrderViewModel;
    public ActionGuard stateHolder = new ActionGuard();

    /**
     * The argument is stored in the fragment's arguments under "EXTRA_KEY".
     */
    public static WorkOrderInStockWaitFragment newInstance(String statusDone) {

        Bundle args = new Bundle();
        args.putString("EXTRA_KEY",statusDone);
        WorkOrderInStockWaitFragment fragment = new WorkOrderInStockWaitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public WorkOrderInStockWaitFragment() {
    }
    @Override
    public AdapterInstockWait createAdapter() {
        return new AdapterInstockWait(new ArrayList<>());
    }

    /**
     * Posts the order's code and a type read from a string resource as JSON to EnterStockApi. The
     * wait dialog appears in onStart and is cleared in onEnd. On success the list goes back to
     * page 1 and reloads, and an InStockEventbus event carrying another string resource goes out
     * to EventBus subscribers.
     */
    public final void closeInStockOrder(StockBean data) {
        InventoryReceiptRequestBean requestBean = new InventoryReceiptRequestBean();
        // The type is read from a string resource; the passed order's code names the order to close.
        String type = BaseApplication.getInstance2().getResources().getString(R.string.two);
        requestBean.setType(type);
        requestBean.setCode(data.getCode());
        String body = JSON.toJSONString(requestBean);
        EasyHttp.post(this).api(new EnterStockApi()).json(body)
                .request(new HttpCallback<HttpData>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        WaitDialogUtil.showWaitDialog("");

                    }
                    @Override
                    public void onSucceed(HttpData result) {
                        super.onSucceed(result);
                        ToastUtil.show(R.string.close_success);
                        // With currentPage at 1, reloadOrders replaces the adapter's rows instead
                        // of appending, so the closed order leaves the list.
                        currentPage = 1;
                        reloadOrders();
                        EventBus.getDefault().post(new InStockEventbus(BaseApplication.getInstance2().getResources().getString(R.string.one)));
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        WaitDialogUtil.dismissAll();
                    }
                });
    }

    /**
     * Sends a GET to the in-stock variant of DeleteStockOrder with the order id. A success reloads
     * from page 1 in the same way as closeInStockOrder, but posts no event.
     */
    public final void deleteInStockOrder(String id) {
        EasyHttp.get(this).api(new DeleteStockOrder().setInStock().setId(id)).request(new HttpCallback<HttpData>(this) {
            @Override
            public void onStart(Call call) {
                super.onStart(call);
                WaitDialogUtil.showWaitDialog("");

            }

            @Override
            public void onSucceed(HttpData result) {
                super.onSucceed(result);
                ToastUtil.show(R.string.delete_success);
                currentPage = 1;
                reloadOrders();
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                WaitDialogUtil.dismissAll();
            }

        });
    }
    /**
     * Asks for one page of in-stock orders: channel 1, list type 0, 10 rows per page, at
     * currentPage. For example, with currentPage at 3 the response's rows are appended after the
     * 20 already shown. finishLoading runs in onEnd.
     */
    public void reloadOrders() {
        StockInRequestBody requestBody = new StockInRequestBody();
        requestBody.setChannel(1);
        requestBody.setListType(0);
        requestBody.setPageSize(10);
        requestBody.setCurrentPage(currentPage);
        String body = JSON.toJSONString(requestBody);
        EasyHttp.post(this).api(new GetStockOrder().setInStockV2()).json(body)
                .request(new HttpCallback<HttpStockDataNewService<StockInBean>>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // The empty-view text is changed only when the failure has a non-empty
                        // message and the empty view exists. A message containing either
                        // permission string shows the no-permission text; any other message shows
                        // the no-data text.
                        if (e != null) {
                            if (!TextUtils.isEmpty(e.getMessage())) {
                                if (emptyBinding != null) {
                                    if (e.getMessage().contains(BaseApplication.getInstance2().getResources().getString(R.string.not_power)) ||
                                            e.getMessage().contains(BaseApplication.getInstance2().getResources().getString(R.string.not_permission))) {
                                        emptyBinding.emptyText.setText(BaseApplication.getInstance2().getResources().getString(R.string.store_not_permission));
                                    } else {
                                        emptyBinding.emptyText.setText(BaseApplication.getInstance2().getResources().getString(R.string.not_data));
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        finishLoading();
                    }

                    @Override
                    public void onSucceed(HttpStockDataNewService<StockInBean> result) {
                        super.onSucceed(result);
                        // The empty text is reset to no-data first, so a permission message from
                        // an earlier failure does not stay after a later success.
                        if (emptyBinding != null) {
                            emptyBinding.emptyText.setText(BaseApplication.getAppContext2().getResources().getString(R.string.not_data));
                        }
                        if (result != null) {
                            if (result.getData() != null) {
                                try {
                                    // The scan button only becomes visible once a response with
                                    // data arrives.
                                    binding.tvScan.setVisibility(View.VISIBLE);
                                } catch (Exception ignored) {
                                }
                                // The response's total is stored in totalPages for the paging
                                // logic that reads it.
                                totalPages = result.getData().getTotal();
                                // The scan count is reported to the parent work fragment under
                                // this fragment's extraKey, cast to int.
                                if (getWorkFragment() != null) {
                                    getWorkFragment().updateScanNumber(extraKey, (int) result.getData().getScanNumber());
                                }

                                // The scan count has already been updated above, so a missing
                                // adapter skips only the list update.
                                if (adapter == null) return;
                                try {
                                    // A null item list is swapped for an empty one. toListItems
                                    // also returns an empty list for null, so a first page with no
                                    // items clears the adapter.
                                    if (result.getData().getItems() == null) {
                                        result.getData().setList(new ArrayList<>());
                                    }

                                    if (currentPage == 1) {
                                        adapter.setList(toListItems(result.getData().getItems()));
                                    } else {
                                        adapter.addData(toListItems(result.getData().getItems()));
                                    }
                                } catch (Exception ignored) {
                                }

                            } else {
                                if (emptyBinding != null) {
                                    emptyBinding.emptyText.setText(BaseApplication.getInstance2().getResources().getString(R.string.not_data));
                                }
                            }
                        } else {
                            if (emptyBinding != null) {
                                emptyBinding.emptyText.setText(BaseApplication.getInstance2().getResources().getString(R.string.not_data));
                            }
                        }


                    }
                });
    }


    /**
     * Wraps each order in an ItemWrapper with view type 1 and keeps the server's order. A null
     * input gives an empty list.
     */
    public List<ItemWrapper<StockInBean>> toListItems(ArrayList<StockInBean> dataBean) {
        List<ItemWrapper<StockInBean>> items = new ArrayList<>();
        if (dataBean != null) {
            for (StockInBean item : dataBean) {
                items.add(new ItemWrapper<>(1, item));
            }
        }
        return items;
    }

    @Override
    public void onFail(Exception exception) {
        // 无权限的错误不提示
        String message = exception.getMessage();
        // A null message still goes to the base handler; only messages containing one of the two
        // permission strings are held back.
        if (message == null || (!message.contains(BaseApplication.getInstance2().getResources().getString(R.string.not_power)) &&
                !message.contains(BaseApplication.getInstance2().getResources().getString(R.string.not_permission)))
        ) {
            super.onFail(exception);
        }
    }

    @Override
    public void loadData() {
        reloadOrders();
    }


    @Override
    public void setupViews() {
        super.setupViews();
        binding.rvOrder.setBackgroundResource(R.color.color_f2f2f2);
        emptyBinding = ViewOrderEmptyBinding.inflate(getLayoutInflater());
        // The inflated layout becomes the adapter's empty view, and the request callbacks change
        // its text.
        adapter.setEmptyView(emptyBinding.getRoot());

        stockViewModel = new ViewModelProvider(activity).get(CommonStockViewModel.class);
        matchOrderViewModel = new ViewModelProvider(activity).get(InStockMatchOrderViewModel.class);
        mainViewModel = new ViewModelProvider(activity).get(MainViewModel.class);
        binding.tvScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionPopup == null) {
                    actionPopup = new ActionSheetDialog(requireContext());
                    actionPopup.setListener(new ActionSheetDialog.ActionSheetListener() {
                        @Override
                        public void onPurchaseIn() {
                            // 采购入库，要验证是否有进货入库的扫码，或者有临时保存的采购入库数据
                            if ((ScanCodeCache.getInstance().hasReceiptScanCode(false) && AppStorage.isVoucherOpen()) ||
                                    (ScanCodeCache.getInstance().hasPurchaseInScanCode() && !AppStorage.isVoucherOpen())) {

                                // When vouchers are open, cached receipt scan codes count; when
                                // they are closed, cached purchase-in scan codes count. Either one
                                // goes straight to the purchase confirm page without loading the
                                // dealer config.
                                InStockOrderMatchScanActivity.startPurchaseConfirm(activity);
                            } else {
                                // The observer is tied to the view lifecycle, so it stops
                                // receiving updates once the fragment's view is destroyed.
                                mainViewModel.loadDealerConfig().observe(getViewLifecycleOwner(), new Observer<UIResult<Pair<DealerConfig, String>>>() {
                                    @Override
                                    public void onChanged(UIResult<Pair<DealerConfig, String>> pairUIResult) {
                                        if (pairUIResult.isLoading()) {
                                            // This wait dialog is not dismissed in the success
                                            // branch. It stays up until the goods-update dialog
                                            // choice in openReceiptScan or handlePurchaseInLimit
                                            // dismisses it.
                                            WaitDialog.show("");
                                        } else if (pairUIResult.isSuccess()) {
                                            DealerConfig dealerConfig = pairUIResult.getData().getFirst();
                                            String nickName = pairUIResult.getData().getSecond();
                                            // The config is applied before branching, so both the
                                            // receipt-scan and limit paths see the new settings.
                                            DealerConfigUtils.applyDealerConfig(dealerConfig);

                                            // Only a value identical to Boolean.TRUE takes the
                                            // receipt-scan path; any other value loads the
                                            // purchase-in limit.
                                            if (dealerConfig != null && dealerConfig.isVerificationOfReceipt() == Boolean.TRUE) {
                                                openReceiptScan(false, false, nickName); // 验证开启才提示更新本地数据，相当于进入采购入库扫码页面提示一次更新
                                            } else {
                                                observePurchaseInLimit(stockViewModel);
                                            }
                                        } else {
                                            ToastUtil.show(pairUIResult.getErrorMsg());
                                            WaitDialog.dismiss();
                                        }
                                    }
                                });
                            }
                        }

                        @Override
                        public void onTransferIn() {
                            // Transfer-in does not check the scan cache or the dealer config; it
                            // always loads the transfer limit.
                            observeTransferInLimit(stockViewModel);
                        }

                        @Override
                        public void onReturnIn() {
                            // 选择退货入库客户页面
                            SelectReturnInCustomerActivity.launch(requireContext());
                        }
                    });

                }
                actionPopup.show();

            }
        });
    }
    
    /**
     * The limit is loaded with the arguments true and false. The result goes to
     * handlePurchaseInLimit with order type 0, store type 0 and no loading dialog of its own,
     * because the wait dialog from the dealer-config load is still showing. The activity, not the
     * view, owns this observer.
     */
    public final void observePurchaseInLimit(CommonStockViewModel stockViewModel) {
        stockViewModel.loadPurchaseInStockLimit(true, false).observe(activity, new Observer<UIResult<PurchaseInStockOrderMatchScanLimitData>>() {
            @Override
            public void onChanged(UIResult<PurchaseInStockOrderMatchScanLimitData> purchaseInStockOrderMatchScanLimitDataUIResult) {
                handlePurchaseInLimit(purchaseInStockOrderMatchScanLimitDataUIResult, 0,false,0);

            }
        });
    }

    public final void observeTransferInLimit(CommonStockViewModel stockViewModel) {
        stockViewModel.loadTransferInStockLimit().observe(activity, new Observer<UIResult<TransferInStockOrderMatchScanLimitData>>() {
            @Override
            public void onChanged(UIResult<TransferInStockOrderMatchScanLimitData> transferInStockOrderMatchScanLimitDataUIResult) {
                // TYPE_TRANSFER is passed as the store type, so the match scan page is opened in
                // transfer mode.
                handleTransferInLimit(transferInStockOrderMatchScanLimitDataUIResult, InStockOrderMatchScanActivity.TYPE_TRANSFER);
            }
        });
    }

    /**
     * While loading, a wait dialog is shown. On success, the goods-update dialog decides whether
     * the match scan page opens with the loaded data. On failure, the dialog is dismissed and the
     * error message is toasted.
     */
    public final void handleTransferInLimit(UIResult<? extends Parcelable> it, int storeType) {
        if (it.isLoading()) {
            WaitDialog.show("");
        } else if (it.isSuccess()) {
            // Both choices are shown with the same flag, and both paths dismiss
            // the wait dialog. The transfer-in order type is passed as null.
            GoodsUpdateDialogs.show(activity, false, new kotlin.jvm.functions.Function0<Unit>() {
                @Override
                public Unit invoke() {
                    WaitDialog.dismiss();
                    InStockOrderMatchScanActivity.start(activity, it.getData(), null, storeType);
                    return null;
                }
            }, new kotlin.jvm.functions.Function0<Unit>() {
                @Override
                public Unit invoke() {
                    WaitDialog.dismiss();
                    return null;
                }
            });
        } else {
            WaitDialog.dismiss();
            ToastUtil.show(it.getErrorMsg());
        }
    }

    /**
     * Unlike the transfer handler, this one takes an order type and shows a wait dialog during
     * loading only when isShowLoading is true. The success and failure paths match
     * handleTransferInLimit, with orderType passed on to the match scan page.
     */
    public final void handlePurchaseInLimit(UIResult<? extends Parcelable> it, Integer orderType, boolean isShowLoading, int storeType) {
        if (it.isLoading()) {
            if (isShowLoading) {

                WaitDialog.show("");

            }
        } else if (it.isSuccess()) {
            GoodsUpdateDialogs.show(activity, false, new kotlin.jvm.functions.Function0<Unit>() {
                @Override
                public Unit invoke() {
                    WaitDialog.dismiss();
                    // The parcelable limit data, order type and store type are passed unchanged to
                    // the match scan page.
                    InStockOrderMatchScanActivity.start(activity, it.getData(), orderType, storeType);
                    return null;
                }
            }, new kotlin.jvm.functions.Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // The second choice only dismisses the wait dialog and opens nothing.
                    WaitDialog.dismiss();
                    return null;
                }
            });
        } else {
            WaitDialog.dismiss();
            ToastUtil.show(it.getErrorMsg());
        }
    }

    /**
     * Opens the receipt scan page after the goods-update dialog. The first choice dismisses the
     * wait dialog, records a scan start time for nickName under isReceiptStore, and launches
     * ReceiptScanActivity with isReceiptStore and reloadOrders. The second choice only dismisses
     * the wait dialog.
     */
    public final void openReceiptScan(boolean reloadOrders, boolean isReceiptStore, String nickName) {
        GoodsUpdateDialogs.show(activity, false, new kotlin.jvm.functions.Function0<Unit>() {
            @Override
            public Unit invoke() {
                WaitDialog.dismiss();
                // 未记录扫码开始时间时才保存
                String scanStartTime = AppStorage.getSaveScanStartTimeInProduct(isReceiptStore);
                // A start time that is already recorded is kept, so reopening the page does not
                // move the start forward.
                if (scanStartTime == null) {
                    AppStorage.setSaveScanStartTimeInProduct(nickName, isReceiptStore);
                }
                ReceiptScanActivity.launch(activity, isReceiptStore, reloadOrders);
                return null;
            }
        }, new kotlin.jvm.functions.Function0<Unit>() {
            @Override
            public Unit invoke() {
                WaitDialog.dismiss();
                return null;
            }
        });
    }
}
