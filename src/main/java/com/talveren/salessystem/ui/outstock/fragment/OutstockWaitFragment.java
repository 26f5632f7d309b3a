/*
 * Shows a paged, pull-to-refresh list of pending out-stock receipts and lets the user open, edit,
 * scan, confirm or delete each one. loadWaitList posts the current filter and page to the server
 * and either replaces the adapter's items (page 1) or appends them, while the refresh and
 * load-more listeners drive it through the shared currentPage and totalPages fields. Item child
 * clicks and the bottom-sheet buttons all run through actionGuard; confirming builds an out-stock
 * request in outStock, and deleting calls deleteReceipt. After either succeeds, clearQuery resets
 * the filter fields and the first page is reloaded. initView must run before loadWaitList, because
 * the callbacks use the adapter and refresh layout set up there.
 */
package com.talveren.salessystem.ui.outstock.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.talveren.salessystem.R;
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
import com.talveren.salessystem.ui.instock.adapter.AdapterInstock;
import com.talveren.salessystem.ui.outstock.activity.EditOutStockActivity;
import com.talveren.salessystem.ui.outstock.activity.OutStockOrderDetailActivity;
import com.talveren.salessystem.ui.outstock.ewm.EwmPutOutStorageActivity;
import com.talveren.salessystem.utils.ActionGuard;
import com.evralio.library_base.utils.DialogHelper;
import com.evralio.library_base.base.BaseActivity;
import com.evralio.library_base.base.BaseFragment;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.utils.ToastUtil;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import config.AppConfig;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.hjq.http.EasyHttp;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

import com.hjq.http.listener.HttpCallback;

public class OutstockWaitFragment extends BaseFragment {

    /**
     * Created in initView and null until then; every list callback writes into it.
     */
    private AdapterInstock adapter = null;

