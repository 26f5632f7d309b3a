/*
 * Shows a paged list of orders with status "11", fetched by POST through OrderManagerApi on the
 * paging and adapter state of BaseWorkOrderListFragment. loadData and an incoming
 * CollectBalanceEvent both call loadOrders. That call updates the parent tab count and totalPages,
 * then replaces the rows for page 1 or appends later pages. Tapping a row opens the order detail.
 * The right-hand button hands the order id to a Flutter confirmation page. Both actions pass
 * through clickGuard.
 */
package com.talveren.salessystem.ui.main.fragment.workorder;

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
import com.talveren.salessystem.ui.main.fragment.workorder.adapter.AdapterWaitTake;
import com.talveren.salessystem.utils.ActionGuard;
import com.evralio.library_base.http.model.HttpData;

import java.util.ArrayList;
import java.util.HashMap;

import com.evralio.library_base.event.BindEventBus;
import event.CollectBalanceEvent;
import app.flutter.route.FlutterHelper;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待取货订单列表
 *
 */
@BindEventBus
public class WorkWaitTakeFragment extends BaseWorkOrderListFragment<AdapterWaitTake> {
    public static final String WAIT_TAKE_TAG = "WorkWaitDelivery";


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnMessage(CollectBalanceEvent event) {
        // Resetting to page 1 makes the reload replace the whole list with the first page of
        // results. For example, a list scrolled to page 3 shrinks back to pageSize rows.
        currentPage = 1;
        loadOrders(!event.isFinished(), event.getOrderId());
    }

    /**
     * Stores extraKey in the arguments under EXTRA_KEY, which Android keeps when the fragment is
     * recreated.
     */
    public static WorkWaitTakeFragment newInstance(String extraKey) {
        Bundle args = new Bundle();
        args.putString("EXTRA_KEY", extraKey);
        WorkWaitTakeFragment fragment = new WorkWaitTakeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadData() {
        // A plain load with no order to look for.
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
                        // swallowed, so a failed tap does nothing.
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
                        // The row is fetched by position when the guarded action runs.
                        OrderManagerApi.Bean bean = (OrderManagerApi.Bean) adapter.getData().get(position);
                        final int viewId = view.getId();
                        // Only the right-hand button reacts; other child views do nothing.
                        if (viewId == R.id.view_right) { // 取货
                            confirmTakeOrder(bean);
                        }
                    }
                });
            }
        });


    }

    /**
     * The body sends pageSize and currentPage as strings, the single status "11", and an empty
     * orderType. The request and its callbacks are bound to this fragment.
     */
    private void loadOrders(boolean isSendEvent, String orderId) {
        EasyHttp.post(this)
                .api(new OrderManagerApi())
                .json(GsonUtils.toJson(new OrderManagerApi.OMRequestBody()
                        .setPageSize(pageSize + "")
                        .setCurrentPage(currentPage + "")
                        .setOrderStatus(new String[]{"11"})
                        .setOrderType(""))
                ).request(new HttpCallback<HttpData<OrderManagerApi.ResponseBean>>(this) {
                    @Override
                    public void onFail(Exception e) {
                        // Failure leaves the list unchanged; onEnd still finishes loading.
                        super.onFail(e);

                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // Finishing loading here covers success and failure alike.
                        finishLoading();
                    }

                    @Override
                    public void onSucceed(HttpData<OrderManagerApi.ResponseBean> data) {
                        super.onSucceed(data);
                        if (data != null && data.getData() != null) {
                            OrderManagerApi.ResponseBean responseBean = data.getData();
                            if (getWorkFragment() != null) {
                                // The count changes even if the adapter check below returns early.
                                getWorkFragment().updateCount(extraKey, responseBean.getTotalSize());
                            }
                            // Saved for the base class's decision on loading further pages.
                            totalPages = responseBean.getTotalPages();

                            if (adapter == null) {
                                return;
                            }
                            if (responseBean.getList() == null) {
                                // A null list becomes empty so the adapter calls below always
                                // receive a list.
                                responseBean.setList(new ArrayList<>());
                            }

                            // Page 1 replaces all rows. Any later page is appended, so page 2's
                            // rows follow page 1's; pages must arrive in order.
                            if (currentPage == 1) {
                                adapter.setList(responseBean.getList());
                            } else {
                                adapter.addData(responseBean.getList());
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
     * Maps the order to PaymentParams: realAmount becomes preAmount, and incomeAmount becomes
     * alreadyIncomeAmount. project is true only for orderType "50", and the menu path is read from
     * a string resource.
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
    protected AdapterWaitTake createAdapter() {
        // Starts empty until loadOrders fills it.
        return new AdapterWaitTake(new ArrayList<>());
    }


    /**
     * 确定取货
     */
    private void confirmTakeOrder(OrderManagerApi.Bean orderItemBean) {
        // Only the order id is sent, under the key orderId, to the Flutter route named
        // takeOrdersConfirmPage. No request is made here, and this list is not reloaded by this
        // step.
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderItemBean.getId());
        FlutterHelper.jumpToFlutterPage(params, "takeOrdersConfirmPage");
    }


}
