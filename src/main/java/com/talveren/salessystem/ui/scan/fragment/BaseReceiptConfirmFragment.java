/*
 * Is the fragment form of the receipt confirm page, shown inside a scan host. Subclasses set the
 * receipt body and the item lists before initView. initView then derives the matched set total and
 * the unmatched barcode count, wires and fills the shared views, and sets the confirm button from
 * the total. Confirm, rescan and both product dialogs all pass through one ActionGuard. The
 * dialogs are Flutter pages that receive the lists as JSON. Store and option pickers register a
 * callback under a request code, and onActivityResult removes the callback and answers it.
 */
package com.talveren.salessystem.ui.scan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.product.MatchProductShowItem;
import com.talveren.salessystem.bean.product.UnMatchProductShowItem;
import com.talveren.salessystem.bean.receiptconfirm.InventoryReceiptDetailDTO;
import com.talveren.salessystem.bean.receiptconfirm.ReceiptConfirmBody;
import com.talveren.salessystem.ui.instock.viewmodel.CommonStockViewModel;
import com.talveren.salessystem.ui.main.MainViewModel;
import com.talveren.salessystem.utils.ActionGuard;
import com.talveren.salessystem.utils.DialogExecutor;
import com.talveren.salessystem.weight.CustomTitleBar;
import com.evralio.library_base.base.BaseBindingFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.flutter.route.FlutterHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Base of the confirm pages shown inside a scan screen after scanning: title, store row, matched
 * and unmatched counts, the remark switch with its text, the rescan entry and the confirm button.
 *
 * The scan view model (getViewModelClass) is taken from the host activity, so the page sees what
 * the scan fragment collected. Page set-up order (initView, from onCreateView of
 * BaseBindingFragment): initStatusBar, loadCounts, initViews, bindViews, then the confirm button
 * state. Back presses reach onBackPressed through the host's BackPressHelper. Views are looked up by the ids the confirm layouts share; a layout
 * without one of them skips that part.
 */
public abstract class BaseReceiptConfirmFragment<VB extends ViewDataBinding, VM extends ViewModel> extends BaseBindingFragment<VB> {

    /** The page's binding (BaseBindingFragment's binding), set when the page is set up. */
    public VB mBinding;

    /** The host's scan view model. */
    public VM productMatchViewModel;

    public CommonStockViewModel commonStockViewModel;

    public MainViewModel mainViewModel;

    /**
     * Every tap on the page goes through this one guard's execute, so confirm, rescan and the
     * dialogs share it.
     */
    private final ActionGuard clickDebouncer = new ActionGuard();

    /** Matched quantity (sets); the page can't be confirmed without one. */
    private int totalNowNumber = 0;

    /**
     * The number of barcodes summed over the unmatched items, not the number of items.
     */
    private int unmatchedBarcodeCount = 0;

    private int locationErrCount = 0;

    /**
     * Both lists start empty and their setters keep them non-null, so loadCounts and the dialogs
     * iterate without null checks.
     */
    private List<MatchProductShowItem> matchedItems = new ArrayList<>();

    private List<UnMatchProductShowItem> unmatchedItems = new ArrayList<>();

    /**
     * The source of the matched total; while it is null, the total is 0.
     */
    private ReceiptConfirmBody receiptBody;

    /** Pickers waiting for their result, by request code. */
    private final SparseArray<Function2<String, String, Unit>> storeCallbacks = new SparseArray<>();
    /**
     * Kept apart from storeCallbacks, so which map holds a request code tells a store picker from
     * an option picker.
     */
    private final SparseArray<Function1<Integer, Unit>> optionCallbacks = new SparseArray<>();

    // ---- what the pages give

    public abstract Class<VM> getViewModelClass();

    public String getTitleText() {
        return "";
    }

    public String getConfirmTitle() {
        // Defaults to the page title, so the button reads like the title unless a subclass
        // overrides it.
        return getTitleText();
    }

    public String getTopStoreHint() {
        return "";
    }

    @Nullable
    public String getStoreName() {
        return null;
    }

    @Nullable
    public View.OnClickListener getStoreSelectListener() {
        return null;
    }

    /** Which product view the matched dialog opens with. */
    public int getViewMode() {
        return 0;
    }

    public int getMaxScanCount() {
        // Sent to the matched dialog as maxScanCount; it is 0 unless a subclass overrides it.
        return 0;
    }

    public int getRemarkMaxLength() {
        // Caps the remark field through a length filter and is also the second number of the
        // counter, as in 12/200.
        return 200;
    }

