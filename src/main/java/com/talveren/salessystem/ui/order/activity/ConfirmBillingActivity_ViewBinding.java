/*
 * Binds the confirm-billing screen's widgets into fields of a ConfirmBillingActivity and sends
 * clicks from eight views to that activity's single onClick(View). The constructor looks up each
 * view by resource id under a root view and casts it to the field's type. For each clickable view
 * it also keeps the View in a private field, so that unbind can later detach its listener. unbind
 * may run only once after construction: it nulls the activity's fields, removes every listener,
 * and throws on a second call. onClick receives the clicked view and must tell the eight sources
 * apart itself.
 */
package com.talveren.salessystem.ui.order.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.MaxRecyclerView;
import com.evralio.library_base.widget.TitleBar;

public class ConfirmBillingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value is how unbind detects that the
   * bindings were already cleared.
   */
  private ConfirmBillingActivity target;

  /**
   * Each of the eight View fields exists only so unbind can remove the click listener it
   * installed.
   */
  private View shareView;

  private View payTypeView;

  private View confirmView;

  private View addUserInfoView;

  private View addProjectInfoView;

  private View progressChangeView;

  private View addShopView;

  private View changeView;

  /**
   * Uses the window's decor view as the search root, so every view in the activity's content is
   * reachable. It must run after the layout is set, or the required lookups fail.
   */
  @UiThread
  public ConfirmBillingActivity_ViewBinding(ConfirmBillingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the main thread, like any view access. The activity's fields are assigned
   * directly, so they cannot be private.
   */
  @UiThread
  public ConfirmBillingActivity_ViewBinding(final ConfirmBillingActivity target, View source) {
    this.target = target;

    // Finds the view and casts it to the given class in one step. The quoted text names the field
    // in the error raised if the view is missing or has another type.
    target.tb_confirm = Utils.findRequiredViewAsType(source, R.id.tb_confirm, "field 'tb_confirm'", TitleBar.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    View view;
    // Views that are both a field and a click source are found and cast separately. That way the
    // same View object is stored for unbind and also given a listener.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onClick'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", ImageView.class);
    shareView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // the current one. A fast double tap therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // et_phone is bound as a plain TextView even though its name suggests an edit field. Code that
    // reads it can use only TextView methods unless it casts.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.rv_order_shop = Utils.findRequiredViewAsType(source, R.id.rv_order_shop, "field 'rv_order_shop'", MaxRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_type, "field 'tv_pay_type' and method 'onClick'");
    target.tv_pay_type = Utils.castView(view, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    payTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_discount_price = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tv_discount_price'", TextView.class);
    target.tv_confirm_price = Utils.findRequiredViewAsType(source, R.id.tv_confirm_price, "field 'tv_confirm_price'", TextView.class);
    // et_real_price is bound as an EditText, unlike et_phone and et_user_name. The activity can
    // therefore read the user's entered amount with EditText methods.
    target.et_real_price = Utils.findRequiredViewAsType(source, R.id.et_real_price, "field 'et_real_price'", EditText.class);
    target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", TextView.class);
    target.tv_momey = Utils.findRequiredViewAsType(source, R.id.tv_momey, "field 'tv_momey'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_selected_num = Utils.findRequiredViewAsType(source, R.id.tv_selected_num, "field 'tv_selected_num'", TextView.class);
    target.tiet_remart = Utils.findRequiredViewAsType(source, R.id.tiet_remart, "field 'tiet_remart'", TextInputEditText.class);
    // The view is looked up by an id taken from the com.maning.mlkitscanner R class. That id must
    // match a view in this layout, or the required lookup fails.
    view = Utils.findRequiredView(source, com.maning.mlkitscanner.R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, com.maning.mlkitscanner.R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_user_info, "field 'll_add_user_info' and method 'onClick'");
    target.ll_add_user_info = Utils.castView(view, R.id.ll_add_user_info, "field 'll_add_user_info'", LinearLayout.class);
    addUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_user_info = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'll_user_info'", LinearLayout.class);
    target.tv_receiving_name = Utils.findRequiredViewAsType(source, R.id.tv_receiving_name, "field 'tv_receiving_name'", TextView.class);
    target.tv_receiver_phone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'tv_receiver_phone'", TextView.class);
    target.tv_send_date = Utils.findRequiredViewAsType(source, R.id.tv_send_date, "field 'tv_send_date'", TextView.class);
    target.tv_install_date = Utils.findRequiredViewAsType(source, R.id.tv_install_date, "field 'tv_install_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_project_info, "field 'll_add_project_info' and method 'onClick'");
    target.ll_add_project_info = Utils.castView(view, R.id.ll_add_project_info, "field 'll_add_project_info'", LinearLayout.class);
    addProjectInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_progress_info = Utils.findRequiredViewAsType(source, R.id.rl_progress_info, "field 'rl_progress_info'", RelativeLayout.class);
    target.tv_progress_name = Utils.findRequiredViewAsType(source, R.id.tv_progress_name, "field 'tv_progress_name'", TextView.class);
    target.tv_progress_id = Utils.findRequiredViewAsType(source, R.id.tv_progress_id, "field 'tv_progress_id'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_progress_change, "field 'tv_progress_change' and method 'onClick'");
    target.tv_progress_change = Utils.castView(view, R.id.tv_progress_change, "field 'tv_progress_change'", TextView.class);
    progressChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sv_parent = Utils.findRequiredViewAsType(source, R.id.sv_parent, "field 'sv_parent'", NestedScrollView.class);
    // iv_add_shop, like tv_change, is bound only for its click. The activity has no field for it,
    // so addShopView is the only reference kept.
    view = Utils.findRequiredView(source, R.id.iv_add_shop, "method 'onClick'");
    addShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'onClick'");
    changeView = view;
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
    // Copies the field into a local before clearing it. The rest of the method still needs the
    // activity, while this.target must already be null.
    ConfirmBillingActivity target = this.target;
    // This guard makes unbind single-use: any call after the first fails instead of working on
    // cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from holding views after unbind. Activity code that
    // reads them later gets null.
    target.tb_confirm = null;
    target.ll_parent = null;
    target.tv_share = null;
    target.et_phone = null;
    target.tv_city = null;
    target.rv_order_shop = null;
    target.tv_pay_type = null;
    target.tv_total_price = null;
    target.tv_discount_price = null;
    target.tv_confirm_price = null;
    target.et_real_price = null;
    target.et_user_name = null;
    target.tv_momey = null;
    target.tv_price = null;
    target.tv_selected_num = null;
    target.tiet_remart = null;
    target.tv_confirm = null;
    target.ll_add_user_info = null;
    target.ll_user_info = null;
    target.tv_receiving_name = null;
    target.tv_receiver_phone = null;
    target.tv_send_date = null;
    target.tv_install_date = null;
    target.ll_add_project_info = null;
    target.rl_progress_info = null;
    target.tv_progress_name = null;
    target.tv_progress_id = null;
    target.tv_progress_change = null;
    target.sv_parent = null;

    // Removing each listener breaks the link from the view to the anonymous listener. Each
    // listener captured target, so the view would otherwise still reach the activity.
    shareView.setOnClickListener(null);
    shareView = null;
    payTypeView.setOnClickListener(null);
    payTypeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    addUserInfoView.setOnClickListener(null);
    addUserInfoView = null;
    addProjectInfoView.setOnClickListener(null);
    addProjectInfoView = null;
    progressChangeView.setOnClickListener(null);
    progressChangeView = null;
    addShopView.setOnClickListener(null);
    addShopView = null;
    changeView.setOnClickListener(null);
    changeView = null;
  }
}
