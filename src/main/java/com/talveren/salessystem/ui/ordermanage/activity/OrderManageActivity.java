/*
 * Shows a paged, searchable list of orders, filters it by order type and lets a user place a past
 * order again. requestOrders posts the page number, page size, type and keyword. refreshFirstPage
 * and loadNextPage share currentPage, keyword and orderType with the search box, the history tags
 * and the type panel, which set those fields before reloading. Results build up in orderList, the
 * same list the adapter shows, and updateEmptyState then shows either the list or an empty
 * message. Reordering fetches an order's details, turns them into product, address and schedule
 * beans, and opens the billing confirmation screen.
 */
package com.talveren.salessystem.ui.ordermanage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evralio.library_base.event.BindEventBus;

import com.hjq.http.listener.HttpCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.ConfirmTypeBean;
import com.talveren.salessystem.bean.UserInfoBean;
import com.talveren.salessystem.bean.api.AddressBean;
import com.talveren.salessystem.bean.api.OrderManagerApi;
import com.talveren.salessystem.bean.api.ProductListApi;
import com.talveren.salessystem.bean.api.QueryOrderDetailApi;
import com.talveren.salessystem.bean.api.SuccessOderEvent;
import com.talveren.salessystem.bean.api.repeatOrderDetailApi;
import com.talveren.salessystem.bean.orderDeliveryDataDTOBean;
import com.talveren.salessystem.databinding.ActivityOrderManageBinding;
import com.talveren.salessystem.ui.order.activity.ConfirmBillingActivity;
import com.talveren.salessystem.ui.order.activity.ConfirmDetailActivity;
import com.talveren.salessystem.ui.ordermanage.adapter.OrderManageAdapter;
import com.talveren.salessystem.ui.ordermanage.adapter.OrderTypeAdapter;
import com.talveren.salessystem.utils.CacheUtils;
import com.evralio.library_base.http.model.HttpData;
import app.kv.AppStorage;
import com.evralio.library_base.utils.JsonUtils2;
import com.blankj.utilcode.util.KeyboardUtils;
import com.evralio.library_base.utils.StringUtils;
import com.evralio.library_base.utils.ToastUtils;
import com.evralio.library_base.widget.ImmerseTitleBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import com.hjq.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 订单管理
 */
@BindEventBus
public class OrderManageActivity extends com.evralio.library_base.base.BaseBindingActivity<ActivityOrderManageBinding> {

    /**
     * Starts this screen from any Context with no extras, so it opens on page 1 with an empty
     * keyword and type.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OrderManageActivity.class);
        context.startActivity(intent);
    }

    private LinearLayoutManager layoutManager;
    /**
     * One-based page number that refresh, load-more and the failure rollback in requestOrders all
     * share.
     */
    private int currentPage = 1;
    /**
     * Page size sent with each request; a reply with fewer rows than this turns load-more off.
     */
    private final int pageSize = 10;
    /**
     * Sets two limits: how many search terms are stored and how many characters a history tag
     * shows.
     */
    private final int maxHistorySize = 20;
    /**
     * Updated on every text change, not only when a search is submitted, so a pull-to-refresh also
     * filters by whatever is typed.
     */
    private String keyword = "";  // 搜索关键字
    /**
     * Given to the tag adapter as the same list object in initSearchHistory; doSearch edits it in
     * place, so it must not be reassigned after that.
     */
    private List<String> searchHistory = new ArrayList<>();
    private OrderManageAdapter orderAdapter;

    /**
     * The adapter is built on this same list, so it is cleared and added to in place and never
     * replaced.
     */
    private List<OrderManagerApi.Bean> orderList = new ArrayList<>();
    private OrderTypeAdapter typeAdapter = null; // 下单类型

    /**
     * Type id sent with each request; the empty value matches the "all" entry built in
     * createTypeItems.
     */
    private String orderType = "";

