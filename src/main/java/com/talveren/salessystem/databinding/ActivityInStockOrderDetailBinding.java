/*
 * Holds typed references to the views of the in-stock order detail layout plus one bindable
 * order-detail bean, and offers static factories that inflate or bind that layout. Every factory
 * ends in the data binding library, which builds the concrete subclass. The bean is changed
 * through the abstract setOrderDetail, whose implementation schedules the rebind that copies the
 * bean's fields into the text views. Callers get an instance from inflate or bind, then call
 * setOrderDetail, after which getOrderDetail returns that same reference.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.api.WarehousingOrderDetailApi;
import com.talveren.salessystem.weight.CustomTextView;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityInStockOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout fromOrderLayout;

  @NonNull
  public final LinearLayout productInfoLayout;

  @NonNull
  public final RelativeLayout bottomInLayout;

  @NonNull
  public final RecyclerView productDetailList;

  @NonNull
  public final SlidingTabLayout tabInStock;

  @NonNull
  public final CustomTextView codeText;

  @NonNull
  public final CustomTextView createTimeText;

  @NonNull
  public final CustomTextView engineeringCodeText;

  @NonNull
  public final CustomTextView engineeringNameText;

  @NonNull
  public final CustomTextView fromOrderText;

  @NonNull
  public final RTextView inStockButton;

  @NonNull
  public final CustomTextView relationText;

  @NonNull
  public final CustomTextView remarkText;

  @NonNull
  public final CustomTextView storeNameText;

  @NonNull
  public final TextView storeNameLeftText;

  @NonNull
  public final CustomTextView typeText;

  @NonNull
  public final CustomTextView updateTimeText;

  @NonNull
  public final TextView updateTimeLeftText;

  @NonNull
  public final CustomTextView userNidText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Current order-detail bean, null until setOrderDetail runs. A null bean makes the next rebind
   * set every bound text to null and hide the two detail layouts. The subclass setter writes it
   * together with the dirty flag, so changing it only through the setter keeps the views in step.
   */
  @Bindable
  public WarehousingOrderDetailApi.Bean mOrderDetail;

  /**
   * Receives each view already located by the subclass in the inflated hierarchy. _localFieldCount
   * is the number of observable fields the binding watches; the subclass passes 0.
   */
  public ActivityInStockOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      LinearLayout fromOrderLayout, LinearLayout productInfoLayout, RelativeLayout bottomInLayout,
      RecyclerView productDetailList, SlidingTabLayout tabInStock, CustomTextView codeText,
      CustomTextView createTimeText, CustomTextView engineeringCodeText,
      CustomTextView engineeringNameText, CustomTextView fromOrderText, RTextView inStockButton,
      CustomTextView relationText, CustomTextView remarkText, CustomTextView storeNameText,
      TextView storeNameLeftText, CustomTextView typeText, CustomTextView updateTimeText,
      TextView updateTimeLeftText, CustomTextView userNidText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.fromOrderLayout = fromOrderLayout;
    this.productInfoLayout = productInfoLayout;
    this.bottomInLayout = bottomInLayout;
    this.productDetailList = productDetailList;
    this.tabInStock = tabInStock;
    this.codeText = codeText;
    this.createTimeText = createTimeText;
    this.engineeringCodeText = engineeringCodeText;
    this.engineeringNameText = engineeringNameText;
    this.fromOrderText = fromOrderText;
    this.inStockButton = inStockButton;
    this.relationText = relationText;
    this.remarkText = remarkText;
    this.storeNameText = storeNameText;
    this.storeNameLeftText = storeNameLeftText;
    this.typeText = typeText;
    this.updateTimeText = updateTimeText;
    this.updateTimeLeftText = updateTimeLeftText;
    this.userNidText = userNidText;
    this.viewPager = viewPager;
  }

  /**
   * Implementations must store the bean in mOrderDetail and request a rebind. Assigning the public
   * field directly sets no dirty bit, so the views would keep showing the old values.
   */
  public abstract void setOrderDetail(@Nullable WarehousingOrderDetailApi.Bean orderDetail);

  @Nullable
  public WarehousingOrderDetailApi.Bean getOrderDetail() {
    return mOrderDetail;
  }

  @NonNull
  public static ActivityInStockOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the process-wide default binding component, so the returned root
    // is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInStockOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters, following LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInStockOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads let the caller pass its own binding component. inflateInternal
    // inflates activity_in_stock_order_detail and returns the binding object the library creates
    // for that layout.
    return ViewDataBinding.<ActivityInStockOrderDetailBinding>inflateInternal(inflater, R.layout.activity_in_stock_order_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInStockOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInStockOrderDetailBinding>inflateInternal(inflater, R.layout.activity_in_stock_order_detail, null, false, component);
  }

  public static ActivityInStockOrderDetailBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. It must be the root of
    // activity_in_stock_order_detail, because the library picks the binding class from that layout
    // resource and the cast below depends on it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInStockOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityInStockOrderDetailBinding)bind(component, view, R.layout.activity_in_stock_order_detail);
  }
}
