/*
 * A product search screen for building an order: it shows saved search history as tags, polls the
 * typed keyword to offer suggestion words, loads paged product results for one level-one category,
 * and keeps a cart panel with running totals that leads to checkout. initView reads the order
 * context from the Intent extras written by start, wires every adapter and listener, then
 * initListener loads the first page. The keyword and lastKeyword fields are shared by the text
 * watcher, the 500 ms poll and search, and the CartManager singleton holds the cart that the
 * product list, the cart panel and the totals all read. onDestroy must undo the EventBus
 * registration and stop the poll that initView starts.
 */
package com.talveren.salessystem.ui.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.UserInfoBean;
import com.talveren.salessystem.bean.WordComplementItem;
import com.talveren.salessystem.bean.api.AddressBean;
import com.talveren.salessystem.bean.api.ProductListApi;
import com.talveren.salessystem.bean.api.ProductSearchKeyWordComplementApi;
import com.talveren.salessystem.bean.api.SuccessOderEvent;
import com.talveren.salessystem.ui.order.adapter.CartItemAdapter;
import com.talveren.salessystem.ui.order.adapter.SearchProductItemAdapter;
import com.talveren.salessystem.ui.order.adapter.SearchKeyWordComplementAdapter;
import com.talveren.salessystem.utils.ItemAdapter;
import com.talveren.salessystem.utils.CacheUtils;
import com.talveren.salessystem.utils.CartManager;
import com.evralio.library_base.base.BaseActivity;
import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.http.model.HttpListData;
import com.evralio.library_base.utils.CommonUtils;
import com.evralio.library_base.utils.JsonUtils2;
import com.evralio.library_base.utils.KeyboardUtils2;
import com.evralio.library_base.utils.PageUtil;
import com.evralio.library_base.utils.ToastHelper;
import com.evralio.library_base.utils.KeyboardListenerUtils;
import com.evralio.library_base.widget.CustomRefreshLayout;
import com.evralio.library_base.widget.TitleBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.functions.Consumer;

import com.hjq.http.EasyHttp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Results arrive in loadProducts, are stored in products and are pushed into productAdapter
 * through the PageUtil listener; cart edits from either list go through CartManager and come back
 * as totals in the bottom bar.
 */
public class SearchProductActivity extends BaseActivity {

    @BindView(R.id.iv_clear)
    public ImageView ivClear;
    @BindView(R.id.ll_cart_search_history)
    public LinearLayout mLlCart;

    @BindView(R.id.tb_search_product)
    public TitleBar                mTitleBar;
    @BindView(R.id.et_keyword_search_product)
    public EditText                mEtKeyword;

    @BindView(R.id.crl_search_product)
    public CustomRefreshLayout mCrl;
    @BindView(R.id.rv_search_product)
    public RecyclerView        mRvProduct;

    @BindView(R.id.ll_search_history)
    public LinearLayout           mLlSearchHistory;
    @BindView(R.id.ll_search_product)
    public LinearLayout           mLlSearchProduct;
    @BindView(R.id.ll_word_complement)
    public LinearLayout           llKeyWordComplement;
    @BindView(R.id.tfl_tag_search_history)
    public TagFlowLayout          mTflTag;


    @BindView(R.id.rv_cart_search_history)
    public RecyclerView mRvCart;

    @BindView(R.id.tv_num_goods_library)
    public TextView     tvNum;
    @BindView(R.id.tv_num_note_goods_library)
    public TextView     tvNumNote;
    @BindView(R.id.tv_goods_library_price)
    public TextView     tvGoodsLibraryPrice;

    @BindView(R.id.ll_content)
    public LinearLayout llContent;

    @BindView(R.id.ll_loadsir)
    public LinearLayout llLoadsir;


    /**
     * The page from the most recent product response, copied into a new list, which the PageUtil
     * callbacks read when refreshing or appending.
     */
    private ArrayList<ProductListApi.Bean>  products;

    private SearchProductItemAdapter  productAdapter;
    private CartItemAdapter           cartAdapter;

