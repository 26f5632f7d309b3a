/*
 * Shows a paged list of pending stock-in receipts and lets each row open its detail, edit, scan,
 * confirm, delete or force-finish the receipt. loadData runs loadStockList, which posts a status-0
 * request for currentPage. Its callback replaces the adapter's list on page 1 and appends on later
 * pages, updates the parent tab count, sets the empty-view text, and always ends by calling
 * finishLoading. Row clicks run through the inherited clickGuard, and the bottom sheet's buttons
 * run through a separate actionPresenter guard. Delete, force-finish and submit each send their
 * own request, then reset currentPage to 1 and reload the list on success. Force-finish and submit
 * also post an InStockEventbus event.
 */
package com.talveren.salessystem.ui.fragment.workorder;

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
import com.talveren.salessystem.bean.InStockEventbus;
import com.talveren.salessystem.bean.InventoryReceiptRequestBean;
import com.talveren.salessystem.bean.api.DeleteStockApi;
import com.talveren.salessystem.bean.api.EnterStockApi;
import com.talveren.salessystem.bean.api.HttpStockData;
import com.talveren.salessystem.bean.api.StockBean;
import com.talveren.salessystem.bean.api.getInstockWaitApi;
import com.talveren.salessystem.bean.api.HistoryProductDetailBean;
import com.talveren.salessystem.bean.api.instockWaitRequtstBean;
import com.talveren.salessystem.databinding.ViewOrderEmptyBinding;
import com.talveren.salessystem.ui.fragment.workorder.adapter.AdapterInstockWait;
import com.talveren.salessystem.ui.instock.activity.ConfirmInStockActivity;
import com.talveren.salessystem.ui.instock.activity.EditInStockActivity;
import com.talveren.salessystem.ui.instock.activity.InStockOrderDetailActivity;
import com.talveren.salessystem.ui.instock.ewm.EwmPutInStockActivity;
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

public class WorkOrderInStockWaitFragment extends BaseWorkOrderListFragment<AdapterInstockWait> {

    /**
     * Created in initList and written by both list callbacks without a null check, so initList has
     * to run before any list response arrives.
     */
    private ViewOrderEmptyBinding emptyBinding;
    /**
     * Wraps the bottom sheet's buttons. It is kept apart from the inherited clickGuard, which is
     * still running the row click that opened the sheet.
     */
    private ActionGuard actionPresenter = new ActionGuard();

