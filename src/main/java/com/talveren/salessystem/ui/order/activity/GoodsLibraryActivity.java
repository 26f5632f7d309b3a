/*
 * Shows a two-pane product catalog: picking a category on the left reloads a paged product list on
 * the right, and a panel that opens over the list shows the chosen cart items. Quantity edits in
 * either list go to the shared CartManager singleton. The total price and count labels are
 * computed from CartManager, and its quantities are copied back into the product list on resume
 * and whenever the cart panel closes. Order attributes arrive as intent extras, are replaced by
 * results from child screens started with request code 1, and are passed on to the detail, search
 * and confirm screens. A SuccessOderEvent posted on the EventBus closes the screen.
 */
package com.talveren.salessystem.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.UserInfoBean;
import com.talveren.salessystem.bean.api.AddressBean;
import com.talveren.salessystem.bean.api.CategoryApi;
import com.talveren.salessystem.bean.api.ProductListApi;
import com.talveren.salessystem.bean.api.SuccessOderEvent;
import com.talveren.salessystem.ui.order.adapter.CartItemAdapter;
import com.talveren.salessystem.ui.order.adapter.GoodsLibraryRtItemAdapter;
import com.talveren.salessystem.ui.order.adapter.GoodsLibraryTextAdapter;
import com.talveren.salessystem.utils.CartManager;
import com.evralio.library_base.base.BaseActivity;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.http.model.HttpListData;
import com.evralio.library_base.utils.KeyboardUtils2;
import com.evralio.library_base.utils.CommonUtils;
import com.evralio.library_base.utils.ToastUtil;
import com.evralio.library_base.utils.KeyboardListenerUtils;
import com.evralio.library_base.utils.PageUtil;
import com.evralio.library_base.widget.CustomRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.hjq.http.EasyHttp;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.hjq.http.listener.HttpCallback;

/**
 * 商品库
 */
public class GoodsLibraryActivity extends BaseActivity {
    @BindView(R.id.rv_goods_library_lf)
    public RecyclerView rvGoodsLibraryLf;//类按钮
    @BindView(R.id.rv_goods_library_rt)
    public RecyclerView rvGoodsLibraryRt;//显示钞能力卡
    @BindView(R.id.crl_goods_library_rt)
    public CustomRefreshLayout crlGoodsLibraryRt;//刷新控件
    @BindView(R.id.ll_loadsir)
    public LinearLayout llLoadsir;//页面加载布局
    @BindView(R.id.tv_num_goods_library)
    public TextView tvNum;//已选购商品数量
    @BindView(R.id.tv_goods_library_price)
    public TextView tvGoodsLibraryPrice;//已选购产品价格
    @BindView(R.id.tv_num_note_goods_library)
    public TextView tvNumNote;//已选择商品数量描述
    @BindView(R.id.ll_cart_goods_library)
    public LinearLayout mLlCart;//购物车布局，默认隐藏状态
    @BindView(R.id.rv_cart_goods_library)
    public RecyclerView mRvCart;//显示购物车具体智能英卡
    /**
     * Index 0 is a local "all" entry with an empty cid, added in initView; categories from the
     * server are appended after it.
     */
    private GoodsLibraryTextAdapter categoryAdapter;//一级目录分类
    private GoodsLibraryRtItemAdapter goodsAdapter;//显示商品列表
    private PageUtil pageHelper;
    /**
     * Holds only the page returned by the latest product request; the PageUtil listener hands it
     * to goodsAdapter.
     */
    private ArrayList<ProductListApi.Bean> products;
    /**
     * Forwarded to the detail, search and confirm screens; onClick overwrites it with the
     * displayed total before each click is handled.
     */
    private String actualPrice = "";
    private boolean isCheck = false;
    private AddressBean address = null;
    private UserInfoBean userInfo = null;
    private int payType;
    private String remark = "";
    private CartItemAdapter cartAdapter;
    /**
     * initView replaces this with the "orderType" extra, which is null when the launching intent
     * has none.
     */
    private String orderType = "40";
    private String progressName = "";
    private String progressId = "";

/*********************************************************************************/

    //监听购买支付成功事件，退出活动
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnMessage(SuccessOderEvent successOderEvent) {
        // ThreadMode.MAIN delivers the event on the UI thread, so finish() can be called directly.
        finish();
    }

/*********************************************************************************/

