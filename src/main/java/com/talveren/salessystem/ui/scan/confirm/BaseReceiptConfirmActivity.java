/*
 * Is the activity form of the receipt confirm page. Subclasses supply the show lists, the body and
 * the texts, and this class turns them into counts, the title, the store row, the count labels and
 * the confirm button state. Taps pass through helper.throttle and then reach the subclass hooks,
 * or open Flutter pages as dialogs that receive the lists as JSON. Store picking keeps one
 * callback per request code and calls it from onActivityResult with the id and name read from the
 * returned map. The count setters redraw their labels every time they store a value.
 */
package com.talveren.salessystem.ui.scan.confirm;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.GsonUtils;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.product.MatchProductShowItem;
import com.talveren.salessystem.bean.product.UnMatchProductShowItem;
import com.talveren.salessystem.bean.receiptconfirm.ReceiptConfirmBody;
import com.talveren.salessystem.bean.receiptorder.OrderDetail;
import com.talveren.salessystem.bean.receiptorder.OrderDetailWithCode;
import com.talveren.salessystem.ui.instock.viewmodel.CommonStockViewModel;
import com.talveren.salessystem.weight.CustomTitleBar;
import com.evralio.library_base.base.BaseBindingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.flutter.route.FlutterHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Base of the receipt confirm screens: title bar, store row, matched/unmatched counts, the rescan
 * and the confirm button. Subclasses give the texts, the counts and what confirm does.
 *
 * Start order (in initView): calculateCounts, initData, findViews, bindListeners, then the
 * confirm button state. Views are looked up by the ids the confirm layouts share, so a layout
 * without one of them simply skips that part.
 */
public abstract class BaseReceiptConfirmActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> {

    /**
     * Scoped to this activity and created in initView before any subclass hook runs, so initData
     * can already use it.
     */
    public CommonStockViewModel commonStockViewModel;

    /** The receipt to confirm (order screens). */
    public ReceiptConfirmBody mReceiptConfirmBody;

    /**
     * Both lists start empty and their setters keep them non-null, so calculateCounts and the
     * dialogs always have a list to read.
     */
    public List<MatchProductShowItem> mMatchedProductShowList = new ArrayList<>();

    public List<UnMatchProductShowItem> mUnMatchedShowList = new ArrayList<>();

    /** Matched quantity (sets) shown and required for confirming. */
    private int scannedTotal = 0;

    /** Unmatched barcodes. */
    private int unmatchedCount = 0;

    public OrderDetail mOrderDetail;

