/*
 * Lists stock receipts waiting to go out, one page at a time, and lets the user view, edit, scan,
 * confirm out or delete each row. loadData, and every successful confirm or delete, calls
 * loadInstockList. That method posts a query for currentPage, then either replaces the adapter
 * data (page 1) or appends to it, and updates totalPages and the parent's tab count. Row taps go
 * through clickGuard and branch on the tapped view's id. The "more" button opens a bottom dialog
 * whose actions lead to the same confirm, edit and delete paths. emptyBinding, created in
 * initList, is shared with the request callbacks so they can change the empty-view text.
 */
package com.talveren.salessystem.ui.fragment.workorder;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.BaseApplication;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.InventoryReceiptRequestBean;
import com.talveren.salessystem.bean.OutStockEventbus;
import com.talveren.salessystem.bean.api.DeleteStockApi;
import com.talveren.salessystem.bean.api.EnterStockApi;
import com.talveren.salessystem.bean.api.HttpStockData;
import com.talveren.salessystem.bean.api.StockBean;
import com.talveren.salessystem.bean.api.getInstockWaitApi;
import com.talveren.salessystem.bean.api.HistoryProductDetailBean;
import com.talveren.salessystem.bean.api.instockWaitRequtstBean;
import com.talveren.salessystem.databinding.ViewOrderEmptyBinding;
import com.talveren.salessystem.ui.fragment.workorder.adapter.AdapterOutStockWait;
import com.talveren.salessystem.ui.outstock.activity.EditOutStockActivity;
import com.talveren.salessystem.ui.outstock.activity.OutStockOrderDetailActivity;
import com.talveren.salessystem.ui.outstock.ewm.EwmPutOutStorageActivity;
import com.talveren.salessystem.utils.ActionGuard;
import com.talveren.salessystem.utils.ConfirmDialogUtils;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.utils.ToastUtils;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import java.util.ArrayList;
import java.util.List;

import com.hjq.http.EasyHttp;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

import com.hjq.http.listener.HttpCallback;

public class WorkOrderOutStockWaitFragment extends BaseWorkOrderListFragment<AdapterOutStockWait> {
    /**
     * Kept as a field, not only handed to the adapter, because loadInstockList's callbacks rewrite
     * its emptyText on each success or failure; it stays null until initList runs.
     */
    private ViewOrderEmptyBinding emptyBinding;