    /**
     * One instance shared by the item click handler and every bottom-sheet button, so all of these
     * go through the same guard object.
     */
    private ActionGuard actionGuard = new ActionGuard();
    /**
     * Last filter values passed to loadWaitList; refresh, load-more and the reloads after an
     * action resend them.
     */
    private String queryCode = "";
    /**
     * Page last requested, counted from 1. Load-more only advances it while it is below
     * totalPages, and a failed later page rolls it back.
     */
    private int currentPage = 1;
    /**
     * Total page count from the most recent successful response; it starts at 1 so load-more does
     * nothing before the first result arrives.
     */
    private int totalPages = 1;
    @BindView(R.id.srl_instock_wait)
    public SmartRefreshLayout srl_instock_wait;
    @BindView(R.id.mrv_instock_wait)
    public RecyclerView mrv_instock_wait;
    private String endTime = "";
    private String startTime = "";
    /**
     * Starts null and is sent that way until a load or clearQuery sets it; clearQuery sets it to
     * an empty string.
     */
    private String queryType;
    /**
     * Sent with every list request; nothing in this class changes it from 0.
     */
    private int status = 0;
    /**
     * Holds the list object passed to the latest loadWaitList call, not a copy, so clearQuery
     * empties that caller's list as well.
     */
    private List<String> storeIdList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wati_outstock;
    }


        /**
         * Has no body; the first load happens in initView instead.
         */
        public void onLazyLoad() {
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Binding must come first, because the two annotated fields stay null until this call
        // fills them.
        ButterKnife.bind(this, view);
        mrv_instock_wait.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Adds the spacing decoration only when none is present, so running initView again on the
        // same RecyclerView does not stack extra spacing.
        if (mrv_instock_wait.getItemDecorationCount() == 0) {
            mrv_instock_wait.addItemDecoration(new GridSpacingItemDecoration(1, 24, false));
        }
        adapter = new AdapterInstock(new ArrayList<>());
        // The adapter shows this view when its data list is empty, for example after a first page
        // with no items.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_stock_empty, null));
        mrv_instock_wait.setAdapter(adapter);
        //初始化请求待出库数据
        loadWaitList(queryCode, storeIdList, status, queryType, startTime, endTime, currentPage);

        // Pull-to-refresh restarts at page 1 with the saved filter, which makes onSucceed replace
        // the list instead of appending to it.
        srl_instock_wait.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = 1;
                loadWaitList(queryCode, storeIdList, status, queryType, startTime, endTime, currentPage);
            }
        });
        srl_instock_wait.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With currentPage 2 and totalPages 3 this requests page 3; at 3 of 3 it only
                // stops the load-more spinner.
                if (currentPage < totalPages) {
                    currentPage++;
                    loadWaitList(queryCode, storeIdList, status, queryType, startTime, endTime, currentPage);
                } else {
                    srl_instock_wait.finishLoadMore();
                }
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Reads from the fragment's adapter field, not the shadowing adapter parameter,
                // and unwraps the ItemWrapper built by wrapItems to get the row's StockBean.
                StockBean stockBean = (StockBean) ((ItemWrapper) OutstockWaitFragment.this.adapter.getData().get(position)).getData();
                actionGuard.run(new ActionGuard.ClickAction() {
                    @Override
                    public void onAction() {
                        // Dispatches on the clicked child view's id; ids not listed here do
                        // nothing.
                        switch (view.getId()) {
                            case R.id.tv_edit:
                                EditOutStockActivity.startActivity(requireActivity(), false, stockBean.getId());
                                break;
                            case R.id.cv_item_detail:
                                // Sets a global flag before the detail screen opens: false for
                                // type "6" and true otherwise, through isEditableType.
                                AppConfig.INSTANCE.setEditable(isEditableType(stockBean));
                                OutStockOrderDetailActivity.start(requireContext(), stockBean.getId(), false);
                                break;
                            case R.id.tv_confirm:
                                showConfirmDialog(stockBean);
                                break;
                            case R.id.tv_scan:
                                // Opens the scan screen for this receipt; the cast requires the
                                // host activity to be a BaseActivity.
                                EwmPutOutStorageActivity.launch((BaseActivity) requireActivity(), stockBean.getId(), 0, true);
                                break;
                            case R.id.tv_more:
                                // setCancelable(false) keeps the bottom sheet open until one of
                                // its own buttons dismisses it.
                                CustomDialog.build()
                                        .setCancelable(false)
                                        .setMaskColor(getResources().getColor(R.color.black40))
                                        .setAlign(CustomDialog.ALIGN.BOTTOM)
                                        .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_bottom_instock) {
                                            @Override
                                            public void onBind(CustomDialog dialog, View v) {
                                                LinearLayout ll_delete = v.findViewById(R.id.ll_delete);
                                                // The delete row is shown only for type "5"
                                                // receipts; for every other type tv_delete stays
                                                // hidden.
                                                if ("5".equals(stockBean.getType())) {
                                                    ll_delete.setVisibility(View.VISIBLE);
                                                } else {
                                                    ll_delete.setVisibility(View.GONE);
                                                }
                                                TextView tv_cancle = v.findViewById(R.id.tv_cancle);
                                                TextView tv_edit = v.findViewById(R.id.tv_edit);
                                                TextView tv_delete = v.findViewById(R.id.tv_delete);
                                                TextView tv_confirm = v.findViewById(R.id.tv_confirm_instock);
                                                // Relabels the layout's confirm button with the
                                                // out-stock text.
                                                tv_confirm.setText(R.string.confirm_out_stock);
                                                tv_cancle.setOnClickListener(view1 -> onCancelClick(dialog, view1));

                                                tv_edit.setOnClickListener(view1 -> onEditClick(stockBean, dialog, view1));

                                                tv_delete.setOnClickListener(view1 -> onDeleteClick(stockBean, dialog, view1));
                                                tv_confirm.setOnClickListener(view1 -> onConfirmOutStockClick(stockBean, dialog, view1));
                                            }

                                            private void onCancelClick(CustomDialog dialog, View view1) {
                                                actionGuard.run(new ActionGuard.ClickAction() {
                                                    @Override
                                                    public void onAction() {
                                                        dialog.dismiss();
                                                    }
                                                });
                                            }

                                            // Opens the same editor as the row's tv_edit button,
                                            // then closes the sheet.
                                            private void onEditClick(StockBean stockBean, CustomDialog dialog, View view1) {
                                                actionGuard.run(new ActionGuard.ClickAction() {
                                                    @Override
                                                    public void onAction() {
                                                        EditOutStockActivity.startActivity(requireActivity(), false, stockBean.getId());
                                                        dialog.dismiss();
                                                    }
                                                });
                                            }

                                            // Asks again in a second dialog, and only that
                                            // dialog's confirm callback reaches deleteReceipt; the
                                            // sheet closes right away, before the user answers.
                                            private void onDeleteClick(StockBean stockBean, CustomDialog dialog, View view1) {
                                                actionGuard.run(new ActionGuard.ClickAction() {
                                                    @Override
                                                    public void onAction() {
                                                        DialogHelper.showResTitleMessage(requireActivity(), R.string.delete_receipt, R.string.tips_if_delete_receipt, view -> deleteOnConfirm(stockBean, view));
                                                        dialog.dismiss();
                                                    }
                                                });

                                            }

                                            // Follows the same confirm-then-outStock path as the
                                            // row's tv_confirm button.
                                            private void onConfirmOutStockClick(StockBean stockBean, CustomDialog dialog, View view1) {
                                                actionGuard.run(new ActionGuard.ClickAction() {
                                                    @Override
                                                    public void onAction() {
                                                        showConfirmDialog(stockBean);
                                                        dialog.dismiss();
                                                    }
                                                });
                                            }

                                            // The View argument from the confirm dialog is
                                            // ignored; only the receipt id is used.
                                            private void deleteOnConfirm(StockBean a, View view) {
                                                deleteReceipt(a.getId());
                                            }
                                        })
                                        .show();
                                break;
                            default:
                                break;
                        }
                    }
                });


            }
        });
    }

    /**
     * Stores code, store list, type, times and page in fields first, so refresh, load-more and the
     * reloads after an action reuse them, then posts them all as JSON.
     */
    public void loadWaitList(String code, List<String> storeIdList, int status, String type, String startTime, String endTime, int page) {
        this.queryCode = code;
        this.storeIdList = storeIdList;
        this.queryType = type;
        this.startTime = startTime;
        this.endTime = endTime;
        currentPage = page;
        instockWaitRequtstBean instockWaitRequtstBean = new instockWaitRequtstBean();
        instockWaitRequtstBean.setCode(code);
        instockWaitRequtstBean.setStoreIdList(storeIdList);
        instockWaitRequtstBean.setStatus(status);
        instockWaitRequtstBean.setType(type);
        instockWaitRequtstBean.setStartTime(startTime);
        instockWaitRequtstBean.setEndTime(endTime);
        instockWaitRequtstBean.setCurrentPage(page);
        // Fixed at 1 for every request this screen makes.
        instockWaitRequtstBean.setOutOrIn(1);
        (EasyHttp.post(this)
                .api(new getInstockWaitApi())
                .json(JSON.toJSONString(instockWaitRequtstBean)))
                .request(new HttpCallback<HttpStockData<StockBean>>(this) {
                    @Override
                    public void onSucceed(HttpStockData<StockBean> result) {
                        super.onSucceed(result);
                        // Updated on every success, so the load-more limit follows the latest
                        // response.
                        totalPages = result.getData().getTotalPages();
                        // Page 1 replaces the whole list (first load, refresh, reload after an
                        // action); later pages append, so page 2's items go after page 1's.
                        if (page == 1) {
                            adapter.setList(wrapItems(result.getData().getItems()));
                        } else {
                            adapter.addData(wrapItems(result.getData().getItems()));
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // Undoes the increment made by load-more: if page 3 fails, currentPage
                        // returns to 2 and the next load-more asks for page 3 again. A failed page
                        // 1 leaves currentPage at 1.
                        if (page > 1) {
                            currentPage = page - 1;
                        }
                    }

                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onEnd(Call call) {
                        // Runs after both success and failure and stops whichever spinner is
                        // active, so neither stays running.
                        super.onEnd(call);
                        srl_instock_wait.finishRefresh(true);
                        srl_instock_wait.finishLoadMore();
                    }
                });
    }

    /**
     * Wraps each receipt with item type 1 for the adapter; a null input gives an empty list, which
     * makes setList show the empty view.
     */
    public List<ItemWrapper<StockBean>> wrapItems(ArrayList<StockBean> dataBean) {
        List<ItemWrapper<StockBean>> list = new ArrayList<>();
        if (dataBean != null) {
            for (StockBean bean : dataBean) {
                list.add(new ItemWrapper<StockBean>(1, bean));
            }
        }
        return list;
    }


    /**
     * Both the row's confirm button and the sheet's confirm option end here; the request is only
     * sent after the user confirms.
     */
    private void showConfirmDialog(StockBean stockBean) {
        DialogHelper.showResMessage(requireActivity(), R.string.sure_out_stock, view -> onConfirmClick(stockBean, view));
    }

    private void onConfirmClick(StockBean stockBean, View view) {
        outStock(stockBean);
    }

    /**
     * Builds an out-stock request from the receipt, with status "1" and type "0", its code, the
     * receipt and its detail lines. A null detail list would throw in the loop below.
     */
    private void outStock(StockBean stockBean) {
        List<HistoryProductDetailBean> historyProductDetailVOS = stockBean.getHistoryProductDetailVOList();
        InventoryReceiptRequestBean enterStockRequestBean = new InventoryReceiptRequestBean();
        InventoryReceiptRequestBean.InventoryReceiptBean inventoryReceipt = new InventoryReceiptRequestBean.InventoryReceiptBean();
        inventoryReceipt.setRelation(stockBean.getRelation());
        inventoryReceipt.setRemark(stockBean.getRemark());
        inventoryReceipt.setStoreId(stockBean.getStoreId());
        inventoryReceipt.setStoreName(stockBean.getStoreName());
        inventoryReceipt.setType(stockBean.getType());
        inventoryReceipt.setId(stockBean.getId());
        inventoryReceipt.setPunishmentNum(stockBean.getPunishmentNum());
        enterStockRequestBean.setStatus("1");
        enterStockRequestBean.setType("0");
        enterStockRequestBean.setCode(stockBean.getCode());
        enterStockRequestBean.setInventoryReceiptDTO(inventoryReceipt);


        List<InventoryReceiptRequestBean.InventoryReceiptDetailBean> inventoryReceiptDetailBeans = new ArrayList<>();
        for (HistoryProductDetailBean historyProductDetailVO : historyProductDetailVOS) {
            InventoryReceiptRequestBean.InventoryReceiptDetailBean inventoryReceiptDetail = new InventoryReceiptRequestBean.InventoryReceiptDetailBean();
            inventoryReceiptDetail.setHistoryProductId(historyProductDetailVO.getHistoryProductId());
            // groupedNum and nowNumber both take the line's number, while actualNum takes
            // ensureNumber.
            inventoryReceiptDetail.setGroupedNum(historyProductDetailVO.getNumber());
            inventoryReceiptDetail.setSkuCode(historyProductDetailVO.getSkuCode());
            inventoryReceiptDetail.setAmount(historyProductDetailVO.getAmount());
            inventoryReceiptDetail.setActualNum(historyProductDetailVO.getEnsureNumber());
            inventoryReceiptDetail.setName(historyProductDetailVO.getName());
            inventoryReceiptDetail.setNowNumber(historyProductDetailVO.getNumber());
            inventoryReceiptDetailBeans.add(inventoryReceiptDetail);
        }
        enterStockRequestBean.setInventoryReceiptDetailDTOS(inventoryReceiptDetailBeans);
        (EasyHttp.post(this)
                .api(new EnterStockApi())
                .json(JSON.toJSONString(enterStockRequestBean)))
                .request(new HttpCallback<HttpData>(this) {
                    @Override
                    public void onSucceed(HttpData result) {
                        super.onSucceed(result);
                        ToastUtil.showStringRes(R.string.out_stock_success);
                        // Resets the filter and page before reloading, so the list goes back to
                        // page 1 with no filter.
                        clearQuery();
                        loadWaitList(queryCode, storeIdList, status, queryType, startTime, endTime, currentPage);
                        // Tells EventBus subscribers about the out-stock once the list reload has
                        // started.
                        EventBus.getDefault().post(new OutStockEventbus("1"));
                    }

                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        // Shows a wait dialog for the length of the request; onEnd dismisses it on
                        // both success and failure.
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
     * Resets every saved filter except status. storeIdList is cleared in place rather than
     * replaced.
     */
    private void clearQuery() {
        queryCode = "";
        storeIdList.clear();
        queryType = "";
        startTime = "";
        endTime = "";
        currentPage = 1;
    }

    /**
     * Deletes the receipt by id. On success it resets the filter and reloads page 1, like the
     * out-stock success path but without the EventBus post.
     */
    private void deleteReceipt(String id) {
        (EasyHttp.delete(this)
                .api(new DeleteStockApi()
                        .setId(id)))
                .request(new HttpCallback<HttpData>(this) {
                    @Override
                    public void onSucceed(HttpData result) {
                        super.onSucceed(result);
                        ToastUtil.showStringRes(R.string.delete_success);
                        clearQuery();
                        loadWaitList(queryCode, storeIdList, status, queryType, startTime, endTime, currentPage);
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
     * Only type "6" receipts count as non-editable; a null type counts as editable.
     */
    private boolean isEditableType(StockBean stockBean) {
        return !"6".equals(stockBean.getType());
    }

    @Override
    public void onRetry() {
    }
}
