/*
 * Holds the root LinearLayout and the two TextViews of the default_item_custom_wheel2 layout,
 * looked up by id once so that callers avoid repeated lookups. Inflation always finishes in bind,
 * which either returns a complete instance or throws, naming the first id it did not find.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;

public final class DefaultItemCustomWheel2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dateNameTv;

  @NonNull
  public final TextView dateNameTv2;

  /**
   * The views are assigned as given, with no lookup or null check, so bind is the path that
   * guarantees both exist.
   */
  public DefaultItemCustomWheel2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView defaultItemDateNameTv, @NonNull TextView defaultItemDateNameTv2) {
    this.rootView = rootView;
    this.dateNameTv = defaultItemDateNameTv;
    this.dateNameTv2 = defaultItemDateNameTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultItemCustomWheel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultItemCustomWheel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: parent only supplies layout parameters, and addView below
    // performs the attach, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.default_item_custom_wheel2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultItemCustomWheel2Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so on a break the variable id names the view that
    // was not found. The lookups stop at the first failure.
    missingId: {
      id = R.id.default_item_date_name_tv;
      TextView defaultItemDateNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (defaultItemDateNameTv == null) {
        break missingId;
      }

      id = R.id.default_item_date_name_tv2;
      TextView defaultItemDateNameTv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (defaultItemDateNameTv2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new DefaultItemCustomWheel2Binding((LinearLayout) rootView, defaultItemDateNameTv,
          defaultItemDateNameTv2);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