    /**
     * The value is stored in the fragment arguments under "EXTRA_KEY", so the framework restores
     * it when it recreates the fragment.
     */
    public static WorkOrderInStockWaitFragment newInstance(String value) {
        Bundle args = new Bundle();
        args.putString("EXTRA_KEY", value);
        WorkOrderInStockWaitFragment fragment = new WorkOrderInStockWaitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData() {
        loadStockList();
    }

    @Override
    public void initList() {
        super.initList();
        // The empty view gets no text here; the list callbacks later set either the no-data or the
        // no-permission message.
        emptyBinding = ViewOrderEmptyBinding.inflate(getLayoutInflater());
        adapter.setEmptyView(emptyBinding.getRoot());
    }

    public void loadStockList() {
        // Status 0 and outOrIn 0 are fixed, so only currentPage changes between calls; paging and
        // refresh both work by changing currentPage before calling this.
        instockWaitRequtstBean bean = new instockWaitRequtstBean();
        bean.setStatus(0);
        bean.setCurrentPage(currentPage);
        bean.setOutOrIn(0);
        EasyHttp.post(this).api(new getInstockWaitApi()).json(JSON.toJSONString(bean)).request(new HttpCallback<HttpStockData<StockBean>>(this) {
            @Override
            public void onStart(Call call) {
                super.onStart(call);
            }

            @Override
            public void onSucceed(HttpStockData<StockBean> result) {
                super.onSucceed(result);
                // Resetting to no-data on every success clears any permission message left by an
                // earlier failed load.
                emptyBinding.emptyText.setText(BaseApplication.getInstance().getResources().getString(R.string.not_data));
                // totalPages is kept in the inherited field so the base list can tell when there
                // are no more pages to load.
                totalPages = result.getData().getTotalPages();
                // Runs before the adapter check, so the parent tab still gets the server total
                // (keyed by extraValue) even when the adapter is null.
                if (getParentWorkFragment() != null) {
                    getParentWorkFragment().setTabCount(extraValue, result.getData().getTotal());
                }
                if (adapter == null) {
                    return;
                }
                // Page 1 replaces the whole list, for example after a delete sets currentPage to
                // 1, so old rows do not stay. Page 2 and later pages are appended to the rows
                // already loaded.
                if (currentPage == 1) {
                    adapter.setList(wrapItems(result.getData().getItems()));
                } else {
                    adapter.addData(wrapItems(result.getData().getItems()));
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // Permission failures are spotted by matching localized message text, so changing
                // the not_power or not_permission strings changes how they are detected.
                // A null message shows no-data.
                if (e.getMessage() != null && (e.getMessage().contains(getResources().getString(R.string.not_power)) || e.getMessage().contains(getResources().getString(R.string.not_permission)))) {
                    emptyBinding.emptyText.setText(getResources().getString(R.string.store_not_permission));
                } else {
                    emptyBinding.emptyText.setText(getResources().getString(R.string.not_data));
                }
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                // Called in onEnd so the loading state finishes after both success and failure.
                finishLoading();
            }
        });
    }

    @Override
    public AdapterInstockWait createAdapter() {
        // Starts with an empty list; rows are only filled in later by setList or addData in the
        // list callback.
        AdapterInstockWait listAdapter = new AdapterInstockWait(new ArrayList<>());
        listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                clickGuard.execute(new ActionGuard.ClickAction() {
                    @Override
                    public void onAction() {
                        // The row is read by position when the guarded action runs, so the sheet
                        // and the later requests all use this same StockBean.
                        StockBean data = listAdapter.getData().get(position).getData();
                        switch (view.getId()) {
                            case R.id.cv_item_detail:
                                InStockOrderDetailActivity.start(activity, data.getId(), false);
                                break;
                            case R.id.tv_more:
                                // The sheet cannot be cancelled, so it only closes through one of
                                // its own buttons, each of which calls dismiss.
                                CustomDialog.build().setCancelable(false).setMaskColor(getResources().getColor(R.color.black40)).setAlign(CustomDialog.ALIGN.BOTTOM).setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_bottom_instock) {
                                    @Override
                                    public void onBind(CustomDialog customDialog, View v) {
                                        LinearLayout llDelete = v.findViewById(R.id.ll_delete);
                                        // The delete row is shown only when the receipt type
                                        // string equals "1"; any other value, including null,
                                        // hides it.
                                        if ("1".equals(data.getType())) {
                                            llDelete.setVisibility(View.VISIBLE);
                                        } else {
                                            llDelete.setVisibility(View.GONE);
                                        }
                                        v.findViewById(R.id.tv_cancle).setOnClickListener(view -> cancelDialog(customDialog, view));
                                        v.findViewById(R.id.tv_edit).setOnClickListener(view -> edit(data, customDialog, view));
                                        v.findViewById(R.id.tv_delete).setOnClickListener(view -> delete(data, customDialog, view));
                                        v.findViewById(R.id.tv_confirm_instock).setOnClickListener(view -> confirmInStock(data, customDialog, view));
                                    }

                                    private void cancelDialog(CustomDialog customDialog, View view) {
                                        actionPresenter.execute(new ActionGuard.ClickAction() {
                                            @Override
                                            public void onAction() {
                                                customDialog.dismiss();
                                            }
                                        });
                                    }

                                    private void edit(StockBean data, CustomDialog customDialog, View view) {
                                        actionPresenter.execute(new ActionGuard.ClickAction() {
                                            @Override
                                            public void onAction() {
                                                EditInStockActivity.start(getActivity(), false, data.getId());
                                                customDialog.dismiss();
                                            }
                                        });

                                    }

                                    private void delete(StockBean data, CustomDialog customDialog, View view) {
                                        actionPresenter.execute(new ActionGuard.ClickAction() {
                                            @Override
                                            public void onAction() {
                                                // The sheet closes straight away, while the delete
                                                // request is sent only when the confirm dialog's
                                                // callback runs deleteConfirmed.
                                                ConfirmDialogUtils.showConfirmDialog(getActivity(), R.string.delete_receipt, R.string.tips_if_delete_receipt, view1 -> deleteConfirmed(data, view1));
                                                customDialog.dismiss();
                                            }

                                            private void deleteConfirmed(StockBean data, View view) {
                                                // Passes the outer fragment explicitly because this
                                                // code sits inside anonymous classes; the static
                                                // helper forwards to deleteReceipt.
                                                removeReceipt(WorkOrderInStockWaitFragment.this, data.getId());
                                            }
                                        });
                                    }

                                    private void confirmInStock(StockBean data, CustomDialog customDialog, View view) {
                                        actionPresenter.execute(new ActionGuard.ClickAction() {
                                            @Override
                                            public void onAction() {
                                                ConfirmInStockActivity.start(activity, data.getId());
                                                customDialog.dismiss();
                                            }
                                        });
                                    }
                                }).show();
                                break;
                            case R.id.tv_scan:
                                EwmPutInStockActivity.launchFromOrder(activity, data.getId(), true);
                                break;
                            case R.id.tv_edit:
                                EditInStockActivity.start(getActivity(), false, data.getId());
                                break;
                            case R.id.tv_close:
                                // A plain confirm dialog, also not cancellable, asking before
                                // force-finishing the receipt.
                                CustomDialog.build().setCancelable(false).setMaskColor(getResources().getColor(R.color.black50)).setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_message_base) {

                                    @Override
                                    public void onBind(CustomDialog customDialog, View v) {
                                        ((TextView) v.findViewById(R.id.tv_message)).setText(R.string.tips_in_stock_force_finish_receipt);
                                        v.findViewById(R.id.tv_cancel).setOnClickListener(view -> cancel(customDialog, view));
                                        v.findViewById(R.id.tv_confirm).setOnClickListener(view -> confirm(data, customDialog, view));
                                    }

                                    private void cancel(CustomDialog customDialog, View view) {
                                        customDialog.dismiss();
                                    }

                                    private void confirm(StockBean data, CustomDialog customDialog, View view) {
                                        // The request is only started here and the dialog closes
                                        // at once; the toast and list reload come later from
                                        // forceFinishReceipt's callback.
                                        forceFinishReceiptStatic(WorkOrderInStockWaitFragment.this, data);
                                        customDialog.dismiss();
                                    }
                                }).show(activity);
                                break;
                            case R.id.tv_confirm:
                                ConfirmInStockActivity.start(activity, data.getId());
                                break;
                        }
                    }
                });
            }

        });
        return listAdapter;
    }

    /**
     * Static helpers that give code holding a fragment reference its guard and its empty-view
     * binding, or run its delete and force-finish requests.
     */
    public static ActionGuard getActionPresenter(WorkOrderInStockWaitFragment owner) {
        return owner.actionPresenter;
    }

    public static void removeReceipt(WorkOrderInStockWaitFragment owner, String id) {
        owner.deleteReceipt(id);
    }

    public static void forceFinishReceiptStatic(WorkOrderInStockWaitFragment owner, StockBean data) {
        owner.forceFinishReceipt(data);
    }

    public static ViewOrderEmptyBinding getEmptyBinding(WorkOrderInStockWaitFragment owner) {
        return owner.emptyBinding;
    }

    /**
     * Posts to EnterStockApi with only a type and the receipt code, and no receipt or detail DTOs.
     * On success it shows a toast, rebuilds the list from page 1 and posts an event.
     */
    private void forceFinishReceipt(StockBean data) {
        InventoryReceiptRequestBean bean = new InventoryReceiptRequestBean();
        //入库单类型
        bean.setType(getResources().getString(R.string.two));
        bean.setCode(data.getCode());
        EasyHttp.post(this).api(new EnterStockApi()).json(JSON.toJSONString(bean)).request(new HttpCallback<HttpData>(this) {
            @Override
            public void onStart(Call call) {
                super.onStart(call);
                // Shown in onStart and dismissed in onEnd, so the wait dialog closes after both
                // success and failure.
                WaitDialog.show("");
            }

            @Override
            public void onSucceed(HttpData result) {
                super.onSucceed(result);
                ToastUtils.showToast(R.string.close_success);
                // Resetting to page 1 before reloading makes the callback take the setList branch,
                // which rebuilds the list instead of appending to it.
                currentPage = 1;
                loadStockList();
                // Notifies any EventBus subscribers with the R.string.one value after the list
                // reload has been started.
                EventBus.getDefault().post(new InStockEventbus(getResources().getString(R.string.one)));
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                WaitDialog.dismiss();
            }
        });
    }

    private void deleteReceipt(String id) {
        // Sends an HTTP DELETE with the receipt id set on the api object; no JSON body is sent.
        EasyHttp.delete(this).api(new DeleteStockApi().setId(id)).request(new HttpCallback<HttpData>(this) {
            @Override
            public void onStart(Call call) {
                super.onStart(call);
                WaitDialog.show("");
            }

            @Override
            public void onSucceed(HttpData result) {
                super.onSucceed(result);
                ToastUtils.showToast(R.string.delete_success);
                // Same page-1 reset as after force-finish, so the deleted row disappears when the
                // list is replaced.
                currentPage = 1;
                loadStockList();
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                WaitDialog.dismiss();
            }
        });
    }

    /**
     * Builds a full receipt from the row: the header DTO copies relation, remark, store, type and
     * id from the StockBean, and status and type come from R.string.one. It adds one detail entry
     * for each history product line.
     */
    private void submitInStock(StockBean data) {
        InventoryReceiptRequestBean bean = new InventoryReceiptRequestBean();
        InventoryReceiptRequestBean.InventoryReceiptBean inventoryReceiptDTO = new InventoryReceiptRequestBean.InventoryReceiptBean();
        inventoryReceiptDTO.setRelation(data.getRelation());
        inventoryReceiptDTO.setRemark(data.getRemark());
        inventoryReceiptDTO.setStoreId(data.getStoreId());
        inventoryReceiptDTO.setStoreName(data.getStoreName());
        inventoryReceiptDTO.setType(data.getType());
        inventoryReceiptDTO.setId(data.getId());
        bean.setStatus(getResources().getString(R.string.one));
        bean.setType(getResources().getString(R.string.one));
        bean.setCode(data.getCode());
        bean.setInventoryReceiptDTO(inventoryReceiptDTO);
        List<InventoryReceiptRequestBean.InventoryReceiptDetailBean> inventoryReceiptDetailDTO = new ArrayList<>();
        // Each line becomes exactly one detail, so three history lines give three details; an
        // empty list sends an empty detail list.
        for (HistoryProductDetailBean item : data.getHistoryProductDetailVOList()) {
            InventoryReceiptRequestBean.InventoryReceiptDetailBean inventoryReceiptDetailBean = new InventoryReceiptRequestBean.InventoryReceiptDetailBean();
            inventoryReceiptDetailBean.setHistoryProductId(item.getHistoryProductId());
            // The line's number is sent as groupedNum; the other fields keep their own names.
            inventoryReceiptDetailBean.setGroupedNum(item.getNumber());
            inventoryReceiptDetailBean.setSkuCode(item.getSkuCode());
            inventoryReceiptDetailBean.setAmount(item.getAmount());
            inventoryReceiptDetailBean.setName(item.getName());
            inventoryReceiptDetailDTO.add(inventoryReceiptDetailBean);
        }
        bean.setInventoryReceiptDetailDTO(inventoryReceiptDetailDTO);
        EasyHttp.post(this).api(new EnterStockApi()).json(JSON.toJSONString(bean)).request(new HttpCallback<HttpData>(this) {
                    @Override
                    public void onSucceed(HttpData result) {
                        super.onSucceed(result);
                        ToastUtils.showToast(R.string.in_stock_success);
                        // Same refresh as force-finish: rebuild from page 1, then post an
                        // InStockEventbus event.
                        currentPage = 1;
                        loadStockList();
                        EventBus.getDefault().post(new InStockEventbus(getResources().getString(R.string.one)));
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

    /**
     * For failures whose message contains the not_power or not_permission text, super.onFail is
     * skipped and the empty-view text is left to show the problem. A null message or any other
     * message goes to the base handling.
     */
    @Override
    public void onFail(Exception e) {
        if (e.getMessage() != null && (e.getMessage().contains(getResources().getString(R.string.not_power)) || e.getMessage().contains(getResources().getString(R.string.not_permission)))) {
            // permission errors are shown in the empty view instead
        } else {
            super.onFail(e);
        }
    }

    /**
     * Returns an empty list for null input rather than null, so setList and addData always receive
     * a list.
     */
    public List<ItemWrapper<StockBean>> wrapItems(ArrayList<StockBean> dataBean) {
        List<ItemWrapper<StockBean>> wrappedList = new ArrayList<>();
        if (dataBean != null) {
            for (StockBean item : dataBean) {
                // Every item gets view type 1; for example, five beans give five wrappers, all of
                // type 1.
                wrappedList.add(new ItemWrapper(1, item));//类型设置为1
            }
        }
        return wrappedList;
    }

}
