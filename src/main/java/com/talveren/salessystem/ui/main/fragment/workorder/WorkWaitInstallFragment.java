/*
 * Shows a paged list of orders with status "3" or "500", fetched by POST through OrderManagerApi,
 * on top of the paging and adapter state of BaseWorkOrderListFragment. Both loadData and an
 * incoming CollectBalanceEvent call loadOrders, which updates the parent tab count and totalPages
 * and then fills the adapter. Tapping a row opens the order detail through FlutterHelper. Row
 * buttons open either the modify dialog or the collect-balance popup. Each tap goes through
 * clickGuard. When a collection event arrives unfinished, the reloaded page is searched for that
 * order and a PaymentEvent carrying its payment fields is posted.
 */
package com.talveren.salessystem.ui.main.fragment.workorder;

import com.lxj.xpopup.XPopup;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.EasyHttp;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.BaseApplication;
import com.talveren.salessystem.bean.PaymentParams;
import com.talveren.salessystem.bean.api.OrderManagerApi;
import com.talveren.salessystem.ui.main.fragment.workorder.adapter.AdapterOrderStatus;
import com.talveren.salessystem.ui.order.CollectBalanceWindow;
import com.talveren.salessystem.utils.ActionGuard;
import com.evralio.library_base.http.model.HttpData;

import java.util.ArrayList;

import com.evralio.library_base.event.BindEventBus;
import event.CollectBalanceEvent;
import event.PaymentEvent;
import app.flutter.route.FlutterHelper;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待安装订单列表
 *
 */
@BindEventBus
public class WorkWaitInstallFragment extends BaseWorkOrderListFragment<AdapterOrderStatus> {
    public static final String WAIT_INSTALL_TAG = "WorkWaitInstall";


