/*
 * Wraps the activity_intelligent_billing layout, whose root is a LinearLayout, and exposes its tab
 * strip, pager, price, note and action views as typed final fields. Both inflate overloads inflate
 * the layout without attaching it and pass the root to bind. bind looks up each required id in a
 * fixed order and either builds the holder or throws, naming the first id it could not find. The
 * fields are set once in the private constructor, so callers get a fully populated instance or
 * none at all.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.talveren.salessystem.R;

public final class ActivityIntelligentBillingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout slidingtablayout;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final ImageView tvGoodsLib;

  @NonNull
  public final TextView tvNumNote;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ViewPager vpIntellgent;

  private ActivityIntelligentBillingBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout slidingtablayout, @NonNull TextView tvCommit,
      @NonNull TextView tvContinue, @NonNull ImageView tvGoodsLib, @NonNull TextView tvNumNote,
      @NonNull TextView tvPrice, @NonNull ViewPager vpIntellgent) {
    this.rootView = rootView;
    this.slidingtablayout = slidingtablayout;
    this.tvCommit = tvCommit;
    this.tvContinue = tvContinue;
    this.tvGoodsLib = tvGoodsLib;
    this.tvNumNote = tvNumNote;
    this.tvPrice = tvPrice;
    this.vpIntellgent = vpIntellgent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntelligentBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root gets no parent layout
    // params and is never added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntelligentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params without attaching
    // the root. Attaching is done by hand below, so both cases share this one inflate path.
    View root = inflater.inflate(R.layout.activity_intelligent_billing, parent, false);
    // A true flag needs a non-null parent. With a null parent, addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntelligentBillingBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each step stores its id before searching, so breaking out of this labelled block leaves id
    // holding the first missing view. The lookups after it are skipped.
    missingId: {
      id = R.id.slidingtablayout;
      SlidingTabLayout slidingtablayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingtablayout == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = com.maning.mlkitscanner.R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_goods_lib;
      ImageView tvGoodsLib = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsLib == null) {
        break missingId;
      }

      id = R.id.tv_num_note;
      TextView tvNumNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNumNote == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.vp_intellgent;
      ViewPager vpIntellgent = ViewBindings.findChildViewById(rootView, id);
      if (vpIntellgent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // a ClassCastException.
      return new ActivityIntelligentBillingBinding((LinearLayout) rootView, slidingtablayout,
          tvCommit, tvContinue, tvGoodsLib, tvNumNote, tvPrice, vpIntellgent);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. For
    // example, a missing tv_price yields a name ending in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
