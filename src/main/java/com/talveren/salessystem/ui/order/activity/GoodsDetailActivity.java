/*
 * Shows one product's detail screen, where the user sets a quantity, opens the cart panel and
 * moves on to billing. readIntent fills the order context and a starting product from the
 * launching Intent, and the spec list and cart panel are then set up. loadProductDetail fetches
 * the product by its SKU code to fill the banner, title, price and spec rows. The starting product
 * object also sits in cartList, so quantity edits stored on it reach the shared CartManager, which
 * reports totals back through refreshCartSummary. On commit, the cart's products and the carried
 * order context go to ConfirmBillingActivity.
 */
package com.talveren.salessystem.ui.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.UserInfoBean;
import com.talveren.salessystem.bean.api.AddressBean;
import com.talveren.salessystem.bean.api.ProductDetailApi;
import com.talveren.salessystem.bean.api.ProductListApi;
import com.talveren.salessystem.ui.order.adapter.CartItemAdapter;
import com.talveren.salessystem.ui.order.adapter.DetailSpecAdapter;
import com.talveren.salessystem.utils.CartManager;
import com.evralio.library_base.base.BaseActivity;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.utils.KeyboardUtils2;
import com.evralio.library_base.utils.StringUtils;
import com.evralio.library_base.utils.ToastUtils;
import com.evralio.library_base.utils.JsonUtils2;
import com.evralio.library_base.utils.KeyboardListenerUtils;
import com.evralio.library_base.utils.GlideImageLoader;
import com.evralio.library_base.widget.EditTextWithBt;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import com.hjq.http.EasyHttp;

import com.hjq.http.listener.HttpCallback;

/**
 * The view fields below are public so the view binding class can assign them directly.
 */
public class GoodsDetailActivity extends BaseActivity {

    @BindView(R.id.banner_goods_detail)
    public Banner mBanner;
    @BindView(R.id.tv_title_goods_detail)
    public TextView mTvTitle;
    @BindView(R.id.tv_code_goods_detail)
    public TextView mTvCode;
    @BindView(R.id.tv_stock_goods_detail)
    public TextView mTvStack;
    @BindView(R.id.tv_sales_goods_detail)
    public TextView mTvSales;
    @BindView(R.id.tv_price_goods_detail)
    public TextView mTvPrice;
    @BindView(R.id.etb_num_goods_detail)
    public EditTextWithBt mEtbNum;
    @BindView(R.id.v_detail_goods_detail)
    public View mDetail;
    @BindView(R.id.tv_detail_goods_detail)
    public TextView mTvDetail;
    @BindView(R.id.v_spec_goods_detail)
    public View mSpec;
    @BindView(R.id.tv_spec_goods_detail)
    public TextView mTvSpec;
    @BindView(R.id.web_detail_goods_detail)
    public WebView mWebDetail;
    @BindView(R.id.rv_spec_goods_detail)
    public RecyclerView mRvSpec;
    @BindView(R.id.ll_empty_goods_detail)
    public LinearLayout mLlEmpty;

    @BindView(R.id.tv_num_goods_library)
    public TextView tvNum;
    @BindView(R.id.ll_goods_library_price)
    public LinearLayout llGoodsLibraryPrice;
    @BindView(R.id.tv_num_note_goods_library)
    public TextView tvNumNote;
    @BindView(R.id.ll_cart_goods_library)
    public LinearLayout mLlCart;
    @BindView(R.id.rv_cart_goods_library)
    public RecyclerView mRvCart;

    /**
     * Intent extra keys shared by start and readIntent. The other extras use resource strings or
     * literals, and those must also match on both sides.
     */
    private static final String EXTRA_SKU_CODE = "skuCode";
    private static final String EXTRA_PRODUCT_BEAN = "productBean";

    private String skuCode;
    /**
     * Starts as an empty bean, so updateStock and onNumChanged have something to read when no
     * product extra was passed. readIntent replaces it with the parsed extra, and that same
     * instance is put into cartList.
     */
    private ProductListApi.Bean product = new ProductListApi.Bean();
    private DetailSpecAdapter specAdapter;

    private AddressBean address = null;
    private UserInfoBean userInfo = null;
    /**
     * Cached by updateStock and compared against typed quantities in onNumChanged. It is 0 when
     * the product has no stock value.
     */
    private int stock;
    private String remark = "";
    /**
     * Starts with the intent value. It is overwritten with the formatted total each time
     * CartManager reports a summary, and that value is passed on to billing.
     */
    private String actualPrice = "";
    private int payType;//支付方式
    /**
     * This is only a default. readIntent replaces it with the extra before initCart and
     * initNumInput read it, so their "40" checks follow the launching screen's value.
     */
    private String orderType = "40";
    private String progressName = "";
    private String progressId = "";
    private CartItemAdapter cartAdapter;

