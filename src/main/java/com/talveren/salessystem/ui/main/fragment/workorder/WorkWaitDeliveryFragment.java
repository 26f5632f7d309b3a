/*
 * Lists orders with status "2" or "310" page by page and lets the user open an order or collect
 * its balance. The OnMessage subscriber reacts to CollectBalanceEvent by reloading from page 1.
 * When the event is not finished, the reload looks for the event's order in the new page and posts
 * a PaymentEvent built from it. A row tap opens the Flutter order detail, while the right-hand
 * view opens the modify dialog for an order already marked balance and shows the
 * CollectBalanceWindow popup for any other order.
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
import com.talveren.salessystem.ui.main.fragment.workorder.adapter.AdapterOrderStatus;
import com.talveren.salessystem.ui.order.CollectBalanceWindow;
import com.talveren.salessystem.utils.ActionGuard;
import com.evralio.library_base.http.model.HttpData;

import com.evralio.library_base.event.BindEventBus;

import app.flutter.route.FlutterHelper;



import java.util.ArrayList;

import event.CollectBalanceEvent;
import event.PaymentEvent;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.lxj.xpopup.XPopup;

@BindEventBus
public class WorkWaitDeliveryFragment extends BaseWorkOrderListFragment<AdapterOrderStatus> {

    public static final String TAG = "WorkWaitDelivery";

    public static WorkWaitDeliveryFragment newInstance(String extraKey) {
        Bundle args = new Bundle();
        args.putString("EXTRA_KEY", extraKey);
        WorkWaitDeliveryFragment fragment = new WorkWaitDeliveryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs on the main thread. An event that is not finished reloads page 1 with openPayment true,
     * so the matching order's PaymentEvent is posted; a finished event only refreshes the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnMessage(CollectBalanceEvent event) {
        currentPage = 1;
        loadOrders(!event.isFinished(), event.getOrderId());
    }

    @Override
    public AdapterOrderStatus createAdapter() {
        return new AdapterOrderStatus(new ArrayList<>());
    }

    @Override
    public void loadData() {
        loadOrders(false, null);
    }

    @Override
    public void setupViews() {
        super.setupViews();
        adapter.setEmptyView(R.layout.view_order_empty);
        // A row tap opens the order detail by id; any throwable from the cast or the lookup is
        // swallowed, so the tap then does nothing.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                clickGuard.execute(new ActionGuard.ActionCallback() {
                    @Override
                    public void onAction() {
                        try {
                            OrderManagerApi.Bean data = (OrderManagerApi.Bean) adapter.getData().get(position);
                            FlutterHelper.openOrderDetail(data.getId());
                        } catch (Throwable throwable) {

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
                        // For view_right, isMarkBalance decides the action: marked orders open the
                        // modify dialog, others open the collect-balance popup. view_modify opens
                        // the modify dialog in every case.
                        final OrderManagerApi.Bean item = (OrderManagerApi.Bean) adapter.getData().get(position);
                        int vId = view.getId();
                        if (vId == R.id.view_right) {
                            if (item.isMarkBalance()) {
                                // 进入订单详情
                                openOrderDetail(item);
                            } else {
                                //收款并完结
                                showCollectBalance(item);
                            }
                        } else if (vId == R.id.view_modify) {
                            // 进入订单详情
                            openOrderDetail(item);
                        }
                    }
                });
            }
        });
    }

    /**
     * Requests the page given by pageSize and currentPage, both sent as strings, for order
     * statuses "2" and "310" with an empty order type. openPayment and orderId are used only after
     * a successful response.
     */
    public final void loadOrders(boolean openPayment, String orderId) {
        OrderManagerApi api = new OrderManagerApi();
        OrderManagerApi.OMRequestBody requestBody = new OrderManagerApi.OMRequestBody();
        requestBody.setPageSize("" + pageSize).setCurrentPage("" + currentPage)
                .setOrderStatus(new String[]{"2", "310"})
                .setOrderType("");
        String json = GsonUtils.toJson(requestBody);
        EasyHttp.post(this).api(api)
                .json(json).request(new HttpCallback<HttpData<OrderManagerApi.ResponseBean>>(this) {

            @Override
            public void onStart(Call call) {
                super.onStart(call);
                finishLoading();
            }

            @Override
            public void onSucceed(HttpData<OrderManagerApi.ResponseBean> result) {
                super.onSucceed(result);
                if (result == null || result.getData() == null) {
                    return;
                }
                OrderManagerApi.ResponseBean data = result.getData();
                if (getWorkFragment() != null) {
                    // The tab count takes getTotalSize under this fragment's extraKey, and only
                    // when getWorkFragment returns non-null; like totalPages, it is set before the
                    // adapter check.
                    getWorkFragment().updateTabCount(extraKey, data.getTotalSize());
                }
                totalPages = data.getTotalPages();
                if (adapter == null) {
                    return;
                }
                // A null list becomes an empty one, so setList clears the rows on page 1 and the
                // payment loop below can iterate.
                if (data.getList() == null) {
                    data.setList(new ArrayList<>());
                }
                if (currentPage == 1)
                    adapter.setList(data.getList());
                else
                    adapter.addData(data.getList());
                // Only the page just loaded is searched, so an orderId not on it posts nothing;
                // the first match posts one PaymentEvent and the loop stops. Each row checked must
                // have a non-null id.
                if (openPayment) {
                    for (OrderManagerApi.Bean datum : data.getList()) {
                        if (datum.getId().equals(orderId)) {
                            PaymentParams params = buildPaymentParams(datum);
                            EventBus.getDefault().post(new PaymentEvent(params));
                            break;
                        }
                    }
                }
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
            }
        });
    }

    /**
     * Copies the row's amount and payment fields: preAmount takes getRealAmount,
     * alreadyIncomeAmount takes getIncomeAmount, and project is true only when the order type is
     * exactly "50". An order type of "50" gives true, and a null type gives false.
     */
    public final PaymentParams buildPaymentParams(OrderManagerApi.Bean datum) {
        PaymentParams params = new PaymentParams();
        params.setChangeAmount(datum.getChangeAmount());
        params.setAlreadyIncomeAmount(datum.getIncomeAmount());
        params.setPayTransNo(datum.getPayTransNo());
        params.setPayType(datum.getPayType());
        params.setPreAmount(datum.getRealAmount());
        params.setWaitPayAmount(datum.getWaitPayAmount());
        params.setOrderId(datum.getId());
        params.setProject("50".equals(datum.getOrderType()));
        params.setMenuPath(BaseApplication.getInstance2().getString(R.string.operate_path_order_manager));
        return params;
    }

    public final void openOrderDetail(OrderManagerApi.Bean data) {
        FlutterHelper.openOrderInfoModifyDialog(data.getId(), activity);
    }

    /**
     * The popup is built fresh for each tap and destroyed on dismiss. It can be dragged or closed
     * by touching outside, and it does not move up for the keyboard.
     */
    public final void showCollectBalance(OrderManagerApi.Bean data) {
        PaymentParams params = buildPaymentParams(data);
        CollectBalanceWindow window = new CollectBalanceWindow(activity, params);
        XPopup.Builder builder = new XPopup.Builder(activity);
        builder.moveUpToKeyboard(Boolean.FALSE)
                .isViewMode(false)
                .dismissOnTouchOutside(Boolean.TRUE)
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .asCustom(window).show();
    }
}
