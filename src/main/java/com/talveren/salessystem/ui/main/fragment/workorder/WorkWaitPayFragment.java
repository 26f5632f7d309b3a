/*
 * Shows a paged list of orders with status "4", fetched by POST through OrderManagerApi, using the
 * paging and adapter state of BaseWorkOrderListFragment. loadData and an incoming
 * CollectBalanceEvent both call loadOrders, which sets the parent tab count and totalPages and
 * then replaces or extends the adapter's rows. Tapping a row opens the order detail. The receive
 * button opens the collect-balance popup built from that row. Both go through clickGuard. After an
 * unfinished collection, the order is looked up in the reloaded first page and a PaymentEvent with
 * its payment fields is posted.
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
import com.talveren.salessystem.ui.main.fragment.workorder.adapter.AdapterWaitPay;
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
 * 待收款订单列表
 *
 */
@BindEventBus
public class WorkWaitPayFragment extends BaseWorkOrderListFragment<AdapterWaitPay> {
    public static final String WAIT_PAY_TAG = "WorkWaitDelivery";


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnMessage(CollectBalanceEvent event) {
        // Resetting to page 1 makes the reload replace the whole list. For example, a list
        // scrolled to page 3 shrinks back to the first pageSize rows, and only that first page is
        // searched for the order.
        currentPage = 1;
        loadOrders(!event.isFinished(), event.getOrderId());
    }

    /**
     * Stores extraKey in the arguments under EXTRA_KEY, which Android keeps across fragment
     * recreation.
     */
    public static WorkWaitPayFragment newInstance(String extraKey) {
        Bundle args = new Bundle();
        args.putString("EXTRA_KEY", extraKey);
        WorkWaitPayFragment fragment = new WorkWaitPayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadData() {
        // With sendEvent false and a null orderId, no PaymentEvent can be posted from this load.
        loadOrders(false, null);
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // Displayed whenever the adapter list is empty.
        adapter.setEmptyView(R.layout.view_order_empty);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                clickGuard.execute(new ActionGuard.ActionCallback() {
                    @Override
                    public void onAction() {
                        // Any Throwable from the cast, the lookup or the Flutter call is
                        // swallowed, so a failing tap has no effect.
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
                clickGuard.execute(new ActionGuard.ActionCallback() {
                    @Override
                    public void onAction() {
                        // The row is read by position inside the guarded action, when it actually
                        // runs.
                        OrderManagerApi.Bean bean = (OrderManagerApi.Bean) adapter.getData().get(position);
                        final int viewId = view.getId();
                        // Only the receive button reacts; taps on other child views are ignored.
                        if (viewId == R.id.view_receive) { // 收款
                            showCollectBalanceWindow(bean);
                        }
                    }
                });
            }
        });

    }

    /**
     * The body sends pageSize and currentPage as strings, the single status "4", and an empty
     * orderType. The request and its callbacks are bound to this fragment.
     */
    private void loadOrders(boolean sendEvent, String orderId) {
        EasyHttp.post(this)
                .api(new OrderManagerApi())
                .json(GsonUtils.toJson(new OrderManagerApi.OMRequestBody()
                        .setPageSize(pageSize + "")
                        .setCurrentPage(currentPage + "")
                        .setOrderStatus(new String[]{"4"})
                        .setOrderType(""))
                ).request(new HttpCallback<HttpData<OrderManagerApi.ResponseBean>>(this) {
                    @Override
                    public void onFail(Exception e) {
                        // Failure leaves the list untouched; onEnd still finishes loading.
                        super.onFail(e);

                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // Finishing loading here covers both the success and the failure path.
                        finishLoading();
                    }

                    @Override
                    public void onSucceed(HttpData<OrderManagerApi.ResponseBean> data) {
                        super.onSucceed(data);
                        if (data != null && data.getData() != null) {
                            OrderManagerApi.ResponseBean responseBean = data.getData();
                            // The count is updated even when the adapter check below then returns
                            // early.
                            if (getWorkFragment() != null) {
                                getWorkFragment().updateCount(extraKey, responseBean.getTotalSize());
                            }
                            // Kept for the base class to decide whether another page may be
                            // requested.
                            totalPages = responseBean.getTotalPages();

                            if (adapter == null) {
                                // Returning here skips both the list update and any PaymentEvent.
                                return;
                            }
                            if (responseBean.getList() == null) {
                                // A null list becomes empty, so the adapter calls and the event
                                // loop always get a list.
                                responseBean.setList(new ArrayList<>());
                            }

                            // Page 1 replaces all rows. Any other page is appended as is:
                            // currentPage 2 adds its rows after page 1's, so pages must arrive in
                            // order, one at a time.
                            if (currentPage == 1) {
                                adapter.setList(responseBean.getList());
                            } else {
                                adapter.addData(responseBean.getList());
                            }
                            // The search covers only the returned page. The first row whose id
                            // equals orderId produces one PaymentEvent, and the loop stops.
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
     * Maps the order to PaymentParams: realAmount goes to preAmount, incomeAmount to
     * alreadyIncomeAmount, and project is true only for orderType "50". The menu path comes from a
     * string resource.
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
    protected AdapterWaitPay createAdapter() {
        // Starts empty until loadOrders fills it.
        return new AdapterWaitPay(new ArrayList<>());
    }

    /**
     * The popup ignores the keyboard and dragging, closes on an outside touch, and is destroyed on
     * dismiss. Each tap therefore builds a new window from that row's current fields.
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
