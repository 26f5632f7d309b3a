/*
 * Runs the work home screen: order tabs, a paged grid of function buttons, a sales or stock
 * summary and a paged order list with pull-to-refresh. Each onResume and each refresh calls
 * getData, which requests user info; on success it stores name, post and button keys in
 * UserDataCenter, requests shop info (which redraws the summary), rebuilds the enabled buttons and
 * loads the first order page only when the keys include "smartball" or "share-menu". currentPage
 * and totalPage are shared by the refresh and load-more listeners and getOrderInfo. Function
 * buttons and view clicks pass one shared interval check, then open activities or bottom dialogs
 * that are built once and reused.
 */
package com.talveren.salessystem.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.tabs.TabLayout;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.WorkFunc;
import com.talveren.salessystem.bean.api.AddressBean;
import com.talveren.salessystem.bean.api.CancalOrderApi;
import com.talveren.salessystem.bean.api.OrderDetailApi;
import com.talveren.salessystem.bean.api.OrderHomeInfoApi;
import com.talveren.salessystem.bean.api.ProductListApi;
import com.talveren.salessystem.bean.api.ShopInfoApi;
import com.talveren.salessystem.bean.api.UserInfoApi;
import com.talveren.salessystem.databinding.DialogPanStockBinding;
import com.talveren.salessystem.databinding.DialogQuickScanBinding;
import com.talveren.salessystem.databinding.FragmentWorkBinding;
import com.talveren.salessystem.databinding.ItemWorkOrderTabBinding;
import com.talveren.salessystem.ui.activity.LoginActivity;
import com.talveren.salessystem.ui.main.fragment.workorder.adapter.WorkPageAdapter;
import com.talveren.salessystem.ui.fragment.workorder.adapter.AdapterHome;
import com.talveren.salessystem.ui.fastscanning.activity.FastInStockScanningActivity;
import com.talveren.salessystem.ui.instock.activity.InstockActivity;
import com.talveren.salessystem.ui.inventory.activity.InventoryStockActivity;
import com.talveren.salessystem.ui.order.activity.ConfirmBillingActivity;
import com.talveren.salessystem.ui.order.activity.GoodsLibraryActivity;
import com.talveren.salessystem.ui.order.activity.IntelligentBillingActivity;
import com.talveren.salessystem.ui.ordermanage.activity.OrderManageActivity;
import com.talveren.salessystem.ui.outstock.activity.OutStockActivity;
import com.talveren.salessystem.ui.stockquery.activity.StockQueryActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.talveren.salessystem.utils.CartUtils;
import com.talveren.salessystem.utils.NumberUtil;
import com.talveren.salessystem.utils.OnClickHandler;
import com.talveren.salessystem.utils.ShopInfoUtils;
import com.evralio.library_base.base.BaseActivity;
import com.evralio.library_base.base.BaseBindingFragment;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.storage.UserDataCenter;
import com.evralio.library_base.utils.StringUtils;
import com.evralio.library_base.utils.ToastUtil;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.style.MaterialStyle;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Implements OnActivityInteractBridge so an order list can push a count into the tab with the same
 * key through onCountChange, and acts as the click listener for its own views and for the views of
 * both bottom dialogs.
 */
public class WorkFragment extends BaseBindingFragment<FragmentWorkBinding> implements View.OnClickListener, OrderListFragment.OnActivityInteractBridge {

    private long exitTime = 0;
    private static final String TAG = "WorkFragment";
    public static BaseActivity context;
    private AdapterHome adapter;
    /**
     * 1-based page index sent to OrderHomeInfoApi; set back to 1 on resume and on pull-to-refresh,
     * raised by one on each load-more.
     */
    private int currentPage = 1;

    /**
     * Taken from the last order response's getTotalPages; starting at 1 means a load-more before
     * any response only stops the spinner.
     */
    private int totalPage = 1;

    private WorkPageAdapter workFuncAdapter;
    private BottomDialog quickScanDialog;

