/*
 * Screen for picking goods to add to stock: it pages through a product list from the server, lets
 * the user search by keyword with a saved history of recent terms, and keeps a second, toggleable
 * cart list of the goods picked so far. Both lists use AddGoodsStockItemAdapter and report changes
 * through OnStockItemListener, and the activity mirrors each change into SelectedGoodsManager,
 * which holds the selection and reports its count for the badge. Server results land in the
 * products field and are moved into the product list by the PageUtil listener callbacks. Commit
 * posts the selected list on the default EventBus and closes; leaving otherwise goes through a
 * confirm dialog, and onDestroy empties the selection.
 */
package com.talveren.salessystem.ui.cartstock.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.http.listener.HttpCallback;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.api.StockProductListApi;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.ui.cartstock.adapter.AddGoodsStockItemAdapter;
import com.talveren.salessystem.utils.SelectedGoodsManager;
import com.evralio.library_base.base.BaseActivity;
import com.evralio.library_base.http.model.HttpListData;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.evralio.library_base.extend.SearchHistoryKt;
import com.evralio.library_base.utils.JsonUtils2;
import com.evralio.library_base.utils.PageUtil;
import com.evralio.library_base.utils.StringUtils;
import com.evralio.library_base.widget.CustomRefreshLayout;
import com.evralio.library_base.widget.TitleBar;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.hjq.http.EasyHttp;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class AddGoodsStockActivity extends BaseActivity {
    /**
     * Intent extra key written by start and read back by readIntentArgs.
     */
    private static final String FROM_TYPE = "fromType";
    private AddGoodsStockItemAdapter cartAdapter;
    /**
     * Read once from the intent in initView; 0 is the default and selects the true flag for both
     * adapters and the fetchProducts branch.
     */
    private int fromType;

    @BindView(R.id.ll_goods_library_price)
    public LinearLayout llGoodsLibraryPrice;

    @BindView(R.id.ll_loadsir)
    public LinearLayout llLoadsir;

    @BindView(R.id.crl_search_product)
    public CustomRefreshLayout mCrl;

    @BindView(R.id.et_keyword_search_product)
    public EditText mEtKeyword;

    @BindView(R.id.iv_keyword_clear_search_product)
    public ImageView mIvKeywordClear;
    /**
     * Last keyword passed to searchKeyword, not the live editor text; fetchProducts sends it as
     * the search key only when non-empty.
     */
    private String keyword;

    @BindView(R.id.ll_cart_search_history)
    public LinearLayout mLlCart;

    @BindView(R.id.ll_search_history)
    public LinearLayout mLlSearchHistory;

    @BindView(R.id.ll_search_product)
    public LinearLayout mLlSearchProduct;

    @BindView(R.id.rv_cart_search_history)
    public RecyclerView mRvCart;

    @BindView(R.id.rv_search_product)
    public RecyclerView mRvProduct;

    @BindView(R.id.tv_search_btn)
    public TextView mSearchBtn;

    @BindView(R.id.cl_list_search)
    public ConstraintLayout mSearchConstraintLayout;

    @BindView(R.id.ll_search_container)
    public LinearLayout mSearchLinearLayout;

    @BindView(R.id.tfl_tag_search_history)
    public TagFlowLayout mTflTag;

    @BindView(R.id.tb_search_product)
    public TitleBar mTitleBar;
    private PageUtil pageHelper;
    private AddGoodsStockItemAdapter productAdapter;
    /**
     * Page of items from the latest successful response, replaced on each success; the PageUtil
     * listener either sets it as the list or appends it.
     */
    private ArrayList<BaseProduct> products;

    @BindView(R.id.tv_goods_library_commit)
    public TextView tvCommit;

    @BindView(R.id.tv_num_goods_library)
    public TextView tvNum;

    @BindView(R.id.tv_num_note_goods_library)
    public TextView tvNumNote;
    /**
     * Mirrors the editor's focus so the text watcher only toggles the clear icon while the user is
     * editing.
     */
    private boolean searchFocused;
    /**
     * Newest first, at most ten entries after a search; the tag adapter is built on this same list
     * object, so it must be replaced only before that adapter is created.
     */
    private List<String> searchHistory = new ArrayList<>();

    /**
     * Launch helper: the value is stored under FROM_TYPE and read back by readIntentArgs.
     */
    public static void start(Context context, int fromType) {
        Intent intent = new Intent(context, AddGoodsStockActivity.class);
        intent.putExtra(FROM_TYPE, fromType);
        context.startActivity(intent);
    }

    private void observeSelectionCount() {
        // Asks the manager for the current count and applies it to the badge and note through
        // updateSelectedCount when the callback fires.
        SelectedGoodsManager.getInstance().countSelected(count -> updateSelectedCount(count));
    }

    private void hideCart() {
        this.mLlCart.setVisibility(View.GONE);
    }

    /**
     * Sets up the cart panel, which reuses the same adapter type as the product list, and
     * registers the soft-keyboard listener.
     */
    private void initCart() {
        this.llGoodsLibraryPrice.setVisibility(View.GONE);
        this.tvCommit.setText(getResources().getString(R.string.add_finish));
        this.mRvCart.setLayoutManager(new LinearLayoutManager(this));
        AddGoodsStockItemAdapter addGoodsStockItemAdapter = new AddGoodsStockItemAdapter(this, this.fromType == 0);
        this.cartAdapter = addGoodsStockItemAdapter;
        this.mRvCart.setAdapter(addGoodsStockItemAdapter);
        this.cartAdapter.setOnGoodsLibraryRtItemListener(new AddGoodsStockItemAdapter.OnStockItemListener() {
            @Override
            public void onNumberChanged(int position, String quantity, BaseProduct product) {
                // A quantity edited in the cart must show in the product list too: the count is
                // refreshed, the manager's syncSelected is run over the product rows, and the list
                // redraws.
                AddGoodsStockActivity.this.observeSelectionCount();
                SelectedGoodsManager.getInstance().syncSelected(AddGoodsStockActivity.this.productAdapter.getData());
                AddGoodsStockActivity.this.productAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemSelected(int position, BaseProduct product) {
                // The manager drops the product and is given the product rows first, then the row
                // at position is taken out of the cart's own data and the cart redraws, and
                // finally the count is refreshed.
                SelectedGoodsManager.getInstance().remove(product, AddGoodsStockActivity.this.productAdapter.getData());
                AddGoodsStockActivity.this.productAdapter.notifyDataSetChanged();
                AddGoodsStockActivity.this.cartAdapter.getData().remove(position);
                AddGoodsStockActivity.this.cartAdapter.notifyDataSetChanged();
                AddGoodsStockActivity.this.observeSelectionCount();
            }
        });
        // A positive height means the keyboard is shown; onKeyboardToggled only acts on the hidden
        // case.
        KeyboardUtils.registerSoftInputChangedListener(this, height -> onKeyboardToggled(height > 0, height));
    }

    private void readIntentArgs() {
        if (getIntent() != null) {
            // A missing extra yields 0.
            this.fromType = getIntent().getIntExtra(FROM_TYPE, 0);
        }
    }

    private void onKeyboardToggled(boolean isShow, int height) {
        if (isShow) {
            return;
        }
        // Clearing the editor's focus fires onSearchFocusChange with false, which hides the
        // history panel and shows the product list again.
        this.mEtKeyword.clearFocus();
        this.mRvProduct.clearFocus();
        this.mRvCart.clearFocus();
    }

    private void onSearchFocusChange(View v, boolean hasFocus) {
        this.searchFocused = hasFocus;
        // The clear icon shows only when the editor is focused and the stored keyword is
        // non-empty; INVISIBLE keeps its space in the row.
        this.mIvKeywordClear.setVisibility((!StringUtils.isEmpty(this.keyword) && hasFocus) ? View.VISIBLE : View.INVISIBLE);
        // Focus switches between the history panel and the product panel, so exactly one of them
        // is visible.
        this.mLlSearchHistory.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
        this.mLlSearchProduct.setVisibility(hasFocus ? View.GONE : View.VISIBLE);
        animateSearchPanel(hasFocus);
    }

    private void onBackClicked() {
        showExitDialog();
    }

    private void onSearchClicked() {
        performSearch();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Actions other than search are left to the default handling.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        performSearch();
        return true;
    }

    private boolean onHistoryTagClick(View view, int position, FlowLayout parent) {
        // The search runs directly with the stored entry, so picking a tag does not move it to the
        // front of the history the way performSearch would.
        this.mEtKeyword.setText(this.searchHistory.get(position));
        searchKeyword(this.searchHistory.get(position));
        return true;
    }

    private void updateSelectedCount(long count) {
        String tip;
        // Counts above 10000 show the ten_thousand_more text, so 10001 gives that string while
        // 10000 prints as 10000; the same text fills the selected_goods note, and a count of 0 or
        // less hides the number.
        if (count > 10000) {
            tip = getResources().getString(R.string.ten_thousand_more);
        } else {
            tip = String.valueOf(count);
        }
        this.tvNum.setText(tip);
        this.tvNumNote.setText(String.format(getResources().getString(R.string.selected_goods), tip));
        this.tvNum.setVisibility(count <= 0 ? View.GONE : View.VISIBLE);
    }

    private void performSearch() {
        // Hiding the keyboard and clearing focus first returns the screen to the product panel
        // before results arrive.
        KeyboardUtils.hideSoftInput(this);
        this.mEtKeyword.clearFocus();
        String keyword = this.mEtKeyword.getText().toString().trim();
        // An empty keyword skips the history but still searches, which clears the filter and
        // reloads the unfiltered list.
        if (!StringUtils.isEmpty(keyword)) {
            // Removing before inserting keeps entries unique: searching an existing term moves it
            // to the front without changing the size.
            this.searchHistory.remove(keyword);
            this.searchHistory.add(0, keyword);
            // With ten entries and a new term the list grows to eleven, and index 10, the oldest,
            // is dropped.
            if (this.searchHistory.size() > 10) {
                this.searchHistory.remove(10);
            }
            // The whole list is saved as JSON after each change, and the tag layout is told to
            // redraw from the same list.
            SearchHistoryKt.saveSearchHistory(JsonUtils2.toJson(this.searchHistory));
            this.mTflTag.getAdapter().notifyDataChanged();
        }
        searchKeyword(keyword);
    }

    private void fetchProducts() {
        // Page number and size come from pageHelper, so it must be reset before a fresh search or
        // refresh.
        StockProductListApi.BodyDto param = new StockProductListApi.BodyDto(this.pageHelper.getCurrentPage(), this.pageHelper.getPageSize());
        if (!StringUtils.isEmpty(this.keyword)) {
            // replaceAll treats the four_slash resource string as a regular expression and
            // replaces each match with the eight_slash resource string before the key is sent.
            param.setKey(this.keyword.replaceAll(getResources().getString(R.string.four_slash), getResources().getString(R.string.eight_slash)));
        }
        // The request body is the DTO's string form, posted as JSON.
        EasyHttp.post(this).api(new StockProductListApi()).json(String.valueOf(param)).request(new HttpCallback<HttpListData<BaseProduct>>(this) {
            @Override
            public void onSucceed(HttpListData<BaseProduct> result) {
                // A null item list becomes an empty one, so the paging callbacks never receive
                // null; the copy is passed to the manager's syncSelected before the page helper
                // gets the total page count.
                AddGoodsStockActivity.this.products = result.getData().getItems() == null ? new ArrayList<>() : new ArrayList<>(result.getData().getItems());
                SelectedGoodsManager.getInstance().syncSelected(AddGoodsStockActivity.this.products);
                AddGoodsStockActivity.this.pageHelper.updatePage(result.getData().getTotalPages());
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                // onEnd dismisses the loading view after both success and failure.
                AddGoodsStockActivity.this.dismissLoading();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // On failure the refresh layout's refresh and load-more indicators are finished
                // here so the list does not stay in a loading state.
                AddGoodsStockActivity.this.mCrl.finishRefresh();
                AddGoodsStockActivity.this.mCrl.finishLoadMore();
            }
        });
    }

    private void fetchStockProducts() {
        // Delegates to fetchProducts, so both fromType branches issue the same request.
        fetchProducts();
    }

    private void searchKeyword(String keyword) {
        // Storing the keyword and resetting the page makes the next fetch start a new result set
        // at the first page.
        this.keyword = keyword;
        this.pageHelper.resetPage();
        if (this.fromType == 0) {
            fetchProducts();
        } else {
            fetchStockProducts();
        }
        KeyboardUtils.hideSoftInput(this);
        // Forces the product panel back into view even if no focus change did so.
        this.mLlSearchHistory.setVisibility(View.GONE);
        this.mLlSearchProduct.setVisibility(View.VISIBLE);
    }

    private void animateSearchPanel(boolean searchMode) {
        // The panel moves by 90dp converted to pixels; entering search mode passes 0 then the
        // offset, leaving passes them in reverse.
        int verticalOffsetPx = SizeUtils.dp2px(90.0f);
        com.talveren.salessystem.utils.AnimUtils.animateOffset(this.mSearchLinearLayout, searchMode ? 0 : verticalOffsetPx, searchMode ? verticalOffsetPx : 0);
    }

    @Override
    public void onRetry() {
        // Retry starts over from the first page with the current keyword.
        this.pageHelper.resetPage();
        if (this.fromType == 0) {
            fetchProducts();
        } else {
            fetchStockProducts();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run before the adapters are built, since they take fromType == 0 as their flag.
        readIntentArgs();
        setLoadSir(this.llLoadsir);
        this.mEtKeyword.setOnFocusChangeListener((view, hasFocus) -> onSearchFocusChange(view, hasFocus));
        this.mEtKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (AddGoodsStockActivity.this.searchFocused) {
                    AddGoodsStockActivity.this.mIvKeywordClear.setVisibility(StringUtils.isEmpty(s.toString().trim()) ? View.INVISIBLE : View.VISIBLE);
                }
            }
        });
        this.mTitleBar.setOnLeftClickListener(() -> onBackClicked());
        this.mTitleBar.setOnRightClickListener(() -> onSearchClicked());
        this.mEtKeyword.setOnEditorActionListener((textView, actionId, keyEvent) -> onEditorAction(textView, actionId, keyEvent));
        // Saved history is loaded before the tag adapter is created so the adapter and
        // performSearch share one list.
        String cache = SearchHistoryKt.getSearchHistory();
        if (!StringUtils.isEmpty(cache)) {
            this.searchHistory = JsonUtils2.fromJsonList(cache, String.class);
        }
        this.mTflTag.setAdapter(new TagAdapter<String>(this.searchHistory) {
            @Override
            public View getView(FlowLayout parent, int position, String keyword) {
                TextView view = (TextView) LayoutInflater.from(AddGoodsStockActivity.this).inflate(R.layout.viewholder_tag_text, parent, false);
                if (!StringUtils.isEmpty(keyword)) {
                    // Keywords over 20 characters are cut to their first 19 and passed through
                    // format_three_point; a 25-character term shows 19 characters, one of exactly
                    // 20 shows whole, and an empty one leaves the view's layout text.
                    if (keyword.length() > 20) {
                        view.setText(String.format(AddGoodsStockActivity.this.getResources().getString(R.string.format_three_point), keyword.substring(0, 19)));
                    } else {
                        view.setText(keyword);
                    }
                }
                return view;
            }
        });
        this.mTflTag.setOnTagClickListener((view, position, flowLayout) -> onHistoryTagClick(view, position, flowLayout));
        // The listener moves the buffered products into the list: onRefresh replaces the data,
        // onLoadMore appends, and either shows the empty state when the list has no items.
        this.pageHelper = new PageUtil(this.mCrl, new PageUtil.PageListener() {
            @Override
            public void onRefresh() {
                AddGoodsStockActivity.this.productAdapter.setData(AddGoodsStockActivity.this.products);
                if (AddGoodsStockActivity.this.productAdapter.getItemCount() > 0) {
                    AddGoodsStockActivity.this.showSuccess();
                } else {
                    AddGoodsStockActivity.this.showEmptyState();
                }
            }

            @Override
            public void onLoadMore() {
                AddGoodsStockActivity.this.productAdapter.addData(AddGoodsStockActivity.this.products);
                if (AddGoodsStockActivity.this.productAdapter.getItemCount() > 0) {
                    AddGoodsStockActivity.this.showSuccess();
                } else {
                    AddGoodsStockActivity.this.showEmptyState();
                }
            }
        });
        this.mCrl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh resets to the first page; load-more keeps the helper's current
                // page.
                AddGoodsStockActivity.this.pageHelper.resetPage();
                if (AddGoodsStockActivity.this.fromType == 0) {
                    AddGoodsStockActivity.this.fetchProducts();
                } else {
                    AddGoodsStockActivity.this.fetchStockProducts();
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (AddGoodsStockActivity.this.fromType == 0) {
                    AddGoodsStockActivity.this.fetchProducts();
                } else {
                    AddGoodsStockActivity.this.fetchStockProducts();
                }
            }
        });
        this.mRvProduct.setLayoutManager(new LinearLayoutManager(this));
        AddGoodsStockItemAdapter addGoodsStockItemAdapter = new AddGoodsStockItemAdapter(this, this.fromType == 0);
        this.productAdapter = addGoodsStockItemAdapter;
        addGoodsStockItemAdapter.setOnGoodsLibraryRtItemListener(new AddGoodsStockItemAdapter.OnStockItemListener() {
            @Override
            public void onNumberChanged(int position, String quantity, BaseProduct product) {
                AddGoodsStockActivity.this.observeSelectionCount();
            }

            @Override
            public void onItemSelected(int position, BaseProduct product) {
                // Selecting a row drops focus from the editor and both lists, redraws, then
                // records the product in the manager and refreshes the count.
                AddGoodsStockActivity.this.mEtKeyword.clearFocus();
                AddGoodsStockActivity.this.mRvProduct.clearFocus();
                AddGoodsStockActivity.this.mRvCart.clearFocus();
                AddGoodsStockActivity.this.productAdapter.notifyDataSetChanged();
                SelectedGoodsManager.getInstance().update(product);
                AddGoodsStockActivity.this.observeSelectionCount();
            }
        });
        this.mRvProduct.setAdapter(this.productAdapter);
        initCart();
        // The first page loads once every view and listener is wired.
        if (this.fromType == 0) {
            fetchProducts();
        } else {
            fetchStockProducts();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_goods_stock;
    }

    @Override
    public void onBackPressed() {
        // Back closes the search history first, then the cart, and only then asks for confirmation
        // to leave.
        if (this.mLlSearchHistory.getVisibility() == View.VISIBLE) {
            this.mLlSearchHistory.setVisibility(View.GONE);
            this.mLlSearchProduct.setVisibility(View.VISIBLE);
        } else if (this.mLlCart.getVisibility() == View.VISIBLE) {
            hideCart();
        } else {
            showExitDialog();
        }
    }

    @OnClick({R.id.iv_keyword_clear_search_product, R.id.tv_search_btn, R.id.iv_goods_library_cart, R.id.v_top_cart_search_history, R.id.tv_goods_library_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_goods_library_cart:
                // The cart icon toggles the panel; opening it reloads the cart from the manager's
                // selected list each time.
                if (this.mLlCart.getVisibility() == View.GONE) {
                    this.cartAdapter.setData(SelectedGoodsManager.getInstance().getSelectedList());
                    this.mLlCart.setVisibility(View.VISIBLE);
                    return;
                } else {
                    hideCart();
                    return;
                }
            case R.id.iv_keyword_clear_search_product:
                // Clearing the text fires the text watcher, which hides the clear icon while
                // focused; the last searched keyword is left unchanged.
                this.mEtKeyword.setText("");
                return;
            case R.id.tv_goods_library_commit:
                this.mEtKeyword.clearFocus();
                this.mRvProduct.clearFocus();
                this.mRvCart.clearFocus();
                // Posts the selected list on the default EventBus before the activity finishes.
                EventBus.getDefault().post(SelectedGoodsManager.getInstance().getSelectedList());
                finish();
                return;
            case R.id.tv_search_btn:
                performSearch();
                return;
            case R.id.v_top_cart_search_history:
                hideCart();
                return;
            default:
                return;
        }
    }

    @Override
    public void onDestroy() {
        // Replaces the manager's selected list with an empty one before teardown.
        SelectedGoodsManager.getInstance().setSelectedList(new ArrayList<>());
        super.onDestroy();
    }

    public void showExitDialog() {
        // The dialog cannot be cancelled from outside, so only its cancel and confirm buttons
        // close it; confirm finishes the activity.
        CustomDialog.build().setCancelable(false).setMaskColor(getResources().getColor(R.color.black50)).setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_message_base) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                ((TextView) v.findViewById(R.id.tv_message)).setText(R.string.edit_stock_back_tip);
                ((TextView) v.findViewById(R.id.tv_cancel)).setOnClickListener(view -> dialog.dismiss());
                ((TextView) v.findViewById(com.maning.mlkitscanner.R.id.tv_confirm)).setOnClickListener(view -> {
                    AddGoodsStockActivity.this.finish();
                    dialog.dismiss();
                });
            }
        }).show(this);
    }
}
