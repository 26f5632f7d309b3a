/*
 * Shows one page of orders fetched with EasyHttp and lets the user confirm an order, by loading
 * its details and opening ConfirmBillingActivity, or cancel it after a confirmation dialog.
 * initView builds the RecyclerView and adapter before the first fetch, since the fetch callback
 * writes into that adapter. Each successful list fetch reports this fragment's open tag and the
 * server's total order count to the host through OnActivityInteractBridge, which onAttach requires
 * the host to implement. currentPage decides whether a response replaces or extends the list, and
 * a successful cancel fetches the list again.
 */
package com.talveren.salessystem.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.api.AddressBean;
import com.talveren.salessystem.bean.api.CancalOrderApi;
import com.talveren.salessystem.bean.api.OrderDetailApi;
import com.talveren.salessystem.bean.api.OrderHomeInfoApi;
import com.talveren.salessystem.bean.api.ProductListApi;
import com.talveren.salessystem.databinding.FragmentOrderListBinding;
import com.talveren.salessystem.ui.fragment.workorder.adapter.AdapterHome;
import com.talveren.salessystem.ui.order.activity.ConfirmBillingActivity;
import com.evralio.library_base.base.BaseBindingFragment;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.storage.UserDataCenter;
import com.evralio.library_base.utils.StringUtils;
import com.evralio.library_base.utils.ToastUtil;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.style.MaterialStyle;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 订单列表
 */
public class OrderListFragment extends BaseBindingFragment<FragmentOrderListBinding> {

    /**
     * Contract for the host activity; onAttach throws if the host lacks it, and every successful
     * list fetch casts the context to it.
     */
    public interface OnActivityInteractBridge {
        /**
         * Receives the tag given to newInstance and the total order count from the list response.
         */
        void onCountChange(String openTag, int count);
    }

    public static final String EXTRA_KEY = "EXTRA_KEY";