    //初始化视图
    @Override
    public void initView(Bundle savedInstanceState) {
        // Paired with unregister in onDestroy; registering first lets a success event close the
        // screen at any point after creation.
        EventBus.getDefault().register(this);
        setLoadSir(llLoadsir);
        // Both callbacks read products, so loadProducts must assign it before calling updatePage;
        // refresh replaces the adapter data, load-more appends to it, and an empty result shows
        // the empty state.
        pageHelper = new PageUtil(crlGoodsLibraryRt, new PageUtil.PageListener() {
            @Override
            public void onLoadMore() {
                goodsAdapter.addData(products);
                if (goodsAdapter.getItemCount() > 0) {
                    showSuccess();
                } else {
                    showEmptyState();
                }
            }

            @Override
            public void onRefresh() {
                goodsAdapter.setData(products);
                if (goodsAdapter.getItemCount() > 0) {
                    showSuccess();
                } else {
                    showEmptyState();
                }
            }
        });
        // Pull-to-refresh restarts from the first page; load-more requests whatever page
        // pageHelper currently holds.
        crlGoodsLibraryRt.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageHelper.resetPage();
                loadProducts();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadProducts();
            }
        });
        //一级目录布局
        rvGoodsLibraryLf.setLayoutManager(new LinearLayoutManager(activity));
        categoryAdapter = new GoodsLibraryTextAdapter(activity);
        // Added before the adapter is attached, so getCurrentCid has an entry at the selected
        // index even before the category request returns or if it fails.
        categoryAdapter.getData().add(new CategoryApi.Bean("", getResources().getString(R.string.all)));
        rvGoodsLibraryLf.setAdapter(categoryAdapter);
        // Changing category marks the new selection, resets paging and reloads from the first page
        // with the new cid.
        categoryAdapter.setOnItemClickListener(position -> {
            categoryAdapter.setSelectedIndex(position);
            pageHelper.resetPage();
            loadProducts();
        });
        //二级目录布局
        rvGoodsLibraryRt.setLayoutManager(new LinearLayoutManager(activity));
        goodsAdapter = new GoodsLibraryRtItemAdapter(activity);
        rvGoodsLibraryRt.setAdapter(goodsAdapter);
        //二级目录条目点击事件
        goodsAdapter.setOnItemClickListener(position -> GoodsDetailActivity.start(activity, goodsAdapter.getData().get(position).getSkuCode(), goodsAdapter.getData().get(position)
                , address, userInfo, isCheck, actualPrice, payType, remark, orderType, progressName, progressId));

        //监听购物车增加减少数量,当前页面商品值改变，下一页改变
        goodsAdapter.setOnGoodsLibraryRtItemListener((position, num) -> {
            //当前页面商品值改变，下一页改变
            CartManager.getInstance().addProducts(goodsAdapter.getData());
            //加载数据
            CartManager.getInstance().computeTotal((price, countAll) -> {
                // The callback receives the cart's total price and total quantity; a quantity
                // above 10000 is replaced by a fixed text, so 10001 shows that text while 10000
                // still shows "10000".
                tvGoodsLibraryPrice.setText(CommonUtils.formatPrice(String.valueOf(price)));//总价格
                String tvNumStr = String.valueOf(countAll);
                if (countAll > 10000) {
                    tvNumStr = getResources().getString(R.string.ten_thousand_more);
                }
                tvNum.setText(tvNumStr);//能力卡总数量
                tvNumNote.setText(String.format(getResources().getString(R.string.selected_goods), tvNumStr));
                // The badge depends on how many products are in the cart, not on the summed
                // quantity.
                tvNum.setVisibility(CartManager.getInstance().getCartProducts().size() > 0 ? View.VISIBLE : View.GONE);//购物车是否显示能力卡数量
            });
        });
        // Both requests start before the extras are read; the first product load uses the "all"
        // entry's empty cid.
        loadCategories();
        loadProducts();
        isCheck = getIntent().getBooleanExtra("isCheck", false);
        // Address and user info travel as JSON strings under resource-string keys, matching
        // launchWithAddress and onActivityResult.
        address = JSON.parseObject(getIntent().getStringExtra(getResources().getString(R.string.address_data)), AddressBean.class);
        userInfo = JSON.parseObject(getIntent().getStringExtra(getResources().getString(R.string.userInfo)), UserInfoBean.class);
        actualPrice = getIntent().getStringExtra(getResources().getString(R.string.actualPrice));
        // When the extra is missing, as with launchWithOrderType, payType falls back to 4.
        payType = getIntent().getIntExtra(getResources().getString(R.string.payType), 4);
        remark = getIntent().getStringExtra(getResources().getString(R.string.remark));
        orderType = getIntent().getStringExtra("orderType");
        progressName = getIntent().getStringExtra("progress_name");
        progressId = getIntent().getStringExtra("progress_id");

        // setupCart passes orderType to the cart adapter, so it has to run after orderType is read
        // from the intent.
        setupCart();

        // Must follow the orderType read above for the product list to use the launcher's value.
        goodsAdapter.setOrderType(orderType);
    }

    //返回键点击，移除焦点，关闭购物车显示
    @Override
    public void onBackPressed() {
        // The first back press only closes an open cart panel, which also syncs quantities; the
        // next one leaves the screen.
        if (mLlCart.getVisibility() == View.VISIBLE) {
            hideCart();
            return;
        }
        super.onBackPressed();
    }

