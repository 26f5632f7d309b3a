/*
 * Holds typed references to the views of the add goods stock screen layout, so callers reach each
 * view through a field instead of looking it up. Callers get an instance from one of the inflate
 * methods, which inflate the layout and pass its root to bind, or they call bind directly on a
 * view that is already inflated. bind looks up each required child by id and builds the binding
 * only when all sixteen are present; otherwise it throws, naming the first missing id. Every
 * reference is final and set once in the private constructor, so a binding always reflects the
 * view tree it was built from.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.CustomRefreshLayout;
import com.evralio.library_base.widget.TitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityAddGoodsStockBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and returned by getRoot; bind fills it by casting
     * the root view to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Each public field below is final and assigned once by the constructor from a view that bind
     * has already confirmed is present, which is why they can be marked non-null.
     */
    @NonNull
    public final ConstraintLayout clListSearch;

    @NonNull
    public final CustomRefreshLayout crlSearchProduct;

    @NonNull
    public final EditText etKeywordSearchProduct;

    @NonNull
    public final ImageView ivKeywordClearSearchProduct;

    @NonNull
    public final ImageView ivSearchIc;

    @NonNull
    public final LinearLayout llCartSearchHistory;

    @NonNull
    public final LinearLayout llLoadsir;

    @NonNull
    public final LinearLayout llSearchContainer;

    @NonNull
    public final LinearLayout llSearchHistory;

    @NonNull
    public final LinearLayout llSearchProduct;

    @NonNull
    public final RecyclerView rvCartSearchHistory;

    @NonNull
    public final RecyclerView rvSearchProduct;

    @NonNull
    public final TitleBar tbSearchProduct;

    @NonNull
    public final TagFlowLayout tflTagSearchHistory;

    @NonNull
    public final TextView tvSearchBtn;

    @NonNull
    public final View vTopCartSearchHistory;

    /**
     * Private, so a binding can only be built through bind, which ensures that none of the
     * arguments is null.
     */
    private ActivityAddGoodsStockBinding(@NonNull LinearLayout rootLayout,
            @NonNull ConstraintLayout clListSearch, @NonNull CustomRefreshLayout crlSearchProduct,
            @NonNull EditText etKeywordSearchProduct, @NonNull ImageView ivKeywordClearSearchProduct,
            @NonNull ImageView ivSearchIc, @NonNull LinearLayout llCartSearchHistory,
            @NonNull LinearLayout llLoadsir, @NonNull LinearLayout llSearchContainer,
            @NonNull LinearLayout llSearchHistory, @NonNull LinearLayout llSearchProduct,
            @NonNull RecyclerView rvCartSearchHistory, @NonNull RecyclerView rvSearchProduct,
            @NonNull TitleBar tbSearchProduct, @NonNull TagFlowLayout tflTagSearchHistory,
            @NonNull TextView tvSearchBtn, @NonNull View vTopCartSearchHistory) {
        this.rootLayout = rootLayout;
        this.clListSearch = clListSearch;
        this.crlSearchProduct = crlSearchProduct;
        this.etKeywordSearchProduct = etKeywordSearchProduct;
        this.ivKeywordClearSearchProduct = ivKeywordClearSearchProduct;
        this.ivSearchIc = ivSearchIc;
        this.llCartSearchHistory = llCartSearchHistory;
        this.llLoadsir = llLoadsir;
        this.llSearchContainer = llSearchContainer;
        this.llSearchHistory = llSearchHistory;
        this.llSearchProduct = llSearchProduct;
        this.rvCartSearchHistory = rvCartSearchHistory;
        this.rvSearchProduct = rvSearchProduct;
        this.tbSearchProduct = tbSearchProduct;
        this.tflTagSearchHistory = tflTagSearchHistory;
        this.tvSearchBtn = tvSearchBtn;
        this.vTopCartSearchHistory = vTopCartSearchHistory;
    }

    /**
     * Satisfies ViewBinding by returning the same root view that was passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Convenience form that inflates with no parent and without attaching, so the root gets no
     * layout params from a parent.
     */
    @NonNull
    public static ActivityAddGoodsStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddGoodsStockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when the caller asked to attach, so here the
        // parent only supplies layout params. Attaching happens in the next step, and inflate
        // returns the layout root rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_add_goods_stock, parent, false);
        // Attaching requires a non-null parent; with attachToParent true and parent null, the
        // addView call throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a view already inflated from this layout, whether it came from inflate above or
     * from elsewhere.
     */
    @NonNull
    public static ActivityAddGoodsStockBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below with one
        // break; id is assigned before each lookup, so after a break it still holds the id that
        // was not found.
        missingId: {
            id = R.id.cl_list_search;
            // findChildViewById searches the views below rootView and returns null when no view
            // has this id; the first null stops the checks, so later ids are never looked up.
            ConstraintLayout clListSearch = ViewBindings.findChildViewById(rootView, id);
            if (clListSearch == null) {
                break missingId;
            }

            id = R.id.crl_search_product;
            CustomRefreshLayout crlSearchProduct = ViewBindings.findChildViewById(rootView, id);
            if (crlSearchProduct == null) {
                break missingId;
            }

            id = R.id.et_keyword_search_product;
            EditText etKeywordSearchProduct = ViewBindings.findChildViewById(rootView, id);
            if (etKeywordSearchProduct == null) {
                break missingId;
            }

            id = R.id.iv_keyword_clear_search_product;
            ImageView ivKeywordClearSearchProduct = ViewBindings.findChildViewById(rootView, id);
            if (ivKeywordClearSearchProduct == null) {
                break missingId;
            }

            id = R.id.iv_search_ic;
            ImageView ivSearchIc = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchIc == null) {
                break missingId;
            }

            id = R.id.ll_cart_search_history;
            LinearLayout llCartSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (llCartSearchHistory == null) {
                break missingId;
            }

            id = R.id.ll_loadsir;
            LinearLayout llLoadsir = ViewBindings.findChildViewById(rootView, id);
            if (llLoadsir == null) {
                break missingId;
            }

            id = R.id.ll_search_container;
            LinearLayout llSearchContainer = ViewBindings.findChildViewById(rootView, id);
            if (llSearchContainer == null) {
                break missingId;
            }

            id = R.id.ll_search_history;
            LinearLayout llSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (llSearchHistory == null) {
                break missingId;
            }

            id = R.id.ll_search_product;
            LinearLayout llSearchProduct = ViewBindings.findChildViewById(rootView, id);
            if (llSearchProduct == null) {
                break missingId;
            }

            id = R.id.rv_cart_search_history;
            RecyclerView rvCartSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvCartSearchHistory == null) {
                break missingId;
            }

            id = R.id.rv_search_product;
            RecyclerView rvSearchProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchProduct == null) {
                break missingId;
            }

            id = R.id.tb_search_product;
            TitleBar tbSearchProduct = ViewBindings.findChildViewById(rootView, id);
            if (tbSearchProduct == null) {
                break missingId;
            }

            id = R.id.tfl_tag_search_history;
            TagFlowLayout tflTagSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (tflTagSearchHistory == null) {
                break missingId;
            }

            id = R.id.tv_search_btn;
            TextView tvSearchBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchBtn == null) {
                break missingId;
            }

            id = R.id.v_top_cart_search_history;
            View vTopCartSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (vTopCartSearchHistory == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded; the cast to LinearLayout throws
            // ClassCastException if the root view passed in is some other type.
            return new ActivityAddGoodsStockBinding((LinearLayout) rootView, clListSearch,
                    crlSearchProduct, etKeywordSearchProduct, ivKeywordClearSearchProduct,
                    ivSearchIc, llCartSearchHistory, llLoadsir, llSearchContainer, llSearchHistory,
                    llSearchProduct, rvCartSearchHistory, rvSearchProduct, tbSearchProduct,
                    tflTagSearchHistory, tvSearchBtn, vTopCartSearchHistory);
        }
        // Turns the stored id into its full resource name for the message. For example, if
        // cl_list_search is found but crl_search_product is not, id still equals
        // R.id.crl_search_product and the message ends with id/crl_search_product.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
