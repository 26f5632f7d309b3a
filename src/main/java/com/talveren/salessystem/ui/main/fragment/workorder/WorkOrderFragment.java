/*
 * Shows the current user's work orders as one tab of the WorkFragment, paging them from the order
 * home API through the base class's load-more flow. Each response updates the tab count,
 * totalPages and the list, and rows are wrapped as ItemWrapper type 1 for AdapterHome. Row taps
 * open an order only for user types 140 and 130. The confirm button first checks the shop's
 * billing warning, either live through the shared MainViewModel or from its cached value, and
 * showSubmitWarning then either blocks with a Flutter dialog or opens the order. Cancelling asks
 * for confirmation, calls the cancel API and refreshes the parent.
 */
package com.talveren.salessystem.ui.main.fragment.workorder;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.EasyHttp;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.flutter.route.FlutterHelper;
import app.kv.AppStorage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.BaseApplication;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.api.CancalOrderApi;
import com.talveren.salessystem.bean.api.OrderHomeInfoApi;
import com.talveren.salessystem.bean.api.ProductListApi;
import com.talveren.salessystem.bean.api.SuccessOderEvent;
import com.talveren.salessystem.bean.warn.OrgShopOrderWarnInfo;
import com.talveren.salessystem.bean.warn.ShopWarnInfo;
import com.talveren.salessystem.ui.main.MainViewModel;
import com.talveren.salessystem.ui.main.fragment.workorder.adapter.AdapterHome;
import com.talveren.salessystem.utils.ActionGuard;
import com.talveren.salessystem.utils.DialogExecutor;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.http.model.UIResult;
import com.evralio.library_base.utils.CommonUtils;
import com.evralio.library_base.utils.ToastUtil;
import com.evralio.library_base.utils.WaitDialogUtil;

import com.hjq.http.request.GetRequest;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Order list for the current guider; items are wrapped as ItemWrapper type 1 for AdapterHome.
 */
public class WorkOrderFragment extends BaseWorkOrderListFragment<AdapterHome>{
    /**
     * Obtained with the parent WorkFragment as owner, so it is the same instance the parent and
     * any other child using that owner see, including the cached order warn info.
     */
    public MainViewModel mainViewModel;

