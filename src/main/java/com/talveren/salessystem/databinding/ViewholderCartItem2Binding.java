/*
 * Binds a cart row layout held in a CardView: a picture, title, code, price and stock texts, a
 * bargain input and an EditTextWithBt quantity control. The inflate overloads create the card and
 * pass it to bind. bind resolves each of the seven children by id in a fixed order and either
 * returns a binding holding them all or throws for the first id not found. The binding only
 * exposes views; reading input from the edit fields or filling the texts is left to its callers.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.EditTextWithBt;

public final class ViewholderCartItem2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etBargain;

  /**
   * The quantity control is typed as EditTextWithBt, so bind succeeds only if the view at that id
   * is that class or a subclass.
   */
  @NonNull
  public final EditTextWithBt etbNum;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor parameters carry the layout id names, while the stored fields drop the suffix;
   * each one is assigned in declaration order with no checks.
   */
  private ViewholderCartItem2Binding(@NonNull CardView rootView,
      @NonNull EditText etBargainViewholderCartItem,
      @NonNull EditTextWithBt etbNumViewholderCartItem,
      @NonNull ImageView ivPictureViewholderCartItem,
      @NonNull TextView tvCodeViewholderCartItem, @NonNull TextView tvPriceViewholderCartItem,
      @NonNull TextView tvStockViewholderCartItem, @NonNull TextView tvTitleViewholderCartItem) {
    this.rootView = rootView;
    this.etBargain = etBargainViewholderCartItem;
    this.etbNum = etbNumViewholderCartItem;
    this.ivPicture = ivPictureViewholderCartItem;
    this.tvCode = tvCodeViewholderCartItem;
    this.tvPrice = tvPriceViewholderCartItem;
    this.tvStock = tvStockViewholderCartItem;
    this.tvTitle = tvTitleViewholderCartItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the card has no layout params from a container; list adapters
   * usually need the three-argument overload to size rows correctly.
   */
  @NonNull
  public static ViewholderCartItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only for layout params and attaches the card manually when attachToParent is
   * true; a null parent with true throws NullPointerException.
   */
  @NonNull
  public static ViewholderCartItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_cart_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run bargain, quantity, picture, code, price, stock, title, each setting id before
   * searching under rootView. Any null result breaks out at once, so later children are never
   * looked up. The root is cast to CardView, which throws ClassCastException for other root types.
   */
  @NonNull
  public static ViewholderCartItem2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_bargain_viewholder_cart_item;
      EditText etBargain = ViewBindings.findChildViewById(rootView, id);
      if (etBargain == null) {
        break missingId;
      }

      id = R.id.etb_num_viewholder_cart_item;
      EditTextWithBt etbNum = ViewBindings.findChildViewById(rootView, id);
      if (etbNum == null) {
        break missingId;
      }

      id = R.id.iv_picture_viewholder_cart_item;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tv_code_viewholder_cart_item;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_price_viewholder_cart_item;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_stock_viewholder_cart_item;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_title_viewholder_cart_item;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewholderCartItem2Binding((CardView) rootView, etBargain, etbNum, ivPicture,
          tvCode, tvPrice, tvStock, tvTitle);
    }
    // id names the first child that failed. If the first four resolve but price does not, id is
    // R.id.tv_price_viewholder_cart_item, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