//商品目录获取

    //携带订单属性启动页面
    public static void launchWithAddress(BaseActivity activity, AddressBean address, UserInfoBean userInfo, boolean isCheck, String actualPrice, int payType, String remark, String orderType, String progressName, String progressId) {
        // Each value is put under the same key that initView reads; request code 1 matches the
        // check in onActivityResult.
        Intent intent = new Intent(activity, GoodsLibraryActivity.class);
        intent.putExtra(activity.getResources().getString(R.string.address_data), JSON.toJSONString(address));
        intent.putExtra(activity.getResources().getString(R.string.userInfo), JSON.toJSONString(userInfo));
        intent.putExtra("isCheck", isCheck);
        intent.putExtra(activity.getResources().getString(R.string.actualPrice), actualPrice);
        intent.putExtra(activity.getResources().getString(R.string.payType), payType);
        intent.putExtra(activity.getResources().getString(R.string.remark), remark);
        intent.putExtra("orderType", orderType);
        intent.putExtra("progress_name", progressName);
        intent.putExtra("progress_id", progressId);
        activity.startActivityForResult(intent, 1);
    }

    //携带订单类型启动页面
    public static void launchWithOrderType(BaseActivity activity, String orderType) {
        // Only orderType is sent, so initView gets isCheck false, payType 4 and null for the other
        // strings.
        Intent intent = new Intent(activity, GoodsLibraryActivity.class);
        intent.putExtra("orderType", orderType);
        activity.startActivityForResult(intent, 1);
    }

