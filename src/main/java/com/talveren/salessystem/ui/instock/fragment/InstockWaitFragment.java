/*
 * Shows a paged list of in-stock receipts in a pull-to-refresh RecyclerView and sends each row's
 * buttons to scan, confirm, edit, detail, delete or close actions. initView sets up the list and
 * listeners and starts the first query. loadData stores every filter in fields and posts a page
 * query; its callback replaces the list for page 1 and appends later pages. Refresh, load-more and
 * the reloads after an action all call loadData with those stored fields, so they share one query
 * state. After a successful close or delete, resetQuery clears the filters and page 1 is loaded
 * again.
 */
package com.talveren.salessystem.ui.instock.fragment;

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
import com.talveren.salessystem.bean.InStockEventbus;
import com.talveren.salessystem.bean.InventoryReceiptRequestBean;
import com.talveren.salessystem.bean.api.DeleteStockApi;
import com.talveren.salessystem.bean.api.EnterStockApi;
import com.talveren.salessystem.bean.api.HttpStockData;
import com.talveren.salessystem.bean.api.StockBean;
import com.talveren.salessystem.bean.api.getInstockWaitApi;
import com.talveren.salessystem.bean.api.HistoryProductDetailBean;
import com.talveren.salessystem.bean.api.instockWaitRequtstBean;
import com.talveren.salessystem.ui.instock.activity.ConfirmInStockActivity;
import com.talveren.salessystem.ui.instock.activity.EditInStockActivity;
import com.talveren.salessystem.ui.instock.activity.InStockOrderDetailActivity;
import com.talveren.salessystem.ui.instock.adapter.AdapterNewInstock;
import com.talveren.salessystem.ui.instock.ewm.EwmPutInStockActivity;
import com.talveren.salessystem.utils.ConfirmDialogUtils;
import com.talveren.salessystem.utils.ActionGuard;
import com.evralio.library_base.base.BaseFragment;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.utils.ToastUtils;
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

public class InstockWaitFragment extends BaseFragment {

    @BindView(R.id.srl_instock_wait)
    public SmartRefreshLayout srl_instock_wait;
    @BindView(R.id.mrv_instock_wait)
    public RecyclerView mrv_instock_wait;

