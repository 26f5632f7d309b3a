/*
 * Shows a paged list of out-stock orders requested with status 5. Each row can plan a route to its
 * address, open its detail, or start an out-stock by one of three routes, and the list refreshes
 * after an out-stock or a delete. loadOutStockOrders replaces the adapter data on page 1 and
 * appends on later pages, so code that refreshes after a change sets currentPage to 1 first.
 * setupViews creates the view models and the empty view, which the clicks, submitOutStock and the
 * load callbacks use later.
 */
package com.talveren.salessystem.ui.main.fragment.workorder;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.EasyHttp;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.BaseApplication;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.base.GreeApplication;
import com.talveren.salessystem.bean.InventoryReceiptRequestBean;
import com.talveren.salessystem.bean.OutStockEventbus;
import com.talveren.salessystem.bean.api.DeleteStockOrder;
import com.talveren.salessystem.bean.api.EnterStockApi;
import com.talveren.salessystem.bean.api.GetStockOrder;
import com.talveren.salessystem.bean.api.HistoryProductDetailBean;
import com.talveren.salessystem.bean.api.HttpStockDataNewService;
import com.talveren.salessystem.bean.api.StockBean;
import com.talveren.salessystem.bean.api.StockOrderRequestBody;
import com.talveren.salessystem.databinding.ViewOrderEmptyBinding;
import com.talveren.salessystem.ui.instock.activity.InOutStockOrderScanActivity;
import com.talveren.salessystem.ui.instock.viewmodel.CommonStockViewModel;
import com.talveren.salessystem.ui.main.fragment.workorder.adapter.AdapterOutStockWait;
import com.talveren.salessystem.ui.map.utils.RoutePlanHelper;
import com.talveren.salessystem.ui.map.viewmodel.RoutePlanViewModel;
import com.talveren.salessystem.utils.ActionGuard;
import com.talveren.salessystem.utils.DialogExecutor;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.utils.ToastUtil;
import com.evralio.library_base.utils.WaitDialogUtil;

import app.flutter.route.FlutterHelper;