/*********************************************************************************/

    //接受界面返回传递值，orderType，address
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1 with RESULT_OK are taken; a missing data intent leaves
        // every field as it was.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            //接受界面返回传递值，orderType，address
            orderType = data.getStringExtra("orderType");
            address = JSON.parseObject(data.getStringExtra(getResources().getString(R.string.address_data)), AddressBean.class);
            userInfo = JSON.parseObject(data.getStringExtra(getResources().getString(R.string.userInfo)), UserInfoBean.class);
            actualPrice = data.getStringExtra(getResources().getString(R.string.actualPrice));
            isCheck = data.getBooleanExtra("isCheck", false);
            payType = data.getIntExtra(getResources().getString(R.string.payType), 4);
            remark = data.getStringExtra(getResources().getString(R.string.remark));
        }
    }

    //页面点击事件
    @OnClick({R.id.ll_goods_library_search, R.id.iv_goods_library_cart, R.id.tv_goods_library_commit, R.id.v_top_cart_goods_library})
    public void onClick(View view) {
        // Runs before the branch, so every screen opened from here gets the total as currently
        // shown on the label.
        actualPrice = tvGoodsLibraryPrice.getText().toString();
        switch (view.getId()) {
            //购物车上方 ，直接消失
            case R.id.v_top_cart_goods_library:
                mRvCart.clearFocus();
                rvGoodsLibraryRt.clearFocus();
                hideCart();
                break;
            //提交
            case R.id.tv_goods_library_commit:
                // Hides the keyboard and can stop the commit when a focused quantity field holds
                // too large a number.
                if (shouldBlockCommit()) {
                    return;
                }
                // With an empty cart a message is shown and no screen is opened.
                if (CommonUtils.isEmptyObject(CartManager.getInstance().getCartProducts())) {
                    ToastUtil.showMessageIfEnabled(activity, getResources().getString(R.string.choose_goods));
                    return;
                }
                //进入确定订单界面
                hideCart();
                // hideCart runs first so the product list matches the cart; the confirm screen
                // receives the cart products, two empty strings, the value 1 and the current order
                // attributes.
                ConfirmBillingActivity.startConfirmBilling(activity, CartManager.getInstance().getCartProducts(), address, userInfo, isCheck, remark, actualPrice, "", "", 1, payType, orderType,progressName,progressId);
                break;
            //搜索具体的能力卡商品
            case R.id.ll_goods_library_search:
                mRvCart.clearFocus();
                rvGoodsLibraryRt.clearFocus();
                // Passes the selected category's cid along with the order attributes.
                SearchProductActivity.start(activity, address, userInfo, isCheck, actualPrice, payType, remark, getCurrentCid(), orderType,progressName,progressId);
                break;
            //购物车显示
            case R.id.iv_goods_library_cart:
                mRvCart.clearFocus();
                rvGoodsLibraryRt.clearFocus();
                // Opening the panel refills cartAdapter with the current cart contents; closing it
                // goes through hideCart so edits made in the panel reach the product list.
                if (mLlCart.getVisibility() == View.GONE) {
                    cartAdapter.setData(CartManager.getInstance().getCartProducts());
                    mLlCart.setVisibility(View.VISIBLE);
                } else {
                    hideCart();
                }
                break;
            default:
                break;
        }
    }

//能力卡商品获取

    //刷新界面
    @Override
    public void onRetry() {
        // Called from the load-state layout; like pull-to-refresh, it restarts from the first
        // page.
        pageHelper.resetPage();
        loadProducts();
    }

    //接收配置智能卡商品列表获取
    private void loadProducts() {
        // The request carries pageHelper's current page and page size plus the selected category's
        // cid; a loading view is shown when it starts.
        EasyHttp.get(this).api(new ProductListApi().setCurrentPage(pageHelper.getCurrentPage()).setPageSize(pageHelper.getPageSize()).setLevelOneCid(getCurrentCid())).request(new HttpCallback<HttpListData<ProductListApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpListData<ProductListApi.Bean> data) {
                // A fresh list is built from the response items, and CartManager writes its
                // quantities into it before updatePage passes it to the adapter.
                products = new ArrayList<>(data.getData().getItems());
                //将购物车状态同步到商品列表
                CartManager.getInstance().computeSyncInput(products);
                pageHelper.updatePage(data.getData().getTotalPages());
            }

            @Override
            public void onStart(Call call) {
                super.onStart(call);
                GoodsLibraryActivity.this.showLoading();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // Both indicators are stopped because a failed request may have come from either a
                // refresh or a load-more; products keeps the previous page.
                crlGoodsLibraryRt.finishRefresh();
                crlGoodsLibraryRt.finishLoadMore();
            }
        });
    }
    //第一次进入页面或者切换页面时，将购物车中的商品获取出来
    @Override
    public void onResume() {
        // Child screens can change the cart, so the summary labels are recomputed and the visible
        // products re-synced, with a full redraw.
        super.onResume();
        //加载数据
        listenToCartSummary();

        //第一次进入页面或者切换页面时，将购物车中的商品获取出来
        CartManager.getInstance().computeSyncInput(goodsAdapter.getData());
        goodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered after super.onDestroy, matching the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_library;
    }