    private TagAdapter<String> tagAdapter;
    private List<String>       searchHistory = new ArrayList<>();
    /**
     * The text currently in the search box; the text watcher, suggestion clicks and search all
     * write it.
     */
    private String             keyword       = "";
    /**
     * The keyword that suggestions were last requested for; the poll fetches only when keyword
     * differs from it, so setting both to the same value suppresses a fetch.
     */
    private String             lastKeyword   = "";
    /**
     * Handle for the 500 ms polling subscription, disposed in onDestroy.
     */
    private Disposable         searchDisposable;
    private SearchKeyWordComplementAdapter keywordComplementAdapter;
    private String                   levelOneCid;

    private PageUtil pageHelper;
    public static final String EXTRA_LEVEL_ONE_CID = "EXTRA_LEVEL_ONE_CID";
    /**
     * Formatted cart total, replaced each time totals are recomputed and passed on to detail and
     * checkout screens.
     */
    private String actualPrice = "";
    private AddressBean address = null;
    private UserInfoBean userInfo = null;
    /**
     * Defaults to 4 and is re-read from the Intent, with the same default, on every click handled
     * by onClick.
     */
    private int payType = 4;
    private String remark = "";
    /**
     * Replaced in initView by the orderType extra, so this default holds only until then.
     */
    private String orderType = "40";
    private String progressName = "";
    private String progressId = "";