    /** Store pickers waiting for their result, by request code. */
    private final SparseArray<Function2<String, String, Unit>> storeCallbacks = new SparseArray<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Created before the hooks below so subclasses can rely on it in initData.
        commonStockViewModel = new ViewModelProvider(this).get(CommonStockViewModel.class);
        // The counts are taken before initData. Lists a subclass fills in initData are therefore
        // not counted unless it calls calculateCounts again.
        calculateCounts();
        initData();
        findViews();
        bindListeners();
        // The button state is set once here. Later count changes don't re-evaluate it until
        // updateConfirmButton is called.
        updateConfirmButton();
    }

    public void initData() {
    }

    // ---- texts and hooks of the subclasses

    public String getCenterTitle() {
        return "";
    }

    public String getConfirmTitle() {
        // Defaults to the page title, so the button carries the same text unless a subclass
        // overrides it.
        return getCenterTitle();
    }

    /** Match type the matched-products dialog opens with. */
    public int getDefaultMatchType() {
        // Subclasses override this. The value is sent to the Flutter dialog as matchType when the
        // matched row is tapped.
        return 2;
    }

    public String getStoreTitle() {
        return getStoreNamePrefix();
    }

    @Nullable
    public String getStoreName() {
        return null;
    }

    @Nullable
    public View.OnClickListener getStoreClickListener() {
        return null;
    }

    @Nullable
    public OrderDetailWithCode getCurrentOrder() {
        return null;
    }

    public String getStoreNamePrefix() {
        return "本次入库仓库 :";
    }

    public String getOutStoreLabel() {
        return "本次出库仓库 :";
    }

    /** Counts from the matched and unmatched show lists: sets matched, barcodes unmatched. */
    public void calculateCounts() {
        // Null items and null nowNum values are skipped. For example, items with 2, null and 3
        // give 5 matched sets.
        int total = 0;
        if (mMatchedProductShowList != null) {
            for (MatchProductShowItem item : mMatchedProductShowList) {
                if (item != null && item.getNowNum() != null) {
                    total += item.getNowNum();
                }
            }
        }
        int unmatched = 0;
        if (mUnMatchedShowList != null) {
            for (UnMatchProductShowItem item : mUnMatchedShowList) {
                if (item != null) {
                    // Counts barcodes, not items: two items holding 3 and 1 barcodes give 4.
                    unmatched += item.getBarcodeList().size();
                }
            }
        }
        // Each setter redraws the count labels, so both labels are current once this returns.
        setScannedTotal(total);
        setUnmatchedCount(unmatched);
    }

    public boolean canConfirm() {
        // Only matched sets allow confirming. Unmatched barcodes alone never block it.
        return scannedTotal > 0;
    }

    public void onConfirm() {
    }

    public void onRescanConfirm() {
    }

    public void onWaitProductConfirm() {
    }

    // ---- views

    public void findViews() {
        CustomTitleBar titleBar = findViewById(R.id.title_bar);
        if (titleBar != null) {
            titleBar.setCenterText(getCenterTitle());
        }
        TextView confirm = findViewById(R.id.tv_confirm);
        if (confirm != null) {
            confirm.setText(getConfirmTitle());
        }
        bindStoreViews();
        bindCountViews();
    }

    public void bindListeners() {
        TextView confirm = findViewById(R.id.tv_confirm);
        if (confirm != null) {
            // canConfirm is checked again at tap time, so onConfirm never runs with zero matched
            // sets, even if the button state was not refreshed.
            confirm.setOnClickListener(v -> helper.throttle(() -> {
                if (canConfirm()) {
                    onConfirm();
                }
            }));
        }
        // One listener serves both rescan entries, and it is set only on the ids the layout has.
        View.OnClickListener rescan = v -> helper.throttle(this::onRescanConfirm);
        setClick(R.id.tv_continue, rescan);
        setClick(R.id.tv_re_scan_top, rescan);
        // The list field is read when the tap happens, so a list replaced after set-up is the one
        // shown.
        setClick(R.id.ll_match_group, v -> helper.throttle(() -> showMatchedDialogWithType(getDefaultMatchType(), mMatchedProductShowList)));
        setClick(R.id.ll_un_match, v -> helper.throttle(() -> showUnmatchedDialog(mUnMatchedShowList)));
        setClick(R.id.ll_wait_product, v -> helper.throttle(this::onWaitProductConfirm));
    }

    private void setClick(int id, View.OnClickListener listener) {
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    /** Store title, store name and the store picker click, on whichever store row the layout has. */
    public void bindStoreViews() {
        setText(R.id.tv_top_store_title, getStoreTitle());
        setText(R.id.tv_select_store_title, getStoreTitle());
        View.OnClickListener storeClick = getStoreClickListener();
        // All three ids are tried so that any store row shows the name. A null name clears the
        // text, and the click is attached only when a subclass supplies one.
        for (int id : new int[]{R.id.tv_top_store, R.id.tv_select_store_name, R.id.tv_name}) {
            TextView store = findViewById(id);
            if (store != null) {
                store.setText(getStoreName());
                if (storeClick != null) {
                    store.setOnClickListener(storeClick);
                }
            }
        }
    }

    public void bindCountViews() {
        setText(R.id.tv_match_count, "已匹配 " + scannedTotal);
        setText(R.id.tv_un_match_count, "未匹配 " + unmatchedCount);
        // The wait-product count shows the same matched total as the matched label.
        setText(R.id.tv_wait_product_count, String.valueOf(scannedTotal));
    }

    /** The order this confirm belongs to; its store is shown when no store is chosen yet. */
    public void bindOrderDetail(OrderDetail orderDetail) {
        mOrderDetail = orderDetail;
        // Redraws the store row after the order is stored, so overrides of getStoreName that read
        // mOrderDetail take effect at once.
        bindStoreViews();
    }

    private void setText(int id, CharSequence text) {
        TextView view = findViewById(id);
        if (view != null) {
            view.setText(text);
        }
    }

    public void updateConfirmButton() {
        View confirm = findViewById(R.id.tv_confirm);
        if (confirm != null) {
            boolean enabled = canConfirm();
            confirm.setEnabled(enabled);
            // A disabled button is also dimmed to half opacity, and an enabled one is restored to
            // full.
            confirm.setAlpha(enabled ? 1f : 0.5f);
        }
    }

    // ---- counts and lists

    public void setScannedTotal(int total) {
        scannedTotal = total;
        bindCountViews();
    }

    public int getScannedTotal() {
        return scannedTotal;
    }

    public void setUnmatchedCount(int count) {
        unmatchedCount = count;
        bindCountViews();
    }

    public int getUnmatchedCount() {
        return unmatchedCount;
    }

    public ReceiptConfirmBody getReceiptBody() {
        return mReceiptConfirmBody;
    }

    public void setReceiptBody(ReceiptConfirmBody body) {
        mReceiptConfirmBody = body;
    }

    public void setMatchedProducts(List<MatchProductShowItem> list) {
        // A null list becomes a new empty one. A given list is kept as is, not copied, and the
        // counts stay unchanged until calculateCounts runs.
        mMatchedProductShowList = list == null ? new ArrayList<>() : list;
    }

    public void setUnmatchedProducts(List<UnMatchProductShowItem> list) {
        mUnMatchedShowList = list == null ? new ArrayList<>() : list;
    }

    // ---- dialogs (Flutter pages in a transparent container)

    /** Hands the matched products of one business order (or of the whole confirm) to Flutter. */
    public void sendMatchedListToFlutter(int matchType, List<MatchProductShowItem> businessData) {
        HashMap<String, Object> params = new HashMap<>();
        // The whole list travels as one JSON string under the same key as the event name.
        params.put("adrMatchJson", GsonUtils.toJson(businessData));
        params.put("matchType", matchType);
        FlutterHelper.sendEventToFlutterWithParams("adrMatchJson", params);
    }

    public void sendUnmatchedJson(List<UnMatchProductShowItem> list) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("adrUnmatchJson", GsonUtils.toJson(list));
        FlutterHelper.sendEventToFlutterWithParams("adrUnmatchJson", params);
    }

    public void showMatchedDialogWithType(int matchType, List<MatchProductShowItem> list) {
        HashMap<String, Object> params = new HashMap<>();
        // The list is serialised when the dialog opens, so later changes show up only on the next
        // open; isPro is always true.
        params.put("matched", GsonUtils.toJson(list));
        params.put("matchType", matchType);
        params.put("isPro", true);
        FlutterHelper.jumpToTransparentFlutterPage("dialogMatchedPage", params, this);
    }

    public void showUnmatchedDialog(List<UnMatchProductShowItem> list) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("unmatched", GsonUtils.toJson(list));
        params.put("isPro", true);
        FlutterHelper.jumpToTransparentFlutterPage("dialogUnmatchedPage", params, this);
    }

    public void showMatchedDialogType9() {
        // Uses match type 9 over the full matched list and does not consult getDefaultMatchType.
        showMatchedDialogWithType(9, mMatchedProductShowList);
    }

    public void showMatchedDialogType9Secondary() {
        showMatchedDialogWithType(9, mMatchedProductShowList);
    }

    // ---- store picker

    /** Opens the store picker; the chosen store id and name go to the callback. */
    public void showStoreSelector(String storeId, String storeName, int requestCode, Function2<String, String, Unit> callback) {
        // A second picker with the same request code replaces the callback that was waiting.
        storeCallbacks.put(requestCode, callback);
        FlutterHelper.openCommonSelectStorePageSimple(this, requestCode, storeId, storeName, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Function2<String, String, Unit> callback = storeCallbacks.get(requestCode);
        // Only an OK result removes and calls the callback. With any other result, the callback
        // stays registered under its code.
        if (callback == null || resultCode != RESULT_OK) {
            return;
        }
        storeCallbacks.remove(requestCode);
        Map<String, ?> result = FlutterHelper.getActivityResultMap(data);
        callback.invoke(text(result, "storeId", "id"), text(result, "storeName", "name"));
    }

    static String text(Map<String, ?> map, String key, String otherKey) {
        // The main key wins whenever it is present, even with a null value; only a missing key
        // falls back. For example, a map holding only id 7 gives "7", and a null value gives an
        // empty string.
        Object value = map.containsKey(key) ? map.get(key) : map.get(otherKey);
        return value == null ? "" : String.valueOf(value);
    }
}