import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class WorkOrderOutStockWaitFragment extends BaseWorkOrderListFragment<AdapterOutStockWait> {

    /**
     * Set in setupViews; the load callbacks check it for null and write the empty-state message
     * into its emptyText.
     */
    public ViewOrderEmptyBinding emptyBinding;
    /**
     * Obtained from a ViewModelProvider on the host activity, so it is scoped to the activity
     * rather than to this fragment; submitOutStock uses it.
     */
    public CommonStockViewModel stockViewModel;
    public RoutePlanViewModel routePlanViewModel;

    /**
     * Packs extraKey into the fragment arguments under the key EXTRA_KEY.
     */
    public static WorkOrderOutStockWaitFragment newInstance(String extraKey) {
        Bundle args = new Bundle();
        args.putString("EXTRA_KEY", extraKey);
        WorkOrderOutStockWaitFragment fragment = new WorkOrderOutStockWaitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public AdapterOutStockWait createAdapter() {
        // The adapter starts empty and is filled by loadOutStockOrders.
        return new AdapterOutStockWait(new ArrayList<>());
    }

    /**
     * Wraps each bean with type 1, so every adapter item is an ItemWrapper<StockBean>. A null list
     * yields an empty list, so setList on page 1 then clears the rows; three beans give three
     * wrappers, all of type 1.
     */
    public List<ItemWrapper<StockBean>> wrapItems(ArrayList<StockBean> stockBeans) {
        List<ItemWrapper<StockBean>> item = new ArrayList<>();
        if (stockBeans != null) {
            for (StockBean bean : stockBeans) {
                item.add(new ItemWrapper<>(1, bean));
            }
        }
        return item;
    }

    /**
     * Passes a failure to the base handler only when its message is non-empty and contains neither
     * the not_power nor the not_permission string, so permission failures get no base handling; a
     * throwable raised during the check is printed and swallowed.
     */
    @Override
    public void onFail(Exception e) {
        try {
            if (e != null && !TextUtils.isEmpty(e.getMessage()) && !e.getMessage().contains(BaseApplication.getInstance2().getResources().getString(R.string.not_power)) && !e.getMessage().contains(BaseApplication.getInstance2().getResources().getString(R.string.not_permission))) {
                super.onFail(e);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void loadData() {
        loadOutStockOrders();
    }

    @Override
    public void setupViews() {
        super.setupViews();
        // Both view models come from the activity's provider, so other users of the same activity
        // share these instances.
        ViewModelProvider provider = new ViewModelProvider(activity);
        stockViewModel = provider.get(CommonStockViewModel.class);
        routePlanViewModel = provider.get(RoutePlanViewModel.class);
        // Every child click goes through clickGuard, and the clicked view id picks the action:
        // ll_address plans a route, constraint_item_detail opens the detail page and
        // fl_hot_area_scan starts the out-stock flow.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The cast relies on every adapter item being the ItemWrapper<StockBean> built by
                // wrapItems.
                ItemWrapper<StockBean> holder = (ItemWrapper<StockBean>) adapter.getData().get(position);
                final StockBean stockBean = holder.getData();
                clickGuard.execute(new ActionGuard.ActionCallback() {
                    @Override
                    public void onAction() {
                        int id = view.getId();
                        if (id == R.id.ll_address) {
                            // 出库点击进行导航
                            String code = stockBean.getCode();
                            String punishmentNum = stockBean.getPunishmentNum();
                            // Route planning takes both the row's code and its punishmentNum,
                            // together with the activity and the shared route view model.
                            RoutePlanHelper.planRoute(code, punishmentNum, activity, routePlanViewModel);
                        } else if (id == R.id.constraint_item_detail) {
                            //详情点击跳转到新页面显示详情
                            FlutterHelper.openOutStockDetailById(stockBean.getId(), 0);
                        } else if (id == R.id.fl_hot_area_scan) {
                            // 只有非本品牌产品时进入确认出库页面，否则走扫码流程
                            if (stockBean.onlyUnGreeProd()) {
                                // The first check wins, so a row that passes it goes to the
                                // Flutter confirm page even when its type is "6"; the page
                                // receives the order id and the two boolean flags.
                                HashMap<String, Object> hashMap = new HashMap<>();
                                hashMap.put("id", stockBean.getId());
                                hashMap.put("fromeHome", true);
                                hashMap.put("isGree", false);
                                FlutterHelper.jumpToFlutterPage(hashMap, "confirmOutstockReceiptPage");
                            } else if ("6".equals(stockBean.getType())) {
                                // 该类型不需要扫码，直接出库
                                showOutStockConfirm(stockBean);
                            } else {
                                // 点击扫码确认出库
                                if (stockBean.getId() == null || stockBean.getId().isEmpty()) {
                                    // A null or empty id stops here with an error toast and does
                                    // not launch the scan screen.
                                    ToastUtil.showErrorOnTopActivity("单据id为空");
                                } else {
                                    InOutStockOrderScanActivity.launchWithId(activity, 1, GreeApplication.getStringById(R.string.operate_path_wait_outstock_scan), stockBean.getId());
                                }
                            }
                        }
                    }
                });
            }
        });
        // The empty view is inflated here and kept in emptyBinding so the load callbacks can
        // change its text later.
        emptyBinding = ViewOrderEmptyBinding.inflate(getLayoutInflater());
        adapter.setEmptyView(emptyBinding.getRoot());
    }

    /**
     * Confirms the order as "out" through the shared view model, passing an empty first argument
     * and a null last one. StockOutObserver handles the loading, error and success states, and
     * observation follows the activity's lifecycle, not the fragment's.
     */
    private void submitOutStock(StockBean stockBean, View view) {
        stockViewModel.confirmStockOrder("", stockBean.getId(), "out", null).observe(activity, new StockOutObserver(this));
    }

    /**
     * The detail list is built from getHistoryProductDetailVOList, which must be non-null or the
     * loop throws. The request body carries the version, the receipt bean and its detail lines.
     */
    public final void submitStockReceipt(StockBean stockBean) {
        InventoryReceiptRequestBean requestBean = new InventoryReceiptRequestBean();
        InventoryReceiptRequestBean.InventoryReceiptBean inventoryReceiptBean = new InventoryReceiptRequestBean.InventoryReceiptBean();
        inventoryReceiptBean.setRelation(stockBean.getRelation());
        inventoryReceiptBean.setRemark(stockBean.getRemark());
        inventoryReceiptBean.setStoreId(stockBean.getStoreId());
        inventoryReceiptBean.setStoreName(stockBean.getStoreName());
        inventoryReceiptBean.setType(stockBean.getType());
        inventoryReceiptBean.setId(stockBean.getId());
        inventoryReceiptBean.setPunishmentNum(stockBean.getPunishmentNum());
        requestBean.setVersion(stockBean.getNewVersion());
        requestBean.setInventoryReceiptDTO(inventoryReceiptBean);
        List<InventoryReceiptRequestBean.InventoryReceiptDetailBean> detailBeans = new ArrayList<>();
        List<HistoryProductDetailBean> detailBeanList = stockBean.getHistoryProductDetailVOList();
        // Each history line becomes one detail line whose number fills both groupedNum and
        // nowNumber, so a line with number 3 is sent with groupedNum 3 and nowNumber 3.
        for (HistoryProductDetailBean detailBean : detailBeanList) {
            InventoryReceiptRequestBean.InventoryReceiptDetailBean item = new InventoryReceiptRequestBean.InventoryReceiptDetailBean();
            item.setHistoryProductId(detailBean.getHistoryProductId());
            item.setGroupedNum(detailBean.getNumber());
            item.setSkuCode(detailBean.getSkuCode());
            item.setName(detailBean.getName());
            item.setNowNumber(detailBean.getNumber());
            detailBeans.add(item);
        }
        requestBean.setInventoryReceiptDetailDTOS(detailBeans);
        // Posts the request, serialized with fastjson, to EnterStockApi; the fragment is both the
        // request's lifecycle owner and the callback's listener.
        EasyHttp.post(this).api((new EnterStockApi()))
                .json(JSON.toJSONString(requestBean)).request(new HttpCallback<HttpData>(this) {
            @Override
            public void onStart(Call call) {
                super.onStart(call);
                WaitDialogUtil.dismissAll();
            }

            @Override
            public void onSucceed(HttpData result) {
                // Handles success the same way as StockOutObserver: a toast, a reload from page 1
                // so that setList replaces the rows, then an OutStockEventbus carrying the string
                // resource one.
                super.onSucceed(result);
                ToastUtil.showStringRes(R.string.out_stock_success);
                currentPage = 1;
                loadOutStockOrders();
                EventBus.getDefault().post(new OutStockEventbus(BaseApplication.getAppContext2().getResources().getString(R.string.one)));
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                // Wait dialogs are dismissed again when the request finishes. This mirrors onStart and
                // is the same as in deleteOutStockOrder.
                WaitDialogUtil.dismissAll();
            }
        });
    }

    /**
     * 展示出库确认框
     */
    public final void showOutStockConfirm(StockBean stockBean) {
        // Nothing is submitted until the user confirms the sure_out_stock dialog; the confirm
        // callback then hands the row to submitOutStock.
        DialogExecutor.showResMessageSimpleDialog(getActivity(), R.string.sure_out_stock, view -> submitOutStock(stockBean, view));
    }

    /**
     * Deletes an out-stock order by id through DeleteStockOrder with the out-stock flag set. On
     * success it shows delete_success and reloads from page 1; unlike an out-stock, it posts no
     * OutStockEventbus.
     */
    public final void deleteOutStockOrder(String id) {
        EasyHttp.delete(this).api(new DeleteStockOrder()
                .setOutStock()
                .setId(id)).request(new HttpCallback<HttpData>(this) {
            @Override
            public void onStart(Call call) {
                super.onStart(call);
                WaitDialogUtil.dismissAll();

            }

            @Override
            public void onSucceed(HttpData result) {
                super.onSucceed(result);
                ToastUtil.showStringRes(R.string.delete_success);
                currentPage = 1;
                loadOutStockOrders();
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                WaitDialogUtil.dismissAll();
            }
        });
    }

    /**
     * Requests one page of out-stock orders with status 5 at currentPage; only page 1 replaces the
     * adapter data, and later pages are appended.
     */
    public void loadOutStockOrders() {
        StockOrderRequestBody requestBody = new StockOrderRequestBody();
        requestBody.setCurrentPage(currentPage);
        requestBody.setStatus(5);
        EasyHttp.post(this).api((new GetStockOrder().setOutStock()))
                .json(JSON.toJSONString(requestBody))
                .request(new HttpCallback<HttpStockDataNewService<StockBean>>(this) {
                    @Override
                    public void onFail(Exception e) {
                        // After the base handling, sets the empty text from the failure: a message
                        // containing not_power or not_permission gives store_not_permission, and
                        // any other message gives not_data. With no message or no emptyBinding,
                        // the text is left unchanged.
                        super.onFail(e);
                        if (e != null && !TextUtils.isEmpty(e.getMessage()) && emptyBinding != null) {
                            if (e.getMessage().contains(BaseApplication.getAppContext2().getResources().getString(R.string.not_power)) || e.getMessage().contains(BaseApplication.getInstance2().getResources().getString(R.string.not_permission))) {
                                emptyBinding.emptyText.setText(BaseApplication.getInstance2().getResources().getString(R.string.store_not_permission));
                            } else {
                                emptyBinding.emptyText.setText(BaseApplication.getAppContext2().getResources().getString(R.string.not_data));
                            }
                        }
                    }

                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        // finishLoading is called as soon as the request starts; onEnd adds
                        // nothing beyond the base handling.
                        finishLoading();
                    }

                    @Override
                    public void onSucceed(HttpStockDataNewService<StockBean> result) {
                        super.onSucceed(result);
                        if (emptyBinding != null) {
                            // Resetting the text to not_data on every success keeps an earlier
                            // permission message from staying on the empty view.
                            emptyBinding.emptyText.setText(BaseApplication.getAppContext2().getResources().getString(R.string.not_data));
                        }
                        if (result != null && result.getData() != null) {
                            // totalPages is set from getTotal before the adapter check, so it is
                            // updated even when the adapter is null.
                            totalPages = result.getData().getTotal();
                            if (adapter == null) {
                                return;
                            }
                            // Page 1 replaces the rows, so after a reset only the new first page
                            // is shown; page 2 or later is appended to the rows already shown.
                            if (currentPage == 1) {
                                adapter.setList(wrapItems(result.getData().getItems()));
                            } else {
                                adapter.addData(wrapItems(result.getData().getItems()));
                            }
                        } else {
                            if (emptyBinding != null) {
                                emptyBinding.emptyText.setText(BaseApplication.getInstance2().getResources().getString(R.string.not_data));
                            }
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);

                    }
                });
    }
}