    /**
     * 出库
     */
    private void submitOutStock(StockBean outStockBean) {
        // Builds the out-stock request from the row's StockBean: header fields go into an
        // InventoryReceiptBean, each history product becomes one detail entry, and the whole
        // request is sent as JSON to EnterStockApi.
        InventoryReceiptRequestBean requestBean = new InventoryReceiptRequestBean();
        InventoryReceiptRequestBean.InventoryReceiptBean inventoryReceiptBean = new InventoryReceiptRequestBean.InventoryReceiptBean();
        inventoryReceiptBean.setRelation(outStockBean.getRelation());
        inventoryReceiptBean.setRemark(outStockBean.getRemark());
        inventoryReceiptBean.setStoreId(outStockBean.getStoreId());
        inventoryReceiptBean.setStoreName(outStockBean.getStoreName());
        inventoryReceiptBean.setType(outStockBean.getType());
        inventoryReceiptBean.setId(outStockBean.getId());
        inventoryReceiptBean.setPunishmentNum(outStockBean.getPunishmentNum());
        // The request status and type come from the string resources one and zero_0, not literals;
        // the status is read through the application's resources while the type is read through
        // the fragment's.
        requestBean.setStatus(BaseApplication.getInstance().getResources().getString(R.string.one));
        requestBean.setType(getResources().getString(R.string.zero_0));
        requestBean.setCode(outStockBean.getCode());
        requestBean.setInventoryReceiptDTO(inventoryReceiptBean);
        List<InventoryReceiptRequestBean.InventoryReceiptDetailBean> list = new ArrayList<>();
        // Each history product gives one detail entry; groupedNum and nowNumber both take
        // getNumber, while actualNum takes getEnsureNumber. An empty product list still sends the
        // request, with an empty detail list.
        for (HistoryProductDetailBean historyProductDetailBean : outStockBean.getHistoryProductDetailVOList()) {
            InventoryReceiptRequestBean.InventoryReceiptDetailBean inventoryReceiptDetailBean = new InventoryReceiptRequestBean.InventoryReceiptDetailBean();
            inventoryReceiptDetailBean.setHistoryProductId(historyProductDetailBean.getHistoryProductId());
            inventoryReceiptDetailBean.setGroupedNum(historyProductDetailBean.getNumber());
            inventoryReceiptDetailBean.setSkuCode(historyProductDetailBean.getSkuCode());
            inventoryReceiptDetailBean.setAmount(historyProductDetailBean.getAmount());
            inventoryReceiptDetailBean.setActualNum(historyProductDetailBean.getEnsureNumber());
            inventoryReceiptDetailBean.setName(historyProductDetailBean.getName());
            inventoryReceiptDetailBean.setNowNumber(historyProductDetailBean.getNumber());
            list.add(inventoryReceiptDetailBean);
        }
        requestBean.setInventoryReceiptDetailDTOS(list);
        EasyHttp.post(this).api(new EnterStockApi())
                .json(JSON.toJSONString(requestBean))
                .request(new HttpCallback<HttpData>(this) {
                    @Override
                    public void onSucceed(HttpData result) {
                        super.onSucceed(result);

                        ToastUtils.show(R.string.out_stock_success);
                        // Resetting to page 1 before reloading makes loadInstockList replace the
                        // whole list rather than append, so a fresh first page replaces all pages
                        // loaded so far.
                        currentPage = 1;

                        loadInstockList();
                        // Notifies any EventBus subscriber of OutStockEventbus, passing the string
                        // resource one.
                        EventBus.getDefault().post(new OutStockEventbus(BaseApplication.getInstance().getResources().getString(R.string.one)));
                    }

                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        // A wait dialog covers the request from start to end; onEnd dismisses it
                        // whether the call succeeded or failed.
                        WaitDialog.show("");
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        WaitDialog.dismiss();
                    }
                });
    }

    // 出库确认
    private void showOutStockConfirm(StockBean stockBean) {
        // submitOutStock runs only through this confirm callback, via onConfirmOutStock; both the
        // row's confirm button and the more dialog's confirm button reach the request this way.
        ConfirmDialogUtils.showConfirm(getActivity(), R.string.sure_out_stock, view -> {
            onConfirmOutStock(stockBean, view);
        });
    }

    // 删除
    private void deleteStock(String id) {
        // Deletes by id with a GET request; on success it returns to page 1 and reloads, as the
        // out-stock path does, but posts no event.
        EasyHttp.get(this).api(new DeleteStockApi().setId(id))
                .request(new HttpCallback<HttpData>(this) {
                    @Override
                    public void onSucceed(HttpData result) {
                        super.onSucceed(result);

                        ToastUtils.show(R.string.delete_success);
                        currentPage = 1;
                        loadInstockList();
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

    private void onConfirmOutStock(StockBean stockBean, View view) {
        // 点击出库确认
        submitOutStock(stockBean);
    }

    /**
     * Creates the fragment with the key saved in its arguments under EXTRA_KEY.
     */
    public static WorkOrderOutStockWaitFragment newInstance(String key) {
        Bundle args = new Bundle();
        args.putString("EXTRA_KEY", key);
        WorkOrderOutStockWaitFragment fragment = new WorkOrderOutStockWaitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData() {
        // loadInstockList reads currentPage as it stands, so the same call serves the first page,
        // later pages and the refreshes after confirm or delete.
        loadInstockList();
    }

    @Override
    public void initList() {
        // Base list setup runs before the listeners and empty view are attached to adapter.
        super.initList();

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Each adapter item is an ItemWrapper built by toItemList, so its data is the
                // row's StockBean; it is read from the tapped position before clickGuard runs the
                // action.
                StockBean stockBean = (StockBean) ((ItemWrapper) adapter.getData().get(position)).getData();
                clickGuard.run(new ActionGuard.ClickAction() {
                    @Override
                    public void onAction() {
                        // Branches on the id of the tapped child view; an id not listed here does
                        // nothing.
                        switch (view.getId()) {
                            case R.id.cv_item_detail: // 详情
                                OutStockOrderDetailActivity.start(activity, stockBean.getId(), false);
                                break;
                            case R.id.tv_confirm: // 快速出库
                                showOutStockConfirm(stockBean);
                                break;
                            case R.id.tv_edit: // 编辑
                                EditOutStockActivity.startActivity(getActivity(), false, stockBean.getId());
                                break;
                            case R.id.tv_more:
                                // The more dialog is not cancelable and sits at the bottom over a
                                // black40 mask, so each of its buttons dismisses it through its
                                // own handler.
                                CustomDialog.build()
                                        .setCancelable(false)
                                        .setMaskColor(BaseApplication.getInstance().getResources().getColor(R.color.black40))
                                        .setAlign(CustomDialog.ALIGN.BOTTOM)
                                        .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_bottom_instock) {
                                            @Override
                                            public void onBind(CustomDialog dialog, View v) {
                                                LinearLayout l = v.findViewById(R.id.ll_delete);
                                                // The delete row shows only when the stock type
                                                // equals the string resource five; any other type,
                                                // including null, hides it.
                                                if (BaseApplication.getInstance().getResources().getString(R.string.five).equals(stockBean.getType())) {
                                                    l.setVisibility(View.VISIBLE);
                                                } else {
                                                    l.setVisibility(View.GONE);
                                                }
                                                TextView tvCancle = v.findViewById(R.id.tv_cancle);
                                                tvCancle.setOnClickListener(view -> onCancel(dialog, view));
                                                TextView tvEdit = v.findViewById(R.id.tv_edit);
                                                tvEdit.setOnClickListener(view -> onEdit(stockBean, dialog, view));
                                                TextView tvDelete = v.findViewById(R.id.tv_delete);
                                                tvDelete.setOnClickListener(view -> onDelete(stockBean, dialog, view));
                                                TextView tvConfirmInstoc = v.findViewById(R.id.tv_confirm_instock);
                                                // The dialog's confirm button text is set here to
                                                // the out-stock label.
                                                tvConfirmInstoc.setText(R.string.confirm_out_stock);
                                                tvConfirmInstoc.setOnClickListener(view -> onConfirmInstock(stockBean, dialog, view));
                                            }

                                            // Each dialog button handler goes through clickGuard
                                            // again, separate from the outer guarded action that
                                            // opened the dialog.
                                            private void onConfirmInstock(StockBean stockBean, CustomDialog dialog, View view) {
                                                clickGuard.run(new ActionGuard.ClickAction() {
                                                    @Override
                                                    public void onAction() {
                                                        // The confirm dialog opens first and the bottom
                                                        // dialog then closes; the out-stock request still
                                                        // waits for that confirmation.
                                                        showOutStockConfirm(stockBean);
                                                        dialog.dismiss();
                                                    }
                                                });
                                            }

                                            private void onDelete(StockBean stockBean, CustomDialog dialog, View view) {
                                                clickGuard.run(new ActionGuard.ClickAction() {
                                                    @Override
                                                    public void onAction() {
                                                        // Deletion waits for this second confirmation, and
                                                        // the bottom dialog closes right away whatever the
                                                        // user chooses there.
                                                        ConfirmDialogUtils.showDeleteConfirm(getActivity(), R.string.delete_receipt, R.string.tips_if_delete_receipt, view -> {
                                                            onDeleteConfirmed(stockBean, view);
                                                        });
                                                        dialog.dismiss();
                                                    }
                                                });
                                            }

                                            private void onDeleteConfirmed(StockBean stockBean, View view) {
                                                deleteStock(stockBean.getId());
                                            }

                                            private void onEdit(StockBean stockBean, CustomDialog dialog, View view) {
                                                clickGuard.run(new ActionGuard.ClickAction() {
                                                    @Override
                                                    public void onAction() {
                                                        // Opens the same edit screen as the row's own
                                                        // tv_edit button.
                                                        EditOutStockActivity.startActivity(getActivity(), false, stockBean.getId());
                                                        dialog.dismiss();
                                                    }
                                                });
                                            }

                                            private void onCancel(CustomDialog dialog, View view) {
                                                clickGuard.run(new ActionGuard.ClickAction() {
                                                    @Override
                                                    public void onAction() {
                                                        dialog.dismiss();
                                                    }
                                                });
                                            }
                                        })
                                        .show();
                                break;

                            case R.id.tv_scan: // 扫码出库
                                // Opens the scan screen with the receipt id, 0 and true; as the
                                // last case it falls out of the switch without a break.
                                EwmPutOutStorageActivity.launch(activity, stockBean.getId(), 0, true);
                        }
                    }
                });
            }
        });

        // The empty view is inflated once here and attached to the adapter; loadInstockList later
        // changes only its text.
        emptyBinding = ViewOrderEmptyBinding.inflate(getLayoutInflater());
        adapter.setEmptyView(emptyBinding.getRoot());
    }

    public void loadInstockList() {
        // Each request asks for currentPage with outOrIn 1 and status 0; no page size is set in
        // this body.
        instockWaitRequtstBean requestBody = new instockWaitRequtstBean();
        requestBody.setCurrentPage(currentPage);
        requestBody.setOutOrIn(1);
        requestBody.setStatus(0);

        EasyHttp.post(this).api(new getInstockWaitApi())
                .json(JSON.toJSONString(requestBody))
                .request(new HttpCallback<HttpStockData<StockBean>>(this) {
                    @Override
                    public void onSucceed(HttpStockData<StockBean> result) {
                        super.onSucceed(result);
                        // Every success resets the empty text to not_data, replacing a permission
                        // message left by an earlier failure.
                        emptyBinding.emptyText.setText(BaseApplication.getInstance().getResources().getString(R.string.not_data));
                        // totalPages and the parent's tab count are set before the adapter null
                        // check, so they update even when adapter is null.
                        totalPages = result.getData().getTotalPages();
                        if (getParentWorkFragment() != null) {
                            getParentWorkFragment().setTabCount(extraValue, result.getData().getTotal());
                        }
                        if (adapter == null) return;
                        // Page 1 replaces the list and later pages append; after pages 1 and 2 are
                        // loaded, a reload at page 1 drops page 2's rows.
                        if (currentPage == 1) {
                            adapter.setList(toItemList(result.getData().getItems()));
                        } else {
                            adapter.addData(toItemList(result.getData().getItems()));
                        }
                    }

                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // HttpCallback hands the failure to its listener, this fragment, so the
                        // fragment's onFail below runs before the empty text is chosen.
                        super.onFail(e);
                        try {
                            // A failure message that contains either permission phrase shows the
                            // store-not-permitted text in the empty view, and any other failure
                            // shows no-data. A null message also shows no-data, and only
                            // NotFoundException is caught here.
                            if (e.getMessage() == null || (!e.getMessage().contains(BaseApplication.getInstance().getResources().getString(R.string.not_power)) && !e.getMessage().contains(getResources().getString(R.string.not_permission)))) {
                                emptyBinding.emptyText.setText(BaseApplication.getInstance().getResources().getString(R.string.not_data));
                            } else {
                                emptyBinding.emptyText.setText(BaseApplication.getInstance().getResources().getString(R.string.store_not_permission));
                            }
                        } catch (Resources.NotFoundException n) {
                            n.printStackTrace();
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // finishLoading runs in onEnd so the loading state ends after both success
                        // and failure.
                        finishLoading();
                    }
                });
    }

    @Override
    public AdapterOutStockWait createAdapter() {
        // The adapter starts empty; loadInstockList fills it.
        return new AdapterOutStockWait(new ArrayList<>());
    }

    /**
     * Wraps each bean in an ItemWrapper of type 1, keeping order; for example two beans give two
     * wrappers. A null list gives an empty list, so page 1 then clears the rows.
     */
    public List<ItemWrapper<StockBean>> toItemList(ArrayList<StockBean> dataBean) {
        List<ItemWrapper<StockBean>> itemList = new ArrayList<>();
        if (dataBean != null) {
            for (StockBean data : dataBean) {
                itemList.add(new ItemWrapper<>(1, data));
            }
        }
        return itemList;
    }

    @Override
    public void onFail(Exception e) {
        try {
            // The base failure handling is skipped when the message contains the not_power or
            // not_permission text; the callback then shows store_not_permission in the empty view
            // instead. A null message always goes to the base handling.
            if (e.getMessage() == null || (!e.getMessage().contains(getResources().getString(R.string.not_power)) && !e.getMessage().contains(getResources().getString(R.string.not_permission)))) {
                super.onFail(e);
            }
        } catch (Resources.NotFoundException n) {
            n.printStackTrace();
        }
    }
}
