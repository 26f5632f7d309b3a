/*
 * Shows a paged list of orders with order status "3" or "500" and lets a row open its detail or,
 * through tv_modify, open the installation change screen. loadData posts the page query and either
 * replaces or appends rows, updating totalPages and the parent's tab count. onResume reloads the
 * page each time the fragment resumes, and clicks run through clickGuard.
 */
package com.talveren.salessystem.ui.fragment.workorder;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.api.OrderManagerApi;
import com.talveren.salessystem.ui.fragment.workorder.adapter.AdapterOrderStatus;
import com.talveren.salessystem.ui.order.activity.ConfirmDetailActivity;
import com.talveren.salessystem.ui.order.activity.InstallChangeActivity;
import com.talveren.salessystem.utils.ActionGuard;
import com.evralio.library_base.http.model.HttpData;
import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;

import com.hjq.http.EasyHttp;

import okhttp3.Call;

import com.hjq.http.listener.HttpCallback;

public class WorkWaitInstallFragment extends BaseWorkOrderListFragment<AdapterOrderStatus> {
    /**
     * Log tag for errors raised while opening a row's detail.
     */
    private static final String TAG = "WorkWaitInstall";

    public static WorkWaitInstallFragment newInstance(String key) {
        Bundle args = new Bundle();
        args.putString("EXTRA_KEY", key);
        WorkWaitInstallFragment fragment = new WorkWaitInstallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData() {
        // Same request as the delivery list except the status array holds "3" and "500", so rows
        // in either status appear together.
        EasyHttp.post(this).api(new OrderManagerApi()).json(GsonUtils.toJson(new OrderManagerApi.OMRequestBody()
                .setPageSize("" + pageSize)
                .setCurrentPage("" + currentPage)
                .setOrderStatus(new String[]{"3", "500"})
                .setOrderType("")
        ))
                .request(new HttpCallback<HttpData<OrderManagerApi.ResponseBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<OrderManagerApi.ResponseBean> result) {
                        super.onSucceed(result);
                        // A null result or null data leaves the list, totalPages and the tab count
                        // unchanged.
                        if (result != null && result.getData() != null) {
                            OrderManagerApi.ResponseBean data = result.getData();
                            if (getParentWorkFragment() != null) {
                                getParentWorkFragment().setTabCount(extraValue, data.getTotalSize());
                            }
                            totalPages = data.getTotalPages();
                            // If adapter is null this returns after totalPages and the tab count
                            // are already set.
                            if (adapter == null) return;
                            // Page 1 replaces the rows; later pages are appended.
                            if (currentPage == 1) {
                                adapter.setList(data.getList());
                            } else {
                                adapter.addData(data.getList());
                            }
                        }
                    }

                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        // Ends the loading state after both success and failure.
                        finishLoading();
                    }
                });
    }

    @Override
    public void initList() {
        super.initList();

        // Shows the view_order_empty layout when the list has no rows.
        adapter.setEmptyView(R.layout.view_order_empty);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                clickGuard.run(new ActionGuard.ClickAction() {
                    @Override
                    public void onAction() {
                        // Errors while reading the row or opening the detail are only logged, so
                        // the click does not crash the screen.
                        try {
                            OrderManagerApi.Bean bean = (OrderManagerApi.Bean) adapter.getData().get(position);
                            ConfirmDetailActivity.start(activity, bean.getId());
                        } catch (Throwable e) {
                            Log.e(TAG, "onItemClickError=" + e.getMessage());
                        }
                    }
                });
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                clickGuard.run(new ActionGuard.ClickAction() {
                    @Override
                    public void onAction() {
                        OrderManagerApi.Bean orderBean = (OrderManagerApi.Bean) adapter.getData().get(position);
                        switch (view.getId()) {

                            case R.id.tv_modify:
                                // Opens the change screen with the order, cart and customer ids,
                                // the delivery and installation windows as read from the row, and
                                // "1"; the delivery list's change path passes "2" to
                                // DeliveryModifier instead.
                                InstallChangeActivity.start(activity, orderBean.getId(), orderBean.getCartId(), orderBean.getCustomerId(),
                                        orderBean.getDeliveryStartTime(), orderBean.getDeliveryEndTime(),
                                        orderBean.getInstallationStartTime(), orderBean.getInstallationEndTime(), "1");
                                break;
                        }
                    }
                });
            }
        });
    }

    @Override
    public AdapterOrderStatus createAdapter() {
        return new AdapterOrderStatus(new ArrayList<>());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume fetches the list again after returning from the screens opened
        // from it.
        reloadPage();
    }
}