    /**
     * Runs on the main thread and reloads whatever currentPage holds without resetting it. The
     * paging branch in onSucceed then replaces that page's rows. A PaymentEvent is requested only
     * when the event reports the collection as not finished.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnMessage(CollectBalanceEvent event) {
        loadOrders(!event.isFinished(), event.getOrderId());
    }

    /**
     * Stores extraKey in the fragment arguments under EXTRA_KEY, which Android keeps across
     * fragment recreation.
     */
    public static WorkWaitInstallFragment newInstance(String extraKey) {
        Bundle args = new Bundle();
        args.putString("EXTRA_KEY", extraKey);
        WorkWaitInstallFragment fragment = new WorkWaitInstallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadData() {
        // A plain load: with sendEvent false and a null orderId, the PaymentEvent search in
        // onSucceed is skipped.
        loadOrders(false, null);
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // Shown by the adapter whenever its list is empty, including after a page-1 response with
        // no rows.
        adapter.setEmptyView(R.layout.view_order_empty);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opening the detail happens only if clickGuard runs this action.
                clickGuard.execute(new ActionGuard.ActionCallback() {
                    @Override
                    public void onAction() {
                        // Any Throwable from the cast, the index lookup or the Flutter call is
                        // swallowed, so a failed tap simply does nothing.
                        try {
                            FlutterHelper.openOrderDetail(((OrderManagerApi.Bean) adapter.getData().get(position)).getId());
                        } catch (Throwable e) {
                        }
                    }
                });
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                clickGuard.execute(() -> {
                    // The row is looked up by position when the guarded action runs, not when the
                    // tap happened.
                    OrderManagerApi.Bean bean = (OrderManagerApi.Bean) adapter.getData().get(position);
                    final String path = BaseApplication.getInstance2().getString(R.string.operate_path_order_manager);
                    final int viewId = view.getId();
                    if (viewId == R.id.view_modify) {// 编辑
                        FlutterHelper.openOrderInfoModifyDialog(bean.getId(), activity);
                    } else if (viewId == R.id.view_right) { // 查看/收款
                        // Orders not yet marked as balanced get the collect-balance popup. Marked
                        // orders open the same modify dialog as the edit button.
                        if (!bean.isMarkBalance()) {
                            showCollectBalanceWindow(bean);
                        } else {
                            FlutterHelper.openOrderInfoModifyDialog(bean.getId(), activity);
                        }
                    }
                });
            }
        });
    }


    /**
     * The body sends pageSize and currentPage as strings, the two statuses "3" and "500", and an
     * empty orderType. post(this) and HttpCallback(this) tie the request and its callbacks to this
     * fragment.
     */
    private void loadOrders(boolean sendEvent, String orderId) {
        EasyHttp.post(this)
                .api(new OrderManagerApi())
                .json(GsonUtils.toJson(new OrderManagerApi.OMRequestBody()
                        .setPageSize(pageSize + "")
                        .setCurrentPage(currentPage + "")
                        .setOrderStatus(new String[]{"3", "500"})
                        .setOrderType(""))
                ).request(new HttpCallback<HttpData<OrderManagerApi.ResponseBean>>(this) {
                    @Override
                    public void onFail(Exception e) {
                        // Only the base handling runs on failure; the list is left as it was, and
                        // loading is still finished in onEnd.
                        super.onFail(e);

                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // Clearing the loading state here, rather than in onSucceed, covers both
                        // the success and the failure path.
                        finishLoading();
                    }

                    @Override
                    public void onSucceed(HttpData<OrderManagerApi.ResponseBean> data) {
                        super.onSucceed(data);
                        if (data != null && data.getData() != null) {
                            OrderManagerApi.ResponseBean responseBean = data.getData();
                            // The tab count is updated before the adapter check, so it still
                            // changes when the list itself cannot be filled.
                            if (getWorkFragment() != null) {
                                getWorkFragment().updateCount(extraKey, responseBean.getTotalSize());
                            }
                            // Stored for the base class, which uses it to decide whether more
                            // pages can be loaded.
                            totalPages = responseBean.getTotalPages();

                            if (adapter == null) {
                                // Without an adapter the method returns before the list update,
                                // and before any PaymentEvent is posted.
                                return;
                            }
                            if (responseBean.getList() == null) {
                                // A null list becomes empty, so setList, addData and the event
                                // loop below all work on a real list.
                                responseBean.setList(new ArrayList<>());
                            }

                            // Page 1 replaces the list, as on refresh; later pages append. For
                            // example, currentPage 3 adds to the rows from pages 1 and 2. A reload
                            // of a page already shown replaces that page's rows instead.
                            if (currentPage == 1) {
                                adapter.setList(responseBean.getList());
                            } else if (adapter.getData().size() > (currentPage - 1) * pageSize) {
                                // With pageSize 20 and currentPage 3, the first 40 rows are kept
                                // and the new page follows them. If the adapter held 55 rows,
                                // those rows become the 40 kept rows plus the fresh page.
                                ArrayList<OrderManagerApi.Bean> rows = new ArrayList<>(adapter.getData().subList(0, (currentPage - 1) * pageSize));
                                rows.addAll(responseBean.getList());
                                adapter.setList(rows);
                            } else {
                                // Reached when the adapter holds no more than (currentPage - 1) *
                                // pageSize rows, so the page is simply added at the end.
                                adapter.addData(responseBean.getList());
                            }
                            // Only rows from the page just returned are searched. At most one
                            // PaymentEvent is posted, and none if orderId is not on this page.
                            if (sendEvent) {
                                for (OrderManagerApi.Bean bean : responseBean.getList()) {
                                    if (bean.getId().equals(orderId)) {
                                        PaymentParams paymentParams = buildPaymentParams(bean);
                                        EventBus.getDefault().post(new PaymentEvent(paymentParams));
                                        break;
                                    }
                                }

                            }
                        }
                    }


                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }
                });

    }

    /**
     * Copies payment fields from the order. realAmount becomes preAmount, incomeAmount becomes
     * alreadyIncomeAmount, and project is true only for orderType exactly "50". The menu path
     * comes from the same string resource every time.
     */
    private PaymentParams buildPaymentParams(OrderManagerApi.Bean bean) {
        PaymentParams paymentParams = new PaymentParams();
        paymentParams.setChangeAmount(bean.getChangeAmount());
        paymentParams.setAlreadyIncomeAmount(bean.getIncomeAmount());
        paymentParams.setPayTransNo(bean.getPayTransNo());
        paymentParams.setPayType(bean.getPayType());
        paymentParams.setPreAmount(bean.getRealAmount());
        paymentParams.setWaitPayAmount(bean.getWaitPayAmount());
        paymentParams.setOrderId(bean.getId());
        paymentParams.setProject("50".equals(bean.getOrderType()));//工程单
        paymentParams.setMenuPath(BaseApplication.getInstance2().getString(R.string.operate_path_order_manager));
        return paymentParams;
    }

    @Override
    protected AdapterOrderStatus createAdapter() {
        // The adapter starts empty and is first filled by loadOrders.
        return new AdapterOrderStatus(new ArrayList<>());
    }

    /**
     * Builds the popup from the row's current fields. It does not move for the keyboard, cannot be
     * dragged, and closes on an outside touch. Because it is destroyed on dismiss, each tap
     * creates a fresh window.
     */
    private void showCollectBalanceWindow(OrderManagerApi.Bean orderItemBean) {
        PaymentParams paymentParams = buildPaymentParams(orderItemBean);
        CollectBalanceWindow popupView = new CollectBalanceWindow(activity, paymentParams);
        new XPopup.Builder(activity)
                .moveUpToKeyboard(Boolean.FALSE)
                .enableDrag(false)
                .dismissOnTouchOutside(Boolean.TRUE)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .asCustom(popupView)
                .show();
    }


}