/*********************************************************************************/

    //获取一级分类列表相关内容
    private void loadCategories() {
        // On success the categories are appended after the "all" entry; on failure only "all"
        // stays.
        EasyHttp.get(this).api(new CategoryApi()).request(new HttpCallback<HttpData<ArrayList<CategoryApi.Bean>>>(this) {

            @Override
            public void onSucceed(HttpData<ArrayList<CategoryApi.Bean>> data) {
                categoryAdapter.addData(data.getData());
            }
        });
    }

    //初始化购物车的具体摄能力卡适配器，以及其条目事件
    private void setupCart() {
        // 1. 设置一个垂直的 LinearLayoutManager
        mRvCart.setLayoutManager(new LinearLayoutManager(activity));
        /// 2. 确保适配器已被初始化
        cartAdapter = new CartItemAdapter(activity);
        // Uses the orderType read from the intent in initView.
        cartAdapter.setOrderType(orderType);
        mRvCart.setAdapter(cartAdapter);
        // 3. 监听 Adapter 自身的事件
        cartAdapter.setOnGoodsLibraryRtItemListener((position, howMuch, howMuchPush) -> {
            // Cart edits update only the summary labels; the product list is re-synced when the
            // panel closes.
            listenToCartSummary();
        });
        //购物车数量调整结束事件
        KeyboardListenerUtils.bindActivity(activity).setKeyboardListener((position, id) -> {
            //监听软键盘
            if (!position) {
                // When the keyboard listener reports false, focus is removed from both lists,
                // ending any quantity edit in progress.
                rvGoodsLibraryRt.clearFocus();
                mRvCart.clearFocus();
            }
        });
    }

    //获取当前选择的一级目录，id
    private String getCurrentCid() {
        // Reads the cid of the selected entry; selecting index 0, "all", gives an empty cid.
        return categoryAdapter.getData().get(categoryAdapter.getSelectedIndex()).getCid();
    }

    //隐藏购物车
    private void hideCart() {
        // 隐藏时，必须将CartManager的状态同步回goodsAdapter
        CartManager.getInstance().computeSyncInput(goodsAdapter.getData());
        // 3. [必要] 通知Adapter数据已更新
        goodsAdapter.notifyItemRangeChanged(0, goodsAdapter.getItemCount());

        // 4. 隐藏购物车布局
        mLlCart.setVisibility(View.GONE);

        // 隐藏购物车时，清除焦点
        mLlCart.clearFocus();
        // The keyboard is hidden after focus is cleared, so an open quantity field does not keep
        // it on screen.
        KeyboardUtils.hideSoftInput(mLlCart);

    }

    //购物车商品数量，总价格改变监听器
    private void listenToCartSummary() {
        // 监听购物车摘要自身的变化（不关心列表，只关心总价和总件数）
        CartManager.getInstance().computeTotal((price, countAll) -> {
            // Same summary logic as the item listener in initView: formatted total price, counts
            // above 10000 replaced by the fixed text, and the badge shown only for a non-empty
            // cart.
            tvGoodsLibraryPrice.setText(CommonUtils.formatPrice(String.valueOf(price)));//总价格
            String tvNumStr = String.valueOf(countAll);
            if (countAll > 10000) {
                tvNumStr = getResources().getString(R.string.ten_thousand_more);
            }
            tvNum.setText(tvNumStr);//能力卡总数量
            tvNumNote.setText(String.format(getResources().getString(R.string.selected_goods), tvNumStr));
            tvNum.setVisibility(CartManager.getInstance().getCartProducts().size() > 0 ? View.VISIBLE : View.GONE);//购物车是否显示能力卡数量
        });
    }

    //判断是否可以进入提交订单页面
    private boolean shouldBlockCommit() {
        //消息隐藏输入框
        KeyboardUtils2.hideKeyboard(activity);
        //商品有焦点判断
        if ("40".equals(orderType)) {
            // The quantity check applies only when orderType is "40"; any other type goes straight
            // to clearing focus and allowing the commit.
            View view = null;
            if (rvGoodsLibraryRt.hasFocus()) {
                view = rvGoodsLibraryRt.findFocus();
            } else if (mRvCart.hasFocus()) {
                view = mRvCart.findFocus();
            }
            if (view != null) {
                //购买的智能卡数量，大于5时不给予跳转
                if (view.getId() == 1010101) {
                    String countText = ((EditText) view).getText().toString().trim();
                    try {
                        int count = Integer.parseInt(countText);
                        // For example "6" blocks the commit and clears focus, "5" lets it through,
                        // and text that does not parse is ignored, so the commit goes ahead.
                        if (count > 5) {
                            mRvCart.clearFocus();
                            rvGoodsLibraryRt.clearFocus();
                            return true;
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        // Clearing focus before returning lets a pending quantity edit finish before the cart is
        // read.
        mRvCart.clearFocus();
        rvGoodsLibraryRt.clearFocus();
        return false;
    }

}