    public boolean isRemarkEnabled() {
        return true;
    }

    public boolean isConfirmEnabled() {
        // Both the button's enabled state and onConfirmClick consult this, so one override changes
        // both.
        return totalNowNumber > 0;
    }

    /** Counts from the receipt body (sets per line) and the unmatched items (barcodes). */
    public void loadCounts() {
        // Unlike the activity form, the matched total comes from the body's detail lines, not from
        // the matched items. Null lines and null values are skipped, so 2, null and 3 give 5.
        int total = 0;
        if (receiptBody != null && receiptBody.getInventoryReceiptDetailDTOS() != null) {
            for (InventoryReceiptDetailDTO detail : receiptBody.getInventoryReceiptDetailDTOS()) {
                if (detail != null && detail.getNowNumber() != null) {
                    total += detail.getNowNumber().intValue();
                }
            }
        }
        int unmatched = 0;
        for (UnMatchProductShowItem item : unmatchedItems) {
            if (item != null) {
                // Counts barcodes, not items: items holding 3 and 1 barcodes give 4.
                unmatched += item.getBarcodeList().size();
            }
        }
        // The setters redraw the count labels; before the views exist, that lookup finds nothing
        // and is skipped.
        setTotalNowNumber(total);
        setUnmatchedBarcodeCount(unmatched);
    }

    /** The submit of the page. */
    public void onSaveAction() {
    }

    /** The user agreed to scan again. */
    public void onRescanConfirmed() {
    }

    /** The rescan entry was tapped: ask first. */
    public void rescanAction() {
        // The dialog's confirm callback calls onRescanConfirmed, which subclasses override to
        // restart scanning.
        DialogExecutor.showMessageDialogWithTitleRes(mActivity, R.string.handle_tips, "确认重新扫码吗？", v -> onRescanConfirmed());
    }

    public void onSubmitSuccess() {
        // By default this finishes the host activity, which closes the scan screen along with this
        // page.
        mActivity.finish();
    }

    public void onRemarkChanged(@Nullable Editable editable) {
        TextView count = findViewById(R.id.tv_remark_count);
        if (count != null) {
            // Shows the current length over the maximum, counting a null editable as 0: for
            // example 0/200.
            count.setText((editable == null ? 0 : editable.length()) + "/" + getRemarkMaxLength());
        }
    }

    public void onRemarkToggled(boolean checked) {
        View layout = getRemarkLayout();
        if (layout != null) {
            // Only hides the remark box; the text typed into it is kept.
            layout.setVisibility(checked ? View.VISIBLE : View.GONE);
        }
    }

