/*
 * Wires a ConfirmInventoryStockOrderActivity to its layout. The constructor looks up each required
 * view by id, stores it into the activity's fields, and attaches click listeners that all forward
 * to the activity's single onClick(View). Eight clickable views are also kept in this object's own
 * fields so that unbind() can later detach their listeners and null every reference it set.
 * Binding must happen after the activity's content view exists, and unbind() may run only once.
 */
package com.talveren.salessystem.ui.fastscanning.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.MaxHeightRecyclerView;
import com.evralio.library_base.widget.TitleBar;

public class ConfirmInventoryStockOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings. unbind() sets it to null, which is how a second unbind() is
   * detected.
   */
  private ConfirmInventoryStockOrderActivity target;

  /**
   * Each of the eight View fields holds one clickable view so unbind() can remove its listener.
   * Five of them have no matching field in the activity.
   */
  private View storeNameView;

  private View confirmView;

  private View typeNameView;

  private View continueView;

  private View bgView;

  private View notSelectedView;

  private View unProductBgView;

  private View typeBgView;

  @UiThread
  public ConfirmInventoryStockOrderActivity_ViewBinding(ConfirmInventoryStockOrderActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window and the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmInventoryStockOrderActivity_ViewBinding(final ConfirmInventoryStockOrderActivity target,
      View source) {
    this.target = target;

    // Each findRequired call throws if the id is absent or the view has another type. The quoted
    // text names the field or method in that error.
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    // Reused for every clickable view: it is found once, cast into the activity field if one
    // exists, remembered here, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_store_name, "field 'tv_store_name' and method 'onClick'");
    target.tv_store_name = Utils.castView(view, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    storeNameView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled. Every listener here calls the same target.onClick, so that method must branch on
    // the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_store_name_selected = Utils.findRequiredViewAsType(source, R.id.tv_store_name_selected, "field 'tv_store_name_selected'", TextView.class);
    target.ll_store = Utils.findRequiredViewAsType(source, R.id.ll_store, "field 'll_store'", LinearLayout.class);
    target.rv_store = Utils.findRequiredViewAsType(source, R.id.rv_store, "field 'rv_store'", MaxHeightRecyclerView.class);
    target.ll_type = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    target.tv_type_name_selected = Utils.findRequiredViewAsType(source, R.id.tv_type_name_selected, "field 'tv_type_name_selected'", TextView.class);
    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", MaxHeightRecyclerView.class);
    // This id and tv_continue's come from the scanner library's R class rather than the app's, so
    // the layout needs views carrying those library ids.
    view = Utils.findRequiredView(source, com.maning.mlkitscanner.R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, com.maning.mlkitscanner.R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_un_matched_product_list = Utils.findRequiredViewAsType(source, R.id.tv_un_matched_product_list, "field 'tv_un_matched_product_list'", TextView.class);
    target.rv_matched_product_list = Utils.findRequiredViewAsType(source, R.id.rv_matched_product_list, "field 'rv_matched_product_list'", RecyclerView.class);
    target.ll_not_product_list = Utils.findRequiredViewAsType(source, R.id.ll_not_product_list, "field 'll_not_product_list'", LinearLayout.class);
    target.rv_not_product_list = Utils.findRequiredViewAsType(source, R.id.rv_not_product_list, "field 'rv_not_product_list'", RecyclerView.class);
    target.et_remart = Utils.findRequiredViewAsType(source, R.id.et_remart, "field 'et_remart'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_type_name, "field 'tv_type_name' and method 'onClick'");
    target.tv_type_name = Utils.castView(view, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
    typeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on, views are bound for clicks only, and the activity keeps no field for them.
    view = Utils.findRequiredView(source, com.maning.mlkitscanner.R.id.tv_continue, "method 'onClick'");
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_bg, "method 'onClick'");
    bgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_seleted, "method 'onClick'");
    notSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_bg_un_product, "method 'onClick'");
    unProductBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_bg_type, "method 'onClick'");
    typeBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmInventoryStockOrderActivity target = this.target;
    // Clearing target first makes any later call fail here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields read as null, so code that runs after unbinding must
    // not use them.
    target.tb_title = null;
    target.tv_store_name = null;
    target.tv_store_name_selected = null;
    target.ll_store = null;
    target.rv_store = null;
    target.ll_type = null;
    target.tv_type_name_selected = null;
    target.rv_type = null;
    target.tv_confirm = null;
    target.tv_un_matched_product_list = null;
    target.rv_matched_product_list = null;
    target.ll_not_product_list = null;
    target.rv_not_product_list = null;
    target.et_remart = null;
    target.tv_type_name = null;

    // Removing each listener drops the reference that the anonymous listener holds to the
    // activity, so the views no longer keep it reachable.
    storeNameView.setOnClickListener(null);
    storeNameView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    typeNameView.setOnClickListener(null);
    typeNameView = null;
    continueView.setOnClickListener(null);
    continueView = null;
    bgView.setOnClickListener(null);
    bgView = null;
    notSelectedView.setOnClickListener(null);
    notSelectedView = null;
    unProductBgView.setOnClickListener(null);
    unProductBgView = null;
    typeBgView.setOnClickListener(null);
    typeBgView = null;
  }
}
