/*
 * Shows the current customer's work orders, requested page by page, and reports the total count to
 * the parent WorkFragment as the tab count for extraValue. Tapping a row or its confirm button
 * fetches the order detail and opens ConfirmBillingActivity with it. The cancel button asks for
 * confirmation, sends the cancel request, and then asks the parent to refresh. A SuccessOderEvent
 * reloads from page 1. Both click paths go through the shared clickGuard.
 */
package com.talveren.salessystem.ui.fragment.workorder;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.api.AddressBean;
import com.talveren.salessystem.bean.api.CancalOrderApi;
import com.talveren.salessystem.bean.api.OrderDetailApi;
import com.talveren.salessystem.bean.api.OrderHomeInfoApi;
import com.talveren.salessystem.bean.api.ProductListApi;
import com.talveren.salessystem.bean.api.SuccessOderEvent;
import com.talveren.salessystem.ui.fragment.workorder.adapter.AdapterHome;
import com.talveren.salessystem.ui.order.activity.ConfirmBillingActivity;
import com.talveren.salessystem.utils.ActionGuard;
import com.talveren.salessystem.utils.ConfirmDialogUtils;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.utils.StringUtils;
import com.evralio.library_base.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import com.hjq.http.EasyHttp;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.hjq.http.listener.HttpCallback;

/**
 * desc　首页工单Fragment
 */
public class WorkOrderFragment extends BaseWorkOrderListFragment<AdapterHome> {