    // ---- lifecycle

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider is keyed on the host activity, so these are the same instances anything
        // else gets from that activity.
        ViewModelProvider provider = new ViewModelProvider(mActivity);
        // getViewModelClass is called here in onCreate, before any view exists.
        productMatchViewModel = provider.get(getViewModelClass());
        commonStockViewModel = provider.get(CommonStockViewModel.class);
        mainViewModel = provider.get(MainViewModel.class);
    }

    public void initStatusBar() {
        BarUtils.transparentStatusBar(mActivity);
        BarUtils.setStatusBarLightMode(mActivity, true);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // mBinding is only a copy made here, and it is null before initView runs.
        mBinding = binding;
        initStatusBar();
        // loadCounts needs the body and lists a subclass set before this point.
        // refreshConfirmButton comes last so that it sees the loaded total.
        loadCounts();
        initViews();
        bindViews();
        refreshConfirmButton();
    }

    /** Wires the shared views: title, confirm, store row, remark, rescan and the product dialogs. */
    public void initViews() {
        // Both title-bar ids are tried, and only a CustomTitleBar gets the text, so layouts using
        // either id work.
        for (int id : new int[]{R.id.title_bar, R.id.tb_onfir_put_title}) {
            View bar = findViewById(id);
            if (bar instanceof CustomTitleBar) {
                ((CustomTitleBar) bar).setCenterText(getTitleText());
            }
        }
        TextView confirm = findViewById(R.id.tv_confirm);
        if (confirm != null) {
            confirm.setText(getConfirmTitle());
            // The click passes through the guard into onConfirmClick, which checks
            // isConfirmEnabled again.
            confirm.setOnClickListener(v -> clickDebouncer.execute(this::onConfirmClick));
        }
        View.OnClickListener storeClick = getStoreSelectListener();
        // Without a listener from a subclass, the store views get no click here.
        if (storeClick != null) {
            for (int id : new int[]{R.id.tv_top_store, R.id.tv_select_store_name}) {
                View store = findViewById(id);
                if (store != null) {
                    store.setOnClickListener(storeClick);
                }
            }
        }
        View.OnClickListener rescan = v -> clickDebouncer.execute(this::rescanAction);
        // Both rescan entries share one guarded listener, which asks before rescanning.
        for (int id : new int[]{R.id.iv_re_scan, R.id.tv_re_scan_top}) {
            View view = findViewById(id);
            if (view != null) {
                view.setOnClickListener(rescan);
            }
        }
        View matched = findViewById(R.id.ll_match_group);
        if (matched != null) {
            matched.setOnClickListener(v -> clickDebouncer.execute(this::showMatchedDialog));
        }
        View unmatched = findViewById(R.id.ll_un_match);
        if (unmatched != null) {
            unmatched.setOnClickListener(v -> clickDebouncer.execute(this::showUnmatchedDialog));
        }
        initRemark();
    }

    private void initRemark() {
        View switcher = findViewById(R.id.ll_remark_switcher);
        if (switcher != null) {
            switcher.setVisibility(isRemarkEnabled() ? View.VISIBLE : View.GONE);
        }
        CompoundButton remarkSwitch = getRemarkSwitch();
        if (remarkSwitch != null) {
            // Every later toggle runs onRemarkToggled, which subclasses extend to record the
            // state.
            remarkSwitch.setOnCheckedChangeListener((button, checked) -> onRemarkToggled(checked));
        }
        TextView remark = findViewById(R.id.et_remark);
        if (remark != null) {
            // setFilters replaces any filters the layout put on the field with this single length
            // cap.
            remark.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getRemarkMaxLength())});
            remark.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs after every edit, so the counter and any subclass copy of the text stay
                    // current.
                    onRemarkChanged(s);
                }
            });
        }
    }

    /** Fills the shared views from the data. */
    public void bindViews() {
        setText(R.id.tv_top_store_title, getTopStoreHint());
        String storeName = getStoreName();
        // A null name leaves the layout's own text in place.
        if (storeName != null) {
            setText(R.id.tv_top_store, storeName);
        }
        CompoundButton remarkSwitch = getRemarkSwitch();
        View remarkLayout = getRemarkLayout();
        if (remarkSwitch != null && remarkLayout != null) {
            // The checked-change listener fires only on later changes, so the box is matched to
            // the switch's current state here.
            remarkLayout.setVisibility(remarkSwitch.isChecked() ? View.VISIBLE : View.GONE);
        }
        refreshCountViews();
    }

    public void refreshCountViews() {
        // These labels show the matched set total and the unmatched barcode count, not numbers of
        // items.
        setText(R.id.tv_match_count, "已匹配 " + totalNowNumber);
        setText(R.id.tv_un_match_count, "未匹配 " + unmatchedBarcodeCount);
    }

    public void refreshConfirmButton() {
        View confirm = findViewById(R.id.tv_confirm);
        if (confirm != null) {
            boolean enabled = isConfirmEnabled();
            confirm.setEnabled(enabled);
            confirm.setAlpha(enabled ? 1f : 0.5f);
        }
    }

    /** The confirm button: submit when the page allows it. */
    public void onConfirmClick() {
        // Checked again because the button state can be stale; onSaveAction runs only with at
        // least one matched set.
        if (isConfirmEnabled()) {
            onSaveAction();
        }
    }

    @Nullable
    public <T extends View> T findViewById(int id) {
        // Searches the binding's root when there is one, and otherwise the fragment's view. Before
        // either exists it returns null, and the callers in this class all check for that.
        View root = binding != null ? binding.getRoot() : getView();
        return root == null ? null : root.findViewById(id);
    }

    private void setText(int id, CharSequence text) {
        TextView view = findViewById(id);
        if (view != null) {
            view.setText(text);
        }
    }

    @Nullable
    public CompoundButton getRemarkSwitch() {
        return findViewById(R.id.sw_remark);
    }

    @Nullable
    public View getRemarkLayout() {
        return findViewById(R.id.fl_remark);
    }

    public ActionGuard getClickDebouncer() {
        return clickDebouncer;
    }

    // ---- counts and lists

    public int getTotalNowNumber() {
        return totalNowNumber;
    }

    public void setTotalNowNumber(int totalNowNumber) {
        // Redraws the labels but not the confirm button; call refreshConfirmButton after changing
        // the total later.
        this.totalNowNumber = totalNowNumber;
        refreshCountViews();
    }

    public int getUnmatchedBarcodeCount() {
        return unmatchedBarcodeCount;
    }

    public void setUnmatchedBarcodeCount(int unmatchedBarcodeCount) {
        this.unmatchedBarcodeCount = unmatchedBarcodeCount;
        refreshCountViews();
    }

    public int getLocationErrCount() {
        return locationErrCount;
    }

    public void setLocationErrCount(int locationErrCount) {
        this.locationErrCount = locationErrCount;
    }

    public List<MatchProductShowItem> getMatchedItems() {
        return matchedItems;
    }

    public void setMatchedItems(List<MatchProductShowItem> items) {
        // A null list becomes a new empty one. A given list is kept, not copied, and the counts
        // are not recomputed until loadCounts runs.
        matchedItems = items == null ? new ArrayList<>() : items;
    }

    public List<UnMatchProductShowItem> getUnmatchedItems() {
        return unmatchedItems;
    }

    public void setUnmatchedItems(List<UnMatchProductShowItem> items) {
        unmatchedItems = items == null ? new ArrayList<>() : items;
    }

    public ReceiptConfirmBody getReceiptBody() {
        return receiptBody;
    }

    public void setReceiptBody(ReceiptConfirmBody receiptBody) {
        // Only stores the body; loadCounts reads it, so set it before initView.
        this.receiptBody = receiptBody;
    }

    // ---- dialogs (Flutter pages in a transparent container)

    public void showMatchedDialog() {
        HashMap<String, Object> params = new HashMap<>();
        // The list is serialised when the dialog opens, so later changes reach Flutter only on the
        // next open.
        params.put("matched", GsonUtils.toJson(matchedItems));
        params.put("matchType", getViewMode());
        params.put("maxScanCount", getMaxScanCount());
        params.put("isPro", true);
        FlutterHelper.jumpToTransparentFlutterPage("dialogMatchedPage", params, mActivity);
    }

    public void showUnmatchedDialog() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("unmatched", GsonUtils.toJson(unmatchedItems));
        params.put("isPro", true);
        FlutterHelper.jumpToTransparentFlutterPage("dialogUnmatchedPage", params, mActivity);
    }

    // ---- pickers

    /** Opens the store picker; the chosen store id and name go to the callback. */
    public void startStoreSelectForResult(String storeId, String storeName, int requestCode, Function2<String, String, Unit> callback) {
        storeCallbacks.put(requestCode, callback);
        FlutterHelper.openCommonSelectStorePageFromFragment(this, requestCode, storeId, storeName, false);
    }

    /** Opens a bottom list of options; the chosen index goes to the callback. */
    public void requestStoreResult(String title, List<String> options, int selectIndex, int requestCode, Function1<Integer, Unit> callback) {
        optionCallbacks.put(requestCode, callback);
        // selectIndex marks the option shown as chosen; the picked index comes back under
        // selectIndex in the result.
        FlutterHelper.openCommonSelectBottomDialogFromFragment(this, requestCode, selectIndex, options, null, title);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both lookups and removals happen before the result code is checked, so a cancelled
        // picker is forgotten and only an OK result reaches a callback.
        Function2<String, String, Unit> storeCallback = storeCallbacks.get(requestCode);
        Function1<Integer, Unit> optionCallback = optionCallbacks.get(requestCode);
        storeCallbacks.remove(requestCode);
        optionCallbacks.remove(requestCode);
        if (resultCode != android.app.Activity.RESULT_OK) {
            return;
        }
        Map<String, ?> result = FlutterHelper.getActivityResultMap(data);
        // If both maps hold the same code, the store callback wins and the option callback is
        // dropped.
        if (storeCallback != null) {
            storeCallback.invoke(text(result, "storeId", "id"), text(result, "storeName", "name"));
        } else if (optionCallback != null) {
            Object index = result.get("selectIndex");
            // The index is used only when it arrives as a number: 2.0 becomes 2, and any other
            // type is ignored.
            if (index instanceof Number) {
                optionCallback.invoke(((Number) index).intValue());
            }
        }
    }

    static String text(Map<String, ?> map, String key, String otherKey) {
        // A present key wins even with a null value, which gives an empty string. For example,
        // with storeName null and name "A", the result is empty.
        Object value = map.containsKey(key) ? map.get(key) : map.get(otherKey);
        return value == null ? "" : String.valueOf(value);
    }
}