    /**
     * Stores the tag in the arguments bundle so it survives recreation; getOrderInfo reads it with
     * getArguments, so a fragment built through the bare constructor has no arguments to read.
     */
    public static OrderListFragment newInstance(String openTag) {
        Bundle args = new Bundle();
        args.putString(EXTRA_KEY, openTag);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Assigned in initRecycleView, which must run before any list response arrives, because the
     * callback fills this adapter.
     */
    private AdapterHome adapter;

    /**
     * One-based page sent to the server; page 1 replaces the adapter contents and any other page
     * appends to them.
     */
    private int currentPage = 1;

    /**
     * Overwritten with the server's page count on each successful list fetch.
     */
    private int totalPage = 1;

    /**
     * Public no-arg constructor so the system can recreate this fragment; code should use newInstance.
     */
    public OrderListFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void onRetry() {

    }


    @Override
    public void onAttach(@NonNull Context context) { // 绑定 activity 时候调用
        super.onAttach(context);
        Log.d("OrderListFragment", "onAttach: "+hashCode());
        // Fails at attach time instead of at the later cast in getOrderInfo's callback.
        if (!(context instanceof OnActivityInteractBridge)) {
            throw new RuntimeException("activity 必须实现 OnActivityInteractBridge");
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initRecycleView();
        getOrderInfo();
    }

    private void initRecycleView() {
        binding.rvOrder.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // Prevents a second spacing decoration from stacking if the view is set up again on the
        // same RecyclerView.
        if (binding.rvOrder.getItemDecorationCount() == 0) {
            binding.rvOrder.addItemDecoration(new GridSpacingItemDecoration(1, 12, false));
        }

        // Starts empty; getOrderInfo's response supplies the rows.
        adapter = new AdapterHome(new ArrayList<>());
        binding.rvOrder.setFocusable(false);
        // With nested scrolling off, the list does not pass its scroll to a nested-scrolling
        // parent.
        binding.rvOrder.setNestedScrollingEnabled(false);
        binding.rvOrder.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                // Every row is a ItemWrapper wrapping a ListBean, as processData builds them; any
                // other row type breaks this cast.
                OrderHomeInfoApi.bean.ListBean listBean=(OrderHomeInfoApi.bean.ListBean)((ItemWrapper)baseQuickAdapter.getData().get(position)).getData();
                // Only the confirm and cancel views are handled; clicks on other child views do
                // nothing.
                switch (view.getId()){
                    case R.id.tv_confirm:

                        // Loads the full order first, because the billing screen needs its cart
                        // items, address and prices.
                        getOrderDetail(listBean.getId());
                        //确认下单
                        break;
                    case R.id.tv_cancle_order:
                        //取消订单
                        MessageDialog.build()
                                .setStyle(MaterialStyle.style())
                                .setTitle("取消订单")
                                .setMessage("是否确定取消订单？操作之后该 订单信息将从列表中移除。")
                                .setCancelButton("取消")
                                .setOkButton("确定")
                                .setCancelable(false)
                                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                    @Override
                                    public boolean onClick(MessageDialog baseDialog, View v) {
                                        // Sends the cancel request; on success the list is fetched
                                        // again so the cancelled order drops out.
                                        CancelOrder(listBean.getId());
                                        return false;
                                    }
                                })
                                .show();
                        break;
                }
            }
        });
    }

    private void getOrderDetail(String id) {
        EasyHttp.get(this)
                .api(new OrderDetailApi(id))
                .request(new HttpCallback<HttpData<OrderDetailApi.Bean>>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        // The loading state lasts from request start to onEnd, which restores the
                        // content.
                        OrderListFragment.this.showLoading();
                    }


                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);

                        OrderListFragment.this.showContent();
                    }

                    @Override
                    public void onSucceed(HttpData<OrderDetailApi.Bean> result) {
                        super.onSucceed(result);
                        // Defaults to an empty AddressBean so the billing screen always receives a
                        // non-null address when the order has none.
                        AddressBean addressBean = new AddressBean();
                        if (result.getData().getAddressDTO() != null) {
                            addressBean = result.getData().getAddressDTO();
                        }
                        String total = getprice(result.getData().getCartProductVOList());
                        // Forwards the order's cart items, address, remark, server total, customer
                        // id and this order's id, plus fixed values, to the billing screen.
                        ConfirmBillingActivity.startConfirmBilling(OrderListFragment.this.mActivity, result.getData().getCartProductVOList(), addressBean, null, true,
                                result.getData().getRemark(), result.getData().getTotalPrice(), result.getData().getCustomerId(), id, 0, 4, getResources().getString(R.string.forty), "", "");
                    }
                });
    }

    /**
     * Sums unit price times inputNum over checked items as BigDecimal strings. Each item uses
     * bargain if non-empty, else price, else guidePrice; unchecked items and items with no price
     * add nothing. An empty list returns "0". Example: a checked item with bargain "9.5" and
     * inputNum 2 gives "19.0"; an unchecked item is skipped; a checked item with only price "3"
     * and inputNum 1 brings it to "22.0". A non-numeric price string throws NumberFormatException.
     */
    private String getprice(List<ProductListApi.Bean> cartProductVOList) {
        String num = "0";
        for (int i = 0; i < cartProductVOList.size(); i++) {
            if (cartProductVOList.get(i).isCheck()) {
                if (!StringUtils.isEmpty(cartProductVOList.get(i).getBargain())) {
                    BigDecimal unitPrice = new BigDecimal(cartProductVOList.get(i).getBargain());
                    BigDecimal quantity = new BigDecimal(cartProductVOList.get(i).getInputNum());
                    // The running total lives in a String, so it is parsed back each step; it
                    // starts at "0".
                    BigDecimal runningTotal = new BigDecimal(num);
                    num = unitPrice.multiply(quantity).add(runningTotal).toString();
                } else if (!StringUtils.isEmpty(cartProductVOList.get(i).getPrice())) {
                    BigDecimal unitPrice = new BigDecimal(cartProductVOList.get(i).getPrice());
                    BigDecimal quantity = new BigDecimal(cartProductVOList.get(i).getInputNum());
                    BigDecimal runningTotal = new BigDecimal(num);
                    num = unitPrice.multiply(quantity).add(runningTotal).toString();
                } else if (!StringUtils.isEmpty(cartProductVOList.get(i).getGuidePrice())) {
                    BigDecimal unitPrice = new BigDecimal(cartProductVOList.get(i).getGuidePrice());
                    BigDecimal quantity = new BigDecimal(cartProductVOList.get(i).getInputNum());
                    BigDecimal runningTotal = new BigDecimal(num);
                    num = unitPrice.multiply(quantity).add(runningTotal).toString();
                }
            }
        }
        return num;
    }

    private void CancelOrder(String id) {
        EasyHttp.get(this)
                .api(new CancalOrderApi(id))
                .request(new HttpCallback<HttpData<CancalOrderApi>>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        OrderListFragment.this.showLoading();
                    }


                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);

                        OrderListFragment.this.showContent();
                    }

                    @Override
                    public void onSucceed(HttpData<CancalOrderApi> result) {
                        super.onSucceed(result);
                        ToastUtil.showPlainMessage("取消成功");
                        // Fetches currentPage again; on page 1 this replaces the whole list, so
                        // the cancelled order is removed from view.
                        getOrderInfo();
                    }
                });
    }

    /**
     * Requests currentPage with ten orders per page, filtered by the stored customer id sent as
     * the guider id.
     */
    private void getOrderInfo() {
        EasyHttp.get(this)
                .api(new OrderHomeInfoApi()
                        .setGuiderId(UserDataCenter.getCustomerId())
                        .setCurrentPage(currentPage)
                        .setPageSize(10))
                .request(new HttpCallback<HttpData<OrderHomeInfoApi.bean>>(this) {

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                    }

                    @Override
                    public void onSucceed(HttpData<OrderHomeInfoApi.bean> result) {
                        super.onSucceed(result);
                        ((OnActivityInteractBridge)requireContext()).onCountChange(getArguments().getString(EXTRA_KEY), result.getData().getTotalSize());

                        totalPage = result.getData().getTotalPages();
                        // Page 1 replaces the list, for example after a cancel; later pages append
                        // below the rows already shown.
                        if (currentPage == 1) {
                            adapter.setList(processData(result.getData().getList()));
                        } else {
                            adapter.addData(processData(result.getData().getList()));
                        }
                    }

                });
    }


    /**
     * Wraps each order as an ItemWrapper of type 1, the row shape the click listener casts back.
     * The unchecked cast requires a List of ListBean, and a null list throws NullPointerException
     * in the loop. An empty list gives an empty result.
     */
    public List<ItemWrapper> processData(Object dataBean) {
        List<ItemWrapper> modelList = new ArrayList<>();
        List<OrderHomeInfoApi.bean.ListBean> beans = (List<OrderHomeInfoApi.bean.ListBean>) dataBean;
        for (OrderHomeInfoApi.bean.ListBean oriData : beans) {
            modelList.add(new ItemWrapper(1, oriData));
        }
        return modelList;
    }
}