    /**
     * Keyed by the server's button key; LinkedHashMap insertion order is the display order that
     * setupButtonsData keeps, and a key missing from this map never shows as a button.
     */
    private static final Map<String, WorkFunc> ALL_BUTTONS = new LinkedHashMap<>();
    /**
     * Tab key to tab title; its single key "1" is also the key onCountChange looks up.
     */
    private static final Map<String, String> orderTabKeyTitle = new LinkedHashMap<>();

    static {
        ALL_BUTTONS.put("share-menu", new WorkFunc(R.drawable.icon_open_order, "开单收银", "share-menu", 0L));
        ALL_BUTTONS.put("smartball", new WorkFunc(R.drawable.icon_intell_open_order, "智能开单", "smartball", 0L));
        ALL_BUTTONS.put("rms_dx_orderma", new WorkFunc(R.drawable.icon_order_manage, "订单管理", "rms_dx_orderma", 0L));
        ALL_BUTTONS.put("instorema", new WorkFunc(R.drawable.icon_instock_manage, "入库管理", "instorema", 0L));
        ALL_BUTTONS.put("outstorema", new WorkFunc(R.drawable.icon_outstock_manage, "出库管理", "outstorema", 0L));
        ALL_BUTTONS.put("panstorema", new WorkFunc(R.drawable.icon_pan_manage, "盘库管理", "panstorema", 0L));
        ALL_BUTTONS.put("rms_jxc_storequery", new WorkFunc(R.drawable.icon_stock_search, "库存查询", "rms_jxc_storequery", 0L));
        orderTabKeyTitle.put("1", "待开单 ·");
    }

    /**
     * One tab binding per key of orderTabKeyTitle, so a count can be written to a tab by its key.
     */
    private Map<String, ItemWorkOrderTabBinding> orderTabKeyBinding = new LinkedHashMap<>();
    /**
     * Holds the binding inflated last in initView; getOrderInfo writes the order total into it,
     * which with one key is the "1" tab.
     */
    private ItemWorkOrderTabBinding tabBinding;

    private BottomDialog panStockDialog;

    @Override
    public void initView(Bundle savedInstanceState) {
        // A single Tab is created before the loop and given the custom view; with one key this
        // adds exactly one tab.
        TabLayout.Tab newTab = binding.tlOrder.newTab();
        for (String key : orderTabKeyTitle.keySet()) {
            tabBinding = ItemWorkOrderTabBinding.inflate(getLayoutInflater());
            orderTabKeyBinding.put(key, tabBinding);
            tabBinding.setTitle(orderTabKeyTitle.get(key));
            tabBinding.setCount("0");
            newTab.setCustomView(tabBinding.getRoot());
            binding.tlOrder.addTab(newTab);
        }
        // initRecycleView creates adapter and setupFuncView creates workFuncAdapter, and the
        // network callbacks started by getData use both.
        initRecycleView();
        setupFuncView();
        initView();
        // Draws the summary with the cached "0.00" and "0" until getShopInfo supplies real values.
        setupSellView();
    }

    @Override
    public void onRetry() {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Going back to page 1 makes getOrderInfo replace the list instead of appending to it.
        currentPage = 1;
        getData();

        // Clears the shared cart each time this screen comes back to the front.
        CartUtils.getInstance().setCartProductList(new ArrayList<>());

    }

    /**
     * Toggled by the eye icon; when false the amount is drawn as "****" and the unit labels are
     * set GONE.
     */
    private boolean isShowRealSum = true;
    /**
     * Cached by getShopInfo so that toggling the eye icon can redraw without a new request.
     */
    private String sellMoneySum = "0.00";
    private String stockCount = "0";

