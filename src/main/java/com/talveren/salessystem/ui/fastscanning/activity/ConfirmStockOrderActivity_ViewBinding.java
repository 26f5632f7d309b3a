/*
 * Looks up the views of ConfirmStockOrderActivity by resource id, stores them in the activity's
 * fields, and sends clicks on six views to the activity's single onClick(View) through ButterKnife
 * debouncing listeners. The one-argument constructor searches from the window's decor view, and
 * the two-argument constructor does the actual binding. The clickable views are also kept in this
 * object's private fields so that unbind can detach their listeners later. unbind clears the
 * activity's fields and those listeners, and it works only once per instance.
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

public class ConfirmStockOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and unbind uses that as its marker that the bindings are already
   * cleared.
   */
  private ConfirmStockOrderActivity activity;

  /**
   * Kept only so unbind can remove the click listener; the continue, background and not-selected
   * views exist nowhere else in this class.
   */
  private View storeNameView;

  private View confirmView;

  private View continueView;

  private View bgView;

  private View notSelectedView;

  private View unProductBgView;

  @UiThread
  public ConfirmStockOrderActivity_ViewBinding(ConfirmStockOrderActivity target) {
    // Searching from the decor view means the activity's content view must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmStockOrderActivity_ViewBinding(final ConfirmStockOrderActivity target,
      View source) {
    this.activity = target;

    View view;
    // Each "required" lookup throws if the id is absent from the layout; the quoted description is
    // what the error message names.
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    target.ll_label_store = Utils.findRequiredViewAsType(source, R.id.ll_label_store, "field 'll_label_store'", LinearLayout.class);
    // One lookup serves both the field and the click listener, so the same view instance gets
    // both.
    view = Utils.findRequiredView(source, R.id.tv_store_name, "field 'tv_store_name' and method 'onClick'");
    target.tv_store_name = Utils.castView(view, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    this.storeNameView = view;
    // Rapid repeated taps are dropped by the debouncing listener before onClick is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_store_name_selected = Utils.findRequiredViewAsType(source, R.id.tv_store_name_selected, "field 'tv_store_name_selected'", TextView.class);
    target.ll_store = Utils.findRequiredViewAsType(source, R.id.ll_store, "field 'll_store'", LinearLayout.class);
    target.rv_store = Utils.findRequiredViewAsType(source, R.id.rv_store, "field 'rv_store'", MaxHeightRecyclerView.class);
    // This id comes from the scanner library's R class, not the app's, so the layout must contain
    // a view with that library id.
    view = Utils.findRequiredView(source, com.maning.mlkitscanner.R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, com.maning.mlkitscanner.R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    this.confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_un_matched_product_list = Utils.findRequiredViewAsType(source, R.id.tv_un_matched_product_list, "field 'tv_un_matched_product_list'", TextView.class);
    target.rv_matched_product_list = Utils.findRequiredViewAsType(source, R.id.rv_matched_product_list, "field 'rv_matched_product_list'", RecyclerView.class);
    target.ll_not_product_list = Utils.findRequiredViewAsType(source, R.id.ll_not_product_list, "field 'll_not_product_list'", LinearLayout.class);
    target.rv_not_product_list = Utils.findRequiredViewAsType(source, R.id.rv_not_product_list, "field 'rv_not_product_list'", RecyclerView.class);
    target.et_remart = Utils.findRequiredViewAsType(source, R.id.et_remart, "field 'et_remart'", EditText.class);
    // Only a click listener is bound here; the activity has no field for this view.
    view = Utils.findRequiredView(source, com.maning.mlkitscanner.R.id.tv_continue, "method 'onClick'");
    this.continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_bg, "method 'onClick'");
    this.bgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_seleted, "method 'onClick'");
    this.notSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_bg_un_product, "method 'onClick'");
    this.unProductBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmStockOrderActivity target = this.activity;
    // A second unbind call ends here with an exception instead of failing on the view fields that
    // are already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before any other step, so a repeated call always hits the check above.
    this.activity = null;

    target.tb_title = null;
    target.ll_label_store = null;
    target.tv_store_name = null;
    target.tv_store_name_selected = null;
    target.ll_store = null;
    target.rv_store = null;
    target.tv_confirm = null;
    target.tv_un_matched_product_list = null;
    target.rv_matched_product_list = null;
    target.ll_not_product_list = null;
    target.rv_not_product_list = null;
    target.et_remart = null;

    // Removing each listener drops the anonymous class and its reference to the activity, so the
    // views no longer hold the activity.
    this.storeNameView.setOnClickListener(null);
    this.storeNameView = null;
    this.confirmView.setOnClickListener(null);
    this.confirmView = null;
    this.continueView.setOnClickListener(null);
    this.continueView = null;
    this.bgView.setOnClickListener(null);
    this.bgView = null;
    this.notSelectedView.setOnClickListener(null);
    this.notSelectedView = null;
    this.unProductBgView.setOnClickListener(null);
    this.unProductBgView = null;
  }
}
