/*
 * Gives typed access to the views of the goods-library layout. The inflate overloads build the
 * layout and pass its root to bind, which finds eight required children by id and hands them to
 * the private constructor. The steps match those of ActivityGoodsDetailBinding, and the three
 * cart-named fields have the same names and types in both bindings. A binding is produced only
 * when every child is present; otherwise bind throws, naming the first missing id.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.CustomRefreshLayout;

public final class ActivityGoodsLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CustomRefreshLayout, so the layout must declare that class or a subclass at this id;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomRefreshLayout crlGoodsLibraryRt;

  @NonNull
  public final LinearLayout llCartGoodsLibrary;

  @NonNull
  public final LinearLayout llGoodsLibrarySearch;

  @NonNull
  public final LinearLayout llLoadsir;

  @NonNull
  public final RecyclerView rvCartGoodsLibrary;

  @NonNull
  public final RecyclerView rvGoodsLibraryLf;

  @NonNull
  public final RecyclerView rvGoodsLibraryRt;

  @NonNull
  public final View vTopCartGoodsLibrary;

  /**
   * Only stores references, relying on bind to have checked every argument for null.
   */
  private ActivityGoodsLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRefreshLayout crlGoodsLibraryRt, @NonNull LinearLayout llCartGoodsLibrary,
      @NonNull LinearLayout llGoodsLibrarySearch, @NonNull LinearLayout llLoadsir,
      @NonNull RecyclerView rvCartGoodsLibrary, @NonNull RecyclerView rvGoodsLibraryLf,
      @NonNull RecyclerView rvGoodsLibraryRt, @NonNull View vTopCartGoodsLibrary) {
    this.rootView = rootView;
    this.crlGoodsLibraryRt = crlGoodsLibraryRt;
    this.llCartGoodsLibrary = llCartGoodsLibrary;
    this.llGoodsLibrarySearch = llGoodsLibrarySearch;
    this.llLoadsir = llLoadsir;
    this.rvCartGoodsLibrary = rvCartGoodsLibrary;
    this.rvGoodsLibraryLf = rvGoodsLibraryLf;
    this.rvGoodsLibraryRt = rvGoodsLibraryRt;
    this.vTopCartGoodsLibrary = vTopCartGoodsLibrary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the detail binding, the root is inflated detached and attached by hand so that bind
    // receives the new root rather than parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_goods_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsLibraryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.crl_goods_library_rt;
      CustomRefreshLayout crlGoodsLibraryRt = ViewBindings.findChildViewById(rootView, id);
      if (crlGoodsLibraryRt == null) {
        break missingId;
      }

      id = R.id.ll_cart_goods_library;
      LinearLayout llCartGoodsLibrary = ViewBindings.findChildViewById(rootView, id);
      if (llCartGoodsLibrary == null) {
        break missingId;
      }

      id = R.id.ll_goods_library_search;
      LinearLayout llGoodsLibrarySearch = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsLibrarySearch == null) {
        break missingId;
      }

      id = R.id.ll_loadsir;
      LinearLayout llLoadsir = ViewBindings.findChildViewById(rootView, id);
      if (llLoadsir == null) {
        break missingId;
      }

      id = R.id.rv_cart_goods_library;
      RecyclerView rvCartGoodsLibrary = ViewBindings.findChildViewById(rootView, id);
      if (rvCartGoodsLibrary == null) {
        break missingId;
      }

      id = R.id.rv_goods_library_lf;
      RecyclerView rvGoodsLibraryLf = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsLibraryLf == null) {
        break missingId;
      }

      id = R.id.rv_goods_library_rt;
      RecyclerView rvGoodsLibraryRt = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsLibraryRt == null) {
        break missingId;
      }

      id = R.id.v_top_cart_goods_library;
      View vTopCartGoodsLibrary = ViewBindings.findChildViewById(rootView, id);
      if (vTopCartGoodsLibrary == null) {
        break missingId;
      }

      // Casting the root to LinearLayout matches getRoot's declared return type; a different root
      // element passes every null check yet throws ClassCastException here.
      return new ActivityGoodsLibraryBinding((LinearLayout) rootView, crlGoodsLibraryRt,
          llCartGoodsLibrary, llGoodsLibrarySearch, llLoadsir, rvCartGoodsLibrary, rvGoodsLibraryLf,
          rvGoodsLibraryRt, vTopCartGoodsLibrary);
    }
    // Translates the numeric id into its resource name so the exception message shows which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
