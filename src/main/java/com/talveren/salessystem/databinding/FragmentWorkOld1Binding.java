/*
 * Declares the data-binding type for fragment_work_old1, exposing twenty-two views of that layout
 * as public final fields: two cards, an image, six relative layouts, a list, a refresh layout and
 * eleven text views. The constructor takes them in one fixed positional order, which a subclass
 * fills from the array built by mapBindings. The static factories differ in whether they inflate
 * or bind an existing view, whether a parent and attach flag are passed, and whether the caller or
 * DataBindingUtil.getDefaultComponent() supplies the component; all of them use the
 * fragment_work_old1 layout id.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWorkOld1Binding extends ViewDataBinding {
  @NonNull
  public final CardView orderCard;

  @NonNull
  public final CardView stockCard;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final RelativeLayout instockLayout;

  @NonNull
  public final RelativeLayout intellBillLayout;

  @NonNull
  public final RelativeLayout inventoryLayout;

  @NonNull
  public final RelativeLayout outstockLayout;

  @NonNull
  public final RelativeLayout quickScanLayout;

  @NonNull
  public final RelativeLayout toGoodsLibLayout;

  @NonNull
  public final RecyclerView orderList;

  /**
   * Here the refresh layout fills its own child slot and is not the layout root;
   * FragmentWorkOld1BindingImpl keeps the root separately as a LinearLayout.
   */
  @NonNull
  public final SmartRefreshLayout homeRefresh;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView loginOutText;

  @NonNull
  public final TextView orderNumText;

  @NonNull
  public final TextView orderTitleText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final TextView shopownerText;

  @NonNull
  public final TextView stockTitleText;

  @NonNull
  public final TextView usernameText;

  @NonNull
  public final TextView usertypeText;

  /**
   * Parameter order must match the argument order in any subclass constructor, because several
   * neighbours share a type; swapping the two CardViews or any two of the eleven TextViews would
   * still compile but wire the wrong view to a field.
   */
  public FragmentWorkOld1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView orderCard, CardView stockCard, ImageView headImage, RelativeLayout instockLayout,
      RelativeLayout intellBillLayout, RelativeLayout inventoryLayout,
      RelativeLayout outstockLayout, RelativeLayout quickScanLayout,
      RelativeLayout toGoodsLibLayout, RecyclerView orderList, SmartRefreshLayout homeRefresh,
      TextView addressText, TextView agreementText, TextView loginOutText, TextView orderNumText,
      TextView orderTitleText, TextView privacyText, TextView shopNameText, TextView shopownerText,
      TextView stockTitleText, TextView usernameText, TextView usertypeText) {
    // _localFieldCount sizes the observed-field tracking in ViewDataBinding, and
    // FragmentWorkOld1BindingImpl passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderCard = orderCard;
    this.stockCard = stockCard;
    this.headImage = headImage;
    this.instockLayout = instockLayout;
    this.intellBillLayout = intellBillLayout;
    this.inventoryLayout = inventoryLayout;
    this.outstockLayout = outstockLayout;
    this.quickScanLayout = quickScanLayout;
    this.toGoodsLibLayout = toGoodsLibLayout;
    this.orderList = orderList;
    this.homeRefresh = homeRefresh;
    this.addressText = addressText;
    this.agreementText = agreementText;
    this.loginOutText = loginOutText;
    this.orderNumText = orderNumText;
    this.orderTitleText = orderTitleText;
    this.privacyText = privacyText;
    this.shopNameText = shopNameText;
    this.shopownerText = shopownerText;
    this.stockTitleText = stockTitleText;
    this.usernameText = usernameText;
    this.usertypeText = usertypeText;
  }

  @NonNull
  public static FragmentWorkOld1Binding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default component.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWorkOld1Binding inflateViewAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lets LayoutInflater take layout params from root
    // without adding the view to it.
    return inflateViewInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkOld1Binding inflateViewInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkOld1Binding>inflateInternal(inflater, R.layout.fragment_work_old1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWorkOld1Binding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkOld1Binding>inflateInternal(inflater, R.layout.fragment_work_old1, null, false, component);
  }

  public static FragmentWorkOld1Binding bindView(@NonNull View view) {
    // Binds a view that is already inflated; the view must come from fragment_work_old1 for the
    // cast in bindViewWithComponent to hold.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkOld1Binding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWorkOld1Binding)bind(component, view, R.layout.fragment_work_old1);
  }
}