    public static WorkOrderFragment newInstance(String extraKey) {
        Bundle bundle = new Bundle();
        // Read back into extraKey by initView and passed to updateTabCount to name the tab.
        bundle.putString(BaseWorkOrderListFragment.EXTRA_KEY_NAME, extraKey);
        WorkOrderFragment fragment = new WorkOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public AdapterHome createAdapter() {
        return new AdapterHome(new ArrayList<>());
    }

    @Override
    public void loadData() {
        // Fetches currentPage with pageSize rows for the stored customer id as guider id; refresh
        // and loadNextPage set currentPage before calling this.
        GetRequest httpRequest = EasyHttp.get(this);
        httpRequest = httpRequest.api(new OrderHomeInfoApi()
                .setGuiderId(AppStorage.getCustomerId())
                .setCurrentPage(currentPage)
                .setPageSize(pageSize)
        );
        httpRequest.request(new HttpCallback<HttpData<OrderHomeInfoApi.bean>>(this) {
            @Override
            public void onSucceed(HttpData<OrderHomeInfoApi.bean> result) {
                super.onSucceed(result);
                // A null result or data leaves the list, tab count and totalPages unchanged.
                if (result == null) return;
                OrderHomeInfoApi.bean data = result.getData();
                if (data == null) return;
                //更新tab数量
                if (getWorkFragment() != null) {
                    getWorkFragment().updateTabCount(extraKey, data.getTotalSize());
                }
                //设置总页数
                totalPages = data.getTotalPages();
                //列表展示
                if (adapter != null) {
                    // A null list becomes empty, so page 1 clears the rows and the empty view
                    // shows.
                    if (data.getList() == null) data.setList(new ArrayList<>());
                    // Page 1 replaces the rows, so a refresh drops appended pages; later pages
                    // append, e.g. page 2 adds up to 10 rows after the first 10.
                    if (currentPage == 1) {
                        adapter.setList(convertToItems(data.getList()));
                    } else {
                        adapter.addData(convertToItems(data.getList()));
                    }
                }
            }

            @Override
            public void onStart(Call call) {
                super.onStart(call);
                // Called as the request starts, so the parent's refresh indicator and the
                // load-more round are closed before the response is handled.
                finishLoading();
            }
        });
    }

    public List<ItemWrapper> convertToItems(Object dataObj) {
        // Takes an untyped object and casts it to a list of ListBean; elements of any other type
        // fail with ClassCastException in the loop. null gives an empty list, and each bean
        // becomes a view type 1 ItemWrapper in order.
        if (dataObj == null) return new ArrayList<>();
        List<ItemWrapper> dataHolders = new ArrayList<>();
        for (OrderHomeInfoApi.bean.ListBean bean : (List<OrderHomeInfoApi.bean.ListBean>) dataObj) {
            ItemWrapper dataHolder = new ItemWrapper(1, bean);
            dataHolders.add(dataHolder);
        }
        return dataHolders;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnMessage(SuccessOderEvent successOderEvent) {
        // Refreshes whichever fragment CurrentFragmentHolder reports as current, which need not be
        // this one, and only if it implements RefreshCallback; otherwise the event is ignored.
        Fragment fragment = CurrentFragmentHolder.INSTANCE.getCurrentFragment();
        if (fragment instanceof RefreshCallback) {
            ((RefreshCallback) fragment).refresh();
        }
    }

    @Override
    public void setupViews() {
        super.setupViews();
        // 初始化 ViewModel
        mainViewModel = new ViewModelProvider(getWorkFragment()).get(MainViewModel.class);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                clickGuard.execute(new ActionGuard.ActionCallback() {
                    @Override
                    public void onAction() {
                        // position is the adapter position of the tapped row; its wrapped data is
                        // the ListBean put there by convertToItems.
                        OrderHomeInfoApi.bean.ListBean listBean = (OrderHomeInfoApi.bean.ListBean)
                                ((ItemWrapper) adapter.getData().get(position)).getData();
                        int id = view.getId();
                        if (id == R.id.view_cancle_order) {
                            // Cancelling needs confirmation; the dialog callback passes the bean
                            // on to cancelOrder by its id.
                            DialogExecutor.showMessageResDialog(getActivity(),
                                    R.string.title_cancel_order, R.string.tips_if_cancel_order,
                                    v -> onCancelConfirmed(listBean, v)
                            );
                        } else if (id == R.id.view_confirm) {
                            // Only user types 140 and 130 may submit; any other type only sees the
                            // not-store-user toast.
                            if (AppStorage.getType() == 140
                                    || AppStorage.getType() == 130) {
                                //拥有130角色时按门店实时查询开单预警
                                if (AppStorage.isType130()) {
                                    // With the 130 role the warning is fetched per shop org on
                                    // every tap and observed with the activity as lifecycle owner.
                                    mainViewModel.getOrgShopOrderWarnInfo(listBean.getShopOrgId())
                                            .observe(activity, new Observer<UIResult<OrgShopOrderWarnInfo>>() {
                                                @Override
                                                public void onChanged(UIResult<OrgShopOrderWarnInfo> result) {
                                                    // A loading state shows the wait dialog; any later
                                                    // state calls dismissAll before either showing the
                                                    // warning or toasting the error message.
                                                    if (result.isLoading()) {
                                                        WaitDialogUtil.showWaitDialog(activity);
                                                    } else {
                                                        WaitDialogUtil.dismissAll();
                                                        if (result.isSuccess() && result.getData() != null) {
                                                            ShopWarnInfo warnInfo =
                                                                    result.getData().getShopWarnInfoVO();
                                                            if (warnInfo == null) {
                                                                // A response without a shop warn VO still goes
                                                                // through showSubmitWarning, using a ShopWarnInfo
                                                                // built from nulls.
                                                                warnInfo = new ShopWarnInfo(null,
                                                                        null, null, null, null);
                                                            }
                                                            showSubmitWarning(listBean, warnInfo);
                                                        } else {
                                                            ToastUtil.showErrorOnTopActivity(result.getErrorMsg());
                                                        }
                                                    }
                                                }
                                            });
                                } else {
                                    // Other allowed users rely on warn info already held by the
                                    // ViewModel; if none is cached, the tap does nothing.
                                    if (mainViewModel.getOrderWarnInfo() == null) return;
                                    ShopWarnInfo warnInfo = mainViewModel.getOrderWarnInfo().getShopWarnInfoVO();
                                    if (warnInfo == null) {
                                        warnInfo = new ShopWarnInfo(null,
                                                null, null, null, null);
                                    }
                                    showSubmitWarning(listBean, warnInfo);
                                }
                            } else {
                                ToastUtil.showErrorInActivity(activity,
                                        BaseApplication.getInstance2().getString(R.string.tips_not_store_user));
                            }
                        }
                    }

                    private void onCancelConfirmed(OrderHomeInfoApi.bean.ListBean listBean, View view) {
                        // The dialog's view argument is not used.
                        cancelOrder(listBean.getId());
                    }
                });
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                clickGuard.execute(new ActionGuard.ActionCallback() {
                    @Override
                    public void onAction() {
                        OrderHomeInfoApi.bean.ListBean listBean = (OrderHomeInfoApi.bean.ListBean)
                                ((ItemWrapper) adapter.getItem(position)).getData();
                        String billingId = listBean.getId();
                        // Same role gate as the confirm button, but opening an existing order
                        // needs no warning check.
                        if (AppStorage.getType() == 140
                                || AppStorage.getType() == 130) {
                            FlutterHelper.openOrderWithBillingId(billingId);
                        } else {
                            ToastUtil.showErrorInActivity(activity,
                                    BaseApplication.getInstance2().getString(R.string.tips_not_store_user));
                        }
                    }
                });
            }
        });
        // Shown by the adapter while its list is empty, including after a page-1 response with no
        // rows.
        adapter.setEmptyView(R.layout.view_order_empty);
    }

    //取消订单
    public final void cancelOrder(String id) {
        // Sends the cancel request for one order id; the page shows its loading state from the
        // start to the end of the request.
        GetRequest httpRequest = EasyHttp.get(this);
        httpRequest = httpRequest.api(new CancalOrderApi(id));
        httpRequest.request(new HttpCallback<HttpData<CancalOrderApi>>(this) {
            @Override
            public void onSucceed(HttpData<CancalOrderApi> result) {
                super.onSucceed(result);
                ToastUtil.showSuccessInActivity(activity, BaseApplication.getInstance2().getResources().getString(R.string.cancel_success));
                getWorkFragment().refreshWorkData();
            }

            @Override
            public void onStart(Call call) {
                super.onStart(call);
                // The loading state is shown while the request runs and the success state when it
                // ends.
                showLoading();
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                showSuccess();
            }
        });
    }

    //计算已选商品总价
    public final String calculateTotalPrice(List<ProductListApi.Bean> productVOList) {
        // Starts from the zero string resource and keeps the running sum as a string, re-parsing
        // it with BigDecimal on each addition so no floating-point rounding enters.
        String totalPrice = BaseApplication.getInstance2().getResources().getString(R.string.zero_0);
        for (int i = 0; i < productVOList.size(); i++) {
            // Only checked products count, and each uses the first non-empty of bargain, price and
            // guide price times inputNum; e.g. bargain 12.50 with inputNum 2 adds 25.00 even if
            // price is also set. A checked product with none of the three adds nothing.
            if (productVOList.get(i).isCheck()) {
                if (!CommonUtils.isEmptyObject(productVOList.get(i).getBargain())) {
                    totalPrice = new BigDecimal(productVOList.get(i).getBargain()).
                            multiply(new BigDecimal(productVOList.get(i).getInputNum())).
                            add(new BigDecimal(totalPrice)).toString();
                } else if (!CommonUtils.isEmptyObject(productVOList.get(i).getPrice())) {
                    totalPrice = new BigDecimal(productVOList.get(i).getPrice()).
                            multiply(new BigDecimal(productVOList.get(i).getInputNum())).
                            add(new BigDecimal(totalPrice)).toString();
                } else if (!CommonUtils.isEmptyObject(productVOList.get(i).getGuidePrice())) {
                    totalPrice = new BigDecimal(productVOList.get(i).getGuidePrice()).
                            multiply(new BigDecimal(productVOList.get(i).getInputNum())).
                            add(new BigDecimal(totalPrice)).toString();
                }
            }
        }
        return totalPrice;
    }

    public final void showEmojiDialog(HashMap<String, Object> params) {
        // Opens the emoji-style billing warning as a transparent Flutter page over the activity,
        // passing params as the page arguments.
        FlutterHelper.jumpToTransparentFlutterPage("BillingWarnDialogEmojiPage", params, activity);
    }

    public final void showSubmitWarning(OrderHomeInfoApi.bean.ListBean item, ShopWarnInfo warnInfo) {
        String submitStatus = warnInfo.getSubmitStatus();
        // Objects.equals lets a null submitStatus fall through to the final branch and open the
        // order.
        if (Objects.equals(submitStatus, "2")) {
            HashMap<String, Object> params = new HashMap<>();
            // Each rich-text entry is a one-key map from a text segment to a marker string; the
            // list goes into params before it is filled, which works because params holds the same
            // list object.
            List<HashMap<String, String>> richTextList = new ArrayList<>(3);
            String tipMsg = "您已被限制开单";
            params.put("title", tipMsg);
            params.put("isSingle", Boolean.TRUE);
            params.put("emojiType", 2);
            params.put("richTextList", richTextList);
            params.put("buttonTitle", "去处理");

            String firstTipMsg = "您已存在10个及以上已安装未出库订单，请在";
            HashMap firstData = new HashMap<String, String>();
            firstData.put(firstTipMsg, "r143b");
            // The middle segment is the release delay time taken from warnInfo, given a different
            // marker from the fixed text around it.
            String secondTipMsg = warnInfo.getReleaseDelayTime();
            HashMap secondData = new HashMap<String, String>();
            secondData.put(secondTipMsg, "s14e3");
            String thirdTipMsg = "前确认出库即可继续开单。\n\n 若未及时处理，将延迟2小时的限制时间。";
            HashMap thirdData = new HashMap<String, String>();
            thirdData.put(thirdTipMsg, "r143b");

            richTextList.add(firstData);
            richTextList.add(secondData);
            richTextList.add(thirdData);

            showEmojiDialog(params);

        } else if (Objects.equals(submitStatus, "3")) {
            // Status 3 shows a single line with the release time and an acknowledge button instead
            // of the handle button.
            HashMap<String, Object> params = new HashMap<>();
            List<HashMap<String, String>> richTextList = new ArrayList<>(3);
            params.put("isSingle", Boolean.TRUE);
            String tipMsg = "您已被限制开单";
            params.put("title", tipMsg);
            params.put("emojiType", 2);
            params.put("richTextList", richTextList);
            params.put("buttonTitle", "我知道了");

            HashMap oneLineData = new HashMap<String, String>();
            String lineMsg = "因未及时处理已安装未出库订单，您将延迟到" + warnInfo.getReleaseTime() + "才可继续开单。";
            oneLineData.put(lineMsg, "r143b");
            richTextList.add(oneLineData);

            showEmojiDialog(params);
        } else {
            // Any other status, including null, opens the order by its billing id in Flutter
            // directly, as a plain row tap does.
            FlutterHelper.openOrderWithBillingId(item.getId());
        }

    }
}