    /**
     * Holds the product passed in the intent, if any. It is what registerCartListener adds to
     * CartManager and what computeSyncInput receives.
     */
    private ArrayList<ProductListApi.Bean> cartList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    /**
     * Order matters. readIntent must run first because initCart and initNumInput read orderType
     * and updateStock reads product. updateStock puts the starting quantity into the input before
     * initNumInput attaches its change listener.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        readIntent();
        mRvSpec.setLayoutManager(new LinearLayoutManager(activity));
        specAdapter = new DetailSpecAdapter(activity);
        mRvSpec.setAdapter(specAdapter);
        initCart();
        updateStock();
        initNumInput();
        loadProductDetail();
    }

    public void initListener() {

    }

    /**
     * While the cart panel is open, Back closes it through hideCart, which also syncs the
     * quantity, instead of leaving the screen.
     */
    @Override
    public void onBackPressed() {
        if (mLlCart.getVisibility() == View.VISIBLE) {
            hideCart();
            return;
        }
        super.onBackPressed();
    }

    @OnClick({R.id.iv_back_goods_detail, R.id.rl_detail_goods_detail, R.id.rl_spec_goods_detail, R.id.tv_goods_library_commit, R.id.iv_goods_library_cart, R.id.v_top_cart_goods_library})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_goods_detail:
                finish();
                break;
            case R.id.rl_detail_goods_detail:
                //详情
                mDetail.setVisibility(View.VISIBLE);
                mTvDetail.setTextColor(getResources().getColor(R.color.color_222));
                mSpec.setVisibility(View.GONE);
                mTvSpec.setTextColor(getResources().getColor(R.color.color_99));

                // The detail tab always hides the web view and the spec list and shows the empty
                // placeholder, whatever has been loaded.
                mWebDetail.setVisibility(View.GONE);

                mRvSpec.setVisibility(View.GONE);
                mLlEmpty.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_spec_goods_detail:
                //规格
                mDetail.setVisibility(View.GONE);
                mTvDetail.setTextColor(getResources().getColor(R.color.color_99));
                mSpec.setVisibility(View.VISIBLE);
                mTvSpec.setTextColor(getResources().getColor(R.color.color_222));