    /**
     * Null until initView creates it, which is why the query callback checks it before use.
     */
    private AdapterNewInstock adapter = null;
    /**
     * Query state is kept in fields so that refresh and load-more reuse the last filters. loadData
     * overwrites all of them on each call.
     */
    private String code = "";//入库单号
    /**
     * 1-based number of the last requested page; onFail steps it back when a later page fails, so
     * the next load-more asks for that page again.
     */
    private int currentPage = 1;
    /**
     * Set from each successful response and starts at 1, so load-more requests nothing until a
     * response reports more than one page.
     */
    private int totalPages = 1;
    private String endTime = "";
    private String startTime = "";
    /**
     * resetQuery leaves this unchanged, so the reload after a close or delete keeps the last
     * status filter.
     */
    private int status = 0;
    /**
     * loadData replaces this with the caller's list and keeps it by reference, so resetQuery's
     * clear empties that same list object.
     */
    private List<String> storeIdList = new ArrayList<>();
    /**
     * Null for the first query; resetQuery sets it to an empty string instead.
     */
    private String type; //入库类型
    /**
     * One guard instance wraps the actions of every button in the more-actions bottom dialog.
     */
    private ActionGuard moreMenuHelper = new ActionGuard();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wati_instock;
    }

    public void initData() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        mrv_instock_wait.setLayoutManager(new LinearLayoutManager(activity));
        // Adds the spacing decoration only when none is attached, so running this setup again on
        // the same RecyclerView does not add the spacing twice.
        if (mrv_instock_wait.getItemDecorationCount() == 0) {
            mrv_instock_wait.addItemDecoration(new GridSpacingItemDecoration(1, 24, false));
        }
        // Starts empty; the first query response fills it through setList.
        adapter = new AdapterNewInstock(new ArrayList<>());
        // Inflated without a parent; the adapter shows it while it holds no items.
        View emptyView = getLayoutInflater().inflate(R.layout.view_stock_empty, null);
        adapter.setEmptyView(emptyView);
        mrv_instock_wait.setAdapter(adapter);
        //点击跳转到详情页面、编辑、确认入库、
        //强制结单、删除单据、扫单入库、
        loadData(code, storeIdList, status, type, startTime, endTime, currentPage);
        // These listeners are set after the first query has started with the default filters:
        // empty code, dates and store list, status 0, null type and page 1.
        srl_instock_wait.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Page 1 makes the response take the setList branch, so a refresh replaces the
                // rows instead of appending to them.
                currentPage = 1;
                loadData(code, storeIdList, status, type, startTime, endTime, currentPage);
            }
        });
        srl_instock_wait.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with totalPages 3 and currentPage 2, page 3 is requested; at page 3 of
                // 3 no request is made and the load-more indicator is just closed.
                if (currentPage < totalPages){
                    currentPage = currentPage + 1;
                    loadData(code, storeIdList, status, type, startTime, endTime, currentPage);
                }else
                    srl_instock_wait.finishLoadMore();
            }
        });
        // One listener serves every clickable child of a row; the clicked view's id picks the
        // action, and an id not listed here does nothing.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Items are ItemWrapper instances built by wrapStocks. The
                // outer adapter field is used here because the parameter shadows it.
                StockBean stockBean = InstockWaitFragment.this.adapter.getData().get(position).getData();
                int id = view.getId();
                switch (id) {
                    case R.id.tv_scan:
                        EwmPutInStockActivity.checkNetworkAndLoad(activity, stockBean.getId(), true);
                        break;

                    case R.id.tv_confirm:
                        ConfirmInStockActivity.start(activity, stockBean.getId());
                        break;

                    case R.id.tv_edit:
                        EditInStockActivity.start(activity, false, stockBean.getId());
                        break;

                    // The finish flag goes into the shared AppConfig instance rather than the
                    // start call, so the detail screen must read it from there.
                    case R.id.cv_item_detail:
                        AppConfig.INSTANCE.setCanFinish(canFinish(stockBean));
                        InStockOrderDetailActivity.start(activity, stockBean.getId(), false);
                        break;

                    // Builds a bottom dialog that cannot be dismissed by tapping outside; each of
                    // its buttons runs through moreMenuHelper.
                    case R.id.tv_more:
                        CustomDialog.build()
                                .setCancelable(false)
                                .setMaskColor(getResources().getColor(R.color.black40))
                                .setAlign(CustomDialog.ALIGN.BOTTOM)
                                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_bottom_instock) {
                                    @Override
                                    public void onBind(CustomDialog dialog, View v) {

                                        // 类型与 R.string.one 一致时才显示删除
                                        LinearLayout ll_delete = v.findViewById(R.id.ll_delete);
                                        // The delete row appears only when the receipt type equals
                                        // the text of R.string.one; for any other or null type it
                                        // is hidden.
                                        String one = getResources().getString(R.string.one);
                                        if (one.equals(stockBean.getType())) {
                                            ll_delete.setVisibility(View.VISIBLE);
                                        } else {
                                            ll_delete.setVisibility(View.GONE);
                                        }

                                        v.findViewById(R.id.tv_cancle).setOnClickListener(view1 ->
                                                moreMenuHelper.run(new ActionGuard.ClickAction() {
                                                    @Override
                                                    public void onAction() {
                                                        dialog.dismiss();
                                                    }
                                                })
                                        );

                                        v.findViewById(R.id.tv_edit).setOnClickListener(view1 ->
                                                moreMenuHelper.run(new ActionGuard.ClickAction() {
                                                    @Override
                                                    public void onAction() {
                                                        EditInStockActivity.start(activity, false, stockBean.getId());
                                                        dialog.dismiss();
                                                    }
                                                })
                                        );

                                        v.findViewById(R.id.tv_delete).setOnClickListener(view1 ->
                                                moreMenuHelper.run(new ActionGuard.ClickAction() {
                                                    @Override
                                                    public void onAction() {
                                                        // Deletion waits for the confirm dialog's positive
                                                        // button; the bottom dialog below is closed right
                                                        // away either way.
                                                        ConfirmDialogUtils.showConfirmDialog(activity, R.string.delete_receipt, R.string.tips_if_delete_receipt, view2 -> {
                                                            deleteStock(stockBean.getId());
                                                        });
                                                        dialog.dismiss();
                                                    }
                                                })
                                        );

                                        v.findViewById(R.id.tv_confirm_instock).setOnClickListener(view1 ->
                                                moreMenuHelper.run(new ActionGuard.ClickAction() {
                                                    @Override
                                                    public void onAction() {
                                                        ConfirmInStockActivity.start(activity, stockBean.getId());
                                                        dialog.dismiss();
                                                    }
                                                })
                                        );
                                    }
                                })
                                .show();
                        break;

                    // Closing asks for confirmation first; the dialog is shown on the host
                    // activity and can only be left through its two buttons.
                    case R.id.tv_close:
                        CustomDialog.build()
                                .setCancelable(false)
                                .setMaskColor(getResources().getColor(R.color.black50))
                                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_message_base) {
                                    @Override
                                    public void onBind(CustomDialog dialog, View v) {
                                        TextView tv_message = v.findViewById(R.id.tv_message);
                                        tv_message.setText(R.string.tips_in_stock_force_finish_receipt);
                                        v.findViewById(R.id.tv_cancel).setOnClickListener(view -> dialog.dismiss());
                                        // closeReceipt only starts the request, so this dialog is
                                        // dismissed before the request finishes.
                                        v.findViewById(R.id.tv_confirm).setOnClickListener(view -> {
                                            //强制结单逻辑
                                            closeReceipt(stockBean);
                                            dialog.dismiss();
                                        });
                                    }
                                })
                                .show(activity);
                        break;
                }
            }
        });
    }

    /**
     * Posts the receipt's code with type "2" to EnterStockApi; on success it shows a toast, clears
     * the filters and reloads page 1, then posts an InStockEventbus event for other subscribers.
     */
    private void closeReceipt(StockBean bean) {
        InventoryReceiptRequestBean inventoryReceiptRequestBean = new InventoryReceiptRequestBean();
        inventoryReceiptRequestBean.setType("2");
        inventoryReceiptRequestBean.setCode(bean.getCode());
        EasyHttp.post(InstockWaitFragment.this).api(new EnterStockApi()).json(JSON.toJSONString(inventoryReceiptRequestBean)).request(new HttpCallback<HttpData>(InstockWaitFragment.this) {
            @Override
            public void onSucceed(HttpData result) {
                super.onSucceed(result);
                ToastUtils.show(R.string.close_success);
                // The filters must be cleared before the reload, because loadData takes its
                // arguments from these fields.
                resetQuery();
                loadData(code, storeIdList, status, type, startTime, endTime, currentPage);
                EventBus.getDefault().post(new InStockEventbus("1"));
            }

            @Override
            public void onStart(Call call) {
                super.onStart(call);
                // The wait dialog stays up from request start until onEnd hides it.
                com.kongzue.dialogx.dialogs.WaitDialog.show("");
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                WaitDialog.dismiss();
            }
        });
    }

    private void completeReceipt(StockBean bean) {
        InventoryReceiptRequestBean inventoryReceiptRequestBean = new InventoryReceiptRequestBean();
        InventoryReceiptRequestBean.InventoryReceiptBean inventoryReceiptBean = new InventoryReceiptRequestBean.InventoryReceiptBean();
        inventoryReceiptBean.setRelation(bean.getRelation());
        inventoryReceiptBean.setRemark(bean.getRemark());
        inventoryReceiptBean.setStoreId(bean.getStoreId());
        inventoryReceiptBean.setStoreName(bean.getStoreName());
        inventoryReceiptBean.setType(bean.getType());
        inventoryReceiptBean.setId(bean.getId());

        inventoryReceiptRequestBean.setStatus("1");
        inventoryReceiptRequestBean.setType("1");
        inventoryReceiptRequestBean.setCode(bean.getCode());
        inventoryReceiptRequestBean.setInventoryReceiptDTO(inventoryReceiptBean);

        List<InventoryReceiptRequestBean.InventoryReceiptDetailBean> details = new ArrayList<>();
        for (HistoryProductDetailBean productDTO : bean.getHistoryProductDetailVOList()) {
            InventoryReceiptRequestBean.InventoryReceiptDetailBean detailBean = new InventoryReceiptRequestBean.InventoryReceiptDetailBean();
            detailBean.setHistoryProductId(productDTO.getHistoryProductId());
            detailBean.setGroupedNum(productDTO.getNumber());
            detailBean.setSkuCode(productDTO.getSkuCode());
            detailBean.setAmount(productDTO.getAmount());
            detailBean.setName(productDTO.getName());
            details.add(detailBean);
        }
        inventoryReceiptRequestBean.setInventoryReceiptDetailDTO(details);

        EasyHttp.post(InstockWaitFragment.this).api(new EnterStockApi()).json(JSON.toJSONString(inventoryReceiptRequestBean)).request(new HttpCallback<HttpData>(InstockWaitFragment.this) {
            @Override
            public void onSucceed(HttpData result) {
                super.onSucceed(result);
                ToastUtils.show(R.string.in_stock_success);
                resetQuery();
                loadData(code, storeIdList, status, type, startTime, endTime, currentPage);
                EventBus.getDefault().post(new InStockEventbus("1"));
            }

            @Override
            public void onStart(Call call) {
                super.onStart(call);
                com.kongzue.dialogx.dialogs.WaitDialog.show("");
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                com.kongzue.dialogx.dialogs.WaitDialog.dismiss();
            }
        });
    }

    /**
     * Sends a DELETE for the receipt id, then on success clears the filters and reloads page 1;
     * unlike closeReceipt it posts no EventBus event.
     */
    private void deleteStock(String id) {
        EasyHttp.delete(InstockWaitFragment.this).api(new DeleteStockApi().setId(id)).request(new HttpCallback<HttpData>(InstockWaitFragment.this) {
            @Override
            public void onSucceed(HttpData result) {
                super.onSucceed(result);
                ToastUtils.show(R.string.delete_success);
                resetQuery();
                loadData(code, storeIdList, status, type, startTime, endTime, currentPage);
            }

            @Override
            public void onStart(Call call) {
                super.onStart(call);
                com.kongzue.dialogx.dialogs.WaitDialog.show("");
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                com.kongzue.dialogx.dialogs.WaitDialog.dismiss();
            }
        });
    }

    /**
     * Wraps each StockBean in an ItemWrapper of view type 1 in input order; a null input gives an
     * empty list, not null.
     */
    public List<ItemWrapper<StockBean>> wrapStocks(ArrayList<StockBean> dataBean) {
        List<ItemWrapper<StockBean>> data = new ArrayList<>();
        if (dataBean != null) {
            for (StockBean entity : dataBean) {
                data.add(new ItemWrapper<>(1, entity));
            }
        }
        return data;
    }



    /**
     * Stores every filter, then posts the page query. outOrIn is fixed at 0 for this
     * in-stock list.
     */
    public void loadData(String code, List<String> storeIdList, int status, String type, String startTime, String endTime, int currentPage) {
        // Each argument is saved before the request is sent, so a later refresh or load-more
        // repeats exactly this query.
        this.code = code;
        this.storeIdList = storeIdList;
        this.status = status;
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.currentPage = currentPage;
        instockWaitRequtstBean requtstBean = new instockWaitRequtstBean();
        requtstBean.setCode(code);
        requtstBean.setStoreIdList(storeIdList);
        requtstBean.setStatus(status);
        requtstBean.setType(type);
        requtstBean.setStartTime(startTime);
        requtstBean.setEndTime(endTime);
        requtstBean.setCurrentPage(currentPage);
        requtstBean.setOutOrIn(0);
        // Inside this callback, currentPage means the page passed to this call, which is how
        // onFail can tell whether a newer page was requested in the meantime.
        EasyHttp.post(InstockWaitFragment.this).api(new getInstockWaitApi()).json(JSON.toJSONString(requtstBean)).request(new HttpCallback<HttpStockData<StockBean>>(InstockWaitFragment.this) {

            @Override
            public void onSucceed(HttpStockData<StockBean> result) {
                super.onSucceed(result);
                // totalPages is updated even when the adapter is absent, so paging state stays
                // current.
                totalPages = result.getData().getTotalPages();
                if (adapter == null) {
                    return;
                }
                // Page 1 replaces all rows; any later page is appended after the rows already
                // shown.
                if (currentPage == 1)
                    adapter.setList(wrapStocks(result.getData().getItems()));
                else
                    adapter.addData(wrapStocks(result.getData().getItems()));
            }

            @Override
            public void onStart(Call call) {
                super.onStart(call);
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // Example: page 3 fails while the field still reads 3, so it goes back to 2 and
                // the next load-more asks for page 3 again; a failed page 1 is left as is.
                if (currentPage > 1 && InstockWaitFragment.this.currentPage == currentPage) {
                    InstockWaitFragment.this.currentPage = currentPage - 1;
                }
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                // Both indicators are finished because the same request can start from a refresh
                // or from a load-more.
                srl_instock_wait.finishRefresh(true);
                srl_instock_wait.finishLoadMore();
            }
        });
    }

    /**
     * Returns the filters to empty values and the page to 1, but keeps status.
     */
    private void resetQuery() {
        code = "";
        storeIdList.clear();
        type = "";
        startTime = "";
        endTime = "";
        currentPage = 1;
    }

    /**
     * Returns false only when the receipt type is "3"; the status check gives the same answer in
     * both branches, so the result never depends on status.
     */
    private boolean canFinish(StockBean bean) {
        if ("3".equals(bean.getStatus())) {
            return !"3".equals(bean.getType());
        }
        return !"3".equals(bean.getType());
    }

    @Override
    public void onRetry() {
    }
}