    @Override
    public void initView(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy so OnMessage can close the screen.
        EventBus.getDefault().register(this);
        setLoadSir(llLoadsir);

        // The address and user arrive as JSON strings written by start and are parsed back into
        // beans here.
        address = JSON.parseObject(getIntent().getStringExtra(getResources().getString(R.string.address_data)), AddressBean.class);
        // Starts from the price extra passed to start.
        actualPrice = getIntent().getStringExtra(getResources().getString(R.string.actualPrice));
        userInfo = JSON.parseObject(getIntent().getStringExtra(getResources().getString(R.string.userInfo)), UserInfoBean.class);
        // getStringExtra returns null when an extra is absent, so orderType, progressName and
        // progressId can be null from this point.
        orderType=getIntent().getStringExtra("orderType");
        progressName=getIntent().getStringExtra("progress_name");
        progressId=getIntent().getStringExtra("progress_id");
        levelOneCid = getIntent().getStringExtra(EXTRA_LEVEL_ONE_CID);
        // The title bar's right button runs the same search as the keyboard's search key, but
        // without the empty check.
        mTitleBar.setOnRightClickListener(this::searchFromInput);

        // Searching from the keyboard hides it and drops focus first; returning false for other
        // actions or empty text leaves them to the default handling.
        mEtKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String etKeyword = mEtKeyword.getText().toString().trim();
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (CommonUtils.isEmptyObject(etKeyword)) {

                        return false;
                    }
                    KeyboardUtils2.hideKeyboard(activity);
                    mEtKeyword.clearFocus();

                    search(etKeyword);

                    return true;
                }
                return false;
            }
        });

        // History is stored as a JSON list of strings; with nothing saved, searchHistory stays the
        // empty list it was created as.
        String history = CacheUtils.getSearchHistory();
        if (!CommonUtils.isEmptyObject(history)) {
            searchHistory = JsonUtils2.fromJsonList(history, String.class);
        }
        // The tag adapter holds the searchHistory list itself, so saveKeyword can edit that list
        // in place and then just call notifyDataChanged.
        tagAdapter = new TagAdapter<String>(searchHistory) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(activity)
                        .inflate(R.layout.viewholder_tag_text, parent, false);
                tv.setText(s);
                return tv;
            }
        };
        mTflTag.setAdapter(tagAdapter);
        mTflTag.setOnTagClickListener(this::onHistoryTagClick);
        //pageHelper
        pageHelper = new PageUtil(mCrl, new PageUtil.PageListener() {
            // Both callbacks read the products field, so they depend on loadProducts storing the
            // newest page before it calls pageHelper.updatePage; refresh replaces the list and
            // then chooses between the list and the empty state.
            @Override
            public void onRefresh() {
                productAdapter.setData(products);
                if(productAdapter.getItemCount()>0){
                    showSuccess();
                }else{
                    showEmptyState();
                }
            }

            // Load-more appends the newest page to the rows already shown, then applies the same
            // list-or-empty choice.
            @Override
            public void onLoadMore() {
                productAdapter.addData(products);
                if(productAdapter.getItemCount()>0){
                    showSuccess();
                }else{
                    showEmptyState();
                }
            }
        });
        mCrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh starts again at the first page; load-more below asks for
                // whatever page pageHelper currently holds.
                pageHelper.resetPage();
                loadProducts();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadProducts();
            }
        });
        //products
        mRvProduct.setLayoutManager(new LinearLayoutManager(activity));
        productAdapter = new SearchProductItemAdapter(activity);
        // The order type is handed to the adapter before any rows are bound.
        productAdapter.setOrderType(orderType);
        mRvProduct.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this::openProductDetail);
        // Quantity changes made in a product row are copied into the cart and the totals are
        // recomputed through syncCartSelection.
        productAdapter.setOnGoodsLibraryRtItemListener(this::onProductCartChanged);
        // CartAdapter
        initCartList();
        //下拉联想词
        keywordComplementAdapter = new SearchKeyWordComplementAdapter();
        // The suggestion adapter draws its rows into llKeyWordComplement.
        keywordComplementAdapter.setContainer(llKeyWordComplement);
        keywordComplementAdapter.addOnItemOrChildClickListener(new ItemAdapter.ItemClickListener<WordComplementItem>() {
            @Override
            public void onClick(@NonNull View itemView, int position, @NonNull WordComplementItem wordComplementItem) {
                // keyword and lastKeyword are set equal before setText, so the text watcher finds
                // nothing new and the poll does not request suggestions for the chosen word.
                keyword=wordComplementItem.getWord();
                mEtKeyword.setText(keyword);
                lastKeyword=keyword;
                search(keyword);
            }
        });


        // The watcher only records the text; suggestions are requested by the poll, not on each
        // keystroke.
        mEtKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                 // An empty box returns to the history view; keyword becomes "" while lastKeyword
                 // keeps the old term, so the next poll tick sends one request for "" whose reply
                 // is ignored because the field is empty.
                 if(CommonUtils.isEmptyObject(s.toString())){
                     keyword="";
                     llKeyWordComplement.setVisibility(View.GONE);
                     llContent.setVisibility(View.VISIBLE);

                     ivClear.setVisibility(View.INVISIBLE);
                     mLlSearchHistory.setVisibility(View.VISIBLE);
                     mLlSearchProduct.setVisibility(View.GONE);
                 }else{

                     ivClear.setVisibility(View.VISIBLE);
                     // A non-empty change only updates keyword; the poll sees the difference
                     // within about 500 ms.
                     if(!s.toString().equals(keyword)){
                         keyword=s.toString();
                     }
                 }
            }
        });

        // The box takes focus at start so the keyboard, forced visible just below, opens ready to
        // type.
        mEtKeyword.setFocusable(true);
        mEtKeyword.setFocusableInTouchMode(true);
        mEtKeyword.requestFocus();
        //会弹出软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        //每500毫秒检查关键词是否变化，变化时请求联想词
        searchDisposable = Observable.interval(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Runs on the main thread every 500 ms. Typing "a" then "ab" within one
                        // tick makes a single request for "ab", because only the value present at
                        // the tick is compared.
                        if (!keyword.equals(lastKeyword)) {
                            lastKeyword = keyword;
                            fetchKeywordComplements(keyword);

                        }
                    }

                });

        // The clear icon empties the box only when it has text; the text watcher then switches
        // back to the history view.
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CommonUtils.isStringNotEmpty(mEtKeyword.getText().toString())){
                    mEtKeyword.setText("");
                }
            }
        });


        // Loads the first page as soon as the views are ready, using the keyword field's current
        // value.
        initListener();
    }

    /**
     * Resets paging and loads, the same steps pull-to-refresh takes.
     */
    public void initListener() {
        pageHelper.resetPage();
        loadProducts();
    }

    /**
     * A SuccessOderEvent posted on the EventBus closes this screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnMessage(SuccessOderEvent message) {//接收EventBus订阅的消息
        finish();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_product;
    }

    /**
     * A history tag runs a search for its term; returning true marks the click as handled.
     */
    private boolean onHistoryTagClick(View view, int position, FlowLayout parent) {
        keyword=searchHistory.get(position);
        lastKeyword=keyword;
        mEtKeyword.setText(searchHistory.get(position));
        search(searchHistory.get(position));

        return true;
    }

    /**
     * Setting lastKeyword to the searched term stops the poll from fetching suggestions for it;
     * the request is sent before the panels switch from history and suggestions to the results
     * list.
     */
    private void search(String keyword) {
        this.keyword=keyword;
        this.lastKeyword=keyword;
        pageHelper.resetPage();
        loadProducts();

        mLlSearchHistory.setVisibility(View.GONE);
        mLlSearchProduct.setVisibility(View.VISIBLE);

        llKeyWordComplement.setVisibility(View.GONE);
        llContent.setVisibility(View.VISIBLE);

    }



    /**
     * Records the keyword in history and requests the page pageHelper points at; runs on first
     * open, on each search, on refresh and on each load-more page.
     */
    private void loadProducts() {

        // Runs on every load, refresh and load-more included, so repeating a search moves its term
        // back to the front of the history.
        saveKeyword(keyword);

        // The request carries the page number, page size, level-one category id and keyword.
        EasyHttp.get(SearchProductActivity.this).api(
                new ProductListApi().setCurrentPage(pageHelper.getCurrentPage())
                        .setPageSize(pageHelper.getPageSize()).setLevelOneCid(levelOneCid).setKeyword(keyword))
                .request(new HttpCallback<HttpListData<ProductListApi.Bean> >(SearchProductActivity.this){
                    @Override
                    public void onSucceed(HttpListData<ProductListApi.Bean>  response) {
                        // The new list is matched against the cart before updatePage makes the
                        // PageUtil callbacks display it.
                        products=new ArrayList<>(response.getData().getItems());
                        CartManager.getInstance().computeSyncInput(products);
                        // The total page count from the response is handed to pageHelper, which
                        // the load-more step relies on.
                        pageHelper.updatePage(response.getData().getTotalPages());
                    }

                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        showLoading();
                    }
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // On failure, both the refresh and the load-more indicators are stopped so
                        // the layout does not keep spinning.
                        mCrl.finishRefresh();
                        mCrl.finishLoadMore();
                    }
                });



    }

    /**
     * The keyword parameter shadows the field; the field is read to see what the box holds when
     * the reply arrives, and the parameter labels each suggestion.
     */
    private void fetchKeywordComplements(String keyword) {

        EasyHttp.get(SearchProductActivity.this).api(
                new ProductSearchKeyWordComplementApi().setKeyword(keyword))
                .request(new OnHttpListener<HttpData<List<String>>>() {
                    @Override
                    public void onSucceed(HttpData<List<String>> result) {
                        // If the box was emptied while the request was in flight, the reply is
                        // discarded and the results view is shown.
                        if(CommonUtils.isEmptyObject(SearchProductActivity.this.keyword)){
                            llKeyWordComplement.setVisibility(View.GONE);
                            llContent.setVisibility(View.VISIBLE);
                            return;
                        }
                        if (result.isRequestSucceed()) {
                            // A failed flag or an empty list changes nothing, so whatever panel
                            // was showing stays.
                            if (com.blankj.utilcode.util.CollectionUtils.isNotEmpty(result.getData())) {
                                List<WordComplementItem> keyWorks = new ArrayList<>(result.getData().size());
                                for (String word : result.getData()) {
                                    // Each suggestion is paired with the keyword that produced it.
                                    WordComplementItem wordComplementItem = new WordComplementItem(word,keyword);
                                    keyWorks.add(wordComplementItem);
                                }
                                keywordComplementAdapter.setItems(keyWorks);
                                llKeyWordComplement.setVisibility(View.VISIBLE);
                                llContent.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed request hides the suggestion panel and shows the main content.
                        llKeyWordComplement.setVisibility(View.GONE);
                        llContent.setVisibility(View.VISIBLE);
                    }
                });
    }

    @OnClick({R.id.v_top_cart_search_history, R.id.iv_goods_library_cart, R.id.tv_goods_library_commit})
    public void onClick(View view) {
        // Order parameters are re-read from the Intent on each click, so any earlier change to
        // these fields is replaced by the extras.
        payType = getIntent().getIntExtra(getResources().getString(R.string.payType), 4);
        remark = getIntent().getStringExtra(getResources().getString(R.string.remark));
        orderType = getIntent().getStringExtra("orderType");
        levelOneCid = getIntent().getStringExtra(EXTRA_LEVEL_ONE_CID);
        switch (view.getId()) {
            case R.id.v_top_cart_search_history://头上空白处，自动关闭上拉框

                collapseCart();

                break;
            case R.id.iv_goods_library_cart:

                // Opening the panel first refills it from CartManager's current cart; a second tap
                // closes it through collapseCart.
                if (mLlCart.getVisibility() == View.GONE) {
                    cartAdapter.setData(CartManager.getInstance().getCartProducts());
                    mLlCart.setVisibility(View.VISIBLE);
                }else{

                    collapseCart();
                }
                break;
            case R.id.tv_goods_library_commit:
                // Checkout needs at least one product in the cart; otherwise only a toast is
                // shown.
                if (CommonUtils.isEmptyObject(CartManager.getInstance().getCartProducts())) {

                    ToastHelper.getInstance().show(getResources().getString(R.string.choose_goods));
                    return;
                }
                //点击结算
                ConfirmBillingActivity.startConfirmBilling(activity, CartManager.getInstance().getCartProducts(), address, userInfo, getIntent().getBooleanExtra("isCheck", false),
                        remark, actualPrice, "", "", 0, payType, orderType,progressName,progressId);
                // After the billing screen is started, this screen closes.
                finish();
                break;
        }
    }

    /**
     * Sets up the cart panel list; any change in it triggers a fresh total.
     */
    private void initCartList() {
        mRvCart.setLayoutManager(new LinearLayoutManager(activity));
        cartAdapter = new CartItemAdapter(activity);
        mRvCart.setAdapter(cartAdapter);
        // The position, name and price the cart row reports are not used; every change just
        // recomputes totals.
        cartAdapter.setOnGoodsLibraryRtItemListener(this::onCartItemChanged);
        //处理列表的焦点问题
        KeyboardListenerUtils.bindActivity(activity).setKeyboardListener(this::clearListFocus);
        // Computes the bottom-bar total once at start so the bar matches the cart carried over
        // from earlier screens.
        subscribeCartChanges();
    }

    /**
     * Asks CartManager for the cart total and count and writes them to the bottom bar.
     */
    private void subscribeCartChanges() {
        CartManager.getInstance().computeTotal((total, count) -> updateSummaryFromRx(total, count));
    }

    private void onCartItemChanged(int position, String name, String price) {
        subscribeCartChanges();
    }

    /**
     * When the keyboard listener reports isScroll as false, both lists lose focus.
     */
    private void clearListFocus(boolean isScroll, int dy) {
        if (!isScroll) {
            mRvProduct.clearFocus();
            mRvCart.clearFocus();
        }
    }


    /**
     * Closing the cart panel copies the cart's state back onto the product list and redraws every
     * row, so edits made in the panel show in the results.
     */
    private void collapseCart() {
        CartManager.getInstance().computeSyncInput(productAdapter.getData());
        productAdapter.notifyItemRangeChanged(0, productAdapter.getItemCount());

        mLlCart.setVisibility(View.GONE);
        mLlCart.clearFocus();
        // Hides any keyboard left open by quantity editing in the panel.
        KeyboardUtils.hideSoftInput(mLlCart);
    }

    /**
     * Opens the detail screen for the tapped product with its SKU code, the product bean and the
     * full order context, including the current total.
     */
    private void openProductDetail(int position) {
        GoodsDetailActivity.start(activity,  productAdapter.getData().get(position).getSkuCode(),productAdapter.getData().get(position),address,userInfo
                ,getIntent().getBooleanExtra("isCheck",false), actualPrice,payType,remark,orderType,progressName,progressId);
    }

    /**
     * Both values the row reports are ignored; totals are rebuilt from the cart.
     */
    private void onProductCartChanged(int totalPrice, String totalCount) {
        syncCartSelection();
    }

    /**
     * Fills the bottom bar: a total of 12.5 becomes the formatted price, and a count of 10000
     * shows "10000" while 10001 shows the ten-thousand-plus text.
     */
    private void updateSummaryFromRx(double total, long count) {
        // actualPrice follows the shown total, so checkout and detail get the cart as it is now.
        actualPrice = CommonUtils.formatPrice(String.valueOf(total));
        tvGoodsLibraryPrice.setText(actualPrice);
        String countString;
        if (count > 10000) {
            countString = getResources().getString(R.string.ten_thousand_more);
        } else {
            countString = String.valueOf(count);
        }
        tvNum.setText(countString);
        tvNumNote.setText(String.format(getResources().getString(R.string.selected_goods), countString));
        // The count badge shows only while the cart list has entries, whatever the numeric count.
        tvNum.setVisibility(CartManager.getInstance().getCartProducts().size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Adds every product row currently shown to the cart, then recomputes totals.
     */
    private void syncCartSelection() {
        CartManager.getInstance().addProducts(productAdapter.getData());
        CartManager.getInstance().computeTotal((total, count) -> updateSelectionSummary(total, count));
    }

    /**
     * Fills the bottom bar exactly as updateSummaryFromRx does, including the 10000 cutoff and the
     * badge rule.
     */
    private void updateSelectionSummary(double total, long count) {
        actualPrice = CommonUtils.formatPrice(String.valueOf(total));
        tvGoodsLibraryPrice.setText(actualPrice);
        String countString;
        if (count > 10000) {
            countString = getResources().getString(R.string.ten_thousand_more);
        } else {
            countString = String.valueOf(count);
        }
        tvNum.setText(countString);
        tvNumNote.setText(String.format(getResources().getString(R.string.selected_goods), countString));
        tvNum.setVisibility(CartManager.getInstance().getCartProducts().size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Unlike the keyboard search key, this runs even when the trimmed text is empty, searching
     * with "".
     */
    private void searchFromInput() {
        KeyboardUtils2.hideKeyboard(activity);
        mEtKeyword.clearFocus();
        search(mEtKeyword.getText().toString().trim());
    }

    /**
     * Keeps at most 20 terms, newest first, without duplicates: an existing copy is removed before
     * re-adding at index 0. With 20 saved and a new term, the list briefly holds 21 and the one at
     * index 20 is dropped.
     */
    private void saveKeyword(String keyword) {
        searchHistory.remove(keyword);
        searchHistory.add(0, keyword);
        if (searchHistory.size() > 20) {
            searchHistory.remove(20);
        }
        // The whole list is written to the cache as JSON after each change, then the tags are
        // redrawn.
        CacheUtils.saveSearchHistory(JsonUtils2.toJson(searchHistory));
        tagAdapter.notifyDataChanged();
    }

    /**
     * While the cart panel is open, back closes it instead of leaving the screen.
     */
    @Override
    public void onBackPressed() {
        if (mLlCart.getVisibility() == View.VISIBLE) {
            collapseCart();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops the 500 ms poll so it no longer sends requests or touches views after the screen
        // is gone.
        searchDisposable.dispose();
    }

    /**
     * Packs the order context into the Intent: address and user as JSON strings, the other values
     * as plain extras, under the keys that initView and onClick read back.
     */
    public static void start(Context context, AddressBean address, UserInfoBean userInfoBean, boolean isCheck, String actualPrice
            , int payType, String remark,String levelOneCid,String order_type,String progress_name,
                             String progress_id) {
        Intent intent = new Intent(context, SearchProductActivity.class);
        intent.putExtra(context.getResources().getString(R.string.address_data), JSON.toJSONString(address));
        intent.putExtra(context.getResources().getString(R.string.userInfo), JSON.toJSONString(userInfoBean));
        intent.putExtra(context.getResources().getString(R.string.actualPrice), actualPrice);
        intent.putExtra(context.getResources().getString(R.string.payType), payType);
        intent.putExtra(context.getResources().getString(R.string.remark), remark);
        intent.putExtra("isCheck", isCheck);
        intent.putExtra("orderType",order_type);
        intent.putExtra(EXTRA_LEVEL_ONE_CID,levelOneCid);
        intent.putExtra("progress_name",progress_name);
        intent.putExtra("progress_id",progress_id);

        context.startActivity(intent);
    }

}