                mWebDetail.setVisibility(View.GONE);
                // The spec tab shows the list only when the adapter has data. Before
                // loadProductDetail succeeds, it shows the empty placeholder instead.
                if (StringUtils.isEmpty(specAdapter.getData())) {
                    mRvSpec.setVisibility(View.GONE);
                    mLlEmpty.setVisibility(View.VISIBLE);
                } else {
                    mRvSpec.setVisibility(View.VISIBLE);
                    mLlEmpty.setVisibility(View.GONE);
                }
                break;
            case R.id.v_top_cart_goods_library://隐藏掉购物车
                hideCart();
                break;
            case R.id.iv_goods_library_cart://购物车
                // Opening the panel reloads the adapter from CartManager so it shows the current
                // shared cart. A second tap closes it through hideCart.
                if (mLlCart.getVisibility() == View.GONE) {
                    cartAdapter.setData(CartManager.getInstance().getCartProducts());
                    mLlCart.setVisibility(View.VISIBLE);
                } else {
                    hideCart();
                }
                break;
            case R.id.tv_goods_library_commit:
                // The quantity limit is checked first, then an empty cart is refused with a toast.
                // hideCart runs before launch so the typed quantity is synced and the panel is
                // closed on return.
                if (!validateInput()) return;
                if (StringUtils.isEmpty(CartManager.getInstance().getCartProducts())) {
                    ToastUtils.showToast(activity, getResources().getString(R.string.choose_goods));
                    return;
                }
                hideCart();
                // isCheck is read straight from the launching Intent rather than from a field.
                // actualPrice is the latest formatted cart total.
                ConfirmBillingActivity.startConfirmBilling(activity, CartManager.getInstance().getCartProducts(), address, userInfo, getIntent().getBooleanExtra("isCheck", false), remark, actualPrice,
                        "", "", 1, payType, orderType, progressName, progressId);
                break;

        }
    }

    /**
     * Returns false only when orderType is "40" and the focused view inside mEtbNum or mRvCart has
     * id 1010101 and holds a number above 5. For example, "6" fails while "5" or "abc" passes. The
     * keyboard is hidden first and focus is cleared on every path, so a pending edit ends before
     * billing.
     */
    private boolean validateInput() {
        KeyboardUtils2.hideKeyboard(activity);
        if ("40".equals(orderType)) {
            View target = null;
            if (mEtbNum.hasFocus()) {
                target = mEtbNum.findFocus();
            } else if (mRvCart.hasFocus()) {
                target = mRvCart.findFocus();
            }
            // focused view is a count input field
            if (target != null && target.getId() == 1010101) {
                String data = ((EditText) target).getText().toString().trim();
                try {
                    if (Integer.parseInt(data) > 5) {
                        mEtbNum.clearFocus();
                        mRvCart.clearFocus();
                        return false;
                    }
                } catch (Exception e) {
                }
            }
        }
        mEtbNum.clearFocus();
        mRvCart.clearFocus();
        return true;
    }

    /**
     * Each return to the screen recomputes totals, passes cartList to CartManager.computeSyncInput
     * and redraws stock and quantity from product. This way, changes made elsewhere to the shared
     * cart show here.
     */
    @Override
    public void onResume() {
        super.onResume();
        registerCartRefresh();
        CartManager.getInstance().computeSyncInput(cartList);
        updateStock();
    }

    /**
     * Syncs cartList with CartManager and refreshes the stock line and quantity input before
     * hiding the panel, so edits made in the panel show in the main input.
     */
    private void hideCart() {
        CartManager.getInstance().computeSyncInput(cartList);
        updateStock();
        mLlCart.setVisibility(View.GONE);
    }

    /**
     * The price row is hidden on this screen. The adapter receives orderType, so this must run
     * after readIntent. Item events recompute totals, and the keyboard listener clears focus when
     * it reports false.
     */
    private void initCart() {
        llGoodsLibraryPrice.setVisibility(View.GONE);
        mRvCart.setLayoutManager(new LinearLayoutManager(activity));
        cartAdapter = new CartItemAdapter(activity);
        cartAdapter.setOrderType(orderType);
        mRvCart.setAdapter(cartAdapter);
        cartAdapter.setOnGoodsLibraryRtItemListener(this::onCartItemClick);
        KeyboardListenerUtils.bindActivity(activity).setKeyboardListener(this::onCartFocusChanged);
    }

    /**
     * Every change goes to onNumChanged. For orderType "40" the input is capped at 5 with a tip
     * callback, which is the same limit validateInput enforces at commit.
     */
    private void initNumInput() {
        mEtbNum.setOnChangeLisener(this::onNumChanged);
        if ("40".equals(orderType)) {
            mEtbNum.setMaxNum(5, this::showNumLimitTip);
        }
    }

    /**
     * Extras are read with the same keys that start writes. A missing or empty product extra
     * leaves the empty default bean and an empty cartList. payType falls back to 4 when absent.
     * orderType, remark and the progress values take whatever the Intent holds, including null
     * when the extra is missing.
     */
    private void readIntent() {
        if (getIntent() != null) {
            skuCode = getIntent().getStringExtra(EXTRA_SKU_CODE);
            String oldCacheStr = getIntent().getStringExtra(EXTRA_PRODUCT_BEAN);
            if (!StringUtils.isEmpty(oldCacheStr)) {
                product = JsonUtils2.fromJson(oldCacheStr, ProductListApi.Bean.class);
                cartList.add(product);
            }
            address = JSON.parseObject(getIntent().getStringExtra(getResources().getString(R.string.address_data)), AddressBean.class);
            userInfo = JSON.parseObject(getIntent().getStringExtra(getResources().getString(R.string.userInfo)), UserInfoBean.class);
            actualPrice = getIntent().getStringExtra(getResources().getString(R.string.actualPrice));
            payType = getIntent().getIntExtra(getResources().getString(R.string.payType), 4);
            remark = getIntent().getStringExtra(getResources().getString(R.string.remark));
            orderType = getIntent().getStringExtra("orderType");
            progressName = getIntent().getStringExtra("progress_name");
            progressId = getIntent().getStringExtra("progress_id");
        }
    }

    /**
     * Empty stock and quantity strings count as 0. The stock line always shows the stock value, or
     * text_empty2 when there is none; only its color changes. It turns red when the quantity
     * exceeds stock (for example stock "3" with input "5") and uses the default color otherwise,
     * including for quantity 0. The quantity is then written back into the input.
     */
    private void updateStock() {
        if (product != null) {
            stock = StringUtils.isEmpty(product.getStock()) ? 0 : Integer.parseInt(product.getStock());
            int num = StringUtils.isEmpty(product.getInputNum()) ? 0 : Integer.parseInt(product.getInputNum());
            if (num < 1) {
                mTvStack.setText(String.format(getResources().getString(R.string.format_stock), StringUtils.isEmpty(product.getStock()) ?
                        getResources().getString(R.string.text_empty2) : product.getStock()));
                mTvStack.setTextColor(getResources().getColor(R.color.color_4c5a7e));
            } else if (num > stock) {
                mTvStack.setText(String.format(getResources().getString(R.string.format_stock), StringUtils.isEmpty(product.getStock()) ?
                        getResources().getString(R.string.text_empty2) : product.getStock()));
                mTvStack.setTextColor(getResources().getColor(R.color.color_ff4b3b));
            } else {
                mTvStack.setText(String.format(getResources().getString(R.string.format_stock), StringUtils.isEmpty(product.getStock()) ?
                        getResources().getString(R.string.text_empty2) : product.getStock()));
                mTvStack.setTextColor(getResources().getColor(R.color.color_4c5a7e));
            }
            mEtbNum.setDefaultValue(String.valueOf(num));
        }
    }

    /**
     * The arguments are ignored; any cart item event just recomputes totals.
     */
    private void onCartItemClick(int position, String type, String flag) {
        registerCartRefresh();
    }

    /**
     * Called by the keyboard listener. When it reports false, editing ends in both inputs.
     */
    private void onCartFocusChanged(boolean flag, int id) {
        if (!flag) {
            mEtbNum.clearFocus();
            mRvCart.clearFocus();
        }
    }

    /**
     * An empty input is reset to "0" and counted as 0. The stock text is replaced only when
     * product has no stock value: text_empty when the quantity exceeds stock, text_empty2
     * otherwise. The color always marks a quantity above stock in red. The quantity is stored on
     * product, which is also in cartList, and registerCartListener pushes it to CartManager.
     */
    private void onNumChanged(String change) {
        int num;
        if (StringUtils.isEmpty(change)) {
            mEtbNum.setDefaultValue(String.valueOf(0));
            num = 0;
        } else {
            num = Integer.parseInt(change);
        }
        if (num < 1) {
            if (product != null && StringUtils.isEmpty(product.getStock()))
                mTvStack.setText(String.format(getResources().getString(R.string.format_stock), getResources().getString(R.string.text_empty2)));
            mTvStack.setTextColor(getResources().getColor(R.color.color_4c5a7e));
        } else if (num > stock) {
            if (product != null && StringUtils.isEmpty(product.getStock()))
                mTvStack.setText(String.format(getResources().getString(R.string.format_stock), getResources().getString(R.string.text_empty)));
            mTvStack.setTextColor(getResources().getColor(R.color.color_ff4b3b));
        } else {
            if (product != null && StringUtils.isEmpty(product.getStock()))
                mTvStack.setText(String.format(getResources().getString(R.string.format_stock), getResources().getString(R.string.text_empty2)));
            mTvStack.setTextColor(getResources().getColor(R.color.color_4c5a7e));
        }
        if (product != null) product.setInputNum(String.valueOf(num));
        registerCartListener();
    }

    /**
     * Callback for the input's cap of 5 set in initNumInput.
     */
    private void showNumLimitTip() {
        ToastUtils.showTimedToast(this, 3000, R.string.tips_retail_num_limit);
    }

    /**
     * Callback from computeTotal. It stores the formatted amount as actualPrice and shows the
     * count, switching to the ten_thousand_more text above 10000: a count of 10000 shows as
     * "10000", while 10001 shows the text. The badge is hidden while CartManager holds no
     * products.
     */
    private void refreshCartSummary(double amount, long count) {
        actualPrice = StringUtils.getMoneyFormat(String.valueOf(amount));
        String numText = count > 10000 ? getResources().getString(R.string.ten_thousand_more) : String.valueOf(count);
        tvNum.setText(numText);
        tvNumNote.setText(String.format(getResources().getString(R.string.selected_goods), numText));
        tvNum.setVisibility(CartManager.getInstance().getCartProducts().size() <= 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Same display as refreshCartSummary. It is used by registerCartRefresh, which recomputes
     * without adding products.
     */
    private void refreshCartSummaryFromListener(double amount, long count) {
        actualPrice = StringUtils.getMoneyFormat(String.valueOf(amount));
        String numText = count > 10000 ? getResources().getString(R.string.ten_thousand_more) : String.valueOf(count);
        tvNum.setText(numText);
        tvNumNote.setText(String.format(getResources().getString(R.string.selected_goods), numText));
        tvNum.setVisibility(CartManager.getInstance().getCartProducts().size() <= 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Adds cartList to CartManager before computing, so the newly typed quantity is counted in the
     * totals.
     */
    private void registerCartListener() {
        CartManager.getInstance().addProducts(cartList);
        CartManager.getInstance().computeTotal(this::refreshCartSummary);
    }

    /**
     * Recomputes totals from what CartManager already holds, adding nothing.
     */
    private void registerCartRefresh() {
        CartManager.getInstance().computeTotal(this::refreshCartSummaryFromListener);
    }

    /**
     * Fetches the product by skuCode. The response bean is a local that shadows the product field,
     * so only the views and spec list change, and the cart keeps the intent's bean.
     */
    private void loadProductDetail() {
        EasyHttp.post(this).api(new ProductDetailApi(skuCode)).request(new HttpCallback<HttpData<ProductListApi.Bean>>(this) {

            @Override
            public void onSucceed(HttpData<ProductListApi.Bean> data) {
                ProductListApi.Bean product = data.getData();
                // The banner holds at most one image, the product's picture, and has none when the
                // picture is empty.
                List<String> picList = new ArrayList<>();
                if (!StringUtils.isEmpty(product.getPicture())) {
                    picList.add(product.getPicture());
                }

                mBanner.setAdapter(new BannerImageAdapter<String>(picList) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        GlideImageLoader.getInstance().loadImageSimple(data, holder.imageView);
                    }
                }).addBannerLifecycleObserver(activity).setIndicator(new CircleIndicator(activity));
                mTvTitle.setText(product.getSkuName());
                mTvCode.setText(product.getSkuCode());
                // Total sales always shows the text_empty placeholder.
                mTvSales.setText(String.format(getResources().getString(R.string.format_total_sales), getResources().getString(R.string.text_empty)));
                // Price falls back to guidePrice, then to the placeholder.
                if (!StringUtils.isEmpty(product.getPrice())) {
                    mTvPrice.setText(StringUtils.getMoneyFormat(product.getPrice()));
                } else if (!StringUtils.isEmpty(product.getGuidePrice())) {
                    mTvPrice.setText(StringUtils.getMoneyFormat(product.getGuidePrice()));
                } else {
                    mTvPrice.setText(getResources().getString(R.string.text_empty));
                }

                // Four fixed rows (brand, series, model and category) are inserted at indices 0 to
                // 3, ahead of any properties from the response. A copy of the list goes to the
                // adapter.
                List<ProductListApi.Bean.ProductPropertyVO> propertyList = product.getProductPropertyVO() == null ?
                        new ArrayList<>() : product.getProductPropertyVO();
                propertyList.add(0, new ProductListApi.Bean.ProductPropertyVO(getResources().getString(R.string.brand), product.getBrand()));
                propertyList.add(1, new ProductListApi.Bean.ProductPropertyVO(getResources().getString(R.string.series_name), product.getLevelThreeName()));
                propertyList.add(2, new ProductListApi.Bean.ProductPropertyVO(getResources().getString(R.string.product_model), product.getProductModel()));
                propertyList.add(3, new ProductListApi.Bean.ProductPropertyVO(getResources().getString(R.string.product_sort), product.getProductCategory()));

                getAdapter(GoodsDetailActivity.this).setData(new ArrayList<>(propertyList));
            }
        });
    }

    /**
     * Static accessor for the activity's spec adapter, used by the response callback above.
     */
    public static DetailSpecAdapter getAdapter(GoodsDetailActivity activity) {
        return activity.specAdapter;
    }

    /**
     * Launches the screen with the product and order context. Beans travel as fastjson text and
     * are parsed back in readIntent. The resource-string keys and literal keys here must match the
     * ones read there.
     */
    public static void start(Context context, String skuCode, ProductListApi.Bean item, AddressBean address, UserInfoBean user, boolean checked, String actualPrice, int payType
            , String remark, String orderType, String progressName, String progressId) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra(EXTRA_SKU_CODE, skuCode);
        // The item travels as fastjson text and is read back in readIntent with JsonUtils2. A null
        // item serializes to the text "null".
        intent.putExtra(EXTRA_PRODUCT_BEAN, JSON.toJSONString(item));
        intent.putExtra(context.getResources().getString(R.string.address_data), JSON.toJSONString(address));
        intent.putExtra(context.getResources().getString(R.string.userInfo), JSON.toJSONString(user));
        intent.putExtra(context.getResources().getString(R.string.actualPrice), actualPrice);
        intent.putExtra(context.getResources().getString(R.string.payType), payType);
        intent.putExtra(context.getResources().getString(R.string.remark), remark);
        intent.putExtra("isCheck", checked);
        intent.putExtra("orderType", orderType);
        intent.putExtra("progress_name", progressName);
        intent.putExtra("progress_id", progressId);


        context.startActivity(intent);
    }

}