    /**
     * Picks the summary by substrings of the stored post name, tested in this order: "店长" or "管理员"
     * shows store sales, "导购" shows own sales, "仓管" shows stock count, anything else hides it. A
     * post like "店长/仓管" matches the first test, so it shows sales.
     */
    private void setupSellView() {

        // With no post stored yet, the whole summary is hidden and its texts are cleared.
        if (UserDataCenter.getUserType() == null) {
            binding.tvSellSum.setVisibility(View.INVISIBLE);
            binding.tvTitleSellSum.setText("");
            binding.tvSellSum.setText("");
            binding.tvTitleYuan.setVisibility(View.INVISIBLE);
            binding.ivShowRealSellSum.setVisibility(View.INVISIBLE);
            binding.tvTitleStockEnd.setVisibility(View.INVISIBLE);
            return;
        }

        if (UserDataCenter.getUserType().contains("店长") || UserDataCenter.getUserType().contains("管理员")) {
            binding.tvTitleSellSum.setText("门店今日销售额");
            binding.tvTitleYuan.setVisibility(isShowRealSum ? View.VISIBLE : View.GONE);
            resetSellSumText(sellMoneySum);
            binding.tvSellSum.setVisibility(View.VISIBLE);
            binding.tvTitleStockEnd.setVisibility(View.INVISIBLE);
            binding.ivShowRealSellSum.setVisibility(View.VISIBLE);
        } else {
            if (UserDataCenter.getUserType().contains("导购")) {
                binding.tvTitleSellSum.setText("今日销售额");
                resetSellSumText(sellMoneySum);
                binding.tvSellSum.setVisibility(View.VISIBLE);
                binding.tvTitleYuan.setVisibility(isShowRealSum ? View.VISIBLE : View.GONE);
                binding.tvTitleStockEnd.setVisibility(View.INVISIBLE);
                binding.ivShowRealSellSum.setVisibility(View.VISIBLE);
            } else {
                if (UserDataCenter.getUserType().contains("仓管")) {
                    binding.tvTitleSellSum.setText("商品库存量");
                    // In the stock case the count sits between the "总共" label and tvTitleStockEnd,
                    // and both labels follow the show or hide toggle.
                    binding.tvTitleYuan.setText("总共");
                    binding.tvTitleYuan.setVisibility(isShowRealSum ? View.VISIBLE : View.GONE);
                    binding.tvTitleStockEnd.setVisibility(isShowRealSum ? View.VISIBLE : View.GONE);
                    resetSellSumText(stockCount);
                    binding.tvSellSum.setVisibility(View.VISIBLE);
                    binding.ivShowRealSellSum.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSellSum.setVisibility(View.INVISIBLE);
                    binding.tvTitleSellSum.setText("");
                    binding.tvSellSum.setText("");
                    binding.tvTitleYuan.setVisibility(View.INVISIBLE);
                    binding.ivShowRealSellSum.setVisibility(View.INVISIBLE);
                    binding.tvTitleStockEnd.setVisibility(View.INVISIBLE);
                }

            }
        }
    }

    /**
     * Seeds the binding with the stored name and post; getUserInfo and getShopInfo overwrite them
     * once their responses arrive.
     */
    private void initView() {
        binding.setUserType(UserDataCenter.getUserType());
        binding.setUserName(UserDataCenter.getUserName());


        binding.ivShowRealSellSum.setOnClickListener(this);

        // The logout view is looked up by id and wired only when the inflated layout contains it.
        if (binding.getRoot().findViewById(R.id.tv_login_out) != null) binding.getRoot().findViewById(R.id.tv_login_out).setOnClickListener(this);
    }