    @Override
    public void initView(Bundle savedInstanceState) {
        orderAdapter = new OrderManageAdapter(orderList);
        layoutManager = new LinearLayoutManager(this);
        binding.list.setAdapter(orderAdapter);
        binding.list.setLayoutManager(layoutManager);
        // Loads the stored search terms and attaches the history tags before any search can run.
        initSearchHistory();
        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Opens the detail screen for the tapped order's id; position indexes orderList
                // directly because the adapter shows that list.
                ConfirmDetailActivity.start(activity, orderList.get(position).getId());
            }
        });

        orderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                if (view.getId() == R.id.rtv_one_more) {
                    // Only a stored type equal to 140 may reorder; any other value, zero or
                    // negative ones included, shows the not-store-user tip.
                    if (AppStorage.getType() > 0 && AppStorage.getType() == 140) {
                        repeatOrder(orderList.get(position).getId(), orderList.get(position).getOrderNo());
                    } else {
                        ToastUtils.show(R.string.tips_not_store_user);
                    }
                }
            }
        });

        binding.titleBar.setOnLeftClickListener(new ImmerseTitleBar.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                // Goes through onBackPressed, so the title bar's back button also drops search
                // focus first.
                OrderManageActivity.this.onBackPressed();
            }
        });

        // 清空
        binding.clearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text runs through the text watcher, which hides this icon and
                // empties keyword; the list is not reloaded until a search or refresh.
                binding.searchEdit.setText("");
            }
        });

        binding.tvTypeFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleSearchPanel();
            }
        });
        // Tapping the mask outside the panel closes the type filter and leaves orderType
        // unchanged.
        binding.viewMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llTypeFilter.setVisibility(View.GONE);
            }
        });

        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Spaces are removed as they are typed or pasted. setText runs this watcher again
                // with the space-free text, which then takes the else branch to show or hide the
                // clear icon; the cursor goes back to where the edit started.
                if (charSequence.toString().contains(" ")) {
                    binding.searchEdit.setText(charSequence.toString().replace(" ", ""));
                    binding.searchEdit.setSelection(start);
                } else {
                    if (!com.blankj.utilcode.util.StringUtils.isEmpty(charSequence)) {
                        binding.clearIcon.setVisibility(View.VISIBLE);
                    } else {
                        binding.clearIcon.setVisibility(View.GONE);
                    }
                }
                // Read from the field rather than from charSequence, so that after the nested call
                // above keyword holds the text without spaces.
                keyword = binding.searchEdit.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

        });

        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                }
                // Returning false lets the editor carry on with its own handling of the action.
                return false;
            }
        });

        binding.searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // While the field has focus the search history takes the list's place; losing
                // focus through a search, a tag tap or back brings the list back.
                binding.searchHistoryLayout.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                binding.listFrame.setVisibility(hasFocus ? View.GONE : View.VISIBLE);
            }
        });


        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 with the current keyword and type.
                refreshFirstPage();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
            }
        });


        // The type panel shows the entries from createTypeItems and rebuilds them on each choice
        // to move the check mark.
        binding.rvType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        typeAdapter = new OrderTypeAdapter(new ArrayList<>());
        binding.rvType.setAdapter(typeAdapter);
        typeAdapter.setList(createTypeItems());

        typeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                // The entry's data is read first; only a tap on the row or on its checkbox applies
                // the choice.
                ConfirmTypeBean typeBean = (ConfirmTypeBean) typeAdapter.getData().get(position).getData();
                if (view.getId() == R.id.rl_parent_type || view.getId() == R.id.cb_type) {
                    orderType = typeBean.getId();
                    // Rebuilding the entries checks only the chosen one; the panel then closes and
                    // page 1 reloads with the new type.
                    baseQuickAdapter.setList(createTypeItems());
                    binding.llTypeFilter.setVisibility(View.GONE);
                    refreshFirstPage();
                }
            }
        });

        // An EditText keeps one editor action listener, so this one replaces the listener set
        // earlier and is the one that runs on the search action.
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();// 隐藏键盘
                    KeyboardUtils.hideSoftInput(activity);
                }
                return false;
            }
        });
        // First load, with an empty keyword and type.
        refreshFirstPage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_manage;
    }


    public void initListener() {
    }

    private void loadNextPage() {
        // currentPage is incremented before the request and is rolled back if the request
        // fails, so a retry asks for the same page.
        currentPage++;
        requestOrders();
    }

    private void refreshFirstPage() {
        // Turned back on here because a short page in requestOrders turns load-more off.
        binding.refreshLayout.setEnableLoadMore(true);
        currentPage = 1;
        requestOrders();
    }

    private void requestOrders() {
        // Page size and page number are sent as strings in a JSON body, together with orderType
        // and keyword.
        EasyHttp.post(this).api(new OrderManagerApi())
                .json(com.blankj.utilcode.util.GsonUtils.toJson(new OrderManagerApi.OMRequestBody()
                        .setPageSize(pageSize + "")
                        .setCurrentPage(currentPage + "")
                        .setOrderType(orderType)
                        .setKeyWord(keyword)
        )).request(new HttpCallback<HttpData<OrderManagerApi.ResponseBean>>(this) {
            @Override
            public void onStart(Call call) {
                super.onStart(call);
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // Page 1 is never rolled back; the list keeps its current rows and the empty view
                // is updated to match them.
                if (currentPage > 1) {
                    currentPage--;
                }
                updateEmptyState();
            }

            @Override
            public void onSucceed(HttpData<OrderManagerApi.ResponseBean> data) {
                super.onSucceed(data);
                List<OrderManagerApi.Bean> list = data.getData().getList();
                // Example: at 10 per page, page 3 returning 4 rows turns load-more off and leaves
                // 24 rows in orderList.
                if (list.size() < pageSize) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
                // Page 1 replaces the rows; later pages are added to the end.
                if (currentPage == 1) {
                    orderList.clear();
                }
                orderList.addAll(list);
                orderAdapter.notifyDataSetChanged();
                updateEmptyState();

            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                // Both indicators stop on every outcome, whichever gesture started the request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }


    private void repeatOrder(String id, String orderNo) {
        // Fetches the past order by id and order number, then rebuilds everything the billing
        // screen needs to place it again.
        EasyHttp.get(this).api(new repeatOrderDetailApi().setId(id).setOrderId(orderNo)).request(new HttpCallback<HttpData<QueryOrderDetailApi.Bean>>(this) {

            @Override
            public void onSucceed(HttpData<QueryOrderDetailApi.Bean> data) {
                QueryOrderDetailApi.Bean bean = data.getData();
                AddressBean addressBean = new AddressBean();
                // With no address DTO the AddressBean is passed on empty; the customer and
                // receiver fields are also copied only in this branch.
                if (bean.getAddressDTO() != null) {
                    orderDeliveryDataDTOBean orderDelivery = bean.getAddressDTO();
                    addressBean.setProvince(orderDelivery.getProvince());
                    addressBean.setProvinceCode(orderDelivery.getProvinceCode());
                    addressBean.setCity(orderDelivery.getCity());
                    addressBean.setCityCode(orderDelivery.getCityCode());
                    addressBean.setRegion(orderDelivery.getRegion());
                    addressBean.setRegionCode(orderDelivery.getRegionCode());
                    addressBean.setStreet(orderDelivery.getStreet());
                    addressBean.setStreetCode(orderDelivery.getStreetCode());
                    addressBean.setAddress(orderDelivery.getAddress());


                    addressBean.setCustomerName(bean.getCustomerName());
                    addressBean.setCustomerPhone(bean.getCustomerPhone());
                    addressBean.setReceiveName(bean.getReceiverName());
                    addressBean.setReceivePhone(bean.getReceiverPhone());


                }

                UserInfoBean userInfoBean = null;
                // Times are expected as a date and a time split by a space: start "D T1" with end
                // "D T2" gives date D and time range "T1-T2". Only the time part of the end value
                // is used.
                if (!com.blankj.utilcode.util.StringUtils.isEmpty(bean.getDeliveryStartTime())) {
                    userInfoBean = new UserInfoBean();
                    String applySendDate = bean.getDeliveryStartTime().split(" ")[0];
                    String applySendTime = bean.getDeliveryStartTime().split(" ")[1] + "-" + bean.getDeliveryEndTime().split(" ")[1];
                    userInfoBean.setApplySendDate(applySendDate);
                    userInfoBean.setApplySendTime(applySendTime);
                }

                // userInfoBean is created here too when an installation time exists without a delivery
                // start time.
                if (!com.blankj.utilcode.util.StringUtils.isEmpty(bean.getInstallationStartTime())) {
                    if (userInfoBean == null) {
                        userInfoBean = new UserInfoBean();
                    }
                    // Same split as for delivery: the date comes from the start value and the time
                    // range from the start and end time parts.
                    String applyInstallDate = bean.getInstallationStartTime().split(" ")[0];
                    String applyInstallTime = bean.getInstallationStartTime().split(" ")[1] + "-" + bean.getInstallationEndTime().split(" ")[1];
                    userInfoBean.setApplyInstallDate(applyInstallDate);
                    userInfoBean.setApplyInstallTime(applyInstallTime);
                }

                // True when the order has no delivery start time. It is passed on to the billing
                // screen together with the possibly-null userInfoBean.
                boolean isCheck = com.blankj.utilcode.util.StringUtils.isEmpty(bean.getDeliveryStartTime());
                List<ProductListApi.Bean> list = new ArrayList<>();
                // Each ordered line becomes a product bean; num and inputNum both take the ordered
                // quantity, and price takes the guide price.
                for (QueryOrderDetailApi.Bean.OrderItemVOSDTO orderitem : bean.getOrderItemVOS()) {
                    ProductListApi.Bean productBean = new ProductListApi.Bean();
                    productBean.setBargain(orderitem.getSkuBargain());
                    productBean.setNum(orderitem.getNum());
                    productBean.setSkuName(orderitem.getSkuName());
                    productBean.setSkuCode(orderitem.getSkuCode());
                    productBean.setInputNum(orderitem.getNum());
                    productBean.setStock(orderitem.getStock());
                    productBean.setPicture(orderitem.getSkuPicture());
                    productBean.setPrice(orderitem.getGuidePrice());
                    productBean.setCid(orderitem.getCid());
                    productBean.setProductModel(orderitem.getProductModel());
                    productBean.setIsSalesArea(orderitem.getIsSalesArea());
                    list.add(productBean);
                }


                // The amount is formatted through StringUtils.getMoneyFormat, and payType must
                // parse as an integer before the billing screen opens.
                ConfirmBillingActivity.startConfirmBilling(activity, list, addressBean, userInfoBean, isCheck, bean.getRemark(), StringUtils.getMoneyFormat(bean.getRealAmount()), "", "", 1, Integer.valueOf(bean.getPayType()), bean.getOrderType(), bean.getProjectName(), bean.getProjectCode());
            }
        });
    }


    /**
     * 初始化搜索历史
     */
    private void initSearchHistory() {
        // Stored history is a JSON array of strings; when the stored value is empty the starting
        // empty list is kept.
        String history = CacheUtils.getSearchHistory();
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(history)) {
            searchHistory = JsonUtils2.fromJsonList(history, String.class);
        }
        binding.searchHistoryTags.setAdapter(new TagAdapter<String>(searchHistory) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.viewholder_tag_text,
                        parent, false);
                if (!StringUtils.isEmpty(s)) {
                    // Example: a 25-character term shows its first 19 characters placed into the
                    // format_three_point string; terms of 20 characters or fewer show in full.
                    if (s.length() > maxHistorySize) {
                        tv.setText(String.format(getResources().getString(R.string.format_three_point), s.substring(0, maxHistorySize - 1)));
                    } else {
                        tv.setText(s);
                    }
                }
                return tv;
            }

        });

        binding.searchHistoryTags.setOnTagClickListener((v, position, parent) -> {
            // Setting the text updates keyword through the watcher before doSearch runs, so the
            // tapped term is searched and moved to the front of the history.
            binding.searchEdit.setText(searchHistory.get(position));
            doSearch();
            return true;
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnMessage(SuccessOderEvent event) {
        finish();
    }

    /**
     * 根据列表数据切换空页面
     */
    private void updateEmptyState() {

        if (orderList.size() > 0) {
            binding.emptyLayout.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
        } else {
            // For an empty list, the message depends on whether a keyword is set and, if none is,
            // on whether the user type text contains the shopowner string.
            if (com.blankj.utilcode.util.StringUtils.isEmpty(keyword)) {
                if (String.valueOf(AppStorage.getUserType()).contains(getResources().getString(R.string.shopowner))) {
                    binding.emptyTipText.setText(R.string.order_manager_empty_3);
                } else {
                    binding.emptyTipText.setText(R.string.order_manager_empty_1);
                }
            } else {
                binding.emptyTipText.setText(R.string.order_manager_empty_2);
            }
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void onBackPressed() {
        // A first back press while the search field has focus only hides the keyboard and drops
        // focus, which brings the list back through the focus listener; the next press leaves the
        // screen.
        if (binding.searchEdit.hasFocus()) {
            KeyboardUtils.hideSoftInput(activity);
            binding.searchEdit.clearFocus();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 切换订单类型筛选面板
     */
    private void toggleSearchPanel() {
        // Only shows or hides the type panel; the search text and the list stay as they are.
        if (binding.llTypeFilter.getVisibility() == View.VISIBLE) {
            binding.llTypeFilter.setVisibility(View.GONE);
        } else {
            binding.llTypeFilter.setVisibility(View.VISIBLE);

        }

    }

    /**
     * 提交搜索
     */
    private void doSearch() {
        // Clearing focus hides the history panel and shows the list again.
        KeyboardUtils.hideSoftInput(activity);
        binding.searchEdit.clearFocus();
        binding.llTypeFilter.setVisibility(View.GONE);
        String text = binding.searchEdit.getText().toString().trim();
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(text)) {
            // Removing the term and then inserting it at index 0 keeps each term once, newest
            // first. The list can go over the cap by one at most, so one removal is enough: with
            // 20 stored terms and a new one, the 21st, at index 20, is dropped.
            searchHistory.remove(text);
            searchHistory.add(0, text);
            if (searchHistory.size() > maxHistorySize) {
                searchHistory.remove(maxHistorySize);
            }
            CacheUtils.saveSearchHistory(JsonUtils2.toJson(searchHistory));
            binding.searchHistoryTags.getAdapter().notifyDataChanged();
        }
        // An empty query is not stored but still reloads page 1, which lists orders without a
        // keyword.
        refreshFirstPage();
    }


    /**
     * Builds three type entries: "all" with an empty id, plus two entries with fixed ids.
     */
    private List<ItemWrapper> createTypeItems() {

        List<ItemWrapper> itemWrapperList = new ArrayList<>();
        ConfirmTypeBean bean1 = new ConfirmTypeBean(getResources().getString(R.string.all), "");
        ConfirmTypeBean bean2 = new ConfirmTypeBean(getResources().getString(R.string.billing_retail), "40");
        ConfirmTypeBean bean3 = new ConfirmTypeBean(getResources().getString(R.string.billing_project), "50");


        itemWrapperList.add(new ItemWrapper(1, bean1));
        itemWrapperList.add(new ItemWrapper(1, bean2));
        itemWrapperList.add(new ItemWrapper(1, bean3));
        for (int j = 0; j < itemWrapperList.size(); j++) {
            ConfirmTypeBean typeBean = (ConfirmTypeBean) itemWrapperList.get(j).getData();
            // Only the entry whose id equals orderType is checked, so with the starting empty
            // orderType the "all" entry is selected.
            if (orderType.equals(typeBean.getId())) {
                itemWrapperList.get(j).setCheck(true);
            }
        }
        return itemWrapperList;
    }

}
