/*
 * Maps this module's eleven layout resource ids and root-view tags to their data-binding classes.
 * getDataBinder first turns a layout id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that constant and checks that the root view's tag
 * names the same layout before it builds the binding. getLayoutId goes the other way, from tag
 * string to resource id, and convertBrIdToString turns binding-variable ids into names through
 * InnerBrLookup. collectDependencies returns two further mappers, one from the data-binding
 * adapters library and one from com.drake.brv.
 */
package com.evralio.library_base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evralio.library_base.databinding.BaseLayoutEmptyNewBindingImpl;
import com.evralio.library_base.databinding.ItemAddGoodsBindingImpl;
import com.evralio.library_base.databinding.ItemConfirmGoodsBindingImpl;
import com.evralio.library_base.databinding.ItemUnmatchProductBindingImpl;
import com.evralio.library_base.databinding.LayoutExpandButtonBindingImpl;
import com.evralio.library_base.databinding.ToastErrBindingImpl;
import com.evralio.library_base.databinding.ToastNomalBindingImpl;
import com.evralio.library_base.databinding.ToastSuccessBindingImpl;
import com.evralio.library_base.databinding.ToastWarmBindingImpl;
import com.evralio.library_base.databinding.UiLayoutBindingImpl;
import com.evralio.library_base.databinding.ViewImmerseTitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this mapper.
   */
  public static final int LAYOUT_BASELAYOUTEMPTYNEW = 1;

  public static final int LAYOUT_ITEMADDGOODS = 2;

  public static final int LAYOUT_ITEMCONFIRMGOODS = 3;

  public static final int LAYOUT_ITEMUNMATCHPRODUCT = 4;

  public static final int LAYOUT_TOASTERR = 5;

  public static final int LAYOUT_TOASTNOMAL = 6;

  public static final int LAYOUT_TOASTSUCCESS = 7;

  public static final int LAYOUT_TOASTWARM = 8;

  public static final int LAYOUT_UILAYOUT = 9;

  public static final int LAYOUT_UILAYOUTEXPANDBUTTON = 10;

  public static final int LAYOUT_VIEWIMMERSETITLEBAR = 11;

  /**
   * Keyed by R.layout id, with capacity 11 matching the eleven puts below; every value must be one
   * of the LAYOUT_ constants, and each one needs a matching case in getDataBinder.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_layout_empty_new, LAYOUT_BASELAYOUTEMPTYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_goods, LAYOUT_ITEMADDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm_goods, LAYOUT_ITEMCONFIRMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unmatch_product, LAYOUT_ITEMUNMATCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_err, LAYOUT_TOASTERR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_nomal, LAYOUT_TOASTNOMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_success, LAYOUT_TOASTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_warm, LAYOUT_TOASTWARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_layout, LAYOUT_UILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_layout_expand_button, LAYOUT_UILAYOUTEXPANDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_immerse_title_bar, LAYOUT_VIEWIMMERSETITLEBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.toast_err yields 5 (LAYOUT_TOASTERR), while an id from another module is
    // absent, yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must be the string "layout/<name>_0" for the matched layout; a null
      // tag throws RuntimeException here, and any other tag throws IllegalArgumentException in its
      // case below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with equals on the string literal, so a non-String tag or a tag naming
      // a different layout is rejected instead of being bound to the wrong class.
      switch(localizedLayoutId) {
        case  LAYOUT_BASELAYOUTEMPTYNEW: {
          if ("layout/base_layout_empty_new_0".equals(tag)) {
            return new BaseLayoutEmptyNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_layout_empty_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDGOODS: {
          if ("layout/item_add_goods_0".equals(tag)) {
            return new ItemAddGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONFIRMGOODS: {
          if ("layout/item_confirm_goods_0".equals(tag)) {
            return new ItemConfirmGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_confirm_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNMATCHPRODUCT: {
          if ("layout/item_unmatch_product_0".equals(tag)) {
            return new ItemUnmatchProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_unmatch_product is invalid. Received: " + tag);
        }
        case  LAYOUT_TOASTERR: {
          if ("layout/toast_err_0".equals(tag)) {
            return new ToastErrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toast_err is invalid. Received: " + tag);
        }
        case  LAYOUT_TOASTNOMAL: {
          if ("layout/toast_nomal_0".equals(tag)) {
            return new ToastNomalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toast_nomal is invalid. Received: " + tag);
        }
        case  LAYOUT_TOASTSUCCESS: {
          if ("layout/toast_success_0".equals(tag)) {
            return new ToastSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toast_success is invalid. Received: " + tag);
        }
        case  LAYOUT_TOASTWARM: {
          if ("layout/toast_warm_0".equals(tag)) {
            return new ToastWarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toast_warm is invalid. Received: " + tag);
        }
        case  LAYOUT_UILAYOUT: {
          if ("layout/ui_layout_0".equals(tag)) {
            return new UiLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_layout is invalid. Received: " + tag);
        }
        // ui_layout_expand_button is bound by LayoutExpandButtonBindingImpl, so renaming either
        // side means updating this case and both lookup tables together.
        case  LAYOUT_UILAYOUTEXPANDBUTTON: {
          if ("layout/ui_layout_expand_button_0".equals(tag)) {
            return new LayoutExpandButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_layout_expand_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWIMMERSETITLEBAR: {
          if ("layout/view_immerse_title_bar_0".equals(tag)) {
            return new ViewImmerseTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_immerse_title_bar is invalid. Received: " + tag);
        }
      }
    }
    // A null result means this mapper has no binding for layoutId.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array is what makes views[0] below always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a mapped id only the first view's tag is checked, and no case builds a binding from
    // several views, so every call that does not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same as an unknown tag; for example "layout/toast_err_0" gives
    // R.layout.toast_err, while "layout/other_0" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 3, so callers may receive null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 is larger than the two mappers added, and the list is returned in the
    // order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // BaseRecyclerViewAdapterHelper 3.0.14 (the served build) ships no data-binding mapper.
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Ids 0 to 3 map to binding-variable names, with 0 reserved for "_all"; convertBrIdToString
     * reads only this table.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "m");
      sKeys.put(3, "title");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds the inverse of the tag checks in getDataBinder; keep these keys in step with the
     * switch literals and INTERNAL_LAYOUT_ID_LOOKUP, or getLayoutId and getDataBinder will
     * disagree about a layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/base_layout_empty_new_0", R.layout.base_layout_empty_new);
      sKeys.put("layout/item_add_goods_0", R.layout.item_add_goods);
      sKeys.put("layout/item_confirm_goods_0", R.layout.item_confirm_goods);
      sKeys.put("layout/item_unmatch_product_0", R.layout.item_unmatch_product);
      sKeys.put("layout/toast_err_0", R.layout.toast_err);
      sKeys.put("layout/toast_nomal_0", R.layout.toast_nomal);
      sKeys.put("layout/toast_success_0", R.layout.toast_success);
      sKeys.put("layout/toast_warm_0", R.layout.toast_warm);
      sKeys.put("layout/ui_layout_0", R.layout.ui_layout);
      sKeys.put("layout/ui_layout_expand_button_0", R.layout.ui_layout_expand_button);
      sKeys.put("layout/view_immerse_title_bar_0", R.layout.view_immerse_title_bar);
    }
  }
}