    private void initRecycleView() {
        // The present work layout holds its order lists in the order pager: this older tab's own list
        // shows only where the layout has one (rv_order).
        RecyclerView rvOrder = binding.getRoot().findViewById(R.id.rv_order);
        if (rvOrder != null) rvOrder.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        if (rvOrder != null && rvOrder.getItemDecorationCount() == 0) {
            rvOrder.addItemDecoration(new GridSpacingItemDecoration(1, 5, false));
        }
        // The adapter is created even without rv_order, because getOrderInfo and the item listener
        // below always use it.
        adapter = new AdapterHome(new ArrayList<>());
        if (rvOrder != null) rvOrder.setAdapter(adapter);
        // Refresh restarts from getData rather than only the order list, so buttons, summary and
        // shop data are refreshed too.
        binding.srlHome.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            getData();
        });
        // Example: with totalPage 3 and currentPage 3 no request is sent and the footer spinner is
        // only stopped; with currentPage 2 page 3 is requested and appended.
        binding.srlHome.setOnLoadMoreListener(refreshLayout -> {
            if (currentPage < totalPage) {
                currentPage++;
                getOrderInfo();
            } else {
                binding.srlHome.finishLoadMore();
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row is a ItemWrapper of type 1 wrapping a ListBean, as built in
                // processData, so this cast holds for this adapter's data.
                OrderHomeInfoApi.bean.ListBean bean = (OrderHomeInfoApi.bean.ListBean) ((ItemWrapper) adapter.getData().get(position)).getData();
                int id = view.getId();
                if (id == R.id.tv_cancle_order) {
                    // The cancel request is sent only after the user taps the OK button of this
                    // confirmation.
                    MessageDialog.build().setStyle(MaterialStyle.style()).setTitle("取消订单").setMessage("是否确定取消订单？操作之后该 订单信息将从列表中移除。").setCancelButton("取消").setOkButton("确定").setCancelable(false).setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog baseDialog, View v) {
                            CancelOrder(bean.getId());
                            return false;
                        }
                    }).show();
                } else if (id == R.id.tv_confirm) {
                    // Confirming a pending order loads its details and reopens it in the billing
                    // confirmation screen.
                    getOrderDetail(bean.getId());
                }
            }
        });
    }

    /**
     * Requests the order by id, showing the loading view until the call ends, then opens
     * ConfirmBillingActivity with the order's cart items, address, remark, server total, customer
     * id and this order id.
     */
    private void getOrderDetail(String id) {
        EasyHttp.get(this)
                .api(new OrderDetailApi(id)).request(new HttpCallback<HttpData<OrderDetailApi.Bean>>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        showLoading();
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        showContent();
                    }

                    @Override
                    public void onSucceed(HttpData<OrderDetailApi.Bean> result) {
                        super.onSucceed(result);
                        // Starts from an empty AddressBean so that phone and name can still be set
                        // when the response carries no address.
                        AddressBean addressBean = new AddressBean();
                        if (result.getData().getAddressDTO() != null) {
                            addressBean = result.getData().getAddressDTO();
                        }
                        // 回显数据的地址中，把电话和用户赋值上
                        addressBean.setCustomerPhone(result.getData().getPhone());
                        addressBean.setCustomerName(result.getData().getCustomName());
                        getprice(result.getData().getCartProductVOList());
                        ConfirmBillingActivity.startConfirmBilling(mActivity, result.getData().getCartProductVOList(), addressBean, null, true, result.getData().getRemark(), result.getData().getTotalPrice(), result.getData().getCustomerId(), id, 0, 4, getResources().getString(R.string.forty), "", "");
                    }
                });
    }

    /**
     * Sums unit price times input quantity over checked items only, taking the first non-empty of
     * bargain, price and guidePrice; an item with none of them adds nothing. Example: bargain
     * "12.50" with inputNum 2 adds 25.00, and an unchecked item adds nothing. An empty list
     * returns "0"; BigDecimal keeps exact digits with no rounding, and a non-numeric price string
     * makes the BigDecimal constructor throw NumberFormatException.
     */
    private String getprice(List<ProductListApi.Bean> cartProductVOList) {
        BigDecimal amount = new BigDecimal("0");
        for (int i = 0; i < cartProductVOList.size(); i++) {
            if (cartProductVOList.get(i).isCheck()) {
                if (!StringUtils.isEmpty(cartProductVOList.get(i).getBargain())) {
                    BigDecimal mw = new BigDecimal(cartProductVOList.get(i).getBargain());
                    BigDecimal cmw = new BigDecimal(cartProductVOList.get(i).getInputNum());
                    BigDecimal ct = new BigDecimal(amount.toString());
                    BigDecimal total_mw = mw.multiply(cmw).add(ct);
                    amount = total_mw;
                } else if (!StringUtils.isEmpty(cartProductVOList.get(i).getPrice())) {
                    BigDecimal mw = new BigDecimal(cartProductVOList.get(i).getPrice());
                    BigDecimal cmw = new BigDecimal(cartProductVOList.get(i).getInputNum());
                    BigDecimal ct = new BigDecimal(amount.toString());
                    BigDecimal total_mw = mw.multiply(cmw).add(ct);
                    amount = total_mw;
                } else {
                    if (!StringUtils.isEmpty(cartProductVOList.get(i).getGuidePrice())) {
                        BigDecimal mw = new BigDecimal(cartProductVOList.get(i).getGuidePrice());
                        BigDecimal cmw = new BigDecimal(cartProductVOList.get(i).getInputNum());
                        BigDecimal ct = new BigDecimal(amount.toString());
                        BigDecimal total_mw = mw.multiply(cmw).add(ct);
                        amount = total_mw;
                    }
                }
            }
        }
        //bargain price guidePrice
        return amount.toString();
    }

    /**
     * Requests one page of 10 orders filtered by the stored customer id as guider id; on success
     * the tab count shows the server's total size, page 1 replaces the list and later pages are
     * appended.
     */
    private void getOrderInfo() {
        EasyHttp.get(this)
                .api(new OrderHomeInfoApi().setGuiderId(UserDataCenter.getCustomerId()).setCurrentPage(currentPage).setPageSize(10)).request(new HttpCallback<HttpData<OrderHomeInfoApi.bean>>(this) {

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        binding.srlHome.finishRefresh();
                        binding.srlHome.finishLoadMore();
                    }

                    @Override
                    public void onSucceed(HttpData<OrderHomeInfoApi.bean> result) {
                        super.onSucceed(result);
                        OrderHomeInfoApi.bean data = result.getData();
                        tabBinding.setCount(String.valueOf(data.getTotalSize()));
                        totalPage = data.getTotalPages();
                        if (currentPage == 1) {
                            adapter.setList(processData(data.getList()));
                        } else {
                            adapter.addData(processData(data.getList()));
                        }
                    }
                });
    }

    /**
     * Sends the cancel request with the loading view shown; on success it toasts and reruns
     * getData, which starts again from user info.
     */
    private void CancelOrder(String id) {
        EasyHttp.get(this)
                .api(new CancalOrderApi(id)).request(new HttpCallback<HttpData<CancalOrderApi>>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        showLoading();
                    }

                    @Override
                    public void onEnd(Call call) {
                        super.onEnd(call);
                        showContent();
                    }

                    @Override
                    public void onSucceed(HttpData<CancalOrderApi> result) {
                        super.onSucceed(result);
                        ToastUtil.showPlainMessage("取消成功");
                        getData();
                    }
                });

    }

    /**
     * Wraps each order bean in an ItemWrapper of type 1, the shape the item-child listener casts
     * back. The cast is unchecked, so data must be a list of ListBean; a null argument makes the
     * for-each throw NullPointerException.
     */
    public List<ItemWrapper> processData(Object data) {
        List<OrderHomeInfoApi.bean.ListBean> beans = (List<OrderHomeInfoApi.bean.ListBean>) data;
        List<ItemWrapper> baseEntityList = new ArrayList<>();
        for (OrderHomeInfoApi.bean.ListBean bean : beans
        ) {
            ItemWrapper entity = new ItemWrapper(1, bean);
            baseEntityList.add(entity);
        }
        return baseEntityList;
    }

    /**
     * One handler is shared by the function buttons and onClick, so the click interval applies
     * across both.
     */
    private OnClickHandler clickHandler = new OnClickHandler();

    private void setupFuncView() {
        workFuncAdapter = new WorkPageAdapter(binding.vPage, new WorkPageAdapter.WorkPageListener() {
            @Override
            public void onFuncClick(WorkFunc data) {
                clickHandler.checkClickInterval(new OnClickHandler.IDoNextCallback() {
                    @Override
                    public void doNext() {
                        String key = data.getKey();
                        // Cases match the keys of ALL_BUTTONS; "panstorema" opens a choice dialog
                        // instead of an activity, and any other key does nothing.
                        switch (key) {
                            case "rms_jxc_storequery":
                                StockQueryActivity.start(mActivity);
                                break;
                            case "panstorema":
                                showPanDialog();
                                break;
                            case "outstorema":
                                OutStockActivity.start(mActivity);
                                break;
                            case "instorema":
                                InstockActivity.launch(mActivity);
                                break;
                            case "rms_dx_orderma":
                                OrderManageActivity.start(mActivity);
                                break;
                            case "smartball":
                                IntelligentBillingActivity.start(mActivity, 0, false, "40");
                                break;
                            case "share-menu":
                                GoodsLibraryActivity.launchWithOrderType(mActivity, "40");
                                break;
                        }
                    }
                });
            }
        });

        // The function tab strip follows the pager, one tab per page of buttons.
        binding.tlFunc.setupWithViewPager(binding.vPage);
        // At this point the button keys come from whatever UserDataCenter already holds;
        // getUserInfo rebuilds them after its response.
        setupButtonsData();

        workFuncAdapter.setWorkFuncs(enableButtons);
    }

    private List<WorkFunc> enableButtons = new ArrayList<>();
    private List<String> buttonStrings = new ArrayList<>();

    /**
     * Loads buttonStrings from UserDataCenter only while it is empty; once filled, later calls
     * reuse it and do not read storage again. It then keeps the keys of ALL_BUTTONS that appear in
     * it, in ALL_BUTTONS order. Example: ["rms_jxc_storequery", "share-menu", "x"] yields
     * share-menu then rms_jxc_storequery, and "x" is dropped. If storage is empty too, it returns
     * early and enableButtons keeps its previous list.
     */
    private void setupButtonsData() {
        if (CollectionUtils.isEmpty(buttonStrings)) {
            List<String> button = UserDataCenter.getButtons();
            buttonStrings = button;
            if (CollectionUtils.isEmpty(button)) {
                return;
            }
        }
        // keep the order defined in ALL_BUTTONS
        List<String> sortedStrings = new ArrayList<>();
        for (String buttonStr : ALL_BUTTONS.keySet()) {
            if (buttonStrings.contains(buttonStr)) {
                sortedStrings.add(buttonStr);
            }
        }
        // The size is only a capacity hint; the list holds just the matched keys.
        enableButtons = new ArrayList<>(buttonStrings.size());
        for (String sortedString : sortedStrings) {
            enableButtons.add(ALL_BUTTONS.get(sortedString));
        }
    }

    /**
     * Built on first use and reused afterwards; each bind shows only the in, out and count
     * sections whose button keys are in buttonStrings, and sends their clicks to onClick.
     */
    private void showFastScanDialog() {
        if (quickScanDialog == null) {
            quickScanDialog = BottomDialog.build().setMaskColor(getResources().getColor(R.color.black50))
                    .setCustomView(new OnBindView<BottomDialog>(R.layout.dialog_quick_scan) {
                        @Override
                        public void onBind(BottomDialog dialog, View v) {
                            DialogQuickScanBinding dialogQuickScanBinding = DataBindingUtil.bind(v);
                            dialogQuickScanBinding.inStoreLayout.setVisibility(buttonStrings.contains("instorema") ? View.VISIBLE : View.GONE);
                            dialogQuickScanBinding.outStoreLayout.setVisibility(buttonStrings.contains("outstorema") ? View.VISIBLE : View.GONE);
                            dialogQuickScanBinding.panStoreLayout.setVisibility(buttonStrings.contains("panstorema") ? View.VISIBLE : View.GONE);
                            dialogQuickScanBinding.inStoreLayout.setOnClickListener(WorkFragment.this);
                            dialogQuickScanBinding.outStoreLayout.setOnClickListener(WorkFragment.this);
                            dialogQuickScanBinding.panStoreLayout.setOnClickListener(WorkFragment.this);
                        }
                    });
        }
        quickScanDialog.show(requireActivity());
    }

    /**
     * Built on first use and reused afterwards; onClick handles both choices and closes this
     * dialog after starting the chosen screen.
     */
    private void showPanDialog() {
        if (panStockDialog == null) {
            panStockDialog = BottomDialog.build().setMaskColor(getResources().getColor(R.color.black50))
                    .setCustomView(new OnBindView<BottomDialog>(R.layout.dialog_pan_stock) {
                        @Override
                        public void onBind(BottomDialog dialog, View v) {
                            DialogPanStockBinding dialogPanStockBinding = DataBindingUtil.bind(v);
                            // The scan entry is wired only when the dialog layout contains
                            // ll_scan_pan.
                            if (v.findViewById(R.id.ll_scan_pan) != null) v.findViewById(R.id.ll_scan_pan).setOnClickListener(WorkFragment.this);
                            dialogPanStockBinding.viewOrderPan.setOnClickListener(WorkFragment.this);
                        }
                    });
        }
        panStockDialog.show(requireActivity());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work;
    }

    @Override
    public void onCountChange(String key, int count) {
        orderTabKeyBinding.get(key).setCount(String.valueOf(count));
    }

    /**
     * All reloads start from user info, because the buttons it returns decide whether orders are
     * fetched at all.
     */
    private void getData() {
        getUserInfo();
    }

    /**
     * Stores the org id, name, post and button keys, starts getShopInfo, rebuilds the button
     * pages, and then loads orders or hides the order tab bar.
     */
    private void getUserInfo() {
        EasyHttp.get(this).api(new UserInfoApi()).request(new HttpCallback<HttpData<UserInfoApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<UserInfoApi.Bean> result) {
                // The org id is stored as text via String.valueOf.
                UserDataCenter.setOrgId(String.valueOf(result.getData().getOrgId()));
                String realName = result.getData().getRealName();
                String postName = result.getData().getPostName();
                binding.setUserName(realName);
                binding.setUserType(postName);
                UserDataCenter.setUserName(realName);
                UserDataCenter.setUserType(postName);
                // Runs alongside the rest of this callback; its own response later overwrites the
                // post with the shop's post name and redraws the summary.
                getShopInfo();
                List<String> buttons = result.getData().getButtons();
                // A missing button list becomes empty, so the contains checks below see no keys
                // instead of throwing.
                if (buttons == null) {
                    buttons = new ArrayList<>();
                }
                UserDataCenter.setButtons(buttons);
                setupButtonsData();
                workFuncAdapter.setWorkFuncs(enableButtons);
                if (buttons.contains("smartball") || buttons.contains("share-menu")) {
                    getOrderInfo();
                } else {
                    // Without either billing key there is no order list: the tab bar is hidden,
                    // both spinners stop and the footer is set to no more data.
                    binding.tlOrder.setVisibility(View.GONE);
                    binding.srlHome.finishRefresh();
                    binding.srlHome.finishLoadMore();
                    binding.srlHome.setNoMoreData(true);
                }
            }

            @Override
            public void onFail(Exception e) {
                // On failure only the spinners stop; orders are not requested.
                super.onFail(e);
                binding.srlHome.finishRefresh();
                binding.srlHome.finishLoadMore();
            }
        });
    }

    /**
     * Stores shop info, caches sales amount and stock count for the summary, builds a shop-manager
     * line from the name list, then updates the post and redraws the summary.
     */
    private void getShopInfo() {
        EasyHttp.get(this).api(new ShopInfoApi()).request(new HttpCallback<HttpData<ShopInfoApi.Bean>>(this) {


            @Override
            public void onSucceed(HttpData<ShopInfoApi.Bean> result) {
                ShopInfoApi.Bean data = result.getData();
                ShopInfoUtils.setShopInfo(data);
                sellMoneySum = NumberUtil.toTwoString(data.getSaleAmount());
                stockCount = String.valueOf(data.getStock());
                UserDataCenter.setShopName(data.getOrgName());
                StringBuilder sb = new StringBuilder();
                // Builds "店长:" plus up to six names joined by " | ", with a line break after the
                // third name and "..." after the sixth. Example with A, B, C, D: "店长:A | B | C\n |
                // D". With seven or more names, only the first six appear and the last ends with
                // "...", which also happens with exactly six.
                if (!StringUtils.isEmpty(data.getName())) {
                    List<String> name = data.getName();
                    if (name.size() > 0) {
                        sb.append("店长:");
                        int size = 6;
                        if (name.size() <= 6) {
                            size = name.size();
                        }
                        for (int i = 0; i < size; i++) {
                            if (i == 0) {
                                sb.append(name.get(0));
                            } else {
                                if (i == 2) {
                                    sb.append(" | ");
                                    sb.append(name.get(i)).append("\n");
                                } else if (i == 5) {
                                    sb.append(" | ");
                                    sb.append(name.get(i)).append("...");
                                } else {
                                    sb.append(" | ");
                                    sb.append(name.get(i));
                                }
                            }
                        }
                    }
                }
                UserDataCenter.setShopowner(sb.toString());
                UserDataCenter.setAddress(data.getAddress());
                binding.setUserType(data.getPostName());
                UserDataCenter.setUserType(data.getPostName());
                setupSellView();
            }
        });
    }


    /**
     * Shows the given text, or "****" while the real value is hidden.
     */
    private void resetSellSumText(String sum) {
        if (isShowRealSum) {
            binding.tvSellSum.setText(sum);
        } else {
            binding.tvSellSum.setText("****");
        }
    }

    @Override
    public void onClick(View view) {
        clickHandler.checkClickInterval(new OnClickHandler.IDoNextCallback() {
            @Override
            public void doNext() {
                switch (view.getId()) {
                    case R.id.iv_show_real_sell_sum:
                        // Swaps the eye icon and flips the flag, then redraws the summary from the
                        // cached values.
                        if (isShowRealSum) {
                            binding.ivShowRealSellSum.setBackgroundResource(R.drawable.icon_eye_off);
                            isShowRealSum = false;
                        } else {
                            binding.ivShowRealSellSum.setBackgroundResource(R.drawable.icon_eye_on);
                            isShowRealSum = true;
                        }
                        setupSellView();
                        break;
                    case R.id.tv_login_out:
                        CustomDialog.build().setMaskColor(getResources().getColor(R.color.black50))
                                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_login_out) {
                                    @Override
                                    public void onBind(CustomDialog dialog, View v) {
                                        TextView cancelTv = v.findViewById(R.id.tv_cancel);
                                        TextView okTv = v.findViewById(R.id.tv_confirm);
                                        cancelTv.setOnClickListener(v1 -> dialog.dismiss());
                                        // Opens the login screen, clears the stored user data,
                                        // closes the dialog and finishes the host activity.
                                        okTv.setOnClickListener(v1 -> {
                                            LoginActivity.start(mActivity);
                                            UserDataCenter.onExit();
                                            dialog.dismiss();
                                            mActivity.finish();

                                        });
                                    }
                                }).show(mActivity);
                        break;
                    case R.id.ll_scan_pan:
                        // Both entries of the count dialog start their screen first and then close
                        // the dialog.
                        FastInStockScanningActivity.launchAfterLibsUpdate(mActivity, 2);
                        dismissPanDialog();
                        break;
                    case R.id.ll_view_order_pan:
                        InventoryStockActivity.start(mActivity);
                        dismissPanDialog();
                        break;
                }
            }
        });
    }

    /**
     * Only called from views of the count dialog, so the dialog has already been built by
     * showPanDialog.
     */
    private void dismissPanDialog() {
        if (panStockDialog.isShow()) {
            panStockDialog.dismiss();
        }
    }
}
