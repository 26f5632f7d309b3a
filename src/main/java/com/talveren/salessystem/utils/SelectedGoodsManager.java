/*
 * One process-wide instance holds the picked list. update records a product whose state changed,
 * syncSelected stamps the selection onto a freshly loaded page, and remove clears a product from
 * both. Every lookup goes through same with a linear scan. No method synchronizes, and the list
 * itself is handed out and taken in directly, so changes made by callers change the shared
 * selection.
 */
package com.talveren.salessystem.utils;

import android.text.TextUtils;

import com.talveren.salessystem.bean.product.BaseProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods picked in the product library (AddGoodsStockActivity): one shared selection that the product
 * list and the cart both show. A product is picked once it is selected or has a quantity above 0; the
 * same product (same id, else same SKU code) is held once.
 */
public class SelectedGoodsManager {

    /** Receives the number of picked goods. */
    public interface CountCallback {
        void onCount(long count);
    }

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final SelectedGoodsManager INSTANCE = new SelectedGoodsManager();

    private ArrayList<BaseProduct> selectedList = new ArrayList<>();

    public static SelectedGoodsManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the live shared list, not a copy.
     */
    public ArrayList<BaseProduct> getSelectedList() {
        return selectedList;
    }

    /**
     * Adopts the given list object itself. null becomes a fresh empty list, so later calls never
     * see null.
     */
    public void setSelectedList(ArrayList<BaseProduct> selectedList) {
        this.selectedList = selectedList == null ? new ArrayList<>() : selectedList;
    }

    /** Counts the picked goods and hands the count to the callback. */
    public void countSelected(CountCallback callback) {
        if (callback != null) {
            // The count is the list size. When entries come only through update, that equals the
            // number of distinct picked products.
            callback.onCount(selectedList.size());
        }
    }

    /** Puts the product's current state into the selection: kept (replacing its old entry) while picked, else dropped. */
    public void update(BaseProduct product) {
        if (product == null) {
            return;
        }
        // The product's entry is found first, so the product is held at most once.
        int index = indexOf(product);
        if (isPicked(product)) {
            if (index >= 0) {
                // The newer object replaces the stored one, so syncSelected copies its latest
                // quantity. For a stored product with num "2": an update with num "3" replaces the
                // entry, while num "0" and unselected drops it.
                selectedList.set(index, product);
            } else {
                selectedList.add(product);
            }
        } else if (index >= 0) {
            selectedList.remove(index);
        }
    }

    /** Drops the product from the selection and clears it (unselected, quantity 0) in the shown list. */
    public void remove(BaseProduct product, List<BaseProduct> shown) {
        if (product == null) {
            return;
        }
        int index = indexOf(product);
        if (index >= 0) {
            selectedList.remove(index);
        }
        // Shown rows are matched with same, so a different object for the same product on the page
        // is reset as well.
        if (shown != null) {
            for (BaseProduct item : shown) {
                if (same(item, product)) {
                    item.setSelected(false);
                    item.setNum("0");
                }
            }
        }
    }

    /** Marks each shown product with its picked state and quantity from the selection (a fresh page shows earlier picks). */
    public void syncSelected(List<BaseProduct> shown) {
        if (shown == null) {
            return;
        }
        for (BaseProduct item : shown) {
            int index = indexOf(item);
            if (index >= 0) {
                BaseProduct picked = selectedList.get(index);
                // A stored entry with a positive quantity shows as selected even when its selected
                // flag is off.
                item.setSelected(picked.isSelected() || isPicked(picked));
                item.setNum(picked.getNum());
            } else {
                // Rows not in the selection are reset, so no mark is left over from earlier state.
                item.setSelected(false);
                item.setNum("0");
            }
        }
    }

    private int indexOf(BaseProduct product) {
        for (int i = 0; i < selectedList.size(); i++) {
            if (same(selectedList.get(i), product)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isPicked(BaseProduct product) {
        if (product.isSelected()) {
            return true;
        }
        try {
            // The quantity is a string. "3" counts as picked, while "0", "", null or "abc" do not.
            return !TextUtils.isEmpty(product.getNum()) && Long.parseLong(product.getNum()) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static boolean same(BaseProduct a, BaseProduct b) {
        // The same object is always the same product, even without an id or a SKU code.
        if (a == b) {
            return true;
        }
        // getId() gives -1 for a product without an id.
        if (a.getId() != -1L || b.getId() != -1L) {
            return a.getId().equals(b.getId());
        }
        // When neither has an id, equal non-empty SKU codes decide. Two different objects with
        // empty SKU codes never match.
        return !TextUtils.isEmpty(a.getSkuCode()) && TextUtils.equals(a.getSkuCode(), b.getSkuCode());
    }
}