    /**
     * The extra is stored under ARGUMENT_KEY; initView reads it back into extraValue, which later
     * serves as the tab key in setTabCount.
     */
    public static WorkOrderFragment newInstance(String extra) {
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_KEY, extra);
        WorkOrderFragment fragment = new WorkOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void loadData() {
        // The stored customer id is sent as the guider id, along with the current page and the
        // page size from the base class.
        String uuid = app.kv.AppStorage.getCustomerId();
        OrderHomeInfoApi orderHomeInfoApi = new OrderHomeInfoApi()
                .setGuiderId(uuid)
                .setCurrentPage(currentPage)
                .setPageSize(pageSize);
        EasyHttp.get(this)
                .api(orderHomeInfoApi)
                .request(new HttpCallback<HttpData<OrderHomeInfoApi.bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<OrderHomeInfoApi.bean> result) {
                        super.onSucceed(result);
                        OrderHomeInfoApi.bean data = result.getData();
                        if (getParentWorkFragment() != null) {
                            getParentWorkFragment().setTabCount(extraValue, data.getTotalSize());
                        }
                        // Stored so that loadMore knows when to stop requesting pages.
                        totalPages = data.getTotalPages();
                        if (adapter != null) {
                            // Page 1 replaces the list, which covers both the first load and a
                            // refresh, while later pages append. For example, after
                            // refreshFirstPage the list holds page 1 alone, and a following
                            // loadMore appends page 2.
                            if (currentPage == 1) {
                                adapter.setList(toItems(data.getList()));
                            } else {
                                adapter.addData(toItems(data.getList()));
                            }
                        }
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        finishLoading();
                    }
                });

    }

    @Override
    public void initList() {
        super.initList();
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                clickGuard.execute(new ActionGuard.ClickAction() {
                    @Override
                    public void onAction() {
                        // Each adapter entry is an ItemWrapper around a ListBean, as built by
                        // toItems, so the position maps straight to the order.
                        OrderHomeInfoApi.bean.ListBean itemData =
                                (OrderHomeInfoApi.bean.ListBean) ((ItemWrapper) adapter.getData().get(position)).getData();

                        // Confirm goes straight to the detail flow; cancel first shows a
                        // confirmation dialog, and only its positive action sends the request.
                        if (view.getId() == R.id.tv_confirm) {
                            openOrderDetail(itemData.getId());
                        } else if (view.getId() == R.id.tv_cancle_order) {
                            ConfirmDialogUtils.showConfirmDialog(getActivity(), R.string.title_cancel_order,
                                    R.string.tips_if_cancel_order, view1 -> cancelOrder(itemData.getId()));
                        }
                    }
                });
            }
        });
        // A tap anywhere on the row opens the same detail flow as the confirm button.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                clickGuard.execute(new ActionGuard.ClickAction() {
                    @Override
                    public void onAction() {
                        OrderHomeInfoApi.bean.ListBean itemData =
                                (OrderHomeInfoApi.bean.ListBean) ((ItemWrapper) adapter.getItem(position)).getData();
                        openOrderDetail(itemData.getId());
                    }
                });
            }
        });

        // Layout shown in place of rows when the adapter holds no items.
        adapter.setEmptyView(R.layout.view_order_empty);
    }


    /**
     * 取消订单
     *
     * @param orderId 订单ID
     */
    private void requestCancelOrder(String orderId) {
        CancalOrderApi cancalOrderApi = new CancalOrderApi(orderId);
        EasyHttp.get(this)
                .api(cancalOrderApi)
                .request(new HttpCallback<HttpData<CancalOrderApi>>(this) {
                    @Override
                    public void onSucceed(HttpData<CancalOrderApi> data) {
                        super.onSucceed(data);
                        ToastUtils.show(getResources().getString(R.string.cancel_success));
                        // The list is not edited locally; the parent is asked to refresh its data
                        // instead.
                        getParentWorkFragment().refreshData();
                    }

                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        // The loading dialog opens when the request starts and is dismissed in
                        // onEnd, whatever the outcome.
                        WorkOrderFragment.this.showLoadingDialog();
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        WorkOrderFragment.this.dismissLoading();
                    }
                });
    }

    /**
     * Delivered by EventBus on the main thread; it resets to page 1 and reloads, so the list is
     * replaced rather than appended.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnMessage(SuccessOderEvent message) {
        refreshFirstPage();
    }

    /**
     * 取消订单
     *
     * @param orderId 订单ID
     */
    private void cancelOrder(String orderId) {
        requestCancelOrder(orderId);
    }

    @Override
    public AdapterHome createAdapter() {
        return new AdapterHome(new ArrayList<>());
    }

    // Wraps every order of the page as a list item of view type 1.
    public List<ItemWrapper> toItems(Object list) {
        List<ItemWrapper> items = new ArrayList<>();
        for (OrderHomeInfoApi.bean.ListBean item : (List<OrderHomeInfoApi.bean.ListBean>) list) {
            items.add(new ItemWrapper(1, item));
        }
        return items;
    }

    /**
     * 跳转到订单详情
     *
     * @param orderId orderId
     */
    private void openOrderDetail(String orderId) {
        loadOrderDetail(orderId);
    }

    /**
     * 订单详情
     *
     * @param orderId orderId
     */
    private void loadOrderDetail(String orderId) {
        EasyHttp.get(this)
                .api(new OrderDetailApi(orderId))
                .request(new HttpCallback<HttpData<OrderDetailApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<OrderDetailApi.Bean> result) {
                        super.onSucceed(result);
                        // The server's address is used when present, and an empty AddressBean
                        // otherwise; in both cases the order's phone and customer name are set on
                        // it.
                        AddressBean addressBean = new AddressBean();
                        if (result.getData().getAddressDTO() != null) {
                            addressBean = result.getData().getAddressDTO();
                        }
                        addressBean.setCustomerPhone(result.getData().getPhone());
                        addressBean.setCustomerName(result.getData().getCustomName());
                        sumCheckedPrices(result.getData().getCartProductVOList());
                        // The cart list, address, remark, server-side total price, customer id and
                        // order id are passed on to the billing screen.
                        ConfirmBillingActivity.startConfirmBilling(WorkOrderFragment.this.activity, result.getData().getCartProductVOList(),
                                addressBean, null, false, result.getData().getRemark(), result.getData().getTotalPrice(), result.getData().getCustomerId(), orderId,
                                0, 4, getResources().getString(R.string.forty), "", "");//此处需要传入客户信息id
                    }

                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        WorkOrderFragment.this.showLoadingDialog();
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        WorkOrderFragment.this.dismissLoading();
                    }
                });

    }

    /**
     * Sums unit price times getInputNum over the checked items only. The unit price is chosen in
     * order: bargain, then price, then guide price, and an item with none of these adds nothing.
     * For example, one checked item with bargain "12.5" and input "2" adds 25.0, while an
     * unchecked item adds nothing. The starting value is parsed from the zero_0 string resource. A
     * price or count string that BigDecimal cannot parse throws NumberFormatException.
     */
    private String sumCheckedPrices(List<ProductListApi.Bean> cartProductVOList) {
        String totalPrice = getResources().getString(R.string.zero_0);
        BigDecimal unitPrice;
        BigDecimal quantity;
        BigDecimal allPrice;
        for (int i = 0; i < cartProductVOList.size(); i++) {
            if (cartProductVOList.get(i).isCheck()) {
                if (!StringUtils.isEmpty(cartProductVOList.get(i).getBargain())) {
                    unitPrice = new BigDecimal(cartProductVOList.get(i).getBargain());
                    quantity = new BigDecimal(cartProductVOList.get(i).getInputNum());
                    // The running total is kept as a string, so it is parsed again before each
                    // item is added.
                    allPrice = new BigDecimal(totalPrice);
                    totalPrice = unitPrice.multiply(quantity).add(allPrice).toString();
                } else if (!StringUtils.isEmpty(cartProductVOList.get(i).getPrice())) {
                    unitPrice = new BigDecimal(cartProductVOList.get(i).getPrice());
                    quantity = new BigDecimal(cartProductVOList.get(i).getInputNum());
                    allPrice = new BigDecimal(totalPrice);
                    totalPrice = unitPrice.multiply(quantity).add(allPrice).toString();
                } else if (!StringUtils.isEmpty(cartProductVOList.get(i).getGuidePrice())) {
                    unitPrice = new BigDecimal(cartProductVOList.get(i).getGuidePrice());
                    quantity = new BigDecimal(cartProductVOList.get(i).getInputNum());
                    allPrice = new BigDecimal(totalPrice);
                    totalPrice = unitPrice.multiply(quantity).add(allPrice).toString();
                }
            }
        }
        return totalPrice;
    }
}
